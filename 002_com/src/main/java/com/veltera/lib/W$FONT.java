package com.veltera.lib;

import com.veltera.rts.UserHandles;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

import java.awt.Font;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * W$FONT op, font, data: data is WFONT-DATA, where the name is bytes 4-36 and size, bold and
 * italic are the one-byte numbers at 38, 39 and 40.
 * <ul>
 * <li>101: makes the font that data describes; font gets its handle;</li>
 * <li>106: describes the font of the handle font in data.</li>
 * </ul>
 * Returns 1, or 0 when font holds no font (106) or for another op.
 */
public class W$FONT implements VelteraCall
{
	public Object call(Object[] args)
	{
		CobolVar data = LibArgs.item(args, 2);
		if (data == null || data.getLength() < 41)
		{
			return LibArgs.result(0);
		}
		byte[] m = data.getMemory();
		int o = data.getOffset();
		switch ((int) LibArgs.num(args, 0))
		{
		case 101:
			String name = new String(m, o + 4, 33, StandardCharsets.ISO_8859_1).replaceAll("[ \\x00]+$", "");
			Font f = new Font(name.isEmpty() ? Font.DIALOG : name, (m[o + 39] != 0 ? Font.BOLD : 0)
				| (m[o + 40] != 0 ? Font.ITALIC : 0), m[o + 38] > 0 ? m[o + 38] : 12);
			LibArgs.put(args, 1, UserHandles.ssetId(f));
			return LibArgs.result(1);
		case 106:
			Object h = UserHandles.getId((int) LibArgs.num(args, 1));
			if (!(h instanceof Font))
			{
				return LibArgs.result(0);
			}
			Font d = (Font) h;
			byte[] b = Arrays.copyOf(d.getFamily().getBytes(StandardCharsets.ISO_8859_1), 33);
			for (int i = d.getFamily().length(); i < 33; i++)
			{
				b[i] = ' ';
			}
			System.arraycopy(b, 0, m, o + 4, 33);
			m[o + 38] = (byte) d.getSize();
			m[o + 39] = (byte) (d.isBold() ? 1 : 0);
			m[o + 40] = (byte) (d.isItalic() ? 1 : 0);
			CobolVar.changed(m, o, data.getLength());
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
