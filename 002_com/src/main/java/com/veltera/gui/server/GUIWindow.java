package com.veltera.gui.server;

import com.veltera.rts.Config;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A displayed window (a JFrame, or a JDialog for a floating window) or a tool bar at the top of
 * one. Its controls stand in the cells of its area: a cell is as wide as a digit of the window's
 * control font and as high as an entry field. Status bars go at the bottom. The keys that end an
 * accept are read here: Esc (27), Enter (13) and F1 to F12 (1 to 12), or what a "key.name"
 * setting of the form "exception=n" gives (n 0 leaves the key to the control).
 */
final class GUIWindow {
	private static final Pattern EXCEPTION = Pattern.compile("\\s*exception\\s*=\\s*(\\d+)\\s*", Pattern.CASE_INSENSITIVE);
	private static boolean keysInstalled;

	final CobolGUIEnvironment env;
	final BaseGUIControl decl;
	/** for a tool bar: the window it belongs to */
	final GUIWindow owner;
	/** the frame or dialog; null for a tool bar */
	final Window frame;
	final JPanel area;
	private JPanel north, south;
	final Font font;
	final float cellW, cellH;
	/** right edge, in cells, of the last control placed (for COLUMN +) */
	float lastRight = 1;
	final List<BaseGUIControl> controls = new ArrayList<BaseGUIControl>();
	/** the screens displayed in it, which forget it when it goes */
	final Set<BaseGUIControl> screens = new HashSet<BaseGUIControl>();

	GUIWindow(CobolGUIEnvironment env, BaseGUIControl decl, GUIWindow current) {
		this.env = env;
		this.decl = decl;
		owner = decl.kind == BaseGUIControl.TOOLBAR && current != null ? current.top() : null;
		font = decl.controlFont != null ? decl.controlFont : owner != null ? owner.font : UIManager.getFont("Label.font");
		area = new JPanel(new LayoutCmp(decl.layout != null && decl.layout.scale, this));
		FontMetrics fm = area.getFontMetrics(font);
		JTextField probe = new JTextField();
		probe.setFont(font);
		cellW = decl.cellWidth > 0 ? decl.cellWidth : owner != null ? owner.cellW : fm.charWidth('0');
		cellH = decl.cellHeight > 0 ? decl.cellHeight : owner != null ? owner.cellH
				: Math.max(fm.getHeight() + 4, probe.getPreferredSize().height);
		if (decl.fg != null)
			area.setForeground(decl.fg);
		if (decl.bg != null)
			area.setBackground(decl.bg);
		if (owner != null) {
			frame = null;
			area.setPreferredSize(new Dimension(10, Math.round(Math.max(decl.lines, 1) * cellH)));
			owner.north.add(area);
			// the window grows by the tool bar, its area keeps its size
			owner.frame.pack();
			return;
		}
		if ("FLOATING".equals(decl.windowType) && current != null)
			frame = new JDialog(current.top().frame);
		else
			frame = new JFrame();
		RootPaneContainer rpc = (RootPaneContainer) frame;
		rpc.getRootPane().putClientProperty(GUIWindow.class, this);
		JPanel content = new JPanel(new BorderLayout());
		north = new JPanel();
		north.setLayout(new BoxLayout(north, BoxLayout.Y_AXIS));
		south = new JPanel(new BorderLayout());
		content.add(north, BorderLayout.NORTH);
		content.add(area, BorderLayout.CENTER);
		content.add(south, BorderLayout.SOUTH);
		rpc.setContentPane(content);
		String title = decl.title == null ? "" : BaseGUIControl.text(decl.title);
		if (frame instanceof JFrame) {
			((JFrame) frame).setTitle(title);
			((JFrame) frame).setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			((JFrame) frame).setResizable(decl.resizable);
		}
		else {
			((JDialog) frame).setTitle(title);
			((JDialog) frame).setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			((JDialog) frame).setResizable(decl.resizable);
		}
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
		resize();
		frame.setLocationRelativeTo(current == null ? null : current.top().frame);
		installKeys();
		frame.setVisible(decl.visible);
	}

	GUIWindow top() {
		return owner != null ? owner : this;
	}

	/** the area's size in pixels for the declared lines and columns */
	Dimension baseSize() {
		return new Dimension(Math.round((decl.size > 0 ? decl.size : 80) * cellW),
				Math.round((decl.lines > 0 ? decl.lines : 24) * cellH));
	}

	/** Sizes the frame for the declared lines and columns and its limits. */
	void resize() {
		if (frame == null)
			return;
		area.setPreferredSize(baseSize());
		frame.pack();
		Dimension extra = new Dimension(frame.getWidth() - area.getWidth(), frame.getHeight() - area.getHeight());
		if (decl.minSize > 0 || decl.minLines > 0)
			frame.setMinimumSize(new Dimension(Math.round(Math.max(decl.minSize, 1) * cellW) + extra.width,
					Math.round(Math.max(decl.minLines, 1) * cellH) + extra.height));
		if (decl.maxSize > 0 || decl.maxLines > 0)
			frame.setMaximumSize(new Dimension(decl.maxSize > 0 ? Math.round(decl.maxSize * cellW) + extra.width : Integer.MAX_VALUE,
					decl.maxLines > 0 ? Math.round(decl.maxLines * cellH) + extra.height : Integer.MAX_VALUE));
	}

	float columns() {
		return area.getWidth() / cellW;
	}

