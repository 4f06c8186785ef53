/*
 * Keeps a float or a double in the item's bytes in native byte order; numbers move in through set
 * and out through decode, and load and store adapt them to the long-and-scale interface.
 */
package com.veltera.types;

import com.veltera.rts.VarType;

/**
 * FLOAT / DOUBLE: an IEEE number of 4 or 8 bytes in the machine's byte order.
 */
public class PicFloat extends NumericVar
{
	public static final String rcsid = "$Id: PicFloat.java $";

	public PicFloat(Object where, int off, int len, int digits, int scale, int[] step, int[] count,
		boolean signed, String name, boolean pComma)
	{
		// Passes true whatever signed says.
		super(where, off, len, digits, scale, step, count, true, name, pComma);
	}

	private java.nio.ByteBuffer buf()
	{
		return java.nio.ByteBuffer.wrap(getMemory(), getOffset(), len).order(java.nio.ByteOrder.nativeOrder());
	}

	protected CobolNum decode()
	{
		java.nio.ByteBuffer b = buf();
		return CobolNum.valueOf(len == 4 ? b.getFloat() : b.getDouble());
	}

	public boolean set(CobolNum n, boolean rounded, boolean sizeError)
	{
		java.nio.ByteBuffer b = buf();
		// Any length other than 4 is written as an 8-byte double; rounded and sizeError are not
		// used, and the result is always false.
		if (len == 4)
			b.putFloat(n.floatValue());
		else
			b.putDouble(n.doubleValue());
		changed();
		return false;
	}

	protected long load()
	{
		return decode().unscaled(scale, false);
	}

	protected void store(long v)
	{
		set(new CobolNum(v, scale), false, false);
	}

	public String toString()
	{
		return Double.toString(num().doubleValue());
	}

	public int getType()
	{
		return len == 4 ? VarType.FLOATING_POINT : VarType.DOUBLE_FLOATING_POINT;
	}
}
