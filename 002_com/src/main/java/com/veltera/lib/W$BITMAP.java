package com.veltera.lib;

import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.rts.VelteraCall;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * W$BITMAP op, ...:
 * <ul>
 * <li>3, file: loads the image file (relative to the current directory) and returns its handle,
 * or -1 when the file cannot be read and -2 when it holds no known image format;</li>
 * <li>2, handle: frees the image; returns 1.</li>
 * </ul>
 * A control shows picture n of an image as the n-th strip of BITMAP-WIDTH pixels.
 */
public class W$BITMAP implements VelteraCall
{
	public Object call(Object[] args)
	{
		switch ((int) LibArgs.num(args, 0))
		{
		case 3:
			File f = LibArgs.file(args, 1);
			if (f == null || !f.canRead())
			{
				return LibArgs.result(-1);
			}
			try
			{
				BufferedImage img = ImageIO.read(f);
				return LibArgs.result(img == null ? -2 : CobolGUIEnvironment.newHandle(img));
			}
			catch (IOException e)
			{
				return LibArgs.result(-1);
			}
		case 2:
			CobolGUIEnvironment.freeHandle((long) LibArgs.num(args, 1));
			return LibArgs.result(1);
		default:
			return LibArgs.result(0);
		}
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
