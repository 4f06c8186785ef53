package com.veltera.lib;

import com.veltera.rts.VelteraCall;
import com.veltera.rts.Version;

/**
 * C$VERSION text: puts the runtime's version into text, "Veltera release 2014 R1, runtime
 * n.n.n.build". Callers take the four characters 9 past "release" as the release year, and the
 * word from position 17. Returns 0.
 */
public class C$VERSION implements VelteraCall
{
	public Object call(Object[] args)
	{
		LibArgs.put(args, 0, "Veltera release 2014 R1, runtime " + Version.getVersion());
		return LibArgs.result(0);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
