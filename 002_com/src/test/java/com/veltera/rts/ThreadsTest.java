/*
 * Tests CALL THREAD and CALL RUN: a child thread swaps messages with the test thread by handle, a
 * receive times out, the test waits for the child to end, and each kind of child gets its own
 * thread name. Handles are 4-digit numeric items that hold thread ids. send and receive on one
 * side match receive and send on the other, so the child program and the test must take turns in
 * the same order.
 */
package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * CALL THREAD with SEND / RECEIVE / WAIT, and CALL RUN, with the thread names ThreadName gives.
 */
class ThreadsTest
{
	/**
	 * Empty finalize and perform, so each test program only has to define call.
	 */
	abstract static class Prg implements VelteraCall
	{
		public void finalize()
		{
		}

		public void perform(int a, int b)
		{
		}
	}

	static NumericVar handle()
	{
		return Factory.getVarObject(null, 0, 4, false, null, null, null, "H", false, 0, 0, false, false, false);
	}

	static PicX field(int len)
	{
		return Factory.getVarAlphanum(null, 0, len, false, null, null, null, "F", false, false);
	}

	static NumericVar hundredths(long n)
	{
		// Makes n into a 4-digit integer literal, used below as timeout values.
		return Factory.getNumLiteral(n, 4, 0, false);
	}

	/** Sends back what the thread given as argument sends, until "e"; returns its thread's name. */
	static class Echo extends Prg
	{
		public Object call(Object[] a)
		{
			NumericVar parent = (NumericVar) a[0];
			PicX msg = field(4);
			while (true)
			{
				// Blocks until the parent sends; the 4-byte field keeps only the first four
				// characters.
				Factory.receive(parent, msg, false, null, null, null, null);
				if (msg.toString().startsWith("e"))
					return Factory.getStrLiteral(Thread.currentThread().getName());
				// Every message that does not start with "e" goes back to the sender unchanged.
				Factory.send(parent, msg, false);
			}
		}
	}

	@Test
	void threadExchangesMessagesAndIsWaitedFor()
	{
		NumericVar main = handle();
		// Echo replies to this handle, so it must hold the test thread's id before the call.
		main.set(Factory.getCurrentThreadId());
		NumericVar th = handle();
		// callThread puts the new thread's id into th, which send, receive and waitEnd then use.
		Factory.callThread(th, null, new Echo(), new Object[] { main }, null);
		PicX reply = field(4);
		PicX status = field(2);
		Factory.send(th, Factory.getStrLiteral("ping"), false);
		Factory.receive(th, reply, false, hundredths(500), null, null, status);
		assertEquals("ping", reply.toString());
		assertEquals("00", status.toString());
		// Echo has nothing left to send, so the short timeout makes receive throw and set the
		// status to "99".
		assertThrows(ThreadException.class, () -> Factory.receive(th, reply, false, hundredths(5), null, null, status));
		assertEquals("99", status.toString());
		Factory.send(th, Factory.getStrLiteral("e"), false);
		PicX name = field(40);
		// waitEnd stores the child's return value, here its thread name, in name.
		Factory.waitEnd(th, false, hundredths(500), null, name, status);
		assertEquals("00", status.toString());
		// A CALL THREAD child is named after its parent, followed by ",T-" and a number.
		assertTrue(name.toString().trim().matches(Thread.currentThread().getName() + ",T-\\d+"), name.toString());
		ThreadException e = assertThrows(ThreadException.class, () -> Factory.send(th, reply, false));
		// Once the thread has ended, its handle no longer resolves and send fails with MISSING.
		assertEquals(ThreadException.MISSING, e.getNum());
	}

	@Test
	void runUnitRunsOnItsOwnThreadAndEnvironment() throws Exception
	{
		VelteraSystem.set(String.class, "parent");
		// Filled in on the run unit's thread; join at the wait below makes these writes visible
		// here.
		Object[] seen = new Object[3];
		CallRun r = (CallRun) Factory.callRun(null, new Prg()
		{
			public Object call(Object[] a)
			{
				seen[0] = Thread.currentThread().getName();
				seen[1] = VelteraSystem.get(String.class);
				seen[2] = VelteraSystem.get(CallRun.class);
				return null;
			}
		}, null, null);
		// Waits at most 5000 ms so a hung run unit cannot stall the suite.
		r.getThread().join(5000);
		assertTrue(((String) seen[0]).matches(Thread.currentThread().getName() + ",R-\\d+"), (String) seen[0]);
		// The run unit starts with its own VelteraSystem values: it does not see the parent's
		// String entry, it sees its own CallRun, and the parent's entry stays as it was.
		assertNull(seen[1]);
		assertSame(r, seen[2]);
		assertEquals("parent", VelteraSystem.get(String.class));
	}
}
