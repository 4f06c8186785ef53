package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * REG_ENUM_KEY key, index, name, size: puts the name of the key's index-th sub-key, in name
 * order and counted from 1 (the callers walk DB-IDX from 1 and use it as their table slot),
 * into name and its length into size. Returns 0, 259 past the last sub-key, 6 for an unknown
 * key handle.
 */
public class REG_ENUM_KEY implements VelteraCall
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
			String[] names = key.childrenNames();
			java.util.Arrays.sort(names);
			int index = (int) LibArgs.num(args, 1);
			if (index < 1 || index > names.length)
			{
				return LibArgs.result(LibRegistry.NO_MORE_ITEMS);
			}
			LibArgs.put(args, 2, names[index - 1]);
			LibArgs.put(args, 3, names[index - 1].length());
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
