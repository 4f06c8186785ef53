/*
 * Declares the runtime services the debugger side hands to variables: literal creation,
 * active-call tracking, program calls run in a thread or inline, console and environment I/O,
 * numeric parsing, storage-category tests on an ICobolVar, and run termination.
 */
package com.veltera.rts;

/**
 * Debugger strutturato da dare alle variabili alfa per comunicare
 * con il debugger
 *
 */
public interface IDebuggerHelper {

	public static final int DEBUG_DEFAULT_PORT = 9999;
	public static final int DEBUG_STEP_INTO_EXCEPTION_VALUE = 65535;
	
	/**
	 * @param var Contenuto del literale
	 */
	public ICobolVar getStrLiteral(String var);
	
	/**
	 * Push records a program object together with its argument array; pop takes no arguments.
	 */
	public void activeCallsPush(Object program, Object[] args);
	public void activeCallsPop();
	
	public CallLoader getLoader();
	public IObjectVar getVarObject(int num, String className, boolean reuse);
	public boolean isExternal(String name);
	public INumericVar numVal(String str, boolean floating);
	public INumericVar numValC(String str, boolean floating, char currencySignChar);
	public void displayUponSysOut(boolean newLines, String textDisplay);
	public void acceptFromConsole();
	/**
	 * The thread variants take an INumericVar thread handle on top of the parameters of their run
	 * counterparts, and the client variants drop the VelteraCall parameter.
	 */
	public Object callThread(INumericVar threadHandler, String className, VelteraCall call, Object[] args, MonitorNotifier notifier);
	public Object callRun(String className, VelteraCall call, Object[] args, MonitorNotifier notifier);
	public Object clientCallThread(INumericVar threadHandler, String className, Object[] args, MonitorNotifier notifier);
	public Object clientCallRun(String className, Object[] args, MonitorNotifier notifier);
	public String acceptFromEnv(String name);
	public ICobolVar getPicXAnyLength(String s);
	public boolean isBinary(ICobolVar var);
	public boolean isDecimalStorage(ICobolVar var);
	public boolean isAsciiStorage(ICobolVar var);
	public boolean isPackedDecimalStorage(ICobolVar var);
	public boolean isNumericEdited(ICobolVar var);
	public boolean isAlphanumeric(ICobolVar var);

	public void setCommandLineArguments(String[] args);
	
	public void stopRun(int code);

}
