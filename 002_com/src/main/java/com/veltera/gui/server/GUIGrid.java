/*
 * Keeps a grid's rows itself (cells, hidden data, bitmaps per row) and shows them through a JTable
 * whose Model reads that list, so the list is the only copy of the data. The program reaches it
 * through put and get by property name. Those change the rows and then call changed, which
 * refreshes the table and keeps the cursor row. Rows are 1-based; with COLUMN-HEADINGS row 1 gives
 * the column names and table row v is grid row v + 2. What the user does (selection moves, cell
 * entry, bitmap clicks) goes to event only when there is an event procedure, and moves made by the
 * program are hushed with quiet. Nothing reaches the table until create has made it.
 */
package com.veltera.gui.server;

import com.veltera.types.CobolVar;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A grid. Rows and columns count from 1; with COLUMN-HEADINGS row 1 holds the headings. A record
 * added with RECORD-TO-ADD is cut into cells at the DATA-COLUMNS positions (1-based offsets in
 * the record), and DISPLAY-COLUMNS give where each column starts, in characters. Cells and rows
 * keep HIDDEN-DATA and bitmaps. With an event procedure the grid reports cursor moves (16395
 * from the keyboard, 16396 from the mouse), a click on a bitmap (16400) and the entry of a cell
 * (begin 16392, finish 16393, cancel 16394); EVENT-DATA-1 is the column and EVENT-DATA-2 the
 * row.
 */
final class GUIGrid extends BaseGUIControl {
	/**
	 * One grid row; cells holds column 1 at index 0, and a column may have no entry until
	 * something is set in it.
	 */
	private static final class Row {
		final List<String> cells = new ArrayList<String>();
		/** hidden data by column, 0 for the row's own */
		final Map<Integer, CobolVar> hidden = new HashMap<Integer, CobolVar>();
		/**
		 * bitmaps keeps the icon built from the handle in bitmapHandles and the {number, width}
		 * pair in bitmapParts.
		 */
		final Map<Integer, Icon> bitmaps = new HashMap<Integer, Icon>();
		final Map<Integer, int[]> bitmapParts = new HashMap<Integer, int[]>();
		final Map<Integer, CobolVar> bitmapHandles = new HashMap<Integer, CobolVar>();
		/** the program gave the row data (LAST-ROW counts these rows) */
		boolean data;

		/**
		 * A column outside the row reads as an empty string, so short rows show blank cells.
		 */
		String cell(int c) {
			return c >= 1 && c <= cells.size() ? cells.get(c - 1) : "";
		}

		/** cell c (from 1) holds s; the row grows to it */
		void set(int c, String s) {
			// The row is padded with empty cells first, e.g. set(3, "A") on an empty row leaves
			// ["", "", "A"].
			while (cells.size() < c)
				cells.add("");
			cells.set(c - 1, s);
		}
	}

	/**
	 * With headings the heading row is element 0 of this list, not a table row.
	 */
	private final List<Row> rows = new ArrayList<Row>();
	/**
	 * pendingY and pendingX answer for the cursor while no row is selected (0 and 1 at the start).
	 */
	private int insertionIndex, sortColumn, pendingY, pendingX = 1;
	private boolean massUpdate, sortAscending, entering;
	/**
	 * Why the cell entry began: "\0" from the mouse or ACTION 30, "\1" from the Delete key,
	 * otherwise the typed character.
	 */
	private String entryReason = "\0";
	private JTable table;
	private Model model;

	GUIGrid(String name, BaseGUIControl parent) {
		super(GRID, name, parent);
	}

	private boolean headings() {
		return styles.contains("COLUMN-HEADINGS");
	}

	private int first() {
		return headings() ? 2 : 1;
	}

	/**
	 * Grows the list with empty rows (data false) up to r, so r must be at least 1.
	 */
	private Row row(int r) {
		while (rows.size() < r)
			rows.add(new Row());
		return rows.get(r - 1);
	}

	/**
	 * The widest of DISPLAY-COLUMNS, DATA-COLUMNS and any row, and at least 1, so the table always
	 * has a column.
	 */
	private int columnCount() {
		int n = Math.max(list("DISPLAY-COLUMNS").size(), list("DATA-COLUMNS").size());
		for (Row r : rows)
			n = Math.max(n, r.cells.size());
		return Math.max(n, 1);
	}

	/**
	 * A fresh list in ascending order, so callers may add to it without changing the property.
	 */
	private List<Integer> list(String name) {
		Object o = props.get(name);
		return o instanceof TreeSet ? new ArrayList<Integer>((TreeSet<Integer>) o) : new ArrayList<Integer>();
	}

