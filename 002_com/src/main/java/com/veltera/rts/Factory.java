package com.veltera.rts;

import com.veltera.io.CobolFile;
import com.veltera.io.DataStream;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;
import com.veltera.types.Pic9Comp_3;
import com.veltera.types.Pic9Comp_4;
import com.veltera.types.Pic9Comp_5;
import com.veltera.types.Pic9Comp_N;
import com.veltera.types.Pic9Comp_X;
import com.veltera.types.PicDisplay;
import com.veltera.types.PicFloat;
import com.veltera.types.PicInt;
import com.veltera.types.PicLong;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicShort;
import com.veltera.types.PicX;
import com.veltera.types.PicXAnyLength;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The runtime's entry points for generated programs. Each part of the runtime keeps its members
 * in its own section below.
 */
public class Factory
{
	public static final String rcsid = "$Id: Factory.java $";

	// ---- data items ----
	//
	// Builders: where is a byte array (the item owns it from offset off; null means a new array)
	// or the parent item (off is then absolute within the parent's root array). external items
	// (shared storage) keep their bytes; the others start from value, or spaces/zero. step/count
	// describe OCCURS, outermost first. pComma: the decimal point is a comma.

	private static final Map<String, byte[]> sharedMem = new HashMap<>();

	public static byte[] getMem(int size)
	{
		return new byte[size];
	}

	/** Storage shared by name across the programs of the run: the same array for the same name. */
	public static byte[] getSharedMem(String name, int size)
	{
		synchronized (sharedMem)
		{
			byte[] m = sharedMem.get(name);
			if (m == null || m.length < size)
			{
				m = m == null ? new byte[size] : Arrays.copyOf(m, size);
				sharedMem.put(name, m);
			}
			return m;
		}
	}

	private static <T extends CobolVar> T start(T v, boolean external, CobolVar value)
	{
		v.init(value, external);
		return v;
	}

	public static PicX getVarAlphanum(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, boolean justified)
	{
		return start(new PicX(where, off, len, step, count, name, pComma, justified), external, value);
	}

	public static PicX getVarAlphanumPrv(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, boolean justified)
	{
		return getVarAlphanum(where, off, len, external, value, step, count, name, pComma, justified);
	}

	public static PicXAnyLength getVarXAnyLength(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, boolean justified)
	{
		return start(new PicXAnyLength(where, off, len, step, count, name, pComma, justified), external, value);
	}

	/** National (PIC N): two bytes a character. */
	public static PicN getVarNational(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, boolean justified)
	{
		return start(new PicN(where, off, len, step, count, name, pComma, justified), external, value);
	}

	public static PicNumEdit getVarNumEdit(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, String picture, boolean blankWhenZero,
		char currency)
	{
		return start(new PicNumEdit(where, off, len, step, count, name, pComma, picture, blankWhenZero, currency),
			external, value);
	}

	/** Numeric display, ASCII digits; the sign carried by a digit unless signSeparate. */
	public static PicDisplay getVarDisplayAcu(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean signLeading, boolean signSeparate)
	{
		return start(new PicDisplay(where, off, len, digits, scale, step, count, signed, name, pComma, signLeading,
			signSeparate), external, value);
	}

	/** COMP-X: big-endian binary. */
	public static Pic9Comp_X getVarCompX(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2)
	{
		return start(new Pic9Comp_X(where, off, len, digits, scale, step, count, signed, name, pComma), external,
			value);
	}

	/** COMP-N: binary in the machine's byte order. */
	public static Pic9Comp_N getVarCompN(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2)
	{
		return start(new Pic9Comp_N(where, off, len, digits, scale, step, count, signed, name, pComma), external,
			value);
	}

	/** BINARY: big-endian, limited to its digits. */
	public static Pic9Comp_4 getVarBinary(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2)
	{
		return start(new Pic9Comp_4(where, off, len, digits, scale, step, count, signed, name, pComma), external,
			value);
	}

	public static Pic9Comp_4 getVarBinary(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2, boolean b3)
	{
		return getVarBinary(where, off, len, external, value, step, count, name, pComma, digits, scale, signed, b1,
			b2);
	}

