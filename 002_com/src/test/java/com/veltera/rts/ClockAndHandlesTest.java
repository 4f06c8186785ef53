/*
 * Covers two runtime services. One is the replaceable CurrentDate clock that the date functions
 * read. The other is numeric handles that stand for objects until freed.
 */
package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.types.ObjectVar;

import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class ClockAndHandlesTest
{
	@Test
	void programsReadTheDateOfTheCurrentDateSet()
	{
		CurrentDate.set(new CurrentDate()
		{
			protected GregorianCalendar now()
			{
				// GregorianCalendar months start at 0, so month 1 with day 29 is 29 February 2024
				// at 10:11:12.
				return new GregorianCalendar(2024, 1, 29, 10, 11, 12);
			}
		});
		try
		{
			// The result starts with the year, month, day, hour, minute and second, followed by
			// hundredths 00.
			assertTrue(Functions.currentDate().toString().startsWith("2024022910111200"));
			assertEquals("10111200", Factory.acceptFromTime().toString());
		}
		finally
		{
			// A plain CurrentDate is put back in finally, so later tests read the real clock.
			CurrentDate.set(new CurrentDate());
		}
	}

	@Test
	void aHandleResolvesToItsObjectUntilFreed()
	{
		ObjectVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false, 0, 0, false, false, false);
		Object o = new Object();
		h.set(o);
		// The handle number stays positive and maps to the object until free; after that the
		// lookup returns null and the item reads 0.
		int n = h.toint();
		assertTrue(n > 0);
		assertSame(o, UserHandles.getId(n));
		assertSame(o, h.getId());
		h.free();
		assertNull(UserHandles.getId(n));
		assertEquals(0, h.toint());
	}
}
