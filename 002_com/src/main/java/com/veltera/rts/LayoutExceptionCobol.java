package com.veltera.rts;

/**
 * A runtime error as ErrorBox reports it: the error itself (out of its WrapperException, if any),
 * with its own message and stack trace, and the name of the program that was running.
 */
@SuppressWarnings("serial")
public class LayoutExceptionCobol extends Exception {
	private final Throwable error;
	private final String name;

	public LayoutExceptionCobol(Throwable ex) {
		this(unwrap(ex), 0);
	}

	private LayoutExceptionCobol(Throwable ex, int dummy) {
		super(null, ex.getCause());
		error = ex;
		setStackTrace(ex.getStackTrace());
		Object prg = Factory.peekCall(1);
		name = prg != null ? prg.getClass().getName() : "veltera";
	}

	private static Throwable unwrap(Throwable ex) {
		while (ex instanceof WrapperException && ex.getCause() != null)
			ex = ex.getCause();
		return ex;
	}

	/**
	 * The name of the program that was running.
	 */
	public String getName() {
		return name;
	}

	@Override
	public String getMessage() {
		return error.getMessage();
	}

	@Override
	public String getLocalizedMessage() {
		return error.getLocalizedMessage();
	}

	@Override
	public String toString() {
		return error.toString();
	}
}
