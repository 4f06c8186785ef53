package com.veltera.io;

/**
 * Stand-in for the outside indexed file system that the programs name "dci" (file.index=dci),
 * which can't be had here. It keeps its files through the project's ISAM engine, a data file
 * name + ".dcd" and an index file name + ".dci", so records copied to or from it are real.
 */
public class DciHandler extends JisamHandler
{
	public String dataSuffix()
	{
		return ".dcd";
	}

	public String indexSuffix()
	{
		return ".dci";
	}
}
