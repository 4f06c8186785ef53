package com.veltera.logger;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import com.veltera.rts.Config;

/**
 * Gives the logger of an area (a bit: 2 class loading, 256 embedded SQL, ...) when the
 * ".logging" setting has that bit on, else null. Lines go to the ".logging.file" file, or to
 * standard error.
 */
public class LoggerFactory {
	private static PrintStream out;

	public static Logger get(int area) {
		if ((Config.getProperty(".logging", 0) & area) == 0)
			return null;
		return new Logger(area, stream());
	}

	private static synchronized PrintStream stream() {
		if (out == null) {
			String name = Config.getProperty(".logging.file", (String) null);
			out = System.err;
			if (name != null) {
				try {
					out = new PrintStream(new FileOutputStream(name, true));
				} catch (FileNotFoundException ex) {
					System.err.println(ex);
				}
			}
		}
		return out;
	}
}
