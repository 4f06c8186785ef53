/*
 * Turns fcntl-style lock requests into FileLock ranges on one channel, which init must supply
 * before fcntl is called. Each granted lock is kept in a list, so an unlock request can find and
 * release it by its range. Failures come back as IsamException codes.
 */
package IT.gallaza.isam;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.NonReadableChannelException;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Locking through the file's FileChannel. Java refuses overlapping locks of two channels of one
 * virtual machine, so two handles of one process also exclude each other.
 */
public class RealLocking implements ILocking
{
	private FileChannel channel;
	/**
	 * Only locks granted through this object are listed, and only these can be released by fcntl.
	 */
	private final List<FileLock> locks = new ArrayList<FileLock>();

	public void init(RandomAccessFile f)
	{
		// Earlier locks are dropped from the list here, not released.
		channel = f.getChannel();
		locks.clear();
	}

	public boolean isOpen()
	{
		return channel != null && channel.isOpen();
	}

	public void close() throws IOException
	{
		locks.clear();
		if (channel != null)
			channel.close();
	}

	public void fcntl(int cmd, FLock arg) throws IsamException
	{
		if (cmd != F_SETLK && cmd != F_SETLKW)
			throw new IsamException(IsamException.EBADARG);
		try {
			if (arg.l_type == FLock.F_UNLCK) {
				for (Iterator<FileLock> it = locks.iterator(); it.hasNext(); ) {
					FileLock l = it.next();
					// Only an exact match of start and length is released, so unlocking part of a
					// held range leaves it locked.
					if (l.position() == arg.l_start && l.size() == arg.l_len) {
						l.release();
						it.remove();
					}
				}
				return;
			}
			boolean shared = arg.l_type == FLock.F_RDLCK;
			FileLock l = null;
			// With F_SETLKW, an overlap with another handle of this process is retried every 10
			// ms. An overlap with a lock in this object's own list ends at once with ELOCKED.
			while (l == null) {
				try {
					if (cmd == F_SETLKW)
						l = channel.lock(arg.l_start, arg.l_len, shared);
					else
						l = channel.tryLock(arg.l_start, arg.l_len, shared);
				} catch (OverlappingFileLockException ex) {
					// held by another handle of this process
					for (FileLock own : locks)
						if (own.overlaps(arg.l_start, arg.l_len))
							throw new IsamException(IsamException.ELOCKED, ex);
				}
				if (l == null) {
					if (cmd == F_SETLK)
						throw new IsamException(IsamException.ELOCKED);
					Thread.sleep(10);
				}
			}
			locks.add(l);
		} catch (IOException ex) {
			throw new IsamException(ex);
		} catch (NonWritableChannelException | NonReadableChannelException ex) {
			// An example is a write lock asked on a channel opened read-only.
			throw new IsamException(IsamException.EBADARG, ex);
		} catch (InterruptedException ex) {
			// Restores the interrupt flag so that callers still see it.
			Thread.currentThread().interrupt();
			throw new IsamException(IsamException.ELOCKED, ex);
		}
	}
}
