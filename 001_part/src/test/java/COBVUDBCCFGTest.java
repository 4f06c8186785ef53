/*
 * Tests the COBVUDBCCFG program in two ways: its paragraphs are called directly through reflection
 * on fresh instances, whose working items are read and set by field name, and the whole program
 * runs on a thread while the test drives its window. The reflective tests load a settings file
 * from a temporary home directory, save it to a file or to a Preferences subtree under a test
 * root, and load it back. TEST-CONNECTION is checked against a live RemoteFileServer on a free
 * port and against a port that has just been closed. The window tests reuse ASAGPANELTest's
 * polling, search and event-thread helpers; settings set in BeforeAll are cleared, and the test
 * Preferences nodes removed, once all tests are done.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.io.RemoteFileServer;
import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

/**
 * COBVUDBCCFG's settings stores and its Test connection, through the program's own paragraphs
 * (the window's accept loop is not entered); its database tree in its running window.
 */
class COBVUDBCCFGTest
{
	/** two databases as the program writes them: the settings that differ from the defaults */
	private static final String INI = "[alpha]\nHostname=localhost\nPort=10999\nEfdDirectory=/data/efd\n"
		+ "FilePrefix=/data/pref/\nFileSuffix=.dat\nFileCase=2\nCblFlags=-Dcm\nCharSet=OEM\n"
		+ "JulianBaseDate=2000/01/01\nSignedIndex=Yes\nStringsNotNull=Yes\nMaxOpenCache=64\nReadOnly=No\n"
		+ "SqlTrace=Yes\n\n[beta]\nHostname=other\n\n";

	@BeforeAll
	static void settings()
	{
		// as MAIN sets it, so that the lines are written without their trailing blanks
		Factory.setEnv("strip-trailing-spaces", "1");
		// Registry saves go below this Preferences root, which clean() removes afterwards.
		Factory.setEnv("registry.root", "/veltera-test-udbc");
	}

	@AfterAll
	static void clean() throws Exception
	{
		// Clears user.home, which open() sets, together with the other keys, so that no later test
		// class sees them.
		for (String k : new String[] {"strip-trailing-spaces", "registry.root", "hostname", "fileserver.port", "file.index",
			"user.home"})
			Factory.setEnv(k, null);
		// from the bottom up: removing the top node alone leaves the folders of the levels below
		for (String n : new String[] {"/Software/Veryant/UDBC", "/Software/Veryant", "/Software", ""})
		{
			Preferences.userRoot().node("/veltera-test-udbc" + n).removeNode();
			// Each removal is flushed to the backing store before the next level up is removed.
			Preferences.userRoot().flush();
		}
	}

	private static Object run(COBVUDBCCFG p, String paragraph) throws Exception
	{
		// Paragraphs are methods named like LOAD_FROM_FILE for LOAD-FROM-FILE; setAccessible lets
		// the test reach them.
		Method m = COBVUDBCCFG.class.getDeclaredMethod(paragraph);
		m.setAccessible(true);
		try
		{
			return m.invoke(p);
		}
		catch (InvocationTargetException e)
		{
			// Unwraps the reflective wrapper, so the paragraph's own exception reaches the test.
			throw (Exception) e.getCause();
		}
	}

	private static CobolVar item(COBVUDBCCFG p, String name) throws Exception
	{
		Field f = COBVUDBCCFG.class.getDeclaredField(name);
		f.setAccessible(true);
		// The caller casts the item to PicX wherever it needs an occurrence through at().
		return (CobolVar) f.get(p);
	}

	/** a program that has loaded dir/.udbc.ini as it does on a system that is not Windows */
	private static COBVUDBCCFG load(Path dir) throws Exception
	{
		Assumptions.assumeFalse(Files.exists(Path.of("/etc/udbc.ini")));
		COBVUDBCCFG p = new COBVUDBCCFG();
		// USER_HOME has to be set before LOAD_FROM_FILE runs, since the load then reads
		// dir/.udbc.ini and writes its backup into dir.
		item(p, "USER_HOME").set(dir.toString());
		run(p, "LOAD_FROM_FILE");
		return p;
	}

	@Test
	void iniFileIsBackedUpLoadedAndSavedBack(@TempDir Path dir) throws Exception
	{
		Path ini = dir.resolve(".udbc.ini");
		Files.writeString(ini, INI);
		COBVUDBCCFG p = load(dir);
		assertEquals(2, item(p, "DB_COUNT").toint());
		// Loading copies the file unchanged to .udbc.bak beside it.
		assertEquals(INI, Files.readString(dir.resolve(".udbc.bak")));
		// With the file deleted, SAVE_FILE has to write it anew from the loaded items, and the
		// result must match INI exactly.
		Files.delete(ini);
		run(p, "SAVE_FILE");
		assertEquals(INI, Files.readString(ini));
	}

