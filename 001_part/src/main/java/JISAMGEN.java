/*
 * Creates indexed files through the runtime routine I$IO, choosing one of two paths in MAIN. When
 * no session filename arrives as the first argument, the user is asked for a file name, a record
 * size and a key layout; otherwise each line of that line-sequential session file is replayed to
 * create one file. The interactive path fills LOGICAL_INFO, PHYSICAL_INFO and KEYS_DESCRIPTION,
 * using NUM as a shared write cursor, then calls I$IO and can append those values as one session
 * line. Sections are entered through perform, but MAIN throws GobackException, which ends the run
 * inside call.
 */
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;

/**
 * Implements VelteraCall so the runtime can enter the program through call. main drives that same
 * entry point for a command-line run.
 */
public class JISAMGEN implements VelteraClass, com.veltera.rts.VelteraCall {

	private byte[] RETURN_CODE_MEM;
	private com.veltera.types.NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private com.veltera.types.PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * Record buffer for the session file. Its 32767 bytes match the record length given to
	 * getFileLineSeq8bit and the MAX_LSEQ_RECORD constant that READ_SEQ_FILE uses to size the key
	 * text.
	 */
	byte[] LSEQ_FILE_MEM = com.veltera.rts.Factory.getMem(32767);
	private com.veltera.types.PicX LSEQ;
	private com.veltera.types.PicX REC_LSEQ;
	/**
	 * A second 32767-byte record buffer, bound to TRANSSEQ_FILE through TRANS_SEQ.
	 */
	byte[] TRANSSEQ_FILE_MEM = com.veltera.rts.Factory.getMem(32767);
	private com.veltera.types.PicX TRANSSEQ;
	private com.veltera.types.PicX TRANS_SEQ;
	private byte[] IO_FUNCTION_MEM;
	private com.veltera.types.NumericVar IO_FUNCTION;
	private byte[] F_ERRNO_MEM;
	/**
	 * Two-byte signed binary error number. The constructor places it in shared memory under the
	 * name F_ERRNO, and it is printed whenever an I$IO create returns zero.
	 */
	private com.veltera.types.NumericVar F_ERRNO;
	private byte[] OPEN_MODE_MEM;
	private com.veltera.types.NumericVar OPEN_MODE;
	private byte[] LOGICAL_INFO_MEM;
	/**
	 * The 26-byte group passed to I$IO. It holds a 10-digit maximum size, a comma, a 10-digit
	 * minimum size, a comma and a 3-digit key count, followed by one end byte that starts as a
	 * low-value.
	 */
	private com.veltera.types.PicX LOGICAL_INFO;
	private com.veltera.types.NumericVar MAX_REC_SIZE;
	private com.veltera.types.PicX L_COMMA_1;
	private com.veltera.types.NumericVar MIN_REC_SIZE;
	private com.veltera.types.PicX L_COMMA_2;
	private com.veltera.types.NumericVar NUM_KEYS;
	private com.veltera.types.PicX L_END;
	private byte[] PHYSICAL_INFO_MEM;
	/**
	 * The 25-byte group passed to I$IO. It holds the digits 2, 7, 7, 3 and 1 wide, each followed
	 * by a comma except the last, and then an end byte. GET_OUTPUT_PARMS zeroes every numeric
	 * part, so interactive runs always pass zeros here.
	 */
	private com.veltera.types.PicX PHYSICAL_INFO;
	private com.veltera.types.NumericVar BLOCK_MULTIPLE;
	private com.veltera.types.PicX P_COMMA_1;
	private com.veltera.types.NumericVar PRE_ALLOCATION_AMOUNT;
	private com.veltera.types.PicX P_COMMA_2;
	private com.veltera.types.NumericVar EXTENSION_AMOUNT;
	private com.veltera.types.PicX P_COMMA_3;
	private com.veltera.types.NumericVar COMPRESSION_FACTOR;
	private com.veltera.types.PicX P_COMMA_4;
	private com.veltera.types.NumericVar ENCRYPTED_FLAG;
	private com.veltera.types.PicX P_END;
	private byte[] KEY_INFO_MEM;
	/**
	 * A 245-byte group: a 244-byte KEY_DATA area and then a low-value end byte. KEY_DATA holds the
	 * segment count, a comma, the duplicates flag and sixteen 15-byte segment entries (4 + 16 × 15
	 * = 244). Its fields serve as accept targets, while the key text actually sent to I$IO is
	 * built in KEYS_DESCRIPTION.
	 */
	private com.veltera.types.PicX KEY_INFO;
	private com.veltera.types.PicX KEY_DATA;
	private com.veltera.types.NumericVar NUM_SEGS;
	private com.veltera.types.PicX K_COMMA_1;
	private com.veltera.types.NumericVar DUPS_ALLOWED;
	private com.veltera.types.PicX SEG_INFO;
	private com.veltera.types.PicX K_COMMA_2;
	private com.veltera.types.NumericVar KEY_SIZE;
	private com.veltera.types.PicX K_COMMA_3;
	private com.veltera.types.NumericVar KEY_OFFSET;
	private com.veltera.types.PicX K_END;
	private byte[] SYSTEM_INFORMATION_MEM;
	private com.veltera.types.PicX SYSTEM_INFORMATION;
	private com.veltera.types.PicX OPERATING_SYSTEM;
	private byte[] SEQ_STATUS_MEM;
	/**
	 * Two-character status copied from LSEQ_FILE after every open, read, write and close.
	 * READ_SEQ_FILE forces it to "10" at end of file, which is what stops the read loop in
	 * PROCESS_SESSION_FILENAME.
	 */
	private com.veltera.types.PicX SEQ_STATUS;
	private byte[] SESSION_FILENAME_MEM;
	private com.veltera.types.PicX SESSION_FILENAME;
	private byte[] SESSION_DIRECTORY_MEM;
	private com.veltera.types.PicX SESSION_DIRECTORY;
	private byte[] STR_POINTER_MEM;
	/**
	 * 1-based scan position for the second UNSTRING in READ_SEQ_FILE. It starts at 1 and ends just
	 * past the semicolon, where the key text begins.
	 */
	private com.veltera.types.NumericVar STR_POINTER;
	private byte[] JISAM_FILENAME_MEM;
	private com.veltera.types.PicX JISAM_FILENAME;
	private byte[] NAMELEN_MEM;
	/**
	 * Count of characters before the first low-value of a name after INSPECT has turned its spaces
	 * into low-values. It is used as sub(1, NAMELEN) in messages and when a directory is prefixed
	 * to a name.
	 */
	private com.veltera.types.NumericVar NAMELEN;
	private byte[] PATHLEN_MEM;
	private com.veltera.types.NumericVar PATHLEN;
	private byte[] RESPONSE_MEM;
	/**
	 * First character of the reply to "Generate another file?". USER_PROMPTS and CHECK_EXISTING
	 * both test it, so a value from one pass carries into the next.
	 */
	private com.veltera.types.PicX RESPONSE;
	private byte[] SESSION_RESPONSE_MEM;
	/**
	 * Reply to "Save this session". A 'y' here later makes OPEN_OUTPUT_JISAM write the session
	 * line.
	 */
	private com.veltera.types.PicX SESSION_RESPONSE;
	private byte[] KEY_INDX_MEM;
	private com.veltera.types.NumericVar KEY_INDX;
	private byte[] SEG_INDX_MEM;
	private com.veltera.types.NumericVar SEG_INDX;
	private byte[] NUM_MEM;
	/**
	 * 1-based write cursor into KEYS_DESCRIPTION. It is reset to 1 for the primary key and
	 * advanced by the width of each piece written.
	 */
	private com.veltera.types.NumericVar NUM;
	private byte[] TRANSTABLE_FILENAME_MEM;
	private com.veltera.types.PicX TRANSTABLE_FILENAME;
	private byte[] KEYS_DESCRIPTION_MEM;
	/**
	 * Key layout text passed to I$IO and stored after the semicolon of a session line. Each key is
	 * a 2-digit segment count, a comma, a 1-digit duplicates flag and a comma. Each segment then
	 * adds a 3-digit size, a comma, a 10-digit offset and a comma.
	 */
	private com.veltera.types.PicX KEYS_DESCRIPTION;
	private byte[] WK_KEYS_DESCRIPTION_MEM;
	private com.veltera.types.PicX WK_KEYS_DESCRIPTION;
	private byte[] ALT_NUM_MEM;
	private com.veltera.types.NumericVar ALT_NUM;
	private byte[] RECLEN_MEM;
	private com.veltera.types.NumericVar RECLEN;
	private byte[] PROMPT_STATUS_MEM;
	/**
	 * One-byte loop flag. Each prompt loop sets it to 0 and repeats until a valid entry, or a
	 * completed open, sets it to 1.
	 */
	private com.veltera.types.NumericVar PROMPT_STATUS;
	private byte[] CHAR_DUPS_MEM;
	private com.veltera.types.PicX CHAR_DUPS;
	private byte[] PATH_TYPE_MEM;
	/**
	 * One-character path separator chosen in MAIN. READ_SEQ_FILE places it between the session
	 * directory and the file name.
	 */
	private com.veltera.types.PicX PATH_TYPE;
	com.veltera.io.CobolFile LSEQ_FILE;
	com.veltera.io.CobolFile TRANSSEQ_FILE;
	String[] gArgs;

	public static final String[] $comp_flags$ = { "JISAMGEN", "-jj",
			"-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy",
			"-st" };

