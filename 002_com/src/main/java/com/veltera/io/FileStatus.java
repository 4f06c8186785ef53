package com.veltera.io;

/**
 * Turns the outcome of a file operation into the two-character FILE STATUS the program reads
 * with getFileStatus(). The table in use is the class named by the file.status setting.
 */
public interface FileStatus
{
	int SUCCESS = 0;
	int AT_END = 1;
	int NOT_FOUND = 2;
	int NO_PERMISSION = 3;
	int ALREADY_OPEN = 4;
	int NOT_OPEN = 5;
	int BAD_SIZE = 6;
	int READ_AFTER_END = 7;
	int NOT_INPUT = 8;
	int NOT_OUTPUT = 9;
	int IO_ERROR = 10;

	String getStatus(int outcome);
}
