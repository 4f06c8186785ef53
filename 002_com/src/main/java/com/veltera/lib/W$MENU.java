package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.VelteraCall;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * W$MENU op, ...: menus of the current window. Choosing an item ends the running accept with
 * the item's id as its status.
 * <ul>
 * <li>1 (a menu bar) and 26 (a pop-up menu): returns the new menu's handle;</li>
 * <li>3, menu, 0, flags, text, id [, submenu]: adds an item, or with a submenu handle a
 * submenu titled text; flags 256 adds a separator line;</li>
 * <li>28, menu, id, bitmap, n, width: gives the item picture n of the bitmap;</li>
 * <li>10, menu: shows the menu bar in the current window;</li>
 * <li>8 / 9, menu, id: enables / disables the item; 6 / 7, menu, id: checks / unchecks it;</li>
 * <li>2, menu: destroys the menu.</li>
 * </ul>
 * Returns 1 (or the handle), 0 when the menu or item does not exist.
 */
public class W$MENU implements VelteraCall
{
	private static final int SEPARATOR = 256;

	public Object call(Object[] args)
	{
		long[] r = new long[1];
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		Runnable work = () -> r[0] = run(env, args);
		try
		{
			if (SwingUtilities.isEventDispatchThread())
			{
				work.run();
			}
			else
			{
				SwingUtilities.invokeAndWait(work);
			}
		}
		catch (InvocationTargetException | InterruptedException e)
		{
			return LibArgs.result(0);
		}
		return LibArgs.result(r[0]);
	}

	private static long run(CobolGUIEnvironment env, Object[] args)
	{
		int op = (int) LibArgs.num(args, 0);
		if (op == 1 || op == 26)
		{
			return CobolGUIEnvironment.newHandle(new JMenu());
		}
		long h = (long) LibArgs.num(args, 1);
		Object o = CobolGUIEnvironment.getHandleObject(h);
		if (!(o instanceof JMenu))
		{
			return 0;
		}
		JMenu menu = (JMenu) o;
		int id = (int) LibArgs.num(args, 2);
		switch (op)
		{
		case 3:
			Object sub = CobolGUIEnvironment.getHandleObject((long) LibArgs.num(args, 6));
			if (((int) LibArgs.num(args, 3) & SEPARATOR) != 0)
			{
				menu.addSeparator();
			}
			else if (sub instanceof JMenu)
			{
				BaseGUIControl.setText((JMenu) sub, LibArgs.text(args, 4));
				menu.add((JMenu) sub);
			}
			else
			{
				int itemId = (int) LibArgs.num(args, 5);
				JMenuItem it = new JCheckBoxMenuItem();
				BaseGUIControl.setText(it, LibArgs.text(args, 4));
				it.putClientProperty(W$MENU.class, itemId);
				it.addActionListener(e -> env.postException(itemId));
				menu.add(it);
			}
			return 1;
		case 10:
			Window w = env.getCurrentWindow();
			if (!(w instanceof JFrame))
			{
				return 0;
			}
			JMenuBar bar = new JMenuBar();
			for (Component c : menu.getMenuComponents())
			{
				bar.add(c);
			}
			menu.putClientProperty(JMenuBar.class, bar);
			((JFrame) w).setJMenuBar(bar);
			// the window grows by the menu bar, its area keeps its size
			w.pack();
			return 1;
		case 2:
			CobolGUIEnvironment.freeHandle(h);
			Object shown = menu.getClientProperty(JMenuBar.class);
			Window owner = shown == null ? null : SwingUtilities.getWindowAncestor((Component) shown);
			if (owner instanceof JFrame)
			{
				((JFrame) owner).setJMenuBar(null);
			}
			return 1;
		default:
			AbstractButton item = find(menu, id);
			if (item == null)
			{
				return 0;
			}
			if (op == 8 || op == 9)
			{
				item.setEnabled(op == 8);
			}
			else if (op == 6 || op == 7)
			{
				item.setSelected(op == 6);
			}
			else if (op == 28)
			{
				item.setIcon(CobolGUIEnvironment.getBitmap(LibArgs.item(args, 3), (int) LibArgs.num(args, 4),
					(int) LibArgs.num(args, 5)));
			}
			return 1;
		}
	}

	/** The item with that id in the menu or its submenus, or null. */
	private static AbstractButton find(JMenu menu, int id)
	{
		Object bar = menu.getClientProperty(JMenuBar.class);
		Component[] cs = bar != null ? ((JMenuBar) bar).getComponents() : menu.getMenuComponents();
		for (Component c : cs)
		{
			if (c instanceof JMenuItem && Integer.valueOf(id).equals(((JMenuItem) c).getClientProperty(W$MENU.class)))
			{
				return (AbstractButton) c;
			}
			AbstractButton f = c instanceof JMenu ? find((JMenu) c, id) : null;
			if (f != null)
			{
				return f;
			}
		}
		return null;
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
