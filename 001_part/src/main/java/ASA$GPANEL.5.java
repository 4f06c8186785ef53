import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Program that builds and runs the monitor window: MAIN checks the terminal and caller, reads
 * settings from the environment, builds the window and grids, then loops on ACCEPT until a close
 * path breaks out.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

	private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0,0,99,false,null,null,null,"TERMINAL-ABILITIES",false,false);
	/**
	 * One-byte view at offset 34 of TERMINAL_ABILITIES. It is filled only by
	 * acceptFromTerminalInfo in MAIN and tested right after.
	 */
	private PicX FILLER$1 = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
	private NumericVar RETURN_CODE;
	private PicX KEYF5 = Factory.getVarXAnyLength(KEYF5$0,0,0,false,null,null,null,"KEYF5",false,false);
	private PicX WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA$0,0,62,false,null,null,null,"WFONT-DATA",false,false);
	/**
	 * The WFONT fields overlay fixed byte offsets that W$FONT reads and writes through WFONT_DATA.
	 * Device is bytes 0-3, name is bytes 4-36, and each one-byte COMP-X field follows. Changing
	 * any size shifts every later offset.
	 */
	private NumericVar WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA,0,4,false,ASA$GPANEL.$9$,null,null,"WFONT-DEVICE",false,0,0,false,false,false);
	/**
	 * The name is 33 bytes, matching the 33-byte copy into WFONT_NAME in MAIN.
	 */
	private PicX WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA,4,33,false,null,null,null,"WFONT-NAME",false,false);
	private NumericVar WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA,37,1,false,null,null,null,"WFONT-CHAR-SET",false,2,0,false,false,false);
	private NumericVar WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA,38,1,false,null,null,null,"WFONT-SIZE",false,2,0,false,false,false);
	private NumericVar WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA,39,1,false,null,null,null,"WFONT-BOLD-STATE",false,2,0,false,false,false);
	private NumericVar WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA,40,1,false,null,null,null,"WFONT-ITALIC-STATE",false,2,0,false,false,false);
	private NumericVar WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA,41,1,false,null,null,null,"WFONT-UNDERLINE-STATE",false,2,0,false,false,false);
	private NumericVar WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA,42,1,false,null,null,null,"WFONT-STRIKEOUT-STATE",false,2,0,false,false,false);
	private NumericVar WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA,43,1,false,null,null,null,"WFONT-PITCH-STATE",false,2,0,false,false,false);
	private NumericVar WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA,44,1,false,null,null,null,"WFONT-FAMILY",false,2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA,45,1,false,null,null,null,"WFONT-CHOOSE-FLAGS",false,2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,46,1,false,null,null,null,"WFONT-CHOOSE-MIN-SIZE",false,2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,47,1,false,null,null,null,"WFONT-CHOOSE-MAX-SIZE",false,2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA,48,1,false,null,null,null,"WFONT-CHOOSE-RED",false,2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA,49,1,false,null,null,null,"WFONT-CHOOSE-GREEN",false,2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA,50,1,false,null,null,null,"WFONT-CHOOSE-BLUE",false,2,0,false,false,false);
	private NumericVar WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA,51,1,false,null,null,null,"WFONT-CHOOSE-COLOR-NUM",false,2,0,false,false,false);
	/**
	 * Two bytes at offset 52, ending at byte 54 inside the 62-byte WFONT_DATA.
	 */
	private NumericVar WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA,52,2,false,null,null,null,"WFONT-ANGLE",false,4,0,false,false,false);

    /**
     * Returns 0 only after the loop breaks and EXIT_PGM runs. The early exits throw
     * GobackException with RETURN_CODE set from $41$.
     */
    private final int MAIN() throws GotoException{
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
            // A terminal whose capability byte differs from $13$ gets a message and the program
            // ends before any window is built.
            if (FILLER$1.compareTo($13$)  !=  0)
                {
                ScrFactory.getGUIMessageBox().setText($307$.toString())
                    .setTitle($308$)
                    .setIcon($43$)
                    .show(null);
                    RETURN_CODE.set($41$);
                    throw GobackException.go;
                }

            // Every page flag is cleared first, so only the one set by the caller check below is
            // on.
            W_CALLEDBY.defaultInitialize();
            VIS_PAGE_1.defaultInitialize();
            VIS_PAGE_1_FILES.defaultInitialize();
            VIS_PAGE_2.defaultInitialize();
            VIS_PAGE_3.defaultInitialize();

            try{
                // A CallOverflowException is rethrown wrapped, so a failed call stops MAIN instead
                // of leaving W_CALLEDBY stale.
                RETURN_CODE.set((Object)Factory.call("C$CALLEDBY",null,new CobolVar[]{W_CALLEDBY.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
                // Only two caller names are accepted, each opening its own tab: page 1 with
                // control 100, or page 3 with control 300. CONTROL_ID and TAB_C_PAGE must stay in
                // step with that page.
                if ((Factory.cmp(W_CALLEDBY.getMemory(),0,20,$310$.getMemory(), 0,1) == 0))
                    {
                    VIS_PAGE_1.set(1L);
                    TAB_C_PAGE.set(1L);
                    CONTROL_ID.set(100L);
                    }
                else if ((Factory.cmp(W_CALLEDBY.getMemory(),0,20,$311$.getMemory(), 0,10) == 0))
                    {
                    VIS_PAGE_3.set(1L);
                    TAB_C_PAGE.set(3L);
                    CONTROL_ID.set(300L);
                    }
                else
                    {
                    // Any other caller ends the program here, before any window exists.
                    RETURN_CODE.set($41$);
                    throw GobackException.go;
                    }

            TH_BEFTIME_ENV.defaultInitialize();
            try{
                // A failed read jumps to the AcceptException handler, which has its own defaults.
                TH_BEFTIME_ENV.set(Factory.acceptFromEnv($312$.toString(),true));
                // A value matching $314$ turns auto refresh off. TH_BEFTIME stays 0, so no refresh
                // thread starts below, and FLAG_CH_AUTO 0 puts a push button in the toolbar
                // instead of the checkbox.
                if ((Factory.cmp(TH_BEFTIME_ENV.getMemory(),0,10,$314$.getMemory(), 0,2) == 0))
                    {
                    TH_BEFTIME.setZero();
                    CH_AUTO_VAL.setZero() ;
                    FLAG_CH_AUTO.setZero() ;
                    }
                else
                    {
                    CH_AUTO_VAL.set(1L);
                    FLAG_CH_AUTO.set(1L);
                    TH_BEFTIME_ENV.moveConv(TH_BEFTIME_CEN);
                    // The interval is the numeric form of the setting times $257$.
                    TH_BEFTIME.set(TH_BEFTIME_CEN.num().multiply($257$.theValue),false,false);
                    // A product of 0 would also mean "off", so it is raised to 10. For example, a
                    // setting that converts to 0 ends up as 10.
                    if ((TH_BEFTIME.theValue.lnUnscValue == $9$.theValue.lnUnscValue))
                        {
                        TH_BEFTIME.set(10L);
                        }
                    }
            }
            catch(AcceptException ex){
                // With the variable unreadable, the interval is 500 and the checkbox is shown but
                // unchecked.
                TH_BEFTIME.set(500L);
                CH_AUTO_VAL.setZero() ;
                FLAG_CH_AUTO.set(1L);
            }
            PASSFILE.set(Factory.acceptFromEnv($315$.toString(),false));
                // A 64-byte PASSFILE matching $310$ is replaced by the 64 bytes of $316$.
                if ((Factory.cmp(PASSFILE.getMemory(),0,64,$310$.getMemory(), 0,1) == 0))
                    {
                    Factory.cp($316$.getMemory(),PASSFILE.getMemory(),PASSFILE.getOffset(),64);
                    }

            Factory.setEnv($317$.toString(),$318$.toString());
            try{
                // SELF_PID is compared with PID_CHECK on page 1 so the program's own session
                // cannot be killed.
                RETURN_CODE.set((Object)Factory.call("A$CURRENT_USER",null,new CobolVar[]{SELF_UID.byRef(),SELF_UNAME.byRef(),SELF_UADDR.byRef(),SELF_UCOMP.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                ((CobolVar)Factory.call("A$GETTHREAD",null,null)).moveTo(SELF_PID);
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                RETURN_CODE.set((Object)Factory.call("C$VERSION",null,new CobolVar[]{W_VERSION.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }

            I.defaultInitialize();
            W_VERSION.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$322$},new CobolVar[]{null},new boolean[]{false});

            W_VERSION.sub(I.theValue.add($49$.theValue).intValue(),4).moveTo(LICYEAR);

            try{
                ((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$43$.byVal(),$324$.byVal()})).moveTo(BMP_BOTTONI);
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                ((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$43$.byVal(),$325$.byVal()})).moveTo(BMP_FLOATING);
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                ((CobolVar)Factory.call("w$bitmap",null,new Object[]{$43$.byVal(),$327$.byVal()})).moveTo(H_BMPGRID);
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }

            // All font fields are reset, including WFONT_SCALE_X and WFONT_SCALE_Y, so nothing
            // from an earlier use reaches W$FONT.
            WFONT_DEVICE.defaultInitialize();
            WFONT_NAME.defaultInitialize();
            WFONT_CHAR_SET.defaultInitialize();
            WFONT_SIZE.defaultInitialize();
            WFONT_BOLD_STATE.defaultInitialize();
            WFONT_ITALIC_STATE.defaultInitialize();
            WFONT_UNDERLINE_STATE.defaultInitialize();
            WFONT_STRIKEOUT_STATE.defaultInitialize();
            WFONT_PITCH_STATE.defaultInitialize();
            WFONT_FAMILY.defaultInitialize();
            WFONT_CHOOSE_FLAGS.defaultInitialize();
            WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
            WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
            WFONT_CHOOSE_RED.defaultInitialize();
            WFONT_CHOOSE_GREEN.defaultInitialize();
            WFONT_CHOOSE_BLUE.defaultInitialize();
            WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
            WFONT_ANGLE.defaultInitialize();
            WFONT_SCALE_X.defaultInitialize();
            WFONT_SCALE_Y.defaultInitialize();

            Factory.cp($328$.getMemory(),WFONT_NAME.getMemory(),WFONT_NAME.getOffset(),33);
            $329$.moveTo(WFONT_SIZE) ;
            try{
                // FONT_FIXED is created before WFONT_DATA is reused for LABEL_FONT below. Moving
                // this call later would build it from the label font's data.
                RETURN_CODE.set((Object)Factory.call("W$FONT",null,new Object[]{$198$.byVal(),FONT_FIXED.byRef(),WFONT_DATA.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }

            try{
                RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF",null,new Object[]{$41$.byVal(),$332$.byVal(),LABEL_FONT.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
                // When the look-and-feel gives back $9$ for the label font, SMALL_FONT is used
                // instead.
                if ((LABEL_FONT.tolong() == $9$.theValue.lnUnscValue))
                    {
                    SMALL_FONT.moveTo(LABEL_FONT);
                    }
                else
                    {
                    try{
                        // Reads the label font's attributes into WFONT_DATA, overwriting what was
                        // set for FONT_FIXED.
                        RETURN_CODE.set((Object)Factory.call("W$FONT",null,new Object[]{$200$.byVal(),LABEL_FONT.byRef(),WFONT_DATA.byRef()}));
                    }catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                        // A size below $49$ is raised by one and the font is rebuilt with the same
                        // $198$ operation used for FONT_FIXED.
                        if ((WFONT_SIZE.tolong() < $49$.theValue.lnUnscValue))
                            {
                            WFONT_SIZE.addToMe(1L);
                            try{
                                RETURN_CODE.set((Object)Factory.call("W$FONT",null,new Object[]{$198$.byVal(),LABEL_FONT.byRef(),WFONT_DATA.byRef()}));
                            }catch(CallOverflowException e){
                                throw new WrapperException(e);
                            }
                            }
                    }
            // Key and colormap values are kept here before they change: the key variables are set
            // to new values once the screen is built.
            KEYESC.set(Factory.acceptFromEnv($333$.toString(),false));
            KEYF5.set(Factory.acceptFromEnv($334$.toString(),false));
            KEYF6.set(Factory.acceptFromEnv($335$.toString(),false));
            KEYF7.set(Factory.acceptFromEnv($336$.toString(),false));
            KEYF8.set(Factory.acceptFromEnv($337$.toString(),false));
            COLORMAP_DEF.set(Factory.acceptFromEnv($338$.toString(),false));
            COLORMAP_HIGH.set(Factory.acceptFromEnv($339$.toString(),false));
            COLORMAP_LOW.set(Factory.acceptFromEnv($340$.toString(),false));

            // The three colormap variables are unset only after their values are stored in
            // COLORMAP_DEF, COLORMAP_HIGH and COLORMAP_LOW.
            try{
                RETURN_CODE.set((Object)Factory.call("C$UNSET",null,new Object[]{$338$.byVal()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                RETURN_CODE.set((Object)Factory.call("C$UNSET",null,new Object[]{$339$.byVal()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                RETURN_CODE.set((Object)Factory.call("C$UNSET",null,new Object[]{$340$.byVal()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            W_LOCKMANAGER.set(Factory.acceptFromEnv($342$.toString(),false));
                // The file grid is enabled only for these two lock-manager values, compared over
                // 38 and 42 bytes of the 50-byte setting.
                if ((Factory.cmp(W_LOCKMANAGER.getMemory(),0,50,$343$.getMemory(), 0,38) == 0)
                 || (Factory.cmp(W_LOCKMANAGER.getMemory(),0,50,$344$.getMemory(), 0,42) == 0))
                    {
                    VIS_GD_FILES.set(1L);
                        // The files pane on page 1 is turned on only when page 1 is the starting
                        // page.
                        if ((VIS_PAGE_1.tolong() == $41$.theValue.lnUnscValue))
                            {
                            VIS_PAGE_1_FILES.set(1L);
                            }

                    // With the file grid present, the users grid is cut to 13 lines to make room
                    // for it. Otherwise it uses $272$.
                    G_USERS_LINES.set(13L);
                    }
                else
                    {
                    $272$.moveTo(G_USERS_LINES);
                    }

            WIN_LINES.set(34L);
            $346$.moveTo(TC_LINES);
            synchronized(ScrFactory.getGUIEnviroment()){
                // The window is created hidden. It is made visible only after every grid is loaded
                // and the buttons are set, so it never shows half-filled controls.
                ScrFactory.getGUIDisplayWindow("STANDARD")
                    .setGraphical(true)
                    .setLines(WIN_LINES)
                    .setSizes($348$.theValue.floatValue())
                    .setTitle(WIN_TITLE)
                    .setTitlePosition(2)
                    .setVisible(false)
                    .setControlFont(LABEL_FONT)
                    .setColor($347$.theValue.intValue())
                    .setUserGray(true)
                    .setUserWhite(true)
                    .setWithSystemMenu(true)
                    .setResizable(true)
                    .setMinSize($348$)
                    .setMinLines(WIN_LINES)
                    .setLayoutManager(LM_SCALE)
                    .setHandle(H_WIN)
                    .endDisplay();
            }
            try{
                // The selection colors come from the look-and-feel before any grid is loaded.
                RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF",null,new Object[]{$42$.byVal(),$349$.byVal(),SEL_BG_COLOR.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF",null,new Object[]{$42$.byVal(),$350$.byVal(),SEL_FG_COLOR.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }

            ScrFactory.getGUIDisplayToolBar().setCellHeight($50$)
                .setCellWidth($50$)
                .setLines($43$.theValue.floatValue())
                .setStyle("MOVEABLE")
                .setHandle(H_TOOL)
                .endDisplay();
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(TOOL,H_TOOL),H_TOOL).endDisplay();
                // FLAG_CH_AUTO 0 (auto refresh off) gives a manual refresh button that ends the
                // accept with $198$. Otherwise a checkbox bound to CH_AUTO_VAL ends it with $228$,
                // which also restarts the refresh thread in the loop.
                if ((FLAG_CH_AUTO.theValue.lnUnscValue == $9$.theValue.lnUnscValue))
                    {
                    ScrFactory.getGUIEnviroment().display(H_TOOL,
                         ScrFactory.getGUIPushButton("PUSH-BUTTON",(BaseGUIControl) null)
                    .setOperationTime("DISPLAY")
                    .setStyle("PERMANENT")
                    .setStyle("SELF-ACT")
                    .setStyle("BITMAP")
                    .setSize($56$.theValue.floatValue(),$56$.theValue.floatValue())
                    .addColumn($351$.num().floatValue())
                    .setTitle((CobolVar) $352$)
                    .setProp("BITMAP-HANDLE",(CobolVar) BMP_BOTTONI)
                    .setProp("BITMAP-NUMBER",(CobolVar) $56$)
                    .setProp("BITMAP-WIDTH",(CobolVar) $56$)
                    .setProp("EXCEPTION-VALUE",(CobolVar) $198$)
                    .setHandle(PB_REFRESH)
                     ).endDisplay();
                    }
                else
                    {
                    ScrFactory.getGUIEnviroment().display(H_TOOL,
                         ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl) null)
                    .setOperationTime("DISPLAY")
                    .setStyle("PERMANENT")
                    .setStyle("SELF-ACT")
                    .setStyle("BITMAP")
                    .setSize($56$.theValue.floatValue(),$56$.theValue.floatValue())
                    .addColumn($351$.num().floatValue())
                    .setTitle((CobolVar) $353$)
                    .setUsing((CobolVar) CH_AUTO_VAL,"NO_TABLE")
                    .setProp("BITMAP-HANDLE",(CobolVar) BMP_BOTTONI)
                    .setProp("BITMAP-NUMBER",(CobolVar) $87$)
                    .setProp("BITMAP-WIDTH",(CobolVar) $56$)
                    .setProp("EXCEPTION-VALUE",(CobolVar) $228$)
                    .setHandle(CH_REFRESH)
                     ).endDisplay();
                    }

            ScrFactory.getGUIEnviroment().display(MASC).endDisplay() ;
            // Tabs are added before TAB_C_PAGE is bound, so the starting page already exists when
            // it is selected.
            ScrFactory.getGUIEnviroment().modifyControl(TAB_C)
                .modifyProp("TAB-TO-ADD",$354$)
                .modifyProp("TAB-TO-ADD",$355$)
                .modifyProp("TAB-TO-ADD",$356$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(TAB_C)
                .modifyUsing(TAB_C_PAGE,"NO_TABLE")
                .endModify();
            // DATA-COLUMNS and DISPLAY-COLUMNS are appended one per call, in order. Each grid
            // needs matching counts and order: 6 here, 4 for GD_FILES, 1 for GD_LOCK_FILES and 5
            // for GD_LOCK_REC.
            ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
                .modifyProp("DATA-COLUMNS",GD_PID.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_USER.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_UADDR.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_UCOMP.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_PROG.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_USRINF.getRecordPosition())
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .modifyProp("DISPLAY-COLUMNS",$49$)
                .modifyProp("DISPLAY-COLUMNS",$93$)
                .modifyProp("DISPLAY-COLUMNS",$291$)
                .modifyProp("DISPLAY-COLUMNS",$261$)
                .modifyProp("DISPLAY-COLUMNS",$101$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
                .modifyProp("DATA-COLUMNS",GD_FILE_NAME.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_OPEN_MODE.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_LOCK_MODE.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_KEY_VALUE.getRecordPosition())
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .modifyProp("DISPLAY-COLUMNS",$357$)
                .modifyProp("DISPLAY-COLUMNS",$358$)
                .modifyProp("DISPLAY-COLUMNS",$359$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES)
                .modifyProp("DATA-COLUMNS",GD_FLOCK_FILENAME.getRecordPosition())
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
                .modifyProp("DATA-COLUMNS",GD_RLOCK_TID.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_RLOCK_USER.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_RLOCK_OPEN_MODE.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_RLOCK_LOCK_MODE.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_RLOCK_KEY_VALUE.getRecordPosition())
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .modifyProp("DISPLAY-COLUMNS",$49$)
                .modifyProp("DISPLAY-COLUMNS",$93$)
                .modifyProp("DISPLAY-COLUMNS",$360$)
                .modifyProp("DISPLAY-COLUMNS",$361$)
                .endModify();
            // GD_PWD gets four display columns and four alignments in the same order, and no data
            // columns.
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .modifyProp("DISPLAY-COLUMNS",$362$)
                .modifyProp("DISPLAY-COLUMNS",$363$)
                .modifyProp("DISPLAY-COLUMNS",$102$)
                .modifyProp("ALIGNMENT",$364$)
                .modifyProp("ALIGNMENT",$365$)
                .modifyProp("ALIGNMENT",$365$)
                .modifyProp("ALIGNMENT",$365$)
                .endModify();
            GEN_MENU();
            LOAD_LIST();
                // The lock-files grid is loaded only when the file grid is enabled.
                if ((VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                    {
                    LOAD_GD_LOCK_FILES();
                    }

            LOAD_GD_PWD();
            // The new key values are set only after the screen is built. The originals were saved
            // into KEYF5, KEYF6, KEYF7, KEYF8 and KEYESC above.
            Factory.setEnv($334$.toString(),$366$.toString());
            Factory.setEnv($335$.toString(),$367$.toString());
            Factory.setEnv($336$.toString(),$368$.toString());
            Factory.setEnv($337$.toString(),$369$.toString());
            Factory.setEnv($333$.toString(),$370$.toString());
            GET_SETTINGS();
            ABILITATION_BUTTON();
            ScrFactory.getGUIEnviroment().modifyWindow(H_WIN)
                .modifyVisible(true)
                .endModify();
            // TH_MAIN is recorded before the refresh thread starts.
            TH_MAIN.set(Factory.getCurrentThreadId());
                // A zero interval means auto refresh is off and no thread is started.
                if (TH_BEFTIME.theValue.lnUnscValue > $9$.theValue.lnUnscValue)
                    {
                    // TH_AUTOREFRESH is zeroed before REFRESH_AUTO.
                    TH_AUTOREFRESH.setZero();
                    REFRESH_AUTO();
                    }

            // The condition is never true, so the loop ends only through one of the break
            // statements in the close paths.
            while (!( null!=null )){
                ACCEPT_CONTROL.set(4L);
                CobolRecordAccept accept = null;
                try{
                    do{
                            // The accept is tied to TH_AUTOREFRESH. The $102$ branch below reads
                            // what that thread sent.
                            accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,
                                                SCREEN_CONTROL,
                                                EVENT_STATUS,
                                                null,
                                                ScrFactory.getGUIEnviroment(),
                                                ScrFactory.getGUIEnviroment()
                                                    .setThread(TH_AUTOREFRESH,false)
                                                    .accept(CRT_STATUS,
                                                                SCREEN_CONTROL,
                                                                EVENT_STATUS,
                                                                null,
                                                                null,
                                                                MASC,
                                                                true,
                                                                null,
                                                                accept,
                                                                false),true,false);

                        // An event whose action is 2 is accepted again without a response.
                        if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) == 2)
                            continue;
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
                                                SCREEN_CONTROL,
                                                EVENT_STATUS,
                                                null,
                                                accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
                                                SCREEN_CONTROL,
                                                EVENT_STATUS,
                                                null,
                                                accept,
                                                true);
                    }while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
                                                SCREEN_CONTROL,
                                                EVENT_STATUS,
                                                null,
                                                accept,
                                                true));
                }catch(AcceptException e){}
                 //Accept. [END]

                if ((CRT_STATUS.theValue.compareTo($198$.theValue) == 0))
                    {
                    EXECUTE_REFRESH();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($228$.theValue) == 0))
                    {
                    EXECUTE_REFRESH();
                    REFRESH_AUTO();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($199$.theValue) == 0))
                    {
                        // Killing a client needs FLAG_DELETE set. Otherwise the key does nothing.
                        if ((FLAG_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                            {
                            KILL_CLIENT();
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($224$.theValue) == 0))
                    {
                        // Row delete and add work only on the page matching $43$.
                        if ((TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue))
                            {
                            // The selected row is read first because DELETE_PWD_ROW works on
                            // GD_PWD_ROW.
                            ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
                                .getProp("CURSOR-Y",GD_PWD_ROW)
                                .endInquire();
                            DELETE_PWD_ROW();
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($225$.theValue) == 0))
                    {
                        if ((TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue))
                            {
                            ADD_PWD_ROW();
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($227$.theValue) == 0))
                    {
                    REFRESH_GD_PWD();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($226$.theValue) == 0))
                    {
                        if ((TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue))
                            {
                                // Saving happens only with pending changes, and the grid is
                                // reloaded from the saved data right after.
                                if ((FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                    {
                                    SAVE_USERS();
                                    LOAD_GD_PWD();
                                    }

                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($209$.theValue) == 0))
                    {
                    POWER_OFF();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($210$.theValue) == 0))
                    {
                    PERFORM_GARBAGE();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($211$.theValue) == 0))
                    {
                    SHOW_SETTINGS();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($102$.theValue) == 0))
                    {
                    // A ThreadException is ignored, and TH_MSG is then tested as it stands.
                    try{
                        Factory.receive(TH_AUTOREFRESH,TH_MSG,false,null,null,null,null);
                    }catch(ThreadException e){}
                        // Only the first byte of the message is compared.
                        if ((TH_MSG.getMemory()[0] == $234$.getMemory()[0]))
                            {
                            // FLAG_REFRESH is on only while the current page reloads. Page $43$ is
                            // never reloaded from a thread message.
                            FLAG_REFRESH.set(1L);
                                if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                    {
                                    LOAD_LIST();
                                    }
                                else if ((TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0))
                                    {
                                    LOAD_GD_LOCK_FILES();
                                    }

                            FLAG_REFRESH.setZero();
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($93$.theValue) == 0))
                    {
                        // With unsaved changes, the user chooses in the message box. $41$ saves
                        // and exits, $42$ exits without saving, and $43$ stays in the loop.
                        if ((FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                            {
                            ScrFactory.getGUIMessageBox().setText($371$.toString()
                                +$372$.toString()
                                +$373$.toString()).setType($44$).show(MB_RETURN);
                                if ((MB_RETURN.theValue.compareTo($41$.theValue) == 0))
                                    {
                                    SAVE_USERS();
                                    break;
                                    }
                                else if ((MB_RETURN.theValue.compareTo($42$.theValue) == 0))
                                    {
                                    break;
                                    }
                                else if ((MB_RETURN.theValue.compareTo($43$.theValue) == 0))
                                    {}

                            }
                        else
                            {
                            break;
                            }

                    continue;
                    }

                // These close paths must stay the same as the $93$ branch above.
                if ((CRT_STATUS.theValue.compareTo($59$.theValue) == 0))
                    {
                    if ((EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue))
                        {
                            if ((FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                {
                                ScrFactory.getGUIMessageBox().setText($371$.toString()
                                    +$372$.toString()
                                    +$373$.toString()).setType($44$).show(MB_RETURN);
                                    if ((MB_RETURN.theValue.compareTo($41$.theValue) == 0))
                                        {
                                        SAVE_USERS();
                                        break;
                                        }
                                    else if ((MB_RETURN.theValue.compareTo($42$.theValue) == 0))
                                        {
                                        break;
                                        }
                                    else if ((MB_RETURN.theValue.compareTo($43$.theValue) == 0))
                                        {}

                                }
                            else
                                {
                                break;
                                }

                        }

                    // The flag is cleared before acting so the deferred kill or delete runs only
                    // once.
                    if ((FLAG_END_ACCEPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                        {
                        FLAG_END_ACCEPT.setZero();
                            if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                {
                                KILL_CLIENT();
                                }
                            else if ((TAB_C_PAGE.theValue.compareTo($43$.theValue) == 0))
                                {
                                DELETE_PWD_ROW();
                                }

                        }

                    if ((W_PWD_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                        {
                        W_PWD_UPDATE.setZero();
                        ASK_PWD();
                        }

                            // After ASK_PWD, a result of $42$ drops the new row and moves the
                            // cursor to the row above. For example, row 5 leaves the cursor on row
                            // 5 minus $41$.
                            if ((W_NEW_USER.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                {
                                ASK_PWD();
                                    if ((W_NEW_USER.theValue.lnUnscValue == $42$.theValue.lnUnscValue))
                                        {
                                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
                                            .modifyProp("RECORD-TO-DELETE",GD_PWD_ROW)
                                            .modifyProp("CURSOR-Y",Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($41$.theValue).intValue(),18,0,false))
                                            .endModify();
                                        }
                                    else if ((FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue))
                                        {
                                        FLAG_PWD_UPD.set(1L);
                                        ABIL_SAVE_PWD();
                                        }

                                // W_NEW_USER is cleared whichever way ASK_PWD ended, so the next
                                // event does not ask again.
                                W_NEW_USER.setZero();
                                }

                    // A tab change: every page flag is cleared, then only the new page's flag is
                    // set, and CONTROL_ID follows the page.
                    if ((EVENT_TYPE.tolong() == $47$.theValue.lnUnscValue))
                        {
                            if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                {
                                VIS_PAGE_1.defaultInitialize();
                                VIS_PAGE_1_FILES.defaultInitialize();
                                VIS_PAGE_2.defaultInitialize();
                                VIS_PAGE_3.defaultInitialize();
                                VIS_PAGE_1.set(1L);
                                    if ((VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                        {
                                        VIS_PAGE_1_FILES.set(1L);
                                        }

                                    // The kill action is disabled when the selected process is the
                                    // program's own.
                                    if ((PID_CHECK.theValue.lnUnscValue == SELF_PID.theValue.lnUnscValue))
                                        {
                                        KILL_DISABLED();
                                        }
                                    else
                                        {
                                        KILL_ENABLED();
                                        }

                                CONTROL_ID.set(100L);
                                }
                            else if ((TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0))
                                {
                                    // Without the file grid this page is refused. The tab goes
                                    // back to whichever of page 1 or page 3 is visible, and TAB_C
                                    // is rebound so the control shows it.
                                    if ((VIS_GD_FILES.theValue.lnUnscValue == $9$.theValue.lnUnscValue))
                                        {
                                        ScrFactory.getGUIMessageBox().setText($374$.toString()).show(null);
                                            if ((VIS_PAGE_1.tolong() == $41$.theValue.lnUnscValue))
                                                {
                                                TAB_C_PAGE.set(1L);
                                                }
                                            if ((VIS_PAGE_3.tolong() == $41$.theValue.lnUnscValue))
                                                {
                                                TAB_C_PAGE.set(3L);
                                                }

                                        ScrFactory.getGUIEnviroment().modifyControl(TAB_C)
                                            .modifyUsing(TAB_C_PAGE,"NO_TABLE")
                                            .endModify();
                                        }
                                    else
                                        {
                                        VIS_PAGE_1.defaultInitialize();
                                        VIS_PAGE_1_FILES.defaultInitialize();
                                        VIS_PAGE_2.defaultInitialize();
                                        VIS_PAGE_3.defaultInitialize();
                                        VIS_PAGE_2.set(1L);
                                        KILL_DISABLED();
                                        }

                                CONTROL_ID.set(200L);
                                }
                            else if ((TAB_C_PAGE.theValue.compareTo($43$.theValue) == 0))
                                {
                                KILL_DISABLED();
                                VIS_PAGE_1.defaultInitialize();
                                VIS_PAGE_1_FILES.defaultInitialize();
                                VIS_PAGE_2.defaultInitialize();
                                VIS_PAGE_3.defaultInitialize();
                                VIS_PAGE_3.set(1L);
                                CONTROL_ID.set(300L);
                                }

                                // A view change made on another page reloads the grid of the page
                                // just entered, once.
                                if ((FLAG_CHANGE_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                    {
                                    FLAG_CHANGE_VIEW.setZero();
                                        if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                            {
                                            LOAD_GD_FILES();
                                            }
                                        else if ((TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0))
                                            {
                                            LOAD_GD_LOCK_REC();
                                            }

                                    }

                        // MASC is redisplayed and the buttons reset after every tab change, so the
                        // visibility flags take effect.
                        ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
                        ABILITATION_BUTTON();
                        }

                    continue;
                    }

                // File-view keys are honored only when the file grid is enabled. Otherwise they
                // fall through to the next accept.
                if ((VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                    {
                    if ((CRT_STATUS.theValue.compareTo($212$.theValue) == 0))
                        {
                        // The radio value is read from RB1 first, because CHANGE_VIEW uses
                        // VAR_RADIO_VIEW.
                        ScrFactory.getGUIEnviroment().inquireControl(RB1).getUsing(VAR_RADIO_VIEW,"NO_TABLE").endInquire();
                        CHANGE_VIEW();
                        continue;
                        }

                    if ((CRT_STATUS.theValue.compareTo($216$.theValue) == 0))
                        {
                        VAR_RADIO_VIEW.set(1L);
                        CHANGE_VIEW();
                        continue;
                        }

                    if ((CRT_STATUS.theValue.compareTo($217$.theValue) == 0))
                        {
                        VAR_RADIO_VIEW.set(2L);
                        CHANGE_VIEW();
                        continue;
                        }

                    if ((CRT_STATUS.theValue.compareTo($214$.theValue) == 0))
                        {
                        LOAD_GD_LOCK_FILES();
                        continue;
                        }

                    if ((CRT_STATUS.theValue.compareTo($213$.theValue) == 0))
                        {
                            if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                {
                                LOAD_GD_FILES();
                                continue;
                                }
                            else if ((TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0))
                                {
                                LOAD_GD_LOCK_REC();
                                }

                        }

                    }

            }

            // Reached only through a break in the close paths.
            EXIT_PGM();
        return 0;
    }

}
