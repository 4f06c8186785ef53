/*
 * Exercises line-sequential and record-sequential CobolFile objects through the calls generated
 * programs make. Each is opened with a mode, written with a length, read with readNext (which
 * returns the length read) and closed, with getFileStatus checked after each step. The settings
 * errors_ok, file.status, file.extend_creates, file.strip_trailing_spaces and file_prefix change
 * behaviour. reset clears the first four after every test, and the prefix test clears its own.
 */
package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.PicX;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Line-sequential and record-sequential files built and used as the generated programs do.
 */
class SequentialFileTest
{
	@TempDir
	Path dir;

	/** A table other than the default, to see file.status taken by name. */
	public static class OldStatus implements FileStatus
	{
		/**
		 * Returns "30" for a missing file and passes every other outcome to FileStatus85, so only
		 * that one status differs.
		 */
		public String getStatus(int outcome)
		{
			return outcome == NOT_FOUND ? "30" : new FileStatus85().getStatus(outcome);
		}
	}

	static PicX x(String s, int len)
	{
		PicX v = Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "X", false, false);
		v.set(s);
		return v;
	}

	@AfterEach
	void reset()
	{
		for (String k : new String[] {"errors_ok", "file.status", "file.extend_creates", "file.strip_trailing_spaces"})
		{
			Config.setEnv(k, null);
		}
	}

	private PicX name(String file)
	{
		return x(dir.resolve(file).toString(), 256);
	}

	/** Opens for input and returns the status, as the programs' catch blocks take it. */
	private static String tryOpen(CobolFile f, PicX name)
	{
		try
		{
			// Mode 1 opens for input. A failure must carry the same status the file reports, and
			// that status is returned whether or not the open failed.
			f.open(name, 1, 128);
		}
		catch (CobolIOException e)
		{
			assertEquals(f.getFileStatus(), e.getFileStatus());
		}
		return f.getFileStatus();
	}

	@Test
	void programWritesAndReadsBackBothKinds()
	{
		byte[] LSEQ_FILE_MEM = Factory.getMem(32);
		PicX REC_LSEQ = Factory.getVarAlphanum(LSEQ_FILE_MEM, 0, 32, false, null, null, null, "REC-LSEQ", false, false);
		CobolFile LSEQ_FILE = Factory.getFileLineSeq8bit("LSEQ", 32, REC_LSEQ, 0, false);
		byte[] SEQ_FILE_MEM = Factory.getMem(4);
		PicX REC_SEQ = Factory.getVarAlphanum(SEQ_FILE_MEM, 0, 4, false, null, null, null, "REC-SEQ", false, false);
		CobolFile SEQ_FILE = Factory.getFileSequential("SEQ", 4, REC_SEQ, 0, false);

		LSEQ_FILE.open(name("t.txt"), 2, 128);
		for (String line : new String[] {"alpha", "be"})
		{
			REC_LSEQ.set(line);
			// Each line is written with its own length, so reading back returns 5 and then 2.
			LSEQ_FILE.write(false, line.length());
		}
		LSEQ_FILE.close();
		SEQ_FILE.open(name("t.bin"), 2, 128);
		REC_SEQ.set("abcd");
		SEQ_FILE.write(false, 4);
		REC_SEQ.set("ef");
		SEQ_FILE.write(false, 4);
		SEQ_FILE.close();
		assertEquals("00", SEQ_FILE.getFileStatus());

		LSEQ_FILE.open(name("t.txt"), 1, 128);
		assertEquals(5, LSEQ_FILE.readNext(1, null));
		assertEquals("alpha", REC_LSEQ.toString().trim());
		assertEquals(2, LSEQ_FILE.readNext(1, null));
		// The short line is padded with spaces to the 32-byte record: 2 characters plus 30 spaces.
		assertEquals("be" + " ".repeat(30), REC_LSEQ.toString());
		assertThrows(AtEndException.class, () -> LSEQ_FILE.readNext(1, null));
		// Reading past the last line throws AtEndException and leaves status "10".
		assertEquals("10", LSEQ_FILE.getFileStatus());
		LSEQ_FILE.close();

		SEQ_FILE.open(name("t.bin"), 1, 128);
		assertEquals(4, SEQ_FILE.readNext(1, null));
		assertEquals("abcd", REC_SEQ.toString());
		PicX into = x("", 6);
		// Reading into a 6-byte item still returns the 4-byte record length; "ef" was stored as
		// "ef" plus two spaces, and the copy is padded to "ef    ".
		assertEquals(4, SEQ_FILE.readNext(1, into));
		assertEquals("ef    ", into.toString());
		((DataStream) SEQ_FILE).finalize();
		((DataStream) SEQ_FILE).finalize();

		// a missing file: status 35, fatal unless errors_ok is on
		assertEquals("35", tryOpen(SEQ_FILE, name("none")));
		assertFalse(CobolIOException.isErrorsOk(true));
		Factory.setEnv("errors_ok", "1");
		assertTrue(CobolIOException.isErrorsOk(true));
	}

	@Test
	void statusOfEachOperation()
	{
		PicX rec = x("", 8);
		CobolFile f = Factory.getFileLineSeq8bit("F", 8, rec, 0, false);
		// Reading a file that was never opened gives 47, and closing it gives 42.
		assertThrows(CobolIOException.class, () -> f.readNext(1, null));
		assertEquals("47", f.getFileStatus());
		assertThrows(CobolIOException.class, f::close);
		assertEquals("42", f.getFileStatus());

		f.open(name("s.txt"), 2, 128);
		assertThrows(CobolIOException.class, () -> f.open(name("s.txt"), 2, 128));
		assertEquals("41", f.getFileStatus());
		// A write length of 9 exceeds the 8-byte record, giving 44; reading a file opened for
		// output gives 47.
		assertThrows(CobolIOException.class, () -> f.write(false, 9));
		assertEquals("44", f.getFileStatus());
		assertThrows(CobolIOException.class, () -> f.readNext(1, null));
		assertEquals("47", f.getFileStatus());
		// A zero-length write succeeds and leaves an empty line, which the input pass reads back
		// with length 0.
		f.write(false, 0);
		f.close();

		f.open(name("s.txt"), 1, 128);
		assertThrows(CobolIOException.class, () -> f.write(false, 1));
		assertEquals("48", f.getFileStatus());
		assertEquals(0, f.readNext(1, null));
		assertThrows(AtEndException.class, () -> f.readNext(1, null));
		// A read after the at-end condition throws a plain CobolIOException with status 46, not
		// another AtEndException.
		CobolIOException after = assertThrows(CobolIOException.class, () -> f.readNext(1, null));
		assertFalse(after instanceof AtEndException);
		assertEquals("46", f.getFileStatus());
		f.close();

		// the table is the class file.status names, taken at the operation
		Factory.setEnv("file.status", OldStatus.class.getName());
		// A new file object opening the same kind of missing name now reports OldStatus's "30"
		// where the default table gave "35".
		assertEquals("30", tryOpen(Factory.getFileLineSeq8bit("F", 8, rec, 0, false), name("none")));
	}

	@Test
	void linesOfAnyLength() throws Exception
	{
		// The content mixes a CRLF ending, a line longer than the 8-byte record, an empty line and
		// a last line with no newline.
		Files.writeString(dir.resolve("v.txt"), "one\r\ntwo-long-line\n\nlast");
		PicX rec = x("", 8);
		CobolFile f = Factory.getFileLineSeq8bit("V", 8, rec, 0, false);
		f.open(name("v.txt"), 1, 128);
		PicX into = x("", 10);
		assertEquals(3, f.readNext(1, into));
		assertEquals("one       ", into.toString());
		// The long line is cut to 8 bytes and its remaining "-line" is dropped, since the next
		// read returns the empty line with length 0.
		assertEquals(8, f.readNext(1, null));
		assertEquals("two-long", rec.toString());
		assertEquals(0, f.readNext(1, null));
		assertEquals("        ", rec.toString());
		assertEquals(4, f.readNext(1, null));
		assertEquals("last    ", rec.toString());
		assertThrows(AtEndException.class, () -> f.readNext(1, null));
		f.close();
	}

	@Test
	void extendAppendsAndCreatesOnlyWhenAsked() throws Exception
	{
		PicX rec = x("", 6);
		CobolFile f = Factory.getFileLineSeq8bit("E", 6, rec, 0, false);
		// Mode 6 opens for extend; on a missing file it fails with 35 while file.extend_creates is
		// unset.
		assertThrows(CobolIOException.class, () -> f.open(name("e.txt"), 6, 128));
		assertEquals("35", f.getFileStatus());

		Factory.setEnv("file.extend_creates", "1");
		Factory.setEnv("file.strip_trailing_spaces", "1");
		for (String s : new String[] {"ab", "cd"})
		{
			f.open(name("e.txt"), 6, 128);
			rec.set(s);
			// With file.strip_trailing_spaces on, the 6-byte record "ab    " is written as "ab",
			// so the two runs leave "ab\ncd\n".
			f.write(false, 6);
			f.close();
		}
		assertEquals("ab\ncd\n", Files.readString(dir.resolve("e.txt")));
	}

	@Test
	void relativeNamesGoUnderThePrefixDirectories() throws Exception
	{
		Files.createDirectories(dir.resolve("a"));
		Files.createDirectories(dir.resolve("b"));
		Files.writeString(dir.resolve("b/in.txt"), "x\n");
		// file_prefix lists directories separated by a space. An input name is found in b, the one
		// that holds it, while an output name goes under a, the first.
		Factory.setEnv("file_prefix", dir.resolve("a") + " " + dir.resolve("b"));
		try
		{
			PicX rec = x("", 4);
			CobolFile f = Factory.getFileLineSeq8bit("P", 4, rec, 0, false);
			f.open(x("in.txt", 16), 1, 128);
			assertEquals(dir.resolve("b/in.txt").toString(), f.getPath());
			f.close();
			f.open(x("out.txt", 16), 2, 128);
			assertEquals(dir.resolve("a/out.txt").toString(), f.getPath());
			f.close();
		}
		finally
		{
			// reset does not clear file_prefix, so it is removed here.
			Config.setEnv("file_prefix", null);
		}
	}
}
