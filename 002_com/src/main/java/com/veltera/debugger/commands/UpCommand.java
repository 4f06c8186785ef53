package com.veltera.debugger.commands;

/**
	<p>This class models the UP command.
	<p>Table <a href="up.html#desc">Description</a> summarizes the purpose of 
    this command. 
	
	<center><a name="desc"><table border width="70%" >
	<tr><th>Command</th><th>Description</th></tr>
	<tr><td>up</td><td>In order to see higher call stack frame.</td></tr>
	</table></a></center>
	
    @version $Revision: 14193 $, $Date: 2012-07-02 12:24:05 +0200 (lun, 02 lug 2012) $. 
 */
public class UpCommand
	implements	DebugCommand {
	
	/**
	 * If instances are serialized, changing this value breaks reading ones written with 5. It
	 * matches the other command classes.
	 */
	private static final long serialVersionUID = 5L;
	
    // command attributes:  
    /** command id */
    public static final int 	ID 		   		= 44;    
	/** short command description */
    public static final String 	SHORT_DESCRIPTION = " : View the next higher stack frame"; // NOTRANS
	/** command string id */
    public static final String 	STRING_ID 		= "up";   // NOTRANS 
	/** help page for this command */    
    public static final String 	HELP_PAGE 		= "up.html";   // NOTRANS

    /** no parameters */
    public UpCommand() {}

	/**
	 * Command identifier. Used to easily recognize commands (with <i>switch</i> 
	 * construct).
	 * @return	command id
	 */
	public int getId() {
		// 44 must not collide with another command's ID, since commands are recognized by
		// switching on it.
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
 		// Empty because the command takes no arguments, so there is no syntax to show.
 		return "";
 	}
	/**
	 * Gets help page.
	 * @return always null: this command has no help page returned.
	 */	
	public String getHelpPage(){
		// Callers that build a help path from this value must handle null, unlike with the
		// commands that return a file name.
		return null;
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
		return false;
	}			
}
