package IT.gallaza.isam;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Byte range locking of an open file, used by OSFile.
 */
public interface ILocking
{
	static final int F_SETLK = 6;	/* lock or unlock, fail with ELOCKED if not free */
	static final int F_SETLKW = 7;	/* lock or unlock, wait until free */

	void init(RandomAccessFile f);

	boolean isOpen();

	/**
	 * Releases the locks and closes the channel.
	 */
	void close() throws IOException;

	void fcntl(int cmd, FLock arg) throws IsamException;
}
