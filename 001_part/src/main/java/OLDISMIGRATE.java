/*
 * Migrates data files from one storage format to another, with the pair of formats taken from an
 * operation code such as -vis2ctr. The code handles either a single file or every file in a
 * directory. main or call stores the arguments, and perform runs MAIN, which validates the code
 * and hands over to MIGRATION. MIGRATION migrates one file or walks the input directory, and for
 * each file MIGRA_ARCHIVIO runs open, info, create, a copy loop and close. All paragraphs share
 * state through instance fields: ESITO is a success flag that each step clears on failure,
 * OPERAZIONE and ERROR_DESC feed SHOW_ERROR, and the I$IO handles live in HINPUT_FILE and
 * HOUTPUT_FILE. Non-txt formats go through I$IO function codes, while txt files use the single
 * line-sequential TXTFILE_FILE, whose first line carries the record sizes and key layout.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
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

/**
 * Each instance is one run of the program: its fields are the working storage, and the paragraph
 * methods pass nothing as parameters. A paragraph therefore sees whatever an earlier paragraph
 * left in these fields, and calling one out of its usual order works on stale values.
 */
public class OLDISMIGRATE implements VelteraClass, VelteraCall, IsInitial {
    /**
     * Raw command-line arguments as stored by _setCommandLineArgs; the paragraphs read their
     * inputs from OP_CODE and the filename fields instead.
     */
    String[] gArgs;

  /**
   * Field initializers have already run when this body starts, so TRANS_FILLER exists and can be
   * marked as a redefinition of TRANS, and TXT_REC is ready for the file definition. The fields
   * declared further down without initializers get their memory and views here.
   */
  public OLDISMIGRATE() {
    TRANS_FILLER.setAsRedefines();
    // Each of these fields gets its own byte array of the matching *_MEM_SIZE, with a typed view
    // at offset 0 whose length equals that size.
    COMMENT_MEM = Factory.getMem(COMMENT_MEM_SIZE);
    COMMENT = Factory.getVarAlphanum(COMMENT_MEM, 0, 128, false, null, null, null, "COMMENT",false,false);
    OP_MEM = Factory.getMem(OP_MEM_SIZE);
    OP = Factory.getVarAlphanum(OP_MEM, 0, 1, false, null, null, null, "OP",false,false);
    HDIR_MEM = Factory.getMem(HDIR_MEM_SIZE);
    // HDIR and HDIR2 receive directory handles from c$list-directory; MIGRATION treats the value
    // zero as "no directory".
    HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 0, 0, false, false, false);
    HDIR2_MEM = Factory.getMem(HDIR2_MEM_SIZE);
    HDIR2 = Factory.getVarObject(HDIR2_MEM, 0, 4, false, null, null, null, "HDIR2", false, 0, 0, false, false, false);
    FILENAME_MEM = Factory.getMem(FILENAME_MEM_SIZE);
    FILENAME = Factory.getVarAlphanum(FILENAME_MEM, 0, 256, false, null, null, null, "FILENAME",false,false);
    NAMELEN_MEM = Factory.getMem(NAMELEN_MEM_SIZE);
    // NAMELEN and NAMELEN2 are three-digit display numbers that receive INSPECT tallies of name
    // and message lengths before substrings are displayed.
    NAMELEN = Factory.getVarDisplayAcu(NAMELEN_MEM, 0, 3, false, null, null, null, "NAMELEN", false, 3, 0, false, false, false);
    NAMELEN2_MEM = Factory.getMem(NAMELEN2_MEM_SIZE);
    NAMELEN2 = Factory.getVarDisplayAcu(NAMELEN2_MEM, 0, 3, false, null, null, null, "NAMELEN2", false, 3, 0, false, false, false);
    OPERAZIONE_MEM = Factory.getMem(OPERAZIONE_MEM_SIZE);
    OPERAZIONE = Factory.getVarAlphanumPrv(OPERAZIONE_MEM, 0, 64, false, null, null, null, "OPERAZIONE",false,false);
    ERROR_DESC_MEM = Factory.getMem(ERROR_DESC_MEM_SIZE);
    ERROR_DESC = Factory.getVarAlphanumPrv(ERROR_DESC_MEM, 0, 64, false, null, null, null, "ERROR-DESC",false,false);
    ERROR_MSG_MEM = Factory.getMem(ERROR_MSG_MEM_SIZE);
    ERROR_MSG = Factory.getVarAlphanum(ERROR_MSG_MEM, 0, 128, false, null, null, null, "ERROR-MSG",false,false);
    FILE_OK_MEM = Factory.getMem(FILE_OK_MEM_SIZE);
    FILE_OK = Factory.getVarDisplayAcu(FILE_OK_MEM, 0, 1, false, null, null, null, "FILE-OK", false, 1, 0, false, false, false);
    ESITO_MEM = Factory.getMem(ESITO_MEM_SIZE);
    // ESITO is the per-file success flag: MIGRA_ARCHIVIO sets it to 1, any failing step sets it to
    // 0, and the next step in the chain runs only while it is still 1.
    ESITO = Factory.getVarDisplayAcu(ESITO_MEM, 0, 1, false, null, null, null, "ESITO", false, 1, 0, false, false, false);
    READ_COUNT_MEM = Factory.getMem(READ_COUNT_MEM_SIZE);
    // The three counters are 18-digit display numbers. MIGRA_ARCHIVIO resets them for each file
    // and prints them in its summary line.
    READ_COUNT = Factory.getVarDisplayAcu(READ_COUNT_MEM, 0, 18, false, null, null, null, "READ-COUNT", false, 18, 0, false, false, false);
    WRITE_COUNT_MEM = Factory.getMem(WRITE_COUNT_MEM_SIZE);
    WRITE_COUNT = Factory.getVarDisplayAcu(WRITE_COUNT_MEM, 0, 18, false, null, null, null, "WRITE-COUNT", false, 18, 0, false, false, false);
    SKIP_COUNT_MEM = Factory.getMem(SKIP_COUNT_MEM_SIZE);
    SKIP_COUNT = Factory.getVarDisplayAcu(SKIP_COUNT_MEM, 0, 18, false, null, null, null, "SKIP-COUNT", false, 18, 0, false, false, false);
    SKIP_22_MEM = Factory.getMem(SKIP_22_MEM_SIZE);
    // SKIP_22 holds the ignore-write-errors setting; after MAIN it is either '1' or '0'.
    SKIP_22 = Factory.getVarAlphanumPrv(SKIP_22_MEM, 0, 1, false, null, null, null, "SKIP-22",false,false);
    TXTNAME_MEM = Factory.getMem(TXTNAME_MEM_SIZE);
    TXTNAME = Factory.getVarAlphanumPrv(TXTNAME_MEM, 0, 256, false, null, null, null, "TXTNAME",false,false);
    TXT_STATUS_MEM = Factory.getMem(TXT_STATUS_MEM_SIZE);
    TXT_STATUS = Factory.getVarAlphanumPrv(TXT_STATUS_MEM, 0, 2, false, null, null, null, "TXT-STATUS",false,false);
    // Line-sequential file whose 32768-byte record area is TXT_REC. The same object serves txt
    // input and txt output, and each open is followed by a matching close in the CLOSE paragraphs.
    TXTFILE_FILE = Factory.getFileLineSeq8bit("TXTFILE", 32768, TXT_REC, 0, false);
    RETURN_CODE_MEM = Factory.getMem(8);
    // Eight-byte binary with 18 digits and initial value zero. It takes the result of every
    // Factory.call; for I$IO a zero result means failure. call() also returns it.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS",false,false);
    }
    public boolean _setCommandLineArgs(String[] gArgs) {
        Factory factory = Factory.get();
        this.gArgs   = gArgs;
        factory.gArgs = gArgs;
        return true;
    }
    public static void main(String[] args) {
        int status = 0;
        Object[] argv = args;
        ScreenUtility.setGuiFactory();
        VelteraCall call = new OLDISMIGRATE();
        ((OLDISMIGRATE)call)._setCommandLineArgs(args);
        Logger logger = LoggerFactory.get(2);
        boolean doAgain;
        do {
            doAgain = false;
            try {
                // The program is pushed as the active call before each attempt, including each new
                // run unit that replaces it.
                call = Factory.activeCallsPush(call, args);
                if (logger != null) logger.info("ENTER PROGRAM 'OLDISMIGRATE' {");
                status = ((CobolVar)call.call(argv)).toint();
            } catch (NewRunUnitException nrue) {
                Factory.activeCallsPop();
                doAgain = true;
                call = nrue.call;
                argv = nrue.argv;
            } catch (StopRunException sre) {
                // STOP RUN supplies the process exit code directly.
                status = sre.getExitCode();
            } catch (Exception e) {
                // Any other exception is shown in an error box, and the exit status becomes 255.
                ErrorBox.show(e);
                status = 255;
            } finally {
                if (logger != null) logger.info("EXIT PROGRAM 'OLDISMIGRATE' }");
            }
        } while (doAgain);
        // Runtime shutdown runs before the JVM exits with the same status.
        Factory.stopRun(status);
        System.exit(status);
    }
    /**
     * This version pair is checked by Version.checkVersion at the start of call().
     */
    public int velteraVersion() { return 780; }
    public int velteraRequired() { return 780; }
    public static final String[] $comp_flags$ = { 
"OLDISMIGRATE"
,"-jj"
,"-smat"
,"-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy"
};
static {
    // A runtime without checkCompileFlags raises NoSuchMethodError, which is swallowed, so the
    // class still loads.
    try {
        Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) { }
}
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  private static final int TXTFILE_MEM_SIZE = 32768;
  /**
   * TXTFILE owns the 32768 bytes of the txt record, and TXT_REC overlays all of them. Data read by
   * TXTFILE_FILE and data moved into TXT_REC for writing therefore share one memory area.
   */
  byte[] TXTFILE_MEM = Factory.getMem(TXTFILE_MEM_SIZE);
  private PicX TXTFILE = Factory.getVarAlphanum(TXTFILE_MEM, 0, 32768, false, null, null, null, "TXTFILE",false,false);
