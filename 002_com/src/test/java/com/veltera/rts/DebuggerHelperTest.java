/*
 * Tests DebuggerHelper through the IDebuggerHelper interface. It asks the storage-kind questions
 * about items that Factory builds, sizes an any-length alphanumeric from its value, runs a called
 * program by class name on its own thread while a MonitorNotifier records events, and parses
 * NUMVAL and NUMVAL-C input. It also checks external shared memory and the active-call stack.
 */
package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.veltera.types.CobolNum;
import com.veltera.types.PicX;

class DebuggerHelperTest
{
	final IDebuggerHelper h= new DebuggerHelper();

	/** The storage-kind questions answering true: B(inary) D(ecimal) A(scii) P(acked) E(dited) X(alphanumeric). */
	String kind(ICobolVar v)
	{
		// Each question answering true adds its letter, so "" means none answered true, and an
		// overlap between kinds would show as several letters.
		return (h.isBinary(v) ? "B" : "") + (h.isDecimalStorage(v) ? "D" : "") + (h.isAsciiStorage(v) ? "A" : "")
			+ (h.isPackedDecimalStorage(v) ? "P" : "") + (h.isNumericEdited(v) ? "E" : "")
			+ (h.isAlphanumeric(v) ? "X" : "");
	}

	@Test
	void storageKindOfEachBuiltItem()
	{
		byte[] m= Factory.getMem(40);
		PicX group= Factory.getVarAlphanum(m, 0, 40, false, null, null, null, "GRP", false, false);
		// All items are built inside one 40-byte group at their own offsets: display gives A,
		// COMP-X, COMP-N and int give B, binary and native binary give D, packed gives P, edited
		// gives E.
		assertEquals("A", kind(Factory.getVarDisplayAcu(group, 0, 4, false, null, null, null, "D", false, 4, 0, true, false, false)));
		assertEquals("B", kind(Factory.getVarCompX(group, 4, 2, false, null, null, null, "X", false, 4, 0, false, false, false)));
		assertEquals("B", kind(Factory.getVarCompN(group, 6, 4, false, null, null, null, "N", false, 9, 0, false, false, false)));
		assertEquals("D", kind(Factory.getVarBinary(group, 10, 4, false, null, null, null, "BI", false, 9, 0, true, false, false)));
		assertEquals("D", kind(Factory.getVarNativeBinary(group, 14, 4, false, null, null, null, "NB", false, 9, 0, true, false, false)));
		assertEquals("B", kind(Factory.getVarInt(group, 18, 4, false, null, null, null, "I", false, 9, 0, true, false, false)));
		// This 2-byte int overlays the first bytes of the 4-byte one and is still reported as B.
		assertEquals("B", kind(Factory.getVarInt(group, 18, 2, false, null, null, null, "S", false, 4, 0, true, false, false)));
		assertEquals("P", kind(Factory.getVarPackedAcu(group, 22, 3, false, null, null, null, "P", false, 5, 0, true, false, false)));
		assertEquals("E", kind(Factory.getVarNumEdit(group, 25, 6, false, null, null, null, "E", false, "ZZZ9.9", false, '$')));
		// A float and the group itself answer false to every question.
		assertEquals("", kind(Factory.getVarFloat(group, 32, 8, false, null, null, null, "F", false, 0, 0, true, false, false)));
		assertEquals("X", kind(Factory.getVarAlphanum(group, 31, 1, false, null, null, null, "C", false, false)));
		assertEquals("", kind(group));
		assertEquals("X", kind(Factory.getStrLiteral("lit")));
		assertEquals("B", kind(h.getVarObject(4, "OBJ", false)));

		// The any-length item takes its length from the value set, 10 for "any length".
		ICobolVar any= h.getPicXAnyLength("ANY");
		assertEquals("X", kind(any));
		((PicX) any).set("any length");
		assertEquals(10, any.getLength());
		assertEquals("any length", any.toString());
	}

	public static class Called implements VelteraCall
	{
		/**
		 * The field is static so the test thread can read what the called program recorded on its
		 * own thread.
		 */
		static Object[] seen;

		public Object call(Object[] args)
		{
			// The record holds the running thread, the stack entry that peekCall(1) returns, and
			// the text of the first argument.
			seen= new Object[] { Thread.currentThread(), Factory.peekCall(1), args[0].toString() };
			return null;
		}

		public void finalize()
		{
		}

		public void perform(int a, int b)
		{
		}
	}

	@Test
	void callRunByNameOnItsOwnThread() throws Exception
	{
		Vector<String> events= new Vector<>();
		Thread[] threads= new Thread[2];
		MonitorNotifier n= new MonitorNotifier()
		{
			public void threadStarted(Thread t)
			{
				threads[0]= t;
				events.add("started");
			}

			public void threadEnded(Thread t)
			{
				threads[1]= t;
				events.add("ended");
			}
		};
		CallRun r= (CallRun) h.callRun(Called.class.getName(), null, new Object[] { h.getStrLiteral("arg") }, n);
		// The join waits at most 5 seconds. After it the notifier must show "started" and then
		// "ended", both for the thread that ran the call.
		r.getThread().join(5000);
		assertEquals("[started, ended]", events.toString());
		assertSame(r.getThread(), Called.seen[0]);
		assertSame(threads[0], threads[1]);
		assertNotSame(Thread.currentThread(), Called.seen[0]);
		// peekCall(1) inside the call returned the Called instance itself.
		assertEquals(Called.class, Called.seen[1].getClass());
		assertEquals("arg", Called.seen[2]);
		// A name that matches no class raises CallOverflowException at once.
		assertThrows(CallOverflowException.class, () -> h.callRun("NO-SUCH-PRG", null, new Object[0], n));
	}

	@Test
	void numValExternalsAndActiveCalls()
	{
		// " -12.50 " parses to -1250 at scale 2, that is -12.50, with the blanks ignored.
		assertEquals(new CobolNum(-1250, 2).compareTo(h.numVal(" -12.50 ", false).num()), 0);
		// With '$' as the currency sign and the flag true, "$1.234,50" reads as 1234.50, the comma
		// marking the decimals.
		assertEquals(new CobolNum(123450, 2).compareTo(h.numValC("$1.234,50", true, '$').num()), 0);
		// Allocating shared memory under F_ERRNO is what makes isExternal answer true for that
		// name.
		Factory.getSharedMem("F_ERRNO", 2);
		assertTrue(h.isExternal("F_ERRNO"));
		assertFalse(h.isExternal("NOT-SHARED"));
		Object prg= new Object();
		// After the push, peekCall(1) returns the pushed object, and after the pop it no longer
		// does.
		h.activeCallsPush(prg, new Object[0]);
		assertSame(prg, Factory.peekCall(1));
		h.activeCallsPop();
		assertNotSame(prg, Factory.peekCall(1));
	}
}
