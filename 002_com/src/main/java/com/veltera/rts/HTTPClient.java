/*
 * Sends HTTP GET and POST requests through HttpURLConnection for callers that pass ICobolVar
 * values, and keeps the status code and body text for later reads. Callers first set credentials,
 * headers and parameters, which are held in fields, then call doGet, doPost or doPostEx. Those
 * open a connection through setConnection, which applies the credentials and headers, write any
 * body through sendPost, and read the reply in doRequest. The code and body stay in responseCode
 * and responseString until the next request, and the getResponse methods copy them into caller
 * variables. Parameters are cleared once doGet or doPost sends them, while credentials and headers
 * carry over to later requests.
 */
package com.veltera.rts;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class HTTPClient {
    /**
     * Replaced by each setConnection and kept after the request, so getHeaderProperty and
     * getResponseMessage read the last reply.
     */
    private HttpURLConnection 	httpConn;
	private HTTPData.Params parameters; 
	/**
	 * HTTPData.Pair entries, created on first use and applied to every connection opened
	 * afterwards.
	 */
	private ArrayList				headerProperties;
	/**
	 * Sent as a Basic credential when password is non-null, otherwise as a Bearer token.
	 */
	private String			   	user;
	private String				password;
	private int 				responseCode;
	/**
	 * Null until a request completes; an empty body gives "".
	 */
	private String 				responseString;
	private void setConnection(String strUrl) throws MalformedURLException,IOException
	{
		boolean https;
		String lcu = strUrl.toLowerCase();
		if(lcu.startsWith("https://"))
			https = true;
		else
		{
			https = false;
			if(!strUrl.toLowerCase().startsWith("http://"))
				strUrl = "http://"+strUrl;
		}
		URL url = new URL(strUrl);
		
		// Drops the previous connection so that only one is held at a time.
		if(httpConn != null)
		{
			httpConn.disconnect();
			httpConn = null;
		}
		HttpURLConnection lhttpFactory = (HttpURLConnection)url.openConnection();
		httpConn = lhttpFactory;
		if (user != null)
		{
			String auth;
			// Builds the Basic credential from "user:password" via Base64.encode; setAuth(tok)
			// leaves password null, which selects Bearer.
			if (password != null)
				auth = "Basic "+ new String(Base64.encode((user +":"+password).getBytes()));
			else
				auth = "Bearer " + user;
			httpConn.setRequestProperty("Authorization",auth);
		}
		
		if (headerProperties != null)
		{
			int num = headerProperties.size();
			for (int i=0 ; i<num ; i++)
			{
				// setRequestProperty overwrites an earlier value with the same key, so the pair
				// added last wins.
				HTTPData.Pair cp = (HTTPData.Pair)headerProperties.get(i);
				httpConn.setRequestProperty(cp.key, cp.value);
			}
		}
	}
	
	/**
	 * Needs connectPost first, since getOutputStream requires doOutput and connects with the
	 * headers already set. The body is always UTF-8 encoded, and the stream is flushed but not
	 * closed.
	 */
	private void sendPost(String outContent)
	{
 		OutputStream out;
		try 
		{
			out = httpConn.getOutputStream();
		} 
		catch (Exception ex) 
		{
			throw new VelteraRuntimeException(ex);
		}
		
		try 
		{
			byte [] content = outContent.getBytes("UTF-8");
    		out.write(content, 0, content.length);
    		out.flush();
		} 
		catch (Exception ex) 
		{
			throw new VelteraRuntimeException(ex);
		}
	}
	
    /**
     * The order matters: the connection must exist before the method is set, and doOutput must be
     * true before sendPost asks for the output stream.
     */
    private void connectPost(String strUrl)
    {
		try 
		{
			setConnection(strUrl);
		} 
		catch (Exception ex) 
		{
			throw new VelteraRuntimeException(ex);		
		}
		
		try 
		{
			httpConn.setRequestMethod("POST");
		} 
		catch (Exception ex) 
		{
			throw new VelteraRuntimeException(ex);
		}
		httpConn.setDoOutput(true);
		httpConn.setDoInput(true);
    }
    
    /**
     * getResponseCode sends the request if needed and waits for the status. The header scan stops
     * at the first index with no value and takes the charset from Content-Type, so "text/html;
     * charset=ISO-8859-1" gives "ISO-8859-1"; it stops at a space or ';' and defaults to UTF-8.
     */
    private void doRequest()
    {
        try 
        {
			responseCode = httpConn.getResponseCode();
		} 
		catch (Exception ex) 
		{
			throw new VelteraRuntimeException(ex);
		}
		httpConn.getContentLength();
		
		String encoding = "UTF-8";
		for(int i=0;;i++)
		{
			String val = httpConn.getHeaderField(i);
			if(val == null)
				break;
			String key = httpConn.getHeaderFieldKey(i);
			if ("Content-Type".equalsIgnoreCase(key))
			{
				int idx = val.indexOf("charset=");
				if (idx >= 0)
				{
					encoding = "";
					for (int j=idx+8;j<val.length();j++)
					{
						char c = val.charAt(j);
						if (c == ' ' || c == ';') break;
						encoding += c;
					}
				}
			}
		}
		
		try 
		{
			byte [] response = null;
			
			InputStream isr;
			// Statuses of 400 and above are read from the error stream, which may be null; the
			// body then stays empty.
			if(responseCode >= 400)
				isr = httpConn.getErrorStream();
			else
				isr = httpConn.getInputStream();
			
			byte [] buffer = new byte[1024];
			if(isr != null)
			for(;;)
			{
				// A full first read of 1024 bytes takes over the buffer and allocates a new one, a
				// shorter first read is copied, and later reads are concatenated; reads of 1024
				// then 300 give 1324 bytes.
				int rc = isr.read(buffer, 0, buffer.length);
				if(rc < 0)
					break;
				if(response == null)
				{
					if(rc == buffer.length)
					{
						response = buffer;
						buffer = new byte[buffer.length];
						continue;
					}
					else
					{
						response = new byte[rc];
						System.arraycopy(buffer, 0, response, 0, rc);
						continue;
					}	
				}	
				else
				{
					byte[] newb = new byte[response.length+rc];
					System.arraycopy(response, 0, newb, 0, response.length);
					System.arraycopy(buffer, 0, newb, response.length, rc);
					response = newb;
				}
			}
			// an empty body leaves response unset
			if(response == null)
				responseString = "";
			else
				responseString = new String(response, 0,response.length,encoding);
		} 
		catch (Exception ex) 
		{
			// Also catches a charset name from the header that new String does not recognise.
			throw new VelteraRuntimeException(ex);		
		}
    }
    
    /**
     * Both values are trimmed, and the pair is sent as Basic authentication.
     */
    public void setAuth(ICobolVar usr,ICobolVar pwd)
    {
    	user = usr.toString().trim();
    	password = pwd.toString().trim();
    }
    /**
     * A token alone is sent as "Bearer <token>".
     */
    public void setAuth(ICobolVar tok)
    {
    	user = tok.toString().trim();
    	password = null;
    }
    
 	/**
 	 * Duplicate keys are kept and applied in insertion order.
 	 */
 	private void setHeaderProperty(String key,String value)
 	{
 		if (headerProperties == null)
 			headerProperties = new ArrayList();
 		headerProperties.add(new HTTPData.Pair(key, value));
 	}
    public void setHeaderProperty(ICobolVar key,ICobolVar value)
    {
    	setHeaderProperty(key.toString().trim(),value.toString().trim()); 
    }
    
    /**
     * Reads from the last reply; with no connection, value is left unchanged.
     */
    public void getHeaderProperty(ICobolVar key,ICobolVar value)
    {
    	if (httpConn != null)
    		value.set(httpConn.getHeaderField(key.toString().trim()));  
    }
    
    /**
     * Collects parameters for the next doGet or doPost.
     */
    public void setParameter(ICobolVar name,ICobolVar value)
    {
		if(parameters == null)
			parameters = new HTTPData.Params();
		
		parameters.add(name, value);
    }
    
    /**
     * Adds a Content-Type header and posts content, serialized through XMLStream when it has XML
     * attributes and sent as trimmed text otherwise; collected parameters are not used.
     */
    public void doPostEx(ICobolVar strUrl,ICobolVar type,ICobolVar content)
    {
    	setHeaderProperty("Content-Type",type.toString().trim());
    	connectPost(strUrl.toString().trim());
    	if(content.getIXMLAttributes() == null)
    		sendPost(content.toString().trim());
    	else
    	{
	    	XMLStream xml = new XMLStream(content);
	    	StringBuffer sb = new StringBuffer();
	    	xml.writeToStringBuffer(sb);
	    	sendPost(sb.toString());
    	}
    	doRequest();
    }
    
    /**
     * Replaces any parameters collected with setParameter.
     */
    public void doPost(ICobolVar strUrl,HTTPData.Params p)
    {
    	parameters = p;
    	doPost(strUrl);
    }
    
	/**
	 * Parameters become the URL-encoded body and are then cleared; with none, the POST has no
	 * body.
	 */
	public void doPost(ICobolVar strUrl)
	{
    	connectPost(strUrl.toString());

    	if(parameters != null)
    	{
    		StringBuffer outParms = new StringBuffer();
    		parameters.getUrlencodedParameters(outParms);
	    	sendPost(outParms.toString());
	    	parameters = null;
	    }
    	doRequest();
	}

	
    public void doGet(String strUrl,HTTPData.Params p)
    {
    	parameters = p;
    	doGet(strUrl);
    }
    
    /**
     * Parameters are appended as a query, joined with '&' when the URL already has '?', so
     * "h/p?a=1" with b=2 gives "h/p?a=1&b=2".
     */
    public void doGet(String strUrl)
    {
    	if(parameters != null)
    	{
    		StringBuffer newUrl = new StringBuffer(strUrl);
    		newUrl.append(strUrl.indexOf('?') >= 0 ? "&" : "?");
    		parameters.getUrlencodedParameters(newUrl);
    		strUrl = newUrl.toString();
    		parameters = null;
    	}
		try 
		{
			setConnection(strUrl);
		} 
		catch (Exception ex) 
		{
			throw new VelteraRuntimeException(ex);
		}
    	
		doRequest();
    }
    
	/**
	 * Gives 0 before any request completes.
	 */
	public void getResponseCode(ICobolVar rc)
    {
		rc.set(responseCode);
	}
    
	/**
	 * Gives a single space when no connection exists.
	 */
	public void getResponseMessage(ICobolVar rc)
    {
       	if(httpConn != null)
       	{
    		try 
    		{
				rc.set(httpConn.getResponseMessage());
			}
    		catch (Exception ex) 
    		{
    			throw new VelteraRuntimeException(ex);		
    		}
       	}
    	else
    		rc.set(new byte[]{' '});
	}
	/**
	 * Gives a single space when no request has completed.
	 */
	public void getResponsePlain(ICobolVar res)
    {
		if(responseString != null)
		{
			res.set(responseString);
			return;
		}
    	res.set(new byte[]{' '});
	}
    
	/**
	 * Parses the body as XML into res.
	 */
	public void getResponseXML(ICobolVar res)
    {
		if(responseString != null)
		{
			XMLStream xml = new XMLStream(res);
			xml.readFromString(responseString);
			return;
		}
    	res.set(new byte[]{' '});
	}

	/**
	 * Parses the body as JSON into res.
	 */
	public void getResponseJSON(ICobolVar res)
    {
		if(responseString != null)
		{
			JSONStream json = new JSONStream(res);
			json.readFromString(responseString);
			return;
		}
    	res.set(new byte[]{' '});
	}
}
