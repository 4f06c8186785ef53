/*
 * Carries a display request whose form depends on the constructor: a variable with hex and tree
 * flags, a variable with a property name, an environment name, or a request for Java class
 * versions. Each constructor sets only its own fields and leaves the others null or false, so the
 * getters reveal which form was built. The three-argument variable constructor delegates to the
 * two-argument one and then sets tree.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.VarName;

/**
 * Displays value of one variable in different formats.
 * Displays in hexadecimal if hexadecimal set to <code>true</code>.<br>
 * If envName is <code>not null</code>, displays env property with the
 * specified env-name.<br>
 * If displayClassVersion is <code>true</code>, displays the version of Java
 * classes.
 */
public class DisplayCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

	public static final String rcsid = "$Id: DisplayCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	private VarName varname;
	private String propertyName;
	private boolean hexadecimal;
	private boolean tree;
	private boolean displayClassVersion;
	private String envName;
	
	public static final int ID = 5;
	
	public static final String SHORT_DESCRIPTION = " : display value of variable (" + 
												   "-x" + " display in base 16)";

	public static final String STRING_ID = "display";

	public static final String HELP_PAGE = "display.html";

	/**
	 * Spells out four syntaxes, one per line. They are a variable with optional -tree and -x, a
	 * control property, -env, and -classversion, and the last line has no trailing eol.
	 */
	public static final String USAGE = new StringBuilder("usage:")
			.append(eol)
			.append("   ").append(STRING_ID).append(" [")
			.append("-tree").append("] ")
			.append("[").append("-x").append("] ")
			.append("variable-name").append(eol)
			.append("or ").append(STRING_ID).append(" control-name|control-handle|window-handle ")
			.append("prop").append("|").append("property")
			.append(" property-name").append(eol) 
		    .append("or ").append(STRING_ID).append(" ")
		    .append("-env").append(" env-name")
		    .append(eol)
		    .append("or ").append(STRING_ID).append(" ")
		    .append("-classversion").toString();
	
	// BUILDER
    public DisplayCommand() {
    	// The no-argument constructor is the -classversion form and sets only this flag.
    	displayClassVersion = true;
    }
    
    public DisplayCommand(VarName vn, boolean hex, boolean tr) {
        // Chaining sets varname and hexadecimal, which leaves tree as the only field to assign
        // here.
        this(vn, hex);
        tree = tr;
    }
    
    /**
     * The property form: hexadecimal and tree stay false, so displayAsHex and displayAsTree return
     * false.
     */
    public DisplayCommand(VarName vn, String propName) {
        varname = vn;
        propertyName = propName;
    }
    
    public DisplayCommand(VarName vn, boolean hex) {
        varname = vn;
        hexadecimal = hex;
    }

	public DisplayCommand(String envProp) {
		envName = envProp;
	}
    
    // QUERY
    public VarName getVarName() {
        return varname;
    }
	public String getEnvName() {
		return envName;
	}
	public String getPropertyName() {
		return propertyName;
	}
    public boolean displayAsHex() {
        return hexadecimal;
    }
	public boolean displayAsTree() {
		return tree;
	}
    public boolean displayClassVersion() {
    	return displayClassVersion;
    }

    public int getId() { return ID; }
    public String getStringId() { return STRING_ID; }
    public String getShortDescription() { return SHORT_DESCRIPTION; }
    public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
    public boolean isWholeWord() { return false; }
}
