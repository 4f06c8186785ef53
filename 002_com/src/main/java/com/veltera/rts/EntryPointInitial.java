package com.veltera.rts;

/**
 * EntryPointInitial is used to manage entry points declared in a component
 * with the word INITIAL. When you call one of them you won't mantain any
 * memory for the internal state of the component so the next call will get
 * the component state just INITIALIZED.
 *
 */
public class EntryPointInitial implements VelteraCall, WithName {

  private final Class wepc;
  private final int entry;
  
  public EntryPointInitial(Class wepc, int entry){
    this.wepc = wepc;
    this.entry = entry;
  }
  
  @Override
public Object call(Object[] argv) {
    try {
      // A new instance is created on every call, so no component state carries over from one call
      // to the next.
      WithEntryPoints wep = (WithEntryPoints)wepc.newInstance();
      Object ret = wep.call(entry, argv);
      wep.finalize();
      return ret;
    } catch(IllegalAccessException ex) {
      return null;
    } catch(InstantiationException ex) {
      return null;
    } catch (Throwable t) {
      // Any other Throwable, including one raised by the entry itself, propagates unchanged.
      throw rethrow(t);
    }
  }

  @Override
public void finalize() {
  }

  @Override
public void perform(int begin, int end) {
	/*EntryPointsInitial does not support PerformProgram.*/
 }
  
  @Override
public String getName(){
	return wepc.getName();
  }

  // code to re-throw:
  @SuppressWarnings({ "unchecked", "all" }) private static <T extends Throwable>
  RuntimeException rethrow(final Throwable thrown) throws T {
	  throw (T) thrown;
 }
}
