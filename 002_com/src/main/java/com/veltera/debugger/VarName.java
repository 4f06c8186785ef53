package com.veltera.debugger;

import java.io.Serializable;

/**
 * The name of a variable as typed to the debugger (qualifiers and subscripts included), carried by
 * the display and monitor commands.
 */
public class VarName implements Serializable {

	private static final long serialVersionUID = 5L;

	private final String name;

	public VarName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
