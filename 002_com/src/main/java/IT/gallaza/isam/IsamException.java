package IT.gallaza.isam;

import java.io.IOException;

/**
 * Error of the ISAM engine; getIserrno() gives the code.
 */
public class IsamException extends Exception
{
	public static final int EDUPL = 100;	/* duplicate key */
	public static final int ENOTOPEN = 101;	/* file not open in a mode that allows the call */
	public static final int EBADARG = 102;	/* bad argument or record length */
	public static final int EBADKEY = 103;	/* bad key description */
	public static final int EBADFILE = 105;	/* file corrupted or not an ISAM file */
	public static final int ELOCKED = 107;	/* record locked */
	public static final int EENDFILE = 110;	/* end or beginning of file */
	public static final int ENOREC = 111;	/* record not found */
	public static final int ENOCURR = 112;	/* no current record */
	public static final int EFLOCKED = 113;	/* file locked */
	public static final int EIO = 133;	/* i/o error */

	private final int iserrno;

	public IsamException(int iserrno)
	{
		this(iserrno, null);
	}

	public IsamException(int iserrno, Throwable cause)
	{
		super("iserrno " + iserrno + (cause != null ? " (" + cause + ")" : ""), cause);
		this.iserrno = iserrno;
	}

	public IsamException(IOException ex)
	{
		this(EIO, ex);
	}

	public int getIserrno()
	{
		return iserrno;
	}
}