	float lines() {
		return area.getHeight() / cellH;
	}

	void setVisible(boolean visible) {
		if (frame != null)
			frame.setVisible(visible);
		else
			area.setVisible(visible);
	}

	/** Puts a control's component in the area (status bars at the bottom of the window). */
	void add(BaseGUIControl c) {
		controls.add(c);
		if (c.kind == BaseGUIControl.STATUS) {
			top().south.add(c.comp, BorderLayout.CENTER);
			top().south.revalidate();
			return;
		}
		// frames, tab controls and grids go behind the controls drawn over them, a later one in
		// front of an earlier one (a frame on a tab)
		boolean back = c.kind == BaseGUIControl.FRAME || c.kind == BaseGUIControl.TAB;
		int at = 0;
		while (back && at < area.getComponentCount() && !isBack(area.getComponent(at)))
			at++;
		area.add(c.comp, at);
		Rectangle r = c.bounds(cellW, cellH);
		lastRight = (r.x + r.width) / cellW + 1;
		area.revalidate();
		area.repaint();
	}

	private static boolean isBack(Component k) {
		BaseGUIControl b = BaseGUIControl.of(k);
		return b != null && (b.kind == BaseGUIControl.FRAME || b.kind == BaseGUIControl.TAB);
	}

	/** the controls of this window and of its tool bars */
	List<BaseGUIControl> controls() {
		List<BaseGUIControl> all = new ArrayList<BaseGUIControl>(top().controls);
		for (GUIWindow w : env.windows())
			if (w.owner == top())
				all.addAll(w.controls);
		return all;
	}

	void dispose() {
		for (BaseGUIControl c : controls)
			c.remove();
		controls.clear();
		for (BaseGUIControl s : screens)
			if (s.window == this)
				s.window = null;
		screens.clear();
		if (frame != null)
			frame.dispose();
		else if (area.getParent() != null) {
			java.awt.Container p = area.getParent();
			p.remove(area);
			p.revalidate();
		}
	}

	/** The window's close box: status quit_mode when that is set, else the CMD-CLOSE event. */
	private void close() {
		int q = Config.getProperty("quit_mode", 0);
		if (q > 0)
			env.post(CobolRecordAccept.key(q, decl));
		else
			env.post(CobolRecordAccept.event(decl, CobolGUIEnvironment.CMD_CLOSE, 0, 0, null));
	}

	/** The window that shows component c, or null when it is none of the program's. */
	static GUIWindow of(Component c) {
		Window w = c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
		return w instanceof RootPaneContainer
				? (GUIWindow) ((RootPaneContainer) w).getRootPane().getClientProperty(GUIWindow.class)
				: null;
	}

	private static synchronized void installKeys() {
		if (keysInstalled)
			return;
		keysInstalled = true;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(GUIWindow::key);
	}

	/** A key pressed in one of the program's windows. */
	private static boolean key(KeyEvent e) {
		if (e.getID() != KeyEvent.KEY_PRESSED || e.getModifiersEx() != 0)
			return false;
		int k = e.getKeyCode();
		String name = k == KeyEvent.VK_ESCAPE ? "escape" : k == KeyEvent.VK_ENTER ? "enter"
				: k == KeyEvent.VK_DELETE ? "delete" : k >= KeyEvent.VK_F1 && k <= KeyEvent.VK_F12 ? "f" + (k - KeyEvent.VK_F1 + 1)
				: null;
		Component focus = e.getComponent();
		GUIWindow w = name == null || focus == null ? null : of(focus);
		if (w == null)
			return false;
		if (k == KeyEvent.VK_ESCAPE || k == KeyEvent.VK_ENTER) {
			JTable table = (JTable) SwingUtilities.getAncestorOfClass(JTable.class, focus);
			JTree tree = focus instanceof JTree ? (JTree) focus : (JTree) SwingUtilities.getAncestorOfClass(JTree.class, focus);
			JComboBox<?> combo = focus instanceof JComboBox ? (JComboBox<?>) focus
					: (JComboBox<?>) SwingUtilities.getAncestorOfClass(JComboBox.class, focus);
			if (table != null && (table.isEditing() || k == KeyEvent.VK_ENTER) || tree != null && tree.isEditing()
					|| combo != null && combo.isPopupVisible() || focus instanceof JTextArea && k == KeyEvent.VK_ENTER)
				return false;
			for (BaseGUIControl c : w.controls())
				if (c.comp != null && c.comp.isEnabled()
						&& c.styles.contains(k == KeyEvent.VK_ENTER ? "DEFAULT-BUTTON" : "CANCEL-BUTTON")) {
					w.env.post(CobolRecordAccept.key(c.prop("EXCEPTION-VALUE", k == KeyEvent.VK_ENTER ? 13 : 27), c));
					return true;
				}
		}
		int ex = exception(name);
		if (ex <= 0)
			return false;
		w.env.post(CobolRecordAccept.key(ex, BaseGUIControl.of(focus)));
		return true;
	}

	/** The exception value of a key: its "key.name" setting, else its default. */
	static int exception(String name) {
		String v = Config.getProperty("key." + name, (String) null);
		Matcher m = v == null ? null : EXCEPTION.matcher(v);
		if (m != null && m.matches())
			return Integer.parseInt(m.group(1));
		return name.equals("escape") ? 27 : name.equals("enter") ? 13
				: name.startsWith("f") ? Integer.parseInt(name.substring(1)) : 0;
	}
}
