package com.veltera.rts;

import com.veltera.types.CobolNum;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Enumeration;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes a data item as an XML element and reads one back into it. A group gives one child
 * element per named child item, in order, and an item with OCCURS one element per occurrence.
 * The name is the non-CDATA XML identifier, else the item's name lowercased with '-' as '_' (as
 * HTTPHandler names request parameters), so CUST-NAME gives &lt;cust_name&gt;; FILLER items are left
 * out. An item whose XML attributes say attribute is an attribute of its parent's element, a CDATA
 * item is the CDATA text of its parent's element, and a namespace goes on the element. Numeric
 * items are written as their value ("-12.50"), text without trailing spaces. Reading matches
 * elements by local name; a missing element or attribute leaves its item unchanged.
 */
public class XMLStream
{
	private final ICobolVar var;

	public XMLStream(ICobolVar v)
	{
		var = v;
	}

	/**
	 * Appends the item as an XML element, without an XML declaration.
	 */
	public void writeToStringBuffer(StringBuffer sb)
	{
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = element(doc, var, name(var));
			doc.appendChild(root);
			write(doc, root, var, new int[0]);
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(doc), new StreamResult(w));
			sb.append(w.getBuffer());
		}
		catch (Exception ex)
		{
			throw new VelteraRuntimeException(ex);
		}
	}

	public void readFromString(String s)
	{
		read(new InputSource(new StringReader(s)));
	}

	public void readFromStream(InputStream is)
	{
		read(new InputSource(is));
	}

	private void read(InputSource in)
	{
		Document doc;
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
			DocumentBuilder db = dbf.newDocumentBuilder();
			db.setErrorHandler(new DefaultHandler());
			doc = db.parse(in);
		}
		catch (SAXException ex)
		{
			throw new VelteraRuntimeException(RuntimeErrorsNumbers.ERR_ILLEGAL_ARGUMENT, "XML: " + ex.getMessage());
		}
		catch (Exception ex)
		{
			throw new VelteraRuntimeException(ex);
		}
		read(doc.getDocumentElement(), var, new int[0]);
	}

	private static Element element(Document doc, ICobolVar v, String name)
	{
		IXMLAttributes xa = v.getIXMLAttributes();
		if (xa != null && xa.getNamespace() != null)
			return doc.createElementNS(xa.getNamespace(), name);
		return doc.createElement(name);
	}

	/**
	 * Fills el with the value, or the children, of the occurrence idx of v.
	 */
	private static void write(Document doc, Element el, ICobolVar v, int[] idx)
	{
		if (!hasChildren(v))
		{
			el.setTextContent(text(at(v, idx)));
			return;
		}
		for (Enumeration e = v.getChildren(); e.hasMoreElements();)
		{
			ICobolVar c = (ICobolVar)e.nextElement();
			IXMLAttributes xa = c.getIXMLAttributes();
			String name = name(c);
			int[][] occ = occurs(c, idx);
			if (occ == null)
				occ = new int[][] { idx };
			for (int[] ci : occ)
			{
				if (xa != null && xa.isCDATA())
					el.appendChild(doc.createCDATASection(text(at(c, ci))));
				else if (name == null)
					break;
				else if (xa != null && xa.isAttribute())
					el.setAttribute(name, text(at(c, ci)));
				else
				{
					Element ce = element(doc, c, name);
					el.appendChild(ce);
					write(doc, ce, c, ci);
				}
			}
		}
	}

	/**
	 * Sets the occurrence idx of v from el; the n-th element of a name goes to the n-th occurrence.
	 */
	private static void read(Element el, ICobolVar v, int[] idx)
	{
		if (!hasChildren(v))
		{
			set(at(v, idx), el.getTextContent());
			return;
		}
		for (Enumeration e = v.getChildren(); e.hasMoreElements();)
		{
			ICobolVar c = (ICobolVar)e.nextElement();
			IXMLAttributes xa = c.getIXMLAttributes();
			String name = name(c);
			int[][] occ = occurs(c, idx);
			if (occ == null)
				occ = new int[][] { idx };
			if (xa != null && xa.isCDATA())
			{
				StringBuilder sb = new StringBuilder();
				for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
					if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
						sb.append(n.getNodeValue());
				set(at(c, occ[0]), sb.toString());
			}
			else if (name == null)
				continue;
			else if (xa != null && xa.isAttribute())
			{
				if (el.hasAttribute(name))
					set(at(c, occ[0]), el.getAttribute(name));
			}
			else
			{
				int k = 0;
				for (Node n = el.getFirstChild(); n != null && k < occ.length; n = n.getNextSibling())
					if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getLocalName()))
						read((Element)n, c, occ[k++]);
			}
		}
	}

	// ---- shared with JSONStream ----

	/**
	 * The XML or JSON name of an item, null for FILLER.
	 */
	static String name(ICobolVar v)
	{
		IXMLAttributes xa = v.getIXMLAttributes();
		if (xa != null && !xa.isCDATA() && xa.getIdentifier() != null)
			return xa.getIdentifier();
		String n = v.getName();
		if (n == null || n.equalsIgnoreCase("FILLER"))
			return null;
		return n.toLowerCase().replace('-', '_');
	}

	static boolean hasChildren(ICobolVar v)
	{
		Enumeration e = v.getChildren();
		return e != null && e.hasMoreElements();
	}

	/**
	 * The subscripts of each occurrence of c within the occurrence idx of its parent, or null when
	 * c has no OCCURS of its own.
	 */
	static int[][] occurs(ICobolVar c, int[] idx)
	{
		int[] dims = c.getDimensions();
		if (dims == null || dims.length <= idx.length)
			return null;
		int[][] r = new int[dims[idx.length]][];
		for (int k = 0; k < r.length; k++)
		{
			r[k] = Arrays.copyOf(idx, idx.length + 1);
			r[k][idx.length] = k + 1;
		}
		return r;
	}

	static ICobolVar at(ICobolVar v, int[] idx)
	{
		return idx.length == 0 ? v : v.intIAt(idx);
	}

	static String text(ICobolVar v)
	{
		if (v instanceof IPicNumEdit)
			return v.toString().trim();
		if (v instanceof INumericVar)
			return ((INumericVar)v).num().toString();
		return v.toString().replaceAll("[ \\x00]+$", "");
	}

	/**
	 * Numeric items read the text with '.' as the decimal point, as text() writes it; numeric-edited
	 * items take the text's bytes, as HTTPHandler.accept sets them.
	 */
	static void set(ICobolVar v, String s)
	{
		if (v instanceof IPicNumEdit)
			v.set(s.getBytes());
		else if (v instanceof INumericVar)
			v.set(CobolNum.parse(s.trim(), false));
		else
			v.set(s);
	}
}
