package com.veltera.rts;

/**
 * <p>This exception class is used to stop the execution of a Cobol
 * program and jump to the top level in the call stack.</p>
 * <p>The default is no exception message</p>
 * <p><b>Usage:</b></p>
 * <p>The following is an example of using the StopRunException</p>
 * {@snippet :
 * 
 * 		try	{
 * 			....
 * 			throw new StopRunException();
 * 		} catch (StopRunException stopRunException)	{
 * 			System.exit(stopRunException.getExitCode());
 * 		}
 * }
 * 
 * @see Factory
 */
@SuppressWarnings("serial")
public class StopRunException extends Error {
	/**
	 * Revision of the class
	 * 
	 * @ivar rcsid
	 */
    @SuppressWarnings("unused")
	public final java.lang.String rcsid = "$Id: StopRunException.java 18240 2014-06-12 14:25:13Z dev_alpha $";

    /**
     * Exit code of the run
     *
     * @ivar exitCode
     */
    protected int exitCode = 0;
    
    /**
     * Default constructor
     * 
     * Creates a new instance of StopRunException with exit code equals
     * to zero
     */
    public StopRunException () {
    	// The no-argument form still goes through Factory.stopRun, with exit code 0.
    	this(0);
    }

    /**
     * Creates a new instance of StopRunException without any detail
     * message.
     * 
     * @param	exitCode	The exit code.
     */
    public StopRunException(int exitCode) {
    	// exitCode is set before Factory.stopRun runs. Stop handling starts when the object is
    	// built, not when it is thrown, so even an instance that is never thrown triggers it.
    	this.exitCode = exitCode;
		Factory.stopRun(exitCode);
    }

    /**
     * Creates a new instance of StopRunException without any detail and
	 * without calling Factory.stopRun. Used by subclasses that stop
	 * only a thread (ex: StoppedThreadException)
     * 
     * @param dummy
     * 		fake parameter to differentiate from StopRunException(int)
     */
    protected StopRunException(String dummy) {}
    
    /**
     * Get the exit code for this run
     * 
     * @return	The exit code
     */
    public int getExitCode() {
		return exitCode;
	}
}
