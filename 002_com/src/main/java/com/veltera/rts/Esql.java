package com.veltera.rts;

import com.veltera.types.CobolVar;

/**
 * Embedded-SQL statements called with their arguments in an array, as compiled programs call
 * them: the SQLCA first, then each text as a value followed by its length. Each returns the
 * SQLCODE it left in the SQLCA.
 */
public class Esql {

	/**
	 * The text of argument i, cut to the length in argument i + 1 when that is positive.
	 */
	private static String text(CobolVar[] args, int i) {
		String s = args[i].toString();
		int len = args[i + 1].toint();
		if (len > 0 && len < s.length()) {
			s = s.substring(0, len);
		}
		return s.trim();
	}

	/**
	 * CONNECT: SQLCA, data source, user, password, connection name (blank: DEFAULT).
	 */
	public static int CONNECT(CobolVar[] args) {
		EsqlRuntime rt = EsqlRuntime.get();
		String id = text(args, 7);
		rt.connect(args[0], text(args, 1), text(args, 3), text(args, 5), id.length() == 0 ? "DEFAULT" : id);
		return rt.SQLCODE.toint();
	}

	/**
	 * SET CONNECTION: SQLCA, connection name.
	 */
	public static int SET_CONNECTION(CobolVar[] args) {
		EsqlRuntime rt = EsqlRuntime.get();
		rt.setConnection(args[0], text(args, 1));
		return rt.SQLCODE.toint();
	}

	/**
	 * DISCONNECT: SQLCA, 0 for the connection named next (the current one when blank) or any
	 * other value for ALL, connection name.
	 */
	public static int DISCONNECT(CobolVar[] args) {
		EsqlRuntime rt = EsqlRuntime.get();
		String id = text(args, 2);
		if (args[1].toint() != 0) {
			rt.disconnect(args[0], true);
		} else if (id.length() == 0) {
			rt.disconnect(args[0], false);
		} else {
			rt.disconnect(args[0], id);
		}
		return rt.SQLCODE.toint();
	}
}