	/** Native binary (COMP-5): the machine's byte order, limited to its digits. */
	public static Pic9Comp_5 getVarNativeBinary(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2)
	{
		return start(new Pic9Comp_5(where, off, len, digits, scale, step, count, signed, name, pComma), external,
			value);
	}

	public static Pic9Comp_5 getVarNativeBinary(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2, boolean b3)
	{
		return getVarNativeBinary(where, off, len, external, value, step, count, name, pComma, digits, scale,
			signed, b1, b2);
	}

	/** A native short, int or long, by length. */
	public static NumericVar getVarInt(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2)
	{
		NumericVar v = len <= 2 ? new PicShort(where, off, len, digits, scale, step, count, signed, name, pComma)
			: len <= 4 ? new PicInt(where, off, len, digits, scale, step, count, signed, name, pComma)
			: new PicLong(where, off, len, digits, scale, step, count, signed, name, pComma);
		return start(v, external, value);
	}

	/** FLOAT (4 bytes) or DOUBLE (8 bytes). */
	public static PicFloat getVarFloat(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2)
	{
		return start(new PicFloat(where, off, len, digits, scale, step, count, signed, name, pComma), external,
			value);
	}

	/** COMP-3: packed decimal with a sign nibble. */
	public static Pic9Comp_3 getVarPackedAcu(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2)
	{
		return start(new Pic9Comp_3(where, off, len, digits, scale, step, count, signed, name, pComma), external,
			value);
	}

	/** A handle: a native number plus the object it stands for. */
	public static ObjectVar getVarObject(Object where, int off, int len, boolean external, CobolVar value,
		int[] step, int[] count, String name, boolean pComma, int digits, int scale, boolean signed,
		boolean b1, boolean b2)
	{
		return start(new ObjectVar(where, off, len, digits, scale, step, count, signed, name, pComma), external,
			value);
	}

	public static PicX getStrLiteral(String s)
	{
		return new PicX(s);
	}

	public static PicX getStrLiteral(byte[] b)
	{
		return new PicX(b);
	}

	/** A numeric literal: value unscaled, digits before the point (12L, 1, 1 is 1.2). */
	public static NumericVar getNumLiteral(long value, int digits, int scale, boolean signed)
	{
		// a negative literal keeps its sign, whatever signed says
		PicDisplay v = new PicDisplay(null, 0, digits + scale, digits + scale, scale, null, null, signed || value < 0,
			null, false, false, false);
		v.set(new CobolNum(value, scale));
		return v;
	}

	public static NumericVar getNumLiteral(CobolNum n)
	{
		// digits before the point, at least one
		int digits = Math.max(Long.toString(Math.abs(n.lnUnscValue)).length() - n.scale, 1);
		return getNumLiteral(n.lnUnscValue, digits, n.scale, n.lnUnscValue < 0);
	}

	public static LiteralAll getAllLiteral(String s)
	{
		return new LiteralAll(s.getBytes(StandardCharsets.ISO_8859_1));
	}

	public static LiteralAll getAllLiteral(byte[] b)
	{
		return new LiteralAll(b);
	}

	public static NumericLiteralAll getAllNumLiteral(long value, int digits, int scale, boolean signed)
	{
		return new NumericLiteralAll(value, digits, scale, signed);
	}

	/** Copies all of src into dst at off. */
	public static void cp(byte[] src, byte[] dst, int off)
	{
		cp(src, dst, off, src.length);
	}

	/** Copies len bytes of src into dst at off, padding with spaces when src is shorter. */
	public static void cp(byte[] src, byte[] dst, int off, int len)
	{
		int n = Math.min(len, src.length);
		System.arraycopy(src, 0, dst, off, n);
		Arrays.fill(dst, off + n, off + len, (byte)' ');
		CobolVar.changed(dst, off, len);
	}

	/** Copies src into the item, padding with spaces. */
	public static void cp(byte[] src, CobolVar dst)
	{
		cp(src, dst, dst.getLength());
	}

	public static void cp(byte[] src, CobolVar dst, int len)
	{
		cp(src, dst.getMemory(), dst.getOffset(), len);
	}

