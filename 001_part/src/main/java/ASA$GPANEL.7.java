import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Monitor;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
	private NumericVar RETURN_CODE;
	private PicX EVENT_STATUS =
		Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	private NumericVar EVENT_TYPE =
		Factory.getVarCompX(
			EVENT_STATUS,
			0,
			4,
			false,
			null,
			null,
			null,
			"EVENT-TYPE",
			false,
			9,
			0,
			false,
			false,
			false);
	private PicX SCREEN_CONTROL =
		Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	private NumericVar LM_SCALE =
		Factory.getVarObject(LM_SCALE$0, 0, 4, false, null, null, null, "LM-SCALE", false, 0, 0, false, false, false)
			.setId(LayoutCmp.getLayout("LM-SCALE"));
	private NumericVar CRT_STATUS =
		Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
	private NumericVar H_WIN_PWD =
		Factory.getVarObject(H_WIN_PWD$0, 0, 4, false, null, null, null, "H-WIN-PWD", false, 0, 0, false, false, false);
	private NumericVar CH_REFRESH =
		Factory.getVarObject(CH_REFRESH$0, 0, 4, false, null, null, null, "CH-REFRESH", false, 0, 0, false, false, false);
	private NumericVar LABEL_FONT =
		Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
	private NumericVar TH_AUTOREFRESH =
		Factory.getVarObject(TH_AUTOREFRESH$0, 0, 4, false, null, null, null, "TH-AUTOREFRESH", false, 0, 0, false, false, false);
	private NumericVar TH_RIGA =
		Factory.getVarDisplayAcu(TH_RIGA$0, 0, 10, false, null, null, null, "TH-RIGA", false, 10, 0, false, false, false);
	private NumericVar FLAG_REFRESH =
		Factory.getVarDisplayAcu(FLAG_REFRESH$0, 0, 1, false, null, null, null, "FLAG-REFRESH", false, 1, 0, false, false, false);
	private NumericVar W_RIGA =
		Factory.getVarDisplayAcu(W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false, 10, 0, false, false, false);
	private NumericVar ULIST =
		Factory.getVarObject(ULIST$0, 0, 4, false, null, null, null, "ULIST", false, 0, 0, false, false, false);
	private NumericVar FLAG_PWD_UPD =
		Factory.getVarDisplayAcu(FLAG_PWD_UPD$0, 0, 1, false, ASA$GPANEL.$9$, null, null, "FLAG-PWD-UPD", false, 1, 0, false, false, false);
	private NumericVar N =
		Factory.getVarDisplayAcu(N$0, 0, 10, false, null, null, null, "N", false, 10, 0, false, false, false);
	private NumericVar CH_AUTO_VAL =
		Factory.getVarDisplayAcu(CH_AUTO_VAL$0, 0, 1, false, null, null, null, "CH-AUTO-VAL", false, 1, 0, false, false, false);
	private PicX UID = Factory.getVarXAnyLength(UID$0, 0, 0, false, null, null, null, "UID", false, false);
	private PicX UNAME = Factory.getVarXAnyLength(UNAME$0, 0, 0, false, null, null, null, "UNAME", false, false);
	private PicX UADDR = Factory.getVarXAnyLength(UADDR$0, 0, 0, false, null, null, null, "UADDR", false, false);
	private PicX UCOMP = Factory.getVarXAnyLength(UCOMP$0, 0, 0, false, null, null, null, "UCOMP", false, false);
	private NumericVar CLOSE_WIN =
		Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, ASA$GPANEL.$9$, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
	private PicX W_PASS;
	private PicX PASSWORD_MD5;
	private NumericVar GD_PWD_ROW;
	private NumericVar W_NEW_USER;
	private PicN PWD1;
	private PicN PWD2;
	private BaseGUIControl EF_NUM_CLIENTS;
	private BaseGUIControl GD_PWD;
	private BaseGUIControl S_PWD;
	private BaseGUIControl EF1;
	private BaseGUIControl EF2;
	static final PicX $389$;
	static final PicX $376$;
	static final PicX $235$;
	static final PicX $380$;
	static final NumericVar $59$;
	static final PicX $310$;
	static final NumericVar $345$;
	static final NumericVar $93$;
	static final PicX $377$;
	static final NumericVar $48$;
	static final NumericVar $43$;
	static final NumericVar $41$;
	static final NumericVar $9$;
	static final NumericVar $53$;
	private final int ASK_PWD() throws GotoException {
		FLOATING_INIT();
		ScrFactory
			.getGUIDisplayWindow("FLOATING")
			.setGraphical(true)
			.setSize($48$.theValue.floatValue(), $345$.theValue.floatValue())
			.setTitle($376$)
			.setTitlePosition(2)
			.setEventProc(this, 11, 11, EVENT_STATUS)
			.setControlFont(LABEL_FONT)
			.setWithSystemMenu(true)
			.setResizable(true)
			.setMinSize($345$)
			.setMinLines($48$)
			.setLayoutManager(LM_SCALE)
			.setHandle(H_WIN_PWD)
			.endDisplay();
		// Both entries start blank, so text typed on an earlier opening is not shown again.
		PWD1.defaultInitialize();
		PWD2.defaultInitialize();
		ScrFactory.getGUIEnviroment().display(S_PWD).endDisplay();
		while((CRT_STATUS.theValue.lnUnscValue != $93$.theValue.lnUnscValue)
			&& (CLOSE_WIN.theValue.lnUnscValue != $41$.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept = null;
				do {
					accept =
						CobolGUIEnvironment.manageAccept(
							CRT_STATUS,
							SCREEN_CONTROL,
							EVENT_STATUS,
							null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory
								.getGUIEnviroment()
								.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_PWD, true, null, accept, false),
							true,
							false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory
							.getGUIEnviroment()
							.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory
							.getGUIEnviroment()
							.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while(!ScrFactory
					.getGUIEnviroment()
					.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch(AcceptException e) {
			}
			// This status combined with that event type leaves the loop without storing anything.
			if ((CRT_STATUS.theValue.lnUnscValue == $59$.theValue.lnUnscValue)
				&& (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue))
				break;
			if (CRT_STATUS.theValue.lnUnscValue == $53$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(EF1).getUsing(PWD1, "NO_TABLE").endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(EF2).getUsing(PWD2, "NO_TABLE").endInquire();
				// The password is stored only when both entries match. A match equal to $310$
				// shows a message instead.
				if (PWD1.compareTo(PWD2) == 0) {
					if (PWD1.compareTo($310$) == 0) {
						ScrFactory
							.getGUIMessageBox()
							.setText(new StringBuffer().append("").append($377$).toString())
							.setIcon($43$)
							.show(null);
					} else {
						// store the digest of the new password, encoded, in the grid row
						try {
							RETURN_CODE.set(
								(Object) Factory.call("A$GET_DIGEST", null, new CobolVar[] {W_PASS.byRef(), PWD1.byRef()}));
						} catch(CallOverflowException e) {
							throw new WrapperException(e);
						}
						try {
							// Order matters: A$GET_DIGEST fills W_PASS first, and A$ENCODE then
							// reads it to fill PASSWORD_MD5. Neither return code is checked.
							RETURN_CODE.set(
								(Object) Factory.call("A$ENCODE", null, new CobolVar[] {PASSWORD_MD5.byRef(), W_PASS.byRef()}));
						} catch(CallOverflowException e) {
							throw new WrapperException(e);
						}
						// The encoded digest goes into the hidden data of column 2 on row
						// GD_PWD_ROW, not into a visible cell.
						ScrFactory
							.getGUIEnviroment()
							.modifyControl(GD_PWD.at(new int[] {GD_PWD_ROW.theValue.intValue(), 2}))
							.modifyProp("HIDDEN-DATA", PASSWORD_MD5)
							.endModify();
						// ABIL_SAVE_PWD runs only while the flag still holds $9$. Once set to 1 it
						// is not called again for later password changes.
						if (FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue) {
							FLAG_PWD_UPD.set(1L);
							ABIL_SAVE_PWD();
						}
						// These are the two values the loop condition tests.
						CRT_STATUS.set(27L);
						CLOSE_WIN.set(1L);
					}
				} else {
					ScrFactory
						.getGUIMessageBox()
						.setText(new StringBuffer().append("").append($380$).toString())
						.setIcon($43$)
						.show(null);
				}
			}
		}
		// A new user whose window did not end with both CRT_STATUS at $93$ and CLOSE_WIN at $41$
		// is marked with 2.
		if ((W_NEW_USER.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			&& ((CRT_STATUS.theValue.lnUnscValue != $93$.theValue.lnUnscValue)
				|| (CLOSE_WIN.theValue.lnUnscValue != $41$.theValue.lnUnscValue))) {
			W_NEW_USER.set(2L);
		}
		// Cleared so a value left from this run does not carry into the next call's loop test.
		CLOSE_WIN.setZero();
		ScrFactory.getGUIEnviroment().destroy(H_WIN_PWD);
		FLOATING_END();
		return 0;
	}
	private final int EVENTS_WINDOW() throws GotoException {
		// Only raises the flag. The loop in ASK_PWD reads it to close the window.
		if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	private final int REFRESH_AUTO() throws GotoException {
		ScrFactory
			.getGUIEnviroment()
			.inquireControl(CH_REFRESH)
			.getUsing(CH_AUTO_VAL, "NO_TABLE")
			.endInquire();
		if (CH_AUTO_VAL.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// start the auto-refresh thread if it is not running yet
			if (TH_AUTOREFRESH.theValue.lnUnscValue == $9$.theValue.lnUnscValue)
				new Monitor(TH_AUTOREFRESH, Factory.getCurrentMonitor()) {
					// Caller and call parameters are captured when the monitor is built on the
					// calling thread. launch then pushes them on the new thread, so
					// TIMEOUT_AUTOREFRESH runs under the same call context.
					final Object owner = Factory.peekCall(1);
					final Object[] callArgs = Factory.peekCallParams();
					public void launch() {
						try {
							Factory.activeCallsPush(owner, callArgs);
							ASA$GPANEL.this.TIMEOUT_AUTOREFRESH();
							Factory.activeCallsPop();
						} catch(StopRunException e) {
						} catch(Throwable e) {
							ErrorBox.show(e);
						}
					}
				}
				.start();
		} else {
			// stop the running auto-refresh thread and wait for it to end
			if (TH_AUTOREFRESH.theValue.lnUnscValue != $9$.theValue.lnUnscValue) {
				// Sends $235$ to the running thread and waits for it to end. A thread error while
				// waiting is ignored.
				Factory.send(TH_AUTOREFRESH, $235$, false);
				try {
					Factory.waitEnd(TH_AUTOREFRESH, false, null, null, null, null);
				} catch(ThreadException e) {
				}
				// Cleared so the next start check sees that no thread is running.
				TH_AUTOREFRESH.setZero();
			}
		}
		return 0;
	}
	private final int LOAD_LIST() throws GotoException {
		// On a refresh, the cursor row is saved here because RESET-GRID below clears the grid.
		if (FLAG_REFRESH.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			ScrFactory
				.getGUIEnviroment()
				.inquireControl(GD_USERS)
				.getProp("CURSOR-Y", TH_RIGA)
				.endInquire();
		// Mass update stays on for the whole reload and is turned off at the end.
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS)
			.modifyProp("MASS-UPDATE", $41$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("RESET-GRID", $41$).endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 1}))
			.modifyProp("CELL-DATA", $381$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 2}))
			.modifyProp("CELL-DATA", $382$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 3}))
			.modifyProp("CELL-DATA", $383$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 4}))
			.modifyProp("CELL-DATA", $384$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 5}))
			.modifyProp("CELL-DATA", $385$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 6}))
			.modifyProp("CELL-DATA", $386$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS)
			.modifyProp("INSERTION-INDEX", $42$)
			.endModify();
		// The first call opens the user list into ULIST. A value below $41$ shows a message and
		// calls EXIT_PGM.
		try {
			((CobolVar) Factory.call("A$LIST-USERS", null, new Object[] {$41$.byVal()})).moveTo(ULIST);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (ULIST.tolong() < $41$.theValue.lnUnscValue) {
			ScrFactory
				.getGUIMessageBox()
				.setText(new StringBuffer().append("").append($388$).append(SELF_UNAME).append($389$).toString())
				.setTitle($308$)
				.setIcon($43$)
				.show(null);
			EXIT_PGM();
		}
		// add one grid row per connected user until the list is exhausted
		while($41$.theValue.lnUnscValue != $42$.theValue.lnUnscValue) {
			GD_PID.defaultInitialize();
			GD_USER.defaultInitialize();
			GD_UADDR.defaultInitialize();
			GD_UCOMP.defaultInitialize();
			GD_PROG.defaultInitialize();
			GD_USRINF.defaultInitialize();
			try {
				RETURN_CODE.set(
					(Object) Factory.call("A$LIST-USERS", null, new Object[] {$42$.byVal(), ULIST.byRef(), UID.byRef(), UNAME.byRef(), UADDR.byRef(), UCOMP.byRef(), PID.byRef(), PROG.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			if (RETURN_CODE.tolong() == $9$.theValue.lnUnscValue)
				break;
			try {
				RETURN_CODE.set((Object) Factory.call("A$USERINFO", null, new Object[] {$42$.byVal(), GD_USRINF.byRef(), PID.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			// The same PID goes into the grid field and into PID_CHECK.
			PID.moveTo(GD_PID).moveTo(PID_CHECK);
			// Blanked again because STRING writes only the characters it joins and leaves the rest
			// of the field as it was.
			GD_USER.defaultInitialize();
			GD_USER.string(
				new CobolVar[] {$391$, UID, $392$, UNAME},
				new CobolVar[] {null, null, null, null},
				new boolean[] {false, false, false, false},
				null);
			UADDR.moveTo(GD_UADDR);
			UCOMP.moveTo(GD_UCOMP);
			PROG.moveTo(GD_PROG);
			ScrFactory
				.getGUIEnviroment()
				.modifyControl(GD_USERS)
				.modifyProp("RECORD-TO-ADD", GD_REC)
				.endModify();
		}
		// Ends the list sequence using the same ULIST handle that was opened above.
		try {
			RETURN_CODE.set((Object) Factory.call("A$LIST-USERS", null, new Object[] {$43$.byVal(), ULIST.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory
			.getGUIEnviroment()
			.inquireControl(GD_USERS)
			.getProp("LAST-ROW", W_RIGA)
			.endInquire();
		// Row 1 holds the column headings written above, so the count subtracts $41$ from
		// LAST-ROW.
		N.set(W_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(EF_NUM_CLIENTS)
			.modifyUsing(N, "NO_TABLE")
			.endModify();
		if (W_RIGA.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
			if (FLAG_REFRESH.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				// Restores the row saved before the reset, or the last row if the saved one is
				// past it. Saved row 4 with last row 7 puts the cursor on 4. Saved row 9 with last
				// row 7 puts it on 7.
				if (TH_RIGA.theValue.lnUnscValue < W_RIGA.theValue.lnUnscValue)
					TH_RIGA.moveTo(W_RIGA);
				ScrFactory
					.getGUIEnviroment()
					.modifyControl(GD_USERS)
					.modifyProp("CURSOR-Y", W_RIGA)
					.endModify();
			} else {
				// On a normal load, the cursor starts on row 2, the first row below the headings.
				W_RIGA.set(2L);
				ScrFactory
					.getGUIEnviroment()
					.modifyControl(GD_USERS)
					.modifyProp("CURSOR-Y", W_RIGA)
					.endModify();
			}
			SELEZIONA_GD_USERS();
		}
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS)
			.modifyProp("MASS-UPDATE", $9$)
			.endModify();
		return 0;
	}
}
