/*
 * Tests the embedded-SQL runtime against in-memory H2 databases. Before each test the driver and
 * URL are set through Factory.setEnv, and after each test the connection is dropped. Statements
 * get a handle from declareStmt or declare, kept in an ObjectVar. Host items are tied to it with
 * setParam and bindCol by 1-based position, then open and fetch or execute run it. Outcomes are
 * read from a SQLCA group whose fields are views into one 320-byte area.
 */
package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;
import com.veltera.types.PicX;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Embedded SQL over an H2 database in memory.
 */
public class EsqlTest {
	/**
	 * SQLCODE, SQLERRMC, SQLERRD3, SQLWARN1 and SQLSTATE below share this memory at offsets 12,
	 * 18, 288, 305 and 312, so the runtime's writes to the area appear in them.
	 */
	private final PicX sqlca = Factory.getVarAlphanum(Factory.getMem(320), 0, 320, false, null, null, null, "SQLCA", false, false);
	private final NumericVar sqlcode = Factory.getVarNativeBinary(sqlca, 12, 4, false, null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);
	private final NumericVar sqlerrd3 = Factory.getVarNativeBinary(sqlca, 288, 4, false, null, null, null, "SQLERRD3", false, 9, 0, true, false, false, false);
	private final PicX sqlerrmc = Factory.getVarAlphanum(sqlca, 18, 254, false, null, null, null, "SQLERRMC", false, false);
	private final PicX sqlwarn1 = Factory.getVarAlphanum(sqlca, 305, 1, false, null, null, null, "SQLWARN1", false, false);
	private final PicX sqlstate = Factory.getVarAlphanum(sqlca, 312, 5, false, null, null, null, "SQLSTATE", false, false);
	private final EsqlRuntime rt = EsqlRuntime.get();
	private final ObjectVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false, 0, 0, false, false, false);

	/**
	 * JUnit runs this before it creates the test instance, whose rt field calls EsqlRuntime.get,
	 * so the property is set first.
	 */
	@BeforeAll
	static void negativeCodes() {
		// read once when EsqlRuntime loads
		System.setProperty("veltera.esql.error.negative", "true");
	}

	@BeforeEach
	void h2() {
		Factory.setEnv("jdbc.driver", "org.h2.Driver");
		Factory.setEnv("jdbc.url", "jdbc:h2:mem:");
		// The autocommit setting is cleared, so a "false" set by one test does not carry into the
		// next.
		Config.setEnv("jdbc.autocommit", null);
	}

	@AfterEach
	void disconnect() {
		// Disconnecting after each test closes the unnamed in-memory database, so the next table()
		// starts empty.
		rt.disconnect(sqlca, true);
	}

	@AfterAll
	static void clear() {
		Config.setEnv("jdbc.driver", null);
		Config.setEnv("jdbc.url", null);
		Config.setEnv("jdbc.autocommit", null);
		System.clearProperty("veltera.esql.error.negative");
	}

	private static NumericVar num(int digits, int scale, long unscaled) {
		// Each item is a signed display field "digits" wide holding unscaled divided by ten to the
		// scale: num(7, 2, 1234) holds 12.34.
		NumericVar n = Factory.getVarDisplayAcu(Factory.getMem(digits), 0, digits, false, null, null, null, "N", false, digits, scale, true, false, false);
		n.set(new CobolNum(unscaled, scale));
		return n;
	}

	private static PicX text(int len, String value) {
		PicX x = Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "X", false, false);
		x.set(value);
		return x;
	}

	private void sql(String stmt) {
		assertTrue(rt.executeImmediate(sqlca, stmt), stmt);
	}

	/** Connects DEFAULT to a new database with a table of three rows. */
	private void table() {
		assertTrue(rt.connect(sqlca, "t", "", ""), sqlerrmc.toString());
		sql("CREATE TABLE T (ID INT PRIMARY KEY, NAME VARCHAR(20), AMT DECIMAL(9,2))");
		sql("INSERT INTO T VALUES (1, 'Ann', 10.50), (2, NULL, 0), (3, 'Charlotte', 3.25)");
	}

	private static CobolVar[] named(String name) {
		// CONNECT and SET_CONNECTION take each string as a pair of its text and its length as a
		// 2-digit literal.
		return new CobolVar[] {Factory.getStrLiteral(name).byVal(), Factory.getNumLiteral(name.length(), 2, 0, false).byVal()};
	}

	private int connect(String name) {
		CobolVar[] n = named(name);
		CobolVar e = Factory.getStrLiteral("").byVal();
		CobolVar z = Factory.getNumLiteral(0, 1, 0, false).byVal();
		// After the SQLCA come three empty string pairs and then the connection name pair.
		return Esql.CONNECT(new CobolVar[] {sqlca, e, z, e, z, e, z, n[0], n[1]});
	}

	@Test
	void connectionsAsTheMigrationDoes() throws SQLException {
		Factory.setEnv("jdbc.url", "jdbc:h2:mem:src");
		assertEquals(0, connect("SOURCE_CONN"));
		assertEquals(0, sqlcode.toint());
		// The same name in lower case is refused with -32002, so an existing name is matched
		// regardless of case.
		assertEquals(-32002, connect("source_conn"));
		Factory.setEnv("jdbc.url", "jdbc:h2:mem:dst");
		assertEquals(0, connect("DEST_CONN"));
		CobolVar[] src = named("SOURCE_CONN");
		assertEquals(0, Esql.SET_CONNECTION(new CobolVar[] {sqlca, src[0], src[1]}));
		// SET_CONNECTION made the source connection current, as the URL of the current connection
		// shows.
		assertEquals("jdbc:h2:mem:src", EsqlRuntime.getCurrConnection().getMetaData().getURL());
		CobolVar[] none = named("NONE");
		// An unknown connection name gives -32014 and SQLSTATE 08003.
		assertEquals(-32014, Esql.SET_CONNECTION(new CobolVar[] {sqlca, none[0], none[1]}));
		assertEquals("08003", sqlstate.toString());
		CobolVar zero = Factory.getNumLiteral(0, 1, 0, false);
		CobolVar[] dst = named("DEST_CONN");
		assertEquals(0, Esql.DISCONNECT(new CobolVar[] {sqlca, zero, dst[0], dst[1]}));
		// Disconnecting a name that is already closed gives -32014 as well.
		assertEquals(-32014, Esql.DISCONNECT(new CobolVar[] {sqlca, zero, dst[0], dst[1]}));
		assertEquals(0, Esql.DISCONNECT(new CobolVar[] {sqlca, zero, src[0], src[1]}));
		// A URL no driver accepts makes CONNECT fail with a negative code and a message in
		// SQLERRMC.
		Factory.setEnv("jdbc.url", "jdbc:nosuchdb:");
		assertTrue(connect("SOURCE_CONN") < 0);
		assertTrue(sqlcode.toint() < 0);
		assertTrue(sqlerrmc.toString().trim().length() > 0);
	}

	@Test
	void cursorFetchesUntilNoData() {
		table();
		NumericVar id = num(4, 0, 0), amt = num(7, 2, 0), ind = num(4, 0, 0);
		PicX name = text(5, "");
		// The parameter is 1, so the cursor returns rows 2 and 3 only.
		h.set(rt.declareStmt(sqlca, "C1", "SELECT ID, NAME, AMT FROM T WHERE ID > ? ORDER BY ID", null, this));
		assertTrue(rt.setParam(h, num(4, 0, 1), 0, 1, null, null, "IN"));
		rt.bindCol(h, id, 0, 1, null, null);
		// ind is the indicator for the NAME column, and the other columns have none.
		rt.bindCol(h, name, 0, 2, ind, null);
		rt.bindCol(h, amt, 0, 3, null, null);
		assertTrue(rt.open(sqlca, h));
		assertTrue(rt.fetch(sqlca, h, EsqlCursor.FETCH_NEXT));
		assertEquals(0, sqlcode.toint());
		assertEquals(2, id.toint());
		// Row 2 has a NULL name, so the indicator is set to -1.
		assertEquals(-1, ind.toint());
		assertTrue(rt.fetch(sqlca, h, EsqlCursor.FETCH_NEXT));
		assertEquals(0, sqlcode.toint());
		// "Charlotte" has 9 characters and the item holds 5: the value is truncated, the indicator
		// holds the full length 9 and SQLWARN1 is set to "W".
		assertEquals("Charl", name.toString());
		assertEquals(9, ind.toint());
		assertEquals("W", sqlwarn1.toString());
		assertEquals(0, new BigDecimal("3.25").compareTo(amt.num().toBigDecimal()));
		// A fetch past the last row still returns true but sets SQLCODE to SQL_NO_DATA_FOUND,
		// which is how the loop ends.
		assertTrue(rt.fetch(sqlca, h, EsqlCursor.FETCH_NEXT));
		assertEquals(EsqlRuntime.SQL_NO_DATA_FOUND, sqlcode.toint());
		assertTrue(rt.closeCursor(sqlca, "C1", this));
	}

	@Test
	void positionedUpdateAndDelete() {
		table();
		// The extra true argument declares the cursor updatable, which rsUpdateCol, rsUpdateRow
		// and rsDeleteRow need.
		h.set(rt.declareStmt(sqlca, "C2", "SELECT ID, NAME FROM T ORDER BY ID", null, this, true));
		assertTrue(rt.open(sqlca, h));
		rt.fetch(sqlca, h, EsqlCursor.FETCH_NEXT);
		assertTrue(rt.rsUpdateCol(sqlca, h, "NAME", text(8, "Anna"), 0, 2, null, null));
		assertTrue(rt.rsUpdateRow(sqlca, h));
		// The second fetch moves to row 2, which is deleted, so one row named Anna and two rows in
		// all remain.
		rt.fetch(sqlca, h, EsqlCursor.FETCH_NEXT);
		assertTrue(rt.rsDeleteRow(sqlca, h));
		assertTrue(rt.closeCursor(sqlca, "C2", this));
		assertEquals(1, count("SELECT COUNT(*) FROM T WHERE NAME = 'Anna'"));
		assertEquals(2, count("SELECT COUNT(*) FROM T"));
	}

	private int count(String query) {
		// The item starts at -1, so a count that never gets written reads -1 rather than 0.
		NumericVar n = num(4, 0, -1);
		ObjectVar c = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "C", false, 0, 0, false, false, false);
		// A null cursor name declares a plain statement that execute runs once, with its single
		// column bound.
		c.set(rt.declareStmt(sqlca, null, query, null, this));
		rt.bindCol(c, n, 0, 1, null, null);
		assertTrue(rt.execute(sqlca, c));
		return n.toint();
	}

	@Test
	void insertCommitAndRollback() {
		// Autocommit is turned off before table() connects, and the COMMIT keeps the three seeded
		// rows apart from the rollback below.
		Factory.setEnv("jdbc.autocommit", "false");
		table();
		sql("COMMIT");
		NumericVar id = num(4, 0, 4);
		h.set(rt.declareStmt(sqlca, null, "INSERT INTO T (ID, NAME, AMT) VALUES (?, ?, ?)", null, this));
		rt.setParam(h, id, 0, 1, null, null, "IN");
		rt.setParam(h, text(10, "Bob"), 0, 2, null, null, "IN");
		// The -1 indicator inserts NULL for AMT whatever the host item holds.
		rt.setParam(h, num(7, 2, 0), 0, 3, num(4, 0, -1), null, "IN");
		assertTrue(rt.execute(sqlca, h));
		// SQLERRD3 receives the number of rows changed, 1 for the insert.
		assertEquals(1, sqlerrd3.toint());
		assertTrue(rt.commit(sqlca));
		id.set(5);
		assertTrue(rt.execute(sqlca, h));
		// The rollback undoes row 5, so four rows remain and Bob appears once with a NULL amount.
		assertTrue(rt.rollback(sqlca));
		assertEquals(1, count("SELECT COUNT(*) FROM T WHERE NAME = 'Bob' AND AMT IS NULL"));
		assertEquals(4, count("SELECT COUNT(*) FROM T"));
		id.set(4);
		// Reusing id 4 breaks the primary key, so execute returns false and SQLCODE goes negative.
		assertFalse(rt.execute(sqlca, h));
		assertTrue(sqlcode.toint() < 0);
	}

	@Test
	void preparedStatementAndNullWithoutIndicator() {
		table();
		assertTrue(rt.prepare(sqlca, "S1", "UPDATE T SET AMT = ? WHERE ID = ?"));
		// declare looks the statement up by the name S1 given to prepare.
		h.set(rt.declare(sqlca, null, "S1", null, this));
		// 1234 at scale 2 is 12.34, written to row 3 by the second parameter.
		rt.setParam(h, num(7, 2, 1234), 0, 1, null, null, "IN");
		rt.setParam(h, num(4, 0, 3), 0, 2, null, null, "IN");
		assertTrue(rt.execute(sqlca, h));
		assertEquals(1, sqlerrd3.toint());
		assertEquals(1, count("SELECT COUNT(*) FROM T WHERE AMT = 12.34"));
		// A statement with a syntax error makes prepare return false with a negative SQLCODE.
		assertFalse(rt.prepare(sqlca, "S2", "SELEC nothing"));
		assertTrue(sqlcode.toint() < 0);
		// SELECT INTO a NULL column without an indicator
		PicX name = text(5, "x");
		h.set(rt.declareStmt(sqlca, null, "SELECT NAME FROM T WHERE ID = 2", null, this));
		rt.bindCol(h, name, 0, 1, null, null);
		assertTrue(rt.execute(sqlca, h));
		// A NULL fetched into an item with no indicator still returns true, but SQLCODE is 1405.
		assertEquals(1405, sqlcode.toint());
	}

	/** Called by H2 for BOTH: returns its arguments changed, one column per parameter. */
	public static ResultSet both(Connection conn, int a, String s) throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("A", Types.INTEGER, 10, 0);
		rs.addColumn("S", Types.VARCHAR, 20, 0);
		// H2 calls a function that returns a ResultSet once with this column-list URL to learn its
		// columns, so rows are added only on the real call.
		if (!conn.getMetaData().getURL().equals("jdbc:columnlist:connection")) {
			rs.addRow(a * 2, s + "!");
		}
		return rs;
	}

	@Test
	void procedureWithOutVariables() {
		table();
		sql("CREATE ALIAS BOTH FOR 'com.veltera.rts.EsqlTest.both'");
		NumericVar a = num(4, 0, 21);
		PicX s = text(5, "hi");
		// Arguments come in pairs of host item and indicator. After the call a holds 21 doubled,
		// 42, and s holds "hi!" padded to 5.
		assertTrue(rt.procedure(sqlca, "{call BOTH(?, ?)}", new CobolVar[] {a, null, s, null}), sqlerrmc.toString());
		assertEquals(0, sqlcode.toint());
		assertEquals(42, a.toint());
		assertEquals("hi!  ", s.toString());
	}
}
