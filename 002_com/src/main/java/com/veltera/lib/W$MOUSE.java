package com.veltera.lib;

import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.VelteraCall;

import java.awt.Cursor;

/**
 * W$MOUSE 5, shape: gives the program's windows the mouse pointer shape 1 (arrow), 2 (text bar),
 * 3 (cross) or 4 (wait); returns 1, or 0 for another op or shape.
 */
public class W$MOUSE implements VelteraCall
{
	private static final int[] SHAPES = { Cursor.DEFAULT_CURSOR, Cursor.TEXT_CURSOR, Cursor.CROSSHAIR_CURSOR,
		Cursor.WAIT_CURSOR };

	public Object call(Object[] args)
	{
		int shape = (int) LibArgs.num(args, 1);
		if ((int) LibArgs.num(args, 0) != 5 || shape < 1 || shape > SHAPES.length)
		{
			return LibArgs.result(0);
		}
		ScrFactory.getGUIEnviroment().setMouseCursor(SHAPES[shape - 1]);
		return LibArgs.result(1);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
