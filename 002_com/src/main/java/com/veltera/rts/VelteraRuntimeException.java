/*
 * Unchecked runtime error that carries a numeric error code and its own cause. A static table maps
 * codes to description text, and each constructor builds the exception message from that table.
 * The code goes into errNum, which getErrNum reports. getCause and initCause read and write a
 * private field instead of the cause that Throwable keeps.
 */
package com.veltera.rts;

import java.util.Hashtable;

public class VelteraRuntimeException extends RuntimeException implements RuntimeErrorsNumbers {
	public final String rcsid = "$Id: VelteraRuntimeException.java 17737 2014-03-13 17:04:28Z marco_319 $";

	/**
	 * Maps boxed Integer codes to String descriptions; it is filled once in the static block when
	 * the class loads.
	 */
	final static Hashtable errorDesc = new Hashtable();

	static {
		// Lookups go by key, so insertion order doesn't matter: the codes 10–14, 17, 21–23 and 31
		// added near the end sit in the same table. The numbering has gaps, such as 115, 123,
		// 140–142 and 145, and those codes get an empty description. Texts that end in a colon
		// serve as labels for the detail that the (int, String) constructor appends after a space.
		errorDesc.put(new Integer(0), "No errors");
		errorDesc.put(new Integer(1), "Index out of bound");
		errorDesc.put(new Integer(2), "CALL not found:");
		errorDesc.put(new Integer(3), "Internal error:");
		errorDesc.put(new Integer(4), "Operation not permitted on this object");
		errorDesc.put(new Integer(5), "Class not found");
		errorDesc.put(new Integer(6), "Method not found");
		errorDesc.put(new Integer(7), "Exception thrown");
		errorDesc.put(new Integer(8), "Error on temporary file");
		errorDesc.put(new Integer(9), "Invalid handle");
		errorDesc.put(new Integer(16), "Class is not of the requested type:");
		errorDesc.put(new Integer(15), "The class name expected is void");
		errorDesc.put(new Integer(18), "Mismatched external data item");
		errorDesc.put(new Integer(19), "Active window is modal");
		errorDesc.put(new Integer(20), "Communication exception");
		errorDesc.put(new Integer(24), "RELEASE not in INPUT procedure");
		errorDesc.put(new Integer(25), "RETURN not in OUTPUT procedure");
		errorDesc.put(new Integer(26), "Program compiled without a mandatory flag:");
		errorDesc.put(new Integer(27), "Program compiled with a prohibited flag:");
		errorDesc.put(new Integer(28), "Attempt to divide by zero");
		errorDesc.put(new Integer(29), "GENERATE encountered before corresponding INITIATE in report");
		errorDesc.put(new Integer(30), "License user count exceeded. Current maximum number of allowed users: ");
		errorDesc.put(new Integer(32), "Native libraries not found:");
		errorDesc.put(new Integer(33), "Unmatching ANY LENGTH items in LINKAGE SECTION:");
		errorDesc.put(new Integer(34), "Illegal argument");
		errorDesc.put(new Integer(35), "Unsupported operation");
		// Codes from 100 upward describe file and record handling conditions.
		errorDesc.put(new Integer(100), "duplicate record");
		errorDesc.put(new Integer(101), "file not open");
		errorDesc.put(new Integer(102), "illegal argument");
		errorDesc.put(new Integer(103), "illegal key desc");
		errorDesc.put(new Integer(104), "too many files open");
		errorDesc.put(new Integer(105), "bad isam file format");
		errorDesc.put(new Integer(106), "non-exclusive access");
		errorDesc.put(new Integer(107), "record locked");
		errorDesc.put(new Integer(108), "key already exists");
		errorDesc.put(new Integer(109), "is primary key");
		errorDesc.put(new Integer(110), "end/begin of file");
		errorDesc.put(new Integer(111), "no record found");
		errorDesc.put(new Integer(112), "no current record");
		errorDesc.put(new Integer(113), "file locked");
		errorDesc.put(new Integer(114), "file name too long");
		errorDesc.put(new Integer(116), "can't alloc memory");
		errorDesc.put(new Integer(117), "bad custom collating");
		errorDesc.put(new Integer(118), "Cannot read log file record.");
		errorDesc.put(new Integer(119), "Record format of transaction-log file cannot be recognized.");
		errorDesc.put(new Integer(120), "Cannot open transaction-log file.");
		errorDesc.put(new Integer(121), "Cannot write to transaction-log file.");
		errorDesc.put(new Integer(122), "Not in transaction.");
		errorDesc.put(new Integer(124), "Beginning of transaction not found.");
		errorDesc.put(new Integer(125), "incompatible operation with open mode");
		errorDesc.put(new Integer(126), "function not supported");
		errorDesc.put(new Integer(127), "disk full");
		errorDesc.put(new Integer(128), "rec changed");
		errorDesc.put(new Integer(129), "no more locks available");
		errorDesc.put(new Integer(130), "missing file");
		errorDesc.put(new Integer(131), "invalid permission");
		errorDesc.put(new Integer(132), "file exists");
		errorDesc.put(new Integer(133), "system error");
		errorDesc.put(new Integer(134), "Unknown error");
		errorDesc.put(new Integer(135), "File is already open");
		errorDesc.put(new Integer(136), "File not open for INPUT or I-O");
		errorDesc.put(new Integer(137), "File not open for OUTPUT or I-O");
		errorDesc.put(new Integer(138), "File not open for I-O");
		errorDesc.put(new Integer(139), "Invalid WRITE");
		errorDesc.put(new Integer(143), "Invalid delete/rewrite in sequential mode");
		errorDesc.put(new Integer(144), "Unable to start file manager:");
		errorDesc.put(new Integer(146), "Authentication failed");
		errorDesc.put(new Integer(147), "Error in connection");
		errorDesc.put(new Integer(148), "Too many connections");

		errorDesc.put(new Integer(10), "Illegal size");
		errorDesc.put(new Integer(11), "No numeric data in field");
		errorDesc.put(new Integer(12), "There should be only 1 initial/standard window");
		errorDesc.put(new Integer(13), "This object incompatible with this runtime version:");
		errorDesc.put(new Integer(14), "Bitmap not found:");
		errorDesc.put(new Integer(21), "Client release is incompatible with Veltera Application Server");

		errorDesc.put(new Integer(17), "Accept in event procedure. Event-Type:");
		errorDesc.put(new Integer(22), "Action in event procedure");
		errorDesc.put(new Integer(23), "Accept in exception procedure. Event-Type:");
		
		errorDesc.put(new Integer(31), "non-numeric content in numeric field:");
		
	}

