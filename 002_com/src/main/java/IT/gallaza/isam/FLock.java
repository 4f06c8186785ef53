package IT.gallaza.isam;

/**
 * A lock request on a byte range of a file, as for fcntl.
 */
public class FLock
{
	public static final short F_RDLCK = 0;
	public static final short F_WRLCK = 1;
	public static final short F_UNLCK = 2;

	public short l_type;
	public long l_start;
	public long l_len;

	public FLock(short type, long start, long len)
	{
		l_type = type;
		l_start = start;
		l_len = len;
	}
}
