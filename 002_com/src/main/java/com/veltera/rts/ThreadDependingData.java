package com.veltera.rts;

import com.veltera.io.BaseFile;

import java.util.Hashtable;

/**
 * Put all the thread depending data together
 * 
 */
public class ThreadDependingData {
	/** 
	 * CVS id.
	 * 
	 * @ivar rcsid
	 */
	@SuppressWarnings("unused")
	public final java.lang.String rcsid = "$Id: ThreadDependingData.java 13950 2012-05-30 09:11:00Z dev_alpha $";

	/**
	 * These fields are public and mutable and are used directly. calls is a raw Hashtable, so
	 * entries need casts when read.
	 */
	public Hashtable	calls = new Hashtable();
	public CallBiStack	activeCalls = new CallBiStack();
	public String		errorProc, exitProc;
	public BaseFile 	lastUsedFile;
}
