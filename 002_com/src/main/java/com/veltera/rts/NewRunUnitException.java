package com.veltera.rts;

/**
 * CHAIN: the run unit's main loop pops the current program and calls this one with argv.
 */
@SuppressWarnings("serial")
public class NewRunUnitException extends Error {
	public final VelteraCall call;
	public final Object[] argv;

	public NewRunUnitException(VelteraCall call, Object[] argv) {
		super(null, null, false, false);
		this.call = call;
		this.argv = argv;
	}
}
