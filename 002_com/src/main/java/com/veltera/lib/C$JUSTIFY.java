package com.veltera.lib;

import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

/**
 * C$JUSTIFY field, "L": moves the field's text to its left edge in place, the leading spaces
 * going to the right. Returns 0, or 1 for another mode (the programs use only "L").
 */
public class C$JUSTIFY implements VelteraCall
{
	public Object call(Object[] args)
	{
		CobolVar v = LibArgs.item(args, 0);
		if (v == null || !LibArgs.text(args, 1).trim().equalsIgnoreCase("L"))
		{
			return LibArgs.result(1);
		}
		byte[] mem = v.getMemory();
		int off = v.getOffset();
		int len = v.getLength();
		int lead = 0;
		while (lead < len && mem[off + lead] == ' ')
		{
			lead++;
		}
		System.arraycopy(mem, off + lead, mem, off, len - lead);
		java.util.Arrays.fill(mem, off + len - lead, off + len, (byte) ' ');
		CobolVar.changed(mem, off, len);
		return LibArgs.result(0);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
