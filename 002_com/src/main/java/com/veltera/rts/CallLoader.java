/*
 * Loads classes by name from an ordered search path of folders and archive files, and reloads a
 * class when its file's last-modified time changes. Each class gets its own LoaderWithTime, cached
 * in a static table shared by all instances and keyed by archive plus class name or by canonical
 * class-file path. A cached entry is reused only while the file's timestamp still matches.
 * getInstance splits a path string into the search list, and loadClass walks it in order and
 * returns the first class found.
 */
package com.veltera.rts;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Loader for VelteraCall classes.
 */
public class CallLoader {

	public final String rcsid = "$Id: CallLoader.java 16369 2013-07-25 16:17:34Z user_b $";
	
	public static final String separator =
		java.io.File.separator;
	public static final char separatorChar =
		java.io.File.separatorChar;
	public static final String ext =
		".class";

	/**
	 * Shared by every instance; maps a key to the LoaderWithTime that last loaded it, and entries
	 * are only added or replaced.
	 */
	private static Hashtable repos = new Hashtable();

	private final PathItem[] callpath;

	static final class PathItem {
		final String  path;
		/**
		 * True when the path names an existing regular file, which is then opened as an archive;
		 * otherwise the entry is treated as a folder.
		 */
		final boolean isJar;
		
		PathItem(String p) {
			path = p;
			isJar = new java.io.File(p).isFile();
		}
		
		public final String toString() {
			return path;
		}
	}

	/**
	 * Loader implementation (with last-modified check).
	 */
	public static class LoaderWithTime
		extends URLClassLoader {
		
		/**
		 * Last-modified time of the class file or archive when this loader was built, compared on
		 * later loads to decide whether to reload.
		 */
		final long timestamp;
		final Class clazz;
		private final java.io.File classLocation;

		LoaderWithTime(java.io.File classFolder, java.io.File classFile)
			throws ClassNotFoundException, MalformedURLException {

			// Each loader has a single root URL and delegates to the current thread's context
			// loader as its parent.
			super(new URL[] {classFolder.toURL()},
				Thread.currentThread().getContextClassLoader());
			classLocation = classFolder;
			String className = classFile.getName();
			// Strips ".class" from the file name, so "Call1.class" becomes "Call1", which is
			// looked up under the folder that holds the file.
			className = 
				className.substring(0, className.length() - ext.length());
			timestamp = classFile.lastModified();
			clazz = loadClass(className);
		}

		LoaderWithTime(java.io.File jarFile, String className)
			throws ClassNotFoundException, MalformedURLException {

			super(new URL[] {jarFile.toURL()},
				Thread.currentThread().getContextClassLoader());
			classLocation = jarFile;
			timestamp = jarFile.lastModified();
			try {
				clazz = loadClass(className);
			} catch (ClassNotFoundException e) {
				// On failure the new loader is closed before rethrowing, and any close error is
				// attached as a suppressed exception.
				try {
					close();
				} catch (IOException ce) {
					e.addSuppressed(ce);
				}
				throw e;
			}
		}
		
		/**
		 * Returns the java.io.File where this loader
		 * searches classes.
		 * 
		 * @return class folder or jar format class file
		 */
		public java.io.File getClassLocation() {
			return classLocation;
		}
		
		public String toString() {
			return getClass().getName()
				+ "[class location: " + classLocation + "]";
		}
	}
	
	private CallLoader(String[] path) {
		callpath = path == null ? null : new PathItem[path.length];
		for (int i = 0; callpath != null && i < callpath.length; i++)
			callpath[i] = new PathItem(path[i]);
	}

	/**
	 * Loads the class searching the call path, reloading it
	 * if its file has changed.
	 * 
	 * @param className class name (with package)
	 * @return loaded class
	 * @throws ClassNotFoundException class not found
	 */
	public Class loadClass(String className)
		throws ClassNotFoundException {

		java.io.File classFile = new java.io.File(className + ext);
		Logger log = LoggerFactory.get(2);
		// With no search path, or an absolute name, the name plus ".class" is loaded directly as a
		// file, resolved against the working folder when relative.
		if (callpath == null || callpath.length <= 0 || classFile.isAbsolute())
			return loadClass(classFile);
		ClassNotFoundException excpt = null;
		for (int i = 0; i < callpath.length; i++) {
			if (callpath[i].isJar) {
				try {
					if (log != null)
						log.info("TRY LOADING:"
							+ callpath[i].path + "/" + className);
					// Archives are searched by the class name itself, while folders get path,
					// separator, name and ".class" joined into a file path.
					return loadClass(callpath[i].path, className);
				} catch (ClassNotFoundException e) {
					excpt = e;
					if (log != null)
						log.info(callpath[i].path + "/" + className +
							" FAILED!");
				}
			} else {
				StringBuffer sb = new StringBuffer(callpath[i].path);
				try {
					sb.append(separator);
					sb.append(className);
					sb.append(ext);
					if (log != null)
						log.info("TRY LOADING:" + sb.toString());
					return loadClass(new java.io.File(sb.toString()));
				} catch (ClassNotFoundException e) {
					excpt = e;
					if (log != null)
						log.info(sb.toString() + " FAILED!");
				}
			}
		}
		// Reached only after every entry failed; the search path is non-empty here, so excpt holds
		// the last entry's failure.
		throw excpt;
	}
	
