/*
 * Carries an unmonitor request in one of three forms, chosen by the constructor: a variable with a
 * class and property, an environment name, or clear-all. Each constructor sets only its own fields
 * and leaves the rest null or false. So the form can be read from which getter returns non-null,
 * or from isClearAll.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.VarName;

/**
 * Clears one monitored thing, or all of them.
 */
public class ClearMonitorCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: ClearMonitorCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	

	private VarName varname;
	private String propertyName;
	private String className;
	private String envName;
	private boolean clearAll;
	
	public static final int ID = 14;

	public static final String SHORT_DESCRIPTION = " : clear the monitor on a specified variable";

	/**
	 * The string identifier of command.
	 */
	public static final String STRING_ID = "unmonitor";

    public static final String HELP_PAGE = "unmonitor.html";
 
    /**
     * Built with StringBuilder, and begins with a space before "usage:", unlike the other commands
     * here. Each of its four syntax lines ends in eol.
     */
    public static final String USAGE = new StringBuilder (" usage:")
    .append(eol)
    .append("   ").append(STRING_ID).append(" variable-name").append(eol)
    .append("or ").append(STRING_ID).append(" control-name|control-handle|window-handle ")
    .append("prop").append("|").append("property")
    .append(" property-name").append(eol) 
    .append("or ").append(STRING_ID).append(" ")
    .append("-env").append(" env-name").append(eol)
    .append("or ").append(STRING_ID).append(" ").append("-a")
    .append(" (to clear all monitors)").append(eol).toString();
    

	// BUILDERS
    public ClearMonitorCommand(VarName vn, String cls, String prop)
    {
        varname = vn;
        className = cls;
        propertyName = prop;
    }

    /**
     * Sets only envName; varname, className and propertyName stay null and clearAll stays false.
     */
    public ClearMonitorCommand(String envProp)
    {
        envName = envProp;
    }

    /**
     * The clear-all form: every name field stays null, so isClearAll is the only thing to check.
     */
    public ClearMonitorCommand()
    {
        clearAll = true;
    }


    // QUERY
    public VarName getVarName()
    {
        return varname;
    }
    public String getPropertyName() {
		return propertyName;
	}
    public String getClassName() {
		return className;
	}
    public String getEnvName() {
		return envName;
	}
    public boolean isClearAll() {
		return clearAll;
	}

	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
	public boolean isWholeWord() { return false; }
}
