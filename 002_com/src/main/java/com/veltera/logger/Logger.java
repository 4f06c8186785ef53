package com.veltera.logger;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes trace lines, each with the time, the thread and the area that asked for it.
 */
public class Logger {
	private final int area;
	private final PrintStream out;

	Logger(int area, PrintStream out) {
		this.area = area;
		this.out = out;
	}

	public void info(String msg) {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
		out.println(time + " [" + Thread.currentThread().getName() + "] " + area + " " + msg);
		out.flush();
	}
}
