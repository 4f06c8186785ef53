/*
 * Carries a request for the file at a given path. Its string id starts with an underscore, and it
 * returns an empty description, usage and help page, so unlike the listed commands it has no help
 * text. The no-argument constructor leaves the path null.
 */
package com.veltera.debugger.commands;

/**
 * Requests the file at the given path.
 */
public class GetFileCommand implements DebugCommand
{

	static final String rcsid = "$Id$";

	private static final long serialVersionUID = 5L;

	public static final int ID = 53;

	public static final String STRING_ID = "_getfile";

	private String path;

	// BUILDERS
    public GetFileCommand() {}
    public GetFileCommand(String path) {
		this.path = path;
	}

    // QUERY
    public String getPath()
    {
    	return path;
    }

    // ABSTRACT
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return ""; }
	public String getUsage() { return ""; }
	public String getHelpPage() { return ""; }
	public boolean isWholeWord() { return false; }
}
