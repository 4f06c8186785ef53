package com.veltera.gui.server;

import com.veltera.as.ClientInfo;
import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;
import com.veltera.rts.HandlesManager;
import com.veltera.rts.Monitor;
import com.veltera.rts.UserHandles;
import com.veltera.rts.VelteraSystem;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.awt.Cursor;
import java.awt.Window;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * The screen of a run unit. With no window open, DISPLAY writes lines on standard output and
 * ACCEPT reads a line from standard input. Windows and controls are Swing's: the program's
 * thread makes and changes them on the event thread, and an ACCEPT waits for what the user
 * does there (see accept).
 */
public class CobolGUIEnvironment {
	/** CRT STATUS of an event, and of a message from the thread the accept is tied to */
	static final int EVENT = 96, MESSAGE = 95;
	/** event types (EVENT-TYPE) */
	static final int CMD_CLOSE = 1, CMD_CLICKED = 4, CMD_TABCHANGED = 7, NTF_SELCHANGE = 4099,
			MSG_BEGIN_ENTRY = 16392, MSG_FINISH_ENTRY = 16393, MSG_CANCEL_ENTRY = 16394, MSG_GOTO_CELL = 16395,
			MSG_GOTO_CELL_MOUSE = 16396, MSG_BITMAP_CLICKED = 16400, MSG_TV_SELCHANGING = 16411,
			MSG_TV_SELCHANGE = 16412, MSG_TV_DBLCLICK = 16428;
	/** what an event procedure answers (EVENT-ACTION) */
	static final int ACTION_TERMINATE = 1, ACTION_IGNORE = 2, ACTION_FAIL = 4, ACTION_FAIL_TERMINATE = 7;
	/**
	 * handles of bitmaps and menus (W$BITMAP, W$MENU), which the event thread reads; windows,
	 * controls and fonts are user handles (the handle item's getId)
	 */
	private static final HandlesManager handles = new HandlesManager();

	/** what the user did, for the accept to take */
	private final LinkedBlockingQueue<CobolRecordAccept> events = new LinkedBlockingQueue<CobolRecordAccept>();
	/** the open windows and tool bars; the last window is the current one */
	private final List<GUIWindow> windows = new CopyOnWriteArrayList<GUIWindow>();
	/** the screen of the running accept */
	private BaseGUIControl accepting;
	/** setThread: the thread whose message ends the next accept */
	private NumericVar thread;

	/** the program's name, which nothing here shows */
	public void setProgName(String name) {
	}

	public void display(String s) {
		display(s, true);
	}

	/**
	 * newLine false leaves the cursor after the text (DISPLAY ... NO ADVANCING).
	 */
	public void display(String s, boolean newLine) {
		if (newLine)
			System.out.println(s);
		else
			System.out.print(s);
		System.out.flush();
	}

	/**
	 * ACCEPT into from the console: the line read goes into into (nothing at end of input).
	 */
	public void accept(CobolVar crtStatus, CobolVar escKey, CobolVar exception, CobolVar beforeTime,
			CobolVar control, CobolVar into) {
		String line = Factory.acceptFromConsole();
		if (line != null && into != null)
			into.set(line);
	}

	// ---- windows and controls ----

	/** the current window, or null */
	GUIWindow current() {
		for (int i = windows.size() - 1; i >= 0; i--)
			if (windows.get(i).frame != null)
				return windows.get(i);
		return null;
	}

	List<GUIWindow> windows() {
		return windows;
	}

	/** Opens a declared window or tool bar; a window becomes the current one. */
	void open(BaseGUIControl decl) {
		BaseGUIControl.onEdt(() -> {
			GUIWindow w = new GUIWindow(this, decl, current());
			decl.window = w;
			windows.add(w);
		});
		if (decl.handle != null)
			decl.handle.setIId(decl);
	}

	/** An occurrence for the accept (any thread). Controls of other windows than the current one are not heard. */
	void post(CobolRecordAccept r) {
		GUIWindow w = current();
		if (r.control != null && r.control.window != null && w != null && r.control.window.top() != w)
			return;
		events.add(r);
	}

	/** DISPLAY of a screen or control in the current window (the text of a terminal display goes to the console). */
	public BaseGUIControl display(BaseGUIControl c) {
		return display(c, (GUIWindow) null);
	}

