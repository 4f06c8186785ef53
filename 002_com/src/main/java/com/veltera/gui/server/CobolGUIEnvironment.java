package com.veltera.gui.server;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

/**
 * The screen of a run unit. With no window open, DISPLAY writes lines on standard output and
 * ACCEPT reads a line from standard input.
 */
public class CobolGUIEnvironment {
	private String progName;

	public void setProgName(String name) {
		progName = name;
	}

	public String getProgName() {
		return progName;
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
}
