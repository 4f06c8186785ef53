package com.veltera.lib;

import com.veltera.rts.UserHandles;
import com.veltera.rts.VelteraCall;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

/**
 * J$GETFROMLAF op, key, result: reads a value of the Swing look and feel.
 * <ul>
 * <li>1: the font named key (for instance "Label.font"): result gets its handle;</li>
 * <li>2: the color named key (for instance "List.selectionBackground"): result gets the color
 * number -(RGB + 1).</li>
 * </ul>
 * Returns 1, or 0 (and result 0) when the look and feel has no such value.
 */
public class J$GETFROMLAF implements VelteraCall
{
	public Object call(Object[] args)
	{
		String key = LibArgs.text(args, 1).trim();
		long value = 0;
		Object found = null;
		switch ((int) LibArgs.num(args, 0))
		{
		case 1:
			Font f = UIManager.getFont(key);
			if (f != null)
			{
				value = UserHandles.ssetId(f);
				found = f;
			}
			break;
		case 2:
			Color c = UIManager.getColor(key);
			if (c != null)
			{
				value = -(c.getRGB() & 0xFFFFFFL) - 1;
				found = c;
			}
			break;
		default:
			break;
		}
		LibArgs.put(args, 2, value);
		return LibArgs.result(found != null ? 1 : 0);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
