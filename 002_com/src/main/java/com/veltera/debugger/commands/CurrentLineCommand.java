/*
 * Carries the w@ request to jump to the line where execution is stopped. It has no fields, so id
 * 37 and the fixed strings are all it supplies.
 */
package com.veltera.debugger.commands;

/**
 * Jump to the current line (the line at which the execution is stopped).
 */
public class CurrentLineCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: CurrentLineCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	public static final int ID = 37;
	
	public static final String SHORT_DESCRIPTION = " : current line";

	/**
	 * The help page name w@.html repeats this string as a literal, so changing one does not change
	 * the other.
	 */
	public static final String STRING_ID = "w@";
	
	public static final String HELP_PAGE = "w@.html";

	// BUILDERS
    public CurrentLineCommand() {}

    // QUERY
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return ""; }
	public String getHelpPage() { return HELP_PAGE; }
	public boolean isWholeWord() { return true; }
}
