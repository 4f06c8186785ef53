package com.veltera.gui.server;

import com.veltera.rts.VelteraSystem;
import com.veltera.types.CobolVar;

/**
 * Gives each environment its screen environment, and makes the controls that programs declare:
 * name is the control's name in the program, parent the screen it belongs to (null for a control
 * made by a DISPLAY statement).
 */
public class ScrFactory {
	public static CobolGUIEnvironment getGUIEnviroment() {
		CobolGUIEnvironment Return = (CobolGUIEnvironment) VelteraSystem.get(CobolGUIEnvironment.class);
		if (Return == null)
			VelteraSystem.set(CobolGUIEnvironment.class, Return = new CobolGUIEnvironment());
		return Return;
	}

	/** a screen: a group of controls displayed and accepted together */
	public static BaseGUIControl getControl(String name, BaseGUIControl parent, CobolVar notUsed) {
		return new BaseGUIControl(BaseGUIControl.SCREEN, name, parent);
	}

	/** a window: type "STANDARD" (a frame) or "FLOATING" (a dialog over the current window) */
	public static BaseGUIControl getGUIDisplayWindow(String type) {
		BaseGUIControl w = new BaseGUIControl(BaseGUIControl.WINDOW, null, null);
		w.windowType = type;
		return w;
	}

	/** a tool bar at the top of the current window */
	public static BaseGUIControl getGUIDisplayToolBar() {
		return new BaseGUIControl(BaseGUIControl.TOOLBAR, null, null);
	}

	public static BaseGUIControl getGUIMessageBox() {
		return new BaseGUIControl(BaseGUIControl.MSGBOX, null, null);
	}

	/** DISPLAY ... UPON the terminal of an item */
	public static BaseGUIControl getGUITerminalDisplay(CobolVar item) {
		return new BaseGUIControl(BaseGUIControl.TERMINAL, null, null).setUsing(item, "NO_TABLE");
	}

	public static BaseGUIControl getGUIFrame(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.FRAME, name, parent);
	}

	public static BaseGUIControl getGUILabel(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.LABEL, name, parent);
	}

	public static BaseGUIControl getGUIEntryField(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.ENTRY, name, parent);
	}

	public static BaseGUIControl getGUIPushButton(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.PUSH, name, parent);
	}

	public static BaseGUIControl getGUICheckBox(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.CHECK, name, parent);
	}

	public static BaseGUIControl getGUIRadioButton(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.RADIO, name, parent);
	}

	public static BaseGUIControl getGUIComboBox(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.COMBO, name, parent);
	}

	public static BaseGUIControl getGUIListBox(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.LIST, name, parent);
	}

	public static BaseGUIControl getGUIGrid(String name, BaseGUIControl parent) {
		return new GUIGrid(name, parent);
	}

	public static BaseGUIControl getGUITreeView(String name, BaseGUIControl parent) {
		return new GUITree(name, parent);
	}

	public static BaseGUIControl getGUITabControl(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.TAB, name, parent);
	}

	public static BaseGUIControl getGUIStatusBar(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.STATUS, name, parent);
	}

	/** a line: vertical when it has lines and no size */
	public static BaseGUIControl getGUIBar(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.BAR, name, parent);
	}

	public static BaseGUIControl getGUIBitmap(String name, BaseGUIControl parent) {
		return new BaseGUIControl(BaseGUIControl.BITMAP, name, parent);
	}
}
