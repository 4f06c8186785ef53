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

	/** the argument this item stands for, when it is a parameter (linked) */
	private CobolVar linked;

	protected void putAlnum(byte[] src, int so, int n)
	{
		// a parameter gives what is moved to it to the caller's item, which keeps its length
		// unless it is ANY LENGTH too
		if (linked != null)
		{
			linked.set(java.util.Arrays.copyOfRange(src, so, so + n));
			link(linked);
			return;
		}
		root.mem = new byte[n];
		root.base = 0;
		rel = 0;
		len = n;
		super.putAlnum(src, so, n);
	}

	/**
	 * STRING into the item: it keeps its bytes before the pointer and takes the length of what is
	 * joined after them.
	 */
	public boolean string(CobolVar[] src, CobolVar[] delim, boolean[] all, NumericVar ptr)
	{
		int p = ptr == null ? 1 : ptr.toint();
		if (p < 1 || p > len + 1)
			return true;
		int n = p - 1;
		for (CobolVar s : src)
			n += s.alnumBytes().length;
		byte[] m = new byte[n];
		java.util.Arrays.fill(m, (byte)' ');
		System.arraycopy(getMemory(), getOffset(), m, 0, p - 1);
		NumericVar end = ptr != null ? ptr : com.veltera.rts.Factory.getNumLiteral(p, 9, 0, false);
		end.set((long)p);
		PicX joined = new PicX(m);
		boolean over = joined.string(src, delim, all, end);
		putAlnum(joined.getMemory(), joined.getOffset(), end.toint() - 1);
		return over;
	}

	public com.veltera.rts.ICobolVar link(com.veltera.rts.ICobolVar v)
	{
		if (v != null)
			len = v.getLength();
		linked = (CobolVar)v;
		return super.link(v);
	}
}
