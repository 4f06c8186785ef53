package com.veltera.rts;

/**
 * This interface is used by calls with name overriding.
 */
public interface WithName {
	/** 
	 * CVS id.
	 * 
	 * @ivar rcsid
	 */
	@SuppressWarnings("unused")
	static final String rcsid = "$Id$";

	/**
	 * Returns the name that overrides the call's default one.
	 */
	String getName();
}
