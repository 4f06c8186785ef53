package com.veltera.lib;

import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

/**
 * C$TOUPPER field, length: upper-cases the first length bytes of the field in place (the whole
 * field when the length is absent or larger). Returns 0.
 */
public class C$TOUPPER implements VelteraCall
{
	public Object call(Object[] args)
	{
		CobolVar v = LibArgs.item(args, 0);
		if (v != null)
		{
			byte[] mem = v.getMemory();
			int len = v.getLength();
			if (LibArgs.arg(args, 1) != null)
			{
				len = Math.min(len, (int) LibArgs.num(args, 1));
			}
			for (int i = v.getOffset(), end = i + len; i < end; i++)
			{
				if (mem[i] >= 'a' && mem[i] <= 'z')
				{
					mem[i] -= 'a' - 'A';
				}
			}
			CobolVar.changed(mem, v.getOffset(), len);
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
