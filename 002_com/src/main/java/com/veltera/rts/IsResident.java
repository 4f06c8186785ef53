package com.veltera.rts;

/**
 * When the program implements this interface, it is not possible 
 * to activate two times the a perform on the module or a call 
 * while the previous one is active (recursion is not allowed for this 
 * module).
 */
public interface IsResident {
    /**
     * Marker only: the constant is its sole member.
     */
    public static final String rcsid = "$Id: IsResident.java 13950 2012-05-30 09:11:00Z marco_319 $";
}