	/** DISPLAY of a control in the window or tool bar whose handle is window. */
	public BaseGUIControl display(NumericVar window, BaseGUIControl c) {
		Object o = BaseGUIControl.of(window);
		return display(c, o instanceof BaseGUIControl ? ((BaseGUIControl) o).window : null);
	}

	public BaseGUIControl display(BaseGUIControl c, NumericVar window) {
		return display(window, c);
	}

	/** The screen c as shown in the window whose handle is window. */
	public BaseGUIControl getControl(BaseGUIControl c, NumericVar window) {
		return c;
	}

	private BaseGUIControl display(BaseGUIControl c, GUIWindow w) {
		if (c.kind == BaseGUIControl.TERMINAL) {
			if (c.visible)
				display(BaseGUIControl.text(c.using), !c.noAdvancing);
			return c;
		}
		if (c.kind == BaseGUIControl.WINDOW || c.kind == BaseGUIControl.TOOLBAR)
			return c.endDisplay();
		if (w == null && c.window == null && current() == null)
			open(new BaseGUIControl(BaseGUIControl.WINDOW, null, null));
		BaseGUIControl.onEdt(() -> place(c, w != null ? w : c.window != null ? c.window : current()));
		giveHandles(c);
		return c;
	}

	/** Gives the handle items of a displayed control, or of a screen's controls, their control. */
	private static void giveHandles(BaseGUIControl c) {
		if (c.handle != null && c.comp != null)
			c.handle.setIId(c);
		for (BaseGUIControl k : c.children)
			giveHandles(k);
	}

	private static void place(BaseGUIControl c, GUIWindow w) {
		if (c.kind != BaseGUIControl.SCREEN)
			c.place(w);
		else {
			c.window = w;
			w.screens.add(c);
			for (BaseGUIControl k : c.children)
				place(k, k.window != null ? k.window : w);
		}
	}

	/** DESTROY of a window, control or screen, or of a font, by handle. */
	public void destroy(NumericVar handle) {
		Object o = BaseGUIControl.of(handle);
		if (o instanceof BaseGUIControl)
			destroy((BaseGUIControl) o);
		UserHandles.free(handle.toint());
		handle.set(0L);
	}

	public void destroy(BaseGUIControl c) {
		BaseGUIControl.onEdt(() -> remove(c));
	}

	private void remove(BaseGUIControl c) {
		if (c.kind == BaseGUIControl.WINDOW || c.kind == BaseGUIControl.TOOLBAR) {
			if (c.window != null) {
				for (GUIWindow t : windows)
					if (t.owner == c.window)
						remove(t.decl);
				c.window.dispose();
				windows.remove(c.window);
				c.window = null;
			}
		}
		else if (c.kind == BaseGUIControl.SCREEN) {
			for (BaseGUIControl k : c.children)
				remove(k);
			c.window = null;
		}
		else
			c.remove();
	}

	public BaseGUIControl modifyControl(BaseGUIControl c) {
		return c;
	}

	public BaseGUIControl modifyControl(NumericVar handle) {
		return (BaseGUIControl) BaseGUIControl.of(handle);
	}

	public BaseGUIControl inquireControl(BaseGUIControl c) {
		return c;
	}

	public BaseGUIControl inquireControl(NumericVar handle) {
		return (BaseGUIControl) BaseGUIControl.of(handle);
	}

	public BaseGUIControl modifyWindow(NumericVar handle) {
		return (BaseGUIControl) BaseGUIControl.of(handle);
	}

	public BaseGUIControl inquireWindow(NumericVar handle) {
		return (BaseGUIControl) BaseGUIControl.of(handle);
	}

	/** ACCEPT ... FROM TERMINAL-INFO: byte 35 is "Y" for a session of an application server. */
	public void acceptFromTerminalInfo(CobolVar into) {
		byte[] b = new byte[into.getLength()];
		Arrays.fill(b, (byte) ' ');
		if (b.length > 34)
			b[34] = (byte) (VelteraSystem.get(ClientInfo.class) != null ? 'Y' : 'N');
		into.set(b);
	}

	// ---- for the GUI routines (W$MENU, W$BITMAP, W$FONT, W$MOUSE, J$GETFROMLAF, C$OPENSAVEBOX) ----

	/** A new handle for a bitmap or a menu. */
	public static int newHandle(Object o) {
		return handles.newHandle(o);
	}

	/** The object of handle h, or null. */
	public static Object getHandleObject(long h) {
		return h > 0 && h <= Integer.MAX_VALUE ? handles.getObject((int) h) : null;
	}

