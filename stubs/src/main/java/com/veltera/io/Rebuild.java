package com.veltera.io;

import IT.gallaza.isam.DictInfo64;
import IT.gallaza.isam.Isam;
import IT.gallaza.isam.IsamConst;
import IT.gallaza.isam.IsamException;
import IT.gallaza.isam.KeyDesc;
import IT.gallaza.isam.KeyDesc64;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Stand-in for the outside Micro Focus "rebuild" tool that MFTOIS (JUTIL -convert) runs through
 * SYSTEM, which can't be had here; the script stubs/bin/rebuild starts it. It reads the indexed
 * file through the project's ISAM engine, kept as this stand-in keeps Micro Focus files (class
 * Files: the data file named as the file itself, the index file name + ".idx"), and does the two
 * jobs MFTOIS asks of it:
 * <pre>
 * rebuild -n&lt;file&gt;                               the file's layout on standard output
 * rebuild &lt;file&gt;, &lt;out&gt; -o:ind,seq -r:f&lt;length&gt;   its records in primary key order into out,
 *                                                each padded with spaces or cut to length
 * </pre>
 * The layout gives "Maximum Record Length : n" and, under the header "Key       Start     Length
 * Dupl", one line per key segment: columns 11-13 the key number (blank on a further segment of
 * the same key), 16-25 the start (from 1), 34-36 the length, 45 Y or N for duplicates; a line
 * with "n" in column 2 ends it. The exit status is 0, or 1 with a message on standard error.
 */
public class Rebuild
{
	/** How this stand-in keeps a Micro Focus indexed file. */
	public static class Files extends JisamHandler
	{
		public String dataSuffix()
		{
			return "";
		}

		public String indexSuffix()
		{
			return ".idx";
		}
	}

	public static void main(String[] args)
	{
		try
		{
			if (args.length == 1 && args[0].startsWith("-n"))
			{
				layout(args[0].substring(2));
			}
			else if (args.length == 4 && args[0].endsWith(",") && args[2].equals("-o:ind,seq")
				&& args[3].startsWith("-r:f"))
			{
				flatten(args[0].substring(0, args[0].length() - 1), args[1], Integer.parseInt(args[3].substring(4)));
			}
			else
			{
				System.err.println("usage: rebuild -n<file> | rebuild <file>, <out> -o:ind,seq -r:f<length>");
				System.exit(1);
			}
		}
		catch (IsamException | IOException | NumberFormatException e)
		{
			System.err.println("rebuild: " + e);
			System.exit(1);
		}
	}

	private static void layout(String name) throws IsamException
	{
		Isam f = new Files().open(name, IsamConst.ISINPUT | IsamConst.ISMANULOCK);
		try
		{
			DictInfo64 d = new DictInfo64();
			f.indexInfo(d);
			System.out.println("Maximum Record Length : " + d.di_recsize64);
			System.out.println("Minimum Record Length : " + f.getMinRecSize());
			System.out.println("Number of Keys        : " + d.di_nkeys);
			System.out.println();
			System.out.println("          Key       Start     Length     Dupl");
			for (int i = 1; i <= d.di_nkeys; i++)
			{
				KeyDesc k = new KeyDesc64();
				f.indexInfo(k, i);
				String dups = (k.k_flags & IsamConst.ISDUPS) != 0 ? "Y" : "N";
				for (int j = 0; j < k.k_nparts; j++)
				{
					System.out.printf("%13s%12d%11d%9s%n", j == 0 ? "" + (i - 1) : "", k.k_part[j].kp_start + 1,
						k.k_part[j].kp_leng, j == 0 ? dups : "");
				}
			}
			System.out.println(" number of records    : " + d.di_nrecords64);
		}
		finally
		{
			f.close();
		}
	}

	private static void flatten(String name, String outName, int length) throws IsamException, IOException
	{
		Isam f = new Files().open(name, IsamConst.ISINPUT | IsamConst.ISMANULOCK);
		try (OutputStream out = new FileOutputStream(outName))
		{
			DictInfo64 d = new DictInfo64();
			f.indexInfo(d);
			KeyDesc k = new KeyDesc64();
			if (d.di_nkeys > 0)
			{
				f.indexInfo(k, 1);
			}
			byte[] rec = new byte[d.di_recsize64];
			try
			{
				f.start(k, IsamConst.ISFIRST, null, 0);
				while (true)
				{
					int n = f.read(rec, IsamConst.ISNEXT);
					byte[] r = Arrays.copyOf(rec, length);
					Arrays.fill(r, Math.min(n, length), length, (byte) ' ');
					out.write(r);
				}
			}
			catch (IsamException e)
			{
				if (e.getIserrno() != IsamException.EENDFILE)
				{
					throw e;
				}
			}
		}
		finally
		{
			f.close();
		}
	}
}
