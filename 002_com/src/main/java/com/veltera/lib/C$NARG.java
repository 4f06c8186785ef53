package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;

/**
 * C$NARG count: puts into count the number of arguments the running program was called with.
 * Returns the same number.
 */
public class C$NARG implements VelteraCall
{
	public Object call(Object[] args)
	{
		Object[] params = Factory.peekCallParams();
		int n = params != null ? params.length : 0;
		LibArgs.put(args, 0, n);
		return LibArgs.result(n);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
