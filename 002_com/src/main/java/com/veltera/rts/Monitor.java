package com.veltera.rts;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

import com.veltera.types.NumericVar;

/**
 * A thread of the run unit: a subclass says in launch() what it runs. Each thread, the main one
 * included, has an id (the handle the programs keep) and a queue of messages that Factory.send
 * and Factory.receive use.
 */
public abstract class Monitor implements Runnable {
	private static final HandlesManager handles = new HandlesManager();
	private static final Map<Thread, Monitor> byThread = new WeakHashMap<Thread, Monitor>();

	private final Thread thread;
	private final Monitor parent;
	private final int id;
	private final LinkedList<Message> queue = new LinkedList<Message>();
	private MonitorNotifier notifier;
	private boolean ended;
	private Object result;

	/** a message and the thread that sent it */
	static final class Message {
		final Monitor from;
		final byte[] data;

		Message(Monitor from, byte[] data) {
			this.from = from;
			this.data = data;
		}
	}

	/**
	 * Makes the thread (not started) and puts its id in handle.
	 */
	public Monitor(NumericVar handle, Monitor parent) {
		this.parent = parent;
		thread = new Thread(this);
		ThreadName.setName(thread, this);
		id = register(thread);
		if (handle != null)
			handle.set(id);
	}

	/** stands for a thread that was not started by a Monitor (the main one) */
	private Monitor(Thread t) {
		parent = null;
		thread = t;
		id = register(t);
	}

	private int register(Thread t) {
		synchronized (byThread) {
			byThread.put(t, this);
		}
		return handles.newHandle(this);
	}

	public abstract void launch();

	public void start() {
		thread.start();
	}

	void setNotifier(MonitorNotifier notifier) {
		this.notifier = notifier;
	}

	@Override
	public void run() {
		if (notifier != null)
			notifier.threadStarted(thread);
		try {
			launch();
		} finally {
			synchronized (byThread) {
				byThread.remove(thread);
			}
			synchronized (this) {
				ended = true;
				notifyAll();
			}
			if (notifier != null)
				notifier.threadEnded(thread);
		}
	}

	public Thread getThread() {
		return thread;
	}

	public Monitor getParent() {
		return parent;
	}

	public int getId() {
		return id;
	}

	/** what the thread's program returned */
	protected void setResult(Object result) {
		this.result = result;
	}

	Object getResult() {
		return result;
	}

	/**
	 * The Monitor of the current thread; a thread that has none gets one.
	 */
	public static Monitor current() {
		Thread t = Thread.currentThread();
		synchronized (byThread) {
			Monitor m = byThread.get(t);
			if (m == null)
				m = new Monitor(t) {
					@Override
					public void launch() {
					}
				};
			return m;
		}
	}

	/**
	 * The Monitor with that id, or null.
	 */
	public static Monitor get(int id) {
		Object o = handles.getObject(id);
		return o instanceof Monitor ? (Monitor) o : null;
	}

	static Monitor[] all() {
		synchronized (byThread) {
			return byThread.values().toArray(new Monitor[0]);
		}
	}

	public synchronized boolean isEnded() {
		return ended || (thread.getState() == Thread.State.TERMINATED);
	}

	void put(Monitor from, byte[] data) {
		synchronized (queue) {
			queue.add(new Message(from, data));
			queue.notifyAll();
		}
	}

	/**
	 * Takes the first message sent by from (any sender when null), waiting at most millis
	 * milliseconds (for ever when negative). Throws ThreadException TIMEOUT when none came, or
	 * MISSING when from has ended and sent nothing.
	 */
	Message take(Monitor from, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		synchronized (queue) {
			while (true) {
				for (Iterator<Message> it = queue.iterator(); it.hasNext();) {
					Message m = it.next();
					if (from == null || m.from == from) {
						it.remove();
						return m;
					}
				}
				if (from != null && from.isEnded())
					throw new ThreadException(ThreadException.MISSING);
				long wait = millis < 0 ? 1000 : Math.min(1000, end - System.currentTimeMillis());
				if (wait <= 0)
					throw new ThreadException(ThreadException.TIMEOUT);
				queue.wait(wait);
			}
		}
	}

	/**
	 * Whether a message from from (any sender when null) is waiting, without taking it (an
	 * ACCEPT tied to a thread ends when one is).
	 */
	public boolean hasMessage(Monitor from) {
		synchronized (queue) {
			for (Message m : queue)
				if (from == null || m.from == from)
					return true;
			return false;
		}
	}

	/**
	 * Waits for the thread to end, at most millis milliseconds (for ever when negative); true when
	 * it has ended.
	 */
	boolean waitEnd(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		synchronized (this) {
			while (!isEnded()) {
				long wait = millis < 0 ? 1000 : Math.min(1000, end - System.currentTimeMillis());
				if (wait <= 0)
					return false;
				wait(wait);
			}
		}
		return true;
	}
}
