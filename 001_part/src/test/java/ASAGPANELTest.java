/*
 * Starts the application server once, under a display only, and drives the ASA$GPANEL program
 * through its Swing windows; one test instead calls the program outside the server. start launches
 * the program as a server session and polls with waitFor until the panel frame shows a filled
 * client grid. grid, menu and dialog locate components by column name, item text or showing state
 * through the recursive find, while click and select push actions onto the event dispatch thread.
 * After each test, exit closes the panel through its Exit item and kills every session flagged
 * standIn, so the next test begins with only the clients it starts itself.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

/**
 * ASA$GPANEL in the stand-in application server, driven through its windows (under a display
 * only): the clients it lists and kills, the users it loads from the password file and saves
 * back; and outside the server, its refusal.
 */
class ASAGPANELTest
{
	/**
	 * Static because the password property set in server() points into it; each user test rewrites
	 * the file there before it starts the panel.
	 */
	@TempDir
	static Path dir;

	private static AppServerImpl as;

	@BeforeAll
	static void server()
	{
		// Every test waits for a showing window or dialog, so without a display this assumption
		// skips the whole class.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Both properties are set before AppServerImpl.get() is called; the user tests expect the
		// panel to read and write the password file at this path.
		System.setProperty("veltera.as.password", dir.resolve("password.properties").toString());
		System.setProperty("veltera.file.lock_manager", "com.veltera.as.locking.InternalLockManager");
		as = AppServerImpl.get();
	}

	@AfterAll
	static void clear()
	{
		// Removes both properties so that later test classes in the same JVM do not see them.
		System.clearProperty("veltera.as.password");
		System.clearProperty("veltera.file.lock_manager");
	}

