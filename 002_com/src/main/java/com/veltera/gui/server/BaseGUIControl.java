package com.veltera.gui.server;

import com.veltera.rts.VelteraModule;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/**
 * A control as a program declares it (label, entry field, push button, ..., a screen that groups
 * controls, a window, a tool bar or a message box). The set* builder methods record the
 * declaration; displaying it builds the Swing component, and the environment's modify and inquire
 * reach it through the modify* and get* methods. at(...) names a cell or row of a grid, or an
 * item of a list or tree, for modify and inquire. Lines and columns count from 1 and are in cells
 * of the window; sizes too when the declaration says so (setSizesInCell, setLinesInCell, the
 * styles WIDTH-IN-CELLS and HEIGHT-IN-CELLS), else they are in pixels.
 */
public class BaseGUIControl {
	static final int SCREEN = 0, WINDOW = 1, TOOLBAR = 2, FRAME = 3, LABEL = 4, ENTRY = 5, PUSH = 6, CHECK = 7,
			RADIO = 8, COMBO = 9, LIST = 10, GRID = 11, TREE = 12, TAB = 13, STATUS = 14, BITMAP = 15, MSGBOX = 16,
			TERMINAL = 17, BAR = 18;

	/** the 16 colors that a positive color number names (1 to 16) */
	private static final Color[] PALETTE = { Color.BLACK, new Color(0, 0, 128), new Color(0, 128, 0),
			new Color(0, 128, 128), new Color(128, 0, 0), new Color(128, 0, 128), new Color(128, 128, 0),
			new Color(192, 192, 192), new Color(128, 128, 128), Color.BLUE, Color.GREEN, Color.CYAN, Color.RED,
			Color.MAGENTA, Color.YELLOW, Color.WHITE };

	final int kind;
	final String name;
	final List<BaseGUIControl> children = new ArrayList<BaseGUIControl>();
	final Set<String> styles = new HashSet<String>();
	/** properties by name: a CobolVar copy, or for the column lists a sorted set or a list */
	final Map<String, Object> props = new HashMap<String, Object>();
	float line, column, lines, size, addColumn;
	boolean linesInCells, sizesInCells;
	int id;
	NumericVar handle;
	CobolVar title, using;
	boolean visible = true, enabled = true, noAdvancing;
	/** LINES, VISIBLE and FONT given by items: read each time the control is displayed */
	NumericVar linesVar, visibleVar, fontVar;
	Font font;
	Color fg, bg;
	VelteraModule eventPgm, afterPgm;
	int eventFrom, eventTo, afterFrom, afterTo;
	CobolVar eventStatus;
	/** windows */
	String windowType;
	float minLines, minSize, maxLines, maxSize, cellWidth, cellHeight;
	boolean resizable;
	LayoutCmp layout;
	Font controlFont;
	/** message boxes */
	String text;
	int icon, type;

	/** the window whose area holds the component; for a displayed window or tool bar, its own */
	GUIWindow window;
	/** the component placed in the window, and the one holding the value (differs in scroll panes) */
	JComponent comp, inner;
	/** set while the program changes a component, so that the change raises no event */
	boolean quiet;
	/** modifications waiting for the component (name, index, value) */
	private final List<Object[]> pending = new ArrayList<Object[]>();

	/** for at(...): the control and the cell, row or item */
	final BaseGUIControl base;
	final int[] index;
	/** modifyPropGiving: the property whose next modification gives a result, and where it goes */
	private String givingName;
	private CobolVar giving;

	BaseGUIControl(int kind, String name, BaseGUIControl parent) {
		this.kind = kind;
		this.name = name;
		this.base = null;
		this.index = null;
		if (parent != null)
			parent.children.add(this);
	}

	private BaseGUIControl(BaseGUIControl base, int[] index) {
		this.kind = base.kind;
		this.name = base.name;
		this.base = base;
		this.index = index;
	}

	// ---- declaration (builder) ----

	public BaseGUIControl setStyle(String style) {
		styles.add(style);
		return this;
	}

	/** the prompt character of text screens; Swing fields show none */
	public BaseGUIControl setPrompt(boolean prompt) {
		return this;
	}

	public BaseGUIControl endDeclaration() {
		return this;
	}

	public BaseGUIControl setAtLine(float line) {
		this.line = line;
		return this;
	}

	public BaseGUIControl setAtColumn(float column) {
		this.column = column;
		return this;
	}

	/** COLUMN + n: n cells after the end of the control displayed before it in the window */
	public BaseGUIControl addColumn(float n) {
		addColumn = n;
		return this;
	}

	public BaseGUIControl setSizesInCell(boolean cells) {
		sizesInCells = cells;
		return this;
	}

