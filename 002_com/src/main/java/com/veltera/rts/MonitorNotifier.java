package com.veltera.rts;

/**
 * Told when a thread started by CALL THREAD / CALL RUN begins and ends (a debugger follows
 * threads with it).
 */
public interface MonitorNotifier {
	void threadStarted(Thread t);

	void threadEnded(Thread t);
}
