package com.veltera.gui.server;

import com.veltera.types.CobolVar;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * A tree view. Items are named by handles: ITEM-TO-ADD adds one under the PARENT item (0 for the
 * top) and gives its handle, NEXT-ITEM gives the first top item (8), the next (3) or the previous
 * (6) sibling, or the first child (4). The tree reports a selection the user changes (16411 with
 * the item being left, still selected; then, unless the program refuses it, 16412 with the new
 * one), an activated item (16428, double click) and the entry of an item's text (begin 16392,
 * finish 16393, cancel 16394), which the program starts with ACTION 30; EVENT-DATA-2 is the item.
 * A refused finish gives the item back its text and opens its entry again.
 */
final class GUITree extends BaseGUIControl {
	private static final class Item {
		String text;
		CobolVar hidden;
		final int handle;

		Item(String text, int handle) {
			this.text = text;
			this.handle = handle;
		}

		@Override
		public String toString() {
			return text;
		}
	}

	private final DefaultMutableTreeNode top = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(top) {
		@Override
		public void valueForPathChanged(TreePath path, Object value) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) path.getLastPathComponent();
			((Item) n.getUserObject()).text = String.valueOf(value);
			nodeChanged(n);
		}
	};
	private final Map<Integer, DefaultMutableTreeNode> items = new HashMap<Integer, DefaultMutableTreeNode>();
	private int parentHandle, lastHandle;
	private boolean editable;
	/** the item whose entry the program began (ACTION 30), until the entry finishes or is cancelled */
	private DefaultMutableTreeNode entry;
	/** the entry's item's text before the entry */
	private String entryText;
	private JTree tree;

	GUITree(String name, BaseGUIControl parent) {
		super(TREE, name, parent);
	}

	private DefaultMutableTreeNode node(int[] idx) {
		return idx == null ? selected() : items.get(idx[0]);
	}

	private DefaultMutableTreeNode selected() {
		TreePath p = tree == null ? null : tree.getSelectionPath();
		return p == null ? null : (DefaultMutableTreeNode) p.getLastPathComponent();
	}

	private static int handle(DefaultMutableTreeNode n) {
		return n == null || !(n.getUserObject() instanceof Item) ? 0 : ((Item) n.getUserObject()).handle;
	}

	@Override
	Object put(String name, int[] idx, CobolVar v) {
		DefaultMutableTreeNode n = idx == null ? null : items.get(idx[0]);
		switch (name) {
		case "PARENT":
			parentHandle = v.toint();
			return null;
		case "ITEM-TO-ADD": {
			DefaultMutableTreeNode p = items.getOrDefault(parentHandle, top);
			DefaultMutableTreeNode c = new DefaultMutableTreeNode(new Item(text(v), ++lastHandle));
			items.put(lastHandle, c);
			quiet = true;
			model.insertNodeInto(c, p, p.getChildCount());
			if (tree != null)
				tree.expandPath(new TreePath(p.getPath()));
			quiet = false;
			return (long) lastHandle;
		}
		case "ITEM-TO-DELETE": {
			DefaultMutableTreeNode d = items.remove(v.toint());
			if (d != null) {
				quiet = true;
				model.removeNodeFromParent(d);
				quiet = false;
			}
			return null;
		}
		case "RESET-LIST":
			items.clear();
			top.removeAllChildren();
			model.reload();
			return null;
		case "NEXT-ITEM": {
			DefaultMutableTreeNode r;
			switch (v.toint()) {
			case 8:
				r = top.getChildCount() > 0 ? (DefaultMutableTreeNode) top.getChildAt(0) : null;
				break;
			case 3:
				r = n == null ? null : n.getNextSibling();
				break;
			case 6:
				r = n == null ? null : n.getPreviousSibling();
				break;
			case 4:
				r = n == null || n.getChildCount() == 0 ? null : (DefaultMutableTreeNode) n.getChildAt(0);
				break;
			default:
				r = null;
			}
			return (long) handle(r);
		}
		case "HIDDEN-DATA":
			// with no item named, the item just added
			if (n != null || (n = items.get(lastHandle)) != null)
				((Item) n.getUserObject()).hidden = v.byVal();
			return null;
		case "ITEM-TEXT":
			if (n != null) {
				((Item) n.getUserObject()).text = text(v);
				model.nodeChanged(n);
			}
			return null;
		case "HAS-CHILDREN":
			// Swing shows an expander exactly when an item has children
			return null;
		default:
			return super.put(name, idx, v);
		}
	}

	@Override
	void get(String name, int[] idx, CobolVar out) {
		DefaultMutableTreeNode n = node(idx);
		Item it = n == null || !(n.getUserObject() instanceof Item) ? null : (Item) n.getUserObject();
		switch (name) {
		case "ITEM-TEXT":
			out.set(it == null ? "" : it.text);
			break;
		case "HIDDEN-DATA":
			if (it != null && it.hidden != null)
				out.set(it.hidden);
			else
				out.defaultInitialize();
			break;
		default:
			super.get(name, idx, out);
		}
	}

	/** ACTION 30 begins the entry of the selected item's text. */
	@Override
	void action(int n) {
		DefaultMutableTreeNode s = selected();
		if (n != 30 || s == null)
			return;
		event(CobolGUIEnvironment.MSG_BEGIN_ENTRY, 0, handle(s), () -> edit(s));
	}

	/** Sends an event whose answer (EVENT-ACTION) then goes to answered. */
	private void event(int type, long data2, IntConsumer answered) {
		CobolRecordAccept r = CobolRecordAccept.event(this, type, 0, data2, null);
		r.answered = answered;
		if (window != null)
			window.env.post(r);
	}

	private void edit(DefaultMutableTreeNode s) {
		entry = s;
		entryText = ((Item) s.getUserObject()).text;
		editable = true;
		tree.startEditingAtPath(new TreePath(s.getPath()));
		editable = false;
	}

	@Override
	String value() {
		return String.valueOf(handle(selected()));
	}

	/** MODIFY ... VALUE: selects the item with that handle, with no event. */
	@Override
	void showValue(CobolVar v) {
		DefaultMutableTreeNode n = v == null ? null : items.get(v.toint());
		if (tree != null && n != null) {
			quiet = true;
			tree.setSelectionPath(new TreePath(n.getPath()));
			quiet = false;
		}
	}

	@Override
	JComponent create() {
		tree = new JTree(model) {
			@Override
			public boolean isPathEditable(TreePath path) {
				// this tree's flag, not JTree's own editable
				return GUITree.this.editable;
			}
		};
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.setEditable(true);
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			@Override
			public Component getTreeCellRendererComponent(JTree t, Object v, boolean sel, boolean exp, boolean leaf, int row,
					boolean focus) {
				super.getTreeCellRendererComponent(t, v, sel, exp, leaf, row, focus);
				Icon i = icon(props.get("BITMAP-HANDLE"), prop("BITMAP-NUMBER", 1), prop("BITMAP-WIDTH", 16));
				if (i != null)
					setIcon(i);
				return this;
			}
		});
		tree.setSelectionModel(new DefaultTreeSelectionModel() {
			{
				setSelectionMode(SINGLE_TREE_SELECTION);
			}

			@Override
			public void setSelectionPaths(TreePath[] paths) {
				TreePath to = paths == null || paths.length == 0 ? null : paths[0];
				if (quiet || to == null || to.equals(getLeadSelectionPath())) {
					super.setSelectionPaths(paths);
					return;
				}
				// the selection moves once the program has heard of it, unless it refuses
				event(CobolGUIEnvironment.MSG_TV_SELCHANGING, handle(selected()), a -> {
					if (CobolGUIEnvironment.refuses(a))
						return;
					quiet = true;
					super.setSelectionPaths(paths);
					quiet = false;
					event(CobolGUIEnvironment.MSG_TV_SELCHANGE, 0, handle((DefaultMutableTreeNode) to.getLastPathComponent()), null);
				});
			}
		});
		tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && selected() != null)
					event(CobolGUIEnvironment.MSG_TV_DBLCLICK, 0, handle(selected()), null);
			}
		});
		tree.getCellEditor().addCellEditorListener(new CellEditorListener() {
			// the tree also stops or cancels when no entry runs (a selection change after one):
			// only the program's entry is reported, once
			public void editingStopped(ChangeEvent e) {
				// the item has its new text already (valueForPathChanged)
				DefaultMutableTreeNode n = entry;
				String before = entryText;
				if (n != null)
					event(CobolGUIEnvironment.MSG_FINISH_ENTRY, handle(n), a -> {
						if (CobolGUIEnvironment.refuses(a)) {
							((Item) n.getUserObject()).text = before;
							model.nodeChanged(n);
							edit(n);
						}
					});
				entry = null;
			}

			public void editingCanceled(ChangeEvent e) {
				if (entry != null)
					event(CobolGUIEnvironment.MSG_CANCEL_ENTRY, 0, handle(entry), null);
				entry = null;
			}
		});
		inner = tree;
		return new JScrollPane(tree);
	}
}
