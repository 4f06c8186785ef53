package com.veltera.gui;

import com.veltera.gui.server.ScrFactory;

/**
 * Screen set-up that each program's main does first.
 */
public class ScreenUtility {
	/**
	 * Gives the run unit its screen environment.
	 */
	public static void setGuiFactory() {
		ScrFactory.getGUIEnviroment();
	}
}
