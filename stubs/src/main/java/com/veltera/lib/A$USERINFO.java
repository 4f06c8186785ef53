package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.VelteraCall;

/**
 * Stand-in for the application server's A$USERINFO routine, answering from the stand-in server
 * (AppServerImpl). A$USERINFO 2, info, tid: the information the client session tid gave about
 * itself (none is kept here, so blanks). Returns 1, or 0 when there is no such session.
 */
public class A$USERINFO implements VelteraCall
{
	public Object call(Object[] args)
	{
		AppServerImpl as = AppServerImpl.running();
		if ((int) LibArgs.num(args, 0) != 2 || as == null || as.session((int) LibArgs.num(args, 2)) == null)
		{
			return LibArgs.result(0);
		}
		LibArgs.put(args, 1, "");
		return LibArgs.result(1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
