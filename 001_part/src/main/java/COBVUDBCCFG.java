/*
 * Runs a window for keeping a list of named database connection entries, each with a host, port,
 * EFD directory, file prefix and suffix, file case, flags, charset, Julian base date, max open
 * cache and four Yes/No switches. MAIN loads the list from registry subkeys when OPERATING-SYSTEM
 * matches one of the Windows names and from an INI file otherwise, then builds menus, tool bar and
 * screen and loops on ACCEPT, dispatching on KEY-STATUS. DB-SETTINGS holds every entry,
 * SCR-SETTINGS holds the selected one for the screen controls, and SCR-SETTINGS-BK keeps its last
 * loaded or saved copy, so a byte compare of the two decides whether to ask about saving. Each
 * tree item's HIDDEN-DATA carries its row number in DB-SETTINGS, and every later lookup reads that
 * number back into DB-IDX. Saving rewrites the whole list, as registry subkeys or as INI sections.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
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
import com.veltera.rts.IsInitial;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * The runtime enters through call(), which runs MAIN through perform(); the instance fields are
 * this program's working storage, and the $-named static fields are literals filled once in the
 * static initializer.
 */
@SuppressWarnings("unused")
public class COBVUDBCCFG implements VelteraClass, VelteraCall, IsInitial {
	/**
	 * Holds the command-line arguments; main sets it before the first call, and call() fills it
	 * from its own arguments only while it is still null.
	 */
	String[] gArgs;
	/**
	 * Stores the arguments both here and in the shared Factory, so the runtime sees them too; the
	 * false result is not used by main.
	 */
	public boolean _setCommandLineArgs( String[] args ) {
		Factory CALL_TO_FACTORY__ = Factory.get();
		this.gArgs = args;
		CALL_TO_FACTORY__.gArgs = args;
		return false;
	}
	/*--------------------------------------
	*  main
	*/
	public static void main(String args[]) {
		// Starts as this program and is replaced whenever a NewRunUnitException names another
		// program to run.
		VelteraCall call = null;
		Object[] argv = null;
		// Runs before the constructor, whose body already creates screen controls through
		// ScrFactory.
		ScreenUtility.setGuiFactory();
		call = new COBVUDBCCFG();
		((COBVUDBCCFG) call)._setCommandLineArgs(args);
		// The logger can be null, so each log call below checks it first.
		Logger logger = LoggerFactory.get(2);
		int stop_run_code = 0;
		// Repeats only when a new run unit is requested; every other outcome breaks out with an
		// exit code.
		while (true) {
			try {
				// Registers the program on the active-call stack before calling it; the
				// NewRunUnitException handler pops it again.
				call = Factory.activeCallsPush(call, args);
				if(logger != null)
					logger.info("ENTER PROGRAM 'COBVUDBCCFG' {");
				// MAIN never returns normally, it always ends by throwing StopRunException, so the
				// exit code nearly always comes from the StopRunException handler rather than from
				// this conversion.
				stop_run_code = ((CobolVar) call.call(argv)).toint();
				break;
			} catch (NewRunUnitException e) {
				// restart with the program that started a new run unit
				Factory.activeCallsPop();
				// The exception carries the program and arguments of the new run unit, and the
				// loop calls that instead.
				call = e.call;
				argv = e.argv;
			} catch (StopRunException e) {
				// A normal end of the program: MAIN, REG_OPEN, LOAD_FROM_FILE and SAVE_REGISTRY
				// all stop through this exception, carrying RETURN-CODE.
				stop_run_code = e.getExitCode();
				break;
			} catch (Exception e) {
				// Any other failure is shown to the user and ends the run with code 255.
				ErrorBox.show(e);
				stop_run_code = 255;
				break;
			} finally {
				// Runs after every attempt, so a restarted run unit logs one EXIT line for each
				// ENTER line.
				if(logger != null)
					logger.info("EXIT PROGRAM 'COBVUDBCCFG' }");
			}
		}
		// Lets the runtime shut down with the code before the JVM exits with the same value.
		Factory.stopRun(stop_run_code);
		System.exit(stop_run_code);
	}
	/**
	 * Both the version this code reports and the version it requires are 780, and
	 * Version.checkVersion in call() compares them with the runtime.
	 */
	public int velteraVersion() { return 780; }
	public int velteraRequired() { return 780; }
	/**
	 * Passed to Factory.checkCompileFlags in the static initializer; a NoSuchMethodError from that
	 * check is ignored.
	 */
	public static final String[] $comp_flags$ = new String[] { "COBVUDBCCFG", "-jj", "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy" };

