package com.veltera.lib;

import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

/**
 * ASCII2HEX source, target: writes each byte of the source as two upper-case hex digits into
 * the target, as many bytes as the target holds pairs for (the callers size it twice the key
 * length). Returns 0.
 */
public class ASCII2HEX implements VelteraCall
{
	private static final byte[] DIGITS = "0123456789ABCDEF".getBytes();

	public Object call(Object[] args)
	{
		CobolVar src = LibArgs.item(args, 0);
		CobolVar dst = LibArgs.item(args, 1);
		if (src != null && dst != null)
		{
			byte[] in = src.getMemory();
			byte[] out = dst.getMemory();
			int n = Math.min(src.getLength(), dst.getLength() / 2);
			for (int i = 0; i < n; i++)
			{
				int b = in[src.getOffset() + i] & 0xff;
				out[dst.getOffset() + 2 * i] = DIGITS[b >> 4];
				out[dst.getOffset() + 2 * i + 1] = DIGITS[b & 15];
			}
			CobolVar.changed(out, dst.getOffset(), 2 * n);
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
