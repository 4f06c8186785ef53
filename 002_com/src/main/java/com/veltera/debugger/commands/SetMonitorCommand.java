package com.veltera.debugger.commands;

import com.veltera.debugger.Condition;
import com.veltera.debugger.VarName;

/**
	<p>This class models the MONITOR command.
	<p>Table <a href="monitor.html#desc">Description</a> summarizes the purpose 
    of this command. 
    <p>Table <a href="monitor.html#long">Usage</a> describes the command usage.
    <p>Table <a href="monitor.html#ex">Examples</a> shows examples of usage.
    
	<center><a name="desc"><table border width="70%" >
	<tr><th>Command</th><th>Description</th></tr>
	<tr><td>MONITOR</td><td>This command is used to monitor the value of a variable within web subprograms, 
	and to turn on monitors for debugging Window controls, properties and Environment Variables.</td></tr>
	</table></a></center>
	
	<hr><h3><a name="long">MONITOR command</a></h3>
	<blockquote><pre>
	monitor [<u>-d</u>]  [<u>-x</u>] variable-name [<u>when</u> [=|!=|&lt;|&gt;|&lt;=|&gt;=] const]|<u>always</u>|<u>never</u>]
	monitor [<u>-d</u>]  control-name|control-handle|window-handle  { <u>prop</u>|<u>property</u> } property-name [<u>when</u> [=|!=|&lt;|&gt;|&lt;=|&gt;=] <u>const</u>]|<u>always</u>|<u>never</u>]
	monitor [<u>-d</u>]  <u>-env</u> env-name
	monitor <u>-l</u> (to list monitors)
	</pre></blockquote>
	<table border="0" cellpadding="5" cellspacing="2" width="80% ">
    <tr valign="top"><td><b><u>-d</u></b></td>
      <td>Shows the MONITOR command menu.</td>
    </tr>
    <tr valign="top"><td><b><u>-x</u></b></td>
      <td>Reflects the display mode of the named variable, if <u>variable-name</u> is a numeric item.<br>
       It allows to display the 'x' in hexadecimal format.</td>
    </tr>
    <tr valign="top"><td>variable-name</td>
      <td>Makes one of the following:<br>
         - It sets a monitor on the value of the variable.<br>
         - It removes or modifies a monitor already set on the specified variable.</td>
    </tr>
    <tr valign="top"><td>control-name</td>
      <td>Specify the name of the window control</td>
    </tr>
    <tr valign="top"><td>control-handle</td>
      <td>Specify the window control handle</td>
    </tr>
    <tr valign="top"><td>window-handle</td>
      <td>Specify the window handle</td>
    </tr>    
    <tr valign="top"><td>property-name</td>
      <td>Specify the property name to monitor</td>
    </tr>      
    <tr valign="top"><td>env-name</td>
      <td>Specify the name of the environment variable</td>
    </tr>                  
    <tr valign="top"><td>const</td>
      <td>Makes one of the following:<br>
         - The monitor's condition is the value that the variable must be equivalent to.<br>
         - It removes or modifies a monitor already set on the specified variable.</td>
    </tr>
    <tr valign="top"><td><b><u>always</u></b></td>
      <td>Replaced <u>when</u> <u>const</u>, sets the monitor always at the value of the variable <u>variable-name</u>.</td>
    </tr>
    <tr valign="top"><td><b><u>never</u></b></td>
      <td>Replaced <u>when</u> <u>const</u>, removes all the monitors set on the variable <u>variable-name</u>.<br>
      It never sets a new monitor.<br>
      Mainly used when includes the variable in the Window of the Data Watch command.</td>
    </tr>                  
    <tr valign="top"><td><b><u>-l</u></b></td>
      <td>It lists all monitors currently set.</td>
    </tr>
    </table>
    <hr><h4><a name="ex">Examples</a></h4>
    <blockquote><pre>
	monitor field-a                   (always set a monitor on that variable)
	monitor field-a when 1            (only when that variable equals to 1)
	monitor screen-1 prop: value      (shows the specified property of that screen)
	monitor -env environment-variable (monitors that environment variable)
	monitor field-a never             (removes all the monitors of field-a)
	monitor field-a when != 1         (only when that variable is NE 1)
	monitor field-a when &gt;= 0         (only when value GE 0)
    monitor -l
	</pre></blockquote>
    @version $Revision: 14193 $, $Date: 2012-07-02 12:24:05 +0200 (lun, 02 lug 2012) $. 
 */
