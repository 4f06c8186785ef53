/*
 * Copies indexed files record by record from one file setting to another, taking its input either
 * from a calling program's linkage items or from command-line words plus runtime properties. call
 * runs perform(1,19). That executes MAIN and then falls into FINE_MIGRAZIONE, which ends the run
 * with a goback in both of its branches; the other paragraphs run only when called directly, or
 * through perform(19,19) for UPDATE_REC_COUNT. MAIN resolves the input into a directory and a name
 * pattern, prepares the output directory and hands each listed entry to MIGRAZIONE_1, which builds
 * full names and calls MIGRAZIONE_2 for the open, info, make, copy and close steps. The steps
 * share instance fields: ESITO gates the chain, OPERAZIONE names the current step for error text,
 * and the file.index environment value is switched between the input and output settings before
 * each open or make.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Esql;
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
import com.veltera.rts.ThreadException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Implements the runtime's call interface. main drives it as a standalone run unit, and another
 * program can invoke call with up to four linkage arguments. Working data lives in byte arrays
 * wrapped by PicX and NumericVar views. A view declared over another field, such as MAX_REC_SIZE
 * over LOGICAL_INFO, shares its bytes with that field, so writing one changes the other.
 */
public class ISMIGRATECMD implements VelteraClass, VelteraCall, IsInitial {

    /**
     * Handed to Factory.checkCompileFlags by the static block below, once, when the class is
     * loaded.
     */
    public static final String[] $comp_flags$ = { "ISMIGRATECMD", "-jj", "-smat",
    "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy"
                                };

