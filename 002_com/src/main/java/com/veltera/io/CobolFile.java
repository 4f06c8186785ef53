package com.veltera.io;

import com.veltera.types.CobolVar;

import java.io.File;

/**
 * A file as a program uses it: OPEN, CLOSE, READ NEXT and WRITE. Every operation sets the file
 * status; one that fails throws CobolIOException (AtEndException at the end of the file).
 */
public abstract class CobolFile extends BaseFile
{
	public static final int INPUT = 1;
	public static final int OUTPUT = 2;
	public static final int EXTEND = 6;

	protected CobolFile(String name)
	{
		super(name);
	}

	/**
	 * Opens the file named by fileName in mode INPUT, OUTPUT or EXTEND. The programs pass 128 as
	 * flags, which asks for nothing more.
	 */
	public abstract void open(CobolVar fileName, int mode, int flags);

	public abstract void close();

	/**
	 * Reads the next record into the record area, and also into into when it is not null.
	 * Returns the length read. The programs pass 1 as mode, the plain READ NEXT.
	 */
	public abstract int readNext(int mode, CobolVar into);

	/**
	 * Writes the first length bytes of the record area. The programs pass false as the first
	 * argument, and it asks for nothing more.
	 */
	public abstract void write(boolean flag, int length);

	/**
	 * DELETE FILE: removes the file named by fileName, found as open finds it; status 35 when
	 * there is none.
	 */
	public void deleteFile(CobolVar fileName)
	{
		path = resolve(fileName.toString(), "", true);
		File f = new File(path);
		if (!f.delete())
		{
			fail(f.exists() ? FileStatus.NO_PERMISSION : FileStatus.NOT_FOUND, null);
		}
		setStatus(FileStatus.SUCCESS);
	}
}
