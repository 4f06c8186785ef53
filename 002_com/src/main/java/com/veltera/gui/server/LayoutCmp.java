package com.veltera.gui.server;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

/**
 * The layout manager of a window's area: each control stands at its line and column in cells.
 * With LM-SCALE (getLayout("LM-SCALE")) positions and sizes grow and shrink with the window,
 * in proportion to its declared size; without a layout manager they stay as declared.
 */
public class LayoutCmp implements LayoutManager {
	final boolean scale;
	private final GUIWindow window;

	LayoutCmp(boolean scale, GUIWindow window) {
		this.scale = scale;
		this.window = window;
	}

	/** The layout manager named name (LM-SCALE), or null for an unknown name. */
	public static LayoutCmp getLayout(String name) {
		return "LM-SCALE".equalsIgnoreCase(name.trim()) ? new LayoutCmp(true, null) : null;
	}

	public void layoutContainer(Container c) {
		Dimension base = window.baseSize();
		double fx = scale ? c.getWidth() / (double) base.width : 1;
		double fy = scale ? c.getHeight() / (double) base.height : 1;
		for (Component k : c.getComponents()) {
			BaseGUIControl b = BaseGUIControl.of(k);
			if (b == null || b.comp != k)
				continue;
			Rectangle r = b.bounds(window.cellW, window.cellH);
			k.setBounds((int) Math.round(r.x * fx), (int) Math.round(r.y * fy), (int) Math.round(r.width * fx),
					(int) Math.round(r.height * fy));
		}
	}

	public Dimension preferredLayoutSize(Container c) {
		return window.baseSize();
	}

	public Dimension minimumLayoutSize(Container c) {
		return scale ? new Dimension(1, 1) : window.baseSize();
	}

	public void addLayoutComponent(String name, Component c) {
	}

	public void removeLayoutComponent(Component c) {
	}
}