    static {
        try {
            // A NoSuchMethodError from this call is swallowed, so the class still loads on a
            // runtime whose Factory has no checkCompileFlags method.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
    }

    /**
     * Arguments saved by _setCommandLineArgs. MAIN does not read this field; on its command-line
     * path it reads the copy kept in Factory.get().gArgs.
     */
    String[] gArgs;

    /**
     * RETURN_CODE and the transaction and ESQL items are allocated in the constructor rather than
     * here. RETURN_CODE holds library call results as scratch, and its last value is what call
     * returns: 0 on success, -1 for an absent argument, -2 for an absent file_index property, and
     * -3 when a directory step or a migration fails.
     */
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    private byte[] ESQL_CURS_HNDL_MEM;
    private NumericVar ESQL_CURS_HNDL;
    private byte[] ESQL_BIND_IND_MEM;
    private NumericVar ESQL_BIND_IND;
    private byte[] ESQL_BIND_TYPE_MEM;
    private NumericVar ESQL_BIND_TYPE;
    /**
     * 1024-byte record area of the log file. LOG_FILE and LOG_REC are two views over the same
     * bytes, and the logFile FD built in the constructor writes from LOG_REC.
     */
    byte[] LOG_FILE_MEM = Factory.getMem(1024);
    private PicX LOG_FILE = Factory.getVarAlphanum(LOG_FILE_MEM, 0,1024, false, null, null, null, "LOG-FILE", false, false);
    private PicX LOG_REC = Factory.getVarAlphanum(LOG_FILE, 0,1024, false, null, null, null, "LOG-REC", false, false);
    /**
     * Function code passed first to every I$IO call. Matched with the log text written after each
     * call, the values used are 1 for open, 2 for close, 3 for make, 4 for info, 6 for read and 9
     * for write.
     */
    private byte[] IO_FUNCTION_MEM = Factory.getMem(1);
    private NumericVar IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION_MEM, 0,1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false);
    /**
     * Fetched with getSharedMem under the name F_ERRNO, so other code that asks for that name
     * works on the same two bytes. After a failing I$IO call, ERRORE_IO and SET_FERRNO translate
     * the code held here, and MAIN_CICLE and GET_FILE_INFO test it to tell tolerated failures from
     * real ones.
     */
    private byte[] F_ERRNO_MEM = Factory.getSharedMem("F_ERRNO",2);
    private NumericVar F_ERRNO = Factory.getVarCompN(F_ERRNO_MEM, 0,2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
    /**
     * Also shared by name. MAIN_CICLE sets it to 1 before its read loop starts.
     */
    private byte[] F_NO_LOCK_MEM = Factory.getSharedMem("F_NO_LOCK",2);
    private NumericVar F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK_MEM, 0,2, true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
    /**
     * Shared by name like F_ERRNO. SET_FERRNO writes CODE_0 over a blank F_SYSERR before logging
     * it, and SHOW_ERROR prints F_SYSERR and F_ERRMSG as extended information when F_ERRNO is 2 or
     * 19.
     */
    private byte[] F_SYSERR_MEM = Factory.getSharedMem("F_SYSERR",16);
    private PicX F_SYSERR = Factory.getVarAlphanumPrv(F_SYSERR_MEM, 0,16, true, null, null, null, "F-SYSERR", false, false);
    private byte[] F_ERRMSG_MEM = Factory.getSharedMem("F_ERRMSG",256);
    private PicX F_ERRMSG = Factory.getVarAlphanumPrv(F_ERRMSG_MEM, 0,256, true, null, null, null, "F-ERRMSG", false, false);
    private byte[] KEY_NUM_MEM = Factory.getMem(2);
    private NumericVar KEY_NUM = Factory.getVarCompN(KEY_NUM_MEM, 0,2, false, null, null, null, "KEY-NUM", false, 0, 0, true, false, false);
    /**
     * Open mode for the I$IO open calls, built by adding constants: 0 + 256 = 256 for the input
     * file and 1 + 1536 + 34304 = 35841 for the output file.
     */
    private byte[] OPEN_MODE_MEM = Factory.getMem(2);
    private NumericVar OPEN_MODE = Factory.getVarCompN(OPEN_MODE_MEM, 0,2, false, null, null, null, "OPEN-MODE", false, 0, 0, true, false, false);
    /**
     * Chooses what an info call fills, judged by the buffer each call passes: -1 fills
     * LOGICAL_INFO, -2 fills PHYSICAL_INFO, -3 fills COMMENT, and a key number from 0 to NUM_KEYS
     * - 1 fills KEY_INFO for that key.
     */
    private byte[] INFO_MODE_MEM = Factory.getMem(2);
    private NumericVar INFO_MODE = Factory.getVarCompN(INFO_MODE_MEM, 0,2, false, null, null, null, "INFO-MODE", false, 0, 0, true, false, false);
    /**
     * 26-byte text filled by the -1 info call: bytes 1-10 hold MAX_REC_SIZE, byte 11 a comma,
     * bytes 12-21 MIN_REC_SIZE, byte 22 a comma, bytes 23-25 NUM_KEYS and byte 26 a low-value. The
     * same buffer goes to the make and to both open calls, so the sizes enlarged by MORE_BYTES in
     * CREATE_OUTPUT_FILE reach the new file.
     */
    private byte[] LOGICAL_INFO_MEM = Factory.getMem(26);
    private PicX LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0,26, false, null, null, null, "LOGICAL-INFO", false, false);
    private NumericVar MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0,10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
    private PicX L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10,1, false, COMMA, null, null, "L-COMMA-1", false, false);
    private NumericVar MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11,10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
    private PicX L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21,1, false, COMMA, null, null, "L-COMMA-2", false, false);
    private NumericVar NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22,3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
    private PicX L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25,1, false, LOW_VALUES, null, null, "L-END", false, false);
    /**
     * 25-byte text from the -2 info call: BLOCK_MULTIPLE (2 digits), PRE_ALLOCATION_AMOUNT (7),
     * EXTENSION_AMOUNT (7), COMPRESSION_FACTOR (3) and ENCRYPTED_FLAG (1). The parts are separated
     * by commas and closed by a low-value, which gives 2+1+7+1+7+1+3+1+1+1 = 25 bytes. The buffer
     * is passed on to the make call as it was read.
     */
    private byte[] PHYSICAL_INFO_MEM = Factory.getMem(25);
    private PicX PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0,25, false, null, null, null, "PHYSICAL-INFO", false, false);
    private NumericVar BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0,2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
    private PicX P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2,1, false, COMMA, null, null, "P-COMMA-1", false, false);
    private NumericVar PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3,7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
    private PicX P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10,1, false, COMMA, null, null, "P-COMMA-2", false, false);
    private NumericVar EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11,7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
    private PicX P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18,1, false, COMMA, null, null, "P-COMMA-3", false, false);
    private NumericVar COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19,3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
    private PicX P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22,1, false, COMMA, null, null, "P-COMMA-4", false, false);
    private NumericVar ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23,1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
    private PicX P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24,1, false, LOW_VALUES, null, null, "P-END", false, false);
    /**
     * 245-byte text from an info call whose mode is a key number. KEY_DATA holds NUM_SEGS and
     * DUPS_ALLOWED, followed by repeated SEG_INFO entries, and K_END occupies byte 245.
     * GET_FILE_INFO fills it once per key and copies the fields out into KEYS_DESCRIPTION.
     */
    private byte[] KEY_INFO_MEM = Factory.getMem(245);
    private PicX KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM, 0,245, false, null, null, null, "KEY-INFO", false, false);
    private PicX KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0,244, false, null, null, null, "KEY-DATA", false, false);
    private NumericVar NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0,2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
    private PicX K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2,1, false, COMMA, null, null, "K-COMMA-1", false, false);
    private NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA, 3,1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false);
    /**
     * Repeated entry, one per key segment, reached through KEY_SIZE.atNC(n) and
     * KEY_OFFSET.atNC(n). Within an entry, KEY_SIZE sits at offset 5 with 3 digits and KEY_OFFSET
     * at offset 9 with 10 digits.
     */
    private PicX SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4,15, false, null, new int[]{15,},new int[]{16,}, "SEG-INFO", false, false);
    private PicX K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4,1, false, COMMA, new int[]{
    15,}, new int[]{
    16,}, "K-COMMA-2", false, false);
    private NumericVar KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5,3, false, null, new int[]{
    15,}, new int[]{
    16,}, "KEY-SIZE", false, 3, 0, false, false, false);
    private PicX K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8,1, false, COMMA, new int[]{
    15,}, new int[]{
    16,}, "K-COMMA-3", false, false);
    private NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9,10, false, null, new int[]{
    15,}, new int[]{
    16,}, "KEY-OFFSET", false, 10, 0, false, false, false);
    private PicX K_END = Factory.getVarAlphanum(KEY_INFO, 244,1, false, LOW_VALUES, null, null, "K-END", false, false);
    /**
     * Filled by each next-entry call of C$LIST-DIRECTORY in MAIN's loop. Only the first byte,
     * LISTDIR_FILE_TYPE, is tested: an entry whose type is "D" is counted in FILE_COUNT but not
     * migrated.
     */
    private byte[] LISTDIR_FILE_INFORMATION_MEM = Factory.getMem(33);
    private PicX LISTDIR_FILE_INFORMATION = Factory.getVarAlphanum(LISTDIR_FILE_INFORMATION_MEM, 0,33, false, null, null, null, "LISTDIR-FILE-INFORMATION", false, false);
    private PicX LISTDIR_FILE_TYPE = Factory.getVarAlphanum(LISTDIR_FILE_INFORMATION, 0,1, false, null, null, null, "LISTDIR-FILE-TYPE", false, false);
    /**
     * Status area handed first to every Esql call. SQLCODE, 4 bytes at offset 12, is checked after
     * each connect, set-connection and disconnect, and ERRORE_SQL prints SQLERRMC.
     */
    private byte[] SQLCA_MEM = Factory.getMem(320);
    private PicX SQLCA = Factory.getVarAlphanum(SQLCA_MEM, 0,320, false, null, null, null, "SQLCA", false, false);
    private NumericVar SQLCODE = Factory.getVarNativeBinary(SQLCA, 12,4, false, null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);
    private PicX SQLERRMC = Factory.getVarAlphanum(SQLCA, 18,254, false, null, null, null, "SQLERRMC", false, false);
    private NumericVar SQLEXT = Factory.getVarPackedAcu(SQLCA, 317,3, false, NUM_1, null, null, "SQLEXT", false, 5, 0, true, false, false);
    private byte[] NUM_PARA_MEM = Factory.getMem(5);
    private NumericVar NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0,5, false, null, null, null, "NUM-PARA", false, 5, 0, false, false, false);
    /**
     * Any-length text holding the command line, which MAIN splits on spaces into INPUT_FILES and
     * OUTPUT_DIR.
     */
    private byte[] CMD_LINE_MEM = Factory.getMem(0);
    private PicX CMD_LINE = Factory.getVarXAnyLength(CMD_LINE_MEM, 0,0, false, null, null, null, "CMD-LINE", false, false);
    private byte[] INPUT_FILES_MEM = Factory.getMem(0);
    private PicX INPUT_FILES = Factory.getVarXAnyLength(INPUT_FILES_MEM, 0,0, false, null, null, null, "INPUT-FILES", false, false);
    private byte[] INPUT_DIR_MEM = Factory.getMem(0);
    private PicX INPUT_DIR = Factory.getVarXAnyLength(INPUT_DIR_MEM, 0,0, false, null, null, null, "INPUT-DIR", false, false);
    private byte[] INPUT_PATTERN_MEM = Factory.getMem(0);
    private PicX INPUT_PATTERN = Factory.getVarXAnyLength(INPUT_PATTERN_MEM, 0,0, false, null, null, null, "INPUT-PATTERN", false, false);
    private byte[] OUTPUT_DIR_MEM = Factory.getMem(0);
    private PicX OUTPUT_DIR = Factory.getVarXAnyLength(OUTPUT_DIR_MEM, 0,0, false, null, null, null, "OUTPUT-DIR", false, false);
    private byte[] INPUT_FILE_INDEX_MEM = Factory.getMem(0);
    private PicX INPUT_FILE_INDEX = Factory.getVarXAnyLength(INPUT_FILE_INDEX_MEM, 0,0, false, null, null, null, "INPUT-FILE-INDEX", false, false);
    private byte[] OUTPUT_FILE_INDEX_MEM = Factory.getMem(0);
    private PicX OUTPUT_FILE_INDEX = Factory.getVarXAnyLength(OUTPUT_FILE_INDEX_MEM, 0,0, false, null, null, null, "OUTPUT-FILE-INDEX", false, false);
    private byte[] EXTENSION_MEM = Factory.getMem(0);
    private PicX EXTENSION = Factory.getVarXAnyLength(EXTENSION_MEM, 0,0, false, null, null, null, "EXTENSION", false, false);
    /**
     * Name of the calling program as reported by C$CALLEDBY. All spaces means no caller, and MAIN
     * then takes its arguments from the command line instead of the linkage items.
     */
    private byte[] CHIAMANTE_MEM = Factory.getMem(12);
    private PicX CHIAMANTE = Factory.getVarAlphanum(CHIAMANTE_MEM, 0,12, false, null, null, null, "CHIAMANTE", false, false);
    private byte[] PARAM_SIZE_MEM = Factory.getMem(5);
    private NumericVar PARAM_SIZE = Factory.getVarDisplayAcu(PARAM_SIZE_MEM, 0,5, false, null, null, null, "PARAM-SIZE", false, 5, 0, false, false, false);
    /**
     * "1" while logging is on and "0" otherwise. Callers test it before building a log line.
     * declarativeLog sets it to "0" when the log file fails, which stops all later log lines for
     * the run.
     */
    private byte[] LOGGING_MEM = Factory.getMem(1);
    private PicX LOGGING = Factory.getVarAlphanumPrv(LOGGING_MEM, 0,1, false, null, null, null, "LOGGING", false, false);
    private byte[] LOG_FILENAME_MEM = Factory.getMem(0);
    private PicX LOG_FILENAME = Factory.getVarXAnyLength(LOG_FILENAME_MEM, 0,0, false, null, null, null, "LOG-FILENAME", false, false);
    private byte[] FILENAME_MEM = Factory.getMem(0);
    private PicX FILENAME = Factory.getVarXAnyLength(FILENAME_MEM, 0,0, false, null, null, null, "FILENAME", false, false);
    private byte[] INPUT_FULLNAME_MEM = Factory.getMem(0);
    private PicX INPUT_FULLNAME = Factory.getVarXAnyLength(INPUT_FULLNAME_MEM, 0,0, false, null, null, null, "INPUT-FULLNAME", false, false);
    private byte[] OUTPUT_FULLNAME_MEM = Factory.getMem(0);
    private PicX OUTPUT_FULLNAME = Factory.getVarXAnyLength(OUTPUT_FULLNAME_MEM, 0,0, false, null, null, null, "OUTPUT-FULLNAME", false, false);
    private byte[] CURR_DIR_MEM = Factory.getMem(0);
    private PicX CURR_DIR = Factory.getVarXAnyLength(CURR_DIR_MEM, 0,0, false, null, null, null, "CURR-DIR", false, false);
    private byte[] HDIR_MEM = Factory.getMem(4);
    private NumericVar HDIR = Factory.getVarObject(HDIR_MEM, 0,4, false, null, null, null, "HDIR", false, 0, 0, false, false, false);
    /**
     * Two-character status of the last log-file operation, copied after each open, write and
     * close. declarativeLog reads it to choose between retrying the open and turning logging off.
     */
    private byte[] LOG_STATUS_MEM = Factory.getMem(2);
    private PicX LOG_STATUS = Factory.getVarAlphanumPrv(LOG_STATUS_MEM, 0,2, false, null, null, null, "LOG-STATUS", false, false);
    /**
     * Result of the current file's migration. MIGRAZIONE_2 sets it to 1 before opening the input,
     * and a failing step sets it to 0. Later steps in the chain are then skipped, and the file is
     * counted in MIGR_FAIL instead of MIGR_OK.
     */
    private byte[] ESITO_MEM = Factory.getMem(1);
    private NumericVar ESITO = Factory.getVarDisplayAcu(ESITO_MEM, 0,1, false, null, null, null, "ESITO", false, 1, 0, false, false, false);
    /**
     * Text of the step in progress, set at the start of each I/O step. SHOW_ERROR puts it into the
     * error line, so a lock failure on the input open reads "(!) Error opening input file: file
     * locked".
     */
    private byte[] OPERAZIONE_MEM = Factory.getMem(0);
    private PicX OPERAZIONE = Factory.getVarXAnyLength(OPERAZIONE_MEM, 0,0, false, null, null, null, "OPERAZIONE", false, false);
    private byte[] ERROR_DESC_MEM = Factory.getMem(0);
    private PicX ERROR_DESC = Factory.getVarXAnyLength(ERROR_DESC_MEM, 0,0, false, null, null, null, "ERROR-DESC", false, false);
    private byte[] ERROR_MSG_MEM = Factory.getMem(0);
    private PicX ERROR_MSG = Factory.getVarXAnyLength(ERROR_MSG_MEM, 0,0, false, null, null, null, "ERROR-MSG", false, false);
    /**
     * Handle from the I$IO open of the input file. A result of 0 is treated as failure, so only a
     * nonzero status is moved here; the info, read and close calls then use it. HOUTPUT_FILE plays
     * the same part for the output file.
     */
    private byte[] HINPUT_FILE_MEM = Factory.getMem(4);
    private NumericVar HINPUT_FILE = Factory.getVarObject(HINPUT_FILE_MEM, 0,4, false, null, null, null, "HINPUT-FILE", false, 0, 0, false, false, false);
    private byte[] HOUTPUT_FILE_MEM = Factory.getMem(4);
    private NumericVar HOUTPUT_FILE = Factory.getVarObject(HOUTPUT_FILE_MEM, 0,4, false, null, null, null, "HOUTPUT-FILE", false, 0, 0, false, false, false);
    /**
     * Record buffers of 65536 bytes. GET_FILE_INFO refuses files whose declared maximum record
     * size is above LIMIT_64K, so that maximum fits in either buffer.
     */
    private byte[] INPUT_REC_BUFFER_MEM = Factory.getMem(65536);
    private PicX INPUT_REC_BUFFER = Factory.getVarAlphanum(INPUT_REC_BUFFER_MEM, 0,65536, false, null, null, null, "INPUT-REC-BUFFER", false, false);
    private byte[] OUTPUT_REC_BUFFER_MEM = Factory.getMem(65536);
    private PicX OUTPUT_REC_BUFFER = Factory.getVarAlphanum(OUTPUT_REC_BUFFER_MEM, 0,65536, false, null, null, null, "OUTPUT-REC-BUFFER", false, false);
    private byte[] OUTPUT_FILENAME_MEM = Factory.getMem(0);
    private PicX OUTPUT_FILENAME = Factory.getVarXAnyLength(OUTPUT_FILENAME_MEM, 0,0, false, null, null, null, "OUTPUT-FILENAME", false, false);
    private byte[] ORI_FILENAME_MEM = Factory.getMem(0);
    private PicX ORI_FILENAME = Factory.getVarXAnyLength(ORI_FILENAME_MEM, 0,0, false, null, null, null, "ORI-FILENAME", false, false);
    /**
     * Byte count returned by the last read. NEW_SIZE is that count plus MORE_BYTES and is the
     * length handed to the write.
     */
    private byte[] REC_SIZE_MEM = Factory.getMem(9);
    private NumericVar REC_SIZE = Factory.getVarDisplayAcu(REC_SIZE_MEM, 0,9, false, null, null, null, "REC-SIZE", false, 9, 0, false, false, false);
    /**
     * Extra bytes from the ismigrate_additional_bytes property, 0 when the property is absent.
     * CREATE_OUTPUT_FILE adds them to the new file's record-size limits, and MAIN_CICLE adds them
     * to each written record's length.
     */
    private byte[] MORE_BYTES_MEM = Factory.getMem(9);
    private NumericVar MORE_BYTES = Factory.getVarDisplayAcu(MORE_BYTES_MEM, 0,9, false, null, null, null, "MORE-BYTES", false, 9, 0, false, false, false);
    private byte[] NEW_SIZE_MEM = Factory.getMem(9);
    private NumericVar NEW_SIZE = Factory.getVarDisplayAcu(NEW_SIZE_MEM, 0,9, false, null, null, null, "NEW-SIZE", false, 9, 0, false, false, false);
    /**
     * Set to 1 before each required property lookup and reset to 0 when acceptFromEnv throws
     * AcceptException. MAIN uses it to detect an absent input or output file_index.
     */
    private byte[] FOUND_ENV_MEM = Factory.getMem(1);
    private NumericVar FOUND_ENV = Factory.getVarDisplayAcu(FOUND_ENV_MEM, 0,1, false, null, null, null, "FOUND-ENV", false, 1, 0, false, false, false);
    /**
     * Printable form of F_ERRNO, produced by SET_FERRNO and used only in log lines.
     */
    private byte[] FERRNO_MEM = Factory.getMem(3);
    private PicX FERRNO = Factory.getVarAlphanumPrv(FERRNO_MEM, 0,3, false, null, null, null, "FERRNO", false, false);
    private byte[] LOG_LEN_MEM = Factory.getMem(5);
    private NumericVar LOG_LEN = Factory.getVarDisplayAcu(LOG_LEN_MEM, 0,5, false, null, null, null, "LOG-LEN", false, 5, 0, false, false, false);
    /**
     * One-based write position in KEYS_DESCRIPTION while GET_FILE_INFO builds it. Afterwards it is
     * reused as the tally of characters before the first low-value.
     */
    private byte[] NUM_MEM = Factory.getMem(5);
    private NumericVar NUM = Factory.getVarDisplayAcu(NUM_MEM, 0,5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
    /**
     * Key number, running from 0 to NUM_KEYS - 1. CURR_SEG walks the segments of the current key
     * from 1 to NUM_SEGS.
     */
    private byte[] CURR_KEY_MEM = Factory.getMem(2);
    private NumericVar CURR_KEY = Factory.getVarDisplayAcu(CURR_KEY_MEM, 0,2, false, null, null, null, "CURR-KEY", false, 2, 0, false, false, false);
    private byte[] CURR_SEG_MEM = Factory.getMem(5);
    private NumericVar CURR_SEG = Factory.getVarDisplayAcu(CURR_SEG_MEM, 0,5, false, null, null, null, "CURR-SEG", false, 5, 0, false, false, false);
    /**
     * 256-byte table filled by I$COLLATE and passed as the last make argument when alphabets are
     * allowed. ICOLLATE_RESULT keeps the I$COLLATE result; 0 is logged as "found alphabet", and a
     * negative value keeps TRANS out of the make.
     */
    private byte[] TRANS_MEM = Factory.getMem(256);
    private PicX TRANS = Factory.getVarAlphanum(TRANS_MEM, 0,256, false, null, null, null, "TRANS", false, false);
    private byte[] ICOLLATE_RESULT_MEM = Factory.getMem(1);
    private NumericVar ICOLLATE_RESULT = Factory.getVarDisplayAcu(ICOLLATE_RESULT_MEM, 0,1, false, null, null, null, "ICOLLATE-RESULT", false, 1, 0, true, false, false);
    /**
     * File comment read with info mode -3 and passed to the make call. A comment that is all
     * spaces is replaced by low-values first.
     */
    private byte[] COMMENT_MEM = Factory.getMem(128);
    private PicX COMMENT = Factory.getVarAlphanum(COMMENT_MEM, 0,128, false, null, null, null, "COMMENT", false, false);
    /**
     * Key layout text built by GET_FILE_INFO and passed to the make call. Each key takes 5
     * characters ("NN,D,") plus 15 per segment ("SSS,OOOOOOOOOO,").
     */
    private byte[] KEYS_DESCRIPTION_MEM = Factory.getMem(4096);
    private PicX KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM, 0,4096, false, null, null, null, "KEYS-DESCRIPTION", false, false);
    /**
     * "1" when veltera.ismigrate_ignore_write_errors is set. A failed record write is then counted
     * in SKIP_COUNT instead of ending the file's migration.
     */
    private byte[] SKIP_22_MEM = Factory.getMem(1);
    private PicX SKIP_22 = Factory.getVarAlphanumPrv(SKIP_22_MEM, 0,1, false, null, null, null, "SKIP-22", false, false);
    /**
     * "1" when ismigrate_no_directories is true. The input argument is then one file name and the
     * output argument the full output file name, and no directory is listed.
     */
    private byte[] SKIP_DIRS_MEM = Factory.getMem(1);
    private PicX SKIP_DIRS = Factory.getVarAlphanumPrv(SKIP_DIRS_MEM, 0,1, false, null, null, null, "SKIP-DIRS", false, false);
    /**
     * "1" when ismigrate_no_alphabet is true, which keeps TRANS out of the make call.
     * CREATE_OUTPUT_FILE reads the property again for every file.
     */
    private byte[] NO_TRANS_MEM = Factory.getMem(1);
    private PicX NO_TRANS = Factory.getVarAlphanumPrv(NO_TRANS_MEM, 0,1, false, null, null, null, "NO-TRANS", false, false);
    private byte[] NO_MAKE_MEM = Factory.getMem(1);
    private PicX NO_MAKE = Factory.getVarAlphanumPrv(NO_MAKE_MEM, 0,1, false, null, null, null, "NO-MAKE", false, false);
    /**
     * "1" when ismigrate_no_output_directory is true. MAIN then neither probes nor creates the
     * output directory.
     */
    private byte[] NO_OUTDIR_MEM = Factory.getMem(1);
    private PicX NO_OUTDIR = Factory.getVarAlphanumPrv(NO_OUTDIR_MEM, 0,1, false, null, null, null, "NO-OUTDIR", false, false);
    /**
     * Result of the last I$IO call. The code treats 0 as failure, with F_ERRNO giving the reason.
     * Otherwise it holds a file handle after an open and the byte count after a read.
     */
    private byte[] IIO_STATUS_MEM = Factory.getMem(9);
    private NumericVar IIO_STATUS = Factory.getVarDisplayAcu(IIO_STATUS_MEM, 0,9, false, null, null, null, "IIO-STATUS", false, 9, 0, true, false, false);
    /**
     * Scratch counter, mostly a position that moves backwards through a name to find its last "/"
     * or ".".
     */
    private byte[] CONT_MEM = Factory.getMem(5);
    private NumericVar CONT = Factory.getVarDisplayAcu(CONT_MEM, 0,5, false, null, null, null, "CONT", false, 5, 0, false, false, false);
    /**
     * Per-file record counters, reset by MIGRAZIONE_2 and shown after each file and in the
     * caller's grid. MIGR_OK and MIGR_FAIL count whole files over the run. FILE_COUNT counts
     * listed entries other than "." and "..".
     */
    private byte[] READ_COUNT_MEM = Factory.getMem(12);
    private NumericVar READ_COUNT = Factory.getVarDisplayAcu(READ_COUNT_MEM, 0,12, false, null, null, null, "READ-COUNT", false, 12, 0, false, false, false);
    private byte[] WRITE_COUNT_MEM = Factory.getMem(12);
    private NumericVar WRITE_COUNT = Factory.getVarDisplayAcu(WRITE_COUNT_MEM, 0,12, false, null, null, null, "WRITE-COUNT", false, 12, 0, false, false, false);
    private byte[] SKIP_COUNT_MEM = Factory.getMem(12);
    private NumericVar SKIP_COUNT = Factory.getVarDisplayAcu(SKIP_COUNT_MEM, 0,12, false, null, null, null, "SKIP-COUNT", false, 12, 0, false, false, false);
    private byte[] MIGR_OK_MEM = Factory.getMem(5);
    private NumericVar MIGR_OK = Factory.getVarDisplayAcu(MIGR_OK_MEM, 0,5, false, null, null, null, "MIGR-OK", false, 5, 0, false, false, false);
    private byte[] MIGR_FAIL_MEM = Factory.getMem(5);
    private NumericVar MIGR_FAIL = Factory.getVarDisplayAcu(MIGR_FAIL_MEM, 0,5, false, null, null, null, "MIGR-FAIL", false, 5, 0, false, false, false);
    private byte[] FILE_COUNT_MEM = Factory.getMem(5);
    private NumericVar FILE_COUNT = Factory.getVarDisplayAcu(FILE_COUNT_MEM, 0,5, false, null, null, null, "FILE-COUNT", false, 5, 0, false, false, false);
    private byte[] FILE_INDEX_BK_MEM = Factory.getMem(0);
    private PicX FILE_INDEX_BK = Factory.getVarXAnyLength(FILE_INDEX_BK_MEM, 0,0, false, null, null, null, "FILE-INDEX-BK", false, false);
    private byte[] SOURCE_DRIVER_MEM = Factory.getMem(0);
    private PicX SOURCE_DRIVER = Factory.getVarXAnyLength(SOURCE_DRIVER_MEM, 0,0, false, null, null, null, "SOURCE-DRIVER", false, false);
    private byte[] SOURCE_URL_MEM = Factory.getMem(0);
    private PicX SOURCE_URL = Factory.getVarXAnyLength(SOURCE_URL_MEM, 0,0, false, null, null, null, "SOURCE-URL", false, false);
    private byte[] DEST_DRIVER_MEM = Factory.getMem(0);
    private PicX DEST_DRIVER = Factory.getVarXAnyLength(DEST_DRIVER_MEM, 0,0, false, null, null, null, "DEST-DRIVER", false, false);
    private byte[] DEST_URL_MEM = Factory.getMem(0);
    private PicX DEST_URL = Factory.getVarXAnyLength(DEST_URL_MEM, 0,0, false, null, null, null, "DEST-URL", false, false);
    /**
     * Set to 1 only when the input and output JDBC driver and URL values are all nonblank. Each
     * open and close then manages its own SQL connection: SOURCE_CONN for the input and DEST_CONN
     * for the output.
     */
    private byte[] CUSTOM_CONNECTION_MEM = Factory.getMem(1);
    private NumericVar CUSTOM_CONNECTION = Factory.getVarDisplayAcu(CUSTOM_CONNECTION_MEM, 0,1, false, NUM_0, null, null, "CUSTOM-CONNECTION", false, 1, 0, false, false, false);
    private byte[] VERSIONE_MEM = Factory.getMem(0);
    private PicX VERSIONE = Factory.getVarXAnyLength(VERSIONE_MEM, 0,0, false, null, null, null, "VERSIONE", false, false);
    /**
     * Stop flag for the grid refresher. MIGRAZIONE_2 clears it before the copy and sets it to 1
     * afterwards, and UPDATE_REC_COUNT loops until it reads 1.
     */
    private byte[] STOP_THREAD_MEM = Factory.getMem(1);
    private NumericVar STOP_THREAD = Factory.getVarDisplayAcu(STOP_THREAD_MEM, 0,1, false, NUM_0, null, null, "STOP-THREAD", false, 1, 0, false, false, false);
    /**
     * Handle of the background refresher. Factory.waitEnd blocks on it after the copy ends.
     */
    private byte[] T1_MEM = Factory.getMem(4);
    private NumericVar T1 = Factory.getVarObject(T1_MEM, 0,4, false, null, null, null, "T1", false, 0, 0, false, false, false);

    // === Linkage Section ===
    public byte[] LK_INPUT_FILES$0 = null;
    /**
     * Linkage items start with null memory and are bound to the caller's data by call.
     * LK_INPUT_FILES and LK_OUTPUT_DIR are each 1024 bytes; MAIN copies each one only up to its
     * first space.
     */
    public PicX LK_INPUT_FILES = Factory.getVarAlphanum(LK_INPUT_FILES$0, 0,1024, false, null, null, null, "LK-INPUT-FILES", false, false);
    public byte[] LK_OUTPUT_DIR$0 = null;
    public PicX LK_OUTPUT_DIR = Factory.getVarAlphanum(LK_OUTPUT_DIR$0, 0,1024, false, null, null, null, "LK-OUTPUT-DIR", false, false);
    public byte[] ADDITIONAL_PARMS$0 = null;
    /**
     * 14 bytes from the caller. LK_GRID is a grid handle; a positive value turns on the live count
     * display. LK_LINE is the grid row to update. LK_COLLATE set to 1 asks for I$COLLATE before
     * each file.
     */
    public PicX ADDITIONAL_PARMS = Factory.getVarAlphanum(ADDITIONAL_PARMS$0, 0,14, false, null, null, null, "ADDITIONAL-PARMS", false, false);
    public NumericVar LK_GRID = Factory.getVarObject(ADDITIONAL_PARMS, 0,4, false, null, null, null, "LK-GRID", false, 0, 0, false, false, false);
    public NumericVar LK_LINE = Factory.getVarDisplayAcu(ADDITIONAL_PARMS, 4,9, false, null, null, null, "LK-LINE", false, 9, 0, false, false, false);
    public NumericVar LK_COLLATE = Factory.getVarDisplayAcu(ADDITIONAL_PARMS, 13,1, false, null, null, null, "LK-COLLATE", false, 1, 0, false, false, false);
    public byte[] ISMIGRATE_ERROR$0 = null;
    /**
     * 384-byte error return for a calling program. SHOW_ERROR copies the main error line into
     * ERR_1, the first 128 bytes. For F_ERRNO 2 or 19 it also copies the extended line into ERR_2,
     * the next 256 bytes.
     */
    public PicX ISMIGRATE_ERROR = Factory.getVarAlphanum(ISMIGRATE_ERROR$0, 0,384, false, null, null, null, "ISMIGRATE-ERROR", false, false);
    public PicX ERR_1 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 0,128, false, null, null, null, "ERR-1", false, false);
    public PicX ERR_2 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 128,256, false, null, null, null, "ERR-2", false, false);

    // === Constants ===
    static final PicX USAGE_INPUT_FILE_INDEX = Factory.getStrLiteral(" veltera.ismigrate_input_file_index        ");
    /**
     * Largest maximum record size GET_FILE_INFO accepts, equal to the size of each record buffer.
     */
    static final NumericVar LIMIT_64K = Factory.getNumLiteral(65536, 5, 0, false);
    static final PicX PROP_ADDITIONAL_BYTES = Factory.getStrLiteral("ismigrate_additional_bytes");
    static final PicX MSG_CREATING_OUTPUT_MAKE = Factory.getStrLiteral("creating output file [Make]");
    static final PicX SPACE_BYTE = Factory.getStrLiteral(new byte[] {0x20});
    static final PicX LOG_PREFIX = Factory.getStrLiteral("ISMIGRATE ");
    static final PicX MSG_IO_INFO_KEY = Factory.getStrLiteral("I$IO [info, key ");
    static final PicX STATUS_35 = Factory.getStrLiteral("35");
    static final PicX MSG_WRITTEN = Factory.getStrLiteral(" written, ");
    static final PicX MSG_IO_CLOSE = Factory.getStrLiteral("I$IO [close]: f-errno=");
    static final PicX MSG_STARTED = Factory.getStrLiteral(" STARTED");
    static final NumericVar NUM_101 = Factory.getNumLiteral(101, 3, 0, false);
    static final PicX COMMA = Factory.getStrLiteral(",");
    static final NumericVar NUM_100 = Factory.getNumLiteral(100, 3, 0, false);
    static final PicX CODE_15 = Factory.getStrLiteral("15");
    static final PicX MSG_OUT_DIR_MISSING = Factory.getStrLiteral("Output directory does not exist");
    static final PicX ERR_WRONG_DATA = Factory.getStrLiteral("wrong data for i$io");
    static final PicX ERR_FILE_LOCKED = Factory.getStrLiteral("file locked");
    static final PicX CODE_8 = Factory.getStrLiteral("8");
    static final PicX MSG_CANNOT_OPEN_IN_DIR = Factory.getStrLiteral("Cannot open input directory");
    static final PicX CLOSE_BRACKET = Factory.getStrLiteral("]");
    static final PicX MSG_BYTES_TO_ADD = Factory.getStrLiteral("Bytes to add to the output record: ");
    static final PicX ERR_RECORD_TOO_LARGE = Factory.getStrLiteral("(!) record too large (over 64k)");
    static final PicX ERR_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found");
    static final PicX ERR_NO_MORE_LOCKS = Factory.getStrLiteral("no more locks available");
    static final PicX PROP_OUTPUT_FILE_INDEX = Factory.getStrLiteral("ismigrate_output_file_index");
    static final PicX CHAR_D = Factory.getStrLiteral("D");
    static final PicX MSG_BYTES_READ = Factory.getStrLiteral("bytes read: ");
    static final PicX ERR_UNKNOWN = Factory.getStrLiteral("unknown error");
    static final NumericVar NUM_256 = Factory.getNumLiteral(256, 3, 0, false);
    static final PicX MSG_MIGRATION_OK = Factory.getStrLiteral("(i) migration OK");
    static final PicX MSG_DEST_DRIVER = Factory.getStrLiteral("Destination jdbc driver: ");
    static final PicX CODE_14 = Factory.getStrLiteral("14");
    static final PicX MSG_IO_INFO_PPARAMS = Factory.getStrLiteral("I$IO [info, p-params]: f-errno=");
    static final PicX MSG_INPUT_FILE_INDEX = Factory.getStrLiteral("Input file.index: ");
    static final PicX DOT_DOT = Factory.getStrLiteral("..");
    static final PicX USAGE_BLANK_2 = Factory.getStrLiteral("                                            ");
    /**
     * Value put into the EDBI.CONNECT environment entry after a custom connection succeeds. The
     * entry is removed with C$UNSET when that connection ends and again by FINE_MIGRAZIONE.
     */
    static final PicX MASK_XXXXX = Factory.getStrLiteral("XXXXX");
    static final PicX USAGE_NO_DIRECTORIES = Factory.getStrLiteral(" veltera.ismigrate_no_directories          ");
    static final PicX USAGE_IGNORE_WRITE_ERRORS = Factory.getStrLiteral(" veltera.ismigrate_ignore_write_errors     ");
    static final PicX CODE_7 = Factory.getStrLiteral("7");
    static final PicX MSG_IO_WRITE = Factory.getStrLiteral("I$IO [write] ");
    static final PicX USAGE_INPUT_JDBC_URL = Factory.getStrLiteral(" veltera.ismigrate_input_jdbc_url          ");
    static final PicX BACKSLASH = Factory.getStrLiteral("\\");
    static final PicX COLON_SPACE = Factory.getStrLiteral(": ");
    static final PicX EMPTY = Factory.getStrLiteral("");
    static final PicX MSG_SKIPPED = Factory.getStrLiteral(" skipped");
    static final PicX ERR_SYSTEM_INTERFACE = Factory.getStrLiteral("system or interface error");
    static final PicX ERR_MODE_CLASH = Factory.getStrLiteral("mode clash");
    /**
     * Single zero-byte figurative value. It closes the info buffers and terminates
     * KEYS_DESCRIPTION, and it replaces a blank COMMENT.
     */
    static final LiteralAll LOW_VALUES = Factory.getAllLiteral(new byte[]{0x00} );
    static final PicX MSG_READING_INPUT = Factory.getStrLiteral("reading input file");
    static final PicX ERR_MISSING_INPUT_FILES = Factory.getStrLiteral("(!) Missing parameter: input-file(s)");
    static final PicX USAGE_REMOVE_EXTENSION = Factory.getStrLiteral(" veltera.ismigrate_remove_extension        ");
    static final PicX MSG_COLLATE_FOUND = Factory.getStrLiteral("I$COLLATE: found alphabet");
    static final PicX STAR = Factory.getStrLiteral("*");
    static final PicX CODE_13 = Factory.getStrLiteral("13");
    static final PicX MSG_OUTPUT_FILENAME = Factory.getStrLiteral("Output filename= ");
    static final NumericVar NUM_M3 = Factory.getNumLiteral(-3, 1, 0, false);
    static final NumericVar NUM_M2 = Factory.getNumLiteral(-2, 1, 0, false);
    static final PicX CODE_6 = Factory.getStrLiteral("6");
    static final NumericVar NUM_M1 = Factory.getNumLiteral(-1, 1, 0, false);
    static final PicX USAGE_OUTPUT_JDBC_DRIVER = Factory.getStrLiteral(" veltera.ismigrate_output_jdbc_driver      ");
    static final PicX MSG_SOURCE_DRIVER = Factory.getStrLiteral("Source jdbc driver: ");
    static final PicX ERR_DIR_CREATE_FAILED = Factory.getStrLiteral("Directory creation failed");
    static final PicX MSG_NEW_FILE_NAME = Factory.getStrLiteral("New file name for I$IO: ");
    static final PicX CODE_12 = Factory.getStrLiteral("12");
    /**
     * Used with INSPECT REPLACING so every backslash in a path becomes "/". The backward scans can
     * then look for a single separator character.
     */
    static final LiteralAll BACKSLASH_ALL = Factory.getAllLiteral("\\" );
    static final PicX ERR_RECORD_SIZE_CHANGED = Factory.getStrLiteral("record size changed");
    /**
     * Connection name for the input side. It is passed together with NUM_11, which equals its 11
     * characters, just as CONN_DEST, 9 characters, is passed with NUM_9.
     */
    static final PicX CONN_SOURCE = Factory.getStrLiteral("SOURCE_CONN");
    static final PicX PROP_INPUT_JDBC_URL = Factory.getStrLiteral("ismigrate_input_jdbc_url");
    static final PicX MSG_STOPPED = Factory.getStrLiteral("ISMIGRATE STOPPED");
    static final PicX CODE_5 = Factory.getStrLiteral("5");
    static final PicX USAGE_OUTPUT_CONN_DATA = Factory.getStrLiteral(" veltera.ismigrate_output_connection_data  ");
    static final PicX ERR_UNDEFINED_RECORD = Factory.getStrLiteral("undefined record");
    static final PicX MSG_IO_INFO_LPARAMS = Factory.getStrLiteral("I$IO [info, l-params]: f-errno=");
    static final PicX PROP_OUTPUT_JDBC_URL = Factory.getStrLiteral("ismigrate_output_jdbc_url");
    static final PicX MSG_MIGRATING = Factory.getStrLiteral("(i) Migrating ");
    static final PicX PROP_JDBC_DRIVER = Factory.getStrLiteral("jdbc.driver");
    static final PicX ENV_EDBI_CONNECT = Factory.getStrLiteral("EDBI.CONNECT");
    static final PicX MSG_NUM_KEYS = Factory.getStrLiteral("], number of keys [");
    static final PicX MSG_DIR_CREATED = Factory.getStrLiteral("Directory creation successful");
    static final PicX CODE_11 = Factory.getStrLiteral("11");
    static final NumericVar NUM_1536 = Factory.getNumLiteral(1536, 4, 0, false);
    static final PicX MSG_OPENING_INPUT = Factory.getStrLiteral("opening input file");
    static final PicX ERR_FILE_NOT_FOUND = Factory.getStrLiteral("file not found or unrecognized");
    static final PicX ERR_CREATE_OUT_DIR = Factory.getStrLiteral("(!) failed to create output directory");
    static final PicX USAGE_SYNTAX = Factory.getStrLiteral(" java ISMIGRATE input-file(s) [output-dir] ");
    static final PicX CODE_4 = Factory.getStrLiteral("4");
    static final PicX USAGE_ADDITIONAL_BYTES = Factory.getStrLiteral(" veltera.ismigrate_additional_bytes        ");
    static final PicX MSG_CREATING_OUTPUT_OPEN = Factory.getStrLiteral("creating output file [Open]");
    static final PicX USAGE_LOGFILE = Factory.getStrLiteral(" veltera.ismigrate_logfile                 ");
    static final PicX MSG_FERRNO_EQ = Factory.getStrLiteral("f-errno=");
    static final PicX MSG_READ = Factory.getStrLiteral(" read, ");
    static final PicX MSG_OUT_DIR_EXISTS = Factory.getStrLiteral("Output directory exists");
    static final PicX MSG_SOURCE_URL = Factory.getStrLiteral("Source jdbc url: ");
    static final PicX CODE_10 = Factory.getStrLiteral("10");
    static final PicX ERR_MISSING_OUT_INDEX = Factory.getStrLiteral("(!) Missing parameter: output_file_index");
    static final PicX CHAR_L = Factory.getStrLiteral("L");
    static final PicX DEFAULT_LOG_NAME = Factory.getStrLiteral("ismigrate.log");
    static final PicX BLANK = Factory.getStrLiteral(" ");
    static final PicX MSG_FSYSERR = Factory.getStrLiteral(" f-syserr=");
    static final PicX ERR_RECORD_LOCKED = Factory.getStrLiteral("record locked");
    static final PicX USAGE_OUTPUT_FILE_INDEX = Factory.getStrLiteral(" veltera.ismigrate_output_file_index       ");
    static final PicX CODE_3 = Factory.getStrLiteral("3");
    static final PicX MSG_FILE_NAME_UNCHANGED = Factory.getStrLiteral("File name unchanged ");
    static final PicX MSG_MIN_REC = Factory.getStrLiteral("min rec size [");
    static final PicX ERR_OPEN_IN_DIR = Factory.getStrLiteral("(!) error opening input directory");
    static final PicX MSG_MAX_REC = Factory.getStrLiteral("], max rec size [");
    static final PicX USAGE_LOGGING = Factory.getStrLiteral(" veltera.ismigrate_logging                 ");
    static final PicX MSG_EXTEND_INFO = Factory.getStrLiteral("Extend Information: ");
    static final PicX USAGE_SEE_DOC = Factory.getStrLiteral(" See documentation for details             ");
    static final PicX USAGE_INPUT_CONN_DATA = Factory.getStrLiteral(" veltera.ismigrate_input_connection_data   ");
    static final PicX MSG_EXTENSION_REMOVE = Factory.getStrLiteral("Extension to remove: ");
    static final PicX MSG_SKIP_WRITE_ERR = Factory.getStrLiteral("Skip write errors: ");
    static final PicX ERR_MISSING_IN_INDEX = Factory.getStrLiteral("(!) Missing parameter: input_file_index");
    static final PicX MSG_WRITING_OUTPUT = Factory.getStrLiteral("writing output file");
    static final PicX CODE_101 = Factory.getStrLiteral("101");
    static final PicX CODE_2 = Factory.getStrLiteral("2");
    static final PicX GT = Factory.getStrLiteral(">");
    static final PicX ERR_JDBC_CONN = Factory.getStrLiteral("jdbc connection error");
    static final PicX USAGE_HEADER = Factory.getStrLiteral(" Usage:                                    ");
    static final PicX PROP_INPUT_JDBC_DRIVER = Factory.getStrLiteral("ismigrate_input_jdbc_driver");
    static final PicX MSG_NO_DIRS = Factory.getStrLiteral("Don't handle directories: ");
    static final PicX CODE_100 = Factory.getStrLiteral("100");
    static final PicX ERR_RECORD_MISMATCH = Factory.getStrLiteral("record mismatch");
    static final PicX SPACE_BRACKET = Factory.getStrLiteral(" [");
    static final PicX MSG_DOUBLE_CONN = Factory.getStrLiteral("Double connection feature activated ");
    static final PicX CODE_1 = Factory.getStrLiteral("1");
    static final PicX MSG_KEY_STRUCTURE = Factory.getStrLiteral("Key structure: ");
    static final PicX MSG_IN_DIR_FOUND = Factory.getStrLiteral("Input directory found");
    static final PicX ERR_UNSUPPORTED = Factory.getStrLiteral("unsupported operation");
    static final PicX MSG_MIGR_FAILED = Factory.getStrLiteral(" Migrations failed");
    static final PicX ERR_NO_MEMORY = Factory.getStrLiteral("no more memory");
    static final PicX MSG_IO_READ = Factory.getStrLiteral("I$IO [read]: f-errno=");
    static final PicX MSG_SKIPPING = Factory.getStrLiteral("Skipping record");
    static final PicX ERR_INTERFACE_9D = Factory.getStrLiteral("interface error (9D)");
    /**
     * The literal 9 with one decimal digit, so 0.9. UPDATE_REC_COUNT passes it to C$SLEEP between
     * grid refreshes.
     */
    static final NumericVar NUM_9_SCALED = Factory.getNumLiteral(9, 1, 1, false);
    static final PicX USAGE_BLANK_1 = Factory.getStrLiteral("                                           ");
    static final PicX MSG_RETRIEVING_INFO = Factory.getStrLiteral("retrieving file information");
    static final PicX MSG_INFO_PREFIX = Factory.getStrLiteral("(i) ");
    static final PicX CODE_0 = Factory.getStrLiteral("0");
    static final PicX CODE_19 = Factory.getStrLiteral("19");
    static final PicX ERR_DUPLICATED = Factory.getStrLiteral("duplicated record");
    static final PicX MSG_OUTPUT_FILE_INDEX = Factory.getStrLiteral("Output file.index: ");
    static final PicX ERR_LICENSE_EXPIRED = Factory.getStrLiteral("license expired");
    static final PicX MSG_IO_OPEN = Factory.getStrLiteral("I$IO [open]: f-errno=");
    static final PicX MSG_IO_MAKE = Factory.getStrLiteral("I$IO [make]: f-errno=");
    static final PicX ERR_NO_INPUT_FILES = Factory.getStrLiteral("(!) no input files found");
    static final PicX SLASH = Factory.getStrLiteral("/");
    static final PicX CODE_18 = Factory.getStrLiteral("18");
    static final PicX MSG_COLLATE_NOT_FOUND = Factory.getStrLiteral("I$COLLATE: alphabet not found");
    static final PicX MSG_NO_INPUT_FILES = Factory.getStrLiteral("No input files found");
    static final PicX USAGE_INPUT_JDBC_DRIVER = Factory.getStrLiteral(" veltera.ismigrate_input_jdbc_driver       ");
    static final PicX ERR_PREFIX = Factory.getStrLiteral("(!) Error ");
    static final NumericVar NUM_21 = Factory.getNumLiteral(21, 2, 0, false);
    static final PicX PROP_JDBC_URL = Factory.getStrLiteral("jdbc.url");
    static final NumericVar NUM_20 = Factory.getNumLiteral(20, 2, 0, false);
    static final PicX MSG_MIGR_COMPLETED = Factory.getStrLiteral(" Migrations completed");
    static final PicX PROP_FILE_INDEX = Factory.getStrLiteral("file.index");
    static final PicX PROP_LOGFILE = Factory.getStrLiteral("ismigrate_logfile");
    static final NumericVar NUM_9 = Factory.getNumLiteral(9, 1, 0, false);
    static final NumericVar NUM_8 = Factory.getNumLiteral(8, 1, 0, false);
    static final PicX MSG_NO_OUT_DIR = Factory.getStrLiteral("No output directory");
    static final PicX CODE_21 = Factory.getStrLiteral("21");
    static final NumericVar NUM_7 = Factory.getNumLiteral(7, 1, 0, false);
    static final NumericVar NUM_6 = Factory.getNumLiteral(6, 1, 0, false);
    static final PicX ERR_FILE_BROKEN = Factory.getStrLiteral("file broken");
    static final PicX ERR_TOO_MANY_FILES = Factory.getStrLiteral("too many files opened");
    static final NumericVar NUM_5 = Factory.getNumLiteral(5, 1, 0, false);
    static final NumericVar NUM_4 = Factory.getNumLiteral(4, 1, 0, false);
    static final PicX MSG_FILE_TO_MIGRATE = Factory.getStrLiteral("File to migrate: ");
    static final NumericVar NUM_3 = Factory.getNumLiteral(3, 1, 0, false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2, 1, 0, false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(1, 1, 0, false);
    static final NumericVar NUM_0 = Factory.getNumLiteral(0, 1, 0, false);
    static final PicX DOT = Factory.getStrLiteral(".");
    static final PicX CODE_17 = Factory.getStrLiteral("17");
    static final PicX MSG_INPUT_DIR = Factory.getStrLiteral("Input directory: ");
    static final NumericVar NUM_19 = Factory.getNumLiteral(19, 2, 0, false);
    static final NumericVar NUM_18 = Factory.getNumLiteral(18, 2, 0, false);
    static final NumericVar NUM_17 = Factory.getNumLiteral(17, 2, 0, false);
    static final NumericVar NUM_16 = Factory.getNumLiteral(16, 2, 0, false);
    static final NumericVar NUM_15 = Factory.getNumLiteral(15, 2, 0, false);
    static final PicX USAGE_OTHER_PARAMS = Factory.getStrLiteral(" Other parameters are set as properties:   ");
    static final NumericVar NUM_14 = Factory.getNumLiteral(14, 2, 0, false);
    static final NumericVar NUM_13 = Factory.getNumLiteral(13, 2, 0, false);
    static final PicX CONN_DEST = Factory.getStrLiteral("DEST_CONN");
    static final NumericVar NUM_34304 = Factory.getNumLiteral(34304, 5, 0, false);
    static final NumericVar NUM_12 = Factory.getNumLiteral(12, 2, 0, false);
    static final PicX ERR_NO_PERMISSION = Factory.getStrLiteral("no permission");
    static final NumericVar NUM_11 = Factory.getNumLiteral(11, 2, 0, false);
    static final PicX COLON = Factory.getStrLiteral(":");
    static final NumericVar NUM_10 = Factory.getNumLiteral(10, 2, 0, false);
    static final PicX PROP_OUTPUT_JDBC_DRIVER = Factory.getStrLiteral("ismigrate_output_jdbc_driver");
    static final PicX MSG_DEST_URL = Factory.getStrLiteral("Destination jdbc url: ");
    static final PicX PROP_REMOVE_EXTENSION = Factory.getStrLiteral("ismigrate_remove_extension");
    static final PicX USAGE_OUTPUT_JDBC_URL = Factory.getStrLiteral(" veltera.ismigrate_output_jdbc_url         ");
    static final PicX MSG_CLOSE_FERRNO = Factory.getStrLiteral("]: f-errno=");
    static final PicX CODE_20 = Factory.getStrLiteral("20");
    static final PicX MSG_INPUT_PATTERN = Factory.getStrLiteral("Input pattern: ");
    static final PicX ERR_DISK_FULL = Factory.getStrLiteral("disk full");
    static final PicX ERR_LOG_FILE = Factory.getStrLiteral("(!) error on log-file: ");
    static final PicX CODE_16 = Factory.getStrLiteral("16");
    static final PicX MSG_BYTES_TO_WRITE = Factory.getStrLiteral(", bytes to write: ");
    static final PicX MSG_DEFAULT_PHYSICAL = Factory.getStrLiteral("Setting default physical params");
    static final PicX MSG_OUTPUT_DIR = Factory.getStrLiteral("Output directory: ");
    static final PicX CODE_9 = Factory.getStrLiteral("9");
    static final PicX PROP_INPUT_FILE_INDEX = Factory.getStrLiteral("ismigrate_input_file_index");
    // === FD List ===
    CobolFile logFile;

    /**
     * Sets the program name, binds the log FD to LOG_REC as a line-sequential file of 1024-byte
     * records, and allocates RETURN_CODE together with the transaction-status and ESQL items.
     * RETURN_CODE starts at 0.
     */
    public ISMIGRATECMD() {
        ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECMD");
        logFile = Factory.getFileLineSeq8bit("LOG-FILE", 1024 ,LOG_REC,0, false);
        RETURN_CODE_MEM = Factory.getMem(8);
        RETURN_CODE = Factory.getVarBinary (RETURN_CODE_MEM, 0,8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        ESQL_CURS_HNDL_MEM = Factory.getMem(4);
        ESQL_CURS_HNDL = Factory.getVarObject (ESQL_CURS_HNDL_MEM, 0,4, false, NUM_0, null, null, "ESQL-CURS-HNDL", false, 0, 0, false, false, false);
        ESQL_BIND_IND_MEM = Factory.getMem(8);
        ESQL_BIND_IND = Factory.getVarBinary (ESQL_BIND_IND_MEM, 0,8, false, NUM_0, null, null, "ESQL-BIND-IND", false, 18, 0, true, false, false);
        ESQL_BIND_TYPE_MEM = Factory.getMem(8);
        ESQL_BIND_TYPE = Factory.getVarBinary (ESQL_BIND_TYPE_MEM, 0,8, false, NUM_0, null, null, "ESQL-BIND-TYPE", false, 18, 0, true, false, false);
    }
    /**
     * Stores the arguments both here and in the shared Factory, where MAIN fetches them through
     * acceptFromCommandLine. The result is false in every case.
     */
    public boolean _setCommandLineArgs(String[] main_args) {
        Factory factory = Factory.get();
        gArgs = main_args;
        factory.gArgs = main_args;
        return false;
    }
    /**
     * Standalone entry point. It calls the program with argv null, so call binds no linkage item;
     * C$CALLEDBY then decides the argument path in MAIN.
     */
    public static void main(String[] main_args) {
        int intCode;
        Object[] argv = null;
        ScreenUtility.setGuiFactory();
        VelteraCall isp = new ISMIGRATECMD();
        ((ISMIGRATECMD)isp)._setCommandLineArgs(main_args);
        Logger logger = LoggerFactory.get(2);
        // Repeats only to start a new run unit. A NewRunUnitException pops the current program and
        // continues with the program and arguments it carries. Every other outcome falls to
        // stopRun and System.exit, which end the process.
        for(;;) {
            try {
                // The object returned by activeCallsPush replaces isp, and that object is the one
                // called.
                isp = Factory.activeCallsPush(isp, main_args);
                if (logger != null) {
                    logger.info("ENTER PROGRAM 'ISMIGRATECMD' {");
                }
                CobolVar ret = (CobolVar)isp.call(argv);
                intCode = ret.toint();
            } catch (NewRunUnitException e) {
                Factory.activeCallsPop();
                isp = e.call;
                argv = e.argv;
                continue;
            } catch (StopRunException e) {
                intCode = e.getExitCode();
            } catch (Exception e) {
                // Any exception other than a new run unit or STOP RUN is shown in an error box,
                // and the process exits with 255. A STOP RUN exits with its own code instead.
                ErrorBox.show(e);
                intCode = 255;
            } finally {
                if (logger != null) {
                    logger.info("EXIT PROGRAM 'ISMIGRATECMD' }");
                }
            }
            Factory.stopRun(intCode);
            System.exit(intCode);
        }
    }
    /**
     * Both version methods return 780. call hands this object to Version.checkVersion before doing
     * any other work.
     */
    public int velteraVersion() {
        return 780;
    }
    public int velteraRequired() {
        return 780;
    }
    /**
     * Called from the finally block in call, so the log file's stream is finalized at the end of
     * every call, including the goback that ends a normal run.
     */
    public void finalize() {
        ((DataStream)logFile).finalize();
    }
    /**
     * Calls getMemory on each working-storage and linkage view. RETURN_CODE and the ESQL and
     * transaction items are not in the list.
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
        LISTDIR_FILE_INFORMATION.getMemory();
        SQLCA.getMemory();
        NUM_PARA.getMemory();
        CMD_LINE.getMemory();
        INPUT_FILES.getMemory();
        INPUT_DIR.getMemory();
        INPUT_PATTERN.getMemory();
        OUTPUT_DIR.getMemory();
        INPUT_FILE_INDEX.getMemory();
        OUTPUT_FILE_INDEX.getMemory();
        EXTENSION.getMemory();
        CHIAMANTE.getMemory();
        PARAM_SIZE.getMemory();
        LOGGING.getMemory();
        LOG_FILENAME.getMemory();
        FILENAME.getMemory();
        INPUT_FULLNAME.getMemory();
        OUTPUT_FULLNAME.getMemory();
        CURR_DIR.getMemory();
        HDIR.getMemory();
        LOG_STATUS.getMemory();
        ESITO.getMemory();
        OPERAZIONE.getMemory();
        ERROR_DESC.getMemory();
        ERROR_MSG.getMemory();
        HINPUT_FILE.getMemory();
        HOUTPUT_FILE.getMemory();
        INPUT_REC_BUFFER.getMemory();
        OUTPUT_REC_BUFFER.getMemory();
        OUTPUT_FILENAME.getMemory();
        ORI_FILENAME.getMemory();
        REC_SIZE.getMemory();
        MORE_BYTES.getMemory();
        NEW_SIZE.getMemory();
        FOUND_ENV.getMemory();
        FERRNO.getMemory();
        LOG_LEN.getMemory();
        NUM.getMemory();
        CURR_KEY.getMemory();
        CURR_SEG.getMemory();
        TRANS.getMemory();
        ICOLLATE_RESULT.getMemory();
        COMMENT.getMemory();
        KEYS_DESCRIPTION.getMemory();
        SKIP_22.getMemory();
        SKIP_DIRS.getMemory();
        NO_TRANS.getMemory();
        NO_MAKE.getMemory();
        NO_OUTDIR.getMemory();
        IIO_STATUS.getMemory();
        CONT.getMemory();
        READ_COUNT.getMemory();
        WRITE_COUNT.getMemory();
        SKIP_COUNT.getMemory();
        MIGR_OK.getMemory();
        MIGR_FAIL.getMemory();
        FILE_COUNT.getMemory();
        FILE_INDEX_BK.getMemory();
        SOURCE_DRIVER.getMemory();
        SOURCE_URL.getMemory();
        DEST_DRIVER.getMemory();
        DEST_URL.getMemory();
        CUSTOM_CONNECTION.getMemory();
        VERSIONE.getMemory();
        STOP_THREAD.getMemory();
        T1.getMemory();
        LK_INPUT_FILES.getMemory();
        LK_OUTPUT_DIR.getMemory();
        ADDITIONAL_PARMS.getMemory();
        ISMIGRATE_ERROR.getMemory();
    }
    public Object call(Object[] argv) {
        Version.checkVersion(this);
        // Binds linkage items by argument count through case fall-through: four or more arguments
        // bind all four items, three bind the first three, two bind the first two, and one binds
        // LK_INPUT_FILES. With argv null or empty nothing is bound.
        switch (argv==null ? 0: argv.length) {
            case 0:
            break;
            default:
            ISMIGRATE_ERROR.link(((CobolVar)argv[3]));
            case 3:
            ADDITIONAL_PARMS.link(((CobolVar)argv[2]));
            case 2:
            LK_OUTPUT_DIR.link(((CobolVar)argv[1]));
            case 1:
            LK_INPUT_FILES.link(((CobolVar)argv[0]));
            break;
        }
        ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECMD");
        try {
            // MAIN either throws GobackException itself or returns and falls into FINE_MIGRAZIONE,
            // which throws one in both of its branches. The catch turns the goback's value, or
            // RETURN_CODE when it carries none, into the result.
            perform(1,19);
        } catch (GobackException r) {
            return r.getReturnValue() != null ? r.getReturnValue() : RETURN_CODE;
        } finally {
            finalize();
        }
        return RETURN_CODE;
    }
    // paragraphs fall through to the next one until "thru" is reached
    public void perform(int start, int thru) {
        // Runs paragraphs in declaration order from start to thru. Each case calls its paragraph
        // and, unless that paragraph is thru, falls into the next case. A GotoException restarts
        // the switch at its parNum. Reaching thru or an ExitSectionException ends the loop, and a
        // GobackException passes straight out to call. perform(19,19) runs UPDATE_REC_COUNT alone.
        boolean _goon = true;
        int _goto = start;
        while (_goon) {
            try {
                switch (_goto) {
                case 1:
                _goto = MAIN();
                if (thru == 1) {
                    _goon = false;
                    continue;
                }
                case 2:
                _goto = FINE_MIGRAZIONE();
                if (thru == 2) {
                    _goon = false;
                    continue;
                }
                case 3:
                _goto = MIGRAZIONE_1();
                if (thru == 3) {
                    _goon = false;
                    continue;
                }
                case 4:
                _goto = MIGRAZIONE_2();
                if (thru == 4) {
                    _goon = false;
                    continue;
                }
                case 5:
                _goto = OPEN_INPUT_FILE();
                if (thru == 5) {
                    _goon = false;
                    continue;
                }
                case 6:
                _goto = GET_FILE_INFO();
                if (thru == 6) {
                    _goon = false;
                    continue;
                }
                case 7:
                _goto = CREATE_OUTPUT_FILE();
                if (thru == 7) {
                    _goon = false;
                    continue;
                }
                case 8:
                _goto = MAIN_CICLE();
                if (thru == 8) {
                    _goon = false;
                    continue;
                }
                case 9:
                _goto = CLOSE_INPUT_FILE();
                if (thru == 9) {
                    _goon = false;
                    continue;
                }
                case 10:
                _goto = CLOSE_OUTPUT_FILE();
                if (thru == 10) {
                    _goon = false;
                    continue;
                }
                case 11:
                _goto = ERRORE_SQL();
                if (thru == 11) {
                    _goon = false;
                    continue;
                }
                case 12:
                _goto = ERRORE_IO();
                if (thru == 12) {
                    _goon = false;
                    continue;
                }
                case 13:
                _goto = SHOW_ERROR();
                if (thru == 13) {
                    _goon = false;
                    continue;
                }
                case 14:
                _goto = SET_FERRNO();
                if (thru == 14) {
                    _goon = false;
                    continue;
                }
                case 15:
                _goto = WRITE_LOG_REC();
                if (thru == 15) {
                    _goon = false;
                    continue;
                }
                case 16:
                _goto = LOG_REC_EMPTY_ROW();
                if (thru == 16) {
                    _goon = false;
                    continue;
                }
                case 17:
                _goto = TRACE_STOP();
                if (thru == 17) {
                    _goon = false;
                    continue;
                }
                case 18:
                _goto = SHOW_USAGE();
                if (thru == 18) {
                    _goon = false;
                    continue;
                }
                case 19:
                _goto = UPDATE_REC_COUNT();
                if (thru == 19) {
                    _goon = false;
                    continue;
                }
                break;
                default:
                break;
                }
                break;
            } catch (GotoException r) {
                _goto = r.parNum;
            } catch (ExitSectionException r) {
                break;
            }
        }
    }
    /**
     * Handler for log-file errors, entered after a failed log open, write or close. With thru 1,
     * as each caller here passes, declarativeLog runs and the loop ends normally. Any other thru
     * would end the run with a StopRunException carrying RETURN_CODE.
     */
    public void declaratives(int start, int thru) throws GotoException {
        boolean _goon = true;
        int _goto = start;
        while (_goon) {
            try {
                switch (_goto) {
                case 1:
                _goto = declarativeLog();
                if(thru == 1) {
                    _goon = false;
                    continue;
                }
                break;
                default:
                break;
                }
                throw new StopRunException(RETURN_CODE.toint());
            } catch (ExitSectionException r) {
                break;
            }
        }
    }
    /**
     * Status 35 on the log file makes it retry the open with mode 2, instead of the mode 6 that
     * MAIN uses first. If that retry fails, the new status is recorded and declaratives is entered
     * again to judge it. Any other status is printed, and LOGGING goes to "0", so nothing more is
     * logged in the run.
     */
    private final int declarativeLog() throws GotoException {
        if(LOG_STATUS.compareTo(STATUS_35) == 0) {
            try {
                logFile.open(LOG_FILENAME,2, 128);
                LOG_STATUS.set(logFile.getFileStatus());
            } catch (CobolIOException e) {
                LOG_STATUS.set(logFile.getFileStatus());
                declaratives(1,1);
            }
        } else {
            Factory.displayUponSysOut(false, "" + ERR_LOG_FILE + LOG_STATUS);
            Factory.cp(CODE_0 .getMemory() ,LOGGING .getMemory(),LOGGING .getOffset());
        }
        return 0;
    }
    /**
     * Reads arguments and properties, resolves the input and output locations, and migrates each
     * listed file. A fatal problem sets RETURN_CODE and throws GobackException. A normal finish
     * returns, and perform then falls into FINE_MIGRAZIONE for the totals.
     */
    private final int MAIN() throws GotoException {
        try {
            RETURN_CODE.set(Factory.call("C$CALLEDBY", null, new CobolVar[] {
                    CHIAMANTE.byRef()
                }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A nonblank caller name means the program was called, so the arguments come from the
        // linkage items, and C$NARG must report at least 2 of them.
        if(Factory.cmp(CHIAMANTE.getMemory(),CHIAMANTE.getOffset()
                ,CHIAMANTE.getLength(), BLANK.getMemory(),BLANK.getOffset()
                ,BLANK.getLength()) != 0) {
            try {
                RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {
                        NUM_PARA.byRef()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(NUM_PARA.tolong() < NUM_2.theValue.lnUnscValue) {
                RETURN_CODE.set(NUM_M1);
                throw GobackException.go;
            }
            // C$PARAMSIZE gives the size of argument 1. A size below 1 ends the run with -1 before
            // anything is copied, and the same test is then made for argument 2.
            try {
                ((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] {
                        NUM_1.byVal()
                    })).moveTo(PARAM_SIZE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(PARAM_SIZE.theValue.lnUnscValue < NUM_1.theValue.lnUnscValue) {
                RETURN_CODE.set(NUM_M1);
                throw GobackException.go;
            }
            INPUT_FILES.string(new CobolVar[] {LK_INPUT_FILES.sub(1, PARAM_SIZE.theValue.intValue())},
                    new CobolVar[] {BLANK}, new boolean[] {true}, null);
            try {
                ((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] {
                        NUM_2.byVal()
                    })).moveTo(PARAM_SIZE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(PARAM_SIZE.theValue.lnUnscValue < NUM_1.theValue.lnUnscValue) {
                RETURN_CODE.set(NUM_M1);
                throw GobackException.go;
            }
            OUTPUT_DIR.string(new CobolVar[] {LK_OUTPUT_DIR.sub(1, PARAM_SIZE.theValue.intValue())},
                    new CobolVar[] {BLANK}, new boolean[] {true}, null);
        } else {
            // No caller: the command line is split on spaces, the first word going to INPUT_FILES
            // and the second to OUTPUT_DIR. Any further words are ignored.
            Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
            CMD_LINE.unstring(new CobolVar[] {BLANK}, new boolean[] {false}, new CobolVar[] {INPUT_FILES, OUTPUT_DIR},
                    new CobolVar[] {null, null}, new NumericVar[] {null, null}, null, null);
            if(INPUT_FILES.compareTo(BLANK) == 0) {
                SHOW_USAGE();
                ScrFactory.getGUIEnviroment().display("" + ERR_MISSING_INPUT_FILES);
                RETURN_CODE.set(NUM_M1);
                throw GobackException.go;
            } else if(OUTPUT_DIR.compareTo(BLANK) == 0) {
                // OUTPUT_DIR is blank here and is passed to C$CHDIR by reference, so whatever that
                // call leaves in it is what the later directory steps use as the output location.
                try {
                    RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {
                            OUTPUT_DIR.byRef()
                        }));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            }
        }
        // Logging starts only when ismigrate_logging is true. Before this point nothing is logged,
        // so the -1 exits above leave no trace in any log.
        if(!Config.getProperty("veltera.ismigrate_logging", false)) {
            Factory.cp(CODE_0 .getMemory() ,LOGGING .getMemory(),LOGGING .getOffset());
        } else {
            Factory.cp(CODE_1 .getMemory() ,LOGGING .getMemory(),LOGGING .getOffset());
            try {
                LOG_FILENAME.set(Factory.acceptFromEnv(PROP_LOGFILE.toString(), true));
            } catch (AcceptException e) {
                // Without an ismigrate_logfile property the log is written to ismigrate.log.
                DEFAULT_LOG_NAME.moveTo(LOG_FILENAME);
            }
            try {
                // A failed open goes through declaratives, which may retry it or turn LOGGING off,
                // so the lines below still run either way.
                logFile.open(LOG_FILENAME,6, 128);
                LOG_STATUS.set(logFile.getFileStatus());
            } catch (CobolIOException e) {
                LOG_STATUS.set(logFile.getFileStatus());
                declaratives(1,1);
            }
            LOG_REC.defaultInitialize();
            try {
                RETURN_CODE.set(Factory.call("C$VERSION", null, new CobolVar[] {
                        VERSIONE.byRef()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            CONT.defaultInitialize();
            // CONT is tallied up to the first "20" in VERSIONE, and the STARTED line quotes
            // VERSIONE from position CONT to its end.
            VERSIONE.inspect(new NumericVar[] {CONT}, new int[] {4}, new CobolVar[] {null},
                    new CobolVar[] {CODE_20}, new CobolVar[] {null}, new boolean[] {false});
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, LOG_PREFIX,
                    VERSIONE.sub(CONT.theValue.intValue()), MSG_STARTED},
                    new CobolVar[] {null, null, null, null, null},
                    new boolean[] {false, false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        // The input file_index property is required. acceptFromEnv throws when it is absent and
        // FOUND_ENV drops to 0. The blank value is still logged, and then the usage is shown and
        // the run ends with -2.
        FOUND_ENV.set(1);
        try {
            INPUT_FILE_INDEX.set(Factory.acceptFromEnv(PROP_INPUT_FILE_INDEX.toString(), true));
        } catch (AcceptException e) {
            FOUND_ENV.setZero();
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_INPUT_FILE_INDEX, INPUT_FILE_INDEX},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        if(FOUND_ENV.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            SHOW_USAGE();
            Factory.displayUponSysOut(false, "" + ERR_MISSING_IN_INDEX);
            TRACE_STOP();
            RETURN_CODE.set(NUM_M2);
            throw GobackException.go;
        }
        // Same check for the output file_index. The two values are later put into file.index in
        // turn, so I$IO opens the input under one setting and makes the output under the other.
        FOUND_ENV.set(1);
        try {
            OUTPUT_FILE_INDEX.set(Factory.acceptFromEnv(PROP_OUTPUT_FILE_INDEX.toString(), true));
        } catch (AcceptException e) {
            FOUND_ENV.setZero();
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_OUTPUT_FILE_INDEX, OUTPUT_FILE_INDEX},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        if(FOUND_ENV.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            SHOW_USAGE();
            Factory.displayUponSysOut(false, "" + ERR_MISSING_OUT_INDEX);
            TRACE_STOP();
            RETURN_CODE.set(NUM_M2);
            throw GobackException.go;
        }
        // The extension to remove is optional, so the lookup may return blank without raising an
        // error. A leading dot is blanked and C$JUSTIFY shifts the text left, so ".dat" becomes
        // "dat", the form compared with the text after a name's last dot.
        EXTENSION.set(Factory.acceptFromEnv(PROP_REMOVE_EXTENSION.toString(), false));
        if(EXTENSION.compareTo(BLANK) != 0) {
            if(EXTENSION.sub(1, 1).compareTo(DOT) == 0) {
                EXTENSION.sub(1, 1).setSpace();
                try {
                    RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] {
                            EXTENSION.byRef(), CHAR_L.byVal()
                        }));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            }
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_EXTENSION_REMOVE, EXTENSION},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        // Read once here and applied to every file's copy loop.
        if(Config.getProperty("veltera.ismigrate_ignore_write_errors", false)) {
            Factory.cp(CODE_1 .getMemory() ,SKIP_22 .getMemory(),SKIP_22 .getOffset());
        } else {
            Factory.cp(CODE_0 .getMemory() ,SKIP_22 .getMemory(),SKIP_22 .getOffset());
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_SKIP_WRITE_ERR, SKIP_22},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        // Without ismigrate_additional_bytes no extra bytes are added. The value is applied to
        // every file of the run.
        try {
            MORE_BYTES.set(Factory.acceptFromEnv(PROP_ADDITIONAL_BYTES.toString(), true));
        } catch (AcceptException e) {
            MORE_BYTES.setZero();
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_BYTES_TO_ADD, MORE_BYTES},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }

        // The four JDBC values are optional; each may stay blank, and they only matter together in
        // the check below.
        SOURCE_DRIVER.set(Factory.acceptFromEnv(PROP_INPUT_JDBC_DRIVER.toString(), false));
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_SOURCE_DRIVER, SOURCE_DRIVER},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }

        SOURCE_URL.set(Factory.acceptFromEnv(PROP_INPUT_JDBC_URL.toString(), false));
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_SOURCE_URL, SOURCE_URL},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }

        DEST_DRIVER.set(Factory.acceptFromEnv(PROP_OUTPUT_JDBC_DRIVER.toString(), false));
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_DEST_DRIVER, DEST_DRIVER},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }

        DEST_URL.set(Factory.acceptFromEnv(PROP_OUTPUT_JDBC_URL.toString(), false));
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_DEST_URL, DEST_URL},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        // Double connection needs all four JDBC values. If any one is blank, CUSTOM_CONNECTION
        // stays 0 and the files are opened without explicit Esql connections.
        if(SOURCE_DRIVER.compareTo(BLANK) != 0) {
            if(SOURCE_URL.compareTo(BLANK) != 0) {
                if(DEST_DRIVER.compareTo(BLANK) != 0) {
                    if(DEST_URL.compareTo(BLANK) != 0) {
                        CUSTOM_CONNECTION.set(1);
                        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                            // LOG_REC needs no clearing here, because the WRITE_LOG_REC call just
                            // above left it blank.
                            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_DOUBLE_CONN, DEST_URL},
                                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
                            WRITE_LOG_REC();
                        }
                    }
                }
            }
        }
        // ismigrate_no_directories picks between two runs: a single named file handled right here,
        // or the directory listing that follows.
        if(Config.getProperty("veltera.ismigrate_no_directories", false)) {
            Factory.cp(CODE_1 .getMemory() ,SKIP_DIRS .getMemory(),SKIP_DIRS .getOffset());
        } else {
            Factory.cp(CODE_0 .getMemory() ,SKIP_DIRS .getMemory(),SKIP_DIRS .getOffset());
        }
        if(SKIP_DIRS.getMemory()[SKIP_DIRS.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_NO_DIRS, SKIP_DIRS},
                        new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
                WRITE_LOG_REC();
            }
            // In no-directories mode the output argument is the full output file name, and
            // MIGRAZIONE_1 is not used. The run ends here with 0 or -3 according to ESITO, without
            // reaching FINE_MIGRAZIONE, which is why MIGRAZIONE_2 closes the log itself in this
            // mode.
            INPUT_FILES.moveTo(INPUT_FULLNAME);
            OUTPUT_DIR.moveTo(OUTPUT_FULLNAME);
            MIGRAZIONE_2();
            if(ESITO.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                RETURN_CODE.set(NUM_0);
                throw GobackException.go;
            } else {
                RETURN_CODE.set(NUM_M3);
                throw GobackException.go;
            }
        }
        // backslashes become slashes
        INPUT_FILES.inspect(new int[] {1}, new CobolVar[] {BACKSLASH_ALL}, new CobolVar[] {SLASH},
                new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});

        // A listing is opened on the raw argument and one entry is fetched to tell a directory
        // from a pattern. A positive handle together with a first entry means INPUT_FILES names a
        // directory.
        try {
            ((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                    NUM_1.byVal(), INPUT_FILES.byRef()
                })).moveTo(HDIR);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(HDIR.tolong() > NUM_0.theValue.lnUnscValue) {
            try {
                RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                        NUM_2.byVal(), HDIR.byRef(), FILENAME.byRef()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        }
        if(HDIR.tolong() <= NUM_0.theValue.lnUnscValue || FILENAME.compareTo(BLANK) == 0) {
            // input is a file pattern: split it into directory and pattern
            CONT.defaultInitialize();
            Functions.length(INPUT_FILES).moveTo(CONT);
            while((CONT.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue
                 && INPUT_FILES.sub(CONT.theValue.intValue(), 1).compareTo(SLASH) != 0)) {
                CONT.addToMe(-1);
            }
            if(CONT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                DOT.moveTo(INPUT_DIR);
                INPUT_FILES.moveTo(INPUT_PATTERN);
            } else {
                INPUT_FILES.sub(1, CONT.theValue.intValue()).moveTo(INPUT_DIR);
                INPUT_FILES.sub(CONT.theValue.add(NUM_1.theValue).intValue()).moveTo(INPUT_PATTERN);
            }
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_INPUT_DIR, INPUT_DIR},
                        new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
                WRITE_LOG_REC();
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_INPUT_PATTERN, INPUT_PATTERN},
                        new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
                WRITE_LOG_REC();
            }
        } else {
            try {
                // The argument is a directory: the probe handle is closed, and every entry of that
                // directory is listed through the pattern "*".
                RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                        NUM_3.byVal(), HDIR.byRef()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            INPUT_FILES.moveTo(INPUT_DIR);
            STAR.moveTo(INPUT_PATTERN);
        }
        // The chosen directory and pattern are opened once only to prove they can be listed. A
        // handle below 1 ends the run with -3; otherwise the handle is closed at once, and a fresh
        // listing is opened later for the real loop.
        try {
            ((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                    NUM_1.byVal(), INPUT_DIR.byRef(), INPUT_PATTERN.byRef()
                })).moveTo(HDIR);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(HDIR.tolong() < NUM_1.theValue.lnUnscValue) {
            Factory.displayUponSysOut(false, "" + ERR_OPEN_IN_DIR);
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_CANNOT_OPEN_IN_DIR},
                        new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                WRITE_LOG_REC();
            }
            TRACE_STOP();
            RETURN_CODE.set(NUM_M3);
            throw GobackException.go;
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IN_DIR_FOUND},
                    new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
            WRITE_LOG_REC();
        }
        try {
            RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                    NUM_3.byVal(), HDIR.byRef()
                }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_OUTPUT_DIR, OUTPUT_DIR},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        // Unless ismigrate_no_output_directory is true, the output directory is probed the same
        // way. When it cannot be listed it is created with C$MAKEDIR, and a nonzero result from
        // that call ends the run with -3.
        if(Config.getProperty("veltera.ismigrate_no_output_directory", false)) {
            Factory.cp(CODE_1 .getMemory() ,NO_OUTDIR .getMemory(),NO_OUTDIR .getOffset());
        } else {
            Factory.cp(CODE_0 .getMemory() ,NO_OUTDIR .getMemory(),NO_OUTDIR .getOffset());
        }
        if(NO_OUTDIR.getMemory()[NO_OUTDIR.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_NO_OUT_DIR},
                        new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                WRITE_LOG_REC();
            }
        } else {
            try {
                ((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                        NUM_1.byVal(), OUTPUT_DIR.byRef(), STAR.byVal()
                    })).moveTo(HDIR);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(HDIR.tolong() < NUM_1.theValue.lnUnscValue) {
                if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                    LOG_REC.defaultInitialize();
                    LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_OUT_DIR_MISSING},
                            new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                    WRITE_LOG_REC();
                }

                try {
                    RETURN_CODE.set(Factory.call("C$MAKEDIR", null, new CobolVar[] {
                            OUTPUT_DIR.byRef()
                        }));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                if(RETURN_CODE.tolong() != NUM_0.theValue.lnUnscValue) {
                    Factory.displayUponSysOut(false, "" + ERR_CREATE_OUT_DIR);
                    if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                        LOG_REC.defaultInitialize();
                        LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, ERR_DIR_CREATE_FAILED},
                                new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                        WRITE_LOG_REC();
                    }
                    TRACE_STOP();
                    RETURN_CODE.set(NUM_M3);
                    throw GobackException.go;
                } else {
                    if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                        LOG_REC.defaultInitialize();
                        LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_DIR_CREATED},
                                new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                        WRITE_LOG_REC();
                    }
                }
            }
            else {
                if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                    LOG_REC.defaultInitialize();
                    LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_OUT_DIR_EXISTS},
                            new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                    WRITE_LOG_REC();
                }
                try {
                    RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                            NUM_3.byVal(), HDIR.byRef()
                        }));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }

            }
        }
        // This listing handle stays open through the whole loop and is closed by FINE_MIGRAZIONE.
        try {
            ((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                    NUM_1.byVal(), INPUT_DIR.byRef(), INPUT_PATTERN.byRef()
                })).moveTo(HDIR);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Saved before any file's steps change file.index, so FINE_MIGRAZIONE can write it back.
        FILE_INDEX_BK.set(Factory.acceptFromEnv(PROP_FILE_INDEX.toString(), false));
        // The per-run totals start at zero here, and FINE_MIGRAZIONE prints them.
        MIGR_OK.setZero();
        MIGR_FAIL.setZero();
        FILE_COUNT.setZero();
        // Each pass fetches the next entry. The loop condition compares two different constants,
        // so it never becomes false, and the only exit is the break taken when an empty name marks
        // the end of the listing.
        do {
            FILENAME.defaultInitialize();
            try {
                RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                        NUM_2.byVal(), HDIR.byRef(), FILENAME.byRef(), LISTDIR_FILE_INFORMATION.byRef()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(FILENAME.compareTo(BLANK) != 0) {
                // FILE_COUNT counts every entry except "." and "..", directories included, while
                // only entries whose type byte is not "D" are handed to MIGRAZIONE_1.
                if(FILENAME.compareTo(DOT) != 0
                     && FILENAME.compareTo(DOT_DOT) != 0) {
                    FILE_COUNT.addToMe(1);
                }
                if(LISTDIR_FILE_TYPE.getMemory()[LISTDIR_FILE_TYPE.getOffset()] != CHAR_D .getMemory()[CHAR_D .getOffset()]) {
                    MIGRAZIONE_1();
                }
            } else {
                // The "no input files" message appears only when the listing ended before any
                // counted entry. MAIN still returns normally, so FINE_MIGRAZIONE runs and reports
                // zero completed and zero failed.
                if(FILE_COUNT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                    ScrFactory.getGUIEnviroment().display("" + ERR_NO_INPUT_FILES);
                    if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                        LOG_REC.defaultInitialize();
                        LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_NO_INPUT_FILES},
                                new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                        WRITE_LOG_REC();
                    }
                }
                break;
            }
        } while(NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue);
        return 0;
    }
    /**
     * Ends a directory run: it closes the listing, closes the log through TRACE_STOP and prints
     * the totals. It then restores the file.index value saved before the loop and removes
     * EDBI.CONNECT. Both branches end in a goback, with 0 when no file failed and -3 otherwise.
     */
    private final int FINE_MIGRAZIONE() throws GotoException {
        try {
            RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {
                    NUM_3.byVal(), HDIR.byRef()
                }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        TRACE_STOP();
        Factory.displayUponSysOut(false, "" + MIGR_OK + MSG_MIGR_COMPLETED);
        Factory.displayUponSysOut(false, "" + MIGR_FAIL + MSG_MIGR_FAILED);
        // Puts back the file.index value read before the first file, since OPEN_INPUT_FILE and
        // CREATE_OUTPUT_FILE overwrote it for every file.
        Factory.setEnv(PROP_FILE_INDEX.toString(), FILE_INDEX_BK.toString());
        try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {
                    ENV_EDBI_CONNECT.byVal()
                }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(MIGR_FAIL.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            RETURN_CODE.set(NUM_0);
            throw GobackException.go;
        } else {
            RETURN_CODE.set(NUM_M3);
            throw GobackException.go;
        }
    }
    /**
     * Builds INPUT_FULLNAME and OUTPUT_FULLNAME for the entry now in FILENAME, then migrates it
     * through MIGRAZIONE_2.
     */
    private final int MIGRAZIONE_1() throws GotoException {
        INPUT_FULLNAME.defaultInitialize();
        // A path counts as absolute when its second character is ":" or its first is "\" or "/".
        // The pieces are joined each up to its first space, so CURR_DIR "/work", INPUT_DIR "data"
        // and FILENAME "cust.dat" give "/work/data/cust.dat", and a name containing a space is cut
        // there.
        if(INPUT_DIR.sub(2, 1).compareTo(COLON) != 0
             && INPUT_DIR.sub(1, 1).compareTo(BACKSLASH) != 0
             && INPUT_DIR.sub(1, 1).compareTo(SLASH) != 0) {
            // relative input directory: prefix the current directory
            CURR_DIR.defaultInitialize();
            try {
                RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {
                        CURR_DIR.byRef()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            INPUT_FULLNAME.string(new CobolVar[] {CURR_DIR, SLASH, INPUT_DIR, SLASH, FILENAME},
                    new CobolVar[] {BLANK, null, BLANK, null, BLANK},
                    new boolean[] {true, false, true, false, true}, null);
        } else {
            INPUT_FULLNAME.string(new CobolVar[] {INPUT_DIR, SLASH, FILENAME},
                    new CobolVar[] {BLANK, null, BLANK}, new boolean[] {true, false, true}, null);
        }
        OUTPUT_FILENAME.defaultInitialize();
        // OUTPUT_DIR is changed in place on every call. After the first file it already uses "/"
        // and has no trailing slash, so repeating these steps leaves it as it is.
        OUTPUT_DIR.inspect(new int[] {1}, new CobolVar[] {BACKSLASH_ALL}, new CobolVar[] {SLASH},
                new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
        // drop a trailing slash
        if(OUTPUT_DIR.sub(Functions.length(OUTPUT_DIR).num().intValue(), 1).compareTo(SLASH) == 0) {
            OUTPUT_DIR.sub(Functions.length(OUTPUT_DIR).num().intValue(), 1).setSpace();
        }
        OUTPUT_FILENAME.defaultInitialize();
        OUTPUT_FULLNAME.defaultInitialize();
        // OUTPUT_FILENAME is the part of FILENAME after its last "/". When there is no slash, CONT
        // reaches 0 and the copy starts at position 1, so the whole name is used.
        Functions.length(FILENAME).moveTo(CONT);
        while((CONT.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue
             && FILENAME.sub(CONT.theValue.intValue(), 1).compareTo(SLASH) != 0)) {
            CONT.addToMe(-1);
        }
        FILENAME.sub(CONT.theValue.add(NUM_1.theValue).intValue()).moveTo(OUTPUT_FILENAME);
        // Same absolute-or-relative rule as for the input directory, here applied to OUTPUT_DIR
        // with C$CHDIR supplying CURR_DIR.
        if(OUTPUT_DIR.sub(2, 1).compareTo(COLON) != 0
             && OUTPUT_DIR.sub(1, 1).compareTo(SLASH) != 0
             && OUTPUT_DIR.sub(1, 1).compareTo(BACKSLASH) != 0) {
            CURR_DIR.defaultInitialize();
            try {
                RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {
                        CURR_DIR.byRef()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            OUTPUT_FULLNAME.string(new CobolVar[] {CURR_DIR, SLASH, OUTPUT_DIR, SLASH, OUTPUT_FILENAME},
                    new CobolVar[] {BLANK, null, BLANK, null, BLANK},
                    new boolean[] {true, false, true, false, true}, null);
        } else {
            OUTPUT_FULLNAME.string(new CobolVar[] {OUTPUT_DIR, SLASH, OUTPUT_FILENAME},
                    new CobolVar[] {BLANK, null, BLANK}, new boolean[] {true, false, true}, null);
        }
        MIGRAZIONE_2();
        return 0;
    }
    /**
     * Migrates the single file named by INPUT_FULLNAME into OUTPUT_FULLNAME, then adds it to
     * MIGR_OK or MIGR_FAIL and reports its counts on the console and in the caller's grid.
     */
    private final int MIGRAZIONE_2() throws GotoException {
        READ_COUNT.setZero();
        WRITE_COUNT.setZero();
        SKIP_COUNT.setZero();
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC_EMPTY_ROW();
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_FILE_TO_MIGRATE, INPUT_FULLNAME},
                    new CobolVar[] {null, null, null, BLANK}, new boolean[] {false, false, false, true}, null);
            WRITE_LOG_REC();
        }
        // ORI_FILENAME keeps the listed name for the console line below, before any extension is
        // removed from the full name.
        FILENAME.moveTo(ORI_FILENAME);
        if(EXTENSION.compareTo(BLANK) != 0) {
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_EXTENSION_REMOVE, EXTENSION},
                        new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
                WRITE_LOG_REC();
            }
            // Strips EXTENSION from INPUT_FULLNAME. The scan finds the last dot, and when the text
            // after it equals EXTENSION, the dot and everything after it are blanked, so
            // "/work/data/cust.dat" with "dat" becomes "/work/data/cust". This happens before
            // I$COLLATE and the open, so both receive the shorter name.
            Functions.length(INPUT_FULLNAME).moveTo(CONT);
            while((CONT.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue
                 && INPUT_FULLNAME.sub(CONT.theValue.intValue(), 1).compareTo(DOT) != 0)) {
                CONT.addToMe(-1);
            }
            if(CONT.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue
                 && INPUT_FULLNAME.sub(CONT.theValue.add(NUM_1.theValue).intValue()).compareTo(EXTENSION) == 0) {
                INPUT_FULLNAME.sub(CONT.theValue.intValue()).setSpace();
                if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                    LOG_REC.defaultInitialize();
                    LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_NEW_FILE_NAME, INPUT_FULLNAME},
                            new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
                    WRITE_LOG_REC();
                }
            }
            else {
                if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                    LOG_REC.defaultInitialize();
                    LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_FILE_NAME_UNCHANGED},
                            new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                    WRITE_LOG_REC();
                }
            }
        }

        if(SKIP_DIRS.getMemory()[SKIP_DIRS.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            Factory.displayUponSysOut(false, "" + MSG_MIGRATING + INPUT_FULLNAME);
        } else {
            Factory.displayUponSysOut(false,
                    "" + MSG_MIGRATING + ORI_FILENAME + SPACE_BRACKET + FILENAME + CLOSE_BRACKET);
        }
        //Calling "i$collate" to look for the alphabet file
        if(LK_COLLATE.tolong() == NUM_1.theValue.lnUnscValue) {
            // I$COLLATE runs only when the caller set LK_COLLATE to 1. Its result stays in
            // ICOLLATE_RESULT, and CREATE_OUTPUT_FILE uses it to decide whether TRANS goes to the
            // make.
            try {
                ((CobolVar) Factory.call("I$COLLATE", null, new CobolVar[] {
                    INPUT_FULLNAME.byRef(), TRANS.byRef()
                })).moveTo(ICOLLATE_RESULT);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                LOG_REC.defaultInitialize();
                if(ICOLLATE_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                    LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_COLLATE_FOUND},
                            new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                } else {
                    LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_COLLATE_NOT_FOUND},
                            new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                }
                WRITE_LOG_REC();
            }
        }
        // ESITO gates the chain: each step runs only while ESITO is still 1. The input is closed
        // whenever its open succeeded, but the output is closed only when its creation succeeded,
        // and it is closed before the input.
        ESITO.set(1);
        OPEN_INPUT_FILE();
        if(ESITO.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
            GET_FILE_INFO();
            if(ESITO.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                CREATE_OUTPUT_FILE();
                if(ESITO.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                    // With a positive grid handle from the caller, a background refresher is
                    // started with T1 as its handle before the copy begins. Setting STOP_THREAD to
                    // 1 afterwards lets its loop end, and waitEnd on T1 waits for it before the
                    // final grid update below.
                    if(LK_GRID.tolong() > NUM_0.theValue.lnUnscValue) {
                        STOP_THREAD.setZero();
                        new UpdateRecCountMonitor(this, T1, Factory.getCurrentMonitor()).start();
                    }
                    MAIN_CICLE();
                    if(LK_GRID.tolong() > NUM_0.theValue.lnUnscValue) {
                        STOP_THREAD.set(1);
                        try {
                            Factory.waitEnd(T1, false, null, null, null, null);
                        } catch (ThreadException e) {}
                    }
                    CLOSE_OUTPUT_FILE();
                }
            }
            CLOSE_INPUT_FILE();
        }
        // A file whose copy stopped on a write or SQL error still prints the counts it reached
        // before stopping.
        if(ESITO.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
            MIGR_OK.addToMe(1);
            Factory.displayUponSysOut(false, "" + MSG_MIGRATION_OK);
        } else {
            MIGR_FAIL.addToMe(1);
        }
        Factory.displayUponSysOut(false,
                "" + MSG_INFO_PREFIX + READ_COUNT + MSG_READ
                + WRITE_COUNT + MSG_WRITTEN + SKIP_COUNT + MSG_SKIPPED);
        Factory.displayUponSysOut(false, "" + SPACE_BYTE);
        // In no-directories mode FINE_MIGRAZIONE is not reached, so the log is closed here
        // instead.
        if(SKIP_DIRS.getMemory()[SKIP_DIRS.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            TRACE_STOP();
        }
        // Writes the final counts into columns 2, 3 and 4 of row LK_LINE, because the refresher's
        // last pass can come before the copy ends.
        if(LK_GRID.tolong() > NUM_0.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(LK_GRID)
               .modifyProp("Y", LK_LINE)
               .modifyProp("X", NUM_2)
               .modifyProp("CELL-DATA", READ_COUNT)
               .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(LK_GRID)
               .modifyProp("Y", LK_LINE)
               .modifyProp("X", NUM_3)
               .modifyProp("CELL-DATA", WRITE_COUNT)
               .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(LK_GRID)
               .modifyProp("Y", LK_LINE)
               .modifyProp("X", NUM_4)
               .modifyProp("CELL-DATA", SKIP_COUNT)
               .endModify();
        }
        return 0;
    }
    /**
     * Opens INPUT_FULLNAME through I$IO with file.index set to the input setting. On success the
     * handle goes to HINPUT_FILE; on failure ESITO becomes 0.
     */
    private final int OPEN_INPUT_FILE() throws GotoException {
        MSG_OPENING_INPUT.moveTo(OPERAZIONE);
        Factory.setEnv(PROP_FILE_INDEX.toString(), INPUT_FILE_INDEX.toString());

        // With double connection, jdbc.driver and jdbc.url are set to the source values before
        // connecting as SOURCE_CONN, so the open below runs on that connection. An SQL error ends
        // the step before any I$IO call.
        if(CUSTOM_CONNECTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
            Factory.setEnv(PROP_JDBC_DRIVER.toString(), SOURCE_DRIVER.toString());
            Factory.setEnv(PROP_JDBC_URL.toString(), SOURCE_URL.toString());

            RETURN_CODE.set(Esql.CONNECT(new CobolVar[] {
                    SQLCA, EMPTY.byVal(), NUM_0.byVal(), EMPTY.byVal(), NUM_0.byVal(), EMPTY.byVal(), NUM_0.byVal(),
                    CONN_SOURCE.byVal(), NUM_11.byVal() }));
            if(SQLCODE.tolong() != NUM_0.theValue.lnUnscValue) {
                ERRORE_SQL();
                ESITO.setZero();
                return 0;
            }
            Factory.setEnv(ENV_EDBI_CONNECT.toString(), MASK_XXXXX.toString());

        }
        // Resets LOGICAL_INFO before the open: the numeric parts return to zero, and the comma and
        // end fields take back their declared values.
        MAX_REC_SIZE.defaultInitialize();
        L_COMMA_1.defaultInitialize();
        MIN_REC_SIZE.defaultInitialize();
        L_COMMA_2.defaultInitialize();
        NUM_KEYS.defaultInitialize();
        L_END.defaultInitialize();
        NUM_1.moveTo(IO_FUNCTION);
        OPEN_MODE.set(NUM_0.theValue.lnUnscValue+NUM_256.theValue.lnUnscValue, 0, false, false);

        try {
            ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                IO_FUNCTION.byRef(), INPUT_FULLNAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef()
            })).moveTo(IIO_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            SET_FERRNO();
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_OPEN, FERRNO, MSG_FSYSERR, F_SYSERR},
                    new CobolVar[] {null, null, null, null, null, null},
                    new boolean[] {false, false, false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        // A status of 0 is treated as failure; any other value is the new file handle. On failure
        // the source connection made above is dropped again, so the next file starts without it.
        if(IIO_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            ERRORE_IO();
            ESITO.setZero();
            if(CUSTOM_CONNECTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] {
                        SQLCA, NUM_0, CONN_SOURCE.byVal(), NUM_11.byVal() }));
                try {
                    RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {
                            ENV_EDBI_CONNECT.byVal()
                        }));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            }
        } else {
            IIO_STATUS.moveTo(HINPUT_FILE);
        }
        return 0;
    }
    /**
     * Collects what the make needs from the open input file: record sizes and key count, physical
     * parameters, the comment and a text description of each key. A failure sets ESITO to 0 and
     * returns at once; MIGRAZIONE_2 still closes the input.
     */
    private final int GET_FILE_INFO() throws GotoException {
        MSG_RETRIEVING_INFO.moveTo(OPERAZIONE);
        NUM_4.moveTo(IO_FUNCTION);
        NUM_M1.moveTo(INFO_MODE);
        try {
            ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), LOGICAL_INFO.byRef()
            })).moveTo(IIO_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            SET_FERRNO();
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_INFO_LPARAMS, FERRNO, MSG_FSYSERR, F_SYSERR},
                    new CobolVar[] {null, null, null, null, null, null},
                    new boolean[] {false, false, false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        if(IIO_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            ERRORE_IO();
            ESITO.setZero();
            return 0;
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_MIN_REC, MIN_REC_SIZE,
                    MSG_MAX_REC, MAX_REC_SIZE, MSG_NUM_KEYS, NUM_KEYS, CLOSE_BRACKET},
                    new CobolVar[] {null, null, null, null, null, null, null, null, null},
                    new boolean[] {false, false, false, false, false, false, false, false, false}, null);
            WRITE_LOG_REC();
        }

        // Record sizes above 65536 are refused because the record buffers hold 65536 bytes. No
        // I$IO error is involved, so only a message is printed and ERRORE_IO is not called.
        if(MAX_REC_SIZE.tolong() > LIMIT_64K.theValue.lnUnscValue) {
            Factory.displayUponSysOut(false, "" + ERR_RECORD_TOO_LARGE);
            ESITO.setZero();
            return 0;
        }
        NUM_M2.moveTo(INFO_MODE);
        try {
            ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                    IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), PHYSICAL_INFO.byRef()
                })).moveTo(IIO_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            SET_FERRNO();
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_INFO_PPARAMS, FERRNO, MSG_FSYSERR, F_SYSERR},
                    new CobolVar[] {null, null, null, null, null, null},
                    new boolean[] {false, false, false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        // F_ERRNO 17, which ERRORE_IO words as "unsupported operation", is tolerated here. The
        // physical values are zeroed and the make receives those instead of the file failing.
        if(IIO_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            if(F_ERRNO.compareTo(NUM_17) != 0) {
                ERRORE_IO();
                ESITO.setZero();
                return 0;
            } else {
                BLOCK_MULTIPLE.setZero();
                PRE_ALLOCATION_AMOUNT.setZero();
                EXTENSION_AMOUNT.setZero();
                COMPRESSION_FACTOR.setZero();
                ENCRYPTED_FLAG.setZero();
                if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                    LOG_REC.defaultInitialize();
                    LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_DEFAULT_PHYSICAL},
                            new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                    WRITE_LOG_REC();
                }

            }
        }
        COMMENT.defaultInitialize();
        NUM_M3.moveTo(INFO_MODE);
        try {
            RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {
                IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), COMMENT.byRef()
            }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // The result of the comment call is not tested. A comment that comes back blank is turned
        // into low-values before it is passed on.
        if(Factory.cmp(COMMENT.getMemory(),COMMENT.getOffset()
                ,COMMENT.getLength(), BLANK.getMemory(),BLANK.getOffset()
                ,BLANK.getLength()) == 0)
            Factory.lvl(COMMENT.getMemory(), COMMENT.getOffset(),COMMENT.getLength());
        // build the key description "segs,dups,size,offset,..." for every key
        KEYS_DESCRIPTION.defaultInitialize();
        NUM.set(1);
        NUM_0.moveTo(CURR_KEY);
        // Keys are numbered from 0, so NUM_KEYS 3 queries keys 0, 1 and 2. The mode of each query
        // is the key number itself.
        while(CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong() - NUM_1.theValue.lnUnscValue) {
            CURR_KEY.moveTo(INFO_MODE);
            try {
                ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                        IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), KEY_INFO.byRef()
                    })).moveTo(IIO_STATUS);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                SET_FERRNO();
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_INFO_KEY, CURR_KEY,
                        MSG_CLOSE_FERRNO, FERRNO, MSG_FSYSERR, F_SYSERR},
                        new CobolVar[] {null, null, null, null, null, null, null, null},
                        new boolean[] {false, false, false, false, false, false, false, false}, null);
                WRITE_LOG_REC();
            }
            if(IIO_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                ERRORE_IO();
                ESITO.setZero();
                return 0;
            }
            // Appends "NN,D," and then "SSS,OOOOOOOOOO," for each segment, moving NUM past each
            // piece. One key with duplicates off and one 8-byte segment at offset 0 gives
            // "01,0,008,0000000000", 20 characters including the trailing comma, and leaves NUM at
            // 21.
            NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 2));
            NUM.addToMe(2);
            COMMA.moveTo(KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 1));
            NUM.addToMe(1);
            DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 1));
            NUM.addToMe(1);
            COMMA.moveTo(KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 1));
            NUM.addToMe(1);
            NUM_1.moveTo(CURR_SEG);
            while(CURR_SEG.theValue.lnUnscValue <= NUM_SEGS.tolong()) {
                KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 3));
                NUM.addToMe(3);
                COMMA.moveTo(KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 1));
                NUM.addToMe(1);
                KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 10));
                NUM.addToMe(10);
                COMMA.moveTo(KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 1));
                NUM.addToMe(1);
                CURR_SEG.addToMe(1);
            }
            CURR_KEY.addToMe(1);
        }
        // spaces become low-values, then the trailing comma is replaced by a low-value
        KEYS_DESCRIPTION.inspect(BLANK, LOW_VALUES);
        NUM.setZero();
        // In that example NUM tallies the 20 characters before the first low-value, so position
        // 20, the trailing comma, is the one cleared.
        KEYS_DESCRIPTION.inspect(new NumericVar[] {NUM}, new int[] {4}, new CobolVar[] {null},
                new CobolVar[] {LOW_VALUES}, new CobolVar[] {null}, new boolean[] {false});
        KEYS_DESCRIPTION.sub( NUM.theValue.intValue(), 1).setLowValues();
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_KEY_STRUCTURE, KEYS_DESCRIPTION},
                    new CobolVar[] {null, null, null, LOW_VALUES}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        return 0;
    }
    /**
     * Makes the output file from the input's comment, physical, logical and key information, then
     * opens it. When veltera.ismigrate_no_make is set, only the open runs.
     */
    private final int CREATE_OUTPUT_FILE() throws GotoException {
        MSG_CREATING_OUTPUT_MAKE.moveTo(OPERAZIONE);
        // Outside no-directories mode the output name loses EXTENSION by the same last-dot test
        // that MIGRAZIONE_2 applies to the input name.
        if(SKIP_DIRS.getMemory()[SKIP_DIRS.getOffset()] != NUM_1 .getMemory()[NUM_1.getOffset()]) {
            Functions.length(OUTPUT_FULLNAME).moveTo(CONT);
            while((CONT.theValue.lnUnscValue != NUM_0.theValue.lnUnscValue
                 && OUTPUT_FULLNAME.sub(CONT.theValue.intValue(), 1).compareTo(DOT) != 0)) {
                CONT.addToMe(-1);
            }
            if(CONT.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue
                 && OUTPUT_FULLNAME.sub(CONT.theValue.add(NUM_1.theValue).intValue()).compareTo(EXTENSION) == 0) {
                OUTPUT_FULLNAME.sub(CONT.theValue.intValue()).setSpace();
            }
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_OUTPUT_FILENAME, OUTPUT_FULLNAME},
                    new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        // file.index switches to the output setting so the make and the open run under it.
        // OPEN_INPUT_FILE sets it back to the input setting for the next file.
        Factory.setEnv(PROP_FILE_INDEX.toString(), OUTPUT_FILE_INDEX.toString());

        NUM_3.moveTo(IO_FUNCTION);
        // Both record-size limits grow by MORE_BYTES so the longer records written by MAIN_CICLE
        // fit; sizes 80 and 120 with 8 extra bytes become 88 and 128. The enlarged LOGICAL_INFO
        // then goes to the make and the open.
        MIN_REC_SIZE.addToMe(MORE_BYTES.tolong());
        MAX_REC_SIZE.addToMe(MORE_BYTES.tolong());
        // The destination connection is made as DEST_CONN before the make. The source connection
        // stays open, and MAIN_CICLE switches between the two.
        if(CUSTOM_CONNECTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
            Factory.setEnv(PROP_JDBC_DRIVER.toString(), DEST_DRIVER.toString());
            Factory.setEnv(PROP_JDBC_URL.toString(), DEST_URL.toString());

            RETURN_CODE.set(Esql.CONNECT(new CobolVar[] {
                    SQLCA, EMPTY.byVal(), NUM_0.byVal(), EMPTY.byVal(), NUM_0.byVal(), EMPTY.byVal(), NUM_0.byVal(),
                    CONN_DEST.byVal(), NUM_9.byVal() }));
            if(SQLCODE.tolong() != NUM_0.theValue.lnUnscValue) {
                ERRORE_SQL();
                ESITO.setZero();
                return 0;
            }
            Factory.setEnv(ENV_EDBI_CONNECT.toString(), MASK_XXXXX.toString());

        }
        if(Config.getProperty("veltera.ismigrate_no_make", false)) {
            Factory.cp(CODE_1 .getMemory() ,NO_MAKE .getMemory(),NO_MAKE .getOffset());
        } else {
            Factory.cp(CODE_0 .getMemory() ,NO_MAKE .getMemory(),NO_MAKE .getOffset());
        }
        if(NO_MAKE.getMemory()[NO_MAKE.getOffset()] == CODE_0 .getMemory()[CODE_0 .getOffset()]) {
            if(Config.getProperty("veltera.ismigrate_no_alphabet", false)) {
                Factory.cp(CODE_1 .getMemory() ,NO_TRANS .getMemory(),NO_TRANS .getOffset());
            } else {
                Factory.cp(CODE_0 .getMemory() ,NO_TRANS .getMemory(),NO_TRANS .getOffset());
            }
            // TRANS goes to the make only when all three hold: alphabets are not switched off, the
            // caller set LK_COLLATE, and ICOLLATE_RESULT is not negative.
            if(NO_TRANS.getMemory()[NO_TRANS.getOffset()] != CODE_1 .getMemory()[CODE_1 .getOffset()]
                 && LK_COLLATE.tolong() != NUM_0.theValue.lnUnscValue
                 && ICOLLATE_RESULT.theValue.lnUnscValue >= NUM_0.theValue.lnUnscValue) {
                try {
                    ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                        IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), COMMENT.byRef(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef(), TRANS.byRef()
                    })).moveTo(IIO_STATUS);
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            } else {
                try {
                    ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                        IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), COMMENT.byRef(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef()
                    })).moveTo(IIO_STATUS);
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            }
            // A failed make drops only the destination connection. The source side is left for
            // CLOSE_INPUT_FILE, which MIGRAZIONE_2 still runs because the input was opened.
            if(IIO_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                ERRORE_IO();
                ESITO.setZero();
                if(CUSTOM_CONNECTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                    RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] {
                            SQLCA, NUM_0, CONN_DEST.byVal(), NUM_9.byVal() }));
                }
                return 0;
            }
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                SET_FERRNO();
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_MAKE, FERRNO, MSG_FSYSERR, F_SYSERR},
                        new CobolVar[] {null, null, null, null, null, null},
                        new boolean[] {false, false, false, false, false, false}, null);
                WRITE_LOG_REC();
            }
        }
        // The open runs whether or not the make ran, so with ismigrate_no_make this is the only
        // output step.
        MSG_CREATING_OUTPUT_OPEN.moveTo(OPERAZIONE);
        NUM_1.moveTo(IO_FUNCTION);
        OPEN_MODE.set(NUM_1.theValue.lnUnscValue+NUM_1536.theValue.lnUnscValue+NUM_34304.theValue.lnUnscValue, 0, false, false);
        try {
            ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef()
            })).moveTo(IIO_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            SET_FERRNO();
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_OPEN, FERRNO, MSG_FSYSERR, F_SYSERR},
                    new CobolVar[] {null, null, null, null, null, null},
                    new boolean[] {false, false, false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        if(IIO_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            ERRORE_IO();
            ESITO.setZero();
            return 0;
        } else {
            // After a good open, LOGICAL_INFO is filled again from the output file by an info call
            // whose result is not tested.
            IIO_STATUS.moveTo(HOUTPUT_FILE);
            NUM_4.moveTo(IO_FUNCTION);
            NUM_M1.moveTo(INFO_MODE);
            try {
                RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {
                    IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef(), INFO_MODE.byRef(), LOGICAL_INFO.byRef()
                }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        }
        return 0;
    }
    /**
     * Copies records one at a time from HINPUT_FILE to HOUTPUT_FILE until a read fails, counting
     * reads, writes and skipped writes.
     */
    private final int MAIN_CICLE() throws GotoException {
        F_NO_LOCK.set(1);
        KEY_NUM.setZero();
        // The loop condition compares two different constants, so the loop ends only through the
        // breaks below or a return after an SQL error.
        do {
            MSG_READING_INPUT.moveTo(OPERAZIONE);
            // With two connections, the current one is switched before each I/O: SOURCE_CONN
            // before the read and DEST_CONN before the write.
            if(CUSTOM_CONNECTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] {
                        SQLCA, CONN_SOURCE.byVal(), NUM_11.byVal() }));
                if(SQLCODE.tolong() != NUM_0.theValue.lnUnscValue) {
                    ERRORE_SQL();
                    ESITO.setZero();
                    return 0;
                }
            }
            // Both buffers are cleared on every pass. Bytes past a short record therefore never
            // carry data from a longer earlier record, and the MORE_BYTES positions that get
            // written hold the cleared value.
            INPUT_REC_BUFFER.defaultInitialize();
            OUTPUT_REC_BUFFER.defaultInitialize();
            NUM_6.moveTo(IO_FUNCTION);
            try {
                ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                    IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INPUT_REC_BUFFER.byRef()
                })).moveTo(IIO_STATUS);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                SET_FERRNO();
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_READ, FERRNO, MSG_FSYSERR, F_SYSERR},
                        new CobolVar[] {null, null, null, null, null, null},
                        new boolean[] {false, false, false, false, false, false}, null);
                WRITE_LOG_REC();
            }
            // A failed read with F_ERRNO 8 ends the copy and leaves ESITO at 1. Any other code is
            // reported and fails the file.
            if(IIO_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                if(F_ERRNO.compareTo(NUM_8) != 0) {
                    ERRORE_IO();
                    ESITO.setZero();
                }
                break;
            }
            READ_COUNT.addToMe(1);
            IIO_STATUS.moveTo(REC_SIZE);
            // The written length is the read length plus MORE_BYTES, so an 80-byte record with 8
            // extra bytes is written as 88 bytes.
            NEW_SIZE.set(REC_SIZE.theValue.lnUnscValue+MORE_BYTES.theValue.lnUnscValue, 0, false, false);
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_BYTES_READ, REC_SIZE, MSG_BYTES_TO_WRITE, NEW_SIZE},
                        new CobolVar[] {null, null, null, null, null, null},
                        new boolean[] {false, false, false, false, false, false}, null);
                WRITE_LOG_REC();
            }
            MSG_WRITING_OUTPUT.moveTo(OPERAZIONE);
            // Only the REC_SIZE bytes actually read are moved; the rest of OUTPUT_REC_BUFFER keeps
            // its cleared value.
            INPUT_REC_BUFFER.sub(1, REC_SIZE.theValue.intValue()).moveTo(OUTPUT_REC_BUFFER);
            NUM_9.moveTo(IO_FUNCTION);
            if(CUSTOM_CONNECTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] {
                        SQLCA, CONN_DEST.byVal(), NUM_9.byVal() }));
                if(SQLCODE.tolong() != NUM_0.theValue.lnUnscValue) {
                    ERRORE_SQL();
                    ESITO.setZero();
                    return 0;
                }
            }
            try {
                ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                    IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef(), OUTPUT_REC_BUFFER.byRef(), NEW_SIZE.byRef()
                })).moveTo(IIO_STATUS);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                SET_FERRNO();
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_WRITE, MSG_FERRNO_EQ, FERRNO, MSG_FSYSERR, F_SYSERR},
                        new CobolVar[] {null, null, null, null, null, null, null},
                        new boolean[] {false, false, false, false, false, false, false}, null);
                WRITE_LOG_REC();
            }
            // A failed write either adds 1 to SKIP_COUNT and lets the loop go on, or is reported
            // and stops the loop with ESITO 0, according to SKIP_22.
            if(IIO_STATUS.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                if(SKIP_22.getMemory()[SKIP_22.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                    SKIP_COUNT.addToMe(1);
                    if(LOGGING.getMemory()[LOGGING.getOffset()] == NUM_1 .getMemory()[NUM_1 .getOffset()]) {
                        LOG_REC.defaultInitialize();
                        LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_SKIPPING},
                                new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                        WRITE_LOG_REC();
                    }
                } else {
                    ERRORE_IO();
                    ESITO.setZero();
                    break;
                }
            } else {
                WRITE_COUNT.addToMe(1);
            }
        } while(NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue);
        return 0;
    }
    /**
     * Closes the input handle, and only the log sees the close status. With two connections it
     * then disconnects SOURCE_CONN and removes EDBI.CONNECT. An SQL error there marks the file
     * failed even though its records were already copied.
     */
    private final int CLOSE_INPUT_FILE() throws GotoException {
        NUM_2.moveTo(IO_FUNCTION);
        try {
            ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                IO_FUNCTION.byRef(), HINPUT_FILE.byRef()
            })).moveTo(IIO_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            SET_FERRNO();
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_CLOSE, FERRNO, MSG_FSYSERR, F_SYSERR},
                    new CobolVar[] {null, null, null, null, null, null},
                    new boolean[] {false, false, false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        if(CUSTOM_CONNECTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
            RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] {
                    SQLCA, NUM_0, CONN_SOURCE.byVal(), NUM_11.byVal() }));
            if(SQLCODE.tolong() != NUM_0.theValue.lnUnscValue) {
                ERRORE_SQL();
                ESITO.setZero();
                return 0;
            }
            try {
                RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {
                        ENV_EDBI_CONNECT.byVal()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        }
        return 0;
    }
    /**
     * Counterpart of CLOSE_INPUT_FILE for HOUTPUT_FILE and DEST_CONN. MIGRAZIONE_2 calls it before
     * CLOSE_INPUT_FILE.
     */
    private final int CLOSE_OUTPUT_FILE() throws GotoException {
        NUM_2.moveTo(IO_FUNCTION);
        try {
            ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {
                IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef()
            })).moveTo(IIO_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            SET_FERRNO();
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_IO_CLOSE, FERRNO, MSG_FSYSERR, F_SYSERR},
                    new CobolVar[] {null, null, null, null, null, null},
                    new boolean[] {false, false, false, false, false, false}, null);
            WRITE_LOG_REC();
        }
        if(CUSTOM_CONNECTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
            RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] {
                    SQLCA, NUM_0, CONN_DEST.byVal(), NUM_9.byVal() }));
            if(SQLCODE.tolong() != NUM_0.theValue.lnUnscValue) {
                ERRORE_SQL();
                ESITO.setZero();
                return 0;
            }
            try {
                RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {
                        ENV_EDBI_CONNECT.byVal()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        }
        return 0;
    }
    /**
     * Reports an SQL failure. SHOW_ERROR prints the step named in OPERAZIONE with "jdbc connection
     * error", and then SQLERRMC is printed and logged up to its first space as extended
     * information.
     */
    private final int ERRORE_SQL() throws GotoException {
        ERR_JDBC_CONN.moveTo(ERROR_DESC);
        SHOW_ERROR();
        ERROR_MSG.defaultInitialize();
        ERROR_MSG.string( new CobolVar[]
            {MSG_EXTEND_INFO,SQLERRMC } ,new CobolVar[]
            {null, BLANK }, new boolean[] {false,true}, null);

        Factory.displayUponSysOut(false, "" + ERROR_MSG);
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, ERROR_MSG},
                    new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
            WRITE_LOG_REC();
        }
        return 0;
    }
    /**
     * Turns F_ERRNO values 1 to 20 into a description for SHOW_ERROR. Any other value, 21
     * included, gives "unknown error".
     */
    private final int ERRORE_IO() throws GotoException {
        if((F_ERRNO.compareTo(NUM_1) == 0 ? 1 : 0  ) == 1) {
            ERR_SYSTEM_INTERFACE.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_2) == 0 ? 1 : 0  ) == 1) {
            ERR_WRONG_DATA.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_3) == 0 ? 1 : 0  ) == 1) {
            ERR_TOO_MANY_FILES.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_4) == 0 ? 1 : 0  ) == 1) {
            ERR_MODE_CLASH.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_5) == 0 ? 1 : 0  ) == 1) {
            ERR_RECORD_LOCKED.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_6) == 0 ? 1 : 0  ) == 1) {
            ERR_FILE_BROKEN.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_7) == 0 ? 1 : 0  ) == 1) {
            ERR_DUPLICATED.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_8) == 0 ? 1 : 0  ) == 1) {
            ERR_RECORD_NOT_FOUND.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_9) == 0 ? 1 : 0  ) == 1) {
            ERR_UNDEFINED_RECORD.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_10) == 0 ? 1 : 0  ) == 1) {
            ERR_DISK_FULL.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_11) == 0 ? 1 : 0  ) == 1) {
            ERR_FILE_LOCKED.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_12) == 0 ? 1 : 0  ) == 1) {
            ERR_RECORD_SIZE_CHANGED.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_13) == 0 ? 1 : 0  ) == 1) {
            ERR_RECORD_MISMATCH.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_14) == 0 ? 1 : 0  ) == 1) {
            ERR_NO_MEMORY.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_15) == 0 ? 1 : 0  ) == 1) {
            ERR_FILE_NOT_FOUND.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_16) == 0 ? 1 : 0  ) == 1) {
            ERR_NO_PERMISSION.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_17) == 0 ? 1 : 0  ) == 1) {
            ERR_UNSUPPORTED.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_18) == 0 ? 1 : 0  ) == 1) {
            ERR_NO_MORE_LOCKS.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_19) == 0 ? 1 : 0  ) == 1) {
            ERR_INTERFACE_9D.moveTo(ERROR_DESC);
        } else if((F_ERRNO.compareTo(NUM_20) == 0 ? 1 : 0  ) == 1) {
            ERR_LICENSE_EXPIRED.moveTo(ERROR_DESC);
        } else {
            ERR_UNKNOWN.moveTo(ERROR_DESC);
        }
        SHOW_ERROR();
        return 0;
    }
    /**
     * Builds "(!) Error " + OPERAZIONE + ": " + ERROR_DESC, prints it, logs it when LOGGING is
     * "1", and leaves a copy in ERR_1 for a calling program.
     */
    private final int SHOW_ERROR() throws GotoException {
        ERROR_MSG.defaultInitialize();
        ERROR_MSG.string( new CobolVar[]
            {ERR_PREFIX, OPERAZIONE,COLON_SPACE,ERROR_DESC } ,new CobolVar[]
            {null, null, null,null }, new boolean[] {false,false,false,false}, null);

        ERROR_MSG.moveTo(ERR_1);
        Factory.displayUponSysOut(false, "" + ERROR_MSG);
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, ERROR_MSG},
                    new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
            WRITE_LOG_REC();
        }
        // For F_ERRNO 2 or 19 a second line, "Extend Information: " + F_SYSERR + ">" + F_ERRMSG,
        // is built with each variable part taken up to its first space and copied into ERR_2. When
        // reached through ERRORE_SQL, F_ERRNO still holds the value left by the last I$IO call.
        if(F_ERRNO.compareTo(NUM_19) == 0 || F_ERRNO.compareTo(NUM_2) == 0) {
            ERROR_MSG.defaultInitialize();
            ERROR_MSG.string( new CobolVar[]
                {MSG_EXTEND_INFO, F_SYSERR,GT ,F_ERRMSG} ,new CobolVar[]
                {null, BLANK, null , BLANK}, new boolean[] {false,true,false,true}, null);
            ERROR_MSG.moveTo(ERR_2);
            Factory.displayUponSysOut(false, "" + ERROR_MSG);
            if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
                LOG_REC.defaultInitialize();
                LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, ERROR_MSG},
                        new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
                WRITE_LOG_REC();
            }
        }
        return 0;
    }
    /**
     * Prepares FERRNO for log lines. An F_ERRNO below 1 prints as "0"; 1 to 21, 100 and 101 print
     * as their digits; any other value leaves FERRNO as it was.
     */
    private final int SET_FERRNO() throws GotoException {
        if( F_ERRNO.tolong() < NUM_1.theValue.lnUnscValue) {
            Factory.cp(CODE_0 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_1) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_1 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_2) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_2 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_3) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_3 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_4) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_4 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_5) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_5 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_6) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_6 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_7) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_7 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_8) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_8 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_9) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_9 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_10) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_10 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_11) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_11 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_12) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_12 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_13) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_13 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_14) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_14 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_15) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_15 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_16) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_16 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_17) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_17 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_18) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_18 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_19) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_19 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_20) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_20 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_21) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_21 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_100) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_100 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        } else if((F_ERRNO.compareTo(NUM_101) == 0 ? 1 : 0  ) == 1) {
            Factory.cp(CODE_101 .getMemory() ,FERRNO .getMemory(),FERRNO .getOffset(), 3);
        }
        // A blank F_SYSERR is overwritten from CODE_0, so the log shows a value after "f-syserr=".
        if(Factory.cmp(F_SYSERR.getMemory(),F_SYSERR.getOffset()
                ,F_SYSERR.getLength(), BLANK.getMemory(),BLANK.getOffset()
                ,BLANK.getLength()) == 0) {
            Factory.cp(CODE_0 .getMemory() ,F_SYSERR .getMemory(),F_SYSERR .getOffset(), 16);
        }
        return 0;
    }
    /**
     * Writes LOG_REC to the log using the tallied length, then clears it, so the next caller
     * starts from a blank record even if it skips its own clearing. A write error goes to
     * declaratives.
     */
    private final int WRITE_LOG_REC() throws GotoException {
        LOG_LEN.defaultInitialize();
        // length of the record without trailing spaces
        LOG_REC.inspect(new NumericVar[] {LOG_LEN}, new int[] {4}, new CobolVar[] {null},
                new CobolVar[] {BLANK}, new CobolVar[] {null}, new boolean[] {true});
        try {
            logFile.write(false, LOG_LEN.toint());
            LOG_STATUS.set(logFile.getFileStatus());
        } catch (CobolIOException e) {
            LOG_STATUS.set(logFile.getFileStatus());
            declaratives(1,1);
        }
        LOG_REC.defaultInitialize();
        return 0;
    }
    /**
     * Writes a zero-length record, which appears as an empty line separating one file's log block
     * from the next.
     */
    private final int LOG_REC_EMPTY_ROW() throws GotoException {
        BLANK.moveTo(LOG_REC);
        try {
            logFile.write(false, NUM_0.toint());
            LOG_STATUS.set(logFile.getFileStatus());
        } catch (CobolIOException e) {
            LOG_STATUS.set(logFile.getFileStatus());
            declaratives(1,1);
        }
        return 0;
    }
    /**
     * Ends the log with a STOPPED line and an empty line, then closes it. MAIN calls it just
     * before its gobacks once logging may be open, and FINE_MIGRAZIONE and MIGRAZIONE_2 call it at
     * the end of a run.
     */
    private final int TRACE_STOP() throws GotoException {
        if(LOGGING.getMemory()[LOGGING.getOffset()] == CODE_1 .getMemory()[CODE_1 .getOffset()]) {
            LOG_REC.defaultInitialize();
            LOG_REC.string(new CobolVar[] {Functions.currentDate(), SPACE_BYTE, MSG_STOPPED},
                    new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null);
            WRITE_LOG_REC();
            LOG_REC_EMPTY_ROW();
            try {
                logFile.close();
                LOG_STATUS.set(logFile.getFileStatus());
            } catch (CobolIOException e) {
                LOG_STATUS.set(logFile.getFileStatus());
                declaratives(1,1);
            }
        }
        return 0;
    }
    /**
     * Prints the syntax line and the names of the properties the program reads, and changes no
     * state.
     */
    private final int SHOW_USAGE() throws GotoException {
        Factory.displayUponSysOut(false, "" + USAGE_HEADER);
        Factory.displayUponSysOut(false, "" + USAGE_SYNTAX);
        Factory.displayUponSysOut(false, "" + USAGE_BLANK_1);
        Factory.displayUponSysOut(false, "" + USAGE_OTHER_PARAMS);
        Factory.displayUponSysOut(false, "" + USAGE_INPUT_FILE_INDEX);
        Factory.displayUponSysOut(false, "" + USAGE_OUTPUT_FILE_INDEX);
        Factory.displayUponSysOut(false, "" + USAGE_REMOVE_EXTENSION);
        Factory.displayUponSysOut(false, "" + USAGE_IGNORE_WRITE_ERRORS);
        Factory.displayUponSysOut(false, "" + USAGE_LOGGING);
        Factory.displayUponSysOut(false, "" + USAGE_LOGFILE);
        Factory.displayUponSysOut(false, "" + USAGE_ADDITIONAL_BYTES);
        Factory.displayUponSysOut(false, "" + USAGE_NO_DIRECTORIES);
        Factory.displayUponSysOut(false, "" + USAGE_INPUT_JDBC_DRIVER);
        Factory.displayUponSysOut(false, "" + USAGE_INPUT_JDBC_URL);
        Factory.displayUponSysOut(false, "" + USAGE_INPUT_CONN_DATA);
        Factory.displayUponSysOut(false, "" + USAGE_OUTPUT_JDBC_DRIVER);
        Factory.displayUponSysOut(false, "" + USAGE_OUTPUT_JDBC_URL);
        Factory.displayUponSysOut(false, "" + USAGE_OUTPUT_CONN_DATA);
        Factory.displayUponSysOut(false, "" + USAGE_SEE_DOC);
        Factory.displayUponSysOut(false, "" + USAGE_BLANK_2);
        return 0;
    }
    /**
     * Run on a background thread, as UpdateRecCountThread does through perform(19,19), while
     * MAIN_CICLE copies. After each C$SLEEP of NUM_9_SCALED it writes READ_COUNT, WRITE_COUNT and
     * SKIP_COUNT into columns 2 to 4 of grid row LK_LINE. Setting STOP_THREAD to 1 takes effect
     * only at the next test, after the current sleep and refresh.
     */
    final int UPDATE_REC_COUNT() throws GotoException {
        while(STOP_THREAD.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
            try {
                RETURN_CODE.set(Factory.call("C$SLEEP", null, new Object[] {
                        NUM_9_SCALED.byVal()
                    }));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            ScrFactory.getGUIEnviroment().modifyControl(LK_GRID)
              .modifyProp("Y", LK_LINE)
              .modifyProp("X", NUM_2)
              .modifyProp("CELL-DATA", READ_COUNT)
              .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(LK_GRID)
              .modifyProp("Y", LK_LINE)
              .modifyProp("X", NUM_3)
              .modifyProp("CELL-DATA", WRITE_COUNT)
              .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(LK_GRID)
              .modifyProp("Y", LK_LINE)
              .modifyProp("X", NUM_4)
              .modifyProp("CELL-DATA", SKIP_COUNT)
              .endModify();
        }
        return 0;
    }

    // refreshes the grid counters while the records are copied
    private class UpdateRecCountThread extends Thread {
        /**
         * Names the thread after the offset and length of the handle variable it is given. It also
         * marks the thread as a daemon, so the thread cannot keep the JVM running once the run
         * ends.
         */
        UpdateRecCountThread(NumericVar thread) {
            super("(ISMIGRATECMD)(" + thread.getOffset() + ":" + thread.getLength() + ")");
            this.setDaemon(true);
        }

        /**
         * Runs only UPDATE_REC_COUNT, which returns once STOP_THREAD reads 1.
         */
        public void run() {
            perform(19, 19);
        }
    }
}
