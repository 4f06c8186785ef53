/*
 * Builds IsRemote and IsRemoteMethod objects from a ServerCall and the actual class name; method
 * lookup also takes interface and implementation names and the arguments.
 */
package com.veltera.rts;

import com.veltera.gui.ServerCall;

public interface IsRemoteFactory {

	public IsRemote getIsRemote(ServerCall sc, String actualClassName);

	public IsRemoteMethod getIsRemoteMethod(ServerCall sc, String actualClassName, String interfaceFunctionName, String implFunctionName,Object[] args);

}
