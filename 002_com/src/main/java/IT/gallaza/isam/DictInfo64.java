package IT.gallaza.isam;

/**
 * Dictionary of an ISAM file, filled by Isam.indexInfo(DictInfo64).
 */
public class DictInfo64
{
	public int di_nkeys;
	public int di_recsize64;	/* maximum record size */
	public int di_idxsize;	/* index node size */
	public long di_nrecords64;
}
