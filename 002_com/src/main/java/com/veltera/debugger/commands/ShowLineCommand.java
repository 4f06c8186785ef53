package com.veltera.debugger.commands;

/**
	<p>This class models the LINE command.
	<p>Table <a href="line.html#desc">Description</a> summarizes the purpose of 
    this command. 
	
	<center><a name="desc"><table border width="70%" >
	<tr><th>Command</th><th>Description</th></tr>
	<tr><td>line</td><td>It shows the current code line program execution is. 
	No field is needed.</td></tr>
	</table></a></center>
	
    @version $Revision: 14193 $, $Date: 2012-07-02 12:24:05 +0200 (lun, 02 lug 2012) $. 
 */
public class ShowLineCommand
	implements	DebugCommand {
	
	/**
	 * If instances are serialized, changing this value breaks reading ones written with 5. It
	 * matches the other command classes.
	 */
	private static final long serialVersionUID = 5L;
    /** CVS id */
    public static final String rcsid = "$Id: ShowLineCommand.java 14193 2012-07-02 10:24:05Z developer $"; // NOTRANS
	
    // command attributes:  
    /** command id */
    public static final int 	ID 		   		= 7;    
	/** short command description */
    public static final String 	SHORT_DESCRIPTION = " : display current line"; // NOTRANS
	/** command string id */
    public static final String 	STRING_ID 		= "line";   // NOTRANS  
    /** help page for this command */    
    public static final String 	HELP_PAGE 		= "line.html";   // NOTRANS   
	
    /** no parameters */
    public ShowLineCommand() {}

	/**
	 * Command identifier. Used to easily recognize commands (with <i>switch</i> 
	 * construct).
	 * @return	command id
	 */
	public int getId() {
		// 7 must not collide with another command's ID, since commands are recognized by switching
		// on it.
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
		// With no arguments, tokenizing on white space yields only the command word.
		return false;
	}			
}