	/**
	 * Stays 0 when the protected no-argument constructor is used, which matches the "No errors"
	 * entry.
	 */
	private int errNum;
	/**
	 * Kept apart from the cause stored by Throwable, so only the getCause and initCause overrides
	 * below read or write it.
	 */
	private Throwable cause;

	/**
	 * Unknown codes map to an empty string instead of null, so the constructors never put the text
	 * "null" in front of their message. For example, 9 gives "Invalid handle" and 115 gives "".
	 */
	public static String getErrorDesc(int type) {
		String Return = (String)errorDesc.get(new Integer(type));
		if (Return == null) Return = "";
		return Return;
	}
	
	/**
	 * The message is the description, a space, then other. For example, code 2 with "PROG1" gives
	 * "CALL not found: PROG1". An unknown code leaves a leading space, and a null other is
	 * appended as "null".
	 */
	public VelteraRuntimeException(int type, String other) {
		super(getErrorDesc(type) + " " + other);
		errNum = type;
	}
	
	/**
	 * For subclasses: the message and cause stay null and errNum stays 0.
	 */
	protected VelteraRuntimeException() {
		super();
	}
	
	/**
	 * The message holds only the code's description; the cause is kept for getCause but does not
	 * appear in the text.
	 */
	public VelteraRuntimeException(int type, Throwable cause) {
		super(getErrorDesc(type));
		this.cause = cause;
		this.errNum = type;
	}

	/**
	 * Always uses code 3 and joins its description to cause.toString() without a space, giving for
	 * example "Internal error:java.io.IOException: x". A null cause throws NullPointerException
	 * here.
	 */
	public VelteraRuntimeException(Throwable cause) {
		super(getErrorDesc(3) + cause.toString());
		this.cause = cause;
		this.errNum = 3;
	}

	public int getErrNum() {
		return errNum;
	}
	
    /**
     * Returns null for the (int, String) and no-argument constructors unless initCause was called
     * later.
     */
    public Throwable getCause() {
        return cause;
    }

    /**
     * Overwrites the field on every call and returns this, without Throwable.initCause's checks
     * against a second call or a self-cause.
     */
    public Throwable initCause(Throwable cause) {
      this.cause = cause;
      return this;
    }
}
