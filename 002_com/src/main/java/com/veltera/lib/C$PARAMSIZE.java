package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraCall;

/**
 * C$PARAMSIZE n: returns the size in bytes of the running program's n-th argument (from 1), or
 * 0 when it was not passed.
 */
public class C$PARAMSIZE implements VelteraCall
{
	public Object call(Object[] args)
	{
		Object p = LibArgs.arg(Factory.peekCallParams(), (int) LibArgs.num(args, 0) - 1);
		return LibArgs.result(p instanceof ICobolVar ? ((ICobolVar) p).getLength() : 0);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
