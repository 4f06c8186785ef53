/*
 * Supplies the current date through an object registered in VelteraSystem; get lazily registers a
 * default instance, and set can install a subclass whose now override changes every later result.
 */
package com.veltera.rts;

import java.util.GregorianCalendar;

/**
 * Date factory: currently allocate a GregorianCalendar object 
 * representing actual date 
 *
 */
public class CurrentDate {

  public static GregorianCalendar get() {
    CurrentDate Return = (CurrentDate) VelteraSystem.get(CurrentDate.class);
    if (Return == null) {
      VelteraSystem.set(CurrentDate.class,Return = new CurrentDate());
    }
    return Return.now();
  }

  public static void set(CurrentDate cd) {
    VelteraSystem.set(CurrentDate.class,cd);
  }
  
  protected GregorianCalendar now() {
    return new GregorianCalendar();
  }
       
}