	public BaseGUIControl setLinesInCell(boolean cells) {
		linesInCells = cells;
		return this;
	}

	public BaseGUIControl setSizes(float size) {
		this.size = size;
		return this;
	}

	public BaseGUIControl setSize(float lines, float size) {
		this.lines = lines;
		this.size = size;
		return this;
	}

	public BaseGUIControl setLines(float lines) {
		this.lines = lines;
		return this;
	}

	public BaseGUIControl setLines(NumericVar lines) {
		linesVar = lines;
		return setLines(lines.tofloat());
	}

	public BaseGUIControl setId(float id) {
		this.id = (int) id;
		return this;
	}

	/** the item that gets the control's handle when it is displayed */
	public BaseGUIControl setHandle(NumericVar handle) {
		this.handle = handle;
		return this;
	}

	public BaseGUIControl setTitle(CobolVar title) {
		this.title = title;
		return this;
	}

	/** the item the control shows and that ACCEPT fills; table is "NO_TABLE" for a plain item */
	public BaseGUIControl setUsing(CobolVar using, String table) {
		this.using = using;
		return this;
	}

	public BaseGUIControl setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	public BaseGUIControl setVisible(NumericVar visible) {
		visibleVar = visible;
		return setVisible(visible.tolong() != 0);
	}

	public BaseGUIControl setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public BaseGUIControl setFont(NumericVar font) {
		fontVar = font;
		this.font = FontCmp.of(font);
		return this;
	}

	public BaseGUIControl setColor(int color) {
		fg = foreground(color);
		bg = background(color);
		return this;
	}

	/** "DISPLAY" for a control made by a DISPLAY statement rather than in a screen */
	public BaseGUIControl setOperationTime(String time) {
		return this;
	}

	/** The event procedure: paragraphs from to to of pgm, which reads the event from status. */
	public BaseGUIControl setEventProc(VelteraModule pgm, int from, int to, CobolVar status) {
		eventPgm = pgm;
		eventFrom = from;
		eventTo = to;
		eventStatus = status;
		return this;
	}

	/** The after procedure, run when the focus leaves the control. */
	public BaseGUIControl setAfterProc(VelteraModule pgm, int from, int to) {
		afterPgm = pgm;
		afterFrom = from;
		afterTo = to;
		return this;
	}

	/** a property of the declaration: its item is read when the control is displayed */
	public BaseGUIControl setProp(String name, CobolVar value) {
		declare(name, value, false);
		return this;
	}

	/** a property whose value is worked out when it is used */
	public BaseGUIControl setProp(String name, ECV value) {
		props.put(name, value);
		return this;
	}

	// windows and tool bars

	/** Swing windows are always graphical */
	public BaseGUIControl setGraphical(boolean graphical) {
		return this;
	}

	/** where the title stands is the look and feel's */
	public BaseGUIControl setTitlePosition(int position) {
		return this;
	}

	/** the look and feel's colors stand for the low-intensity background and the gray and white */
	public BaseGUIControl setBackLow(boolean b) {
		return this;
	}

	public BaseGUIControl setUserGray(boolean b) {
		return this;
	}

	public BaseGUIControl setUserWhite(boolean b) {
		return this;
	}

	/** Swing frames always have their system menu */
	public BaseGUIControl setWithSystemMenu(boolean b) {
		return this;
	}

	public BaseGUIControl setResizable(boolean resizable) {
		this.resizable = resizable;
		return this;
	}

	public BaseGUIControl setMinSize(NumericVar size) {
		minSize = size.tofloat();
		return this;
	}

	public BaseGUIControl setMinLines(NumericVar lines) {
		minLines = lines.tofloat();
		return this;
	}

	public BaseGUIControl setMaxSize(NumericVar size) {
		maxSize = size.tofloat();
		return this;
	}

	public BaseGUIControl setMaxLines(NumericVar lines) {
		maxLines = lines.tofloat();
		return this;
	}

	public BaseGUIControl setCellWidth(NumericVar pixels) {
		cellWidth = pixels.tofloat();
		return this;
	}

	public BaseGUIControl setCellHeight(NumericVar pixels) {
		cellHeight = pixels.tofloat();
		return this;
	}

	public BaseGUIControl setControlFont(NumericVar font) {
		controlFont = FontCmp.of(font);
		return this;
	}

	public BaseGUIControl setLayoutManager(NumericVar layout) {
		Object o = layout.getId();
		this.layout = o instanceof LayoutCmp ? (LayoutCmp) o : null;
		return this;
	}

	/** a terminal display without advancing leaves the cursor after the text */
	public BaseGUIControl setNoadvancing(boolean noAdvancing) {
		this.noAdvancing = noAdvancing;
		return this;
	}

