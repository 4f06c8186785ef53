package com.veltera.lib;

import com.veltera.rts.Auth;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraCall;

/**
 * A$ENCODE out, data: puts into out the bytes of data as upper-case hex digits (Auth.encode).
 * Returns 1.
 */
public class A$ENCODE implements VelteraCall
{
	public Object call(Object[] args)
	{
		ICobolVar data = LibArgs.var(args, 1);
		LibArgs.put(args, 0, Auth.encode(data == null ? new byte[0] : data.getBytes()));
		return LibArgs.result(1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
