import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class COBVUDBCCFG implements VelteraClass, VelteraCall, IsInitial {
	private NumericVar RETURN_CODE;
	private PicX FVER = Factory.getVarXAnyLength(FVER$0, 0, 0, false, null,
			null, null, "FVER", false, false);
	PicX SCR_HOST;
	PicX SCR_PORT;
	private NumericVar BMP_SETTINGS;
	private NumericVar MAIN_MENU;
	private NumericVar TREE_MENU;
	private PicX TAB_LABEL;
	private BaseGUIControl T_NEW;
	private BaseGUIControl T_REN;
	private BaseGUIControl T_SAVE;
	private BaseGUIControl T_DEL;
	private BaseGUIControl TB_MAIN;
	static final PicX $393$;
	static final NumericVar $211$;
	static final NumericVar $208$;
	static final PicX $293$;
	static final NumericVar $207$;
	static final PicX $380$;
	static final LiteralAll $305$;
	static final PicX $381$;
	static final PicX $391$;
	static final PicX $204$;
	static final PicX $388$;
	static final PicX $384$;
	static final PicX $387$;
	static final PicX $392$;
	static final PicX $383$;
	static final PicX $389$;
	static final PicX $382$;
	static final NumericVar $18$;
	static final PicX $385$;
	static final NumericVar $13$;
	static final NumericVar $12$;
	static final PicX $390$;
	static final NumericVar $3$;
	static final PicX $378$;
	static final PicX $386$;

	/**
	 * Re-enables the same three items on MAIN_MENU and TREE_MENU, plus $208$ on MAIN_MENU only.
	 * Always returns 0.
	 */
	private final int ENABLE_ACTIONS() throws GotoException {
		try {
			// Each W$MENU call overwrites RETURN_CODE, so only the last call's result is left
			// afterwards.
			RETURN_CODE
					.set((Object) Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), MAIN_MENU.byRef(),
							$207$.byVal() }));
		} catch (CallOverflowException ex) {
			// Wrapping in the unchecked WrapperException lets the method declare only
			// GotoException. A failing call skips every later step.
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set((Object) Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), MAIN_MENU.byRef(),
							$12$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set((Object) Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), MAIN_MENU.byRef(),
							$211$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}

		try {
			RETURN_CODE
					.set((Object) Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), MAIN_MENU.byRef(),
							$208$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set((Object) Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), TREE_MENU.byRef(),
							$207$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set((Object) Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), TREE_MENU.byRef(),
							$12$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set((Object) Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), TREE_MENU.byRef(),
							$211$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// Toolbar buttons become usable again
		ScrFactory.getGUIEnviroment().modifyControl(T_REN)
				.modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(T_DEL)
				.modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(T_SAVE)
				.modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(T_NEW)
				.modifyEnabled(true).endModify();
		// Runs after all menu and toolbar changes, so the variable is set only once every earlier
		// step has succeeded.
		Factory.setEnv($378$.toString(), $380$.toString());
		return 0;
	}

	private final int UPDATE_TAB() throws GotoException {
		// Edits TAB_LABEL in place. This must come before the tab is rebuilt, because TAB_LABEL is
		// the text handed to TAB-TO-ADD below.
		TAB_LABEL.inspect(new int[] { 1 }, new CobolVar[] { $305$ },
				new CobolVar[] { $204$ }, new CobolVar[] { null },
				new CobolVar[] { null }, new boolean[] { false });
		// Replace the tab: remove the first one, then add the relabelled one
		ScrFactory.getGUIEnviroment().modifyControl(TB_MAIN)
				.modifyProp("TAB-TO-DELETE", $3$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TB_MAIN)
				.modifyProp("TAB-TO-ADD", TAB_LABEL)
				.modifyProp("BITMAP-HANDLE", BMP_SETTINGS).endModify();
		return 0;
	}

	private final int TEST_CONNECTION() throws GotoException {
		// The variables are set before the lookup below so it sees the current host and port. They
		// stay set even when the lookup fails.
		Factory.setEnv($381$.toString(), SCR_HOST.toString());
		Factory.setEnv($382$.toString(), SCR_PORT.toString());
		Factory.setEnv($383$.toString(), $384$.toString());
		try {
			FVER.set(Factory.acceptFromEnv($385$.toString(), false));
			ScrFactory.getGUIMessageBox()
					.setText(
							""
									+ $386$
									+ $387$
									+ $388$
									+ $389$ + FVER)
					.setIcon($3$).show(null);
		} catch (Exception ex) {
			// Any Exception from the lookup or the message box lands here. Its text is appended to
			// the message, which is shown with icon $13$.
			ScrFactory
					.getGUIMessageBox()
					.setText(
							""
									+ $390$
									+ $387$
									+ $391$
									+ ex).setIcon($13$).show(null);
		}
		return 0;
	}

	/**
	 * The title $204$ is the same value UPDATE_TAB writes into the tab label.
	 */
	private final int ABOUT() throws GotoException {
		ScrFactory
				.getGUIMessageBox()
				.setText(
						""
								+ $293$
								+ $392$
								+ $393$)
				.setTitle($204$).show(null);
		return 0;
	}
}
