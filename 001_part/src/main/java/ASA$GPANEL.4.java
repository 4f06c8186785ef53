import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.DataStream;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASA$GPANEL
    implements VelteraClass, VelteraCall, IsInitial
{
  private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(
            TERMINAL_ABILITIES$0, 0, 99, false,
            null, null, null, "TERMINAL-ABILITIES", false, false);
  private NumericVar MENU_HANDLE = Factory.getVarBinary(
            MENU_HANDLE$0, 0, 4, false,
            null, null, null, "MENU-HANDLE",
            false, 9, 0, true, false, false, false);
  private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(
            SUB_HANDLE_1$0, 0, 4, false,
            null, null, null, "SUB-HANDLE-1",
            false, 9, 0, true, false, false, false);
  private PicX WFONT_DATA = Factory.getVarAlphanum(
            WFONT_DATA$0, 0, 62, false,
            null, null, null, "WFONT-DATA", false, false);
  /**
   * The font id is bound by name when the field is constructed, not when it is first used.
   */
  private NumericVar SMALL_FONT = Factory.getVarObject(
            SMALL_FONT$0, 0, 4, false,
            null, null, null, "SMALL-FONT",
            false, 0, 0, false, false, false)
                .setId(FontCmp.getFont("SMALL-FONT"));
  private PicX EVENT_STATUS = Factory.getVarAlphanum(
            EVENT_STATUS$0, 0, 25, false,
            null, null, null, "EVENT-STATUS", false, false);
  private PicX SCREEN_CONTROL = Factory.getVarAlphanum(
            SCREEN_CONTROL$0, 0, 10, false,
            null, null, null, "SCREEN-CONTROL", false, false);
  /**
   * The layout id is bound by name when the field is constructed.
   */
  private NumericVar LM_SCALE = Factory.getVarObject(
            LM_SCALE$0, 0, 4, false,
            null, null, null, "LM-SCALE", false, 0, 0, false, false, false)
                .setId(LayoutCmp.getLayout("LM-SCALE"));
  private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(
            CRT_STATUS$0, 0, 5, false,
            null, null, null, "CRT-STATUS",
            false, 5, 0, false, false, false);
  private NumericVar H_WIN = Factory.getVarObject(
            H_WIN$0, 0, 4, false,
            null, null, null, "H-WIN", false, 0, 0, false, false, false);
  private NumericVar H_TOOL = Factory.getVarObject(
            H_TOOL$0, 0, 4, false,
            null, null, null, "H-TOOL", false, 0, 0, false, false, false);
  private NumericVar WIN_KILL = Factory.getVarObject(
            WIN_KILL$0, 0, 4, false,
            null, null, null, "WIN-KILL", false, 0, 0, false, false, false);
  private NumericVar WIN_GARBAGE = Factory.getVarObject(
            WIN_GARBAGE$0, 0, 4, false,
            null, null, null, "WIN-GARBAGE", false, 0, 0, false, false, false);
  private NumericVar WIN_SETTINGS = Factory.getVarObject(
            WIN_SETTINGS$0, 0, 4, false,
            null, null, null, "WIN-SETTINGS", false, 0, 0, false, false, false);
  private NumericVar H_WIN_PWD = Factory.getVarObject(
            H_WIN_PWD$0, 0, 4, false,
            null, null, null, "H-WIN-PWD", false, 0, 0, false, false, false);
  private NumericVar PB_REFRESH = Factory.getVarObject(
            PB_REFRESH$0, 0, 4, false,
            null, null, null, "PB-REFRESH", false, 0, 0, false, false, false);
  private NumericVar CH_REFRESH = Factory.getVarObject(
            CH_REFRESH$0, 0, 4, false,
            null, null, null, "CH-REFRESH", false, 0, 0, false, false, false);
  private NumericVar FONT_FIXED = Factory.getVarObject(
            FONT_FIXED$0, 0, 4, false,
            null, null, null, "FONT-FIXED", false, 0, 0, false, false, false);
  private NumericVar LABEL_FONT = Factory.getVarObject(
            LABEL_FONT$0, 0, 4, false,
            null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
  private NumericVar TH_MAIN = Factory.getVarObject(
            TH_MAIN$0, 0, 4, false,
            null, null, null, "TH-MAIN", false, 0, 0, false, false, false);
  private NumericVar TH_AUTOREFRESH = Factory.getVarObject(
            TH_AUTOREFRESH$0, 0, 4, false,
            null, null, null, "TH-AUTOREFRESH",
            false, 0, 0, false, false, false);
  private PicX TH_BEFTIME_ENV = Factory.getVarAlphanumPrv(
            TH_BEFTIME_ENV$0, 0, 10, false,
            null, null, null, "TH-BEFTIME-ENV",
            false, false);
  private NumericVar TH_BEFTIME_CEN = Factory.getVarDisplayAcu(
            TH_BEFTIME_CEN$0, 0, 6, false,
            null, null, null, "TH-BEFTIME-CEN",
            false, 6, 2, false, false, false);
  private NumericVar TH_BEFTIME = Factory.getVarDisplayAcu(
            TH_BEFTIME$0, 0, 6, false,
            null, null, null, "TH-BEFTIME", false, 6, 0, false, false, false);
  /**
   * Stays null until init$500 assigns it.
   */
  CobolFile file$PASSWORD;

  /**
   * Overrides Object.finalize and is also called directly from call's finally block. It expects
   * file$PASSWORD to have been assigned by init$500.
   */
  public void finalize()
  { ((DataStream) file$PASSWORD).finalize();
  }

  /**
   * Calls getMemory on every declared variable in turn. A new variable must be added here to be
   * included.
   */
  public void syncMemory()
  { TERMINAL_ABILITIES.getMemory();
    MENU_HANDLE.getMemory();
    SUB_HANDLE_1.getMemory();
    WFONT_DATA.getMemory();
    SMALL_FONT.getMemory();
    EVENT_STATUS.getMemory();
    SCREEN_CONTROL.getMemory();
    LM_SCALE.getMemory();
    CRT_STATUS.getMemory();
    H_WIN.getMemory();
    H_TOOL.getMemory();
    WIN_KILL.getMemory();
    WIN_GARBAGE.getMemory();
    WIN_SETTINGS.getMemory();
    H_WIN_PWD.getMemory();
    PB_REFRESH.getMemory();
    CH_REFRESH.getMemory();
    FONT_FIXED.getMemory();
    LABEL_FONT.getMemory();
    TH_MAIN.getMemory();
    TH_AUTOREFRESH.getMemory();
    TH_BEFTIME_ENV.getMemory();
    TH_BEFTIME_CEN.getMemory();
    TH_BEFTIME.getMemory();
    TH_MSG.getMemory();
    TH_STATUS.getMemory();
    TH_RIGA.getMemory();
    FLAG_FLOATING.getMemory();
    BK_CONTROL_ID.getMemory();
    FLAG_REFRESH.getMemory();
    W_RIGA.getMemory();
    I.getMemory();
    ULIST.getMemory();
    BMP_BOTTONI.getMemory();
    BMP_FLOATING.getMemory();
    H_BMPGRID.getMemory();
    FLAG_DELETE.getMemory();
    FLAG_KILL_AS.getMemory();
    FLAG_PWD_UPD.getMemory();
    KEYF5.getMemory();
    KEYF6.getMemory();
    KEYF7.getMemory();
    KEYF8.getMemory();
    KEYESC.getMemory();
    COLORMAP_DEF.getMemory();
    COLORMAP_HIGH.getMemory();
    COLORMAP_LOW.getMemory();
    W_PID.getMemory();
    MB_RETURN.getMemory();
    WIN_TITLE.getMemory();
    W_CALLEDBY.getMemory();
    N.getMemory();
    CK_VALUE.getMemory();
    CH_AUTO_VAL.getMemory();
    UID.getMemory();
    UNAME.getMemory();
    UADDR.getMemory();
    UCOMP.getMemory();
    PID.getMemory();
    PROG.getMemory();
    PID_CHECK.getMemory();
    SELF_PID.getMemory();
    SELF_UID.getMemory();
    SELF_UNAME.getMemory();
    SELF_UADDR.getMemory();
    SELF_UCOMP.getMemory();
    GD_REC.getMemory();
    THE_REASON.getMemory();
    CLOSE_WIN.getMemory();
    KILL_TITLE.getMemory();
    TAB_C_PAGE.getMemory();
    LICPROPNAME.getMemory();
    W_LOCKMANAGER.getMemory();
    VIS_GD_FILES.getMemory();
    FLAG_CH_AUTO.getMemory();
    VIS_PAGE_VARS.getMemory();
    WIN_LINES.getMemory();
    TC_LINES.getMemory();
    G_USERS_LINES.getMemory();
    GD_FILES_REC.getMemory();
    W_RIGA_FILES.getMemory();
    W_RIGA_LOCK_FILES.getMemory();
    W_RIGA_LOCK_REC.getMemory();
    VAR_RADIO_VIEW.getMemory();
    PREV_RADIO_VIEW.getMemory();
    JAVA_SETTINGS.getMemory();
    LIC_INFO.getMemory();
    LIC_DECPT.getMemory();
    LIC1.getMemory();
    LIC2.getMemory();
    EXPIRATION.getMemory();
    LIST_FILE_TABLE.getMemory();
    IND.getMemory();
    GD_LOCK_FILES_REC.getMemory();
    GD_RLOCK_REC.getMemory();
    PASSFILE.getMemory();
    W_USER.getMemory();
    W_RESTO.getMemory();
    W_ID.getMemory();
    W_PASS.getMemory();
    PASSWORD_MD5.getMemory();
    GD_PWD_ROW.getMemory();
    I9.getMemory();
    VALUEHIDDEN.getMemory();
    PWDHIDDEN.getMemory();
    W_NEW_USER.getMemory();
    W_PWD_UPDATE.getMemory();
    PWD1.getMemory();
    PWD2.getMemory();
    ENV_NAME.getMemory();
    ENV_VAL.getMemory();
    JAVA_STARTUP.getMemory();
    LINE_SEP.getMemory();
    HEX_SEP.getMemory();
    LIC_USERS.getMemory();
    CHECK_ALIVE_INTERVAL.getMemory();
    CHECK_ALIVE_TIMEOUT.getMemory();
    WS_LINES.getMemory();
    WS_SIZE.getMemory();
    TS_PAGE.getMemory();
    REC_SETTINGS.getMemory();
    SP1_VIS.getMemory();
    SP2_VIS.getMemory();
    SP3_VIS.getMemory();
    SP4_VIS.getMemory();
    BTCLIP_VIS.getMemory();
    FLAG_CHANGE_VIEW.getMemory();
    FLAG_END_ACCEPT.getMemory();
    FILE_NAME.getMemory();
    TID.getMemory();
    OPEN_MODE.getMemory();
    LOCK_MODE.getMemory();
    KEY_VALUE.getMemory();
    KEY_LEN.getMemory();
    H_LOCKS.getMemory();
    KEY_LEN_MUL2.getMemory();
    SECOND_LINE.getMemory();
    SEL_BG_COLOR.getMemory();
    SEL_FG_COLOR.getMemory();
  }

  // Declares the license and settings controls, the password screen and the password file
  void init$500()
  { E_LICENSE = ScrFactory.getGUIEntryField("E_LICENSE", SETTINGS_PAGE4)
            .setStyle("PERMANENT")
            .setStyle("MULTILINE")
            .setStyle("READ-ONLY")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setStyle("VSCROLL-BAR")
            .setFont(FONT_FIXED)
            .setSize($297$.num().floatValue(),
            $298$.theValue.floatValue())
            .setAtLine($296$.num().floatValue())
            .setAtColumn($44$.theValue.floatValue())
            .setColor($292$.theValue.intValue())
            .setPrompt(true)
            .setVisible(SP4_VIS)
            .setUsing(LIC_INFO, "NO_TABLE")
            .endDeclaration();
    // Shown only while BTCLIP_VIS allows it. It shares its line and height with PUSH_BUTTON$4.
    PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", SCR_SETTINGS)
            .setStyle("PERMANENT")
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize($42$.theValue.floatValue(),
            $88$.theValue.floatValue())
            .setAtLine($299$.num().floatValue())
            .setAtColumn($300$.num().floatValue())
            .setTitle((CobolVar)$301$)
            .setPrompt(true)
            .setVisible(BTCLIP_VIS)
            .setProp("EXCEPTION-VALUE", (CobolVar)$219$)
            .endDeclaration();
    // CANCEL-BUTTON with no EXCEPTION-VALUE of its own, unlike PUSH_BUTTON$3.
    PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", SCR_SETTINGS)
            .setStyle("PERMANENT")
            .setStyle("CANCEL-BUTTON")
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize($42$.theValue.floatValue(),
            $50$.theValue.floatValue())
            .setAtLine($299$.num().floatValue())
            .setAtColumn($302$.num().floatValue())
            .setTitle((CobolVar)$303$)
            .setPrompt(true)
            .endDeclaration();
    // The memory block for S_PWD is created before the control itself is declared.
    S_PWD$0 = Factory.getMem(0);
    // S_PWD is TEMPORARY, unlike the PERMANENT controls above.
    S_PWD = ScrFactory.getControl("S_PWD", null, null).setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
    // Every control given S_PWD as its parent must be declared after S_PWD, or its parent would
    // still be null.
    LABEL$23 = ScrFactory.getGUILabel("LABEL$23", S_PWD)
            .setAtLine($42$.theValue.floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setTitle((CobolVar)$304$)
            .setPrompt(true)
            .endDeclaration();
    // SECURE keeps the typed text from being shown. EF1 and EF2 share the same width and column
    // and differ only in line.
    EF1 = ScrFactory.getGUIEntryField("EF1", S_PWD)
            .setStyle("SECURE")
            .setSizesInCell(true)
            .setSizes($56$.theValue.floatValue())
            .setAtLine($42$.theValue.floatValue())
            .setAtColumn($201$.theValue.floatValue())
            .setPrompt(true)
            .endDeclaration();
    LABEL$24 = ScrFactory.getGUILabel("LABEL$24", S_PWD)
            .setAtLine($44$.theValue.floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setTitle((CobolVar)$305$)
            .setPrompt(true)
            .endDeclaration();
    EF2 = ScrFactory.getGUIEntryField("EF2", S_PWD)
            .setStyle("SECURE")
            .setSizesInCell(true)
            .setSizes($56$.theValue.floatValue())
            .setAtLine($44$.theValue.floatValue())
            .setAtColumn($201$.theValue.floatValue())
            .setPrompt(true)
            .endDeclaration();
    // Marked DEFAULT-BUTTON, and returns its own exception value, different from the one
    // PUSH_BUTTON$6 returns.
    PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", S_PWD)
            .setStyle("DEFAULT-BUTTON")
            .setSizesInCell(true)
            .setSizes($50$.theValue.floatValue())
            .setAtLine($47$.theValue.floatValue())
            .setAtColumn($47$.theValue.floatValue())
            .setTitle((CobolVar)$306$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$53$)
            .endDeclaration();
    // Same size and line as PUSH_BUTTON$5 but in a different column, with no default style and its
    // own exception value.
    PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", S_PWD)
            .setSizesInCell(true)
            .setSizes($50$.theValue.floatValue())
            .setAtLine($47$.theValue.floatValue())
            .setAtColumn($99$.theValue.floatValue())
            .setTitle((CobolVar)$283$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$93$)
            .endDeclaration();
    // A line-sequential 8-bit file named PASSWORD with a record buffer of 1024 bytes, read into
    // and written from PASSWORD_REC.
    file$PASSWORD = Factory.getFileLineSeq8bit("PASSWORD", 1024, PASSWORD_REC, 0, false);
  }

  public Object call(Object[] args)
  { Version.checkVersion(this);
    // Arguments are copied only on the first call that supplies them. Later calls keep the first
    // set, and null entries stay null in gArgs.
    if (gArgs == null && args != null)
    { gArgs = new String[args.length];
      for (int i = 0; i < args.length; i++)
        if (args[i] != null)
          gArgs[i] = args[i].toString();
      // The copied arguments are also stored on the shared Factory instance, so they are visible
      // outside this object.
      Factory.get().gArgs = gArgs;
    }
    // The program name is set before any paragraph runs.
    ScrFactory.getGUIEnviroment().setProgName("ASA$GPANEL");
    // The finally block runs on every exit path: normal end, GOBACK, or any other exception. So
    // the finalize step happens at the end of every call, not only when the object is collected.
    try
    { perform(1, 40);
    }
    catch (GobackException ge)
    { if (ge.getReturnValue() != null)
        return ge.getReturnValue();
    }
    finally
    { finalize();
    }
    // Reached after a normal run, and also after a GobackException whose return value is null.
    return RETURN_CODE;
  }

  // Runs the paragraphs from the given one through exitLabel, falling through in order
  public void perform(int paragraph, int exitLabel)
  { boolean exitPerform = true;
    // The loop repeats only after a GotoException, which restarts the switch at ge.parNum. A
    // normal pass ends in one of three ways: exitLabel is reached, the default case is hit, or an
    // ExitSectionException is thrown.
    do
      try
      { switch (paragraph)
        { case 1:
            paragraph = MAIN(); if (exitLabel == 1) { exitPerform = false; break; }
          // The cases have no break except at exitLabel, so each paragraph falls through into the
          // next one. The number a paragraph returns is stored in paragraph but never read, so the
          // next case always overwrites it.
          case 2:
            paragraph = EXECUTE_REFRESH(); if (exitLabel == 2) { exitPerform = false; break; }
          case 3:
            paragraph = ABILITATION_BUTTON(); if (exitLabel == 3) { exitPerform = false; break; }
          case 4:
            paragraph = ABIL_SAVE_PWD(); if (exitLabel == 4) { exitPerform = false; break; }
          case 5:
            paragraph = DELETE_PWD_ROW(); if (exitLabel == 5) { exitPerform = false; break; }
          case 6:
            paragraph = ADD_PWD_ROW(); if (exitLabel == 6) { exitPerform = false; break; }
          case 7:
            paragraph = EXIT_PGM(); if (exitLabel == 7) { exitPerform = false; break; }
          case 8:
            paragraph = FLOATING_INIT(); if (exitLabel == 8) { exitPerform = false; break; }
          case 9:
            paragraph = FLOATING_END(); if (exitLabel == 9) { exitPerform = false; break; }
          case 10:
            paragraph = ASK_PWD(); if (exitLabel == 10) { exitPerform = false; break; }
          case 11:
            paragraph = EVENTS_WINDOW(); if (exitLabel == 11) { exitPerform = false; break; }
          case 12:
            paragraph = REFRESH_AUTO(); if (exitLabel == 12) { exitPerform = false; break; }
          case 13:
            paragraph = LOAD_LIST(); if (exitLabel == 13) { exitPerform = false; break; }
          case 14:
            paragraph = LOAD_GD_FILES(); if (exitLabel == 14) { exitPerform = false; break; }
          case 15:
            paragraph = REFRESH_GD_PWD(); if (exitLabel == 15) { exitPerform = false; break; }
          case 16:
            paragraph = LOAD_GD_PWD(); if (exitLabel == 16) { exitPerform = false; break; }
          case 17:
            paragraph = LOAD_GD_LOCK_FILES(); if (exitLabel == 17) { exitPerform = false; break; }
          case 18:
            paragraph = LOAD_GD_LOCK_REC(); if (exitLabel == 18) { exitPerform = false; break; }
          case 19:
            paragraph = GD_USERS_EVT(); if (exitLabel == 19) { exitPerform = false; break; }
          case 20:
            paragraph = GD_LOCK_FILES_EVT(); if (exitLabel == 20) { exitPerform = false; break; }
          case 21:
            paragraph = GD_PWD_EVT(); if (exitLabel == 21) { exitPerform = false; break; }
          case 22:
            paragraph = CHANGE_BITMAP(); if (exitLabel == 22) { exitPerform = false; break; }
          case 23:
            paragraph = SELEZIONA_GD_USERS(); if (exitLabel == 23) { exitPerform = false; break; }
          case 24:
            paragraph = KILL_CLIENT(); if (exitLabel == 24) { exitPerform = false; break; }
          case 25:
            paragraph = PERFORM_GARBAGE(); if (exitLabel == 25) { exitPerform = false; break; }
          case 26:
            paragraph = POWER_OFF(); if (exitLabel == 26) { exitPerform = false; break; }
          case 27:
            paragraph = CK_SD_EVENT(); if (exitLabel == 27) { exitPerform = false; break; }
          case 28:
            paragraph = KILL(); if (exitLabel == 28) { exitPerform = false; break; }
          case 29:
            paragraph = GC(); if (exitLabel == 29) { exitPerform = false; break; }
          case 30:
            paragraph = CHANGE_VIEW(); if (exitLabel == 30) { exitPerform = false; break; }
          case 31:
            paragraph = KILL_DISABLED(); if (exitLabel == 31) { exitPerform = false; break; }
          case 32:
            paragraph = KILL_ENABLED(); if (exitLabel == 32) { exitPerform = false; break; }
          case 33:
            paragraph = GET_SETTINGS(); if (exitLabel == 33) { exitPerform = false; break; }
          case 34:
            paragraph = UNSTRING_LIC_DATA(); if (exitLabel == 34) { exitPerform = false; break; }
          case 35:
            paragraph = SHOW_SETTINGS(); if (exitLabel == 35) { exitPerform = false; break; }
          case 36:
            paragraph = COPY_TO_CLIP(); if (exitLabel == 36) { exitPerform = false; break; }
          case 37:
            paragraph = BMP_EVT(); if (exitLabel == 37) { exitPerform = false; break; }
          case 38:
            paragraph = GEN_MENU(); if (exitLabel == 38) { exitPerform = false; break; }
          case 39:
            paragraph = SAVE_USERS(); if (exitLabel == 39) { exitPerform = false; break; }
          case 40:
            paragraph = TIMEOUT_AUTOREFRESH(); if (exitLabel == 40) { exitPerform = false; break; }
          // Any number outside 1 to 40 runs nothing and ends the perform. A run that passes case
          // 40 without meeting exitLabel also ends here, so perform(5, 3) runs paragraphs 5
          // through 40.
          default:
            exitPerform = false; break;
        }
      }
      catch (GotoException ge)
      { paragraph = ge.parNum;
      }
      catch (ExitSectionException ese)
      { exitPerform = false;
      }
    while (exitPerform);
  }

}