	public static void freeHandle(long h) {
		if (h > 0 && h <= Integer.MAX_VALUE)
			handles.removeHandle((int) h);
	}

	/** The picture number n, of width w (the whole image when w is 0), of the bitmap with handle h. */
	public static Icon getBitmap(CobolVar h, int n, int w) {
		return BaseGUIControl.icon(h, n, w);
	}

	/** The frame or dialog of the current window, or null. */
	public Window getCurrentWindow() {
		GUIWindow w = current();
		return w == null ? null : w.frame;
	}

	/** Ends the accept with status, as a menu item does. */
	public void postException(int status) {
		post(CobolRecordAccept.key(status, null));
	}

	/** Gives every window of the program the mouse pointer of this type (java.awt.Cursor). */
	public void setMouseCursor(int type) {
		BaseGUIControl.onEdt(() -> {
			for (GUIWindow w : windows)
				if (w.frame != null)
					w.frame.setCursor(Cursor.getPredefinedCursor(type));
		});
	}

	// ---- accept ----

	/** The next accept also ends, with status 95, when thread has sent this thread a message. */
	public CobolGUIEnvironment setThread(NumericVar thread, boolean notUsed) {
		this.thread = thread;
		return this;
	}

	/**
	 * ACCEPT of screen: waits for what the user does next and gives it back, for manageAccept
	 * and the other accept methods to handle. When ACCEPT-CONTROL (SCREEN-CONTROL's first byte)
	 * is 4, the focus goes first to the control whose id is CONTROL-ID. With no window open, a
	 * line is read from the console and the accept ends with status 13 (27 at end of input).
	 */
	public CobolRecordAccept accept(CobolVar crtStatus, CobolVar screenControl, CobolVar eventStatus,
			Object notUsed4, Object notUsed5, BaseGUIControl screen, boolean b7, Object notUsed8,
			CobolRecordAccept previous, boolean b10) {
		NumericVar th = thread;
		thread = null;
		if (current() == null)
			return CobolRecordAccept.key(Factory.acceptFromConsole() == null ? 27 : 13, null);
		accepting = screen;
		if (screenControl != null && screenControl.getLength() >= 10
				&& screenControl.getMemory()[screenControl.getOffset()] == '4') {
			byte[] m = screenControl.getMemory();
			int id = (m[screenControl.getOffset() + 8] & 0xFF) << 8 | m[screenControl.getOffset() + 9] & 0xFF;
			putBinary(screenControl, 0, 1, '0', true);
			BaseGUIControl.onEdt(() -> {
				BaseGUIControl c = find(screen, id);
				if (c != null && c.inner != null)
					c.inner.requestFocusInWindow();
			});
		}
		Monitor from = th == null ? null : Monitor.get(th.toint());
		try {
			while (true) {
				CobolRecordAccept r = events.poll(from == null ? 1000 : 100, TimeUnit.MILLISECONDS);
				if (r != null)
					return r;
				if (from != null && Monitor.current().hasMessage(from))
					return CobolRecordAccept.key(MESSAGE, null);
			}
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new AcceptException(0);
		}
	}

	private static BaseGUIControl find(BaseGUIControl screen, int id) {
		if (screen == null)
			return null;
		for (BaseGUIControl c : screen.children) {
			BaseGUIControl f = c.kind == BaseGUIControl.SCREEN ? find(c, id) : c.id == id ? c : null;
			if (f != null)
				return f;
		}
		return null;
	}

