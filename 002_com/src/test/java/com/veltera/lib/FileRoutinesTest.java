/*
 * Calls the runtime's file and directory routines by name through TextRoutinesTest.call, passing
 * items by reference or by value. enter builds a fixed tree in a temporary directory: cust.dat of
 * 300 bytes, cust.idx and the directory sub. It then makes that directory current with C$CHDIR,
 * which changes the user.dir property. leave puts the saved value back after each test.
 */
package com.veltera.lib;

import static com.veltera.lib.TextRoutinesTest.call;
import static com.veltera.lib.TextRoutinesTest.x;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * C$CHDIR, C$LIST-DIRECTORY, C$MAKEDIR, C$FILEINFO, C$COPY, RENAME and SYSTEM, on a temporary
 * directory made current with C$CHDIR.
 */
class FileRoutinesTest
{
	@TempDir
	Path temp;

	private Path tmp;

	private String cwd;

	/**
	 * Receives C$CHDIR's error code; enter requires 0, meaning the change worked.
	 */
	private final NumericVar err = Factory.getVarBinary(Factory.getMem(4), 0, 4, false, null, null, null, "ERR",
		false, 9, 0, false, false, false, false);

	static NumericVar v(long n)
	{
		return Factory.getNumLiteral(n, 1, 0, false);
	}

	@BeforeEach
	void enter() throws Exception
	{
		cwd = System.getProperty("user.dir");
		tmp = temp.toRealPath();
		Files.write(tmp.resolve("cust.dat"), new byte[300]);
		Files.writeString(tmp.resolve("cust.idx"), "i");
		Files.createDirectory(tmp.resolve("sub"));
		assertEquals(0, call("C$CHDIR", x(tmp.toString(), 256).byRef(), err.byRef()));
		assertEquals(0, err.tolong());
	}

	@AfterEach
	void leave()
	{
		System.setProperty("user.dir", cwd);
	}

	@Test
	void chdirGivesTheDirectoryBackAndRefusesAMissingOne()
	{
		PicX dir = x("", 256);
		// Given only one argument, C$CHDIR fills it with the current directory.
		call("C$CHDIR", dir.byRef());
		assertEquals(tmp.toString(), dir.toString().trim());
		// JUTIL -convert: ERR above 0 means an invalid target directory
		assertEquals(1, call("C$CHDIR", x("nowhere", 256).byRef(), err.byRef()));
		assertEquals(1, err.tolong());
		// A refused change leaves user.dir at the directory set in enter.
		assertEquals(tmp.toString(), System.getProperty("user.dir"));
	}

