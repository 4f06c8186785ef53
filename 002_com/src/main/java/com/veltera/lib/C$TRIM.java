package com.veltera.lib;

import com.veltera.rts.VelteraCall;

/**
 * C$TRIM field: drops the field's leading and trailing spaces, leaving the text at its left
 * edge padded with spaces. Returns the length of the trimmed text.
 */
public class C$TRIM implements VelteraCall
{
	public Object call(Object[] args)
	{
		String s = LibArgs.text(args, 0).trim();
		LibArgs.put(args, 0, s);
		return LibArgs.result(s.length());
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
