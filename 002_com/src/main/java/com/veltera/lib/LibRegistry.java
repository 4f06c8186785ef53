package com.veltera.lib;

import com.veltera.rts.Config;
import com.veltera.rts.HandlesManager;

import java.util.prefs.Preferences;

/**
 * The registry the REG_ routines work on, kept with java.util.prefs: HKEY_CURRENT_USER
 * (0x80000001) is the user preferences node named by the registry.root setting (the user root
 * by default), a key path "A\B" is the node "A/B" under its parent, and a value is a string
 * entry of its key's node. Opened keys get handles from 1 up, as the routines hand them out.
 */
final class LibRegistry
{
	static final long HKEY_CURRENT_USER = 0x80000001L;
	static final int OK = 0;
	static final int NOT_FOUND = 2;
	static final int INVALID_HANDLE = 6;
	static final int NO_MORE_ITEMS = 259;
	static final int FAILED = 1011;

	private static final HandlesManager keys = new HandlesManager();

	private LibRegistry()
	{
	}

	/**
	 * The key named by the handle argument at i, or null for an unknown handle.
	 */
	static Preferences key(Object[] args, int i)
	{
		long h = (long) LibArgs.num(args, i);
		// compared on 32 bits: a signed handle item holds 0x80000001 as a negative number
		if ((int) h == (int) HKEY_CURRENT_USER)
		{
			return Preferences.userRoot().node(Config.getProperty("registry.root", "/"));
		}
		return h > 0 && h < Integer.MAX_VALUE ? (Preferences) keys.getObject((int) h) : null;
	}

	/**
	 * The handle of a key, the same one each time it is opened.
	 */
	static int handle(Preferences key)
	{
		return keys.getHandle(key);
	}

	/**
	 * Drops the handle of a key about to be deleted.
	 */
	static void forget(Preferences key)
	{
		keys.removeObject(key);
	}

	/**
	 * The node path of the sub-key named by the argument at i.
	 */
	static String path(Object[] args, int i)
	{
		return LibArgs.text(args, i).trim().replace('\\', '/').replaceAll("^/+|/+$", "");
	}
}
