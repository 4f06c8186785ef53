package com.veltera.debugger.commands;

/**
 * Adds a directory to the front of the code prefix, or shows the
 * current path when no directory is given.
 */
public class DirectoryCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	/**
	 * Stays null when built with the no-argument constructor, which is the form that shows the
	 * path.
	 */
	private String dirname;
	
	public static final int ID = 46;
	
	/**
	 * The quoted name is the setting that this command puts a directory in front of.
	 */
	public static final String SHORT_DESCRIPTION = " : Add specified directory to front of '"
												  + "debug.code_prefix" + "'";
	
	public static final String STRING_ID = "directory";

	public static final String HELP_PAGE = "directory.html";

	 
	/**
	 * Two forms: a directory name to add, or nothing, which shows the path.
	 */
	public static final String USAGE = "usage:" + eol
								+ "   " + STRING_ID + " dirname" + eol  	// directory dirname
								+ "or " + STRING_ID +  // directory
								" (show path)";
								

	// BUILDERS
	public DirectoryCommand() {}
	public DirectoryCommand(String dirname) {
		this.dirname = dirname;
	}

	// QUERY
	public String getDirectory() {
		return dirname;
	}
    public int getId() { return ID; }
    public String getStringId() { return STRING_ID; }
    public String getShortDescription() { return SHORT_DESCRIPTION; }
    public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
    public boolean isWholeWord() { return false; }
}
