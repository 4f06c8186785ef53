package com.veltera.rts;

import com.veltera.types.CobolVar;

/**
 * GOBACK / EXIT PROGRAM: the program's call() catches it and returns the value it carries, or
 * RETURN-CODE when it carries none (the shared instance go).
 */
@SuppressWarnings("serial")
public class GobackException extends RuntimeException {
	public static final GobackException go = new GobackException(null);

	private final CobolVar returnValue;

	public GobackException(CobolVar returnValue) {
		super(null, null, false, false);
		this.returnValue = returnValue;
	}

	public CobolVar getReturnValue() {
		return returnValue;
	}
}
