package IT.gallaza.isam;

/**
 * Key description: flags (ISDUPS or ISNODUPS) and the parts, each a run of bytes of the record
 * (type CHARTYPE, optionally with ISDESC).
 */
public abstract class KeyDesc
{
	public static final int NPARTS = 16;

	public int k_flags;
	public int k_nparts;
	public KeyPart[] k_part;

	public static class KeyPart
	{
		public int kp_start;
		public int kp_leng;
		public int kp_type;
	}
}
