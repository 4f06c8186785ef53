/*
 * Binds one numbered entry of a WithEntryPoints component to the VelteraCall interface. call
 * forwards the arguments together with the stored entry index, finalize and getName delegate to
 * the component, and perform does nothing.
 */
package com.veltera.rts;

/**
 * Entry point of a component implementing the
 * {@link WithEntryPoints} interface.
 *
 */
public class EntryPoint implements VelteraCall, WithName {
 public final String rcsid = "$Id: EntryPoint.java 16478 2013-09-03 11:46:26Z user_b $";
  protected final WithEntryPoints wep;
  protected final int entry;

  public EntryPoint(WithEntryPoints wep, int entry) {
    this.wep = wep;
    this.entry = entry;
  }

  @Override
public Object call(Object[] argv) {
    return wep.call(entry, argv);
  }

  @Override
public void finalize() {
    try {
      // Any Throwable from the component's finalize, checked ones included, leaves unchanged
      // through rethrow, whose unchecked generic cast avoids a throws clause.
      wep.finalize();
    } catch (Throwable t) {
	throw rethrow(t);
    }
  }

  public VelteraCall getCall() {
    return wep;
  }
  
  @Override
public void perform(int begin, int end) {
	/*EntryPoints does not support PerformProgram.*/
  }
  
  @Override
public String getName(){
    if(wep instanceof WithName){
        return ((WithName)wep).getName();
    }
    return wep.getClass().getName();
  }
  	
  // code to re-throw:
  @SuppressWarnings({ "unchecked", "all" }) private static <T extends Throwable>
  RuntimeException rethrow(final Throwable thrown) throws T {
	  throw (T) thrown;
 }
}