	static {
		// A NoSuchMethodError from checkCompileFlags is swallowed, so a runtime that lacks that
		// method still loads the class.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
		}
	}

	static final com.veltera.types.PicX MSG_NUM_SEGS = com.veltera.rts.Factory
			.getStrLiteral("Enter number of segments (1-16):");
	static final com.veltera.types.PicX MSG_SEG_SIZE = com.veltera.rts.Factory
			.getStrLiteral("Enter segment size: ");
	static final com.veltera.types.PicX PROP_EXTEND_CREATES = com.veltera.rts.Factory
			.getStrLiteral("file.extend_creates");
	static final com.veltera.types.PicX STR_ZERO = com.veltera.rts.Factory
			.getStrLiteral("0");
	static final com.veltera.types.PicX OS_WINDOWS = com.veltera.rts.Factory
			.getStrLiteral("WINDOWS");
	static final com.veltera.types.PicX PROP_STRIP_TRAILING = com.veltera.rts.Factory
			.getStrLiteral("file.strip_trailing_spaces");
	static final com.veltera.types.PicX MSG_FILE_EXISTS = com.veltera.rts.Factory
			.getStrLiteral(": File already exists");
	static final com.veltera.types.PicX MSG_SEG_OFFSET = com.veltera.rts.Factory
			.getStrLiteral("Enter segment offset:[0] ");
	static final com.veltera.types.PicX STR_JISAM = com.veltera.rts.Factory
			.getStrLiteral("jisam");
	/**
	 * Each Windows name is at most ten characters, the width of OPERATING_SYSTEM, so longer names
	 * appear cut, as in "Windows Vi" and "Windows Se". MAIN compares the field against every one
	 * of them.
	 */
	static final com.veltera.types.PicX OS_WINDOWS_8 = com.veltera.rts.Factory
			.getStrLiteral("Windows 8");
	static final com.veltera.types.PicX MSG_CHECK_ISFILESYS = com.veltera.rts.Factory
			.getStrLiteral("check file 'isfilesys.def' for definition");
	static final com.veltera.types.PicX STR_Y = com.veltera.rts.Factory
			.getStrLiteral("y");
	static final com.veltera.types.PicX OS_WINDOWS_SE = com.veltera.rts.Factory
			.getStrLiteral("Windows Se");
	static final com.veltera.types.PicX SEP_DASHES = com.veltera.rts.Factory
			.getStrLiteral(" -- ");
	static final com.veltera.types.PicX STR_N_UPPER = com.veltera.rts.Factory
			.getStrLiteral("N");
	static final com.veltera.types.PicX MSG_PROVIDE_NUMBER = com.veltera.rts.Factory
			.getStrLiteral("Please provide a number: ");
	/**
	 * The end-of-file status. READ_SEQ_FILE copies it into SEQ_STATUS on AtEndException, and
	 * PROCESS_SESSION_FILENAME keeps reading until it appears.
	 */
	static final com.veltera.types.PicX STR_TEN = com.veltera.rts.Factory
			.getStrLiteral("10");
	static final com.veltera.types.PicX STR_SPACE = com.veltera.rts.Factory
			.getStrLiteral(" ");
	static final com.veltera.types.PicX MSG_NUM_KEYS = com.veltera.rts.Factory
			.getStrLiteral("Enter the # of keys [1]:");
	static final com.veltera.types.PicX MSG_SESSION_FILENAME = com.veltera.rts.Factory
			.getStrLiteral("Enter session filename: ");
	static final com.veltera.types.PicX MSG_PRIMARY_KEY = com.veltera.rts.Factory
			.getStrLiteral("-- Primary key -- ");
	static final com.veltera.types.PicX OS_WINDOWS_8_DOT = com.veltera.rts.Factory
			.getStrLiteral("Windows 8.");
	static final com.veltera.types.PicX OS_WINDOWS_20 = com.veltera.rts.Factory
			.getStrLiteral("Windows 20");
	static final com.veltera.types.PicX COMMA = com.veltera.rts.Factory
			.getStrLiteral(",");
	static final com.veltera.types.PicX MSG_JISAM_FILE = com.veltera.rts.Factory
			.getStrLiteral("JISAM file ");
	static final com.veltera.types.PicX SLASH = com.veltera.rts.Factory
			.getStrLiteral("/");
	static final com.veltera.types.PicX MSG_DUPS_ALLOWED = com.veltera.rts.Factory
			.getStrLiteral("Duplicates allowed [N]?");
	static final com.veltera.types.PicX OS_WINDOWS_7 = com.veltera.rts.Factory
			.getStrLiteral("Windows 7");
	static final com.veltera.types.PicX COLON_SPACE = com.veltera.rts.Factory
			.getStrLiteral(": ");
	static final com.veltera.types.PicX MSG_NUMBER_LIMIT = com.veltera.rts.Factory
			.getStrLiteral("Please provide a number <= 16: ");
	/**
	 * Upper bound for the segment-count prompt in GET_KEYS_INFO, equal to the sixteen SEG_INFO
	 * occurrences.
	 */
	static final com.veltera.types.NumericVar MAX_SEGMENTS = com.veltera.rts.Factory
			.getNumLiteral(16L, 2, 0, false);
	static final com.veltera.types.PicX SEMICOLON = com.veltera.rts.Factory
			.getStrLiteral(";");
	static final com.veltera.types.NumericVar THREE = com.veltera.rts.Factory
			.getNumLiteral(3L, 1, 0, false);
	static final com.veltera.types.NumericVar ONE = com.veltera.rts.Factory
			.getNumLiteral(1L, 1, 0, false);
	static final com.veltera.types.NumericVar ZERO = com.veltera.rts.Factory
			.getNumLiteral(0L, 1, 0, false);
	static final com.veltera.types.PicX MSG_ERRNO_PREFIX = com.veltera.rts.Factory
			.getStrLiteral("error from i$io 'f-errno' = ");
	static final com.veltera.types.PicX OS_WINDOWS_XP = com.veltera.rts.Factory
			.getStrLiteral("Windows XP");
	static final com.veltera.types.PicX MSG_GENERATE_ANOTHER = com.veltera.rts.Factory
			.getStrLiteral("Generate another file?");
	static final com.veltera.types.PicX OS_WINDOWS_VISTA = com.veltera.rts.Factory
			.getStrLiteral("Windows Vi");
	static final com.veltera.types.PicX PROP_FILE_INDEX = com.veltera.rts.Factory
			.getStrLiteral("file.index");
	static final com.veltera.types.PicX SPACE = com.veltera.rts.Factory
			.getStrLiteral(" ");
	/**
	 * A repeated zero byte. It marks the end of names and of the three info groups, acts as the
	 * STRING delimiter, and replaces spaces in every INSPECT.
	 */
	static final com.veltera.types.LiteralAll LOW_VALUES = com.veltera.rts.Factory
			.getAllLiteral(new byte[] { 0 });
	static final com.veltera.types.PicX MSG_RESPOND_YN = com.veltera.rts.Factory
			.getStrLiteral("Please respond with 'Y' or 'N': ");
	static final com.veltera.types.PicX BACKSLASH = com.veltera.rts.Factory
			.getStrLiteral("\\");
	static final com.veltera.types.PicX MSG_ERROR_ON = com.veltera.rts.Factory
			.getStrLiteral("error on ");
	static final com.veltera.types.PicX MSG_CREATED = com.veltera.rts.Factory
			.getStrLiteral(" created. ");
	static final com.veltera.types.PicX STR_ONE = com.veltera.rts.Factory
			.getStrLiteral("1");
	static final com.veltera.types.PicX MSG_JISAM_FILENAME = com.veltera.rts.Factory
			.getStrLiteral("Enter JISAM filename:");
	static final com.veltera.types.PicX STR_N = com.veltera.rts.Factory
			.getStrLiteral("n");
	/**
	 * The first two bytes of its memory are compared with SEQ_STATUS as the status an open of the
	 * session file must leave.
	 */
	static final com.veltera.types.NumericVar ZERO_TWO_DIGITS = com.veltera.rts.Factory
			.getNumLiteral(0L, 2, 0, false);
	static final com.veltera.types.PicX PROP_ERRORS_OK = com.veltera.rts.Factory
			.getStrLiteral("errors_ok");
	static final com.veltera.types.PicX MSG_ERROR_IN_FILENAME = com.veltera.rts.Factory
			.getStrLiteral("error in filename");
	static final com.veltera.types.PicX MSG_MAX_REC_SIZE = com.veltera.rts.Factory
			.getStrLiteral("Enter the maximum record size:");
	static final com.veltera.types.PicX OS_WINDOWS_95 = com.veltera.rts.Factory
			.getStrLiteral("Windows 95");
	static final com.veltera.types.PicX OS_WINDOWS_98 = com.veltera.rts.Factory
			.getStrLiteral("Windows 98");
	static final com.veltera.types.PicX OS_WINDOWS_ME = com.veltera.rts.Factory
			.getStrLiteral("Windows Me");
	static final com.veltera.types.PicX MSG_SAVE_SESSION = com.veltera.rts.Factory
			.getStrLiteral("Save this session [Y]?");
	static final com.veltera.types.PicX MSG_ERROR_IN_FILENAME_SP = com.veltera.rts.Factory
			.getStrLiteral("error in filename ");
	static final com.veltera.types.PicX MSG_ALT_KEY = com.veltera.rts.Factory
			.getStrLiteral("-- Alternate key ");
	/**
	 * Record length of LSEQ_FILE. READ_SEQ_FILE subtracts STR_POINTER from it to get how many
	 * bytes to copy after the semicolon.
	 */
	static final com.veltera.types.NumericVar MAX_LSEQ_RECORD = com.veltera.rts.Factory
			.getNumLiteral(32767L, 5, 0, false);

	/**
	 * Stores the arguments both on this instance and on the shared Factory, and always returns
	 * true.
	 */
	public boolean _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return true;
	}

	/**
	 * Runs the program as a standalone process. argv is handed to call unchanged, so the first
	 * argument becomes the session filename and the second the session directory.
	 */
	public static void main(String argv[]) {
		int exitCode = 0;
		Object argv2[] = argv;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		com.veltera.rts.VelteraCall call = new JISAMGEN();
		((JISAMGEN) call)._setCommandLineArgs(argv);
		com.veltera.logger.Logger oLogger = com.veltera.logger.LoggerFactory
				.get(2);
		// The loop repeats only when a NewRunUnitException names another program: the active call
		// is popped and that call and its arguments replace the current ones. Every other outcome
		// breaks out with an exit code. That is the value call returns, the StopRunException code,
		// or 255 after an error box for any other exception.
		while (true) {
			try {
				call = Factory.activeCallsPush(call, argv);
				if (oLogger != null)
					oLogger.info("ENTER PROGRAM 'JISAMGEN' {");
				exitCode = ((com.veltera.types.CobolVar) call.call(argv2))
						.toint();
				break;
			} catch (com.veltera.rts.NewRunUnitException exception) {
				Factory.activeCallsPop();
				call = exception.call;
				argv2 = exception.argv;
			} catch (StopRunException stoprunexception) {
				exitCode = stoprunexception.getExitCode();
				break;
			} catch (java.lang.Exception exception) {
				com.veltera.rts.ErrorBox.show(exception);
				exitCode = 255;
				break;
			} finally {
				// Runs for every attempt, including a run unit that was replaced, so each ENTER
				// line gets a matching EXIT line.
				if (oLogger != null)
					oLogger.info("EXIT PROGRAM 'JISAMGEN' }");
			}
		}
		// The runtime is stopped with the same code that is then passed to System.exit.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int velteraVersion() {
		return 0x30c;
	}

	public int velteraRequired() {
		return 0x30c;
	}

	/**
	 * Finalizes both file streams. CHECK_SEQ_FILE and OPEN_SEQ_FILE call it directly just before
	 * throwing StopRunException.
	 */
	public void finalize() {
		((com.veltera.io.DataStream) LSEQ_FILE).finalize();
		((com.veltera.io.DataStream) TRANSSEQ_FILE).finalize();
	}

	/**
	 * Calls getMemory on each working-storage item. The file records, RETURN_CODE and
	 * TRANSACTION_STATUS are left out.
	 */
	public void syncMemory() {
		IO_FUNCTION.getMemory();
		F_ERRNO.getMemory();
		OPEN_MODE.getMemory();
		LOGICAL_INFO.getMemory();
		PHYSICAL_INFO.getMemory();
		KEY_INFO.getMemory();
		SYSTEM_INFORMATION.getMemory();
		SEQ_STATUS.getMemory();
		SESSION_FILENAME.getMemory();
		SESSION_DIRECTORY.getMemory();
		STR_POINTER.getMemory();
		JISAM_FILENAME.getMemory();
		NAMELEN.getMemory();
		PATHLEN.getMemory();
		RESPONSE.getMemory();
		SESSION_RESPONSE.getMemory();
		KEY_INDX.getMemory();
		SEG_INDX.getMemory();
		NUM.getMemory();
		TRANSTABLE_FILENAME.getMemory();
		KEYS_DESCRIPTION.getMemory();
		WK_KEYS_DESCRIPTION.getMemory();
		ALT_NUM.getMemory();
		RECLEN.getMemory();
		PROMPT_STATUS.getMemory();
		CHAR_DUPS.getMemory();
		PATH_TYPE.getMemory();
	}

	/**
	 * A null or empty argv sets nothing. One argument sets only SESSION_FILENAME. Two or more
	 * enter the default case, set SESSION_DIRECTORY from argv[1] and fall into case 1, which sets
	 * SESSION_FILENAME from argv[0]. A CobolVar argument is passed to the CobolVar overload of
	 * set, and anything else to the Object one.
	 */
	public Object call(final Object[] argv) {
		com.veltera.rts.Version.checkVersion(this);
		if (argv != null) {
			switch (argv.length) {
			case 0:
				break;
			default:
				if (argv[1] instanceof com.veltera.types.CobolVar) {
					SESSION_DIRECTORY.set((com.veltera.types.CobolVar) argv[1]);
				} else {
					SESSION_DIRECTORY.set(argv[1]);
				}
			case 1:
				if (argv[0] instanceof com.veltera.types.CobolVar) {
					SESSION_FILENAME.set((com.veltera.types.CobolVar) argv[0]);
				} else {
					SESSION_FILENAME.set(argv[0]);
				}
				break;
			}
		}
		try {
			// MAIN always throws GobackException, so this range never runs past section 1.
			perform(1, 29);
		} catch (com.veltera.rts.GobackException goe) {
			// The return value carried by the GobackException wins when present. Otherwise
			// RETURN_CODE is returned, and main turns that value into the exit code.
			if (goe.getReturnValue() != null) {
				return goe.getReturnValue();
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Lays every data item over a byte array. An item built from a parent, such as MAX_REC_SIZE
	 * over LOGICAL_INFO, shares the parent's bytes at the given offset. Writing a subfield
	 * therefore changes the group that is later passed to I$IO or strung into a session line.
	 */
	public JISAMGEN() {
		LSEQ = com.veltera.rts.Factory.getVarAlphanum(LSEQ_FILE_MEM, 0, 32767,
				false, null, null, null, "LSEQ", false, false);
		REC_LSEQ = com.veltera.rts.Factory.getVarAlphanum(LSEQ, 0, 32767,
				false, null, null, null, "REC-LSEQ", false, false);
		TRANSSEQ = com.veltera.rts.Factory.getVarAlphanum(TRANSSEQ_FILE_MEM, 0,
				32767, false, null, null, null, "TRANSSEQ", false, false);
		TRANS_SEQ = com.veltera.rts.Factory.getVarAlphanum(TRANSSEQ, 0, 32767,
				false, null, null, null, "TRANS-SEQ", false, false);
		IO_FUNCTION_MEM = com.veltera.rts.Factory.getMem(1);
		IO_FUNCTION = com.veltera.rts.Factory.getVarCompX(IO_FUNCTION_MEM, 0,
				1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false,
				false, false);
		// Built with getSharedMem under a name, not a private getMem array like the other items.
		F_ERRNO_MEM = com.veltera.rts.Factory.getSharedMem("F_ERRNO", 2);
		F_ERRNO = com.veltera.rts.Factory.getVarCompN(F_ERRNO_MEM, 0, 2, true,
				null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
		OPEN_MODE_MEM = com.veltera.rts.Factory.getMem(2);
		OPEN_MODE = com.veltera.rts.Factory.getVarCompN(OPEN_MODE_MEM, 0, 2,
				false, null, null, null, "OPEN-MODE", false, 0, 0, true, false,
				false);
		LOGICAL_INFO_MEM = com.veltera.rts.Factory.getMem(26);
		LOGICAL_INFO = com.veltera.rts.Factory.getVarAlphanum(LOGICAL_INFO_MEM,
				0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
		// The LOGICAL_INFO offsets are 0–9 maximum size, 10 comma, 11–20 minimum size, 21 comma,
		// 22–24 key count and 25 end byte. 10 + 1 + 10 + 1 + 3 + 1 = 26.
		MAX_REC_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(LOGICAL_INFO, 0,
				10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0,
				false, false, false);
		L_COMMA_1 = com.veltera.rts.Factory.getVarAlphanum(LOGICAL_INFO, 10, 1,
				false, COMMA, null, null, "L-COMMA-1", false, false);
		MIN_REC_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(LOGICAL_INFO,
				11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0,
				false, false, false);
		L_COMMA_2 = com.veltera.rts.Factory.getVarAlphanum(LOGICAL_INFO, 21, 1,
				false, COMMA, null, null, "L-COMMA-2", false, false);
		NUM_KEYS = com.veltera.rts.Factory.getVarDisplayAcu(LOGICAL_INFO, 22,
				3, false, null, null, null, "NUM-KEYS", false, 3, 0, false,
				false, false);
		L_END = com.veltera.rts.Factory.getVarAlphanum(LOGICAL_INFO, 25, 1,
				false, LOW_VALUES, null, null, "L-END", false, false);
		PHYSICAL_INFO_MEM = com.veltera.rts.Factory.getMem(25);
		PHYSICAL_INFO = com.veltera.rts.Factory.getVarAlphanum(
				PHYSICAL_INFO_MEM, 0, 25, false, null, null, null,
				"PHYSICAL-INFO", false, false);
		// The PHYSICAL_INFO offsets are 0–1, 3–9, 11–17, 19–21 and 23 for the numbers, commas at
		// 2, 10, 18 and 22, and the end byte at 24, which fills 25 bytes.
		BLOCK_MULTIPLE = com.veltera.rts.Factory.getVarDisplayAcu(
				PHYSICAL_INFO, 0, 2, false, null, null, null,
				"BLOCK-MULTIPLE", false, 2, 0, false, false, false);
		P_COMMA_1 = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1,
				false, COMMA, null, null, "P-COMMA-1", false, false);
		PRE_ALLOCATION_AMOUNT = com.veltera.rts.Factory.getVarDisplayAcu(
				PHYSICAL_INFO, 3, 7, false, null, null, null,
				"PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_2 = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO, 10,
				1, false, COMMA, null, null, "P-COMMA-2", false, false);
		EXTENSION_AMOUNT = com.veltera.rts.Factory.getVarDisplayAcu(
				PHYSICAL_INFO, 11, 7, false, null, null, null,
				"EXTENSION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_3 = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO, 18,
				1, false, COMMA, null, null, "P-COMMA-3", false, false);
		COMPRESSION_FACTOR = com.veltera.rts.Factory.getVarDisplayAcu(
				PHYSICAL_INFO, 19, 3, false, null, null, null,
				"COMPRESSION-FACTOR", false, 3, 0, false, false, false);
		P_COMMA_4 = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO, 22,
				1, false, COMMA, null, null, "P-COMMA-4", false, false);
		ENCRYPTED_FLAG = com.veltera.rts.Factory.getVarDisplayAcu(
				PHYSICAL_INFO, 23, 1, false, null, null, null,
				"ENCRYPTED-FLAG", false, 1, 0, false, false, false);
		P_END = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1,
				false, LOW_VALUES, null, null, "P-END", false, false);
		KEY_INFO_MEM = com.veltera.rts.Factory.getMem(245);
		KEY_INFO = com.veltera.rts.Factory.getVarAlphanum(KEY_INFO_MEM, 0, 245,
				false, null, null, null, "KEY-INFO", false, false);
		KEY_DATA = com.veltera.rts.Factory.getVarAlphanum(KEY_INFO, 0, 244,
				false, null, null, null, "KEY-DATA", false, false);
		NUM_SEGS = com.veltera.rts.Factory.getVarDisplayAcu(KEY_DATA, 0, 2,
				false, null, null, null, "NUM-SEGS", false, 2, 0, false, false,
				false);
		K_COMMA_1 = com.veltera.rts.Factory.getVarAlphanum(KEY_DATA, 2, 1,
				false, COMMA, null, null, "K-COMMA-1", false, false);
		DUPS_ALLOWED = com.veltera.rts.Factory.getVarDisplayAcu(KEY_DATA, 3, 1,
				false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false,
				false, false);
		// A 15-byte entry repeated sixteen times and indexed by SEG_INDX through at(). The child
		// offsets 4, 5, 8 and 9 cover bytes 4 to 18 of KEY_DATA, so the first entry holds a comma,
		// a 3-digit size, a comma and a 10-digit offset.
		SEG_INFO = com.veltera.rts.Factory.getVarAlphanum(KEY_DATA, 4, 15,
				false, null, new int[] { 15 }, new int[] { 16 }, "SEG-INFO",
				false, false);
		K_COMMA_2 = com.veltera.rts.Factory.getVarAlphanum(SEG_INFO, 4, 1,
				false, COMMA, new int[] { 15 }, new int[] { 16 }, "K-COMMA-2",
				false, false);
		KEY_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(SEG_INFO, 5, 3,
				false, null, new int[] { 15 }, new int[] { 16 }, "KEY-SIZE",
				false, 3, 0, false, false, false);
		K_COMMA_3 = com.veltera.rts.Factory.getVarAlphanum(SEG_INFO, 8, 1,
				false, COMMA, new int[] { 15 }, new int[] { 16 }, "K-COMMA-3",
				false, false);
		KEY_OFFSET = com.veltera.rts.Factory.getVarDisplayAcu(SEG_INFO, 9, 10,
				false, null, new int[] { 15 }, new int[] { 16 }, "KEY-OFFSET",
				false, 10, 0, false, false, false);
		K_END = com.veltera.rts.Factory.getVarAlphanum(KEY_INFO, 244, 1, false,
				LOW_VALUES, null, null, "K-END", false, false);
		// Only the first ten of these 66 bytes are examined, as OPERATING_SYSTEM.
		SYSTEM_INFORMATION_MEM = com.veltera.rts.Factory.getMem(66);
		SYSTEM_INFORMATION = com.veltera.rts.Factory.getVarAlphanum(
				SYSTEM_INFORMATION_MEM, 0, 66, false, null, null, null,
				"SYSTEM-INFORMATION", false, false);
		OPERATING_SYSTEM = com.veltera.rts.Factory.getVarAlphanum(
				SYSTEM_INFORMATION, 0, 10, false, null, null, null,
				"OPERATING-SYSTEM", false, false);
		SEQ_STATUS_MEM = com.veltera.rts.Factory.getMem(2);
		SEQ_STATUS = com.veltera.rts.Factory.getVarAlphanumPrv(SEQ_STATUS_MEM,
				0, 2, false, null, null, null, "SEQ-STATUS", false, false);
		SESSION_FILENAME_MEM = com.veltera.rts.Factory.getMem(256);
		SESSION_FILENAME = com.veltera.rts.Factory.getVarAlphanum(
				SESSION_FILENAME_MEM, 0, 256, false, SPACE, null, null,
				"SESSION-FILENAME", false, false);
		SESSION_DIRECTORY_MEM = com.veltera.rts.Factory.getMem(256);
		SESSION_DIRECTORY = com.veltera.rts.Factory.getVarAlphanum(
				SESSION_DIRECTORY_MEM, 0, 256, false, SPACE, null, null,
				"SESSION-DIRECTORY", false, false);
		STR_POINTER_MEM = com.veltera.rts.Factory.getMem(5);
		STR_POINTER = com.veltera.rts.Factory.getVarDisplayAcu(STR_POINTER_MEM,
				0, 5, false, null, null, null, "STR-POINTER", false, 5, 0,
				false, false, false);
		JISAM_FILENAME_MEM = com.veltera.rts.Factory.getMem(256);
		JISAM_FILENAME = com.veltera.rts.Factory.getVarAlphanum(
				JISAM_FILENAME_MEM, 0, 256, false, null, null, null,
				"JISAM-FILENAME", false, false);
		NAMELEN_MEM = com.veltera.rts.Factory.getMem(3);
		NAMELEN = com.veltera.rts.Factory.getVarDisplayAcu(NAMELEN_MEM, 0, 3,
				false, null, null, null, "NAMELEN", false, 3, 0, false, false,
				false);
		PATHLEN_MEM = com.veltera.rts.Factory.getMem(3);
		PATHLEN = com.veltera.rts.Factory.getVarDisplayAcu(PATHLEN_MEM, 0, 3,
				false, null, null, null, "PATHLEN", false, 3, 0, false, false,
				false);
		RESPONSE_MEM = com.veltera.rts.Factory.getMem(1);
		RESPONSE = com.veltera.rts.Factory.getVarAlphanum(RESPONSE_MEM, 0, 1,
				false, null, null, null, "RESPONSE", false, false);
		SESSION_RESPONSE_MEM = com.veltera.rts.Factory.getMem(1);
		SESSION_RESPONSE = com.veltera.rts.Factory.getVarAlphanum(
				SESSION_RESPONSE_MEM, 0, 1, false, null, null, null,
				"SESSION-RESPONSE", false, false);
		KEY_INDX_MEM = com.veltera.rts.Factory.getMem(3);
		KEY_INDX = com.veltera.rts.Factory.getVarDisplayAcu(KEY_INDX_MEM, 0, 3,
				false, ZERO, null, null, "KEY-INDX", false, 3, 0, false, false,
				false);
		SEG_INDX_MEM = com.veltera.rts.Factory.getMem(3);
		SEG_INDX = com.veltera.rts.Factory.getVarDisplayAcu(SEG_INDX_MEM, 0, 3,
				false, ZERO, null, null, "SEG-INDX", false, 3, 0, false, false,
				false);
		NUM_MEM = com.veltera.rts.Factory.getMem(5);
		NUM = com.veltera.rts.Factory.getVarDisplayAcu(NUM_MEM, 0, 5, false,
				null, null, null, "NUM", false, 5, 0, false, false, false);
		TRANSTABLE_FILENAME_MEM = com.veltera.rts.Factory.getMem(256);
		TRANSTABLE_FILENAME = com.veltera.rts.Factory.getVarAlphanumPrv(
				TRANSTABLE_FILENAME_MEM, 0, 256, false, SPACE, null, null,
				"TRANSTABLE-FILENAME", false, false);
		KEYS_DESCRIPTION_MEM = com.veltera.rts.Factory.getMem(1024);
		KEYS_DESCRIPTION = com.veltera.rts.Factory.getVarAlphanum(
				KEYS_DESCRIPTION_MEM, 0, 1024, false, null, null, null,
				"KEYS-DESCRIPTION", false, false);
		WK_KEYS_DESCRIPTION_MEM = com.veltera.rts.Factory.getMem(1024);
		WK_KEYS_DESCRIPTION = com.veltera.rts.Factory.getVarAlphanumPrv(
				WK_KEYS_DESCRIPTION_MEM, 0, 1024, false, null, null, null,
				"WK-KEYS-DESCRIPTION", false, false);
		ALT_NUM_MEM = com.veltera.rts.Factory.getMem(2);
		ALT_NUM = com.veltera.rts.Factory.getVarDisplayAcu(ALT_NUM_MEM, 0, 2,
				false, null, null, null, "ALT-NUM", false, 2, 0, false, false,
				false);
		RECLEN_MEM = com.veltera.rts.Factory.getMem(5);
		RECLEN = com.veltera.rts.Factory.getVarDisplayAcu(RECLEN_MEM, 0, 5,
				false, null, null, null, "RECLEN", false, 5, 0, false, false,
				false);
		PROMPT_STATUS_MEM = com.veltera.rts.Factory.getMem(1);
		PROMPT_STATUS = com.veltera.rts.Factory.getVarCompX(PROMPT_STATUS_MEM,
				0, 1, false, null, null, null, "PROMPT-STATUS", false, 2, 0,
				false, false, false);
		CHAR_DUPS_MEM = com.veltera.rts.Factory.getMem(1);
		CHAR_DUPS = com.veltera.rts.Factory.getVarAlphanum(CHAR_DUPS_MEM, 0, 1,
				false, null, null, null, "CHAR-DUPS", false, false);
		PATH_TYPE_MEM = com.veltera.rts.Factory.getMem(1);
		PATH_TYPE = com.veltera.rts.Factory.getVarAlphanumPrv(PATH_TYPE_MEM,
				0, 1, false, SPACE, null, null, "PATH-TYPE", false, false);
		// Line-sequential file whose record is REC_LSEQ with a 32767 maximum. The path is supplied
		// at open time from SESSION_FILENAME.
		LSEQ_FILE = com.veltera.rts.Factory.getFileLineSeq8bit("LSEQ", 32767,
				REC_LSEQ, 0, false);
		TRANSSEQ_FILE = com.veltera.rts.Factory.getFileLineSeq8bit("TRANSSEQ",
				32767, TRANS_SEQ, 0, false);
		// 8-byte signed binary with 18 digits. It holds each I$IO result, is the value call
		// returns, and is the code passed to StopRunException.
		RETURN_CODE_MEM = com.veltera.rts.Factory.getMem(8);
		RETURN_CODE = com.veltera.rts.Factory.getVarBinary(RETURN_CODE_MEM, 0,
				8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true,
				false, false);
		TRANSACTION_STATUS_MEM = com.veltera.rts.Factory.getMem(2);
		TRANSACTION_STATUS = com.veltera.rts.Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

	/**
	 * Runs the sections from startSection through endSection by falling through the switch. Each
	 * section's return value is stored in startSection, but the fall-through continues regardless.
	 * A GotoException restarts at its target, and ExitSectionException stops the loop.
	 * GobackException and StopRunException are not caught, so they leave perform. Numbers pair
	 * each section with its empty _EXIT twin, from 1 for MAIN through 29 for CLOSE_SEQ_FILE_EXIT.
	 */
	public void perform(int startSection, final int endSection) {
		boolean run = true;
		while (run) {
			try {
				switch (startSection) {
				case 1:
					startSection = MAIN();
					if (endSection == 1) {
						run = false;
						continue;
					}
				case 2:
					startSection = USER_PROMPTS();
					if (endSection == 2) {
						run = false;
						continue;
					}
				case 3:
					startSection = USER_PROMPTS_EXIT();
					if (endSection == 3) {
						run = false;
						continue;
					}
				case 4:
					startSection = SAVE_SESSION();
					if (endSection == 4) {
						run = false;
						continue;
					}
				case 5:
					startSection = SAVE_SESSION_EXIT();
					if (endSection == 5) {
						run = false;
						continue;
					}
				case 6:
					startSection = NAME_SESSION();
					if (endSection == 6) {
						run = false;
						continue;
					}
				case 7:
					startSection = NAME_SESSION_EXIT();
					if (endSection == 7) {
						run = false;
						continue;
					}
				case 8:
					startSection = ENTER_FILENAME();
					if (endSection == 8) {
						run = false;
						continue;
					}
				case 9:
					startSection = ENTER_FILENAME_EXIT();
					if (endSection == 9) {
						run = false;
						continue;
					}
				case 10:
					startSection = CHECK_EXISTING();
					if (endSection == 10) {
						run = false;
						continue;
					}
				case 11:
					startSection = CHECK_EXISTING_EXIT();
					if (endSection == 11) {
						run = false;
						continue;
					}
				case 12:
					startSection = GET_OUTPUT_PARMS();
					if (endSection == 12) {
						run = false;
						continue;
					}
				case 13:
					startSection = GET_OUTPUT_PARMS_EXIT();
					if (endSection == 13) {
						run = false;
						continue;
					}
				case 14:
					startSection = GET_KEYS_INFO();
					if (endSection == 14) {
						run = false;
						continue;
					}
				case 15:
					startSection = GET_KEYS_INFO_EXIT();
					if (endSection == 15) {
						run = false;
						continue;
					}
				case 16:
					startSection = GET_SEGMENT_INFO();
					if (endSection == 16) {
						run = false;
						continue;
					}
				case 17:
					startSection = GET_SEGMENT_INFO_EXIT();
					if (endSection == 17) {
						run = false;
						continue;
					}
				case 18:
					startSection = OPEN_OUTPUT_JISAM();
					if (endSection == 18) {
						run = false;
						continue;
					}
				case 19:
					startSection = OPEN_OUTPUT_JISAM_EXIT();
					if (endSection == 19) {
						run = false;
						continue;
					}
				case 20:
					startSection = CHECK_SEQ_FILE();
					if (endSection == 20) {
						run = false;
						continue;
					}
				case 21:
					startSection = CHECK_SEQ_FILE_EXIT();
					if (endSection == 21) {
						run = false;
						continue;
					}
				case 22:
					startSection = PROCESS_SESSION_FILENAME();
					if (endSection == 22) {
						run = false;
						continue;
					}
				case 23:
					startSection = PROCESS_SESSION_FILENAME_EXIT();
					if (endSection == 23) {
						run = false;
						continue;
					}
				case 24:
					startSection = OPEN_SEQ_FILE();
					if (endSection == 24) {
						run = false;
						continue;
					}
				case 25:
					startSection = OPEN_SEQ_FILE_EXIT();
					if (endSection == 25) {
						run = false;
						continue;
					}
				case 26:
					startSection = READ_SEQ_FILE();
					if (endSection == 26) {
						run = false;
						continue;
					}
				case 27:
					startSection = READ_SEQ_FILE_EXIT();
					if (endSection == 27) {
						run = false;
						continue;
					}
				case 28:
					startSection = CLOSE_SEQ_FILE();
					if (endSection == 28) {
						run = false;
						continue;
					}
				case 29:
					startSection = CLOSE_SEQ_FILE_EXIT();
					if (endSection == 29) {
						run = false;
						continue;
					}
					break;
				default:
					run = false;
					continue;
				}
				run = false;
			} catch (com.veltera.rts.GotoException e) {
				startSection = e.parNum;
			} catch (com.veltera.rts.ExitSectionException e) {
				run = false;
			}
		}
	}

	/**
	 * Both branches end with GobackException, so MAIN never returns normally and perform never
	 * reaches case 2.
	 */
	private final int MAIN() throws com.veltera.rts.GotoException {
		com.veltera.rts.Factory.setEnv(PROP_STRIP_TRAILING.toString(),
				STR_ONE.toString());
		// SYSTEM_INFORMATION is filled from the runtime's system information. MAIN then compares
		// its first ten characters with the Windows names to pick backslash or slash as the
		// separator.
		com.veltera.rts.Factory.acceptFromSystemInfo().moveTo(
				SYSTEM_INFORMATION);
		if (OPERATING_SYSTEM.compareTo(OS_WINDOWS_95) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_98) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_ME) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_20) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_XP) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_VISTA) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_7) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_SE) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_8) == 0
				|| OPERATING_SYSTEM.compareTo(OS_WINDOWS_8_DOT) == 0) {
			com.veltera.rts.Factory.cp(BACKSLASH.getMemory(),
					PATH_TYPE.getMemory(), PATH_TYPE.getOffset());
		} else {
			com.veltera.rts.Factory.cp(SLASH.getMemory(),
					PATH_TYPE.getMemory(), PATH_TYPE.getOffset());
		}
		// file.index is set to jisam before any I$IO call on either path.
		com.veltera.rts.Factory.setEnv(PROP_FILE_INDEX.toString(),
				STR_JISAM.toString());
		// SESSION_FILENAME starts as spaces and is changed only from argv[0] in call. A blank
		// field therefore means no first argument, or a blank one, and the user is prompted.
		// Otherwise the named session file is replayed.
		if (com.veltera.rts.Factory.cmp(SESSION_FILENAME.getMemory(), 0,
				256, SPACE.getMemory(), 0, 1) == 0) {
			USER_PROMPTS();
			USER_PROMPTS_EXIT();
			throw com.veltera.rts.GobackException.go;
		}
		PROCESS_SESSION_FILENAME();
		PROCESS_SESSION_FILENAME_EXIT();
		throw com.veltera.rts.GobackException.go;
	}

	/**
	 * Asks whether to save the session and, on 'y', opens the session file before any file name is
	 * entered, so OPEN_OUTPUT_JISAM can later write to it.
	 */
	private final int USER_PROMPTS() throws com.veltera.rts.GotoException {
		SAVE_SESSION();
		SAVE_SESSION_EXIT();
		if (com.veltera.rts.Functions.lowerCase(SESSION_RESPONSE.sub(1, 1))
				.compareTo(STR_Y) == 0) {
			NAME_SESSION();
			NAME_SESSION_EXIT();
		}
		ENTER_FILENAME();
		ENTER_FILENAME_EXIT();
		// ENTER_FILENAME returns only after CHECK_EXISTING has reported an existing file, because
		// creating a new one ends the run with GobackException. RETURN_CODE is therefore above
		// zero at each test, and RESPONSE decides: 'n' ends the loop and 'y' asks for another
		// name.
		while (RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue
				&& com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1, 1))
						.compareTo(STR_N) != 0) {
			ENTER_FILENAME();
			ENTER_FILENAME_EXIT();
		}
		return 0;
	}

	/**
	 * Empty exit section, kept as a perform target. Every _EXIT section returns 0 and does nothing
	 * else.
	 */
	private final int USER_PROMPTS_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * Accepts until the lowercased first character is 'y', 'n' or a space. A space is replaced by
	 * "y", so pressing Enter alone means yes, matching the "[Y]" in the prompt. For example, "Q"
	 * redisplays the hint and accepts again, while "N" ends the loop.
	 */
	private final int SAVE_SESSION() throws com.veltera.rts.GotoException {
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
				("" + MSG_SAVE_SESSION));
		ZERO.moveTo(PROMPT_STATUS);
		while (PROMPT_STATUS.compareTo(ONE) != 0) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null, null, null,
					SESSION_RESPONSE);
			if (com.veltera.rts.Functions.lowerCase(SESSION_RESPONSE.sub(1,
					1)).compareTo(STR_Y) == 0) {
				ONE.moveTo(PROMPT_STATUS);
			} else {
				if (com.veltera.rts.Functions.lowerCase(
						SESSION_RESPONSE.sub(1, 1)).compareTo(STR_SPACE) == 0) {
					com.veltera.rts.Factory.cp(STR_Y.getMemory(),
							SESSION_RESPONSE.getMemory(),
							SESSION_RESPONSE.getOffset());
					ONE.moveTo(PROMPT_STATUS);
				} else {
					if (com.veltera.rts.Functions.lowerCase(
							SESSION_RESPONSE.sub(1, 1)).compareTo(STR_N) == 0) {
						ONE.moveTo(PROMPT_STATUS);
					} else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment()
								.display(("" + MSG_RESPOND_YN));
					}
				}
			}
		}
		return 0;
	}

	private final int SAVE_SESSION_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * The prompt is shown once. CHECK_SEQ_FILE then either stops the run or sets PROMPT_STATUS to
	 * 1, so the loop body runs once unless an I/O exception escapes.
	 */
	private final int NAME_SESSION() throws com.veltera.rts.GotoException {
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
				("" + MSG_SESSION_FILENAME));
		ZERO.moveTo(PROMPT_STATUS);
		while (PROMPT_STATUS.compareTo(ONE) != 0) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null, null, null,
					SESSION_FILENAME);
			CHECK_SEQ_FILE();
			CHECK_SEQ_FILE_EXIT();
		}
		return 0;
	}

	private final int NAME_SESSION_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * Repeats the prompt until a non-blank name is entered. PROMPT_STATUS is set to 1 before
	 * CHECK_EXISTING runs, so the loop ends as soon as CHECK_EXISTING returns.
	 */
	private final int ENTER_FILENAME() throws com.veltera.rts.GotoException {
		ZERO.moveTo(PROMPT_STATUS);
		while (PROMPT_STATUS.compareTo(ONE) != 0) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_JISAM_FILENAME));
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null, null, null,
					JISAM_FILENAME);
			if (com.veltera.rts.Factory.cmp(JISAM_FILENAME.getMemory(), 0,
					256, SPACE.getMemory(), 0, 1) == 0) {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
						("" + MSG_ERROR_IN_FILENAME_SP));
			} else {
				ONE.moveTo(PROMPT_STATUS);
				CHECK_EXISTING();
				CHECK_EXISTING_EXIT();
			}
		}
		return 0;
	}

	private final int ENTER_FILENAME_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	private final int CHECK_EXISTING() throws com.veltera.rts.GotoException {
		// The trailing spaces become low-values, so the name ends where its padding began.
		// NAMELEN is then the count of characters before that point, used to print the name
		// without padding.
		JISAM_FILENAME.inspect(SPACE, LOW_VALUES);
		NAMELEN.defaultInitialize();
		JISAM_FILENAME.inspect(
				new com.veltera.types.NumericVar[] { NAMELEN },
				new int[] { 4 },
				new com.veltera.types.CobolVar[] { null },
				new com.veltera.types.CobolVar[] { LOW_VALUES },
				new com.veltera.types.CobolVar[] { null },
				new boolean[] { false });
		// I$IO is called with IO_FUNCTION 1, OPEN_MODE 0, the name ending in low-values and
		// LOGICAL_INFO. A result above zero is treated as an existing file, and zero or below
		// leads to gathering parameters and creating the file.
		ONE.moveTo(IO_FUNCTION);
		OPEN_MODE.setZero();
		try {
			RETURN_CODE
					.set(com.veltera.rts.Factory.call(
							"I$IO",
							null,
							new com.veltera.types.CobolVar[] {
									IO_FUNCTION.byRef(),
									JISAM_FILENAME.byRef(),
									OPEN_MODE.byRef(),
									LOGICAL_INFO.byRef() }));
		} catch (com.veltera.rts.CallOverflowException e) {
			throw new com.veltera.rts.WrapperException(e);
		}
		if (RETURN_CODE.tolong() > ZERO.theValue.lnUnscValue) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + JISAM_FILENAME.sub(1,
							NAMELEN.theValue.intValue())
							+ MSG_FILE_EXISTS));
			// A 'y' already in RESPONSE, including one left from an earlier existing file, breaks
			// out at once without asking. Otherwise "Generate another file?" is repeated until the
			// reply is 'y' or 'n', and USER_PROMPTS acts on that reply.
			while (com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1, 1))
					.compareTo(STR_N) != 0) {
				if (com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1, 1))
						.compareTo(STR_Y) == 0) {
					break;
				}
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
						("" + MSG_GENERATE_ANOTHER));
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
						(com.veltera.types.CobolVar) null,
						(com.veltera.types.CobolVar) null,
						(com.veltera.types.CobolVar) null, null, null,
						RESPONSE);
				if (com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1, 1))
						.compareTo(STR_Y) == 0
						|| com.veltera.rts.Functions.lowerCase(
								RESPONSE.sub(1, 1)).compareTo(STR_N) == 0) {
					continue;
				}
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
						("" + MSG_RESPOND_YN));
			}
		} else {
			// For a new name, the parameters are gathered and the file is created, then
			// GobackException ends the program. An interactive run therefore creates at most one
			// file.
			GET_OUTPUT_PARMS();
			GET_OUTPUT_PARMS_EXIT();
			OPEN_OUTPUT_JISAM();
			OPEN_OUTPUT_JISAM_EXIT();
			throw com.veltera.rts.GobackException.go;
		}
		return 0;
	}

	private final int CHECK_EXISTING_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * Zeroes every PHYSICAL_INFO number, accepts the maximum record size and copies it to the
	 * minimum, so both sizes in LOGICAL_INFO are equal.
	 */
	private final int GET_OUTPUT_PARMS() throws com.veltera.rts.GotoException {
		BLOCK_MULTIPLE.setZero();
		PRE_ALLOCATION_AMOUNT.setZero();
		EXTENSION_AMOUNT.setZero();
		COMPRESSION_FACTOR.setZero();
		ENCRYPTED_FLAG.setZero();
		com.veltera.gui.server.ScrFactory.getGUIEnviroment()
				.display(("" + MSG_MAX_REC_SIZE));
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
				(com.veltera.types.CobolVar) null,
				(com.veltera.types.CobolVar) null,
				(com.veltera.types.CobolVar) null, null, null, MAX_REC_SIZE);
		if (MAX_REC_SIZE.num().compareTo(ZERO.theValue) == 0) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_PROVIDE_NUMBER));
		}
		MAX_REC_SIZE.moveTo(MIN_REC_SIZE);
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
				("" + MSG_NUM_KEYS));
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
				(com.veltera.types.CobolVar) null,
				(com.veltera.types.CobolVar) null,
				(com.veltera.types.CobolVar) null, null, null, NUM_KEYS);
		// A key count of zero becomes 1, the default shown in the prompt.
		if (NUM_KEYS.tolong() == ZERO.theValue.lnUnscValue) {
			NUM_KEYS.set(1L);
		}
		// KEY_INDX runs from 1 to NUM_KEYS. Key 1 is the primary key and later ones are
		// alternates, each appended to KEYS_DESCRIPTION in turn.
		ONE.moveTo(KEY_INDX);
		while (KEY_INDX.theValue.lnUnscValue <= NUM_KEYS.tolong()) {
			GET_KEYS_INFO();
			GET_KEYS_INFO_EXIT();
			KEY_INDX.addToMe(1L);
		}
		// The trailing spaces become low-values, and NUM then counts the characters before the first
		// low-value. This gives the length of the text written so far.
		KEYS_DESCRIPTION.inspect(SPACE, LOW_VALUES);
		NUM.setZero();
		KEYS_DESCRIPTION.inspect(
				new com.veltera.types.NumericVar[] { NUM },
				new int[] { 4 },
				new com.veltera.types.CobolVar[] { null },
				new com.veltera.types.CobolVar[] { LOW_VALUES },
				new com.veltera.types.CobolVar[] { null },
				new boolean[] { false });
		NUM.addToMe(1L);
		KEYS_DESCRIPTION.inspect(SPACE, LOW_VALUES);
		NUM.setZero();
		KEYS_DESCRIPTION.inspect(
				new com.veltera.types.NumericVar[] { NUM },
				new int[] { 4 },
				new com.veltera.types.CobolVar[] { null },
				new com.veltera.types.CobolVar[] { LOW_VALUES },
				new com.veltera.types.CobolVar[] { null },
				new boolean[] { false });
		// After the recount, NUM equals the length of the text, so the byte at NUM, the comma
		// GET_SEGMENT_INFO appended last, becomes a low-value. For example, one key with one
		// segment of size 10 at offset 0 gives "01,0,010,0000000000," of 20 characters. NUM is
		// then 20 and the text ends as "01,0,010,0000000000".
		KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1).setLowValues();
		return 0;
	}

	private final int GET_OUTPUT_PARMS_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * For key 1, NUM is reset to 1 and KEYS_DESCRIPTION is cleared, so each run starts the text
	 * afresh. For an alternate key, the label number is KEY_INDX − 1; key 3, for example, is shown
	 * as "Alternate key 2".
	 */
	private final int GET_KEYS_INFO() throws com.veltera.rts.GotoException {
		if (KEY_INDX.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			NUM.set(1L);
			KEYS_DESCRIPTION.defaultInitialize();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_PRIMARY_KEY));
		} else {
			ALT_NUM.set(KEY_INDX.num().subtract(ONE.num()), false, false);
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_ALT_KEY + ALT_NUM + SEP_DASHES));
		}
		NUM_SEGS.setZero();
		// Repeats until the count lies in 1..16. Zero shows the number hint and values over 16
		// show the limit hint. A valid count is written as two digits plus a comma at NUM, which
		// advances by 3. For example, with NUM at 1, entering 2 writes "02," into positions 1–3
		// and leaves NUM at 4.
		while (NUM_SEGS.tolong() < ONE.theValue.lnUnscValue
				|| NUM_SEGS.tolong() > MAX_SEGMENTS.theValue.lnUnscValue) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_NUM_SEGS));
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null, null, null,
					NUM_SEGS);
			if (NUM_SEGS.num().compareTo(ZERO.theValue) == 0) {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
						("" + MSG_PROVIDE_NUMBER));
			} else {
				if (NUM_SEGS.tolong() > MAX_SEGMENTS.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
							("" + MSG_NUMBER_LIMIT));
				} else {
					NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(
							NUM.theValue.intValue(), 2));
					NUM.addToMe(2L);
					COMMA.moveTo(KEYS_DESCRIPTION.sub(
							NUM.theValue.intValue(), 1));
					NUM.addToMe(1L);
				}
			}
		}
		// The primary key gets a zero flag without a prompt. For an alternate key, CHAR_DUPS is
		// preset to "N" and a blank entry is taken as "N". Any other reply is asked again until it
		// is 'y' or 'n' in either case.
		if (KEY_INDX.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			DUPS_ALLOWED.setZero();
		} else {
			com.veltera.rts.Factory.cp(STR_N_UPPER.getMemory(),
					CHAR_DUPS.getMemory(), CHAR_DUPS.getOffset());
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_DUPS_ALLOWED));
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null,
					(com.veltera.types.CobolVar) null, null, null,
					CHAR_DUPS);
			if (CHAR_DUPS.getMemory()[0] == STR_SPACE.getMemory()[0]) {
				com.veltera.rts.Factory.cp(STR_N_UPPER.getMemory(),
						CHAR_DUPS.getMemory(), CHAR_DUPS.getOffset());
			}
			while (com.veltera.rts.Functions.lowerCase(CHAR_DUPS.sub(1, 1))
					.compareTo(STR_N) != 0) {
				if (com.veltera.rts.Functions.lowerCase(CHAR_DUPS.sub(1, 1))
						.compareTo(STR_Y) == 0) {
					break;
				}
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
						("" + MSG_DUPS_ALLOWED));
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
						(com.veltera.types.CobolVar) null,
						(com.veltera.types.CobolVar) null,
						(com.veltera.types.CobolVar) null, null, null,
						CHAR_DUPS);
			}
		}
		// The primary key always ends with a zero flag, because only 'y' sets 1 and the check that
		// follows clears it again for key 1. An alternate key gets 1 for 'y' and 0 for 'n'.
		if (CHAR_DUPS.getMemory()[0] == STR_SPACE.getMemory()[0]) {
			DUPS_ALLOWED.setZero();
		} else {
			if (com.veltera.rts.Functions.lowerCase(CHAR_DUPS.sub(1, 1))
					.compareTo(STR_N) == 0) {
				DUPS_ALLOWED.setZero();
			} else {
				if (com.veltera.rts.Functions
						.lowerCase(CHAR_DUPS.sub(1, 1)).compareTo(STR_Y) == 0) {
					DUPS_ALLOWED.set(1L);
				}
				if (KEY_INDX.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
					DUPS_ALLOWED.setZero();
				}
			}
		}
		// Appends the flag digit and a comma, advancing NUM by 2. With NUM at 4, for example, "0,"
		// fills positions 4–5 and NUM becomes 6.
		DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
		NUM.addToMe(1L);
		COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
		NUM.addToMe(1L);
		// One GET_SEGMENT_INFO call per segment, with SEG_INDX from 1 to NUM_SEGS selecting the
		// KEY_SIZE and KEY_OFFSET entry to accept into.
		ONE.moveTo(SEG_INDX);
		while (SEG_INDX.theValue.lnUnscValue <= NUM_SEGS.tolong()) {
			GET_SEGMENT_INFO();
			GET_SEGMENT_INFO_EXIT();
			SEG_INDX.addToMe(1L);
		}
		return 0;
	}

	private final int GET_KEYS_INFO_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * Each segment appends a 3-digit size, a comma, a 10-digit offset and a comma: 15 characters,
	 * the same width as a SEG_INFO entry. For example, with NUM at 6, size 10 and offset 0 write
	 * "010," into 6–9 and "0000000000," into 10–20, leaving NUM at 21.
	 */
	private final int GET_SEGMENT_INFO() throws com.veltera.rts.GotoException {
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
				("" + MSG_SEG_SIZE));
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
				(com.veltera.types.CobolVar) null,
				(com.veltera.types.CobolVar) null,
				(com.veltera.types.CobolVar) null, null, null,
				KEY_SIZE.at(SEG_INDX.theValue.intValue()));
		// A zero size only shows the hint and writes no size text, while the offset below is still
		// appended.
		if (KEY_SIZE.at(SEG_INDX.theValue.intValue()).num()
				.compareTo(ZERO.theValue) == 0) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_PROVIDE_NUMBER));
		} else {
			KEY_SIZE.atNC(SEG_INDX.theValue.intValue()).moveTo(
					KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 3));
			NUM.addToMe(3L);
			COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
			NUM.addToMe(1L);
		}
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
				("" + MSG_SEG_OFFSET));
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().accept(
				(com.veltera.types.CobolVar) null,
				(com.veltera.types.CobolVar) null,
				(com.veltera.types.CobolVar) null, null, null,
				KEY_OFFSET.at(SEG_INDX.theValue.intValue()));
		KEY_OFFSET.atNC(SEG_INDX.theValue.intValue()).moveTo(
				KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 10));
		NUM.addToMe(10L);
		COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
		NUM.addToMe(1L);
		return 0;
	}

	private final int GET_SEGMENT_INFO_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * I$IO is called with IO_FUNCTION 3, the name ending in low-values, the physical, logical and
	 * key groups, and ZERO by value in the third and last places. Here a zero result is the
	 * failure case and prints F_ERRNO. Any other result counts as created.
	 */
	private final int OPEN_OUTPUT_JISAM() throws com.veltera.rts.GotoException {
		JISAM_FILENAME.inspect(SPACE, LOW_VALUES);
		THREE.moveTo(IO_FUNCTION);
		try {
			RETURN_CODE
					.set((Object) com.veltera.rts.Factory
							.call("I$IO",
									null,
									new Object[] {
											IO_FUNCTION.byRef(),
											JISAM_FILENAME.byRef(),
											ZERO.byVal(),
											PHYSICAL_INFO.byRef(),
											LOGICAL_INFO.byRef(),
											KEYS_DESCRIPTION.byRef(),
											ZERO.byVal() }));
		} catch (com.veltera.rts.CallOverflowException e) {
			throw new com.veltera.rts.WrapperException(e);
		}
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_ERRNO_PREFIX + F_ERRNO));
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_CHECK_ISFILESYS));
		} else {
			// The end bytes of PHYSICAL_INFO and LOGICAL_INFO become commas only after the create
			// call, so I$IO still saw them as low-values. STRING stops each source at its first
			// low-value, so without the commas those two groups would run into the next piece with
			// no separator.
			if (com.veltera.rts.Functions.lowerCase(SESSION_RESPONSE.sub(1,
					1)).compareTo(STR_Y) == 0
					&& RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue) {
				com.veltera.rts.Factory.cp(COMMA.getMemory(),
						P_END.getMemory(), P_END.getOffset());
				com.veltera.rts.Factory.cp(COMMA.getMemory(),
						L_END.getMemory(), L_END.getOffset());
				// The line is the name, a comma, the 25 physical characters, the 26 logical
				// characters, ";", the key text and a space. Example:
				// "cust,00,0000000,0000000,000,0,0000000100,0000000100,001,;01,0,010,0000000000 ".
				// The name and key text stop at the low-values set at the start of this section
				// and in GET_OUTPUT_PARMS.
				REC_LSEQ.string(
						new com.veltera.types.CobolVar[] { JISAM_FILENAME,
								COMMA, PHYSICAL_INFO, LOGICAL_INFO,
								SEMICOLON, KEYS_DESCRIPTION, SPACE },
						new com.veltera.types.CobolVar[] { LOW_VALUES,
								LOW_VALUES, LOW_VALUES, LOW_VALUES,
								LOW_VALUES, LOW_VALUES, LOW_VALUES },
						new boolean[] { false, false, false, false, false,
								false, false }, null);
				try {
					// The record is written and the file closed straight away, so the session file
					// opened in CHECK_SEQ_FILE receives a single line per run. The statuses go to
					// SEQ_STATUS but are not tested afterwards.
					LSEQ_FILE.write(false, 32767);
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				} catch (com.veltera.io.CobolIOException t) {
					// on failure complete ...
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
					// ... and rethrow exception if error not "ok"
					if (com.veltera.io.CobolIOException.isErrorsOk(true))
						;
					else
						throw new com.veltera.io.CobolIOException(t);
				}
				try {
					LSEQ_FILE.close();
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				} catch (com.veltera.io.CobolIOException t) {
					// on failure complete ...
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
					// ... and rethrow exception if error not "ok"
					if (com.veltera.io.CobolIOException.isErrorsOk(true))
						;
					else
						throw new com.veltera.io.CobolIOException(t);
				}
			}
			// NAMELEN is counted again to trim the name for the message, so "cust" gives "JISAM
			// file cust created. ".
			if (RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue) {
				JISAM_FILENAME.inspect(SPACE, LOW_VALUES);
				NAMELEN.defaultInitialize();
				JISAM_FILENAME
						.inspect(new com.veltera.types.NumericVar[] { NAMELEN },
								new int[] { 4 },
								new com.veltera.types.CobolVar[] { null },
								new com.veltera.types.CobolVar[] { LOW_VALUES },
								new com.veltera.types.CobolVar[] { null },
								new boolean[] { false });
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
						("" + MSG_JISAM_FILE
								+ JISAM_FILENAME.sub(1,
										NAMELEN.theValue.intValue())
								+ MSG_CREATED));
			}
		}
		return 0;
	}

	private final int OPEN_OUTPUT_JISAM_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * A blank name shows a message, finalizes the files and stops the run with the current
	 * RETURN_CODE. Otherwise errors_ok is 1 only around the open, and file.extend_creates is set
	 * before opening with mode 6. The resulting status is not tested here, and PROMPT_STATUS
	 * becomes 1 either way.
	 */
	private final int CHECK_SEQ_FILE() throws com.veltera.rts.GotoException {
		if (com.veltera.rts.Factory.cmp(SESSION_FILENAME.getMemory(), 0,
				256, SPACE.getMemory(), 0, 1) == 0) {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
					("" + MSG_ERROR_IN_FILENAME));
			finalize();
			throw new StopRunException(RETURN_CODE.toint());
		}
		com.veltera.rts.Factory.setEnv(PROP_ERRORS_OK.toString(),
				STR_ONE.toString());
		com.veltera.rts.Factory.setEnv(PROP_EXTEND_CREATES.toString(),
				STR_ONE.toString());
		try {
			LSEQ_FILE.open(SESSION_FILENAME, 6, 128);
			SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
		} catch (com.veltera.io.CobolIOException t) {
			// on failure complete ...
			SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
			// ... and rethrow exception if error not "ok"
			if (com.veltera.io.CobolIOException.isErrorsOk(true))
				;
			else
				throw new com.veltera.io.CobolIOException(t);
		}
		com.veltera.rts.Factory.setEnv(PROP_ERRORS_OK.toString(),
				STR_ZERO.toString());
		ONE.moveTo(PROMPT_STATUS);
		return 0;
	}

	private final int CHECK_SEQ_FILE_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * Opens the session file, reads until the status is "10" and then closes it. OPEN_SEQ_FILE
	 * stops the run unless the status matches ZERO_TWO_DIGITS, so the test below always passes
	 * when it is reached.
	 */
	private final int PROCESS_SESSION_FILENAME() throws com.veltera.rts.GotoException {
		OPEN_SEQ_FILE();
		OPEN_SEQ_FILE_EXIT();
		if (com.veltera.rts.Factory.cmp(SEQ_STATUS.getMemory(), 0,
				ZERO_TWO_DIGITS.getMemory(), 0, 2) == 0) {
			while (com.veltera.rts.Factory.cmp(SEQ_STATUS.getMemory(), 0,
					STR_TEN.getMemory(), 0, 2) != 0) {
				READ_SEQ_FILE();
				READ_SEQ_FILE_EXIT();
			}
		}
		CLOSE_SEQ_FILE();
		CLOSE_SEQ_FILE_EXIT();
		return 0;
	}

	private final int PROCESS_SESSION_FILENAME_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * Opens with mode 1, the mode under which READ_SEQ_FILE calls readNext. errors_ok is 1 during
	 * the open, so a failure is judged from SEQ_STATUS. Any status other than the expected one
	 * prints "error on", the trimmed name and the status, then finalizes the files and stops the
	 * run.
	 */
	private final int OPEN_SEQ_FILE() throws com.veltera.rts.GotoException {
		com.veltera.rts.Factory.setEnv(PROP_ERRORS_OK.toString(),
				STR_ONE.toString());
		try {
			LSEQ_FILE.open(SESSION_FILENAME, 1, 128);
			SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
		} catch (com.veltera.io.CobolIOException t) {
			// on failure complete ...
			SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
			// ... and rethrow exception if error not "ok"
			if (com.veltera.io.CobolIOException.isErrorsOk(true))
				;
			else
				throw new com.veltera.io.CobolIOException(t);
		}
		if (com.veltera.rts.Factory.cmp(SEQ_STATUS.getMemory(), 0,
				ZERO_TWO_DIGITS.getMemory(), 0, 2) != 0) {
			SESSION_FILENAME.inspect(SPACE, LOW_VALUES);
			NAMELEN.defaultInitialize();
			SESSION_FILENAME
					.inspect(new com.veltera.types.NumericVar[] { NAMELEN },
							new int[] { 4 },
							new com.veltera.types.CobolVar[] { null },
							new com.veltera.types.CobolVar[] { LOW_VALUES },
							new com.veltera.types.CobolVar[] { null },
							new boolean[] { false });
			com.veltera.gui.server.ScrFactory
					.getGUIEnviroment()
					.display(
							("" + MSG_ERROR_ON
									+ SESSION_FILENAME.sub(1,
											NAMELEN.theValue.intValue())
									+ COLON_SPACE + SEQ_STATUS));
			finalize();
			throw new StopRunException(RETURN_CODE.toint());
		}
		com.veltera.rts.Factory.setEnv(PROP_ERRORS_OK.toString(),
				STR_ZERO.toString());
		ONE.moveTo(PROMPT_STATUS);
		return 0;
	}

	private final int OPEN_SEQ_FILE_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * The first UNSTRING splits on commas into nine receivers, in the order OPEN_OUTPUT_JISAM
	 * wrote them: the name, five physical numbers, the maximum and minimum sizes and the key
	 * count. The commas inside the key text fall after the ninth piece and are not used. On this
	 * path the end bytes of the info groups keep their initial low-values, because
	 * OPEN_OUTPUT_JISAM never runs here.
	 */
	private final int READ_SEQ_FILE() throws com.veltera.rts.GotoException {
		try {
			try {
				LSEQ_FILE.readNext(1, null);
				SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				REC_LSEQ.unstring(new com.veltera.types.CobolVar[] { COMMA },
						new boolean[] { false }, new com.veltera.types.CobolVar[] {
								JISAM_FILENAME, BLOCK_MULTIPLE,
								PRE_ALLOCATION_AMOUNT, EXTENSION_AMOUNT,
								COMPRESSION_FACTOR, ENCRYPTED_FLAG, MAX_REC_SIZE,
								MIN_REC_SIZE, NUM_KEYS }, new com.veltera.types.CobolVar[] {
								null, null, null, null, null, null, null, null,
								null }, new com.veltera.types.NumericVar[] { null,
								null, null, null, null, null, null, null, null },
						null, null);
				KEYS_DESCRIPTION.defaultInitialize();
				WK_KEYS_DESCRIPTION.defaultInitialize();
				STR_POINTER.set(1L);
				RECLEN.setZero();
				REC_LSEQ.unstring(
						new com.veltera.types.CobolVar[] { SEMICOLON },
						new boolean[] { false },
						new com.veltera.types.CobolVar[] { WK_KEYS_DESCRIPTION },
						new com.veltera.types.CobolVar[] { null },
						new com.veltera.types.NumericVar[] { null },
						STR_POINTER, null);
				// In the example line, ";" is the 57th character, so STR_POINTER is 58 and RECLEN
				// is 32767 − 58 = 32709. The move then copies the rest of the record from position
				// 58 into the 1024-byte KEYS_DESCRIPTION.
				RECLEN.set(MAX_LSEQ_RECORD.num().subtract(STR_POINTER.num()), false,
						false);
				REC_LSEQ.sub(STR_POINTER.theValue.intValue(),
						RECLEN.theValue.intValue()).moveTo(KEYS_DESCRIPTION);
				// Every session line is passed to I$IO with IO_FUNCTION 3, the same call
				// OPEN_OUTPUT_JISAM makes, without checking first whether the file exists.
				THREE.moveTo(IO_FUNCTION);
				if (com.veltera.rts.Factory.cmp(SESSION_DIRECTORY.getMemory(), 0,
						256, SPACE.getMemory(), 0, 1) != 0) {
					// runs once: prefix the file name with the session directory
					for (int loop1 = 0; loop1 < 1; loop1++) {
						SESSION_DIRECTORY.inspect(SPACE, LOW_VALUES);
						PATHLEN.defaultInitialize();
						SESSION_DIRECTORY.inspect(
								new com.veltera.types.NumericVar[] { PATHLEN },
								new int[] { 4 },
								new com.veltera.types.CobolVar[] { null },
								new com.veltera.types.CobolVar[] { LOW_VALUES },
								new com.veltera.types.CobolVar[] { null },
								new boolean[] { false });
						JISAM_FILENAME.inspect(SPACE, LOW_VALUES);
						NAMELEN.defaultInitialize();
						JISAM_FILENAME
								.inspect(new com.veltera.types.NumericVar[] { NAMELEN },
										new int[] { 4 },
										new com.veltera.types.CobolVar[] { null },
										new com.veltera.types.CobolVar[] { LOW_VALUES },
										new com.veltera.types.CobolVar[] { null },
										new boolean[] { false });
						// Builds directory, separator and name from their trimmed lengths. For
						// example, "/data" with "cust" and a slash separator gives "/data/cust"
						// before the call below.
						JISAM_FILENAME.string(new com.veltera.types.CobolVar[] {
								SESSION_DIRECTORY.sub(1, PATHLEN.theValue.intValue()),
								PATH_TYPE,
								JISAM_FILENAME.sub(1, NAMELEN.theValue.intValue()) },
								new com.veltera.types.CobolVar[] { null, null,
										null }, new boolean[] { false, false, false },
								null);
					}
				}
				try {
					RETURN_CODE
							.set((Object) com.veltera.rts.Factory
									.call("I$IO",
											null,
											new Object[] {
													IO_FUNCTION.byRef(),
													JISAM_FILENAME.byRef(),
													ZERO.byVal(),
													PHYSICAL_INFO.byRef(),
													LOGICAL_INFO.byRef(),
													KEYS_DESCRIPTION.byRef(),
													ZERO.byVal() }));
				} catch (com.veltera.rts.CallOverflowException e) {
					throw new com.veltera.rts.WrapperException(e);
				}
				// A non-zero result counts as created and a zero result prints F_ERRNO, the same
				// test used in OPEN_OUTPUT_JISAM. Either way the section returns, and the next
				// line is then read.
				if (RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue) {
					JISAM_FILENAME.inspect(SPACE, LOW_VALUES);
					NAMELEN.defaultInitialize();
					JISAM_FILENAME
							.inspect(new com.veltera.types.NumericVar[] { NAMELEN },
									new int[] { 4 },
									new com.veltera.types.CobolVar[] { null },
									new com.veltera.types.CobolVar[] { LOW_VALUES },
									new com.veltera.types.CobolVar[] { null },
									new boolean[] { false });
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
							("" + MSG_JISAM_FILE
									+ JISAM_FILENAME.sub(1,
											NAMELEN.theValue.intValue()) + MSG_CREATED));
				} else {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
							("" + MSG_ERRNO_PREFIX + F_ERRNO));
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(
							("" + MSG_CHECK_ISFILESYS));
				}
				return 0;
			} catch (com.veltera.io.AtEndException t) {
				// The status is set to "10" whatever the file reported, which ends the loop in
				// PROCESS_SESSION_FILENAME.
				SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				Factory.cp(STR_TEN.getMemory(), SEQ_STATUS.getMemory(),
						SEQ_STATUS.getOffset(), 2);
				return 0;
			}
		} catch (com.veltera.io.CobolIOException t) {
			// on failure complete ...
			SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
			// ... and rethrow exception if error not "ok"
			if (com.veltera.io.CobolIOException.isErrorsOk(true))
				;
			else
				throw new com.veltera.io.CobolIOException(t);
			// Any other I/O error leaves its status in SEQ_STATUS. The error is rethrown unless
			// isErrorsOk(true) allows it, in which case the section simply returns.
			return 0;
		}
	}

	private final int READ_SEQ_FILE_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}

	/**
	 * Closes the session file after replay. As at each other file step, the status is recorded and
	 * a failure is rethrown unless errors are allowed.
	 */
	private final int CLOSE_SEQ_FILE() throws com.veltera.rts.GotoException {
		try {
			LSEQ_FILE.close();
			SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
		} catch (com.veltera.io.CobolIOException t) {
			// on failure complete ...
			SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
			// ... and rethrow exception if error not "ok"
			if (com.veltera.io.CobolIOException.isErrorsOk(true))
				;
			else
				throw new com.veltera.io.CobolIOException(t);
		}
		return 0;
	}

	private final int CLOSE_SEQ_FILE_EXIT() throws com.veltera.rts.GotoException {
		return 0;
	}
}
