package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.util.prefs.Preferences;

/**
 * REG_QUERY_VALUE_EX key, name, type, data, size: puts the string value called name into data,
 * its type (1, a string) into type and its length into size. Returns 0, 2 when the key has no
 * such value (the items are then left as they were), 6 for an unknown key handle.
 */
public class REG_QUERY_VALUE_EX implements VelteraCall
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
			String value = key.get(LibArgs.text(args, 1).trim(), null);
			if (value == null)
			{
				return LibArgs.result(LibRegistry.NOT_FOUND);
			}
			LibArgs.put(args, 2, 1);
			LibArgs.put(args, 3, value);
			LibArgs.put(args, 4, value.length());
			return LibArgs.result(LibRegistry.OK);
		}
		catch (IllegalStateException | IllegalArgumentException e)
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
