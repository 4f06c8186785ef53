package com.veltera.rts;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runtime settings. A key "x.y" or ".x.y" stands for "veltera.x.y"; a key that already starts with
 * "veltera." is used as it is. Values set by Factory.setEnv win, then Java system properties, then
 * the properties files read by loadProperties, then the runtime's own versions.
 */
public class Config {
	public static final String PREFIX = "veltera";

	/** values set by Factory.setEnv */
	private static final Map<String, String> env = new ConcurrentHashMap<String, String>();
	/** values read by loadProperties */
	private static final Properties file = new Properties();
	/** the runtime's own values */
	private static final Properties defaults = new Properties();

	static {
		defaults.setProperty(PREFIX + ".runtime.version", RuntimeProperties.getFullVersionNumber());
		defaults.setProperty(PREFIX + ".runtime.cs.version", Version.csVersion);
	}

	/**
	 * Returns the full name of a key: "x.y" and ".x.y" become "veltera.x.y".
	 */
	public static String fullKey(String key) {
		if (key.startsWith(PREFIX + "."))
			return key;
		if (key.startsWith("."))
			return PREFIX + key;
		return PREFIX + "." + key;
	}

	/**
	 * Sets a value that overrides the other sources; a null value removes it.
	 */
	public static void setEnv(String key, String value) {
		if (value == null)
			env.remove(fullKey(key));
		else
			env.put(fullKey(key), value);
	}

	/**
	 * Reads a properties file; its keys are taken as getProperty takes them.
	 */
	public static void loadProperties(String fileName) {
		try (InputStream in = new FileInputStream(fileName)) {
			Properties p = new Properties();
			p.load(in);
			synchronized (file) {
				for (String k : p.stringPropertyNames())
					file.setProperty(fullKey(k), p.getProperty(k));
			}
		} catch (IOException ex) {
			throw new VelteraRuntimeException(RuntimeErrorsNumbers.ERR_ILLEGAL_ARGUMENT, fileName + " (" + ex + ")");
		}
	}

	public static String getProperty(String key, String def) {
		String k = fullKey(key);
		String v = env.get(k);
		if (v == null)
			v = System.getProperty(k);
		if (v == null)
			synchronized (file) {
				v = file.getProperty(k);
			}
		if (v == null)
			v = defaults.getProperty(k);
		if (v == null && k.equals(PREFIX + ".file.index.version"))
			v = com.veltera.io.DynamicRemote.indexVersion();
		return v != null ? v : def;
	}

	public static int getProperty(String key, int def) {
		String v = getProperty(key, (String) null);
		if (v == null)
			return def;
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException ex) {
			return def;
		}
	}

	/**
	 * The first of two spellings of a key that has a value wins.
	 */
	public static int getProperty(String key, String key2, int def) {
		return getProperty(key, getProperty(key2, def));
	}

	/**
	 * true, yes, on and 1 are true; false, no, off and 0 are false; anything else gives def.
	 */
	public static boolean getProperty(String key, boolean def) {
		String v = getProperty(key, (String) null);
		if (v == null)
			return def;
		v = v.trim().toLowerCase();
		if (v.equals("true") || v.equals("yes") || v.equals("on") || v.equals("1"))
			return true;
		if (v.equals("false") || v.equals("no") || v.equals("off") || v.equals("0"))
			return false;
		return def;
	}

}
