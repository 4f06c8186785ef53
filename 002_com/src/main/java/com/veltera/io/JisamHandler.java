package com.veltera.io;

import IT.gallaza.isam.Isam;
import IT.gallaza.isam.IsamException;
import IT.gallaza.isam.KeyDesc;

import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;

/**
 * The I$IO handler named "jisam": indexed files of the project's ISAM engine, a data file and an
 * index file named by the suffixes of the file.index.data_suffix and file.index.index_suffix
 * settings (default .dat and .idx). I$IO finds the handler of a name as the class
 * com.veltera.io.&lt;Name&gt;Handler; a handler that keeps its files through the same engine under
 * other suffixes extends this class.
 */
public class JisamHandler
{
	public String dataSuffix()
	{
		return setting("file.index.data_suffix", ".dat");
	}

	public String indexSuffix()
	{
		return setting("file.index.index_suffix", ".idx");
	}

	private static String setting(String name, String def)
	{
		try
		{
			return Factory.acceptFromEnv(name, true).trim();
		}
		catch (AcceptException e)
		{
			return def;
		}
	}

	/*
	 * The engine names its files with suffixes it holds for all files, so each call sets this
	 * handler's pair first, under the engine's lock.
	 */

	public Isam open(String name, int mode) throws IsamException
	{
		synchronized (Isam.class)
		{
			Isam.setFileNameExtension(dataSuffix(), indexSuffix());
			return new Isam(name, mode, false);
		}
	}

	public void build(String name, int minLen, int maxLen, KeyDesc[] keys) throws IsamException
	{
		synchronized (Isam.class)
		{
			Isam.setFileNameExtension(dataSuffix(), indexSuffix());
			Isam.build(name, minLen, maxLen, keys);
		}
	}

	public void erase(String name) throws IsamException
	{
		synchronized (Isam.class)
		{
			Isam.setFileNameExtension(dataSuffix(), indexSuffix());
			Isam.erase(name);
		}
	}
}
