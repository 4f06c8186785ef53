package com.veltera.types;

/**
 * A native long (8 bytes, machine byte order), stored as COMP-N.
 */
public class PicLong extends Pic9Comp_N
{
	public static final String rcsid = "$Id: PicLong.java $";

	public PicLong(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}
}
