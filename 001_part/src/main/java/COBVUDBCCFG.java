import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.io.CobolFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Entry point and working storage for the COBVUDBCCFG program. Each field wraps a byte buffer from
 * Factory, and several fields can share one buffer at different offsets, so a write through one
 * changes the others.
 */
@SuppressWarnings("unused")
public class COBVUDBCCFG implements VelteraClass, VelteraCall, IsInitial {
	String[] gArgs;
	/**
	 * Stores the arguments on this instance and also on the shared Factory object, so code that
	 * reads them from Factory sees the same array. It always returns false.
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
		VelteraCall call = null;
		// Stays null for the first call, so the first program starts with no arguments. It is only
		// replaced when a new run unit hands over its own arguments.
		Object[] argv = null;
		// Runs before the program object is built, so the GUI factory is already set when the
		// instance field initializers call Factory.
		ScreenUtility.setGuiFactory();
		call = new COBVUDBCCFG();
		((COBVUDBCCFG) call)._setCommandLineArgs(args);
		// The logger may be null, so every log call below is guarded.
		Logger logger = LoggerFactory.get(2);
		int stop_run_code = 0;
		// Loops only when a NewRunUnitException asks for another program to run. Every other
		// outcome breaks out with an exit code.
		while (true) {
			try {
				// Pushes the program onto the active-calls stack on every pass. The
				// NewRunUnitException handler pops it again, so restarts do not pile up entries.
				call = Factory.activeCallsPush(call, args);
				if(logger != null)
					logger.info("ENTER PROGRAM 'COBVUDBCCFG' {");
				// The program's return value is read as a CobolVar and converted to an int to
				// become the process exit code.
				stop_run_code = ((CobolVar) call.call(argv)).toint();
				break;
			} catch (NewRunUnitException e) {
				// restart with the program that started a new run unit
				Factory.activeCallsPop();
				// The next pass runs the program carried by the exception, with that exception's
				// arguments.
				call = e.call;
				argv = e.argv;
			} catch (StopRunException e) {
				// A STOP RUN ends the loop with the exit code it carries.
				stop_run_code = e.getExitCode();
				break;
			} catch (Exception e) {
				// Any other failure is shown to the user and ends the run with exit code 255.
				ErrorBox.show(e);
				stop_run_code = 255;
				break;
			} finally {
				// Runs on every pass, including restarts, so each ENTER log line is paired with
				// one EXIT line.
				if(logger != null)
					logger.info("EXIT PROGRAM 'COBVUDBCCFG' }");
			}
		}
		// Factory.stopRun gets the code before System.exit, because nothing after System.exit
		// runs.
		Factory.stopRun(stop_run_code);
		System.exit(stop_run_code);
	}
	public int velteraVersion() { return 780; }
	public int velteraRequired() { return 780; }
	/**
	 * Compile flags. The first entry is the program name.
	 */
	public static final String[] $comp_flags$ = new String[] { "COBVUDBCCFG", "-jj", "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy" };

