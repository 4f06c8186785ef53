/*
 * Carries an env request that names the environment property whose value is printed. Only the
 * one-argument constructor supplies the name; the no-argument one leaves getEnvName returning
 * null.
 */
package com.veltera.debugger.commands;

/**
 * Displays value of env property with the specified env-name.
 */
public class EnvCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: EnvCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	private String envname;
	
	public static final int ID = 26;
	
	public static final String SHORT_DESCRIPTION = " : print the value of the environment variable";
	
	public static final String STRING_ID = "env";

	public static final String HELP_PAGE = "env.html";

	public static final String USAGE = "usage:" + eol
								+ "   " + STRING_ID + " property-name" + eol;

	// BUILDERS
    public EnvCommand() {}

    /**
     * Stores the name as given; nothing here checks it for null or empty.
     */
    public EnvCommand(String name) {
    	envname = name;
    }

	// QUERY
    public String getEnvName()
    {
    	return envname;
    }


	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
	public boolean isWholeWord() { return false; }
}
