package com.veltera.debugger.commands;

/**
 * Search backwards the debugged program for a sequence of characters.<br>
 * Searching starts upward from the current line.
 */
public class FindBackwardsCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: FindBackwardsCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	/**
	 * Null when built with the no-argument constructor.
	 */
	private String text;
	
	/**
	 * Ids 31, 32 and 33 are used by the forward, backward and from-top searches.
	 */
	public static final int ID = 32;

	public static final String SHORT_DESCRIPTION = " : find backwards";

	/**
	 * The string identifier of command.
	 */
	public static final String STRING_ID = "fb";

	public static final String HELP_PAGE = "fb.html";

	/**
	 * The usage ends with eol from DebugCommand, like the other find commands.
	 */
	public static final String USAGE = "usage: " + STRING_ID + " text" + eol ;
	
	// BUILDERS
    public FindBackwardsCommand() {}

    public FindBackwardsCommand(String text){
    	this.text = text;
    }

    // QUERY
    public String getText() {
		return text;
	}


	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return USAGE; }
	public String getHelpPage() { return HELP_PAGE; }
	/**
	 * Returns true, as the other two find commands do.
	 */
	public boolean isWholeWord() { return true; }
}
