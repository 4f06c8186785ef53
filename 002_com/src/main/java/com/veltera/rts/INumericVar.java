/*
 * Numeric extension of ICobolVar that adds digit counts, scale, sign and integer tests, a CobolNum
 * view, and an id that can be read and set.
 */
package com.veltera.rts;

import com.veltera.types.CobolNum;

public interface INumericVar extends ICobolVar {
	public static final String rcsid = "$Id: INumericVar.java 13950 2012-05-30 09:11:00Z marco_319 $";
	
	public int integer();
	public int intLength();
	public int scale();
	public Object getId();
	public INumericVar setIId(Object n);
	public boolean isSigned();
	public boolean isInteger();
	public String toString(boolean removeTrailSpaces);
	public CobolNum num();
}
