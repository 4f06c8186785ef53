package com.veltera.debugger.commands;

/**
	<p>This class models the TO command.
	<p>Table <a href="to.html#desc">Description</a> summarizes the purpose 
    of this command. 
    <p>Table <a href="to.html#long">Usage</a> describes the command usage.
    <p>Table <a href="to.html#ex">Examples</a> shows examples of usage.
    
	<center><a name="desc"><table border width="70%" >
	<tr><th>Command</th><th>Description</th></tr>
	<tr><td>TO</td><td>This command continues execution until the given 
	line number is reached.
		</td></tr>
	</table></a></center>
	
	<hr><h3><a name="long">TO command</a></h3>
	<blockquote><pre>
	to line-number [file-name]
	</pre></blockquote>
    <table border="0" cellpadding="5" cellspacing="2" width="80% ">
    <tr valign="top"><td><b>line-number</b></td>
      <td>It's the number of the line to reach.</td>
    </tr>
    <tr valign="top"><td><b>file-name</b></td>
      <td>The name of the source file or the source file index. Default is the
      program running (the <i>main</i> program).</td>
    </tr>    
    </table>  

	<h4><a name="ex">Examples</a></h4>
	<blockquote><pre>
	TO 10  (execution stops at line 10 of the current running program)
	TO 10 SELFTEST (execution stops at line 10 of the SELFTEST program)
	</pre></blockquote>

    @version $Revision: 14193 $, $Date: 2012-07-02 12:24:05 +0200 (lun, 02 lug 2012) $. 
 */
public class StepToCommand
	implements	DebugCommand {
	
	/**
	 * If instances are serialized, changing this value breaks reading ones written with 5. It
	 * matches the other command classes.
	 */
	private static final long serialVersionUID = 5L;
    /** CVS id */
    public static final String rcsid = "$Id: StepToCommand.java 14193 2012-07-02 10:24:05Z developer $"; // NOTRANS
	
	/**
	 * Set only by the three-argument constructor. The no-argument constructor leaves lineNo and
	 * fileIndex at 0 and filename null.
	 */
	private int					lineNo;
	private String				filename;
	private int					fileIndex;

    // command attributes:  
    /** command id */
    public static final int 	ID 		   		= 12;    
	/** short command description */
    public static final String 	SHORT_DESCRIPTION 
    		= " : continue execution until the given line number is reached"; // NOTRANS
	/** command string id */
    public static final String 	STRING_ID 		= "to";   // NOTRANS 
    /** help page for this command */    
    public static final String 	HELP_PAGE 		= "to.html";   // NOTRANS   
    /** command usage */
	public static final String 	USAGE 		= "usage:" // NOTRANS
				+ eol
				+ "   " + STRING_ID + " line-number [file-name]" // NOTRANS
				+ eol;
    
	/**
	 * Constructors.
	 */
	public StepToCommand(){}
	
	/**
	 * Both a name and an index are kept because file-name may be given as a source file name or as
	 * a source file index. All three values are stored unchecked.
	 */
	public StepToCommand(int l, String file, int fileIndex){
		lineNo = l;
		filename = file;
		this.fileIndex = fileIndex;
	}
	
	/**
	 * Gets parsed file index.
	 * @return file-index
	 */
	public int getFileIndex() {
		return fileIndex;
	}	
	
	
    /** 
     * Returns action point line number. 
     * @return line-number
     */
	public int getLineNumber() {
		// 0 when built by the no-argument constructor. No range check on the line number is made
		// here.
		return lineNo;
	}
    /** 
     * Returns file path. 
     * @return file-path
     */
	public String getFilename() {
		return filename;
	}
	/**
	 * Command identifier. Used to easily recognize commands (with <i>switch</i> 
	 * construct).
	 * @return	command id
	 */
	public int getId() {
		// 12 must not collide with another command's ID, since commands are recognized by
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
		// Tokenized on white space, so "to 10 SELFTEST" yields the line number and the file name
		// as separate words.
		return false;
	}			
}
