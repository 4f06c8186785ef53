package com.veltera.gui.server;

import com.veltera.types.NumericVar;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * The standard fonts by name (DEFAULT-FONT, SMALL-FONT, MEDIUM-FONT, LARGE-FONT, FIXED-FONT), and
 * the font a handle item stands for.
 */
public class FontCmp {
	/** The standard font named name, or null for an unknown name. */
	public static Font getFont(String name) {
		Font f = UIManager.getFont("Label.font");
		switch (name.trim().toUpperCase()) {
		case "DEFAULT-FONT":
		case "MEDIUM-FONT":
			return f;
		case "SMALL-FONT":
			return f.deriveFont(f.getSize2D() - 2);
		case "LARGE-FONT":
			return f.deriveFont(f.getSize2D() + 4);
		case "FIXED-FONT":
			return new Font(Font.MONOSPACED, Font.PLAIN, f.getSize());
		default:
			return null;
		}
	}

	/** The font of a handle item (W$FONT, J$GETFROMLAF, getFont), or null. */
	static Font of(NumericVar handle) {
		Object o = BaseGUIControl.of(handle);
		return o instanceof Font ? (Font) o : null;
	}
}
