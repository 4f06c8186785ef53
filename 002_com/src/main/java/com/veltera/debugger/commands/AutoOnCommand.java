/*
 * Carries a ston request in one of three forms, chosen by how it is built: a plain start with a
 * delay, a -get query, or a -set that stores a new delay. The factories Get and Set mark their
 * form with a flag, and the plain constructors leave both flags false. The access methods read the
 * flags and delay back, so a reader can tell the forms apart with isGet and isSet before using
 * getDelay.
 */
package com.veltera.debugger.commands;

/**
 * Turns on autostep.
 */
public class AutoOnCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: AutoOnCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	public static final int ID = 39;
	
	public static final String SHORT_DESCRIPTION = " : start autostep";
	
	/**
	 * The string identifier of command.
	 */
	public static final String STRING_ID = "ston";

	public static final String HELP_PAGE = "ston.html";

	 
	/**
	 * Lists the three forms, one per line joined by eol; the last line ends without eol.
	 */
	public static final String USAGE = "usage:" + eol
								+ "   " + STRING_ID + " [delay]" + eol  	// ston 10
								+ "or " + STRING_ID + " " + "-get" + eol
								// ston -get
								+ "or " + STRING_ID + " " + "-set" + " delay"; 
								// ston -set 23,5
	
	private double delay = 1.0;
	/**
	 * Only the factories set these flags, and each sets just one, so at most one is true. Get
	 * keeps delay at its default of 1.0, and Set stores the delay it is given.
	 */
	private boolean get, set;

	// BUILDERS
    public AutoOnCommand() {}
    public AutoOnCommand(double delay) {
        this.delay = delay;
    }
    public static AutoOnCommand Get() {
    	AutoOnCommand Return = new AutoOnCommand();
    	Return.get = true;
    	return Return;
    }
    public static AutoOnCommand Set(double delay) {
    	AutoOnCommand Return = new AutoOnCommand();
    	Return.set = true;
    	Return.delay = delay;
    	return Return;
    }

    // QUERY    
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return USAGE; }
	public String getHelpPage() { return HELP_PAGE; }
	public boolean isWholeWord() { return true; }

	
	// ACCESS
	public double getDelay() { return delay; }
	public boolean isGet() { return get; }
	public boolean isSet() { return set; }
}
