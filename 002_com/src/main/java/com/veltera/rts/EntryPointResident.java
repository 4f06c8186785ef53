/*
 * Behaves exactly like EntryPoint; it only adds the IsResident marker interface and has no members
 * of its own.
 */
package com.veltera.rts;

/**
 * Resident version of {@link EntryPoint}.
 *
 */
public class EntryPointResident extends EntryPoint implements IsResident {
 public final String rcsid = "$Id: EntryPointResident.java 13950 2012-05-30 09:11:00Z user_b $";

  public EntryPointResident(WithEntryPoints wep, int entry) {
    super(wep, entry);
  }

}
