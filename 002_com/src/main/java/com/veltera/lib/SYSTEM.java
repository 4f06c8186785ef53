package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.io.File;
import java.io.IOException;

/**
 * SYSTEM command: runs the command line through the shell (sh -c, or cmd /c on Windows) in the
 * runtime's current directory, with the program's standard input, output and error, and waits
 * for it. Returns its exit status, or -1 when it cannot be started.
 */
public class SYSTEM implements VelteraCall
{
	public Object call(Object[] args)
	{
		String cmd = LibArgs.text(args, 0);
		boolean windows = File.separatorChar == '\\';
		ProcessBuilder pb = windows ? new ProcessBuilder("cmd", "/c", cmd) : new ProcessBuilder("/bin/sh", "-c", cmd);
		try
		{
			return LibArgs.result(pb.directory(LibArgs.cwd()).inheritIO().start().waitFor());
		}
		catch (IOException e)
		{
			return LibArgs.result(-1);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return LibArgs.result(-1);
		}
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