	/**
	 * Hands an accept's outcome to the program: CRT STATUS, CONTROL-ID in SCREEN-CONTROL and, for
	 * an event, EVENT-STATUS (type, control id, data 1 and 2, action 0); then runs the control's
	 * event procedure, or its after procedure when the focus left it. The control's value is in
	 * its item before a procedure runs. An after procedure that sets ACCEPT-CONTROL 4 keeps the
	 * focus (what the user did meanwhile is dropped).
	 */
	public static CobolRecordAccept manageAccept(CobolVar crtStatus, CobolVar screenControl, CobolVar eventStatus,
			Object notUsed, CobolGUIEnvironment env, CobolRecordAccept r, boolean b1, boolean b2) {
		BaseGUIControl c = r.control;
		if (r.after) {
			BaseGUIControl.onEdt(() -> c.storeValue(c.using));
			c.afterPgm.perform(c.afterFrom, c.afterTo);
			if (screenControl != null && screenControl.getMemory()[screenControl.getOffset()] == '4')
				env.events.clear();
			return r;
		}
		crtStatus.set(r.status);
		if (screenControl != null)
			putBinary(screenControl, 8, 2, c == null ? 0 : c.id, true);
		if (r.isEvent()) {
			for (CobolVar e : new CobolVar[] { eventStatus, c.eventStatus })
				if (e != null) {
					Arrays.fill(e.getMemory(), e.getOffset(), e.getOffset() + Math.min(e.getLength(), 25), (byte) 0);
					putBinary(e, 0, 4, r.eventType, true);
					putBinary(e, 12, 2, c.id, true);
					putBinary(e, 14, 2, r.data1, false);
					putBinary(e, 16, 8, r.data2, false);
				}
			if (c.eventPgm != null) {
				BaseGUIControl.onEdt(() -> c.storeValue(c.using));
				c.eventPgm.perform(c.eventFrom, c.eventTo);
				if (eventStatus != null && c.eventStatus != null && c.eventStatus != eventStatus)
					eventStatus.set(c.eventStatus);
			}
			if (r.answered != null) {
				int a = env.getEventActionOfEventStatus(eventStatus, r);
				BaseGUIControl.onEdt(() -> r.answered.accept(a));
			}
		}
		return r;
	}

	/** EVENT-ACTION after an event (0 for anything else). */
	public int getEventActionOfEventStatus(CobolVar eventStatus, CobolRecordAccept r) {
		return r != null && r.isEvent() && eventStatus != null && eventStatus.getLength() > 24
				? eventStatus.getMemory()[eventStatus.getOffset() + 24] & 0xFF : 0;
	}

	/** Does an event's default action, unless the procedure refused it (EVENT-ACTION 4 or 7). */
	public void responseAccept(CobolVar crtStatus, CobolVar screenControl, CobolVar eventStatus, Object notUsed,
			CobolRecordAccept r) {
		if (r.response != null && !refuses(getEventActionOfEventStatus(eventStatus, r)))
			SwingUtilities.invokeLater(r.response);
	}

	/** Whether an event procedure's EVENT-ACTION refuses the event (4 or 7). */
	static boolean refuses(int action) {
		return action == ACTION_FAIL || action == ACTION_FAIL_TERMINATE;
	}

	/** When the accept ends, the screen's controls give their values to their items. */
	public void manageAcceptException(CobolVar crtStatus, CobolVar screenControl, CobolVar eventStatus, Object notUsed,
			CobolRecordAccept r, boolean b) {
		if (!terminates(eventStatus, r))
			return;
		if (accepting != null)
			BaseGUIControl.onEdt(() -> store(accepting));
		// an accept ended by an exception key, button or event gives its status as an AcceptException
		if (r.status != 0)
			throw new AcceptException(r.status);
	}

	private static void store(BaseGUIControl screen) {
		for (BaseGUIControl c : screen.children)
			if (c.kind == BaseGUIControl.SCREEN)
				store(c);
			else
				c.storeValue(c.using);
	}

	/**
	 * Whether the accept ends: always for a key, a push button or a message; for an event, when
	 * the control has no event procedure or the procedure answered 1 or 7, never when it
	 * answered 2; never after an after procedure.
	 */
	public boolean isAcceptTerminated(CobolVar crtStatus, CobolVar screenControl, CobolVar eventStatus, Object notUsed,
			CobolRecordAccept r, boolean b) {
		return terminates(eventStatus, r);
	}

	private boolean terminates(CobolVar eventStatus, CobolRecordAccept r) {
		if (r == null || r.after)
			return false;
		if (!r.isEvent())
			return true;
		int a = getEventActionOfEventStatus(eventStatus, r);
		if (a == ACTION_IGNORE)
			return false;
		return a == ACTION_TERMINATE || a == ACTION_FAIL_TERMINATE || r.control.eventPgm == null;
	}

	/** A binary field of v at off: big-endian (COMP-X), else in the machine's order (COMP-N). */
	static void putBinary(CobolVar v, int off, int len, long value, boolean bigEndian) {
		if (v.getLength() < off + len)
			return;
		byte[] m = v.getMemory();
		int o = v.getOffset() + off;
		boolean big = bigEndian || ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
		for (int i = 0; i < len; i++)
			m[o + (big ? len - 1 - i : i)] = (byte) (value >> (8 * i));
		CobolVar.changed(m, o, len);
	}
}
