/*
 * Holds the state of one HTTP request for a runtime program on the current thread: input
 * parameters, headers and body stream, plus the reply being built. The constructor registers the
 * instance in a static map keyed by thread, so get() finds it from any code on that thread until
 * remove() is called. Programs read input through accept, acceptFromXML, acceptFromJSON and
 * getHeader. Then display methods, redirect or processHtmlFile set outMessage, outMimeType,
 * responseType and error, which the getters expose.
 */
package com.veltera.rts;

import com.veltera.io.PathTokenizer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HTTPHandler  
{
	public static final String rcsid = "$Id$";
	/**
	 * With REDIRECT, outMessage holds the target URL; with ERROR, error holds the status number.
	 */
	public final static int RESPONSE_TYPE_NORMAL   = 0;
	public final static int RESPONSE_TYPE_ERROR    = 1;
	public final static int RESPONSE_TYPE_REDIRECT = 2;
	/**
	 * A synchronized map keyed by Thread; constructing a new handler on the same thread replaces
	 * the earlier entry.
	 */
	private static Map outData = Collections.synchronizedMap(new HashMap());
	
	/**
	 * Values may be String, String[] or byte[], as handled in getInputParameter.
	 */
	private final Map inputData;
	/**
	 * Null when built with the one-argument constructor; getHeader then gives "".
	 */
	private final Map headerInData;
	private Map headerOutData;
	/**
	 * Reply text: displayText and processHtmlFile append to it, the other display methods replace
	 * it, and getOutputMessage clears it.
	 */
	private StringBuffer outMessage;
	private InputStream outBinaryFile;
	private Reader outTextFile;
	private String outMimeType;
	private int responseType;
	private int error;
	private boolean isSessionInvalid;
	/**
	 * Request body for acceptFromXML and acceptFromJSON; when it is null they throw with code 4.
	 */
	private InputStream inputStream;
	/**
	 * Last prefix setting read, so getTemplate splits the path again only when the setting
	 * changes.
	 */
	private String htmlPrefix;

	/**
	 * Returns null if no handler was constructed on this thread.
	 */
	public static HTTPHandler get()
	{
		return (HTTPHandler)outData.get(Thread.currentThread());
	}
	public static HTTPHandler remove()
	{
		return (HTTPHandler)outData.remove(Thread.currentThread());
	}
	
	public HTTPHandler(Map inp,InputStream is,Map hd)
	{
		outMimeType = "text/plain";
		responseType = RESPONSE_TYPE_NORMAL;
		error = 0;
		inputData = inp;
		inputStream = is;
		headerInData = hd;
		outData.put(Thread.currentThread(), this);
	}
	public HTTPHandler(Map inp)
	{
		this(inp,null,null);
	}
	/**
	 * Returns a byte[] or String as is and the first element of a String[]; an empty array or any
	 * other type gives null.
	 */
	public Object getInputParameter(String key)
	{
		Object obj = inputData.get(key);
		if(obj instanceof byte[])
			return obj;
		if(obj instanceof String[] && ((String[])obj).length > 0)
			return ((String[])obj)[0];
		if(obj instanceof String)
			return obj; 
		return null;
	}
	
	public void accept(ICobolVar var)
	{
		accept(var,null);
	}
	
	/**
	 * Fills only leaf variables, recursing through groups. The nearest ancestor's non-CDATA XML
	 * identifier is passed down and used as the parameter name; otherwise the lowercased name with
	 * '-' changed to '_' is used, so "CUST-NAME" reads "cust_name".
	 */
	private void accept(ICobolVar var,String identifier)
	{
		Enumeration chldrn = var.getChildren();
		IXMLAttributes xml0 = var.getIXMLAttributes();
		if(xml0 != null && xml0.isCDATA() == false && xml0.getIdentifier() != null)
		{
			identifier = xml0.getIdentifier();
		}
		
		if(chldrn == null || !chldrn.hasMoreElements())
		{
			String paramName = identifier != null ? identifier : var.getName().toLowerCase().replace('-','_');
			
			Object value = getInputParameter(paramName);
			// A missing parameter leaves the variable unchanged.
			if(value != null)
			{
				if(value instanceof byte[])
					var.set((byte[])value);
				else
				if(var instanceof IPicNumEdit)
					var.set(((String)value).getBytes());
				else
					var.set((String)value);
			}
			return;
		}
		while(chldrn.hasMoreElements())
			accept((ICobolVar)chldrn.nextElement(),identifier);
	}
	
	public void acceptAllParameters(ICobolVar var)
	{
		// Writes one "name=value" line per parameter, with the value getInputParameter gives: a
		// String[]'s first value, a byte array as text, and nothing for an empty array.
		String eol = System.getProperty("line.separator", "\n");
		StringBuffer result = new StringBuffer();
		Set entries = inputData.entrySet();
		Iterator it = entries.iterator();
		while (it.hasNext())
		{
			Map.Entry e = (Map.Entry)it.next();	
			result.append(e.getKey());
			result.append('=');
			Object value = getInputParameter((String)e.getKey());
			result.append(value instanceof byte[] ? new String((byte[])value) : value != null ? value : "");
			result.append(eol);
		}
		var.set(result.toString());
	}
	public String getHeader(String name)
	{
		String Return;
		if(headerInData != null)
		{
			Return = (String)headerInData.get(name);
			if(Return == null) Return = "";
		}
		else
			Return = "";
		return Return;
	}
	/**
	 * Gives -1 for a missing, empty or non-numeric header: "42" gives 42, "abc" gives -1.
	 */
	public int getIntHeader(String name)
	{
		String num = getHeader(name);
		if(num.length() > 0)	
		{
			try
			{
				return Integer.parseInt(num);
			}
			catch(NumberFormatException ex)
			{
				return -1;
			}	
		}
		return -1;
	}
	
	
	
	/**
	 * Parses the request body into v; with no body stream it throws with code 4.
	 */
	public void acceptFromXML(ICobolVar v)
	{
		XMLStream xmlStream=new XMLStream(v);
		if (inputStream != null)
			xmlStream.readFromStream(inputStream);
		else
			throw new VelteraRuntimeException(4,"stream=null");
	}
	public void acceptFromJSON(ICobolVar v)
	{
		JSONStream jsonStream=new JSONStream(v);
		if (inputStream != null)
			jsonStream.readFromStream(inputStream);
		else
			throw new VelteraRuntimeException(4,"stream=null");
	}
	public String getOutputMimeType()
	{
		return outMimeType;
	}
	/**
	 * Returns the message once and clears it. With no message but an open text file, it reads the
	 * whole file in 512-character chunks, then closes and drops the reader, appending the error
	 * text if reading fails. It returns null when there is neither.
	 */
	public String getOutputMessage()
	{
		String Return;
		if(outMessage !=  null)
			Return = outMessage.toString();
		else
		if(outTextFile != null)
		{
			outMessage = new StringBuffer();
			char[] buff = new char[512];
			try 
			{
				for(int len;(len = outTextFile.read(buff)) > 0;)
					outMessage.append(buff, 0, len);
				outTextFile.close();
				outTextFile = null;
			} 
			catch (IOException ex) 
			{
				outMessage.append(ex.toString());
				try { outTextFile.close(); } catch (IOException e) {}
				outTextFile = null;
			}
			Return = outMessage.toString();
		}
		else
			Return = null;
		outMessage = null;
		return Return;
	}
	public InputStream getOutputBinaryFile()
	{
		return outBinaryFile;
	}
	public Reader getOutputTextFile()
	{
		return outTextFile;
	} 
	public int getResponseType()
	{
		return responseType;
	}
	public int getError()
	{
		return error;
	}

 	/**
 	 * Keys and values are trimmed; a null or blank value removes the header, otherwise put
 	 * replaces any earlier value.
 	 */
 	public void addOutHeader(ICobolVar name,ICobolVar value)
 	{
 		if (headerOutData == null)
 			headerOutData = new HashMap();
 		String k = name.toString().trim();
 		String v = value == null ? null : value.toString().trim();
 		if(v == null || v.length() == 0 )
 			headerOutData.remove(k);
 		else
 			headerOutData.put(k,v);
 	}
 	public Map getOutHeader()
 	{
 		return headerOutData;
 	}
	/**
	 * Replaces any earlier message and clears the error state.
	 */
	public void displayXML(ICobolVar var)
	{
		outMessage = new StringBuffer();
		outMimeType = "text/xml";
		responseType = RESPONSE_TYPE_NORMAL;
		error = 0;
		XMLStream xs = new XMLStream(var);
		xs.writeToStringBuffer(outMessage);
	}
	public void displayJSON(ICobolVar var)
	{
		outMessage = new StringBuffer();
		outMimeType = "application/json";
		responseType = RESPONSE_TYPE_NORMAL;
		error = 0;
		JSONStream js = new JSONStream(var);
		js.writeToStringBuffer(outMessage);
	}
	/**
	 * A non-blank docType is inserted verbatim before the serialized XML.
	 */
	public void displayHTML(ICobolVar var,ICobolVar docType) 
	{
		String type = docType == null ? "" : docType.toString().trim();
		outMessage = new StringBuffer();
		outMimeType = "text/html";
		responseType = RESPONSE_TYPE_NORMAL;
		error = 0;
		XMLStream xs = new XMLStream(var);
		xs.writeToStringBuffer(outMessage);
		if(type.length() > 0)
			outMessage.insert(0,type);
	}
	/**
	 * Appends to an existing message, so "AB " then "C" gives "ABC".
	 */
	public void displayText(ICobolVar var) 
	{
		outMimeType = "text/plain";
		responseType = RESPONSE_TYPE_NORMAL;
		error = 0;
		if(outMessage == null)
			outMessage = new StringBuffer(var.toString().trim());
		else
			outMessage.append(var.toString().trim());
	}

	/**
	 * The mime type is used untrimmed. If the file cannot be opened, the response becomes ERROR
	 * 404 and the message becomes the stack trace.
	 */
	public void displayBinaryFile(ICobolVar fileName,ICobolVar mimeType)
	{
		outMimeType = mimeType.toString();
		outMessage = null;
		try	
		{ 
			outBinaryFile = new FileInputStream(fileName.toString().trim());
			responseType = RESPONSE_TYPE_NORMAL;
			error = 0;
		} 
		catch (IOException ex) 
		{
			StringWriter sw = new StringWriter();
			ex.printStackTrace(new PrintWriter(sw));
			
			responseType = RESPONSE_TYPE_ERROR;
			error = 404;
			outMessage = sw.getBuffer();
			outBinaryFile = null;
		}
	}
	/**
	 * Opens the reader now; getOutputMessage reads it later. An open failure gives ERROR 404 with
	 * the stack trace as the message.
	 */
	private void _displayTextFile(String fileName,String mimeType) 
	{
		outMimeType = mimeType.toString();
		outMessage = null;
		try	
		{ 
			outTextFile = new FileReader(fileName.toString().trim());
			responseType = RESPONSE_TYPE_NORMAL;
			error = 0;
		} 
		catch (IOException ex) 
		{
			StringWriter sw = new StringWriter();
			ex.printStackTrace(new PrintWriter(sw));
			
			responseType = RESPONSE_TYPE_ERROR;
			error = 404;
			outMessage = sw.getBuffer();
			outBinaryFile = null;
		}
	}
	public void displayTextFile(ICobolVar fileName,ICobolVar mimeType) 
	{
		_displayTextFile(fileName.toString().trim(),mimeType.toString().trim());
	}
	public void displayTextFile(ICobolVar fileName) 
	{
		_displayTextFile(fileName.toString().trim(),"text/plain");
	}
	public void displayError(int errnum,ICobolVar var)
	{
		displayError(errnum,var.toString().trim());
	}
	/**
	 * Leaves the mime type unchanged; a null text becomes "(null)".
	 */
	public void displayError(int errnum,String var)
	{
		responseType = RESPONSE_TYPE_ERROR;
		error = errnum;
		if(var != null)
			outMessage = new StringBuffer(var);
		else
			outMessage = new StringBuffer("(null)");
	}
	public void redirect(ICobolVar var)
	{
		redirect(var,null);
	}
	/**
	 * Stores the target URL, adding the encoded parameters after '?', or after '&' when the URL
	 * already has a query.
	 */
	public void redirect(ICobolVar var,HTTPData.Params p)
	{
		responseType = RESPONSE_TYPE_REDIRECT;
		error = 0;
		String strUrl = var.toString().trim();
		outMessage = new StringBuffer(strUrl);
		if(p != null)
		{
			outMessage.append(strUrl.indexOf('?') >= 0 ? "&" : "?");
			p.getUrlencodedParameters(outMessage);
		}
	}
	public boolean isRedirect()
	{
		return responseType == RESPONSE_TYPE_REDIRECT;
	}
	//
	// Session Manager 
	// ===============

	public void invalidateSession()
	{
		// Only sets the flag, which isSessionInvalidated exposes.
		isSessionInvalid = true;
	}

	public boolean isSessionInvalidated()
	{
		return isSessionInvalid;
	}
	
	//
	// html file processing
	// ====================
	// template placeholders have the form %%name%%
	private void getVarValue(ICobolVar var,StringBuffer sp)
	{
		 // Appends the untrimmed leaf values depth first, so a group's text is its leaves joined
		 // together.
		 Enumeration chldrn = var.getChildren();
		 if(chldrn == null || !chldrn.hasMoreElements())
		 {
			 sp.append(var.toString());
			 return;
		 }
		while(chldrn.hasMoreElements())
			getVarValue((ICobolVar)chldrn.nextElement(),sp); 
	}
	/**
	 * Copies the template one character at a time and replaces each %%name%% with the variable
	 * found under the uppercased name; an unknown name outputs nothing. Broken markers are copied
	 * unchanged, so "%x" stays "%x", "%%abc" at the end stays "%%abc", and "%%abc%x" stays
	 * "%%abc%x".
	 */
	private void doHtmlProcess(Reader in,Map vars) throws IOException
	{
		for(int c;(c = in.read()) >= 0;) 
		{
			if(c== '%')	//possible placeholder start
			{
				if((c= in.read()) == '%')
				{
					StringBuffer sb = new StringBuffer();
					for(;(c = in.read()) >= 0 && c != '%';) 
						sb.append((char)c);
					if(c== '%')
					{
						if((c= in.read()) == '%')
						{
							
							ICobolVar var = (ICobolVar)
										vars.get(sb.toString().toUpperCase());
							if(var != null)
								getVarValue(var,outMessage);
							continue;	
						}
						outMessage.append('%');	
						outMessage.append('%');	
						outMessage.append(sb);	
						outMessage.append('%');	
						if(c >= 0)
							outMessage.append((char)c);	
						continue;	
					}
					outMessage.append('%');	
					outMessage.append('%');	
					outMessage.append(sb);	
					continue;	
				}
				outMessage.append('%');	
				if(c >= 0)
					outMessage.append((char)c);	
				continue;	
			}
			outMessage.append((char)c);
		}
	}
	/**
	 * Registers each descendant by its uppercased non-CDATA XML identifier, or by its name when it
	 * has no XML attributes. XML variables without a usable identifier are skipped, but their
	 * children are still added, and later duplicates overwrite earlier ones.
	 */
	private void addVar(ICobolVar var,Map vars)
	{
		String name;
		IXMLAttributes xml = var.getIXMLAttributes();
		if(xml != null)
		{
			if(xml.isCDATA() == false && 
				(name=xml.getIdentifier()) != null)
			{
				vars.put(name.toUpperCase(),var);
			}
		}
		else
		{
			vars.put(var.getName().toUpperCase(),var);
		}
		
		Enumeration chldrn = var.getChildren();
		if(chldrn != null)
		{
			while(chldrn.hasMoreElements())
				addVar((ICobolVar)chldrn.nextElement(),vars);
		}
	}
	/**
	 * {null} makes new File(null, name) resolve name on its own, without a directory prefix.
	 */
	private String [] htmlPrefixArray = { null };
	/**
	 * Reads the prefix setting on each call and tries each path entry in order. A name without
	 * .htm or .html tries name.html, then name.htm, then name, so "menu" with prefixes a and b
	 * starts a/menu.html, a/menu.htm, a/menu, b/menu.html; it returns null if no file exists.
	 */
	private File getTemplate(String name)
	{
		String fp =  Config.getProperty(".http.html_template_prefix", "" );
		if(!fp.equals(htmlPrefix)) 
		{
			htmlPrefix = fp;
			if(htmlPrefix.length() > 0)
			{
				PathTokenizer st = new PathTokenizer(htmlPrefix);
				int nt = st.countTokens();
				if(nt > 0)
				{
					htmlPrefixArray = new String[nt];
					for(int i=0;i< nt ;i++)
						htmlPrefixArray[i] = st.nextToken();
				}
				else 
					htmlPrefixArray = new String[] { null };

			}
			else 
			{
				htmlPrefixArray = new String[] { null };
			}
		}
		for(int i=0;i<htmlPrefixArray.length;i++)
		{
			File f;
			if( !name.endsWith(".htm") && !name.endsWith(".html") )
			{
				f = new File(htmlPrefixArray[i],name+".html");
				if(f.exists())
					return f;
				f = new File(htmlPrefixArray[i],name+".htm");
				if(f.exists())
					return f;
			}
			f = new File(htmlPrefixArray[i],name);
			if(f.exists())
				return f;
		}
		return null;
	}
	
	public boolean processHtmlFile(ICobolVar var)
	{
		// A var with an XML identifier names a template filled from its
		// children; otherwise the var holds the file name
		IXMLAttributes xml0 = var.getIXMLAttributes();
		String identifier;
		
		// The message buffer must exist first, because getPage and handleIOException append error
		// text to it; true is returned only when the page was fully read.
		outMimeType = "text/html";
		if(outMessage == null)
			outMessage = new StringBuffer();
		
		if(xml0 != null && xml0.isCDATA() == false && 
			(identifier = xml0.getIdentifier()) != null)
		{
			Reader in = getPage(identifier);
			if(in != null)
			{
				HashMap vars = new HashMap();
				Enumeration chldrn = var.getChildren();
				if(chldrn != null && chldrn.hasMoreElements())
				{
					while(chldrn.hasMoreElements())
						addVar((ICobolVar)chldrn.nextElement(),vars);
				}
				try 
				{
					doHtmlProcess(in,vars);
					in.close();
					return true;	
				} catch(IOException ex)
				{
					handleIOException(ex);
					try { in.close(); } catch(IOException e) {}
					return false;
				}
			}
		}	
		else
		{
			String fileName = var.toString().trim();
			Reader in = getPage(fileName);
			if(in != null)
			{
				char[] buff = new char[8192];
				try 
				{
					for(int len;(len = in.read(buff)) > 0;)
						outMessage.append(buff, 0, len);
					in.close();
					return true;
				} 
				catch (IOException ex) 
				{
					handleIOException(ex);
					try { in.close(); } catch(IOException e) {}
				}
			
			}
		}
		return false;
	}
	/**
	 * When no template is found, it writes an explanation with the prefix setting into outMessage
	 * and returns null, and processHtmlFile then returns false.
	 */
	private Reader getPage(String fileName)
	{
		File inf;
		if( (inf = getTemplate(fileName)) != null )
		{
			try 	 
			{
				return new FileReader(inf);
			} 
			catch (IOException ex) 
			{
				handleIOException(ex);
				return null;
			}
		}				
		outMessage.append("File ");
		outMessage.append(fileName);
		outMessage.append(" doesn't exist.");
		outMessage.append("\n"
			+"http.html_template_prefix="+htmlPrefix);
		outMessage.append("\n");
		return null;
	}
	/**
	 * Appends the exception text and the current prefix setting to the reply.
	 */
	private void handleIOException(IOException ex)
	{
		outMessage.append(ex.toString());
		outMessage.append("\n"
			+"http.html_template_prefix="+htmlPrefix);
		outMessage.append("\n");
	}

}
