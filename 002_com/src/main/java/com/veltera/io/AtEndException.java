package com.veltera.io;

/**
 * Thrown by a read that finds no next record, after the file status is set to 10.
 */
@SuppressWarnings("serial")
public class AtEndException extends CobolIOException
{
	public AtEndException(BaseFile file)
	{
		super(file, null);
	}
}
