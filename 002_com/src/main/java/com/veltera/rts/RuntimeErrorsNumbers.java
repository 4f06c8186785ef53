package com.veltera.rts;

/**
 * Codes of VelteraRuntimeException's error table that the runtime raises by name.
 */
public interface RuntimeErrorsNumbers {
	int ERR_CALL_NOT_FOUND = 2;
	int ERR_INTERNAL = 3;
	int ERR_VERSION = 13;
	int ERR_ILLEGAL_ARGUMENT = 34;
}
