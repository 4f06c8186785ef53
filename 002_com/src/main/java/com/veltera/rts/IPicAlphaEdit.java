/*
 * ICobolVar subtype that adds only a way to read its picture string.
 */
package com.veltera.rts;

public interface IPicAlphaEdit extends ICobolVar {
	public static final String rcsid = "$Id: IPicAlphaEdit.java 13950 2012-05-30 09:11:00Z marco_319 $";
	
	public String getPicture();
}
