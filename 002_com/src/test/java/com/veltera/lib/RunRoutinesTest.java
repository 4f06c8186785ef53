/*
 * Checks the runtime routines that read settings, look at the call stack and touch the process,
 * each called by name through TextRoutinesTest.call, which returns the routine's result as a long.
 * The call-stack test pushes its own entries with Factory.activeCallsPush and pops each in a
 * finally block, so a failing assertion leaves no extra entries on the stack for later tests.
 */
package com.veltera.lib;

import static com.veltera.lib.TextRoutinesTest.call;
import static com.veltera.lib.TextRoutinesTest.x;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.WithName;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import org.junit.jupiter.api.Test;

/**
 * Settings (C$UNSET, C$GETENV), the caller's context (C$CALLEDBY, C$NARG, C$PARAMSIZE) and the
 * process (C$GETPID, C$SLEEP, J$NETADDRESS).
 */
class RunRoutinesTest
{
	@Test
	void unsetRemovesASettingAndGetenvFindsPropertiesAndEnvironment()
	{
		// One setting goes in through Factory.setEnv and one as a system property under the
		// veltera. prefix. After the two C$UNSET calls, Config.getProperty returns its default for
		// both spellings.
		Factory.setEnv("file_prefix", "/tmp");
		System.setProperty("veltera.file.prefix", "/var");
		call("C$UNSET", Factory.getStrLiteral("file_prefix").byVal());
		call("C$UNSET", Factory.getStrLiteral("file.prefix").byVal());
		assertEquals("none", Config.getProperty("file_prefix", "none"));
		assertEquals("none", Config.getProperty("file.prefix", "none"));

		PicX home = x("", 256);
		// user.home resolves as a system property and PATH from the process environment, and both
		// return 0.
		assertEquals(0, call("C$GETENV", Factory.getStrLiteral("user.home").byVal(), home.byRef()));
		assertEquals(System.getProperty("user.home"), home.toString().trim());
		assertEquals(0, call("C$GETENV", Factory.getStrLiteral("PATH").byVal(), home.byRef()));
		// An unknown name returns 1 and blanks the target rather than leaving the earlier result
		// in it.
		assertEquals(1, call("C$GETENV", Factory.getStrLiteral("no.such.name").byVal(), home.byRef()));
		assertTrue(home.toString().isBlank());
	}

	@Test
	void callerContextComesFromTheCallStack()
	{
		PicX caller = x("junk", 20);
		NumericVar count = Factory.getVarDisplayAcu(Factory.getMem(2), 0, 2, false, null, null, null, "NUM-PARA",
			false, 2, 0, false, false, false);
		NumericVar size = Factory.getVarDisplayAcu(Factory.getMem(5), 0, 5, false, null, null, null, "PARAM-SIZE",
			false, 5, 0, false, false, false);
		// The lambda gives the bottom stack entry a name, which C$CALLEDBY reports once a second
		// entry is on top of it.
		WithName admin = () -> "ASA$GADMIN";
		Factory.activeCallsPush(admin, null);
		try
		{
			// the first program of the run: no caller
			call("C$CALLEDBY", caller.byRef());
			// With one entry on the stack there is no caller, so the routine overwrites "junk"
			// with spaces.
			assertTrue(caller.toString().isBlank());

			// The pushed argument list has two items, so C$NARG gives 2. C$PARAMSIZE 2 gives the
			// 10-byte length of the second item, and 3, past the end, gives 0.
			Factory.activeCallsPush(new Object(), new Object[] { x("in", 1024), x("out", 10) });
			try
			{
				call("C$CALLEDBY", caller.byRef());
				assertEquals("ASA$GADMIN", caller.toString().trim());
				call("C$NARG", count.byRef());
				assertEquals(2, count.tolong());
				((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { FileRoutinesTest.v(2).byVal() })).moveTo(size);
				assertEquals(10, size.tolong());
				((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { FileRoutinesTest.v(3).byVal() })).moveTo(size);
				assertEquals(0, size.tolong());
			}
			finally
			{
				Factory.activeCallsPop();
			}
		}
		finally
		{
			Factory.activeCallsPop();
		}
	}

	@Test
	void processIdSleepAndNetworkAddress()
	{
		// The Z(8)9 picture suppresses leading zeros, so the trimmed text equals the decimal
		// process id.
		CobolVar pid = Factory.getVarNumEdit(Factory.getMem(9), 0, 9, false, null, null, null, "W-PID", false, "Z(8)9",
			false, '$');
		((CobolVar) Factory.call("C$GETPID", null, null)).moveTo(pid);
		assertEquals(String.valueOf(ProcessHandle.current().pid()), pid.toString().trim());

		long t = System.nanoTime();
		call("C$SLEEP", Factory.getNumLiteral(1, 1, 1, false).byVal());
		// The elapsed time must be at least 90 ms.
		assertTrue(System.nanoTime() - t >= 90_000_000L);

		PicX name = x("", 64);
		PicX addr = x("", 64);
		// J$NETADDRESS returns 0 and fills both the host name and the address.
		assertEquals(0, call("J$NETADDRESS", name.byRef(), addr.byRef()));
		assertFalse(name.toString().isBlank() || addr.toString().isBlank());
	}
}
