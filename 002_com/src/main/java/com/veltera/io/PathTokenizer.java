package com.veltera.io;

import java.io.File;
import java.util.Arrays;

/**
 * Splits a list of directories, as the prefix settings hold it, into its names: they are parted by
 * the path separator or by white space, and empty names are skipped.
 */
public class PathTokenizer
{
	private final String[] tokens;
	private int next;

	public PathTokenizer(String path)
	{
		tokens = Arrays.stream(path.split("[\\s" + File.pathSeparator + "]+"))
			.filter(s -> !s.isEmpty()).toArray(String[]::new);
	}

	/**
	 * Names not yet returned by nextToken.
	 */
	public int countTokens()
	{
		return tokens.length - next;
	}

	public String nextToken()
	{
		return tokens[next++];
	}
}
