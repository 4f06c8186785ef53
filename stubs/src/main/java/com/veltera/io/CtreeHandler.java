package com.veltera.io;

/**
 * Stand-in for the outside indexed file system that the programs name "ctree" (file.index=ctree),
 * which can't be had here. It keeps its files through the project's ISAM engine, a data file
 * name + ".dat" and an index file name + ".idx", so records copied to or from it are real.
 */
public class CtreeHandler extends JisamHandler
{
	public String dataSuffix()
	{
		return ".dat";
	}

	public String indexSuffix()
	{
		return ".idx";
	}
}
