/*
 * Carries the wt request to jump to the first line. It holds no state and supplies id 35, the
 * string "wt" and fixed help text.
 */
package com.veltera.debugger.commands;

/**
 * Jumps to the first line.
 */
public class FirstLineCommand implements DebugCommand {

	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: FirstLineCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	public static final int ID = 35;

	public static final String SHORT_DESCRIPTION = " : first line";
	
	public static final String STRING_ID = "wt";
	public static final String HELP_PAGE = "wt.html";


	//	BUILDERS
    public FirstLineCommand() {}

    // QUERY
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return ""; }
	public String getHelpPage() { return HELP_PAGE; }
	/**
	 * Returns true, as the other jump commands w0 and w@ do.
	 */
	public boolean isWholeWord() { return true; }
}
