package com.veltera.lib;

import com.veltera.rts.HandlesManager;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.Arrays;
import java.util.Iterator;

/**
 * C$LIST-DIRECTORY op, ...:
 * <ul>
 * <li>1, directory [, pattern]: opens a listing of the directory's entries whose names match the
 * pattern ("*" when absent or blank; * and ? as wildcards) and returns its handle, or 0 when
 * the directory does not exist;</li>
 * <li>2, handle, name [, info]: puts the next entry's name into name (blank after the last one)
 * and its type into info's first byte, "D" for a directory and "F" for a file; returns 1 for an
 * entry, 0 at the end;</li>
 * <li>3, handle: closes the listing; returns 0.</li>
 * </ul>
 * Entries come in name order; "." and ".." are not listed.
 */
public class C$LIST_DIRECTORY implements VelteraCall
{
	private static final HandlesManager listings = new HandlesManager();

	public Object call(Object[] args)
	{
		switch ((int) LibArgs.num(args, 0))
		{
		case 1:
			return LibArgs.result(open(LibArgs.file(args, 1), LibArgs.text(args, 2).trim()));
		case 2:
			Iterator<?> it = (Iterator<?>) listings.getObject((int) LibArgs.num(args, 1));
			if (it == null || !it.hasNext())
			{
				LibArgs.put(args, 2, "");
				return LibArgs.result(0);
			}
			File f = (File) it.next();
			LibArgs.put(args, 2, f.getName());
			CobolVar info = LibArgs.item(args, 3);
			if (info != null)
			{
				info.getMemory()[info.getOffset()] = (byte) (f.isDirectory() ? 'D' : 'F');
				CobolVar.changed(info.getMemory(), info.getOffset(), 1);
			}
			return LibArgs.result(1);
		case 3:
			listings.removeHandle((int) LibArgs.num(args, 1));
			return LibArgs.result(0);
		default:
			return LibArgs.result(0);
		}
	}

	private static int open(File dir, String pattern)
	{
		File[] entries = dir == null ? null : dir.listFiles();
		if (entries == null)
		{
			return 0;
		}
		PathMatcher m = FileSystems.getDefault().getPathMatcher("glob:" + (pattern.isEmpty() ? "*" : pattern));
		Arrays.sort(entries);
		return listings.newHandle(Arrays.stream(entries).filter(e -> m.matches(Path.of(e.getName()))).iterator());
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
