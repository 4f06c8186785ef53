/*
 * Names a thread from the calling thread's name, clipped to 40 characters, plus a tag for the
 * object's type and a per-type running number, e.g. "main,R-3".
 */
package com.veltera.rts;

public class ThreadName {
	private static final Object[][] types = {
		{Object.class, ",U-"},
		{Monitor.class, ",T-"},
		{CallRun.class, ",R-"}
	};
	private static long counter[] = new long[types.length];
	private static final int MAX_NAME_LEN = 40;
	
	static void setName(Thread thread, Object obj) {
		String name = Thread.currentThread().getName();
		if (name.length() > MAX_NAME_LEN) {
			name = name.substring(0, MAX_NAME_LEN - 3);
			name += "...";
		}
		// find the most specific type matching obj, falling back to Object
		int i;
		for (i = types.length - 1; i > 0 && !((Class) types[i][0]).isInstance(obj); i--)
			;
		name += types[i][1];
		synchronized (ThreadName.class) {
			// The lock keeps concurrent callers from getting the same number for one type.
			name += ++counter[i];
		}
		thread.setName(name);
	}
}