	/** Compares len bytes of a at ao with b at bo. */
	public static int cmp(byte[] a, int ao, byte[] b, int bo, int len)
	{
		return CobolVar.compareBytes(a, ao, len, b, bo, len);
	}

	/** Compares al bytes of a with bl bytes of b, the shorter padded with spaces. */
	public static int cmp(byte[] a, int ao, int al, byte[] b, int bo, int bl)
	{
		return CobolVar.compareBytes(a, ao, al, b, bo, bl);
	}

	/** Fills with low-values. */
	public static void lvl(byte[] m, int off, int len)
	{
		Arrays.fill(m, off, off + len, (byte)0);
		CobolVar.changed(m, off, len);
	}

	/** Fills with spaces. */
	public static void spl(byte[] m, int off, int len)
	{
		Arrays.fill(m, off, off + len, (byte)' ');
		CobolVar.changed(m, off, len);
	}

	// ---- files ----
	//
	// A file of the program: its name in the program, the largest record, the record area, the
	// smallest record and OPTIONAL (0 and false in every program, asking for nothing more).

	public static CobolFile getFileLineSeq8bit(String name, int maxSize, CobolVar record, int minSize, boolean optional)
	{
		return new DataStream(name, maxSize, record, minSize, optional, true);
	}

	public static CobolFile getFileSequential(String name, int maxSize, CobolVar record, int minSize, boolean optional)
	{
		return new DataStream(name, maxSize, record, minSize, optional, false);
	}

	// ---- run unit ----
	//
	// The Factory of an environment holds the command line (gArgs); each thread has its call stack
	// and its loaded programs (ThreadDependingData). Settings go through Config.

	/** the run unit's command-line arguments */
	public String[] gArgs;

	private static final ThreadLocal<ThreadDependingData> threadData =
		ThreadLocal.withInitial(ThreadDependingData::new);

	private static CallLoader loader;
	private static String loaderPrefix;

	/** The Factory of the current environment. */
	public static Factory get()
	{
		Factory Return = (Factory) VelteraSystem.get(Factory.class);
		if (Return == null)
			VelteraSystem.set(Factory.class, Return = new Factory());
		return Return;
	}

	/** Pushes a program and its arguments on this thread's call stack; returns the program. */
	public static <T> T activeCallsPush(T call, Object[] argv)
	{
		threadData.get().activeCalls.push(call, argv);
		return call;
	}

	public static void activeCallsPop()
	{
		CallBiStack s = threadData.get().activeCalls;
		if (s.size() > 0)
			s.pop();
	}

	/** The n-th program from the top of this thread's call stack (1: the running one), or null. */
	public static Object peekCall(int n)
	{
		CallBiStack s = threadData.get().activeCalls;
		return n >= 1 && n <= s.size() ? s.callAt(s.size() - n) : null;
	}

	/** The arguments of the running program. */
	public static Object[] peekCallParams()
	{
		return threadData.get().activeCalls.peekArgv();
	}

	/**
	 * CALL name: a library routine (com.veltera.lib, name upper-cased, '-' as '_'), else a program
	 * class named as given or upper-cased (from the code prefix first). A program stays loaded on
	 * this thread, unless it is initial or its class file has changed.
	 */
	public static Object call(String name, Object caller, Object[] args) throws CallOverflowException
	{
		String lib = name.trim().toLowerCase();
		// CALL of a shared library opens it, for the calls of its functions that follow.
		if (lib.endsWith(".dll") || lib.endsWith(".so"))
		{
			if (com.veltera.so.DynamicCall.open(name.trim()))
				return 0;
			throw new CallOverflowException(name.trim(), null);
		}
		VelteraCall prg = program(name, true);
		boolean routine = prg.getClass().getName().startsWith(LIB);
		if (!routine)
			activeCallsPush(prg, args);
		try
		{
			return prg.call(args);
		}
		finally
		{
			if (!routine)
				activeCallsPop();
		}
	}

	private static final String LIB = "com.veltera.lib.";

