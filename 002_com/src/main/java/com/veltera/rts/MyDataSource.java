package com.veltera.rts;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Opens connections through a data source, when .jdbc.datasource names this class (or a subclass
 * with a public no-argument constructor). This one looks the data source up by the CONNECT name
 * in JNDI.
 */
public class MyDataSource {

	public MyDataSource() {
	}

	public Connection connect(String dsn, String usr, String pwd) throws SQLException {
		DataSource ds;
		try {
			ds = (DataSource)new InitialContext().lookup(dsn);
		} catch (NamingException ex) {
			throw new SQLException(ex.toString(), "08001", 0, ex);
		}
		if ((usr == null || usr.length() == 0) && (pwd == null || pwd.length() == 0)) {
			return ds.getConnection();
		}
		return ds.getConnection(usr, pwd);
	}
}
