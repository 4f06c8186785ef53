package com.veltera.so;

import com.sun.jna.Function;
import com.sun.jna.Memory;
import com.sun.jna.NativeLibrary;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls C functions of shared libraries. An item passed by value goes as its number (a numeric
 * item) or as a string; any other item goes by reference, as a pointer to a copy of its own bytes
 * that is written back into the item after the call. Strings and plain Java values go as they are.
 */
public class DynamicCall
{
	public static final String rcsid = "$Id: DynamicCall.java $";

	private static final List<NativeLibrary> libraries = new ArrayList<>();

	/**
	 * Opens a shared library by name or path.
	 * @return false when it can't be opened
	 */
	public static synchronized boolean open(String name)
	{
		try
		{
			NativeLibrary lib = NativeLibrary.getInstance(name);
			if (!libraries.contains(lib))
				libraries.add(lib);
			return true;
		}
		catch (UnsatisfiedLinkError e)
		{
			return false;
		}
	}

	/** The named function of the first open library that has it, or null. */
	public static synchronized Function find(String name)
	{
		for (NativeLibrary lib : libraries)
		{
			try
			{
				return lib.getFunction(name);
			}
			catch (UnsatisfiedLinkError e)
			{
			}
		}
		return null;
	}

	/**
	 * Calls the named function with the arguments.
	 * @param convention the call convention; only C calls are made on this platform
	 * @return the function's int result, or null when no open library has the function
	 */
	public static Object call(String name, int convention, Object[] args)
	{
		Function f = find(name);
		if (f == null)
			return null;
		int n = args == null ? 0 : args.length;
		Object[] nargs = new Object[n];
		Memory[] refs = new Memory[n];
		for (int i = 0; i < n; i++)
		{
			Object a = args[i];
			if (!(a instanceof CobolVar))
				nargs[i] = a;
			else if (((CobolVar)a).isByVal())
				nargs[i] = !(a instanceof NumericVar) ? a.toString()
					: ((CobolVar)a).getLength() <= 4 ? (Object)((CobolVar)a).toint() : (Object)((CobolVar)a).tolong();
			else
			{
				CobolVar v = (CobolVar)a;
				// One byte more than the item, so that a string the callee reads ends there.
				refs[i] = new Memory(v.getLength() + 1);
				refs[i].clear();
				refs[i].write(0, v.getMemory(), v.getOffset(), v.getLength());
				nargs[i] = refs[i];
			}
		}
		int ret = f.invokeInt(nargs);
		for (int i = 0; i < n; i++)
		{
			if (refs[i] != null)
			{
				CobolVar v = (CobolVar)args[i];
				refs[i].read(0, v.getMemory(), v.getOffset(), v.getLength());
				CobolVar.changed(v.getMemory(), v.getOffset(), v.getLength());
			}
		}
		return ret;
	}
}
