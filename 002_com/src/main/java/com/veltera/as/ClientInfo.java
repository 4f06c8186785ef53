package com.veltera.as;

/**
 * The client a run unit works for, kept in VelteraSystem under this class. Its first data item,
 * when given, names a properties file that CallRun loads for the client's thread.
 */
public class ClientInfo {
	private final String[] clData;

	public ClientInfo(String[] clData) {
		this.clData = clData;
	}

	public String[] getClData() {
		return clData;
	}
}
