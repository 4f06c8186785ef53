package com.veltera.as;

import com.veltera.as.locking.BaseLockManager;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.MonitorNotifier;
import com.veltera.rts.VelteraSystem;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the application server that ASA$GPANEL administers, which can't be had here. It
 * runs in this process: a program runs as a client session on its own thread with the session as
 * its ClientInfo (so ACCEPT FROM TERMINAL-INFO says it is inside the server), and a stand-in
 * client session only holds the file and the record locks it is given, recorded by the lock
 * manager that file.lock_manager names, until it is killed. The A$ routines answer from the
 * sessions kept here.
 * <pre>
 * AppServerImpl [-client USER[@HOST] [FILE [KEY ...]]] ... [-run PROGRAM [ARG ...]]
 * </pre>
 * Without -run the program is ASA$GPANEL. The process ends when stop is called or when its
 * program sessions have ended.
 */
public class AppServerImpl
{
	/** A client session: who it is, what it runs, on which thread. */
	public static class Session extends ClientInfo
	{
		public final int tid;
		public final String uid, user, address, host, program;
		/** a stand-in client, which runs no program */
		public final boolean standIn;
		Thread thread;

		Session(int tid, String uid, String user, String host, String program, boolean standIn)
		{
			super(null);
			this.tid = tid;
			this.uid = uid;
			this.user = user;
			this.address = InetAddress.getLoopbackAddress().getHostAddress();
			this.host = host;
			this.program = program;
			this.standIn = standIn;
		}
	}

	private static AppServerImpl current;

	private final List<Session> sessions = new ArrayList<Session>();
	private final CountDownLatch stopped = new CountDownLatch(1);
	private int nextTid = 1;
	private int exitCode;

	/** The running server (one a process), started when there is none. */
	public static synchronized AppServerImpl get()
	{
		if (current == null)
		{
			current = new AppServerImpl();
			// the password file the panel edits: an empty one when the server has none yet
			File pwd = new File(Config.getProperty("as.password", "-f password.properties").trim());
			try
			{
				pwd.createNewFile();
			}
			catch (IOException e)
			{
			}
		}
		return current;
	}

	/** The running server, or null. */
	public static synchronized AppServerImpl running()
	{
		return current;
	}

	/** The session the current thread works for, or null outside the server. */
	public static Session currentSession()
	{
		Object o = VelteraSystem.get(ClientInfo.class);
		return o instanceof Session ? (Session) o : null;
	}

	public synchronized List<Session> sessions()
	{
		return new ArrayList<Session>(sessions);
	}

	public synchronized Session session(int tid)
	{
		for (Session s : sessions)
		{
			if (s.tid == tid)
			{
				return s;
			}
		}
		return null;
	}

	private synchronized Session add(String uid, String user, String host, String program, boolean standIn)
	{
		Session s = new Session(nextTid++, uid, user, host, program, standIn);
		sessions.add(s);
		return s;
	}

	/** Drops the session and releases its locks; a stand-in client's thread ends. */
	private void end(Session s)
	{
		synchronized (this)
		{
			if (!sessions.remove(s))
			{
				return;
			}
		}
		BaseLockManager m = BaseLockManager.get();
		if (m != null)
		{
			m.release(s.tid);
		}
		if (s.standIn)
		{
			s.thread.interrupt();
		}
	}

	/**
	 * Runs the program as a client session of the user running this process, on a new thread
	 * (Factory.callRun, which gives the thread the session as its ClientInfo).
	 */
	public Session startProgram(String program, String[] args) throws CallOverflowException
	{
		Session s = add("0", System.getProperty("user.name"), InetAddress.getLoopbackAddress().getHostName(),
			program, false);
		Object before = VelteraSystem.get(ClientInfo.class);
		VelteraSystem.set(ClientInfo.class, s);
		try
		{
			Factory.callRun(program, null, args, new MonitorNotifier()
			{
				public void threadStarted(Thread t)
				{
					s.thread = t;
				}

				public void threadEnded(Thread t)
				{
					end(s);
				}
			});
		}
		catch (CallOverflowException e)
		{
			end(s);
			throw e;
		}
		finally
		{
			VelteraSystem.set(ClientInfo.class, before);
		}
		return s;
	}

	/**
	 * A stand-in client session of user from host: it holds file open for input-output and a
	 * lock on each key, until it is killed or the server stops.
	 */
	public Session startClient(String user, String host, String file, List<String> keys)
	{
		Session s = add("1", user, host, "CLIENT", true);
		BaseLockManager m = BaseLockManager.get();
		if (m != null && file != null)
		{
			m.open(s.tid, file, BaseLockManager.IO, BaseLockManager.ALLOWING_ALL);
			for (String k : keys)
			{
				m.lock(s.tid, file, k.getBytes());
			}
		}
		s.thread = new Thread(() -> {
			try
			{
				while (true)
				{
					Thread.sleep(60000);
				}
			}
			catch (InterruptedException e)
			{
			}
			end(s);
		}, "client " + s.tid);
		s.thread.setDaemon(true);
		s.thread.start();
		return s;
	}

	/**
	 * Ends the session tid and releases its locks; xcode is what a killed client exits with. A
	 * stand-in client ends; a program running here is only dropped from the sessions (its thread
	 * can't be stopped from outside).
	 */
	public static void kill(int tid, int xcode)
	{
		AppServerImpl as = running();
		Session s = as == null ? null : as.session(tid);
		if (s == null)
		{
			return;
		}
		as.end(s);
	}

	/** Ends every session and the server, and the process with exit code xcode. */
	public static void stop(int xcode)
	{
		AppServerImpl as = running();
		if (as == null)
		{
			return;
		}
		for (Session s : as.sessions())
		{
			as.end(s);
		}
		as.exitCode = xcode;
		as.stopped.countDown();
	}

	/** Waits until the server is stopped or has no program session left; false on timeout. */
	public boolean await(long millis) throws InterruptedException
	{
		long end = System.currentTimeMillis() + millis;
		while (!stopped.await(200, TimeUnit.MILLISECONDS))
		{
			boolean programs = false;
			for (Session s : sessions())
			{
				programs |= !s.standIn;
			}
			if (!programs)
			{
				return true;
			}
			if (millis >= 0 && System.currentTimeMillis() > end)
			{
				return false;
			}
		}
		return true;
	}

	public static void main(String[] args) throws Exception
	{
		AppServerImpl as = get();
		String program = "ASA$GPANEL";
		String[] pargs = null;
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equals("-run") && i + 1 < args.length)
			{
				program = args[i + 1];
				pargs = Arrays.copyOfRange(args, i + 2, args.length);
				break;
			}
			if (args[i].equals("-client") && i + 1 < args.length)
			{
				String[] uh = args[++i].split("@", 2);
				String file = null;
				List<String> keys = new ArrayList<String>();
				while (i + 1 < args.length && !args[i + 1].startsWith("-"))
				{
					if (file == null)
					{
						file = args[++i];
					}
					else
					{
						keys.add(args[++i]);
					}
				}
				as.startClient(uh[0], uh.length > 1 ? uh[1] : InetAddress.getLoopbackAddress().getHostName(), file,
					keys);
			}
		}
		as.startProgram(program, pargs);
		as.await(-1);
		System.exit(as.exitCode);
	}
}
