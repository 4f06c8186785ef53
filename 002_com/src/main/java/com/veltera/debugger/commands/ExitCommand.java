/*
 * Carries the exit request that ends the debugger session. It has no fields, so id 27, the string
 * "exit" and its fixed help strings are everything it provides.
 */
package com.veltera.debugger.commands;

/**
 * Exits the debugger.
 */
public class ExitCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: ExitCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	public static final int ID = 27;

	public static final String SHORT_DESCRIPTION = " : exit debug";
	
	/**
	 * The string identifier of command.
	 */
	public static final String STRING_ID = "exit";

	public static final String HELP_PAGE = "exit.html";

	//BUILDER
    public ExitCommand() { }
    
    // QUERY
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	/**
	 * Empty, since the command carries no fields.
	 */
	public String getUsage() { return ""; }
	public String getHelpPage() { return HELP_PAGE; }
	public boolean isWholeWord() { return false; }
}
