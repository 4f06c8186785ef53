package com.veltera.lib;

import com.veltera.rts.Auth;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraCall;

/**
 * A$GET_DIGEST digest, data...: puts into digest the hash of the data items' bytes, with the
 * algorithm of the as.digest setting (Auth.getDigest). Returns 1.
 */
public class A$GET_DIGEST implements VelteraCall
{
	public Object call(Object[] args)
	{
		ICobolVar[] cv = new ICobolVar[args.length];
		for (int i = 0; i < args.length; i++)
		{
			cv[i] = LibArgs.var(args, i);
		}
		Auth.getDigest(cv, Auth.getHashAlgorithm());
		return LibArgs.result(1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
