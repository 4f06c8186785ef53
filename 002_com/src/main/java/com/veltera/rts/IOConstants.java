package com.veltera.rts;

/**
 * The errno of a failed file operation, as I$IO leaves it in F_ERRNO and the dynamic file
 * libraries return it from getCobErrno(); the programs print the texts of 1 to 20.
 */
public interface IOConstants
{
	int E_NO_ERROR = 0;
	int E_SYSTEM = 1;
	int E_PARAM = 2;
	int E_TOO_MANY_FILES = 3;
	int E_MODE_CLASH = 4;
	int E_REC_LOCKED = 5;
	int E_BROKEN = 6;
	int E_DUPLICATE = 7;
	int E_NOT_FOUND = 8;
	int E_UNDEF_RECORD = 9;
	int E_DISK_FULL = 10;
	int E_FILE_LOCKED = 11;
	int E_REC_CHANGED = 12;
	int E_MISMATCH = 13;
	int E_NO_MEMORY = 14;
	int E_MISSING_FILE = 15;
	int E_PERMISSION = 16;
	int E_NO_SUPPORT = 17;
	int E_NO_LOCKS = 18;
	int E_INTERFACE = 19;
	int E_LICENSE = 20;
}
