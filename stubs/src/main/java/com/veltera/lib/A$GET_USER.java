package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.VelteraCall;

/**
 * Stand-in for the application server's A$GET_USER routine, answering from the stand-in server
 * (AppServerImpl). A$GET_USER tid, uid, name, address, host, program: who the client session tid
 * is and what it runs. Returns 1, or 0 when there is no such session.
 */
public class A$GET_USER implements VelteraCall
{
	public Object call(Object[] args)
	{
		AppServerImpl as = AppServerImpl.running();
		AppServerImpl.Session s = as == null ? null : as.session((int) LibArgs.num(args, 0));
		if (s == null)
		{
			return LibArgs.result(0);
		}
		LibArgs.put(args, 1, s.uid);
		LibArgs.put(args, 2, s.user);
		LibArgs.put(args, 3, s.address);
		LibArgs.put(args, 4, s.host);
		LibArgs.put(args, 5, s.program);
		return LibArgs.result(1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
