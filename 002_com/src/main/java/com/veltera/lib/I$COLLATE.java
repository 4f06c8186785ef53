package com.veltera.lib;

import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

/**
 * I$COLLATE name, alphabet: puts the alphabet (the 256-byte collating table) that the indexed
 * file keeps into alphabet, asking the file's handler through I$IO. Returns 0, or -1 when the
 * file keeps none or cannot be opened.
 */
public class I$COLLATE implements VelteraCall
{
	public Object call(Object[] args)
	{
		I$IO io = new I$IO();
		long h = ((CobolVar) io.call(new Object[] {I$IO.OPEN, LibArgs.arg(args, 0), 0, null})).tolong();
		if (h == 0)
		{
			return LibArgs.result(-1);
		}
		long found = ((CobolVar) io.call(new Object[] {I$IO.INFO, h, -5, LibArgs.arg(args, 1)})).tolong();
		io.call(new Object[] {I$IO.CLOSE, h});
		return LibArgs.result(found != 0 ? 0 : -1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
