package com.veltera.types;

import com.veltera.rts.IPicAnyLength;

/**
 * An ANY LENGTH alphanumeric item: a move gives it the length of what is moved.
 */
public class PicXAnyLength extends PicX implements IPicAnyLength
{
	public static final String rcsid = "$Id: PicXAnyLength.java $";

	public PicXAnyLength(Object where, int off, int len, int[] step, int[] count, String name, boolean pComma,
		boolean justified)
	{
		super(where, off, len, step, count, name, pComma, justified);
	}

	protected void putAlnum(byte[] src, int so, int n)
	{
		root.mem = new byte[n];
		root.base = 0;
		rel = 0;
		len = n;
		super.putAlnum(src, so, n);
	}

	public com.veltera.rts.ICobolVar link(com.veltera.rts.ICobolVar v)
	{
		if (v != null)
			len = v.getLength();
		return super.link(v);
	}
}
