/*
 * Wraps an integer thread-operation status in an unchecked exception; the named constants give the
 * known codes, getCode renders any code as a two-character string, and toString adds a readable
 * label with the raw number.
 */
package com.veltera.rts;

/**
 * Exception carrying a thread operation status code.
 */
@SuppressWarnings("serial")
public class ThreadException extends RuntimeException {
    public final java.lang.String rcsid = "$Id: ThreadException.java 13950 2012-05-30 09:11:00Z dev_alpha $";

	public final static int SUCCESS = 0;
	public final static int TRUNCATED = 4;
	public final static int MISSING = 10;
	public final static int TIMEOUT = 99;
	public final static int INTERRUPTED = -1;
	
	private int code;
	
	public ThreadException(int c) {
		code = c;
	}
	/**
	 * Prepends two zeros and keeps the last two characters, e.g. 4 gives "004" then "04", 99 gives
	 * "99", and -1 gives "-1".
	 */
	public static String getCode(int code) {
		String Return = "00" + code;
		return Return.substring(Return.length() - 2);
	}
	public String getCode() {
		return getCode(code);
	}
	public int getNum() {
		return code;
	}
	@Override
	public String toString() {
		String msg;
		switch (code) {
		case INTERRUPTED:
			msg = "INTERRUPTED";
			break;
		case SUCCESS:
			msg = "OK";
			break;
		case TRUNCATED:
			msg = "TRUNCATED";
			break;
		case MISSING:
			msg = "MISSING";
			break;
		case TIMEOUT:
			msg = "TIMEOUT";
			break;
		default:
			msg = "UNKNOWN";
		}		
		msg += " (" + code + ")";
		return super.toString() + ": " + msg;
	}
}
