package com.veltera.lib;

import com.veltera.rts.VelteraCall;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * J$NETADDRESS name, address: puts this machine's host name into name and its network address
 * into address. Returns 0, or 1 when the local host cannot be resolved (both are then left as
 * they were).
 */
public class J$NETADDRESS implements VelteraCall
{
	public Object call(Object[] args)
	{
		try
		{
			InetAddress local = InetAddress.getLocalHost();
			LibArgs.put(args, 0, local.getHostName());
			LibArgs.put(args, 1, local.getHostAddress());
			return LibArgs.result(0);
		}
		catch (UnknownHostException e)
		{
			return LibArgs.result(1);
		}
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