	/*--------------------------------------
	*  working-storage init
	*/
	private byte[] RETURN_CODE$0 = null;
	/**
	 * Created in the constructor as an 8-byte signed binary of 18 digits starting at zero; most
	 * runtime calls store their result here.
	 */
	private NumericVar RETURN_CODE = null;
	private byte[] TRANSACTION_STATUS$0 = null;
	private PicX TRANSACTION_STATUS = null;
	private Throwable EXCEPTION_OBJECT = null;
	/**
	 * Record area of the INI file: the file reads each line into these 1024 bytes and writes each
	 * line from them.
	 */
	byte[] file$INI$0 = Factory.getMem(1024);
	/**
	 * INI-LINE covers the same 1024 bytes, so reading the file fills INI-LINE and building
	 * INI-LINE sets the next line to write.
	 */
	private PicX INI = Factory.getVarAlphanum(file$INI$0, 0, 1024, false, null, null, null, "INI", false, false);
	/* INI File Entries */
	private PicX INI_LINE = Factory.getVarAlphanum(INI, 0, 1024, false, null, null, null, "INI-LINE", false, false);
	/**
	 * Filled by the system-information ACCEPT in MAIN; only its first 10 bytes, OPERATING-SYSTEM,
	 * are used.
	 */
	private byte[] SYSTEM_INFORMATION$0 = Factory.getMem(66);
	private PicX SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 66, false, null, null, null, "SYSTEM-INFORMATION", false, false);
    /**
     * Compared against the 10-byte Windows name literals, so "Windows 8.1" matches the literal
     * "Windows 8." and "Windows 7" matches its literal padded with one space.
     */
    private PicX OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);
	/**
	 * Event block filled by the tree view before TV_EVENT runs and read back by the ACCEPT loop in
	 * MAIN.
	 */
	private byte[] EVENT_STATUS$0 = Factory.getMem(25);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	/**
	 * EVENT-TYPE takes bytes 0 to 3, EVENT-DATA-2 bytes 16 to 23 and EVENT-ACTION byte 24, which
	 * makes up the 25 bytes.
	 */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	/**
	 * For tree events this holds the handle of the item concerned; TV_EVENT uses it with TV.at to
	 * reach that item.
	 */
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 0, 0, true, false, false);
	/**
	 * TV_EVENT writes 2 or 4 here to change how the event ends; MAIN tests the value after each
	 * ACCEPT round.
	 */
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
	/**
	 * Passed to every ACCEPT and control change together with KEY-STATUS and EVENT-STATUS.
	 */
	private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	/**
	 * MENU-HANDLE is reused: BUILD_MENUS fills it first with the menu bar and then with the pop-up
	 * menu, copying each into MAIN-MENU or TREE-MENU.
	 */
	private byte[] MENU_HANDLE$0 = Factory.getMem(4);
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
	/**
	 * The current submenu; BUILD_MENUS fills it with the File submenu and then with the Help
	 * submenu.
	 */
	private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	/**
	 * Parameter block of C$OPENSAVEBOX: 256 + 2 + 12 + 80 + 512 + 2 + 128 + 128 = 1120 bytes, at
	 * the offsets given below.
	 */
	private byte[] OPENSAVE_DATA$0 = Factory.getMem(1120);
	private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
	/**
	 * On return from the box this holds the full path of the chosen file, which BROWSE_FOLDER cuts
	 * down to its directory.
	 */
	private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
	private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, COBVUDBCCFG.$0$, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
	private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
	private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
	private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, COBVUDBCCFG.$0$, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
	private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
	/**
	 * Filled by C$GETENV with the user.home property; LOAD_FROM_FILE uses it to build the per-user
	 * INI path.
	 */
	private byte[] USER_HOME$0 = Factory.getMem(256);
	private PicX USER_HOME = Factory.getVarAlphanum(USER_HOME$0, 0, 256, false, null, null, null, "USER-HOME", false, false);
	/**
	 * The INI path in use; LOAD_FROM_FILE sets it once, and SAVE_FILE and BACKUP_INI use whatever
	 * it holds.
	 */
	private byte[] INI_FILE$0 = Factory.getMem(256);
	private PicX INI_FILE = Factory.getVarAlphanum(INI_FILE$0, 0, 256, false, null, null, null, "INI-FILE", false, false);
	/**
	 * The backup path BACKUP_INI derives from INI-FILE.
	 */
	private byte[] INI_FILE_BK$0 = Factory.getMem(256);
	private PicX INI_FILE_BK = Factory.getVarAlphanum(INI_FILE_BK$0, 0, 256, false, null, null, null, "INI-FILE-BK", false, false);
	/**
	 * Has any length, so it can take the whole text that TEST_CONNECTION reads from
	 * file.index.version.
	 */
	private byte[] FVER$0 = Factory.getMem(0);
	private PicX FVER = Factory.getVarXAnyLength(FVER$0, 0, 0, false, null, null, null, "FVER", false, false);
	/**
	 * Receives the label font handle from J$GETFROMLAF in MAIN.
	 */
	private byte[] LABEL_FONT$0 = Factory.getMem(4);
	private NumericVar LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
	private byte[] DB_IDX$0 = Factory.getMem(3);
	/* VelteRa Database Entries */
	private NumericVar DB_IDX = Factory.getVarDisplayAcu(DB_IDX$0, 0, 3, false, null, null, null, "DB-IDX", false, 3, 0, false, false, false);
	private byte[] DB_COUNT$0 = Factory.getMem(4);
	/**
	 * Occurrence count of the DB-SETTINGS table; INIT_SCR, SAVE_REGISTRY and SAVE_FILE walk rows 1
	 * to this value.
	 */
	private NumericVar DB_COUNT = Factory.getVarInt(DB_COUNT$0, 0, 4, false, null, null, null, "DB-COUNT", false, 9, 0, false, false, false);
	private byte[] DB_SETTINGS$0 = Factory.getMem(4469);
	/**
	 * One row is 4469 bytes: 32 name + 32 host + 5 port + 256 dir + 4098 prefix + 10 suffix + 1
	 * case + 4 flags + 4 charset + 10 date + 3 × 3 switches + 5 cache.
	 */
	private PicX DB_SETTINGS = Factory.getVarAlphanum(DB_SETTINGS$0, 0, 4469, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-SETTINGS", false, false);
	private PicX DB_NAME = Factory.getVarAlphanum(DB_SETTINGS, 0, 32, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-NAME", false, false);
	/**
	 * The other DB- fields are created in the constructor, after DB-NAME, at their offsets within
	 * the row.
	 */
	private PicX DB_HOST = null;
	private PicX DB_PORT = null;
	private PicX DB_XFDDIR = null;
	private PicX DB_FPREF = null;
	private PicX DB_FSUF = null;
	private PicX DB_FCASE = null;
	private PicX DB_FLAGS = null;
	private PicX DB_CHRSET = null;
	private PicX DB_JBDATE = null;
	private PicX DB_SIGN = null;
	private PicX DB_STRNUL = null;
	private PicX DB_MOC = null;
	private PicX DB_READO = null;
	private PicX DB_TRACE = null;
	private byte[] SCR_SETTINGS$0 = null;
	private PicX SCR_SETTINGS = null;
	PicX SCR_HOST = null;
	PicX SCR_PORT = null;
	PicX SCR_XFDDIR = null;
	PicX SCR_FPREF = null;
	PicX SCR_FSUF = null;
	private PicX SCR_FCASE = null;
	private PicX SCR_FLAGS = null;
	private PicX SCR_CHRSET = null;
	PicX SCR_JBDATE = null;
	private NumericVar SCR_SIGN = null;
	private NumericVar SCR_STRNUL = null;
	PicX SCR_MOC = null;
	private NumericVar SCR_READO = null;
	private NumericVar SCR_TRACE = null;
	private byte[] SCR_SETTINGS_BK$0 = null;
	private PicX SCR_SETTINGS_BK = null;
	private PicX BAK_HOST = null;
	private PicX BAK_PORT = null;
	private PicX BAK_XFDDIR = null;
	private PicX BAK_FPREF = null;
	private PicX BAK_FSUF = null;
	private PicX BAK_FCASE = null;
	private PicX BAK_FLAGS = null;
	private PicX BAK_CHRSET = null;
	private PicX BAK_JBDATE = null;
	private NumericVar BAK_SIGN = null;
	private NumericVar BAK_STRNUL = null;
	private PicX BAK_MOC = null;
	private NumericVar BAK_READO = null;
	private NumericVar BAK_TRACE = null;
	private byte[] PROP_NAME$0 = null;

	/* Property, file status and Windows Registry entries */
	private PicX PROP_NAME = null;
	private byte[] PROP_VALUE$0 = null;
	private PicX PROP_VALUE = null;
	private byte[] USR_RESPONSE$0 = null;
	private NumericVar USR_RESPONSE = null;
	private byte[] KEY_STATUS$0 = null;
	private NumericVar KEY_STATUS = null;
	private byte[] FILE_STATUS$0 = null;
	private PicX FILE_STATUS = null;
	private byte[] H_TOOLS$0 = null;
	private NumericVar H_TOOLS = null;
	private byte[] LM_SCALE1$0 = null;
	private NumericVar LM_SCALE1 = null;
	private byte[] VAR_LAYOUT$0 = null;
	private PicX VAR_LAYOUT = null;
	private byte[] I$0 = null;
	private NumericVar I = null;
	private byte[] BMP_DB$0 = null;
	private NumericVar BMP_DB = null;
	private byte[] BMP_FORM$0 = null;
	private NumericVar BMP_FORM = null;
	private byte[] BMP_NEW$0 = null;
	private NumericVar BMP_NEW = null;
	private byte[] BMP_SAVE$0 = null;
	private NumericVar BMP_SAVE = null;
	private byte[] BMP_ABOUT$0 = null;
	private NumericVar BMP_ABOUT = null;
	private byte[] BMP_DEL$0 = null;
	private NumericVar BMP_DEL = null;
	private byte[] BMP_SETTINGS$0 = null;
	private NumericVar BMP_SETTINGS = null;
	private byte[] BMP_REN$0 = null;
	private NumericVar BMP_REN = null;
	private byte[] BMP_CON$0 = null;
	private NumericVar BMP_CON = null;
	private byte[] FLG_BEGIN_ENTRY$0 = null;
	private NumericVar FLG_BEGIN_ENTRY = null;
	private byte[] CONTROLS_STATUS$0 = null;
	private NumericVar CONTROLS_STATUS = null;
	private byte[] MAIN_MENU$0 = null;
	private NumericVar MAIN_MENU = null;
	private byte[] TREE_MENU$0 = null;
	private NumericVar TREE_MENU = null;
	private byte[] TV_ITM$0 = null;
	private NumericVar TV_ITM = null;
	private byte[] NXT_TV_ITM$0 = null;
	private NumericVar NXT_TV_ITM = null;
	private byte[] TV_ITMS$0 = null;
	private NumericVar TV_ITMS = null;
	private byte[] DB_NEW_NAME$0 = null;
	private PicX DB_NEW_NAME = null;
	private byte[] DB_NAME_COMPARE$0 = null;
	private PicX DB_NAME_COMPARE = null;
	private byte[] NEW_NAME_STATUS$0 = null;
	private NumericVar NEW_NAME_STATUS = null;
	private byte[] TAB_LABEL$0 = null;
	private PicX TAB_LABEL = null;
	private byte[] TV_ENTRY_REASON$0 = null;
	private PicX TV_ENTRY_REASON = null;
	private byte[] OPEN_KEY_HANDLE$0 = null;
	private NumericVar OPEN_KEY_HANDLE = null;
	private byte[] SUBKEY_HANDLE$0 = null;
	private NumericVar SUBKEY_HANDLE = null;
	private byte[] STATUS_CODE$0 = null;
	private NumericVar STATUS_CODE = null;
	private byte[] SUBKEY_NAME$0 = null;
	private PicX SUBKEY_NAME = null;
	private byte[] NAME_SIZE$0 = null;
	private NumericVar NAME_SIZE = null;
	private byte[] DATA_TYPE$0 = null;
	private NumericVar DATA_TYPE = null;
	private byte[] DATA_SIZE$0 = null;
	private NumericVar DATA_SIZE = null;
	private byte[] S_TOOLS$0 = null;
	private BaseGUIControl S_TOOLS = null;
	private BaseGUIControl T_NEW = null;
	private BaseGUIControl T_REN = null;
	private BaseGUIControl T_SAVE = null;
	private BaseGUIControl T_DEL = null;
	private BaseGUIControl BAR = null;
	private BaseGUIControl PUSH_BUTTON = null;
	private byte[] MAIN_SCREEN$0 = null;
	private BaseGUIControl MAIN_SCREEN = null;
	private BaseGUIControl TV = null;
	private BaseGUIControl TB_MAIN = null;
	private byte[] SETTINGS_GROUP$0 = null;
	private BaseGUIControl SETTINGS_GROUP = null;
	private BaseGUIControl FRAME = null;
	private BaseGUIControl LB_HOST = null;
	private BaseGUIControl EF_HOST = null;
	private BaseGUIControl LB_PORT = null;
	private BaseGUIControl EF_PORT = null;
	private BaseGUIControl LB_PREF = null;
	private BaseGUIControl EF_PREF = null;
	private BaseGUIControl LB_SUFF = null;
	private BaseGUIControl EF_SUFF = null;
	private BaseGUIControl FRAME$1 = null;
	private BaseGUIControl LB_EFD = null;
	private BaseGUIControl EF_EFD = null;
	private BaseGUIControl PB_EFFD = null;
	private BaseGUIControl FRAME$2 = null;
	private BaseGUIControl CK_ASNN = null;
	private BaseGUIControl CK_SIGN = null;
	private BaseGUIControl CK_RO = null;
	private BaseGUIControl CK_TRC = null;
	private BaseGUIControl LB_CASE = null;
	private BaseGUIControl CB_CASE = null;
	private BaseGUIControl LB_CHRS = null;
	private BaseGUIControl CB_CHRS = null;
	private BaseGUIControl LB_FLAG = null;
	private BaseGUIControl CB_FLAG = null;
	private BaseGUIControl LB_MOC = null;
	private BaseGUIControl EF_MOC = null;
	private BaseGUIControl LB_JBD = null;
	private BaseGUIControl EF_JBD = null;
	private BaseGUIControl PB_SAVE = null;
	/**
	 * The line-sequential INI file, created in the constructor over the INI record.
	 */
	CobolFile file$INI = null;

	/**
	 * Creates every screen control and every SCR- and BAK- view once per instance; the entry
	 * fields, check boxes and combo boxes are bound to SCR- fields with setUsing, so the screen
	 * reads and writes those bytes.
	 */
	public COBVUDBCCFG() {
		// Field initializers run before this body, so INI, DB_SETTINGS and DB_NAME already exist.
		// DB-SETTINGS is a dynamic table whose occurrence count is DB-COUNT; each 4469-byte entry
		// is DB-NAME (32) then the 14 settings, at the offsets below.
		DB_NAME.setInDynamic();
		// Each DB- field is declared inside DB-SETTINGS with an index table and marked
		// setInDynamic, so that .at(n) reaches row n of the dynamic table.
		DB_HOST = Factory.getVarAlphanum(DB_SETTINGS, 32, 32, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-HOST", false, false);
		DB_HOST.setInDynamic();
		DB_PORT = Factory.getVarAlphanum(DB_SETTINGS, 64, 5, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-PORT", false, false);
		DB_PORT.setInDynamic();
		DB_XFDDIR = Factory.getVarAlphanum(DB_SETTINGS, 69, 256, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-XFDDIR", false, false);
		DB_XFDDIR.setInDynamic();
		DB_FPREF = Factory.getVarAlphanum(DB_SETTINGS, 325, 4098, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-FPREF", false, false);
		DB_FPREF.setInDynamic();
		DB_FSUF = Factory.getVarAlphanum(DB_SETTINGS, 4423, 10, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-FSUF", false, false);
		DB_FSUF.setInDynamic();
		DB_FCASE = Factory.getVarAlphanum(DB_SETTINGS, 4433, 1, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-FCASE", false, false);
		DB_FCASE.setInDynamic();
		DB_FLAGS = Factory.getVarAlphanum(DB_SETTINGS, 4434, 4, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-FLAGS", false, false);
		DB_FLAGS.setInDynamic();
		DB_CHRSET = Factory.getVarAlphanum(DB_SETTINGS, 4438, 4, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-CHRSET", false, false);
		DB_CHRSET.setInDynamic();
		DB_JBDATE = Factory.getVarAlphanum(DB_SETTINGS, 4442, 10, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-JBDATE", false, false);
		DB_JBDATE.setInDynamic();
		DB_SIGN = Factory.getVarAlphanum(DB_SETTINGS, 4452, 3, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-SIGN", false, false);
		DB_SIGN.setInDynamic();
		DB_STRNUL = Factory.getVarAlphanum(DB_SETTINGS, 4455, 3, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-STRNUL", false, false);
		DB_STRNUL.setInDynamic();
		DB_MOC = Factory.getVarAlphanum(DB_SETTINGS, 4458, 5, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-MOC", false, false);
		DB_MOC.setInDynamic();
		DB_READO = Factory.getVarAlphanum(DB_SETTINGS, 4463, 3, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-READO", false, false);
		DB_READO.setInDynamic();
		DB_TRACE = Factory.getVarAlphanum(DB_SETTINGS, 4466, 3, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-TRACE", false, false);
		DB_TRACE.setInDynamic();
		// Must follow every setInDynamic call: it ties the occurrence count of the table to
		// DB-COUNT.
		DB_SETTINGS.setDynamic(DB_COUNT, 0, false);
		// SCR-SETTINGS: the screen copy of one entry, 4429 bytes: HOST 0 (32), PORT 32 (5), XFDDIR
		// 37 (256), FPREF 293 (4098), FSUF 4391 (10), FCASE 4401 (1), FLAGS 4402 (4), CHRSET 4406
		// (4), JBDATE 4410 (10), SIGN 4420 (1), STRNUL 4421 (1), MOC 4422 (5), READO 4427 (1) and
		// TRACE 4428 (1). The check boxes are one digit each. SCR-SETTINGS-BK has the same layout.
		SCR_SETTINGS$0 = Factory.getMem(4429);
		// A plain group with no occurrences, so the SCR- fields below are used without .at().
		SCR_SETTINGS = Factory.getVarAlphanum(SCR_SETTINGS$0, 0, 4429, false, null, null, null, "SCR-SETTINGS", false, false);
		SCR_HOST = Factory.getVarAlphanum(SCR_SETTINGS, 0, 32, false, null, null, null, "SCR-HOST", false, false);
		SCR_PORT = Factory.getVarAlphanum(SCR_SETTINGS, 32, 5, false, null, null, null, "SCR-PORT", false, false);
		SCR_XFDDIR = Factory.getVarAlphanum(SCR_SETTINGS, 37, 256, false, null, null, null, "SCR-XFDDIR", false, false);
		SCR_FPREF = Factory.getVarAlphanum(SCR_SETTINGS, 293, 4098, false, null, null, null, "SCR-FPREF", false, false);
		SCR_FSUF = Factory.getVarAlphanum(SCR_SETTINGS, 4391, 10, false, null, null, null, "SCR-FSUF", false, false);
		SCR_FCASE = Factory.getVarAlphanum(SCR_SETTINGS, 4401, 1, false, null, null, null, "SCR-FCASE", false, false);
		SCR_FLAGS = Factory.getVarAlphanum(SCR_SETTINGS, 4402, 4, false, null, null, null, "SCR-FLAGS", false, false);
		SCR_CHRSET = Factory.getVarAlphanum(SCR_SETTINGS, 4406, 4, false, null, null, null, "SCR-CHRSET", false, false);
		SCR_JBDATE = Factory.getVarAlphanum(SCR_SETTINGS, 4410, 10, false, null, null, null, "SCR-JBDATE", false, false);
		SCR_SIGN = Factory.getVarDisplayAcu(SCR_SETTINGS, 4420, 1, false, null, null, null, "SCR-SIGN", false, 1, 0, false, false, false);
		SCR_STRNUL = Factory.getVarDisplayAcu(SCR_SETTINGS, 4421, 1, false, null, null, null, "SCR-STRNUL", false, 1, 0, false, false, false);
		SCR_MOC = Factory.getVarAlphanum(SCR_SETTINGS, 4422, 5, false, null, null, null, "SCR-MOC", false, false);
		SCR_READO = Factory.getVarDisplayAcu(SCR_SETTINGS, 4427, 1, false, null, null, null, "SCR-READO", false, 1, 0, false, false, false);
		SCR_TRACE = Factory.getVarDisplayAcu(SCR_SETTINGS, 4428, 1, false, null, null, null, "SCR-TRACE", false, 1, 0, false, false, false);
		SCR_SETTINGS_BK$0 = Factory.getMem(4429);
		// The same layout over its own buffer; SAVE_CHANGES and TV_SELCHANGE copy all 4429 bytes
		// of SCR-SETTINGS into it, and ABILITATION clears it field by field.
		SCR_SETTINGS_BK = Factory.getVarAlphanum(SCR_SETTINGS_BK$0, 0, 4429, false, null, null, null, "SCR-SETTINGS-BK", false, false);
		BAK_HOST = Factory.getVarAlphanum(SCR_SETTINGS_BK, 0, 32, false, null, null, null, "BAK-HOST", false, false);
		BAK_PORT = Factory.getVarAlphanum(SCR_SETTINGS_BK, 32, 5, false, null, null, null, "BAK-PORT", false, false);
		BAK_XFDDIR = Factory.getVarAlphanum(SCR_SETTINGS_BK, 37, 256, false, null, null, null, "BAK-XFDDIR", false, false);
		BAK_FPREF = Factory.getVarAlphanum(SCR_SETTINGS_BK, 293, 4098, false, null, null, null, "BAK-FPREF", false, false);
		BAK_FSUF = Factory.getVarAlphanum(SCR_SETTINGS_BK, 4391, 10, false, null, null, null, "BAK-FSUF", false, false);
		BAK_FCASE = Factory.getVarAlphanum(SCR_SETTINGS_BK, 4401, 1, false, null, null, null, "BAK-FCASE", false, false);
		BAK_FLAGS = Factory.getVarAlphanum(SCR_SETTINGS_BK, 4402, 4, false, null, null, null, "BAK-FLAGS", false, false);
		BAK_CHRSET = Factory.getVarAlphanum(SCR_SETTINGS_BK, 4406, 4, false, null, null, null, "BAK-CHRSET", false, false);
		BAK_JBDATE = Factory.getVarAlphanum(SCR_SETTINGS_BK, 4410, 10, false, null, null, null, "BAK-JBDATE", false, false);
		BAK_SIGN = Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4420, 1, false, null, null, null, "BAK-SIGN", false, 1, 0, false, false, false);
		BAK_STRNUL = Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4421, 1, false, null, null, null, "BAK-STRNUL", false, 1, 0, false, false, false);
		BAK_MOC = Factory.getVarAlphanum(SCR_SETTINGS_BK, 4422, 5, false, null, null, null, "BAK-MOC", false, false);
		BAK_READO = Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4427, 1, false, null, null, null, "BAK-READO", false, 1, 0, false, false, false);
		BAK_TRACE = Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4428, 1, false, null, null, null, "BAK-TRACE", false, 1, 0, false, false, false);
		// PROP-VALUE is compared over 4098 bytes from offset 0 of its own buffer.
		PROP_NAME$0 = Factory.getMem(32);
		// Gets the key name for registry reads and writes; the callers copy exactly 32 bytes of a
		// literal into it.
		PROP_NAME = Factory.getVarAlphanum(PROP_NAME$0, 0, 32, false, null, null, null, "PROP-NAME", false, false);
		PROP_VALUE$0 = Factory.getMem(4098);
		// Sized like DB-FPREF, the largest setting, so any field of a row fits.
		PROP_VALUE = Factory.getVarAlphanum(PROP_VALUE$0, 0, 4098, false, null, null, null, "PROP-VALUE", false, false);
		USR_RESPONSE$0 = Factory.getMem(1);
		// One digit for the message-box answer; the code tests 1, 2 and 3.
		USR_RESPONSE = Factory.getVarDisplayAcu(USR_RESPONSE$0, 0, 1, false, null, null, null, "USR-RESPONSE", false, 1, 0, false, false, false);
		KEY_STATUS$0 = Factory.getMem(5);
		// Five digits are enough for every value MAIN tests: 2, 27 and 1001 to 1006.
		KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS$0, 0, 5, false, null, null, null, "KEY-STATUS", false, 5, 0, false, false, false);
		FILE_STATUS$0 = Factory.getMem(2);
		// Two-character status after each INI file operation; LOAD_FROM_FILE tests "00" and "35".
		FILE_STATUS = Factory.getVarAlphanum(FILE_STATUS$0, 0, 2, false, null, null, null, "FILE-STATUS", false, false);
		H_TOOLS$0 = Factory.getMem(4);
		// The tool bar handle, set when MAIN displays the tool bar and then used to place S-TOOLS
		// into it.
		H_TOOLS = Factory.getVarObject(H_TOOLS$0, 0, 4, false, null, null, null, "H-TOOLS", false, 0, 0, false, false, false);
		LM_SCALE1$0 = Factory.getMem(4);
		// Object handle tied to the layout named LM-SCALE; MAIN gives it to the main window as its
		// layout manager.
		LM_SCALE1 = Factory.getVarObject(LM_SCALE1$0, 0, 4, false, null, null, null, "LM-SCALE1", false, 0, 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
		VAR_LAYOUT$0 = Factory.getMem(1);
		// Used only by the hidden terminal DISPLAY that MAIN runs after creating the window.
		VAR_LAYOUT = Factory.getVarAlphanum(VAR_LAYOUT$0, 0, 1, false, null, null, null, "VAR-LAYOUT", false, false);
		I$0 = Factory.getMem(4);
		// Four digits, enough for any position within the 256-byte file name that BROWSE_FOLDER
		// walks.
		I = Factory.getVarDisplayAcu(I$0, 0, 4, false, null, null, null, "I", false, 4, 0, false, false, false);
		// Bitmap and menu handles are signed: W$BITMAP gives a negative number when it fails.
		BMP_DB$0 = Factory.getMem(4);
		BMP_DB = Factory.getVarBinary(BMP_DB$0, 0, 4, false, null, null, null, "BMP-DB", false, 9, 0, true, false, false, false);
		BMP_FORM$0 = Factory.getMem(4);
		BMP_FORM = Factory.getVarBinary(BMP_FORM$0, 0, 4, false, null, null, null, "BMP-FORM", false, 9, 0, true, false, false, false);
		BMP_NEW$0 = Factory.getMem(4);
		BMP_NEW = Factory.getVarBinary(BMP_NEW$0, 0, 4, false, null, null, null, "BMP-NEW", false, 9, 0, true, false, false, false);
		BMP_SAVE$0 = Factory.getMem(4);
		BMP_SAVE = Factory.getVarBinary(BMP_SAVE$0, 0, 4, false, null, null, null, "BMP-SAVE", false, 9, 0, true, false, false, false);
		BMP_ABOUT$0 = Factory.getMem(4);
		BMP_ABOUT = Factory.getVarBinary(BMP_ABOUT$0, 0, 4, false, null, null, null, "BMP-ABOUT", false, 9, 0, true, false, false, false);
		BMP_DEL$0 = Factory.getMem(4);
		BMP_DEL = Factory.getVarBinary(BMP_DEL$0, 0, 4, false, null, null, null, "BMP-DEL", false, 9, 0, true, false, false, false);
		BMP_SETTINGS$0 = Factory.getMem(4);
		BMP_SETTINGS = Factory.getVarBinary(BMP_SETTINGS$0, 0, 4, false, null, null, null, "BMP-SETTINGS", false, 9, 0, true, false, false, false);
		BMP_REN$0 = Factory.getMem(4);
		BMP_REN = Factory.getVarBinary(BMP_REN$0, 0, 4, false, null, null, null, "BMP-REN", false, 9, 0, true, false, false, false);
		BMP_CON$0 = Factory.getMem(4);
		BMP_CON = Factory.getVarBinary(BMP_CON$0, 0, 4, false, null, null, null, "BMP-CON", false, 9, 0, true, false, false, false);
		FLG_BEGIN_ENTRY$0 = Factory.getMem(1);
		// Set to 1 only by the tree's begin-entry event; DISABLE_ACTIONS consumes it to also
		// disable the New actions.
		FLG_BEGIN_ENTRY = Factory.getVarDisplayAcu(FLG_BEGIN_ENTRY$0, 0, 1, false, null, null, null, "FLG-BEGIN-ENTRY", false, 1, 0, false, false, false);
		// Starts at 1, so that ABILITATION disables the actions when the list starts empty.
		CONTROLS_STATUS$0 = Factory.getMem(1);
		CONTROLS_STATUS = Factory.getVarDisplayAcu(CONTROLS_STATUS$0, 0, 1, false, $3$, null, null, "CONTROLS-STATUS", false, 1, 0, false, false, false);
		MAIN_MENU$0 = Factory.getMem(4);
		// Holds the menu bar after BUILD_MENUS; DISABLE_ACTIONS and ENABLE_ACTIONS switch its
		// items by id.
		MAIN_MENU = Factory.getVarBinary(MAIN_MENU$0, 0, 4, false, null, null, null, "MAIN-MENU", false, 9, 0, true, false, false, false);
		TREE_MENU$0 = Factory.getMem(4);
		// Holds the pop-up menu after BUILD_MENUS; TV names this variable as its POP-UP-MENU in
		// the constructor.
		TREE_MENU = Factory.getVarBinary(TREE_MENU$0, 0, 4, false, null, null, null, "TREE-MENU", false, 9, 0, true, false, false, false);
		TV_ITM$0 = Factory.getMem(4);
		// The tree item being handled: the new item in NEW_DATABASE, the selected item in
		// REMOVE_DATABASE and SAVE_CHANGES, the event item in TV_SELCHANGE.
		TV_ITM = Factory.getVarBinary(TV_ITM$0, 0, 4, false, null, null, null, "TV-ITM", false, 9, 0, true, false, false, false);
		NXT_TV_ITM$0 = Factory.getMem(4);
		// The item handle returned by NEXT-ITEM queries; 0 means there is no further item.
		NXT_TV_ITM = Factory.getVarBinary(NXT_TV_ITM$0, 0, 4, false, null, null, null, "NXT-TV-ITM", false, 9, 0, true, false, false, false);
		TV_ITMS$0 = Factory.getMem(5);
		// Count of items in the tree; ABILITATION tests it against 0 to switch the controls.
		TV_ITMS = Factory.getVarDisplayAcu(TV_ITMS$0, 0, 5, false, null, null, null, "TV-ITMS", false, 5, 0, false, false, false);
		DB_NEW_NAME$0 = Factory.getMem(32);
		// The text of an edited tree item; it is the candidate new name until it passes the
		// duplicate and blank checks.
		DB_NEW_NAME = Factory.getVarAlphanum(DB_NEW_NAME$0, 0, 32, false, null, null, null, "DB-NEW-NAME", false, false);
		DB_NAME_COMPARE$0 = Factory.getMem(32);
		// Holds the text of each other item while TV_EVENT looks for a duplicate name.
		DB_NAME_COMPARE = Factory.getVarAlphanum(DB_NAME_COMPARE$0, 0, 32, false, null, null, null, "DB-NAME-COMPARE", false, false);
		NEW_NAME_STATUS$0 = Factory.getMem(1);
		// Set to 1 when TV_EVENT finds another item with the same text; reset to 0 at the start of
		// each check.
		NEW_NAME_STATUS = Factory.getVarDisplayAcu(NEW_NAME_STATUS$0, 0, 1, false, null, null, null, "NEW-NAME-STATUS", false, 1, 0, false, false, false);
		TAB_LABEL$0 = Factory.getMem(32);
		// Label text for the single tab; UPDATE_TAB shows it.
		TAB_LABEL = Factory.getVarAlphanum(TAB_LABEL$0, 0, 32, false, null, null, null, "TAB-LABEL", false, false);
		TV_ENTRY_REASON$0 = Factory.getMem(1);
		// "N" when the edit follows NEW_DATABASE, "R" when it renames an existing item; TV_EVENT
		// adds a table row only for "N".
		TV_ENTRY_REASON = Factory.getVarAlphanum(TV_ENTRY_REASON$0, 0, 1, false, null, null, null, "TV-ENTRY-REASON", false, false);
		// The registry key handles hold HKEY_CURRENT_USER, 2147483649, so they take 10 digits.
		OPEN_KEY_HANDLE$0 = Factory.getMem(4);
		OPEN_KEY_HANDLE = Factory.getVarBinary(OPEN_KEY_HANDLE$0, 0, 4, false, null, null, null, "OPEN-KEY-HANDLE", false, 10, 0, false, false, false, false);
		SUBKEY_HANDLE$0 = Factory.getMem(4);
		SUBKEY_HANDLE = Factory.getVarBinary(SUBKEY_HANDLE$0, 0, 4, false, null, null, null, "SUBKEY-HANDLE", false, 10, 0, false, false, false, false);
		STATUS_CODE$0 = Factory.getMem(4);
		// Result of each registry call; 0 means success, and the enumeration loops stop on any
		// other value.
		STATUS_CODE = Factory.getVarBinary(STATUS_CODE$0, 0, 4, false, null, null, null, "STATUS-CODE", false, 9, 0, true, false, false, false);
		SUBKEY_NAME$0 = Factory.getMem(32);
		// The subkey name, 32 bytes like DB-NAME; REG_ENUM_KEY fills it when loading, and
		// SAVE_REGISTRY builds it from DB-NAME when saving.
		SUBKEY_NAME = Factory.getVarAlphanum(SUBKEY_NAME$0, 0, 32, false, null, null, null, "SUBKEY-NAME", false, false);
		NAME_SIZE$0 = Factory.getMem(4);
		// Passed by reference to REG_ENUM_KEY together with SUBKEY-NAME.
		NAME_SIZE = Factory.getVarBinary(NAME_SIZE$0, 0, 4, false, null, null, null, "NAME-SIZE", false, 9, 0, true, false, false, false);
		DATA_TYPE$0 = Factory.getMem(4);
		// Value type passed to the registry; both loading and saving set it to 1 before working on
		// a subkey.
		DATA_TYPE = Factory.getVarBinary(DATA_TYPE$0, 0, 4, false, null, null, null, "DATA-TYPE", false, 9, 0, true, false, false, false);
		DATA_SIZE$0 = Factory.getMem(4);
		// REG_QUERY sets it to the 4098-byte buffer length before a read; REG_SET sets it to the
		// counted length of the value before a write.
		DATA_SIZE = Factory.getVarBinary(DATA_SIZE$0, 0, 4, false, null, null, null, "DATA-SIZE", false, 9, 0, true, false, false, false);
		// Names the program for the GUI environment; call() sets it again on each entry.
		ScrFactory.getGUIEnviroment().setProgName("COBVUDBCCFG");
		// Tool bar: four bitmap buttons, a bar and the Test connection button. Each button ends the
		// accept with the exception value that MAIN tests: 1001 new, 2 rename, 1002 save, 1005
		// delete, 1006 test connection. The menu items carry the same values.
		S_TOOLS$0 = Factory.getMem(0);
		S_TOOLS = ScrFactory.getControl("S_TOOLS", null, null).setPrompt(true).endDeclaration();
		T_NEW = ScrFactory.getGUIPushButton("T_NEW", S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize($3$.theValue.floatValue(), $13$.theValue.floatValue()).setAtLine($3$.theValue.floatValue()).setAtColumn($3$.theValue.floatValue()).setTitle((CobolVar) $214$).setPrompt(true).setProp("BITMAP-HANDLE", BMP_NEW).setProp("BITMAP-NUMBER", (CobolVar) $3$).setProp("BITMAP-WIDTH", (CobolVar) $22$).setProp("EXCEPTION-VALUE", (CobolVar) $207$).endDeclaration();
		T_REN = ScrFactory.getGUIPushButton("T_REN", S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize($3$.theValue.floatValue(), $13$.theValue.floatValue()).setAtLine($3$.theValue.floatValue()).setAtColumn($14$.theValue.floatValue()).setTitle((CobolVar) $215$).setPrompt(true).setProp("BITMAP-HANDLE", BMP_REN).setProp("BITMAP-NUMBER", (CobolVar) $3$).setProp("BITMAP-WIDTH", (CobolVar) $22$).setProp("EXCEPTION-VALUE", (CobolVar) $12$).endDeclaration();
		T_SAVE = ScrFactory.getGUIPushButton("T_SAVE", S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize($3$.theValue.floatValue(), $13$.theValue.floatValue()).setAtLine($3$.theValue.floatValue()).setAtColumn($395$.theValue.floatValue()).setTitle((CobolVar) $216$).setPrompt(true).setProp("BITMAP-HANDLE", BMP_SAVE).setProp("BITMAP-NUMBER", (CobolVar) $3$).setProp("BITMAP-WIDTH", (CobolVar) $22$).setProp("EXCEPTION-VALUE", (CobolVar) $208$).endDeclaration();
		T_DEL = ScrFactory.getGUIPushButton("T_DEL", S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize($3$.theValue.floatValue(), $13$.theValue.floatValue()).setAtLine($3$.theValue.floatValue()).setAtColumn($20$.theValue.floatValue()).setTitle((CobolVar) $217$).setPrompt(true).setProp("BITMAP-HANDLE", BMP_DEL).setProp("BITMAP-NUMBER", (CobolVar) $3$).setProp("BITMAP-WIDTH", (CobolVar) $22$).setProp("EXCEPTION-VALUE", (CobolVar) $211$).endDeclaration();
		// A bar at column 14, between the Delete button and the Test connection button at column
		// 15.
		BAR = ScrFactory.getGUIBar("BAR", S_TOOLS).setLinesInCell(true).setSizesInCell(true).setSize($3$.theValue.floatValue(), $0$.theValue.floatValue()).setAtLine($3$.theValue.floatValue()).setAtColumn($36$.theValue.floatValue()).setPrompt(true).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize($3$.theValue.floatValue(), $13$.theValue.floatValue()).setAtLine($3$.theValue.floatValue()).setAtColumn($65$.theValue.floatValue()).setTitle((CobolVar) $394$).setPrompt(true).setProp("BITMAP-HANDLE", BMP_CON).setProp("BITMAP-NUMBER", (CobolVar) $3$).setProp("BITMAP-WIDTH", (CobolVar) $22$).setProp("EXCEPTION-VALUE", (CobolVar) $212$).endDeclaration();
		// The window is 35.5 lines by 110 columns: the database tree on the left, the tab on the
		// right. The tree runs TV-EVENT (paragraph 3) for its events and pops up TREE-MENU.
		MAIN_SCREEN$0 = Factory.getMem(0);
		MAIN_SCREEN = ScrFactory.getControl("MAIN_SCREEN", null, null).setPrompt(true).endDeclaration();
		TV = ScrFactory.getGUITreeView("TV", MAIN_SCREEN).setStyle("3-D").setLinesInCell(true).setSizesInCell(true).setSize($219$.num().floatValue(), $96$.theValue.floatValue()).setAtLine($213$.num().floatValue()).setAtColumn($213$.num().floatValue()).setPrompt(true).setEventProc(this, 3, 3, EVENT_STATUS).setProp("POP-UP-MENU", TREE_MENU).endDeclaration();
		TB_MAIN = ScrFactory.getGUITabControl("TB_MAIN", MAIN_SCREEN).setLinesInCell(true).setSizesInCell(true).setSize($219$.num().floatValue(), $221$.theValue.floatValue()).setAtLine($213$.num().floatValue()).setAtColumn($98$.theValue.floatValue()).setPrompt(true).endDeclaration();
		// The settings of the selected database, a group of MAIN-SCREEN shown over the tab. The
		// entry fields take at most the length of their SCR- field (Scr*LengthEval).
		SETTINGS_GROUP$0 = Factory.getMem(0);
		SETTINGS_GROUP = ScrFactory.getControl("SETTINGS_GROUP", MAIN_SCREEN, null).setPrompt(true).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", SETTINGS_GROUP).setLinesInCell(true).setSizesInCell(true).setSize($224$.num().floatValue(), $225$.theValue.floatValue()).setAtLine($262$.num().floatValue()).setAtColumn($223$.theValue.floatValue()).setTitle((CobolVar) $226$).setPrompt(true).endDeclaration();
		LB_HOST = ScrFactory.getGUILabel("LB_HOST", SETTINGS_GROUP).setAtLine($222$.num().floatValue()).setAtColumn($100$.theValue.floatValue()).setTitle((CobolVar) $227$).setPrompt(true).endDeclaration();
		EF_HOST = ScrFactory.getGUIEntryField("EF_HOST", SETTINGS_GROUP).setStyle("3-D").setSizesInCell(true).setSizes($96$.theValue.floatValue()).setAtLine($222$.num().floatValue()).setAtColumn($228$.theValue.floatValue()).setPrompt(true).setUsing(SCR_HOST, "NO_TABLE").setProp("MAX-TEXT", new ScrHostLengthEval(this)).endDeclaration();
		LB_PORT = ScrFactory.getGUILabel("LB_PORT", SETTINGS_GROUP).setAtLine($222$.num().floatValue()).setAtColumn($229$.theValue.floatValue()).setTitle((CobolVar) $230$).setPrompt(true).endDeclaration();
		// Port field 8 columns wide at column 62, on the host line.
		EF_PORT = ScrFactory.getGUIEntryField("EF_PORT", SETTINGS_GROUP).setStyle("3-D").setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtLine($222$.num().floatValue()).setAtColumn($231$.theValue.floatValue()).setPrompt(true).setUsing(SCR_PORT, "NO_TABLE").setProp("MAX-TEXT", new ScrPortLengthEval(this)).endDeclaration();
		LB_PREF = ScrFactory.getGUILabel("LB_PREF", SETTINGS_GROUP).setAtLine($18$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setTitle((CobolVar) $232$).setPrompt(true).endDeclaration();
		// Prefix field 69.5 columns wide at column 35, so it ends at 104.5, inside the frame's 24
		// + 83 = 107.
		EF_PREF = ScrFactory.getGUIEntryField("EF_PREF", SETTINGS_GROUP).setStyle("3-D").setSizesInCell(true).setSizes($233$.num().floatValue()).setAtLine($18$.theValue.floatValue()).setAtColumn($228$.theValue.floatValue()).setPrompt(true).setUsing(SCR_FPREF, "NO_TABLE").setProp("MAX-TEXT", new ScrFprefLengthEval(this)).endDeclaration();
		LB_SUFF = ScrFactory.getGUILabel("LB_SUFF", SETTINGS_GROUP).setAtLine($33$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setTitle((CobolVar) $235$).setPrompt(true).endDeclaration();
		EF_SUFF = ScrFactory.getGUIEntryField("EF_SUFF", SETTINGS_GROUP).setStyle("3-D").setSizesInCell(true).setSizes($236$.num().floatValue()).setAtLine($33$.theValue.floatValue()).setAtColumn($228$.theValue.floatValue()).setPrompt(true).setUsing(SCR_FSUF, "NO_TABLE").setProp("MAX-TEXT", new ScrFsufLengthEval(this)).endDeclaration();
		FRAME$1 = ScrFactory.getGUIFrame("FRAME$1", SETTINGS_GROUP).setLinesInCell(true).setSizesInCell(true).setSize($222$.num().floatValue(), $225$.theValue.floatValue()).setAtLine($36$.theValue.floatValue()).setAtColumn($223$.theValue.floatValue()).setTitle((CobolVar) $237$).setPrompt(true).endDeclaration();
		LB_EFD = ScrFactory.getGUILabel("LB_EFD", SETTINGS_GROUP).setAtLine($236$.num().floatValue()).setAtColumn($100$.theValue.floatValue()).setTitle((CobolVar) $238$).setPrompt(true).endDeclaration();
		EF_EFD = ScrFactory.getGUIEntryField("EF_EFD", SETTINGS_GROUP).setStyle("3-D").setSizesInCell(true).setSizes($66$.theValue.floatValue()).setAtLine($236$.num().floatValue()).setAtColumn($228$.theValue.floatValue()).setPrompt(true).setUsing(SCR_XFDDIR, "NO_TABLE").setProp("MAX-TEXT", new ScrXfddirLengthEval(this)).endDeclaration();
		// The "..." button, 4 columns at column 101, ends the ACCEPT with 1004, which MAIN handles
		// with BROWSE_FOLDER.
		PB_EFFD = ScrFactory.getGUIPushButton("PB_EFFD", SETTINGS_GROUP).setStyle("SELF-ACT").setSizesInCell(true).setSizes($14$.theValue.floatValue()).setAtLine($236$.num().floatValue()).setAtColumn($239$.theValue.floatValue()).setTitle((CobolVar) $240$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $210$).endDeclaration();
		FRAME$2 = ScrFactory.getGUIFrame("FRAME$2", SETTINGS_GROUP).setLinesInCell(true).setSizesInCell(true).setSize($20$.theValue.floatValue(), $225$.theValue.floatValue()).setAtLine($97$.theValue.floatValue()).setAtColumn($223$.theValue.floatValue()).setTitle((CobolVar) $241$).setPrompt(true).endDeclaration();
		CK_ASNN = ScrFactory.getGUICheckBox("CK_ASNN", SETTINGS_GROUP).setAtLine($242$.num().floatValue()).setAtColumn($100$.theValue.floatValue()).setTitle((CobolVar) $243$).setPrompt(true).setUsing(SCR_STRNUL, "NO_TABLE").endDeclaration();
		CK_SIGN = ScrFactory.getGUICheckBox("CK_SIGN", SETTINGS_GROUP).setAtLine($244$.num().floatValue()).setAtColumn($100$.theValue.floatValue()).setTitle((CobolVar) $245$).setPrompt(true).setUsing(SCR_SIGN, "NO_TABLE").endDeclaration();
		CK_RO = ScrFactory.getGUICheckBox("CK_RO", SETTINGS_GROUP).setAtLine($246$.num().floatValue()).setAtColumn($100$.theValue.floatValue()).setTitle((CobolVar) $247$).setPrompt(true).setUsing(SCR_READO, "NO_TABLE").endDeclaration();
		CK_TRC = ScrFactory.getGUICheckBox("CK_TRC", SETTINGS_GROUP).setAtLine($248$.num().floatValue()).setAtColumn($100$.theValue.floatValue()).setTitle((CobolVar) $249$).setPrompt(true).setUsing(SCR_TRACE, "NO_TABLE").endDeclaration();
		LB_CASE = ScrFactory.getGUILabel("LB_CASE", SETTINGS_GROUP).setAtLine($250$.num().floatValue()).setAtColumn($251$.theValue.floatValue()).setTitle((CobolVar) $252$).setPrompt(true).endDeclaration();
		// Drop lists have a fixed item set that INIT_SCR adds; the value lands in the bound SCR-
		// field.
		CB_CASE = ScrFactory.getGUIComboBox("CB_CASE", SETTINGS_GROUP).setStyle("DROP-LIST").setLinesInCell(true).setSizesInCell(true).setSize($16$.theValue.floatValue(), $36$.theValue.floatValue()).setAtLine($250$.num().floatValue()).setAtColumn($253$.theValue.floatValue()).setPrompt(true).setUsing(SCR_FCASE, "NO_TABLE").endDeclaration();
		LB_CHRS = ScrFactory.getGUILabel("LB_CHRS", SETTINGS_GROUP).setAtLine($250$.num().floatValue()).setAtColumn($254$.theValue.floatValue()).setTitle((CobolVar) $255$).setPrompt(true).endDeclaration();
		CB_CHRS = ScrFactory.getGUIComboBox("CB_CHRS", SETTINGS_GROUP).setStyle("DROP-LIST").setLinesInCell(true).setSizesInCell(true).setSize($16$.theValue.floatValue(), $20$.theValue.floatValue()).setAtLine($250$.num().floatValue()).setAtColumn($256$.theValue.floatValue()).setPrompt(true).setUsing(SCR_CHRSET, "NO_TABLE").endDeclaration();
		LB_FLAG = ScrFactory.getGUILabel("LB_FLAG", SETTINGS_GROUP).setAtLine($257$.num().floatValue()).setAtColumn($251$.theValue.floatValue()).setTitle((CobolVar) $258$).setPrompt(true).endDeclaration();
		CB_FLAG = ScrFactory.getGUIComboBox("CB_FLAG", SETTINGS_GROUP).setStyle("DROP-LIST").setLinesInCell(true).setSizesInCell(true).setSize($16$.theValue.floatValue(), $36$.theValue.floatValue()).setAtLine($257$.num().floatValue()).setAtColumn($253$.theValue.floatValue()).setPrompt(true).setUsing(SCR_FLAGS, "NO_TABLE").endDeclaration();
		LB_MOC = ScrFactory.getGUILabel("LB_MOC", SETTINGS_GROUP).setAtLine($259$.num().floatValue()).setAtColumn($251$.theValue.floatValue()).setTitle((CobolVar) $260$).setPrompt(true).endDeclaration();
		EF_MOC = ScrFactory.getGUIEntryField("EF_MOC", SETTINGS_GROUP).setStyle("3-D").setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtLine($259$.num().floatValue()).setAtColumn($253$.theValue.floatValue()).setPrompt(true).setUsing(SCR_MOC, "NO_TABLE").setProp("MAX-TEXT", new ScrMocLengthEval(this)).endDeclaration();
		LB_JBD = ScrFactory.getGUILabel("LB_JBD", SETTINGS_GROUP).setAtLine($261$.num().floatValue()).setAtColumn($251$.theValue.floatValue()).setTitle((CobolVar) $263$).setPrompt(true).endDeclaration();
		EF_JBD = ScrFactory.getGUIEntryField("EF_JBD", SETTINGS_GROUP).setStyle("3-D").setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtLine($261$.num().floatValue()).setAtColumn($254$.theValue.floatValue()).setPrompt(true).setUsing(SCR_JBDATE, "NO_TABLE").setProp("MAX-TEXT", new ScrJbdateLengthEval(this)).endDeclaration();
		PB_SAVE = ScrFactory.getGUIPushButton("PB_SAVE", SETTINGS_GROUP).setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtLine($396$.num().floatValue()).setAtColumn($256$.theValue.floatValue()).setTitle((CobolVar) $264$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $208$).endDeclaration();
		// File section: the settings file, read and written a line at a time.
		file$INI = Factory.getFileLineSeq8bit("INI", 1024, INI, 0, false);
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, $0$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/*--------------------------------------
	*  literal constants
	*/
	static final PicX $306$;
	static final PicX $393$;
	
	// literals, assigned in the static initializer
	static final PicX $334$;
	static final NumericVar $239$;

	/* Literals, initialized elsewhere in the class */
	static final PicX $320$;
	static final PicX $227$;
	static final PicX $379$;
	static final PicX $350$;
	static final PicX $260$;
	static final PicX $341$;
	static final PicX $357$;
	static final PicX $300$;
	static final PicX $275$;
	static final PicX $329$;
	static final PicX $367$;
	static final PicX $299$;
	static final NumericVar $72$;
	static final PicX $214$;
	static final PicX $360$;
	static final PicX $337$;
	static final PicX $351$;
	static final PicX $240$;
	static final PicX $226$;
	static final PicX $376$;
	static final NumericVar $212$;
	static final NumericVar $211$;
	static final NumericVar $210$;
	static final PicX $348$;
	static final NumericVar $209$;
	static final NumericVar $208$;
	static final PicX $293$;
	static final NumericVar $207$;
	static final NumericVar $127$;
	static final PicX $380$;
	static final PicX $373$;
	static final LiteralAll $305$;
	static final NumericVar $126$;
	static final NumericVar $125$;
	static final PicX $381$;
	static final NumericVar $213$;
	static final NumericVar $291$;
	static final NumericVar $159$;
	static final PicX $312$;
	static final NumericVar $219$;
	static final PicX $216$;
	static final NumericVar $90$;
	static final PicX $340$;
	static final PicX $353$;
	static final NumericVar $256$;
	static final PicX $325$;
	static final PicX $258$;
	static final PicX $294$;
	static final PicX $366$;
	static final PicX $324$;
	static final PicX $287$;
	static final PicX $318$;
	static final PicX $205$;
	static final PicX $377$;
	static final PicX $263$;
	static final NumericVar $234$;
	static final PicX $283$;
	static final PicX $369$;
	static final PicX $296$;
	static final PicX $265$;
	static final NumericVar $145$;
	static final PicX $243$;
	static final NumericVar $144$;
	static final NumericVar $224$;
	static final NumericVar $221$;
	static final PicX $215$;
	static final NumericVar $254$;
	static final PicX $363$;
	static final NumericVar $225$;
	static final PicX $264$;
	static final PicX $391$;
	static final PicX $249$;
	static final PicX $58$;
	static final PicX $335$;
	static final PicX $238$;
	static final PicX $355$;
	static final PicX $274$;
	static final PicX $269$;
	static final PicX $272$;
	static final PicX $368$;
	static final PicX $322$;
	static final PicX $282$;
	static final PicX $356$;
	static final PicX $278$;
	static final PicX $354$;
	static final PicX $281$;
	static final PicX $218$;
	static final PicX $232$;
	static final PicX $332$;
	static final PicX $55$;
	static final PicX $304$;
	static final PicX $217$;
	static final PicX $339$;
	static final PicX $204$;
	static final NumericVar $248$;
	static final NumericVar $261$;
	static final PicX $295$;
	static final NumericVar $246$;
	static final NumericVar $259$;
	static final NumericVar $253$;
	static final PicX $372$;
	static final PicX $301$;
	static final PicX $352$;
	static final NumericVar $66$;
	static final NumericVar $244$;
	static final NumericVar $231$;
	static final NumericVar $257$;
	static final PicX $267$;
	static final PicX $371$;
	static final NumericVar $242$;
	static final PicX $336$;
	static final NumericVar $250$;
	static final PicX $303$;
	static final PicX $271$;
	static final PicX $56$;
	static final PicX $280$;
	static final PicX $290$;
	static final NumericVar $229$;
	static final PicX $247$;
	static final NumericVar $251$;
	static final PicX $310$;
	static final PicX $361$;
	static final PicX $252$;
	static final PicX $288$;
	static final PicX $285$;
	static final PicX $50$;
	static final PicX $346$;
	static final PicX $388$;
	static final PicX $266$;
	static final PicX $384$;
	static final PicX $298$;
	static final PicX $358$;
	static final PicX $319$;
	static final PicX $342$;
	static final NumericVar $222$;
	static final PicX $370$;
	static final PicX $284$;
	static final PicX $286$;
	static final NumericVar $262$;
	static final PicX $359$;
	static final PicX $362$;
	static final PicX $316$;
	static final PicX $311$;
	static final PicX $331$;
	static final PicX $57$;
	static final PicX $255$;
	static final PicX $326$;
	static final NumericVar $228$;
	static final NumericVar $104$;
	static final NumericVar $220$;
	static final PicX $315$;
	static final PicX $230$;
	static final PicX $387$;
	static final NumericVar $236$;
	static final PicX $51$;
	static final PicX $392$;
	static final PicX $321$;
	static final PicX $375$;
	static final NumericVar $102$;
	static final NumericVar $101$;
	static final NumericVar $100$;
	static final PicX $52$;
	static final NumericVar $223$;
	static final NumericVar $233$;
	static final PicX $237$;
	static final NumericVar $98$;
	static final PicX $365$;
	static final NumericVar $97$;
	static final NumericVar $96$;
	static final PicX $297$;
	static final PicX $383$;
	static final PicX $327$;
	static final PicX $317$;
	static final PicX $302$;
	static final PicX $49$;
	static final PicX $389$;
	static final PicX $241$;
	static final NumericVar $19$;
	static final PicX $382$;
	static final NumericVar $18$;
	static final NumericVar $16$;
	static final PicX $385$;
	static final NumericVar $14$;
	static final NumericVar $13$;
	static final NumericVar $12$;
	static final PicX $235$;
	static final PicX $390$;
	static final PicX $323$;
	static final NumericVar $3$;
	static final NumericVar $0$;
	static final PicX $54$;
	static final PicX $309$;
	static final PicX $53$;
	static final NumericVar $106$;
	static final PicX $308$;
	static final NumericVar $95$;
	static final NumericVar $22$;
	static final NumericVar $65$;
	static final PicX $307$;
	static final NumericVar $36$;
	static final PicX $270$;
	static final NumericVar $33$;
	static final NumericVar $20$;
	static final PicX $344$;
	static final PicX $245$;
	static final PicX $59$;
	static final PicX $378$;
	static final PicX $268$;
	static final PicX $386$;
	static final PicX $333$;
	static final NumericVar $292$;
	static final PicX $206$;
	static final PicX $343$;
	static final PicX $276$;
	static final PicX $394$;
	static final NumericVar $395$;
	static final NumericVar $396$;


    static {
        try {
            // A NoSuchMethodError here is ignored, so a runtime without this check still loads the
            // class.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
        $306$ = Factory.getStrLiteral(" ");
        $393$ = Factory.getStrLiteral("Release 2014 R1");
        $334$ = Factory.getStrLiteral("35");
        $239$ = Factory.getNumLiteral(101L, 3, 0, false);
        $320$ = Factory.getStrLiteral("CblFlags");
        $227$ = Factory.getStrLiteral("Server");
        $379$ = Factory.getStrLiteral("exception=0");
        $350$ = Factory.getStrLiteral("Hostname=");
        $260$ = Factory.getStrLiteral("Max Open Cache");
        $341$ = Factory.getStrLiteral("]");
        $357$ = Factory.getStrLiteral("CharSet=");
        $300$ = Factory.getStrLiteral("OEM");
        $275$ = Factory.getStrLiteral("colormap.high");
        $329$ = Factory.getStrLiteral("Software\\Veryant\\UDBC");
        $367$ = Factory.getStrLiteral("&Rename Database");
        $299$ = Factory.getStrLiteral("ANSI");
        $72$ = Factory.getNumLiteral(256L, 3, 0, false);
        $214$ = Factory.getStrLiteral("New Database");
        $360$ = Factory.getStrLiteral("StringsNotNull=");
        $337$ = Factory.getStrLiteral(" on ");
        $351$ = Factory.getStrLiteral("Port=");
        $240$ = Factory.getStrLiteral("...");
        $226$ = Factory.getStrLiteral("FileServer settings");
        $376$ = Factory.getStrLiteral("\\");
        $212$ = Factory.getNumLiteral(1006L, 4, 0, false);
        $211$ = Factory.getNumLiteral(1005L, 4, 0, false);
        $210$ = Factory.getNumLiteral(1004L, 4, 0, false);
        $348$ = Factory.getStrLiteral("Error writing registry");
        $209$ = Factory.getNumLiteral(1003L, 4, 0, false);
        $208$ = Factory.getNumLiteral(1002L, 4, 0, false);
        $293$ = Factory.getStrLiteral("velteRa UDBC Configuration Tool");
        $207$ = Factory.getNumLiteral(1001L, 4, 0, false);
        $127$ = Factory.getNumLiteral(16394L, 5, 0, false);
        $380$ = Factory.getStrLiteral("exception=1005");
        $373$ = Factory.getStrLiteral("EFD Dictionaries (*.xml)|*.xml");
        // A figurative literal of repeated zero bytes; the code uses it as a filler that the
        // INSPECT and STRING steps swap with spaces and use as a delimiter.
        $305$ = Factory.getAllLiteral(new byte[]{0});
        $126$ = Factory.getNumLiteral(16393L, 5, 0, false);
        $125$ = Factory.getNumLiteral(16392L, 5, 0, false);
        $381$ = Factory.getStrLiteral("hostname");
        // Numeric literals take a digit count and a scale, so 12 with scale 1 is 1.2, and 355 with
        // scale 1 is 35.5.
        $213$ = Factory.getNumLiteral(12L, 1, 1, false);
        $291$ = Factory.getNumLiteral(355L, 2, 1, false);
        $159$ = Factory.getNumLiteral(16428L, 5, 0, false);
        $312$ = Factory.getStrLiteral("1900/01/01");
        $219$ = Factory.getNumLiteral(335L, 2, 1, false);
        $216$ = Factory.getStrLiteral("Save Changes");
        $90$ = Factory.getNumLiteral(-1L, 1, 0, false);
        $340$ = Factory.getStrLiteral("[");
        $353$ = Factory.getStrLiteral("FilePrefix=");
        $256$ = Factory.getNumLiteral(94L, 2, 0, false);
        $325$ = Factory.getStrLiteral("MaxOpenCache");
        $258$ = Factory.getStrLiteral("Comp. Opt.");
        $294$ = Factory.getStrLiteral("Save changes?");
        $366$ = Factory.getStrLiteral("&New Database");
        $324$ = Factory.getStrLiteral("StringsNotNull");
        $287$ = Factory.getStrLiteral("ren.png");
        $318$ = Factory.getStrLiteral("FileSuffix");
        $205$ = Factory.getStrLiteral("N");
        $377$ = Factory.getStrLiteral("\"");
        $263$ = Factory.getStrLiteral("Julian Base Date [YYYY/MM/DD]");
        $234$ = Factory.getNumLiteral(125L, 2, 1, false);
        $283$ = Factory.getStrLiteral("save.png");
        $369$ = Factory.getStrLiteral("&Delete Database");
        $296$ = Factory.getStrLiteral("0:Default");
        $265$ = Factory.getStrLiteral("strip-trailing-spaces");
        $145$ = Factory.getNumLiteral(16412L, 5, 0, false);
        $243$ = Factory.getStrLiteral("Allowing Strings Not Null");
        $144$ = Factory.getNumLiteral(16411L, 5, 0, false);
        $224$ = Factory.getNumLiteral(105L, 2, 1, false);
        $221$ = Factory.getNumLiteral(87L, 2, 0, false);
        $215$ = Factory.getStrLiteral("Rename Database");
        $254$ = Factory.getNumLiteral(86L, 2, 0, false);
        $363$ = Factory.getStrLiteral("SqlTrace=");
        $225$ = Factory.getNumLiteral(83L, 2, 0, false);
        $264$ = Factory.getStrLiteral("&Save");
        $391$ = Factory.getStrLiteral("Error returned:");
        $249$ = Factory.getStrLiteral("Sql Trace");
        $58$ = Factory.getStrLiteral("Windows 8");
        $335$ = Factory.getStrLiteral("/.udbc.ini");
        $238$ = Factory.getStrLiteral("EFD Dir.");
        $355$ = Factory.getStrLiteral("FileCase=");
        $274$ = Factory.getStrLiteral("colormap.default");
        $269$ = Factory.getStrLiteral("font.default");
        $272$ = Factory.getStrLiteral("27");
        $368$ = Factory.getStrLiteral("&Save Changes");
        $322$ = Factory.getStrLiteral("JulianBaseDate");
        $282$ = Factory.getStrLiteral("new.png");
        $356$ = Factory.getStrLiteral("CblFlags=");
        $278$ = Factory.getStrLiteral("user.home");
        $354$ = Factory.getStrLiteral("FileSuffix=");
        $281$ = Factory.getStrLiteral("form.png");
        $218$ = Factory.getStrLiteral("About");
        $232$ = Factory.getStrLiteral("File Prefix");
        $332$ = Factory.getStrLiteral("/etc/udbc.ini");
        $55$ = Factory.getStrLiteral("Windows 7");
        $304$ = Factory.getStrLiteral("-Dcn");
        $217$ = Factory.getStrLiteral("Delete Database");
        $339$ = Factory.getStrLiteral("L");
        $204$ = Factory.getStrLiteral(" ");
        $248$ = Factory.getNumLiteral(287L, 2, 1, false);
        $261$ = Factory.getNumLiteral(285L, 2, 1, false);
        $295$ = Factory.getStrLiteral("Settings");
        $246$ = Factory.getNumLiteral(267L, 2, 1, false);
        $259$ = Factory.getNumLiteral(265L, 2, 1, false);
        $253$ = Factory.getNumLiteral(68L, 2, 0, false);
        $372$ = Factory.getStrLiteral("&About");
        $301$ = Factory.getStrLiteral("-Dca");
        $352$ = Factory.getStrLiteral("EfdDirectory=");
        $66$ = Factory.getNumLiteral(64L, 2, 0, false);
        $244$ = Factory.getNumLiteral(247L, 2, 1, false);
        $231$ = Factory.getNumLiteral(62L, 2, 0, false);
        $257$ = Factory.getNumLiteral(245L, 2, 1, false);
        $267$ = Factory.getStrLiteral("file.status");
        $371$ = Factory.getStrLiteral("&Help");
        $242$ = Factory.getNumLiteral(227L, 2, 1, false);
        $336$ = Factory.getStrLiteral("file error: ");
        $250$ = Factory.getNumLiteral(225L, 2, 1, false);
        $303$ = Factory.getStrLiteral("-Dcm");
        $271$ = Factory.getStrLiteral("quit_mode");
        $56$ = Factory.getStrLiteral("WINDOWS");
        $280$ = Factory.getStrLiteral("database.png");
        $290$ = Factory.getStrLiteral("Label.font");
        $229$ = Factory.getNumLiteral(57L, 2, 0, false);
        $247$ = Factory.getStrLiteral("Read Only");
        $251$ = Factory.getNumLiteral(53L, 2, 0, false);
        $310$ = Factory.getStrLiteral("No");
        $361$ = Factory.getStrLiteral("MaxOpenCache=");
        $252$ = Factory.getStrLiteral("File Case");
        $288$ = Factory.getStrLiteral("lightning.png");
        $285$ = Factory.getStrLiteral("del.png");
        $50$ = Factory.getStrLiteral("Windows 98");
        $346$ = Factory.getStrLiteral("udbc.ini backup failed: ");
        $388$ = Factory.getStrLiteral("Remote file.index:");
        $266$ = Factory.getStrLiteral("1");
        $384$ = Factory.getStrLiteral("com.veltera.io.DynamicRemote");
        $298$ = Factory.getStrLiteral("2:Upper");
        $358$ = Factory.getStrLiteral("JulianBaseDate=");
        $319$ = Factory.getStrLiteral("FileCase");
        $342$ = Factory.getStrLiteral("=");
        $222$ = Factory.getNumLiteral(45L, 1, 1, false);
        $370$ = Factory.getStrLiteral("&Exit");
        $284$ = Factory.getStrLiteral("about.png");
        $286$ = Factory.getStrLiteral("settings.png");
        $262$ = Factory.getNumLiteral(25L, 1, 1, false);
        $359$ = Factory.getStrLiteral("SignedIndex=");
        $362$ = Factory.getStrLiteral("ReadOnly=");
        $316$ = Factory.getStrLiteral("EfdDirectory");
        $311$ = Factory.getStrLiteral("0");
        $331$ = Factory.getStrLiteral("Error reading registry");
        $57$ = Factory.getStrLiteral("Windows Se");
        $255$ = Factory.getStrLiteral("Charset");
        $326$ = Factory.getStrLiteral("ReadOnly");
        $228$ = Factory.getNumLiteral(35L, 2, 0, false);
        $104$ = Factory.getNumLiteral(30L, 2, 0, false);
        $220$ = Factory.getNumLiteral(305L, 2, 1, false);
        $315$ = Factory.getStrLiteral("Hostname");
        $230$ = Factory.getStrLiteral("Port");
        $387$ = Factory.getStrLiteral(new byte[]{13, 10, 13, 10});
        $236$ = Factory.getNumLiteral(155L, 2, 1, false);
        $51$ = Factory.getStrLiteral("Windows Me");
        $392$ = Factory.getStrLiteral(new byte[]{10});
        $321$ = Factory.getStrLiteral("CharSet");
        $375$ = Factory.getStrLiteral("/");
        $102$ = Factory.getNumLiteral(28L, 2, 0, false);
        $101$ = Factory.getNumLiteral(27L, 2, 0, false);
        $100$ = Factory.getNumLiteral(26L, 2, 0, false);
        $52$ = Factory.getStrLiteral("Windows 20");
        $223$ = Factory.getNumLiteral(24L, 2, 0, false);
        $233$ = Factory.getNumLiteral(695L, 2, 1, false);
        $237$ = Factory.getStrLiteral("EFD Dictionaries");
        $98$ = Factory.getNumLiteral(22L, 2, 0, false);
        $365$ = Factory.getStrLiteral("&File");
        $97$ = Factory.getNumLiteral(21L, 2, 0, false);
        $96$ = Factory.getNumLiteral(20L, 2, 0, false);
        $297$ = Factory.getStrLiteral("1:Lower");
        $383$ = Factory.getStrLiteral("file.index");
        $327$ = Factory.getStrLiteral("SqlTrace");
        $317$ = Factory.getStrLiteral("FilePrefix");
        $302$ = Factory.getStrLiteral("-Dci");
        $49$ = Factory.getStrLiteral("Windows 95");
        $389$ = Factory.getStrLiteral(new byte[]{13, 10});
        $241$ = Factory.getStrLiteral("Advanced settings");
        $19$ = Factory.getNumLiteral(9L, 1, 0, false);
        $382$ = Factory.getStrLiteral("fileserver.port");
        $18$ = Factory.getNumLiteral(8L, 1, 0, false);
        $16$ = Factory.getNumLiteral(6L, 1, 0, false);
        $385$ = Factory.getStrLiteral("file.index.version");
        $14$ = Factory.getNumLiteral(4L, 1, 0, false);
        $13$ = Factory.getNumLiteral(3L, 1, 0, false);
        $12$ = Factory.getNumLiteral(2L, 1, 0, false);
        $235$ = Factory.getStrLiteral("File Suffix");
        $390$ = Factory.getStrLiteral("Connection failed!");
        $323$ = Factory.getStrLiteral("SignedIndex");
        $3$ = Factory.getNumLiteral(1L, 1, 0, false);
        $0$ = Factory.getNumLiteral(0L, 1, 0, false);
        $54$ = Factory.getStrLiteral("Windows Vi");
        $309$ = Factory.getStrLiteral("Yes");
        $53$ = Factory.getStrLiteral("Windows XP");
        $106$ = Factory.getNumLiteral(19L, 2, 0, false);
        $308$ = Factory.getStrLiteral(" ?");
        $95$ = Factory.getNumLiteral(17L, 2, 0, false);
        $22$ = Factory.getNumLiteral(16L, 2, 0, false);
        $65$ = Factory.getNumLiteral(15L, 2, 0, false);
        $307$ = Factory.getStrLiteral("Are you sure to delete ");
        $36$ = Factory.getNumLiteral(14L, 2, 0, false);
        $270$ = Factory.getStrLiteral("Verdana-08");
        $33$ = Factory.getNumLiteral(11L, 2, 0, false);
        $20$ = Factory.getNumLiteral(10L, 2, 0, false);
        $344$ = Factory.getStrLiteral(".bak");
        $245$ = Factory.getStrLiteral("Signed Index");
        $59$ = Factory.getStrLiteral("Windows 8.");
        $378$ = Factory.getStrLiteral("key.delete");
        $268$ = Factory.getStrLiteral("com.veltera.io.FileStatus85");
        $386$ = Factory.getStrLiteral("Connection successful!");
        $333$ = Factory.getStrLiteral("00");
        $292$ = Factory.getNumLiteral(110L, 3, 0, false);
        $206$ = Factory.getStrLiteral("R");
        $343$ = Factory.getStrLiteral(".ini");
        $276$ = Factory.getStrLiteral("colormap.low");
        $394$ = Factory.getStrLiteral("Test connection");
        $395$ = Factory.getNumLiteral(7L, 1, 0, false);
        $396$ = Factory.getNumLiteral(325L, 2, 1, false);
    }

    /**
     * Hands off to the INI file's stream; call() runs it in its finally block, and the stopping
     * paths run it before throwing StopRunException.
     */
    public void finalize() {
        ((DataStream) file$INI).finalize();
    }

    /**
     * Calls getMemory on each listed working-storage item, which covers most items but not the INI
     * record or the special registers.
     */
    public void syncMemory() {
        SYSTEM_INFORMATION.getMemory();
        EVENT_STATUS.getMemory();
        SCREEN_CONTROL.getMemory();
        MENU_HANDLE.getMemory();
        SUB_HANDLE_1.getMemory();
        OPENSAVE_DATA.getMemory();
        USER_HOME.getMemory();
        INI_FILE.getMemory();
        INI_FILE_BK.getMemory();
        FVER.getMemory();
        LABEL_FONT.getMemory();
        DB_IDX.getMemory();
        DB_SETTINGS.getMemory();
        SCR_SETTINGS.getMemory();
        SCR_SETTINGS_BK.getMemory();
        PROP_NAME.getMemory();
        PROP_VALUE.getMemory();
        USR_RESPONSE.getMemory();
        KEY_STATUS.getMemory();
        FILE_STATUS.getMemory();
        H_TOOLS.getMemory();
        LM_SCALE1.getMemory();
        VAR_LAYOUT.getMemory();
        I.getMemory();
        BMP_DB.getMemory();
        BMP_FORM.getMemory();
        BMP_NEW.getMemory();
        BMP_SAVE.getMemory();
        BMP_ABOUT.getMemory();
        BMP_DEL.getMemory();
        BMP_SETTINGS.getMemory();
        BMP_REN.getMemory();
        BMP_CON.getMemory();
        FLG_BEGIN_ENTRY.getMemory();
        CONTROLS_STATUS.getMemory();
        MAIN_MENU.getMemory();
        TREE_MENU.getMemory();
        TV_ITM.getMemory();
        NXT_TV_ITM.getMemory();
        TV_ITMS.getMemory();
        DB_NEW_NAME.getMemory();
        DB_NAME_COMPARE.getMemory();
        NEW_NAME_STATUS.getMemory();
        TAB_LABEL.getMemory();
        TV_ENTRY_REASON.getMemory();
        OPEN_KEY_HANDLE.getMemory();
        SUBKEY_HANDLE.getMemory();
        STATUS_CODE.getMemory();
        SUBKEY_NAME.getMemory();
        NAME_SIZE.getMemory();
        DATA_TYPE.getMemory();
        DATA_SIZE.getMemory();
    }

    public Object call(Object[] cobolArgs) {
        // Compares velteraVersion and velteraRequired with the running runtime before any work.
        Version.checkVersion(this);
        // Only when the program was called without main setting gArgs: each non-null argument is
        // converted with toString, null entries stay null, and the array is shared through
        // Factory.
        if (gArgs == null && cobolArgs != null) {
            gArgs = new String[cobolArgs.length];
            for (int i__ = 0; i__ < cobolArgs.length; i__++) {
                if (cobolArgs[i__] != null) {
                    gArgs[i__] = cobolArgs[i__].toString();
                }
            }
            Factory.get().gArgs = gArgs;
        }
        ScrFactory.getGUIEnviroment().setProgName("COBVUDBCCFG");
        try {
            // Starts at section 1; MAIN never returns normally, so the fall-through to later
            // sections is not reached from here.
            perform(1, 28);
        } catch (GobackException gotoe__) {
            if (gotoe__.getReturnValue() != null)
                return gotoe__.getReturnValue();
        } finally {
            // Runs even when StopRunException leaves through here, so the INI stream is finalized
            // on every exit from call().
            finalize();
        }
        // Reached only after a GOBACK without a value.
        return RETURN_CODE;
    }

    // Runs sections starting at the given one, falling through to the next until exitAt is reached.
    public void perform(int section,int exitAt)
    {
        // The loop repeats only after a GotoException; a normal pass or an ExitSectionException
        // ends it.
        boolean looping=true;
        while (looping)
        {
            try
            {
                switch (section)
                {
                    // A case that does not match exitAt falls through to the next section, so
                    // perform(5,7) would run NEW_DATABASE, REMOVE_DATABASE and DB_TO_SCR in order;
                    // the value a section returns is stored in section but does not steer the
                    // fall-through.
                    case 1:
                        section=MAIN();
                        if (exitAt == 1)
                        {
                            // Clearing looping before continue makes the while test fail, so
                            // continue leaves the loop here.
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
                        // After section 28 there is nothing left to fall into.
                        break;
                    default:
                        break;
                }
                // Ends the loop after a section run with an exitAt beyond 28, or with an unknown
                // section number.
                looping=false;
            }
            catch (GotoException gotoExc)
            {
                // Restarts the switch at the section named by the GO TO, keeping the same exitAt.
                section=gotoExc.parNum;
            }
            catch (ExitSectionException exitExc)
            {
                // An EXIT SECTION ends the whole perform and not just the current section.
                looping=false;
            }
        }
    }

    public void declaratives(int section,int exitAt)
      throws GotoException
    {
        // The INI file's error handlers; the file code calls declaratives(1,2) after recording
        // FILE-STATUS on a CobolIOException.
        boolean looping=true;
        while (looping)
        {
            try
            {
                switch (section)
                {
                    // For (1,2) both handlers run, each returning 0, and the exitAt check after
                    // the second one leaves the loop through continue, so the caller goes on with
                    // FILE-STATUS as recorded.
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
                // Reached only when the range is not ended by exitAt, for example with an unknown
                // section; it then ends the run with RETURN-CODE.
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
        // Empty handler: it only returns 0, so the I/O error takes effect only through
        // FILE-STATUS.
        return 0;
    }

    private final int declarative$INI_1()
      throws GotoException
    {
        // Second empty handler of the same range.
        return 0;
    }

    private final int MAIN()
      throws GotoException
    {
        // Sets runtime properties for the run: strip-trailing-spaces to 1, file.status to the
        // FileStatus85 class, font.default to Verdana-08 and quit_mode to 27.
        Factory.setEnv($265$.toString(), $266$.toString());
        Factory.setEnv($267$.toString(), $268$.toString());
        Factory.setEnv($269$.toString(), $270$.toString());
        Factory.setEnv($271$.toString(), $272$.toString());
        try
        {
            // Removes the three colormap properties so the window uses no colour maps from the
            // configuration.
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{
                  $274$.byVal()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{
                  $275$.byVal()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{
                  $276$.byVal()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        try
        {
            // Fills USER-HOME with the user.home property, which LOAD_FROM_FILE needs when
            // /etc/udbc.ini is missing.
            RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[]{
                  $278$.byVal(),
                  USER_HOME.byRef()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        // Must run before the Windows test, which reads only the OPERATING-SYSTEM part of this
        // block.
        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        // The same set of 11 names decides the storage in REMOVE_DATABASE and SAVE_CHANGES, so
        // loading and saving always use the same place.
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
            // Windows: the list comes from subkeys of the tool's registry key.
            LOAD_FROM_REGISTRY();
        }
        else
        {
            // Any other system: the list comes from the INI file.
            LOAD_FROM_FILE();
        }
        // Loads each PNG as a bitmap strip with W$BITMAP; the handles must exist before
        // BUILD_MENUS, INIT_SCR and the tool bar display, which all use them.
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
            // Fetches the look-and-feel's Label.font into LABEL-FONT.
            RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{
                  $3$.byVal(),
                  $290$.byVal(),
                  LABEL_FONT.byRef()}));
        }
        catch (CallOverflowException callExc)
        {
            throw new WrapperException(callExc);
        }
        // Holds the GUI environment's lock while the main window is configured and displayed.
        synchronized (ScrFactory.getGUIEnviroment())
        {
            // Window of 35.5 lines by 110 columns that can be resized but not below that size,
            // titled with $293$ and scaled through LM-SCALE1.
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
        // A hidden DISPLAY without advancing, run once before the menus and controls are added.
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay(VAR_LAYOUT)
          .setVisible(false)
          .setNoadvancing(true));
        // Runs before MAIN-SCREEN is displayed, so TREE-MENU already holds the handle that TV uses
        // as its pop-up menu.
        BUILD_MENUS();
        // Creates the tool bar area and stores its handle in H-TOOLS.
        ScrFactory.getGUIDisplayToolBar()
          .setHandle(H_TOOLS)
          .endDisplay();
        // Displays the button group S-TOOLS inside the tool bar identified by H-TOOLS.
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(S_TOOLS, H_TOOLS),H_TOOLS)
          .endDisplay();
        ScrFactory.getGUIEnviroment().display(MAIN_SCREEN)
          .endDisplay();
        // Fills controls that are already on screen, so it must follow the MAIN-SCREEN display.
        INIT_SCR();
        // Each pass runs one ACCEPT and handles the KEY-STATUS it ends with; only the Exit branch
        // breaks out.
        do
        {
            try
            {
                CobolRecordAccept gra_accept=null;
                do
                {
                    // One round of ACCEPT on MAIN-SCREEN; tree events run TV_EVENT during this
                    // call.
                    gra_accept=CobolGUIEnvironment.manageAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                        ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(
                            KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                            null, MAIN_SCREEN, true, null, gra_accept, false), true, false);
                    // When the event procedure has left EVENT-ACTION at 2, the response and
                    // exception handling for this round are skipped.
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
                // Keeps accepting until the runtime reports the ACCEPT finished, for example by a
                // button with an exception value.
                while (ScrFactory.getGUIEnviroment().isAcceptTerminated(
                    KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS,
                    null, gra_accept, true)==false
                );
            }
            catch (AcceptException acceptEx)
            {
            }
            // 2 comes from the Rename button or menu item; it is ignored while the list is empty,
            // CONTROLS-STATUS 0.
            if (KEY_STATUS.theValue.compareTo($12$.theValue) == 0)
            {
                if (CONTROLS_STATUS.compareTo($3$) == 0)
                {
                    // "R" tells the edit handler in TV_EVENT to rename the row in place rather
                    // than add one.
                    $206$.moveTo(TV_ENTRY_REASON);
                    // Sends ACTION $104$ (30) to the tree, the same request NEW_DATABASE and the
                    // item-activated event send to start editing an item.
                    ScrFactory.getGUIEnviroment().modifyControl(TV)
                      .modifyProp(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $104$)
                      .endModify();
                }
            }
            else if (KEY_STATUS.theValue.compareTo($209$.theValue) == 0)
            {
                // 1003 comes from the About menu item.
                ABOUT();
            }
            else if (KEY_STATUS.theValue.compareTo($210$.theValue) == 0)
            {
                // 1004 comes from the "..." button beside the directory field.
                BROWSE_FOLDER();
            }
            else if (KEY_STATUS.theValue.compareTo($207$.theValue) == 0)
            {
                // 1001 comes from the New button or menu items; it works even with an empty list.
                NEW_DATABASE();
            }
            else if (KEY_STATUS.theValue.compareTo($211$.theValue) == 0)
            {
                // 1005 comes from the Delete button or menu items, or from the Delete key while
                // ENABLE_ACTIONS has it set to 1005.
                if (CONTROLS_STATUS.compareTo($3$) == 0)
                {
                    REMOVE_DATABASE();
                }
            }
            else if (KEY_STATUS.theValue.compareTo($208$.theValue) == 0)
            {
                // Compares SCR-SETTINGS as it stands with the last saved copy; only a difference
                // in one of the 4429 bytes leads to the question.
                if (Factory.cmp(SCR_SETTINGS.getMemory(), 0, SCR_SETTINGS_BK.getMemory(), 0, 4429) != 0)
                {
                    ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($294$).toString()).setType($14$).show(USR_RESPONSE);
                    // Answer 1 saves; any other answer leaves the data unsaved and returns to the
                    // ACCEPT.
                    if (USR_RESPONSE.theValue.lnUnscValue == $3$.theValue.lnUnscValue)
                    {
                        SAVE_CHANGES();
                    }
                }
            }
            else if (KEY_STATUS.theValue.compareTo($212$.theValue) == 0)
            {
                // 1006 comes from the Test connection button.
                TEST_CONNECTION();
            }
            else if (KEY_STATUS.theValue.compareTo($101$.theValue) == 0)
            {
                // 27 comes from the Exit menu item; the screen values are read back first so edits
                // made since the last ACCEPT are part of the compare.
                CURRENT_SCREEN_VALUES();
                // With no change the loop ends at once; with changes the user chooses.
                if (Factory.cmp(SCR_SETTINGS.getMemory(), 0, SCR_SETTINGS_BK.getMemory(), 0, 4429) != 0)
                {
                    ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($294$).toString()).setType($14$).show(USR_RESPONSE);
                    // Answer 1 saves and ends; answer 2 ends without saving; answer 3 changes
                    // nothing, so the loop goes back to the ACCEPT.
                    if (USR_RESPONSE.theValue.compareTo($3$.theValue) == 0)
                    {
                        SAVE_CHANGES();
                        break;
                    }
                    else if (USR_RESPONSE.theValue.compareTo($12$.theValue) == 0)
                    {
                        // Leaves the loop with the changes unsaved.
                        break;
                    }
                    else if (USR_RESPONSE.theValue.compareTo($13$.theValue) == 0)
                    {
                    }
                }
                else
                {
                    // Nothing changed, so the program ends without asking.
                    break;
                }
            }
        }
        while (null == null);
        // Clears KEY-STATUS before the INI stream is finalized and the run stops with RETURN-CODE.
        KEY_STATUS.setZero();
        finalize();
        // MAIN always ends here or in a routine that stops the run, so it never returns to
        // perform.
        throw new StopRunException(RETURN_CODE.toint());
    }

    private final int INIT_SCR()
      throws GotoException
    {
        // Adds the single tab labelled "Settings" with the settings bitmap; UPDATE_TAB later
        // replaces it to change the label.
        ScrFactory.getGUIEnviroment().modifyControl(TB_MAIN)
          .modifyProp("TAB-TO-ADD", $295$)
          .modifyProp("BITMAP-HANDLE", BMP_SETTINGS)
          .endModify();
        // File case choices "0:Default", "1:Lower" and "2:Upper"; INIT_DB_DATA uses "0" as the
        // default case.
        ScrFactory.getGUIEnviroment().modifyControl(CB_CASE)
          .modifyProp("ITEM-TO-ADD", $296$)
          .modifyProp("ITEM-TO-ADD", $297$)
          .modifyProp("ITEM-TO-ADD", $298$)
          .endModify();
        // Charset choices ANSI and OEM; ANSI is the default in INIT_DB_DATA.
        ScrFactory.getGUIEnviroment().modifyControl(CB_CHRS)
          .modifyProp("ITEM-TO-ADD", $299$)
          .modifyProp("ITEM-TO-ADD", $300$)
          .endModify();
        // Flag choices -Dca, -Dci, -Dcm and -Dcn, each exactly the 4 bytes of SCR-FLAGS; -Dca is
        // the default.
        ScrFactory.getGUIEnviroment().modifyControl(CB_FLAG)
          .modifyProp("ITEM-TO-ADD", $301$)
          .modifyProp("ITEM-TO-ADD", $302$)
          .modifyProp("ITEM-TO-ADD", $303$)
          .modifyProp("ITEM-TO-ADD", $304$)
          .endModify();
        // MASS-UPDATE 1 groups the item additions below until it is set back to 0.
        ScrFactory.getGUIEnviroment().modifyControl(TV)
          .modifyProp("MASS-UPDATE", $3$)
          .endModify();
        // Rows are numbered from 1; with DB-COUNT 0 the loop adds no item and TV-ITMS stays as it
        // was.
        $3$.moveTo(DB_IDX);
        while (DB_IDX.tolong() <= DB_COUNT.tolong())
        {
            // Adds each row as a top-level item with the database bitmap and stores the row number
            // in HIDDEN-DATA, the link that every later lookup reads back.
            ScrFactory.getGUIEnviroment().modifyControl(TV)
              .modifyProp("PARENT", $0$)
              .modifyProp("ITEM-TO-ADD", DB_NAME.at(DB_IDX.num().intValue()))
              .modifyProp("BITMAP-HANDLE", BMP_DB)
              .modifyProp("HIDDEN-DATA", DB_IDX)
              .modifyProp("HAS-CHILDREN", $0$)
              .endModify();
            // TV-ITMS counts the items added, which ABILITATION needs to decide whether the
            // controls are usable.
            TV_ITMS.addToMe(1L);
            DB_IDX.addToMe(1L);
        }
        // Ends the grouped update, so the tree shows all new items at once.
        ScrFactory.getGUIEnviroment().modifyControl(TV)
          .modifyProp("MASS-UPDATE", $0$)
          .endModify();
        // With CONTROLS-STATUS starting at 1, an empty list is switched to the disabled state
        // here, and a filled one keeps its actions enabled.
        ABILITATION();
        return 0;
    }


	/**
	 * User Code TV_EVENT
	 */
	private final int TV_EVENT() throws GotoException {
		// Determine event type and respond accordingly
		if(EVENT_TYPE.num().compareTo($125$.theValue)==0){
			// The flag makes DISABLE_ACTIONS also disable New while an item is being edited;
			// DISABLE_ACTIONS clears it again.
			FLG_BEGIN_ENTRY.set(1L);
			// Disable all action buttons
			DISABLE_ACTIONS();

		}else{
			// The edit-finished event: the edited text is checked, then stored as the row's name.
			if(EVENT_TYPE.num().compareTo($126$.theValue)==0){
				// Item edited, determine item added or changed
				//
				// Retrieve the item list index for the selected item
				ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
				// Retrieve the item text for the selected item
				ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("ITEM-TEXT",DB_NEW_NAME).endInquire();
				// Initialize name validity status
				$0$.moveTo(NEW_NAME_STATUS);
				// Validate the item text
				ScrFactory.getGUIEnviroment().modifyControl(TV).modifyPropGiving("NEXT-ITEM",NXT_TV_ITM).modifyProp("NEXT-ITEM",$18$).endModify();
				// Walks the tree items one by one: the first query with $18$ gives the starting
				// item, each later query with $13$ gives the next one, until 0.
				while(null==null){
					// Make sure it is not the selected item
					if(NXT_TV_ITM.theValue.lnUnscValue!=EVENT_DATA_2.tolong()){
						// Compare name of each item with the name retrieved
						ScrFactory.getGUIEnviroment().inquireControl(TV.at(NXT_TV_ITM.theValue.intValue())).getProp("ITEM-TEXT",DB_NAME_COMPARE).endInquire();
						// Compares all 32 bytes, so names differing only in trailing spaces are
						// equal, while case differences count.
						if(Factory.cmp(DB_NAME_COMPARE.getMemory(),0,DB_NEW_NAME.getMemory(),0,32)==0){
							// Name already in use, exit loop
							$3$.moveTo(NEW_NAME_STATUS);
							// A duplicate was found, so the search stops early.
							break;
						}
					}
					// Retrieve next item
					ScrFactory.getGUIEnviroment().modifyControl(TV.at(NXT_TV_ITM.theValue.intValue())).modifyPropGiving("NEXT-ITEM",NXT_TV_ITM).modifyProp("NEXT-ITEM",$13$).endModify();
					// 0 means no further item, so the walk ends after the last one.
					if(NXT_TV_ITM.theValue.lnUnscValue==$0$.theValue.lnUnscValue){
						// Ends the walk with NEW-NAME-STATUS still 0 when no duplicate exists.
						break;
					}
				}
				// Check new name status or Blank name
				if(Factory.cmp(DB_NEW_NAME.getMemory(),0,32,$204$.getMemory(),0,1)==0||NEW_NAME_STATUS.compareTo($3$)==0){
					// Invalid Entry, setup to stop event
					$14$.moveTo(EVENT_ACTION);
				}else{
					// Check for New entry
					if(TV_ENTRY_REASON.compareTo($205$)==0){
						// New database add a new corresponding index to the list
						DB_IDX.set(DB_COUNT.tolong()+$3$.theValue.lnUnscValue,0,false,false);
						// Initialise new list item
						INIT_DB_DATA();
						// Perform the movement of values from list to screen
						DB_TO_SCR();
						// Display system setting screen
						ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
						// Assign the database index to the new item
						ScrFactory.getGUIEnviroment().modifyControl(TV.at(EVENT_DATA_2.num().intValue())).modifyProp("HIDDEN-DATA",DB_IDX).endModify();
					}
					// Update database name text
					DB_NEW_NAME.moveTo(DB_NAME.at(DB_IDX.num().intValue()));
					// Update tab label
					System.arraycopy(DB_NEW_NAME.getMemory(),0,TAB_LABEL.getMemory(),0,32);
					// A new item gets row DB-COUNT + 1, for example row 4 when 3 rows exist, and
					// that number is put into the item's HIDDEN-DATA before SAVE_CHANGES, which
					// reads DB-IDX back from the selected item's HIDDEN-DATA.
					UPDATE_TAB();
					// Update Database List
					SAVE_CHANGES();
					// Enable pushbutton
					ENABLE_ACTIONS();
				}
			}else{
				// The event that ends an edit without a stored name: actions come back, and an
				// item still blank is removed.
				if(EVENT_TYPE.num().compareTo($127$.theValue)==0){
					// Re-enable PB
					ENABLE_ACTIONS();
					// Retrieve the item list index and text for the selected item
					ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
					// The text decides below whether the item is removed.
					ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue())).getProp("ITEM-TEXT",DB_NEW_NAME).endInquire();
					// A 32-byte name compared with a single space is equal only when the whole
					// name is blank, the state NEW_DATABASE leaves a new item in.
					if(Factory.cmp(DB_NEW_NAME.getMemory(),0,32,$204$.getMemory(),0,1)==0){
						// Only remove blank items
						ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp("ITEM-TO-DELETE",EVENT_DATA_2).endModify();
						// Keeps TV-ITMS equal to the items in the tree after the delete.
						TV_ITMS.subFromMe(1L);
						// Deleting the only item brings the count to 0, and ABILITATION then
						// disables the controls.
						ABILITATION();
					}
				}else{
					// The event before the selection moves: unsaved screen changes are offered for
					// saving first.
					if(EVENT_TYPE.num().compareTo($144$.theValue)==0){
						// Ask to save current changes
						CURRENT_SCREEN_VALUES();
						// The same 4429-byte compare as in MAIN decides whether to ask.
						if(Factory.cmp(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4429)!=0){
							// The answer to "Save changes?" lands in USR-RESPONSE.
							ScrFactory.getGUIMessageBox().setText(""+$294$).setType($14$).show(USR_RESPONSE);
							// Answer 1 saves the row of the item still selected, since
							// SAVE_CHANGES reads it from the tree.
							if(USR_RESPONSE.theValue.compareTo($3$.theValue)==0){
								SAVE_CHANGES();
							}else{
								if(USR_RESPONSE.theValue.compareTo($12$.theValue)==0){
									// Answer 2 sets EVENT-ACTION to 2 without saving.
									$12$.moveTo(EVENT_ACTION);
								}else{
									if(USR_RESPONSE.theValue.compareTo($13$.theValue)==0){
										// Answer 3 sets EVENT-ACTION to 4, the same value used to
										// reject an invalid name.
										$14$.moveTo(EVENT_ACTION);
									}
								}
							}
						}
					}else{
						// The selection-changed event: the new item handle comes in EVENT-DATA-2.
						if(EVENT_TYPE.num().compareTo($145$.theValue)==0){
							// TV change behaviour
							EVENT_DATA_2.moveTo(TV_ITM);
							// TV_SELCHANGE reads the item from TV-ITM, so TV-ITM must be set
							// first.
							TV_SELCHANGE();
						}else{
							// Item activated, the same path as the Rename key in MAIN.
							if(EVENT_TYPE.num().compareTo($159$.theValue)==0){
								// Respond to item activated
								$206$.moveTo(TV_ENTRY_REASON);
								// Start editing item
								ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$104$).endModify();
							}
						}
					}
				}
			}
		}
		// Unlisted event types change nothing.
		return 0;
	}


	/**
	 * User Code TV_SELCHANGE
	 */
	private final int TV_SELCHANGE() throws GotoException {
		// Tree View selection change
		// Retrieve the database index for selected item
		ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
		// Row 0 and a name equal to the zero-byte filler are skipped, so such an item leaves the
		// screen as it was.
		if(DB_IDX.tolong()!=$0$.theValue.lnUnscValue&&DB_NAME.at(DB_IDX.num().intValue()).compareTo($305$)!=0){
			// Perform the movement of values from file to screen
			DB_TO_SCR();
			// Display the new settings
			ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
			// Store the current settings
			System.arraycopy(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4429);
			// Extract the name associated to the selected item
			DB_NAME.at(DB_IDX.num().intValue()).moveTo(TAB_LABEL);
			// Update tab name
			UPDATE_TAB();
		}
		// Returns 0 like every section routine; callers ignore it.
		return 0;
	}


	/**
	 * User Code NEW_DATABASE
	 */
	private final int NEW_DATABASE() throws GotoException {
		// Add a database item to the list
			ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp("PARENT",$0$).modifyPropGiving("ITEM-TO-ADD",TV_ITM).modifyProp("ITEM-TO-ADD",$306$).modifyProp("BITMAP-HANDLE",BMP_DB).endModify();
		// The new item is counted before ABILITATION so that a first item enables the controls.
		TV_ITMS.addToMe(1L);
		// With the list going from 0 to 1 items this enables the settings and actions.
		ABILITATION();
		// Activate new item for editing routines
		ScrFactory.getGUIEnviroment().modifyControl(TV).modifyUsing(TV_ITM,"NO_TABLE").endModify();
		// "N" makes the edit handler add a table row for this item once it has a valid name.
		$205$.moveTo(TV_ENTRY_REASON);
		// Starts editing the new item; a valid name adds the row, and a blank one leaves the item
		// to be removed by the end-edit event.
		ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$104$).endModify();
		return 0;
	}


	/**
	 * User Code REMOVE_DATABASE
	 */
	private final int REMOVE_DATABASE() throws GotoException {
		// Remove a database item from the list
			// Obtain the current selected treeview item
			ScrFactory.getGUIEnviroment().inquireControl(TV).getUsing(TV_ITM,"NO_TABLE").endInquire();
			// Converts the selected item's handle into its row number.
			ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
		
		// The question names the row, "Are you sure to delete <name> ?".
		ScrFactory.getGUIMessageBox().setText(""+$307$+DB_NAME.at(DB_IDX.num().intValue())+$308$).setType($14$).show(USR_RESPONSE);
		// Only answer 1 deletes; any other answer returns with nothing changed.
		if(USR_RESPONSE.theValue.lnUnscValue==$3$.theValue.lnUnscValue){
			// Nullify the database name to denote it is not available for use
			DB_NAME.at(DB_IDX.num().intValue()).setSpace();
			// Remove the information from the registry or database file
			if(OPERATING_SYSTEM.compareTo($49$)!=0&&OPERATING_SYSTEM.compareTo($50$)!=0&&OPERATING_SYSTEM.compareTo($51$)!=0&&OPERATING_SYSTEM.compareTo($52$)!=0&&OPERATING_SYSTEM.compareTo($53$)!=0&&OPERATING_SYSTEM.compareTo($54$)!=0&&OPERATING_SYSTEM.compareTo($56$)!=0&&OPERATING_SYSTEM.compareTo($55$)!=0&&OPERATING_SYSTEM.compareTo($57$)!=0&&OPERATING_SYSTEM.compareTo($58$)!=0&&OPERATING_SYSTEM.compareTo($59$)!=0){
				// The negated Windows test: every name failing it saves to the file, and the
				// others to the registry, the same split as in MAIN and SAVE_CHANGES.
				SAVE_FILE();
			}else{
				SAVE_REGISTRY();
			}
			// Select the next TV item
			ScrFactory.getGUIEnviroment().modifyControl(TV.at(TV_ITM.theValue.intValue())).modifyPropGiving("NEXT-ITEM",NXT_TV_ITM).modifyProp("NEXT-ITEM",$16$).endModify();
			// The first neighbour query uses $16$; when that gives 0 the query is repeated with
			// $13$, so the selection moves to an item on the other side.
			if(NXT_TV_ITM.theValue.lnUnscValue==$0$.theValue.lnUnscValue){
				ScrFactory.getGUIEnviroment().modifyControl(TV.at(TV_ITM.theValue.intValue())).modifyPropGiving("NEXT-ITEM",NXT_TV_ITM).modifyProp("NEXT-ITEM",$13$).endModify();
			}
			// The item is deleted after its neighbour is found, because the neighbour query needs
			// the item to still exist.
			ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp("ITEM-TO-DELETE",TV_ITM).endModify();
			// The blanked row stays in DB-SETTINGS and DB-COUNT; only the tree item and TV-ITMS
			// go, and the savers skip rows with a blank name.
			TV_ITMS.subFromMe(1L);
			ABILITATION();
			// When no item is left, ABILITATION has already cleared and disabled the screen.
			if(NXT_TV_ITM.theValue.lnUnscValue!=$0$.theValue.lnUnscValue){
				// Selects the neighbour and then loads its settings the same way a selection
				// change does.
				ScrFactory.getGUIEnviroment().modifyControl(TV).modifyUsing(NXT_TV_ITM,"NO_TABLE").endModify();
				NXT_TV_ITM.moveTo(TV_ITM);
				// TV_SELCHANGE reads the item from TV-ITM, which was just set to the neighbour.
				TV_SELCHANGE();
			}
		}
		return 0;
	}


	/**
	 * User Code DB_TO_SCR
	 */
	private final int DB_TO_SCR() throws GotoException {
		// Move current database values to screen fields
		DB_HOST.at(DB_IDX.num().intValue()).moveTo(SCR_HOST);
		// The text settings are moved one by one, since the row and the screen copy are laid out
		// differently: the row has DB-NAME in front and 3-byte switches.
		DB_PORT.at(DB_IDX.num().intValue()).moveTo(SCR_PORT);
		DB_XFDDIR.at(DB_IDX.num().intValue()).moveTo(SCR_XFDDIR);
		DB_FPREF.at(DB_IDX.num().intValue()).moveTo(SCR_FPREF);
		DB_FSUF.at(DB_IDX.num().intValue()).moveTo(SCR_FSUF);
		DB_FCASE.at(DB_IDX.num().intValue()).moveTo(SCR_FCASE);
		DB_FLAGS.at(DB_IDX.num().intValue()).moveTo(SCR_FLAGS);
		DB_CHRSET.at(DB_IDX.num().intValue()).moveTo(SCR_CHRSET);
		DB_JBDATE.at(DB_IDX.num().intValue()).moveTo(SCR_JBDATE);
		// Assign check boxes
		if(DB_SIGN.at(DB_IDX.num().intValue()).compareTo($309$)==0){
			// Check boxes hold 1 for "Yes" and 0 for anything else, so a stored "No", blank or
			// other value all show unchecked.
			SCR_SIGN.set(1L);
		}else{
			SCR_SIGN.setZero();
		}
		if(DB_STRNUL.at(DB_IDX.num().intValue()).compareTo($309$)==0){
			SCR_STRNUL.set(1L);
		}else{
			SCR_STRNUL.setZero();
		}
		// Max open cache lies among the switches, so it is moved between them.
		DB_MOC.at(DB_IDX.num().intValue()).moveTo(SCR_MOC);
		if(DB_READO.at(DB_IDX.num().intValue()).compareTo($309$)==0){
			SCR_READO.set(1L);
		}else{
			SCR_READO.setZero();
		}
		if(DB_TRACE.at(DB_IDX.num().intValue()).compareTo($309$)==0){
			SCR_TRACE.set(1L);
		}else{
			SCR_TRACE.setZero();
		}
		return 0;
	}


	/**
	 * User Code SCR_TO_DB
	 */
	private final int SCR_TO_DB() throws GotoException {
		// Move current screen values to database
			SCR_HOST.moveTo(DB_HOST.at(DB_IDX.num().intValue()));
		
			// Moves the screen values into the row at DB-IDX; the caller must set DB-IDX first, as
			// SAVE_CHANGES does.
			SCR_PORT.moveTo(DB_PORT.at(DB_IDX.num().intValue()));
		
			SCR_XFDDIR.moveTo(DB_XFDDIR.at(DB_IDX.num().intValue()));
		
			SCR_FPREF.moveTo(DB_FPREF.at(DB_IDX.num().intValue()));
		
			SCR_FSUF.moveTo(DB_FSUF.at(DB_IDX.num().intValue()));
		
			SCR_FCASE.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
		
			SCR_FLAGS.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
		
			SCR_CHRSET.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
		
			SCR_JBDATE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
		// Check box values
		if(SCR_SIGN.tolong()==$3$.theValue.lnUnscValue){
			// A check box value of 1 stores "Yes", any other value "No", so the row always holds
			// one of the two words.
			$309$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		}else{
			$310$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		}
		if(SCR_STRNUL.tolong()==$3$.theValue.lnUnscValue){
			$309$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		}else{
			$310$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		}
		
			// Moved among the switch tests, as in DB_TO_SCR.
			SCR_MOC.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
		// The same 1 to "Yes", otherwise "No" rule for read-only and trace.
		if(SCR_READO.tolong()==$3$.theValue.lnUnscValue){
			$309$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		}else{
			$310$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		}
		if(SCR_TRACE.tolong()==$3$.theValue.lnUnscValue){
			$309$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		}else{
			$310$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		}
		return 0;
	}


	/**
	 * User Code CURRENT_SCREEN_VALUES
	 */
	private final int CURRENT_SCREEN_VALUES() throws GotoException {
		// Determine Current screen settings
			ScrFactory.getGUIEnviroment().inquireControl(EF_HOST).getUsing(SCR_HOST,"NO_TABLE").endInquire();
		
			// Each INQUIRE copies the control's current value into its SCR- field, so the compare
			// with SCR-SETTINGS-BK sees edits not yet moved there.
			ScrFactory.getGUIEnviroment().inquireControl(EF_PORT).getUsing(SCR_PORT,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_EFD).getUsing(SCR_XFDDIR,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_PREF).getUsing(SCR_FPREF,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_SUFF).getUsing(SCR_FSUF,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(EF_JBD).getUsing(SCR_JBDATE,"NO_TABLE").endInquire();
		// Retrieve check box values
			ScrFactory.getGUIEnviroment().inquireControl(CK_ASNN).getUsing(SCR_STRNUL,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CK_SIGN).getUsing(SCR_SIGN,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CK_RO).getUsing(SCR_READO,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CK_TRC).getUsing(SCR_TRACE,"NO_TABLE").endInquire();
		// Retrieve combo box list selected values
			ScrFactory.getGUIEnviroment().inquireControl(CB_CASE).getUsing(SCR_FCASE,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CB_FLAG).getUsing(SCR_FLAGS,"NO_TABLE").endInquire();
		
			ScrFactory.getGUIEnviroment().inquireControl(CB_CHRS).getUsing(SCR_CHRSET,"NO_TABLE").endInquire();
		
			// The max open cache field is read last; every control bound to SCR-SETTINGS is
			// covered, so all 4429 bytes are current.
			ScrFactory.getGUIEnviroment().inquireControl(EF_MOC).getUsing(SCR_MOC,"NO_TABLE").endInquire();
		// Returns 0 like every section routine.
		return 0;
	}


	/**
	 * User Code INIT_DB_DATA
	 */
	private final int INIT_DB_DATA() throws GotoException {
		// Initialise database item data
		DB_HOST.at(DB_IDX.num().intValue()).setSpace();
		// Blanks the free-text settings of row DB-IDX.
		DB_PORT.at(DB_IDX.num().intValue()).setSpace();
		DB_XFDDIR.at(DB_IDX.num().intValue()).setSpace();
		DB_FPREF.at(DB_IDX.num().intValue()).setSpace();
		DB_FSUF.at(DB_IDX.num().intValue()).setSpace();
		DB_MOC.at(DB_IDX.num().intValue()).setSpace();
		// The coded settings get their defaults: case "0", flags "-Dca", charset "ANSI", date
		// "1900/01/01", Signed "No", StringsNotNull "No", ReadOnly "Yes" and trace "No".
		$311$.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
		$301$.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
		$299$.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
		$312$.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
		$310$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		$310$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		// SAVE_REGISTRY and SAVE_FILE write a setting only when it differs from these defaults,
		// for example ReadOnly only when it is "No", so the defaults here and the tests there must
		// stay in step.
		$309$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		$310$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		return 0;
	}


	/**
	 * Loads each subkey under the tool's key as one row, using the key name as the database name
	 * and its values as settings.
	 */
	private final int LOAD_FROM_REGISTRY() throws GotoException {
		// Opens or creates the tool's key and leaves its handle in OPEN-KEY-HANDLE for the
		// enumeration.
		this.REG_OPEN();
		// Subkeys are enumerated by the same number that becomes their row number.
		$3$.moveTo(DB_IDX);
		// one subkey per database; stops when REG_ENUM_KEY reports no more keys
		while ($3$.theValue.lnUnscValue != $12$.theValue.lnUnscValue) {
			// The loop condition compares 1 with 2 and so is always true; the loop ends only at
			// the break below.
			try {
				((CobolVar)Factory.call("REG_ENUM_KEY",null,new CobolVar[]{OPEN_KEY_HANDLE.byRef(),DB_IDX.byRef(),SUBKEY_NAME.byRef(),NAME_SIZE.byRef()})).moveTo(STATUS_CODE);
			} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
			// Any non-zero status, including running out of subkeys, ends the load.
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				break;
			}
			// Opens the subkey just named; its handle in SUBKEY-HANDLE is what REG_QUERY reads
			// from.
			try {
				((CobolVar)Factory.call("REG_OPEN_KEY",null,new CobolVar[]{OPEN_KEY_HANDLE.byRef(),SUBKEY_NAME.byRef(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
			} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
			// The 32-byte SUBKEY-NAME becomes the row's name unchanged.
			SUBKEY_NAME.moveTo(DB_NAME.at(DB_IDX.num().intValue()));
			// Defaults first, so any value missing from the subkey keeps its default.
			this.INIT_DB_DATA();
			// Value type 1 is passed with every query of this subkey.
			DATA_TYPE.set(1L);
			// Each setting repeats one pattern: copy the value name into PROP-NAME, query it, and
			// move the result only when it is not blank.
			Factory.cp($315$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			// A blank PROP-VALUE, as REG_QUERY leaves it when a value is missing, keeps the
			// default; for example a subkey with only Hostname=srv1 gives DB-HOST "srv1" and
			// defaults elsewhere.
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_HOST.at(DB_IDX.num().intValue()));
			}
			Factory.cp($230$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_PORT.at(DB_IDX.num().intValue()));
			}
			Factory.cp($316$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_XFDDIR.at(DB_IDX.num().intValue()));
			}
			Factory.cp($317$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_FPREF.at(DB_IDX.num().intValue()));
			}
			Factory.cp($318$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_FSUF.at(DB_IDX.num().intValue()));
			}
			Factory.cp($319$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
			}
			Factory.cp($320$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
			}
			Factory.cp($321$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
			}
			Factory.cp($322$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
			}
			Factory.cp($323$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
			}
			Factory.cp($324$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
			}
			Factory.cp($325$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
			}
			Factory.cp($326$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_READO.at(DB_IDX.num().intValue()));
			}
			Factory.cp($327$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			if (Factory.cmp(PROP_VALUE.getMemory(),(int)0L,(int)4098L,$204$.getMemory(),(int)0L,((int)1L)) != 0) {
				PROP_VALUE.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
			}
			// Moves to the next subkey number and the next row.
			DB_IDX.addToMe(1L);
		}
		return 0;
	}
	/**
	 * Reads the value named by PROP-NAME from the subkey in SUBKEY-HANDLE into PROP-VALUE.
	 */
	private final int REG_QUERY() throws GotoException {
		// Clears PROP-VALUE first, so a failed or missing read leaves it blank, the case
		// LOAD_FROM_REGISTRY skips.
		PROP_VALUE.defaultInitialize();
		// Passes the full 4098 bytes of PROP-VALUE as the buffer size.
		this.DATA_SIZE.set(PROP_VALUE.getLength(),(int)0L,false,false);
		try {
			((CobolVar)Factory.call("REG_QUERY_VALUE_EX",null,new CobolVar[]{SUBKEY_HANDLE.byRef(),PROP_NAME.byRef(),DATA_TYPE.byRef(),PROP_VALUE.byRef(),DATA_SIZE.byRef()})).moveTo(STATUS_CODE);
		} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
		// STATUS-CODE is set but not tested here; the caller judges the result by PROP-VALUE
		// alone.
		return 0;
	}
	/**
	 * Opens the tool's key under the root handle, or creates it, and makes it the current parent
	 * key.
	 */
	private final int REG_OPEN() throws GotoException {
		
		// Every call starts again from the root value, so calling REG_OPEN twice works the same.
		OPEN_KEY_HANDLE.set(2147483649L);
		try {
			((CobolVar)Factory.call("REG_OPEN_KEY",null,new Object[]{OPEN_KEY_HANDLE.byRef(),$329$.byVal(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
		} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
		// When the key cannot be opened it is created; only when creating also fails does the run
		// stop.
		if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
			try {
				((CobolVar)Factory.call("REG_CREATE_KEY",null,new Object[]{OPEN_KEY_HANDLE.byRef(),$329$.byVal(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
			} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				// Shows "Error reading registry", finalizes the file and stops with RETURN-CODE,
				// also when SAVE_REGISTRY called this routine.
				ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($331$).toString()).setIcon($12$).show(null);
				this.finalize();
				throw new StopRunException(RETURN_CODE.toint());
			}
		}
		// From here OPEN-KEY-HANDLE names the tool's key, which the enumeration, deletion and
		// creation of subkeys work under.
		SUBKEY_HANDLE.moveTo(OPEN_KEY_HANDLE);
		return 0;
	}
	/**
	 * Picks the INI file, makes sure one exists, backs it up, and reads its sections into
	 * DB-SETTINGS.
	 */
	private final int LOAD_FROM_FILE() throws GotoException {
		// The system-wide path /etc/udbc.ini is tried first.
		Factory.cp($332$.getMemory(),INI_FILE.getMemory(),INI_FILE.getOffset(),(int)256L);
		try {
			// Opens for input; FILE-STATUS is recorded whether or not the open throws.
			file$INI.open(INI_FILE,1,128);
			FILE_STATUS.set(file$INI.getFileStatus());
		} catch(CobolIOException __ex) {
			FILE_STATUS.set(file$INI.getFileStatus());
			declaratives(1,2);}
		// "00": the file exists and is backed up before anything can rewrite it.
		if (FILE_STATUS.compareTo($333$) == 0) {
			this.BACKUP_INI();
		} else if (FILE_STATUS.compareTo($334$) == 0) {
			INI_FILE.defaultInitialize();
			// Joins USER-HOME up to its first space with "/.udbc.ini", so "/home/u" gives
			// "/home/u/.udbc.ini".
			INI_FILE.string(new CobolVar[]{USER_HOME,$335$},new CobolVar[]{$204$,null},new boolean[]{true,false},null);
			
			try {
				file$INI.open(INI_FILE,1,128);
				FILE_STATUS.set(file$INI.getFileStatus());
			} catch(CobolIOException __ex) {
				FILE_STATUS.set(file$INI.getFileStatus());
				declaratives(1,2);}
			// The same choice again for the per-user path.
			if (FILE_STATUS.compareTo($333$) == 0) {
				this.BACKUP_INI();
			} else if (FILE_STATUS.compareTo($334$) == 0) {
				// create an empty file, then reopen it for input
				try {
					// Opening for output creates the file, and closing it leaves it empty.
					file$INI.open(INI_FILE,2,128);
					FILE_STATUS.set(file$INI.getFileStatus());
				} catch(CobolIOException __ex) {
					FILE_STATUS.set(file$INI.getFileStatus());
					declaratives(1,2);}
				
				try {
					file$INI.close();
					FILE_STATUS.set(file$INI.getFileStatus());
				} catch(CobolIOException __ex) {
					FILE_STATUS.set(file$INI.getFileStatus());
					declaratives(1,2);}
				try {
					// Reopens the new empty file for input, so the read loop finds end of file at
					// once and the list starts empty.
					file$INI.open(INI_FILE,1,128);
					FILE_STATUS.set(file$INI.getFileStatus());
				} catch(CobolIOException __ex) {
					FILE_STATUS.set(file$INI.getFileStatus());
					declaratives(1,2);}
			} else {
				// Any other status is shown as "file error: <status> on <path>" before the run
				// stops.
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($336$).append(FILE_STATUS).append($337$).append(INI_FILE).toString());
				this.finalize();
				throw new StopRunException(RETURN_CODE.toint());
			}
		} else {
			// The same message and stop when the first open gives neither "00" nor "35".
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($336$).append(FILE_STATUS).append($337$).append(INI_FILE).toString());
			this.finalize();
			throw new StopRunException(RETURN_CODE.toint());
		}
		// Set only by end of file; other read errors go through declaratives and the loop
		// continues.
		boolean INI_EOF = false;
		do {
			try {
				// Reads the next line into INI-LINE.
				file$INI.readNext(1,null);
				FILE_STATUS.set(file$INI.getFileStatus());
				try {
					// Left-justifies the line, so an indented header or key is still found by the
					// tests on its first characters.
					RETURN_CODE.set(Factory.call("C$JUSTIFY",null,new Object[]{INI_LINE.byRef(),$339$.byVal()}));
				} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
				// A line starting with "[" opens a new row: for "[Sales]" DB-IDX goes up by 1 and
				// DB-NAME gets "Sales", the text after "[" up to "]".
				if (INI_LINE.sub(1,1).compareTo($340$) == 0) {
					DB_IDX.addToMe(1L);
					DB_NAME.at(DB_IDX.num().intValue()).string(new CobolVar[]{INI_LINE.sub(2)},new CobolVar[]{$341$},new boolean[]{false},null);
					// Defaults go in as soon as the header is read, so keys missing from the
					// section keep them.
					this.INIT_DB_DATA();
				} else if (DB_IDX.tolong() > $0$.theValue.lnUnscValue) {
					// Splits at "=", so "Port=5555" gives PROP-NAME "Port" and PROP-VALUE "5555".
					INI_LINE.unstring(new CobolVar[]{$342$},new boolean[]{false},new CobolVar[]{PROP_NAME,PROP_VALUE},new CobolVar[]{null,null},new NumericVar[]{null,null},null,null);
					// Names must match the key literals exactly; unknown keys and blank lines
					// match none and are ignored.
					if (PROP_NAME.compareTo($315$) == 0) {
						PROP_VALUE.moveTo(DB_HOST.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($230$) == 0) {
						PROP_VALUE.moveTo(DB_PORT.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($316$) == 0) {
						PROP_VALUE.moveTo(DB_XFDDIR.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($317$) == 0) {
						PROP_VALUE.moveTo(DB_FPREF.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($318$) == 0) {
						PROP_VALUE.moveTo(DB_FSUF.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($319$) == 0) {
						PROP_VALUE.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($320$) == 0) {
						PROP_VALUE.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($321$) == 0) {
						PROP_VALUE.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($322$) == 0) {
						PROP_VALUE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($323$) == 0) {
						PROP_VALUE.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($324$) == 0) {
						PROP_VALUE.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($325$) == 0) {
						PROP_VALUE.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($326$) == 0) {
						PROP_VALUE.moveTo(DB_READO.at(DB_IDX.num().intValue()));
					} else if (PROP_NAME.compareTo($327$) == 0) {
						PROP_VALUE.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
					}
				}
			} catch(AtEndException __ex) {
				FILE_STATUS.set(file$INI.getFileStatus());
				// The end of file ends the loop after the last line.
				INI_EOF = true;
			} catch(CobolIOException __ex) {
				FILE_STATUS.set(file$INI.getFileStatus());
				// Any other read error records FILE-STATUS and returns from the empty handlers,
				// and the loop reads on.
				declaratives(1,2);}
		} while (!INI_EOF);
		
		try {
			// The file is closed after reading, so SAVE_FILE can later open it for output.
			file$INI.close();
			FILE_STATUS.set(file$INI.getFileStatus());
		} catch(CobolIOException __ex) {
			FILE_STATUS.set(file$INI.getFileStatus());
			declaratives(1,2);}
		return 0;
	}
	/**
	 * Copies the current INI file to a backup next to it before it can be rewritten.
	 */
	private final int BACKUP_INI() throws GotoException {
		
		INI_FILE_BK.defaultInitialize();
		// Takes INI-FILE up to ".ini" and adds ".bak", so "/etc/udbc.ini" becomes "/etc/udbc.bak".
		INI_FILE_BK.string(new CobolVar[]{INI_FILE,$344$},new CobolVar[]{$343$,null},new boolean[]{false,false},null);
		
		try {
			// C$COPY copies the file and leaves its result in RETURN-CODE.
			RETURN_CODE.set(Factory.call("C$COPY",null,new CobolVar[]{INI_FILE.byRef(),INI_FILE_BK.byRef()}));
		} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
		// A failed copy is shown with its code, and loading goes on anyway.
		if (RETURN_CODE.tolong() != $0$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($346$).append(RETURN_CODE).toString());
		}
		// Returns 0 like every section routine.
		return 0;
	}
	/**
	 * Stores the screen values in the selected row and then rewrites the whole list.
	 */
	private final int SAVE_CHANGES() throws GotoException {
		
		// The row is taken from the selected tree item, so the caller must have the right item
		// selected.
		ScrFactory.getGUIEnviroment().inquireControl(TV).getUsing(TV_ITM,"NO_TABLE").endInquire();
		// HIDDEN-DATA of that item is the row that SCR_TO_DB writes into.
		ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
		// Must come before the writers, which read only DB-SETTINGS.
		this.SCR_TO_DB();
		// The same Windows test as in MAIN picks the registry or the file.
		if (OPERATING_SYSTEM.compareTo($49$) == 0 || OPERATING_SYSTEM.compareTo($50$) == 0 || OPERATING_SYSTEM.compareTo($51$) == 0 || OPERATING_SYSTEM.compareTo($52$) == 0 || OPERATING_SYSTEM.compareTo($53$) == 0 || OPERATING_SYSTEM.compareTo($54$) == 0 || OPERATING_SYSTEM.compareTo($56$) == 0 || OPERATING_SYSTEM.compareTo($55$) == 0 || OPERATING_SYSTEM.compareTo($57$) == 0 || OPERATING_SYSTEM.compareTo($58$) == 0 || OPERATING_SYSTEM.compareTo($59$) == 0) {
			this.SAVE_REGISTRY();
		} else {
			this.SAVE_FILE();
		}
	// After saving, the backup copy equals the screen copy, so "Save changes?" is not asked again
	// until something changes.
	System.arraycopy(SCR_SETTINGS.getMemory(),(int)0,SCR_SETTINGS_BK.getMemory(),(int)0,(int)4429L);
	
		// Returns 0 like every section routine.
		return 0;
	}


	/**
	 * Save data to the Windows Registry
	 * 
	 * @throws GotoException
	 */
	private final int SAVE_REGISTRY() throws GotoException {

		// Opens or creates the tool's key as the parent of all database subkeys.
		REG_OPEN();

		/*
		 * Remove previous contents
		 */
		$3$.moveTo(DB_IDX);

		// The loop condition compares 1 with 2 and so is always true; it deletes subkeys until
		// enumeration fails.
		while ($3$.theValue.lnUnscValue != $12$.theValue.lnUnscValue) {
			/* Enumerate the existing keys */
			try {
				((CobolVar) Factory.call("REG_ENUM_KEY", null,
						new CobolVar[] { OPEN_KEY_HANDLE.byRef(), DB_IDX.byRef(),
								SUBKEY_NAME.byRef(), NAME_SIZE.byRef() }))
						.moveTo(STATUS_CODE);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Enumeration stops when no subkey is left at index DB-IDX.
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				break;
			}

			/* Oops, if we can't delete these keys, something is wrong */
			try {
				((CobolVar) Factory.call("REG_DELETE_KEY", null,
						new CobolVar[] { OPEN_KEY_HANDLE.byRef(),
								SUBKEY_NAME.byRef() })).moveTo(STATUS_CODE);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// DB-IDX stays at 1 throughout, because each deleted subkey is replaced at that index
			// by the next remaining one; a failed delete shows "Error writing registry" and stops
			// the run.
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("" + $348$)
						.setIcon($13$).show(null);
				this.finalize();
				throw new StopRunException(RETURN_CODE.toint());
			}
		}

		/*
		 * Parse the data to registry
		 */
		$3$.moveTo(DB_IDX);

		// Writes every row from 1 to DB-COUNT that has a name.
		while (DB_IDX.tolong() <= DB_COUNT.tolong()) {

			// Rows blanked by REMOVE_DATABASE have a blank name and get no subkey.
			if (DB_NAME.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {

				/* Create the key */
				SUBKEY_NAME.defaultInitialize();
				// Replaces spaces with zero bytes in DB-NAME itself, and the row keeps them
				// afterwards; UPDATE_TAB turns them back into spaces before showing a name.
				DB_NAME.at(DB_IDX.num().intValue()).inspect($204$, $305$);
				// The subkey name is DB-NAME up to the first zero byte.
				SUBKEY_NAME.string(
						new CobolVar[] { DB_NAME.at(DB_IDX.num().intValue()) },
						new CobolVar[] { $305$ },
						new boolean[] { false }, null);
				// Creates the subkey, leaving its handle in SUBKEY-HANDLE, where REG_SET writes.
				try {
					((CobolVar) Factory.call("REG_CREATE_KEY",
							null, new CobolVar[] { OPEN_KEY_HANDLE.byRef(),
									SUBKEY_NAME.byRef(), SUBKEY_HANDLE.byRef() }))
							.moveTo(STATUS_CODE);
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				// A failed create shows "Error writing registry" and stops the run.
				if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText("" + $348$)
							.setIcon($13$).show(null);
					this.finalize();
					throw new StopRunException(RETURN_CODE.toint());
				}

				/* Host */
				DATA_TYPE.set(1L);
				// Text settings are written only when not blank.
				if (DB_HOST.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					Factory.cp($315$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_HOST.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* Port */
				if (DB_PORT.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					Factory.cp($230$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_PORT.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* XFD Directory */
				if (DB_XFDDIR.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					Factory.cp($316$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_XFDDIR.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* Filename Pre-Extension */
				if (DB_FPREF.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					Factory.cp($317$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_FPREF.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* Filename Post-Extension */
				if (DB_FSUF.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					Factory.cp($318$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_FSUF.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* FCASE */
				if (DB_FCASE.at(DB_IDX.num().intValue()).compareTo($311$) != 0) {
					// Case, flags, charset and date are written only when they differ from
					// INIT_DB_DATA's defaults.
					Factory.cp($319$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_FCASE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* FLAGS */
				if (DB_FLAGS.at(DB_IDX.num().intValue()).compareTo($301$) != 0) {
					Factory.cp($320$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_FLAGS.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* Char Set */
				if (DB_CHRSET.at(DB_IDX.num().intValue())
						.compareTo($299$) != 0) {
					Factory.cp($321$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_CHRSET.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* JBDATE */
				if (DB_JBDATE.at(DB_IDX.num().intValue())
						.compareTo($312$) != 0) {
					Factory.cp($322$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_JBDATE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* Signed */
				if (DB_SIGN.at(DB_IDX.num().intValue()).compareTo($309$) == 0) {
					// Signed and StringsNotNull are written only as "Yes", their non-default
					// value.
					Factory.cp($323$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_SIGN.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* STRNUL */
				if (DB_STRNUL.at(DB_IDX.num().intValue()).compareTo(
						$309$) == 0) {
					Factory.cp($324$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_STRNUL.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* MOC */
				if (DB_MOC.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					// Max open cache is written only when not blank.
					Factory.cp($325$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_MOC.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* READO */
				if (DB_READO.at(DB_IDX.num().intValue()).compareTo($310$) == 0) {
					// ReadOnly is written only as "No", since its default in INIT_DB_DATA is
					// "Yes".
					Factory.cp($326$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_READO.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* Trace / Debug flag */
				if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo(
						$309$) == 0) {
					// Trace is written only as "Yes".
					Factory.cp($327$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_TRACE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
			}

			// Rows without a name are passed over but still counted here.
			DB_IDX.addToMe(1L);
		}

		return 0;
	}

	/**
	 * Store PROP-VALUE under PROP-NAME in the current subkey
	 */
	private final int REG_SET() throws GotoException {
		// DATA-SIZE must start at 0, because the INSPECT below adds to it.
		DATA_SIZE.setZero();
		// Turns spaces in PROP-VALUE into zero bytes.
		PROP_VALUE.inspect($204$, $305$);
		// Adds to DATA-SIZE the tally over PROP-VALUE against the zero-byte filler, and that count
		// is passed below as the value's size.
		PROP_VALUE.inspect(new NumericVar[] { DATA_SIZE }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $305$ },
				new CobolVar[] { null }, new boolean[] { false });
		// Writes PROP-VALUE under PROP-NAME into the subkey in SUBKEY-HANDLE, with the type in
		// DATA-TYPE.
		try {
			((CobolVar) Factory.call("REG_SET_VALUE_EX", null,
					new CobolVar[] { SUBKEY_HANDLE.byRef(), DATA_TYPE.byRef(),
							PROP_VALUE.byRef(), DATA_SIZE.byRef(),
							PROP_NAME.byRef() })).moveTo(STATUS_CODE);
			// STATUS-CODE is set but not tested, so a failed write still returns 0.
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}

	/**
	 * Save data to INI File
	 * 
	 * @throws GotoException
	 */
	private final int SAVE_FILE() throws GotoException {

		try {
			// Opening for output starts the file from empty, so the loop must write every
			// database.
			file$INI.open(INI_FILE, 2, 128);
			FILE_STATUS.set(file$INI.getFileStatus());
		} catch (CobolIOException e) {
			FILE_STATUS.set(file$INI.getFileStatus());
			declaratives(1, 2);
		}

		/*
		 * Parse the data to INI File
		 */
		$3$.moveTo(DB_IDX);

		// Writes rows 1 to DB-COUNT in order, each as one section.
		while (DB_IDX.tolong() <= DB_COUNT.tolong()) {

			// A blank name, such as one left by REMOVE_DATABASE, writes no section.
			if (DB_NAME.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {

				/* Write the section header */
				INI_LINE.defaultInitialize();
				// Replaces spaces with zero bytes in DB-NAME itself, as SAVE_REGISTRY does.
				DB_NAME.at(DB_IDX.num().intValue()).inspect($204$, $305$);
				// The header is "[" + name up to the first zero byte + "]", so "Sales" gives
				// "[Sales]".
				INI_LINE
						.string(new CobolVar[] { $340$,
								DB_NAME.at(DB_IDX.num().intValue()),
								$341$ }, new CobolVar[] { null,
								$305$, null }, new boolean[] { false,
								false, false }, null);

				// Writes the 1024-byte INI-LINE as one line.
				try {
					file$INI.write(false, 1024);
					FILE_STATUS.set(file$INI.getFileStatus());
				} catch (CobolIOException e) {
					FILE_STATUS.set(file$INI.getFileStatus());
					declaratives(1, 2);
				}

				/* Host */
				if (DB_HOST.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					// Each key line is the "Key=" literal followed by the value, delimited by
					// $204$; for example "Hostname=srv1".
					INI_LINE.string(
							new CobolVar[] { $350$,
									DB_HOST.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* Port */
				if (DB_PORT.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $351$,
									DB_PORT.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* XFD Dir */
				if (DB_XFDDIR.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $352$,
									DB_XFDDIR.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* Filename Pre-Extension */
				if (DB_FPREF.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $353$,
									DB_FPREF.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* Filename Post-Extension */
				if (DB_FSUF.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $354$,
									DB_FSUF.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* FCASE */
				if (DB_FCASE.at(DB_IDX.num().intValue())
						.compareTo($311$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $355$,
									DB_FCASE.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* FLAGS */
				if (DB_FLAGS.at(DB_IDX.num().intValue())
						.compareTo($301$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $356$,
									DB_FLAGS.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* Character Set */
				if (DB_CHRSET.at(DB_IDX.num().intValue())
						.compareTo($299$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $357$,
									DB_CHRSET.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* JBDATE */
				if (DB_JBDATE.at(DB_IDX.num().intValue())
						.compareTo($312$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $358$,
									DB_JBDATE.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* Signed */
				if (DB_SIGN.at(DB_IDX.num().intValue()).compareTo($309$) == 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $359$,
									DB_SIGN.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* STRNUL */
				if (DB_STRNUL.at(DB_IDX.num().intValue()).compareTo(
						$309$) == 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $360$,
									DB_STRNUL.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* MOC */
				if (DB_MOC.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $361$,
									DB_MOC.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* READO */
				if (DB_READO.at(DB_IDX.num().intValue()).compareTo($310$) == 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $362$,
									DB_READO.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* Trace / Debug Flag */
				if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo(
						$309$) == 0) {
					/* Write the key */
					INI_LINE.defaultInitialize();
					INI_LINE.string(
							new CobolVar[] { $363$,
									DB_TRACE.at(DB_IDX.num().intValue()) },
							new CobolVar[] { null, $204$ }, new boolean[] {
									false, true }, null);

					try {
						file$INI.write(false, 1024);
						FILE_STATUS.set(file$INI.getFileStatus());
					} catch (CobolIOException e) {
						FILE_STATUS.set(file$INI.getFileStatus());
						declaratives(1, 2);
					}
				}

				/* Write a blank line since we are done with this database */
				$204$.moveTo(INI_LINE);
				// A blank line ends each section.
				try {
					file$INI.write(false, 1024);
					FILE_STATUS.set(file$INI.getFileStatus());
				} catch (CobolIOException e) {
					FILE_STATUS.set(file$INI.getFileStatus());
					declaratives(1, 2);
				}
			}

			// Blank rows are skipped, but DB-IDX still moves on.
			DB_IDX.addToMe(1L);
		}

		/* Finished writing INI entries */
		try {
			// Closing completes the file, which LOAD_FROM_FILE reads at the next start.
			file$INI.close();
			FILE_STATUS.set(file$INI.getFileStatus());
		} catch (CobolIOException e) {
			FILE_STATUS.set(file$INI.getFileStatus());
			declaratives(1, 2);
		}

		return 0;
	}

	/**
	 * Builds the menu bar and the tree's pop-up menu; the item ids are the KEY-STATUS values MAIN
	 * dispatches on.
	 */
	private final int BUILD_MENUS() throws GotoException {
		// Calls with $3$ return a new menu handle, used here for the menu bar and then the File
		// submenu.
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { $3$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { $3$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// "&File" goes on the bar with SUB-HANDLE-1 as its submenu.
		try {
			RETURN_CODE.set(
					Factory.call("W$MENU", null,
							new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(),
									$0$.byVal(), $365$.byVal(), $0$.byVal(),
									SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// File items: New 1001, Rename 2, Save 1002 and Delete 1005, the same values as the tool
		// bar buttons.
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$366$.byVal(), $207$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$367$.byVal(), $12$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$368$.byVal(), $208$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$369$.byVal(), $211$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// This shorter call with $72$ (256) and no text adds an entry between Delete and Exit.
		try {
			RETURN_CODE.set(
					Factory.call("W$MENU", null, new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(),
							$0$.byVal(), $72$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// Exit has id 27, the value MAIN treats as leaving the program.
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$370$.byVal(), $101$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// A fresh handle for the Help submenu; the File submenu is already attached, so
		// overwriting the handle is harmless.
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { $3$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(
					Factory.call("W$MENU", null,
							new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(),
									$0$.byVal(), $371$.byVal(), $0$.byVal(),
									SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// About has id 1003, handled by ABOUT in MAIN.
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$372$.byVal(), $209$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// The $102$ calls give the items with ids 1001, 2, 1002, 1005 and 1003 image 1 of their
		// 16-pixel bitmaps.
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $207$.byVal(), BMP_NEW.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $12$.byVal(), BMP_REN.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $102$.byVal(), MENU_HANDLE.byRef(),
					$208$.byVal(), BMP_SAVE.byRef(), $3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $211$.byVal(), BMP_DEL.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $102$.byVal(), MENU_HANDLE.byRef(),
					$209$.byVal(), BMP_ABOUT.byRef(), $3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// The bar is kept in MAIN-MENU before MENU-HANDLE is reused for the pop-up menu.
		MENU_HANDLE.moveTo(MAIN_MENU);
		// The $20$ call takes the finished MAIN-MENU.
		try {
			RETURN_CODE.set(
					Factory.call("W$MENU", null, new Object[] { $20$.byVal(), MAIN_MENU.byRef() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// The $100$ call returns the handle of the pop-up menu.
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { $100$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// The pop-up menu has New, Rename and Delete with the same ids and bitmaps, so its items
		// lead to the same branches in MAIN.
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(), $0$.byVal(),
							$366$.byVal(), $207$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(), $0$.byVal(),
							$367$.byVal(), $12$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(), $0$.byVal(),
							$369$.byVal(), $211$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $207$.byVal(), BMP_NEW.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $12$.byVal(), BMP_REN.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $102$.byVal(), MENU_HANDLE.byRef(),
					$208$.byVal(), BMP_SAVE.byRef(), $3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $211$.byVal(), BMP_DEL.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// The handle goes into TREE-MENU, the variable TV names as its POP-UP-MENU.
		MENU_HANDLE.moveTo(TREE_MENU);
		return 0;
	}

	/**
	 * Lets the user pick a file with the open box and stores the directory of that file as the EFD
	 * directory.
	 */
	private final int BROWSE_FOLDER() throws GotoException {
		// Every field of the parameter block is cleared before the call, so nothing from an
		// earlier use remains.
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// Only the filter is set, "EFD Dictionaries (*.xml)|*.xml".
		Factory.cp($373$.getMemory(), OPNSAV_FILTERS.getMemory(), OPNSAV_FILTERS.getOffset(), 512);
		try {
			// Opens the box with $12$; the chosen path comes back in OPNSAV-FILENAME.
			RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null,
					new Object[] { $12$.byVal(), OPENSAVE_DATA.byRef() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// A positive result means a file was chosen; otherwise the routine returns with nothing
		// changed.
		if (RETURN_CODE.tolong() > $0$.theValue.lnUnscValue) {
			I.defaultInitialize();
			OPNSAV_FILENAME.inspect(new NumericVar[] { I }, new int[] { 4 }, new CobolVar[] { null },
					new CobolVar[] { $204$ }, new CobolVar[] { null }, new boolean[] { true });
			I.moveTo(I);
			// Walk back from the end of the chosen file name to the last path separator
			while (I.theValue.lnUnscValue != $3$.theValue.lnUnscValue) {
				if (OPNSAV_FILENAME
						.sub(I.theValue.intValue(), 1).compareTo($375$) == 0
						|| OPNSAV_FILENAME.sub(I.theValue.intValue(), 1)
								.compareTo($376$) == 0) {
					// Stepping back over the separator leaves the directory without a trailing
					// separator.
					I.subFromMe(1L);
					break;
				}
				I.addToMe(-1L);
			}
			OPNSAV_FILENAME.sub(1, I.theValue.intValue()).moveTo(SCR_XFDDIR);
			I.defaultInitialize();
			// The directory's spaces become zero bytes before the tally and return afterwards.
			SCR_XFDDIR.inspect($204$, $305$);
			SCR_XFDDIR.inspect(new NumericVar[] { I }, new int[] { 1 },
					new CobolVar[] { $306$ }, new CobolVar[] { null },
					new CobolVar[] { null }, new boolean[] { false });
			SCR_XFDDIR.inspect(new int[] { 1 }, new CobolVar[] { $305$ },
					new CobolVar[] { $204$ }, new CobolVar[] { null },
					new CobolVar[] { null }, new boolean[] { false });
			// A positive tally wraps the directory in double quotes.
			if (I.theValue.lnUnscValue > $0$.theValue.lnUnscValue) {
				SCR_XFDDIR.string(new CobolVar[] { $377$, SCR_XFDDIR,
						$377$ }, new CobolVar[] { null, $204$,
						null }, new boolean[] { false, true, false }, null);
			}
			// Shows the new value in the directory field.
			ScrFactory.getGUIEnviroment().modifyControl(EF_EFD)
					.modifyUsing(SCR_XFDDIR, "NO_TABLE").endModify();
			// Fills the prefix from the new directory when the prefix is blank.
			UPDATE_FPREFIX();
			return 0;
		} else {
			return 0;
		}
	}

	/**
	 * Copies SCR-XFDDIR into a blank SCR-FPREF, working directly on the shared SCR-SETTINGS bytes.
	 */
	private final int UPDATE_FPREFIX() throws GotoException {
		// A blank file prefix defaults to the chosen XFD directory
		if (Factory.cmp(SCR_FPREF.getMemory(), 293, 4098, $204$
				.getMemory(), 0, 1) == 0) {
			// SCR-XFDDIR's buffer is the whole 4429-byte SCR-SETTINGS, so the offsets below are
			// group offsets: 37 for the directory and 293 for the prefix.
			byte[] memory = SCR_XFDDIR.getMemory();
			// Copies the 256 directory bytes into the first 256 of the 4098 prefix bytes.
			System.arraycopy(memory, 37, memory, 293, 256);
			// Acts on bytes 549 to 4390, the 4098 − 256 = 3842 bytes of the prefix after the
			// copied part (293 + 256 = 549).
			Factory.spl(memory, 549, 3842);
			// Shows the new prefix in its field.
			ScrFactory.getGUIEnviroment().modifyControl(EF_PREF).modifyUsing(
				SCR_FPREF, "NO_TABLE").endModify();
		}
		// A prefix that is not blank is left as it was.
		return 0;
	}

	/**
	 * Switches the settings and actions between the empty-list and the filled-list state, using
	 * CONTROLS-STATUS so each switch happens only once.
	 */
	private final int ABILITATION() throws GotoException {
		// Empty list and controls still on: 1 goes to 0 and the screen is cleared.
		if (TV_ITMS.theValue.lnUnscValue == $0$.theValue.lnUnscValue
				&& CONTROLS_STATUS.compareTo($3$) == 0) {
			$0$.moveTo(CONTROLS_STATUS);
			// Puts "Settings" back as the tab label when no database is left.
			Factory.cp($295$.getMemory(),
					TAB_LABEL.getMemory(), TAB_LABEL.getOffset(), 32);
			UPDATE_TAB();
			// Both SCR- and BAK- fields are cleared, so the two copies stay equal and no save
			// question comes up with an empty list.
			SCR_HOST.defaultInitialize();
			SCR_PORT.defaultInitialize();
			SCR_XFDDIR.defaultInitialize();
			SCR_FPREF.defaultInitialize();
			SCR_FSUF.defaultInitialize();
			SCR_FCASE.defaultInitialize();
			SCR_FLAGS.defaultInitialize();
			SCR_CHRSET.defaultInitialize();
			SCR_JBDATE.defaultInitialize();
			SCR_SIGN.defaultInitialize();
			SCR_STRNUL.defaultInitialize();
			SCR_MOC.defaultInitialize();
			SCR_READO.defaultInitialize();
			SCR_TRACE.defaultInitialize();
			BAK_HOST.defaultInitialize();
			BAK_PORT.defaultInitialize();
			BAK_XFDDIR.defaultInitialize();
			BAK_FPREF.defaultInitialize();
			BAK_FSUF.defaultInitialize();
			BAK_FCASE.defaultInitialize();
			BAK_FLAGS.defaultInitialize();
			BAK_CHRSET.defaultInitialize();
			BAK_JBDATE.defaultInitialize();
			BAK_SIGN.defaultInitialize();
			BAK_STRNUL.defaultInitialize();
			BAK_MOC.defaultInitialize();
			BAK_READO.defaultInitialize();
			BAK_TRACE.defaultInitialize();
			// Redisplays the group so the controls show the cleared fields.
			ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP)
					.endDisplay();
			// Disables rename, delete and save, which need a selected database.
			DISABLE_ACTIONS();
		}
		// Items present and controls off: 0 goes to 1; after the first test has set 0 the count is
		// 0, so both switches never happen in one call.
		if (TV_ITMS.theValue.lnUnscValue > $0$.theValue.lnUnscValue
				&& CONTROLS_STATUS.compareTo($0$) == 0) {
			$3$.moveTo(CONTROLS_STATUS);
			ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP)
					.endDisplay();
			// Enables the actions again, New included.
			ENABLE_ACTIONS();
		}
		return 0;
	}

	/**
	 * Disables the actions that need a selected database, and New too while an item is being
	 * edited.
	 */
	private final int DISABLE_ACTIONS() throws GotoException {
		// Only the begin-entry event sets the flag, so New is disabled only during an edit; the
		// flag is cleared so that this happens once.
		if (FLG_BEGIN_ENTRY.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
			FLG_BEGIN_ENTRY.setZero();
			try {
				// The $19$ calls go with modifyEnabled(false), switching items off by id in both
				// menus.
				RETURN_CODE.set(Factory.call("W$MENU", null,
						new Object[] { $19$.byVal(),
								MAIN_MENU.byRef(), $207$.byVal() }));
			} catch (CallOverflowException coex0) {
				throw new WrapperException(coex0);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null,
						new Object[] { $19$.byVal(),
								TREE_MENU.byRef(), $207$.byVal() }));
			} catch (CallOverflowException coex0) {
				throw new WrapperException(coex0);
			}
			ScrFactory.getGUIEnviroment().modifyControl(T_NEW).modifyEnabled(
					false).endModify();
		}
		// Rename 2, Delete 1005 and Save 1002 in the bar, and Rename and Delete in the pop-up
		// menu, which has no Save item.
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), MAIN_MENU.byRef(), $12$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), MAIN_MENU.byRef(), $211$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), MAIN_MENU.byRef(), $208$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), TREE_MENU.byRef(), $12$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), TREE_MENU.byRef(), $211$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// The matching tool bar buttons are switched off.
		ScrFactory.getGUIEnviroment().modifyControl(T_REN).modifyEnabled(false)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(T_DEL).modifyEnabled(false)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(T_SAVE).modifyEnabled(false)
				.endModify();
		// Sets key.delete to "exception=0", so the Delete key gives no 1005 while these actions
		// are off.
		Factory.setEnv($378$.toString(), $379$.toString());
		return 0;
	}

	/**
	 * Turns on all the actions that DISABLE_ACTIONS can turn off, New included.
	 */
	private final int ENABLE_ACTIONS() throws GotoException {
		// The $18$ calls switch items on by id, the reverse of the $19$ calls in DISABLE_ACTIONS.
		try {
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), MAIN_MENU.byRef(),
							$207$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), MAIN_MENU.byRef(),
							$12$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), MAIN_MENU.byRef(),
							$211$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}

		try {
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), MAIN_MENU.byRef(),
							$208$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// The pop-up menu's New, Rename and Delete are switched on as well.
		try {
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), TREE_MENU.byRef(),
							$207$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] {
							$18$.byVal(), TREE_MENU.byRef(),
							$12$.byVal() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] {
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
		// Sets key.delete to "exception=1005", which MAIN handles as a delete request.
		Factory.setEnv($378$.toString(), $380$.toString());
		return 0;
	}

	/**
	 * Replaces the single tab so that it shows TAB-LABEL.
	 */
	private final int UPDATE_TAB() throws GotoException {
		// Turns zero bytes in the label back into spaces, since DB-NAME can hold zero bytes after
		// a save.
		TAB_LABEL.inspect(new int[] { 1 }, new CobolVar[] { $305$ },
				new CobolVar[] { $204$ }, new CobolVar[] { null },
				new CobolVar[] { null }, new boolean[] { false });
		// Replace the tab: remove the first one, then add the relabelled one
		ScrFactory.getGUIEnviroment().modifyControl(TB_MAIN)
				.modifyProp("TAB-TO-DELETE", $3$).endModify();
		// The tab is deleted first and then added again with the new label and bitmap, so there is
		// still one tab.
		ScrFactory.getGUIEnviroment().modifyControl(TB_MAIN)
				.modifyProp("TAB-TO-ADD", TAB_LABEL)
				.modifyProp("BITMAP-HANDLE", BMP_SETTINGS).endModify();
		// Returns 0 like every section routine.
		return 0;
	}

	/**
	 * Tests the host and port on screen by setting runtime properties and reading a remote value.
	 */
	private final int TEST_CONNECTION() throws GotoException {
		// Uses SCR-HOST and SCR-PORT, the values last accepted, not the saved row; the properties
		// stay set for the rest of the run.
		Factory.setEnv($381$.toString(), SCR_HOST.toString());
		Factory.setEnv($382$.toString(), SCR_PORT.toString());
		// Sets file.index to the DynamicRemote class, so the next read uses that handler.
		Factory.setEnv($383$.toString(), $384$.toString());
		try {
			// Reading file.index.version is the step that uses these properties; its text goes
			// into FVER and into the success message.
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
			// Any exception counts as a failed connection, and its text is shown after "Error
			// returned:".
			ScrFactory
					.getGUIMessageBox()
					.setText(
							""
									+ $390$
									+ $387$
									+ $391$
									+ ex).setIcon($13$).show(null);
		}
		// Returns 0 in both cases.
		return 0;
	}

	private final int ABOUT() throws GotoException {
		// Shows the tool's title and release line in a box titled with one space.
		ScrFactory
				.getGUIMessageBox()
				.setText(
						""
								+ $293$
								+ $392$
								+ $393$)
				.setTitle($204$).show(null);
		// Returns 0 like every section routine.
		return 0;
	}
}
