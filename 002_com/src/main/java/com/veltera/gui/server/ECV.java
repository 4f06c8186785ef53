package com.veltera.gui.server;

import com.veltera.rts.ICobolVar;

/**
 * An expression of a screen declaration that is evaluated each time it is needed (for instance
 * the length of a field); a subclass says in ieval what it gives.
 */
public abstract class ECV {
	public abstract ICobolVar ieval();
}