	/** Opens a declared window or tool bar; for other controls the display is already done. */
	public BaseGUIControl endDisplay() {
		if ((kind == WINDOW || kind == TOOLBAR) && window == null)
			ScrFactory.getGUIEnviroment().open(this);
		return this;
	}

	// message boxes

	public BaseGUIControl setText(String text) {
		this.text = text;
		return this;
	}

	/** 1 information, 2 warning, 3 error */
	public BaseGUIControl setIcon(NumericVar icon) {
		this.icon = icon.toint();
		return this;
	}

	/** 1 OK, 2 yes/no, 3 OK/cancel, 4 yes/no/cancel */
	public BaseGUIControl setType(NumericVar type) {
		this.type = type.toint();
		return this;
	}

	/**
	 * Shows the message box and waits for the answer, which goes into result: 1 OK or yes, 2 no,
	 * 3 cancel. With no display the text goes to the console and the answer is 1.
	 */
	public void show(NumericVar result) {
		int[] answer = { 1 };
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		if (GraphicsEnvironment.isHeadless())
			env.display(text);
		else {
			GUIWindow w = env.current();
			onEdt(() -> {
				int t = type == 2 ? JOptionPane.YES_NO_OPTION : type == 3 ? JOptionPane.OK_CANCEL_OPTION
						: type == 4 ? JOptionPane.YES_NO_CANCEL_OPTION : JOptionPane.DEFAULT_OPTION;
				int m = icon == 2 ? JOptionPane.WARNING_MESSAGE : icon == 3 ? JOptionPane.ERROR_MESSAGE
						: JOptionPane.INFORMATION_MESSAGE;
				int r = JOptionPane.showConfirmDialog(w == null ? null : w.top().frame, text,
						title == null ? "" : text(title), t, m);
				if (r == JOptionPane.CLOSED_OPTION)
					r = t == JOptionPane.DEFAULT_OPTION ? JOptionPane.OK_OPTION
							: t == JOptionPane.YES_NO_OPTION ? JOptionPane.NO_OPTION : JOptionPane.CANCEL_OPTION;
				answer[0] = r == JOptionPane.NO_OPTION ? 2 : r == JOptionPane.CANCEL_OPTION ? 3 : 1;
			});
		}
		if (result != null)
			result.set(answer[0]);
	}

	// ---- cells, rows and items ----

	/** a cell (row, column) or a row (row) of a grid */
	public BaseGUIControl at(int[] index) {
		return new BaseGUIControl(this, index);
	}

	/** a row of a grid, or an item (by handle or number) of a list or tree */
	public BaseGUIControl at(int index) {
		return new BaseGUIControl(this, new int[] { index });
	}

	private BaseGUIControl target() {
		return base != null ? base : this;
	}

	// ---- modify and inquire (through the environment) ----

	public BaseGUIControl modifyProp(String name, CobolVar value) {
		BaseGUIControl t = target();
		Object[] r = new Object[1];
		onEdt(() -> r[0] = t.put(name, index, value));
		if (giving != null && name.equals(givingName)) {
			giving.set(r[0] == null ? (Object) 0L : r[0]);
			giving = null;
		}
		return this;
	}

	/**
	 * MODIFY ... name = n: raises the action n on the control ("ACTION"): 30 begins the entry of
	 * a grid cell or tree item, 2 copies an entry field's selection. The event that follows comes
	 * to the next accept.
	 */
	public BaseGUIControl modifyProp(CobolVar crtStatus, CobolVar screenControl, CobolVar eventStatus, Object notUsed,
			String name, CobolVar value) {
		BaseGUIControl t = target();
		onEdt(() -> t.action(value.toint()));
		return this;
	}

	/** the next modification of name gives its result (an item handle) into out */
	public BaseGUIControl modifyPropGiving(String name, CobolVar out) {
		givingName = name;
		giving = out;
		return this;
	}

	public BaseGUIControl modifyEnabled(boolean enabled) {
		BaseGUIControl t = target();
		t.enabled = enabled;
		onEdt(() -> {
			if (t.comp != null) {
				t.comp.setEnabled(enabled);
				t.inner.setEnabled(enabled);
			}
		});
		return this;
	}

	public BaseGUIControl modifyVisible(boolean visible) {
		BaseGUIControl t = target();
		t.visible = visible;
		t.visibleVar = null;
		onEdt(() -> {
			if (t.window != null && (t.kind == WINDOW || t.kind == TOOLBAR))
				t.window.setVisible(visible);
			else if (t.comp != null)
				t.comp.setVisible(visible);
		});
		return this;
	}

