package com.veltera.debugger.commands;

/**
	<p>This class models the TRON command.
	<p>Table <a href="tron.html#desc">Description</a> summarizes the purpose of 
    this command. 
    <p>Table <a href="tron.html#long">Usage</a> describes the command usage.
    <p>Table <a href="tron.html#ex">Examples</a> shows examples of usage.
    
	<center><a name="desc"><table border width="70%" >
	<tr><th>Command</th><th>Description</th></tr>
	<tr><td>TRON</td><td>The program tracer will be activated with the number 
	of trace level specified. Execution stops to show the trace output.</td></tr>
	</table></a></center>
	
	<hr><h3><a name="long">TRON command</a></h3>
	<blockquote><pre>
	tron tracelevel [logfile]
	</pre></blockquote>
    <table border="0" cellpadding="5" cellspacing="2" width="80% ">
    <tr valign="top"><td><b>tracelevel</b></td>
      <td>define level of tracing</td>
    </tr>
    <tr valign="top"><td><b>logfile</b></td>
      <td>process log file name</td>
    </tr>
    </table>  

	<h4><a name="ex">Examples</a></h4>
	<blockquote><pre>
	Sets level 1 trace: tron 1
	Sets level 2 trace and process log file: tron 2 mylog.txt
	</pre></blockquote>

    @version $Revision: 14193 $, $Date: 2012-07-02 12:24:05 +0200 (lun, 02 lug 2012) $. 
 */
public class TraceOnCommand
	implements	DebugCommand {
	
	/**
	 * If instances are serialized, changing this value breaks reading ones written with 5. It
	 * matches the other command classes.
	 */
	private static final long serialVersionUID = 5L;
    /** CVS id */
    public static final String rcsid = "$Id: TraceOnCommand.java 14193 2012-07-02 10:24:05Z developer $"; // NOTRANS
	
	/**
	 * Null from the no-argument constructor. Otherwise it holds lf as given, which may be null
	 * because the log file is optional.
	 */
	private String				logfile;
	/**
	 * 0 from the no-argument constructor. No range check on the level is made here.
	 */
	private int					traceLevel;

    // command attributes:  
    /** command id */
    public static final int 	ID 		   		= 17;    
	/** short command description */
    public static final String 	SHORT_DESCRIPTION = " : start tracing program execution"; // NOTRANS
	/** command string id */
    public static final String 	STRING_ID 		= "tron";   // NOTRANS  
    /** help page for this command */    
    public static final String 	HELP_PAGE 		= "tron.html";   // NOTRANS   
    /** command usage */
	public static final String 	USAGE 		  	= "usage: " // NOTRANS
				+ STRING_ID + " tracelevel [logfile]" + eol; // NOTRANS

	/**
	 * Constructors.
	 */
	public TraceOnCommand(){}
	
	/**
	 * Both values are stored unchecked, so a negative level or an empty file name is kept as
	 * given.
	 */
	public TraceOnCommand(int tl, String lf){
		traceLevel = tl;
		logfile = lf;
	}
	
    /** 
     * Returns trace level. 
     * @return trace level
     */
	public int getTraceLevel() {
		return traceLevel;
	}
    /** 
     * Returns trace log file name, if set. 
     * @return trace log file name
     */
	public String getLogfileName() {
		return logfile;
	}
	
	/**
	 * Command identifier. Used to easily recognize commands (with <i>switch</i> 
	 * construct).
	 * @return	command id
	 */
	public int getId() {
		// 17 must not collide with another command's ID, since commands are recognized by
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
		// Tokenized on white space, so "tron 2 mylog.txt" yields the level and the file name as
		// separate words.
		return false;
	}			
}
