package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A file of one stand-in copied into another through I$IO, as OLDISMIGRATE migrates: the same
 * calls as for jisam, each side under its own suffixes.
 */
class StandInHandlerTest
{
	@TempDir
	Path dir;

	static PicX x(String s, int len)
	{
		PicX v = Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "X", false, false);
		v.set(s);
		return v;
	}

	static NumericVar n(long v)
	{
		NumericVar i = Factory.getVarCompN(Factory.getMem(2), 0, 2, false, null, null, null, "N", false, 0, 0, true,
			false, false);
		i.set(v);
		return i;
	}

	static long io(Object... args)
	{
		return ((CobolVar) Factory.call("I$IO", null, args)).tolong();
	}

	@AfterEach
	void reset()
	{
		Config.setEnv("file.index", null);
	}

	@Test
	void recordsMoveFromVisionToCtree()
	{
		PicX in = x(dir.resolve("cust").toString(), 256), out = x(dir.resolve("copy").toString(), 256);
		PicX logical = x("0000000008,0000000008,001\0", 26), keys = x("01,0,003,0000000000\0", 1024);
		PicX rec = x("", 32);
		Factory.setEnv("file.index", "vision");
		assertTrue(io(n(3).byRef(), in.byRef(), x("", 128).byRef(), x("", 25).byRef(), logical.byRef(), keys.byRef()) != 0);
		long h = io(n(1).byRef(), in.byRef(), n(1537).byRef(), logical.byRef());
		for (String r : new String[] {"bbb11111", "aaa22222"})
		{
			assertEquals(1, io(n(9).byRef(), n(h).byRef(), x(r, 32).byRef(), n(8).byRef()));
		}
		io(n(2).byRef(), n(h).byRef());
		assertTrue(Files.exists(dir.resolve("cust")) && Files.exists(dir.resolve("cust.vix")));

		h = io(n(1).byRef(), in.byRef(), n(0).byRef(), logical.byRef());
		PicX key = x("", 245);
		io(n(4).byRef(), n(h).byRef(), n(0).byRef(), key.byRef());
		keys.set(key.toString().substring(0, 19) + "\0");
		Factory.setEnv("file.index", "ctree");
		assertTrue(io(n(3).byRef(), out.byRef(), x("", 128).byRef(), x("", 25).byRef(), logical.byRef(), keys.byRef()) != 0);
		long o = io(n(1).byRef(), out.byRef(), n(1537).byRef(), logical.byRef());
		long len;
		while ((len = io(n(6).byRef(), n(h).byRef(), rec.byRef())) != 0)
		{
			assertEquals(1, io(n(9).byRef(), n(o).byRef(), rec.byRef(), n(len).byRef()));
		}
		io(n(2).byRef(), n(h).byRef());
		io(n(2).byRef(), n(o).byRef());
		assertTrue(Files.exists(dir.resolve("copy.dat")) && Files.exists(dir.resolve("copy.idx")));

		o = io(n(1).byRef(), out.byRef(), n(0).byRef(), logical.byRef());
		assertEquals(8, io(n(6).byRef(), n(o).byRef(), rec.byRef()));
		assertEquals("aaa22222", rec.toString().trim());
		io(n(2).byRef(), n(o).byRef());
	}
}
