package com.veltera.gui;

/**
 * A call that a client makes to a program of the server, which IsRemoteFactory hands to the
 * remote objects it builds (IsRemote, IsRemoteMethod). Programs here run where they are called,
 * so nothing reads more of it than its identity.
 */
public class ServerCall {
}