	/** the current row and column of the cursor (1-based; with none selected, the last set by Y and X, else 0 and 1) */
	private int cursorY() {
		int v = table == null ? -1 : table.getSelectedRow();
		// Converts the view row to a grid row, e.g. view row 0 is row 2 with headings.
		return v < 0 ? pendingY : v + first();
	}

	private int cursorX() {
		int v = table == null ? -1 : table.getSelectedColumn();
		// Gives the model column, so with reordered columns it still reports the column's own
		// number.
		return v < 0 ? pendingX : table.convertColumnIndexToModel(v) + 1;
	}

	/**
	 * Does nothing before create and during MASS-UPDATE.
	 */
	private void changed(boolean structure) {
		if (model == null || massUpdate)
			return;
		// the cursor stays on its row
		int sel = table.getSelectedRow();
		if (structure) {
			// A structure change builds new table columns, so columns() must set their widths and
			// renderers again.
			model.fireTableStructureChanged();
			columns();
		}
		else
			model.fireTableDataChanged();
		if (sel >= 0 && sel < table.getRowCount()) {
			// Selects the same view row again with quiet set, so the refresh raises no cursor
			// event.
			quiet = true;
			table.changeSelection(sel, Math.max(cursorX() - 1, 0), false, false);
			quiet = false;
		}
	}

	@Override
	Object put(String name, int[] idx, CobolVar v) {
		// The indexes of the item come first; with none, the property applies to the cursor cell.
		int r = idx != null ? idx[0] : cursorY(), c = idx != null && idx.length > 1 ? idx[1] : cursorX();
		switch (name) {
		case "CELL-DATA":
			row(r).set(c, text(v));
			row(r).data = true;
			// The table needs a full refresh when the heading row changed, before the first
			// refresh, or when the cell adds a column.
			changed(r < first() || model == null || c > model.getColumnCount());
			return null;
		case "HIDDEN-DATA":
			// Without a column index the data belongs to the row itself (key 0).
			row(r).hidden.put(idx != null && idx.length > 1 ? c : 0, v.byVal());
			row(r).data = true;
			return null;
		case "BITMAP":
		case "BITMAP-HANDLE":
			row(r).bitmapHandles.put(c, v.byVal());
			bitmap(row(r), c);
			return null;
		case "BITMAP-NUMBER":
		case "BITMAP-WIDTH":
			// Index 0 is the picture number and 1 the width; the default {1, 0} is picture 1,
			// whole image.
			row(r).bitmapParts.computeIfAbsent(c, k -> new int[] { 1, 0 })[name.equals("BITMAP-NUMBER") ? 0 : 1] = v.toint();
			bitmap(row(r), c);
			return null;
		case "RECORD-TO-ADD": {
			Row row = new Row();
			row.data = true;
			byte[] b = v.getBytes();
			List<Integer> dc = list("DATA-COLUMNS");
			if (dc.isEmpty())
				dc.add(1);
			for (int i = 0; i < dc.size(); i++) {
				// Each cell runs from its DATA-COLUMNS offset to the next one, clipped to the
				// record. E.g. offsets {1, 6} and record "ABCDE  XYZ " give "ABCDE" and "  XYZ",
				// since trailing spaces and NULs are cut.
				int from = Math.min(dc.get(i) - 1, b.length), to = i + 1 < dc.size() ? Math.min(dc.get(i + 1) - 1, b.length) : b.length;
				row.cells.add(new String(b, from, Math.max(to - from, 0), StandardCharsets.ISO_8859_1).replaceAll("[ \\x00]+$", ""));
			}
			int at = insert(row);
			changed(false);
			// The number of the added row is the value put gives back.
			return (long) at;
		}
		case "INSERT-ROWS":
			for (int i = 0; i < v.toint(); i++)
				insert(new Row());
			changed(false);
			return null;
		case "INSERTION-INDEX":
			insertionIndex = v.toint();
			return null;
		case "RECORD-TO-DELETE":
			// A number outside the rows deletes nothing, but the table is still refreshed.
			if (v.toint() >= 1 && v.toint() <= rows.size())
				rows.remove(v.toint() - 1);
			changed(false);
			return null;
		case "RESET-GRID":
			// This clears the heading row too.
			rows.clear();
			insertionIndex = 0;
			changed(true);
			return null;
		case "MASS-UPDATE":
			// Any nonzero value stops refreshes; setting 0 calls changed(true) and so rebuilds the
			// whole table once.
			massUpdate = v.toint() != 0;
			changed(true);
			return null;
		case "CURSOR-Y":
		case "Y":
			// the program moving the cursor raises no event
			pendingY = v.toint();
			// pendingY is kept even when the row is not shown (yet), so reading Y gives it back
			// while nothing is selected.
			if (table != null && v.toint() >= first() && v.toint() - first() < table.getRowCount()) {
				quiet = true;
				table.changeSelection(v.toint() - first(), Math.max(cursorX() - 1, 0), false, false);
				quiet = false;
			}
			return null;
		case "CURSOR-X":
		case "X":
			pendingX = v.toint();
			// X moves the selection only when a row is selected; the column is converted to its
			// place in the view.
			if (table != null && table.getSelectedRow() >= 0 && v.toint() >= 1 && v.toint() <= table.getColumnCount()) {
				quiet = true;
				table.changeSelection(table.getSelectedRow(), table.convertColumnIndexToView(v.toint() - 1), false, false);
				quiet = false;
			}
			return null;
		default:
			return super.put(name, idx, v);
		}
	}

