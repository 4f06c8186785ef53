package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.HandlesManager;
import com.veltera.rts.VelteraCall;

import java.util.Iterator;

/**
 * Stand-in for the application server's A$LIST-USERS routine, answering from the stand-in server
 * (AppServerImpl).
 * <ul>
 * <li>1: returns a handle on the list of the client sessions, 0 outside the server;</li>
 * <li>2, handle, uid, name, address, host, tid, program: the next session; returns 1, or 0
 * after the last;</li>
 * <li>3, handle: frees the list.</li>
 * </ul>
 */
public class A$LIST_USERS implements VelteraCall
{
	private static final HandlesManager lists = new HandlesManager();

	public Object call(Object[] args)
	{
		AppServerImpl as = AppServerImpl.running();
		switch ((int) LibArgs.num(args, 0))
		{
		case 1:
			return LibArgs.result(as == null || AppServerImpl.currentSession() == null ? 0
				: lists.newHandle(as.sessions().iterator()));
		case 2:
			Object o = lists.getObject((int) LibArgs.num(args, 1));
			if (!(o instanceof Iterator) || !((Iterator<?>) o).hasNext())
			{
				return LibArgs.result(0);
			}
			AppServerImpl.Session s = (AppServerImpl.Session) ((Iterator<?>) o).next();
			LibArgs.put(args, 2, s.uid);
			LibArgs.put(args, 3, s.user);
			LibArgs.put(args, 4, s.address);
			LibArgs.put(args, 5, s.host);
			LibArgs.put(args, 6, s.tid);
			LibArgs.put(args, 7, s.program);
			return LibArgs.result(1);
		case 3:
			lists.removeHandle((int) LibArgs.num(args, 1));
			return LibArgs.result(1);
		default:
			return LibArgs.result(0);
		}
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
