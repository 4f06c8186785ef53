package com.veltera.types;

/**
 * COMP-9: big-endian binary limited to its digits, stored as COMP-4.
 */
public class Pic9Comp_9 extends Pic9Comp_4
{
	public static final String rcsid = "$Id: Pic9Comp_9.java $";

	public Pic9Comp_9(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}
}
