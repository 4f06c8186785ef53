package com.veltera.debugger.commands;

/**
 * Clears one breakpoint, or all of them.
 */
public class ClearBreakpointCommand extends BreakpointCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: ClearBreakpointCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	private boolean clearAll;
	
	public static final int ID = 9;

	/**
	 * The string identifier of command.
	 */
	public static final String STRING_ID = "clear";

	public static final String SHORT_DESCRIPTION = " : clear breakpoint at a line or in a method (" +
													"-a clear all bps)";

	public static final String USAGE = "usage:" + eol
			+ "   " + STRING_ID + " line-number|paragraph [cobol-file]" + eol 
			+ "or " + STRING_ID + " " + "-a" + " (to clear all breakpoints)" + eol;

   public static final String HELP_PAGE = "clear.html";

	// BUILDERS
    public ClearBreakpointCommand(int line, String file, int fileIndex, String prog, String path)
    {
    	super(line, file, fileIndex, prog, path);
    }

    public ClearBreakpointCommand(String par, String file, int fileIndex, String prog, String path)
    {
    	super(par, file, fileIndex, prog, path);
    }
    
    /**
     * The values passed to super stand for no location, so only clearAll carries meaning for a
     * command built this way.
     */
    public ClearBreakpointCommand()
    {
    	super(0,null,-1,null,null);
    	clearAll = true;
    }


    // QUERY
    public boolean isClearAll() {
		return clearAll;
	}

	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
	/**
	 * Returns false, unlike stoff and ston, which return true.
	 */
	public boolean isWholeWord() { return false; }
}
