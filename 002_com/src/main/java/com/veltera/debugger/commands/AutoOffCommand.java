/*
 * Carries the stoff request that stops autostep. It holds no data, so it supplies only its fixed
 * id 40 and the strings returned by its query methods.
 */
package com.veltera.debugger.commands;

/**
 * Turns off autostep.
 */
public class AutoOffCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: AutoOffCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	public static final int ID = 40;

	public static final String SHORT_DESCRIPTION = " : stop autostep";
	
	/**
	 * The string identifier of command.
	 */
	public static final String STRING_ID = "stoff";

	public static final String HELP_PAGE = "stoff.html";

	// BUILDER
    public AutoOffCommand() {}
    
    // QUERY
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return ""; }
	public String getHelpPage() { return HELP_PAGE; }
	/**
	 * Returns true, so stoff is flagged as a whole word; ston, w@, w0 and wt do the same, while
	 * clear, continue and display return false.
	 */
	public boolean isWholeWord() { return true; }
}
