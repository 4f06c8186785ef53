package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.RuntimeProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the remote file server that com.veltera.io.DynamicRemote talks to (the outside
 * server at hostname / fileserver.port), which can't be had here. It listens on this machine and
 * answers the one request the client makes, VERSION, with its version line.
 * <p>
 * bin/veltera com.veltera.io.RemoteFileServer [port] (default: the fileserver.port setting)
 */
public class RemoteFileServer
{
	public static final String VERSION = "Veltera file server stand-in " + RuntimeProperties.getFullVersionNumber();

	public static void main(String[] args) throws IOException, InterruptedException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Config.getProperty("fileserver.port", -1);
		if (port < 0)
		{
			System.err.println("usage: RemoteFileServer port (or -Dveltera.fileserver.port=port)");
			System.exit(2);
		}
		ServerSocket server = start(port);
		System.out.println("file server stand-in listening on " + server.getInetAddress().getHostAddress() + ":"
			+ server.getLocalPort());
		// answers until the process is stopped
		Thread.currentThread().join();
	}

	/** Listens on the loopback address at port (0: any free port), answering on a daemon thread. */
	public static ServerSocket start(int port) throws IOException
	{
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(() -> {
			while (!server.isClosed())
			{
				try (Socket s = server.accept())
				{
					answer(s);
				}
				catch (IOException e)
				{
					// a closed server ends the loop; a broken connection is dropped
				}
			}
		}, "file server stand-in");
		t.setDaemon(true);
		t.start();
		return server;
	}

	private static void answer(Socket s) throws IOException
	{
		s.setSoTimeout(10000);
		String request = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
		String reply = DynamicRemote.VERSION.equals(request == null ? null : request.trim()) ? VERSION
			: "ERROR unknown request";
		OutputStream out = s.getOutputStream();
		out.write((reply + "\n").getBytes(StandardCharsets.UTF_8));
		out.flush();
	}
}