	@Test
	void registryKeepsTheSameSettingsAndForgetsARemovedDatabase(@TempDir Path dir) throws Exception
	{
		Files.writeString(dir.resolve(".udbc.ini"), INI);
		// The settings travel from the file to the registry through one instance and come back
		// through a fresh one, so only the registry can carry them.
		run(load(dir), "SAVE_REGISTRY");
		COBVUDBCCFG p = new COBVUDBCCFG();
		run(p, "LOAD_FROM_REGISTRY");
		// Points the save at out.ini, so the original file is not compared against itself.
		item(p, "INI_FILE").set(dir.resolve("out.ini").toString());
		run(p, "SAVE_FILE");
		assertEquals(INI, Files.readString(dir.resolve("out.ini")));
		// REMOVE-DATABASE blanks the name and saves: every key goes, the others are written again
		((PicX) item(p, "DB_NAME")).at(2).setSpace();
		run(p, "SAVE_REGISTRY");
		COBVUDBCCFG q = new COBVUDBCCFG();
		run(q, "LOAD_FROM_REGISTRY");
		// Only alpha is left after the save.
		assertEquals(1, item(q, "DB_COUNT").toint());
		assertEquals("alpha", ((PicX) item(q, "DB_NAME")).at(1).toString().trim());
	}

	/** runs TEST-CONNECTION with the host and port on the screen; returns the message it shows */
	private static String testConnection(String port) throws Exception
	{
		COBVUDBCCFG p = new COBVUDBCCFG();
		item(p, "SCR_HOST").set("localhost");
		// The port is passed as text, just as the screen field holds it.
		item(p, "SCR_PORT").set(port);
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Without a display the program prints its message to the console instead of showing a
		// box, so System.out is captured here and restored in the finally block.
		System.setOut(new PrintStream(b, true));
		String[] shown = {null};
		try
		{
			// The message box blocks until it is answered, so the paragraph runs on its own
			// thread.
			Thread t = new Thread(() -> {
				try
				{
					run(p, "TEST_CONNECTION");
				}
				catch (Exception e)
				{
					throw new IllegalStateException(e);
				}
			});
			t.start();
			// under a display the message box is a dialog, which is read and closed here
			while (t.isAlive() && !GraphicsEnvironment.isHeadless())
			{
				// On the event thread, each showing option pane is answered with OK, which closes
				// its dialog, and its message is kept; then the loop waits 50 ms for the paragraph
				// to end.
				SwingUtilities.invokeAndWait(() -> {
					for (Window w : Window.getWindows())
						for (JOptionPane o : w.isShowing() ? panes(w) : new JOptionPane[0])
						{
							shown[0] = String.valueOf(o.getMessage());
							o.setValue(JOptionPane.OK_OPTION);
						}
				});
				t.join(50);
			}
			// Headless runs skip the loop and only wait here for the paragraph to end.
			t.join();
		}
		finally
		{
			System.setOut(out);
		}
		// A message from a dialog wins; otherwise the console text is returned.
		return shown[0] != null ? shown[0] : b.toString();
	}

