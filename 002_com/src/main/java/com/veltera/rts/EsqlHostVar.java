package com.veltera.rts;

import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A host variable bound to a JDBC parameter or result column, with its optional indicator and
 * length variables. A numeric item goes as a BigDecimal when it has decimals and as a long when it
 * has none; any other item goes as its text. The type, when not 0 (Types.NULL), is the JDBC type
 * used for NULL values and out parameters.
 */
public class EsqlHostVar {
	final CobolVar var;
	final int type;
	final int order;
	final NumericVar ind;
	final NumericVar len;
	/** parameter direction; a procedure argument is both */
	boolean in = true;
	boolean out = true;
	private boolean resultNull;

	public EsqlHostVar(CobolVar var, int type, int order, NumericVar ind, NumericVar len) {
		this.var = var;
		this.type = type;
		this.order = order;
		this.ind = ind;
		this.len = len;
	}

	/**
	 * Sets the direction from a parameter mode: "OUT", "INOUT", else input.
	 */
	void setMode(String mode) {
		String m = mode == null ? "IN" : mode.trim().toUpperCase();
		in = !m.equals("OUT");
		out = m.endsWith("OUT");
	}

	private int sqlType() {
		if (type != Types.NULL) {
			return type;
		}
		return var instanceof NumericVar ? Types.NUMERIC : Types.VARCHAR;
	}

	/**
	 * The value to send, or null for NULL (negative indicator). Text is the first len characters
	 * when a length variable is given; otherwise trailing spaces are dropped, but the text keeps at
	 * least trimType characters (.jdbc.kept_spaces: with 1, a blank item goes as one space).
	 */
	Object value(int trimType) {
		if (ind != null && ind.toint() < 0) {
			return null;
		}
		if (var instanceof NumericVar) {
			NumericVar n = (NumericVar)var;
			if (n.scale() > 0) {
				return n.num().toBigDecimal();
			}
			return Long.valueOf(n.tolong());
		}
		String s = var.toString();
		if (len != null) {
			return s.substring(0, Math.max(0, Math.min(len.toint(), s.length())));
		}
		int end = s.length();
		while (end > 0 && s.charAt(end - 1) == ' ') {
			end--;
		}
		return s.substring(0, Math.max(end, Math.min(trimType, s.length())));
	}

	public void fromVar(int idx, PreparedStatement st, int trimType) throws SQLException {
		if (!in) {
			return;
		}
		Object v = value(trimType);
		if (v == null) {
			st.setNull(idx, sqlType());
		} else {
			st.setObject(idx, v);
		}
	}

	public void regOutVar(int idx, CallableStatement st) throws SQLException {
		if (out) {
			st.registerOutParameter(idx, sqlType());
		}
	}

	/**
	 * Stores an out parameter; true when the value was truncated.
	 */
	public boolean toVar(int idx, CallableStatement st) throws SQLException {
		if (!out) {
			return false;
		}
		Object v = var instanceof NumericVar ? st.getBigDecimal(idx) : st.getString(idx);
		return store(st.wasNull() ? null : v);
	}

	/**
	 * Stores a result column; true when the value was truncated.
	 */
	public boolean toVar(int idx, ResultSet rs) throws SQLException {
		Object v = var instanceof NumericVar ? rs.getBigDecimal(idx) : rs.getString(idx);
		return store(rs.wasNull() ? null : v);
	}

	/**
	 * NULL sets the indicator to -1 and leaves the item as it is; without an indicator it is
	 * remembered for isResultNull. Truncated text sets the indicator to its full length.
	 */
	private boolean store(Object v) {
		resultNull = false;
		if (v == null) {
			if (ind != null) {
				ind.set(-1);
			} else {
				resultNull = true;
			}
			return false;
		}
		if (ind != null) {
			ind.set(0);
		}
		if (var instanceof NumericVar) {
			NumericVar n = (NumericVar)var;
			BigDecimal d = ((BigDecimal)v).setScale(Math.max(0, n.scale()), RoundingMode.DOWN);
			n.set(new CobolNum(d.unscaledValue().longValue(), d.scale()));
			return false;
		}
		String s = (String)v;
		var.set(s);
		if (len != null) {
			len.set(Math.min(s.length(), var.getLength()));
		}
		int end = s.length();
		while (end > var.getLength() && s.charAt(end - 1) == ' ') {
			end--;
		}
		if (end > var.getLength()) {
			if (ind != null) {
				ind.set(end);
			}
			return true;
		}
		return false;
	}

	/**
	 * True when the last value stored was NULL and there is no indicator to tell it.
	 */
	public boolean isResultNull() {
		return resultNull;
	}
}
