package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.veltera.types.CobolVar;
import com.veltera.types.CobolNum;
import com.veltera.types.PicX;

class XMLJSONStreamTest
{
	static final String XML = "<cust><cust_name>Bob</cust_name><amount>-12.50</amount>"
		+ "<line><code>A1</code><qty>3</qty></line><line><code>B2</code><qty>40</qty></line></cust>";
	static final String JSON = "{\"cust_name\":\"Bob\",\"amount\":-12.50,"
		+ "\"line\":[{\"code\":\"A1\",\"qty\":3},{\"code\":\"B2\",\"qty\":40}]}";

	/* 01 CUST. 05 CUST-NAME X(10). 05 AMOUNT S9(5)V99. 05 LINE OCCURS 2. 10 CODE X(4). 10 QTY 9(3).
	 * 10 FILLER X(3). 05 FILLER X(3). */
	static PicX cust()
	{
		PicX c = Factory.getVarAlphanum(null, 0, 40, false, null, null, null, "CUST", false, false);
		Factory.getVarAlphanum(c, 0, 10, false, null, null, null, "CUST-NAME", false, false);
		Factory.getVarDisplayAcu(c, 10, 7, false, null, null, null, "AMOUNT", false, 7, 2, true, false, false);
		int[] step = {10}, count = {2};
		PicX line = Factory.getVarAlphanum(c, 17, 10, false, null, step, count, "LINE", false, false);
		Factory.getVarAlphanum(line, 17, 4, false, null, step, count, "CODE", false, false);
		Factory.getVarDisplayAcu(line, 21, 3, false, null, step, count, "QTY", false, 3, 0, false, false, false);
		Factory.getVarAlphanum(line, 24, 3, false, null, step, count, "FILLER", false, false);
		Factory.getVarAlphanum(c, 37, 3, false, null, null, null, "FILLER", false, false);
		return c;
	}

	/* HTTPHandler and HTTPClient take an item without XML attributes to have none (null) */
	static void plainItemsHaveNoXMLAttributes()
	{
		assertNull(cust().getIXMLAttributes());
	}

	static ICobolVar child(ICobolVar v, int n)
	{
		java.util.Enumeration e = v.getChildren();
		while (--n > 0)
			e.nextElement();
		return (ICobolVar)e.nextElement();
	}

	static PicX bob()
	{
		PicX c = cust();
		child(c, 1).set("Bob");
		child(c, 2).set(CobolNum.parse("-12.5", false));
		ICobolVar line = child(c, 3);
		child(line, 1).intIAt(1).set("A1");
		child(line, 2).intIAt(1).set(3);
		child(line, 1).intIAt(2).set("B2");
		child(line, 2).intIAt(2).set(40);
		return c;
	}

	static String xml(ICobolVar v)
	{
		StringBuffer sb = new StringBuffer();
		new XMLStream(v).writeToStringBuffer(sb);
		return sb.toString();
	}

	static String json(ICobolVar v)
	{
		StringBuffer sb = new StringBuffer();
		new JSONStream(v).writeToStringBuffer(sb);
		return sb.toString();
	}

	@Test
	void xml()
	{
		plainItemsHaveNoXMLAttributes();
		// nested group, OCCURS, numbers by value, text without trailing spaces, FILLER left out
		assertEquals(XML, xml(bob()));
		PicX c = cust();
		new XMLStream(c).readFromString(XML);
		assertEquals(bob().toString(), c.toString());
		// elements matched by name: missing ones leave their item, unknown ones are skipped
		new XMLStream(c).readFromString("<cust>\n <x/> <amount>7</amount><line><qty>9</qty></line></cust>");
		assertEquals(XML.replace("-12.50", "7.00").replace(">3<", ">9<"), xml(c));
		assertThrows(VelteraRuntimeException.class, () -> new XMLStream(c).readFromString("<cust><amount>1</cust>"));
	}

	@Test
	void json()
	{
		plainItemsHaveNoXMLAttributes();
		assertEquals(JSON, json(bob()));
		PicX c = cust();
		new JSONStream(c).readFromString(" " + JSON.replace(",", " ,\n") + " ");
		assertEquals(bob().toString(), c.toString());
		// escapes both ways; null and missing members leave their item
		child(c, 1).set("a\"b\\\u00e9\t");
		assertEquals(JSON.replace("Bob", "a\\\"b\\\\\u00e9\\u0009"), json(c));
		new JSONStream(c).readFromString("{\"cust_name\":\"x\\u0041\\n\",\"amount\":null,\"line\":[{\"qty\":1}]}");
		assertEquals(JSON.replace("Bob", "xA\\u000a").replace(":3", ":1"), json(c));
		for (String bad : new String[] {"{\"amount\":}", "{\"amount\":1} x", "[1,", "\"abc", "{\"a\" 1}", "{'a':1}"})
			assertThrows(VelteraRuntimeException.class, () -> new JSONStream(cust()).readFromString(bad), bad);
	}

	/* an item given the XML names identifier id, as an attribute or CDATA when asked */
	static PicX xmlItem(CobolVar parent, int off, int len, String id, boolean attr, boolean cdata)
	{
		PicX v = Factory.getVarAlphanum(parent, off, len, false, null, null, null, "X", false, false);
		v.setIXMLAttributes(new XMLAttributes(id, null, attr, false, false, cdata));
		return v;
	}

	@Test
	void xmlAttributes()
	{
		plainItemsHaveNoXMLAttributes();
		PicX rec = xmlItem(null, 0, 12, "rec", false, false);
		xmlItem(rec, 0, 2, "id", true, false).set("7");
		xmlItem(rec, 2, 5, null, false, true).set("a<b");
		Factory.getVarAlphanum(rec, 7, 5, false, null, null, null, "NOTE", false, false).set("hi");
		String x = xml(rec);
		assertEquals("<rec id=\"7\"><![CDATA[a<b]]><note>hi</note></rec>", x);
		rec.setSpace();
		new XMLStream(rec).readFromString(x);
		assertEquals("7 a<b  hi   ", rec.toString());
	}
}
