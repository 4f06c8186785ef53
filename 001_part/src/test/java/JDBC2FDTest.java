/*
 * Tests JDBC2FD against an in-memory H2 database that database() fills once with a table ORDERS,
 * an index on it and a view V1, and points the program at through the veltera.jdbc.driver and
 * veltera.jdbc.url system properties. The batch tests go through call(), which hands the program
 * its command-line arguments and brackets its run with a push and a pop on Factory's active calls.
 * batch() also captures what the job writes to System.err. The window test runs the program on its
 * own thread, walks the component tree to reach its widgets and drives them on the event dispatch
 * thread. It polls each outcome with waitFor and ends the program with Escape.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.rts.Factory;

/**
 * JDBC2FD on an H2 database: the batch job from its command line, and the window driven through
 * its accept loop (under a display only).
 */
class JDBC2FDTest
{
	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
	 * the schema made in database() is still there when the program opens its own connection
	 * later.
	 */
	private static final String URL = "jdbc:h2:mem:jdbc2fd;DB_CLOSE_DELAY=-1";

	/**
	 * Runs once before all tests: the table has one column of each SQL type whose copybook line
	 * batchWritesTheCopybooksOfATable checks, and the view V1 has no index, which gives the
	 * no-keys warning.
	 */
	@BeforeAll
	static void database() throws SQLException
	{
		try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement())
		{
			s.execute("CREATE TABLE ORDERS (ID INTEGER PRIMARY KEY, NAME VARCHAR(40), PRICE DECIMAL(10,2), "
				+ "QTY NUMERIC(5), ODATE DATE, STAMP TIMESTAMP, SMALLV SMALLINT, BIGV BIGINT, RATE DOUBLE PRECISION, "
				+ "BIN VARBINARY(16))");
			s.execute("CREATE INDEX ORD_NAME ON ORDERS(NAME, QTY)");
			s.execute("CREATE VIEW V1 AS SELECT ID, NAME FROM ORDERS");
		}
		// Set only after the schema exists; a test that changes veltera.jdbc.url puts URL back in
		// a finally so the tests after it still reach this database.
		System.setProperty("veltera.jdbc.driver", "org.h2.Driver");
		System.setProperty("veltera.jdbc.url", URL);
	}

	/**
	 * The pop sits in finally so the active-call stack stays balanced even when the program
	 * throws; call(null) passes no linkage arguments, and the job takes its table and directory
	 * from the command line set just before.
	 */
	private static void call(String... args)
	{
		JDBC2FD p = new JDBC2FD();
		p._setCommandLineArgs(args);
		Factory.activeCallsPush(p, null);
		try
		{
			p.call(null);
		}
		finally
		{
			Factory.activeCallsPop();
		}
	}

	/** the batch job; returns what it reported on System.err */
	private static String batch(String... args)
	{
		// The real System.err is saved and put back in finally; an empty result means the job
		// reported nothing.
		PrintStream err = System.err;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setErr(new PrintStream(b, true));
		try
		{
			call(args);
		}
		finally
		{
			System.setErr(err);
		}
		return b.toString();
	}

	/** the file's lines without their trailing blanks */
	private static String read(Path p) throws IOException
	{
		// Trailing blanks are dropped from each line so the comparison does not depend on padding,
		// and every line, the last included, ends in '\n'; an empty file gives "".
		StringBuilder sb = new StringBuilder();
		for (String l : Files.readAllLines(p))
			sb.append(l.stripTrailing()).append('\n');
		return sb.toString();
	}

	@Test
	void batchWritesTheCopybooksOfATable(@TempDir Path dir) throws IOException
	{
		// Arguments are the table name, then the output directory. Each column maps by its SQL
		// type: DECIMAL(10,2) PRICE becomes PIC 9(8)v9(2), 10 digits split 8 and 2; DATE and
		// TIMESTAMP get an EFD DATE directive above them and VARBINARY an EFD BINARY one.
		assertEquals("", batch("ORDERS", dir.toString()));
		assertEquals("            >>SOURCE FORMAT FREE\n\n01  ORDERS-RECORD.\n"
			+ "    03 ID PIC S9(10).\n    03 NAME PIC X(40).\n    03 PRICE PIC 9(8)v9(2).\n    03 QTY PIC 9(5).\n"
			+ "*>((EFD DATE=YYYYMMDD))\n    03 ODATE PIC 9(8).\n*>((EFD DATE=YYYYMMDDHHNNSSTT))\n    03 STAMP PIC 9(16).\n"
			+ "    03 SMALLV PIC S9(5).\n    03 BIGV PIC S9(19).\n    03 RATE USAGE DOUBLE.\n"
			+ "*>((EFD BINARY))\n    03 BIN PIC X(16).\n\n            >>SOURCE FORMAT PREVIOUS\n",
			read(dir.resolve("ORDERS.wrk")));
		// The .fd copybook only names the file and copies the .wrk record layout into it.
		assertEquals("            >>SOURCE FORMAT FREE\n\nFD ORDERS.\n   copy \"ORDERS.wrk\"\n\n"
			+ "            >>SOURCE FORMAT PREVIOUS\n", read(dir.resolve("ORDERS.fd")));
		// the first index is the primary key's, whose name H2 makes up
		String sl = read(dir.resolve("ORDERS.sl"));
		// Matched as a pattern because the record key's index name is generated; the name list
		// after "=" keeps the index's column order, NAME then QTY. sl is the failure message, so a
		// mismatch shows the actual text.
		assertTrue(sl.matches("(?s) +>>SOURCE FORMAT FREE\n\nSELECT ORDERS ASSIGN TO \"ORDERS\"\n"
			+ " +ORGANIZATION INDEXED\n +ACCESS DYNAMIC\n +RECORD KEY PRIMARY_KEY_\\w+ = ID\n"
			+ " +ALTERNATE KEY ORD_NAME = NAME, QTY\n +\\.\n\n +>>SOURCE FORMAT PREVIOUS\n"), sl);
	}

	@Test
	void batchWarnsOfNoKeysAndReportsWhatFails(@TempDir Path dir) throws IOException
	{
		// V1 is a view, so it has no keys or indexes to list, yet the job still succeeds with
		// nothing on System.err.
		assertEquals("", batch("V1", dir.toString()));
		assertTrue(read(dir.resolve("V1.sl")).contains(
			"       ACCESS DYNAMIC\n*> WARNING: No Keys/Indexes available for this Table\n       .\n"));
		// trim drops the line end of the report; the absent NOSUCH.wrk shows that nothing is
		// written when the table is not found.
		assertEquals("Table does not exist or has been removed", batch("NOSUCH", dir.toString()).trim());
		assertFalse(Files.exists(dir.resolve("NOSUCH.wrk")));
		// The directory "none" is never created inside the temporary directory.
		assertEquals("Invalid output directory!", batch("ORDERS", dir.resolve("none").toString()).trim());
		// No registered driver accepts this URL, so DriverManager fails and the job reports that
		// exception's message.
		System.setProperty("veltera.jdbc.url", "jdbc:nosuch:db");
		try
		{
			assertTrue(batch("ORDERS", dir.toString()).contains("No suitable driver found for jdbc:nosuch:db"));
		}
		finally
		{
			System.setProperty("veltera.jdbc.url", URL);
		}
	}

	/**
	 * Depth-first search: each child is tested before its own children are searched, and the first
	 * component of class k that p accepts is returned, or null when there is none.
	 */
	private static <T extends Component> T find(Container c, Class<T> k, Predicate<T> p)
	{
		for (Component x : c.getComponents())
		{
			if (k.isInstance(x) && p.test(k.cast(x)))
				return k.cast(x);
			T f = x instanceof Container ? find((Container) x, k, p) : null;
			if (f != null)
				return f;
		}
		return null;
	}

	/**
	 * Polls every 50 ms, at most 200 times (about 10 seconds), then asserts the condition once
	 * more so a timeout fails the test.
	 */
	private static void waitFor(BooleanSupplier done) throws Exception
	{
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(done.getAsBoolean());
	}

	/**
	 * invokeAndWait runs r on the event dispatch thread and blocks until it is done, so the Swing
	 * components are only touched there.
	 */
	private static void edt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * The event is posted to the queue for whichever component holds focus, as a real key press
	 * would be, so it is handled by the same path as typing.
	 */
	private static void key(int code) throws Exception
	{
		edt(() -> {
			Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			Toolkit.getDefaultToolkit().getSystemEventQueue()
				.postEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
		});
	}

	/** H2 calls its tables BASE TABLE, which JDBC2FD leaves out: the grid shows the views */
	private static int views() throws SQLException
	{
		// Null patterns match every catalog, schema and table; only rows of type VIEW are counted.
		int n = 0;
		try (Connection c = DriverManager.getConnection(URL); ResultSet r = c.getMetaData().getTables(null, null, null, null))
		{
			while (r.next())
				n += "VIEW".equals(r.getString("TABLE_TYPE")) ? 1 : 0;
		}
		return n;
	}

	@Test
	void windowListsFiltersGeneratesAndClosesOnEscape(@TempDir Path dir) throws Exception
	{
		// Skipped, not failed, where there is no display.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
		int views = views();
		// With no arguments the program opens its window; it runs on its own thread because it
		// stays in its accept loop until Escape.
		Thread program = new Thread(() -> call());
		program.start();
		JFrame[] frame = new JFrame[1];
		// A one-element array lets the lambda hand the frame it finds back to the test.
		waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f instanceof JFrame && "JDBC2FD".equals(f.getTitle()))
					frame[0] = (JFrame) f;
			return frame[0] != null;
		});
		JFrame f = frame[0];
		// Waits until the grid is actually showing before looking up the widgets and clicking.
		waitFor(() -> find(f, JTable.class, t -> t.isShowing()) != null);
		JTable grid = find(f, JTable.class, t -> true);
		AbstractButton connect = find(f, AbstractButton.class, b -> b.getText().equals("Connect and list tables"));
		edt(connect::doClick);
		// After connecting, the grid lists only the views, so its row count equals views().
		waitFor(() -> grid.getRowCount() == views);
		AbstractButton viewsBox = find(f, AbstractButton.class, b -> b.getText().equals("Show views"));
		// Unchecking Show views empties the grid; checking it again brings the same rows back.
		edt(viewsBox::doClick);
		waitFor(() -> grid.getRowCount() == 0);
		edt(viewsBox::doClick);
		waitFor(() -> grid.getRowCount() == views);

		// the output directory is taken when the focus leaves its field (its after procedure)
		JTextField out = find(f, JTextField.class, t -> t.getText().equals(System.getProperty("user.dir")));
		// The field is found by its starting text, the current directory. Moving focus away to the
		// grid afterwards is what makes the program take the new value.
		edt(out::requestFocusInWindow);
		waitFor(out::isFocusOwner);
		edt(() -> out.setText(dir.toString()));
		edt(grid::requestFocusInWindow);
		waitFor(grid::isFocusOwner);
		// Column 2 holds the table name; V1's row becomes the only selection.
		edt(() -> {
			for (int i = 0; i < grid.getRowCount(); i++)
				if ("V1".equals(grid.getValueAt(i, 2)))
					grid.setRowSelectionInterval(i, i);
		});
		// once connected F5 is Generate (key.f5=exception=102)
		key(KeyEvent.VK_F5);
		// Waits for the .sl file, then expects .wrk and .fd to exist as well; the status label
		// then has to show the success message with the output directory.
		waitFor(() -> Files.exists(dir.resolve("V1.sl")));
		assertTrue(Files.exists(dir.resolve("V1.wrk")) && Files.exists(dir.resolve("V1.fd")));
		waitFor(() -> find(f, JLabel.class,
			l -> l.getText().trim().equals("Copybooks for V1 have been correctly generated into " + dir)) != null);

		// Escape ends the accept loop; join waits at most 10 seconds, and isAlive catches a
		// program that did not stop.
		key(KeyEvent.VK_ESCAPE);
		program.join(10000);
		assertFalse(program.isAlive());
		// The frame is disposed on the event dispatch thread.
		edt(f::dispose);
	}
}