	public static CallLoader getInstance(String codePfx) {
		CallLoader result = null;
		StringTokenizer st =
			new StringTokenizer(codePfx, "\n" + java.io.File.pathSeparatorChar);
		int nt = st.countTokens();
		if (nt > 0) {
			String[] codePrefix = new String[nt];
			for (int i = 0; i < nt; i++)
				codePrefix[i] = st.nextToken();
			result = new CallLoader(codePrefix);
			try {
				// Failure to find VelteraCall is only printed, and the loader is still returned.
				Class.forName("com.veltera.rts.VelteraCall");
			} catch (ClassNotFoundException e) {
				System.err.println("!! " + e);
			}
		}
		return result;
	}

	/**
	 * Loads the class from a jar, reloading it if the jar has changed.
	 * 
	 * @param className class name (with package)
	 * @return loaded class
	 * @throws ClassNotFoundException class not found
	 */
	private Class loadClass(String jarName, String className)
		throws ClassNotFoundException {

		String repId = jarName + '!' + className;
		java.io.File jarFile = new java.io.File(jarName);
		LoaderWithTime cl = (LoaderWithTime)repos.get(repId);
		// A new loader replaces the cached one when none exists or the archive's timestamp differs
		// from the recorded one.
		if (cl == null || jarFile.lastModified() != cl.timestamp) {
			try {
				cl = new LoaderWithTime(jarFile, className);
			} catch (MalformedURLException e) {
				throw new ClassNotFoundException(className + ", " + e);
			}
			repos.put(repId, cl);
			System.gc();
		}
		return cl.clazz;
	}
	
	/**
	 * Loads the class from a class file, reloading it if the file has changed.
	 * 
	 * @param classFile .class class file
	 * @return loaded class
	 * @throws ClassNotFoundException class not found
	 */
	private Class loadClass(java.io.File classFile)
		throws ClassNotFoundException {

		if (!classFile.exists())
			throw new ClassNotFoundException(classFile.getPath());

		java.io.File parent;
		String repId;
		try {
			// Canonicalizing first makes different relative spellings of the same file share one
			// cache key.
			classFile = new java.io.File(classFile.getCanonicalPath());
			parent = classFile.getParentFile();
			repId = classFile.getCanonicalPath();
		} catch (IOException e) {
			throw new ClassNotFoundException(classFile.getPath() + ", " + e);
		}
		
		LoaderWithTime cl = (LoaderWithTime)repos.get(repId);
		if (cl == null || classFile.lastModified() != cl.timestamp) {
			try {
				cl = new LoaderWithTime(parent, classFile);
			} catch (MalformedURLException e) {
				throw new ClassNotFoundException(classFile.getPath() + ", " + e);
			}
			repos.put(repId, cl);
			System.gc();
		}
		return cl.clazz;
	}

    public static void main(String[] argv)
    	throws Exception {
    	
    	// A null path sends every name straight to the file loader; d and e name the same file, so
    	// unless it changes between loads they get the same cached class.
    	CallLoader loader = new CallLoader(null);
    	
    	VelteraCall a = (VelteraCall)
    		loader.loadClass("/tmp/Call1").newInstance();
    	VelteraCall b = (VelteraCall)
    		loader.loadClass("/usr/tmp/Call1").newInstance();
    	VelteraCall c = (VelteraCall)
    		loader.loadClass("../../../../../../tmp/Call1").newInstance();
    	VelteraCall d = (VelteraCall)
    		loader.loadClass("../../../../../../usr/tmp/Call1").newInstance();
    	VelteraCall e = (VelteraCall)
    		loader.loadClass("../../../../../../usr/tmp/Call1").newInstance();
    	a.call(null);
    	b.call(null);
    	c.call(null);
    	d.call(null);
    	e.call(null);
    }
}
