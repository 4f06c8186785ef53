package com.veltera.lib;

import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.Instant;

/**
 * C$FILEINFO name, info: fills the 16-byte info item with the file's size (8 bytes, unsigned
 * binary, high byte first), then its last-modified date YYYYMMDD and time HHMMSShh (4 binary
 * bytes each). Returns 0, or 35 when the file does not exist (info is then left as it was).
 */
public class C$FILEINFO implements VelteraCall
{
	public Object call(Object[] args)
	{
		File f = LibArgs.file(args, 0);
		CobolVar info = LibArgs.item(args, 1);
		if (f == null || !f.isFile())
		{
			return LibArgs.result(35);
		}
		if (info != null)
		{
			LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(f.lastModified()), ZoneId.systemDefault());
			byte[] mem = info.getMemory();
			int off = info.getOffset();
			int len = info.getLength();
			put(mem, off, Math.min(len, 8), f.length());
			put(mem, off + 8, Math.min(len - 8, 4), t.getYear() * 10000L + t.getMonthValue() * 100 + t.getDayOfMonth());
			put(mem, off + 12, Math.min(len - 12, 4),
				t.getHour() * 1000000L + t.getMinute() * 10000 + t.getSecond() * 100 + t.getNano() / 10000000);
			CobolVar.changed(mem, off, len);
		}
		return LibArgs.result(0);
	}

	/**
	 * Writes value as an n-byte unsigned binary number, high byte first.
	 */
	private static void put(byte[] mem, int off, int n, long value)
	{
		for (int i = n - 1; i >= 0; i--, value >>>= 8)
		{
			mem[off + i] = (byte) value;
		}
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
