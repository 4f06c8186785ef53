package com.veltera.rts;

/**
 * Maps objects to int handles starting at 1; handle 0 always means no object.
 */
public class HandlesManager {

	public static final String rcsid = "$Id: HandlesManager.java 13950 2012-05-30 09:11:00Z marco_319 $";

	public static final int ZERO = 0;
	
	private static class MyInteger {
		private int num;
		
		MyInteger(int num) {
			this.num = num;
		}
		public int intValue() {
			return num;
		}
	}

	private int last;

	private Object[] objs;

	private int incr;

	//devo mantenere una lista di handle liberati da riutilizzare
	private int freeStrt;
	private int freeEnd;

	public HandlesManager() {
		this(256);
	}

	public HandlesManager(int incr) {
	        last = ZERO + 1;
	        freeStrt =ZERO;
		freeEnd = ZERO;
		this.incr = incr;
		objs = new Object[incr + ZERO];
	}

	/**
         * adds an object to the handles and returns its new handle;
	 * returns 0 if the object is null
	 */
	public synchronized int newHandle(Object obj) {
		int Return;
		if (obj != null) {
		    // Freed slots are reused only once the array is full.
		    if (last == objs.length) {
		        if (freeStrt>ZERO) {
		            Return = freeStrt;
		            freeStrt = ((MyInteger)objs[Return]).intValue();
		        } else {
                            // Capacity doubles on each growth: 256, then 512, then 1024.
                            incr <<= 1;
                            Object[] newObjs = new Object[incr + ZERO];
                            System.arraycopy(objs, ZERO, newObjs, ZERO, objs.length);
                            objs = newObjs;
                            Return = last++;
		        }
		    } else {
		        Return = last++;
		    }
		    objs[Return] = obj;
		} else {
			Return = ZERO;
		}
		return Return;
	}

	/**
         * add an object to handles if not already present
	 * if present return the same id else return the new handle
	 */
	public synchronized int getHandle(Object obj) {
		// Identity match, newest first; freed slots hold MyInteger and never match.
		for (int Return = last - 1; Return > ZERO; Return--) {
			if (obj == objs[Return]) {
			    return Return;
			}
		}
		return newHandle(obj);
	}

	public synchronized Object getObject(int n) {
		if (n > ZERO && n < last && !(objs[n] instanceof MyInteger)) return objs[n];
		return null;
	}

	public synchronized void removeHandle(int n) {
		// Freeing a handle twice is ignored, as its slot then holds a MyInteger.
		if (n > ZERO && n < last && objs[n] != null && !(objs[n] instanceof MyInteger)) {
		    if (freeStrt>ZERO) {
		        // Links the old tail to n, so freed slots are reused oldest first.
		        objs[freeEnd]=new MyInteger(n);
		    } else {
		        freeStrt=n;
		    }
		    objs[n]=new MyInteger(ZERO);
		    freeEnd=n;
		}
	}

	public synchronized void removeObject(Object obj) {
		for (int i = last-1; i > ZERO; i--) {
			if (objs[i] == obj) {
				removeHandle(i);
			}
		}
	}

	/**
         * searches an Object in the handles
	 * returns the handle associated if the object was found
	 * else it adds the object to the handles
	 */
	public synchronized int getUniqueHandle(Object obj) {
		for (int i = last-1; i > ZERO; i--) {
			if (objs[i] == obj) {
				return i;
			}
		}
		return newHandle(obj);
	}

	public synchronized void removeAll() {
		objs = new Object[incr + ZERO];
		last = ZERO + 1;
		freeEnd = ZERO;
		freeStrt = ZERO;
	}

	/**
         * return next available handle
	 */
	public int length() {
		// One past the highest handle issued, not the number of live handles.
		return last;
	}
}
