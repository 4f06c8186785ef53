/*
 * XML mapping data for a variable: an identifier and a namespace with setters, four boolean flags,
 * and clear().
 */
package com.veltera.rts;

public interface IXMLAttributes {
	public String getIdentifier();
	public String getNamespace();
	public boolean isAttribute();
	public boolean isFinal();
	public boolean isRaw();
	public boolean isCDATA();
	public void setIdentifier(String s);
	public void setNamespace(String s);
	public void clear();
}
