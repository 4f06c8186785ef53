/*
 * INumericVar subtype whose only addition is a free() operation.
 */
package com.veltera.rts;

public interface IObjectVar extends INumericVar {
	public static final String rcsid = "$Id: IObjectVar.java 13950 2012-05-30 09:11:00Z marco_319 $";
	public void free();
}