	static void waitFor(BooleanSupplier ok)
	{
		// Polls at most 200 times at 50 ms, about ten seconds in all, and stops as soon as the
		// condition holds.
		for (int i = 0; i < 200 && !ok.getAsBoolean(); i++)
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
			}
		// Checks once more after the loop, so a timeout fails the test instead of letting it go
		// on.
		assertEquals(true, ok.getAsBoolean());
	}

	static void edt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	static <T> T find(Container c, Class<T> k, java.util.function.Predicate<T> p)
	{
		// A JMenu keeps its items in its popup rather than among its children, so
		// getMenuComponents is what lets menu() reach items inside the menus of the menu bar.
		Component[] cs = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
		for (Component x : cs)
		{
			if (k.isInstance(x) && p.test(k.cast(x)))
				return k.cast(x);
			// Depth-first: a match inside an earlier child wins over a later sibling, and null
			// comes back only when the whole tree has no match.
			T f = x instanceof Container ? find((Container) x, k, p) : null;
			if (f != null)
				return f;
		}
		return null;
	}

	private static JFrame panel()
	{
		// The panel is recognised among the showing frames by its title prefix, so this gives null
		// once the panel has closed, which exit() waits for.
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f.getTitle().startsWith("Application Server - "))
				return (JFrame) f;
		return null;
	}

	static JDialog dialog()
	{
		// Takes whichever showing JDialog Window.getWindows lists first, whatever its owner; the
		// tests rely on only one being open at a time.
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof JDialog)
				return (JDialog) w;
		return null;
	}

	/** the grid shown with that column */
	private static JTable grid(String column)
	{
		return find(panel(), JTable.class, t -> {
			// Only a showing table counts, so a grid on an unselected tab is not found until its
			// tab is selected.
			if (!t.isShowing())
				return false;
			for (int i = 0; i < t.getModel().getColumnCount(); i++)
				if (t.getModel().getColumnName(i).equals(column))
					return true;
			return false;
		});
	}

	private static List<String> column(JTable t, int c)
	{
		// Reads the model rather than the view, so rows come in model order; String.valueOf turns
		// a null cell into the text "null".
		String[] s = new String[t.getModel().getRowCount()];
		for (int r = 0; r < s.length; r++)
			s[r] = String.valueOf(t.getModel().getValueAt(r, c));
		return Arrays.asList(s);
	}

	private static JMenuItem menu(String text)
	{
		return find(panel().getJMenuBar(), JMenuItem.class, i -> i.getText().equals(text));
	}

	static void click(AbstractButton b) throws Exception
	{
		// doClick fires the button's listeners on the event thread, and invokeAndWait returns once
		// they have run; any later reaction of the program is waited for with waitFor.
		edt(b::doClick);
	}

	private static void select(JTable t, int row) throws Exception
	{
		// With toggle and extend both false, the selection becomes that single row.
		edt(() -> t.changeSelection(row, 0, false, false));
	}

	/** Runs the panel as a client session and waits for its window. */
	private static void start()
	{
		try
		{
			// Null arguments; any checked failure is rethrown unchecked, so callers need not
			// declare it.
			as.startProgram("ASA$GPANEL", null);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
		// The panel counts as ready only once its client grid has at least one row, because its
		// own session is listed there as well.
		waitFor(() -> panel() != null && grid("Host name") != null && grid("Host name").getRowCount() > 0);
	}

	/** Ends the panel and the stand-in clients. */
	@AfterEach
	void exit() throws Exception
	{
		// The panel is closed through its own Exit item, and the loop waits until the frame is
		// gone before the client sessions are killed.
		if (panel() != null)
			click(menu("Exit"));
		waitFor(() -> panel() == null);
		for (AppServerImpl.Session s : as.sessions())
			if (s.standIn)
				AppServerImpl.kill(s.tid, 0);
	}

	@Test
	void outsideTheServerItSaysSoAndEnds() throws Exception
	{
		// The call blocks until its message box is answered, so it runs on a thread of its own,
		// and rc carries its result back, or the exception it threw.
		Object[] rc = new Object[1];
		Thread t = new Thread(() -> rc[0] = call());
		t.start();
		waitFor(() -> dialog() != null);
		JOptionPane p = find(dialog(), JOptionPane.class, x -> true);
		assertEquals("Not in Application Server Environment", p.getMessage());
		click(find(dialog(), AbstractButton.class, b -> b.getText().equals("OK")));
		// After at most ten seconds; if the call threw, rc holds the exception and the cast fails.
		t.join(10000);
		assertEquals(1, ((CobolVar) rc[0]).toint());
	}

	private static Object call()
	{
		try
		{
			return Factory.call("ASA$GPANEL", null, null);
		}
		catch (Exception e)
		{
			return e;
		}
	}

	@Test
	void theClientsAreListedAndAnotherIsKilledButNotItself() throws Exception
	{
		// Two clients start before the panel, each with one open file and one key, so that the
		// grid holds three rows with the panel's own session last.
		as.startClient("anna", "pc-anna", "cust.dat", Arrays.asList("0001"));
		AppServerImpl.Session bob = as.startClient("bob", "pc-bob", "orders.dat", Arrays.asList("A-17"));
		start();
		JTable clients = grid("Host name");
		// Column 1 holds the users and column 4 the program of each session, in the order in which
		// the sessions were started.
		assertEquals(Arrays.asList("[1] anna", "[1] bob", "[0] " + System.getProperty("user.name")),
			column(clients, 1));
		assertEquals(Arrays.asList("CLIENT", "CLIENT", "ASA$GPANEL"), column(clients, 4));
		// its own session cannot be killed
		select(clients, 2);
		waitFor(() -> !menu("Terminates Selected [Del]").isEnabled());
		// bob's row shows his file and lock; kill him
		select(clients, 1);
		// The file grid fills only once the selection has reached the program, so its content and
		// the enabled item are polled together.
		waitFor(() -> {
			JTable files = grid("Open Mode");
			return files != null && column(files, 0).contains("orders.dat") && menu("Terminates Selected [Del]").isEnabled();
		});
		assertEquals("A-17", grid("Open Mode").getModel().getValueAt(1, 3));
		click(menu("Terminates Selected [Del]"));
		waitFor(() -> dialog() != null);
		// The kill goes ahead only after the confirmation dialog's Kill button is pressed.
		click(find(dialog(), AbstractButton.class, b -> b.getText().equals("Kill")));
		// The grid goes from three rows to two, and the server no longer knows bob's session.
		waitFor(() -> clients.getModel().getRowCount() == 2);
		assertNull(as.session(bob.tid));
		assertFalse(column(clients, 1).contains("[1] bob"));
	}

	@Test
	void theUsersOfThePasswordFileAreSavedBackInTheFormTheyAreRead() throws Exception
	{
		Path pwd = dir.resolve("password.properties");
		// Two users after a comment line, each written as user.name followed by an id and a
		// password value.
		Files.write(pwd, Arrays.asList("# users", "user.anna=0 0A1B", "user.bob=1 2C3D"));
		start();
		// Tab 2 holds the user grid, and grid() finds that grid only once the tab shows.
		edt(() -> find(panel(), JTabbedPane.class, x -> true).setSelectedIndex(2));
		waitFor(() -> grid("Admin") != null && grid("Admin").isShowing());
		JTable users = grid("Admin");
		assertEquals(Arrays.asList("anna", "bob"), column(users, 0));
		// Column 3 holds each user's id.
		assertEquals(Arrays.asList("0", "1"), column(users, 3));
		select(users, 1);
		// a disabled item takes no click: wait till the program has enabled it
		waitFor(() -> menu("Deletes Selected [Del]").isEnabled());
		click(menu("Deletes Selected [Del]"));
		// A deletion marks the list as changed, which enables Save; saving disables it again, so
		// the disabled item marks a file that has been written.
		waitFor(() -> users.getModel().getRowCount() == 1 && menu("Save Users list [F8]").isEnabled());
		click(menu("Save Users list [F8]"));
		waitFor(() -> !menu("Save Users list [F8]").isEnabled());
		List<String> lines = Files.readAllLines(pwd);
		assertEquals(Arrays.asList("#user.<name>=<id> <passwd>", "user.anna=0 0A1B"), lines.subList(1, 3));
		assertEquals(3, lines.size());
	}

	/** Users / Add User: the new user's name in the grid, then the password window */
	private static void addUser(JTable users, String name, String password) throws Exception
	{
		waitFor(() -> menu("Add User [F7]").isEnabled());
		click(menu("Add User [F7]"));
		// Add User opens an editor in a new grid row; stopping the edit commits the name, after
		// which the program opens the password window.
		waitFor(() -> users.isEditing());
		edt(() -> {
			((JTextField) users.getEditorComponent()).setText(name);
			users.getCellEditor().stopCellEditing();
		});
		// the window is built anew each time (a blank one would hold no password fields)
		waitFor(() -> dialog() != null && find(dialog(), JPasswordField.class, f -> true) != null);
		JDialog d = dialog();
		// the password and its confirmation: every password field of the window
		edt(() -> find(d, JPasswordField.class, f -> {
			f.setText(password);
			return false;
		}));
		click(find(d, AbstractButton.class, b -> b.getText().equals("OK")));
		// Waits for the window to close, so that the next addUser does not find this one.
		waitFor(() -> dialog() == null);
	}

	@Test
	void twoUsersAddedInOneSessionAreSavedWithTheirDigests() throws Exception
	{
		Path pwd = dir.resolve("password.properties");
		// Only a comment line, so the grid starts empty and the users added are its only rows.
		Files.write(pwd, Arrays.asList("# users"));
		start();
		edt(() -> find(panel(), JTabbedPane.class, x -> true).setSelectedIndex(2));
		waitFor(() -> grid("Admin") != null && grid("Admin").isShowing());
		JTable users = grid("Admin");
		addUser(users, "carl", "s3cret");
		addUser(users, "dora", "pw1");
		assertEquals(Arrays.asList("carl", "dora"), column(users, 0));
		waitFor(() -> menu("Save Users list [F8]").isEnabled());
		click(menu("Save Users list [F8]"));
		waitFor(() -> !menu("Save Users list [F8]").isEnabled());
		List<String> lines = Files.readAllLines(pwd).subList(2, 4);
		// Each user is saved with a numeric id and a password value of 40 uppercase hex digits.
		assertTrue(lines.get(0).matches("user.carl=\\d+ [0-9A-F]{40}") && lines.get(1).matches("user.dora=\\d+ [0-9A-F]{40}"),
			lines.toString());
		// The different passwords give different stored values.
		assertNotEquals(lines.get(0).split(" ")[1], lines.get(1).split(" ")[1]);
	}
}