public class SetMonitorCommand
	implements	DebugCommand {
	
	/**
	 * If instances are serialized, Java compares this value with the one stored in the stream.
	 * Changing it makes commands serialized with 5 unreadable. Every command class here uses 5.
	 */
	private static final long serialVersionUID = 5L;
    /** CVS id */
    public static final String rcsid = "$Id: SetMonitorCommand.java 14193 2012-07-02 10:24:05Z developer $"; // NOTRANS
	
	/**
	 * Each constructor fills one target and leaves the other fields null or false. The variable
	 * form fills varname and className. The property form also fills propertyName. The environment
	 * form fills only envName. A listing request fills none of them.
	 */
	private VarName				varname;
	private String				propertyName;
	private String				className;
	private boolean				hexadecimal;
	private String				envName;
	private Condition			condition;
	private boolean				listing;
	private boolean             enabled;

    // command attributes:  
    /** Command id */
    public static final int 	ID 		   		= 13;    
	/** Short command description */
    public static final String 	SHORT_DESCRIPTION = " : set a monitor on a specified variable" // NOTRANS
    									+ " (-l print list of monitors)"; // NOTRANS
	/** Command id as String */
    public static final String 	STRING_ID 		= "monitor";   // NOTRANS 
    /** help page for this command */
    public static final String 	HELP_PAGE 		= "monitor.html";   // NOTRANS   
    /** command usage */
    public static final String USAGE 		= 
    			  " usage:"	 + eol  // NOTRANS
				+ "   " + STRING_ID + " [-d] [-x] variable-name " 
					+ "[when [=|!=|<|>|<=|>= const]|always|never]" + eol // NOTRANS
				+ "or " + STRING_ID + " [-d] " 
					+ "control-name|control-handle|window-handle " 
						+ "prop|property property-name " 
									+ "[when [=|!=|<|>|<=|>= const]|always|never]" + eol // NOTRANS
				+ "or " + STRING_ID + " [-d] -env env-name" + eol // NOTRANS
				+ "or " + STRING_ID + " -l (to list monitors)" + eol; // NOTRANS

	/** constructor */
	public SetMonitorCommand(VarName vn, String cls, boolean hex, 
			Condition cond, boolean en) {
		// Variable monitor. propertyName and envName stay null, so a null getPropertyName() marks
		// this form apart from the property form.
		varname = vn;
		className = cls;
		hexadecimal = hex;
		condition = cond;
		enabled = en;
	}

	/**
	 * Property monitor on a control or window. hexadecimal is never set here, so it is always
	 * false for this form.
	 */
	public SetMonitorCommand(VarName vn, String cls, String prop, 
			Condition cond, boolean en) {
		varname = vn;
		className = cls;
		propertyName = prop;
		condition = cond;
		enabled = en;
	}

	/**
	 * Environment-variable monitor. varname, className and propertyName stay null, and hexadecimal
	 * stays false.
	 */
	public SetMonitorCommand(String envProp, Condition cond, boolean en) {
		condition = cond;
		envName = envProp;
		enabled = en;
	}
	/**
	 * Listing request, "monitor -l". Every other field keeps its default: condition and varname
	 * are null and enabled is false. Check isListing() before reading them.
	 */
	public SetMonitorCommand() {
		listing = true;
	}

    /** 
     * Returns entered variable. 
     * @return a VarName representing the variable
     */
	public VarName getVarName() {
		return varname;
	}

	/**
	 * Non-null only when built by the property constructor with a non-null prop.
	 */
	public String getPropertyName() {
		return propertyName;
	}
	
	/**
	 * Null for environment monitors and listing requests, since those constructors never set it.
	 */
	public String getClassName() {
		return className;
	}
	

    /** 
     * Returns true if this monitor is enabled.
     * @return 	<b>true</b> if new monitor is enabled
     * 			<br><b>false</b> on the contrary
     */
	public boolean isEnabled() {
		// Always false for a listing request, because the no-argument constructor never sets it.
		return enabled;
	}

    /** 
     * Returns true if monitor is in hexadecimal format. 
     * @return 	<b>true</b> if hexadecimal format 
     * 			<br><b>false</b> if decimal format
     */
	public boolean isHexadecimal() {
		return hexadecimal;
	}

	/**
	 * Non-null only when built by the environment constructor with a non-null name.
	 */
	public String getEnvName() {
		return envName;
	}

	/** 
     * Returns the monitor's condition. 
     * @return <b>Condition</b> object representing the condition of this monitor
     */
	public Condition getCondition() {
		// May be null. Constructors store cond as given, and the listing constructor leaves it
		// unset.
		return condition;
	}

  	/**
  	 * Gets a boolean indicating that user only wants a list of monitors.
  	 * @return true if only the list of monitors is requested, false otherwise.
  	 */
	public boolean isListing() { 
	    return listing;
	}

	/**
	 * Command identifier. Used to easily recognize commands (with <i>switch</i> 
	 * construct).
	 * @return	command id
	 */
	public int getId() {
		// 13 must differ from every other command ID, because commands are told apart by switching
		// on this value.
		return ID;
	}
	/**
	 * Command identifier as string. Used to correctly decode command string
	 * (once recognized as a debug command).
	 * @return	command name
	 */	
	public String getStringId() {
		return STRING_ID;
	}	
	
	/**
	 * Command short description. Used in commands list service.
	 * @return	command description
	 */	
	public String getShortDescription() {
		return SHORT_DESCRIPTION;
	}
	/**
	 * Gets usage.
	 * @return a String indicating how to use the command.
	 */
 	public String getUsage(){
 		return USAGE;
 	}
	/**
	 * Gets help page.
	 * @return return the html file name for the help page this command 
	 * references to. The file is inside <i>help</i> directory.
	 * (i.e. help/commands.html)
	 */	
	public String getHelpPage(){
		return HELP_PAGE;
	}		
	/**
	 * Returns true if this command needs to be parsed as a whole word or as
	 * a mix of words. For example, using whole word is useful when a <i>WHILE 
	 * </i> expression needs to be parsed. If false is returned, then the command 
	 * string is simply tokenized to build the command.
	 * @return true is command shall be parsed as a whole word, false if command
	 * indicates that command can be built using white spaces.
	 */	
	public boolean isWholeWord() {
		// The text is tokenized on white space, so "when >= 0" reaches the parser as three
		// separate words.
		return false;
	}			
}
