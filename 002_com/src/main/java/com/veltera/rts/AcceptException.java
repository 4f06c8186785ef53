package com.veltera.rts;

/**
 * Thrown to end an accept, carrying the resulting key status.
 * A shared instance is available:
 * <pre>
 * throw AcceptException.go;
 * ...
 * catch (AcceptException ae) {
 *     int ks = ae.getKeyStatus();
 *     ...
 * </pre>
 */
public class AcceptException
	extends RuntimeException {

	public final String rcsid = "$Id: AcceptException.java 13950 2012-05-30 09:11:00Z user_a $";
				
	private int keyStatus;

	public AcceptException(int ks) {
		keyStatus = ks;
	}
	
	public int getKeyStatus() {
		return keyStatus;
	}
	
	public static final AcceptException go =
		new AcceptException(0);
	
}
