package com.veltera.rts;

/**
 * Call stack for run unit tracking.
 */
public class CallBiStack {

    private static final int INCR_SIZE = 32;

    private Object[] calls;
    private Object[][] argvs;

    private int allocated;
    private int size;
    private int main;
    
    public CallBiStack() {
        calls = new Object[INCR_SIZE];
        argvs = new Object[INCR_SIZE][];
        allocated = INCR_SIZE;
    }
    
    /*
     * Register main program.
     */
    public void pushMain(Object c, Object[] a) {
        main = 1;
        push(c, a);
    }

    /*
     * Push a generic action on the stack.
     */
    public void push(Object c, Object[] a) {
        if (size == allocated) {
            int length = calls.length;
            allocated = length + INCR_SIZE;
            Object[] newCalls = new Object[allocated];
            Object[][] newArgvs = new Object[allocated][];
            System.arraycopy(calls, 0, newCalls, 0, length);
            System.arraycopy(argvs, 0, newArgvs, 0, length);
            calls = newCalls;
            argvs = newArgvs;
        }
        calls[size] = c;
        argvs[size] = a;
        size++;
    }
    
    /*
     * Remove top from stack.
     */
    public void pop() {
        size--;
        calls[size] = null;
        argvs[size] = null;
    }
    
    /*
     * Returns number of loaded subprograms.
     */
    public int size() {
        return size;
    }
    
    /*
     * Returns "true" if a subprogram is called.
     */
    public boolean isCalled() {
        return size - main > 0;
    }
    
    /*
     * Get the last loaded subprogram.
     */
    public Object peekCall() {
        if (size > 0)
            return calls[size - 1];
        else
            return null;
    }
    
    /*
     * Get last loaded subprogram arguments.
     */
    public Object[] peekArgv() {
        if (size > 0)
            return argvs[size - 1];
        else
            return null;
    }
    
    /*
     * Get subprogram at index "i" (starts from 0). 
     * 0 is main, 1 is the first called and so forth.
     */
    public Object callAt(int i) {
        return calls[i];
    }
    
    /*
     * Get subprogram arguments at index "i" (starts from 0).
     * 0 is main, 1 is the first called and so forth.
     */
    public Object[] argvAt(int i) {
        return argvs[i];
    }

    /*
     * Search loaded subprograms. If found, returns its index, else -1.
     */ 
    public int searchCall(Object c) {
        for (int i = 0; i < size; i++)
            if (calls[i] == c)
                return i;
        return -1;
    }

}
