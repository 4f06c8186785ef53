package com.veltera.rts;

/**
 * <p><b>Interface which defines the available kinds of Data Types</b></p>
 */
public interface VarType {
    /** 
     * CVS id.
     * 
     * @ivar rcsid
     */
	@SuppressWarnings("unused") 
    public	static final java.lang.String rcsid = "$Id: VarType.java 13950 2012-05-30 09:11:00Z dev_alpha $";
    /**
     * Represent a variable with numeric edited format
     * 
     */
    public static final int NUMERIC_EDITED = 0;
	/**
	 * Represent a variable with unsigned display format
	 * 
	 */
	public static final int UNSIGNED_DISPLAY = 1;
	/**
	 * Represent a variable with display format
	 * with separated trailing sign
	 *
	 */
	public static final int DISPLAY_EXTERNAL_TRAILING =2;
	/**
	 * Represent a variable with display format
	 * with internal trailing sign
	 * 
	 */
	public static final int DISPLAY_INTERNAL_TRAILING =3;
	/**
	 * Represent a variable with display format
	 * with separated leading sign
	 * 
	 */
	public static final int DISPLAY_EXTERNAL_LEADING =4;
    /**
     * Represent a variable with display format
     * with internal leading sign
     * 
     */
	public static final int DISPLAY_INTERNAL_LEADING =5;
	/**
	 * Represent a variable with signed comp_2 format
	 * 
	 */
	public static final int SIGNED_COMP_2 = 6;
	/**
	 * Represent a variable with unsigned comp_2 format
	 * 
	 */
	public static final int UNSIGNED_COMP_2 = 7;
	/**
	 * Represent a variable with signed comp_3 (packed) format
	 * 
	 */	
	public static final int SIGNED_COMP_3 = 8;
	/**
	 * Represent a variable with unsigned comp_3 (packed) format
	 * 
	 */		
	public static final int UNSIGNED_COMP_3 = 9;
	/**
	 * Represent a variable with  comp_6 (packed) format
	 * 
	 */	
	public static final int COMP_6 = 10;
	/**
	 * Represent a variable with signed big-endian binary format
	 * 
	 */		
	public static final int SIGNED_BINARY = 11;
	/**
	 * Represent a variable with unsigned big-endian binary format
	 * 
	 */		
	public static final int UNSIGNED_BINARY = 12;
	/**
	 * Represent a variable with signed native format
	 * 
	 */			
	public static final int SIGNED_NATIVE = 13;
	/**
	 * Represent a variable with unsigned native format
	 * 
	 */	
	public static final int UNSIGNED_NATIVE = 14;
	/**
	 * Represent a variable with floating point format
	 * 
	 */		
	public static final int FLOATING_POINT = 15;
	/**
	 * Represent a alphanumeric variable without justify specification
	 * 
	 */	
	public static final int ALPHANUMERIC = 16;
	/**
	 * Represent a alphanumeric variable with justify specification
	 * 
	 */	
	public static final int ALPHANUMERIC_JUSTIFIED = 17;
	/**
	 * Represent a alphabetic variable without justify specification
	 * 
	 */	
	public static final int ALPHABETIC = 18;
	/**
	 * Represent a alphabetic variable with justify specification
	 * 
	 */	
	public static final int ALPHABETIC_JUSTIFIED = 19;
	/**
	 * Represent a alphanumeric edited variable
	 * 
	 */		
	public static final int ALPHANUMERIC_EDITED = 20;
	
	/**
	 * Codes 0 through 20 run without gaps. 21 is not assigned here, and the next codes are 22 and
	 * 99. Anything that range-checks these values or uses them as array indexes must allow for the
	 * gap at 21 and for 99.
	 */
	public static final int GROUP = 22;

			
	/**
	 * Represent a variable with double numeric format
	 * 
	 */
	public static final int DOUBLE_FLOATING_POINT = 99;	
}
