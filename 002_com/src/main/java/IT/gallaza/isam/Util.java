package IT.gallaza.isam;

import java.util.Arrays;

/**
 * C-style byte array helpers.
 */
public class Util
{
	public static void memset(byte[] b, byte v, int n)
	{
		Arrays.fill(b, 0, n, v);
	}

	/**
	 * Copies n bytes of src to dst, destination first as in C.
	 */
	public static void memcpy(byte[] dst, int doff, byte[] src, int soff, int n)
	{
		System.arraycopy(src, soff, dst, doff, n);
	}

	/**
	 * Compares n bytes as unsigned values: negative, zero or positive.
	 */
	public static int memcmp(byte[] a, int aoff, byte[] b, int boff, int n)
	{
		return Arrays.compareUnsigned(a, aoff, aoff + n, b, boff, boff + n);
	}
}
