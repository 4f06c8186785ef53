package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * REG_CREATE_KEY key, sub-key, handle: opens the sub-key ("A\\B") of an open key, creating
 * it and any missing key on its path, and puts its handle into handle. Returns 0, or 6 for an
 * unknown key handle.
 */
public class REG_CREATE_KEY implements VelteraCall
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
			Preferences sub = key.node(LibRegistry.path(args, 1));
			sub.flush();
			LibArgs.put(args, 2, LibRegistry.handle(sub));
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
