package com.veltera.lib;

import com.veltera.as.locking.BaseLockManager;
import com.veltera.rts.HandlesManager;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

import java.util.Collections;
import java.util.Iterator;

/**
 * Stand-in for the application server's A$LIST_LOCKS routine, answering from the stand-in lock
 * manager that file.lock_manager names (BaseLockManager).
 * <ul>
 * <li>1, omitted, file, tid: returns a handle on the list of the files open and the records
 * locked, of file (all when blank) by session tid (all when 0);</li>
 * <li>2, handle, file, tid, open mode, lock mode, key, key length: the next one (key length 0
 * for an open file); returns 1, or 0 after the last;</li>
 * <li>3, handle: frees the list.</li>
 * </ul>
 */
public class A$LIST_LOCKS implements VelteraCall
{
	private static final HandlesManager lists = new HandlesManager();

	public Object call(Object[] args)
	{
		switch ((int) LibArgs.num(args, 0))
		{
		case 1:
			BaseLockManager m = BaseLockManager.get();
			return LibArgs.result(lists.newHandle(m == null ? Collections.emptyIterator()
				: m.list(LibArgs.text(args, 2), (int) LibArgs.num(args, 3)).iterator()));
		case 2:
			Object o = lists.getObject((int) LibArgs.num(args, 1));
			if (!(o instanceof Iterator) || !((Iterator<?>) o).hasNext())
			{
				return LibArgs.result(0);
			}
			BaseLockManager.Entry e = (BaseLockManager.Entry) ((Iterator<?>) o).next();
			LibArgs.put(args, 2, e.file);
			LibArgs.put(args, 3, e.tid);
			LibArgs.put(args, 4, e.openMode);
			LibArgs.put(args, 5, e.lockMode);
			CobolVar key = LibArgs.item(args, 6);
			if (key != null)
			{
				key.set(e.key == null ? new byte[0] : e.key);
			}
			LibArgs.put(args, 7, e.key == null ? 0 : e.key.length);
			return LibArgs.result(1);
		case 3:
			lists.removeHandle((int) LibArgs.num(args, 1));
			return LibArgs.result(1);
		default:
			return LibArgs.result(0);
		}
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
