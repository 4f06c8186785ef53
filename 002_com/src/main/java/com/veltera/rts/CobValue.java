package com.veltera.rts;

/**
 * Root of the data item contracts: anything a program can hold as a COBOL value.
 */
public interface CobValue
{
}
