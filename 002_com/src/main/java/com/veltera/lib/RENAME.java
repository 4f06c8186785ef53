package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * RENAME old, new: renames a file, replacing a file already named new. Returns 0, or 1 on
 * failure (old missing, no permission).
 */
public class RENAME implements VelteraCall
{
	public Object call(Object[] args)
	{
		File from = LibArgs.file(args, 0);
		File to = LibArgs.file(args, 1);
		try
		{
			if (from != null && to != null)
			{
				Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
				return LibArgs.result(0);
			}
		}
		catch (IOException e)
		{
		}
		return LibArgs.result(1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
