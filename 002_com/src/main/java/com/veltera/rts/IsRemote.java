/*
 * Remote program contract that joins VelteraCall and WithName and adds a call by method name,
 * which may throw IOException, plus cancel().
 */
package com.veltera.rts;

import java.io.IOException;

public interface IsRemote extends VelteraCall,WithName {
        public static final String rcsid = "$Id: IsRemote.java 17359 2014-01-15 10:11:28Z gianni_578 $";
    
	/**
	 * Overloads VelteraCall.call(Object[]); only this form declares IOException.
	 */
	public Object call(String methodName,Object[] args,boolean noException) throws IOException;

	public void cancel();
}
