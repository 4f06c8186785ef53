package com.veltera.io;

import com.veltera.rts.Config;

import java.io.File;

/**
 * What every COBOL file has: its name in the program, the path it was last opened on and the
 * status of the last operation.
 */
public abstract class BaseFile
{
	protected final String name;
	protected String path = "";
	private String status = "00";
	private FileStatus table;

	protected BaseFile(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public String getPath()
	{
		return path;
	}

	public String getFileStatus()
	{
		return status;
	}

	/**
	 * Sets the status of an outcome. The table is the class named by file.status, taken at the
	 * first operation, since programs set it after building their files.
	 */
	protected void setStatus(int outcome)
	{
		if (table == null)
		{
			table = statusTable();
		}
		status = table.getStatus(outcome);
	}

	/**
	 * Sets the status of a failed operation and throws it.
	 */
	protected void fail(int outcome, Throwable cause)
	{
		setStatus(outcome);
		throw new CobolIOException(this, cause);
	}

	static FileStatus statusTable()
	{
		String cls = Config.getProperty("file.status", FileStatus85.class.getName());
		try
		{
			return (FileStatus) Class.forName(cls.trim()).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			throw new IllegalArgumentException("file.status: " + cls, e);
		}
	}

	/**
	 * Turns a name as the program gives it into a path: the text up to the first zero byte,
	 * trimmed. A relative name goes under the directories of the file_prefix (or file.prefix)
	 * setting: the first where name + probe exists when search is true, else the first one.
	 * What is still relative is taken from the runtime's current directory (user.dir, which
	 * C$CHDIR changes).
	 */
	public static String resolve(String name, String probe, boolean search)
	{
		int z = name.indexOf('\0');
		if (z >= 0)
		{
			name = name.substring(0, z);
		}
		name = name.trim();
		if (name.isEmpty() || new File(name).isAbsolute())
		{
			return name;
		}
		String prefix = Config.getProperty("file_prefix", "");
		if (prefix.isBlank())
		{
			prefix = Config.getProperty("file.prefix", "");
		}
		File f = new File(name);
		PathTokenizer dirs = new PathTokenizer(prefix);
		for (int i = 0; dirs.countTokens() > 0; i++)
		{
			File g = new File(dirs.nextToken(), name);
			boolean found = search && absolute(new File(g.getPath() + probe)).exists();
			if (i == 0 || found)
			{
				f = g;
			}
			if (found || !search)
			{
				break;
			}
		}
		return absolute(f).getPath();
	}

	private static File absolute(File f)
	{
		return f.isAbsolute() ? f : new File(System.getProperty("user.dir"), f.getPath());
	}
}
