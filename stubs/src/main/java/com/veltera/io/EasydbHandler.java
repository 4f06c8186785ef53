package com.veltera.io;

/**
 * Stand-in for the outside indexed file system that the programs name "easydb" (file.index=easydb),
 * which can't be had here. It keeps its files through the project's ISAM engine, a data file
 * name + ".edb" and an index file name + ".edx", so records copied to or from it are real.
 */
public class EasydbHandler extends JisamHandler
{
	public String dataSuffix()
	{
		return ".edb";
	}

	public String indexSuffix()
	{
		return ".edx";
	}
}
