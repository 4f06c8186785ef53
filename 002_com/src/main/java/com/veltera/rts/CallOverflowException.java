/*
 * Runtime error with code 2 whose message joins a name with the causing exception's text in
 * parentheses.
 */
package com.veltera.rts;

public class CallOverflowException
    extends VelteraRuntimeException {
    
    public final String rcsid = "$Id: CallOverflowException.java 13950 2012-05-30 09:11:00Z user_a $";
    	
	public CallOverflowException(String name, Exception ex) {
		super(2,
            name + " (" + ex + ")");
    }

}
