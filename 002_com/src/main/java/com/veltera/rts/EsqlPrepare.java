package com.veltera.rts;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A statement prepared by name (PREPARE name FROM text); cursors declared on it run its statement.
 */
public class EsqlPrepare {
	private final String name;
	private final int type;
	private final int holdability;
	String query;
	PreparedStatement stmt;

	public EsqlPrepare(String name, int type, int holdability) {
		this.name = name;
		this.type = type;
		this.holdability = holdability;
	}

	/**
	 * Prepares the text on the connection, replacing any statement prepared before.
	 */
	public void setQuery(Connection conn, String query) throws SQLException {
		close();
		stmt = EsqlRuntime.getStatement(conn, query.trim(), type, holdability);
		this.query = query.trim();
	}

	public String getName() {
		return name;
	}

	public void close() throws SQLException {
		PreparedStatement st = stmt;
		stmt = null;
		if (st != null) {
			st.close();
		}
	}
}
