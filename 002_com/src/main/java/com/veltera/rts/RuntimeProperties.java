package com.veltera.rts;

/**
 * The runtime's version numbers. A program is accepted by Version.checkVersion when the build it
 * requires is not above getBuildMainNumber().
 */
public class RuntimeProperties {
	private static final int VERSION = 1;
	private static final int RELEASE = 0;
	private static final int SP = 0;
	private static final int BUILD = 780;

	public static int getVersionNumber() {
		return VERSION;
	}

	public static int getReleaseNumber() {
		return RELEASE;
	}

	public static int getSpNumber() {
		return SP;
	}

	public static int getBuildMainNumber() {
		return BUILD;
	}

	public static String getFullVersionNumber() {
		return VERSION + "." + RELEASE + "." + SP + "." + BUILD;
	}
}