	/** Puts a row at the insertion index (used once), else at the end; returns its number. */
	private int insert(Row row) {
		// The insertion index may be 1 to one past the last row and is reset after one use. E.g. 2
		// with three rows puts the new row second and moves the others down.
		int at = insertionIndex >= 1 && insertionIndex <= rows.size() + 1 ? insertionIndex : rows.size() + 1;
		insertionIndex = 0;
		rows.add(at - 1, row);
		return at;
	}

	private void bitmap(Row row, int c) {
		// An unset column gives picture 1, whole image.
		int[] p = row.bitmapParts.getOrDefault(c, new int[] { 1, 0 });
		row.bitmaps.put(c, icon(row.bitmapHandles.get(c), p[0], p[1]));
		changed(false);
	}

	@Override
	void get(String name, int[] idx, CobolVar out) {
		int r = idx != null ? idx[0] : cursorY(), c = idx != null && idx.length > 1 ? idx[1] : cursorX();
		// Outside the rows, row is null, so CELL-DATA reads "" and HIDDEN-DATA its initial value.
		Row row = r >= 1 && r <= rows.size() ? rows.get(r - 1) : null;
		switch (name) {
		case "CELL-DATA":
			out.set(row == null ? "" : row.cell(c));
			break;
		case "HIDDEN-DATA":
			CobolVar h = row == null ? null : row.hidden.get(idx != null && idx.length > 1 ? c : 0);
			if (h != null)
				out.set(h);
			else
				out.defaultInitialize();
			break;
		case "RECORD-DATA": {
			byte[] b = new byte[out.getLength()];
			Arrays.fill(b, (byte) ' ');
			List<Integer> dc = list("DATA-COLUMNS");
			if (dc.isEmpty())
				dc.add(1);
			// The opposite of RECORD-TO-ADD: each cell is copied at its offset into a blank record
			// and cut at the next offset. E.g. {1, 6}, cells "ABCDE" and "  XYZ", length 11 give
			// "ABCDE  XYZ ".
			for (int i = 0; row != null && i < dc.size(); i++) {
				byte[] s = row.cell(i + 1).getBytes(StandardCharsets.ISO_8859_1);
				int from = dc.get(i) - 1, to = i + 1 < dc.size() ? dc.get(i + 1) - 1 : b.length;
				System.arraycopy(s, 0, b, Math.min(from, b.length), Math.max(0, Math.min(s.length, Math.min(to, b.length) - from)));
			}
			out.set(b);
			break;
		}
		case "LAST-ROW":
			int last = rows.size();
			// Trailing rows the program never filled (e.g. from INSERT-ROWS) are not counted;
			// empty rows between filled ones are.
			while (last > 0 && !rows.get(last - 1).data)
				last--;
			out.set(last);
			break;
		case "CURSOR-Y":
		case "Y":
			out.set(cursorY());
			break;
		case "CURSOR-X":
		case "X":
			out.set(cursorX());
			break;
		case "ENTRY-REASON":
			out.set(entryReason);
			break;
		default:
			super.get(name, idx, out);
		}
	}

	/** ACTION 30 begins the entry of the cursor cell. */
	@Override
	void action(int n) {
		// Only when a row is selected.
		if (n == 30 && table != null && table.getSelectedRow() >= 0)
			beginEntry(table.getSelectedRow(), table.getSelectedColumn(), "\0");
	}

