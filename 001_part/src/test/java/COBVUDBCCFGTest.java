import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Component;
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

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.io.RemoteFileServer;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

/**
 * COBVUDBCCFG's settings stores and its Test connection, through the program's own paragraphs
 * (the window's accept loop is not entered).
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
		Factory.setEnv("registry.root", "/veltera-test-udbc");
	}

	@AfterAll
	static void clean() throws Exception
	{
		for (String k : new String[] {"strip-trailing-spaces", "registry.root", "hostname", "fileserver.port", "file.index"})
			Factory.setEnv(k, null);
		// from the bottom up: removing the top node alone leaves the folders of the levels below
		for (String n : new String[] {"/Software/Veryant/UDBC", "/Software/Veryant", "/Software", ""})
		{
			Preferences.userRoot().node("/veltera-test-udbc" + n).removeNode();
			Preferences.userRoot().flush();
		}
	}

	private static Object run(COBVUDBCCFG p, String paragraph) throws Exception
	{
		Method m = COBVUDBCCFG.class.getDeclaredMethod(paragraph);
		m.setAccessible(true);
		try
		{
			return m.invoke(p);
		}
		catch (InvocationTargetException e)
		{
			throw (Exception) e.getCause();
		}
	}

	private static CobolVar item(COBVUDBCCFG p, String name) throws Exception
	{
		Field f = COBVUDBCCFG.class.getDeclaredField(name);
		f.setAccessible(true);
		return (CobolVar) f.get(p);
	}

	/** a program that has loaded dir/.udbc.ini as it does on a system that is not Windows */
	private static COBVUDBCCFG load(Path dir) throws Exception
	{
		Assumptions.assumeFalse(Files.exists(Path.of("/etc/udbc.ini")));
		COBVUDBCCFG p = new COBVUDBCCFG();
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
		assertEquals(INI, Files.readString(dir.resolve(".udbc.bak")));
		Files.delete(ini);
		run(p, "SAVE_FILE");
		assertEquals(INI, Files.readString(ini));
	}

	@Test
	void registryKeepsTheSameSettingsAndForgetsARemovedDatabase(@TempDir Path dir) throws Exception
	{
		Files.writeString(dir.resolve(".udbc.ini"), INI);
		run(load(dir), "SAVE_REGISTRY");
		COBVUDBCCFG p = new COBVUDBCCFG();
		run(p, "LOAD_FROM_REGISTRY");
		item(p, "INI_FILE").set(dir.resolve("out.ini").toString());
		run(p, "SAVE_FILE");
		assertEquals(INI, Files.readString(dir.resolve("out.ini")));
		// REMOVE-DATABASE blanks the name and saves: every key goes, the others are written again
		((PicX) item(p, "DB_NAME")).at(2).setSpace();
		run(p, "SAVE_REGISTRY");
		COBVUDBCCFG q = new COBVUDBCCFG();
		run(q, "LOAD_FROM_REGISTRY");
		assertEquals(1, item(q, "DB_COUNT").toint());
		assertEquals("alpha", ((PicX) item(q, "DB_NAME")).at(1).toString().trim());
	}

	/** runs TEST-CONNECTION with the host and port on the screen; returns the message it shows */
	private static String testConnection(String port) throws Exception
	{
		COBVUDBCCFG p = new COBVUDBCCFG();
		item(p, "SCR_HOST").set("localhost");
		item(p, "SCR_PORT").set(port);
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		String[] shown = {null};
		try
		{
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
			t.join();
		}
		finally
		{
			System.setOut(out);
		}
		return shown[0] != null ? shown[0] : b.toString();
	}

	private static JOptionPane[] panes(Container c)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof JOptionPane)
				return new JOptionPane[] {(JOptionPane) k};
			JOptionPane[] f = k instanceof Container ? panes((Container) k) : new JOptionPane[0];
			if (f.length > 0)
				return f;
		}
		return new JOptionPane[0];
	}

	@Test
	void testConnectionShowsTheServersVersionOrWhyItFailed() throws Exception
	{
		try (ServerSocket server = RemoteFileServer.start(0))
		{
			String m = testConnection(Integer.toString(server.getLocalPort()));
			assertTrue(m.startsWith("Connection successful!") && m.contains(RemoteFileServer.VERSION), m);
		}
		int closed;
		try (ServerSocket s = new ServerSocket(0))
		{
			closed = s.getLocalPort();
		}
		String m = testConnection(Integer.toString(closed));
		assertTrue(m.startsWith("Connection failed!") && m.contains("Connection refused"), m);
	}
}
