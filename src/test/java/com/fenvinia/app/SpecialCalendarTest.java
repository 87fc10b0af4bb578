/*
 * Plain JUnit tests without Robolectric. They check that SpecialCalendar reads "yyyy-MM-dd
 * HH:mm:ss" text into a GMT calendar, and that it formats month and day without leading zeros on a
 * twelve-hour clock.
 */
package com.fenvinia.app;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class SpecialCalendarTest {

	@Test
	public void parsesEveryFieldInGmt() {
		Calendar cal = new SpecialCalendar("2026-12-01 15:04:05").getCalendar();
		assertEquals(2026, cal.get(Calendar.YEAR));
		assertEquals(Calendar.DECEMBER, cal.get(Calendar.MONTH));
		assertEquals(1, cal.get(Calendar.DAY_OF_MONTH));
		assertEquals(15, cal.get(Calendar.HOUR_OF_DAY));
		assertEquals(4, cal.get(Calendar.MINUTE));
		assertEquals(5, cal.get(Calendar.SECOND));
		assertEquals("GMT", cal.getTimeZone().getID());
	}

	@Test
	public void formatsTwelveHourTimesWithAmPm() {
		assertEquals("12/1/2026 3:04:05 PM", new SpecialCalendar("2026-12-01 15:04:05").toString());
		// Hour 12 should format as 12 PM and hour 0 as 12 AM, not as 0.
		assertEquals("12/1/2026 12:30:00 PM", new SpecialCalendar("2026-12-01 12:30:00").toString());
		assertEquals("1/31/2026 12:05:09 AM", new SpecialCalendar("2026-01-31 00:05:09").toString());
		assertEquals("1/31/2026", new SpecialCalendar("2026-01-31 00:05:09").getStringDate());
	}
}
