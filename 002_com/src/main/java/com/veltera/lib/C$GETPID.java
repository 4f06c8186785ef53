package com.veltera.lib;

import com.veltera.rts.VelteraCall;

/**
 * C$GETPID: returns the process id of the runtime.
 */
public class C$GETPID implements VelteraCall
{
	public Object call(Object[] args)
	{
		return LibArgs.result(ProcessHandle.current().pid());
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
