package com.veltera.rts;

/**
 * This is the base interface implemented by all Veltera Run Time Handles.
 *
 */
public interface Handle
{
	public static final String rcsid = "$Id: Handle.java 13950 2012-05-30 09:11:00Z dev_user $";

	/**
	 * type() returns one of these codes, which run consecutively from INVALID (0) to UNKNOWN (9).
	 */
	public static final int INVALID = 0;
	public static final int WINDOW = 1;
	public static final int SUBWINDOW = 2;
	public static final int FONT = 3;
	public static final int THREAD = 4;
	public static final int MENU = 5;
	public static final int CONTROL = 6;
	public static final int BITMAP = 7;
	public static final int VARIABLE = 8;
	public static final int UNKNOWN = 9;

	/**
	 * @return the type of Veltera Run Time Handle.
	 */
	public int type();

}
