package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.VelteraCall;

/**
 * Stand-in for the application server's A$GETTHREAD routine, answering from the stand-in server
 * (AppServerImpl). Returns the id (TID) of the client session the caller works for, 0 outside
 * the server.
 */
public class A$GETTHREAD implements VelteraCall
{
	public Object call(Object[] args)
	{
		AppServerImpl.Session s = AppServerImpl.currentSession();
		return LibArgs.result(s == null ? 0 : s.tid);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
