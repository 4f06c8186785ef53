package com.veltera.lib;

import com.veltera.rts.Config;
import com.veltera.rts.VelteraCall;

/**
 * C$UNSET name: removes the runtime setting, whether Factory.setEnv or a -Dveltera.name system
 * property gave it, so that its default applies again. Returns 0.
 */
public class C$UNSET implements VelteraCall
{
	public Object call(Object[] args)
	{
		String name = LibArgs.text(args, 0).trim();
		if (!name.isEmpty())
		{
			Config.setEnv(name, null);
			System.clearProperty(Config.fullKey(name));
		}
		return LibArgs.result(0);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
