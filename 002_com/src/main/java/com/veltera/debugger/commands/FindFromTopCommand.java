package com.veltera.debugger.commands;

/**
 * Search forwards the debugged program for a sequence of characters.<br>
 * In this case searching starts from the top.
 */
public class FindFromTopCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: FindFromTopCommand.java 14193 2012-07-02 10:24:05Z devuser $";

    /**
     * Null when built with the no-argument constructor.
     */
    private String text;
    
	/**
	 * Ids 31, 32 and 33 are used by the forward, backward and from-top searches.
	 */
	public static final int ID = 33;

	public static final String SHORT_DESCRIPTION = " : find from top";

	/**
	 * The string identifier of command.
	 */
	public static final String STRING_ID = "ft";

	public static final String HELP_PAGE = "ft.html";

	/**
	 * The usage ends with eol from DebugCommand, like the other find commands.
	 */
	public static final String USAGE = "usage: " + STRING_ID + " text" + eol ;
	
	// BUILDERS
    public FindFromTopCommand(){}
    
    public FindFromTopCommand(String text){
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
