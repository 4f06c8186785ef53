package com.veltera.gui.server;

import java.util.function.IntConsumer;

/**
 * What ended one wait of an ACCEPT: a key or push button (its exception value), an event of a
 * control (status 96), the focus leaving a control that has an after procedure, or a message of
 * the thread the accept is tied to (status 95). The program only hands it back to the
 * environment's accept methods.
 */
public class CobolRecordAccept {
	/** the CRT STATUS it gives */
	final int status;
	/** the control it comes from, or null */
	final BaseGUIControl control;
	/** for an event: its type and data */
	final int eventType;
	final int data1;
	final long data2;
	/** an event's default action, done unless the program refuses the event; may be null */
	final Runnable response;
	/** told EVENT-ACTION once the program's event procedure has answered the event; may be null */
	IntConsumer answered;
	/** the focus left control, which has an after procedure */
	final boolean after;

	CobolRecordAccept(int status, BaseGUIControl control, int eventType, int data1, long data2, Runnable response,
			boolean after) {
		this.status = status;
		this.control = control;
		this.eventType = eventType;
		this.data1 = data1;
		this.data2 = data2;
		this.response = response;
		this.after = after;
	}

	/** a key or push button ending the accept with status */
	static CobolRecordAccept key(int status, BaseGUIControl control) {
		return new CobolRecordAccept(status, control, 0, 0, 0, null, false);
	}

	/** an event of control */
	static CobolRecordAccept event(BaseGUIControl control, int type, int data1, long data2, Runnable response) {
		return new CobolRecordAccept(CobolGUIEnvironment.EVENT, control, type, data1, data2, response, false);
	}

	boolean isEvent() {
		return status == CobolGUIEnvironment.EVENT && !after;
	}
}
