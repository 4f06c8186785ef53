package com.veltera.rts;

/**
 * Carries an exception out of code that may not declare it.
 */
@SuppressWarnings("serial")
public class WrapperException extends RuntimeException {
	public WrapperException(Throwable cause) {
		super(cause);
	}
}
