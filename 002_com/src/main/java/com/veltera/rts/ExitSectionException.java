package com.veltera.rts;

/**
 * EXIT SECTION / EXIT PERFORM: ends the running perform().
 */
@SuppressWarnings("serial")
public class ExitSectionException extends RuntimeException {
	public static final ExitSectionException go = new ExitSectionException();

	public ExitSectionException() {
		super(null, null, false, false);
	}
}
