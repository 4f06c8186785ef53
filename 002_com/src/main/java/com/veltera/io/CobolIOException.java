package com.veltera.io;

import com.veltera.rts.Config;

/**
 * Thrown by a file operation that ends with an error status. The file's status is set before the
 * exception is thrown, so the program reads it with getFileStatus() in its catch.
 */
@SuppressWarnings("serial")
public class CobolIOException extends RuntimeException
{
	private final String status;

	public CobolIOException(BaseFile file, Throwable cause)
	{
		super("I/O error on " + file.getName() + " (" + file.getPath() + "): status "
			+ file.getFileStatus() + (cause != null ? ", " + cause : ""), cause);
		status = file.getFileStatus();
	}

	/**
	 * Rethrows an error the program does not handle, keeping its status and message.
	 */
	public CobolIOException(CobolIOException e)
	{
		super(e.getMessage(), e);
		status = e.status;
	}

	public String getFileStatus()
	{
		return status;
	}

	/**
	 * Tells the program whether to carry on after a failed operation. The argument says whether
	 * the file declares a FILE STATUS item; either way the errors_ok setting decides, and an
	 * error is fatal unless it is on.
	 */
	public static boolean isErrorsOk(boolean hasStatus)
	{
		return Config.getProperty("errors_ok", false);
	}
}
