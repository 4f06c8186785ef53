package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * REG_OPEN_KEY key, sub-key, handle: opens the existing sub-key ("A\\B") of an open key and
 * puts its handle into handle. Returns 0, 2 when the sub-key does not exist, 6 for an unknown
 * key handle.
 */
public class REG_OPEN_KEY implements VelteraCall
{
	public Object call(Object[] args)
	{
		Preferences key = LibRegistry.key(args, 0);
		if (key == null)
		{
			return LibArgs.result(LibRegistry.INVALID_HANDLE);
		}
		try
		{
			String path = LibRegistry.path(args, 1);
			if (!key.nodeExists(path))
			{
				return LibArgs.result(LibRegistry.NOT_FOUND);
			}
			LibArgs.put(args, 2, LibRegistry.handle(key.node(path)));
			return LibArgs.result(LibRegistry.OK);
		}
		catch (BackingStoreException | IllegalStateException | IllegalArgumentException e)
		{
			return LibArgs.result(LibRegistry.FAILED);
		}
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
