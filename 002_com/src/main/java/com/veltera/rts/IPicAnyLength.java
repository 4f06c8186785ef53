/*
 * Subtype of ICobolVar that adds no methods of its own.
 */
package com.veltera.rts;

public interface IPicAnyLength extends ICobolVar {
}
