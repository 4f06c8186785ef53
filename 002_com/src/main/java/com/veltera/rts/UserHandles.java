package com.veltera.rts;

/**
 * Lookup table for user handles.
 * 
 */
public class UserHandles {
    /** 
     * CVS id.
     * 
     * @ivar rcsid
     */
	@SuppressWarnings("unused")
    public	static final java.lang.String rcsid = "$Id: UserHandles.java 13950 2012-05-30 09:11:00Z dev_alpha $";

    private final HandlesManager handles = new HandlesManager(100); 
	
	private static final long serialVersionUID = 1234;

	
	/**
	 * A single instance is stored in VelteraSystem under this class and created on first access.
	 */
	private static UserHandles get() {
		UserHandles Return = (UserHandles) VelteraSystem.get(UserHandles.class);
		if (Return == null) {
			VelteraSystem.set(UserHandles.class, Return = new UserHandles());
		}
		return Return;
	}

	public static int ssetId(Object obj) {
		return get().handles.getHandle(obj);
	}

	public static Object getId(int oi) {
		return get().handles.getObject(oi);
	}

	public static void free(int oi) {
		get().handles.removeHandle(oi);
	}

	public static void free(Object obj) {
		get().handles.removeObject(obj);
	}
	
	public static int getFirstId() {
		HandlesManager handles = get().handles;
		// Ids always start at 1, whatever the table holds.
		return 0 + 1;
	}

	public static int getIdCount() {
		// The count comes straight from the handle table, so freed ids reduce it.
		return get().handles.length();
	}

	public static void debug() {
	}
}
