package com.veltera.as.locking;

import com.veltera.rts.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the lock manager of the application server (named by the file.lock_manager
 * setting), which can't be had here. It records the files each client session holds open (with
 * their open and lock modes) and the record locks it holds on them (by key), for the A$LIST_LOCKS
 * routine to list.
 */
public class BaseLockManager
{
	/** open modes */
	public static final int INPUT = 1, OUTPUT = 2, IO = 3, EXTEND = 6, TRANSACTION = 8;
	/** lock modes */
	public static final int NONE = 0, EXCLUSIVE = 1, ALLOWING_NO_OTHERS = 2, ALLOWING_READERS = 3,
		ALLOWING_WRITERS = 4, ALLOWING_UPDATERS = 5, ALLOWING_ALL = 6, ON_TRANSACTION = 7;

	/** A file a session holds open, or (with a key) a record lock it holds. */
	public static final class Entry
	{
		public final int tid;
		public final String file;
		public final int openMode, lockMode;
		/** the locked record's key; null for the open file itself */
		public final byte[] key;

		Entry(int tid, String file, int openMode, int lockMode, byte[] key)
		{
			this.tid = tid;
			this.file = file;
			this.openMode = openMode;
			this.lockMode = lockMode;
			this.key = key;
		}
	}

	private static final Map<String, BaseLockManager> managers = new HashMap<String, BaseLockManager>();

	private final List<Entry> entries = new ArrayList<Entry>();

	/** The lock manager that file.lock_manager names, or null when it names none of these. */
	public static BaseLockManager get()
	{
		String name = Config.getProperty("file.lock_manager", "").trim();
		synchronized (managers)
		{
			BaseLockManager m = managers.get(name);
			if (m == null && !name.isEmpty())
			{
				try
				{
					m = (BaseLockManager) Class.forName(name).getDeclaredConstructor().newInstance();
				}
				catch (ReflectiveOperationException | ClassCastException e)
				{
					return null;
				}
				managers.put(name, m);
			}
			return m;
		}
	}

	public synchronized void open(int tid, String file, int openMode, int lockMode)
	{
		entries.add(new Entry(tid, file, openMode, lockMode, null));
	}

	/** Locks the record of key in file, which the session holds open; false when another holds it. */
	public synchronized boolean lock(int tid, String file, byte[] key)
	{
		Entry open = null;
		for (Entry e : entries)
		{
			if (e.file.equals(file) && e.key != null && Arrays.equals(e.key, key))
			{
				return e.tid == tid;
			}
			if (e.tid == tid && e.file.equals(file) && e.key == null)
			{
				open = e;
			}
		}
		if (open == null)
		{
			return false;
		}
		entries.add(new Entry(tid, file, open.openMode, open.lockMode, key.clone()));
		return true;
	}

	/** Drops everything the session holds. */
	public synchronized void release(int tid)
	{
		entries.removeIf(e -> e.tid == tid);
	}

	/** What the sessions hold: of file (all when blank) and of session tid (all when 0). */
	public synchronized List<Entry> list(String file, int tid)
	{
		List<Entry> l = new ArrayList<Entry>();
		for (Entry e : entries)
		{
			if ((file.isBlank() || e.file.equals(file.trim())) && (tid == 0 || e.tid == tid))
			{
				l.add(e);
			}
		}
		return l;
	}
}
