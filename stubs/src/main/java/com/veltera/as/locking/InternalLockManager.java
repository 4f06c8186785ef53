package com.veltera.as.locking;

/**
 * Stand-in for the application server's internal lock manager (file.lock_manager =
 * com.veltera.as.locking.InternalLockManager), which can't be had here: it records files and
 * record locks as BaseLockManager does.
 */
public class InternalLockManager extends BaseLockManager
{
}