	/*--------------------------------------
	*  working-storage init
	*/
	private byte[] RETURN_CODE$0 = null;
	private NumericVar RETURN_CODE = null;
	private byte[] TRANSACTION_STATUS$0 = null;
	private PicX TRANSACTION_STATUS = null;
	private Throwable EXCEPTION_OBJECT = null;
	/**
	 * 1024-byte record buffer for the INI file, allocated when the instance is built, even though
	 * file$INI starts out null.
	 */
	byte[] file$INI$0 = Factory.getMem(1024);
	private PicX INI = Factory.getVarAlphanum(file$INI$0, 0, 1024, false, null, null, null, "INI", false, false);
	/**
	 * Covers the same 1024 bytes at offset 0, so INI and INI_LINE always hold identical contents.
	 */
	private PicX INI_LINE = Factory.getVarAlphanum(INI, 0, 1024, false, null, null, null, "INI-LINE", false, false);
	private byte[] SYSTEM_INFORMATION$0 = Factory.getMem(66);
	/**
	 * 66-byte group. OPERATING_SYSTEM below is its first 10 bytes.
	 */
	private PicX SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 66, false, null, null, null, "SYSTEM-INFORMATION", false, false);
	private PicX OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);
	private byte[] EVENT_STATUS$0 = Factory.getMem(25);
	/**
	 * 25-byte event block. EVENT_TYPE covers bytes 0–3, EVENT_DATA_2 bytes 16–23 and EVENT_ACTION
	 * byte 24, the last byte (24 + 1 = 25). No field here maps bytes 4–15.
	 */
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 0, 0, true, false, false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
	private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	private byte[] MENU_HANDLE$0 = Factory.getMem(4);
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
	private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	private byte[] OPENSAVE_DATA$0 = Factory.getMem(1120);
	/**
	 * 1120-byte block whose subfields must stay contiguous. Each offset is the previous offset
	 * plus its size: 0+256=256, +2=258, +12=270, +80=350, +512=862, +2=864, +128=992, +128=1120.
	 * Resizing one subfield shifts every later one and the total.
	 */
	private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
	private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
	/**
	 * This field and OPNSAV_DEFAULT_FILTER are 2-byte binary numbers with 4 digits. Both take the
	 * static constant $0$, so the class's static constants must be initialized before any instance
	 * is built.
	 */
	private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, COBVUDBCCFG.$0$, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
	private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
	private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
	private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, COBVUDBCCFG.$0$, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
	private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
	private byte[] USER_HOME$0 = Factory.getMem(256);
	private PicX USER_HOME = Factory.getVarAlphanum(USER_HOME$0, 0, 256, false, null, null, null, "USER-HOME", false, false);
	private byte[] INI_FILE$0 = Factory.getMem(256);
	private PicX INI_FILE = Factory.getVarAlphanum(INI_FILE$0, 0, 256, false, null, null, null, "INI-FILE", false, false);
	private byte[] INI_FILE_BK$0 = Factory.getMem(256);
	private PicX INI_FILE_BK = Factory.getVarAlphanum(INI_FILE_BK$0, 0, 256, false, null, null, null, "INI-FILE-BK", false, false);
	private byte[] FVER$0 = Factory.getMem(0);
	/**
	 * Backed by a zero-length buffer and created with the any-length variant rather than the fixed
	 * alphanumeric one.
	 */
	private PicX FVER = Factory.getVarXAnyLength(FVER$0, 0, 0, false, null, null, null, "FVER", false, false);
	private byte[] LABEL_FONT$0 = Factory.getMem(4);
	private NumericVar LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
	private byte[] DB_IDX$0 = Factory.getMem(3);
	/**
	 * Three display bytes holding 3 digits with no decimals, so the largest value is 999.
	 */
	private NumericVar DB_IDX = Factory.getVarDisplayAcu(DB_IDX$0, 0, 3, false, null, null, null, "DB-IDX", false, 3, 0, false, false, false);
	private byte[] DB_COUNT$0 = Factory.getMem(4);
	/**
	 * 4-byte integer declared with 9 digits.
	 */
	private NumericVar DB_COUNT = Factory.getVarInt(DB_COUNT$0, 0, 4, false, null, null, null, "DB-COUNT", false, 9, 0, false, false, false);
	private byte[] DB_SETTINGS$0 = Factory.getMem(4469);
	/**
	 * 4469-byte settings block. DB_NAME covers its first 32 bytes.
	 */
	private PicX DB_SETTINGS = Factory.getVarAlphanum(DB_SETTINGS$0, 0, 4469, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-SETTINGS", false, false);
	private PicX DB_NAME = Factory.getVarAlphanum(DB_SETTINGS, 0, 32, false, null, new int[]{ 0,}, new int[]{ 0,}, "DB-NAME", false, false);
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
	 * Starts null. The record area for this file is the file$INI$0 buffer above, not a field of
	 * this object.
	 */
	CobolFile file$INI = null;

	/*--------------------------------------
	*  literal constants
	*/
	static final PicX $306$;
	static final PicX $393$;
	static final PicX $334$;
	static final NumericVar $239$;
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
}
