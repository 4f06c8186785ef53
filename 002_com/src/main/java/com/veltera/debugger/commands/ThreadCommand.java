package com.veltera.debugger.commands;

/**
	<p>This class models the THREAD command.
	<p>Table <a href="thread.html#desc">Description</a> summarizes the purpose
    of this command. 
    <p>Table <a href="thread.html#long">Usage</a> describes the command usage.
    <p>Table <a href="thread.html#ex">Examples</a> shows examples of usage.
    
	<center><a name="desc"><table border width="70%" >
	<tr><th>Command</th><th>Description</th></tr>
	<tr><td>THREAD</td><td>This command is used to specify/identify the thread 
	to debug. It can identify a thread by name (-thread) or by internal id 
	(-id field). It is used as prefix of most of the debugger commands.
   	<br><br><b>Prefix usage</b><br>
 			<blockquote> !thread threadName b 10</blockquote>
 		It sets a breakpoint at line 10 of the program the thread named 
 		<i>threadName</i> is running.
 	<br><b><u><i>Note</i></u></b>: <i>If thread name is missing, the current 
 	default thread is taken.</i><br>
 		</td></tr>
	</table></a></center>
	
	<hr><h3><a name="long">THREAD command</a></h3>
	<blockquote><pre>
	thread threadname
	or thread <u>-l</u> (to list threads)
	</pre></blockquote>
    <table border="0" cellpadding="5" cellspacing="2" width="80% ">
    <tr valign="top"><td><b>threadname</b></td>
      <td>ID of the thread to debug.</td>
    </tr>
    <tr valign="top"><td><b><u>-l</u></b></td>
      <td>It lists threads available.</td>
    </tr>
    </table>  

	<h4><a name="ex">Examples</a></h4>
	<blockquote><pre>
	thread threadname
	</pre></blockquote>

    @version $Revision: 14193 $, $Date: 2012-07-02 12:24:05 +0200 (lun, 02 lug 2012) $. 
 */
public class ThreadCommand
	implements	DebugCommand {
	
	/**
	 * If instances are serialized, changing this value breaks reading ones written with 5. It
	 * matches the other command classes.
	 */
	private static final long serialVersionUID = 5L;
    /** CVS id */
    public static final String rcsid = "$Id: ThreadCommand.java 14193 2012-07-02 10:24:05Z developer $"; // NOTRANS
	
	/**
	 * Each instance is in one mode only. It either names a thread, from the one-argument
	 * constructor, or requests a listing, from the no-argument constructor.
	 */
	private String	threadName;
	private boolean listing;

    /** command id */ 
    public static final int 	ID 		   		= 16;     
	/** short command description */
    public static final String 	SHORT_DESCRIPTION = " : choose thread to debug"; // NOTRANS
	/** command string id */
    public static final String 	STRING_ID 		= "thread";  // NOTRANS 
    /** help page for this command */    
    public static final String 	HELP_PAGE 		= "thread.html";   // NOTRANS   
    /** command usage */
	public static final String 	USAGE 			= "usage:" +  // NOTRANS
    			  						eol 
         							+ "   " + STRING_ID + " threadname" // NOTRANS
                  					+ eol
                  					+ "or " + STRING_ID + " -l (to list threads)" + eol;	 // NOTRANS
	
	/**
	 * Constructors.
	 */
	public ThreadCommand(String th){
		// listing stays false here. th is stored as given, including null or empty.
		threadName = th;
	}
	/**
	 * "thread -l". threadName stays null, so check isListing() before using getThreadName().
	 */
	public ThreadCommand(){
	    listing = true;
	}
	
    /** 
     * Returns thread name. 
     * @return	a String representing thread name 
     */
	public String getThreadName() {
		return threadName;
	}
	
  	/**
  	 * Gets a boolean indicating that user only wants a list of threads.
  	 * @return true if only the list of threads is requested, false otherwise.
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
		// 16 must not collide with another command's ID, since commands are recognized by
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
		// Tokenized on white space, so "thread -l" arrives as the command word followed by the
		// flag.
		return false;
	}			
}
