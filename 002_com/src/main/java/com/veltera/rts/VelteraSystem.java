package com.veltera.rts;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Singletons of an environment, keyed by class. A thread uses the environment of the thread that
 * created it, unless it was given its own (duplicateVar, as CallRun does for its program thread).
 * Classes registered with setLoaded have their static stopRun(Thread) called when an environment ends.
 */
public class VelteraSystem {

	/** the environment each thread inherits from its creator */
	private static final InheritableThreadLocal<Map<Class, Object>> inherited =
		new InheritableThreadLocal<Map<Class, Object>>() {
			@Override
			protected Map<Class, Object> initialValue() {
				return Collections.synchronizedMap(new HashMap<Class, Object>());
			}
		};
	/** environments of threads that have their own */
	private static final Map<Thread, Map<Class, Object>> own =
		Collections.synchronizedMap(new WeakHashMap<Thread, Map<Class, Object>>());
	/** classes to finalize when an environment ends */
	private static final List<Class> loaded = Collections.synchronizedList(new ArrayList<Class>());

	private static Map<Class, Object> env(Thread t) {
		Map<Class, Object> e = own.get(t);
		if (e == null && t == Thread.currentThread())
			e = inherited.get();
		return e;
	}

	public static Object get(Class c) {
		return env(Thread.currentThread()).get(c);
	}

	public static void set(Class c, Object value) {
		env(Thread.currentThread()).put(c, value);
	}

	/**
	 * The value of thread t's environment, or null; creates nothing.
	 */
	public static Object getIfExists(Class c, Thread t) {
		Map<Class, Object> e = env(t);
		return e == null ? null : e.get(c);
	}

	/**
	 * Gives thread t (not started yet) its own environment, holding the current value of c.
	 */
	public static void duplicateVar(Class c, Thread t) {
		Map<Class, Object> e = own.get(t);
		if (e == null)
			own.put(t, e = Collections.synchronizedMap(new HashMap<Class, Object>()));
		Object v = get(c);
		if (v != null)
			e.put(c, v);
	}

	/**
	 * Registers a class whose static stopRun(Thread) ends its part of an environment.
	 */
	public static void setLoaded(Class c) {
		if (!loaded.contains(c))
			loaded.add(c);
	}

	/**
	 * Calls stopRun(Thread) of every loaded class for thread t.
	 */
	public static void finalizeEnv(Thread t) {
		Class[] cs = (Class[]) loaded.toArray(new Class[0]);
		for (Class c : cs) {
			try {
				Method m = c.getMethod("stopRun", Thread.class);
				m.invoke(null, t);
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Finalizes and drops the environment of thread t.
	 */
	public static void destroyAndFinalizeEnv(Thread t) {
		finalizeEnv(t);
		Map<Class, Object> e = own.remove(t);
		if (e == null && t == Thread.currentThread())
			inherited.get().clear();
		else if (e != null)
			e.clear();
	}
}
