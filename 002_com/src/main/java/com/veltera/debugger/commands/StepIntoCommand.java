package com.veltera.debugger.commands;

/**
	<p>This class models the STEP command.
	<p>Table <a href="step.html#desc">Description</a> summarizes the purpose of 
    this command. 
    <p>Table <a href="step.html#long">Usage</a> describes the command usage.
    <p>Table <a href="step.html#ex">Examples</a> shows examples of usage.
    
	<center><a name="desc"><table border width="70%" >
	<tr><th>Command</th><th>Description</th></tr>
	<tr><td>STEP</td><td>This command causes the execution of the animated 
	program to restart. Execution proceeds until the next action is detected 
	having requested the change of execution state from <i>SUSPEND</i> to 
	<i>RUN</i>. 
		</td></tr>
	</table></a></center>
	
	<hr><h3><a name="long">STEP command</a></h3>
	<blockquote><pre>
	step [n]
	</pre></blockquote>
    <table border="0" cellpadding="5" cellspacing="2" width="80% ">
    <tr valign="top"><td><b>n</b></td>
      <td>Makes the animator execute the n statements (default 1).</td>
    </tr>
    
    </table>  

	<h4><a name="ex">Examples</a></h4>
	<blockquote><pre>
	step
	</pre></blockquote>
    <blockquote><pre>
	step 20
	</pre></blockquote>

    @version $Revision: 14193 $, $Date: 2012-07-02 12:24:05 +0200 (lun, 02 lug 2012) $. 
 */
public class StepIntoCommand
	implements DebugCommand {
	
	/**
	 * If instances are serialized, changing this value breaks reading ones written with 5. It
	 * matches the other command classes.
	 */
	private static final long serialVersionUID = 5L;
    /** CVS id */
    public static final String rcsid = "$Id: StepIntoCommand.java 14193 2012-07-02 10:24:05Z developer $"; // NOTRANS
	
    // command attributes:  
    /** command id */
    public static final int 	ID 		   		= 3;    
	/** short command description */
    public static final String 	SHORT_DESCRIPTION = " : execute n statements"; // NOTRANS
	/** command string id */
    public static final String 	STRING_ID 		= "step";   // NOTRANS  
    /** help page for this command */    
    public static final String 	HELP_PAGE 		= "step.html";   // NOTRANS   
    /** command usage */
    public static final String 	USAGE 		= 
		  	  "usage:"    + eol // NOTRANS
			+ "   " + STRING_ID + " [n]" + eol; // NOTRANS

	/**
	 * Applies when "step" is entered without n. The no-argument constructor keeps it at 1.
	 */
	private int					stepNumber = 1; // 1 by default

	/**
	 * Constructors.
	 */
	public StepIntoCommand(){}
	
	/**
	 * n is stored without any check. Zero or negative counts are kept exactly as given.
	 */
	public StepIntoCommand(int n){
		stepNumber = n;
	}

	/**
	 * Command identifier. Used to easily recognize commands (with <i>switch</i> 
	 * construct).
	 * @return	command id
	 */
	public int getId() {
		// 3 must not collide with another command's ID, since commands are recognized by switching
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
		// Tokenized on white space, so "step 20" arrives as the command word followed by the
		// count.
		return false;
	}
	
	/** 
     * Returns step number (default 1). 
     * @return n - number of statement to execute
     */
    public int getStepNumber() {
        return stepNumber;
    } 
}
