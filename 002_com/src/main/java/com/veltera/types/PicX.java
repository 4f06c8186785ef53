package com.veltera.types;

import com.veltera.rts.IPicAlphaEdit;

import java.nio.charset.StandardCharsets;

/**
 * An alphanumeric item or a group (PIC X). Moves pad with spaces and truncate on the right, or
 * on the left when justified.
 */
public class PicX extends CobolVar implements IPicAlphaEdit
{
	public static final String rcsid = "$Id: PicX.java $";

	protected boolean justified;

	/** An item over a byte array (a root) or over a parent item. */
	public PicX(Object where, int off, int len, int[] step, int[] count, String name, boolean pComma,
		boolean justified)
	{
		super(where, off, len, step, count, name, pComma, true);
		this.justified = justified;
	}

	/** An item holding the text. */
	public PicX(String s)
	{
		this(s.getBytes(StandardCharsets.ISO_8859_1));
	}

	public PicX(byte[] b)
	{
		super(b, 0, b.length, null, null, null, false, true);
	}

	/** A reference modification of src. */
	PicX(CobolVar src, int off, int len)
	{
		super(src, off, len, null, null, null, src.pComma, false);
	}

	protected boolean isJustified()
	{
		return justified;
	}

	public String getPicture()
	{
		return "X(" + len + ")";
	}

	public PicX at(int... idx)
	{
		return (PicX)at0(idx);
	}

	public PicX atNC(int... idx)
	{
		return (PicX)atNC0(idx);
	}

	public PicX byVal()
	{
		return (PicX)super.byVal();
	}
}
