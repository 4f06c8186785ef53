package com.veltera.rts;

/**
 * Class that returns the Compiler/RTS version number/string
 *
 */
public class Version implements RuntimeErrorsNumbers {
	/**
	 * Revision of the class
	 * 
	 * @ivar rcsid
	 */
	@SuppressWarnings("unused")
	public final java.lang.String rcsid = "$Id: Version.java 17814 2014-03-31 08:42:41Z dev_beta $";
	/**
	 * Version number
	 * 
	 * @ivar major
	 */
	public final static int major = RuntimeProperties.getVersionNumber();
	/**
	 * sub version number
	 * @ivar minor
	 */
	public final static int minor = RuntimeProperties.getReleaseNumber();
	/**
	 * Patch number
	 * 
	 * @ivar spack
	 */
	public final static int spack = RuntimeProperties.getSpNumber();
	/**
	 * Build main number
	 * 
	 * @ivar build
	 */
	final static int build = RuntimeProperties.getBuildMainNumber();

	/**
	 * C/S version string
	 * 
	 * @ivar csVersion
	 */
	public final static String csVersion = "0029";

	/**
	 * Test code of the class.
	 * The version number and the required modules are returned
	 * @param argv
	 * 		where argv contains name of classes to be checked if correctly compiled
	 */
	public static void main(String argv[]) {
		System.out.println(com.veltera.rts.Config.getProperty(".runtime.version", "version unknown"));
		System.out.println("DB " + com.veltera.rts.Config.getProperty(".file.index.version", "version unknown"));
		System.out.println("C/S Version " + com.veltera.rts.Config.getProperty(".runtime.cs.version", "c/s version unknown"));
		System.out.println("License info " + com.veltera.rts.Config.getProperty(
				".licinfo", "cracked version!"));
		// The default is true, so "License expired!" prints whenever the property is absent.
		if (com.veltera.rts.Config.getProperty(".expired", true))
			System.out.println("License expired!");
		// Classes are checked only when arguments are given, and the JVM then exits with 0.
		// Without arguments the method just returns.
		if (argv.length > 0) {
			for (int i = 0; i < argv.length; i++) {
				try {
					// Strips the 6-character suffix: "Foo.class" becomes "Foo". Path separators
					// are left as they are.
					if (argv[i].endsWith(".class"))
						argv[i] = argv[i].substring(0, argv[i].length() - 6);
					Class clazz = Class.forName(argv[i]);
					// This needs an accessible no-argument constructor and runs its side effects.
					// Exceptions other than the three caught below are not handled and end the
					// loop.
					Object obj = clazz.newInstance();
					if (obj instanceof VelteraClass) {
						VelteraClass ic = (VelteraClass) obj;
						System.out.println(argv[i] + " version#" + ic.velteraVersion() + " require#" + ic.velteraRequired());
					} else
						System.out.println(argv[i] + " not Veltera object");
				} catch (ClassNotFoundException e) {
					System.out.println(e);
				} catch (InstantiationException e) {
					System.out.println(e);
				} catch (IllegalAccessException e) {
					System.out.println(e);
				}
			}
			System.exit(0);
		}
	}

	/**
	 * The full version number.
	 * It is retrieved by the properties settings
	 * @return
	 * 		the full version number
	 */
	public static String getVersion() {
		return RuntimeProperties.getFullVersionNumber();
	}

	/**
	 * Get the c/s version
	 * @return
	 * 		the c/s version
	 */
	public static String getCsVersion() {
		// This is the fixed constant, which can differ from the ".runtime.cs.version" property
		// printed by main.
		return csVersion;
	}
	
	public static void checkVersion(VelteraClass obj) {
		// An object passes only if its version is at least 261 (256+5) and the build it requires
		// is no newer than this runtime's build.
		if (obj.velteraVersion() >= (256+5) &&
				obj.velteraRequired() <= build)
			return;
		// The message carries both versions, so the caller can see which side is older.
		throw new VelteraRuntimeException(13,
				"rts=" + RuntimeProperties.getFullVersionNumber() +
				",obj=" + obj.velteraVersion());
	}
}
