package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.VelteraCall;

/**
 * Stand-in for the application server's A$CURRENT_USER routine, answering from the stand-in
 * server (AppServerImpl). A$CURRENT_USER uid, name, address, host: the user id, user name,
 * address and host name of the client session the caller works for. Returns 1, or 0 outside the
 * server.
 */
public class A$CURRENT_USER implements VelteraCall
{
	public Object call(Object[] args)
	{
		AppServerImpl.Session s = AppServerImpl.currentSession();
		if (s == null)
		{
			return LibArgs.result(0);
		}
		LibArgs.put(args, 0, s.uid);
		LibArgs.put(args, 1, s.user);
		LibArgs.put(args, 2, s.address);
		LibArgs.put(args, 3, s.host);
		return LibArgs.result(1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
