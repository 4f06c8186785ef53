/*
 * Stores national text as UTF-16BE in the item's bytes: each set path encodes the text and then
 * moves the bytes through putAlnum, which turns the inherited space padding into national spaces.
 */
package com.veltera.types;

import java.nio.charset.StandardCharsets;

/**
 * A national item (PIC N): two bytes a character, UTF-16 big-endian, padded with national
 * spaces.
 */
public class PicN extends PicX
{
	public static final String rcsid = "$Id: PicN.java $";

	public PicN(Object where, int off, int len, int[] step, int[] count, String name, boolean pComma,
		boolean justified)
	{
		super(where, off, len, step, count, name, pComma, justified);
	}

	public boolean set(String s)
	{
		byte[] b = s.getBytes(StandardCharsets.UTF_16BE);
		putAlnum(b, 0, b.length);
		return false;
	}

	public boolean set(CobolVar src)
	{
		return src instanceof PicN || src instanceof LiteralAll ? super.set(src) : set(src.toString());
	}

	protected void putAlnum(byte[] src, int so, int n)
	{
		super.putAlnum(src, so, n);
		int start = justified ? 0 : n;
		int end = justified ? len - n : len;
		// Zeroes the even bytes of the padding so that each pair reads 00 20: A moved into 6 bytes
		// becomes 00 41 00 20 00 20.
		for (int i = start; i + 1 < end; i += 2)
			getMemory()[getOffset() + i] = 0;
	}

	public void setSpace()
	{
		fill(new byte[] {0, ' '});
	}

	public String toString()
	{
		return new String(getMemory(), getOffset(), len, StandardCharsets.UTF_16BE);
	}
}
