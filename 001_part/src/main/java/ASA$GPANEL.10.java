import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Screen program for a panel with a users grid (GD_USERS), a password grid (GD_PWD) and a
 * lock-files grid, plus KILL and GARBAGE pop-up windows. Each *_EVT method reads the current event
 * from EVENT_STATUS and answers through EVENT_ACTION.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
    static final NumericVar $131$;

    static final NumericVar $127$;

    static final PicX $183$;

    static final PicX $318$;

    static final PicX $416$;

    static final PicX $415$;

    static final PicX $419$;

    static final PicX $310$;

    static final PicX $418$;

    static final NumericVar $47$;

    static final NumericVar $123$;

    static final NumericVar $122$;

    static final NumericVar $44$;

    static final NumericVar $121$;

    static final NumericVar $43$;

    static final NumericVar $120$;

    static final NumericVar $42$;

    static final NumericVar $119$;

    static final NumericVar $41$;

    static final NumericVar $9$;

    static final NumericVar $56$;

    private NumericVar RETURN_CODE;

    /**
     * EVENT_STATUS is one 25-byte buffer that the next four fields overlay: EVENT_TYPE at bytes
     * 0-3, EVENT_DATA_1 at 14-15, EVENT_DATA_2 at 16-23 and EVENT_ACTION at byte 24 (24 + 1 = 25).
     * Writing EVENT_ACTION therefore changes EVENT_STATUS itself.
     */
    private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);

    private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);

    private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 0, 0, true, false, false);

    private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 0, 0, true, false, false);

    private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);

    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);

    private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);

    private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false, 10, 0, false, false, false);

    private NumericVar H_BMPGRID = Factory.getVarBinary(H_BMPGRID$0, 0, 4, false, null, null, null, "H-BMPGRID", false, 9, 0, true, false, false, false);

    /**
     * FLAG_DELETE starts at $41$. GD_USERS_EVT ends the accept on an entry only while it still
     * holds that value.
     */
    private NumericVar FLAG_DELETE = Factory.getVarDisplayAcu(FLAG_DELETE$0, 0, 1, false, ASA$GPANEL.$41$, null, null, "FLAG-DELETE", false, 1, 0, false, false, false);

    /**
     * FLAG_PWD_UPD starts at $9$. Only while it holds $9$ do GD_PWD_EVT and CHANGE_BITMAP set it
     * and call ABIL_SAVE_PWD.
     */
    private NumericVar FLAG_PWD_UPD = Factory.getVarDisplayAcu(FLAG_PWD_UPD$0, 0, 1, false, ASA$GPANEL.$9$, null, null, "FLAG-PWD-UPD", false, 1, 0, false, false, false);

    private NumericVar PID_CHECK = Factory.getVarDisplayAcu(PID_CHECK$0, 0, 10, false, null, null, null, "PID-CHECK", false, 10, 0, false, false, false);

    private NumericVar SELF_PID = Factory.getVarDisplayAcu(SELF_PID$0, 0, 10, false, null, null, null, "SELF-PID", false, 10, 0, false, false, false);

    /**
     * GD_REC is a 1230-byte grid record. GD_PID overlays bytes 0-9 as an edited Z(9)9 number, and
     * GD_PROG overlays bytes 106-205.
     */
    private PicX GD_REC = Factory.getVarAlphanum(GD_REC$0, 0, 1230, false, null, null, null, "GD-REC", false, false);

    private PicNumEdit GD_PID = Factory.getVarNumEdit(GD_REC, 0, 10, false, null, null, null, "GD-PID", false, "Z(9)9", false, '$');

    private PicX GD_PROG = Factory.getVarAlphanum(GD_REC, 106, 100, false, null, null, null, "GD-PROG", false, false);

    /**
     * Holds one byte, so ENTRY-REASON tests compare only the first byte.
     */
    private PicX THE_REASON = Factory.getVarAlphanumPrv(THE_REASON$0, 0, 1, false, null, null, null, "THE-REASON", false, false);

    private NumericVar VIS_GD_FILES = Factory.getVarDisplayAcu(VIS_GD_FILES$0, 0, 1, false, null, null, null, "VIS-GD-FILES", false, 1, 0, false, false, false);

    private NumericVar W_RIGA_LOCK_FILES = Factory.getVarDisplayAcu(W_RIGA_LOCK_FILES$0, 0, 10, false, null, null, null, "W-RIGA-LOCK-FILES", false, 10, 0, false, false, false);

    private PicX W_USER;

    private PicX W_ID;

    private NumericVar GD_PWD_ROW;

    private NumericVar I9;

    private NumericVar VALUEHIDDEN;

    private PicX PWDHIDDEN;

    private NumericVar W_NEW_USER;

    private NumericVar W_PWD_UPDATE;

    private NumericVar FLAG_END_ACCEPT;

    private BaseGUIControl GD_USERS;

    private BaseGUIControl GD_PWD;

    /**
     * GD-USERS-EVT
     * 
     * @throws GotoException
     */
    private final int GD_USERS_EVT() throws GotoException {
        // Events $122$, $123$ and $131$ report a row change. Of the other events only $119$ is
        // handled; the rest pass through untouched.
        if (EVENT_TYPE.num().compareTo($122$.theValue) != 0 && EVENT_TYPE.num().compareTo($123$.theValue) != 0 && EVENT_TYPE.num().compareTo($131$.theValue) != 0) {
            if (EVENT_TYPE.num().compareTo($119$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("ENTRY-REASON", THE_REASON).endInquire();
                // An entry ends the accept only if the reason's first byte matches $183$ and
                // FLAG_DELETE is unchanged. Any other entry is refused with $44$.
                if (THE_REASON.getMemory()[0] == $183$.getMemory()[0] && FLAG_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    FLAG_END_ACCEPT.set(1L);
                    $47$.moveTo(EVENT_ACTION);
                } else {
                    $44$.moveTo(EVENT_ACTION);
                }
            }
        } else if (EVENT_DATA_2.tolong() != W_RIGA.theValue.lnUnscValue) {
            // W_RIGA must be set first, because SELEZIONA_GD_USERS positions the grid from it.
            EVENT_DATA_2.moveTo(W_RIGA);
            SELEZIONA_GD_USERS();
        }

        return 0;
    }

    /**
     * GD-LOCK-FILES-EVT
     * 
     * @throws GotoException
     */
    private final int GD_LOCK_FILES_EVT() throws GotoException {
        // Uses the same three row-change events as the users grid. W_RIGA_LOCK_FILES is updated
        // before LOAD_GD_LOCK_REC, so an unchanged row is skipped.
        if (EVENT_TYPE.num().compareTo($122$.theValue) == 0 || EVENT_TYPE.num().compareTo($123$.theValue) == 0 || EVENT_TYPE.num().compareTo($131$.theValue) == 0) {
            if (EVENT_DATA_2.tolong() != W_RIGA_LOCK_FILES.theValue.lnUnscValue) {
                EVENT_DATA_2.moveTo(W_RIGA_LOCK_FILES);
                LOAD_GD_LOCK_REC();
            }

        }

        return 0;
    }

    /**
     * GD-PWD-EVT
     * 
     * @throws GotoException
     */
    private final int GD_PWD_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo($127$.theValue) == 0) {
            CHANGE_BITMAP();
        } else if (EVENT_TYPE.num().compareTo($119$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("ENTRY-REASON", THE_REASON).endInquire();
            // A matching reason ends the accept and keeps the entry row in GD_PWD_ROW. The early
            // return skips the per-column checks below.
            if (THE_REASON.getMemory()[0] == $183$.getMemory()[0]) {
                FLAG_END_ACCEPT.set(1L);
                EVENT_DATA_2.moveTo(GD_PWD_ROW);
                $47$.moveTo(EVENT_ACTION);
                return 0;
            }

            // EVENT_DATA_1 is the column of the entry. Columns $42$, $43$ and $44$ are refused
            // when the user cell (column 1) of that row equals $310$.
            if (EVENT_DATA_1.num().compareTo($42$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 1 })).getProp("CELL-DATA", W_USER).endInquire();
                if (W_USER.compareTo($310$) == 0) {
                    $44$.moveTo(EVENT_ACTION);
                } else {
                    $47$.moveTo(EVENT_ACTION);
                    W_PWD_UPDATE.set(1L);
                    EVENT_DATA_2.moveTo(GD_PWD_ROW);
                }
            } else if (EVENT_DATA_1.num().compareTo($43$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 1 })).getProp("CELL-DATA", W_USER).endInquire();
                // For column $43$ the bitmap toggles only on a user row with a reason byte of
                // $310$. Every case of this column ends with $44$.
                if (W_USER.compareTo($310$) != 0) {
                    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("ENTRY-REASON", THE_REASON).endInquire();
                    if (THE_REASON.getMemory()[0] == $310$.getMemory()[0]) {
                        CHANGE_BITMAP();
                    }
                }

                $44$.moveTo(EVENT_ACTION);
            } else if (EVENT_DATA_1.num().compareTo($44$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 1 })).getProp("CELL-DATA", W_USER).endInquire();
                if (W_USER.compareTo($310$) == 0) {
                    $44$.moveTo(EVENT_ACTION);
                } else {
                    // Column 4 of a user row is refused again when it already holds $416$.
                    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).getProp("CELL-DATA", W_ID).endInquire();
                    if (W_ID.compareTo($416$) == 0) {
                        $44$.moveTo(EVENT_ACTION);
                    }

                }

            }

        } else if (EVENT_TYPE.num().compareTo($120$.theValue) == 0) {
            if (EVENT_DATA_1.num().compareTo($41$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 1 })).getProp("CELL-DATA", W_USER).endInquire();
                if (W_USER.compareTo($310$) == 0) {
                    $44$.moveTo(EVENT_ACTION);
                } else {
                    // Only a row beyond LAST-ROW whose column-2 hidden data equals $310$ (100
                    // bytes compared with 1) is taken as a new user row.
                    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
                    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 2 })).getProp("HIDDEN-DATA", PWDHIDDEN).endInquire();
                    if (EVENT_DATA_2.tolong() > GD_PWD_ROW.theValue.lnUnscValue && Factory.cmp(PWDHIDDEN.getMemory(), 0, 100, $310$.getMemory(), 0, 1) == 0) {
                        EVENT_DATA_2.moveTo(GD_PWD_ROW);
                        // MASS-UPDATE wraps the cell changes so they apply as one batch. It is
                        // turned back on and off around them.
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", $41$).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 3 })).modifyProp("BITMAP", H_BMPGRID).modifyProp("BITMAP-WIDTH", $56$).modifyProp("BITMAP-NUMBER", $41$).modifyProp("HIDDEN-DATA", $41$).endModify();
                        // EVENT_DATA_2 was just moved into GD_PWD_ROW, so every cell written here
                        // is on the same row.
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).modifyProp("CELL-DATA", $318$).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 2 })).modifyProp("CELL-DATA", $415$).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", $9$).endModify();
                        W_NEW_USER.set(1L);
                        $41$.moveTo(EVENT_ACTION);
                    }
                }

            } else if (EVENT_DATA_1.num().compareTo($44$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).getProp("CELL-DATA", I9).endInquire();

                // A non-numeric entry is refused. A numeric one is written back as I9 holds it,
                // and a value of $9$ also sets the column-3 bitmap and hidden data to $42$.
                if (!I9.isNumeric()) {
                    $44$.moveTo(EVENT_ACTION);
                } else {
                    ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).modifyProp("CELL-DATA", I9).endModify();
                    if (I9.theValue.lnUnscValue == $9$.theValue.lnUnscValue) {
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 3 })).modifyProp("BITMAP-NUMBER", $42$).modifyProp("HIDDEN-DATA", $42$).endModify();
                    }

                }

            }

            // Checked after both column branches. When the action is not a refusal ($44$) or $41$,
            // the first such edit sets FLAG_PWD_UPD before ABIL_SAVE_PWD runs.
            if (EVENT_ACTION.tolong() != $44$.theValue.lnUnscValue && EVENT_ACTION.tolong() != $41$.theValue.lnUnscValue && FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue) {
                FLAG_PWD_UPD.set(1L);
                ABIL_SAVE_PWD();
            }

        } else if (EVENT_TYPE.num().compareTo($121$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
            // Only a row past LAST-ROW is deleted, and the cursor goes back to LAST-ROW. Rows at
            // or before it stay.
            if (EVENT_DATA_2.tolong() > GD_PWD_ROW.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", EVENT_DATA_2).modifyProp("CURSOR-Y", GD_PWD_ROW).endModify();
            }

        }

        return 0;
    }

    /**
     * CHANGE-BITMAP
     *
     * @throws GotoException
     */
    private final int CHANGE_BITMAP() throws GotoException {
        // Column 3 keeps BITMAP-NUMBER and HIDDEN-DATA equal, so the hidden data tells which state
        // is shown. Each call flips it between $41$ and $42$ and sets column 4 to match.
        ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 3 })).getProp("HIDDEN-DATA", VALUEHIDDEN).endInquire();
        if (VALUEHIDDEN.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 3 })).modifyProp("BITMAP-NUMBER", $42$).modifyProp("HIDDEN-DATA", $42$).endModify();
            // The message box appears only on the change from $41$ to $42$.
            ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($418$).toString()).setIcon($42$).show(null);
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).modifyProp("CELL-DATA", $416$).endModify();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 3 })).modifyProp("BITMAP-NUMBER", $41$).modifyProp("HIDDEN-DATA", $41$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).modifyProp("CELL-DATA", $318$).endModify();
        }

        if (FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue) {
            FLAG_PWD_UPD.set(1L);
            ABIL_SAVE_PWD();
        }

        return 0;
    }

    /**
     * SELEZIONA-GD-USERS
     * 
     * @throws GotoException
     */
    private final int SELEZIONA_GD_USERS() throws GotoException {
        // Moves the grid to W_RIGA before RECORD-DATA is read, so GD_REC holds that row.
        ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("Y", W_RIGA).endModify();
        ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("RECORD-DATA", GD_REC).endInquire();
        // Moving the edited GD_PID into a numeric field gives the plain PID for the comparison.
        GD_PID.moveTo(PID_CHECK);
        // Kill is disabled for this process's own PID, or when the first 21 characters of GD_PROG
        // match $419$.
        if (PID_CHECK.theValue.lnUnscValue == SELF_PID.theValue.lnUnscValue || GD_PROG.sub(1, 21).compareTo($419$) == 0) {
            KILL_DISABLED();
        } else {
            KILL_ENABLED();
        }

        // The files grid is loaded only while VIS_GD_FILES equals $41$.
        if (VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            LOAD_GD_FILES();
        }

        return 0;
    }

    /**
     * KILL-CLIENT
     * 
     * @throws GotoException
     */
    private final int KILL_CLIENT() throws GotoException {
        FLOATING_INIT();
        GD_PID.moveTo(GD_PID_DISP);
        try {
            // A CallOverflowException from the runtime call is rethrown wrapped, as an unchecked
            // WrapperException.
            RETURN_CODE.set((Object) Factory.call("C$JUSTIFY", null, new Object[] { GD_PID_DISP.byRef(), $421$.byVal() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($52$.theValue.floatValue(), $274$.theValue.floatValue()).setTitle(KILL_TITLE).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($274$).setMaxSize($274$).setMinLines($52$).setMaxLines($52$).setHandle(WIN_KILL).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_KILL).endDisplay();
        // The window stays open until CRT_STATUS is $93$, or until it is $59$ with EVENT_TYPE
        // $41$.
        while (!(CRT_STATUS.theValue.lnUnscValue == $93$.theValue.lnUnscValue || (CRT_STATUS.theValue.lnUnscValue == $59$.theValue.lnUnscValue && EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue))) {
            try {
                CobolRecordAccept accept = null;
                do {
                    // One ACCEPT can take several passes. The inner loop repeats until the runtime
                    // reports it terminated.
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_KILL, true, null, accept, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                    }
                } while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)));
            } catch (AcceptException e) {
                // Only status $218$ acts. Any other AcceptException returns to the outer loop and
                // accepts again.
                if (CRT_STATUS.theValue.lnUnscValue == $218$.theValue.lnUnscValue) {
                    try {
                        // The two W$MOUSE calls bracket KILL and LOAD_LIST, so the second call
                        // runs only after the list has been reloaded.
                        RETURN_CODE.set((Object) Factory.call("W$MOUSE", null, new Object[] { $45$.byVal(), $44$.byVal() }));
                    } catch (CallOverflowException e2) {
                        throw new WrapperException(e2);
                    }
                    KILL();
                    LOAD_LIST();
                    try {
                        RETURN_CODE.set((Object) Factory.call("W$MOUSE", null, new Object[] { $45$.byVal(), $41$.byVal() }));
                    } catch (CallOverflowException e2) {
                        throw new WrapperException(e2);
                    }
                    // the window closes once the kill has been carried out
                    break;
                }
            }
        }

        // The window is destroyed before FLOATING_END, closing what FLOATING_INIT opened in
        // reverse order.
        ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
        FLOATING_END();
        return 0;
    }

    /**
     * PERFORM-GARBAGE
     * 
     * @throws GotoException
     */
    private final int PERFORM_GARBAGE() throws GotoException {
        FLOATING_INIT();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($52$.theValue.floatValue(), $274$.theValue.floatValue()).setTitle($239$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($274$).setMaxSize($274$).setMinLines($52$).setMaxLines($52$).setHandle(WIN_GARBAGE).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_GARBAGE).endDisplay();
        // Same exit condition as the kill window.
        while (!(CRT_STATUS.theValue.lnUnscValue == $93$.theValue.lnUnscValue || (CRT_STATUS.theValue.lnUnscValue == $59$.theValue.lnUnscValue && EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue))) {
            try {
                CobolRecordAccept accept = null;
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_GARBAGE, true, null, accept, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                    }
                } while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)));
            } catch (AcceptException e) {
                // Only status $220$ runs GC and closes the window. Other statuses keep accepting.
                if (CRT_STATUS.theValue.lnUnscValue == $220$.theValue.lnUnscValue) {
                    GC();
                    // the window closes once the collection has run
                    break;
                }
            }
        }
        // Teardown mirrors KILL_CLIENT: the window is destroyed first, then FLOATING_END.
        ScrFactory.getGUIEnviroment().destroy(WIN_GARBAGE);
        FLOATING_END();

        return 0;

    }

}
