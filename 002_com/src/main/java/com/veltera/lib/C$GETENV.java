package com.veltera.lib;

import com.veltera.rts.Config;
import com.veltera.rts.VelteraCall;

/**
 * C$GETENV name, value: puts into value the runtime setting called name, else the Java system
 * property (user.home), else the environment variable. Returns 0, or 1 when none has a value
 * (value is then blank).
 */
public class C$GETENV implements VelteraCall
{
	public Object call(Object[] args)
	{
		String name = LibArgs.text(args, 0).trim();
		String value = name.isEmpty() ? null : Config.getProperty(name, System.getProperty(name, System.getenv(name)));
		LibArgs.put(args, 1, value != null ? value : "");
		return LibArgs.result(value != null ? 0 : 1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
