package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.io.File;

/**
 * C$MAKEDIR directory: creates the directory (its parent must exist). Returns 0, or 1 when it
 * cannot be created.
 */
public class C$MAKEDIR implements VelteraCall
{
	public Object call(Object[] args)
	{
		File dir = LibArgs.file(args, 0);
		return LibArgs.result(dir != null && dir.mkdir() ? 0 : 1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
