/*
 * Carries a request for debugger information, chosen by an integer code and optionally narrowed by
 * a class name. Its description, usage and help page are all empty.
 */
package com.veltera.debugger.commands;

/**
 * Get information from the debugger.<br>
 * The code specifies which information.
 */
public class GetInfoCommand implements DebugCommand
{

	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: GetInfoCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	public static final int ID = 30;
	
    public static final String STRING_ID = "_getinfo";

    private int code;

    /**
     * The class name.
     */
    private String className;

    // BUILDERS
    public GetInfoCommand() {}
    /**
     * Passes null as the class name, so getClassName returns null unless the two-argument
     * constructor is used. The no-argument form leaves code at 0.
     */
    public GetInfoCommand(int c) {
    	this(c,null);
    }
    public GetInfoCommand(int c,String cls) {
		code = c;
		className = cls;
	}

    // QUERY
    public int getCode() {
		return code;
	}
    public String getClassName() {
		return className;
	}

    // ABSTRACT
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return ""; }
	public String getUsage() { return ""; }
	public String getHelpPage() { return ""; }
	public boolean isWholeWord() { return false; }
}
