package com.veltera.debugger;

import java.io.Serializable;

/**
 * The condition of a monitor: <code>when [=|!=|&lt;|&gt;|&lt;=|&gt;=] const</code>, <code>always</code>
 * or <code>never</code>.
 */
public class Condition implements Serializable {

	private static final long serialVersionUID = 5L;

	public static final String ALWAYS = "always";
	public static final String NEVER = "never";

	private final String operator;
	private final String value;

	/**
	 * @param op one of =, !=, &lt;, &gt;, &lt;=, &gt;=, or ALWAYS / NEVER (then value is null)
	 * @param val the constant compared with the variable
	 */
	public Condition(String op, String val) {
		operator = op;
		value = val;
	}

	public String getOperator() {
		return operator;
	}

	public String getValue() {
		return value;
	}
}
