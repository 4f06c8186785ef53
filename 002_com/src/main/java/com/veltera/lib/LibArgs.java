package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.CobolVar;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * What the library routines share: reading the arguments a program passed (items by reference
 * or by value, or plain values), writing results back into by-reference items, and the
 * runtime's current directory.
 */
final class LibArgs
{
	private LibArgs()
	{
	}

	/**
	 * The argument at i, or null when the program passed fewer or omitted it.
	 */
	static Object arg(Object[] args, int i)
	{
		return args != null && i >= 0 && i < args.length ? args[i] : null;
	}

	/**
	 * The by-reference item at i, or null.
	 */
	static ICobolVar var(Object[] args, int i)
	{
		Object o = arg(args, i);
		return o instanceof ICobolVar ? (ICobolVar) o : null;
	}

	/**
	 * The argument at i as text, up to its first zero byte and without trailing spaces; "" when
	 * absent.
	 */
	static String text(Object[] args, int i)
	{
		Object o = arg(args, i);
		if (o == null)
		{
			return "";
		}
		String s = o instanceof byte[] ? new String((byte[]) o, StandardCharsets.ISO_8859_1) : o.toString();
		int z = s.indexOf('\0');
		if (z >= 0)
		{
			s = s.substring(0, z);
		}
		return s.stripTrailing();
	}

	/**
	 * The argument at i as a number; 0 when absent.
	 */
	static double num(Object[] args, int i)
	{
		Object o = arg(args, i);
		if (o instanceof ICobolVar)
		{
			return ((ICobolVar) o).todouble();
		}
		if (o instanceof Number)
		{
			return ((Number) o).doubleValue();
		}
		return o == null ? 0 : Double.parseDouble(o.toString().trim());
	}

	/**
	 * Stores text in the by-reference item at i (padded or cut to its size); nothing when absent.
	 */
	static void put(Object[] args, int i, String value)
	{
		ICobolVar v = var(args, i);
		if (v != null)
		{
			v.set(value);
		}
	}

	/**
	 * Stores a number in the by-reference item at i; nothing when absent.
	 */
	static void put(Object[] args, int i, long value)
	{
		ICobolVar v = var(args, i);
		if (v != null)
		{
			v.set(value);
		}
	}

	/**
	 * The bytes of the by-reference item at i, as the item views them, for routines that edit
	 * them in place.
	 */
	static CobolVar item(Object[] args, int i)
	{
		Object o = arg(args, i);
		return o instanceof CobolVar ? (CobolVar) o : null;
	}

	/**
	 * A routine's numeric result, as an item the caller can set RETURN-CODE from or move to its
	 * own field.
	 */
	static CobolVar result(long n)
	{
		return Factory.getNumLiteral(n, 18, 0, true);
	}

	/**
	 * The runtime's current directory. The JVM cannot change its own, so C$CHDIR keeps it in the
	 * user.dir property; relative names resolve against it.
	 */
	static File cwd()
	{
		return new File(System.getProperty("user.dir"));
	}

	/**
	 * The file named by the argument at i, resolved against the current directory; null when
	 * the name is blank.
	 */
	static File file(Object[] args, int i)
	{
		String name = text(args, i).trim();
		if (name.isEmpty())
		{
			return null;
		}
		File f = new File(name);
		return f.isAbsolute() ? f : new File(cwd(), name);
	}
}
