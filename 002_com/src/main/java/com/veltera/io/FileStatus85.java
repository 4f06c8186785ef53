package com.veltera.io;

/**
 * The ANSI 85 file status codes, the default table.
 */
public class FileStatus85 implements FileStatus
{
	private static final String[] CODES = {
		"00", "10", "35", "37", "41", "42", "44", "46", "47", "48", "30"
	};

	public String getStatus(int outcome)
	{
		return CODES[outcome];
	}
}
