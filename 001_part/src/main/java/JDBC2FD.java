/*
 * Connects to a database through JDBC and writes three COBOL files for one table: a .wrk record
 * layout built from its columns, an .fd that copies the .wrk, and an .sl SELECT whose keys come
 * from its indexes. A table name on the command line makes MAIN generate and exit; otherwise a
 * window lets the user connect, list tables in a grid and generate for the chosen row. Paragraphs
 * 1 to 19 run through perform, which also lets screen events run DRIVER_CHANGED (19) or EO_AFTER
 * (15) alone. Paragraphs share fields such as OP_RESULT, ERR_TEXT, CURRTABLE, DBMETADATA, RS and
 * OUTFILE_FILE, so CONNECTION must succeed before listing or generating.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;

/**
 * Each instance owns all of the program's storage items, screen controls and the output file; the
 * runtime enters it through call(Object[]), and main is only the stand-alone launcher.
 */
public class JDBC2FD implements VelteraClass, VelteraCall {

  /**
   * Arguments for the run. They are set by _setCommandLineArgs when started from main, or built
   * from argv on the first call when another caller starts the program.
   */
  String[] gArgs;

  /**
   * Field initializers run before this body, so items it refers to, such as DRIVERLIST,
   * EVENT_STATUS, JDBCDRIVER and OUTRECORD, already exist when it binds controls and the file to
   * them. Declaration order matters for the same reason: a child item is created after the parent
   * it overlays.
   */
  public JDBC2FD() {
    // DRIVERNAME and DRIVERCLASS are both laid out in DRIVERLIST; setDynamic then makes
    // DRIVERS_COUNT the occurrence counter for that list, which LOAD_DRIVERS and DRIVER_CHANGED
    // loop up to.
    DRIVERNAME.setInDynamic();
    DRIVERCLASS = Factory.getVarXAnyLength(DRIVERLIST,0,0,false,null,new int[] {0},new int[] {0},"DRIVERCLASS",false,false);
    DRIVERCLASS.setInDynamic();
    DRIVERLIST.setDynamic(DRIVERS_COUNT,0,false);
    // OUTDIR is 256 bytes, the same size as OPNSAV_FILENAME, because MAIN copies the dialog result
    // into it byte for byte.
    OUTDIR_MEM = Factory.getMem(256);
    OUTDIR = Factory.getVarAlphanum(OUTDIR_MEM,0,256,false,null,null,null,"OUTDIR",false,false);
    HDIR_MEM = Factory.getMem(4);
    HDIR = Factory.getVarObject(HDIR_MEM,0,4,false,null,null,null,"HDIR",false,0,0,false,false,false);
    W_PATTERN_MEM = Factory.getMem(1);
    // Starts as "*", the pattern CHECK_DIR passes with OUTDIR when it opens a listing of the
    // directory.
    W_PATTERN = Factory.getVarAlphanum(W_PATTERN_MEM,0,1,false,STR_STAR,null,null,"W-PATTERN",false,false);
    CMD_LINE_MEM = Factory.getMem(512);
    CMD_LINE = Factory.getVarAlphanumPrv(CMD_LINE_MEM,0,512,false,null,null,null,"CMD-LINE",false,false);
    IDX_MEM = Factory.getMem(5);
    // IDX, IDX2 and IDX3 are 5-digit subscripts: IDX walks tables and drivers, IDX2 and IDX3 walk
    // index entries in GEN_SL.
    IDX = Factory.getVarDisplayAcu(IDX_MEM,0,5,false,null,null,null,"IDX",false,5,0,false,false,false);
    IDX2_MEM = Factory.getMem(5);
    IDX2 = Factory.getVarDisplayAcu(IDX2_MEM,0,5,false,null,null,null,"IDX2",false,5,0,false,false,false);
    IDX3_MEM = Factory.getMem(5);
    IDX3 = Factory.getVarDisplayAcu(IDX3_MEM,0,5,false,null,null,null,"IDX3",false,5,0,false,false,false);
    FIELDS_COUNT_MEM = Factory.getMem(5);
    // Counts the column lines GEN_WRK writes; zero there means the table was not found.
    FIELDS_COUNT = Factory.getVarDisplayAcu(FIELDS_COUNT_MEM,0,5,false,null,null,null,"FIELDS-COUNT",false,5,0,false,false,false);
    PTR_MEM = Factory.getMem(5);
    // Set to 1 in GEN_SL when the current index name is already in INDEXLIST, and reset before
    // each row.
    PTR = Factory.getVarDisplayAcu(PTR_MEM,0,5,false,null,null,null,"PTR",false,5,0,false,false,false);
    NUM_TABLES_MEM = Factory.getMem(4);
    NUM_TABLES = Factory.getVarInt(NUM_TABLES_MEM,0,4,false,null,null,null,"NUM-TABLES",false,9,0,false,false,false);
    // Each table entry is 288 bytes: TABLETYPE at offset 0 (32 bytes), TABLESCHEM at 32 (128) and
    // TABLENAME at 160 (128), so 32 + 128 + 128 = 288; NUM_TABLES becomes the entry counter below.
    TABLELIST_MEM = Factory.getMem(288);
    TABLELIST = Factory.getVarAlphanum(TABLELIST_MEM,0,288,false,null,new int[] {0},new int[] {0},"TABLELIST",false,false);
    TABLETYPE = Factory.getVarAlphanum(TABLELIST,0,32,false,null,new int[] {0},new int[] {0},"TABLETYPE",false,false);
    TABLETYPE.setInDynamic();
    TABLESCHEM = Factory.getVarAlphanum(TABLELIST,32,128,false,null,new int[] {0},new int[] {0},"TABLESCHEM",false,false);
    TABLESCHEM.setInDynamic();
    TABLENAME = Factory.getVarAlphanum(TABLELIST,160,128,false,null,new int[] {0},new int[] {0},"TABLENAME",false,false);
    TABLENAME.setInDynamic();
    TABLELIST.setDynamic(NUM_TABLES,0,false);
    CURRTABLE_MEM = Factory.getMem(128);
    CURRTABLE = Factory.getVarAlphanum(CURRTABLE_MEM,0,128,false,null,null,null,"CURRTABLE",false,false);
    CHECKIDXNAME_MEM = Factory.getMem(64);
    CHECKIDXNAME = Factory.getVarAlphanumPrv(CHECKIDXNAME_MEM,0,64,false,null,null,null,"CHECKIDXNAME",false,false);
    // Each index entry is 4161 bytes: INDEXNAME (64), DUPSFLAG (1 digit at offset 64) and
    // FIELDLIST (4096 at offset 65), so 64 + 1 + 4096 = 4161; NUM_INDEXES is its counter.
    INDEXLISTCONTAINER_MEM = Factory.getMem(4161);
    INDEXLISTCONTAINER = Factory.getVarAlphanum(INDEXLISTCONTAINER_MEM,0,4161,false,null,null,null,"INDEXLISTCONTAINER",false,false);
    NUM_INDEXES_MEM = Factory.getMem(4);
    NUM_INDEXES = Factory.getVarInt(NUM_INDEXES_MEM,0,4,false,null,null,null,"NUM-INDEXES",false,9,0,false,false,false);
    INDEXLIST = Factory.getVarAlphanum(INDEXLISTCONTAINER,0,4161,false,null,new int[] {0},new int[] {0},"INDEXLIST",false,false);
    INDEXNAME = Factory.getVarAlphanum(INDEXLIST,0,64,false,null,new int[] {0},new int[] {0},"INDEXNAME",false,false);
    INDEXNAME.setInDynamic();
    DUPSFLAG = Factory.getVarDisplayAcu(INDEXLIST,64,1,false,null,new int[] {0},new int[] {0},"DUPSFLAG",false,1,0,false,false,false);
    DUPSFLAG.setInDynamic();
    FIELDLIST = Factory.getVarAlphanum(INDEXLIST,65,4096,false,null,new int[] {0},new int[] {0},"FIELDLIST",false,false);
    FIELDLIST.setInDynamic();
    INDEXLIST.setDynamic(NUM_INDEXES,0,false);
    EFDDIRECTIVE_MEM = Factory.getMem(0);
    EFDDIRECTIVE = Factory.getVarXAnyLength(EFDDIRECTIVE_MEM,0,0,false,null,null,null,"EFDDIRECTIVE",false,false);
    COLNAME_MEM = Factory.getMem(0);
    COLNAME = Factory.getVarXAnyLength(COLNAME_MEM,0,0,false,null,null,null,"COLNAME",false,false);
    PICDESC_MEM = Factory.getMem(0);
    PICDESC = Factory.getVarXAnyLength(PICDESC_MEM,0,0,false,null,null,null,"PICDESC",false,false);
    DATATYPE_MEM = Factory.getMem(9);
    // DATATYPE receives the JDBC DATA_TYPE code of a column, which BUILD_PICTURE compares against
    // positive and negative codes such as 12 and -5.
    DATATYPE = Factory.getVarDisplayAcu(DATATYPE_MEM,0,9,false,null,null,null,"DATATYPE",false,9,0,true,false,false);
    DATALENGTH_MEM = Factory.getMem(9);
    DATALENGTH = Factory.getVarDisplayAcu(DATALENGTH_MEM,0,9,false,null,null,null,"DATALENGTH",false,9,0,false,false,false);
    DATASCALE_MEM = Factory.getMem(9);
    DATASCALE = Factory.getVarDisplayAcu(DATASCALE_MEM,0,9,false,null,null,null,"DATASCALE",false,9,0,false,false,false);
    DATALENGTHS_MEM = Factory.getMem(10);
    // DATALENGTHS and DATASCALES are 10-character text forms of the 9-digit DATALENGTH and
    // DATASCALE, edited by the *_DISPLAY paragraphs before being placed into PIC clauses.
    DATALENGTHS = Factory.getVarAlphanum(DATALENGTHS_MEM,0,10,false,null,null,null,"DATALENGTHS",false,false);
    DATASCALES_MEM = Factory.getMem(10);
    DATASCALES = Factory.getVarAlphanum(DATASCALES_MEM,0,10,false,null,null,null,"DATASCALES",false,false);
    FLAG_USR_TABLES_MEM = Factory.getMem(1);
    // The five table-kind flags start at 1, so the first grid load shows every kind; each check
    // box below is bound to one of them.
    FLAG_USR_TABLES = Factory.getVarDisplayAcu(FLAG_USR_TABLES_MEM,0,1,false,NUM_1,null,null,"FLAG-USR-TABLES",false,1,0,false,false,false);
    FLAG_SYS_TABLES_MEM = Factory.getMem(1);
    FLAG_SYS_TABLES = Factory.getVarDisplayAcu(FLAG_SYS_TABLES_MEM,0,1,false,NUM_1,null,null,"FLAG-SYS-TABLES",false,1,0,false,false,false);
    FLAG_TEMP_TABLES_MEM = Factory.getMem(1);
    FLAG_TEMP_TABLES = Factory.getVarDisplayAcu(FLAG_TEMP_TABLES_MEM,0,1,false,NUM_1,null,null,"FLAG-TEMP-TABLES",false,1,0,false,false,false);
    FLAG_VIEWS_MEM = Factory.getMem(1);
    FLAG_VIEWS = Factory.getVarDisplayAcu(FLAG_VIEWS_MEM,0,1,false,NUM_1,null,null,"FLAG-VIEWS",false,1,0,false,false,false);
    FLAG_SYNONIMS_MEM = Factory.getMem(1);
    FLAG_SYNONIMS = Factory.getVarDisplayAcu(FLAG_SYNONIMS_MEM,0,1,false,NUM_1,null,null,"FLAG-SYNONIMS",false,1,0,false,false,false);
    LABEL_FONT_MEM = Factory.getMem(4);
    LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM,0,4,false,null,null,null,"LABEL-FONT",false,0,0,false,false,false);
    LM_SCALE_MEM = Factory.getMem(4);
    LM_SCALE = Factory.getVarObject(LM_SCALE_MEM,0,4,false,null,null,null,"LM-SCALE",false,0,0,false,false,false).setId(LayoutCmp.getLayout("LM-SCALE"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
    W_STATUS_MEM = Factory.getMem(0);
    W_STATUS = Factory.getVarXAnyLength(W_STATUS_MEM,0,0,false,null,null,null,"W-STATUS",false,false);
    S_MEM = Factory.getMem(4);
    S = Factory.getVarObject(S_MEM,0,4,false,null,null,null,"S",false,0,0,false,false,false);
    OP_RESULT_MEM = Factory.getMem(1);
    // OP_RESULT is the status every action paragraph reports: 1 after success, 0 after failure
    // with the reason in ERR_TEXT.
    OP_RESULT = Factory.getVarDisplayAcu(OP_RESULT_MEM,0,1,false,NUM_0,null,null,"OP-RESULT",false,1,0,false,false,false);
    ERR_TEXT_MEM = Factory.getMem(0);
    ERR_TEXT = Factory.getVarXAnyLength(ERR_TEXT_MEM,0,0,false,null,null,null,"ERR-TEXT",false,false);
    GRID_Y_MEM = Factory.getMem(5);
    GRID_Y = Factory.getVarDisplayAcu(GRID_Y_MEM,0,5,false,null,null,null,"GRID-Y",false,5,0,false,false,false);
    H_LIST_MEM = Factory.getMem(4);
    H_LIST = Factory.getVarObject(H_LIST_MEM,0,4,false,null,null,null,"H-LIST",false,0,0,false,false,false);
    SEL_BG_COLOR_MEM = Factory.getMem(9);
    SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM,0,9,false,null,null,null,"SEL-BG-COLOR",false,9,0,true,false,false);
    SEL_FG_COLOR_MEM = Factory.getMem(9);
    SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM,0,9,false,null,null,null,"SEL-FG-COLOR",false,9,0,true,false,false);
    // The program name is set here and again in call, so the screen environment is named even if
    // construction and the call happen on different paths.
    ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");
    SCREEN1_MEM = Factory.getMem(0);
    SCREEN1 = ScrFactory.getControl("SCREEN1",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    FRAME = ScrFactory.getGUIFrame("FRAME",SCREEN1).setStyle("RAISED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_75_S1.num().floatValue(),NUM_44.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setPrompt(true).endDeclaration();
    LABEL = ScrFactory.getGUILabel("LABEL",SCREEN1).setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_7.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setTitle((CobolVar) STR_DRIVER_LABEL).setPrompt(true).endDeclaration();
    // The driver combo box writes the chosen text into JDBCDRIVER; its event procedure range 19 to
    // 19 matches DRIVER_CHANGED's number in perform, and 128 caps the typed text.
    CD = ScrFactory.getGUIComboBox("CD",SCREEN1).setStyle("3-D").setStyle("NOTIFY-SELCHANGE").setLinesInCell(true).setSizesInCell(true).setSize(NUM_20.theValue.floatValue(),NUM_27.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setId(101F).setPrompt(true).setUsing(JDBCDRIVER,"NO_TABLE").setEventProc(this,19,19,EVENT_STATUS).setProp("MAX-TEXT",(CobolVar) NUM_128).endDeclaration();
    LABEL_1 = ScrFactory.getGUILabel("LABEL$1",SCREEN1).setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_7.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setTitle((CobolVar) STR_URL_LABEL).setPrompt(true).endDeclaration();
    // EU, EL and EP edit the URL, login and password fields that CONNECTION reads; EP is SECURE so
    // the password is masked.
    EU = ScrFactory.getGUIEntryField("EU",SCREEN1).setStyle("3-D").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setId(102F).setPrompt(true).setUsing(JDBCURL,"NO_TABLE").setProp("MAX-TEXT",(CobolVar) NUM_512).endDeclaration();
    EL = ScrFactory.getGUIEntryField("EL",SCREEN1).setStyle("3-D").setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setAtColumn(NUM_315_S1.num().floatValue()).setId(103F).setPrompt(true).setUsing(JDBCLOGIN,"NO_TABLE").setProp("MAX-TEXT",(CobolVar) NUM_256).endDeclaration();
    EP = ScrFactory.getGUIEntryField("EP",SCREEN1).setStyle("3-D").setStyle("SECURE").setSizesInCell(true).setSizes(NUM_6.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setAtColumn(NUM_38.theValue.floatValue()).setId(104F).setPrompt(true).setUsing(JDBCPWD,"NO_TABLE").setProp("MAX-TEXT",(CobolVar) NUM_256).endDeclaration();
    // Pressing P ends the accept with CRT-STATUS 100, which MAIN handles by connecting and listing
    // tables.
    P = ScrFactory.getGUIPushButton("P",SCREEN1).setSizesInCell(true).setSizes(NUM_33.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setAtColumn(NUM_11.theValue.floatValue()).setId(201F).setTitle((CobolVar) STR_CONNECT_LIST).setPrompt(true).setProp("EXCEPTION-VALUE",(CobolVar) NUM_100).endDeclaration();
    // The grid shows three data columns taken from TABLETYPE, TABLESCHEM and TABLENAME at their
    // positions inside a TABLELIST entry; MAIN later reads column 3 of the cursor row as the table
    // name. The row cursor colors are the SEL-BG-COLOR and SEL-FG-COLOR fields.
    G = ScrFactory.getGUIGrid("G",SCREEN1).setStyle("VSCROLL").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("SORTABLE-COLUMNS").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSizesInCell(true).setSize(NUM_15.theValue.floatValue(),NUM_90.theValue.floatValue()).setAtLine(NUM_9.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setId(301F).setPrompt(true).setProp("HEADING-COLOR",(CobolVar) NUM_257).setProp("DISPLAY-COLUMNS",(CobolVar) NUM_1).setProp("DISPLAY-COLUMNS",(CobolVar) NUM_20).setProp("DISPLAY-COLUMNS",(CobolVar) NUM_50).setProp("DATA-COLUMNS",TABLETYPE.getRecordPosition()).setProp("DATA-COLUMNS",TABLESCHEM.getRecordPosition()).setProp("DATA-COLUMNS",TABLENAME.getRecordPosition()).setProp("VIRTUAL-WIDTH",(CobolVar) NUM_87).setProp("PROTECTION",(CobolVar) NUM_1).setProp("CURSOR-FRAME-WIDTH",(CobolVar) NUM_0).setProp("ROW-CURSOR-BACKGROUND-COLOR",SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR",SEL_FG_COLOR).endDeclaration();
    // Check boxes 501 to 505 are bound to the kind flags; their ids are all above 500, which is
    // how MAIN tells their events apart from other controls.
    CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX",SCREEN1).setStyle("NOTIFY").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setAtColumn(NUM_47.theValue.floatValue()).setId(501F).setTitle((CobolVar) STR_SHOW_USER_TABLES).setPrompt(true).setUsing(FLAG_USR_TABLES,"NO_TABLE").endDeclaration();
    CHECK_BOX_1 = ScrFactory.getGUICheckBox("CHECK_BOX$1",SCREEN1).setStyle("NOTIFY").setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setAtColumn(NUM_72.theValue.floatValue()).setId(502F).setTitle((CobolVar) STR_SHOW_SYS_TABLES).setPrompt(true).setUsing(FLAG_SYS_TABLES,"NO_TABLE").endDeclaration();
    CHECK_BOX_2 = ScrFactory.getGUICheckBox("CHECK_BOX$2",SCREEN1).setStyle("NOTIFY").setSizesInCell(true).setSizes(NUM_25.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setAtColumn(NUM_47.theValue.floatValue()).setId(503F).setTitle((CobolVar) STR_SHOW_TEMP_TABLES).setPrompt(true).setUsing(FLAG_TEMP_TABLES,"NO_TABLE").endDeclaration();
    CHECK_BOX_3 = ScrFactory.getGUICheckBox("CHECK_BOX$3",SCREEN1).setStyle("NOTIFY").setAtLine(NUM_4.theValue.floatValue()).setAtColumn(NUM_72.theValue.floatValue()).setId(504F).setTitle((CobolVar) STR_SHOW_VIEWS).setPrompt(true).setUsing(FLAG_VIEWS,"NO_TABLE").endDeclaration();
    CHECK_BOX_4 = ScrFactory.getGUICheckBox("CHECK_BOX$4",SCREEN1).setStyle("NOTIFY").setAtLine(NUM_6.theValue.floatValue()).setAtColumn(NUM_47.theValue.floatValue()).setId(505F).setTitle((CobolVar) STR_SHOW_SYNONIMS).setPrompt(true).setUsing(FLAG_SYNONIMS,"NO_TABLE").endDeclaration();
    // Generate starts disabled and is enabled only after a successful connect; pressing it ends
    // the accept with CRT-STATUS 102.
    P2 = ScrFactory.getGUIPushButton("P2",SCREEN1).setSizesInCell(true).setSizes(NUM_14.theValue.floatValue()).setAtLine(NUM_25.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setId(202F).setTitle((CobolVar) STR_GENERATE_F5).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE",(CobolVar) NUM_102).endDeclaration();
    FRAME_1 = ScrFactory.getGUIFrame("FRAME$1",SCREEN1).setStyle("RAISED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.theValue.floatValue(),NUM_75.theValue.floatValue()).setAtLine(NUM_24.theValue.floatValue()).setAtColumn(NUM_17.theValue.floatValue()).setPrompt(true).endDeclaration();
    LABEL_2 = ScrFactory.getGUILabel("LABEL$2",SCREEN1).setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtLine(NUM_25.theValue.floatValue()).setAtColumn(NUM_19.theValue.floatValue()).setTitle((CobolVar) STR_OUTPUT_DIR_LABEL).setPrompt(true).endDeclaration();
    // The after procedure range 15 to 15 matches EO_AFTER, so leaving the output directory field
    // runs the directory check.
    EO = ScrFactory.getGUIEntryField("EO",SCREEN1).setStyle("3-D").setSizesInCell(true).setSizes(NUM_50.theValue.floatValue()).setAtLine(NUM_25.theValue.floatValue()).setAtColumn(NUM_35.theValue.floatValue()).setId(105F).setPrompt(true).setAfterProc(this,15,15).setUsing(OUTDIR,"NO_TABLE").endDeclaration();
    // The ellipsis button ends the accept with CRT-STATUS 103, which opens the directory dialog.
    P3 = ScrFactory.getGUIPushButton("P3",SCREEN1).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_4.theValue.floatValue()).setAtLine(NUM_25.theValue.floatValue()).setAtColumn(NUM_87.theValue.floatValue()).setId(203F).setTitle((CobolVar) STR_ELLIPSIS).setPrompt(true).setProp("EXCEPTION-VALUE",(CobolVar) NUM_103).endDeclaration();
    // File section.
    OUTFILE_FILE = Factory.getFileLineSeq8bit("OUTFILE",512,OUTRECORD,0,false);
    RETURN_CODE_MEM = Factory.getMem(8);
    // RETURN-CODE takes the result of every library call, and call returns this item when the
    // goback carries no value.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  }

  /**
   * Stores the arguments both on this instance and on the shared Factory object, so code that
   * reads Factory.get().gArgs, such as MAIN's command-line read, sees them; returns false.
   */
  public boolean _setCommandLineArgs(String[] args) {
    gArgs = args;
    Factory.get().gArgs = args;
    return false;
  }

  /**
   * Stand-alone entry: installs the GUI factory, runs the program as a run unit and exits the
   * process with its code.
   */
  public static void main(final String args[]) {
    Object[] argv = null;
    ScreenUtility.setGuiFactory();
    VelteraCall call = new JDBC2FD();
    ((JDBC2FD) call)._setCommandLineArgs(args);
    final Logger logger = LoggerFactory.get(2);
    int exitCode;
    // The loop repeats only when a NewRunUnitException asks for a different program; every other
    // outcome reaches the break.
    while (true) {
      try {
        // Pushes the current program on the runtime's active-call stack before calling it; on a
        // new run unit the old entry is popped before the replacement is pushed.
        call = Factory.activeCallsPush(call, args);
        if (logger != null) {
          logger.info("ENTER PROGRAM 'JDBC2FD' {");
        }
        // A normal return carries the exit code as a CobolVar, converted with toint.
        exitCode = ((CobolVar) call.call(argv)).toint();
        break;
      } catch (final NewRunUnitException e) {
        Factory.activeCallsPop();
        call = e.call;
        argv = e.argv;
        continue;
      } catch (final StopRunException e) {
        exitCode = e.getExitCode();
      } catch (final Exception e) {
        ErrorBox.show(e);
        exitCode = 255;
      } finally {
        if (logger != null) {
          logger.info("EXIT PROGRAM 'JDBC2FD' }");
        }
      }
      // Reached after the StopRunException and Exception handlers, which do not break on their
      // own.
      break;
    }
    // Lets the runtime finish the run unit before the JVM exits with the same code.
    Factory.stopRun(exitCode);
    System.exit(exitCode);
  }

  /**
   * velteraVersion and velteraRequired both report 780.
   */
  public int velteraVersion() {
    return 780;
  }

  public int velteraRequired() {
    return 780;
  }

  /**
   * Flags recorded for this class; the static block below checks them against the runtime when the
   * class loads.
   */
  public static final String[] $comp_flags$ = { "JDBC2FD",
      "-jj",
      "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy",
      "-st" };

  static {
    // A runtime without checkCompileFlags raises NoSuchMethodError, which is swallowed so the
    // class still loads.
    try {
      Factory.checkCompileFlags($comp_flags$);
    }
    catch(NoSuchMethodError err) {
    }
  }

  /**
   * Shared read-only literals; the same values are reused by every instance and paragraph.
   */
  static final PicX STR_NAME = Factory.getStrLiteral("NAME");
  static final NumericVar NUM_500 = Factory.getNumLiteral(500L,3,0,false);
  static final PicX STR_SPACE = Factory.getStrLiteral(" ");
  static final NumericVar NUM_103 = Factory.getNumLiteral(103L,3,0,false);
  static final NumericVar NUM_102 = Factory.getNumLiteral(102L,3,0,false);
  static final NumericVar NUM_100 = Factory.getNumLiteral(100L,3,0,false);
  static final PicX STR_SHOW_SYNONIMS = Factory.getStrLiteral("Show synonims");
  static final PicX STR_CONFIG_NOTE = Factory.getStrLiteral("jdbc.driver and jdbc.url can be specified in configuration file.");
  static final NumericVar NUM_4099 = Factory.getNumLiteral(4099L,4,0,false);
  static final PicX STR_COLORMAP_HIGH = Factory.getStrLiteral("colormap.high");
  static final PicX STR_CLOSE_PARENS2 = Factory.getStrLiteral("))");
  static final PicX STR_COPYBOOKS_FOR = Factory.getStrLiteral("Copybooks for ");
  static final PicX STR_VIEW = Factory.getStrLiteral("VIEW");
  static final PicX STR_INVALID_DIR = Factory.getStrLiteral("Invalid directory!");
  static final NumericVar NUM_257 = Factory.getNumLiteral(257L,3,0,false);
  static final NumericVar NUM_256 = Factory.getNumLiteral(256L,3,0,false);
  static final PicX STR_DRV_MSSQL_JTDS = Factory.getStrLiteral("Microsoft SQL Server driver (JTDS)");
  static final NumericVar NUM_75_S1 = Factory.getNumLiteral(75L,1,1,false);
  static final PicX STR_SHOW_VIEWS = Factory.getStrLiteral("Show views");
  static final PicX STR_COPY_OPEN = Factory.getStrLiteral("   copy \"");
  static final PicX STR_ELLIPSIS = Factory.getStrLiteral("...");
  static final PicX STR_SYSTEM_TABLE = Factory.getStrLiteral("SYSTEM TABLE");
  static final PicX STR_EFD_DATE_FULL = Factory.getStrLiteral("EFD DATE=YYYYMMDDHHNNSSTT");
  static final NumericVar NUM_1000 = Factory.getNumLiteral(1000L,4,0,false);
  static final PicX STR_PIC_X = Factory.getStrLiteral("PIC X(");
  static final PicX STR_CLS_JTDS = Factory.getStrLiteral("net.sourceforge.jtds.jdbc.Driver");
  static final PicX STR_STAR = Factory.getStrLiteral("*");
  static final NumericVar NUM_M6 = Factory.getNumLiteral(-6L,1,0,false);
  static final NumericVar NUM_M5 = Factory.getNumLiteral(-5L,1,0,false);
  static final PicX STR_DRV_JAVADB = Factory.getStrLiteral("Java DB driver");
  static final NumericVar NUM_M4 = Factory.getNumLiteral(-4L,1,0,false);
  static final NumericVar NUM_M3 = Factory.getNumLiteral(-3L,1,0,false);
  static final NumericVar NUM_M2 = Factory.getNumLiteral(-2L,1,0,false);
  static final NumericVar NUM_M1 = Factory.getNumLiteral(-1L,1,0,false);
  static final PicX STR_SYSTEM_TEMP_TABLE = Factory.getStrLiteral("SYSTEM TEMPORARY TABLE");
  static final NumericVar NUM_315_S1 = Factory.getNumLiteral(315L,2,1,false);
  static final NumericVar NUM_96 = Factory.getNumLiteral(96L,2,0,false);
  static final NumericVar NUM_95 = Factory.getNumLiteral(95L,2,0,false);
  static final PicX STR_CLS_ODBC = Factory.getStrLiteral("sun.jdbc.odbc.JdbcOdbcDriver");
  static final NumericVar NUM_93 = Factory.getNumLiteral(93L,2,0,false);
  static final NumericVar NUM_92 = Factory.getNumLiteral(92L,2,0,false);
  static final NumericVar NUM_91 = Factory.getNumLiteral(91L,2,0,false);
  static final NumericVar NUM_90 = Factory.getNumLiteral(90L,2,0,false);
  static final PicX STR_EXT_FD = Factory.getStrLiteral(".fd");
  static final PicX STR_FD_HEAD = Factory.getStrLiteral("FD ");
  static final PicX STR_INVALID_OUTDIR = Factory.getStrLiteral("Invalid output directory!");
  /**
   * ALL "0" used by the INSPECT in DATALENGTH_DISPLAY and DATASCALE_DISPLAY to blank leading
   * zeros.
   */
  static final LiteralAll ALL_ZERO = Factory.getAllLiteral("0");
  static final PicX STR_OUTPUT_DIR_LABEL = Factory.getStrLiteral("Output Directory:");
  static final PicX STR_COMMA_SPACE = Factory.getStrLiteral(", ");
  static final PicX STR_DRV_MYSQL = Factory.getStrLiteral("MySQL driver");
  static final PicX STR_QUOTE = Factory.getStrLiteral("\"");
  static final PicX STR_SYNONIM = Factory.getStrLiteral("SYNONIM");
  static final PicX STR_CLS_MYSQL = Factory.getStrLiteral("com.mysql.jdbc.Driver");
  static final PicX STR_URL_LABEL = Factory.getStrLiteral("Url :");
  static final PicX STR_SHOW_TEMP_TABLES = Factory.getStrLiteral("Show temporary tables");
  static final NumericVar NUM_87 = Factory.getNumLiteral(87L,2,0,false);
  static final PicX STR_USAGE_DOUBLE = Factory.getStrLiteral("USAGE DOUBLE.");
  static final PicX STR_KEY_DRIVER = Factory.getStrLiteral("jdbc.driver");
  static final PicX STR_KEY_F5 = Factory.getStrLiteral("key.f5");
  static final PicX STR_CLS_POSTGRES = Factory.getStrLiteral("org.postgresql.Driver");
  static final PicX STR_COLORMAP_DEFAULT = Factory.getStrLiteral("colormap.default");
  static final NumericVar NUM_2005 = Factory.getNumLiteral(2005L,4,0,false);
  static final NumericVar NUM_2004 = Factory.getNumLiteral(2004L,4,0,false);
  static final PicX STR_FILE_PREFIX = Factory.getStrLiteral("file_prefix");
  static final PicX STR_CLS_DERBY = Factory.getStrLiteral("org.apache.derby.jdbc.EmbeddedDriver");
  static final PicX STR_SHOW_SYS_TABLES = Factory.getStrLiteral("Show system tables");
  static final PicX STR_SYSTEM_VIEW = Factory.getStrLiteral("SYSTEM VIEW");
  static final NumericVar NUM_75 = Factory.getNumLiteral(75L,2,0,false);
  static final NumericVar NUM_72 = Factory.getNumLiteral(72L,2,0,false);
  static final PicX STR_DRV_SQLITE = Factory.getStrLiteral("SQLite driver");
  static final PicX STR_STRIP_TRAILING = Factory.getStrLiteral("strip_trailing_spaces");
  static final PicX STR_RECORD_DOT = Factory.getStrLiteral("-RECORD.");
  static final PicX STR_L = Factory.getStrLiteral("L");
  static final PicX STR_ORG_INDEXED = Factory.getStrLiteral("       ORGANIZATION INDEXED");
  /**
   * STR_BLANK and STR_SPACE hold the same single space; STR_BLANK serves as the STRING delimiter
   * and blank line, STR_SPACE as text.
   */
  static final PicX STR_BLANK = Factory.getStrLiteral(" ");
  static final PicX STR_V9_OPEN = Factory.getStrLiteral(")v9(");
  static final PicX STR_EFD_DATE = Factory.getStrLiteral("EFD DATE=YYYYMMDD");
  static final PicX STR_EFD_TIME = Factory.getStrLiteral("EFD DATE=HHNNSSTT");
  static final PicX STR_CONNECT_LIST = Factory.getStrLiteral("Connect and list tables");
  static final PicX STR_OUTDIR_OMITTED = Factory.getStrLiteral("if OutputDir is omitted, current directory is used.");
  static final PicX STR_TABLE = Factory.getStrLiteral("TABLE");
  static final PicX STR_PIC_9DOT = Factory.getStrLiteral("PIC 9.");
  static final PicX STR_ODBC_URL = Factory.getStrLiteral("jdbc:odbc:");
  static final PicX STR_RECORD_KEY = Factory.getStrLiteral("       RECORD KEY ");
  static final PicX STR_ALT_KEY = Factory.getStrLiteral("       ALTERNATE KEY ");
  static final PicX STR_PROG_NAME = Factory.getStrLiteral("JDBC2FD");
  static final PicX STR_CLS_SYBASE = Factory.getStrLiteral("com.sybase.jdbc.SybDriver");
  static final PicX STR_LABEL_FONT = Factory.getStrLiteral("Label.font");
  static final PicX STR_TWO = Factory.getStrLiteral("2");
  static final PicX STR_PIC_9_3 = Factory.getStrLiteral("PIC 9(3).");
  static final PicX STR_CLS_SQLITE = Factory.getStrLiteral("org.sqlite.JDBC");
  static final NumericVar NUM_50 = Factory.getNumLiteral(50L,2,0,false);
  static final PicX STR_PIC_9_16 = Factory.getStrLiteral("PIC 9(16).");
  static final PicX STR_WARN_NO_KEYS = Factory.getStrLiteral("*> WARNING: No Keys/Indexes available for this Table");
  static final PicX STR_EQUALS = Factory.getStrLiteral(" = ");
  static final PicX STR_SRC_FREE = Factory.getStrLiteral("            >>SOURCE FORMAT FREE");
  static final PicX STR_ONE = Factory.getStrLiteral("1");
  static final PicX STR_PIC_9_8 = Factory.getStrLiteral("PIC 9(8).");
  static final PicX STR_DRV_ODBC = Factory.getStrLiteral("internal JDBC-ODBC bridge driver");
  static final NumericVar NUM_47 = Factory.getNumLiteral(47L,2,0,false);
  static final NumericVar NUM_44 = Factory.getNumLiteral(44L,2,0,false);
  static final PicX STR_KEY_FILE_PREFIX = Factory.getStrLiteral("file.prefix");
  static final PicX STR_SHOW_USER_TABLES = Factory.getStrLiteral("Show user tables");
  static final PicX STR_DRV_SYBASE = Factory.getStrLiteral("Sybase driver");
  static final PicX STR_CLOSE_DOT = Factory.getStrLiteral(").");
  static final PicX STR_PIC_S9_19 = Factory.getStrLiteral("PIC S9(19).");
  static final PicX STR_SELECT = Factory.getStrLiteral("SELECT ");
  static final PicX STR_USAGE = Factory.getStrLiteral("Usage:");
  static final PicX STR_TEMP_TABLE = Factory.getStrLiteral("TEMPORARY TABLE");
  static final PicX STR_COMMENT_PARENS = Factory.getStrLiteral("*>((");
  static final PicX STR_GENERATED_INTO = Factory.getStrLiteral(" have been correctly generated into ");
  static final PicX STR_PIC_S9_5 = Factory.getStrLiteral("PIC S9(5).");
  static final PicX STR_NULL = Factory.getStrLiteral("(null)");
  static final PicX STR_CLS_ORACLE = Factory.getStrLiteral("oracle.jdbc.driver.OracleDriver");
  static final PicX STR_EXC_102 = Factory.getStrLiteral("exception=102");
  static final PicX STR_ACCESS_DYNAMIC = Factory.getStrLiteral("       ACCESS DYNAMIC");
  static final PicX STR_DRV_DB2 = Factory.getStrLiteral("IBM DB2 driver");
  static final PicX STR_CLS_INFORMIX = Factory.getStrLiteral("com.informix.jdbc.IfxDriver");
  static final NumericVar NUM_38 = Factory.getNumLiteral(38L,2,0,false);
  static final PicX STR_PIC_S9_10 = Factory.getStrLiteral("PIC S9(10).");
  static final NumericVar NUM_35 = Factory.getNumLiteral(35L,2,0,false);
  static final NumericVar NUM_33 = Factory.getNumLiteral(33L,2,0,false);
  static final PicX STR_CLS_MSSQL = Factory.getStrLiteral("com.microsoft.sqlserver.jdbc.SQLServerDriver");
  static final PicX STR_SCHEMA = Factory.getStrLiteral("SCHEMA");
  static final PicX STR_USAGE_CMD = Factory.getStrLiteral("java -Discobol.jdbc.driver=driver.class -Discobol.jdbc.url=url JDBC2FD TableName [OutputDir]");
  static final PicX STR_WITH_DUPS = Factory.getStrLiteral(" WITH DUPLICATES");
  static final PicX STR_PERIOD_LINE = Factory.getStrLiteral("       .");
  static final NumericVar NUM_28 = Factory.getNumLiteral(28L,2,0,false);
  static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
  static final PicX STR_EXT_WRK = Factory.getStrLiteral(".wrk");
  static final NumericVar NUM_25 = Factory.getNumLiteral(25L,2,0,false);
  static final NumericVar NUM_24 = Factory.getNumLiteral(24L,2,0,false);
  static final PicX STR_KEY_DRIVER_URL = Factory.getStrLiteral("jdbc.url");
  static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
  static final PicX STR_EXT_WRK_QUOTE = Factory.getStrLiteral(".wrk\"");
  static final PicX STR_TABLE_MISSING = Factory.getStrLiteral("Table does not exist or has been removed");
  static final PicX STR_USAGE_FLOAT = Factory.getStrLiteral("USAGE FLOAT.");
  static final NumericVar NUM_9 = Factory.getNumLiteral(9L,1,0,false);
  static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
  static final NumericVar NUM_7 = Factory.getNumLiteral(7L,1,0,false);
  static final PicX STR_DRV_POSTGRES = Factory.getStrLiteral("PostgreSQL driver");
  static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
  static final NumericVar NUM_128 = Factory.getNumLiteral(128L,3,0,false);
  static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
  static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
  static final PicX STR_DRV_ORACLE = Factory.getStrLiteral("Oracle driver");
  static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
  static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
  static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
  static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
  static final PicX STR_DOT = Factory.getStrLiteral(".");
  static final NumericVar NUM_19 = Factory.getNumLiteral(19L,2,0,false);
  static final PicX STR_ASSIGN_TO = Factory.getStrLiteral(" ASSIGN TO \"");
  static final NumericVar NUM_17 = Factory.getNumLiteral(17L,2,0,false);
  static final NumericVar NUM_16 = Factory.getNumLiteral(16L,2,0,false);
  static final PicX STR_DRV_INFORMIX = Factory.getStrLiteral("Informix driver");
  static final NumericVar NUM_15 = Factory.getNumLiteral(15L,2,0,false);
  static final NumericVar NUM_14 = Factory.getNumLiteral(14L,2,0,false);
  static final PicX STR_LEVEL01 = Factory.getStrLiteral("01  ");
  static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0,false);
  static final NumericVar NUM_11 = Factory.getNumLiteral(11L,2,0,false);
  static final PicX STR_GENERATE_F5 = Factory.getStrLiteral("Generate [F5]");
  static final NumericVar NUM_512 = Factory.getNumLiteral(512L,3,0,false);
  static final PicX STR_CLS_DB2 = Factory.getStrLiteral("COM.ibm.db2.jdbc.app.DB2Driver");
  static final PicX STR_DRV_MSSQL = Factory.getStrLiteral("Microsoft SQL Server driver");
  static final PicX STR_LEVEL03 = Factory.getStrLiteral("    03 ");
  static final PicX STR_PIC_9_OPEN = Factory.getStrLiteral("PIC 9(");
  static final PicX STR_SRC_PREVIOUS = Factory.getStrLiteral("            >>SOURCE FORMAT PREVIOUS");
  static final PicX STR_EFD_BINARY = Factory.getStrLiteral("EFD BINARY");
  static final PicX STR_DRIVER_LABEL = Factory.getStrLiteral("Driver :");
  static final PicX STR_TYPE = Factory.getStrLiteral("TYPE");
  static final PicX STR_COLORMAP_LOW = Factory.getStrLiteral("colormap.low");
  static final PicX STR_EXC_MESSAGE = Factory.getStrLiteral("exception_message");
  static final PicX STR_EXT_SL = Factory.getStrLiteral(".sl");

  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  // File section.
  byte[] OUTFILE_MEM = Factory.getMem(512);
  private PicX OUTFILE = Factory.getVarAlphanum(OUTFILE_MEM,0,512,false,null,null,null,"OUTFILE",false,false);
  private PicX OUTRECORD = Factory.getVarAlphanum(OUTFILE,0,512,false,null,null,null,"OUTRECORD",false,false);
  // Working storage.
  private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
  private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
  private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
  /**
   * SCREEN-CONTROL holds ACCEPT-CONTROL in byte 0 and CONTROL-ID in bytes 8 and 9; MAIN and
   * EO_AFTER set both before focus moves.
   */
  private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
  private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
  private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
  private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL,8,2,false,null,null,null,"CONTROL-ID",false,4,0,false,false,false);
  /**
   * Parameter block for C$OPENSAVEBOX: filename at 0 (256), flags at 256, default extension at
   * 258, title at 270, filters at 350, default filter at 862, default directory at 864 and
   * basename at 992, ending at 1120.
   */
  private byte[] OPENSAVE_DATA_MEM = Factory.getMem(1120);
  private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
  private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
  private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,NUM_0,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
  private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
  private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
  private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
  private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,NUM_0,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
  private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
  private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
  private byte[] OUTFILENAME_MEM = Factory.getMem(256);
  /**
   * Name of the file being generated, built as CURRTABLE plus an extension by each generator.
   */
  private PicX OUTFILENAME = Factory.getVarAlphanumPrv(OUTFILENAME_MEM,0,256,false,null,null,null,"OUTFILENAME",false,false);
  private byte[] JDBCDRIVER_MEM = Factory.getMem(0);
  /**
   * JDBCDRIVER, JDBCURL, JDBCLOGIN and JDBCPWD are any-length fields bound to the combo box and
   * entry fields; CONNECTION trims them before use.
   */
  private PicX JDBCDRIVER = Factory.getVarXAnyLength(JDBCDRIVER_MEM,0,0,false,null,null,null,"JDBCDRIVER",false,false);
  private byte[] JDBCURL_MEM = Factory.getMem(0);
  private PicX JDBCURL = Factory.getVarXAnyLength(JDBCURL_MEM,0,0,false,null,null,null,"JDBCURL",false,false);
  private byte[] JDBCLOGIN_MEM = Factory.getMem(0);
  private PicX JDBCLOGIN = Factory.getVarXAnyLength(JDBCLOGIN_MEM,0,0,false,null,null,null,"JDBCLOGIN",false,false);
  private byte[] JDBCPWD_MEM = Factory.getMem(0);
  private PicX JDBCPWD = Factory.getVarXAnyLength(JDBCPWD_MEM,0,0,false,null,null,null,"JDBCPWD",false,false);
  private byte[] DRIVERS_COUNT_MEM = Factory.getMem(4);
  private NumericVar DRIVERS_COUNT = Factory.getVarInt(DRIVERS_COUNT_MEM,0,4,false,null,null,null,"DRIVERS-COUNT",false,9,0,false,false,false);
  private byte[] DRIVERLIST_MEM = Factory.getMem(0);
  /**
   * Starts with zero length; its size comes from the dynamic occurrences counted by DRIVERS_COUNT.
   */
  private PicX DRIVERLIST = Factory.getVarAlphanum(DRIVERLIST_MEM,0,0,false,null,new int[] {0},new int[] {0},"DRIVERLIST",false,false);
  private PicX DRIVERNAME = Factory.getVarXAnyLength(DRIVERLIST,0,0,false,null,new int[] {0},new int[] {0},"DRIVERNAME",false,false);
  private PicX DRIVERCLASS;
  private byte[] OUTDIR_MEM;
  private PicX OUTDIR;
  private byte[] HDIR_MEM;
  private NumericVar HDIR;
  private byte[] W_PATTERN_MEM;
  private PicX W_PATTERN;
  /**
   * CONN and DBMETADATA are set by CONNECTION; RS is reused for the tables, columns and index
   * queries, and the generators close the previous result set before opening the next.
   */
  private Connection CONN;
  private DatabaseMetaData DBMETADATA;
  private ResultSet RS;
  private byte[] CMD_LINE_MEM;
  private PicX CMD_LINE;
  private byte[] IDX_MEM;
  private NumericVar IDX;
  private byte[] IDX2_MEM;
  private NumericVar IDX2;
  private byte[] IDX3_MEM;
  private NumericVar IDX3;
  private byte[] FIELDS_COUNT_MEM;
  private NumericVar FIELDS_COUNT;
  private byte[] PTR_MEM;
  private NumericVar PTR;
  private byte[] NUM_TABLES_MEM;
  private NumericVar NUM_TABLES;
  private byte[] TABLELIST_MEM;
  private PicX TABLELIST;
  private PicX TABLETYPE;
  private PicX TABLESCHEM;
  private PicX TABLENAME;
  private byte[] CURRTABLE_MEM;
  private PicX CURRTABLE;
  private byte[] CHECKIDXNAME_MEM;
  private PicX CHECKIDXNAME;
  private byte[] INDEXLISTCONTAINER_MEM;
  private PicX INDEXLISTCONTAINER;
  private byte[] NUM_INDEXES_MEM;
  private NumericVar NUM_INDEXES;
  private PicX INDEXLIST;
  private PicX INDEXNAME;
  private NumericVar DUPSFLAG;
  private PicX FIELDLIST;
  private byte[] EFDDIRECTIVE_MEM;
  private PicX EFDDIRECTIVE;
  private byte[] COLNAME_MEM;
  private PicX COLNAME;
  private byte[] PICDESC_MEM;
  private PicX PICDESC;
  private byte[] DATATYPE_MEM;
  private NumericVar DATATYPE;
  private byte[] DATALENGTH_MEM;
  private NumericVar DATALENGTH;
  private byte[] DATASCALE_MEM;
  private NumericVar DATASCALE;
  private byte[] DATALENGTHS_MEM;
  private PicX DATALENGTHS;
  private byte[] DATASCALES_MEM;
  private PicX DATASCALES;
  private byte[] FLAG_USR_TABLES_MEM;
  private NumericVar FLAG_USR_TABLES;
  private byte[] FLAG_SYS_TABLES_MEM;
  private NumericVar FLAG_SYS_TABLES;
  private byte[] FLAG_TEMP_TABLES_MEM;
  private NumericVar FLAG_TEMP_TABLES;
  private byte[] FLAG_VIEWS_MEM;
  private NumericVar FLAG_VIEWS;
  private byte[] FLAG_SYNONIMS_MEM;
  private NumericVar FLAG_SYNONIMS;
  private byte[] LABEL_FONT_MEM;
  private NumericVar LABEL_FONT;
  private byte[] LM_SCALE_MEM;
  private NumericVar LM_SCALE;
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  private byte[] W_STATUS_MEM;
  private PicX W_STATUS;
  private byte[] S_MEM;
  private NumericVar S;
  private byte[] OP_RESULT_MEM;
  private NumericVar OP_RESULT;
  private byte[] ERR_TEXT_MEM;
  private PicX ERR_TEXT;
  private byte[] GRID_Y_MEM;
  private NumericVar GRID_Y;
  private byte[] H_LIST_MEM;
  private NumericVar H_LIST;
  private byte[] SEL_BG_COLOR_MEM;
  private NumericVar SEL_BG_COLOR;
  private byte[] SEL_FG_COLOR_MEM;
  private NumericVar SEL_FG_COLOR;
  private byte[] SCREEN1_MEM;
  private BaseGUIControl SCREEN1;
  private BaseGUIControl FRAME;
  private BaseGUIControl LABEL;
  private BaseGUIControl CD;
  private BaseGUIControl LABEL_1;
  private BaseGUIControl EU;
  private BaseGUIControl EL;
  private BaseGUIControl EP;
  private BaseGUIControl P;
  private BaseGUIControl G;
  private BaseGUIControl CHECK_BOX;
  private BaseGUIControl CHECK_BOX_1;
  private BaseGUIControl CHECK_BOX_2;
  private BaseGUIControl CHECK_BOX_3;
  private BaseGUIControl CHECK_BOX_4;
  private BaseGUIControl P2;
  private BaseGUIControl FRAME_1;
  private BaseGUIControl LABEL_2;
  private BaseGUIControl EO;
  private BaseGUIControl P3;
  /**
   * Shared by the three generators; only one of them has it open at a time.
   */
  CobolFile OUTFILE_FILE;

  /**
   * Passes finalization to the file's stream.
   */
  public void finalize() {
    ((DataStream) OUTFILE_FILE).finalize();
  }

  /**
   * Calls getMemory on each working-storage top-level item in turn.
   */
  public void syncMemory() {
    EVENT_STATUS.getMemory();
    SCREEN_CONTROL.getMemory();
    OPENSAVE_DATA.getMemory();
    OUTFILENAME.getMemory();
    JDBCDRIVER.getMemory();
    JDBCURL.getMemory();
    JDBCLOGIN.getMemory();
    JDBCPWD.getMemory();
    DRIVERLIST.getMemory();
    OUTDIR.getMemory();
    HDIR.getMemory();
    W_PATTERN.getMemory();
    CMD_LINE.getMemory();
    IDX.getMemory();
    IDX2.getMemory();
    IDX3.getMemory();
    FIELDS_COUNT.getMemory();
    PTR.getMemory();
    TABLELIST.getMemory();
    CURRTABLE.getMemory();
    CHECKIDXNAME.getMemory();
    INDEXLISTCONTAINER.getMemory();
    EFDDIRECTIVE.getMemory();
    COLNAME.getMemory();
    PICDESC.getMemory();
    DATATYPE.getMemory();
    DATALENGTH.getMemory();
    DATASCALE.getMemory();
    DATALENGTHS.getMemory();
    DATASCALES.getMemory();
    FLAG_USR_TABLES.getMemory();
    FLAG_SYS_TABLES.getMemory();
    FLAG_TEMP_TABLES.getMemory();
    FLAG_VIEWS.getMemory();
    FLAG_SYNONIMS.getMemory();
    LABEL_FONT.getMemory();
    LM_SCALE.getMemory();
    CRT_STATUS.getMemory();
    W_STATUS.getMemory();
    S.getMemory();
    OP_RESULT.getMemory();
    ERR_TEXT.getMemory();
    GRID_Y.getMemory();
    H_LIST.getMemory();
    SEL_BG_COLOR.getMemory();
    SEL_FG_COLOR.getMemory();
  }

  /**
   * Checks the runtime version, fills gArgs from argv when main has not, then runs paragraphs 1 to
   * 19. MAIN always ends by throwing GobackException, so in practice only MAIN runs here and the
   * result comes from the goback value or RETURN-CODE.
   */
  public Object call(final Object[] argv) {
    Version.checkVersion(this);
    // Only the first call from another caller builds gArgs; null arguments stay null entries in
    // the array.
    if (gArgs == null && argv != null) {
      gArgs = new String[argv.length];
      for (int i = 0; i < argv.length; i++) {
        if (argv[i] != null) {
          gArgs[i] = argv[i].toString();
        }
      }
      Factory.get().gArgs = gArgs;
    }
    ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");
    try {
      int entryIndex = 1;
      // Starts at paragraph 1, MAIN, with 19 as the last paragraph of the range.
      perform(entryIndex,19);
    } catch (GobackException ge) {
      // A goback without a value falls through to returning RETURN-CODE.
      if (ge.getReturnValue() != null) {
        return ge.getReturnValue();
      }
    }
    return RETURN_CODE;
  }

  /**
   * Runs paragraphs startParagraph through endParagraph in number order. Each case falls into the
   * next, so perform(15,15) runs only EO_AFTER while perform(3,5) would run LIST_TABLES,
   * RESET_GRID and LOAD_GRID. A start outside 1 to 19 reaches default and runs nothing.
   */
  public void perform(int startParagraph, final int endParagraph) {
    for (boolean continueExecution = true; continueExecution; ) {
      try {
        // The values the paragraphs return are stored in startParagraph but never read, because
        // the loop ends once endParagraph is reached; only a GotoException sets a new start that
        // is used.
        switch (startParagraph) {
          case 1:
            startParagraph = MAIN();
            if (endParagraph == 1) {
              continueExecution = false;
              break;
            }
          case 2:
            startParagraph = CONNECTION();
            if (endParagraph == 2) {
              continueExecution = false;
              break;
            }
          case 3:
            startParagraph = LIST_TABLES();
            if (endParagraph == 3) {
              continueExecution = false;
              break;
            }
          case 4:
            startParagraph = RESET_GRID();
            if (endParagraph == 4) {
              continueExecution = false;
              break;
            }
          case 5:
            startParagraph = LOAD_GRID();
            if (endParagraph == 5) {
              continueExecution = false;
              break;
            }
          case 6:
            startParagraph = GEN_SL();
            if (endParagraph == 6) {
              continueExecution = false;
              break;
            }
          case 7:
            startParagraph = GEN_FD();
            if (endParagraph == 7) {
              continueExecution = false;
              break;
            }
          case 8:
            startParagraph = GEN_WRK();
            if (endParagraph == 8) {
              continueExecution = false;
              break;
            }
          case 9:
            startParagraph = WRITE_TOP();
            if (endParagraph == 9) {
              continueExecution = false;
              break;
            }
          case 10:
            startParagraph = WRITE_BOTTOM();
            if (endParagraph == 10) {
              continueExecution = false;
              break;
            }
          case 11:
            startParagraph = BUILD_STATUS_MSG();
            if (endParagraph == 11) {
              continueExecution = false;
              break;
            }
          case 12:
            startParagraph = BUILD_PICTURE();
            if (endParagraph == 12) {
              continueExecution = false;
              break;
            }
          case 13:
            startParagraph = DATALENGTH_DISPLAY();
            if (endParagraph == 13) {
              continueExecution = false;
              break;
            }
          case 14:
            startParagraph = DATASCALE_DISPLAY();
            if (endParagraph == 14) {
              continueExecution = false;
              break;
            }
          case 15:
            startParagraph = EO_AFTER();
            if (endParagraph == 15) {
              continueExecution = false;
              break;
            }
          case 16:
            startParagraph = CHECK_DIR();
            if (endParagraph == 16) {
              continueExecution = false;
              break;
            }
          case 17:
            startParagraph = SHOW_USAGE();
            if (endParagraph == 17) {
              continueExecution = false;
              break;
            }
          case 18:
            startParagraph = LOAD_DRIVERS();
            if (endParagraph == 18) {
              continueExecution = false;
              break;
            }
          case 19:
            startParagraph = DRIVER_CHANGED();
            if (endParagraph == 19) {
              continueExecution = false;
              break;
            }
          default:
            continueExecution = false;
            break;
        }
      } catch (GotoException ge) {
        startParagraph = ge.parNum;
      } catch (ExitSectionException ese) {
        continueExecution = false;
      }
    }
  }

  /**
   * Drives the program in batch or GUI mode and always leaves by throwing GobackException.
   */
  private final int MAIN() throws GotoException {
    try {
      // Clears five configuration keys first, so earlier settings do not apply to the files this
      // run writes; CHECK_DIR later sets file_prefix again.
      RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[] { STR_FILE_PREFIX.byVal() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[] { STR_KEY_FILE_PREFIX.byVal() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[] { STR_COLORMAP_DEFAULT.byVal() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[] { STR_COLORMAP_HIGH.byVal() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    try {
      RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[] { STR_COLORMAP_LOW.byVal() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    // Sets strip_trailing_spaces to 1 for this run.
    Factory.setEnv(STR_STRIP_TRAILING.toString(),STR_ONE.toString());
    try {
      // If jdbc.driver is not configured, the AcceptException path puts STR_CLS_ODBC in
      // JDBCDRIVER; jdbc.url likewise falls back to STR_ODBC_URL.
      JDBCDRIVER.set(Factory.acceptFromEnv(STR_KEY_DRIVER.toString(),true));
    } catch (AcceptException e) {
      STR_CLS_ODBC.moveTo(JDBCDRIVER);
    }
    try {
      JDBCURL.set(Factory.acceptFromEnv(STR_KEY_DRIVER_URL.toString(),true));
    } catch (AcceptException e) {
      STR_ODBC_URL.moveTo(JDBCURL);
    }
    // The whole command line goes into the 512-byte CMD_LINE; a line of spaces means GUI mode.
    Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
    // Batch mode: generate the copybooks for the table named on the command line.
    if (Factory.cmp(CMD_LINE.getMemory(),0,512,STR_BLANK.getMemory(),0,1) != 0) {
      Factory.setEnv(STR_EXC_MESSAGE.toString(),STR_TWO.toString());
      // Splits on a space: the first word becomes CURRTABLE, the second OUTDIR. With "ORDERS
      // /tmp/out", CURRTABLE is ORDERS and OUTDIR is /tmp/out.
      CMD_LINE.unstring(new CobolVar[] { STR_BLANK },new boolean[] { false },
        new CobolVar[] { CURRTABLE,OUTDIR },new CobolVar[] { null,null },new NumericVar[] { null,null },null,null);
      // C$CHDIR is called with OUTDIR only when OUTDIR is blank.
      if (Factory.cmp(OUTDIR.getMemory(),0,256,STR_BLANK.getMemory(),0,1) == 0) {
        try {
          RETURN_CODE.set(Factory.call("C$CHDIR",null,new CobolVar[] { OUTDIR.byRef() }));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
      }
      // The order is fixed: the directory check, then the connection, then .wrk, .fd and .sl. Each
      // step is checked through OP_RESULT and a failure prints to standard error and gobacks, so
      // later files are not written.
      CHECK_DIR();
      if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
        System.err.println(new StringBuffer().append("").append(STR_INVALID_OUTDIR).toString());
        throw GobackException.go;
      }
      CONNECTION();
      if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
        System.err.println(new StringBuffer().append("").append(ERR_TEXT).toString());
        throw GobackException.go;
      }
      // GEN_WRK fails when the table has no columns, which stops the run before the .fd and .sl
      // files are created.
      GEN_WRK();
      if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
        System.err.println(new StringBuffer().append("").append(ERR_TEXT).toString());
        throw GobackException.go;
      }
      GEN_FD();
      if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
        System.err.println(new StringBuffer().append("").append(ERR_TEXT).toString());
        throw GobackException.go;
      }
      GEN_SL();
      if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
        System.err.println(new StringBuffer().append("").append(ERR_TEXT).toString());
        throw GobackException.go;
      }
      // On success the same message the GUI puts in the status bar is displayed on standard
      // output.
      BUILD_STATUS_MSG();
      Factory.displayUponSysOut(false,new StringBuffer().append("").append(W_STATUS).toString());
      throw GobackException.go;
    }
    try {
      // Reads the look-and-feel Label.font into LABEL-FONT, which the window below uses as its
      // control font.
      RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,
        new Object[] { NUM_1.byVal(), STR_LABEL_FONT.byVal(), LABEL_FONT.byRef() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    synchronized (ScrFactory.getGUIEnviroment()) {
      // The window is 28 lines by 95 columns, resizable, with those sizes also set as its minimum
      // and LM-SCALE as layout manager.
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_28.theValue.floatValue(),NUM_95.theValue.floatValue()).setTitle(STR_PROG_NAME).setTitlePosition(2).setBackLow(true).setControlFont(LABEL_FONT).setResizable(true).setMinSize(NUM_95).setMinLines(NUM_28).setLayoutManager(LM_SCALE).endDisplay();
    }
    // A temporary list box is used to read the system selection colors for the grid.
    ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIListBox("LIST-BOX",(BaseGUIControl) null).setOperationTime("DISPLAY").setAtColumn(NUM_1000.theValue.floatValue()).setHandle(H_LIST)).endDisplay();
    // The two colors are read into SEL-BG-COLOR and SEL-FG-COLOR, the fields the grid G names as
    // its row-cursor colors; the list box is destroyed right after.
    ScrFactory.getGUIEnviroment().inquireControl(H_LIST).getProp("SELECTION-BACKGROUND-COLOR",SEL_BG_COLOR).getProp("SELECTION-FOREGROUND-COLOR",SEL_FG_COLOR).endInquire();
    ScrFactory.getGUIEnviroment().destroy(H_LIST);
    try {
      RETURN_CODE.set(Factory.call("C$CHDIR",null,new CobolVar[] { OUTDIR.byRef() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    // SCREEN1 is shown first, then LOAD_DRIVERS fills the combo box and RESET_GRID writes the
    // heading row before the status bar is added.
    ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
    LOAD_DRIVERS();
    RESET_GRID();
    ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIStatusBar("STATUS-BAR",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("GRIP").setProp("PANEL-WIDTHS",(CobolVar) NUM_92).setProp("PANEL-STYLE",(CobolVar) NUM_1).setHandle(S)).endDisplay();
    // Each pass accepts SCREEN1 once and handles the resulting CRT-STATUS; the loop ends when
    // CRT-STATUS is 27.
    while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue) {
      // CONTROL-ID 201 is the P push button's id, set with ACCEPT-CONTROL 4 before every accept.
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(201L);
      CobolRecordAccept acceptNotOptimized = null;
      try {
        // The accept is repeated inside the runtime helpers until isAcceptTerminated says it has
        // ended; responseAccept and manageAcceptException are skipped when the event action equals
        // 2.
        do {
          acceptNotOptimized = CobolGUIEnvironment.manageAccept(
            CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
            ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,
            EVENT_STATUS,null,null,SCREEN1,true,null,acceptNotOptimized,false),true,false);
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
              EVENT_STATUS,acceptNotOptimized) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
              SCREEN_CONTROL,EVENT_STATUS,null,acceptNotOptimized);
            ScrFactory.getGUIEnviroment().manageAcceptException(
              CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,acceptNotOptimized,true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
            SCREEN_CONTROL,EVENT_STATUS,null,acceptNotOptimized,true));
      } catch (AcceptException ae) {
      }
      // Status 96 with EVENT-TYPE 4 from a control whose id is above 500 means one of the check
      // boxes, ids 501 to 505, so only those rebuild the grid.
      if (CRT_STATUS.theValue.compareTo(NUM_96.theValue) == 0) {
        // A check box was toggled: reload the grid with the new filter.
        if (EVENT_TYPE.tolong() == NUM_4.theValue.lnUnscValue
            && CONTROL_ID.tolong() > NUM_500.theValue.lnUnscValue) {
          LOAD_GRID();
        }
      } else if (CRT_STATUS.theValue.compareTo(NUM_100.theValue) == 0) {
        try {
          RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] { NUM_5.byVal(), NUM_4.byVal() }));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        CONNECTION();
        try {
          RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] { NUM_5.byVal(), NUM_1.byVal() }));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          // Once connected, key.f5 is mapped to exception 102, so F5 acts like the Generate
          // button. The connection fields and Connect button are disabled and Generate enabled, so
          // the driver, URL and login can no longer be changed in this session.
          Factory.setEnv(STR_KEY_F5.toString(),STR_EXC_102.toString());
          ScrFactory.getGUIEnviroment().modifyControl(P).modifyEnabled(false).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(P2).modifyEnabled(true).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(CD).modifyEnabled(false).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(EU).modifyEnabled(false).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(EL).modifyEnabled(false).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(EP).modifyEnabled(false).endModify();
          try {
            RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] { NUM_5.byVal(), NUM_4.byVal() }));
          } catch (CallOverflowException e) {
            throw new WrapperException(e);
          }
          LIST_TABLES();
          try {
            RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] { NUM_5.byVal(), NUM_1.byVal() }));
          } catch (CallOverflowException e) {
            throw new WrapperException(e);
          }
          // A listing failure is reported in a message box, but the controls stay in the connected
          // state.
          if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox().setText(
              new StringBuffer().append("").append(ERR_TEXT).toString()).setIcon(
              NUM_2).show(null);
          }
        } else {
          ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append(
            ERR_TEXT).toString()).setIcon(NUM_2).show(null);
        }
      } else if (CRT_STATUS.theValue.compareTo(NUM_103.theValue) == 0) {
        // The dialog block is reset field by field before each open, so an earlier choice does not
        // carry into the next dialog.
        OPNSAV_FILENAME.defaultInitialize();
        OPNSAV_FLAGS.defaultInitialize();
        OPNSAV_DEFAULT_EXT.defaultInitialize();
        OPNSAV_TITLE.defaultInitialize();
        OPNSAV_FILTERS.defaultInitialize();
        OPNSAV_DEFAULT_FILTER.defaultInitialize();
        OPNSAV_DEFAULT_DIR.defaultInitialize();
        OPNSAV_BASENAME.defaultInitialize();
        try {
          RETURN_CODE.set(Factory.call("C$OPENSAVEBOX",null,new Object[] { NUM_4.byVal(), OPENSAVE_DATA.byRef() }));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        // A positive RETURN-CODE means a choice was made; its first 256 bytes become OUTDIR, EO is
        // redisplayed to show it, and any status text is cleared.
        if (RETURN_CODE.tolong() > NUM_0.theValue.lnUnscValue) {
          System.arraycopy(OPNSAV_FILENAME.getMemory(),0,OUTDIR.getMemory(),0,256);
          ScrFactory.getGUIEnviroment().display(EO).endDisplay();
          ScrFactory.getGUIEnviroment().modifyControl(S).modifyProp(
            "PANEL-TEXT",STR_BLANK).endModify();
        }
      } else if (CRT_STATUS.theValue.compareTo(NUM_102.theValue) == 0) {
        // Clears the index entries left from the previous table before GEN_SL groups the new
        // table's indexes.
        INDEXLIST.dynInitialize(null);
        // The grid's cursor row gives the table: column 3 of row GRID-Y, the NAME column, is read
        // into CURRTABLE.
        ScrFactory.getGUIEnviroment().inquireControl(G).getProp("CURSOR-Y",GRID_Y).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(
          G.at(new int[] { GRID_Y.num().intValue(),3 })).getProp("CELL-DATA",CURRTABLE).endInquire();
        // The three files are written in .wrk, .fd, .sl order, each only if the one before set
        // OP_RESULT to 1; the first failure shows ERR_TEXT and skips the rest.
        GEN_WRK();
        if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          GEN_FD();
          if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
            GEN_SL();
            if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
              BUILD_STATUS_MSG();
              ScrFactory.getGUIEnviroment().modifyControl(S).modifyProp(
                "PANEL-TEXT",W_STATUS).endModify();
            } else {
              ScrFactory.getGUIMessageBox().setText(
                new StringBuffer().append("").append(ERR_TEXT).toString()).setIcon(
                NUM_2).show(null);
            }
          } else {
            ScrFactory.getGUIMessageBox().setText(
              new StringBuffer().append("").append(ERR_TEXT).toString()).setIcon(
              NUM_2).show(null);
          }
        } else {
          ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append(
            ERR_TEXT).toString()).setIcon(NUM_2).show(null);
        }
      }
    }
    // Leaving the loop destroys the screen and ends the program with a goback.
    ScrFactory.getGUIEnviroment().destroy(SCREEN1);
    throw GobackException.go;
  }

  /**
   * Loads the class named in JDBCDRIVER and opens the connection; on success DBMETADATA is ready
   * for the listing and generators and OP_RESULT is 1.
   */
  private final int CONNECTION() throws GotoException {
    try {
      Class.forName(JDBCDRIVER.toString().trim());
      // A blank login uses the URL-only getConnection; otherwise login and password are passed,
      // both trimmed like the URL.
      if (JDBCLOGIN.compareTo(STR_BLANK) == 0) {
        CONN = DriverManager.getConnection(JDBCURL.toString().trim());
      } else {
        CONN = DriverManager.getConnection(JDBCURL.toString().trim(),JDBCLOGIN.toString().trim(),
          JDBCPWD.toString().trim());
      }
      DBMETADATA = CONN.getMetaData();
      OP_RESULT.set(1L);
    } catch (Exception e) {
      ERR_TEXT.set(e.toString());
      OP_RESULT.setZero();
    }
    return 0;
  }

  /**
   * Reads every table the metadata reports into TABLELIST and then shows the enabled kinds in the
   * grid.
   */
  private final int LIST_TABLES() throws GotoException {
    OP_RESULT.set(1L);
    try {
      // All four filters are null, so catalog, schema, name and type are not restricted.
      RS = DBMETADATA.getTables(null,null,null,null);
      // Rows are stored from entry 1 upward, one entry per result row; the loop test compares two
      // constants and never fails, so it ends only at the break when next() returns false.
      NUM_1.moveTo(IDX);
      for (; NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue; IDX.addToMe(1L)) {
        if (!RS.next()) {
          break;
        }
        // If storing a column value throws NullPointerException, the cell gets the literal
        // "(null)" instead; the same holds for TABLE_NAME and TABLE_TYPE.
        try {
          TABLESCHEM.at(IDX.theValue.intValue()).set(RS.getString("TABLE_SCHEM"));
        } catch (NullPointerException e) {
          STR_NULL.moveTo(TABLESCHEM.at(IDX.theValue.intValue()));
        }
        try {
          TABLENAME.at(IDX.theValue.intValue()).set(RS.getString("TABLE_NAME"));
        } catch (NullPointerException e) {
          STR_NULL.moveTo(TABLENAME.at(IDX.theValue.intValue()));
        }
        try {
          TABLETYPE.at(IDX.theValue.intValue()).set(RS.getString("TABLE_TYPE"));
        } catch (NullPointerException e) {
          STR_NULL.moveTo(TABLETYPE.at(IDX.theValue.intValue()));
        }
      }
      // The grid is rebuilt from the stored list, so a later check-box change can refilter it
      // without querying the database again.
      LOAD_GRID();
    } catch (Exception e) {
      ERR_TEXT.set(e.getMessage());
      OP_RESULT.setZero();
    }
    return 0;
  }

  /**
   * Clears the grid and writes the headings TYPE, SCHEMA and NAME into row 1, columns 1 to 3.
   */
  private final int RESET_GRID() throws GotoException {
    ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
      "RESET-GRID",NUM_1).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[] { 1,1 })).modifyProp(
      "CELL-DATA",STR_TYPE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[] { 1,2 })).modifyProp(
      "CELL-DATA",STR_SCHEMA).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[] { 1,3 })).modifyProp(
      "CELL-DATA",STR_NAME).endModify();
    return 0;
  }

  /**
   * Refills the grid from TABLELIST, adding only entries whose kind is enabled by its check-box
   * flag.
   */
  private final int LOAD_GRID() throws GotoException {
    // MASS-UPDATE is set to 1 before the rows are added and back to 0 at the end, wrapping every
    // change to the grid in this paragraph.
    ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
      "MASS-UPDATE",NUM_1).endModify();
    RESET_GRID();
    // Insertion starts at row 2 so the heading row written by RESET_GRID stays on top.
    ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
      "INSERTION-INDEX",NUM_2).endModify();
    // Only the table types enabled by the check boxes are shown.
    NUM_1.moveTo(IDX);
    // Walks entries 1 through NUM-TABLES; a type not matched below, or a kind whose flag is 0, is
    // skipped.
    for (; IDX.theValue.lnUnscValue <= NUM_TABLES.tolong(); IDX.addToMe(1L)) {
      if (TABLETYPE.at(IDX.theValue.intValue()).compareTo(STR_TABLE) == 0) {
        if (FLAG_USR_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
            "RECORD-TO-ADD",TABLELIST.at(IDX.theValue.intValue())).endModify();
        }
      } else if (TABLETYPE.at(IDX.theValue.intValue()).compareTo(STR_SYSTEM_TABLE) == 0) {
        if (FLAG_SYS_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
            "RECORD-TO-ADD",TABLELIST.at(IDX.theValue.intValue())).endModify();
        }
      } else if (TABLETYPE.at(IDX.theValue.intValue()).compareTo(STR_TEMP_TABLE) == 0) {
        if (FLAG_TEMP_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
            "RECORD-TO-ADD",TABLELIST.at(IDX.theValue.intValue())).endModify();
        }
      } else if (TABLETYPE.at(IDX.theValue.intValue()).compareTo(STR_SYSTEM_TEMP_TABLE) == 0) {
        // System temporary tables need both the temporary and the system flags; system views below
        // likewise need both the views and system flags.
        if (FLAG_TEMP_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
            && FLAG_SYS_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
            "RECORD-TO-ADD",TABLELIST.at(IDX.theValue.intValue())).endModify();
        }
      } else if (TABLETYPE.at(IDX.theValue.intValue()).compareTo(STR_VIEW) == 0) {
        if (FLAG_VIEWS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
            "RECORD-TO-ADD",TABLELIST.at(IDX.theValue.intValue())).endModify();
        }
      } else if (TABLETYPE.at(IDX.theValue.intValue()).compareTo(STR_SYSTEM_VIEW) == 0) {
        if (FLAG_VIEWS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue
            && FLAG_SYS_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
            "RECORD-TO-ADD",TABLELIST.at(IDX.theValue.intValue())).endModify();
        }
      } else if (TABLETYPE.at(IDX.theValue.intValue()).compareTo(STR_SYNONIM) == 0) {
        if (FLAG_SYNONIMS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
            "RECORD-TO-ADD",TABLELIST.at(IDX.theValue.intValue())).endModify();
        }
      }
    }
    // Only after mass update ends are the added rows shown together.
    ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp(
      "MASS-UPDATE",NUM_0).endModify();
    return 0;
  }

  /**
   * Writes CURRTABLE.fd: the FD header and a copy of the .wrk file, framed by WRITE_TOP and
   * WRITE_BOTTOM.
   */
  private final int GEN_FD() throws GotoException {
    OP_RESULT.setZero();
    OUTFILENAME.defaultInitialize();
    // The table name is cut at its first space before ".fd" is appended, so CURRTABLE "ORDERS"
    // padded with spaces gives "ORDERS.fd"; the other generators build their names the same way.
    OUTFILENAME.string(new CobolVar[] { CURRTABLE,STR_EXT_FD },new CobolVar[] { STR_BLANK,null },new boolean[] { true,false },null);
    try {
      // File errors raise CobolIOException only when isErrorsOk(false) is false; otherwise the
      // paragraph goes on.
      OUTFILE_FILE.open(OUTFILENAME,2,128);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    WRITE_TOP();
    OUTRECORD.defaultInitialize();
    // With CURRTABLE ORDERS this line reads "FD ORDERS."; the next reads `   copy "ORDERS.wrk"`.
    OUTRECORD.string(new CobolVar[] { STR_FD_HEAD,CURRTABLE,STR_DOT },new CobolVar[] { null,STR_BLANK,null },new boolean[] { false,true,false },null);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    OUTRECORD.defaultInitialize();
    OUTRECORD.string(new CobolVar[] { STR_COPY_OPEN,CURRTABLE,STR_EXT_WRK_QUOTE },new CobolVar[] { null,STR_BLANK,null },new boolean[] { false,true,false },null);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    WRITE_BOTTOM();
    try {
      OUTFILE_FILE.close();
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    // OP_RESULT becomes 1 once the file is closed; GEN_FD has no database access and no failure
    // path of its own.
    OP_RESULT.set(1L);
    return 0;
  }

  /**
   * Writes CURRTABLE.sl: the SELECT with its ASSIGN, the organization and access lines, then one
   * key line per index of the table.
   */
  private final int GEN_SL() throws GotoException {
    OP_RESULT.setZero();
    OUTFILENAME.defaultInitialize();
    OUTFILENAME.string(new CobolVar[] { CURRTABLE,STR_EXT_SL },new CobolVar[] { STR_BLANK,null },new boolean[] { true,false },null);
    try {
      OUTFILE_FILE.open(OUTFILENAME,2,128);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    OUTRECORD.defaultInitialize();
    WRITE_TOP();
    // With CURRTABLE ORDERS the line reads `SELECT ORDERS ASSIGN TO "ORDERS"`.
    OUTRECORD.string(new CobolVar[] { STR_SELECT,CURRTABLE,STR_ASSIGN_TO,CURRTABLE,STR_QUOTE },new CobolVar[] { null,STR_BLANK,null,STR_BLANK,null },new boolean[] { false,true,false,true,false },null);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    STR_ORG_INDEXED.moveTo(OUTRECORD);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    STR_ACCESS_DYNAMIC.moveTo(OUTRECORD);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    try {
      // The previous result set, from the columns query in GEN_WRK or the table listing, is closed
      // before the index query reuses RS.
      if (RS != null) {
        RS.close();
      }
      // Passing false for unique asks for all indexes, unique or not, of the named table in any
      // catalog or schema.
      RS = DBMETADATA.getIndexInfo(null,null,CURRTABLE.toString().trim(),false,true);
      // Group the index columns by index name; each row adds one column.
      IDX2.set(1L);
      for (; NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue; ) {
        if (!RS.next()) {
          break;
        }
        PTR.defaultInitialize();
        try {
          // A row whose INDEX_NAME cannot be stored, for any exception, is skipped entirely.
          CHECKIDXNAME.set(RS.getString("INDEX_NAME"));
        } catch (Exception e) {
          continue;
        }
        // Searches entries 1 through NUM-INDEXES for this index name; PTR 1 means it was found and
        // IDX3 points at it.
        NUM_1.moveTo(IDX3);
        for (; IDX3.theValue.lnUnscValue <= NUM_INDEXES.tolong(); IDX3.addToMe(1L)) {
          if (INDEXNAME.at(IDX3.theValue.intValue()).compareTo(CHECKIDXNAME) == 0) {
            PTR.set(1L);
            break;
          }
        }
        // A further column of a known index is appended after ", ". With rows (PK_ORD, ID),
        // (IX_CUST, CUST), (IX_CUST, DATE), the entries become PK_ORD "ID" and IX_CUST "CUST,
        // DATE".
        if (PTR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          COLNAME.set(RS.getString("COLUMN_NAME"));
          FIELDLIST.at(IDX3.theValue.intValue()).string(new CobolVar[] { FIELDLIST.at(IDX3.theValue.intValue()),STR_COMMA_SPACE,COLNAME },new CobolVar[] { STR_BLANK,null,null },new boolean[] { true,false,false },null);
        } else {
          // A new index name starts a new entry at IDX2 with its first column and its NON_UNIQUE
          // value as DUPSFLAG.
          CHECKIDXNAME.moveTo(INDEXNAME.at(IDX2.theValue.intValue()));
          DUPSFLAG.at(IDX2.theValue.intValue()).set(RS.getString("NON_UNIQUE"));
          FIELDLIST.at(IDX2.theValue.intValue()).set(RS.getString("COLUMN_NAME"));
          IDX2.addToMe(1L);
        }
      }
      // The first index becomes the record key, the others alternate keys.
      NUM_1.moveTo(IDX2);
      // Entry 1 is written as the RECORD KEY and every later entry as an ALTERNATE KEY, in the
      // order the result set first reported each index, e.g. "       RECORD KEY PK_ORD = ID".
      for (; IDX2.theValue.lnUnscValue <= NUM_INDEXES.tolong(); IDX2.addToMe(1L)) {
        OUTRECORD.defaultInitialize();
        if (IDX2.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
          OUTRECORD.string(new CobolVar[] { STR_RECORD_KEY,INDEXNAME.at(IDX2.theValue.intValue()),STR_EQUALS,FIELDLIST.at(IDX2.theValue.intValue()) },new CobolVar[] { null,STR_BLANK,null,STR_BLANK },new boolean[] { false,true,false,true },null);
        } else {
          OUTRECORD.string(new CobolVar[] { STR_ALT_KEY,INDEXNAME.at(IDX2.theValue.intValue()),STR_EQUALS,FIELDLIST.at(IDX2.theValue.intValue()) },new CobolVar[] { null,STR_BLANK,null,STR_BLANK },new boolean[] { false,true,false,true },null);
          // DUPSFLAG 1 appends WITH DUPLICATES; the check is made only for alternate keys, never
          // for the record key.
          if (DUPSFLAG.at(IDX2.theValue.intValue()).tolong() == NUM_1.theValue.lnUnscValue) {
            OUTRECORD.string(new CobolVar[] { OUTRECORD,STR_WITH_DUPS },new CobolVar[] { STR_BLANK,null },new boolean[] { true,false },null);
          }
        }
        try {
          OUTFILE_FILE.write(false,512);
        } catch (CobolIOException e) {
          if (!CobolIOException.isErrorsOk(false)) {
            throw new CobolIOException(e);
          }
        }
      }
      OP_RESULT.set(1L);
    } catch (Exception e) {
      ERR_TEXT.set(e.getMessage());
      OP_RESULT.setZero();
    }
    // When no index was found a warning comment line replaces the key lines.
    if (NUM_INDEXES.tolong() < NUM_1.theValue.lnUnscValue) {
      STR_WARN_NO_KEYS.moveTo(OUTRECORD);
      try {
        OUTFILE_FILE.write(false,512);
      } catch (CobolIOException e) {
        if (!CobolIOException.isErrorsOk(false)) {
          throw new CobolIOException(e);
        }
      }
    }
    // The period line ends the SELECT entry before the closing directive.
    STR_PERIOD_LINE.moveTo(OUTRECORD);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    WRITE_BOTTOM();
    try {
      OUTFILE_FILE.close();
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    return 0;
  }

  /**
   * Writes CURRTABLE.wrk: an 01 record and one 03 field per column, using BUILD_PICTURE to pick
   * each PIC clause and optional EFD comment.
   */
  private final int GEN_WRK() throws GotoException {
    OP_RESULT.setZero();
    OUTFILENAME.defaultInitialize();
    OUTFILENAME.string(new CobolVar[] { CURRTABLE,STR_EXT_WRK },new CobolVar[] { STR_BLANK,null },new boolean[] { true,false },null);
    try {
      OUTFILE_FILE.open(OUTFILENAME,2,128);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    WRITE_TOP();
    OUTRECORD.defaultInitialize();
    // With CURRTABLE ORDERS the record line reads "01  ORDERS-RECORD.".
    OUTRECORD.string(new CobolVar[] { STR_LEVEL01,CURRTABLE,STR_RECORD_DOT },new CobolVar[] { null,STR_BLANK,null },new boolean[] { false,true,false },null);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    try {
      if (RS != null) {
        RS.close();
      }
      // Any catalog, schema and column pattern; only the table name is given.
      RS = DBMETADATA.getColumns(null,null,CURRTABLE.toString().trim(),null);
      // Reset before the loop so the count after it reflects this table only.
      FIELDS_COUNT.setZero();
      for (; NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue; ) {
        OUTRECORD.defaultInitialize();
        if (!RS.next()) {
          break;
        }
        COLNAME.set(RS.getString("COLUMN_NAME"));
        // The JDBC type code is read as text and stored in the numeric DATATYPE.
        DATATYPE.set(RS.getString("DATA_TYPE"));
        // A size or scale that cannot be stored becomes zero, so BUILD_PICTURE still has a number
        // to work with.
        try {
          DATALENGTH.set(RS.getString("COLUMN_SIZE"));
        } catch (Exception e) {
          DATALENGTH.setZero();
        }
        try {
          DATASCALE.set(RS.getString("DECIMAL_DIGITS"));
        } catch (Exception e) {
          DATASCALE.setZero();
        }
        BUILD_PICTURE();
        // Columns that carry an EFD directive get a comment line before the field, such as
        // "*>((EFD DATE=YYYYMMDD))".
        if (EFDDIRECTIVE.compareTo(STR_BLANK) != 0) {
          OUTRECORD.defaultInitialize();
          OUTRECORD.string(new CobolVar[] { STR_COMMENT_PARENS,EFDDIRECTIVE,STR_CLOSE_PARENS2 },new CobolVar[] { null,STR_BLANK,null },new boolean[] { false,true,false },null);
          try {
            OUTFILE_FILE.write(false,512);
          } catch (CobolIOException e) {
            if (!CobolIOException.isErrorsOk(false)) {
              throw new CobolIOException(e);
            }
          }
        }
        OUTRECORD.defaultInitialize();
        // Parts are joined whole, without delimiters, e.g. "    03 ID PIC S9(10).". A type with no
        // mapping in BUILD_PICTURE leaves PICDESC empty.
        OUTRECORD.string(new CobolVar[] { STR_LEVEL03,COLNAME,STR_SPACE,PICDESC },new CobolVar[] { null,null,null,null },new boolean[] { false,false,false,false },null);
        try {
          OUTFILE_FILE.write(false,512);
        } catch (CobolIOException e) {
          if (!CobolIOException.isErrorsOk(false)) {
            throw new CobolIOException(e);
          }
        }
        // Counted only after the field line is written, so a failure midway leaves the count of
        // fields written.
        FIELDS_COUNT.addToMe(1L);
      }
    } catch (Exception e) {
      ERR_TEXT.set(e.getMessage());
      OP_RESULT.setZero();
    }
    WRITE_BOTTOM();
    try {
      OUTFILE_FILE.close();
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    // No columns means the table does not exist: drop the empty copybook.
    if (FIELDS_COUNT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
      try {
        // The empty copybook is deleted and the error text replaced with STR_TABLE_MISSING, so the
        // caller reports a missing table and stops before the .fd and .sl files.
        OUTFILE_FILE.deleteFile(OUTFILENAME);
      } catch (CobolIOException e) {
        if (!CobolIOException.isErrorsOk(false)) {
          throw new CobolIOException(e);
        }
      }
      STR_TABLE_MISSING.moveTo(ERR_TEXT);
      OP_RESULT.setZero();
    } else {
      OP_RESULT.set(1L);
    }
    return 0;
  }

  /**
   * Every generated file starts with a free-format directive and a blank line; WRITE_BOTTOM adds
   * the matching blank line and return to the previous format.
   */
  private final int WRITE_TOP() throws GotoException {
    STR_SRC_FREE.moveTo(OUTRECORD);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    STR_BLANK.moveTo(OUTRECORD);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    return 0;
  }

  /**
   * Must run before close, after all content lines, so the format change in WRITE_TOP is undone at
   * the end of each file.
   */
  private final int WRITE_BOTTOM() throws GotoException {
    STR_BLANK.moveTo(OUTRECORD);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    STR_SRC_PREVIOUS.moveTo(OUTRECORD);
    try {
      OUTFILE_FILE.write(false,512);
    } catch (CobolIOException e) {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(e);
      }
    }
    return 0;
  }

  /**
   * Builds the success text. With CURRTABLE ORDERS and OUTDIR /tmp/out it reads "Copybooks for
   * ORDERS have been correctly generated into /tmp/out"; both fields are cut at their first space.
   */
  private final int BUILD_STATUS_MSG() throws GotoException {
    W_STATUS.defaultInitialize();
    W_STATUS.string(new CobolVar[] { STR_COPYBOOKS_FOR,CURRTABLE,STR_GENERATED_INTO,OUTDIR },new CobolVar[] { null,STR_BLANK,null,STR_BLANK },new boolean[] { false,true,false,true },null);
    return 0;
  }

  /** Maps the JDBC type of the current column to a COBOL picture and EFD directive. */
  private final int BUILD_PICTURE() throws GotoException {
    // Both outputs are cleared first, so a column of an unmapped type leaves them empty rather
    // than keeping the previous column's values.
    PICDESC.defaultInitialize();
    EFDDIRECTIVE.defaultInitialize();
    // CHAR (1) and VARCHAR (12) become PIC X of the column size, e.g. size 30 gives "PIC X(30).".
    if (DATATYPE.theValue.compareTo(NUM_1.theValue) == 0
        || DATATYPE.theValue.compareTo(NUM_12.theValue) == 0) {
      DATALENGTH_DISPLAY();
      PICDESC.string(new CobolVar[] { STR_PIC_X,DATALENGTHS,STR_CLOSE_DOT },new CobolVar[] { null,STR_BLANK,null },new boolean[] { false,true,false },null);
    } else if (DATATYPE.theValue.compareTo(NUM_3.theValue) == 0
        || DATATYPE.theValue.compareTo(NUM_2.theValue) == 0) {
      // NUMERIC and DECIMAL with a scale split the size into integer and fraction digits: size 10,
      // scale 2 gives DATALENGTH 8 and "PIC 9(8)v9(2).". With scale 0 the whole size is integer
      // digits.
      if (DATASCALE.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue) {
        DATALENGTH.subFromMe(DATASCALE.tolong());
        DATALENGTH_DISPLAY();
        DATASCALE_DISPLAY();
        PICDESC.string(new CobolVar[] { STR_PIC_9_OPEN,DATALENGTHS,STR_V9_OPEN,DATASCALES,STR_CLOSE_DOT },new CobolVar[] { null,STR_BLANK,null,STR_BLANK,null },new boolean[] { false,true,false,true,false },null);
      } else {
        DATALENGTH_DISPLAY();
        PICDESC.string(new CobolVar[] { STR_PIC_9_OPEN,DATALENGTHS,STR_CLOSE_DOT },new CobolVar[] { null,STR_BLANK,null },new boolean[] { false,true,false },null);
      }
    } else if (DATATYPE.theValue.compareTo(NUM_91.theValue) == 0) {
      STR_EFD_DATE.moveTo(EFDDIRECTIVE);
      STR_PIC_9_8.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_92.theValue) == 0) {
      STR_EFD_TIME.moveTo(EFDDIRECTIVE);
      STR_PIC_9_8.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_93.theValue) == 0) {
      STR_EFD_DATE_FULL.moveTo(EFDDIRECTIVE);
      STR_PIC_9_16.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_M6.theValue) == 0) {
      STR_PIC_9_3.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_4.theValue) == 0) {
      STR_PIC_S9_10.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_5.theValue) == 0) {
      STR_PIC_S9_5.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_M5.theValue) == 0) {
      STR_PIC_S9_19.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_16.theValue) == 0) {
      STR_PIC_9DOT.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_6.theValue) == 0) {
      STR_USAGE_FLOAT.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_8.theValue) == 0) {
      STR_USAGE_DOUBLE.moveTo(PICDESC);
    } else if (DATATYPE.theValue.compareTo(NUM_2005.theValue) == 0
        || DATATYPE.theValue.compareTo(NUM_2004.theValue) == 0
        || DATATYPE.theValue.compareTo(NUM_M2.theValue) == 0
        || DATATYPE.theValue.compareTo(NUM_M4.theValue) == 0
        || DATATYPE.theValue.compareTo(NUM_M1.theValue) == 0
        || DATATYPE.theValue.compareTo(NUM_M3.theValue) == 0) {
      STR_EFD_BINARY.moveTo(EFDDIRECTIVE);
      DATALENGTH_DISPLAY();
      PICDESC.string(new CobolVar[] { STR_PIC_X,DATALENGTHS,STR_CLOSE_DOT },new CobolVar[] { null,STR_BLANK,null },new boolean[] { false,true,false },null);
    }
    return 0;
  }

  /**
   * Turns DATALENGTH into left-justified text for a PIC clause: 25 moves to DATALENGTHS as
   * "000000025 ", the leading zeros become spaces, and C$JUSTIFY with "L" gives "25        ".
   */
  private final int DATALENGTH_DISPLAY() throws GotoException {
    DATALENGTH.moveTo(DATALENGTHS);
    // Blank the leading zeros, then left-justify the number.
    DATALENGTHS.inspect(new int[] { 2 },
      new CobolVar[] { ALL_ZERO },new CobolVar[] { STR_BLANK },
      new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    try {
      RETURN_CODE.set(Factory.call("C$JUSTIFY",null,new Object[] { DATALENGTHS.byRef(), STR_L.byVal() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    return 0;
  }

  /**
   * Same editing as DATALENGTH_DISPLAY for the scale: 2 becomes "2" followed by spaces in
   * DATASCALES.
   */
  private final int DATASCALE_DISPLAY() throws GotoException {
    DATASCALE.moveTo(DATASCALES);
    DATASCALES.inspect(new int[] { 2 },
      new CobolVar[] { ALL_ZERO },new CobolVar[] { STR_BLANK },
      new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    try {
      RETURN_CODE.set(Factory.call("C$JUSTIFY",null,new Object[] { DATASCALES.byRef(), STR_L.byVal() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    return 0;
  }

  /**
   * Runs when focus leaves EO. On an invalid directory it sets CONTROL-ID 105, which is EO's id,
   * together with ACCEPT-CONTROL 4.
   */
  private final int EO_AFTER() throws GotoException {
    // On success the status bar text is cleared; on failure it shows STR_INVALID_DIR.
    CHECK_DIR();
    if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().modifyControl(S).modifyProp(
        "PANEL-TEXT",STR_BLANK).endModify();
    } else {
      ScrFactory.getGUIEnviroment().modifyControl(S).modifyProp(
        "PANEL-TEXT",STR_INVALID_DIR).endModify();
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(105L);
    }
    return 0;
  }

  /** Checks that OUTDIR can be listed; on success it becomes the file prefix. */
  private final int CHECK_DIR() throws GotoException {
    // Opcode 1 starts a listing of OUTDIR with pattern "*"; a positive handle in HDIR is taken as
    // a readable directory.
    try {
      ((CobolVar)
        Factory.call("C$LIST-DIRECTORY",null,new Object[] { NUM_1.byVal(),
          OUTDIR.byRef(), W_PATTERN.byRef() })).moveTo(HDIR);
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    if (HDIR.tolong() > NUM_0.theValue.lnUnscValue) {
      try {
        // The same routine is called with opcode 3 and the handle, so the handle is not kept.
        RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY",null,new Object[] { NUM_3.byVal(), HDIR.byRef() }));
      } catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      OP_RESULT.set(1L);
      // OUTDIR becomes the file_prefix setting, the same key MAIN unsets at start, and OP_RESULT 1
      // is reported.
      Factory.setEnv(STR_FILE_PREFIX.toString(),OUTDIR.toString());
    } else {
      OP_RESULT.setZero();
    }
    return 0;
  }

  /**
   * Prints the command-line usage and two notes on standard output.
   */
  private final int SHOW_USAGE() throws GotoException {
    Factory.displayUponSysOut(false,new StringBuffer().append("").append(STR_USAGE).toString());
    Factory.displayUponSysOut(false,new StringBuffer().append("").append(STR_USAGE_CMD).toString());
    Factory.displayUponSysOut(false,new StringBuffer().append("").append(STR_SPACE).toString());
    Factory.displayUponSysOut(false,new StringBuffer().append("").append(STR_CONFIG_NOTE).toString());
    Factory.displayUponSysOut(false,new StringBuffer().append("").append(STR_OUTDIR_OMITTED).toString());
    return 0;
  }

  /**
   * Fills eleven description and class-name pairs, entries 1 to 11, then adds each description up
   * to DRIVERS-COUNT to the combo box.
   */
  private final int LOAD_DRIVERS() throws GotoException {
    STR_DRV_DB2.moveTo(DRIVERNAME.at(1));
    STR_CLS_DB2.moveTo(DRIVERCLASS.at(1));
    STR_DRV_INFORMIX.moveTo(DRIVERNAME.at(2));
    STR_CLS_INFORMIX.moveTo(DRIVERCLASS.at(2));
    STR_DRV_ORACLE.moveTo(DRIVERNAME.at(3));
    STR_CLS_ORACLE.moveTo(DRIVERCLASS.at(3));
    STR_DRV_JAVADB.moveTo(DRIVERNAME.at(4));
    STR_CLS_DERBY.moveTo(DRIVERCLASS.at(4));
    STR_DRV_MSSQL.moveTo(DRIVERNAME.at(5));
    STR_CLS_MSSQL.moveTo(DRIVERCLASS.at(5));
    STR_DRV_MSSQL_JTDS.moveTo(DRIVERNAME.at(6));
    STR_CLS_JTDS.moveTo(DRIVERCLASS.at(6));
    STR_DRV_MYSQL.moveTo(DRIVERNAME.at(7));
    STR_CLS_MYSQL.moveTo(DRIVERCLASS.at(7));
    STR_DRV_POSTGRES.moveTo(DRIVERNAME.at(8));
    STR_CLS_POSTGRES.moveTo(DRIVERCLASS.at(8));
    STR_DRV_SQLITE.moveTo(DRIVERNAME.at(9));
    STR_CLS_SQLITE.moveTo(DRIVERCLASS.at(9));
    STR_DRV_SYBASE.moveTo(DRIVERNAME.at(10));
    STR_CLS_SYBASE.moveTo(DRIVERCLASS.at(10));
    STR_DRV_ODBC.moveTo(DRIVERNAME.at(11));
    STR_CLS_ODBC.moveTo(DRIVERCLASS.at(11));
    NUM_1.moveTo(IDX);
    for (; IDX.theValue.lnUnscValue <= DRIVERS_COUNT.tolong(); IDX.addToMe(1L)) {
      ScrFactory.getGUIEnviroment().modifyControl(CD).modifyProp(
        "ITEM-TO-ADD",DRIVERNAME.at(IDX.theValue.intValue())).endModify();
    }
    // Rebinds the combo to JDBCDRIVER after the items exist, so the default driver class from MAIN
    // is still what it shows.
    ScrFactory.getGUIEnviroment().modifyControl(CD).modifyUsing(
      JDBCDRIVER,"NO_TABLE").endModify();
    return 0;
  }

  /** Replaces the driver name picked in the combo box with its class name. */
  private final int DRIVER_CHANGED() throws GotoException {
    // Runs only for EVENT-TYPE 4099 from the combo box; other events leave JDBCDRIVER as it is.
    if (EVENT_TYPE.tolong() == NUM_4099.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().inquireControl(CD).getUsing(
        JDBCDRIVER,"NO_TABLE").endInquire();
      NUM_1.moveTo(IDX);
      for (; IDX.theValue.lnUnscValue <= DRIVERS_COUNT.tolong(); IDX.addToMe(1L)) {
        // The first description equal to the combo text is replaced by its class name and written
        // back to the combo; text that matches no description, such as a typed class name, stays
        // as entered.
        if (DRIVERNAME.at(IDX.theValue.intValue()).compareTo(JDBCDRIVER) == 0) {
          DRIVERCLASS.at(IDX.theValue.intValue()).moveTo(JDBCDRIVER);
          ScrFactory.getGUIEnviroment().modifyControl(CD).modifyUsing(
            JDBCDRIVER,"NO_TABLE").endModify();
          return 0;
        }
      }
    }
    return 0;
  }
}
