/*
 * Carries the w0 request to jump to the first executable line. It has no fields and supplies only
 * id 38 and fixed strings. This sets it apart from wt, id 35, which jumps to the first line.
 */
package com.veltera.debugger.commands;

/**
 * Jumps to the first executable line.
 */
public class FirstExLineCommand implements DebugCommand {

	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: FirstExLineCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	public static final int ID = 38;
	
	public static final String SHORT_DESCRIPTION = " : first executable line";
	
	public static final String STRING_ID = "w0";
	
	public static final String HELP_PAGE = "w0.html";
	
	
	// BUILDERS
    public FirstExLineCommand() {}

    // QUERY
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return ""; }
	public String getHelpPage() { return HELP_PAGE; }
	public boolean isWholeWord() { return true; }
}
