package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * REG_SET_VALUE_EX key, type, data, size, name: stores the first size characters of data (up to
 * a zero byte) as the string value called name. The name comes last, as the callers pass it.
 * Returns 0, or 6 for an unknown key handle.
 */
public class REG_SET_VALUE_EX implements VelteraCall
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
			String data = String.valueOf(LibArgs.arg(args, 2));
			data = data.substring(0, Math.max(0, Math.min(data.length(), (int) LibArgs.num(args, 3))));
			if (data.indexOf('\0') >= 0)
			{
				data = data.substring(0, data.indexOf('\0'));
			}
			key.put(LibArgs.text(args, 4).trim(), data);
			key.flush();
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
