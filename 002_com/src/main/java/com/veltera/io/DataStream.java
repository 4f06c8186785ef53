package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.types.CobolVar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A sequential file over a byte stream. A line-sequential file keeps one record per line, ended
 * by a newline (a carriage return before it is dropped when read). A record-sequential file keeps
 * the records' bytes one after another: a write puts out the length it is given and a read takes
 * a whole record area, or what is left at the end of the file.
 */
public class DataStream extends CobolFile
{
	private final int maxSize;
	private final CobolVar record;
	private final boolean lineSequential;
	private InputStream in;
	private OutputStream out;
	private int openMode;
	private boolean atEnd;
	private boolean stripSpaces;

	/**
	 * minSize and optional are 0 and false in every program, and ask for nothing more.
	 */
	public DataStream(String name, int maxSize, CobolVar record, int minSize, boolean optional, boolean lineSequential)
	{
		super(name);
		this.maxSize = maxSize;
		this.record = record;
		this.lineSequential = lineSequential;
	}

	public void open(CobolVar fileName, int mode, int flags)
	{
		if (openMode != 0)
		{
			fail(FileStatus.ALREADY_OPEN, null);
		}
		path = resolve(fileName.toString(), "", mode != OUTPUT);
		File f = new File(path);
		try
		{
			switch (mode)
			{
				case INPUT:
					if (!f.exists())
					{
						fail(FileStatus.NOT_FOUND, null);
					}
					if (!f.isFile() || !f.canRead())
					{
						fail(FileStatus.NO_PERMISSION, null);
					}
					in = new BufferedInputStream(new FileInputStream(f));
					break;
				case OUTPUT:
					out = new BufferedOutputStream(new FileOutputStream(f));
					break;
				case EXTEND:
					if (!f.exists() && !Config.getProperty("file.extend_creates", false))
					{
						fail(FileStatus.NOT_FOUND, null);
					}
					out = new BufferedOutputStream(new FileOutputStream(f, true));
					break;
				default:
					fail(FileStatus.NO_PERMISSION, null);
			}
		}
		catch (IOException e)
		{
			fail(f.exists() && !f.canWrite() ? FileStatus.NO_PERMISSION : FileStatus.IO_ERROR, e);
		}
		openMode = mode;
		atEnd = false;
		// the programs set it as strip_trailing_spaces (JDBC2FD) or strip-trailing-spaces (COBVUDBCCFG)
		stripSpaces = lineSequential && (Config.getProperty("file.strip_trailing_spaces", false)
			|| Config.getProperty("strip_trailing_spaces", false) || Config.getProperty("strip-trailing-spaces", false));
		setStatus(FileStatus.SUCCESS);
	}

	public void close()
	{
		if (openMode == 0)
		{
			fail(FileStatus.NOT_OPEN, null);
		}
		try
		{
			release();
		}
		catch (IOException e)
		{
			fail(FileStatus.IO_ERROR, e);
		}
		setStatus(FileStatus.SUCCESS);
	}

	public int readNext(int mode, CobolVar into)
	{
		if (openMode != INPUT)
		{
			fail(FileStatus.NOT_INPUT, null);
		}
		if (atEnd)
		{
			fail(FileStatus.READ_AFTER_END, null);
		}
		byte[] mem = record.getMemory();
		int off = record.getOffset();
		int size = Math.min(maxSize, record.getLength());
		int n = 0;
		try
		{
			int c = in.read();
			if (c < 0)
			{
				atEnd = true;
				setStatus(FileStatus.AT_END);
				throw new AtEndException(this);
			}
			if (lineSequential)
			{
				int len = 0;
				for (; c >= 0 && c != '\n'; c = in.read(), len++)
				{
					if (n < size)
					{
						mem[off + n++] = (byte) c;
					}
				}
				if (n > 0 && n == len && mem[off + n - 1] == '\r')
				{
					n--;
				}
			}
			else
			{
				mem[off] = (byte) c;
				n = 1 + in.readNBytes(mem, off + 1, size - 1);
			}
		}
		catch (IOException e)
		{
			fail(FileStatus.IO_ERROR, e);
		}
		for (int i = n; i < size; i++)
		{
			mem[off + i] = ' ';
		}
		CobolVar.changed(mem, off, size);
		setStatus(FileStatus.SUCCESS);
		if (into != null)
		{
			record.moveTo(into);
		}
		return n;
	}

	public void write(boolean flag, int length)
	{
		if (openMode != OUTPUT && openMode != EXTEND)
		{
			fail(FileStatus.NOT_OUTPUT, null);
		}
		if (length < 0 || length > Math.min(maxSize, record.getLength()))
		{
			fail(FileStatus.BAD_SIZE, null);
		}
		byte[] mem = record.getMemory();
		int off = record.getOffset();
		if (stripSpaces)
		{
			while (length > 0 && mem[off + length - 1] == ' ')
			{
				length--;
			}
		}
		try
		{
			out.write(mem, off, length);
			if (lineSequential)
			{
				out.write('\n');
			}
		}
		catch (IOException e)
		{
			fail(FileStatus.IO_ERROR, e);
		}
		setStatus(FileStatus.SUCCESS);
	}

	private void release() throws IOException
	{
		openMode = 0;
		try
		{
			if (in != null)
			{
				in.close();
			}
			if (out != null)
			{
				out.close();
			}
		}
		finally
		{
			in = null;
			out = null;
		}
	}

	/**
	 * Closes the file if it is still open. Programs call it at the end of a run, sometimes twice.
	 */
	@SuppressWarnings("deprecation")
	public void finalize()
	{
		try
		{
			release();
		}
		catch (IOException e)
		{
		}
	}
}
