import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Settings window with one tab per page and a grid of name/value rows; it also formats license
 * fields for display. Each method returns 0.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
    private NumericVar RETURN_CODE;
    private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 0, 0, true, false, false);
    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    private NumericVar LM_SCALE = Factory.getVarObject(LM_SCALE$0, 0, 4, false, null, null, null, "LM-SCALE", false, 0, 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
    private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    private NumericVar WIN_SETTINGS = Factory.getVarObject(WIN_SETTINGS$0, 0, 4, false, null, null, null, "WIN-SETTINGS", false, 0, 0, false, false, false);
    private NumericVar LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
    private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 9, false, ASA$GPANEL.$9$, null, null, "I", false, 9, 0, false, false, false);
    private PicX LIC_DECPT = Factory.getVarXAnyLength(LIC_DECPT$0, 0, 0, false, null, null, null, "LIC-DECPT", false, false);
    private PicX LIC1 = Factory.getVarXAnyLength(LIC1$0, 0, 0, false, null, null, null, "LIC1", false, false);
    private PicX LIC2 = Factory.getVarXAnyLength(LIC2$0, 0, 0, false, null, null, null, "LIC2", false, false);
    private PicX EXPIRATION = Factory.getVarXAnyLength(EXPIRATION$0, 0, 0, false, null, null, null, "EXPIRATION", false, false);
    private PicX LIC_USERS;
    private NumericVar WS_LINES;
    private NumericVar WS_SIZE;
    private NumericVar TS_PAGE;
    private NumericVar SETTINGS_COUNT;
    private PicX REC_SETTINGS;
    private PicX SETTING_NAME;
    private PicX SETTING_VALUE;
    private NumericVar SP1_VIS;
    private NumericVar SP2_VIS;
    private NumericVar SP3_VIS;
    private NumericVar SP4_VIS;
    private NumericVar BTCLIP_VIS;
    private BaseGUIControl SCR_SETTINGS;
    private BaseGUIControl T_SETTINGS;
    private BaseGUIControl G_SETTINGS;
    private BaseGUIControl E_STARTUP;
    private BaseGUIControl E_SETTINGS;
    private BaseGUIControl E_LICENSE;
    static final PicX $495$;
    static final PicX $490$;
    static final PicX $482$;
    static final NumericVar $82$;
    static final PicX $493$;
    static final PicX $487$;
    static final PicX $489$;
    static final PicX $497$;
    static final PicX $488$;
    static final PicX $416$;
    static final PicX $240$;
    static final PicX $486$;
    static final NumericVar $484$;
    static final NumericVar $208$;
    static final PicX $496$;
    static final NumericVar $59$;
    static final NumericVar $491$;
    static final PicX $485$;
    static final PicX $310$;
    static final PicX $492$;
    static final NumericVar $219$;
    static final NumericVar $207$;
    static final PicX $494$;
    static final NumericVar $96$;
    static final NumericVar $93$;
    static final NumericVar $47$;
    static final NumericVar $44$;
    static final NumericVar $43$;
    static final NumericVar $42$;
    static final NumericVar $41$;
    static final NumericVar $9$;
    static final PicX $372$;

    /**
     * Splits LIC_DECPT at $482$ into LIC1 and LIC2, then rebuilds LIC_DECPT as a single display
     * line from their fields.
     */
    private final int UNSTRING_LIC_DATA() throws GotoException {
        LIC_DECPT.unstring(new CobolVar[] { $482$ }, new boolean[] { false }, new CobolVar[] { LIC1, LIC2 }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null);
        // Three characters from position 8 of LIC2; the same slice goes into LIC_DECPT below,
        // untrimmed.
        LIC2.sub(8, 3).moveTo(LIC_USERS);
        LIC_USERS.inspect(new int[] { 2 }, new CobolVar[] { ASA$GPANEL.$416$ }, new CobolVar[] { ASA$GPANEL.$310$ }, new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
        try {
            // C$TRIM gets LIC_USERS by reference, so the trimmed text replaces it in place; the
            // call's result lands in RETURN_CODE.
            RETURN_CODE.set((Object)Factory.call("C$TRIM", null, new CobolVar[] { LIC_USERS.byRef() }));
        } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        // STRING does not clear its target, so both targets are initialized first; otherwise
        // earlier text would remain after the new text.
        LIC_DECPT.defaultInitialize();
        EXPIRATION.defaultInitialize();
        // LIC2 from position 11 holds the expiry. If it equals $484$, the fixed $485$ text is
        // used. Otherwise positions 11-14, 15-16 and 17-18 are joined with $486$ between them.
        if (LIC2.sub(11).compareTo(ASA$GPANEL.$484$) == 0) {
            ASA$GPANEL.$485$.moveTo(EXPIRATION);
        } else {
            EXPIRATION.string(new CobolVar[] { LIC2.sub(11, 4), ASA$GPANEL.$486$, LIC2.sub(15, 2), ASA$GPANEL.$486$, LIC2.sub(17, 2) }, new CobolVar[] { null, null, null, null, null }, new boolean[] { false, false, false, false, false }, null);
        }
        // Only the LIC1 piece from position 11 stops at a delimiter ($310$); every other piece
        // goes in whole.
        LIC_DECPT.string(new CobolVar[] { ASA$GPANEL.$487$, LIC1.sub(11), ASA$GPANEL.$372$, ASA$GPANEL.$488$, LIC2.sub(1, 6), ASA$GPANEL.$372$, ASA$GPANEL.$489$, LIC2.sub(8, 3), ASA$GPANEL.$372$, ASA$GPANEL.$490$, EXPIRATION }, new CobolVar[] { null, ASA$GPANEL.$310$, null, null, null, null, null, null, null, null, null }, new boolean[] { false, true, false, false, false, false, false, false, false, false, false }, null);
        return 0;
    }

    /**
     * Builds the settings window hidden, fills it and shows it at the size saved last time. It
     * then runs the accept loop until the window is closed.
     */
    private final int SHOW_SETTINGS() throws GotoException {
        this.FLOATING_INIT();
        // The window starts invisible so the resize to WS_LINES by WS_SIZE happens before it is
        // shown.
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize(ASA$GPANEL.$207$.theValue.floatValue(), ASA$GPANEL.$208$.num().floatValue()).setTitle(ASA$GPANEL.$240$).setTitlePosition(2).setVisible(false).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize(ASA$GPANEL.$208$).setMinLines(ASA$GPANEL.$207$).setLayoutManager(LM_SCALE).setHandle(WIN_SETTINGS).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
        // Each DATA-COLUMNS and each DISPLAY-COLUMNS setting adds one column, giving one for the
        // name and one for the value.
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("DATA-COLUMNS", SETTING_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", SETTING_VALUE.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", ASA$GPANEL.$491$).modifyProp("DISPLAY-COLUMNS", ASA$GPANEL.$41$).modifyProp("DISPLAY-COLUMNS", ASA$GPANEL.$96$).endModify();
        ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS).modifySize(WS_LINES.theValue.floatValue(), WS_SIZE.theValue.floatValue()).endModify();
        ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS).modifyVisible(true).endModify();
        // Tabs and grid are reset before being refilled, so showing the window again does not
        // duplicate tabs or rows.
        ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyProp("RESET-TABS", ASA$GPANEL.$41$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyProp("TAB-TO-ADD", ASA$GPANEL.$492$).modifyProp("TAB-TO-ADD", ASA$GPANEL.$493$).modifyProp("TAB-TO-ADD", ASA$GPANEL.$494$).modifyProp("TAB-TO-ADD", ASA$GPANEL.$495$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyUsing(TS_PAGE, "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("RESET-GRID", ASA$GPANEL.$41$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", ASA$GPANEL.$496$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", ASA$GPANEL.$497$).endModify();
        // Records are added between the two MASS-UPDATE settings.
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("MASS-UPDATE", ASA$GPANEL.$41$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("INSERTION-INDEX", ASA$GPANEL.$42$).endModify();
        ASA$GPANEL.$41$.moveTo(I);
        // Adds REC_SETTINGS entries from index $41$ through SETTINGS_COUNT inclusive; a count
        // below the start adds no rows.
        while (I.theValue.lnUnscValue <= SETTINGS_COUNT.tolong()) {
            ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("RECORD-TO-ADD", REC_SETTINGS.at(I.theValue.intValue())).endModify();
            I.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("MASS-UPDATE", ASA$GPANEL.$9$).endModify();
        while (true) {
            // This test is never true; the loop ends only through the break below.
            if (null != null) {
                break;
            }
            try {
                CobolRecordAccept cobolRecordAccept = null;
                do {
                    cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_SETTINGS, true, null, cobolRecordAccept, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true));
            } catch (AcceptException ex) {}
            // The loop exits on CRT_STATUS $93$, or on status $59$ with EVENT_TYPE $41$.
            if (CRT_STATUS.theValue.lnUnscValue == ASA$GPANEL.$93$.theValue.lnUnscValue || (CRT_STATUS.theValue.lnUnscValue == ASA$GPANEL.$59$.theValue.lnUnscValue && EVENT_TYPE.tolong() == ASA$GPANEL.$41$.theValue.lnUnscValue)) {
                break;
            }
            // On a tab change, all visibility flags are cleared first so only the chosen page's
            // panel shows. The copy button appears on exactly the pages COPY_TO_CLIP handles. A
            // page number matching none leaves everything hidden.
            if (CRT_STATUS.theValue.lnUnscValue == ASA$GPANEL.$59$.theValue.lnUnscValue && EVENT_TYPE.tolong() == ASA$GPANEL.$47$.theValue.lnUnscValue) {
                SP1_VIS.setZero();
                SP2_VIS.setZero();
                SP3_VIS.setZero();
                SP4_VIS.setZero();
                BTCLIP_VIS.setZero();
                // TS_PAGE keeps the selected page for COPY_TO_CLIP.
                EVENT_DATA_1.moveTo(TS_PAGE);
                if (EVENT_DATA_1.num().compareTo(ASA$GPANEL.$41$.theValue) == 0) {
                    SP1_VIS.set(1L);
                } else if (EVENT_DATA_1.num().compareTo(ASA$GPANEL.$42$.theValue) == 0) {
                    SP2_VIS.set(1L);
                    BTCLIP_VIS.set(1L);
                } else if (EVENT_DATA_1.num().compareTo(ASA$GPANEL.$43$.theValue) == 0) {
                    SP3_VIS.set(1L);
                    BTCLIP_VIS.set(1L);
                } else if (EVENT_DATA_1.num().compareTo(ASA$GPANEL.$44$.theValue) == 0) {
                    SP4_VIS.set(1L);
                    BTCLIP_VIS.set(1L);
                }
                // The redisplay applies the new visibility flags.
                ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
            }
            // Only CRT_STATUS $219$ runs the copy; any other status goes back to accept.
            if (CRT_STATUS.theValue.lnUnscValue != ASA$GPANEL.$219$.theValue.lnUnscValue) {
                continue;
            }
            this.COPY_TO_CLIP();
        }
        // The size is read back before destroy so the resize above reopens the window at it next
        // time.
        ScrFactory.getGUIEnviroment().inquireWindow(WIN_SETTINGS).getColumns(WS_SIZE).getLines(WS_LINES).endInquire();
        ScrFactory.getGUIEnviroment().destroy(WIN_SETTINGS);
        this.FLOATING_END();
        return 0;
    }

    private final int BMP_EVT() throws GotoException {
        return 0;
    }

    /**
     * Runs action $42$ on the entry field of the current page: $42$ is startup, $43$ settings,
     * $44$ license. Other pages do nothing. The cursor is set to $82$ during the action and back
     * to $9$ afterwards.
     */
    private final int COPY_TO_CLIP() throws GotoException {
        if (TS_PAGE.theValue.compareTo(ASA$GPANEL.$42$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(E_STARTUP).modifyProp("CURSOR", ASA$GPANEL.$82$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_STARTUP).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", ASA$GPANEL.$42$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_STARTUP).modifyProp("CURSOR", ASA$GPANEL.$9$).endModify();
        } else if (TS_PAGE.theValue.compareTo(ASA$GPANEL.$43$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(E_SETTINGS).modifyProp("CURSOR", ASA$GPANEL.$82$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_SETTINGS).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", ASA$GPANEL.$42$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_SETTINGS).modifyProp("CURSOR", ASA$GPANEL.$9$).endModify();
        } else if (TS_PAGE.theValue.compareTo(ASA$GPANEL.$44$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(E_LICENSE).modifyProp("CURSOR", ASA$GPANEL.$82$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_LICENSE).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", ASA$GPANEL.$42$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_LICENSE).modifyProp("CURSOR", ASA$GPANEL.$9$).endModify();
        }
        return 0;
    }
}
