package IT.gallaza.isam;

/**
 * Key description with room for NPARTS parts.
 */
public class KeyDesc64 extends KeyDesc
{
	public KeyDesc64()
	{
		k_part = new KeyPart[NPARTS];
		for (int i = 0; i < NPARTS; i++)
			k_part[i] = new KeyPart();
	}
}
