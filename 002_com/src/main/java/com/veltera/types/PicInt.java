package com.veltera.types;

/**
 * A native int (4 bytes, machine byte order), stored as COMP-N.
 */
public class PicInt extends Pic9Comp_N
{
	public static final String rcsid = "$Id: PicInt.java $";

	public PicInt(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}
}
