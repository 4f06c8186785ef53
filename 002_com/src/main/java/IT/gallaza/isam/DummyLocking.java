package IT.gallaza.isam;

import java.io.RandomAccessFile;

/**
 * Locking that grants every request; OSFile falls back to it when RealLocking cannot be loaded.
 */
public class DummyLocking implements ILocking
{
	private boolean open;

	public void init(RandomAccessFile f)
	{
		open = true;
	}

	public boolean isOpen()
	{
		return open;
	}

	public void close()
	{
		open = false;
	}

	public void fcntl(int cmd, FLock arg)
	{
	}
}
