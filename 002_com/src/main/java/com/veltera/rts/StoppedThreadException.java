package com.veltera.rts;

/**
 * <p>This exception class is used by the {@link Factory} class
 * to stop only the execution of a Cobol program.</p>
 * <p>The default is no exception message</p>
 * <p><b>Usage:</b></p>
 * <p>The following is an example of using the StoppedThreadException</p>
 * {@snippet :
 * 
 * 		try	{
 * 			....
 * 			throw new StoppedThreadException();
 * 		} catch (StoppedThreadException spe) {
 *			// do something
 * 		}
 * }
 * 
 * @see Factory
 */
@SuppressWarnings("serial")
public class StoppedThreadException extends StopRunException {
	/**
	 * Revision of the class
	 * 
	 * @ivar rcsid
	 */
    @SuppressWarnings("unused")
	public final java.lang.String rcsid = "$Id: StoppedThreadException.java 13950 2012-05-30 09:11:00Z dev_alpha $";

    /**
     * Default constructor
     * 
     * Creates a new instance of StoppedThreadException
     */
    public StoppedThreadException () {
    	// Only the argument's type matters here. It selects the protected constructor, which skips
    	// Factory.stopRun and leaves exitCode at 0, so only the current program stops.
    	super("");
    }
}
