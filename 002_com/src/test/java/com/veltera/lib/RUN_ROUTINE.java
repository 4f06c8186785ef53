package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;

/** A library routine for the name-resolution test: returns the program that called it. */
public class RUN_ROUTINE implements VelteraCall
{
	public Object call(Object[] args)
	{
		return Factory.peekCall(1);
	}

	public void finalize()
	{
	}

	public void perform(int a, int b)
	{
	}
}