	private static VelteraCall program(String name, boolean keep) throws CallOverflowException
	{
		String n = name.trim();
		Class c = null;
		Exception ex = null;
		String[] names = {LIB + n.toUpperCase().replace('-', '_'), n, n.toUpperCase()};
		CallLoader cl = getLoader();
		ClassLoader ld = Thread.currentThread().getContextClassLoader();
		if (ld == null)
			ld = Factory.class.getClassLoader();
		for (int i = 0; c == null && i < names.length; i++)
		{
			try
			{
				c = i > 0 && cl != null ? cl.loadClass(names[i]) : null;
			}
			catch (ClassNotFoundException e)
			{
			}
			try
			{
				if (c == null)
					c = Class.forName(names[i], true, ld);
			}
			catch (ClassNotFoundException | NoClassDefFoundError e)
			{
				if (i > 0)
					ex = new ClassNotFoundException(n, e);
			}
		}
		if (c == null)
			throw new CallOverflowException(n, ex);
		Map<String, Object> calls = threadData.get().calls;
		Object Return = calls.get(c.getName());
		try
		{
			if (Return == null || Return.getClass() != c || !keep || IsInitial.class.isAssignableFrom(c))
			{
				Return = c.getDeclaredConstructor().newInstance();
				if (keep)
					calls.put(c.getName(), Return);
			}
			return (VelteraCall) Return;
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			throw new CallOverflowException(n, e);
		}
	}

	/** CHAIN: the run unit goes on with the named program, given args. */
	public static void chainProgram(String name, CobolVar[] args) throws CallOverflowException
	{
		throw new NewRunUnitException(program(name, false), args);
	}

	/** The loader of the "code_prefix" folders and jars, or null when the setting is blank. */
	public static synchronized CallLoader getLoader()
	{
		String p = Config.getProperty("code_prefix", "");
		if (p.trim().length() == 0)
			return null;
		if (!p.equals(loaderPrefix))
		{
			loader = CallLoader.getInstance(p);
			loaderPrefix = p;
		}
		return loader;
	}

	/** STOP RUN: ends what the run unit holds (connections, ...) for this thread's environment. */
	public static void stopRun(int code)
	{
		VelteraSystem.finalizeEnv(Thread.currentThread());
	}

	/** As stopRun(int), then ends the process with code when exit is true. */
	public static void stopRun(int code, boolean exit)
	{
		stopRun(code);
		if (exit)
			System.exit(code);
	}

	/**
	 * Refuses a program compiled without a flag of "compiler.mandatory_flags" or with one of
	 * "compiler.prohibited_flags" (blank-separated; a flag is compared up to its '='). flags[0]
	 * is the program name.
	 */
	public static void checkCompileFlags(String[] flags)
	{
		java.util.Set<String> have = new java.util.HashSet<>();
		for (int i = 1; i < flags.length; i++)
			have.add(flags[i].split("=", 2)[0].toLowerCase());
		for (String f : Config.getProperty("compiler.mandatory_flags", "").trim().split("\\s+"))
			if (f.length() > 0 && !have.contains(f.toLowerCase()))
				throw new VelteraRuntimeException(26, f + " (" + flags[0] + ")");
		for (String f : Config.getProperty("compiler.prohibited_flags", "").trim().split("\\s+"))
			if (f.length() > 0 && have.contains(f.toLowerCase()))
				throw new VelteraRuntimeException(27, f + " (" + flags[0] + ")");
	}

	/** SET ENVIRONMENT: overrides the setting name (a null value removes it). */
	public static void setEnv(String name, String value)
	{
		Config.setEnv(name.trim(), value);
	}

	/** The setting name (set by setEnv, veltera.name), else the process's environment variable, or null. */
	public static String acceptFromEnv(String name)
	{
		String n = name.trim();
		String v = Config.getProperty(n, (String) null);
		return v != null ? v : System.getenv(n);
	}

	/** As acceptFromEnv(name); an absent name throws AcceptException when exception, else gives "". */
	public static String acceptFromEnv(String name, boolean exception)
	{
		String v = acceptFromEnv(name);
		if (v == null)
		{
			if (exception)
				throw new AcceptException(0);
			v = "";
		}
		return v;
	}

