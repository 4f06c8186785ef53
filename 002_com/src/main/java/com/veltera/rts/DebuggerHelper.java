/*
 * Gives a debugger access to runtime services through the IDebuggerHelper interface. Most methods
 * forward directly to static Factory or Functions calls with the same arguments, a few build empty
 * variables with fixed settings, and the is* methods classify a variable's storage by testing its
 * concrete type from com.veltera.types. The class holds no state of its own, so each call acts
 * only on whatever runtime state those static methods reach.
 */
package com.veltera.rts;

import com.veltera.types.NumericVar;

/**
 * Factory helper class intended to get runtime objects datas from a debugger 
 */

public class DebuggerHelper implements IDebuggerHelper {
  @Override
  public ICobolVar getStrLiteral(String lit) {
    return Factory.getStrLiteral(lit);
  }
  @Override
  public void activeCallsPush(Object c, Object[] argv) {
    Factory.activeCallsPush(c, argv);
  }
  @Override
  public void activeCallsPop() {
    Factory.activeCallsPop();
  }
  @Override
  public CallLoader getLoader() {
    return Factory.getLoader();
  }
  @Override
  public IObjectVar getVarObject(int len, String name, boolean pComma) {
    // Allocates a fresh zero-filled buffer of len bytes used from offset 0 for its whole length,
    // with every other option fixed; a negative len throws NegativeArraySizeException before
    // Factory is reached.
    return Factory.getVarObject(new byte[len], 0, len, false, null, null,
        null, name, pComma, 0, 0, false, false, false);
  }
  @Override
  public boolean isExternal(String name) {
    return Factory.isExternal(name);
  }
  @Override
  public INumericVar numVal(String num, boolean decPointComma) {
    return Functions.numVal(num, decPointComma);
  }
  @Override
  public INumericVar numValC(String num, boolean decPointComma, char currChar) {
    return Functions.numValC(num, decPointComma, currChar);
  }
  @Override
  public void displayUponSysOut(boolean flush, String str) {
    Factory.displayUponSysOut(flush, str);
  }
  @Override
  public void acceptFromConsole() {
    Factory.acceptFromConsole();
  }
  @Override
  public Object callThread(INumericVar handle, String origName,
      VelteraCall prg, Object[] argv, MonitorNotifier notifier) {
    // The handle is cast to NumericVar, as in clientCallThread, so passing any other INumericVar
    // implementation fails with ClassCastException.
    return Factory.callThread((NumericVar) handle, origName, prg, argv, notifier);

  }
  @Override
  public Object callRun(String origName, VelteraCall prg, Object[] argv,
      MonitorNotifier notifier) {
    return Factory.callRun(origName, prg, argv, notifier);
  }
  @Override
  public Object clientCallThread(INumericVar handle, String origName,
      Object[] argv, MonitorNotifier notifier) {
    return Factory.clientCallThread((NumericVar) handle, origName, argv, notifier);

  }
  @Override
  public Object clientCallRun(String origName, Object[] argv,
      MonitorNotifier notifier) {
    return Factory.clientCallRun(origName, argv, notifier);
  }
  @Override
  public String acceptFromEnv(String key) {
    return Factory.acceptFromEnv(key);
  }
  /* pic x any*/
  @Override
  public ICobolVar getPicXAnyLength(String name) {
    // Starts from an empty buffer with offset and length 0, so the variable holds no data until a
    // value is stored into it.
    return new com.veltera.types.PicXAnyLength(
        new byte[0], 0, 0, null, null, name, false, false);
  }
  /* Ritorna true se la variabile ha una memorizzazione binaria */
  @Override
  public boolean isBinary(ICobolVar var) {
    // Each storage test checks instanceof against a fixed list, so a variable of an unlisted type
    // gets false from all of them; ObjectVar counts as binary here, while Comp_2/4/5/9 are decimal
    // and Comp_3/6 are packed.
    return var instanceof com.veltera.types.Pic9Comp_1   ||
           var instanceof com.veltera.types.Pic9Comp_X   ||
           var instanceof com.veltera.types.Pic9Comp_N ||
           var instanceof com.veltera.types.ObjectVar    ||
           var instanceof com.veltera.types.PicInt ||
           var instanceof com.veltera.types.PicLong ||
           var instanceof com.veltera.types.PicShort;

  }
  
  @Override
  public boolean isDecimalStorage(ICobolVar var) {
    return  var instanceof com.veltera.types.Pic9Comp_2 ||
            var instanceof com.veltera.types.Pic9Comp_4 ||
            var instanceof com.veltera.types.Pic9Comp_5 ||
            var instanceof com.veltera.types.Pic9Comp_9;
  }
  
  @Override
  public boolean isAsciiStorage(ICobolVar var) {
    return var instanceof com.veltera.types.PicDisplay;
  }

  @Override
  public boolean isPackedDecimalStorage(ICobolVar var) {
    return var instanceof com.veltera.types.Pic9Comp_3 ||
           var instanceof com.veltera.types.Pic9Comp_6;
  }

  @Override
  public boolean isNumericEdited(ICobolVar var) {
    return var instanceof com.veltera.types.PicNumEdit;
  }
  
  /**
   * The instanceof test runs first, so getChildren is only called on PicX variables, and any child
   * item at all makes the result false.
   */
  @Override
  public boolean isAlphanumeric(ICobolVar var) {
    // esclude le PicX numeric edited e quelle con item figli
    return var instanceof com.veltera.types.PicX && !isNumericEdited(var) &&
        !var.getChildren().hasMoreElements();
  }

  @Override
  public void setCommandLineArguments(String[] args) {
    // Replaces the gArgs field of the object returned by Factory.get() with the given array
    // reference; no copy is made.
    Factory.get().gArgs = args;
  }

  @Override
  public void stopRun(int exitCode) {
    Factory.stopRun(exitCode);
  }
}
