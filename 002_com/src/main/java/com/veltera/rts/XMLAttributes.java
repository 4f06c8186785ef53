package com.veltera.rts;

/**
 * The XML names of an item: its identifier and namespace, and whether it is written as an
 * attribute, final, raw or CDATA. An item is given one with CobolVar.setIXMLAttributes.
 */
public class XMLAttributes implements IXMLAttributes
{
	private String identifier;
	private String namespace;
	private boolean attribute;
	private boolean isFinal;
	private boolean raw;
	private boolean cdata;

	public XMLAttributes(String identifier, String namespace, boolean attribute, boolean isFinal, boolean raw,
		boolean cdata)
	{
		this.identifier = identifier;
		this.namespace = namespace;
		this.attribute = attribute;
		this.isFinal = isFinal;
		this.raw = raw;
		this.cdata = cdata;
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public boolean isAttribute()
	{
		return attribute;
	}

	public boolean isFinal()
	{
		return isFinal;
	}

	public boolean isRaw()
	{
		return raw;
	}

	public boolean isCDATA()
	{
		return cdata;
	}

	public void setIdentifier(String s)
	{
		identifier = s;
	}

	public void setNamespace(String s)
	{
		namespace = s;
	}

	public void clear()
	{
		identifier = null;
		namespace = null;
		attribute = false;
		isFinal = false;
		raw = false;
		cdata = false;
	}
}
