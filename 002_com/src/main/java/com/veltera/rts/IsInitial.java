package com.veltera.rts;

/**
 * This interface must be used to mark Veltera program classes 
 * as Initial and to mark program subclasses as not inheritable 
 */

public interface IsInitial {
	/**
	 * The constant is the only member; implementing classes add no methods.
	 */
	public static final String rcsid = "$Id: IsInitial.java 13950 2012-05-30 09:11:00Z marco_319 $";
}
