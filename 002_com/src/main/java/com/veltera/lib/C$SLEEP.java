package com.veltera.lib;

import com.veltera.rts.VelteraCall;

/**
 * C$SLEEP seconds: pauses the calling thread; the seconds may have decimals (0.9). Returns 0.
 */
public class C$SLEEP implements VelteraCall
{
	public Object call(Object[] args)
	{
		try
		{
			Thread.sleep(Math.round(LibArgs.num(args, 0) * 1000));
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return LibArgs.result(0);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