	private static JOptionPane[] panes(Container c)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof JOptionPane)
				return new JOptionPane[] {(JOptionPane) k};
			// Returns the first pane found depth-first, as an array of zero or one element, so the
			// loop above needs no null check.
			JOptionPane[] f = k instanceof Container ? panes((Container) k) : new JOptionPane[0];
			if (f.length > 0)
				return f;
		}
		return new JOptionPane[0];
	}

	@Test
	void testConnectionShowsTheServersVersionOrWhyItFailed() throws Exception
	{
		// Port 0 lets the server bind a free port; the message has to include the server's
		// VERSION.
		try (ServerSocket server = RemoteFileServer.start(0))
		{
			String m = testConnection(Integer.toString(server.getLocalPort()));
			assertTrue(m.startsWith("Connection successful!") && m.contains(RemoteFileServer.VERSION), m);
		}
		int closed;
		// The socket is closed as soon as the port is known, so a connection to that port is
		// refused.
		try (ServerSocket s = new ServerSocket(0))
		{
			closed = s.getLocalPort();
		}
		String m = testConnection(Integer.toString(closed));
		assertTrue(m.startsWith("Connection failed!") && m.contains("Connection refused"), m);
	}

	/**
	 * Set by open() and joined by menu() on Exit.
	 */
	private static Thread program;

	/** the program as it runs, in its window (under a display only), on dir/.udbc.ini; gives its tree */
	private static JTree open(Path dir) throws Exception
	{
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless() || Files.exists(Path.of("/etc/udbc.ini")));
		Files.writeString(dir.resolve(".udbc.ini"), INI);
		// Makes the running program find dir/.udbc.ini as its settings file.
		Factory.setEnv("user.home", dir.toString());
		program = new Thread(() -> {
			try
			{
				// A StopRunException ends the program's thread quietly.
				Factory.call("COBVUDBCCFG", null, null);
			}
			catch (StopRunException e)
			{
			}
		});
		program.start();
		JTree[] t = {null};
		// The window is ready once a showing tree has two rows, one for each database in INI.
		ASAGPANELTest.waitFor(() -> (t[0] = showing(JTree.class, x -> x.getRowCount() == 2)) != null);
		return t[0];
	}

	private static <T extends Component> T showing(Class<T> k, java.util.function.Predicate<T> p)
	{
		for (Frame f : Frame.getFrames())
		{
			// Only showing frames are searched, and within them only showing components.
			T c = f.isShowing() ? ASAGPANELTest.find(f, k, x -> x.isShowing() && p.test(x)) : null;
			if (c != null)
				return c;
		}
		return null;
	}

	/** File / name, and at the end Exit: the program ends and its window goes */
	private static void menu(JTree tree, String name) throws Exception
	{
		JFrame f = (JFrame) SwingUtilities.getWindowAncestor(tree);
		ASAGPANELTest.click(ASAGPANELTest.find(f.getJMenuBar(), JMenuItem.class, i -> i.getText().equals(name)));
		if (name.equals("Exit"))
		{
			// Exit must end the program within ten seconds; the frame is then disposed here, so it
			// cannot be found by a later showing() search.
			program.join(10000);
			assertFalse(program.isAlive());
			ASAGPANELTest.edt(f::dispose);
		}
	}

	@Test
	void settingsLeftForAnotherDatabaseAreSavedUnderTheirOwnName(@TempDir Path dir) throws Exception
	{
		JTree tree = open(dir);
		// Row 1 is beta, whose hostname fills the host field.
		ASAGPANELTest.edt(() -> tree.setSelectionRow(1));
		ASAGPANELTest.waitFor(() -> showing(JTextField.class, x -> x.getText().equals("other")) != null);
		JTextField host = showing(JTextField.class, x -> x.getText().equals("other"));
		ASAGPANELTest.edt(() -> host.setText("other2"));
		ASAGPANELTest.edt(() -> tree.setSelectionRow(0));
		// asked while beta is still selected
		ASAGPANELTest.waitFor(() -> ASAGPANELTest.dialog() != null);
		assertEquals(1, tree.getSelectionRows()[0]);
		// Answering Yes saves beta's edit under beta's own name before alpha's settings fill the
		// screen.
		ASAGPANELTest.click(ASAGPANELTest.find(ASAGPANELTest.dialog(), AbstractButton.class, b -> b.getText().equals("Yes")));
		ASAGPANELTest.waitFor(() -> host.getText().equals("localhost") && tree.getSelectionRows()[0] == 0);
		// Only beta's hostname line differs from INI.
		assertEquals(INI.replace("Hostname=other\n", "Hostname=other2\n"), Files.readString(dir.resolve(".udbc.ini")));
		menu(tree, "Exit");
	}

	@Test
	void aBlankNameIsRefusedAndAskedAgain(@TempDir Path dir) throws Exception
	{
		JTree tree = open(dir);
		// New Database opens an editor on a new third row; the blank name must leave the editor
		// open on that same row, and only gamma is then accepted.
		menu(tree, "New Database");
		for (String name : new String[] {"", "gamma"})
		{
			ASAGPANELTest.waitFor(tree::isEditing);
			// Gives -1 when no path is being edited, so the check fails there as well.
			assertEquals(2, tree.getEditingPath() == null ? -1 : tree.getRowForPath(tree.getEditingPath()));
			ASAGPANELTest.edt(() -> {
				ASAGPANELTest.find(tree, JTextField.class, x -> true).setText(name);
				tree.stopEditing();
			});
		}
		// The save runs on the program's thread, so the file is polled until it reaches the length
		// of INI plus the empty gamma section.
		ASAGPANELTest.waitFor(() -> dir.resolve(".udbc.ini").toFile().length() == INI.length() + "[gamma]\n\n".length());
		assertEquals(INI + "[gamma]\n\n", Files.readString(dir.resolve(".udbc.ini")));
		assertEquals(3, tree.getRowCount());
		assertEquals("gamma", tree.getPathForRow(2).getLastPathComponent().toString());
		menu(tree, "Exit");
	}
}
