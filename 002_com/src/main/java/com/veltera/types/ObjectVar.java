package com.veltera.types;

import com.veltera.rts.IObjectVar;
import com.veltera.rts.VarType;

/**
 * A handle item: a native binary number, the user handle of the Java object it stands for
 * (getId).
 */
public class ObjectVar extends Pic9Comp_N implements IObjectVar
{
	public static final String rcsid = "$Id: ObjectVar.java $";

	public ObjectVar(Object where, int off, int len, int digits, int scale, int[] step, int[] count,
		boolean signed, String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}

	public ObjectVar setId(Object o)
	{
		setIId(o);
		return this;
	}

	/** An object that is no value becomes the item's object. */
	public boolean set(Object o)
	{
		if (o == null || o instanceof CobolVar || o instanceof Number || o instanceof String || o instanceof CobolNum)
			return super.set(o);
		setId(o);
		return false;
	}

	/** Releases the handle. */
	public void free()
	{
		com.veltera.rts.UserHandles.free(toint());
		set(0L);
	}

	public int getType()
	{
		return VarType.SIGNED_NATIVE;
	}
}
