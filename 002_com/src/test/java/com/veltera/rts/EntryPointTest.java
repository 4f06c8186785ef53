/*
 * Tests the wrappers that route a plain VelteraCall to one numbered entry of a WithEntryPoints
 * component. EntryPoint and EntryPointResident reuse the instance they are given, so its call
 * counter keeps rising. EntryPointInitial builds a new component from the class for every call, so
 * the counter restarts at 1.
 */
package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class EntryPointTest
{
	public static class Component implements WithEntryPoints
	{
		static Component last;
		/**
		 * calls counts invocations on one instance, which shows whether a wrapper reused it.
		 */
		int calls;

		public String[] getEntryPoints()
		{
			return new String[] { "FIRST", "SECOND" };
		}

		public Object call(int index, Object[] args)
		{
			last= this;
			if (index == 2)
				EntryPointTest.<RuntimeException>sneaky(new IOException("entry 2"));
			return "entry " + index + " call " + (++calls) + " arg " + args[0];
		}

		public Object call(Object[] args)
		{
			return call(0, args);
		}

		public void perform(int a, int b)
		{
		}

		public void finalize()
		{
		}
	}

	@SuppressWarnings("unchecked")
	static <T extends Throwable> void sneaky(Throwable t) throws T
	{
		throw (T) t;
	}

	@Test
	void residentEntryKeepsTheComponentAndRethrowsUnchanged()
	{
		Component c= new Component();
		VelteraCall one= new EntryPoint(c, 1);
		VelteraCall res= new EntryPointResident(c, 1);
		assertEquals("entry 1 call 1 arg x", one.call(new Object[] { "x" }));
		// Call 2 on the resident wrapper shows that it shares c with the first wrapper.
		assertEquals("entry 1 call 2 arg y", res.call(new Object[] { "y" }));
		assertSame(c, ((EntryPoint)res).getCall());
		// getName reports the component's class name.
		assertEquals(Component.class.getName(), ((WithName)one).getName());
		assertThrows(IOException.class, () -> new EntryPoint(c, 2).call(new Object[] { "z" }));
	}

	@Test
	void initialEntryMakesANewComponentEachCall()
	{
		VelteraCall ini= new EntryPointInitial(Component.class, 1);
		assertEquals("entry 1 call 1 arg a", ini.call(new Object[] { "a" }));
		Component first= Component.last;
		// Again "call 1", because a fresh component with a zero counter served this call.
		assertEquals("entry 1 call 1 arg b", ini.call(new Object[] { "b" }));
		assertNotSame(first, Component.last);
		assertThrows(IOException.class, () -> new EntryPointInitial(Component.class, 2).call(new Object[] { "c" }));
	}
}
