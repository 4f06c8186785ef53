package com.veltera.rts;

/**
 * Entry point call.
 * <p>
 * Used for calls with multiple entry points.<br>
 * 
 */
public interface WithEntryPoints extends VelteraCall {
    /** 
     * CVS id.
     * 
     * @ivar rcsid
     */
	@SuppressWarnings("unused")
    static final String rcsid = "$Id: WithEntryPoints.java 13950 2012-05-30 09:11:00Z dev_alpha $";

	/**
	 * Get the entry point list.
	 * 
	 * @return the entry point names
	 */
	String[] getEntryPoints();

	/**
	 * Call the program/method in specified entry point.
	 * 
	 * @param index the program/method entry point index
	 * @param args  the program/method arguments
	 * @return the program/method return value
	 */
	Object call(int index, Object args[]);
}