	/** binds the control to another item and shows its value */
	public BaseGUIControl modifyUsing(CobolVar using, String table) {
		BaseGUIControl t = target();
		t.using = using;
		onEdt(() -> t.showValue(using));
		return this;
	}

	/** shows the value of from */
	public BaseGUIControl modifyFrom(CobolVar from) {
		BaseGUIControl t = target();
		onEdt(() -> t.showValue(from));
		return this;
	}

	/** a window's new size in lines and columns */
	public BaseGUIControl modifySize(float lines, float size) {
		BaseGUIControl t = target();
		t.lines = lines;
		t.size = size;
		onEdt(() -> {
			if (t.window != null)
				t.window.resize();
		});
		return this;
	}

	public BaseGUIControl endModify() {
		return this;
	}

	public BaseGUIControl getProp(String name, CobolVar out) {
		BaseGUIControl t = target();
		onEdt(() -> t.get(name, index, out));
		return this;
	}

	/** the control's value into out */
	public BaseGUIControl getUsing(CobolVar out, String table) {
		BaseGUIControl t = target();
		onEdt(() -> t.storeValue(out));
		return this;
	}

	/** a window's size in columns */
	public BaseGUIControl getColumns(NumericVar out) {
		BaseGUIControl t = target();
		onEdt(() -> out.set(t.window != null ? t.window.columns() : t.size));
		return this;
	}

	public BaseGUIControl getLines(NumericVar out) {
		BaseGUIControl t = target();
		onEdt(() -> out.set(t.window != null ? t.window.lines() : t.lines));
		return this;
	}

	public BaseGUIControl endInquire() {
		return this;
	}

	// ---- what each kind does; GUIGrid and GUITree override ----

	/**
	 * Records a property; when the control is shown, also applies it. Returns a result or null.
	 * What changes a component's content before it is shown is done when it is.
	 */
	Object put(String name, int[] idx, CobolVar v) {
		if (inner == null && name.matches("(ITEM|TAB)-TO-(ADD|DELETE)|RESET-(LIST|TABS)|PANEL-TEXT|CURSOR")) {
			pending.add(new Object[] { name, idx, v.byVal() });
			return null;
		}
		switch (name) {
		case "ITEM-TO-ADD":
		case "TAB-TO-ADD":
			quiet = true;
			if (inner instanceof JComboBox) {
				((JComboBox<String>) inner).addItem(text(v));
				// adding chooses no item: a drop list goes on showing its item's value
				if (!((JComboBox<?>) inner).isEditable())
					showItem((JComboBox<?>) inner, text(using));
			}
			else if (inner instanceof JList)
				((DefaultListModel<String>) ((JList<String>) inner).getModel()).addElement(text(v));
			else if (inner instanceof JTabbedPane) {
				// a tab's title marks its mnemonic as a button's does
				JButton t = new JButton();
				setText(t, text(v));
				JTabbedPane tp = (JTabbedPane) inner;
				tp.addTab(t.getText(), null);
				tp.setMnemonicAt(tp.getTabCount() - 1, t.getMnemonic());
			}
			quiet = false;
			return null;
		case "ITEM-TO-DELETE":
		case "TAB-TO-DELETE":
			int n = v.toint() - 1;
			quiet = true;
			if (inner instanceof JComboBox && n >= 0 && n < ((JComboBox<?>) inner).getItemCount())
				((JComboBox<?>) inner).removeItemAt(n);
			else if (inner instanceof JList && n >= 0 && n < ((JList<?>) inner).getModel().getSize())
				((DefaultListModel<?>) ((JList<?>) inner).getModel()).remove(n);
			else if (inner instanceof JTabbedPane && n >= 0 && n < ((JTabbedPane) inner).getTabCount())
				((JTabbedPane) inner).removeTabAt(n);
			quiet = false;
			return null;
		case "RESET-LIST":
		case "RESET-TABS":
			quiet = true;
			if (inner instanceof JComboBox)
				((JComboBox<?>) inner).removeAllItems();
			else if (inner instanceof JList)
				((DefaultListModel<?>) ((JList<?>) inner).getModel()).clear();
			else if (inner instanceof JTabbedPane)
				((JTabbedPane) inner).removeAll();
			quiet = false;
			return null;
		case "PANEL-TEXT":
			if (comp != null) {
				int p = props.get("PANEL-INDEX") == null ? 0 : ((CobolVar) props.get("PANEL-INDEX")).toint() - 1;
				if (p >= 0 && p < comp.getComponentCount())
					((JLabel) comp.getComponent(p)).setText(" " + text(v));
			}
			return null;
		case "CURSOR":
			if (inner instanceof JTextComponent) {
				JTextComponent tc = (JTextComponent) inner;
				int c = v.toint();
				if (c < 0)
					tc.selectAll();
				else
					tc.setCaretPosition(Math.min(Math.max(c - 1, 0), tc.getDocument().getLength()));
			}
			return null;
		default:
			declare(name, v, true);
			if (comp != null)
				applyProps();
			return null;
		}
	}

