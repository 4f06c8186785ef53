package com.veltera.debugger.commands;

import java.io.Serializable;

/**
 * A debugger command: a value object built by the front end from the typed text and handed to the
 * debugger engine, which tells the commands apart by getId().
 */
public interface DebugCommand extends Serializable {

	/**
	 * Line separator used to build the usage texts.
	 */
	public static final String eol = System.lineSeparator();

	/**
	 * Command identifier, unique for each command.
	 */
	public int getId();
	/**
	 * Command word the user types.
	 */
	public String getStringId();
	public String getShortDescription();
	public String getUsage();
	/**
	 * Name of the html page in the help directory.
	 */
	public String getHelpPage();
	/**
	 * True if the command text is parsed as a whole word, false if it is tokenized on white space.
	 */
	public boolean isWholeWord();
}
