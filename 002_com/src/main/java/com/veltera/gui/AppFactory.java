package com.veltera.gui;

/**
 * The screen factory of an environment, kept in VelteraSystem under this class; CallRun gives a
 * new program thread the creating thread's one.
 */
public class AppFactory {
}
