package com.veltera.debugger.commands;

/**
	<p>This class models a command passed as a String. Purpose of this object 
	is to pass a command string to the table of the commands history without 
	having to parse entire line.
	
   @version $Revision: 14193 $, $Date: 2012-07-02 12:24:05 +0200 (lun, 02 lug 2012) $.
 */
public class StringCommand
	implements	DebugCommand {
	
	/**
	 * If instances are serialized, changing this value breaks reading ones written with 5. It
	 * matches the other command classes.
	 */
	private static final long serialVersionUID = 5L;
    /** CVS id */
    public static final String rcsid = "$Id: StringCommand.java 14193 2012-07-02 10:24:05Z developer $"; // NOTRANS
	
    // command attributes:   
    private String         cmdString;
    /**
     * Supplied by the caller rather than a class constant, so getId() reports whatever ID the
     * creator chose for this text.
     */
    private int 		   id;    

	/**
	 * The text is kept unparsed, and nothing here checks that cmd matches id.
	 */
	public StringCommand(String cmd, int id)
	{
		cmdString = cmd;
		this.id = id;
	}
	/** 
     * Returns entered command. 
     * @return command string
     */
	public String getString() {
		return cmdString;
	}
	/**
	 * Command identifier. Used to easily recognize commands (with <i>switch</i> 
	 * construct).
	 * @return	command id
	 */
	public int getId() {
		return id;
	}
	/**
	 * Command identifier as string. Used to correctly decode command string
	 * (once recognized as a debug command).
	 * @return	command name
	 */	
	public String getStringId() {
		// Empty because this object has no command word of its own. It only carries text.
		return "";
	}	
	
	/**
	 * Command short description. Used in commands list service.
	 * @return	command description
	 */	
	public String getShortDescription() {
		return "";
	}
	/**
	 * Gets usage.
	 * @return a String indicating how to use the command.
	 */
 	public String getUsage(){
 		return "";
 	}
	/**
	 * Gets help page.
	 * @return return the html file name for the help page this command 
	 * references to. The file is inside <i>help</i> directory.
	 * (i.e. help/commands.html)
	 */	
	public String getHelpPage(){
		// Empty because there is no help page for a raw command string.
		return "";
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