private PicX TXT_REC = Factory.getVarAlphanum(TXTFILE, 0, 32768, false, null, null, null, "TXT-REC",false,false);
  private static final int IO_FUNCTION_MEM_SIZE = 1;
  private byte[] IO_FUNCTION_MEM = Factory.getMem(IO_FUNCTION_MEM_SIZE);
  /**
   * One-byte comp-x function code, set just before every I$IO call. Codes 1, 2, 3, 4, 6 and 9 are
   * used, and ERRORE_IO labels their failures through OPERAZIONE.
   */
  private NumericVar IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION_MEM, 0, 1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false);
  private static final int F_ERRNO_MEM_SIZE = 2;
  /**
   * The error fields come from named shared memory rather than private memory. After a failing
   * I$IO call, ERRORE_IO and SHOW_ERROR read F_ERRNO, and for code 19 also F_SYSERR and F_ERRMSG.
   */
  private byte[] F_ERRNO_MEM = Factory.getSharedMem("F_ERRNO", F_ERRNO_MEM_SIZE);
  private NumericVar F_ERRNO = Factory.getVarCompN(F_ERRNO_MEM, 0, 2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
  private static final int F_NO_LOCK_MEM_SIZE = 2;
  /**
   * MAIN_CICLE sets this to 1 before the copy loop starts.
   */
  private byte[] F_NO_LOCK_MEM = Factory.getSharedMem("F_NO_LOCK", F_NO_LOCK_MEM_SIZE);
  private NumericVar F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK_MEM, 0, 2, true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
  private static final int F_SYSERR_MEM_SIZE = 16;
  private byte[] F_SYSERR_MEM = Factory.getSharedMem("F_SYSERR", F_SYSERR_MEM_SIZE);
  private PicX F_SYSERR = Factory.getVarAlphanum(F_SYSERR_MEM, 0, 16, true, null, null, null, "F-SYSERR",false,false);
  private static final int F_ERRMSG_MEM_SIZE = 256;
  private byte[] F_ERRMSG_MEM = Factory.getSharedMem("F_ERRMSG", F_ERRMSG_MEM_SIZE);
  private PicX F_ERRMSG = Factory.getVarAlphanum(F_ERRMSG_MEM, 0, 256, true, null, null, null, "F-ERRMSG",false,false);
  private static final int KEY_NUM_MEM_SIZE = 2;
  private byte[] KEY_NUM_MEM = Factory.getMem(KEY_NUM_MEM_SIZE);
  private NumericVar KEY_NUM = Factory.getVarCompN(KEY_NUM_MEM, 0, 2, false, null, null, null, "KEY-NUM", false, 0, 0, true, false, false);
  private static final int OPEN_MODE_MEM_SIZE = 2;
  private byte[] OPEN_MODE_MEM = Factory.getMem(OPEN_MODE_MEM_SIZE);
  private NumericVar OPEN_MODE = Factory.getVarCompN(OPEN_MODE_MEM, 0, 2, false, null, null, null, "OPEN-MODE", false, 0, 0, true, false, false);
  private static final int INFO_MODE_MEM_SIZE = 2;
  private byte[] INFO_MODE_MEM = Factory.getMem(INFO_MODE_MEM_SIZE);
  /**
   * Selects which information block function 4 fills. The code uses -1 for LOGICAL_INFO, -2 for
   * PHYSICAL_INFO, -5 for TRANS, -3 for COMMENT, and 0 up to NUM_KEYS-1 for the KEY_INFO of that
   * key.
   */
  private NumericVar INFO_MODE = Factory.getVarCompN(INFO_MODE_MEM, 0, 2, false, null, null, null, "INFO-MODE", false, 0, 0, true, false, false);
  private static final int LOGICAL_INFO_MEM_SIZE = 26;
  private byte[] LOGICAL_INFO_MEM = Factory.getMem(LOGICAL_INFO_MEM_SIZE);
  /**
   * Comma-separated text block of 26 bytes: a 10-digit maximum record size, a comma, a 10-digit
   * minimum, a comma, a 3-digit key count and a low-value terminator. For example, max 80, min 10
   * and one key give "0000000080,0000000010,001" followed by the terminator.
   */
  private PicX LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26, false, null, null, null, "LOGICAL-INFO",false,false);
private NumericVar MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
private PicX L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, COMMA, null, null, "L-COMMA-1",false,false);
private NumericVar MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
private PicX L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, COMMA, null, null, "L-COMMA-2",false,false);
private NumericVar NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
private PicX L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, LOW_VALUES, null, null, "L-END",false,false);
  private static final int PHYSICAL_INFO_MEM_SIZE = 25;
  private byte[] PHYSICAL_INFO_MEM = Factory.getMem(PHYSICAL_INFO_MEM_SIZE);
  /**
   * Text block of 25 bytes with comma-separated 2-, 7-, 7-, 3- and 1-digit numbers and a low-value
   * terminator. GET_FILE_INFO zeroes every number whenever the input cannot supply them.
   */
  private PicX PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0, 25, false, null, null, null, "PHYSICAL-INFO",false,false);
private NumericVar BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
private PicX P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, COMMA, null, null, "P-COMMA-1",false,false);
private NumericVar PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
private PicX P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, COMMA, null, null, "P-COMMA-2",false,false);
private NumericVar EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
private PicX P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, COMMA, null, null, "P-COMMA-3",false,false);
private NumericVar COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
private PicX P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, COMMA, null, null, "P-COMMA-4",false,false);
private NumericVar ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
private PicX P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, LOW_VALUES, null, null, "P-END",false,false);
  private static final int KEY_INFO_MEM_SIZE = 245;
  private byte[] KEY_INFO_MEM = Factory.getMem(KEY_INFO_MEM_SIZE);
  /**
   * KEY_DATA holds NUM_SEGS, DUPS_ALLOWED and a repeated SEG_INFO group, followed by a low-value
   * terminator at byte 244. GET_FILE_INFO addresses each segment's KEY_SIZE and KEY_OFFSET through
   * atNC with CURR_SEG, counting from 1.
   */
  private PicX KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM, 0, 245, false, null, null, null, "KEY-INFO",false,false);
