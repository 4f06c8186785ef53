/*
 * Carries the gc request that forces a garbage collection. It holds no arguments, so id 24 and the
 * string "gc" identify it, and its query methods return fixed text.
 */
package com.veltera.debugger.commands;

/**
 * Forces the garbage collector.<br>
 */
public class GCCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: GCCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	public static final int ID = 24;
	
    public static final String SHORT_DESCRIPTION = " : force garbage collector";

    /**
     * The string identifier of command.
     */
    public static final String STRING_ID = "gc";

	public static final String HELP_PAGE = "gc.html";

    
    // BUILDER
    public GCCommand() {}
    
    // QUERY
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return ""; }
	public String getHelpPage() { return HELP_PAGE; }
	/**
	 * Returns false, while the jump and autostep commands return true.
	 */
	public boolean isWholeWord() { return false; }

}