	@Test
	void listDirectoryGivesNamesWithTheirType()
	{
		NumericVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "HDIR", false, 0, 0,
			false, false, false);
		PicX name = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "FILENAME", false,
			false);
		PicX info = x("", 33);
		((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { v(1).byVal(), x(".", 8).byRef() })).moveTo(h);
		// Function 1 opens a listing and returns a handle above 0. Function 2 fills the next name
		// and an info item whose first character is F for a file or D for a directory. Function 3
		// closes the handle.
		assertTrue(h.tolong() > 0);
		StringBuilder seen = new StringBuilder();
		for (;;)
		{
			call("C$LIST-DIRECTORY", v(2).byVal(), h.byRef(), name.byRef(), info.byRef());
			// A blank name marks the end of the listing.
			if (name.toString().isBlank())
				break;
			seen.append(name).append(':').append(info.toString().charAt(0)).append(' ');
		}
		assertEquals("cust.dat:F cust.idx:F sub:D ", seen.toString());
		call("C$LIST-DIRECTORY", v(3).byVal(), h.byRef());

		// a pattern, as ISMIGRATECMD splits it off the input path
		PicX fixed = x("", 256);
		((CobolVar) Factory.call("c$list-directory", null,
			new Object[] { v(1).byVal(), x(tmp.toString(), 256).byRef(), x("*.idx", 5).byRef() })).moveTo(h);
		// The lowercase routine name reaches the same routine. With the pattern *.idx only
		// cust.idx is listed, and the next call returns a blank name.
		call("c$list-directory", v(2).byVal(), h.byRef(), fixed.byRef());
		assertEquals("cust.idx", fixed.toString().trim());
		call("c$list-directory", v(2).byVal(), h.byRef(), fixed.byRef());
		assertTrue(fixed.toString().isBlank());
		call("c$list-directory", v(3).byVal(), h.byRef());

		// OLDISMIGRATE: handle 0 when the input is no directory
		((CobolVar) Factory.call("c$list-directory", null,
			new Object[] { v(1).byVal(), x("cust.dat", 256).byRef(), Factory.getStrLiteral("*").byVal() })).moveTo(h);
		// A plain file and a missing path both give handle 0 instead of a listing.
		assertEquals(0, h.tolong());
		((CobolVar) Factory.call("c$list-directory", null,
			new Object[] { v(1).byVal(), x("missing", 256).byRef(), Factory.getStrLiteral("*").byVal() })).moveTo(h);
		assertEquals(0, h.tolong());
	}

	@Test
	void makeDirFileInfoCopyAndRename()
	{
		assertEquals(0, call("c$makedir", x("out", 256).byRef()));
		assertTrue(Files.isDirectory(tmp.resolve("out")));
		// Making a directory that already exists returns 1.
		assertEquals(1, call("C$MAKEDIR", x("out", 256).byRef()));

		// JUTIL: the name ends with a zero byte; the size is the first 8 bytes, unsigned binary
		PicX info = x("", 16);
		NumericVar size = Factory.getVarCompX(info, 0, 8, false, null, null, null, "FILE-SIZE", false, 19, 0, false,
			false, false);
		assertEquals(0, call("C$FILEINFO", x("cust.dat\0", 256).byRef(), info.byRef()));
		assertEquals(300, size.theValue.lnUnscValue);
		assertTrue(call("C$FILEINFO", x("gone.dat\0", 256).byRef(), info.byRef()) != 0);
		// The failed call leaves info as it was, so the size read before is still 300.
		assertEquals(300, size.theValue.lnUnscValue);

		// COBVUDBCCFG backs up its .ini; non-zero means failure
		assertEquals(0, call("C$COPY", x("cust.idx", 256).byRef(), x("cust.bak", 256).byRef()));
		assertTrue(Files.exists(tmp.resolve("cust.bak")));
		assertTrue(call("C$COPY", x("none.ini", 256).byRef(), x("none.bak", 256).byRef()) != 0);

		assertEquals(0, call("RENAME", x("cust.bak", 256).byRef(), x("cust.old", 256).byRef()));
		assertTrue(Files.exists(tmp.resolve("cust.old")) && !Files.exists(tmp.resolve("cust.bak")));
		// Renaming a name that no longer exists returns non-zero.
		assertTrue(call("RENAME", x("cust.bak", 256).byRef(), x("cust.new", 256).byRef()) != 0);
	}

	@Test
	void systemRunsInTheCurrentDirectoryAndReturnsTheExitStatus()
	{
		// MFTOIS moves the result into CMD-RTN, S9(3)
		NumericVar rtn = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null, null, "CMD-RTN", false,
			3, 0, true, false, false);
		// The relative test -f succeeds, and made.tmp appears in tmp, only if the shell runs in
		// the directory C$CHDIR made current.
		PicX cmd = x("test -f cust.dat && echo x > made.tmp 2>&1", 1024);
		((CobolVar) Factory.call("SYSTEM", null, new CobolVar[] { cmd.byRef() })).moveTo(rtn);
		assertEquals(0, rtn.tolong());
		assertTrue(Files.exists(tmp.resolve("made.tmp")));
		((CobolVar) Factory.call("SYSTEM", null, new CobolVar[] { x("exit 3", 1024).sub(1, 6).byRef() })).moveTo(rtn);
		assertEquals(3, rtn.tolong());
	}
}
