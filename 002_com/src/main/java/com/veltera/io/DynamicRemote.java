package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.VelteraRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The runtime's client of a remote file server, named by file.index=com.veltera.io.DynamicRemote.
 * The server is at the hostname setting (this machine when blank) and the fileserver.port
 * setting. A request is one line, the answer one line; VERSION asks the server for its version,
 * which the file.index.version setting gives while this class is the file.index handler.
 */
public class DynamicRemote
{
	public static final String VERSION = "VERSION";
	private static final int TIMEOUT = 10000;
	/** "Error in connection" */
	private static final int ERR_CONNECTION = 147;

	/**
	 * The version of the file handler that file.index names, for the file.index.version setting:
	 * the remote server's when it is this class, else null. A server that can't be reached
	 * throws a VelteraRuntimeException ("Error in connection") that tells why.
	 */
	public static String indexVersion()
	{
		if (!DynamicRemote.class.getName().equals(Config.getProperty("file.index", "").trim()))
		{
			return null;
		}
		return new DynamicRemote().getVersion();
	}

	/** Asks the server for its version. */
	public String getVersion()
	{
		return request(VERSION);
	}

	private String request(String line)
	{
		String host = Config.getProperty("hostname", "").trim();
		String port = Config.getProperty("fileserver.port", "").trim();
		String where = (host.isEmpty() ? "localhost" : host) + ":" + port;
		try
		{
			int p = Integer.parseInt(port);
			IOException failure = null;
			// each address of the host in turn (localhost may be ::1 and 127.0.0.1)
			for (InetAddress a : host.isEmpty() ? new InetAddress[] {InetAddress.getLoopbackAddress()}
				: InetAddress.getAllByName(host))
			{
				try (Socket s = new Socket())
				{
					s.connect(new InetSocketAddress(a, p), TIMEOUT);
					s.setSoTimeout(TIMEOUT);
					OutputStream out = s.getOutputStream();
					out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
					out.flush();
					String answer = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))
						.readLine();
					if (answer == null)
					{
						throw new IOException("no answer");
					}
					return answer;
				}
				catch (IOException e)
				{
					failure = e;
				}
			}
			throw failure;
		}
		catch (IOException | IllegalArgumentException e)
		{
			throw new VelteraRuntimeException(ERR_CONNECTION, where + " (" + e + ")");
		}
	}
}
