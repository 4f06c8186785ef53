import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class COBVUDBCCFG implements VelteraClass, VelteraCall, IsInitial
{
    private NumericVar RETURN_CODE;
    private PicX SYSTEM_INFORMATION=Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 66, false, null, null, null, "SYSTEM-INFORMATION", false, false);
    /**
     * OPERATING_SYSTEM overlays the first 10 bytes of the 66-byte SYSTEM_INFORMATION, so moving
     * into SYSTEM_INFORMATION also fills it.
     */
    private PicX OPERATING_SYSTEM=Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);
    private PicX EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    private PicX SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    private PicX USER_HOME=Factory.getVarAlphanum(USER_HOME$0, 0, 256, false, null, null, null, "USER-HOME", false, false);
    private NumericVar LABEL_FONT=Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
    private NumericVar DB_IDX=Factory.getVarDisplayAcu(DB_IDX$0, 0, 3, false, null, null, null, "DB-IDX", false, 3, 0, false, false, false);
    private NumericVar DB_COUNT=Factory.getVarInt(DB_COUNT$0, 0, 4, false, null, null, null, "DB-COUNT", false, 9, 0, false, false, false);
    /**
     * DB_NAME is a 32-byte entry inside DB_SETTINGS and is read by index through at().
     */
    private PicX DB_NAME=Factory.getVarAlphanum(DB_SETTINGS, 0, 32, false, null, new int[]{0}, new int[]{0}, "DB-NAME", false, false);
    private PicX SCR_SETTINGS;
    private PicX SCR_SETTINGS_BK;
    private NumericVar USR_RESPONSE;
    private NumericVar KEY_STATUS;
    private NumericVar H_TOOLS;
    private NumericVar LM_SCALE1;
    private PicX VAR_LAYOUT;
    private NumericVar BMP_DB;
    private NumericVar BMP_FORM;
    private NumericVar BMP_NEW;
    private NumericVar BMP_SAVE;
    private NumericVar BMP_ABOUT;
    private NumericVar BMP_DEL;
    private NumericVar BMP_SETTINGS;
    private NumericVar BMP_REN;
    private NumericVar BMP_CON;
    private NumericVar CONTROLS_STATUS;
    private NumericVar TV_ITMS;
    private PicX TV_ENTRY_REASON;
    private BaseGUIControl S_TOOLS;
    private BaseGUIControl MAIN_SCREEN;
    private BaseGUIControl TV;
    private BaseGUIControl TB_MAIN;
    private BaseGUIControl CB_CASE;
    private BaseGUIControl CB_CHRS;
    private BaseGUIControl CB_FLAG;
    static final PicX $300$;
    static final PicX $275$;
    static final PicX $299$;
    static final NumericVar $212$;
    static final NumericVar $211$;
    static final NumericVar $210$;
    static final NumericVar $209$;
    static final NumericVar $208$;
    static final PicX $293$;
    static final NumericVar $207$;
    static final NumericVar $291$;
    static final PicX $294$;
    static final PicX $287$;
    static final PicX $283$;
    static final PicX $296$;
    static final PicX $265$;
    static final PicX $58$;
    static final PicX $274$;
    static final PicX $269$;
    static final PicX $272$;
    static final PicX $282$;
    static final PicX $278$;
    static final PicX $281$;
    static final PicX $55$;
    static final PicX $304$;
    static final PicX $295$;
    static final PicX $301$;
    static final PicX $267$;
    static final PicX $303$;
    static final PicX $271$;
    static final PicX $56$;
    static final PicX $280$;
    static final PicX $290$;
    static final PicX $288$;
    static final PicX $285$;
    static final PicX $50$;
    static final PicX $266$;
    static final PicX $298$;
    static final PicX $284$;
    static final PicX $286$;
    static final PicX $57$;
    static final NumericVar $104$;
    static final PicX $51$;
    static final NumericVar $101$;
    static final PicX $52$;
    static final PicX $297$;
    static final PicX $302$;
    static final PicX $49$;
    static final NumericVar $14$;
    static final NumericVar $13$;
    static final NumericVar $12$;
    static final NumericVar $3$;
    static final NumericVar $0$;
    static final PicX $54$;
    static final PicX $53$;
    static final PicX $270$;
    static final PicX $59$;
    static final PicX $268$;
    static final NumericVar $292$;
    static final PicX $206$;
    static final PicX $276$;

    // Runs sections starting at the given one, falling through to the next until exitAt is reached.
    public void perform(int section,int exitAt)
    {
        boolean looping=true;
        while (looping)
        {
            try
            {
                // Cases fall through on purpose. Starting at a section runs every later section in
                // order until the one numbered exitAt has finished. The value a section returns is
                // overwritten by the next case and does not steer the fall-through.
                switch (section)
                {
                    case 1:
                        section=MAIN();
                        if (exitAt == 1)
                        {
                            looping=false;
                            continue;
                        }
                    case 2:
                        section=INIT_SCR();
                        if (exitAt == 2)
                        {
                            looping=false;
                            continue;
                        }
                    case 3:
                        section=TV_EVENT();
                        if (exitAt == 3)
                        {
                            looping=false;
                            continue;
                        }
                    case 4:
                        section=TV_SELCHANGE();
                        if (exitAt == 4)
                        {
                            looping=false;
                            continue;
                        }
                    case 5:
                        section=NEW_DATABASE();
                        if (exitAt == 5)
                        {
                            looping=false;
                            continue;
                        }
                    case 6:
                        section=REMOVE_DATABASE();
                        if (exitAt == 6)
                        {
                            looping=false;
                            continue;
                        }
                    case 7:
                        section=DB_TO_SCR();
                        if (exitAt == 7)
                        {
                            looping=false;
                            continue;
                        }
                    case 8:
                        section=SCR_TO_DB();
                        if (exitAt == 8)
                        {
                            looping=false;
                            continue;
                        }
                    case 9:
                        section=CURRENT_SCREEN_VALUES();
                        if (exitAt == 9)
                        {
                            looping=false;
                            continue;
                        }
                    case 10:
                        section=INIT_DB_DATA();
                        if (exitAt == 10)
                        {
                            looping=false;
                            continue;
                        }
                    case 11:
                        section=LOAD_FROM_REGISTRY();
                        if (exitAt == 11)
                        {
                            looping=false;
                            continue;
                        }
                    case 12:
                        section=REG_QUERY();
                        if (exitAt == 12)
                        {
                            looping=false;
                            continue;
                        }
                    case 13:
                        section=REG_OPEN();
                        if (exitAt == 13)
                        {
                            looping=false;
                            continue;
                        }
                    case 14:
                        section=LOAD_FROM_FILE();
                        if (exitAt == 14)
                        {
                            looping=false;
                            continue;
                        }
                    case 15:
                        section=BACKUP_INI();
                        if (exitAt == 15)
                        {
                            looping=false;
                            continue;
                        }
                    case 16:
                        section=SAVE_CHANGES();
                        if (exitAt == 16)
                        {
                            looping=false;
                            continue;
                        }
                    case 17:
                        section=SAVE_REGISTRY();
                        if (exitAt == 17)
                        {
                            looping=false;
                            continue;
                        }
                    case 18:
                        section=REG_SET();
                        if (exitAt == 18)
                        {
                            looping=false;
                            continue;
                        }
                    case 19:
                        section=SAVE_FILE();
                        if (exitAt == 19)
                        {
                            looping=false;
                            continue;
                        }
                    case 20:
                        section=BUILD_MENUS();
                        if (exitAt == 20)
                        {
                            looping=false;
                            continue;
                        }
                    case 21:
                        section=BROWSE_FOLDER();
                        if (exitAt == 21)
                        {
                            looping=false;
                            continue;
                        }
                    case 22:
                        section=UPDATE_FPREFIX();
                        if (exitAt == 22)
                        {
                            looping=false;
                            continue;
                        }
                    case 23:
                        section=ABILITATION();
                        if (exitAt == 23)
                        {
                            looping=false;
                            continue;
                        }
                    case 24:
                        section=DISABLE_ACTIONS();
                        if (exitAt == 24)
                        {
                            looping=false;
                            continue;
                        }
                    case 25:
                        section=ENABLE_ACTIONS();
                        if (exitAt == 25)
                        {
                            looping=false;
                            continue;
                        }
                    case 26:
                        section=UPDATE_TAB();
                        if (exitAt == 26)
                        {
                            looping=false;
                            continue;
                        }
                    case 27:
                        section=TEST_CONNECTION();
                        if (exitAt == 27)
                        {
                            looping=false;
                            continue;
                        }
                    case 28:
                        section=ABOUT();
                        if (exitAt == 28)
                        {
                            looping=false;
                            continue;
                        }
                        // Section 28 is the last one, so the fall-through stops here. A starting
                        // number outside 1 to 28 runs nothing.
                        break;
                    default:
                        break;
                }
                looping=false;
            }
            catch (GotoException gotoExc)
            {
                // A GO TO out of a section restarts the dispatch at the target section number,
                // with the same exitAt.
                section=gotoExc.parNum;
            }
            catch (ExitSectionException exitExc)
            {
                looping=false;
            }
        }
    }

    public void declaratives(int section,int exitAt)
      throws GotoException
    {
        boolean looping=true;
        while (looping)
        {
            try
            {
                switch (section)
                {
                    case 1:
                        section=declarative$INI();
                        if (exitAt == 1)
                        {
                            looping=false;
                            continue;
                        }
                    case 2:
                        section=declarative$INI_1();
                        if (exitAt == 2)
                        {
                            looping=false;
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                // Unless a declarative leaves with ExitSectionException, finishing the
                // declaratives ends the whole run with the current RETURN_CODE.
                throw new StopRunException(RETURN_CODE.toint());
            }
            catch (ExitSectionException exitExc)
            {
                looping=false;
            }
        }
    }

    private final int declarative$INI()
      throws GotoException
    {
        return 0;
    }

    private final int declarative$INI_1()
      throws GotoException
    {
        return 0;
    }

    private final int MAIN()
      throws GotoException
    {
        // These environment settings are made before any runtime call below, so those calls
        // already see them.
        Factory.setEnv($265$.toString(), $266$.toString());
        Factory.setEnv($267$.toString(), $268$.toString());
        Factory.setEnv($269$.toString(), $270$.toString());
        Factory.setEnv($271$.toString(), $272$.toString());
        try
        {
            // RETURN_CODE is overwritten by each call, so only the result of the last call
            // survives. A CallOverflowException is rethrown unchecked as WrapperException.
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[]{
                  $274$.byVal()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[]{
                  $275$.byVal()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[]{
                  $276$.byVal()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            // USER_HOME is passed by reference so the call can fill it.
            RETURN_CODE.set((Object)Factory.call("C$GETENV", null, new Object[]{
                  $278$.byVal(),
                  USER_HOME.byRef()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        // Each compare below checks only the 10-byte OPERATING_SYSTEM field. A match on any of the
        // eleven values loads settings from the registry, and anything else loads them from file.
        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        if (OPERATING_SYSTEM.compareTo($49$) == 0
           || OPERATING_SYSTEM.compareTo($50$) == 0
           || OPERATING_SYSTEM.compareTo($51$) == 0
           || OPERATING_SYSTEM.compareTo($52$) == 0
           || OPERATING_SYSTEM.compareTo($53$) == 0
           || OPERATING_SYSTEM.compareTo($54$) == 0
           || OPERATING_SYSTEM.compareTo($56$) == 0
           || OPERATING_SYSTEM.compareTo($55$) == 0
           || OPERATING_SYSTEM.compareTo($57$) == 0
           || OPERATING_SYSTEM.compareTo($58$) == 0
           || OPERATING_SYSTEM.compareTo($59$) == 0)
        {
            LOAD_FROM_REGISTRY();
        }
        else
        {
            LOAD_FROM_FILE();
        }
        // The bitmap handles are loaded before the screen is built. INIT_SCR later uses
        // BMP_SETTINGS for the tab and BMP_DB for every tree item.
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $280$.byVal()})).moveTo(BMP_DB);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $281$.byVal()})).moveTo(BMP_FORM);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $282$.byVal()})).moveTo(BMP_NEW);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $283$.byVal()})).moveTo(BMP_SAVE);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $284$.byVal()})).moveTo(BMP_ABOUT);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $285$.byVal()})).moveTo(BMP_DEL);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $286$.byVal()})).moveTo(BMP_SETTINGS);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $287$.byVal()})).moveTo(BMP_REN);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[]{
                  $13$.byVal(),
                  $288$.byVal()})).moveTo(BMP_CON);
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            // LABEL_FONT is passed by reference and receives the value looked up by this call.
            RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF", null, new Object[]{
                  $3$.byVal(),
                  $290$.byVal(),
                  LABEL_FONT.byRef()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        // The window is configured while holding the GUI environment lock. The minimum size and
        // lines reuse the values $292$ and $291$ given to setSize, so the window can grow but
        // never shrink below its opening size.
        synchronized (ScrFactory.getGUIEnviroment())
        {
            ScrFactory.getGUIDisplayWindow("STANDARD")
              .setGraphical(true)
              .setSize($291$.num().floatValue(),
                 $292$.theValue.floatValue())
              .setTitle($293$)
              .setTitlePosition(2)
              .setBackLow(true)
              .setResizable(true)
              .setMinSize($292$)
              .setMinLines($291$)
              .setLayoutManager(LM_SCALE1)
              .endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(VAR_LAYOUT)
          .setVisible(false)
          .setNoadvancing(true));
        // Menus are built before the toolbar, and the toolbar window with handle H_TOOLS must
        // exist before S_TOOLS is shown inside it.
        BUILD_MENUS();
        ScrFactory.getGUIDisplayToolBar()
          .setHandle(H_TOOLS)
          .endDisplay();
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(S_TOOLS, H_TOOLS),H_TOOLS)
          .endDisplay();
        ScrFactory.getGUIEnviroment().display(MAIN_SCREEN)
          .endDisplay();
        // INIT_SCR modifies TB_MAIN, the combo boxes and TV, so it runs after MAIN_SCREEN has been
        // displayed.
        INIT_SCR();
        do
        {
            try
            {
                CobolRecordAccept gra_accept=null;
                do
                {
                    gra_accept=CobolGUIEnvironment.manageAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                        ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(
                            KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                            null, MAIN_SCREEN, true, null, gra_accept, false), true, false);
                    // Events whose action is 2 get no response here. The inner loop repeats until
                    // the runtime reports the accept as terminated.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, gra_accept) != 2)
                    {
                        ScrFactory.getGUIEnviroment().responseAccept(
                          KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS,
                          null, gra_accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(
                          KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS,
                          null, gra_accept, true);
                    }
                }
                while (ScrFactory.getGUIEnviroment().isAcceptTerminated(
                    KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS,
                    null, gra_accept, true)==false
                );
            }
            catch (AcceptException acceptEx)
            {
            }
            if (KEY_STATUS.theValue.compareTo($12$.theValue) == 0)
            {
                // The tree action and database removal are only offered while CONTROLS_STATUS
                // equals $3$.
                if (CONTROLS_STATUS.compareTo($3$) == 0)
                {
                    $206$.moveTo(TV_ENTRY_REASON);
                    // Rather than calling a section directly, this raises an ACTION on the tree
                    // after setting TV_ENTRY_REASON, so the tree's own event handling does the
                    // work.
                    ScrFactory.getGUIEnviroment().modifyControl(TV)
                      .modifyProp(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $104$)
                      .endModify();
                }
            }
            else if (KEY_STATUS.theValue.compareTo($209$.theValue) == 0)
            {
                ABOUT();
            }
            else if (KEY_STATUS.theValue.compareTo($210$.theValue) == 0)
            {
                BROWSE_FOLDER();
            }
            else if (KEY_STATUS.theValue.compareTo($207$.theValue) == 0)
            {
                NEW_DATABASE();
            }
            else if (KEY_STATUS.theValue.compareTo($211$.theValue) == 0)
            {
                if (CONTROLS_STATUS.compareTo($3$) == 0)
                {
                    REMOVE_DATABASE();
                }
            }
            else if (KEY_STATUS.theValue.compareTo($208$.theValue) == 0)
            {
                // Any difference in the first 4429 bytes of SCR_SETTINGS against SCR_SETTINGS_BK
                // counts as an unsaved change. This length appears here and at the exit check, so
                // both must follow any change to the record size.
                if (Factory.cmp(SCR_SETTINGS.getMemory(), 0, SCR_SETTINGS_BK.getMemory(), 0, 4429) != 0)
                {
                    // The response is compared by unscaled value. Only a response equal to $3$
                    // saves, and any other answer leaves the settings unsaved.
                    ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($294$).toString()).setType($14$).show(USR_RESPONSE);
                    if (USR_RESPONSE.theValue.lnUnscValue == $3$.theValue.lnUnscValue)
                    {
                        SAVE_CHANGES();
                    }
                }
            }
            else if (KEY_STATUS.theValue.compareTo($212$.theValue) == 0)
            {
                TEST_CONNECTION();
            }
            else if (KEY_STATUS.theValue.compareTo($101$.theValue) == 0)
            {
                CURRENT_SCREEN_VALUES();
                // CURRENT_SCREEN_VALUES runs first so SCR_SETTINGS holds what is on screen before
                // it is compared with SCR_SETTINGS_BK. If nothing differs, the loop ends at once.
                // If something differs, response $3$ saves and exits, $12$ exits without saving,
                // and $13$ stays in the loop.
                if (Factory.cmp(SCR_SETTINGS.getMemory(), 0, SCR_SETTINGS_BK.getMemory(), 0, 4429) != 0)
                {
                    ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($294$).toString()).setType($14$).show(USR_RESPONSE);
                    if (USR_RESPONSE.theValue.compareTo($3$.theValue) == 0)
                    {
                        SAVE_CHANGES();
                        break;
                    }
                    else if (USR_RESPONSE.theValue.compareTo($12$.theValue) == 0)
                    {
                        break;
                    }
                    else if (USR_RESPONSE.theValue.compareTo($13$.theValue) == 0)
                    {
                    }
                }
                else
                {
                    break;
                }
            }
        }
        while (null == null);
        // MAIN never returns normally. After the loop it clears KEY_STATUS, runs finalize and ends
        // the run with the last RETURN_CODE.
        KEY_STATUS.setZero();
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
    }

    /**
     * Fills the tab, the three combo boxes and the database tree, then calls ABILITATION. The
     * combo items are added each time this runs.
     */
    private final int INIT_SCR()
      throws GotoException
    {
        ScrFactory.getGUIEnviroment().modifyControl(TB_MAIN)
          .modifyProp("TAB-TO-ADD", $295$)
          .modifyProp("BITMAP-HANDLE", BMP_SETTINGS)
          .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CB_CASE)
          .modifyProp("ITEM-TO-ADD", $296$)
          .modifyProp("ITEM-TO-ADD", $297$)
          .modifyProp("ITEM-TO-ADD", $298$)
          .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CB_CHRS)
          .modifyProp("ITEM-TO-ADD", $299$)
          .modifyProp("ITEM-TO-ADD", $300$)
          .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CB_FLAG)
          .modifyProp("ITEM-TO-ADD", $301$)
          .modifyProp("ITEM-TO-ADD", $302$)
          .modifyProp("ITEM-TO-ADD", $303$)
          .modifyProp("ITEM-TO-ADD", $304$)
          .endModify();
        // MASS-UPDATE brackets the item additions, so the tree is redrawn once after all items are
        // added rather than once per item.
        ScrFactory.getGUIEnviroment().modifyControl(TV)
          .modifyProp("MASS-UPDATE", $3$)
          .endModify();
        // Indexing starts at the value of $3$ and runs up to DB_COUNT inclusive. If DB_COUNT is
        // below the start value, no item is added.
        $3$.moveTo(DB_IDX);
        // DB_IDX is declared with three digits while DB_COUNT has nine, so this loop relies on
        // DB_COUNT staying within DB_IDX's range.
        while (DB_IDX.tolong() <= DB_COUNT.tolong())
        {
            // Every database becomes a root item (PARENT $0$) with no children. DB_IDX is stored
            // as HIDDEN-DATA, so each item carries its own index into DB_NAME.
            ScrFactory.getGUIEnviroment().modifyControl(TV)
              .modifyProp("PARENT", $0$)
              .modifyProp("ITEM-TO-ADD", DB_NAME.at(DB_IDX.num().intValue()))
              .modifyProp("BITMAP-HANDLE", BMP_DB)
              .modifyProp("HIDDEN-DATA", DB_IDX)
              .modifyProp("HAS-CHILDREN", $0$)
              .endModify();
            // TV_ITMS is not reset in this method, so repeated calls add to its earlier count.
            TV_ITMS.addToMe(1L);
            DB_IDX.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(TV)
          .modifyProp("MASS-UPDATE", $0$)
          .endModify();
        // ABILITATION runs only after the tree is filled.
        ABILITATION();
        return 0;
    }

}
