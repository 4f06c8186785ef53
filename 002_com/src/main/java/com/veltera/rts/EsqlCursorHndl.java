package com.veltera.rts;

/**
 * An unnamed cursor allocated into an object item (ALLOCATE). The SQL kind of its statement needs
 * nothing of its own over JDBC: the statement's text decides it.
 */
public class EsqlCursorHndl extends EsqlCursor {

	public EsqlCursorHndl(int type, int sqlType, Object own) {
		super(null, type, own);
	}
}
