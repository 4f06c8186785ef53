/*
 * Carries the continue request, which has no arguments. It is identified by id 1 or the string
 * "continue", and its query methods return fixed help and description text.
 */
package com.veltera.debugger.commands;

/**
 * Continue execution until a breakpoint is hit.
 */
public class ContinueCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: ContinueCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	public static final int ID = 1;
	
	public static final String SHORT_DESCRIPTION = " : continue execution until a breakpoint is hit";
	
	/**
	 * The string identifier of command.
	 */
	public static final String STRING_ID = "continue";

	public static final String HELP_PAGE = "continue.html";

	//BUILDER
    public ContinueCommand() { }

    // QUERY
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	/**
	 * Empty, since the command carries no fields to describe.
	 */
	public String getUsage() { return ""; }
	public String getHelpPage() { return HELP_PAGE; }
	public boolean isWholeWord() { return false; }
}
