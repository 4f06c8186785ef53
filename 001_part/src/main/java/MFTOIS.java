/*
 * Prepares an indexed data file for JISAMGEN by running the external REBUILD command twice and
 * writing a session file in between. call binds up to three caller arguments and performs MAIN.
 * MAIN picks the separator characters for the operating system, splits the base name off FILE_NAME
 * and replaces DIR_NAME with the current directory. GET_FILE_INFO runs REBUILD into a .tmp report,
 * which PARSE_FILE_INFO reads line by line for the record length and key layout;
 * WRITE_SESSION_FILE stores these as one comma-separated record in a .session file. FLATTEN_FILE
 * then produces a .seq file, and MAIN calls JISAMGEN and leaves the .seq path in DIR_NAME. The
 * paragraphs share all state through instance fields, and a failing step shows a message,
 * finalizes both files and stops the run.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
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

//---------------------------------------------------------------------
// Converts a Micro Focus indexed file to a JISAM indexed file.
//
//     1.) determine the path separator and the option prefix for the
//         operating system.
//
//     2.) get the base name of the input file and the current
//         working directory.
//
//     3.) run REBUILD to write the file information to a .tmp file,
//         read the record length and the key descriptions from it
//         and write them to the session file.
//
//     4.) run REBUILD to flatten the data to a .seq file.
//
//     5.) call JISAMGEN with the session file name and directory.
//
//---------------------------------------------------------------------

public class MFTOIS implements VelteraClass,VelteraCall{
    /**
     * Passed to Factory.checkCompileFlags when the class loads, in the static block below.
     */
    public static final String[] $comp_flags$ =
    {"MFTOIS", "-jj",
    "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy",
    "-st"};

    /**
     * Command-line arguments, stored both here and on the shared Factory instance by
     * _setCommandLineArgs.
     */
    String[] gArgs;

    /**
     * Stores the arguments on Factory.get() and on this instance, and always returns false.
     */
    public boolean _setCommandLineArgs(String[] _argv)
    {
	Factory f_ = Factory.get();
	f_.gArgs = _argv;
	gArgs = _argv;
	return false;
    }

    /**
     * Entry point for a standalone run: pushes the program on Factory's active-call stack and
     * calls it with a null argument array, so call links no parameters on the first pass. A
     * NewRunUnitException pops the stack and restarts the loop with the call object and arguments
     * it carries. Any other outcome yields an exit code, after which Factory.stopRun and
     * System.exit end the process. That code is the program's result, a StopRunException code, or
     * 255 after ErrorBox shows an unexpected exception. The loop therefore repeats only for new
     * run units.
     */
    public static void main(String[] args)
    {
	Object[] callArgs = null;
	ScreenUtility.setGuiFactory();
	VelteraCall call = new MFTOIS();
	((MFTOIS) call)._setCommandLineArgs(args);
	Logger logger = LoggerFactory.get(2);
	while (true) {
	    int exitCode;
	    try {
		call = Factory.activeCallsPush(call, args);
		if (logger != null) {
		    logger.info("ENTER PROGRAM 'MFTOIS' {");
		}
		// The returned CobolVar is RETURN_CODE unless a GobackException carried its own value;
		// toint turns it into the process exit code.
		exitCode = ((CobolVar) call.call(callArgs)).toint();
	    } catch(NewRunUnitException nrue) {
		Factory.activeCallsPop();
		call = nrue.call;
		callArgs = nrue.argv;
		continue;
	    } catch(StopRunException sre) {
		exitCode = sre.getExitCode();
	    } catch(Exception e) {
		ErrorBox.show(e);
		exitCode = 255;
	    } finally {
		if (logger != null) {
		    logger.info("EXIT PROGRAM 'MFTOIS' }");
		}
	    }
	    Factory.stopRun(exitCode);
	    System.exit(exitCode);
	}
    }

    //-- Data Items --
    private byte[] RETURN_CODE_MEM;
    /**
     * An 8-byte binary field of 18 digits that starts at zero. It receives the results of the
     * msvcrt.dll, C$CHDIR and JISAMGEN calls and is the exit code for every StopRunException
     * thrown here.
     */
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    /**
     * The 80-byte record of the .tmp report file; REC_LSEQ views the same 80 bytes.
     */
    private PicX LSEQ;
    private PicX REC_LSEQ;
    /**
     * The 1024-byte record of the session file; REC_SESSION views it and is filled by
     * WRITE_SESSION_FILE.
     */
    private PicX JISAM_SESSION;
    private PicX REC_SESSION;

    /**
     * A 26-byte group laid out as follows. MAX_REC_SIZE takes bytes 0-9 and is followed by a
     * comma. MIN_REC_SIZE takes bytes 11-20 and is followed by a comma. NUM_KEYS takes bytes
     * 22-24. L_END at byte 25 starts as a null byte and becomes a comma before the record is
     * written.
     */
    private byte[] LOGICAL_INFO_MEM;
    private PicX LOGICAL_INFO;
    private NumericVar MAX_REC_SIZE;
    private PicX L_COMMA_1;
    private NumericVar MIN_REC_SIZE;
    private PicX L_COMMA_2;
    private NumericVar NUM_KEYS;
    private PicX L_END;

    /**
     * A 25-byte group of numbers separated by commas at bytes 2, 10, 18 and 22, in this order:
     * block multiple (2 digits), pre-allocation (7), extension (7), compression (3) and encrypted
     * flag (1), with P_END at byte 24. WRITE_SESSION_FILE zeroes all five numbers, so only this
     * layout reaches the session record.
     */
    private byte[] PHYSICAL_INFO_MEM;
    private PicX PHYSICAL_INFO;
    private NumericVar BLOCK_MULTIPLE;
    private PicX P_COMMA_1;
    private NumericVar PRE_ALLOCATION_AMOUNT;
    private PicX P_COMMA_2;
    private NumericVar EXTENSION_AMOUNT;
    private PicX P_COMMA_3;
    private NumericVar COMPRESSION_FACTOR;
    private PicX P_COMMA_4;
    private NumericVar ENCRYPTED_FLAG;
    private PicX P_END;

    private byte[] KEY_INFO_MEM;
    private PicX KEY_INFO;
    private PicX KEY_DATA;
    /**
     * Counts the segments of the key being built; its two digits are copied into KEYS_DESCRIPTION.
     */
    private NumericVar NUM_SEGS;
    private PicX K_COMMA_1;
    private PicX SEG_INFO;
    private PicX K_COMMA_2;
    private PicX K_COMMA_3;
    private PicX K_END;

    /**
     * Filled from Factory.acceptFromSystemInfo in MAIN. OPERATING_SYSTEM is its first 10 bytes,
     * which is why the Windows names it is compared with are cut to 10 characters, such as
     * "Windows Vi".
     */
    private byte[] SYSTEM_INFORMATION_MEM;
    private PicX SYSTEM_INFORMATION;
    private PicX OPERATING_SYSTEM;

    /**
     * A two-character status shared by both files. Each open, read, write and close stores the
     * current file's status here, and the read loops stop when it equals "10".
     */
    private byte[] SEQ_STATUS_MEM;
    private PicX SEQ_STATUS;

    /**
     * Holds the current directory returned by C$CHDIR. MAIN copies it into DIR_NAME, and
     * OPEN_SEQ_FILE reuses it for its fallback path.
     */
    private byte[] CWD_MEM;
    private PicX CWD;

    /**
     * DIRLEN and the other *LEN items below each hold the length of a text item. The length is
     * counted as the characters before the first null byte, after that text's spaces have been
     * turned into null bytes.
     */
    private byte[] DIRLEN_MEM;
    private NumericVar DIRLEN;
    /**
     * The scan position MAIN uses when searching FILE_NAME backwards for the last path separator.
     */
    private byte[] IDX_MEM;
    private NumericVar IDX;
    private byte[] BASE_FILE_MEM;
    private PicX BASE_FILE;
    /**
     * A 4-byte binary item passed by reference to C$CHDIR together with CWD.
     */
    private byte[] ERR_MEM;
    private NumericVar ERR;
    /**
     * PATH_TYPE is the path separator and OPTION_TYPE is the command option prefix, one character
     * each. MAIN chooses both from the operating system, and every path and REBUILD command built
     * later uses them.
     */
    private byte[] PATH_TYPE_MEM;
    private PicX PATH_TYPE;
    private byte[] OPTION_TYPE_MEM;
    private PicX OPTION_TYPE;
    /**
     * The 1024-byte command line for the SYSTEM calls; FLATTEN_FILE and GET_FILE_INFO each rebuild
     * it from scratch.
     */
    private byte[] CMD_MEM;
    private PicX CMD;
    /**
     * The name under which the .tmp report is opened as LSEQ_FILE.
     */
    private byte[] SEQ_NAME_MEM;
    private PicX SEQ_NAME;
    /**
     * GEN_NAME and GEN_DIR are the two arguments given to JISAMGEN: the base name plus .session,
     * and the directory part of DIR_NAME.
     */
    private byte[] GEN_NAME_MEM;
    private PicX GEN_NAME;
    private byte[] GEN_DIR_MEM;
    private PicX GEN_DIR;
    private byte[] SESSION_NAME_MEM;
    private PicX SESSION_NAME;
    /**
     * Directory, separator and base name without the .seq suffix. FLATTEN_FILE adds .seq only
     * inside its command, and MAIN adds it again when it fills DIR_NAME at the end.
     */
    private byte[] FLAT_NAME_MEM;
    private PicX FLAT_NAME;
    /**
     * The same path as FLAT_NAME; the .tmp suffix is added by GET_FILE_INFO's command and by
     * OPEN_SEQ_FILE.
     */
    private byte[] TEMP_NAME_MEM;
    private PicX TEMP_NAME;
    /**
     * The current line of the .tmp report. The parsing paragraphs address its columns 2, 11-13,
     * 16-25, 34-36 and 45 by position.
     */
    private byte[] REC_AREA_MEM;
    private PicX REC_AREA;
    /**
     * Receives the text before the colon in GET_RECORD_LEN; only the pointer left by that unstring
     * is used afterwards.
     */
    private byte[] WK_AREA_MEM;
    private PicX WK_AREA;
    /**
     * The result of each SYSTEM call; any nonzero value is handled as a failure.
     */
    private byte[] CMD_RTN_MEM;
    private NumericVar CMD_RTN;
    private byte[] NAMELEN_MEM;
    private NumericVar NAMELEN;
    private byte[] FLATLEN_MEM;
    private NumericVar FLATLEN;
    private byte[] TEMPLEN_MEM;
    private NumericVar TEMPLEN;
    private byte[] BASELEN_MEM;
    private NumericVar BASELEN;
    private byte[] SESSIONLEN_MEM;
    private NumericVar SESSIONLEN;
    /**
     * The length of the base name found by MAIN: NAMELEN minus the separator position.
     */
    private byte[] END_POS_MEM;
    private NumericVar END_POS;
    private byte[] RECLEN_MEM;
    private NumericVar RECLEN;
    private byte[] CWDLEN_MEM;
    private NumericVar CWDLEN;
    private byte[] CMDLEN_MEM;
    private NumericVar CMDLEN;
    /**
     * The number of characters after the colon that are taken as the record length.
     */
    private byte[] STRLEN_MEM;
    private NumericVar STRLEN;
    /**
     * A two-digit counter with two uses: CHECK_RECORD uses it as an INSPECT tally, and
     * GET_RECORD_LEN uses it as the UNSTRING pointer.
     */
    private byte[] STR_POINTER_MEM;
    private NumericVar STR_POINTER;
    /**
     * Key text built by position at NUM. Each key has a 2-digit segment count, then a duplicate
     * flag when column 45 is Y or N, then a 3-digit size and a 10-digit zero-based offset for each
     * segment, all separated by commas.
     */
    private byte[] KEYS_DESCRIPTION_MEM;
    private PicX KEYS_DESCRIPTION;
    private byte[] WK_KEY_OFFSET_MEM;
    private NumericVar WK_KEY_OFFSET;
    private byte[] WK_KEY_SIZE_MEM;
    private NumericVar WK_KEY_SIZE;
    /**
     * The next free 1-based position in KEYS_DESCRIPTION; CHECK_RECORD resets it to 1 when the key
     * header line appears.
     */
    private byte[] NUM_MEM;
    private NumericVar NUM;
    /**
     * Where the current key's two-digit segment count sits, so that a split segment can rewrite
     * the count in place.
     */
    private byte[] SEGNUM_POINTER_MEM;
    private NumericVar SEGNUM_POINTER;
    /**
     * Set by CHECK_SPLIT_KEY: 'R' for a line that starts a key and 'S' for a further segment of
     * the previous key.
     */
    private byte[] KEY_TYPE_MEM;
    private PicX KEY_TYPE;

    /**
     * Caller parameters: FILE_NAME (256 bytes), DIR_NAME (256 bytes) and PGM_RTN (3 digits). They
     * are declared over null memory and bound to the caller's items in call.
     */
    public byte[] FILE_NAME$0;
    public PicX FILE_NAME;
    public byte[] DIR_NAME$0;
    public PicX DIR_NAME;
    public byte[] PGM_RTN$0;
    public NumericVar PGM_RTN;

    //-- Memory --

    byte[] LSEQ_FILE_MEM=Factory.getMem(80);



    byte[] JISAM_SESSION_FILE_MEM=Factory.getMem(1024);



    //-- Files --
    CobolFile LSEQ_FILE;
    /**
     * LSEQ_FILE reads the .tmp report in 80-byte records; JISAM_SESSION_FILE writes 1024-byte
     * session records.
     */
    CobolFile JISAM_SESSION_FILE;
    static {
	// A NoSuchMethodError from the flag check is ignored, so the class still loads.
	try {
	    Factory.checkCompileFlags($comp_flags$);
	} catch(NoSuchMethodError e) {
	}
    } // class init

    /**
     * Lays out every data item over its byte array using Factory helpers. The offsets given to
     * child items define the group layouts described on the fields, so changing one length means
     * shifting every later offset in the same group.
     */
    public MFTOIS()
    {
	//-- Files --
	LSEQ = Factory.getVarAlphanum(LSEQ_FILE_MEM, 0, 80, false, null, null,null,"LSEQ", false,false);
	REC_LSEQ = Factory.getVarAlphanum(LSEQ, 0, 80, false, null, null,null,"REC-LSEQ", false,false);

	JISAM_SESSION = Factory.getVarAlphanum(JISAM_SESSION_FILE_MEM, 0, 1024, false, null, null,null,"JISAM-SESSION", false,false);
	REC_SESSION = Factory.getVarAlphanum(JISAM_SESSION, 0, 1024, false, null, null,null,"REC-SESSION", false,false);

	LOGICAL_INFO_MEM = Factory.getMem(26);
	LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26, false, null, null,null,"LOGICAL-INFO", false,false);
	MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false,null,null, null, "MAX-REC-SIZE", false,10,0, false,false, false);
	L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, COMMA, null,null,"L-COMMA-1", false,false);
	MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false,null,null, null, "MIN-REC-SIZE", false,10,0, false,false, false);
	L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, COMMA, null,null,"L-COMMA-2", false,false);
	NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false,null,null, null, "NUM-KEYS", false,3,0, false,false, false);
	L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, NULL_BYTES, null,null,"L-END", false,false);

	PHYSICAL_INFO_MEM = Factory.getMem(25);
	PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0, 25, false, null, null,null,"PHYSICAL-INFO", false,false);
	BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false,null,null, null, "BLOCK-MULTIPLE", false,2,0, false,false, false);
	P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, COMMA, null,null,"P-COMMA-1", false,false);
	PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false,null,null, null, "PRE-ALLOCATION-AMOUNT", false,7,0, false,false, false);
	P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, COMMA, null,null,"P-COMMA-2", false,false);
	EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false,null,null, null, "EXTENSION-AMOUNT", false,7,0, false,false, false);
	P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, COMMA, null,null,"P-COMMA-3", false,false);
	COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false,null,null, null, "COMPRESSION-FACTOR", false,3,0, false,false, false);
	P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, COMMA, null,null,"P-COMMA-4", false,false);
	ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false,null,null, null, "ENCRYPTED-FLAG", false,1,0, false,false, false);
	P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, NULL_BYTES, null,null,"P-END", false,false);

	KEY_INFO_MEM = Factory.getMem(245);
	KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM, 0, 245, false, null, null,null,"KEY-INFO", false,false);
	KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null, null,null,"KEY-DATA", false,false);
	NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false,null,null, null, "NUM-SEGS", false,2,0, false,false, false);
	K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, COMMA, null,null,"K-COMMA-1", false,false);
	SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false, null, new int[]{15},new int[]{16},"SEG-INFO", false,false);
	K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, COMMA, new int[]{15},new int[]{16},"K-COMMA-2", false,false);
	K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, COMMA, new int[]{15},new int[]{16},"K-COMMA-3", false,false);
	K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, NULL_BYTES, null,null,"K-END", false,false);

	SYSTEM_INFORMATION_MEM = Factory.getMem(66);
	SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 66, false, null, null,null,"SYSTEM-INFORMATION", false,false);
	OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null,null,"OPERATING-SYSTEM", false,false);

	SEQ_STATUS_MEM = Factory.getMem(2);
	SEQ_STATUS = Factory.getVarAlphanumPrv(SEQ_STATUS_MEM, 0, 2, false, null, null,null,"SEQ-STATUS", false,false);

	CWD_MEM = Factory.getMem(256);
	CWD = Factory.getVarAlphanum(CWD_MEM, 0, 256, false, null, null,null,"CWD", false,false);

	DIRLEN_MEM = Factory.getMem(5);
	DIRLEN = Factory.getVarDisplayAcu(DIRLEN_MEM, 0, 5, false,null,null, null, "DIRLEN", false,5,0, false,false, false);
	IDX_MEM = Factory.getMem(5);
	IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false,null,null, null, "IDX", false,5,0, false,false, false);
	BASE_FILE_MEM = Factory.getMem(256);
	BASE_FILE = Factory.getVarAlphanum(BASE_FILE_MEM, 0, 256, false, null, null,null,"BASE-FILE", false,false);
	ERR_MEM = Factory.getMem(4);
	ERR = Factory.getVarBinary(ERR_MEM, 0, 4, false, null,null, null, "ERR", false,9,0, false,false,false,false);

	PATH_TYPE_MEM = Factory.getMem(1);
	PATH_TYPE = Factory.getVarAlphanumPrv(PATH_TYPE_MEM, 0, 1, false, BLANK, null,null,"PATH-TYPE", false,false);
	OPTION_TYPE_MEM = Factory.getMem(1);
	OPTION_TYPE = Factory.getVarAlphanumPrv(OPTION_TYPE_MEM, 0, 1, false, BLANK, null,null,"OPTION-TYPE", false,false);
	CMD_MEM = Factory.getMem(1024);
	CMD = Factory.getVarAlphanum(CMD_MEM, 0, 1024, false, null, null,null,"CMD", false,false);
	SEQ_NAME_MEM = Factory.getMem(256);
	SEQ_NAME = Factory.getVarAlphanumPrv(SEQ_NAME_MEM, 0, 256, false, null, null,null,"SEQ-NAME", false,false);
	GEN_NAME_MEM = Factory.getMem(256);
	GEN_NAME = Factory.getVarAlphanum(GEN_NAME_MEM, 0, 256, false, null, null,null,"GEN-NAME", false,false);
	GEN_DIR_MEM = Factory.getMem(256);
	GEN_DIR = Factory.getVarAlphanum(GEN_DIR_MEM, 0, 256, false, null, null,null,"GEN-DIR", false,false);
	SESSION_NAME_MEM = Factory.getMem(256);
	SESSION_NAME = Factory.getVarAlphanum(SESSION_NAME_MEM, 0, 256, false, null, null,null,"SESSION-NAME", false,false);
	FLAT_NAME_MEM = Factory.getMem(256);
	FLAT_NAME = Factory.getVarAlphanum(FLAT_NAME_MEM, 0, 256, false, null, null,null,"FLAT-NAME", false,false);
	TEMP_NAME_MEM = Factory.getMem(256);
	TEMP_NAME = Factory.getVarAlphanum(TEMP_NAME_MEM, 0, 256, false, null, null,null,"TEMP-NAME", false,false);
	REC_AREA_MEM = Factory.getMem(80);
	REC_AREA = Factory.getVarAlphanum(REC_AREA_MEM, 0, 80, false, null, null,null,"REC-AREA", false,false);
	WK_AREA_MEM = Factory.getMem(80);
	WK_AREA = Factory.getVarAlphanumPrv(WK_AREA_MEM, 0, 80, false, null, null,null,"WK-AREA", false,false);

	CMD_RTN_MEM = Factory.getMem(3);
	CMD_RTN = Factory.getVarDisplayAcu(CMD_RTN_MEM, 0, 3, false,null,null, null,"CMD-RTN", false,3,0, true,false, false);
	NAMELEN_MEM = Factory.getMem(5);
	NAMELEN = Factory.getVarDisplayAcu(NAMELEN_MEM, 0, 5, false,null,null, null, "NAMELEN", false,5,0, false,false, false);
	FLATLEN_MEM = Factory.getMem(5);
	FLATLEN = Factory.getVarDisplayAcu(FLATLEN_MEM, 0, 5, false,null,null, null, "FLATLEN", false,5,0, false,false, false);
	TEMPLEN_MEM = Factory.getMem(5);
	TEMPLEN = Factory.getVarDisplayAcu(TEMPLEN_MEM, 0, 5, false,null,null, null, "TEMPLEN", false,5,0, false,false, false);
	BASELEN_MEM = Factory.getMem(5);
	BASELEN = Factory.getVarDisplayAcu(BASELEN_MEM, 0, 5, false,null,null, null, "BASELEN", false,5,0, false,false, false);
	SESSIONLEN_MEM = Factory.getMem(5);
	SESSIONLEN = Factory.getVarDisplayAcu(SESSIONLEN_MEM, 0, 5, false,null,null, null, "SESSIONLEN", false,5,0, false,false, false);
	END_POS_MEM = Factory.getMem(5);
	END_POS = Factory.getVarDisplayAcu(END_POS_MEM, 0, 5, false,null,null, null, "END-POS", false,5,0, false,false, false);
	RECLEN_MEM = Factory.getMem(5);
	RECLEN = Factory.getVarDisplayAcu(RECLEN_MEM, 0, 5, false,null,null, null, "RECLEN", false,5,0, false,false, false);
	CWDLEN_MEM = Factory.getMem(5);
	CWDLEN = Factory.getVarDisplayAcu(CWDLEN_MEM, 0, 5, false,null,null, null, "CWDLEN", false,5,0, false,false, false);
	CMDLEN_MEM = Factory.getMem(5);
	CMDLEN = Factory.getVarDisplayAcu(CMDLEN_MEM, 0, 5, false,null,null, null, "CMDLEN", false,5,0, false,false, false);
	STRLEN_MEM = Factory.getMem(5);
	STRLEN = Factory.getVarDisplayAcu(STRLEN_MEM, 0, 5, false,null,null, null, "STRLEN", false,5,0, false,false, false);
	STR_POINTER_MEM = Factory.getMem(2);
	STR_POINTER = Factory.getVarDisplayAcu(STR_POINTER_MEM, 0, 2, false,null,null, null, "STR-POINTER", false,2,0, false,false, false);
	KEYS_DESCRIPTION_MEM = Factory.getMem(1024);
	KEYS_DESCRIPTION= Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM, 0, 1024, false, null, null,null,"KEYS-DESCRIPTION", false,false);
	WK_KEY_OFFSET_MEM = Factory.getMem(10);
	WK_KEY_OFFSET = Factory.getVarDisplayAcu(WK_KEY_OFFSET_MEM, 0, 10, false,null,null, null, "WK-KEY-OFFSET", false,10,0, false,false, false);
	WK_KEY_SIZE_MEM = Factory.getMem(3);
	WK_KEY_SIZE = Factory.getVarDisplayAcu(WK_KEY_SIZE_MEM, 0, 3, false,null,null, null, "WK-KEY-SIZE", false,3,0, false,false, false);
	NUM_MEM = Factory.getMem(5);
	NUM = Factory.getVarDisplayAcu(NUM_MEM, 0, 5, false,null,null, null, "NUM", false,5,0, false,false, false);
	SEGNUM_POINTER_MEM = Factory.getMem(2);
	SEGNUM_POINTER = Factory.getVarDisplayAcu(SEGNUM_POINTER_MEM, 0, 2, false,null,null, null, "SEGNUM-POINTER", false,2,0, false,false, false);
	KEY_TYPE_MEM = Factory.getMem(1);
	KEY_TYPE = Factory.getVarAlphanum(KEY_TYPE_MEM, 0, 1, false, null, null,null,"KEY-TYPE", false,false);

	//-- linkups --
	FILE_NAME$0=null;
	// FILE_NAME, DIR_NAME and PGM_RTN start over null memory; call links them to the caller's
	// arguments before any paragraph reads them.
	FILE_NAME=Factory.getVarAlphanum(FILE_NAME$0,0,256,false,null,null,null,"FILE-NAME",false,false);
	DIR_NAME$0=null;
	DIR_NAME=Factory.getVarAlphanum(DIR_NAME$0,0,256,false,null,null,null,"DIR-NAME",false,false);
	PGM_RTN$0=null;
	PGM_RTN=Factory.getVarDisplayAcu(PGM_RTN$0,0,3,false,null,null,null,"PGM-RTN",false,3,0,true,false,false);

	//-- Files --
	LSEQ_FILE=Factory.getFileLineSeq8bit("LSEQ",80,REC_LSEQ,0,false);

	JISAM_SESSION_FILE=Factory.getFileLineSeq8bit("JISAM-SESSION",1024,REC_SESSION,0,false);

	RETURN_CODE_MEM=Factory.getMem(8);
	RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);

	TRANSACTION_STATUS_MEM=Factory.getMem(2);
	TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

    }

    /**
     * Finalizes the data streams of both files; every error path here calls it just before
     * throwing StopRunException.
     */
    public void  finalize() {
	((DataStream) LSEQ_FILE).finalize();
	((DataStream) JISAM_SESSION_FILE).finalize();

    }

    /**
     * Calls getMemory on the working-storage groups, the standalone items and the three linked
     * parameters. The file records, RETURN_CODE and TRANSACTION_STATUS are not in the list.
     */
    public void syncMemory() {
	LOGICAL_INFO.getMemory();
	PHYSICAL_INFO.getMemory();
	KEY_INFO.getMemory();
	SYSTEM_INFORMATION.getMemory();
	SEQ_STATUS.getMemory();
	CWD.getMemory();
	DIRLEN.getMemory();
	IDX.getMemory();
	BASE_FILE.getMemory();
	ERR.getMemory();
	PATH_TYPE.getMemory();
	OPTION_TYPE.getMemory();
	CMD.getMemory();
	SEQ_NAME.getMemory();
	GEN_NAME.getMemory();
	GEN_DIR.getMemory();
	SESSION_NAME.getMemory();
	FLAT_NAME.getMemory();
	TEMP_NAME.getMemory();
	REC_AREA.getMemory();
	WK_AREA.getMemory();
	CMD_RTN.getMemory();
	NAMELEN.getMemory();
	FLATLEN.getMemory();
	TEMPLEN.getMemory();
	BASELEN.getMemory();
	SESSIONLEN.getMemory();
	END_POS.getMemory();
	RECLEN.getMemory();
	CWDLEN.getMemory();
	CMDLEN.getMemory();
	STRLEN.getMemory();
	STR_POINTER.getMemory();
	KEYS_DESCRIPTION.getMemory();
	WK_KEY_OFFSET.getMemory();
	WK_KEY_SIZE.getMemory();
	NUM.getMemory();
	SEGNUM_POINTER.getMemory();
	KEY_TYPE.getMemory();
	FILE_NAME.getMemory();
	DIR_NAME.getMemory();
	PGM_RTN.getMemory();

    }

    /**
     * Binds arguments by falling through the switch: three or more link PGM_RTN, DIR_NAME and
     * FILE_NAME, two link DIR_NAME and FILE_NAME, one links FILE_NAME, and none links nothing. It
     * then performs paragraphs 1 through 33. Because MAIN ends by throwing GobackException, the
     * result is that exception's value when it has one and RETURN_CODE otherwise.
     */
    public Object call(Object[] $args) {
	Version.checkVersion(this);
	switch(($args == null) ? 0 : $args.length) {
	default:{
	    PGM_RTN.link((CobolVar)$args[2]);
	}
	case 2:{
	    DIR_NAME.link((CobolVar)$args[1]);
	}
	case 1:{
	    FILE_NAME.link((CobolVar)$args[0]);
	}
	case 0:
	    break;
	}
	try {
	    perform(1,33);
	} catch(GobackException ge) {
	    if (ge.getReturnValue() != null){return ge.getReturnValue();}
	} catch(Throwable t) {
	    // Any other throwable is rethrown unchanged to the caller, including the StopRunException
	    // thrown by failing steps.
	    throw t;
	}
	return RETURN_CODE;
    }

    /**
     * Runs paragraphs from callerParNum through `to` by falling through the numbered cases, and
     * stops once case `to` finishes. A GotoException restarts the loop at the paragraph number it
     * carries, and an ExitSectionException ends the perform.
     */
    public void perform(int callerParNum,int to) {
	boolean doing=true;
	int parNum=callerParNum;
	while (doing) {
	    try {
		switch(parNum) {
		case 1:
		    parNum=MAIN();
		    if (to == 1) {
			doing=false;break;
		    }
		case 2:
		    parNum=PROCESS_INPUT_FILE();
		    if (to == 2) {
			doing=false;break;
		    }
		case 3:
		    parNum=PROCESS_INPUT_FILE_EXIT();
		    if (to == 3) {
			doing=false;break;
		    }
		case 4:
		    parNum=FLATTEN_FILE();
		    if (to == 4) {
			doing=false;break;
		    }
		case 5:
		    parNum=FLATTEN_FILE_EXIT();
		    if (to == 5) {
			doing=false;break;
		    }
		case 6:
		    parNum=GET_FILE_INFO();
		    if (to == 6) {
			doing=false;break;
		    }
		case 7:
		    parNum=GET_FILE_INFO_EXIT();
		    if (to == 7) {
			doing=false;break;
		    }
		case 8:
		    parNum=PARSE_FILE_INFO();
		    if (to == 8) {
			doing=false;break;
		    }
		case 9:
		    parNum=PARSE_FILE_INFO_EXIT();
		    if (to == 9) {
			doing=false;break;
		    }
		case 10:
		    parNum=OPEN_SESSION_FILE();
		    if (to == 10) {
			doing=false;break;
		    }
		case 11:
		    parNum=OPEN_SESSION_FILE_EXIT();
		    if (to == 11) {
			doing=false;break;
		    }
		case 12:
		    parNum=WRITE_SESSION_FILE();
		    if (to == 12) {
			doing=false;break;
		    }
		case 13:
		    parNum=WRITE_SESSION_FILE_EXIT();
		    if (to == 13) {
			doing=false;break;
		    }
		case 14:
		    parNum=OPEN_SEQ_FILE();
		    if (to == 14) {
			doing=false;break;
		    }
		case 15:
		    parNum=OPEN_SEQ_FILE_EXIT();
		    if (to == 15) {
			doing=false;break;
		    }
		case 16:
		    parNum=READ_SEQ_FILE();
		    if (to == 16) {
			doing=false;break;
		    }
		case 17:
		    parNum=READ_SEQ_FILE_EXIT();
		    if (to == 17) {
			doing=false;break;
		    }
		case 18:
		    parNum=CHECK_RECORD();
		    if (to == 18) {
			doing=false;break;
		    }
		case 19:
		    parNum=CHECK_RECORD_EXIT();
		    if (to == 19) {
			doing=false;break;
		    }
		case 20:
		    parNum=GET_RECORD_LEN();
		    if (to == 20) {
			doing=false;break;
		    }
		case 21:
		    parNum=GET_RECORD_LEN_EXIT();
		    if (to == 21) {
			doing=false;break;
		    }
		case 22:
		    parNum=GET_RECORD_KEY();
		    if (to == 22) {
			doing=false;break;
		    }
		case 23:
		    parNum=GET_RECORD_KEY_EXIT();
		    if (to == 23) {
			doing=false;break;
		    }
		case 24:
		    parNum=CHECK_SPLIT_KEY();
		    if (to == 24) {
			doing=false;break;
		    }
		case 25:
		    parNum=CHECK_SPLIT_KEY_EXIT();
		    if (to == 25) {
			doing=false;break;
		    }
		case 26:
		    parNum=SET_KEY_SIZE();
		    if (to == 26) {
			doing=false;break;
		    }
		case 27:
		    parNum=SET_KEY_SIZE_EXIT();
		    if (to == 27) {
			doing=false;break;
		    }
		case 28:
		    parNum=SET_KEY_OFFSET();
		    if (to == 28) {
			doing=false;break;
		    }
		case 29:
		    parNum=SET_KEY_OFFSET_EXIT();
		    if (to == 29) {
			doing=false;break;
		    }
		case 30:
		    parNum=CLOSE_SEQ_FILE();
		    if (to == 30) {
			doing=false;break;
		    }
		case 31:
		    parNum=CLOSE_SEQ_FILE_EXIT();
		    if (to == 31) {
			doing=false;break;
		    }
		case 32:
		    parNum=CLOSE_SESSION_FILE();
		    if (to == 32) {
			doing=false;break;
		    }
		case 33:
		    parNum=CLOSE_SESSION_FILE_EXIT();
		    if (to == 33) {
			doing=false;break;
		    }
		// Reached after case 33 when `to` lies beyond it, or at once for a paragraph number
		// outside 1-33.
		default:
		    doing=false;break;
		}
	    } catch(GotoException ge) {
		parNum=ge.parNum;
	    } catch(ExitSectionException ees) {
		doing=false;
	    }
	}
    }

    //----------------------------------------------------------------------
    //   This is the main portion of the program, flow of control and
    //   paragraph calling comes from main, basically the other program
    //   pieces are called from here.
    //----------------------------------------------------------------------
    private int MAIN() throws GotoException {

	// PGM_RTN is reset here and changed afterwards only by FLATTEN_FILE's failure path, which sets
	// it to -1.
	PGM_RTN.defaultInitialize();
	SEGNUM_POINTER.defaultInitialize();
	Factory.setEnv(ENV_STRIP_KEY.toString(), ONE_STR.toString());

	//   determine what the operating system is
	Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);


	// Any operating system name outside this list of 10-character Windows names selects '/' as the
	// separator and '-' as the option prefix. A listed name selects '\' and '/'. The separator is
	// what MAIN searches for in FILE_NAME and what the path builders insert.
	if ((OPERATING_SYSTEM.compareTo(WIN_95) != 0 && OPERATING_SYSTEM.compareTo(WIN_98) != 0 && OPERATING_SYSTEM.compareTo(WIN_ME) != 0 && OPERATING_SYSTEM.compareTo(WIN_20) != 0 && OPERATING_SYSTEM.compareTo(WIN_XP) != 0 && OPERATING_SYSTEM.compareTo(WIN_VI) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS) != 0 && OPERATING_SYSTEM.compareTo(WIN_7) != 0 && OPERATING_SYSTEM.compareTo(WIN_SE) != 0 && OPERATING_SYSTEM.compareTo(WIN_8) != 0 && OPERATING_SYSTEM.compareTo(WIN_8_DOT) != 0)) {
	    Factory.cp(SLASH.getMemory(), PATH_TYPE.getMemory(), PATH_TYPE.getOffset());
	    Factory.cp(DASH.getMemory(), OPTION_TYPE.getMemory(), OPTION_TYPE.getOffset());

	} else {
	    Factory.cp(BACKSLASH.getMemory(), PATH_TYPE.getMemory(), PATH_TYPE.getOffset());
	    Factory.cp(SLASH.getMemory(), OPTION_TYPE.getMemory(), OPTION_TYPE.getOffset());

	    try {
		// On the Windows branch only, msvcrt.dll is passed to Factory.call and the result is kept
		// in RETURN_CODE.
		RETURN_CODE.set(Factory.call("msvcrt.dll", null,null));
	    } catch(CallOverflowException coe) {
		throw new WrapperException(coe);
	    } 
	} 

	//   configure how commands called through SYSTEM are run
	Factory.setEnv(ENV_SYSTEM_EXEC.toString(), LIT_C.toString());

	//------------------  get the file name length here
	FILE_NAME.inspect(BLANK, NULL_BYTES);
	// After spaces become null bytes, tallying the characters before the first null gives NAMELEN.
	// For "/d/cust.dat" padded with spaces, NAMELEN is 11. A name containing a space is measured
	// only up to that space.
	FILE_NAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});

	//   get the current working directory, in case the path
	//   information was not included in the file name
	//   IE: prg myfile.bin instead of prg h:\my_dir\myfile.bin
	try {
	    // C$CHDIR gets CWD and ERR by reference; CWD holds the directory afterwards.
	    RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[]{CWD.byRef(), ERR.byRef()}));
	} catch(CallOverflowException coe) {
	    throw new WrapperException(coe);
	} 

	//-------------------   move cwd to dir_name
	System.arraycopy(CWD.getMemory(), 0, DIR_NAME.getMemory(), DIR_NAME.getOffset(), 256);

	DIR_NAME.inspect(BLANK, NULL_BYTES);
	DIR_NAME.inspect(new NumericVar[]{DIRLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});
	// Scans FILE_NAME backwards from its last character for the separator. For "/d/cust.dat",
	// NAMELEN is 11 and the last '/' is at 3, so END_POS is 8 and BASE_FILE gets the 8 characters
	// from position 4, "cust.dat". If IDX reaches zero, no separator was found and BASE_FILE is
	// left as it was.
	NAMELEN.moveTo(IDX);
	while (IDX.theValue.lnUnscValue != ZERO_NUM.theValue.lnUnscValue) {
	    if (FILE_NAME.sub(IDX.theValue.intValue(),1).compareTo(PATH_TYPE) != 0) {
		IDX.addToMe( -1L);
	    } else {
		END_POS.set(NAMELEN.num().subtract(IDX.num()), false, false);
		IDX.addToMe(1L);

		FILE_NAME.sub(IDX.theValue.intValue(),END_POS.theValue.intValue()).moveTo(BASE_FILE);
		IDX.setZero();
		break;
	    } 
	} 

	//   take complete file name as base -- as there is no
	//   slash -- means no path. no need to get CWD.
	if (Factory.cmp(BASE_FILE.getMemory(), 0, 256, BLANK.getMemory(), 0, 1) == 0) {
	    System.arraycopy(FILE_NAME.getMemory(), FILE_NAME.getOffset(), BASE_FILE.getMemory(), 0, 256);
	} 

	BASE_FILE.inspect(BLANK, NULL_BYTES);
	BASE_FILE.inspect(new NumericVar[]{BASELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});
	// Everything from here on relies on BASE_FILE, BASELEN, DIR_NAME and DIRLEN as set above.
	// PROCESS_INPUT_FILE either returns or ends the run through StopRunException.
	PROCESS_INPUT_FILE();
	PROCESS_INPUT_FILE_EXIT();

	GEN_NAME.defaultInitialize();
	GEN_DIR.defaultInitialize();

	// GEN_NAME is the base name plus .session, e.g. "cust.dat.session", which matches the file
	// OPEN_SESSION_FILE created. GEN_DIR receives the directory it was created in,
	// DIR_NAME(1:DIRLEN).
	GEN_NAME.string(new CobolVar[]{BASE_FILE.sub(1,BASELEN.theValue.intValue()), SESSION_EXT}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
	DIR_NAME.sub(1,DIRLEN.theValue.intValue()).moveTo(GEN_DIR);

	try {
	    // JISAMGEN's result is stored in RETURN_CODE.
	    RETURN_CODE.set(Factory.call("JISAMGEN", null, new CobolVar[]{GEN_NAME.byRef(), GEN_DIR.byRef()}));
	} catch(CallOverflowException coe) {
	    throw new WrapperException(coe);
	} 

	// DIR_NAME is cleared and refilled with FLAT_NAME plus .seq, e.g. "/cwd/cust.dat.seq", so the
	// caller's second argument ends up naming the flattened data file.
	DIR_NAME.defaultInitialize();
	//-----------------------------------------------------------------
	//     set name back so file flattned file can be read and
	//    processed
	//-----------------------------------------------------------------
	DIR_NAME.string(new CobolVar[]{FLAT_NAME.sub(1,FLATLEN.theValue.intValue()), SEQ_EXT}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
	// MAIN never returns normally: this exception ends the perform loop and is caught in call.
	throw GobackException.go;
    }

    private int PROCESS_INPUT_FILE() throws GotoException {
	//-----------------------------------------------------------------
	//    this paragraph get the record layout information from the
	//     selected file
	//-----------------------------------------------------------------
	GET_FILE_INFO();
	GET_FILE_INFO_EXIT();

	// Flattening must come after GET_FILE_INFO, because the flatten command takes MAX_REC_SIZE
	// from the parsed report.
	FLATTEN_FILE();
	FLATTEN_FILE_EXIT();
	return 0;
    }

    private int PROCESS_INPUT_FILE_EXIT() throws GotoException {
        return 0;
    }

    private int FLATTEN_FILE() throws GotoException {
	//-----------------------------------------------------------------
	//     call rebuild to flatten the file to a sequential file
	//-----------------------------------------------------------------
	CMD.defaultInitialize();
	CMDLEN.defaultInitialize();
	FLAT_NAME.defaultInitialize();

	// FLAT_NAME joins directory, separator and base name, e.g. "/cwd" + "/" + "cust.dat". Since
	// .seq is added only inside the command, FLATLEN excludes it.
	FLAT_NAME.string(new CobolVar[]{DIR_NAME.sub(1,DIRLEN.theValue.intValue()), PATH_TYPE, BASE_FILE.sub(1,BASELEN.theValue.intValue())}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null);
	FLAT_NAME.inspect(BLANK, NULL_BYTES);
	FLAT_NAME.inspect(new NumericVar[]{FLATLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});
	// Builds the REBUILD command with the quoted input name and the quoted flat name plus .seq.
	// The options ind,seq and r:f follow, each after the option prefix; the trailing space in
	// OPT_IND_SEQ separates them. The r:f option is followed by the digits of MAX_REC_SIZE.
	CMD.string(new CobolVar[]{CMD_REBUILD, QUOTE, FILE_NAME.sub(1,NAMELEN.theValue.intValue()), QUOTE, 
		COMMA_SPACE, QUOTE, FLAT_NAME.sub(1,FLATLEN.theValue.intValue()), SEQ_EXT, 
		QUOTE, SPACE, OPTION_TYPE, OPT_IND_SEQ, 
		OPTION_TYPE, MODE_R_F, MAX_REC_SIZE},
		new CobolVar[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false}, null);

	CMD.inspect(BLANK, NULL_BYTES);
	CMD.inspect(new NumericVar[]{CMDLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});
	ScrFactory.getGUIEnviroment().display("" + MSG_FLATTENING);

	try {
	    ((CobolVar) Factory.call("SYSTEM", null, new CobolVar[]{CMD.sub(1,CMDLEN.theValue.intValue()).byRef()})).moveTo(CMD_RTN);
	} catch(CallOverflowException coe) {
	    throw new WrapperException(coe);
	} 

	// Any nonzero SYSTEM result sets PGM_RTN to -1, finalizes both files and stops the run, with
	// RETURN_CODE as the exit code.
	if (CMD_RTN.theValue.lnUnscValue != ZERO_NUM.theValue.lnUnscValue) {
	    ScrFactory.getGUIEnviroment().display("" + MSG_OP_FAILED);

	    PGM_RTN.set(-1L);
	    finalize();
	    throw new StopRunException(RETURN_CODE.toint());
	} 
	return 0;
    }

    private int FLATTEN_FILE_EXIT() throws GotoException {
        return 0;
    }

    private int GET_FILE_INFO() throws GotoException {
	CMD.defaultInitialize();
	CMDLEN.defaultInitialize();
	TEMP_NAME.defaultInitialize();

	// TEMP_NAME has the same directory, separator and base form as FLAT_NAME, so the report file
	// sits beside the future .seq file.
	TEMP_NAME.string(new CobolVar[]{DIR_NAME.sub(1,DIRLEN.theValue.intValue()), PATH_TYPE, BASE_FILE.sub(1,BASELEN.theValue.intValue())}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null);

	TEMP_NAME.inspect(BLANK, NULL_BYTES);
	TEMP_NAME.inspect(new NumericVar[]{TEMPLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});

	// Runs REBUILD with the option prefix and n on the quoted input name. Standard error goes to
	// TEMP_NAME plus .tmp, and " 1>&2" sends standard output to standard error, so the whole
	// report lands in the .tmp file.
	CMD.string(new CobolVar[]{CMD_REBUILD, OPTION_TYPE, LIT_N_LOWER, QUOTE, FILE_NAME.sub(1,NAMELEN.theValue.intValue()), 
		QUOTE, REDIRECT_ERR, TEMP_NAME.sub(1,TEMPLEN.theValue.intValue()), TMP_EXT, REDIRECT_1_2},
		new CobolVar[]{null, null, null, null, null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false, false, false, false, false}, null);

	//   the output from rebuild is written to the .tmp file, where
	//   the information about the file structure can be read
	try {
	    ((CobolVar) Factory.call("SYSTEM", null, new CobolVar[]{CMD.byRef()})).moveTo(CMD_RTN);
	} catch(CallOverflowException coe) {
	    throw new WrapperException(coe);
	} 

	ScrFactory.getGUIEnviroment().display("" + MSG_GET_INFO);

	// On success the report is parsed at once. On failure, the messages point at REBUILD on the
	// PATH and at the .tmp file, then both files are finalized and the run stops.
	if (CMD_RTN.theValue.lnUnscValue == ZERO_NUM.theValue.lnUnscValue) {
	    PARSE_FILE_INFO();
	    PARSE_FILE_INFO_EXIT();
	    return 0;
	} else {
	    ScrFactory.getGUIEnviroment().display("" + MSG_OP_FAILED);
	    ScrFactory.getGUIEnviroment().display("" + MSG_MAKE_SURE);
	    ScrFactory.getGUIEnviroment().display("" + MSG_CHECK + TEMP_NAME.sub(1,TEMPLEN.theValue.intValue()) + 
		    MSG_TMP_DETAILS);

	    finalize();
	    throw new StopRunException(RETURN_CODE.toint());
	} 
    }

    private int GET_FILE_INFO_EXIT() throws GotoException {
        return 0;
    }

    private int PARSE_FILE_INFO() throws GotoException {
	// The session file is opened first so that WRITE_SESSION_FILE, reached deep inside the read
	// loop, can write as soon as the key table ends. SEQ_STATUS afterwards reflects the report
	// open, not the session open.
	OPEN_SESSION_FILE();
	OPEN_SESSION_FILE_EXIT();
	OPEN_SEQ_FILE();
	OPEN_SEQ_FILE_EXIT();

	/*   read the rebuild output until end of file */
	if (Factory.cmp(SEQ_STATUS.getMemory(), 0, ZERO_STATUS.getMemory(), 0, 2) == 0) {
	    while (Factory.cmp(SEQ_STATUS.getMemory(), 0, EOF_STATUS.getMemory(), 0, 2) != 0) {
		READ_SEQ_FILE();
		READ_SEQ_FILE_EXIT();
	    } 
	} 

	// The files are closed one after the other; each close overwrites SEQ_STATUS.
	CLOSE_SESSION_FILE();
	CLOSE_SESSION_FILE_EXIT();

	CLOSE_SEQ_FILE();
	CLOSE_SEQ_FILE_EXIT();
	return 0;
    }

    private int PARSE_FILE_INFO_EXIT() throws GotoException {
        return 0;
    }

    private int OPEN_SESSION_FILE() throws GotoException {
	SESSION_NAME.defaultInitialize();

	// SESSION_NAME is directory, separator and base name. SESSIONLEN is the position of its last
	// character, so adding 1 and moving .session there appends the suffix. For example,
	// "/cwd/cust.dat" has 13 characters and gets .session from position 14.
	SESSION_NAME.string(new CobolVar[]{DIR_NAME.sub(1,DIRLEN.theValue.intValue()), PATH_TYPE, BASE_FILE.sub(1,BASELEN.theValue.intValue())}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null);
	SESSION_NAME.inspect(BLANK, NULL_BYTES);
	SESSION_NAME.inspect(new NumericVar[]{SESSIONLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});
	SESSIONLEN.addToMe(1L);
	SESSION_EXT.moveTo(SESSION_NAME.sub(SESSIONLEN.theValue.intValue()));

	// KEYS_DESCRIPTION is blanked here, before GET_RECORD_KEY starts writing into it by position.
	KEYS_DESCRIPTION.setSpace();

	// errors_ok is 1 only around the open. In the catch, a false isErrorsOk(true) rethrows the
	// failure as a new CobolIOException; otherwise the failure's status is left in SEQ_STATUS.
	Factory.setEnv(ENV_ERRORS_OK.toString(), ONE_STR.toString());
	try {
	    JISAM_SESSION_FILE.open(SESSION_NAME, 2, 128);
	    SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
	} catch(CobolIOException ce) {
	    SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
	    if (!CobolIOException.isErrorsOk(true)) {
		throw new CobolIOException(ce);
	    } 
	} 

	Factory.setEnv(ENV_ERRORS_OK.toString(), ZERO_STR.toString());
	return 0;
    }

    private int OPEN_SESSION_FILE_EXIT() throws GotoException {
        return 0;
    }

    private int WRITE_SESSION_FILE() throws GotoException {

	// The end bytes of both groups become commas and the physical numbers are zeroed. The physical
	// part therefore reads "00,0000000,0000000,000,0,". A 512-byte record with two keys gives the
	// logical part "0000000512,0000000512,002,".
	Factory.cp(COMMA.getMemory(), P_END.getMemory(), P_END.getOffset());
	Factory.cp(COMMA.getMemory(), L_END.getMemory(), L_END.getOffset());
	BLOCK_MULTIPLE.setZero();
	PRE_ALLOCATION_AMOUNT.setZero();
	EXTENSION_AMOUNT.setZero();
	COMPRESSION_FACTOR.setZero();
	ENCRYPTED_FLAG.setZero();

	// The session record is the base name, a comma, the 25 physical bytes, the 26 logical bytes, a
	// semicolon and the key text, in that order.
	REC_SESSION.string(new CobolVar[]{BASE_FILE.sub(1,BASELEN.theValue.intValue()), COMMA, PHYSICAL_INFO, LOGICAL_INFO, 
		SEMICOLON, KEYS_DESCRIPTION}, new CobolVar[]{null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false}, null);
	try {
	    // One record is written when the key table ends, so each report produces one session
	    // record.
	    JISAM_SESSION_FILE.write(false, 1024);
	    SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
	} catch(CobolIOException ce) {
	    SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
	    if (!CobolIOException.isErrorsOk(true)) {
		throw new CobolIOException(ce);
	    } 
	} 
	return 0;
    }

    private int WRITE_SESSION_FILE_EXIT() throws GotoException {
        return 0;
    }

    private int OPEN_SEQ_FILE() throws GotoException {
	SEQ_NAME.defaultInitialize();

	// The report path is TEMP_NAME plus .tmp, the file into which GET_FILE_INFO redirected
	// REBUILD's output.
	SEQ_NAME.string(new CobolVar[]{TEMP_NAME.sub(1,TEMPLEN.theValue.intValue()), TMP_EXT}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);

	Factory.setEnv(ENV_ERRORS_OK.toString(), ONE_STR.toString());

	try {
	    LSEQ_FILE.open(SEQ_NAME, 1, 128);
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	} catch(CobolIOException ce) {
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	    if (!CobolIOException.isErrorsOk(true)) {
		throw new CobolIOException(ce);
	    } 
	} 

	// Any status other than 00 leads to one retry with CWD, separator, base name and .tmp; the
	// single-pass loop only scopes that retry. A second failure shows FILE_NAME with the status
	// and stops the run.
	if (Factory.cmp(SEQ_STATUS.getMemory(), 0, ZERO_STATUS.getMemory(), 0, 2) != 0) {
	    /*   open failed, try again in the current working directory */
	    for(int attempt = 0; attempt < 1; attempt++){
		// CWD's own spaces are turned into nulls here, so CWDLEN measures the directory up to its
		// first space.
		CWD.inspect(BLANK, NULL_BYTES);
		CWD.inspect(new NumericVar[]{CWDLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});

		SEQ_NAME.defaultInitialize();
		SEQ_NAME.string(new CobolVar[]{CWD.sub(1,CWDLEN.theValue.intValue()), PATH_TYPE, BASE_FILE.sub(1,BASELEN.theValue.intValue()), TMP_EXT}, new CobolVar[]{null, null, null, null}, new boolean[]{false, false, false, false}, null);

		try {
		    LSEQ_FILE.open(SEQ_NAME, 1, 128);
		    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
		} catch(CobolIOException ce) {
		    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
		    if (!CobolIOException.isErrorsOk(true)) {
			throw new CobolIOException(ce);
		    } 
		} 

		if (Factory.cmp(SEQ_STATUS.getMemory(), 0, ZERO_STATUS.getMemory(), 0, 2) != 0) {
		    ScrFactory.getGUIEnviroment().display("" + MSG_ERROR_ON + FILE_NAME.sub(1,NAMELEN.theValue.intValue()) + COLON_SPACE + SEQ_STATUS);

		    finalize();
		    throw new StopRunException(RETURN_CODE.toint());
		} 
	    } 
	} 
	Factory.setEnv(ENV_ERRORS_OK.toString(), ZERO_STR.toString());
	return 0;
    }

    private int OPEN_SEQ_FILE_EXIT() throws GotoException {
        return 0;
    }

    private int READ_SEQ_FILE() throws GotoException {
	// Both areas are reset so that characters from a longer previous line are not parsed as part
	// of this one.
	REC_AREA.defaultInitialize();
	WK_AREA.defaultInitialize();

	try {
	    LSEQ_FILE.readNext(1, REC_AREA);
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());

	    CHECK_RECORD();
	    CHECK_RECORD_EXIT();

	} catch(AtEndException ae) {   //at end
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	    // At end of file, the status is forced to "10" so that PARSE_FILE_INFO's loop stops.
	    Factory.cp(EOF_STATUS.getMemory(), SEQ_STATUS.getMemory(), SEQ_STATUS.getOffset(), 2);
	} catch(CobolIOException ce) {
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	    if (!CobolIOException.isErrorsOk(true)) {
		throw new CobolIOException(ce);
	    } 
	} 
	return 0;
    }

    private int READ_SEQ_FILE_EXIT() throws GotoException {
        return 0;
    }

    private int CHECK_RECORD() throws GotoException {

	STR_POINTER.setZero();

	// Tallies occurrences of MAX_REC_LEN_TEXT in the line into STR_POINTER; a positive tally marks
	// the line that holds the record length.
	REC_AREA.inspect(new NumericVar[]{STR_POINTER}, new int[]{1}, new CobolVar[]{MAX_REC_LEN_TEXT}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
	if (STR_POINTER.theValue.lnUnscValue > ZERO_NUM.theValue.lnUnscValue) {
	    GET_RECORD_LEN();
	    GET_RECORD_LEN_EXIT();

	    // GET_RECORD_LEN leaves STR_POINTER just after the colon and STRLEN as the character
	    // count, so this repeats its move into MAX_REC_SIZE.
	    REC_AREA.sub(STR_POINTER.theValue.intValue(),STRLEN.theValue.intValue()).moveTo(MAX_REC_SIZE);
	} 

	STR_POINTER.setZero();

	// When the line contains the key table header, NUM restarts at 1 and NUM_KEYS at 0.
	// GET_RECORD_KEY then reads every following line until end of file, so the key table is
	// consumed here rather than by PARSE_FILE_INFO's loop.
	REC_AREA.inspect(new NumericVar[]{STR_POINTER}, new int[]{1}, new CobolVar[]{KEY_HEADER}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
	if (STR_POINTER.theValue.lnUnscValue > ZERO_NUM.theValue.lnUnscValue) {
	    NUM.set(1L);
	    NUM_KEYS.setZero();

	    while (Factory.cmp(SEQ_STATUS.getMemory(), 0, EOF_STATUS.getMemory(), 0, 2) != 0) {
		GET_RECORD_KEY();
		GET_RECORD_KEY_EXIT();
	    }
	}

	return 0;
    }

    private int CHECK_RECORD_EXIT() throws GotoException {
        return 0;
    }

    private int GET_RECORD_LEN() throws GotoException {
            //-----------------------
            //    Get Record Length
            //-----------------------
	STR_POINTER.set(1L);
	// The UNSTRING up to the first colon leaves STR_POINTER on the character after that colon; the
	// text it stores in WK_AREA is not used afterwards.
	REC_LSEQ.unstring(new CobolVar[]{COLON}, new boolean[]{false}, new CobolVar[]{WK_AREA}, new CobolVar[]{null}, new NumericVar[]{null}, STR_POINTER, null);
	REC_AREA.inspect(BLANK, NULL_BYTES);
	REC_AREA.inspect(new NumericVar[]{RECLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_BYTES}, new CobolVar[]{null}, new boolean[]{false});

	// STRLEN = RECLEN - STR_POINTER + 1 is the count of characters from the pointer through
	// RECLEN, e.g. RECLEN 30 and pointer 24 give 7. When this set returns true, STRLEN is zeroed,
	// two messages are shown, and the run stops.
	if (STRLEN.set(RECLEN.num().subtract(STR_POINTER.num()), false, true)) {
	    STRLEN.setZero();
	    ScrFactory.getGUIEnviroment().display("" + MSG_ERR_COMPUTING);
	    ScrFactory.getGUIEnviroment().display("" + MSG_PROGRAM_ENDING);
	    finalize();

	    throw new StopRunException(RETURN_CODE.toint());
	} else {
	    STRLEN.addToMe(1L);
	} 

	// The chained move copies the same substring into MAX_REC_SIZE and then into MIN_REC_SIZE, so
	// both lengths are equal in the session record.
	REC_AREA.sub(STR_POINTER.theValue.intValue(),STRLEN.theValue.intValue()).moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);
	return 0;
    }

    private int GET_RECORD_LEN_EXIT() throws GotoException {
        return 0;
    }

    private int GET_RECORD_KEY() throws GotoException {
	REC_AREA.defaultInitialize();
	WK_AREA.defaultInitialize();

	try {
	    LSEQ_FILE.readNext(1, REC_AREA);
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	    //     check to see if we are at the end of the key data
	    if (REC_AREA.sub(2,1).compareTo(LIT_N_LOWER) != 0) {
		CHECK_SPLIT_KEY();
		CHECK_SPLIT_KEY_EXIT();

		// For a new key, traced from NUM 1: the count goes at 1-2, a comma at 3, the flag at 4, a
		// comma at 5, the size at 6-8, a comma at 9, the offset at 10-19 and a comma at 20. NUM
		// ends at 21, e.g. "01,0,010,0000000000,". SEGNUM_POINTER keeps the position of the count.
		if (KEY_TYPE.compareTo(LIT_R) == 0) {
		    for(int attempt = 0; attempt < 1; attempt++){
			NUM_SEGS.set(1L);
			NUM_KEYS.addToMe(1L);
			NUM.moveTo(SEGNUM_POINTER);
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),2));
			NUM.addToMe(2L);
			COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			NUM.addToMe(1L);

			// Column 45 holds the duplicate flag: Y writes 1 and N writes 0, each followed by a
			// comma. Any other character writes neither, and NUM stays where it was.
			if (REC_AREA.sub(45,1).compareTo(LIT_Y) == 0) {
			    ONE_NUM.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			    NUM.addToMe(1L);
			    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			    NUM.addToMe(1L);
			} else if (REC_AREA.sub(45,1).compareTo(LIT_N) == 0) {
			    KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1).setZero();
			    NUM.addToMe(1L);
			    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			    NUM.addToMe(1L);
			} 

			SET_KEY_SIZE();
			SET_KEY_SIZE_EXIT();

			SET_KEY_OFFSET();
			SET_KEY_OFFSET_EXIT();
		    } 
		}

	    } else {
		// Stepping NUM back and blanking that byte removes the comma left after the last offset
		// before the session record is written.
		NUM.subFromMe(1L);
		KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1).setSpace();

		WRITE_SESSION_FILE();
		WRITE_SESSION_FILE_EXIT();
	    } 

	} catch(AtEndException e) {   //at end
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	    // End of file inside the key table also forces "10", which ends both CHECK_RECORD's loop
	    // and PARSE_FILE_INFO's loop.
	    Factory.cp(EOF_STATUS.getMemory(), SEQ_STATUS.getMemory(), SEQ_STATUS.getOffset(), 2);
	} catch(CobolIOException ce) {
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	    if (!CobolIOException.isErrorsOk(true)) {
		throw new CobolIOException(ce);
	    } 
	} 
	return 0;
    }

    private int GET_RECORD_KEY_EXIT() throws GotoException {
        return 0;
    }

    private int CHECK_SPLIT_KEY() throws GotoException {
	//---------------------------------------------------------------
	//      Check to see if we have a split key.
	//     a key line with a blank key number and a start offset
	//     is a further segment of the previous key.
	//---------------------------------------------------------------
	LIT_R.moveTo(KEY_TYPE);
	// A line with spaces in columns 11-13 and anything above spaces in columns 16-25 is a further
	// segment. KEY_TYPE becomes 'S', NUM_SEGS grows, and the new count overwrites the two digits
	// at SEGNUM_POINTER, so 01 becomes 02.
	if (REC_AREA.sub(11,3).compareTo(THREE_SPACES) == 0 && REC_AREA.sub(16,10).compareTo(SPACE) > 0) {
	    LIT_S.moveTo(KEY_TYPE);
	    NUM_SEGS.addToMe(1L);
	    NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(SEGNUM_POINTER.theValue.intValue(),2));
	} 

	// A segment appends only its size and offset to the current key, 15 characters with their
	// commas. A new key gets these from GET_RECORD_KEY instead, after its flag.
	if (KEY_TYPE.compareTo(LIT_S) == 0) {
	    //-----------------------------------------------------------------------
	    //      add the segment size and offset
	    //-----------------------------------------------------------------------
	    SET_KEY_SIZE();
	    SET_KEY_SIZE_EXIT();
	    SET_KEY_OFFSET();
	    SET_KEY_OFFSET_EXIT();
	} 

	return 0;
    }

    private int CHECK_SPLIT_KEY_EXIT() throws GotoException {
        return 0;
    }

    private int SET_KEY_SIZE() throws GotoException {

	WK_KEY_SIZE.setZero();
	// Columns 34-36 hold the key length. It is written as 3 digits and a comma, which advances NUM
	// by 4; a length of 10 becomes "010,".
	REC_AREA.sub(34,3).moveTo(WK_KEY_SIZE);
	WK_KEY_SIZE.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),3));
	NUM.addToMe(3L);
	COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
	NUM.addToMe(1L);
	return 0;
    }

    private int SET_KEY_SIZE_EXIT() throws GotoException {
        return 0;
    }

    private int SET_KEY_OFFSET() throws GotoException {

	WK_KEY_OFFSET.setZero();
	REC_AREA.sub(16,10).moveTo(WK_KEY_OFFSET);
	// offsets in the rebuild output start at 1
	if (WK_KEY_OFFSET.theValue.lnUnscValue > ZERO_NUM.theValue.lnUnscValue) {
	    // Offsets of 1 or more are made zero-based, so 1 becomes 0 and 11 becomes 10; zero stays
	    // zero.
	    WK_KEY_OFFSET.subFromMe(1L);
	} 

	// Written as 10 digits and a comma, which advances NUM by 11.
	WK_KEY_OFFSET.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),10));
	NUM.addToMe(10L);
	COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
	NUM.addToMe(1L);
	return 0;
    }

    private int SET_KEY_OFFSET_EXIT() throws GotoException {
        return 0;
    }

    private int CLOSE_SEQ_FILE() throws GotoException {
	try {
	    // The close status goes to the shared SEQ_STATUS; a failure is rethrown only when
	    // isErrorsOk(true) is false.
	    LSEQ_FILE.close();
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	} catch(CobolIOException ce) {
	    SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
	    if (!CobolIOException.isErrorsOk(true)) {
		throw new CobolIOException(ce);
	    } 
	} 
	return 0;
    }

    private int CLOSE_SEQ_FILE_EXIT() throws GotoException {
        return 0;
    }

    private int CLOSE_SESSION_FILE() throws GotoException {
	try {
	    // Same handling as CLOSE_SEQ_FILE, applied to the session file.
	    JISAM_SESSION_FILE.close();
	    SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
	} catch(CobolIOException ce) {
	    SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
	    if (!CobolIOException.isErrorsOk(true)) {
		throw new CobolIOException(ce);
	    } 
	} 
	return 0;
    }

    private int CLOSE_SESSION_FILE_EXIT() throws GotoException {
        return 0;
    }


    public int velteraRequired(){return 780;}
    public int velteraVersion(){return 780;}
    //-- Pgm Constants --
    static final PicX DASH=Factory.getStrLiteral("-");
    static final PicX ZERO_STR=Factory.getStrLiteral("0");
    static final PicX TMP_EXT=Factory.getStrLiteral(".tmp");
    static final PicX WINDOWS=Factory.getStrLiteral("WINDOWS");
    /**
     * The column header of the key table in the REBUILD report; a line containing it starts key
     * parsing.
     */
    static final PicX KEY_HEADER=Factory.getStrLiteral("Key       Start     Length     Dupl");
    static final PicX COMMA_SPACE=Factory.getStrLiteral(", ");
    static final PicX ENV_STRIP_KEY=Factory.getStrLiteral("file.strip_trailing_spaces");
    static final PicX MSG_OP_FAILED=Factory.getStrLiteral("Operation failed. Exiting...");
    static final PicX ENV_SYSTEM_EXEC=Factory.getStrLiteral("system.exec");
    static final PicX WIN_8=Factory.getStrLiteral("Windows 8");
    /**
     * The text that marks the record length line of the report.
     */
    static final PicX MAX_REC_LEN_TEXT=Factory.getStrLiteral("Maximum Record Length");
    static final PicX MODE_R_F=Factory.getStrLiteral("r:f");
    static final PicX OPT_IND_SEQ=Factory.getStrLiteral("o:ind,seq ");
    static final PicX WIN_SE=Factory.getStrLiteral("Windows Se");
    static final PicX SEQ_EXT=Factory.getStrLiteral(".seq");
    static final PicX LIT_N=Factory.getStrLiteral("N");
    /**
     * The end-of-file status. It is compared with SEQ_STATUS and forced into it when a read hits
     * the end.
     */
    static final PicX EOF_STATUS=Factory.getStrLiteral("10");
    static final PicX SPACE=Factory.getStrLiteral(" ");
    static final PicX WIN_8_DOT=Factory.getStrLiteral("Windows 8.");
    static final PicX THREE_SPACES=Factory.getStrLiteral("   ");
    static final PicX REDIRECT_ERR=Factory.getStrLiteral(" 2> ");
    static final PicX MSG_GET_INFO=Factory.getStrLiteral("getting file information...");
    static final PicX WIN_20=Factory.getStrLiteral("Windows 20");
    static final PicX COMMA=Factory.getStrLiteral(",");
    static final PicX SLASH=Factory.getStrLiteral("/");
    static final PicX MSG_CHECK=Factory.getStrLiteral("check ");
    static final PicX LIT_C=Factory.getStrLiteral("c");
    static final PicX CMD_REBUILD=Factory.getStrLiteral("rebuild ");
    static final PicX WIN_7=Factory.getStrLiteral("Windows 7");
    static final PicX COLON_SPACE=Factory.getStrLiteral(": ");
    static final PicX SEMICOLON=Factory.getStrLiteral(";");
    static final NumericVar ONE_NUM=Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar ZERO_NUM=Factory.getNumLiteral(0L,1,0,false);
    static final PicX WIN_XP=Factory.getStrLiteral("Windows XP");
    static final PicX MSG_PROGRAM_ENDING=Factory.getStrLiteral("program ending");
    static final PicX MSG_ERR_COMPUTING=Factory.getStrLiteral("error computing record length while reading rebuild output file...");
    static final PicX REDIRECT_1_2=Factory.getStrLiteral(" 1>&2");
    static final PicX WIN_VI=Factory.getStrLiteral("Windows Vi");
    static final PicX QUOTE=Factory.getStrLiteral(new byte[]{34});
    static final PicX LIT_S=Factory.getStrLiteral("S");
    static final PicX BLANK=Factory.getStrLiteral(" ");
    /**
     * Fills with zero bytes. Spaces are replaced by it so that lengths can be tallied up to the
     * first one.
     */
    static final LiteralAll NULL_BYTES=Factory.getAllLiteral(new byte[]{0});
    static final PicX LIT_Y=Factory.getStrLiteral("Y");
    static final PicX BACKSLASH=Factory.getStrLiteral("\\");
    static final PicX MSG_ERROR_ON=Factory.getStrLiteral("error on ");
    static final PicX ONE_STR=Factory.getStrLiteral("1");
    static final PicX MSG_TMP_DETAILS=Factory.getStrLiteral(".tmp, if available, for more details");
    static final PicX COLON=Factory.getStrLiteral(":");
    static final PicX SESSION_EXT=Factory.getStrLiteral(".session");
    static final PicX LIT_N_LOWER=Factory.getStrLiteral("n");
    static final PicX ENV_ERRORS_OK=Factory.getStrLiteral("errors_ok");
    /**
     * A two-digit zero whose bytes are compared with SEQ_STATUS as the success status 00.
     */
    static final NumericVar ZERO_STATUS=Factory.getNumLiteral(0L,2,0,false);
    static final PicX MSG_MAKE_SURE=Factory.getStrLiteral("make sure that Micro Focus REBUILD utility is available in your PATH");
    static final PicX MSG_FLATTENING=Factory.getStrLiteral("flattening Micro Focus data to binary sequential...");
    static final PicX WIN_95=Factory.getStrLiteral("Windows 95");
    static final PicX WIN_98=Factory.getStrLiteral("Windows 98");
    static final PicX WIN_ME=Factory.getStrLiteral("Windows Me");
    static final PicX LIT_R=Factory.getStrLiteral("R");

}
