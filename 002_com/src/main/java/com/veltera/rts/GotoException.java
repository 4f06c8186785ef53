package com.veltera.rts;

/**
 * GO TO a paragraph: perform() catches it and goes on from paragraph parNum.
 */
@SuppressWarnings("serial")
public class GotoException extends RuntimeException {
	public final int parNum;

	public GotoException(int parNum) {
		super(null, null, false, false);
		this.parNum = parNum;
	}
}
