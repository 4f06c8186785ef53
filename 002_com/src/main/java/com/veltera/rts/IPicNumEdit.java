package com.veltera.rts;

import com.veltera.types.CobolNum;

/**
 * ICobolVar subtype that exposes a picture, a currency character and a blank-when-zero flag, and
 * reads and writes its value as a CobolNum.
 */
public interface IPicNumEdit extends ICobolVar {
	public static final String rcsid = "$Id: IPicNumEdit.java 13950 2012-05-30 09:11:00Z marco_319 $";
	
	public char getCurrencyChar();
	public boolean set(CobolNum n);
	public CobolNum num();
	public String getPicture();
	public boolean isBlankWhenZero();
}