private PicX KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null, null, null, "KEY-DATA",false,false);
private NumericVar NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
private PicX K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, COMMA, null, null, "K-COMMA-1",false,false);
private NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA, 3, 1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false);
private PicX SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false, null, new int[]{15}, new int[]{16}, "SEG-INFO",false,false);
private PicX K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, COMMA, new int[]{15}, new int[]{16}, "K-COMMA-2",false,false);
private NumericVar KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5, 3, false, null, new int[]{15}, new int[]{16}, "KEY-SIZE", false, 3, 0, false, false, false);
private PicX K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, COMMA, new int[]{15}, new int[]{16}, "K-COMMA-3",false,false);
private NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9, 10, false, null, new int[]{15}, new int[]{16}, "KEY-OFFSET", false, 10, 0, false, false, false);
private PicX K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, LOW_VALUES, null, null, "K-END",false,false);
  private static final int OP_CODE_MEM_SIZE = 10;
  private byte[] OP_CODE_MEM = Factory.getMem(OP_CODE_MEM_SIZE);
  /**
   * First argument, in the form dash, three letters, '2', three letters, for example "-vis2ctr".
   */
  private PicX OP_CODE = Factory.getVarAlphanum(OP_CODE_MEM, 0, 10, false, null, null, null, "OP-CODE",false,false);
  private static final int WORKDIR_MEM_SIZE = 256;
  private byte[] WORKDIR_MEM = Factory.getMem(WORKDIR_MEM_SIZE);
  /**
   * Passed by reference to C$CHDIR in MAIN, then placed in front of relative names by the
   * GET_*_FULL_PATH paragraphs.
   */
  private PicX WORKDIR = Factory.getVarAlphanum(WORKDIR_MEM, 0, 256, false, null, null, null, "WORKDIR",false,false);
  private static final int FULLPATH_BUFFER_MEM_SIZE = 256;
  private byte[] FULLPATH_BUFFER_MEM = Factory.getMem(FULLPATH_BUFFER_MEM_SIZE);
  /**
   * Scratch area for building a full path; the result is then copied back over the 256-byte name.
   */
  private PicX FULLPATH_BUFFER = Factory.getVarAlphanumPrv(FULLPATH_BUFFER_MEM, 0, 256, false, null, null, null, "FULLPATH-BUFFER",false,false);
  private static final int INPUT_FILENAME_MEM_SIZE = 256;
  private byte[] INPUT_FILENAME_MEM = Factory.getMem(INPUT_FILENAME_MEM_SIZE);
  /**
   * INPUT_FILENAME and OUTPUT_FILENAME start as the second and third arguments. In directory mode
   * they are rebuilt for each listed file.
   */
  private PicX INPUT_FILENAME = Factory.getVarAlphanum(INPUT_FILENAME_MEM, 0, 256, false, null, null, null, "INPUT-FILENAME",false,false);
  private static final int OUTPUT_FILENAME_MEM_SIZE = 256;
  private byte[] OUTPUT_FILENAME_MEM = Factory.getMem(OUTPUT_FILENAME_MEM_SIZE);
  private PicX OUTPUT_FILENAME = Factory.getVarAlphanum(OUTPUT_FILENAME_MEM, 0, 256, false, null, null, null, "OUTPUT-FILENAME",false,false);
  private static final int INPUT_DIR_MEM_SIZE = 32;
  private byte[] INPUT_DIR_MEM = Factory.getMem(INPUT_DIR_MEM_SIZE);
  /**
   * Holds only the first 32 bytes of the directory name copied from INPUT_FILENAME; OUTPUT_DIR is
   * limited the same way.
   */
  private PicX INPUT_DIR = Factory.getVarAlphanumPrv(INPUT_DIR_MEM, 0, 32, false, null, null, null, "INPUT-DIR",false,false);
  private static final int OUTPUT_DIR_MEM_SIZE = 32;
  private byte[] OUTPUT_DIR_MEM = Factory.getMem(OUTPUT_DIR_MEM_SIZE);
  private PicX OUTPUT_DIR = Factory.getVarAlphanumPrv(OUTPUT_DIR_MEM, 0, 32, false, null, null, null, "OUTPUT-DIR",false,false);
  private static final int HINPUT_FILE_MEM_SIZE = 4;
  private byte[] HINPUT_FILE_MEM = Factory.getMem(HINPUT_FILE_MEM_SIZE);
  /**
   * Nonzero I$IO results from the open calls, kept as handles for later info, read, write and
   * close calls.
   */
  private NumericVar HINPUT_FILE = Factory.getVarObject(HINPUT_FILE_MEM, 0, 4, false, null, null, null, "HINPUT-FILE", false, 0, 0, false, false, false);
  private static final int HOUTPUT_FILE_MEM_SIZE = 4;
  private byte[] HOUTPUT_FILE_MEM = Factory.getMem(HOUTPUT_FILE_MEM_SIZE);
  private NumericVar HOUTPUT_FILE = Factory.getVarObject(HOUTPUT_FILE_MEM, 0, 4, false, null, null, null, "HOUTPUT-FILE", false, 0, 0, false, false, false);
  private static final int FLAG_VERIFY_MEM_SIZE = 8;
  private byte[] FLAG_VERIFY_MEM = Factory.getMem(FLAG_VERIFY_MEM_SIZE);
  private PicX FLAG_VERIFY = Factory.getVarAlphanumPrv(FLAG_VERIFY_MEM, 0, 8, false, null, null, null, "FLAG-VERIFY",false,false);
  private static final int INPUT_FORMAT_MEM_SIZE = 3;
  private byte[] INPUT_FORMAT_MEM = Factory.getMem(INPUT_FORMAT_MEM_SIZE);
  /**
   * Three lowercase letters from OP_CODE. FILE_FORMAT is a copy of one of them, made so that
   * SET_FILE_FORMAT acts on the side currently being opened.
   */
  private PicX INPUT_FORMAT = Factory.getVarAlphanumPrv(INPUT_FORMAT_MEM, 0, 3, false, null, null, null, "INPUT-FORMAT",false,false);
  private static final int OUTPUT_FORMAT_MEM_SIZE = 3;
  private byte[] OUTPUT_FORMAT_MEM = Factory.getMem(OUTPUT_FORMAT_MEM_SIZE);
  private PicX OUTPUT_FORMAT = Factory.getVarAlphanumPrv(OUTPUT_FORMAT_MEM, 0, 3, false, null, null, null, "OUTPUT-FORMAT",false,false);
  private static final int FILE_FORMAT_MEM_SIZE = 3;
  private byte[] FILE_FORMAT_MEM = Factory.getMem(FILE_FORMAT_MEM_SIZE);
  private PicX FILE_FORMAT = Factory.getVarAlphanumPrv(FILE_FORMAT_MEM, 0, 3, false, null, null, null, "FILE-FORMAT",false,false);
  private static final int FILE_TYPE_MEM_SIZE = 10;
  private byte[] FILE_TYPE_MEM = Factory.getMem(FILE_TYPE_MEM_SIZE);
  /**
   * Filled only by ERRORE_IO for error 15, with the storage name that matches INPUT_FORMAT.
   */
  private PicX FILE_TYPE = Factory.getVarAlphanumPrv(FILE_TYPE_MEM, 0, 10, false, null, null, null, "FILE-TYPE",false,false);
  private static final int INPUT_REC_BUFFER_MEM_SIZE = 32768;
  private byte[] INPUT_REC_BUFFER_MEM = Factory.getMem(INPUT_REC_BUFFER_MEM_SIZE);
  /**
   * Both buffers hold 32768 bytes, the same as TXT_REC, and GET_FILE_INFO rejects inputs whose
   * maximum record size exceeds C32768.
   */
  private PicX INPUT_REC_BUFFER = Factory.getVarAlphanum(INPUT_REC_BUFFER_MEM, 0, 32768, false, null, null, null, "INPUT-REC-BUFFER",false,false);
  private static final int OUTPUT_REC_BUFFER_MEM_SIZE = 32768;
  private byte[] OUTPUT_REC_BUFFER_MEM = Factory.getMem(OUTPUT_REC_BUFFER_MEM_SIZE);
  private PicX OUTPUT_REC_BUFFER = Factory.getVarAlphanum(OUTPUT_REC_BUFFER_MEM, 0, 32768, false, null, null, null, "OUTPUT-REC-BUFFER",false,false);
  private static final int REC_SIZE_MEM_SIZE = 2;
  private byte[] REC_SIZE_MEM = Factory.getMem(REC_SIZE_MEM_SIZE);
  /**
   * Length in bytes of the current record, or of the txt header line. It is used to cut the exact
   * slice out of TXT_REC or the buffers.
   */
  private NumericVar REC_SIZE = Factory.getVarCompN(REC_SIZE_MEM, 0, 2, false, null, null, null, "REC-SIZE", false, 0, 0, true, false, false);
  private static final int KEYS_DESCRIPTION_MEM_SIZE = 4096;
  private byte[] KEYS_DESCRIPTION_MEM = Factory.getMem(KEYS_DESCRIPTION_MEM_SIZE);
  /**
   * Key layout as text: for each key, NUM_SEGS, DUPS_ALLOWED, then the size and offset of every
   * segment, all separated by commas. It is built by GET_FILE_INFO and passed to I$IO function 3
   * or written into the txt header.
   */
  private PicX KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM, 0, 4096, false, null, null, null, "KEYS-DESCRIPTION",false,false);
  private static final int NUM_MEM_SIZE = 5;
  private byte[] NUM_MEM = Factory.getMem(NUM_MEM_SIZE);
  /**
   * Five-digit scratch number reused as a loop counter, a write position inside KEYS_DESCRIPTION
   * and an INSPECT tally.
   */
  private NumericVar NUM = Factory.getVarDisplayAcu(NUM_MEM, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
  private static final int CURR_KEY_MEM_SIZE = 2;
  private byte[] CURR_KEY_MEM = Factory.getMem(CURR_KEY_MEM_SIZE);
  private NumericVar CURR_KEY = Factory.getVarDisplayAcu(CURR_KEY_MEM, 0, 2, false, null, null, null, "CURR-KEY", false, 2, 0, false, false, false);
  private static final int CURR_SEG_MEM_SIZE = 5;
  private byte[] CURR_SEG_MEM = Factory.getMem(CURR_SEG_MEM_SIZE);
  private NumericVar CURR_SEG = Factory.getVarDisplayAcu(CURR_SEG_MEM, 0, 5, false, null, null, null, "CURR-SEG", false, 5, 0, false, false, false);
  private static final int TRANS_MEM_SIZE = 256;
  private byte[] TRANS_MEM = Factory.getMem(TRANS_MEM_SIZE);
  /**
   * TRANS is 256 bytes, seen through TRANS_CHAR as 256 one-byte entries indexed from 1. The
   * identity table stores n-1 at entry n, so entry 1 holds 0 and entry 256 holds 255.
   */
  private PicX TRANS = Factory.getVarAlphanum(TRANS_MEM, 0, 256, false, null, null, null, "TRANS",false,false);
  private PicX TRANS_FILLER = Factory.getVarAlphanum(TRANS, 0, 256, false, null, null, null, null,false,false);
private NumericVar TRANS_CHAR = Factory.getVarCompX(TRANS_FILLER, 0, 1, false, null, new int[]{1}, new int[]{256}, "TRANS-CHAR", false, 2, 0, false, false, false);
  private static final int COMMENT_MEM_SIZE = 128;
  private byte[] COMMENT_MEM;
  private PicX COMMENT;
  private static final int OP_MEM_SIZE = 1;
  private byte[] OP_MEM;
  private PicX OP;
  private static final int HDIR_MEM_SIZE = 4;
  private byte[] HDIR_MEM;
  private NumericVar HDIR;
  private static final int HDIR2_MEM_SIZE = 4;
  private byte[] HDIR2_MEM;
  private NumericVar HDIR2;
  private static final int FILENAME_MEM_SIZE = 256;
  private byte[] FILENAME_MEM;
  private PicX FILENAME;
  private static final int NAMELEN_MEM_SIZE = 3;
  private byte[] NAMELEN_MEM;
  private NumericVar NAMELEN;
  private static final int NAMELEN2_MEM_SIZE = 3;
  private byte[] NAMELEN2_MEM;
  private NumericVar NAMELEN2;
  private static final int OPERAZIONE_MEM_SIZE = 64;
  private byte[] OPERAZIONE_MEM;
  private PicX OPERAZIONE;
  private static final int ERROR_DESC_MEM_SIZE = 64;
  private byte[] ERROR_DESC_MEM;
  private PicX ERROR_DESC;
  private static final int ERROR_MSG_MEM_SIZE = 128;
  private byte[] ERROR_MSG_MEM;
  private PicX ERROR_MSG;
  private static final int FILE_OK_MEM_SIZE = 1;
  private byte[] FILE_OK_MEM;
  private NumericVar FILE_OK;
  private static final int ESITO_MEM_SIZE = 1;
  private byte[] ESITO_MEM;
  private NumericVar ESITO;
  private static final int READ_COUNT_MEM_SIZE = 18;
  private byte[] READ_COUNT_MEM;
  private NumericVar READ_COUNT;
  private static final int WRITE_COUNT_MEM_SIZE = 18;
  private byte[] WRITE_COUNT_MEM;
  private NumericVar WRITE_COUNT;
  private static final int SKIP_COUNT_MEM_SIZE = 18;
  private byte[] SKIP_COUNT_MEM;
  private NumericVar SKIP_COUNT;
  private static final int SKIP_22_MEM_SIZE = 1;
  private byte[] SKIP_22_MEM;
  private PicX SKIP_22;
  private static final int TXTNAME_MEM_SIZE = 256;
  private byte[] TXTNAME_MEM;
  private PicX TXTNAME;
  private static final int TXT_STATUS_MEM_SIZE = 2;
  private byte[] TXT_STATUS_MEM;
  private PicX TXT_STATUS;
CobolFile TXTFILE_FILE;
  static final PicX DASH = Factory.getStrLiteral("-");
  static final PicX SLASH = Factory.getStrLiteral("/");
  static final PicX BACKSLASH = Factory.getStrLiteral("\\");
  static final PicX COLON = Factory.getStrLiteral(":");
  static final PicX SEMICOLON = Factory.getStrLiteral(";");
  static final PicX STAR = Factory.getStrLiteral("*");
  static final PicX BLANK = Factory.getStrLiteral(" ");
  static final LiteralAll LOW_VALUES = Factory.getAllLiteral(new byte[]{0});
  /**
   * C256 is the number of TRANS entries, C32768 the largest accepted record size, and C1536 is
   * added to 1 to form the output OPEN_MODE.
   */
  static final NumericVar C256 = Factory.getNumLiteral(256L, 3, 0, false);
  static final NumericVar C32768 = Factory.getNumLiteral(32768L, 5, 0, false);
  static final NumericVar C1536 = Factory.getNumLiteral(1536L, 4, 0, false);
  static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
  static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
  static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
  static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
  static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
  static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
  static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
  static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
  static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
  static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
  static final NumericVar TEN = Factory.getNumLiteral(10L, 2, 0, false);
  static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
  static final NumericVar TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
  static final NumericVar THIRTEEN = Factory.getNumLiteral(13L, 2, 0, false);
  static final NumericVar FOURTEEN = Factory.getNumLiteral(14L, 2, 0, false);
  static final NumericVar FIFTEEN = Factory.getNumLiteral(15L, 2, 0, false);
  static final NumericVar SIXTEEN = Factory.getNumLiteral(16L, 2, 0, false);
  static final NumericVar SEVENTEEN = Factory.getNumLiteral(17L, 2, 0, false);
  static final NumericVar EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
  static final NumericVar NINETEEN = Factory.getNumLiteral(19L, 2, 0, false);
  static final NumericVar NEG_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
  static final NumericVar NEG_TWO = Factory.getNumLiteral(-2L, 1, 0, false);
  static final NumericVar NEG_THREE = Factory.getNumLiteral(-3L, 1, 0, false);
  static final NumericVar NEG_FIVE = Factory.getNumLiteral(-5L, 1, 0, false);
  static final PicX ZERO_TEXT = Factory.getStrLiteral("0");
  static final PicX ONE_TEXT = Factory.getStrLiteral("1");
  static final PicX TWO_TEXT = Factory.getStrLiteral("2");
  static final PicX TEN_TEXT = Factory.getStrLiteral("10");
  static final PicX DOUBLE_ZERO = Factory.getStrLiteral("00");
  /**
   * Three-letter format codes compared against INPUT_FORMAT, OUTPUT_FORMAT and FILE_FORMAT.
   */
  static final PicX EDB_TYPE = Factory.getStrLiteral("edb");
  static final PicX JIS_TYPE = Factory.getStrLiteral("jis");
  static final PicX CTR_TYPE = Factory.getStrLiteral("ctr");
  static final PicX DCI_TYPE = Factory.getStrLiteral("dci");
  static final PicX TXT_TYPE = Factory.getStrLiteral("txt");
  static final PicX VIS_TYPE = Factory.getStrLiteral("vis");
  static final PicX IDX_TYPE = Factory.getStrLiteral("idx");
  static final PicX VIX_TYPE = Factory.getStrLiteral("vix");
  /**
   * Storage names used in the error-15 message built by ERRORE_IO.
   */
  static final PicX JISAM_TYPE = Factory.getStrLiteral("j-isam");
  static final PicX CTREE_TYPE = Factory.getStrLiteral("c-tree");
  /**
   * Values that SET_FILE_FORMAT writes into the file.index setting.
   */
  static final PicX CTREE_NAME = Factory.getStrLiteral("ctree");
  static final PicX JISAM_NAME = Factory.getStrLiteral("jisam");
  static final PicX VISION_NAME = Factory.getStrLiteral("vision");
  static final PicX EASYDB_NAME = Factory.getStrLiteral("easydb");
  /**
   * OP_LETTER_M is the only operation letter that MIGRA_ARCHIVIO sets, and MAIN_CICLE writes
   * records only when OP holds it.
   */
  static final PicX OP_LETTER_M = Factory.getStrLiteral("M");
  static final PicX OP_LETTER_C = Factory.getStrLiteral("C");
  static final PicX ENV_FILE_PREFIX_NAME = Factory.getStrLiteral("file_prefix");
  static final PicX ENV_FILE_STATUS_NAME = Factory.getStrLiteral("file.status");
  static final PicX FILE_STATUS_CLASS = Factory.getStrLiteral("com.veltera.io.FileStatus85");
  /**
   * Environment setting read in MAIN; the value '1' makes MAIN_CICLE count failed non-txt writes
   * as skipped.
   */
  static final PicX ENV_IGNORE_WRITE_ERRORS = Factory.getStrLiteral("ismigrate_ignore_write_errors");
  static final PicX ENV_FILE_INDEX_NAME = Factory.getStrLiteral("file.index");
  /**
   * Operation labels copied into the 64-byte OPERAZIONE before each step, so an error message
   * names the step that failed.
   */
  static final PicX OP_OPEN_INPUT = Factory.getStrLiteral("opening input file");
  static final PicX OP_WRITE_OUTPUT = Factory.getStrLiteral("writing output file");
  static final PicX OP_CREATE_OUTPUT = Factory.getStrLiteral("creating output file");
  static final PicX OP_CREATE_OUTPUT_DIR = Factory.getStrLiteral("creating output directory");
  static final PicX OP_READ_INPUT = Factory.getStrLiteral("reading input file");
  static final PicX OP_RETRIEVE_INFO = Factory.getStrLiteral("retrieving file information");
  /**
   * Error descriptions copied into the 64-byte ERROR_DESC, mostly chosen by ERRORE_IO from
   * F_ERRNO.
   */
  static final PicX MSG_FILE_LOCKED = Factory.getStrLiteral("file locked");
  static final PicX MSG_RECORD_LOCKED = Factory.getStrLiteral("record locked");
  static final PicX MSG_DUPLICATED_RECORD = Factory.getStrLiteral("duplicated record");
  static final PicX MSG_TOO_MANY_FILES = Factory.getStrLiteral("too many files opened");
  static final PicX MSG_MODE_CLASH = Factory.getStrLiteral("mode clash");
  static final PicX MSG_DIR_EXISTS = Factory.getStrLiteral("directory already exists");
  static final PicX MSG_NO_PERMISSION = Factory.getStrLiteral("no permission");
  static final PicX MSG_NO_LOCKS = Factory.getStrLiteral("no more locks available");
  static final PicX MSG_INTERFACE_ERROR = Factory.getStrLiteral("interface error (9D)");
  static final PicX MSG_MIGRATION_OK = Factory.getStrLiteral("(i) migration OK");
  static final PicX MSG_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found");
  static final PicX MSG_FILE_BROKEN = Factory.getStrLiteral("file broken");
  static final PicX MSG_UNKNOWN_ERROR = Factory.getStrLiteral("unknown error");
  static final PicX MSG_LICENSE_EXPIRED = Factory.getStrLiteral("license expired");
  /**
   * Pieces that SHOW_ERROR and MIGRA_ARCHIVIO join into displayed lines.
   */
  static final PicX ERROR_PREFIX = Factory.getStrLiteral("(!) Error ");
  static final PicX INFO_PREFIX = Factory.getStrLiteral("(i) ");
  static final PicX STATUS_PREFIX = Factory.getStrLiteral("status= ");
  static final PicX MSG_SYSTEM_ERROR = Factory.getStrLiteral("system or interface error");
  static final PicX SPACE = Factory.getStrLiteral(" ");
  static final PicX SKIPPED_TEXT = Factory.getStrLiteral(" skipped");
  static final PicX READ_TEXT = Factory.getStrLiteral(" read, ");
  static final PicX WRITTEN_TEXT = Factory.getStrLiteral(" written, ");
  static final PicX MSG_RECORD_TOO_LARGE = Factory.getStrLiteral("record too large (max 32k)");
  static final PicX MSG_WRONG_DATA_IO = Factory.getStrLiteral("wrong data for i$io");
  static final PicX EXTEND_INFO_LABEL = Factory.getStrLiteral("    Extend Information: ");
  static final PicX ARROW = Factory.getStrLiteral(" > ");
  static final PicX MSG_UNSUPPORTED_OP = Factory.getStrLiteral("unsupported operation");
  static final PicX MSG_UNDEFINED_RECORD = Factory.getStrLiteral("undefined record");
  static final PicX MSG_RECORD_SIZE_CHANGED = Factory.getStrLiteral("record size changed");
  static final PicX MSG_RECORD_MISMATCH = Factory.getStrLiteral("record mismatch");
  static final PicX MSG_EMPTY_TXT = Factory.getStrLiteral("empty txt file");
  static final PicX MSG_INVALID_TXT_HEADER = Factory.getStrLiteral("invalid txt header");
  static final PicX MSG_NO_MEMORY = Factory.getStrLiteral("no more memory");
  static final PicX MSG_DISK_FULL = Factory.getStrLiteral("disk full");
  static final PicX MSG_MIGRATING = Factory.getStrLiteral("(i) Migrating ");
  static final PicX MSG_FILE_NOT_FOUND = Factory.getStrLiteral("file not found or not a valid ");
  static final PicX ARCHIVE_SUFFIX = Factory.getStrLiteral(" archive");
  static final PicX USAGE_IS = Factory.getStrLiteral("Usage is:");
  static final PicX USAGE_OLDISMIGRATE = Factory.getStrLiteral("java OLDISMIGRATE -in2out <input> <output>");
  static final PicX POSSIBLE_VALUES = Factory.getStrLiteral("possible values for in and out:");
  static final PicX FORMATS_LIST = Factory.getStrLiteral("[jis|ctr|dci|edb|vis|txt]");
  static final PicX USAGE_INPUT_OUTPUT = Factory.getStrLiteral("<input> and <output> can be two files or two directories");
  static final PicX COMMA = Factory.getStrLiteral(",");
  static final PicX DOT = Factory.getStrLiteral(".");
  static final PicX USAGE_EXAMPLE = Factory.getStrLiteral("java ISMIGRATE -vis2ctr v-arc c-arc");
  static final PicX EXAMPLE_LABEL = Factory.getStrLiteral("Example:");
  static final PicX COLON_SPACE = Factory.getStrLiteral(": ");
/**
 * Runs DataStream cleanup on the txt file object. call() invokes it explicitly in its finally
 * block, so every call ends with it.
 */
public void finalize() {
    ((DataStream) TXTFILE_FILE).finalize();
}
/**
 * Calls getMemory on each working-storage view in turn and discards the results.
 */
public void syncMemory() {
IO_FUNCTION.getMemory();
F_ERRNO.getMemory();
F_NO_LOCK.getMemory();
F_SYSERR.getMemory();
F_ERRMSG.getMemory();
KEY_NUM.getMemory();
OPEN_MODE.getMemory();
INFO_MODE.getMemory();
LOGICAL_INFO.getMemory();
PHYSICAL_INFO.getMemory();
KEY_INFO.getMemory();
OP_CODE.getMemory();
WORKDIR.getMemory();
FULLPATH_BUFFER.getMemory();
INPUT_FILENAME.getMemory();
OUTPUT_FILENAME.getMemory();
INPUT_DIR.getMemory();
OUTPUT_DIR.getMemory();
HINPUT_FILE.getMemory();
HOUTPUT_FILE.getMemory();
FLAG_VERIFY.getMemory();
INPUT_FORMAT.getMemory();
OUTPUT_FORMAT.getMemory();
FILE_FORMAT.getMemory();
FILE_TYPE.getMemory();
INPUT_REC_BUFFER.getMemory();
OUTPUT_REC_BUFFER.getMemory();
REC_SIZE.getMemory();
KEYS_DESCRIPTION.getMemory();
NUM.getMemory();
CURR_KEY.getMemory();
CURR_SEG.getMemory();
TRANS.getMemory();
TRANS_FILLER.getMemory();
COMMENT.getMemory();
OP.getMemory();
HDIR.getMemory();
HDIR2.getMemory();
FILENAME.getMemory();
NAMELEN.getMemory();
NAMELEN2.getMemory();
OPERAZIONE.getMemory();
ERROR_DESC.getMemory();
ERROR_MSG.getMemory();
FILE_OK.getMemory();
ESITO.getMemory();
READ_COUNT.getMemory();
WRITE_COUNT.getMemory();
SKIP_COUNT.getMemory();
SKIP_22.getMemory();
TXTNAME.getMemory();
TXT_STATUS.getMemory();
}
/**
 * Entry point for callers and for main. Up to four arguments are copied into OP_CODE,
 * INPUT_FILENAME, OUTPUT_FILENAME and FLAG_VERIFY, and then every paragraph range is performed
 * from MAIN.
 */
public Object call(Object[] args) {
Version.checkVersion(this);
// Uses the index of the last argument: null or an empty array gives -1, and nothing is copied.
// Otherwise the cases fall through, so one argument fills only OP_CODE and three arguments fill
// OP_CODE and both file names.
switch (args == null ? -1 : args.length - 1) {
case -1:
          break;
default:
// Four or more arguments land here; anything beyond the fourth is ignored.
case 3: {
          if (args[3] instanceof CobolVar) FLAG_VERIFY.set((CobolVar)args[3]);
          else FLAG_VERIFY.set(args[3]);
        }
case 2: {
          if (args[2] instanceof CobolVar) OUTPUT_FILENAME.set((CobolVar)args[2]);
          else OUTPUT_FILENAME.set(args[2]);
        }
case 1: {
          if (args[1] instanceof CobolVar) INPUT_FILENAME.set((CobolVar)args[1]);
          else INPUT_FILENAME.set(args[1]);
        }
case 0: {
          if (args[0] instanceof CobolVar) OP_CODE.set((CobolVar)args[0]);
          else OP_CODE.set(args[0]);
        }
}
    try {
      // MAIN always ends by throwing GobackException, so this perform never falls through past
      // MAIN.
      perform(1,19);
    } catch (GobackException ge) {
      // A GOBACK that carries a value returns that value; otherwise control falls to the final
      // return of RETURN_CODE.
      if (ge.getReturnValue() != null)
        return ge.getReturnValue();
    } finally { finalize(); }
    return RETURN_CODE;
}
// Runs the paragraphs from start through end, falling through in order
public void perform(int start, int end) {
// Paragraph numbers run from 1 for MAIN to 19 for SHOW_USAGE, in declaration order. The int each
// paragraph returns is stored in next, but dispatch never uses it.
int next = start;
boolean goon = true;
while(goon) {
try {
switch(next) {
// Each case falls into the next until the paragraph numbered end has run. The continue then leaves
// the loop because goon is already false.
case 1: // MAIN
next = MAIN();
if (end == 1) { goon = false; continue; }
case 2: // MIGRATION
next = MIGRATION();
if (end == 2) { goon = false; continue; }
case 3: // MIGRA-ARCHIVIO
next = MIGRA_ARCHIVIO();
if (end == 3) { goon = false; continue; }
case 4: // OPEN-INPUT-FILE
next = OPEN_INPUT_FILE();
if (end == 4) { goon = false; continue; }
case 5: // GET-FILE-INFO
next = GET_FILE_INFO();
if (end == 5) { goon = false; continue; }
case 6: // INPUT-FILE-EXTENSION
next = INPUT_FILE_EXTENSION();
if (end == 6) { goon = false; continue; }
case 7: // OUTPUT-FILE-EXTENSION
next = OUTPUT_FILE_EXTENSION();
if (end == 7) { goon = false; continue; }
case 8: // CHECK-EXTENSION
next = CHECK_EXTENSION();
if (end == 8) { goon = false; continue; }
case 9: // CREATE-OUTPUT-FILE
next = CREATE_OUTPUT_FILE();
if (end == 9) { goon = false; continue; }
case 10: // GET-INPUT-FILE-FULL-PATH
next = GET_INPUT_FILE_FULL_PATH();
if (end == 10) { goon = false; continue; }
case 11: // GET-OUTPUT-FILE-FULL-PATH
next = GET_OUTPUT_FILE_FULL_PATH();
if (end == 11) { goon = false; continue; }
case 12: // CLOSE-INPUT-FILE
next = CLOSE_INPUT_FILE();
if (end == 12) { goon = false; continue; }
case 13: // CLOSE-OUTPUT-FILE
next = CLOSE_OUTPUT_FILE();
if (end == 13) { goon = false; continue; }
case 14: // MAIN-CICLE
next = MAIN_CICLE();
if (end == 14) { goon = false; continue; }
case 15: // SET-FILE-FORMAT
next = SET_FILE_FORMAT();
if (end == 15) { goon = false; continue; }
case 16: // INPUT-FILENAME-LEN
next = INPUT_FILENAME_LEN();
if (end == 16) { goon = false; continue; }
case 17: // ERRORE-IO
next = ERRORE_IO();
if (end == 17) { goon = false; continue; }
case 18: // SHOW-ERROR
next = SHOW_ERROR();
if (end == 18) { goon = false; continue; }
case 19: // SHOW-USAGE
next = SHOW_USAGE();
if (end == 19) { goon = false; continue; }
break;
default:
break;
}
goon = false;
} catch(GotoException ge) {
// A GOTO restarts dispatch at the target paragraph and keeps falling through toward end from
// there.
next = ge.parNum;
} catch(ExitSectionException ese) {
goon = false;
}
}
}
/**
 * Runs the txt error handler after a CobolIOException. Every caller passes the range 1 to 1.
 */
public void declaratives(int start, int end) throws GotoException {
int next = start;
boolean goon = true;
while(goon) {
try {
switch(next) {
case 1: // TXT declarative
next = declarativeTxt();
// With end equal to 1, the continue leaves the loop because goon is false, so the StopRunException
// below is reached only for other ranges.
if (end == 1) { goon = false; continue; }
break;
default:
break;
}
throw new StopRunException(RETURN_CODE.toint());
} catch(ExitSectionException ese) {
goon = false;
}
}
}
/**
 * Does nothing and returns 0. A txt I/O exception is therefore absorbed, and the caller decides
 * what to do from TXT_STATUS, which it stored before calling declaratives.
 */
private final int declarativeTxt() throws GotoException {
return 0;
}
/* PROCEDURE DIVISION */
private final int MAIN() throws GotoException {
// Sets up the run, then dispatches on the shape of OP_CODE. It never returns normally: it ends
// with GOBACK.
try {
            // WORKDIR is passed by reference; the GET_*_FULL_PATH paragraphs later use its
            // contents as the prefix for relative names.
            RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[]{WORKDIR.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
// file_prefix is set to "." and file.status to the FileStatus85 class before any file is opened.
Factory.setEnv(ENV_FILE_PREFIX_NAME.toString(), DOT.toString());
Factory.setEnv(ENV_FILE_STATUS_NAME.toString(), FILE_STATUS_CLASS.toString());
// '1' counts failed writes as skipped instead of stopping the migration
SKIP_22.set(Factory.acceptFromEnv(ENV_IGNORE_WRITE_ERRORS.toString(), false));
// Any first byte other than '1', including a blank from an unset variable, is replaced by '0', so
// later tests only need to compare against '1'.
if (SKIP_22.getMemory()[0] != ONE_TEXT.getMemory()[0]) Factory.cp(ZERO_TEXT.getMemory(), SKIP_22.getMemory(), SKIP_22.getOffset());
// Only the dash at position 1 and the '2' at position 5 are checked here; the two three-letter
// formats are validated in MIGRATION. For example, "-vis2ctr" passes, while "vis2ctr" shows usage.
if (OP_CODE.sub(1,1).compareTo(DASH) == 0
&& OP_CODE.sub(5,1).compareTo(TWO_TEXT) == 0) {
MIGRATION();
}
else {
SHOW_USAGE();
}
// GOBACK leaves call() through its GobackException handler, which returns RETURN_CODE.
throw GobackException.go;
}
/**
 * Validates formats and names, then either migrates a single file or migrates each eligible file
 * of an input directory into an output directory. It always ends with GOBACK.
 */
private final int MIGRATION() throws GotoException {
// Positions 2 to 4 of OP_CODE, lowercased, are the input format; for "-VIS2ctr" that gives "vis".
// Positions 6 to 8 become the output format below.
Functions.lowerCase(OP_CODE.sub(2,3)).moveTo(INPUT_FORMAT);
if (Factory.cmp(INPUT_FORMAT.getMemory(), 0, VIS_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(INPUT_FORMAT.getMemory(), 0, JIS_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(INPUT_FORMAT.getMemory(), 0, DCI_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(INPUT_FORMAT.getMemory(), 0, CTR_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(INPUT_FORMAT.getMemory(), 0, EDB_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(INPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) != 0) {
SHOW_USAGE();
throw GobackException.go; }
Functions.lowerCase(OP_CODE.sub(6,3)).moveTo(OUTPUT_FORMAT);
if (Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, VIS_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, JIS_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, DCI_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, CTR_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, EDB_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) != 0) {
SHOW_USAGE();
throw GobackException.go; }
// A name that compares equal to a single space is blank after padding, and any blank name is
// treated as a usage error.
if (Factory.cmp(INPUT_FILENAME.getMemory(), 0, 256, SPACE.getMemory(), 0, 1) == 0) {
SHOW_USAGE();
throw GobackException.go; }
if (Factory.cmp(OUTPUT_FILENAME.getMemory(), 0, 256, SPACE.getMemory(), 0, 1) == 0) {
SHOW_USAGE();
throw GobackException.go; }
try {
            ((CobolVar) Factory.call("c$list-directory", null, new Object[]{ONE.byVal(), INPUT_FILENAME.byRef(), STAR.byVal()})).moveTo(HDIR);
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
// no directory handle: the input is a single file
if (HDIR.tolong() == ZERO.theValue.lnUnscValue) { 
MIGRA_ARCHIVIO();
}
else { 
// From here on the input is a directory, and only its first 32 bytes are kept for building the
// paths of the files inside it.
System.arraycopy(INPUT_FILENAME.getMemory(), 0, INPUT_DIR.getMemory(), 0, 32);
// dci and edb outputs are never probed or created as directories; HDIR2 is forced to zero, and
// each output name is the bare listed file name.
if (Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, DCI_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, EDB_TYPE.getMemory(), 0, 3) != 0) {
try {
                ((CobolVar) Factory.call("c$list-directory", null, new Object[]{ONE.byVal(), OUTPUT_FILENAME.byRef(), STAR.byVal()})).moveTo(HDIR2);
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
}
else {
HDIR2.setZero();
}
// Zero means the output directory did not open. For formats other than dci and edb it is created
// here, and the run proceeds only in this case.
if (HDIR2.tolong() == ZERO.theValue.lnUnscValue) { 
if (Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, DCI_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, EDB_TYPE.getMemory(), 0, 3) != 0) {
try {
                RETURN_CODE.set(Factory.call("c$makedir", null, new CobolVar[]{OUTPUT_FILENAME.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
System.arraycopy(OUTPUT_FILENAME.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 32);
}
// ONE never equals TWO, so this loop ends only through the break on a blank name.
for (;ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue;) {
try {
                // Mode 2 returns the next entry name of HDIR into FILENAME; a blank name ends the
                // listing.
                RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{TWO.byVal(), HDIR.byRef(), FILENAME.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (Factory.cmp(FILENAME.getMemory(), 0, 256, SPACE.getMemory(), 0, 1) == 0) {
break;
}
// CHECK_EXTENSION must run before the STRING below. It replaces the spaces in FILENAME with
// low-values, which the STRING uses as FILENAME's delimiter, and it sets FILE_OK.
CHECK_EXTENSION();
if (FILE_OK.theValue.lnUnscValue == ONE.theValue.lnUnscValue) { 
INPUT_FILENAME.defaultInitialize();
// INPUT_DIR is taken up to its first space, then "/" and FILENAME up to its first low-value; for
// example "in" and "cust.dat" give "in/cust.dat".
INPUT_FILENAME.string(new CobolVar[]{INPUT_DIR, SLASH, FILENAME}, new CobolVar[]{SPACE, null, LOW_VALUES}, new boolean[]{true,false,false}, null);
OUTPUT_FILENAME.defaultInitialize();
if (Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, DCI_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, EDB_TYPE.getMemory(), 0, 3) != 0) {
OUTPUT_FILENAME.string(new CobolVar[]{OUTPUT_DIR, SLASH, FILENAME}, new CobolVar[]{SPACE, null, LOW_VALUES}, new boolean[]{true,false,false}, null);
}
else {
OUTPUT_FILENAME.string(new CobolVar[]{FILENAME}, new CobolVar[]{LOW_VALUES}, new boolean[]{false}, null);
}
// Strips the extension from the output name before the file is migrated.
OUTPUT_FILE_EXTENSION();
MIGRA_ARCHIVIO();
}
}
try {
                // Mode 3 closes the input directory handle once the listing is exhausted.
                RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{THREE.byVal(), HDIR.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
}
else { 
// The output directory already exists, so both handles are closed and nothing is migrated. An
// error names the directory step.
try {
                RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{THREE.byVal(), HDIR2.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
try {
                RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{THREE.byVal(), HDIR.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
Factory.cp(OP_CREATE_OUTPUT_DIR.getMemory(), OPERAZIONE.getMemory(), OPERAZIONE.getOffset(), 64);
Factory.cp(MSG_DIR_EXISTS.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
SHOW_ERROR();
}
}
throw GobackException.go;
}
/**
 * Migrates the file named in INPUT_FILENAME. It resets the counters, chains the steps while ESITO
 * stays 1, and always prints a read/written/skipped summary.
 */
private final int MIGRA_ARCHIVIO() throws GotoException {
READ_COUNT.setZero();
WRITE_COUNT.setZero();
SKIP_COUNT.setZero();
INPUT_FILENAME_LEN();
// NAMELEN from INPUT_FILENAME_LEN limits the displayed name to its length without trailing
// padding.
ScrFactory.getGUIEnviroment().display("" + (MSG_MIGRATING) + "" + (INPUT_FILENAME.sub(1, NAMELEN.theValue.intValue())) + "");
// Each step below clears ESITO on failure, and every later step is skipped.
ESITO.set(1L);
OPEN_INPUT_FILE();
if (ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
GET_FILE_INFO();
if (ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
CREATE_OUTPUT_FILE();
if (ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
OP_LETTER_M.moveTo(OP);
// OP must be 'M' before MAIN_CICLE, or the loop reads records without writing them.
MAIN_CICLE();
CLOSE_OUTPUT_FILE();
if (ESITO.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
}
}
}
// The input is closed only if it was opened, and the output only if it was created, so a failure
// never closes a handle that was not obtained.
CLOSE_INPUT_FILE();
}
if (ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
ScrFactory.getGUIEnviroment().display("" + (MSG_MIGRATION_OK) + "");
}
// This summary line is printed even after a failure, showing how far the copy got.
ScrFactory.getGUIEnviroment().display("" + (INFO_PREFIX) + "" + (READ_COUNT) + "" + (READ_TEXT) + "" + (WRITE_COUNT) + "" + (WRITTEN_TEXT) + "" + (SKIP_COUNT) + "" + (SKIPPED_TEXT) + "");
ScrFactory.getGUIEnviroment().display("" + (BLANK) + "");
return 0;
}
/**
 * Opens the input: txt through TXTFILE_FILE, and other formats through I$IO after setting
 * file.index and normalising the name. On failure it shows an error and clears ESITO.
 */
private final int OPEN_INPUT_FILE() throws GotoException {
// The label is set first, so any error raised in this paragraph is reported as opening the input
// file.
Factory.cp(OP_OPEN_INPUT.getMemory(), OPERAZIONE.getMemory(), OPERAZIONE.getOffset(), 64);
if (Factory.cmp(INPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) == 0) {
System.arraycopy(INPUT_FILENAME.getMemory(), 0, TXTNAME.getMemory(), 0, 256);
try {
// An I/O exception is absorbed by declaratives, so success is judged only by TXT_STATUS being
// "00".
TXTFILE_FILE.open(TXTNAME, 1, 128);
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
} catch (CobolIOException cobex) {
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
declaratives(1, 1);
}
if (Factory.cmp(TXT_STATUS.getMemory(), 0, DOUBLE_ZERO.getMemory(), 0, 2) != 0) {
ERROR_DESC.defaultInitialize();
ERROR_DESC.string(new CobolVar[]{STATUS_PREFIX, TXT_STATUS}, new CobolVar[]{null, null}, new boolean[]{false,false}, null);
SHOW_ERROR();
ESITO.setZero(); }
return 0; }
// file.index is switched to the input format before the I$IO open; CREATE_OUTPUT_FILE later
// switches it to the output format.
System.arraycopy(INPUT_FORMAT.getMemory(), 0, FILE_FORMAT.getMemory(), 0, 3);
SET_FILE_FORMAT();
// Spaces become low-values so that the extension search and the full-path STRING can find the end
// of the name.
INPUT_FILENAME.inspect(SPACE, LOW_VALUES);
INPUT_FILE_EXTENSION();
if (Factory.cmp(FILE_FORMAT.getMemory(), 0, DCI_TYPE.getMemory(), 0, 3) != 0
&& Factory.cmp(FILE_FORMAT.getMemory(), 0, EDB_TYPE.getMemory(), 0, 3) != 0) {
GET_INPUT_FILE_FULL_PATH(); }
// Function 1 with OPEN_MODE zero; the LOGICAL_INFO fields are cleared before they are passed by
// reference.
ONE.moveTo(IO_FUNCTION);
OPEN_MODE.setZero();
MAX_REC_SIZE.defaultInitialize();
L_COMMA_1.defaultInitialize();
MIN_REC_SIZE.defaultInitialize();
L_COMMA_2.defaultInitialize();
NUM_KEYS.defaultInitialize();
L_END.defaultInitialize();
try {
        RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), INPUT_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
// A zero result is failure; ERRORE_IO turns F_ERRNO into a message.
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
ERRORE_IO();
ESITO.setZero();
return 0; }
// Any nonzero result is kept as the input handle for the info, read and close calls.
RETURN_CODE.moveTo(HINPUT_FILE);
return 0;
}
/**
 * Fills LOGICAL_INFO, PHYSICAL_INFO, TRANS, COMMENT and KEYS_DESCRIPTION for the open input, so
 * that CREATE_OUTPUT_FILE can build an output of the same shape. For txt input these values come
 * from the header line.
 */
private final int GET_FILE_INFO() throws GotoException {
Factory.cp(OP_RETRIEVE_INFO.getMemory(), OPERAZIONE.getMemory(), OPERAZIONE.getOffset(), 64);
if (Factory.cmp(INPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) == 0) {
// the first line of a txt file is the header: min;max;keys;key description
try {
// The header is read with the same readNext call that MAIN_CICLE later uses for data lines, so the
// copy loop starts at the first data line.
REC_SIZE.set(TXTFILE_FILE.readNext(1, null));
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
} catch (CobolIOException cobex) {
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
declaratives(1, 1);
}
if (Factory.cmp(TXT_STATUS.getMemory(), 0, DOUBLE_ZERO.getMemory(), 0, 2) != 0) {
// Status "10" on this first read means the file has no lines at all.
if (Factory.cmp(TXT_STATUS.getMemory(), 0, TEN_TEXT.getMemory(), 0, 2) == 0) {
Factory.cp(MSG_EMPTY_TXT.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64); }
else {
ERROR_DESC.defaultInitialize();
ERROR_DESC.string(new CobolVar[]{STATUS_PREFIX, TXT_STATUS}, new CobolVar[]{null, null}, new boolean[]{false,false}, null); }
SHOW_ERROR();
ESITO.setZero();
return 0; }
NUM.defaultInitialize();
// Counts every semicolon in the header. Exactly three are required, because the fourth field, the
// key description, is itself comma-separated.
TXT_REC.sub(1, REC_SIZE.num().intValue()).inspect(new NumericVar[]{NUM}, new int[]{1}, new CobolVar[]{SEMICOLON}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
if (NUM.theValue.lnUnscValue != THREE.theValue.lnUnscValue) {
Factory.cp(MSG_INVALID_TXT_HEADER.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
SHOW_ERROR();
ESITO.setZero();
return 0; }
// Example header "0000000010;0000000080;001;01,0,008,0000000000" gives MIN 10, MAX 80, one key,
// and the rest as KEYS_DESCRIPTION.
TXT_REC.sub(1, REC_SIZE.num().intValue()).unstring(new CobolVar[]{SEMICOLON}, new boolean[]{false},
new CobolVar[]{MIN_REC_SIZE, MAX_REC_SIZE, NUM_KEYS, KEYS_DESCRIPTION},
new CobolVar[]{null, null, null, null}, new NumericVar[]{null, null, null, null}, null, null);
// Low-values mark the end of KEYS_DESCRIPTION for the STRING that CREATE_OUTPUT_FILE builds.
KEYS_DESCRIPTION.inspect(SPACE, LOW_VALUES);
BLOCK_MULTIPLE.setZero();
PRE_ALLOCATION_AMOUNT.setZero();
EXTENSION_AMOUNT.setZero();
COMPRESSION_FACTOR.setZero();
ENCRYPTED_FLAG.setZero();
ONE.moveTo(NUM);
// A txt header carries no translation table, so TRANS gets the identity table: entry n holds n-1
// for n from 1 to 256.
for (;NUM.theValue.lnUnscValue <= C256.theValue.lnUnscValue;) {
TRANS_CHAR.at(NUM.theValue.intValue()).set(NUM.num().subtract(ONE.num()), false, false);
NUM.addToMe(1L);
}
Factory.lvl(COMMENT.getMemory(), COMMENT.getOffset(), 128);
return 0; }
// Function 4 reads information from the open handle; INFO_MODE chooses which block is filled.
FOUR.moveTo(IO_FUNCTION);
NEG_ONE.moveTo(INFO_MODE);
try {
        RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), LOGICAL_INFO.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
ERRORE_IO();
ESITO.setZero();
return 0; }
// Records longer than the 32768-byte buffers are refused before any output is created; a maximum
// of exactly 32768 is still accepted.
if (MAX_REC_SIZE.tolong() > C32768.theValue.lnUnscValue) {
Factory.cp(MSG_RECORD_TOO_LARGE.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
SHOW_ERROR();
ESITO.setZero();
return 0; }
NEG_TWO.moveTo(INFO_MODE);
try {
        RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), PHYSICAL_INFO.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
// Error 17, which ERRORE_IO labels as an unsupported operation, is tolerated here, and the
// physical values all become zero; any other error stops the migration.
if (F_ERRNO.compareTo(SEVENTEEN) != 0) {
ERRORE_IO();
ESITO.setZero();
return 0; }
BLOCK_MULTIPLE.setZero();
PRE_ALLOCATION_AMOUNT.setZero();
EXTENSION_AMOUNT.setZero();
COMPRESSION_FACTOR.setZero();
ENCRYPTED_FLAG.setZero(); }
NEG_FIVE.moveTo(INFO_MODE);
try {
        RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), TRANS.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
// If the input cannot report a translation table, error 17 falls back to the identity table, and
// any other error stops.
if (F_ERRNO.compareTo(SEVENTEEN) == 0) {
// unsupported: fall back to an identity translation table
ONE.moveTo(NUM);
for (;NUM.theValue.lnUnscValue <= C256.theValue.lnUnscValue;) {
TRANS_CHAR.at(NUM.theValue.intValue()).set(NUM.num().subtract(ONE.num()), false, false);
NUM.addToMe(1L);
} }
else {
ERRORE_IO();
ESITO.setZero();
return 0; } }
COMMENT.defaultInitialize();
NEG_THREE.moveTo(INFO_MODE);
try {
        RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), COMMENT.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
// A comment that is entirely spaces is refilled with the same Factory.lvl call used for txt input.
if (Factory.cmp(COMMENT.getMemory(), 0, 128, SPACE.getMemory(), 0, 1) == 0) {
Factory.lvl(COMMENT.getMemory(), COMMENT.getOffset(), 128); }
// Builds KEYS_DESCRIPTION key by key, with NUM as the 1-based write position. Each key adds
// 2+1+1+1 = 5 characters, and each of its segments adds 3+1+10+1 = 15.
KEYS_DESCRIPTION.defaultInitialize();
NUM.set(1L);
ZERO.moveTo(CURR_KEY);
// Keys are queried as INFO_MODE 0 through NUM_KEYS-1; for NUM_KEYS 2 this asks for key 0 and key
// 1.
for (;CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong() - ONE.theValue.lnUnscValue;) {
CURR_KEY.moveTo(INFO_MODE);
try {
        RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), KEY_INFO.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
ERRORE_IO();
ESITO.setZero();
return 0; }
// NUM_SEGS is written first, because it tells a reader how many size,offset pairs follow for this
// key.
NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 2));
NUM.addToMe(2L);
COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
NUM.addToMe(1L);
DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
NUM.addToMe(1L);
COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
NUM.addToMe(1L);
ONE.moveTo(CURR_SEG);
// Segments are 1-based in the repeated SEG_INFO group, from 1 through NUM_SEGS.
for (;CURR_SEG.theValue.lnUnscValue <= NUM_SEGS.tolong();) {
KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 3));
NUM.addToMe(3L);
COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
NUM.addToMe(1L);
KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 10));
NUM.addToMe(10L);
COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
NUM.addToMe(1L);
CURR_SEG.addToMe(1L);
}
CURR_KEY.addToMe(1L);
}
// The padding becomes low-values, and NUM then gets the tally the code takes as the description
// length. For one key with one segment that is 20, and position 20 holds the trailing comma
// cleared below.
KEYS_DESCRIPTION.inspect(SPACE, LOW_VALUES);
NUM.setZero();
KEYS_DESCRIPTION.inspect(new NumericVar[]{NUM}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{LOW_VALUES}, new CobolVar[]{null}, new boolean[]{false});
// drop the trailing comma
KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1).setLowValues();
return 0;
}
/**
 * For jis and ctr input, strips the extension from INPUT_FILENAME by cutting at the last dot;
 * other formats keep the name unchanged.
 */
private final int INPUT_FILE_EXTENSION() throws GotoException {
if (Factory.cmp(INPUT_FORMAT.getMemory(), 0, JIS_TYPE.getMemory(), 0, 3) == 0
|| Factory.cmp(INPUT_FORMAT.getMemory(), 0, CTR_TYPE.getMemory(), 0, 3) == 0) {
NAMELEN.defaultInitialize();
// The name already has low-values instead of spaces here, so the tally gives the length of the
// name.
INPUT_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{LOW_VALUES}, new CobolVar[]{null}, new boolean[]{false});
NAMELEN.moveTo(NUM);
// Scans backward from the last character and stops at a dot or at position 1.
for (;ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue; ) {
if (NUM.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
break;
}
if (INPUT_FILENAME.sub(NUM.theValue.intValue(), 1).compareTo(DOT) == 0) {
break;
}
else {
NUM.addToMe(-1L);
}
}
// cut the name at its last dot
if (NUM.theValue.lnUnscValue > ONE.theValue.lnUnscValue) {
// For "cust.dat" the length is 8; the scan stops at the dot in position 5, and from there on the
// name becomes low-values, leaving "cust".
INPUT_FILENAME.sub(NUM.theValue.intValue()).setLowValues();
} }
return 0;
}
/**
 * Same extension cut applied to OUTPUT_FILENAME, but chosen by INPUT_FORMAT: output names lose
 * their extension only when the input is ctr or jis.
 */
private final int OUTPUT_FILE_EXTENSION() throws GotoException {
if (Factory.cmp(INPUT_FORMAT.getMemory(), 0, CTR_TYPE.getMemory(), 0, 3) == 0
|| Factory.cmp(INPUT_FORMAT.getMemory(), 0, JIS_TYPE.getMemory(), 0, 3) == 0) {
// MIGRATION builds output names with padding spaces, so they are turned into low-values before the
// length tally.
OUTPUT_FILENAME.inspect(SPACE, LOW_VALUES);
NAMELEN.defaultInitialize();
OUTPUT_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{LOW_VALUES}, new CobolVar[]{null}, new boolean[]{false});
NAMELEN.moveTo(NUM);
for (;ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue; ) {
if (NUM.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
break;
}
if (OUTPUT_FILENAME.sub(NUM.theValue.intValue(), 1).compareTo(DOT) == 0) {
break;
}
else {
NUM.addToMe(-1L);
}
}
if (NUM.theValue.lnUnscValue > ONE.theValue.lnUnscValue) {
OUTPUT_FILENAME.sub(NUM.theValue.intValue()).setLowValues();
} }
return 0;
}
// Clears FILE-OK for index companion files that are not migrated on their own
private final int CHECK_EXTENSION() throws GotoException {
// FILE_OK starts at 1, so names without a dot, or with other extensions, are migrated.
FILE_OK.set(1L);
NAMELEN.setZero();
FILENAME.inspect(SPACE, LOW_VALUES);
FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{LOW_VALUES}, new CobolVar[]{null}, new boolean[]{false});
NAMELEN.moveTo(NUM);
// Stops when the character before NUM is a dot, leaving NUM on the first extension character. For
// "a.idx" it stops at NUM 3, and positions 3 to 5 hold "idx".
for (;ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue; ) {
if (NUM.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
// Reaching position 1 means no dot was found, and FILE_OK stays 1.
return 0;
}
if (FILENAME.sub(NUM.theValue.subtract(ONE.theValue).intValue(), 1).compareTo(DOT) == 0)
break;
NUM.addToMe(-1L);
}
// An "idx" file is skipped for jis or ctr input, and a "vix" file for vis input.
if (FILENAME.sub(NUM.theValue.intValue(), 3).compareTo(IDX_TYPE) == 0
&& (Factory.cmp(INPUT_FORMAT.getMemory(), 0, JIS_TYPE.getMemory(), 0, 3) == 0
|| Factory.cmp(INPUT_FORMAT.getMemory(), 0, CTR_TYPE.getMemory(), 0, 3) == 0)
|| FILENAME.sub(NUM.theValue.intValue(), 3).compareTo(VIX_TYPE) == 0
&& Factory.cmp(INPUT_FORMAT.getMemory(), 0, VIS_TYPE.getMemory(), 0, 3) == 0) {
FILE_OK.setZero();
return 0;
}
return 0;
}
/**
 * Creates and opens the output. For txt it writes the header line built from LOGICAL_INFO and
 * KEYS_DESCRIPTION, so it must run after GET_FILE_INFO has filled them.
 */
private final int CREATE_OUTPUT_FILE() throws GotoException {
Factory.cp(OP_CREATE_OUTPUT.getMemory(), OPERAZIONE.getMemory(), OPERAZIONE.getOffset(), 64);
if (Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) == 0) {
// TXTNAME receives the whole 256-byte name; TXTFILE_FILE is opened on it with mode 2.
System.arraycopy(OUTPUT_FILENAME.getMemory(), 0, TXTNAME.getMemory(), 0, 256);
try {
TXTFILE_FILE.open(TXTNAME, 2, 128);
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
} catch (CobolIOException cobex) {
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
declaratives(1, 1);
}
if (Factory.cmp(TXT_STATUS.getMemory(), 0, DOUBLE_ZERO.getMemory(), 0, 2) != 0) {
ERROR_DESC.defaultInitialize();
ERROR_DESC.string(new CobolVar[]{STATUS_PREFIX, TXT_STATUS}, new CobolVar[]{null, null}, new boolean[]{false,false}, null);
SHOW_ERROR();
ESITO.setZero(); }
TXT_REC.defaultInitialize();
// Header fields are MIN, MAX and key count, then KEYS_DESCRIPTION up to its low-values. This is
// the order the txt branch of GET_FILE_INFO unstrings them in.
TXT_REC.string(new CobolVar[]{MIN_REC_SIZE, SEMICOLON, MAX_REC_SIZE, SEMICOLON, NUM_KEYS, SEMICOLON, KEYS_DESCRIPTION}, new CobolVar[]{null, null, null, null, null, null, LOW_VALUES}, new boolean[]{false,false,false,false,false,false,false}, null);
REC_SIZE.defaultInitialize();
// REC_SIZE gets the tally the code uses as the header length, taken at the first space in TXT_REC,
// so the written line carries no trailing padding.
TXT_REC.inspect(new NumericVar[]{REC_SIZE}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE}, new CobolVar[]{null}, new boolean[]{true});
try {
TXTFILE_FILE.write(false, REC_SIZE.toint());
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
} catch (CobolIOException cobex) {
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
declaratives(1, 1);
}
return 0; }
// Switches file.index to the output format before the output is created and opened.
System.arraycopy(OUTPUT_FORMAT.getMemory(), 0, FILE_FORMAT.getMemory(), 0, 3);
// SET-FILE-FORMAT. 
SET_FILE_FORMAT();
// The low-values let GET_OUTPUT_FILE_FULL_PATH find the end of the name.
OUTPUT_FILENAME.inspect(SPACE, LOW_VALUES);

if (Factory.cmp(FILE_FORMAT.getMemory(), 0, DCI_TYPE.getMemory(), 0, 3) != 0
    && Factory.cmp(FILE_FORMAT.getMemory(), 0, EDB_TYPE.getMemory(), 0, 3) != 0) {
        GET_OUTPUT_FILE_FULL_PATH();
} 

// Function 3 receives the name, comment, physical and logical info and key layout taken from the
// input. It is skipped for edb outputs, which are only opened.
THREE.moveTo(IO_FUNCTION);
if (Factory.cmp(FILE_FORMAT.getMemory(), 0, EDB_TYPE.getMemory(), 0, 3) != 0) {
try {
            RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), OUTPUT_FILENAME.byRef(), COMMENT.byRef(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
ERRORE_IO();
ESITO.setZero();
return 0; } }
ONE.moveTo(IO_FUNCTION);
// OPEN_MODE becomes 1 + 1536 = 1537 for the output open.
OPEN_MODE.set(ONE.theValue.lnUnscValue + C1536.theValue.lnUnscValue, 0, false, false);
try {
        RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), OUTPUT_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
ERRORE_IO();
ESITO.setZero();
return 0; }
// The nonzero result is the output handle used by the write and close calls.
RETURN_CODE.moveTo(HOUTPUT_FILE);
return 0;
}
// Prefixes relative names with the working directory
private final int GET_INPUT_FILE_FULL_PATH() throws GotoException {
// Names starting with "\" or "/", or with ":" in position 2 such as "C:\data", are left as they
// are.
if (INPUT_FILENAME.sub(1, 1).compareTo(BACKSLASH) == 0 || INPUT_FILENAME.sub(1, 1).compareTo(SLASH) == 0 || INPUT_FILENAME.sub(2, 1).compareTo(COLON) == 0) {
return 0; }
FULLPATH_BUFFER.defaultInitialize();
// WORKDIR is taken up to its first space, and the name up to its first low-value, so the name must
// already have its spaces replaced. For example "/home/app" and "cust" give "/home/app/cust".
FULLPATH_BUFFER.string(new CobolVar[]{WORKDIR, SLASH, INPUT_FILENAME}, new CobolVar[]{SPACE, null, LOW_VALUES}, new boolean[]{true,false,false}, null);
// The path is built in FULLPATH_BUFFER because INPUT_FILENAME is one of the STRING sources; it is
// copied back over all 256 bytes.
System.arraycopy(FULLPATH_BUFFER.getMemory(), 0, INPUT_FILENAME.getMemory(), 0, 256);
return 0;
}
/**
 * Output counterpart of GET_INPUT_FILE_FULL_PATH, with the same absolute-name test and the same
 * WORKDIR prefix.
 */
private final int GET_OUTPUT_FILE_FULL_PATH() throws GotoException {
if (OUTPUT_FILENAME.sub(1, 1).compareTo(BACKSLASH) == 0 || OUTPUT_FILENAME.sub(1, 1).compareTo(SLASH) == 0 || OUTPUT_FILENAME.sub(2, 1).compareTo(COLON) == 0) {
return 0; }
FULLPATH_BUFFER.defaultInitialize();
FULLPATH_BUFFER.string(new CobolVar[]{WORKDIR, SLASH, OUTPUT_FILENAME}, new CobolVar[]{SPACE, null, LOW_VALUES}, new boolean[]{true,false,false}, null);
System.arraycopy(FULLPATH_BUFFER.getMemory(), 0, OUTPUT_FILENAME.getMemory(), 0, 256);
return 0;
}
/**
 * txt input closes TXTFILE_FILE; other formats call I$IO function 2 with the input handle. The
 * close result is not examined.
 */
private final int CLOSE_INPUT_FILE() throws GotoException {
if (Factory.cmp(INPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) == 0) {
try {
TXTFILE_FILE.close();
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
} catch (CobolIOException cobex) {
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
declaratives(1, 1);
} }
else {
TWO.moveTo(IO_FUNCTION);
try {
                RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
}
return 0;
}
/**
 * Output counterpart of CLOSE_INPUT_FILE, closing TXTFILE_FILE or the HOUTPUT_FILE handle.
 */
private final int CLOSE_OUTPUT_FILE() throws GotoException {
if (Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) == 0) {
try {
TXTFILE_FILE.close();
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
} catch (CobolIOException cobex) {
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
declaratives(1, 1);
} }
else {
TWO.moveTo(IO_FUNCTION);
try {
                RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
}
return 0;
}
// Copies every record from the input file to the output file
private final int MAIN_CICLE() throws GotoException {
// F_NO_LOCK is set to 1 and KEY_NUM to zero before the first read.
F_NO_LOCK.set(1L);
KEY_NUM.setZero();
// ONE never equals TWO, so the loop ends only through a return or a break at end of input or on an
// error.
for (;ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue;) {
Factory.cp(OP_READ_INPUT.getMemory(), OPERAZIONE.getMemory(), OPERAZIONE.getOffset(), 64);
// txt lines are read one by one; REC_SIZE is the length returned for the line just read.
if (Factory.cmp(INPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) == 0) {
try {
REC_SIZE.set(TXTFILE_FILE.readNext(1, null));
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
} catch (CobolIOException cobex) {
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
declaratives(1, 1);
}
if (Factory.cmp(TXT_STATUS.getMemory(), 0, DOUBLE_ZERO.getMemory(), 0, 2) != 0) {
// Status "10" is the normal end of the txt input and leaves ESITO at 1.
if (Factory.cmp(TXT_STATUS.getMemory(), 0, TEN_TEXT.getMemory(), 0, 2) == 0) {
return 0; }
ERROR_DESC.defaultInitialize();
ERROR_DESC.string(new CobolVar[]{STATUS_PREFIX, TXT_STATUS}, new CobolVar[]{null, null}, new boolean[]{false,false}, null);
SHOW_ERROR();
ESITO.setZero();
return 0; }
else {
READ_COUNT.addToMe(1L); }
TXT_REC.sub(1, REC_SIZE.num().intValue()).moveTo(INPUT_REC_BUFFER); }
else {
// Both buffers are reset before each I$IO read, so no bytes of an earlier, longer record remain.
INPUT_REC_BUFFER.defaultInitialize();
OUTPUT_REC_BUFFER.defaultInitialize();
SIX.moveTo(IO_FUNCTION);
try {
                RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INPUT_REC_BUFFER.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
// Error 8, mapped by ERRORE_IO to "record not found", is the normal end of the input and raises no
// message.
if (F_ERRNO.compareTo(EIGHT) != 0) {
ERRORE_IO(); 
ESITO.setZero(); }
return 0; }
READ_COUNT.addToMe(1L);
// A successful function 6 result is used as the record length.
RETURN_CODE.moveTo(REC_SIZE); }
if (1 == (OP.compareTo(OP_LETTER_M) == 0 ? 1 : 0)) {
Factory.cp(OP_WRITE_OUTPUT.getMemory(), OPERAZIONE.getMemory(), OPERAZIONE.getOffset(), 64);
if (Factory.cmp(OUTPUT_FORMAT.getMemory(), 0, TXT_TYPE.getMemory(), 0, 3) == 0) {
// Exactly REC_SIZE bytes are copied into TXT_REC, and the line is written with that length.
INPUT_REC_BUFFER.sub(1, REC_SIZE.num().intValue()).moveTo(TXT_REC);
try {
TXTFILE_FILE.write(false, REC_SIZE.toint());
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
} catch (CobolIOException cobex) {
TXT_STATUS.set(TXTFILE_FILE.getFileStatus());
declaratives(1, 1);
}
if (Factory.cmp(TXT_STATUS.getMemory(), 0, DOUBLE_ZERO.getMemory(), 0, 2) != 0) {
ERROR_DESC.defaultInitialize();
ERROR_DESC.string(new CobolVar[]{STATUS_PREFIX, TXT_STATUS}, new CobolVar[]{null, null}, new boolean[]{false,false}, null);
SHOW_ERROR();
ESITO.setZero();
// A failed txt write leaves ESITO at 0 and goes on to the next record.
continue; }
else {
WRITE_COUNT.addToMe(1L); } }
else {
// Exactly REC_SIZE bytes go to the output buffer, and function 9 gets the buffer together with
// that length.
INPUT_REC_BUFFER.sub(1, REC_SIZE.num().intValue()).moveTo(OUTPUT_REC_BUFFER);
NINE.moveTo(IO_FUNCTION);
try {
                RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef(), OUTPUT_REC_BUFFER.byRef(), REC_SIZE.byRef()}));
} catch (CallOverflowException cox) { throw new WrapperException(cox); }
if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
// Unless SKIP_22 is '1', a failed write stops the copy with an error. With '1' the record is only
// counted as skipped, and copying goes on.
if (SKIP_22.getMemory()[0] != ONE_TEXT.getMemory()[0]) {
ERRORE_IO();
ESITO.setZero();
break; } else {
SKIP_COUNT.addToMe(1L);
continue; }}
WRITE_COUNT.addToMe(1L); } }
else {
if (1 == (OP.compareTo(OP_LETTER_C) == 0 ? 1 : 0)) { }
}
}
return 0;
}
// Selects the index file handler through the file.index setting
private final int SET_FILE_FORMAT() throws GotoException {
   // Mapping: ctr to ctree, dci to dci, jis to jisam, vis to vision, edb to easydb. For txt the
   // setting keeps its previous value.
   if (FILE_FORMAT.compareTo(CTR_TYPE) == 0) {
        Factory.setEnv(ENV_FILE_INDEX_NAME.toString(), CTREE_NAME.toString());
    }
    else if (FILE_FORMAT.compareTo(DCI_TYPE) == 0) {
        Factory.setEnv(ENV_FILE_INDEX_NAME.toString(), DCI_TYPE.toString());
    }
    else if (FILE_FORMAT.compareTo(JIS_TYPE) == 0) {
        Factory.setEnv(ENV_FILE_INDEX_NAME.toString(), JISAM_NAME.toString());
    }
    else if (FILE_FORMAT.compareTo(VIS_TYPE) == 0) {
        Factory.setEnv(ENV_FILE_INDEX_NAME.toString(), VISION_NAME.toString());
    }
    else if (FILE_FORMAT.compareTo(EDB_TYPE) == 0) {
        Factory.setEnv(ENV_FILE_INDEX_NAME.toString(), EASYDB_NAME.toString());
    }
    return 0;
}
/**
 * NAMELEN gets the tally that MIGRA_ARCHIVIO uses as the displayed name length, counted up to the
 * first space.
 */
private final int INPUT_FILENAME_LEN() throws GotoException {
NAMELEN.defaultInitialize();
INPUT_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE}, new CobolVar[]{null}, new boolean[]{true});return 0;
}
// Translates F-ERRNO into a readable error description
private final int ERRORE_IO() throws GotoException {
// F_ERRNO values 1 through 20 each get their own description; any other value gives "unknown
// error". SHOW_ERROR then prints it under the current OPERAZIONE.
if (1 == (F_ERRNO.compareTo(ONE) == 0 ? 1 : 0)) {
Factory.cp(MSG_SYSTEM_ERROR.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(TWO) == 0 ? 1 : 0)) {
Factory.cp(MSG_WRONG_DATA_IO.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(THREE) == 0 ? 1 : 0)) {
Factory.cp(MSG_TOO_MANY_FILES.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(FOUR) == 0 ? 1 : 0)) {
Factory.cp(MSG_MODE_CLASH.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(FIVE) == 0 ? 1 : 0)) {
Factory.cp(MSG_RECORD_LOCKED.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(SIX) == 0 ? 1 : 0)) {
Factory.cp(MSG_FILE_BROKEN.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(SEVEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_DUPLICATED_RECORD.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(EIGHT) == 0 ? 1 : 0)) {
Factory.cp(MSG_RECORD_NOT_FOUND.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(NINE) == 0 ? 1 : 0)) {
Factory.cp(MSG_UNDEFINED_RECORD.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(TEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_DISK_FULL.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(ELEVEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_FILE_LOCKED.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(TWELVE) == 0 ? 1 : 0)) {
Factory.cp(MSG_RECORD_SIZE_CHANGED.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(THIRTEEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_RECORD_MISMATCH.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(FOURTEEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_NO_MEMORY.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(FIFTEEN) == 0 ? 1 : 0)) {
// Error 15 names the storage type of INPUT_FORMAT. For vis input the description reads "file not
// found or not a valid vision archive".
if (INPUT_FORMAT.compareTo(JIS_TYPE) == 0) {
Factory.cp(JISAM_TYPE.getMemory(), FILE_TYPE.getMemory(), FILE_TYPE.getOffset(), 10);
} else if (INPUT_FORMAT.compareTo(CTR_TYPE) == 0) {
Factory.cp(CTREE_TYPE.getMemory(), FILE_TYPE.getMemory(), FILE_TYPE.getOffset(), 10);
} else if (INPUT_FORMAT.compareTo(DCI_TYPE) == 0) {
Factory.cp(DCI_TYPE.getMemory(), FILE_TYPE.getMemory(), FILE_TYPE.getOffset(), 10);
} else if (INPUT_FORMAT.compareTo(VIS_TYPE) == 0) {
Factory.cp(VISION_NAME.getMemory(), FILE_TYPE.getMemory(), FILE_TYPE.getOffset(), 10);
} else if (INPUT_FORMAT.compareTo(EDB_TYPE) == 0) {
Factory.cp(EASYDB_NAME.getMemory(), FILE_TYPE.getMemory(), FILE_TYPE.getOffset(), 10);
}
// FILE_TYPE is cut at its first space, so "vision" is not followed by the padding of the 10-byte
// field.
ERROR_DESC.string(new CobolVar[]{MSG_FILE_NOT_FOUND, FILE_TYPE, ARCHIVE_SUFFIX}, new CobolVar[]{null, SPACE, null}, new boolean[]{false,true,false}, null);
} else if (1 == (F_ERRNO.compareTo(SIXTEEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_NO_PERMISSION.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(SEVENTEEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_UNSUPPORTED_OP.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(EIGHTEEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_NO_LOCKS.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(NINETEEN) == 0 ? 1 : 0)) {
Factory.cp(MSG_INTERFACE_ERROR.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else if (1 == (F_ERRNO.compareTo(TWENTY) == 0 ? 1 : 0)) {
Factory.cp(MSG_LICENSE_EXPIRED.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
} else {
Factory.cp(MSG_UNKNOWN_ERROR.getMemory(), ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
}
SHOW_ERROR();
return 0;
}
/**
 * Builds and displays one error line from ERROR_PREFIX, OPERAZIONE and ERROR_DESC. When F_ERRNO is
 * 19 it adds a second line with F_SYSERR and F_ERRMSG.
 */
private final int SHOW_ERROR() throws GotoException {
ERROR_MSG.defaultInitialize();
NAMELEN.defaultInitialize();
// A low-value is appended as the last piece, so the tally below has a fixed point to stop at.
ERROR_MSG.string(new CobolVar[]{ERROR_PREFIX, OPERAZIONE, COLON_SPACE, ERROR_DESC, LOW_VALUES}, new CobolVar[]{null, SPACE, null, SPACE, null}, new boolean[]{false,true,false,true,false}, null);
// NAMELEN becomes the tally the code uses as the message length, taken at that low-value; only
// that many characters are displayed.
ERROR_MSG.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{LOW_VALUES}, new CobolVar[]{null}, new boolean[]{false});
ScrFactory.getGUIEnviroment().display("" + (ERROR_MSG.sub(1, NAMELEN.theValue.intValue())) + "");
// interface errors carry extra system details
if (F_ERRNO.compareTo(NINETEEN) == 0) {
NAMELEN.defaultInitialize();
NAMELEN2.defaultInitialize();
// Both system texts are cut at their first space before being shown as "syserr > errmsg".
F_ERRMSG.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE}, new CobolVar[]{null}, new boolean[]{true});
F_SYSERR.inspect(new NumericVar[]{NAMELEN2}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE}, new CobolVar[]{null}, new boolean[]{true});
ScrFactory.getGUIEnviroment().display("" + (EXTEND_INFO_LABEL) + "" + (F_SYSERR.sub(1, NAMELEN2.theValue.intValue())) + "" + (ARROW) + "" + (F_ERRMSG.sub(1, NAMELEN.theValue.intValue())) + "");
}
return 0;
}
/**
 * Prints the command syntax, the accepted format codes and an example, one display call per line.
 * MAIN shows this for a malformed operation code, and MIGRATION for bad formats or blank names.
 */
private final int SHOW_USAGE() throws GotoException {
ScrFactory.getGUIEnviroment().display("" + (USAGE_IS) + "");
ScrFactory.getGUIEnviroment().display("" + (USAGE_OLDISMIGRATE) + "");
ScrFactory.getGUIEnviroment().display("" + (BLANK) + "");
ScrFactory.getGUIEnviroment().display("" + (POSSIBLE_VALUES) + "");
ScrFactory.getGUIEnviroment().display("" + (FORMATS_LIST) + "");
ScrFactory.getGUIEnviroment().display("" + (BLANK) + "");
ScrFactory.getGUIEnviroment().display("" + (USAGE_INPUT_OUTPUT) + "");
ScrFactory.getGUIEnviroment().display("" + (BLANK) + "");
ScrFactory.getGUIEnviroment().display("" + (EXAMPLE_LABEL) + "");
ScrFactory.getGUIEnviroment().display("" + (USAGE_EXAMPLE) + "");return 0;
}
}