	/** ACCEPT FROM COMMAND-LINE: the arguments separated by blanks. */
	public static PicX acceptFromCommandLine(String[] args)
	{
		return getStrLiteral(args == null ? "" : String.join(" ", args));
	}

	/**
	 * ACCEPT FROM SYSTEM-INFO: operating system (10), its version (10), machine (10), user (20)
	 * and host name (16).
	 */
	public static PicX acceptFromSystemInfo()
	{
		String host;
		try
		{
			host = java.net.InetAddress.getLocalHost().getHostName();
		}
		catch (java.io.IOException e)
		{
			host = "";
		}
		return getStrLiteral(fit(System.getProperty("os.name"), 10) + fit(System.getProperty("os.version"), 10)
			+ fit(System.getProperty("os.arch"), 10) + fit(System.getProperty("user.name"), 20) + fit(host, 16));
	}

	private static String fit(String s, int n)
	{
		StringBuilder sb = new StringBuilder(s == null ? "" : s);
		sb.setLength(n);
		return sb.toString().replace('\0', ' ');
	}

	/** ACCEPT FROM TIME: HHMMSShh. */
	public static PicX acceptFromTime()
	{
		java.util.GregorianCalendar c = CurrentDate.get();
		return getStrLiteral(String.format("%02d%02d%02d%02d", c.get(java.util.Calendar.HOUR_OF_DAY),
			c.get(java.util.Calendar.MINUTE), c.get(java.util.Calendar.SECOND),
			c.get(java.util.Calendar.MILLISECOND) / 10));
	}

	/** A line from standard input, without its line end; null at end of input. */
	public static String acceptFromConsole()
	{
		java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();
		try
		{
			int b;
			while ((b = System.in.read()) >= 0 && b != '\n')
				line.write(b);
			if (b < 0 && line.size() == 0)
				return null;
		}
		catch (java.io.IOException e)
		{
			return null;
		}
		String s = line.toString();
		return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
	}

	/** DISPLAY UPON SYSOUT: a line on standard output. */
	public static void displayUponSysOut(boolean flush, String str)
	{
		System.out.println(str);
		if (flush)
			System.out.flush();
	}

	/** Shows a runtime error the screen's way; false when it is left to ErrorBox (text programs). */
	public static boolean errorShow(LayoutExceptionCobol e)
	{
		return false;
	}

	/** Whether name is an EXTERNAL item (shared storage) of the run. */
	public static boolean isExternal(String name)
	{
		synchronized (sharedMem)
		{
			return sharedMem.containsKey(name);
		}
	}

	/** CALL THREAD: runs the program (prg, or the one named) on a new thread of this run unit. */
	public static Object callThread(NumericVar handle, String origName, VelteraCall prg, Object[] argv,
		MonitorNotifier notifier) throws CallOverflowException
	{
		final VelteraCall p = prg != null ? prg : program(origName, false);
		Monitor m = new Monitor(handle, getCurrentMonitor())
		{
			@Override
			public void launch()
			{
				activeCallsPush(p, argv);
				try
				{
					setResult(p.call(argv));
				}
				catch (StopRunException e)
				{
				}
				catch (Throwable e)
				{
					ErrorBox.show(e);
				}
				finally
				{
					activeCallsPop();
				}
			}
		};
		m.setNotifier(notifier);
		m.start();
		return m;
	}

	/** CALL RUN: runs the program (prg, or the one named) as a new run unit on its own thread. */
	public static Object callRun(String origName, VelteraCall prg, Object[] argv, MonitorNotifier notifier)
		throws CallOverflowException
	{
		final VelteraCall p = prg != null ? prg : program(origName, false);
		CallRun r = new CallRun(null)
		{
			@Override
			public void launch()
			{
				if (notifier != null)
					notifier.threadStarted(Thread.currentThread());
				activeCallsPush(p, argv);
				try
				{
					p.call(argv);
				}
				finally
				{
					activeCallsPop();
					if (notifier != null)
						notifier.threadEnded(Thread.currentThread());
				}
			}
		};
		r.start();
		return r;
	}

