package com.veltera.lib;

import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * C$OPENSAVEBOX op, data: lets the user pick a file to open (op 2) or a folder (op 4). data is
 * OPENSAVE-DATA: file name (0, 256 bytes), flags (256, 2), default extension (258, 12), title
 * (270, 80), filters (350, 512: "description|pattern|..." with patterns such as "*.xml" or
 * "*.a;*.b"), default filter (862, 2, from 1), default folder (864, 128) and base name (992,
 * 128). On a pick the file name gets the full path and the base name the last part of it, and
 * the result is 1; 0 when the user cancels, when there is no display, or for another op.
 */
public class C$OPENSAVEBOX implements VelteraCall
{
	public Object call(Object[] args)
	{
		int op = (int) LibArgs.num(args, 0);
		CobolVar data = LibArgs.item(args, 1);
		if (op != 2 && op != 4 || data == null || data.getLength() < 1120 || GraphicsEnvironment.isHeadless())
		{
			return LibArgs.result(0);
		}
		File[] chosen = new File[1];
		Window owner = ScrFactory.getGUIEnviroment().getCurrentWindow();
		Runnable ask = () -> {
			String dir = field(data, 864, 128);
			JFileChooser fc = new JFileChooser(dir.isEmpty() ? LibArgs.cwd() : new File(dir));
			String title = field(data, 270, 80);
			if (!title.isEmpty())
			{
				fc.setDialogTitle(title);
			}
			if (op == 4)
			{
				fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			}
			String[] f = field(data, 350, 512).split("\\|");
			// the default filter is a 2-byte binary number
			int want = (data.getMemory()[data.getOffset() + 862] & 0xff) << 8 | data.getMemory()[data.getOffset() + 863] & 0xff;
			FileFilter first = null;
			for (int i = 0; i + 1 < f.length; i += 2)
			{
				FileFilter ff = filter(f[i], f[i + 1]);
				fc.addChoosableFileFilter(ff);
				first = first == null || i / 2 + 1 == want ? ff : first;
			}
			if (first != null)
			{
				fc.setFileFilter(first);
			}
			if (fc.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION)
			{
				chosen[0] = fc.getSelectedFile();
			}
		};
		try
		{
			if (SwingUtilities.isEventDispatchThread())
			{
				ask.run();
			}
			else
			{
				SwingUtilities.invokeAndWait(ask);
			}
		}
		catch (InvocationTargetException | InterruptedException e)
		{
			return LibArgs.result(0);
		}
		if (chosen[0] == null)
		{
			return LibArgs.result(0);
		}
		byte[] m = data.getMemory();
		put(m, data.getOffset(), 256, chosen[0].getAbsolutePath());
		put(m, data.getOffset() + 992, 128, chosen[0].getName());
		CobolVar.changed(m, data.getOffset(), data.getLength());
		return LibArgs.result(1);
	}

	private static String field(CobolVar data, int off, int len)
	{
		return new String(data.getMemory(), data.getOffset() + off, len, StandardCharsets.ISO_8859_1)
			.replaceAll("[ \\x00]+$", "").trim();
	}

	private static void put(byte[] m, int off, int len, String s)
	{
		byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
		for (int i = 0; i < len; i++)
		{
			m[off + i] = i < b.length ? b[i] : (byte) ' ';
		}
	}

	private static FileFilter filter(String description, String patterns)
	{
		PathMatcher[] ms = new PathMatcher[patterns.split(";").length];
		for (int i = 0; i < ms.length; i++)
		{
			ms[i] = FileSystems.getDefault().getPathMatcher("glob:" + patterns.split(";")[i].trim());
		}
		return new FileFilter()
		{
			public boolean accept(File f)
			{
				if (f.isDirectory())
				{
					return true;
				}
				for (PathMatcher m : ms)
				{
					if (m.matches(Path.of(f.getName())))
					{
						return true;
					}
				}
				return false;
			}

			public String getDescription()
			{
				return description.trim();
			}
		};
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
