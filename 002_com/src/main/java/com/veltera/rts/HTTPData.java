/*
 * Holds name/value pairs and renders them as form-urlencoded text. Pair trims both parts when
 * built, and Params keeps pairs in insertion order and appends them to a caller's buffer for query
 * strings, POST bodies and redirect URLs.
 */
package com.veltera.rts;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class HTTPData 
{
	public static class Pair 
	{
		final String key;
		final String value;
		Pair(String n,String v)
		{
			key = n.trim();
			value = v.trim();
		}
		Pair (Object n,Object v)
		{
			this(n.toString(),v.toString());
		}
	}
	public static class Params	
	{
		private ArrayList list;
		public Params()
		{
			list=new ArrayList();
		}
		public Params add(ICobolVar k,ICobolVar v)
		{
			list.add(new Pair(k,v));
			return this;
		}
		public void clear()
		{
			list.clear();
		}
		
		/**
		 * Each key and value is UTF-8 URL-encoded and joined by '&', so ("a b","x&y") gives
		 * "a+b=x%26y".
		 */
		StringBuffer getUrlencodedParameters(StringBuffer Return)
		{
			int num = list.size();
			for (int i=0 ; i<num ; i++)
			{
				Pair cp = (Pair)list.get(i);
				try
				{
					Return.append(URLEncoder.encode(cp.key,"UTF-8"));
				 	Return.append("=");
				 	Return.append(URLEncoder.encode(cp.value,"UTF-8"));
				}
				catch (UnsupportedEncodingException ex)
				{}
				if(i+1 < num)
				 	Return.append("&");
			}
			return Return;
		}
		public String toString()
		{
			return getUrlencodedParameters(new StringBuffer()).toString();
		}
	}
}