	/** CALL CLIENT THREAD: with no separate client, the program runs here, as callThread. */
	public static Object clientCallThread(NumericVar handle, String origName, Object[] argv,
		MonitorNotifier notifier) throws CallOverflowException
	{
		return callThread(handle, origName, null, argv, notifier);
	}

	/** CALL CLIENT RUN: with no separate client, the program runs here, as callRun. */
	public static Object clientCallRun(String origName, Object[] argv, MonitorNotifier notifier)
		throws CallOverflowException
	{
		return callRun(origName, null, argv, notifier);
	}

	/** SEND msg TO THREAD handle (to every other thread when all). */
	public static void send(NumericVar handle, CobolVar msg, boolean all)
	{
		Monitor from = Monitor.current();
		byte[] data = msg.getBytes();
		if (all)
		{
			for (Monitor m : Monitor.all())
				if (m != from && !m.isEnded())
					m.put(from, data);
			return;
		}
		Monitor to = handle == null ? null : Monitor.get(handle.toint());
		if (to == null || to.isEnded())
			throw new ThreadException(ThreadException.MISSING);
		to.put(from, data);
	}

	/**
	 * RECEIVE msg FROM THREAD from (any thread when null), waiting at most beforeTime hundredths
	 * of a second (not at all when noWait, for ever when null). size gets the message's length,
	 * threadIn its sender, status the ThreadException code; any code but 00 and 04 (truncated)
	 * is also thrown.
	 */
	public static void receive(NumericVar from, CobolVar msg, boolean noWait, NumericVar beforeTime,
		NumericVar size, NumericVar threadIn, CobolVar status)
	{
		int code = ThreadException.SUCCESS;
		Monitor src = from == null ? null : Monitor.get(from.toint());
		try
		{
			if (from != null && src == null)
				throw new ThreadException(ThreadException.MISSING);
			long millis = noWait ? 0 : beforeTime == null ? -1 : beforeTime.tolong() * 10;
			Monitor.Message m = Monitor.current().take(src, millis);
			if (m.data.length > msg.getLength())
				code = ThreadException.TRUNCATED;
			msg.set(m.data);
			if (size != null)
				size.set(m.data.length);
			if (threadIn != null)
				threadIn.set(m.from.getId());
		}
		catch (ThreadException e)
		{
			code = e.getNum();
		}
		catch (InterruptedException e)
		{
			code = ThreadException.INTERRUPTED;
		}
		threadEnd(code, status);
	}

	private static void threadEnd(int code, CobolVar status)
	{
		if (status != null)
			status.set(ThreadException.getCode(code));
		if (code != ThreadException.SUCCESS && code != ThreadException.TRUNCATED)
			throw new ThreadException(code);
	}

	/**
	 * WAIT FOR THREAD handle, at most beforeTime hundredths of a second (not at all when noWait,
	 * for ever when null). threadIn gets the thread, returning what its program returned, status
	 * the ThreadException code; any code but 00 is also thrown.
	 */
	public static void waitEnd(NumericVar handle, boolean noWait, NumericVar beforeTime, NumericVar threadIn,
		CobolVar returning, CobolVar status)
	{
		int code = ThreadException.SUCCESS;
		Monitor m = handle == null ? null : Monitor.get(handle.toint());
		try
		{
			if (m == null)
				throw new ThreadException(ThreadException.MISSING);
			long millis = noWait ? 0 : beforeTime == null ? -1 : beforeTime.tolong() * 10;
			if (!m.waitEnd(millis))
				throw new ThreadException(ThreadException.TIMEOUT);
			if (threadIn != null)
				threadIn.set(m.getId());
			if (returning != null && m.getResult() != null)
				returning.set(m.getResult());
		}
		catch (ThreadException e)
		{
			code = e.getNum();
		}
		catch (InterruptedException e)
		{
			code = ThreadException.INTERRUPTED;
		}
		threadEnd(code, status);
	}

	/** The id of the current thread (what a thread handle holds). */
	public static int getCurrentThreadId()
	{
		return Monitor.current().getId();
	}

	public static Monitor getCurrentMonitor()
	{
		return Monitor.current();
	}
}
