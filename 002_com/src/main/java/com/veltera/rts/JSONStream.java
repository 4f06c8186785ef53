/*
 * Converts between a data item tree and JSON text. Writing walks the item recursively, using
 * XMLStream's helpers for member names, occurrence subscripts, the leaf at a subscript and its
 * text. Reading first parses the whole text with Parser into Maps, Lists, Strings and null, then
 * walks the item the same way, matching members by name. The idx array carries the current
 * occurrence subscripts down the recursion, so a leaf under OCCURS reaches the right element.
 */
package com.veltera.rts;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a data item as JSON and reads JSON back into it, with the names and values of
 * XMLStream: a group is an object with one member per named child, an item with OCCURS an array
 * of its occurrences, a numeric item a number and any other item a string. Reading leaves items
 * without a member (or with null) unchanged; input that is not JSON throws.
 */
public class JSONStream
{
	private final ICobolVar var;

	public JSONStream(ICobolVar v)
	{
		var = v;
	}

	public void writeToStringBuffer(StringBuffer sb)
	{
		// The top item starts with no subscripts.
		write(sb, var, new int[0]);
	}

	public void readFromString(String s)
	{
		Parser p = new Parser(s);
		Object val = p.value();
		// After the value only whitespace may remain; for "{} x" the value ends at 2, ws stops at
		// 3 and fail reports "JSON at 3".
		p.ws();
		if (p.pos < s.length())
			p.fail();
		read(val, var, new int[0]);
	}

	public void readFromStream(InputStream is)
	{
		try
		{
			// The whole stream is decoded as UTF-8; an IOException is rethrown as
			// VelteraRuntimeException.
			readFromString(new String(is.readAllBytes(), StandardCharsets.UTF_8));
		}
		catch (IOException ex)
		{
			throw new VelteraRuntimeException(ex);
		}
	}

	private static void write(StringBuffer sb, ICobolVar v, int[] idx)
	{
		if (!XMLStream.hasChildren(v))
		{
			ICobolVar e = XMLStream.at(v, idx);
			if (e instanceof INumericVar && !(e instanceof IPicNumEdit))
				sb.append(XMLStream.text(e));
			else
				quote(sb, XMLStream.text(e));
			return;
		}
		sb.append('{');
		String sep = "";
		for (Enumeration en = v.getChildren(); en.hasMoreElements();)
		{
			ICobolVar c = (ICobolVar)en.nextElement();
			String name = XMLStream.name(c);
			// Children with no name are skipped here and in read, which keeps the two walks
			// matching the same members.
			if (name == null)
				continue;
			sb.append(sep);
			// sep is empty only before the first member, so commas fall between members.
			sep = ",";
			quote(sb, name);
			sb.append(':');
			// occurs gives null for a child without OCCURS, else one subscript array per
			// occurrence, passed down as idx.
			int[][] occ = XMLStream.occurs(c, idx);
			if (occ == null)
				write(sb, c, idx);
			else
			{
				sb.append('[');
				for (int k = 0; k < occ.length; k++)
				{
					if (k > 0)
						sb.append(',');
					write(sb, c, occ[k]);
				}
				sb.append(']');
			}
		}
		sb.append('}');
	}

	private static void quote(StringBuffer sb, String s)
	{
		sb.append('"');
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '"' || c == '\\')
				sb.append('\\').append(c);
			else if (c < ' ')
				sb.append(String.format("\\u%04x", (int)c));
			else
				sb.append(c);
		}
		sb.append('"');
	}

	private static void read(Object val, ICobolVar v, int[] idx)
	{
		if (!XMLStream.hasChildren(v))
		{
			// Numbers, true and false also arrive as Strings from Parser, so they set the leaf
			// too; null, a Map or a List leave it unchanged.
			if (val instanceof String)
				XMLStream.set(XMLStream.at(v, idx), (String)val);
			return;
		}
		if (!(val instanceof Map))
			return;
		Map m = (Map)val;
		for (Enumeration en = v.getChildren(); en.hasMoreElements();)
		{
			ICobolVar c = (ICobolVar)en.nextElement();
			String name = XMLStream.name(c);
			if (name == null)
				continue;
			Object cv = m.get(name);
			int[][] occ = XMLStream.occurs(c, idx);
			if (occ == null)
				read(cv, c, idx);
			else if (cv instanceof List)
			{
				List l = (List)cv;
				// Stops at the shorter of the occurrences and the list, so surplus elements are
				// ignored.
				for (int k = 0; k < occ.length && k < l.size(); k++)
					read(l.get(k), c, occ[k]);
			}
		}
	}

	/**
	 * Objects become Maps, arrays Lists, null null, and strings, numbers, true and false their text.
	 */
	private static class Parser
	{
		final String s;
		int pos;

		Parser(String s)
		{
			this.s = s;
		}

		void fail()
		{
			throw new VelteraRuntimeException(RuntimeErrorsNumbers.ERR_ILLEGAL_ARGUMENT, "JSON at " + pos);
		}

		void ws()
		{
			while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
				pos++;
		}

		/**
		 * Skips blanks and then c, if it is next.
		 */
		boolean next(char c)
		{
			ws();
			if (pos < s.length() && s.charAt(pos) == c)
			{
				pos++;
				return true;
			}
			return false;
		}

		Object value()
		{
			if (next('{'))
			{
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				if (next('}'))
					return m;
				do
				{
					// string() needs pos on the opening quote, so blanks are skipped first; a key
					// that is not a string fails.
					ws();
					String k = string();
					if (!next(':'))
						fail();
					// A repeated key replaces the earlier value.
					m.put(k, value());
				}
				while (next(','));
				if (!next('}'))
					fail();
				return m;
			}
			if (next('['))
			{
				List<Object> l = new ArrayList<Object>();
				if (next(']'))
					return l;
				do
					l.add(value());
				while (next(','));
				if (!next(']'))
					fail();
				return l;
			}
			if (pos < s.length() && s.charAt(pos) == '"')
				return string();
			int start = pos;
			// Any other value is the run of these characters, then checked as a word or a
			// BigDecimal; an empty run, as at '}', fails the parse.
			while (pos < s.length() && "+-.0123456789eEtrufalsn".indexOf(s.charAt(pos)) >= 0)
				pos++;
			String t = s.substring(start, pos);
			if (t.equals("null"))
				return null;
			if (t.equals("true") || t.equals("false"))
				return t;
			try
			{
				new BigDecimal(t);
			}
			catch (NumberFormatException ex)
			{
				// pos goes back so the error names where the token began.
				pos = start;
				fail();
			}
			return t;
		}

		String string()
		{
			if (pos >= s.length() || s.charAt(pos) != '"')
				fail();
			StringBuilder sb = new StringBuilder();
			try
			{
				// The pre-increment skips the opening quote; running off the end throws
				// IndexOutOfBoundsException, turned into fail.
				for (char c; (c = s.charAt(++pos)) != '"';)
				{
					if (c != '\\')
						sb.append(c);
					else
					{
						c = s.charAt(++pos);
						int i = "\"\\/bfnrt".indexOf(c);
						if (i >= 0)
							sb.append("\"\\/\b\f\n\r\t".charAt(i));
						else if (c == 'u')
						{
							sb.append((char)Integer.parseInt(s.substring(pos + 1, pos + 5), 16));
							pos += 4;
						}
						else
							fail();
					}
				}
			}
			catch (IndexOutOfBoundsException | NumberFormatException ex)
			{
				fail();
			}
			pos++;
			return sb.toString();
		}
	}
}
