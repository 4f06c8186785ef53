package com.veltera.rts;

/**
 * This interface can be used to implement Java Classes that manage execution
 * flow using entry points
 */
public interface VelteraModule {
	/**
	 * perform below is implicitly public abstract, so implementing classes must declare it public.
	 */
	public static final String rcsid = "$Id: VelteraModule.java 13950 2012-05-30 09:11:00Z marco_319 $";

	/**
	 * Executes a PERFORM on the module
	 * 
	 * @param entryNumber
	 *            Number of the entry context in which the PERFORM is executed
	 * @param return_point
	 *            Number of the return point in which the PERFORM is executed
	 */
	void perform(int entryNumber, int return_point);
}
