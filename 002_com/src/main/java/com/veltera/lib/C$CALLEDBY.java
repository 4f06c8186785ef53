package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.WithName;

/**
 * C$CALLEDBY name: puts into name the name of the program that called the running program, or
 * blanks it when the running program is the first of its run unit. Returns 1 when it was
 * called, else 0.
 */
public class C$CALLEDBY implements VelteraCall
{
	public Object call(Object[] args)
	{
		Object caller = Factory.peekCall(2);
		String name = "";
		if (caller instanceof WithName)
		{
			name = ((WithName) caller).getName();
		}
		else if (caller != null)
		{
			name = caller.getClass().getName();
			name = name.substring(name.lastIndexOf('.') + 1);
		}
		LibArgs.put(args, 0, name);
		return LibArgs.result(caller != null ? 1 : 0);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
