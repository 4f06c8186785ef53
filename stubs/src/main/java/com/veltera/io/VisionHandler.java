package com.veltera.io;

/**
 * Stand-in for the outside indexed file system that the programs name "vision"
 * (file.index=vision), which can't be had here. It keeps its files through the project's ISAM
 * engine, a data file named as the file itself and an index file name + ".vix", so records copied
 * to or from it are real.
 */
public class VisionHandler extends JisamHandler
{
	public String dataSuffix()
	{
		return "";
	}

	public String indexSuffix()
	{
		return ".vix";
	}
}
