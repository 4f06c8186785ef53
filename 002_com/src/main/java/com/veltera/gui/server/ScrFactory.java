package com.veltera.gui.server;

import com.veltera.rts.VelteraSystem;

/**
 * Gives each environment its screen environment.
 */
public class ScrFactory {
	public static CobolGUIEnvironment getGUIEnviroment() {
		CobolGUIEnvironment Return = (CobolGUIEnvironment) VelteraSystem.get(CobolGUIEnvironment.class);
		if (Return == null)
			VelteraSystem.set(CobolGUIEnvironment.class, Return = new CobolGUIEnvironment());
		return Return;
	}
}
