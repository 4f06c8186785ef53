package com.veltera.types;

/**
 * An ALL literal or figurative constant: its bytes repeat to fill whatever it is moved into or
 * compared with.
 */
public class LiteralAll extends PicX
{
	public static final String rcsid = "$Id: LiteralAll.java $";

	public LiteralAll(byte[] pattern)
	{
		super(pattern);
	}

	public boolean isFinal()
	{
		return true;
	}
}
