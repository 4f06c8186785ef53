/*
 * Carries the down request to view the next lower stack frame. It holds no state, and its
 * overridden methods return id 45, the string "down", its help page and empty usage.
 */
package com.veltera.debugger.commands;

/**
 * Views the next lower stack frame.
 */
public class DownCommand implements DebugCommand {
	
	private static final long serialVersionUID = 5L;

    public static final int ID = 45;
	public static final String SHORT_DESCRIPTION = " : View the next lower stack frame";
	public static final String STRING_ID = "down";
	public static final String HELP_PAGE = "down.html";

	@Override
	public int getId() {
		return ID;
	}

	@Override
	public String getStringId() {
		return STRING_ID;
	}

	@Override
	public String getShortDescription() {
		return SHORT_DESCRIPTION;
	}

	@Override
	public String getUsage() {
		return "";
	}

	@Override
	public String getHelpPage() {
		return HELP_PAGE;
	}

	@Override
	public boolean isWholeWord() {
		return false;
	}
    
}