	/** Reads a property into out. */
	void get(String name, int[] idx, CobolVar out) {
		switch (name) {
		case "SELECTION-BACKGROUND-COLOR":
			out.set(cobolColor(inner instanceof JList ? ((JList<?>) inner).getSelectionBackground()
					: javax.swing.UIManager.getColor("List.selectionBackground")));
			break;
		case "SELECTION-FOREGROUND-COLOR":
			out.set(cobolColor(inner instanceof JList ? ((JList<?>) inner).getSelectionForeground()
					: javax.swing.UIManager.getColor("List.selectionForeground")));
			break;
		case "ITEM-TEXT":
			int n = idx == null ? -1 : idx[0] - 1;
			if (inner instanceof JList && n >= 0 && n < ((JList<?>) inner).getModel().getSize())
				out.set(String.valueOf(((JList<?>) inner).getModel().getElementAt(n)));
			else if (inner instanceof JComboBox && n >= 0 && n < ((JComboBox<?>) inner).getItemCount())
				out.set(String.valueOf(((JComboBox<?>) inner).getItemAt(n)));
			else
				out.set(value());
			break;
		default:
			Object o = props.get(name);
			if (o instanceof CobolVar)
				out.set((CobolVar) o);
			else
				out.set(0L);
		}
	}

	/** The action n raised by the program (MODIFY ... ACTION). */
	void action(int n) {
		if (n == 2 && inner instanceof JTextComponent) {
			String s = ((JTextComponent) inner).getSelectedText();
			if (s != null)
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(s), null);
		}
	}

	/**
	 * Records a property: the column lists grow, the others take the latest value (the item
	 * itself, or a copy of its value when copy).
	 */
	void declare(String name, CobolVar v, boolean copy) {
		switch (name) {
		case "DISPLAY-COLUMNS":
		case "DATA-COLUMNS":
			TreeSet<Integer> set = (TreeSet<Integer>) props.computeIfAbsent(name, k -> new TreeSet<Integer>());
			set.add(v.toint());
			break;
		case "ALIGNMENT":
			((List<String>) props.computeIfAbsent(name, k -> new ArrayList<String>())).add(text(v).trim());
			break;
		default:
			props.put(name, copy ? v.byVal() : v);
		}
	}

	int prop(String name, int def) {
		Object o = props.get(name);
		return o instanceof CobolVar ? ((CobolVar) o).toint() : o instanceof ECV ? ((ECV) o).ieval().toint() : def;
	}

	/** Builds the component (on the event thread); window is already set. */
	JComponent create() {
		JComponent c;
		switch (kind) {
		case FRAME:
			c = new JPanel(null);
			c.setOpaque(false);
			c.setBorder(styles.contains("RAISED") ? BorderFactory.createEtchedBorder(EtchedBorder.RAISED)
					: BorderFactory.createEtchedBorder());
			if (title != null)
				c.setBorder(BorderFactory.createTitledBorder(c.getBorder(), text(title)));
			break;
		case LABEL:
			// a label of more than one line wraps its text
			c = new JLabel(title == null ? "" : lines > 1 ? "<html>" + text(title).replace("&", "&amp;").replace("<", "&lt;") + "</html>" : text(title),
					styles.contains("RIGHT") ? SwingConstants.RIGHT
							: styles.contains("CENTER") ? SwingConstants.CENTER : SwingConstants.LEFT);
			break;
		case ENTRY:
			JTextComponent tc = styles.contains("MULTILINE") ? new JTextArea()
					: styles.contains("SECURE") ? new JPasswordField() : new JTextField();
			if (styles.contains("READ-ONLY"))
				tc.setEditable(false);
			if (tc instanceof JTextField && styles.contains("RIGHT"))
				((JTextField) tc).setHorizontalAlignment(SwingConstants.RIGHT);
			limit(tc);
			inner = tc;
			c = tc instanceof JTextArea ? new JScrollPane(tc) : tc;
			break;
		case PUSH:
			JButton b = new JButton();
			if (!styles.contains("BITMAP"))
				setText(b, text(title));
			b.setMargin(new java.awt.Insets(0, 2, 0, 2));
			b.addActionListener(e -> click());
			c = b;
			break;
		case CHECK:
		case RADIO:
			AbstractButton cb = styles.contains("BITMAP") ? new JToggleButton()
					: kind == RADIO ? new JRadioButton() : new JCheckBox();
			if (!styles.contains("BITMAP"))
				setText(cb, text(title));
			cb.setOpaque(false);
			cb.addItemListener(e -> {
				if (!quiet && (kind == CHECK || e.getStateChange() == ItemEvent.SELECTED))
					click();
			});
			c = cb;
			break;
		case COMBO:
			JComboBox<String> combo = new JComboBox<String>();
			combo.setEditable(!styles.contains("DROP-LIST"));
			if (lines > 1)
				combo.setMaximumRowCount((int) lines - 1);
			if (combo.isEditable())
				limit((JTextComponent) combo.getEditor().getEditorComponent());
			combo.addItemListener(e -> {
				if (!quiet && e.getStateChange() == ItemEvent.SELECTED && styles.contains("NOTIFY-SELCHANGE"))
					event(CobolGUIEnvironment.NTF_SELCHANGE, 0, combo.getSelectedIndex() + 1, null);
			});
			inner = combo;
			c = combo;
			break;
		case LIST:
			JList<String> list = new JList<String>(new DefaultListModel<String>());
			list.addListSelectionListener(e -> {
				if (!quiet && !e.getValueIsAdjusting() && styles.contains("NOTIFY-SELCHANGE"))
					event(CobolGUIEnvironment.NTF_SELCHANGE, 0, list.getSelectedIndex() + 1, null);
			});
			inner = list;
			c = new JScrollPane(list);
			break;
		case TAB:
			JTabbedPane tabs = new JTabbedPane();
			tabs.addChangeListener(e -> {
				if (!quiet)
					event(CobolGUIEnvironment.CMD_TABCHANGED, tabs.getSelectedIndex() + 1, 0, null);
			});
			c = tabs;
			break;
		case STATUS:
			c = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			break;
		case BAR:
			c = new JSeparator(size == 0 && lines > 0 ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
			break;
		default:
			c = new JLabel();
		}
		return c;
	}

	/** Applies the recorded properties to the component. */
	void applyProps() {
		if (kind == STATUS) {
			Object w = props.get("PANEL-WIDTHS");
			if (comp.getComponentCount() == 0) {
				JLabel p = new JLabel(" ");
				if (w != null)
					p.setPreferredSize(new Dimension(Math.round(((CobolVar) w).toint() * window.cellW),
							Math.round(window.cellH)));
				if (prop("PANEL-STYLE", 0) == 1)
					p.setBorder(BorderFactory.createLoweredBevelBorder());
				comp.add(p);
			}
		}
		else if (inner instanceof AbstractButton || inner instanceof JLabel) {
			Icon i = icon(props.get("BITMAP-HANDLE"), prop("BITMAP-NUMBER", 1), prop("BITMAP-WIDTH", 0));
			if (i != null) {
				if (inner instanceof JLabel)
					((JLabel) inner).setIcon(i);
				else
					((AbstractButton) inner).setIcon(i);
				if (title != null)
					inner.setToolTipText(text(title));
			}
		}
	}

	/** The value the control holds, as ACCEPT gives it (event thread). */
	String value() {
		if (inner instanceof JTextComponent)
			return ((JTextComponent) inner).getText();
		if (inner instanceof AbstractButton)
			return ((AbstractButton) inner).isSelected() ? (kind == RADIO ? groupValue() : "1") : "0";
		if (inner instanceof JComboBox) {
			JComboBox<?> cb = (JComboBox<?>) inner;
			Object o = cb.isEditable() ? cb.getEditor().getItem() : cb.getSelectedItem();
			return o == null ? "" : o.toString();
		}
		if (inner instanceof JList)
			return ((JList<?>) inner).isSelectionEmpty() ? "" : String.valueOf(((JList<?>) inner).getSelectedValue());
		if (inner instanceof JTabbedPane)
			return String.valueOf(((JTabbedPane) inner).getSelectedIndex() + 1);
		return "";
	}

	/** Shows the value of v (event thread). */
	void showValue(CobolVar v) {
		if (comp == null || v == null)
			return;
		quiet = true;
		try {
			String s = text(v);
			if (kind == LABEL)
				((JLabel) inner).setText(s);
			else if (inner instanceof JTextComponent) {
				((JTextComponent) inner).setText(s);
				((JTextComponent) inner).setCaretPosition(0);
			}
			else if (inner instanceof AbstractButton)
				((AbstractButton) inner).setSelected(kind == RADIO ? s.trim().equals(groupValue()) : truth(v));
			else if (inner instanceof JComboBox)
				showItem((JComboBox<?>) inner, s);
			else if (inner instanceof JList)
				((JList<?>) inner).setSelectedValue(s, true);
			else if (inner instanceof JTabbedPane && v.toint() > 0 && v.toint() <= ((JTabbedPane) inner).getTabCount())
				((JTabbedPane) inner).setSelectedIndex(v.toint() - 1);
		}
		finally {
			quiet = false;
		}
	}

	/**
	 * A drop list shows the item equal to s, else the first item that begins with s (the item
	 * "0:Default" for a one-character "0"), else none; an editable combo box shows s.
	 */
	private static void showItem(JComboBox<?> cb, String s) {
		if (cb.isEditable()) {
			cb.setSelectedItem(s);
			return;
		}
		int n = -1;
		for (int i = 0; i < cb.getItemCount(); i++)
			if (String.valueOf(cb.getItemAt(i)).equals(s)) {
				n = i;
				break;
			}
			else if (n < 0 && !s.isEmpty() && String.valueOf(cb.getItemAt(i)).startsWith(s))
				n = i;
		cb.setSelectedIndex(n);
	}

	/** Moves the control's value into out (event thread). */
	void storeValue(CobolVar out) {
		if (comp == null || out == null || kind == LABEL)
			return;
		if (kind == RADIO && !((AbstractButton) inner).isSelected()) {
			// a radio button's value is its group's: the value of the button selected
			for (BaseGUIControl c : window.controls())
				if (c.kind == RADIO && c.using == using && c.inner != null && ((AbstractButton) c.inner).isSelected())
					out.set(c.groupValue());
			return;
		}
		out.set(value());
	}

	private String groupValue() {
		Object o = props.get("GROUP-VALUE");
		return o == null ? "1" : text((CobolVar) o).trim();
	}

	/** A push button, check box or radio button was used. */
	private void click() {
		int ex = prop("EXCEPTION-VALUE", styles.contains("CANCEL-BUTTON") ? 27 : 0);
		if (kind == RADIO)
			for (BaseGUIControl c : window.controls())
				if (c != this && c.kind == RADIO && c.using == using && c.inner != null) {
					c.quiet = true;
					((AbstractButton) c.inner).setSelected(false);
					c.quiet = false;
				}
		if (ex > 0)
			window.env.post(CobolRecordAccept.key(ex, this));
		else if (kind == PUSH || styles.contains("NOTIFY") || eventPgm != null)
			event(CobolGUIEnvironment.CMD_CLICKED, 0, 0, null);
	}

	/** POP-UP-MENU: the right button shows the menu (a W$MENU handle) where it was pressed. */
	private void popup(MouseEvent e) {
		Object m = CobolGUIEnvironment.getHandleObject(((CobolVar) props.get("POP-UP-MENU")).tolong());
		if (e.isPopupTrigger() && m instanceof JMenu)
			((JMenu) m).getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
	}

	/** Sends an event of this control to the accept. */
	void event(int type, int data1, long data2, Runnable response) {
		if (window != null)
			window.env.post(CobolRecordAccept.event(this, type, data1, data2, response));
	}

	/** MAX-TEXT: the most characters the field takes. */
	private void limit(JTextComponent tc) {
		((AbstractDocument) tc.getDocument()).setDocumentFilter(new DocumentFilter() {
			@Override
			public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a)
					throws BadLocationException {
				int max = prop("MAX-TEXT", 0);
				if (max > 0 && s != null && fb.getDocument().getLength() - len + s.length() > max)
					s = s.substring(0, Math.max(0, max - fb.getDocument().getLength() + len));
				super.replace(fb, off, len, s, a);
			}

			@Override
			public void insertString(FilterBypass fb, int off, String s, AttributeSet a)
					throws BadLocationException {
				replace(fb, off, 0, s, a);
			}
		});
	}

	/**
	 * Builds the component in window w if needed, places it and shows its value (event thread).
	 */
	void place(GUIWindow w) {
		if (linesVar != null)
			lines = linesVar.tofloat();
		if (visibleVar != null)
			visible = visibleVar.tolong() != 0;
		if (fontVar != null && font == null)
			font = FontCmp.of(fontVar);
		if (comp == null) {
			window = w;
			comp = create();
			if (inner == null)
				inner = comp;
			comp.putClientProperty(BaseGUIControl.class, this);
			if (afterPgm != null)
				inner.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						if (!e.isTemporary() && window != null)
							window.env.post(new CobolRecordAccept(0, BaseGUIControl.this, 0, 0, 0, null, true));
					}
				});
			if (styles.contains("SELF-ACT"))
				comp.setFocusable(false);
			if (props.get("POP-UP-MENU") instanceof CobolVar)
				inner.addMouseListener(new MouseAdapter() {
					@Override
					public void mousePressed(MouseEvent e) {
						popup(e);
					}

					@Override
					public void mouseReleased(MouseEvent e) {
						popup(e);
					}
				});
			Font f = font != null ? font : w.font;
			comp.setFont(f);
			inner.setFont(f);
			if (fg != null)
				inner.setForeground(fg);
			if (bg != null)
				inner.setBackground(bg);
			if (addColumn != 0)
				column = w.lastRight + addColumn;
			w.add(this);
			applyProps();
			for (Object[] p : pending)
				put((String) p[0], (int[]) p[1], (CobolVar) p[2]);
			pending.clear();
		}
		comp.setEnabled(enabled);
		inner.setEnabled(enabled);
		comp.setVisible(visible);
		showValue(using);
	}

	/** The control's place in its window, in pixels before any scaling. */
	Rectangle bounds(float cellW, float cellH) {
		Dimension pref = comp.getPreferredSize();
		float uw = sizesInCells || styles.contains("WIDTH-IN-CELLS") ? cellW : 1;
		float uh = linesInCells || styles.contains("HEIGHT-IN-CELLS") ? cellH : 1;
		int w = size > 0 ? Math.round(size * uw) : pref.width;
		int h = lines > 0 && kind != COMBO ? Math.round(lines * uh)
				: kind == ENTRY || kind == COMBO ? Math.max(pref.height, Math.round(cellH)) : pref.height;
		return new Rectangle(Math.round((Math.max(column, 1) - 1) * cellW), Math.round((Math.max(line, 1) - 1) * cellH), w, h);
	}

	/** Takes the control out of its window (event thread). */
	void remove() {
		if (comp != null && comp.getParent() != null) {
			java.awt.Container p = comp.getParent();
			p.remove(comp);
			p.revalidate();
			p.repaint();
		}
		comp = inner = null;
		window = null;
	}

	// ---- shared helpers ----

	/** Runs r on the event thread and waits for it. */
	static void onEdt(Runnable r) {
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(r);
		}
		catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Gives a button its title; "&" marks the letter that is its mnemonic ("&&" stands for "&"). */
	public static void setText(AbstractButton b, String title) {
		int i = title.replace("&&", "\0\0").indexOf('&');
		char m = i >= 0 && i + 1 < title.length() ? title.charAt(i + 1) : 0;
		if (m != 0)
			title = title.substring(0, i) + title.substring(i + 1);
		b.setText(title.replace("&&", "&"));
		if (m != 0)
			b.setMnemonic(m);
	}

	/** An item's text without trailing spaces. */
	static String text(CobolVar v) {
		return v == null ? "" : v.toString().replaceAll("[ \\x00]+$", "");
	}

	/** A flag item: a nonzero number, or a text other than blanks and zeros. */
	static boolean truth(CobolVar v) {
		return v instanceof NumericVar ? ((NumericVar) v).tolong() != 0 : !text(v).replace("0", "").trim().isEmpty();
	}

	/** The object of a handle item (a window, control or font), or null; not on the event thread. */
	static Object of(NumericVar handle) {
		return handle == null ? null : handle.getId();
	}

	/**
	 * The icon cut from the bitmap whose handle (W$BITMAP) an item holds: picture number n, of
	 * width w (the whole image when w is 0); null for no bitmap.
	 */
	static Icon icon(Object handleItem, int n, int w) {
		Object o = handleItem instanceof CobolVar
				? CobolGUIEnvironment.getHandleObject(((CobolVar) handleItem).tolong()) : null;
		if (!(o instanceof BufferedImage))
			return null;
		BufferedImage img = (BufferedImage) o;
		if (w <= 0 || n < 1 || n * w > img.getWidth())
			return new ImageIcon(img);
		return new ImageIcon(img.getSubimage((n - 1) * w, 0, w, img.getHeight()));
	}

	/** A color number: negative for -(RGB + 1), positive for foreground + 32 * background. */
	static Color foreground(long v) {
		return v < 0 ? new Color((int) (-v - 1)) : v % 32 > 0 && v % 32 <= 16 ? PALETTE[(int) (v % 32) - 1] : null;
	}

	static Color background(long v) {
		long b = v / 32 % 32;
		return v < 0 ? null : b > 0 && b <= 16 ? PALETTE[(int) b - 1] : null;
	}

	static long cobolColor(Color c) {
		return c == null ? 0 : -(c.getRGB() & 0xFFFFFFL) - 1;
	}

	/** The control of a component, or null. */
	static BaseGUIControl of(Component c) {
		for (; c != null; c = c.getParent())
			if (c instanceof JComponent && ((JComponent) c).getClientProperty(BaseGUIControl.class) != null)
				return (BaseGUIControl) ((JComponent) c).getClientProperty(BaseGUIControl.class);
		return null;
	}
}
