package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.io.File;
import java.io.IOException;

/**
 * C$CHDIR directory [, status]: makes the directory the runtime's current directory, or, when
 * the field is blank, puts the current directory back into it. The JVM cannot change its own
 * directory, so the runtime keeps it in the user.dir property; relative names that the
 * routines and file opens are given resolve against it. Returns 0, or 1 when the directory
 * does not exist; the status item, when passed, gets the same value.
 */
public class C$CHDIR implements VelteraCall
{
	public Object call(Object[] args)
	{
		File f = LibArgs.file(args, 0);
		int status = 0;
		if (f == null)
		{
			LibArgs.put(args, 0, LibArgs.cwd().getPath());
		}
		else if (f.isDirectory())
		{
			try
			{
				System.setProperty("user.dir", f.getCanonicalPath());
			}
			catch (IOException e)
			{
				status = 1;
			}
		}
		else
		{
			status = 1;
		}
		LibArgs.put(args, 1, status);
		return LibArgs.result(status);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
