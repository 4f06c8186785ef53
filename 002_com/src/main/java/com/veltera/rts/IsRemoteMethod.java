/*
 * Prepared remote method call; invoke() takes no arguments and returns the result.
 */
package com.veltera.rts;

public interface IsRemoteMethod {
        static final String rcsid = "$Id: IsRemoteMethod.java 17359 2014-01-15 10:11:28Z gianni_578 $";
        
	public Object invoke();

}
