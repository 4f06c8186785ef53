package com.veltera.rts;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Objects;
import java.util.Vector;

/**
 * A cursor or statement: its query (or the prepare it runs), the host variables bound to its
 * parameters and result columns, and while open its JDBC statement and result set. Its handle is
 * its user handle, which an object item resolves back to it.
 */
public class EsqlCursor {
	// fetch orientations
	static final int FETCH_NEXT = 1;
	static final int FETCH_FIRST = 2;
	static final int FETCH_LAST = 3;
	static final int FETCH_PRIOR = 4;
	static final int FETCH_ABSOLUTE = 5;
	static final int FETCH_RELATIVE = 6;

	public final String name;
	private final int type;
	private final Object own;
	private int holdability = EsqlRuntime.DEFAULT_HOLD;
	private boolean updatable;
	private String query;
	private EsqlPrepare prepare;
	// element 0 is unused: index i is the JDBC parameter or column i
	private final Vector params = new Vector();
	private final Vector cols = new Vector();
	private PreparedStatement stmt;
	private PreparedStatement ownStmt;
	private ResultSet rs;
	private int rowCount;
	private boolean nullResult;
	private boolean outEnd;

	public EsqlCursor(String name, int type, Object own) {
		this.name = name;
		this.type = type;
		this.own = own;
	}

	public boolean is(String curName, Object own) {
		return name != null && name.equalsIgnoreCase(curName) && Objects.equals(this.own, own);
	}

	public int getHandle() {
		return UserHandles.ssetId(this);
	}

	public void setQuery(String query) {
		this.query = query;
		prepare = null;
	}

	public int getHoldability() {
		return holdability;
	}

	public void setHoldability(int holdability) {
		this.holdability = holdability;
	}

	public int getType() {
		return type;
	}

	public void setUpdatable() {
		updatable = true;
	}

	public void setPrepare(EsqlPrepare prepare) {
		this.prepare = prepare;
	}

	public String getQuery() {
		return prepare != null ? prepare.query : query;
	}

	/**
	 * The query followed by the values of its input parameters.
	 */
	public String getQueryLog() {
		StringBuilder sb = new StringBuilder(String.valueOf(getQuery()));
		EsqlHostVar hv;
		for (int i = 1; i < params.size() && (hv = (EsqlHostVar)params.get(i)) != null; i++) {
			sb.append(i == 1 ? " USING [" : ", [").append(hv.value(0)).append(']');
		}
		return sb.toString();
	}

	private static void put(Vector v, int order, EsqlHostVar hv) {
		if (v.size() <= order) {
			v.setSize(order + 1);
		}
		v.set(order, hv);
	}

	public void bindCol(CobolVar val, int type, int order, NumericVar ind, NumericVar len) {
		put(cols, order, new EsqlHostVar(val, type, order, ind, len));
	}

	public void setParam(CobolVar val, int type, int order, NumericVar ind, NumericVar len,
			String mode) {
		EsqlHostVar hv = new EsqlHostVar(val, type, order, ind, len);
		hv.setMode(mode);
		put(params, order, hv);
	}

	/**
	 * Runs the statement with the parameters' current values; true when it gave a result set to
	 * fetch from. A call's out parameters are stored at once.
	 */
	public boolean open(Connection conn) throws SQLException {
		close();
		nullResult = false;
		outEnd = false;
		rowCount = 0;
		if (prepare != null) {
			if (prepare.stmt == null) {
				EsqlRuntime.esqlError(EsqlRuntime.ESQL_INVALID_SEQUENCE, ": " + prepare.getName() + " not prepared");
			}
			stmt = prepare.stmt;
			stmt.clearParameters();
		} else {
			if (query == null) {
				EsqlRuntime.esqlError(EsqlRuntime.ESQL_CURSOR_NOT_DECLARED, String.valueOf(name));
			}
			stmt = ownStmt = EsqlRuntime.getStatement(conn, query, type, holdability, updatable);
		}
		EsqlRuntime.setParams(stmt, params);
		boolean res = stmt.execute();
		if (stmt instanceof CallableStatement) {
			EsqlRuntime.fillHostVars((CallableStatement)stmt, params);
			nullResult = EsqlRuntime.searchNullWithoutInd(params);
			return false;
		}
		if (res) {
			rs = stmt.getResultSet();
		} else {
			rowCount = stmt.getUpdateCount();
		}
		return res;
	}

	/**
	 * Moves the cursor and, when into is set, stores the row into the bound host variables.
	 * Returns 0 for a row, 1 for a row with truncated values, -1 for no row.
	 */
	public int fetch(int orientation, boolean into, int pos) throws SQLException {
		openRs();
		boolean found;
		switch (orientation) {
		case FETCH_FIRST:
			found = rs.first();
			break;
		case FETCH_LAST:
			found = rs.last();
			break;
		case FETCH_PRIOR:
			found = rs.previous();
			break;
		case FETCH_ABSOLUTE:
			found = rs.absolute(pos);
			break;
		case FETCH_RELATIVE:
			found = rs.relative(pos);
			break;
		default:
			found = rs.next();
			break;
		}
		outEnd = !found;
		if (!found) {
			return -1;
		}
		if (!into) {
			return 0;
		}
		boolean trunc = EsqlRuntime.fillHostVars(rs, cols);
		nullResult = EsqlRuntime.searchNullWithoutInd(cols);
		return trunc ? 1 : 0;
	}

	/**
	 * Closes the result set, and the statement unless it belongs to a prepare.
	 */
	public void close() throws SQLException {
		ResultSet r = rs;
		PreparedStatement st = ownStmt;
		rs = null;
		stmt = null;
		ownStmt = null;
		try {
			if (r != null) {
				r.close();
			}
		} finally {
			if (st != null) {
				st.close();
			}
		}
	}

	public SQLWarning getWarnings() {
		try {
			return stmt == null ? null : stmt.getWarnings();
		} catch (SQLException ex) {
			return null;
		}
	}

	public int getRowCount() {
		return rowCount;
	}

	public boolean isDeleteUpdate() {
		return EsqlRuntime.isDeleteUpdate(getQuery());
	}

	public boolean hasNullResult() {
		return nullResult;
	}

	public boolean isCursorOutEnd() {
		return outEnd;
	}

	private ResultSet openRs() throws SQLException {
		if (rs == null) {
			EsqlRuntime.esqlError(EsqlRuntime.ESQL_INVALID_SEQUENCE, ": cursor " + name + " not open");
		}
		return rs;
	}

	/**
	 * Sets a column of the current row from a host variable (NULL by a negative indicator).
	 */
	public void updateCol(CobolVar val, String colName, int type, int order, NumericVar ind,
			NumericVar len) throws SQLException {
		Object v = new EsqlHostVar(val, type, order, ind, len)
			.value(Config.getProperty(".jdbc.kept_spaces", 1));
		if (v == null) {
			updateNull(colName);
		} else {
			openRs().updateObject(colName.trim(), v);
		}
	}

	public void updateNull(String colName) throws SQLException {
		openRs().updateNull(colName.trim());
	}

	public void updateRow() throws SQLException {
		openRs().updateRow();
	}

	public void deleteRow() throws SQLException {
		openRs().deleteRow();
	}
}