	private void beginEntry(int viewRow, int viewCol, String reason) {
		entryReason = reason;
		int r = viewRow + first(), c = table.convertColumnIndexToModel(viewCol) + 1;
		// entering lets the overridden editCellAt hand this call on to JTable.
		Runnable start = () -> {
			entering = true;
			table.editCellAt(viewRow, viewCol);
			entering = false;
			if (table.getEditorComponent() != null)
				table.getEditorComponent().requestFocusInWindow();
		};
		// With an event procedure, opening the editor is the event's default action, so a
		// procedure that answers 4 or 7 keeps the cell closed.
		if (eventPgm != null)
			event(CobolGUIEnvironment.MSG_BEGIN_ENTRY, c, r, start);
		else
			start.run();
	}

	@Override
	JComponent create() {
		model = new Model();
		table = new JTable(model) {
			@Override
			public boolean editCellAt(int row, int col, EventObject e) {
				if (entering)
					return super.editCellAt(row, col, e);
				// Every edit Swing starts comes here and returns false; an entry begins only when
				// PROTECTION is 0, no cell is being edited and a mouse event is a double click.
				if (prop("PROTECTION", 0) == 0 && !isEditing() && (e == null || !(e instanceof MouseEvent)
						|| ((MouseEvent) e).getClickCount() >= 2))
					beginEntry(row, col, !(e instanceof KeyEvent) ? "\0"
							: ((KeyEvent) e).getKeyCode() == KeyEvent.VK_DELETE ? "\1" : String.valueOf(((KeyEvent) e).getKeyChar()));
				return false;
			}

			@Override
			public void editingStopped(ChangeEvent e) {
				// The editor's value must be read before removeEditor drops the editor.
				int row = getEditingRow(), col = getEditingColumn();
				Object value = getCellEditor().getCellEditorValue();
				removeEditor();
				int r = row + first(), c = convertColumnIndexToModel(col) + 1;
				// the cell holds what was entered when the program hears of it
				row(r).set(c, String.valueOf(value));
				changed(false);
				if (eventPgm != null)
					event(CobolGUIEnvironment.MSG_FINISH_ENTRY, c, r, null);
			}

			@Override
			public void editingCanceled(ChangeEvent e) {
				// The row and column are taken before super ends the edit, which drops the editing
				// row and column.
				int r = getEditingRow() + first(), c = convertColumnIndexToModel(getEditingColumn()) + 1;
				super.editingCanceled(e);
				if (eventPgm != null)
					event(CobolGUIEnvironment.MSG_CANCEL_ENTRY, c, r, null);
			}
		};
		// Whole rows are selected, one at a time, so the selection gives the row and the column
		// comes from the selected column.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setCellSelectionEnabled(false);
		table.setRowSelectionAllowed(true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		if (!headings())
			table.setTableHeader(null);
		else
			header();
		// Set on a mouse press and cleared after each selection event, so a selection change after
		// a press reports 16396 and any other 16395.
		boolean[] mouse = { false };
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				mouse[0] = true;
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// A click below the rows gives rowAtPoint -1, so r falls under first() and raises
				// no event.
				int r = table.rowAtPoint(e.getPoint()) + first(), c = table.convertColumnIndexToModel(table.columnAtPoint(e.getPoint())) + 1;
				if (eventPgm != null && r >= first() && rows.get(r - 1).bitmaps.get(c) != null)
					event(CobolGUIEnvironment.MSG_BITMAP_CLICKED, c, r, null);
			}
		});
		table.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting() && !quiet && eventPgm != null && table.getSelectedRow() >= 0)
				event(mouse[0] ? CobolGUIEnvironment.MSG_GOTO_CELL_MOUSE : CobolGUIEnvironment.MSG_GOTO_CELL,
						cursorX(), cursorY(), null);
			mouse[0] = false;
		});
		inner = table;
		// VSCROLL or VSCROLL-BAR keeps the vertical scroll bar shown at all times.
		JScrollPane sp = new JScrollPane(table, styles.contains("VSCROLL") || styles.contains("VSCROLL-BAR")
				? ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS : ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		return sp;
	}

	/** The headings row: moved, resized and sorted by a click as the styles allow. */
	private void header() {
		table.getTableHeader().setReorderingAllowed(styles.contains("REORDERING-COLUMNS"));
		table.getTableHeader().setResizingAllowed(styles.contains("ADJUSTABLE-COLUMNS"));
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (styles.contains("SORTABLE-COLUMNS"))
					sort(table.convertColumnIndexToModel(table.columnAtPoint(e.getPoint())) + 1);
			}
		});
	}

	@Override
	void applyProps() {
		changed(true);
	}

	/** Column widths, alignments and colors from the properties. */
	private void columns() {
		table.setFont(comp.getFont());
		table.setRowHeight(Math.round(window.cellH));
		List<Integer> dc = list("DISPLAY-COLUMNS");
		List<String> align = props.get("ALIGNMENT") instanceof List ? (List<String>) props.get("ALIGNMENT") : new ArrayList<String>();
		int virtual = prop("VIRTUAL-WIDTH", 0);
		for (int i = 0; i < table.getColumnCount(); i++) {
			TableColumn col = table.getColumnModel().getColumn(i);
			int m = col.getModelIndex();
			// The width in characters is the distance to the next DISPLAY-COLUMNS value. The last
			// column runs to VIRTUAL-WIDTH when that lies past its start, otherwise 12. E.g. {1,
			// 10} with VIRTUAL-WIDTH 30 gives 9 and 21 characters.
			int chars = m + 1 < dc.size() ? dc.get(m + 1) - dc.get(m)
					: m < dc.size() ? (virtual > dc.get(m) ? virtual - dc.get(m) + 1 : 12) : 12;
			col.setPreferredWidth(Math.round(chars * window.cellW));
			String a = m < align.size() ? align.get(m) : "L";
			DefaultTableCellRenderer cr = new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean focus, int row, int column) {
					// Focus is passed as false so no focused-cell border is drawn; the icon is the
					// row's bitmap for the model column.
					super.getTableCellRendererComponent(t, v, sel, false, row, column);
					setIcon(rows.get(row + first() - 1).bitmaps.get(t.convertColumnIndexToModel(column) + 1));
					return this;
				}
			};
			cr.setHorizontalAlignment(a.equals("R") ? SwingConstants.RIGHT : a.equals("C") ? SwingConstants.CENTER : SwingConstants.LEFT);
			col.setCellRenderer(cr);
		}
		// The cursor row colors are set only when their properties exist, so without them the
		// table's own selection colors stay.
		Color sb = props.containsKey("ROW-CURSOR-BACKGROUND-COLOR") ? foreground(prop("ROW-CURSOR-BACKGROUND-COLOR", 0)) : null;
		Color sf = props.containsKey("ROW-CURSOR-FOREGROUND-COLOR") ? foreground(prop("ROW-CURSOR-FOREGROUND-COLOR", 0)) : null;
		if (sb != null)
			table.setSelectionBackground(sb);
		if (sf != null)
			table.setSelectionForeground(sf);
		if (props.containsKey("HEADING-COLOR") && table.getTableHeader() != null) {
			int hc = prop("HEADING-COLOR", 0);
			if (foreground(hc) != null)
				table.getTableHeader().setForeground(foreground(hc));
			if (background(hc) != null)
				table.getTableHeader().setBackground(background(hc));
		}
	}

	/** Orders the rows under the headings by column c, the other way on a second click. */
	private void sort(int c) {
		// A new column sorts ascending and the same column again reverses the order.
		sortAscending = c != sortColumn || !sortAscending;
		sortColumn = c;
		int f = Math.min(first() - 1, rows.size());
		// The sort runs on a view that leaves out the heading row, so the names stay in place;
		// cells compare as strings.
		List<Row> data = rows.subList(f, rows.size());
		data.sort((a, b) -> sortAscending ? a.cell(c).compareTo(b.cell(c)) : b.cell(c).compareTo(a.cell(c)));
		changed(false);
	}

	private final class Model extends AbstractTableModel {
		public int getRowCount() {
			// Table rows leave out the heading row; it is 0 when the grid is empty or holds only
			// headings.
			return Math.max(rows.size() - first() + 1, 0);
		}

		public int getColumnCount() {
			return columnCount();
		}

		@Override
		public String getColumnName(int c) {
			// The column names are row 1's cells when there are headings.
			return headings() && !rows.isEmpty() ? rows.get(0).cell(c + 1) : "";
		}

		public Object getValueAt(int r, int c) {
			return rows.get(r + first() - 1).cell(c + 1);
		}

		@Override
		public boolean isCellEditable(int r, int c) {
			// Every cell is editable when PROTECTION is 0 and none otherwise.
			return prop("PROTECTION", 0) == 0;
		}
	}
}
