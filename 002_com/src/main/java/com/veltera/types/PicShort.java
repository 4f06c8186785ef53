package com.veltera.types;

/**
 * A native short (2 bytes, machine byte order), stored as COMP-N.
 */
public class PicShort extends Pic9Comp_N
{
	public static final String rcsid = "$Id: PicShort.java $";

	public PicShort(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}
}
