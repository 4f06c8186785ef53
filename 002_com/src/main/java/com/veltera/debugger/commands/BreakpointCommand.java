/*
 * Holds where a breakpoint lies, either a line number or a paragraph name, along with the file
 * name, its index, the program name and the absolute path. Subclasses add the command identity.
 * The constructor used decides which locator is set, and the other stays at 0 or null.
 */
package com.veltera.debugger.commands;

/**
 * Common abstract superclass of breakpoint commands.
 */
public abstract class BreakpointCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: BreakpointCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	
	int lineNo;
	int fileIndex;
    String paragraph;
	
	String filename;
	String progName;
	private String absolutePath;

	
	// BUILDER
    public BreakpointCommand(int line, String file, int fileIndex, String prog, String path) {
        lineNo = line;
		filename = file;
		progName = prog;
		absolutePath = path;
		this.fileIndex = fileIndex;
	}
    
    /**
     * Leaves lineNo at 0, so a non-null getParagraph is what marks this form.
     */
    public BreakpointCommand(String par, String file, int fileIndex, String prog, String path) {
        paragraph = par;
		filename = file;
		progName = prog;
		absolutePath = path;
		this.fileIndex = fileIndex;
	}

    // QUERY
    public int getFileIndex() {
		return fileIndex;
	}
    public int getLineNumber() { return lineNo; }
	public String getFilename() { return filename; }
	public String getProgName()
	{
		return progName;
	}
	public String getParagraph() {
		return paragraph;
	}
	public String getPath() {
		return absolutePath;
	}
}
