package com.veltera.types;

/**
 * A native int (4 bytes, machine byte order).
 */
public class PicInt extends NumericVar
{
	public static final String rcsid = "$Id: PicInt.java $";

	public PicInt(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}

	protected long limit()
	{
		return 0;
	}

	protected long load()
	{
		return loadBinary(NATIVE_BIG);
	}

	protected void store(long v)
	{
		storeBinary(v, NATIVE_BIG);
	}

	public int getType()
	{
		return signed ? com.veltera.rts.VarType.SIGNED_NATIVE : com.veltera.rts.VarType.UNSIGNED_NATIVE;
	}
}
