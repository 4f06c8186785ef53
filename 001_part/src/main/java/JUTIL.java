/*
 * Command-line utility for indexed files that go through the I$IO routine. The first argument
 * picks the operation by its leading characters, and MAIN checks that the names it needs are not
 * blank. MAIN then runs one working paragraph, such as SHOW-INFO, a load, an unload, SHRINK,
 * REBUILD, GET-IMG or MAKE-IMG, or prints usage text. Paragraphs share state through instance
 * fields rather than parameters: OPEN-INPUT-FILE leaves the handle in HINPUT-FILE and the
 * base-name length in NAMELEN, the GET- paragraphs fill LOGICAL-INFO, KEYS-DESCRIPTION and the
 * counters, and ESITO carries success as 1 or 0. MAIN never returns normally; each completed path
 * throws StopRunException, which main turns into the process exit code.
 */
import IT.gallaza.isam.Isam;
import IT.gallaza.isam.JCheck;

import com.veltera.gui.ScreenUtility;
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
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.io.FileInputStream;

/**
 * Runs either as a program through main or as a called program through call(Object[]). call copies
 * up to four arguments into OP-CODE, INPUT-FILENAME, SEQ-FILENAME and DUP-FLAG and then starts the
 * paragraph dispatcher at MAIN.
 */
public class JUTIL implements VelteraClass, VelteraCall, IsInitial
{
	
	private byte[] RETURN_CODE_MEM;
	/**
	 * Receives the result of each Factory.call. After an I$IO call the paragraphs treat zero as
	 * failure and then read F-ERRNO. A nonzero result from function 1 is kept as a file handle,
	 * and one from function 6 is the length of the record just read.
	 */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Record area for SEQ-FILE; SEQ and REC-SEQ are views over all 32767 bytes, and every binary
	 * record loaded or unloaded passes through REC-SEQ.
	 */
	byte[] SEQ_FILE_MEM=Factory.getMem(32767);
	private PicX SEQ;
	private PicX REC_SEQ;
	/**
	 * Record area for LSEQ-FILE, seen whole through REC-LSEQ; LOAD-FROM-LINESEQ passes REC-LSEQ to
	 * I$IO together with the length returned by readNext.
	 */
	byte[] LSEQ_FILE_MEM=Factory.getMem(32767);
	private PicX LSEQ;
	private PicX REC_LSEQ;
	/**
	 * Filled by acceptFromSystemInfo in GET-BASEFILE-NAME. Its first 10 bytes form
	 * OPERATING-SYSTEM, which is why the operating-system literals it is compared with are cut to
	 * 10 characters.
	 */
	private byte[] SYSTEM_INFORMATION_MEM;
	private PicX SYSTEM_INFORMATION;
	private PicX OPERATING_SYSTEM;
	/**
	 * One-byte binary selector passed as the first argument of every I$IO call. Each paragraph
	 * moves its own literal into it just before the call, so a value left by an earlier paragraph
	 * never reaches I$IO.
	 */
	private byte[] IO_FUNCTION_MEM;
	private NumericVar IO_FUNCTION;
	/**
	 * F-ERRNO, F-NO-LOCK, F-SYSERR and F-ERRMSG come from getSharedMem under fixed names rather
	 * than from getMem. The paragraphs read F-ERRNO, F-SYSERR and F-ERRMSG only after an I$IO call
	 * has returned zero, and set F-NO-LOCK before reading records.
	 */
	private byte[] F_ERRNO_MEM;
	private NumericVar F_ERRNO;
	private byte[] F_NO_LOCK_MEM;
	private NumericVar F_NO_LOCK;
	private byte[] F_SYSERR_MEM;
	private PicX F_SYSERR;
	private byte[] F_ERRMSG_MEM;
	private PicX F_ERRMSG;
	/**
	 * Passed with each read in IO-NEXT-CICLE, which sets it to zero before its loop and never
	 * changes it.
	 */
	private byte[] KEY_NUM_MEM;
	private NumericVar KEY_NUM;
	private byte[] OPEN_MODE_MEM;
	private NumericVar OPEN_MODE;
	/**
	 * Chooses what I$IO function 4 returns, as the receiving buffers show: -1 fills LOGICAL-INFO,
	 * -4 fills NUMBER-OF-RECORDS, -5 fills ALFABETO, and a key number from 0 upward fills KEY-INFO
	 * for that key.
	 */
	private byte[] INFO_MODE_MEM;
	private NumericVar INFO_MODE;
	/**
	 * 26-byte layout: MAX-REC-SIZE in bytes 1-10, a comma, MIN-REC-SIZE in bytes 12-21, a comma,
	 * NUM-KEYS in bytes 23-25 and a low-value end byte. It is filled by GET-LOGICAL-INFO and by
	 * the open call, passed to the create calls, and filled from an image string in MAKE-IMG.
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
	 * 25-byte area passed to the create calls. This class gives values only to the comma
	 * separators at bytes 3, 11, 19 and 23 and to the low-value at byte 25, and writes none of the
	 * other bytes.
	 */
	private byte[] PHYSICAL_INFO_MEM;
	private PicX PHYSICAL_INFO;
	private PicX P_COMMA_1;
	private PicX P_COMMA_2;
	private PicX P_COMMA_3;
	private PicX P_COMMA_4;
	private PicX P_END;
	/**
	 * 245-byte answer for one key. It holds NUM-SEGS (2 digits), a comma and DUPS-ALLOWED (1
	 * digit). Then come 16 entries of 15 bytes, each a comma, a 3-digit KEY-SIZE, a comma and a
	 * 10-digit KEY-OFFSET. A final low-value ends it, so entry n begins at byte 5 + 15 × (n − 1).
	 */
	private byte[] KEY_INFO_MEM;
	private PicX KEY_INFO;
	private PicX KEY_DATA;
	private NumericVar NUM_SEGS;
	private PicX K_COMMA_1;
	private NumericVar DUPS_ALLOWED;
	private PicX SEG_INFO;
	private PicX K_COMMA_2;
	private NumericVar KEY_SIZE;
	private PicX K_COMMA_3;
	private NumericVar KEY_OFFSET;
	private PicX K_END;
	private byte[] RECORD_COUNT_INFO_MEM;
	private PicX RECORD_COUNT_INFO;
	private NumericVar NUMBER_OF_RECORDS;
	/**
	 * 12 characters; MAIN compares only its first 2 to 8 characters, lower-cased, so the operation
	 * may be given in any case and abbreviated, e.g. "-Info" and "-i" both select SHOW-INFO.
	 */
	private byte[] OP_CODE_MEM;
	private PicX OP_CODE;
	/**
	 * Created only inside GET-NUMBER-OF-RECORDS to read the deleted-record count, then closed and
	 * set back to null right away.
	 */
	private Isam ISAM_INSTANCE;
	/**
	 * Argument array handed to JCheck.main; its first entry is the mode, "-c" or "-r", and its
	 * last is the file name without the data suffix.
	 */
	private String[] JCPARMS;
	/**
	 * Second argument: the indexed file name. OPEN-INPUT-FILE, CHECK-FILE and REBUILD turn its
	 * spaces into low-values and cut the data suffix off in place. After that it holds the base
	 * name ended by low-values.
	 */
	private byte[] INPUT_FILENAME_MEM;
	private PicX INPUT_FILENAME;
	/**
	 * Name of SHRINK's temporary file: the time-of-day digits from acceptFromTime, with spaces
	 * turned into low-values so that STRING delimited by low-values stops at the end of the name.
	 */
	private byte[] TEMP_FILENAME_MEM;
	private PicX TEMP_FILENAME;
	/**
	 * Third argument, with several uses: the sequential file for the load and unload operations,
	 * the target directory for -convert, the second name handed to JISAMGEN for -gen, the image
	 * string for -makeimg, and the first flag for -rebuild.
	 */
	private byte[] SEQ_FILENAME_MEM;
	private PicX SEQ_FILENAME;
	/**
	 * Handles kept from RETURN-CODE after a nonzero open result: HINPUT-FILE for INPUT-FILENAME,
	 * and HOUTPUT-FILE for SHRINK's temporary copy. Every later I$IO call on that file passes the
	 * handle instead of the name.
	 */
	private byte[] HINPUT_FILE_MEM;
	private NumericVar HINPUT_FILE;
	private byte[] HOUTPUT_FILE_MEM;
	private NumericVar HOUTPUT_FILE;
	/**
	 * 256-byte receiver of INFO-MODE -5 in GET-COLLATING-SEQUENCE.
	 */
	private byte[] ALFABETO_MEM;
	private PicX ALFABETO;
	/**
	 * Image string built and printed by GET-IMG. It holds MIN-RECSIZE (5 digits), a comma,
	 * MAX-RECSIZE (5 digits), a comma, IMG-NUMKEYS (3 digits), a comma, and the key description
	 * from byte 17. MAKE-IMG reads the same fixed positions back from SEQ-FILENAME.
	 */
	private byte[] IMGSTRING_MEM;
	private PicX IMGSTRING;
	private NumericVar MIN_RECSIZE;
	private PicX IMG_SEP_1;
	private NumericVar MAX_RECSIZE;
	private PicX IMG_SEP_2;
	private NumericVar IMG_NUMKEYS;
	private PicX IMG_SEP_3;
	private PicX IMG_KEYDESC;
	/**
	 * Read buffer for IO-NEXT-CICLE; it and OUTPUT-REC-BUFFER are one byte larger than the
	 * 32767-byte sequential record areas, and both are cleared before every read.
	 */
	private byte[] INPUT_REC_BUFFER_MEM;
	private PicX INPUT_REC_BUFFER;
	private byte[] OUTPUT_REC_BUFFER_MEM;
	private PicX OUTPUT_REC_BUFFER;
	/**
	 * Five-digit record length. It holds the maximum record size for type N binary loads, the
	 * length prefix for type R loads, readNext's result for text loads and the read length in
	 * IO-NEXT-CICLE.
	 */
	private byte[] REC_SIZE_MEM;
	private NumericVar REC_SIZE;
	/**
	 * Comma-separated description of all keys, built by GET-KEY-DESCRIPTION and passed to the
	 * create calls. Each key takes 5 characters plus 15 per segment, and the trailing comma of the
	 * last segment is replaced by a low-value.
	 */
	private byte[] KEYS_DESCRIPTION_MEM;
	private PicX KEYS_DESCRIPTION;
	/**
	 * Next free 1-based position in KEYS-DESCRIPTION while it is being built, then reused to hold
	 * its length.
	 */
	private byte[] NUM_MEM;
	private NumericVar NUM;
	/**
	 * Zero-based key number in GET-KEY-DESCRIPTION, where row CURR-KEY + 1 of KEYS-DISPLAY is
	 * filled; one-based row number in SHOW-KEYS-STRUCTURE.
	 */
	private byte[] CURR_KEY_MEM;
	private NumericVar CURR_KEY;
	private byte[] CURR_SEG_MEM;
	private NumericVar CURR_SEG;
	/**
	 * One-letter mode read by OPEN-INPUT-FILE, CHECK-SEQ-FILE and IO-NEXT-CICLE: L while loading,
	 * S while shrinking, U while unloading. C selects no action in IO-NEXT-CICLE.
	 */
	private byte[] OP_MEM;
	private PicX OP;
	/**
	 * Length register shared by many paragraphs. INPUT-FILE-EXTENSION leaves the base-name length
	 * here and GET-FILE-SIZE the length of DAT-NAME. ERRORE-IO and the load and unload paragraphs
	 * reuse it for display lengths, so a value holds only until the next of these runs.
	 */
	private byte[] NAMELEN_MEM;
	private NumericVar NAMELEN;
	/**
	 * Full name length saved by INPUT-FILE-EXTENSION so it can be restored when no data suffix is
	 * found.
	 */
	private byte[] W_NAMELEN_MEM;
	private NumericVar W_NAMELEN;
	private byte[] ERROR_DESC_MEM;
	private PicX ERROR_DESC;
	private byte[] ERR_MEM;
	private NumericVar ERR;
	private byte[] PGM_RTN_MEM;
	private NumericVar PGM_RTN;
	/**
	 * Outcome flag. Only SHOW-INFO, SHRINK, LOAD-FROM-LINESEQ and UNLOAD-TO-SEQUENTIAL set it to
	 * 1, at their start. OPEN-INPUT-FILE, GET-NUMBER-OF-RECORDS, GET-COLLATING-SEQUENCE,
	 * GET-LOGICAL-INFO and CREATE-TEMP-FILE set it to 0 when their I$IO call returns zero.
	 */
	private byte[] ESITO_MEM;
	private NumericVar ESITO;
	/**
	 * Data and index file names built by GET-FILE-SIZE from the base name plus EXT-DAT or EXT-IDX,
	 * each ended by a low-value; PRINT-VERSION reads IDX-NAME, so GET-FILE-SIZE has to run first.
	 */
	private byte[] DAT_NAME_MEM;
	private PicX DAT_NAME;
	private byte[] DAT_SIZE_MEM;
	private NumericVar DAT_SIZE;
	private byte[] IDX_NAME_MEM;
	private PicX IDX_NAME;
	private byte[] IDX_SIZE_MEM;
	private NumericVar IDX_SIZE;
	private byte[] TOT_SIZE_MEM;
	private NumericVar TOT_SIZE;
	/**
	 * Receives C$FILEINFO's answer; only its first 8 bytes, FILE-SIZE, are read, as an unsigned
	 * binary number.
	 */
	private byte[] FILE_INFO_MEM;
	private PicX FILE_INFO;
	private NumericVar FILE_SIZE;
	/**
	 * Two-character status of the last SEQ-FILE or LSEQ-FILE operation; CHECK-SEQ-FILE stops the
	 * run on anything other than "00".
	 */
	private byte[] SEQ_STATUS_MEM;
	private PicX SEQ_STATUS;
	/**
	 * Old and new names for the two RENAME calls in SHRINK, rebuilt first for the data file and
	 * then for the index file.
	 */
	private byte[] REN_BUFFER1_MEM;
	private PicX REN_BUFFER1;
	private byte[] REN_BUFFER2_MEM;
	private PicX REN_BUFFER2;
	/**
	 * One character typed at SHRINK's replace prompt; only Y or y replaces the original.
	 */
	private byte[] RESPONSE_MEM;
	private PicX RESPONSE;
	/**
	 * Display table of 16 rows of 66 characters (1056 bytes). Each row holds the key number edited
	 * ZZ9, padding, Y or N for duplicates, and padding. Six segment cells of 9 characters follow,
	 * each a size edited Z(2)9, a slash and a left-justified offset.
	 */
	private byte[] KEYS_DISPLAY_MEM;
	private PicX KEYS_DISPLAY;
	private PicNumEdit DISP_KEY;
	private PicX DISP_PAD_1;
	private PicX DISP_DUPS;
	private PicX DISP_PAD_2;
	private PicX DISP_SEG;
	private PicNumEdit DISP_SZ;
	private PicX DISP_SLASH;
	private PicX DISP_OFSX;
	/**
	 * Standalone edit field Z(4)9 through which each offset passes before it reaches its row; 12
	 * edits to "   12".
	 */
	private byte[] DISP_OFS_MEM;
	private PicNumEdit DISP_OFS;
	/**
	 * SEQ-TYPE B reads or writes through SEQ-FILE and L through LSEQ-FILE. For binary loads,
	 * BINARY-TYPE N means fixed records of the maximum size, and R means records framed by 4-byte
	 * lengths.
	 */
	private byte[] SEQ_TYPE_MEM;
	private PicX SEQ_TYPE;
	private byte[] BINARY_TYPE_MEM;
	private PicX BINARY_TYPE;
	/**
	 * Stream shared by LOAD-FROM-BINARY and PRINT-VERSION; each opens it anew, and
	 * closeJBinaryFile closes it in their finally blocks.
	 */
	private FileInputStream JBINARYFILE;
	private byte[] READ_BYTES;
	/**
	 * The 4 length bytes of a type R record are copied byte for byte into REC2LEN, a 4-byte binary
	 * number, whose value then becomes REC-SIZE.
	 */
	private byte[] _4BYTES_MEM;
	private PicX _4BYTES;
	private byte[] REC2LEN_MEM;
	private NumericVar REC2LEN;
	/**
	 * Set to a backslash or a slash by GET-BASEFILE-NAME, depending on OPERATING-SYSTEM.
	 */
	private byte[] PATH_TYPE_MEM;
	private PicX PATH_TYPE;
	private byte[] BASE_FILE_MEM;
	private PicX BASE_FILE;
	/**
	 * Length of SEQ-FILENAME up to its first low-value, minus 4, in GET-BASEFILE-NAME.
	 */
	private byte[] BASELEN_MEM;
	private NumericVar BASELEN;
	/**
	 * 70 bytes: the 6-character prefix literal followed by the version text, shown as the first
	 * output line of every run.
	 */
	private byte[] VERSION_INFO_MEM;
	private PicX VERSION_INFO;
	private PicX VERSION_PREFIX;
	private PicX VERSION;
	/**
	 * Data and index file suffixes. They are read from the file.index.data_suffix and
	 * file.index.index_suffix settings when present, otherwise ".dat" and ".idx". They are
	 * variable-length fields whose length is read back with getLength.
	 */
	private byte[] EXT_DAT_MEM;
	private PicX EXT_DAT;
	/**
	 * Length of EXT-DAT, the number of characters INPUT-FILE-EXTENSION compares; a value of 0
	 * turns the suffix removal off.
	 */
	private byte[] EXT_L_MEM;
	private NumericVar EXT_L;
	private byte[] EXT_IDX_MEM;
	private PicX EXT_IDX;
	/**
	 * Fourth argument. For the load operations it is A, counted as skipped duplicates, or U,
	 * counted as updated duplicates; MAIN upper-cases it and defaults a blank to A. For -rebuild
	 * it is the second flag.
	 */
	private byte[] DUP_FLAG_MEM;
	private PicX DUP_FLAG;
	/**
	 * Counters starting at 0: records read, records written, and their difference as reported in
	 * the summaries.
	 */
	private byte[] NUM_READS_MEM;
	private NumericVar NUM_READS;
	private byte[] NUM_WRITES_MEM;
	private NumericVar NUM_WRITES;
	private byte[] NUM_DIFF_MEM;
	private NumericVar NUM_DIFF;
	/**
	 * Count of deleted records from Isam.getDeletedRecords; it gets no initial value here and is
	 * left unchanged when that call throws.
	 */
	private byte[] DEL_RECORDS_MEM;
	private NumericVar DEL_RECORDS;
	/**
	 * Sequential and line-sequential file objects over REC-SEQ and REC-LSEQ; each open passes
	 * SEQ-FILENAME as the name.
	 */
	CobolFile SEQ_FILE;
	CobolFile LSEQ_FILE;
	/**
	 * Builds every working field over a byte array: a group owns the array, and each child is
	 * created over its parent at a fixed offset. Moving into a child therefore changes the group,
	 * and passing the group to I$IO passes the children. A literal in the fifth argument is the
	 * initial value, which is how the separators start as commas and the end bytes as low-values.
	 */
	public JUTIL()
	{
		SEQ=Factory.getVarAlphanum(SEQ_FILE_MEM,0,32767,false,null,null,null,"SEQ",false,false);
		REC_SEQ=Factory.getVarAlphanum(SEQ,0,32767,false,null,null,null,"REC-SEQ",false,false);
		LSEQ=Factory.getVarAlphanum(LSEQ_FILE_MEM,0,32767,false,null,null,null,"LSEQ",false,false);
		REC_LSEQ=Factory.getVarAlphanum(LSEQ,0,32767,false,null,null,null,"REC-LSEQ",false,false);
		SYSTEM_INFORMATION_MEM=Factory.getMem(66);
		SYSTEM_INFORMATION=Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,66,false,null,null,null,"SYSTEM-INFORMATION",false,false);
		OPERATING_SYSTEM=Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10,false,null,null,null,"OPERATING-SYSTEM",false,false);
		IO_FUNCTION_MEM=Factory.getMem(1);
		IO_FUNCTION=Factory.getVarCompX(IO_FUNCTION_MEM,0,1,false,null,null,null,"IO-FUNCTION",false,2,0,false,false,false);
		F_ERRNO_MEM=Factory.getSharedMem("F_ERRNO",2);
		F_ERRNO=Factory.getVarCompN(F_ERRNO_MEM,0,2,true,null,null,null,"F-ERRNO",false,0,0,true,false,false);
		F_NO_LOCK_MEM=Factory.getSharedMem("F_NO_LOCK",2);
		F_NO_LOCK=Factory.getVarCompN(F_NO_LOCK_MEM,0,2,true,null,null,null,"F-NO-LOCK",false,0,0,true,false,false);
		F_SYSERR_MEM=Factory.getSharedMem("F_SYSERR",16);
		F_SYSERR=Factory.getVarAlphanum(F_SYSERR_MEM,0,16,true,null,null,null,"F-SYSERR",false,false);
		F_ERRMSG_MEM=Factory.getSharedMem("F_ERRMSG",256);
		F_ERRMSG=Factory.getVarAlphanum(F_ERRMSG_MEM,0,256,true,null,null,null,"F-ERRMSG",false,false);
		KEY_NUM_MEM=Factory.getMem(2);
		KEY_NUM=Factory.getVarCompN(KEY_NUM_MEM,0,2,false,null,null,null,"KEY-NUM",false,0,0,true,false,false);
		OPEN_MODE_MEM=Factory.getMem(2);
		OPEN_MODE=Factory.getVarCompN(OPEN_MODE_MEM,0,2,false,null,null,null,"OPEN-MODE",false,0,0,true,false,false);
		INFO_MODE_MEM=Factory.getMem(2);
		INFO_MODE=Factory.getVarCompN(INFO_MODE_MEM,0,2,false,null,null,null,"INFO-MODE",false,0,0,true,false,false);
		LOGICAL_INFO_MEM=Factory.getMem(26);
		LOGICAL_INFO=Factory.getVarAlphanum(LOGICAL_INFO_MEM,0,26,false,null,null,null,"LOGICAL-INFO",false,false);
		MAX_REC_SIZE=Factory.getVarDisplayAcu(LOGICAL_INFO,0,10,false,null,null,null,"MAX-REC-SIZE",false,10,0,false,false,false);
		L_COMMA_1=Factory.getVarAlphanum(LOGICAL_INFO,10,1,false,COMMA,null,null,"L-COMMA-1",false,false);
		MIN_REC_SIZE=Factory.getVarDisplayAcu(LOGICAL_INFO,11,10,false,null,null,null,"MIN-REC-SIZE",false,10,0,false,false,false);
		L_COMMA_2=Factory.getVarAlphanum(LOGICAL_INFO,21,1,false,COMMA,null,null,"L-COMMA-2",false,false);
		NUM_KEYS=Factory.getVarDisplayAcu(LOGICAL_INFO,22,3,false,null,null,null,"NUM-KEYS",false,3,0,false,false,false);
		L_END=Factory.getVarAlphanum(LOGICAL_INFO,25,1,false,LOW_VALUES,null,null,"L-END",false,false);
		PHYSICAL_INFO_MEM=Factory.getMem(25);
		PHYSICAL_INFO=Factory.getVarAlphanum(PHYSICAL_INFO_MEM,0,25,false,null,null,null,"PHYSICAL-INFO",false,false);
		P_COMMA_1=Factory.getVarAlphanum(PHYSICAL_INFO,2,1,false,COMMA,null,null,"P-COMMA-1",false,false);
		P_COMMA_2=Factory.getVarAlphanum(PHYSICAL_INFO,10,1,false,COMMA,null,null,"P-COMMA-2",false,false);
		P_COMMA_3=Factory.getVarAlphanum(PHYSICAL_INFO,18,1,false,COMMA,null,null,"P-COMMA-3",false,false);
		P_COMMA_4=Factory.getVarAlphanum(PHYSICAL_INFO,22,1,false,COMMA,null,null,"P-COMMA-4",false,false);
		P_END=Factory.getVarAlphanum(PHYSICAL_INFO,24,1,false,LOW_VALUES,null,null,"P-END",false,false);
		KEY_INFO_MEM=Factory.getMem(245);
		KEY_INFO=Factory.getVarAlphanum(KEY_INFO_MEM,0,245,false,null,null,null,"KEY-INFO",false,false);
		KEY_DATA=Factory.getVarAlphanum(KEY_INFO,0,244,false,null,null,null,"KEY-DATA",false,false);
		NUM_SEGS=Factory.getVarDisplayAcu(KEY_DATA,0,2,false,null,null,null,"NUM-SEGS",false,2,0,false,false,false);
		K_COMMA_1=Factory.getVarAlphanum(KEY_DATA,2,1,false,COMMA,null,null,"K-COMMA-1",false,false);
		DUPS_ALLOWED=Factory.getVarDisplayAcu(KEY_DATA,3,1,false,null,null,null,"DUPS-ALLOWED",false,1,0,false,false,false);
		// The two arrays give the element length (15) and the number of occurrences (16) of the
		// repeating segment entry; KEY-SIZE and KEY-OFFSET are then read with a 1-based index
		// through atNC.
		SEG_INFO=Factory.getVarAlphanum(KEY_DATA,4,15,false,null,new int[]{15},new int[]{16},"SEG-INFO",false,false);
		K_COMMA_2=Factory.getVarAlphanum(SEG_INFO,4,1,false,COMMA,new int[]{15},new int[]{16},"K-COMMA-2",false,false);
		KEY_SIZE=Factory.getVarDisplayAcu(SEG_INFO,5,3,false,null,new int[]{15},new int[]{16},"KEY-SIZE",false,3,0,false,false,false);
		K_COMMA_3=Factory.getVarAlphanum(SEG_INFO,8,1,false,COMMA,new int[]{15},new int[]{16},"K-COMMA-3",false,false);
		KEY_OFFSET=Factory.getVarDisplayAcu(SEG_INFO,9,10,false,null,new int[]{15},new int[]{16},"KEY-OFFSET",false,10,0,false,false,false);
		K_END=Factory.getVarAlphanum(KEY_INFO,244,1,false,LOW_VALUES,null,null,"K-END",false,false);
		RECORD_COUNT_INFO_MEM=Factory.getMem(11);
		RECORD_COUNT_INFO=Factory.getVarAlphanum(RECORD_COUNT_INFO_MEM,0,11,false,null,null,null,"RECORD-COUNT-INFO",false,false);
		NUMBER_OF_RECORDS=Factory.getVarDisplayAcu(RECORD_COUNT_INFO,0,10,false,null,null,null,"NUMBER-OF-RECORDS",false,10,0,false,false,false);
		OP_CODE_MEM=Factory.getMem(12);
		OP_CODE=Factory.getVarAlphanum(OP_CODE_MEM,0,12,false,null,null,null,"OP-CODE",false,false);
		INPUT_FILENAME_MEM=Factory.getMem(256);
		INPUT_FILENAME=Factory.getVarAlphanum(INPUT_FILENAME_MEM,0,256,false,null,null,null,"INPUT-FILENAME",false,false);
		TEMP_FILENAME_MEM=Factory.getMem(256);
		TEMP_FILENAME=Factory.getVarAlphanum(TEMP_FILENAME_MEM,0,256,false,null,null,null,"TEMP-FILENAME",false,false);
		SEQ_FILENAME_MEM=Factory.getMem(1024);
		SEQ_FILENAME=Factory.getVarAlphanum(SEQ_FILENAME_MEM,0,1024,false,null,null,null,"SEQ-FILENAME",false,false);
		HINPUT_FILE_MEM=Factory.getMem(4);
		HINPUT_FILE=Factory.getVarObject(HINPUT_FILE_MEM,0,4,false,null,null,null,"HINPUT-FILE",false,0,0,false,false,false);
		HOUTPUT_FILE_MEM=Factory.getMem(4);
		HOUTPUT_FILE=Factory.getVarObject(HOUTPUT_FILE_MEM,0,4,false,null,null,null,"HOUTPUT-FILE",false,0,0,false,false,false);
		ALFABETO_MEM=Factory.getMem(256);
		ALFABETO=Factory.getVarAlphanum(ALFABETO_MEM,0,256,false,null,null,null,"ALFABETO",false,false);
		IMGSTRING_MEM=Factory.getMem(1040);
		IMGSTRING=Factory.getVarAlphanum(IMGSTRING_MEM,0,1040,false,null,null,null,"IMGSTRING",false,false);
		MIN_RECSIZE=Factory.getVarDisplayAcu(IMGSTRING,0,5,false,null,null,null,"MIN-RECSIZE",false,5,0,false,false,false);
		IMG_SEP_1=Factory.getVarAlphanum(IMGSTRING,5,1,false,COMMA,null,null,null,false,false);
		MAX_RECSIZE=Factory.getVarDisplayAcu(IMGSTRING,6,5,false,null,null,null,"MAX-RECSIZE",false,5,0,false,false,false);
		IMG_SEP_2=Factory.getVarAlphanum(IMGSTRING,11,1,false,COMMA,null,null,null,false,false);
		IMG_NUMKEYS=Factory.getVarDisplayAcu(IMGSTRING,12,3,false,null,null,null,"IMG-NUMKEYS",false,3,0,false,false,false);
		IMG_SEP_3=Factory.getVarAlphanum(IMGSTRING,15,1,false,COMMA,null,null,null,false,false);
		IMG_KEYDESC=Factory.getVarAlphanum(IMGSTRING,16,1024,false,null,null,null,"IMG-KEYDESC",false,false);
		INPUT_REC_BUFFER_MEM=Factory.getMem(32768);
		INPUT_REC_BUFFER=Factory.getVarAlphanum(INPUT_REC_BUFFER_MEM,0,32768,false,null,null,null,"INPUT-REC-BUFFER",false,false);
		OUTPUT_REC_BUFFER_MEM=Factory.getMem(32768);
		OUTPUT_REC_BUFFER=Factory.getVarAlphanum(OUTPUT_REC_BUFFER_MEM,0,32768,false,null,null,null,"OUTPUT-REC-BUFFER",false,false);
		REC_SIZE_MEM=Factory.getMem(5);
		REC_SIZE=Factory.getVarDisplayAcu(REC_SIZE_MEM,0,5,false,null,null,null,"REC-SIZE",false,5,0,false,false,false);
		KEYS_DESCRIPTION_MEM=Factory.getMem(1024);
		KEYS_DESCRIPTION=Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM,0,1024,false,null,null,null,"KEYS-DESCRIPTION",false,false);
		NUM_MEM=Factory.getMem(5);
		NUM=Factory.getVarDisplayAcu(NUM_MEM,0,5,false,null,null,null,"NUM",false,5,0,false,false,false);
		CURR_KEY_MEM=Factory.getMem(2);
		CURR_KEY=Factory.getVarDisplayAcu(CURR_KEY_MEM,0,2,false,null,null,null,"CURR-KEY",false,2,0,false,false,false);
		CURR_SEG_MEM=Factory.getMem(5);
		CURR_SEG=Factory.getVarDisplayAcu(CURR_SEG_MEM,0,5,false,null,null,null,"CURR-SEG",false,5,0,false,false,false);
		OP_MEM=Factory.getMem(1);
		OP=Factory.getVarAlphanum(OP_MEM,0,1,false,null,null,null,"OP",false,false);
		NAMELEN_MEM=Factory.getMem(3);
		NAMELEN=Factory.getVarDisplayAcu(NAMELEN_MEM,0,3,false,null,null,null,"NAMELEN",false,3,0,false,false,false);
		W_NAMELEN_MEM=Factory.getMem(3);
		W_NAMELEN=Factory.getVarDisplayAcu(W_NAMELEN_MEM,0,3,false,null,null,null,"W-NAMELEN",false,3,0,false,false,false);
		ERROR_DESC_MEM=Factory.getMem(64);
		ERROR_DESC=Factory.getVarAlphanum(ERROR_DESC_MEM,0,64,false,null,null,null,"ERROR-DESC",false,false);
		ERR_MEM=Factory.getMem(4);
		ERR=Factory.getVarBinary(ERR_MEM,0,4,false,null,null,null,"ERR",false,9,0,false,false,false,false);
		PGM_RTN_MEM=Factory.getMem(3);
		PGM_RTN=Factory.getVarDisplayAcu(PGM_RTN_MEM,0,3,false,null,null,null,"PGM-RTN",false,3,0,true,false,false);
		ESITO_MEM=Factory.getMem(1);
		ESITO=Factory.getVarDisplayAcu(ESITO_MEM,0,1,false,null,null,null,"ESITO",false,1,0,false,false,false);
		DAT_NAME_MEM=Factory.getMem(256);
		DAT_NAME=Factory.getVarAlphanum(DAT_NAME_MEM,0,256,false,null,null,null,"DAT-NAME",false,false);
		DAT_SIZE_MEM=Factory.getMem(8);
		DAT_SIZE=Factory.getVarDisplayAcu(DAT_SIZE_MEM,0,8,false,null,null,null,"DAT-SIZE",false,8,0,false,false,false);
		IDX_NAME_MEM=Factory.getMem(256);
		IDX_NAME=Factory.getVarAlphanum(IDX_NAME_MEM,0,256,false,null,null,null,"IDX-NAME",false,false);
		IDX_SIZE_MEM=Factory.getMem(8);
		IDX_SIZE=Factory.getVarDisplayAcu(IDX_SIZE_MEM,0,8,false,null,null,null,"IDX-SIZE",false,8,0,false,false,false);
		TOT_SIZE_MEM=Factory.getMem(9);
		TOT_SIZE=Factory.getVarDisplayAcu(TOT_SIZE_MEM,0,9,false,null,null,null,"TOT-SIZE",false,9,0,false,false,false);
		FILE_INFO_MEM=Factory.getMem(16);
		FILE_INFO=Factory.getVarAlphanum(FILE_INFO_MEM,0,16,false,null,null,null,"FILE-INFO",false,false);
		FILE_SIZE=Factory.getVarCompX(FILE_INFO,0,8,false,null,null,null,"FILE-SIZE",false,19,0,false,false,false);
		SEQ_STATUS_MEM=Factory.getMem(2);
		SEQ_STATUS=Factory.getVarAlphanumPrv(SEQ_STATUS_MEM,0,2,false,null,null,null,"SEQ-STATUS",false,false);
		REN_BUFFER1_MEM=Factory.getMem(256);
		REN_BUFFER1=Factory.getVarAlphanum(REN_BUFFER1_MEM,0,256,false,null,null,null,"REN-BUFFER1",false,false);
		REN_BUFFER2_MEM=Factory.getMem(256);
		REN_BUFFER2=Factory.getVarAlphanum(REN_BUFFER2_MEM,0,256,false,null,null,null,"REN-BUFFER2",false,false);
		RESPONSE_MEM=Factory.getMem(1);
		RESPONSE=Factory.getVarAlphanumPrv(RESPONSE_MEM,0,1,false,null,null,null,"RESPONSE",false,false);
		KEYS_DISPLAY_MEM=Factory.getMem(1056);
		// KEYS_DISPLAY_MEM is 1056 bytes because the 66-byte row occurs 16 times; DISP-SEG below
		// adds a second dimension of 6 cells of 9 bytes.
		KEYS_DISPLAY=Factory.getVarAlphanum(KEYS_DISPLAY_MEM,0,66,false,null,new int[]{66},new int[]{16},"KEYS-DISPLAY",false,false);
		DISP_KEY=Factory.getVarNumEdit(KEYS_DISPLAY,0,3,false,null,new int[]{66},new int[]{16},"DISP-KEY",false,"ZZ9",false,'$');
		DISP_PAD_1=Factory.getVarAlphanum(KEYS_DISPLAY,3,4,false,SPACE,new int[]{66},new int[]{16},null,false,false);
		DISP_DUPS=Factory.getVarAlphanum(KEYS_DISPLAY,7,1,false,null,new int[]{66},new int[]{16},"DISP-DUPS",false,false);
		DISP_PAD_2=Factory.getVarAlphanum(KEYS_DISPLAY,8,4,false,SPACE,new int[]{66},new int[]{16},null,false,false);
		DISP_SEG=Factory.getVarAlphanum(KEYS_DISPLAY,12,9,false,null,new int[]{66,9},new int[]{16,6},"DISP-SEG",false,false);
		DISP_SZ=Factory.getVarNumEdit(DISP_SEG,12,3,false,null,new int[]{66,9},new int[]{16,6},"DISP-SZ",false,"Z(2)9",false,'$');
		DISP_SLASH=Factory.getVarAlphanum(DISP_SEG,15,1,false,SLASH,new int[]{66,9},new int[]{16,6},null,false,false);
		DISP_OFSX=Factory.getVarAlphanum(DISP_SEG,16,5,false,null,new int[]{66,9},new int[]{16,6},"DISP-OFSX",false,false);
		DISP_OFS_MEM=Factory.getMem(5);
		DISP_OFS=Factory.getVarNumEdit(DISP_OFS_MEM,0,5,false,null,null,null,"DISP-OFS",false,"Z(4)9",false,'$');
		SEQ_TYPE_MEM=Factory.getMem(1);
		SEQ_TYPE=Factory.getVarAlphanum(SEQ_TYPE_MEM,0,1,false,null,null,null,"SEQ-TYPE",false,false);
		BINARY_TYPE_MEM=Factory.getMem(1);
		BINARY_TYPE=Factory.getVarAlphanum(BINARY_TYPE_MEM,0,1,false,null,null,null,"BINARY-TYPE",false,false);
		_4BYTES_MEM=Factory.getMem(4);
		_4BYTES=Factory.getVarAlphanum(_4BYTES_MEM,0,4,false,null,null,null,"4BYTES",false,false);
		REC2LEN_MEM=Factory.getMem(4);
		REC2LEN=Factory.getVarNativeBinary(REC2LEN_MEM,0,4,false,null,null,null,"REC2LEN",false,9,0,false,false,false,false);
		PATH_TYPE_MEM=Factory.getMem(1);
		PATH_TYPE=Factory.getVarAlphanumPrv(PATH_TYPE_MEM,0,1,false,null,null,null,"PATH-TYPE",false,false);
		BASE_FILE_MEM=Factory.getMem(256);
		BASE_FILE=Factory.getVarAlphanum(BASE_FILE_MEM,0,256,false,null,null,null,"BASE-FILE",false,false);
		BASELEN_MEM=Factory.getMem(5);
		BASELEN=Factory.getVarDisplayAcu(BASELEN_MEM,0,5,false,null,null,null,"BASELEN",false,5,0,false,false,false);
		VERSION_INFO_MEM=Factory.getMem(70);
		VERSION_INFO=Factory.getVarAlphanum(VERSION_INFO_MEM,0,70,false,null,null,null,"VERSION-INFO",false,false);
		VERSION_PREFIX=Factory.getVarAlphanum(VERSION_INFO,0,6,false,JUTIL_PREFIX,null,null,null,false,false);
		VERSION=Factory.getVarAlphanum(VERSION_INFO,6,64,false,VERSION_TEXT,null,null,"VERSION",false,false);
		EXT_DAT_MEM=Factory.getMem(0);
		EXT_DAT=Factory.getVarXAnyLength(EXT_DAT_MEM,0,0,false,null,null,null,"EXT-DAT",false,false);
		EXT_L_MEM=Factory.getMem(3);
		EXT_L=Factory.getVarDisplayAcu(EXT_L_MEM,0,3,false,null,null,null,"EXT-L",false,3,0,false,false,false);
		EXT_IDX_MEM=Factory.getMem(0);
		EXT_IDX=Factory.getVarXAnyLength(EXT_IDX_MEM,0,0,false,null,null,null,"EXT-IDX",false,false);
		DUP_FLAG_MEM=Factory.getMem(1);
		DUP_FLAG=Factory.getVarAlphanum(DUP_FLAG_MEM,0,1,false,null,null,null,"DUP-FLAG",false,false);
		NUM_READS_MEM=Factory.getMem(9);
		// The counters start at INT-0, so the totals printed count only this run.
		NUM_READS=Factory.getVarDisplayAcu(NUM_READS_MEM,0,9,false,INT_0,null,null,"NUM-READS",false,9,0,false,false,false);
		NUM_WRITES_MEM=Factory.getMem(9);
		NUM_WRITES=Factory.getVarDisplayAcu(NUM_WRITES_MEM,0,9,false,INT_0,null,null,"NUM-WRITES",false,9,0,false,false,false);
		NUM_DIFF_MEM=Factory.getMem(9);
		NUM_DIFF=Factory.getVarDisplayAcu(NUM_DIFF_MEM,0,9,false,INT_0,null,null,"NUM-DIFF",false,9,0,false,false,false);
		DEL_RECORDS_MEM=Factory.getMem(9);
		DEL_RECORDS=Factory.getVarDisplayAcu(DEL_RECORDS_MEM,0,9,false,null,null,null,"DEL-RECORDS",false,9,0,false,false,false);
		ScrFactory.getGUIEnviroment().setProgName("JUTIL");
		SEQ_FILE=Factory.getFileSequential("SEQ",32767,REC_SEQ,0,false);
		// LSEQ-FILE comes from getFileLineSeq8bit and SEQ-FILE from getFileSequential, both with a
		// 32767-byte maximum record.
		LSEQ_FILE=Factory.getFileLineSeq8bit("LSEQ",32767,REC_LSEQ,0,false);
		RETURN_CODE_MEM=Factory.getMem(8);
		// RETURN-CODE is an 8-byte signed binary number starting at 0; call returns it when no
		// GOBACK value is given.
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,INT_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM=Factory.getMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}
	/**
	 * Stores the command line both on this instance and on the shared Factory object; always
	 * returns true.
	 */
	public boolean _setCommandLineArgs(String[] gArgs)
	{
		Factory f=Factory.get();
		this.gArgs=gArgs;
		f.gArgs=gArgs;
		return true;
	}
	String[] gArgs;
	/**
	 * Runs the program as a run unit. Each pass pushes the current program on the active-call
	 * stack and calls it. A NewRunUnitException swaps in another program with its own arguments
	 * and loops again. Every other outcome ends the loop with an exit code, which goes to stopRun
	 * and System.exit.
	 */
	public static void main(String[] argv)
	{
		int exitCode=0;
		Object[] callArgs=argv;
		ScreenUtility.setGuiFactory();
		VelteraCall velteraCall=new JUTIL();
		((JUTIL)velteraCall)._setCommandLineArgs(argv);
		Logger logger=LoggerFactory.get(2);
		RunUnitLoop: while (true)
		{
			try
			{
				velteraCall=Factory.activeCallsPush(velteraCall,argv);
				if(logger!=null) logger.info("ENTER PROGRAM 'JUTIL' {");
				// MAIN ends by throwing StopRunException, so the exit code normally comes from the
				// catch below rather than from this return value.
				exitCode=((CobolVar)velteraCall.call(callArgs)).toint();
				break RunUnitLoop;
			}
			catch (NewRunUnitException nru)
			{
				// The finished entry is popped before the new program is pushed on the next pass.
				Factory.activeCallsPop();
				velteraCall=nru.call;
				callArgs=nru.argv;
			}
			catch (StopRunException sre)
			{
				exitCode=sre.getExitCode();
				break RunUnitLoop;
			}
			catch (Exception ec)
			{
				// Any other exception is shown in an error box, and the process exits with 255.
				ErrorBox.show(ec);
				exitCode=255;
				break RunUnitLoop;
			}
			finally
			{
				// Logged on every pass, including passes that end in a NewRunUnitException.
				if(logger!=null) logger.info("EXIT PROGRAM 'JUTIL' }");
			}
		}
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	public int velteraVersion() { return 780; }
	public int velteraRequired() { return 780; }
	/**
	 * Calls finalize on both file objects; the paragraphs call it directly before each
	 * StopRunException they throw, and call() calls it again in its finally block.
	 */
	public void finalize()
	{
		((DataStream)SEQ_FILE).finalize();
		((DataStream)LSEQ_FILE).finalize();
	}
	public void syncMemory()
	{
		SYSTEM_INFORMATION.getMemory();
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
		RECORD_COUNT_INFO.getMemory();
		OP_CODE.getMemory();
		INPUT_FILENAME.getMemory();
		TEMP_FILENAME.getMemory();
		SEQ_FILENAME.getMemory();
		HINPUT_FILE.getMemory();
		HOUTPUT_FILE.getMemory();
		ALFABETO.getMemory();
		IMGSTRING.getMemory();
		INPUT_REC_BUFFER.getMemory();
		OUTPUT_REC_BUFFER.getMemory();
		REC_SIZE.getMemory();
		KEYS_DESCRIPTION.getMemory();
		NUM.getMemory();
		CURR_KEY.getMemory();
		CURR_SEG.getMemory();
		OP.getMemory();
		NAMELEN.getMemory();
		W_NAMELEN.getMemory();
		ERROR_DESC.getMemory();
		ERR.getMemory();
		PGM_RTN.getMemory();
		ESITO.getMemory();
		DAT_NAME.getMemory();
		DAT_SIZE.getMemory();
		IDX_NAME.getMemory();
		IDX_SIZE.getMemory();
		TOT_SIZE.getMemory();
		FILE_INFO.getMemory();
		SEQ_STATUS.getMemory();
		REN_BUFFER1.getMemory();
		REN_BUFFER2.getMemory();
		RESPONSE.getMemory();
		KEYS_DISPLAY.getMemory();
		DISP_OFS.getMemory();
		SEQ_TYPE.getMemory();
		BINARY_TYPE.getMemory();
		_4BYTES.getMemory();
		REC2LEN.getMemory();
		PATH_TYPE.getMemory();
		BASE_FILE.getMemory();
		BASELEN.getMemory();
		VERSION_INFO.getMemory();
		EXT_DAT.getMemory();
		EXT_L.getMemory();
		EXT_IDX.getMemory();
		DUP_FLAG.getMemory();
		NUM_READS.getMemory();
		NUM_WRITES.getMemory();
		NUM_DIFF.getMemory();
		DEL_RECORDS.getMemory();
	}
	public static final String[] $comp_flags$={
    	"JUTIL","-jj",
    	"-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy",
		"-st"
	};
	/**
	 * Checks the compile flags when the class loads; a NoSuchMethodError from a run-time without
	 * that check is ignored, so loading still succeeds.
	 */
	static
	{
		try
		{
			Factory.checkCompileFlags($comp_flags$);
		}
		catch (NoSuchMethodError nsm_e)
		{
		}
	}
	/**
	 * Entry point for the run-time: checks the version, copies the arguments, then runs the
	 * paragraphs from MAIN. A GobackException carrying a value returns that value; otherwise
	 * RETURN-CODE is returned, and finalize runs in every case.
	 */
	public Object call(Object [] argv)
	{
		Version.checkVersion(this);
		if (argv!=null)
		{
			// parameters: OP-CODE, INPUT-FILENAME, SEQ-FILENAME, DUP-FLAG
			switch (argv.length-1)
			{
				// argv.length − 1 picks the first case, and the cases fall through downwards, so
				// every argument present is copied. Three arguments enter at case 2 and set
				// SEQ-FILENAME, INPUT-FILENAME and OP-CODE, leaving DUP-FLAG as it was. Four or
				// more enter at default, where only the first four are used; an empty array
				// matches case −1 and copies nothing.
				case -1:
					break;
				default:
					if (argv[3] instanceof CobolVar) DUP_FLAG.set((CobolVar)argv[3]); else DUP_FLAG.set(argv[3]);
				case 2:
					if (argv[2] instanceof CobolVar) SEQ_FILENAME.set((CobolVar)argv[2]); else SEQ_FILENAME.set(argv[2]);
				case 1:
					if (argv[1] instanceof CobolVar) INPUT_FILENAME.set((CobolVar)argv[1]); else INPUT_FILENAME.set(argv[1]);
				case 0:
					if (argv[0] instanceof CobolVar) OP_CODE.set((CobolVar)argv[0]); else OP_CODE.set(argv[0]);
			}
		}
		ScrFactory.getGUIEnviroment().setProgName("JUTIL");
		try
		{
			// MAIN throws StopRunException on every path it completes, so this call leaves through
			// that exception, which propagates out of call after the finally block has run
			// finalize.
			perform(1,40);
		}
		catch (GobackException ge)
		{
			if (ge.getReturnValue()!=null)
				return ge.getReturnValue();
		}
		finally
		{
			finalize();
		}
		return RETURN_CODE;
	}
	/**
	 * Runs paragraphs by number in order, each case falling through to the next until the
	 * paragraph numbered stopAt has run. A GotoException restarts the loop at its paragraph
	 * number, and an ExitSectionException or a number outside 1 to 40 ends it. The value each
	 * paragraph returns is stored in paragraph but does not pick the next case, since the
	 * fall-through goes on without re-entering the switch.
	 */
	public void perform(int paragraph,int stopAt)
	{
		boolean repeat=true;
		while (repeat)
		{
			try
			{
				switch (paragraph)
				{
					case 1: paragraph=MAIN();if (stopAt==1) { repeat=false;break; }
					case 2: paragraph=GET_BASEFILE_NAME();if (stopAt==2) { repeat=false;break; }
					case 3: paragraph=SHOW_INFO();if (stopAt==3) { repeat=false;break; }
					case 4: paragraph=CHECK_FILE();if (stopAt==4) { repeat=false;break; }
					case 5: paragraph=SHRINK();if (stopAt==5) { repeat=false;break; }
					case 6: paragraph=LOAD_FROM_BINARY();if (stopAt==6) { repeat=false;break; }
					case 7: paragraph=LOAD_FROM_LINESEQ();if (stopAt==7) { repeat=false;break; }
					case 8: paragraph=UNLOAD_TO_SEQUENTIAL();if (stopAt==8) { repeat=false;break; }
					case 9: paragraph=CHECK_SEQ_FILE();if (stopAt==9) { repeat=false;break; }
					case 10: paragraph=OPEN_INPUT_FILE();if (stopAt==10) { repeat=false;break; }
					case 11: paragraph=GET_NUMBER_OF_RECORDS();if (stopAt==11) { repeat=false;break; }
					case 12: paragraph=GET_COLLATING_SEQUENCE();if (stopAt==12) { repeat=false;break; }
					case 13: paragraph=GET_LOGICAL_INFO();if (stopAt==13) { repeat=false;break; }
					case 14: paragraph=GET_KEY_DESCRIPTION();if (stopAt==14) { repeat=false;break; }
					case 15: paragraph=INPUT_FILE_EXTENSION();if (stopAt==15) { repeat=false;break; }
					case 16: paragraph=CREATE_TEMP_FILE();if (stopAt==16) { repeat=false;break; }
					case 17: paragraph=CLOSE_INPUT_FILE();if (stopAt==17) { repeat=false;break; }
					case 18: paragraph=CLOSE_TEMP_FILE();if (stopAt==18) { repeat=false;break; }
					case 19: paragraph=IO_NEXT_CICLE();if (stopAt==19) { repeat=false;break; }
					case 20: paragraph=ERRORE_IO();if (stopAt==20) { repeat=false;break; }
					case 21: paragraph=GET_FILE_SIZE();if (stopAt==21) { repeat=false;break; }
					case 22: paragraph=SHOW_KEYS_STRUCTURE();if (stopAt==22) { repeat=false;break; }
					case 23: paragraph=REBUILD();if (stopAt==23) { repeat=false;break; }
					case 24: paragraph=GET_IMG();if (stopAt==24) { repeat=false;break; }
					case 25: paragraph=MAKE_IMG();if (stopAt==25) { repeat=false;break; }
					case 26: paragraph=PRINT_VERSION();if (stopAt==26) { repeat=false;break; }
					case 27: paragraph=SHOW_USAGE_FULL();if (stopAt==27) { repeat=false;break; }
					case 28: paragraph=SHOW_USAGE_INFO();if (stopAt==28) { repeat=false;break; }
					case 29: paragraph=SHOW_USAGE_LOAD();if (stopAt==29) { repeat=false;break; }
					case 30: paragraph=SHOW_USAGE_UNLOAD();if (stopAt==30) { repeat=false;break; }
					case 31: paragraph=SHOW_USAGE_LOADTEXT();if (stopAt==31) { repeat=false;break; }
					case 32: paragraph=SHOW_USAGE_UNLOADTEXT();if (stopAt==32) { repeat=false;break; }
					case 33: paragraph=SHOW_USAGE_LOADR2();if (stopAt==33) { repeat=false;break; }
					case 34: paragraph=SHOW_USAGE_SHRINK();if (stopAt==34) { repeat=false;break; }
					case 35: paragraph=SHOW_USAGE_CHECK();if (stopAt==35) { repeat=false;break; }
					case 36: paragraph=SHOW_USAGE_REBUILD();if (stopAt==36) { repeat=false;break; }
					case 37: paragraph=SHOW_USAGE_GEN();if (stopAt==37) { repeat=false;break; }
					case 38: paragraph=SHOW_USAGE_CONVERT();if (stopAt==38) { repeat=false;break; }
					case 39: paragraph=SHOW_USAGE_GETIMG();if (stopAt==39) { repeat=false;break; }
					case 40: paragraph=SHOW_USAGE_MAKEIMG();if (stopAt==40) { repeat=false;break; }
					default: repeat=false;
				}
			}
			catch (GotoException ge)
			{
				paragraph=ge.parNum;
			}
			catch (ExitSectionException ese)
			{
				repeat=false;
			}
		}
	}
	static final PicX ARG_GEN;
	static final PicX MSG_UNLOADING;
	static final PicX MSG_SHRINKING;
	static final PicX USAGE_LOADTEXT_LINE;
	static final PicX ARG_G;
	static final PicX VERSION_TEXT;
	static final PicX USAGE_LOAD;
	static final PicX COMMA;
	static final PicX LABEL_VERSION;
	static final PicX ARG_S;
	static final PicX ERR_FILE_LOCKED;
	static final PicX ERR_RECORD_NOT_FOUND;
	static final PicX ERR_NO_MORE_LOCKS;
	static final PicX MSG_MAKE_FAILED;
	static final PicX USAGE_UNLOADTEXT;
	static final PicX ERR_UNKNOWN;
	static final PicX MSG_ERROR_PREFIX;
	static final PicX ARG_F;
	static final PicX USAGE_UNLOAD;
	static final PicX TEXT_LT;
	static final PicX ARG_R;
	static final PicX TEXT_ELLIPSIS;
	static final PicX BACKSLASH;
	static final PicX LABEL_RECORD_SIZE;
	static final PicX TEXT_COLON_SPACE;
	static final PicX EMPTY;
	static final PicX ERR_MODE_CLASH;
	static final LiteralAll LOW_VALUES;
	static final PicX CODE_C;
	static final PicX USAGE_CHECK;
	static final PicX USAGE_REBUILD_LINE;
	static final PicX CMD_LOAD;
	static final PicX ERR_FILE_NOT_FOUND;
	static final NumericVar INT_NEG_5;
	static final NumericVar INT_NEG_4;
	static final NumericVar INT_NEG_1;
	static final PicX USAGE_GEN_LINE;
	static final PicX MSG_RECORDS_SKIPPED;
	static final PicX ARG_CH;
	static final PicX CODE_B;
	static final PicX USAGE_GETIMG_LINE;
	static final PicX LABEL_NEW_RECORDS;
	static final PicX CODE_N;
	static final PicX ERR_RECORD_SIZE_CHANGED;
	static final PicX MSG_ERROR_ON;
	static final PicX USAGE_UNLOAD_LINE;
	static final PicX LABEL_TOTAL_SIZE;
	static final PicX KEYS_HEADER;
	static final PicX PROP_DATA_SUFFIX;
	static final PicX JUTIL_PREFIX;
	static final PicX PROMPT_REPLACE;
	static final PicX ERR_UNDEFINED_RECORD;
	static final PicX CODE_A;
	static final PicX OS_WINDOWS_8;
	static final PicX ARG_C;
	static final NumericVar INT_1536;
	static final PicX ENV_FILE_PREFIX_UNDERSCORE;
	static final PicX ENV_FILE_PREFIX_DOT_UNSET;
	static final PicX ARG_LOADT;
	static final PicX USAGE_LOADR2_LINE;
	static final PicX CODE_Y;
	static final PicX USAGE_SHRINK_LINE;
	static final PicX OS_WINDOWS_7;
	static final PicX LABEL_INITIAL_RECORDS;
	static final PicX HELP_INFO_SPACED;
	static final PicX LABEL_RECORD_SIZE_MINMAX;
	static final PicX CODE_L;
	static final PicX SPACE;
	static final PicX ERR_RECORD_LOCKED;
	static final PicX USAGE_INFO_CMD;
	static final PicX KEYS_SUBHEADER;
	static final PicX USAGE_GEN_CMD;
	static final PicX USAGE_UNLOADTEXT_LINE;
	static final PicX ARG_GET;
	static final PicX MSG_RECORDS_UPDATED;
	static final PicX MSG_LOADING_RECORDS;
	static final PicX OS_WINDOWS;
	static final PicX ARG_M;
	static final PicX ARG_LOADR;
	static final PicX MSG_LOADING_FROM;
	static final PicX USAGE_LOADTEXT_CMD;
	static final PicX ISAM_NAME;
	static final PicX MSG_FILE_CREATED;
	static final PicX ARG_Y;
	static final PicX TEXT_GT;
	static final PicX MSG_RECORDS_UNLOADED;
	static final PicX LABEL_DELETED_TO_REMOVE;
	static final PicX OS_WINDOWS_98;
	static final PicX USAGE_LOADR2_CMD;
	static final PicX ERR_RECORD_MISMATCH;
	static final PicX DAT_EXTENSION;
	static final PicX ARG_L;
	static final PicX TEXT_ONE;
	static final PicX ERR_UNSUPPORTED;
	static final PicX ERR_NO_MEMORY;
	static final PicX ERR_INTERFACE;
	static final PicX ARG_CO;
	static final PicX ERR_IO_PARAM;
	static final PicX TEXT_ZERO;
	static final PicX CODE_U;
	static final PicX OS_WINDOWS_SE;
	static final PicX LABEL_FILE_SIZE;
	static final PicX USAGE_CONVERT_LINE;
	static final PicX CMD_UNLOAD;
	static final PicX ERR_DUPLICATE_RECORD;
	static final PicX USAGE_MAKEIMG_LINE;
	static final PicX LABEL_NUM_KEYS;
	static final PicX ERR_LICENSE_EXPIRED;
	static final PicX OS_WINDOWS_ME;
	static final PicX SLASH;
	static final PicX ERR_SYSTEM;
	static final PicX PROP_INDEX_SUFFIX;
	static final PicX OS_WINDOWS_20;
	static final PicX USAGE_MAKEIMG_CMD;
	static final NumericVar INT_20;
	static final PicX USAGE_REBUILD_CMD;
	static final PicX USAGE_HEADER;
	static final PicX ENV_FILE_INDEX;
	static final PicX ENV_ERRORS_OK;
	static final PicX OS_WINDOWS_95;
	static final PicX USAGE_CHECK_LINE;
	static final NumericVar INT_9;
	static final NumericVar INT_8;
	static final NumericVar INT_7;
	static final NumericVar INT_6;
	static final NumericVar INT_5;
	static final NumericVar INT_4;
	static final NumericVar INT_3;
	static final NumericVar INT_2;
	static final NumericVar INT_1;
	static final PicX IDX_EXTENSION;
	static final PicX USAGE_CONVERT_CMD;
	static final PicX ERR_FILE_BROKEN;
	static final PicX ERR_TOO_MANY_FILES;
	static final PicX ARG_I;
	static final PicX OS_WINDOWS_VI;
	static final PicX USAGE_LOAD_LINE;
	static final PicX OS_WINDOWS_XP;
	static final PicX CODE_S;
	static final PicX MSG_BAD_TARGET_DIR;
	static final PicX ARG_U;
	static final PicX ERR_NO_PERMISSION;
	static final PicX LABEL_DELETED_RECORDS;
	static final PicX OS_WINDOWS_8_DOT;
	static final PicX LABEL_NUM_RECORDS;
	static final PicX USAGE_GETIMG_CMD;
	static final PicX CODE_F;
	static final PicX ARG_UNLOADT;
	static final PicX ERR_DISK_FULL;
	static final PicX USAGE_SHRINK_CMD;
	static final PicX CODE_R;
	static final PicX MSG_RECORDS_ADDED;
	static final PicX TEXT_ARCHIVE;
	static final NumericVar ZERO_2;
	static final NumericVar INT_10;
	static final NumericVar INT_11;
	static final NumericVar INT_12;
	static final NumericVar INT_13;
	static final NumericVar INT_14;
	static final NumericVar INT_15;
	static final NumericVar INT_16;
	static final NumericVar INT_17;
	static final NumericVar INT_18;
	static final NumericVar INT_19;
	static final NumericVar INT_0;
	/**
	 * Creates the shared literals once per class load. The paragraphs compare the numeric ones,
	 * INT-0 to INT-20, through their unscaled long values.
	 */
	static
	{
		ARG_GEN=Factory.getStrLiteral("-gen");
		MSG_UNLOADING=Factory.getStrLiteral("Unloading data to ");
		MSG_SHRINKING=Factory.getStrLiteral("Shrinking file...");
		USAGE_LOADTEXT_LINE=Factory.getStrLiteral("      -loadtext   filename line_sequential_file [A|U]");
		ARG_G=Factory.getStrLiteral("-g");
		VERSION_TEXT=Factory.getStrLiteral("version 2014 R1");
		USAGE_LOAD=Factory.getStrLiteral("jutil -load filename binary_sequential_file [A|U]");
		COMMA=Factory.getStrLiteral(",");
		LABEL_VERSION=Factory.getStrLiteral("version:               ");
		ARG_S=Factory.getStrLiteral("-s");
		ERR_FILE_LOCKED=Factory.getStrLiteral("file locked");
		ERR_RECORD_NOT_FOUND=Factory.getStrLiteral("record not found");
		ERR_NO_MORE_LOCKS=Factory.getStrLiteral("no more locks available");
		MSG_MAKE_FAILED=Factory.getStrLiteral("(!) MAKE failed, errno = ");
		USAGE_UNLOADTEXT=Factory.getStrLiteral("jutil -unloadtext filename line_sequential_file");
		ERR_UNKNOWN=Factory.getStrLiteral("unknown error");
		MSG_ERROR_PREFIX=Factory.getStrLiteral("(!) ");
		ARG_F=Factory.getStrLiteral("-f");
		USAGE_UNLOAD=Factory.getStrLiteral("jutil -unload filename binary_sequential_file");
		TEXT_LT=Factory.getStrLiteral(" <");
		ARG_R=Factory.getStrLiteral("-r");
		TEXT_ELLIPSIS=Factory.getStrLiteral("...");
		BACKSLASH=Factory.getStrLiteral("\\");
		LABEL_RECORD_SIZE=Factory.getStrLiteral("record size:           ");
		TEXT_COLON_SPACE=Factory.getStrLiteral(": ");
		EMPTY=Factory.getStrLiteral("");
		ERR_MODE_CLASH=Factory.getStrLiteral("mode clash");
		LOW_VALUES=Factory.getAllLiteral(new byte[]{0});
		CODE_C=Factory.getStrLiteral("C");
		USAGE_CHECK=Factory.getStrLiteral("jutil -check filename");
		USAGE_REBUILD_LINE=Factory.getStrLiteral("      -rebuild    filename [A] [F]");
		CMD_LOAD=Factory.getStrLiteral("-load ");
		ERR_FILE_NOT_FOUND=Factory.getStrLiteral("file not found or not a valid jisam archive");
		INT_NEG_5=Factory.getNumLiteral((long)-5,1,0,false);
		INT_NEG_4=Factory.getNumLiteral((long)-4,1,0,false);
		INT_NEG_1=Factory.getNumLiteral((long)-1,1,0,false);
		USAGE_GEN_LINE=Factory.getStrLiteral("      -gen        [filelist] [directory]");
		MSG_RECORDS_SKIPPED=Factory.getStrLiteral(" records skipped.");
		ARG_CH=Factory.getStrLiteral("-ch");
		CODE_B=Factory.getStrLiteral("B");
		USAGE_GETIMG_LINE=Factory.getStrLiteral("      -getimg     filename");
		LABEL_NEW_RECORDS=Factory.getStrLiteral("New number of records:     ");
		CODE_N=Factory.getStrLiteral("N");
		ERR_RECORD_SIZE_CHANGED=Factory.getStrLiteral("record size changed");
		MSG_ERROR_ON=Factory.getStrLiteral("error on ");
		USAGE_UNLOAD_LINE=Factory.getStrLiteral("      -unload     filename binary_sequential_file");
		LABEL_TOTAL_SIZE=Factory.getStrLiteral("total file size:       ");
		KEYS_HEADER=Factory.getStrLiteral("Key  Dups    Seg-1     Seg-2     Seg-3     Seg-4     Seg-5     Seg-6");
		PROP_DATA_SUFFIX=Factory.getStrLiteral("file.index.data_suffix");
		JUTIL_PREFIX=Factory.getStrLiteral("jutil ");
		PROMPT_REPLACE=Factory.getStrLiteral("Replace original file? (y/n) ");
		ERR_UNDEFINED_RECORD=Factory.getStrLiteral("undefined record");
		CODE_A=Factory.getStrLiteral("A");
		OS_WINDOWS_8=Factory.getStrLiteral("Windows 8");
		ARG_C=Factory.getStrLiteral("-c");
		INT_1536=Factory.getNumLiteral((long)1536,4,0,false);
		ENV_FILE_PREFIX_UNDERSCORE=Factory.getStrLiteral("file_prefix");
		ENV_FILE_PREFIX_DOT_UNSET=Factory.getStrLiteral("file.prefix");
		ARG_LOADT=Factory.getStrLiteral("-loadt");
		USAGE_LOADR2_LINE=Factory.getStrLiteral("      -loadr2     filename binary_sequential_file [A|U]");
		CODE_Y=Factory.getStrLiteral("Y");
		USAGE_SHRINK_LINE=Factory.getStrLiteral("      -shrink     filename");
		OS_WINDOWS_7=Factory.getStrLiteral("Windows 7");
		LABEL_INITIAL_RECORDS=Factory.getStrLiteral("Initial number of records: ");
		HELP_INFO_SPACED=Factory.getStrLiteral("jutil -info       filename");
		LABEL_RECORD_SIZE_MINMAX=Factory.getStrLiteral("record size (min/max): ");
		CODE_L=Factory.getStrLiteral("L");
		SPACE=Factory.getStrLiteral(" ");
		ERR_RECORD_LOCKED=Factory.getStrLiteral("record locked");
		USAGE_INFO_CMD=Factory.getStrLiteral("jutil -info filename");
		KEYS_SUBHEADER=Factory.getStrLiteral("            (sz/of)   (sz/of)   (sz/of)   (sz/of)   (sz/of)   (sz/of)");
		USAGE_GEN_CMD=Factory.getStrLiteral("jutil -gen [filelist] [directory]");
		USAGE_UNLOADTEXT_LINE=Factory.getStrLiteral("      -unloadtext filename line_sequential_file");
		ARG_GET=Factory.getStrLiteral("-get");
		MSG_RECORDS_UPDATED=Factory.getStrLiteral(" records updated.");
		MSG_LOADING_RECORDS=Factory.getStrLiteral("loading records...");
		OS_WINDOWS=Factory.getStrLiteral("WINDOWS");
		ARG_M=Factory.getStrLiteral("-m");
		ARG_LOADR=Factory.getStrLiteral("-loadr");
		MSG_LOADING_FROM=Factory.getStrLiteral("Loading data from ");
		USAGE_LOADTEXT_CMD=Factory.getStrLiteral("jutil -loadtext filename line_sequential_file [A|U]");
		ISAM_NAME=Factory.getStrLiteral("jisam");
		MSG_FILE_CREATED=Factory.getStrLiteral("file created");
		ARG_Y=Factory.getStrLiteral("-y");
		TEXT_GT=Factory.getStrLiteral(">");
		MSG_RECORDS_UNLOADED=Factory.getStrLiteral(" records unloaded");
		LABEL_DELETED_TO_REMOVE=Factory.getStrLiteral("Deleted records to remove: ");
		OS_WINDOWS_98=Factory.getStrLiteral("Windows 98");
		USAGE_LOADR2_CMD=Factory.getStrLiteral("jutil -loadr2 filename binary_sequential_file [A|U]");
		ERR_RECORD_MISMATCH=Factory.getStrLiteral("record mismatch");
		DAT_EXTENSION=Factory.getStrLiteral(".dat");
		ARG_L=Factory.getStrLiteral("-l");
		TEXT_ONE=Factory.getStrLiteral("1");
		ERR_UNSUPPORTED=Factory.getStrLiteral("unsupported operation");
		ERR_NO_MEMORY=Factory.getStrLiteral("no more memory");
		ERR_INTERFACE=Factory.getStrLiteral("interface error (9D)");
		ARG_CO=Factory.getStrLiteral("-co");
		ERR_IO_PARAM=Factory.getStrLiteral("i$io parameter error");
		TEXT_ZERO=Factory.getStrLiteral("0");
		CODE_U=Factory.getStrLiteral("U");
		OS_WINDOWS_SE=Factory.getStrLiteral("Windows Se");
		LABEL_FILE_SIZE=Factory.getStrLiteral("file size:             ");
		USAGE_CONVERT_LINE=Factory.getStrLiteral("      -convert    filename directory");
		CMD_UNLOAD=Factory.getStrLiteral("-unload ");
		ERR_DUPLICATE_RECORD=Factory.getStrLiteral("duplicated record");
		USAGE_MAKEIMG_LINE=Factory.getStrLiteral("      -makeimg    filename imgstring");
		LABEL_NUM_KEYS=Factory.getStrLiteral("# of keys:             ");
		ERR_LICENSE_EXPIRED=Factory.getStrLiteral("license expired");
		OS_WINDOWS_ME=Factory.getStrLiteral("Windows Me");
		SLASH=Factory.getStrLiteral("/");
		ERR_SYSTEM=Factory.getStrLiteral("system error");
		PROP_INDEX_SUFFIX=Factory.getStrLiteral("file.index.index_suffix");
		OS_WINDOWS_20=Factory.getStrLiteral("Windows 20");
		USAGE_MAKEIMG_CMD=Factory.getStrLiteral("jutil -makeimg filename imagestring");
		INT_20=Factory.getNumLiteral((long)20,2,0,false);
		USAGE_REBUILD_CMD=Factory.getStrLiteral("jutil -rebuild filename [A] [F]");
		USAGE_HEADER=Factory.getStrLiteral("Usage is:");
		ENV_FILE_INDEX=Factory.getStrLiteral("file.index");
		ENV_ERRORS_OK=Factory.getStrLiteral("errors_ok");
		OS_WINDOWS_95=Factory.getStrLiteral("Windows 95");
		USAGE_CHECK_LINE=Factory.getStrLiteral("      -check      filename");
		INT_9=Factory.getNumLiteral((long)9,1,0,false);
		INT_8=Factory.getNumLiteral((long)8,1,0,false);
		INT_7=Factory.getNumLiteral((long)7,1,0,false);
		INT_6=Factory.getNumLiteral((long)6,1,0,false);
		INT_5=Factory.getNumLiteral((long)5,1,0,false);
		INT_4=Factory.getNumLiteral((long)4,1,0,false);
		INT_3=Factory.getNumLiteral((long)3,1,0,false);
		INT_2=Factory.getNumLiteral((long)2,1,0,false);
		INT_1=Factory.getNumLiteral((long)1,1,0,false);
		IDX_EXTENSION=Factory.getStrLiteral(".idx");
		USAGE_CONVERT_CMD=Factory.getStrLiteral("jutil -convert filename directory");
		ERR_FILE_BROKEN=Factory.getStrLiteral("file broken");
		ERR_TOO_MANY_FILES=Factory.getStrLiteral("too many files opened");
		ARG_I=Factory.getStrLiteral("-i");
		OS_WINDOWS_VI=Factory.getStrLiteral("Windows Vi");
		USAGE_LOAD_LINE=Factory.getStrLiteral("      -load       filename binary_sequential_file [A|U]");
		OS_WINDOWS_XP=Factory.getStrLiteral("Windows XP");
		CODE_S=Factory.getStrLiteral("S");
		MSG_BAD_TARGET_DIR=Factory.getStrLiteral("target directory is invalid");
		ARG_U=Factory.getStrLiteral("-u");
		ERR_NO_PERMISSION=Factory.getStrLiteral("no permission");
		LABEL_DELETED_RECORDS=Factory.getStrLiteral("# of deleted records:  ");
		OS_WINDOWS_8_DOT=Factory.getStrLiteral("Windows 8.");
		LABEL_NUM_RECORDS=Factory.getStrLiteral("# of records:          ");
		USAGE_GETIMG_CMD=Factory.getStrLiteral("jutil -getimg filename");
		CODE_F=Factory.getStrLiteral("F");
		ARG_UNLOADT=Factory.getStrLiteral("-unloadt");
		ERR_DISK_FULL=Factory.getStrLiteral("disk full");
		USAGE_SHRINK_CMD=Factory.getStrLiteral("jutil -shrink filename");
		CODE_R=Factory.getStrLiteral("R");
		MSG_RECORDS_ADDED=Factory.getStrLiteral(" new records added.");
		TEXT_ARCHIVE=Factory.getStrLiteral(" [j-isam archive]");
		ZERO_2=Factory.getNumLiteral((long)0,2,0,false);
		INT_10=Factory.getNumLiteral((long)10,2,0,false);
		INT_11=Factory.getNumLiteral((long)11,2,0,false);
		INT_12=Factory.getNumLiteral((long)12,2,0,false);
		INT_13=Factory.getNumLiteral((long)13,2,0,false);
		INT_14=Factory.getNumLiteral((long)14,2,0,false);
		INT_15=Factory.getNumLiteral((long)15,2,0,false);
		INT_16=Factory.getNumLiteral((long)16,2,0,false);
		INT_17=Factory.getNumLiteral((long)17,2,0,false);
		INT_18=Factory.getNumLiteral((long)18,2,0,false);
		INT_19=Factory.getNumLiteral((long)19,2,0,false);
		INT_0=Factory.getNumLiteral((long)0,1,0,false);
	}
	/**
	 * Reads the file-suffix settings and prints the version line. It then picks an operation from
	 * the leading characters of OP-CODE, checks that the names it needs are not blank, and runs
	 * it. A blank required name shows that operation's usage lines instead, and every completed
	 * path ends by throwing StopRunException with RETURN-CODE.
	 */
	private final int MAIN()
	throws GotoException
	{
		// Sets the file.index setting to ISAM-NAME before any file is touched, then removes both
		// spellings of the file-prefix setting, with underscore and with dot, through C$UNSET.
		Factory.setEnv(ENV_FILE_INDEX.toString(),ISAM_NAME.toString());
		try
		{
			RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{ENV_FILE_PREFIX_UNDERSCORE.byVal()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		try
		{
			RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{ENV_FILE_PREFIX_DOT_UNSET.byVal()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		try
		{
			// acceptFromEnv throws AcceptException when the setting is absent, and the catch falls
			// back to the default suffix; the index suffix below works the same way.
			EXT_DAT.set(Factory.acceptFromEnv(PROP_DATA_SUFFIX.toString(),true));
		}
		catch (AcceptException cs_e) { DAT_EXTENSION.moveTo(EXT_DAT); }
		try
		{
			EXT_IDX.set(Factory.acceptFromEnv(PROP_INDEX_SUFFIX.toString(),true));
		}
		catch (AcceptException cs_e) { IDX_EXTENSION.moveTo(EXT_IDX); }
		// The suffix length, 4 for ".dat", is taken before Isam gets the trimmed suffixes;
		// INPUT-FILE-EXTENSION later compares exactly that many characters.
		EXT_L.set(EXT_DAT.getLength(),0,false,false);
		Isam.setFileNameExtension(EXT_DAT.toString().trim(),EXT_IDX.toString().trim());
		// Every run first prints the version line and a blank line, even when it then prints only
		// usage.
		ScrFactory.getGUIEnviroment().display(""+VERSION_INFO);
		ScrFactory.getGUIEnviroment().display(""+EMPTY);
		// dispatch on the operation code given as first argument
		if(1 == (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(ARG_I)==0?1:0))
		{
			// A name counts as missing when the whole 256-byte field compares equal to a space;
			// the same test on the 1024-byte SEQ-FILENAME guards the operations that need two
			// names.
			if(1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0))
			{
				SHOW_USAGE_INFO();
				finalize();
				throw new StopRunException(RETURN_CODE.toint());
			}
			else
			{
				SHOW_INFO();
			}
		}
		else
		{
			// Every operation beginning with -l passes the DUP-FLAG check first, so a bad flag is
			// reported before the rest of the operation name is examined.
			if(1 == (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(ARG_L)==0?1:0))
			{
				try
				{
					// Upper-cases the one-character flag in place, so a and u are accepted as A
					// and U.
					RETURN_CODE.set(Factory.call("C$TOUPPER",null,new Object[]{DUP_FLAG.byRef(),INT_1.byVal()}));
				}
				catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
				if(1 == (DUP_FLAG.compareTo(CODE_A)==0 || DUP_FLAG.compareTo(CODE_U)==0?1:0))
				{
				}
				else
				{
					if(1 == (DUP_FLAG.compareTo(SPACE)==0?1:0))
					{
						// A blank flag becomes A.
						Factory.cp(CODE_A.getMemory(),DUP_FLAG.getMemory(),DUP_FLAG.getOffset());
					}
					else
					{
						// A flag other than A, U or blank shows the usage of the matching load
						// variant, or nothing for any other -l name, and then stops.
						if(1 == (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(CMD_LOAD)==0?1:0))
						{
							SHOW_USAGE_LOAD();
						}
						else
						{
							if(1 == (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(ARG_LOADT)==0?1:0))
							{
								SHOW_USAGE_LOADTEXT();
							}
							else
							{
								if(1 == (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(ARG_LOADR)==0?1:0))
								{
									SHOW_USAGE_LOADR2();
								}
							}
						}
						finalize();
						throw new StopRunException(RETURN_CODE.toint());
					}
				}
				// Six characters are compared with "-load " including its trailing space. So
				// "-load" matches, while "-loadtext" (read as "-loadt") and "-loadr2" (read as
				// "-loadr") fall to the next tests.
				if(1 == (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(CMD_LOAD)==0?1:0))
				{
					// Both the indexed and the sequential name are required; if either is blank
					// the -load usage is shown.
					if(1 == (1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0) || 1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)==0?1:0)?1:0))
					{
						SHOW_USAGE_LOAD();
						finalize();
						throw new StopRunException(RETURN_CODE.toint());
					}
					else
					{
						// B selects the binary read path, and N selects fixed-length records of
						// the file's maximum size.
						CODE_B.moveTo(SEQ_TYPE);
						CODE_N.moveTo(BINARY_TYPE);
						LOAD_FROM_BINARY();
					}
				}
				else
				{
					if(1 == (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(ARG_LOADT)==0?1:0))
					{
						if(1 == (1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0) || 1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)==0?1:0)?1:0))
						{
							SHOW_USAGE_LOADTEXT();
							finalize();
							throw new StopRunException(RETURN_CODE.toint());
						}
						else
						{
							// L makes the load read through LSEQ-FILE.
							CODE_L.moveTo(SEQ_TYPE);
							LOAD_FROM_LINESEQ();
						}
					}
					else
					{
						if(1 == (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(ARG_LOADR)==0?1:0))
						{
							if(1 == (1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0) || 1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)==0?1:0)?1:0))
							{
								SHOW_USAGE_LOADR2();
								finalize();
								throw new StopRunException(RETURN_CODE.toint());
							}
							else
							{
								// R selects records framed by a 4-byte length before each record
								// and 4 bytes after it.
								CODE_B.moveTo(SEQ_TYPE);
								CODE_R.moveTo(BINARY_TYPE);
								LOAD_FROM_BINARY();
							}
						}
						else
						{
							// Any other -l name, for instance "-list", gets the full usage.
							SHOW_USAGE_FULL();
						}
					}
				}
			}
			else
			{
				if(1 == (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(ARG_U)==0?1:0))
				{
					// Eight characters are compared with "-unload " including its trailing space,
					// so "-unload" matches here and "-unloadtext" is caught by "-unloadt" below.
					if(1 == (Functions.lowerCase(OP_CODE.sub(1,8)).compareTo(CMD_UNLOAD)==0?1:0))
					{
						if(1 == (1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0) || 1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)==0?1:0)?1:0))
						{
							SHOW_USAGE_UNLOAD();
							finalize();
							throw new StopRunException(RETURN_CODE.toint());
						}
						else
						{
							CODE_B.moveTo(SEQ_TYPE);
							UNLOAD_TO_SEQUENTIAL();
						}
					}
					else
					{
						if(1 == (Functions.lowerCase(OP_CODE.sub(1,8)).compareTo(ARG_UNLOADT)==0?1:0))
						{
							if(1 == (1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0) || 1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)==0?1:0)?1:0))
							{
								SHOW_USAGE_UNLOADTEXT();
								finalize();
								throw new StopRunException(RETURN_CODE.toint());
							}
							else
							{
								CODE_L.moveTo(SEQ_TYPE);
								UNLOAD_TO_SEQUENTIAL();
							}
						}
						else
						{
							SHOW_USAGE_FULL();
						}
					}
				}
				else
				{
					// An operation beginning with -s needs only the file name.
					if(1 == (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(ARG_S)==0?1:0))
					{
						if(1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0))
						{
							SHOW_USAGE_SHRINK();
							finalize();
							throw new StopRunException(RETURN_CODE.toint());
						}
						else
						{
							SHRINK();
						}
					}
					else
					{
						if(1 == (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(ARG_R)==0?1:0))
						{
							if(1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0))
							{
								SHOW_USAGE_REBUILD();
								finalize();
								throw new StopRunException(RETURN_CODE.toint());
							}
							else
							{
								REBUILD();
							}
						}
						else
						{
							if(1 == (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(ARG_C)==0?1:0))
							{
								// Three characters separate -check ("-ch") from -convert ("-co").
								if(1 == (Functions.lowerCase(OP_CODE.sub(1,3)).compareTo(ARG_CH)==0?1:0))
								{
									if(1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0))
									{
										SHOW_USAGE_CHECK();
										finalize();
										throw new StopRunException(RETURN_CODE.toint());
									}
									else
									{
										CHECK_FILE();
									}
								}
								else
								{
									if(1 == (Functions.lowerCase(OP_CODE.sub(1,3)).compareTo(ARG_CO)==0?1:0))
									{
										// -convert needs both the source name and the target
										// directory.
										if(1 == (1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0) || 1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)==0?1:0)?1:0))
										{
											SHOW_USAGE_CONVERT();
											finalize();
											throw new StopRunException(RETURN_CODE.toint());
										}
										else
										{
											try
											{
												// For -convert, SEQ-FILENAME is a directory. C$CHDIR
												// makes it current and leaves a status in ERR; any
												// value above 0 ends the operation with a message.
												RETURN_CODE.set(Factory.call("C$CHDIR",null,new CobolVar[]{SEQ_FILENAME.byRef(),ERR.byRef()}));
											}
											catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
											if(1 == (ERR.tolong()>INT_0.theValue.lnUnscValue?1:0))
											{
												ScrFactory.getGUIEnviroment().display(""+MSG_BAD_TARGET_DIR);
											}
											else
											{
												// PGM-RTN is reset so that only MFTOIS can set it to
												// zero, and only a zero result leads to the load.
												PGM_RTN.defaultInitialize();
												try
												{
													RETURN_CODE.set(Factory.call("MFTOIS",null,new CobolVar[]{INPUT_FILENAME.byRef(),SEQ_FILENAME.byRef(),PGM_RTN.byRef()}));
												}
												catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
												if(1 == (PGM_RTN.tolong()==INT_0.theValue.lnUnscValue?1:0))
												{
													ScrFactory.getGUIEnviroment().display(""+MSG_LOADING_RECORDS);
													// GET-BASEFILE-NAME rebuilds INPUT-FILENAME from
													// SEQ-FILENAME as it stands after MFTOIS. That file
													// is then loaded as a type N binary file with
													// DUP-FLAG as given.
													GET_BASEFILE_NAME();
													CODE_B.moveTo(SEQ_TYPE);
													CODE_N.moveTo(BINARY_TYPE);
													LOAD_FROM_BINARY();
												}
											}
										}
									}
									else
									{
										SHOW_USAGE_FULL();
									}
								}
							}
							else
							{
								if(1 == (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(ARG_G)==0?1:0))
								{
									if(1 == (Functions.lowerCase(OP_CODE.sub(1,4)).compareTo(ARG_GEN)==0?1:0))
									{
										// -gen needs both names.
										if(1 == (1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0) || 1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)==0?1:0)?1:0))
										{
											SHOW_USAGE_GEN();
											finalize();
											throw new StopRunException(RETURN_CODE.toint());
										}
										else
										{
											try
											{
												// -gen hands both names to JISAMGEN through
												// chainProgram; a CallOverflowException from it is
												// ignored.
												Factory.chainProgram("JISAMGEN",new CobolVar[]{INPUT_FILENAME.byRef(),SEQ_FILENAME.byRef()});
											}
											catch (CallOverflowException cs_e){}
										}
									}
									else
									{
										// Four characters separate -gen from -getimg ("-get").
										if(1 == (Functions.lowerCase(OP_CODE.sub(1,4)).compareTo(ARG_GET)==0?1:0))
										{
											if(1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0))
											{
												SHOW_USAGE_GETIMG();
												finalize();
												throw new StopRunException(RETURN_CODE.toint());
											}
											else
											{
												GET_IMG();
											}
										}
										else
										{
											SHOW_USAGE_FULL();
										}
									}
								}
								else
								{
									// -makeimg needs the new file name and the image string.
									if(1 == (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(ARG_M)==0?1:0))
									{
										if(1 == (1 == (Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0?1:0) || 1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)==0?1:0)?1:0))
										{
											SHOW_USAGE_MAKEIMG();
											finalize();
											throw new StopRunException(RETURN_CODE.toint());
										}
										else
										{
											MAKE_IMG();
										}
									}
									else
									{
										SHOW_USAGE_FULL();
									}
								}
							}
						}
					}
				}
			}
		}
		// The operations that come back here, and the unknown-name usage paths, all stop the run
		// with the current RETURN-CODE.
		finalize();
		throw new StopRunException(RETURN_CODE.toint());
	}
	/**
	 * Derives the indexed file name from SEQ-FILENAME for -convert: all of it except the last 4
	 * characters, followed by EXT-DAT. For a 12-character name BASELEN becomes 12 − 4 = 8, and
	 * INPUT-FILENAME gets those 8 characters plus the suffix.
	 */
	private final int GET_BASEFILE_NAME()
	throws GotoException
	{
		Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		// The first 10 characters of the operating-system name are matched against the listed
		// names to choose a backslash or a slash for PATH-TYPE.
		if(1 == (1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_95)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_98)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_ME)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_20)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_XP)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_VI)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_7)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_SE)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_8)==0?1:0) || 1 == (OPERATING_SYSTEM.compareTo(OS_WINDOWS_8_DOT)==0?1:0)?1:0))
		{
			Factory.cp(BACKSLASH.getMemory(),PATH_TYPE.getMemory(),PATH_TYPE.getOffset());
		}
		else
		{
			Factory.cp(SLASH.getMemory(),PATH_TYPE.getMemory(),PATH_TYPE.getOffset());
		}
		// Spaces become low-values, so the tally below counts the characters up to the end of the
		// name.
		SEQ_FILENAME.inspect(SPACE,LOW_VALUES);
		SEQ_FILENAME.inspect(new NumericVar[]{BASELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUES},new CobolVar[]{null},new boolean[]{false});
		INPUT_FILENAME.defaultInitialize();
		BASE_FILE.defaultInitialize();
		// Copies only the first 256 of SEQ-FILENAME's 1024 bytes, the size of BASE-FILE.
		System.arraycopy(SEQ_FILENAME.getMemory(),0,BASE_FILE.getMemory(),0,256);
		BASELEN.subFromMe(4L);
		// STRING with no delimiters copies both parts whole, so the new name is exactly BASELEN
		// characters followed by the full suffix.
		INPUT_FILENAME.string(new CobolVar[]{BASE_FILE.sub(1,BASELEN.theValue.intValue()),EXT_DAT},new CobolVar[]{null,null},new boolean[]{false,false},null);
		return 0;
	}
	/**
	 * Prints a description of the file: record counts, key count, record sizes, file sizes and the
	 * key table. The order matters. GET-LOGICAL-INFO fills NUM-KEYS before GET-KEY-DESCRIPTION
	 * loops over the keys. GET-FILE-SIZE fills IDX-NAME and NAMELEN before PRINT-VERSION and
	 * before the lines that cut names to NAMELEN.
	 */
	private final int SHOW_INFO()
	throws GotoException
	{
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		// The numbers are fetched only after a successful open, and the file is closed only on
		// that path.
		if(1 == (ESITO.theValue.lnUnscValue==INT_1.theValue.lnUnscValue?1:0))
		{
			GET_NUMBER_OF_RECORDS();
			GET_LOGICAL_INFO();
			GET_KEY_DESCRIPTION();
			// A failure in GET-NUMBER-OF-RECORDS or GET-LOGICAL-INFO clears ESITO and skips all
			// printing; GET-KEY-DESCRIPTION reports errors but leaves ESITO alone.
			if(1 == (ESITO.theValue.lnUnscValue==INT_1.theValue.lnUnscValue?1:0))
			{
				GET_FILE_SIZE();
				// NAMELEN here is the length of DAT-NAME, so subtracting 4 removes a
				// four-character suffix: for "cust.dat" NAMELEN is 8, and "cust" is shown.
				ScrFactory.getGUIEnviroment().display(""+INPUT_FILENAME.sub(1,NAMELEN.theValue.subtract(INT_4.theValue).intValue())+TEXT_ARCHIVE);
				ScrFactory.getGUIEnviroment().display(""+LABEL_VERSION,false);
				// PRINT-VERSION reads IDX-NAME, which GET-FILE-SIZE filled just before.
				PRINT_VERSION();
				ScrFactory.getGUIEnviroment().display(""+LABEL_NUM_RECORDS+NUMBER_OF_RECORDS);
				ScrFactory.getGUIEnviroment().display(""+LABEL_DELETED_RECORDS+DEL_RECORDS);
				ScrFactory.getGUIEnviroment().display(""+LABEL_NUM_KEYS+NUM_KEYS);
				// Equal minimum and maximum sizes print one size; otherwise both are printed,
				// separated by a slash.
				if(1 == (MIN_REC_SIZE.tolong()==MAX_REC_SIZE.tolong()?1:0))
				{
					ScrFactory.getGUIEnviroment().display(""+LABEL_RECORD_SIZE+MAX_REC_SIZE);
				}
				else
				{
					ScrFactory.getGUIEnviroment().display(""+LABEL_RECORD_SIZE_MINMAX+MIN_REC_SIZE+SLASH+MAX_REC_SIZE);
				}
				ScrFactory.getGUIEnviroment().display(""+LABEL_FILE_SIZE+DAT_SIZE+TEXT_LT+DAT_NAME.sub(1,NAMELEN.theValue.intValue())+TEXT_GT);
				// The index name is cut to the data name's length, which shows it in full only
				// when both suffixes have the same length.
				ScrFactory.getGUIEnviroment().display(""+LABEL_FILE_SIZE+IDX_SIZE+TEXT_LT+IDX_NAME.sub(1,NAMELEN.theValue.intValue())+TEXT_GT);
				ScrFactory.getGUIEnviroment().display(""+LABEL_TOTAL_SIZE+TOT_SIZE);
				ScrFactory.getGUIEnviroment().display(""+EMPTY);
				SHOW_KEYS_STRUCTURE();
			}
			CLOSE_INPUT_FILE();
		}
		return 0;
	}
	/**
	 * Strips the data suffix from INPUT-FILENAME and passes "-c" and the base name to JCheck.main;
	 * "cust.dat" becomes the arguments {"-c", "cust"}.
	 */
	private final int CHECK_FILE()
	throws GotoException
	{
		// Spaces become low-values first, because INPUT-FILE-EXTENSION measures the name up to its
		// first low-value.
		INPUT_FILENAME.inspect(SPACE,LOW_VALUES);
		INPUT_FILE_EXTENSION();
		JCPARMS=new String[2];
		JCPARMS[0]=ARG_C.toString();
		JCPARMS[1]=INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).toString();
		JCheck.main(JCPARMS);
		return 0;
	}
	/**
	 * Copies every live record into a new file named after the time of day, reports the counts,
	 * and, when every step succeeded, asks whether to replace the original. The temporary file is
	 * built from this file's LOGICAL-INFO and KEYS-DESCRIPTION, so GET-LOGICAL-INFO and
	 * GET-KEY-DESCRIPTION must run before CREATE-TEMP-FILE.
	 */
	private final int SHRINK()
	throws GotoException
	{
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if(1 == (ESITO.theValue.lnUnscValue==INT_1.theValue.lnUnscValue?1:0))
		{
			ScrFactory.getGUIEnviroment().display(""+MSG_SHRINKING);
			GET_LOGICAL_INFO();
			GET_NUMBER_OF_RECORDS();
			// The starting count includes deleted records: 100 live plus 20 deleted gives 120, the
			// number the copy is measured against.
			NUMBER_OF_RECORDS.addToMe(DEL_RECORDS.tolong());
			GET_KEY_DESCRIPTION();
			if(1 == (ESITO.theValue.lnUnscValue==INT_1.theValue.lnUnscValue?1:0))
			{
				CREATE_TEMP_FILE();
				if(1 == (ESITO.theValue.lnUnscValue==INT_1.theValue.lnUnscValue?1:0))
				{
					// OP S makes IO-NEXT-CICLE write each record it reads into the temporary file
					// through HOUTPUT-FILE.
					CODE_S.moveTo(OP);
					IO_NEXT_CICLE();
				}
				// Both closes run whether or not CREATE-TEMP-FILE succeeded.
				CLOSE_TEMP_FILE();
				CLOSE_INPUT_FILE();
			}
		}
		// Records removed = starting count − records copied, so 120 and 100 show 20 to remove and
		// 100 new. This runs even after a failed open, when no records were read.
		NUM_DIFF.set(NUMBER_OF_RECORDS.tolong()-NUM_READS.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().display(""+LABEL_INITIAL_RECORDS+NUMBER_OF_RECORDS);
		ScrFactory.getGUIEnviroment().display(""+LABEL_DELETED_TO_REMOVE+NUM_DIFF);
		ScrFactory.getGUIEnviroment().display(""+LABEL_NEW_RECORDS+NUM_READS);
		ScrFactory.getGUIEnviroment().display(""+EMPTY);
		// Any step that cleared ESITO leaves both files in place and skips the prompt.
		if(ESITO.theValue.lnUnscValue!=INT_1.theValue.lnUnscValue)
		{
			return 0;
		}
		ScrFactory.getGUIEnviroment().display(""+PROMPT_REPLACE,false);
		ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,RESPONSE);
		// Only an upper-cased Y replaces the original; any other answer, blank included, keeps it.
		if(1 == (Functions.upperCase(RESPONSE).compareTo(CODE_Y)!=0?1:0))
		{
			// keep the original file and remove the temporary copy
			INT_13.moveTo(IO_FUNCTION);
			try
			{
				RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),TEMP_FILENAME.byRef()}));
			}
			catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		}
		else
		{
			// remove the original file and rename the temporary copy in its place
			INT_13.moveTo(IO_FUNCTION);
			try
			{
				RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef()}));
			}
			catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
			REN_BUFFER1.defaultInitialize();
			REN_BUFFER2.defaultInitialize();
			// STRING stops each name at its first low-value, so the names are joined to the suffix
			// without padding: temporary name T and base name "cust" give T.dat renamed to
			// "cust.dat".
			REN_BUFFER1.string(new CobolVar[]{TEMP_FILENAME,EXT_DAT},new CobolVar[]{LOW_VALUES,null},new boolean[]{false,false},null);
			REN_BUFFER2.string(new CobolVar[]{INPUT_FILENAME,EXT_DAT},new CobolVar[]{LOW_VALUES,null},new boolean[]{false,false},null);
			try
			{
				RETURN_CODE.set(Factory.call("RENAME",null,new CobolVar[]{REN_BUFFER1.byRef(),REN_BUFFER2.byRef()}));
			}
			catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
			REN_BUFFER1.defaultInitialize();
			REN_BUFFER2.defaultInitialize();
			// The index file is renamed the same way, with EXT-IDX.
			REN_BUFFER1.string(new CobolVar[]{TEMP_FILENAME,EXT_IDX},new CobolVar[]{LOW_VALUES,null},new boolean[]{false,false},null);
			REN_BUFFER2.string(new CobolVar[]{INPUT_FILENAME,EXT_IDX},new CobolVar[]{LOW_VALUES,null},new boolean[]{false,false},null);
			try
			{
				RETURN_CODE.set(Factory.call("RENAME",null,new CobolVar[]{REN_BUFFER1.byRef(),REN_BUFFER2.byRef()}));
			}
			catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		}
		return 0;
	}
	/**
	 * Loads records from the binary file SEQ-FILENAME into the indexed file INPUT-FILENAME using
	 * Java stream reads. Type N reads fixed blocks of the file's maximum record size; type R reads
	 * a 4-byte length, that many bytes, then skips 4 trailing bytes. Each record goes to I$IO
	 * function 9. A duplicate (F-ERRNO 7) is skipped under A or sent again with function 10 under
	 * U, and any other failure stops the loop.
	 */
	private final int LOAD_FROM_BINARY()
	throws GotoException
	{
		NAMELEN.defaultInitialize();
		// Counts the characters before the first space to get the printable length of the
		// sequential name.
		SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true});
		ScrFactory.getGUIEnviroment().display(""+MSG_LOADING_FROM+SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())+TEXT_ELLIPSIS);
		// CHECK-SEQ-FILE runs before OP is set to L below, so it sees whatever OP held before and
		// checks the file unless that is U.
		CHECK_SEQ_FILE();
		CODE_L.moveTo(OP);
		// OP L gives OPEN-MODE 2 + 1536 = 1538 in OPEN-INPUT-FILE.
		OPEN_INPUT_FILE();
		if(1 == (BINARY_TYPE.compareTo(CODE_N)==0?1:0))
		{
			GET_LOGICAL_INFO();
			// For type N every record is REC-SIZE = MAX-REC-SIZE bytes long, so 4 records of 100
			// bytes make a 400-byte file.
			MAX_REC_SIZE.moveTo(REC_SIZE);
		}
		try{
			// String.trim drops trailing spaces and low-values alike, so the padded field yields
			// the plain path.
			JBINARYFILE=new FileInputStream(SEQ_FILENAME.toString().trim());
			while(!false)
			{
				// type R files carry a 4-byte length before each record
				if(1 == (BINARY_TYPE.compareTo(CODE_R)==0?1:0))
				{
					READ_BYTES=new byte[4];
					// A read returning −1 at a record boundary is the normal end of the file.
					if(JBINARYFILE.read(READ_BYTES)==INT_NEG_1.theValue.lnUnscValue) break;
					_4BYTES.set(READ_BYTES);
					_4BYTES.sub(1,4).moveTo(REC2LEN.sub(1,4));
					REC2LEN.moveTo(REC_SIZE);
				}
				// A new array of exactly REC-SIZE bytes is made for each record, and REC-SEQ then
				// receives those bytes.
				READ_BYTES=new byte[REC_SIZE.toint()];
				if(JBINARYFILE.read(READ_BYTES)==INT_NEG_1.theValue.lnUnscValue) break;
				NUM_READS.addToMe(1L);
				REC_SEQ.set(READ_BYTES);
				INT_9.moveTo(IO_FUNCTION);
				try
				{
					RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_SEQ.byRef(),REC_SIZE.byRef()}));
				}
				catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
				// Zero from I$IO is failure. F-ERRNO 7, shown by ERRORE-IO as "duplicated record",
				// is the only failure the loop can survive.
				if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
				{
					if(1 == (F_ERRNO.compareTo(INT_7)!=0?1:0))
					{
						ERRORE_IO();
						break;
					}
					// Under A the duplicate is left out; NUM-WRITES does not grow, so it counts
					// among the skipped records.
					if(1 == (DUP_FLAG.compareTo(CODE_A)!=0?1:0))
					{
						// A flag other than A or U ends the load at the first duplicate; MAIN
						// defaults the flag only for the -l operations.
						if(1 == (DUP_FLAG.compareTo(CODE_U)!=0?1:0))
						{
							ERRORE_IO();
							break;
						}
						// Under U the same record goes to function 10; success there also leaves
						// NUM-WRITES unchanged, so the difference counts updates.
						INT_10.moveTo(IO_FUNCTION);
						try
						{
							RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_SEQ.byRef(),REC_SIZE.byRef()}));
						}
						catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
						if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
						{
							ERRORE_IO();
							break;
						}
					}
				}
				else
				{
					// Only records that function 9 accepted count as added.
					NUM_WRITES.addToMe(1L);
				}
				// skip the 4-byte trailer that follows each type R record
				if(1 == (BINARY_TYPE.compareTo(CODE_R)==0?1:0))
				{
					JBINARYFILE.skip(4L);
				}
			}
		}catch(Exception EXCEPTION_OBJECT){
			// A stream error prints its stack trace and stops the run; the finally block below
			// still closes the stream.
			EXCEPTION_OBJECT.printStackTrace();
			finalize();
			throw new StopRunException(RETURN_CODE.toint());
		}finally{
			closeJBinaryFile();
		}
		CLOSE_INPUT_FILE();
		// Reads minus additions: 50 read and 45 added report 45 added and 5 skipped under A, or 5
		// updated under U.
		NUM_DIFF.set(NUM_READS.theValue.lnUnscValue-NUM_WRITES.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().display(""+NUM_WRITES+MSG_RECORDS_ADDED);
		if(1 == (DUP_FLAG.compareTo(CODE_A)==0?1:0))
		{
			ScrFactory.getGUIEnviroment().display(""+NUM_DIFF+MSG_RECORDS_SKIPPED);
		}
		else
		{
			if(1 == (DUP_FLAG.compareTo(CODE_U)==0?1:0))
			{
				ScrFactory.getGUIEnviroment().display(""+NUM_DIFF+MSG_RECORDS_UPDATED);
			}
		}
		return 0;
	}
	/**
	 * Applies the same loading rules as LOAD-FROM-BINARY to records from the line-sequential
	 * LSEQ-FILE, whose readNext returns each record's length into REC-SIZE. End of file ends the
	 * loop, and nothing is read unless the indexed file's open kept ESITO at 1.
	 */
	private final int LOAD_FROM_LINESEQ()
	throws GotoException
	{
		NAMELEN.defaultInitialize();
		SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true});
		ScrFactory.getGUIEnviroment().display(""+MSG_LOADING_FROM+SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())+TEXT_ELLIPSIS);
		// OP is set to L before CHECK-SEQ-FILE here, so the existence check always runs and the
		// open uses OPEN-MODE 1538.
		CODE_L.moveTo(OP);
		CHECK_SEQ_FILE();
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if(1 == (ESITO.theValue.lnUnscValue==INT_1.theValue.lnUnscValue?1:0))
		{
			try
			{
				// Open, read and close errors are rethrown unless
				// CobolIOException.isErrorsOk(true) lets them pass; in that case only SEQ-STATUS
				// records the failure.
				LSEQ_FILE.open(SEQ_FILENAME,1,128);
				SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
			}
			catch (CobolIOException rf_e)
			{
				SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
			}
			while(!false)
			{
				try
				{
					REC_SIZE.set(LSEQ_FILE.readNext(1,null));
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				}
				catch (AtEndException rf_e)
				{
					// End of file stops the loop without counting a record.
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
					break;
				}
				catch (CobolIOException rf_e)
				{
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
				}
				// NUM-READS counts every line handed to I$IO; NUM-WRITES counts only those that
				// function 9 accepted.
				NUM_READS.addToMe(1L);
				INT_9.moveTo(IO_FUNCTION);
				try
				{
					RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_LSEQ.byRef(),REC_SIZE.byRef()}));
				}
				catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
				if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
				{
					if(1 == (F_ERRNO.compareTo(INT_7)!=0?1:0))
					{
						ERRORE_IO();
						break;
					}
					if(1 == (DUP_FLAG.compareTo(CODE_A)!=0?1:0))
					{
						if(1 == (DUP_FLAG.compareTo(CODE_U)!=0?1:0))
						{
							ERRORE_IO();
							break;
						}
						INT_10.moveTo(IO_FUNCTION);
						try
						{
							RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_LSEQ.byRef(),REC_SIZE.byRef()}));
						}
						catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
						if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
						{
							ERRORE_IO();
							break;
						}
					}
				}
				else
				{
					NUM_WRITES.addToMe(1L);
				}
			}
			try
			{
				LSEQ_FILE.close();
				SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
			}
			catch (CobolIOException rf_e)
			{
				SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
			}
			// The indexed file is closed after the text file, on the same successful-open path.
			CLOSE_INPUT_FILE();
		}
		// Computed and shown even when the open failed, in which case both counters stay 0.
		NUM_DIFF.set(NUM_READS.theValue.lnUnscValue-NUM_WRITES.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().display(""+NUM_WRITES+MSG_RECORDS_ADDED);
		if(1 == (DUP_FLAG.compareTo(CODE_A)==0?1:0))
		{
			ScrFactory.getGUIEnviroment().display(""+NUM_DIFF+MSG_RECORDS_SKIPPED);
		}
		else
		{
			if(1 == (DUP_FLAG.compareTo(CODE_U)==0?1:0))
			{
				ScrFactory.getGUIEnviroment().display(""+NUM_DIFF+MSG_RECORDS_UPDATED);
			}
		}
		return 0;
	}
	/**
	 * Copies every record of INPUT-FILENAME into SEQ-FILENAME: as binary records through SEQ-FILE
	 * when SEQ-TYPE is B, or as text lines through LSEQ-FILE when it is L. It opens the output,
	 * runs IO-NEXT-CICLE with OP U and closes both files, then prints the number of records read
	 * as the number unloaded.
	 */
	private final int UNLOAD_TO_SEQUENTIAL()
	throws GotoException
	{
		NAMELEN.defaultInitialize();
		SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true});
		ScrFactory.getGUIEnviroment().display(""+MSG_UNLOADING+SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())+TEXT_ELLIPSIS);
		// OP U makes CHECK-SEQ-FILE skip its existence test and gives OPEN-MODE 0 in
		// OPEN-INPUT-FILE.
		CODE_U.moveTo(OP);
		CHECK_SEQ_FILE();
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if(1 == (ESITO.theValue.lnUnscValue==INT_1.theValue.lnUnscValue?1:0))
		{
			if(1 == (SEQ_TYPE.compareTo(CODE_B)==0?1:0))
			{
				try
				{
					// For binary output the file is opened with mode 2 and closed, then opened
					// again with mode 6 before the records are written; text output is opened
					// once, with mode 2.
					SEQ_FILE.open(SEQ_FILENAME,2,128);
					SEQ_STATUS.set(SEQ_FILE.getFileStatus());
				}
				catch (CobolIOException rf_e)
				{
					SEQ_STATUS.set(SEQ_FILE.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
				}
				try
				{
					SEQ_FILE.close();
					SEQ_STATUS.set(SEQ_FILE.getFileStatus());
				}
				catch (CobolIOException rf_e)
				{
					SEQ_STATUS.set(SEQ_FILE.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
				}
				try
				{
					SEQ_FILE.open(SEQ_FILENAME,6,128);
					SEQ_STATUS.set(SEQ_FILE.getFileStatus());
				}
				catch (CobolIOException rf_e)
				{
					SEQ_STATUS.set(SEQ_FILE.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
				}
			}
			else
			{
				try
				{
					LSEQ_FILE.open(SEQ_FILENAME,2,128);
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				}
				catch (CobolIOException rf_e)
				{
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
				}
			}
			// Each record is written with its own length, REC-SIZE, so variable-length records
			// keep their sizes.
			IO_NEXT_CICLE();
			if(1 == (SEQ_TYPE.compareTo(CODE_B)==0?1:0))
			{
				try
				{
					SEQ_FILE.close();
					SEQ_STATUS.set(SEQ_FILE.getFileStatus());
				}
				catch (CobolIOException rf_e)
				{
					SEQ_STATUS.set(SEQ_FILE.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
				}
			}
			else
			{
				try
				{
					LSEQ_FILE.close();
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				}
				catch (CobolIOException rf_e)
				{
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
				}
			}
			CLOSE_INPUT_FILE();
		}
		// Printed even when the open failed, and then shows 0.
		ScrFactory.getGUIEnviroment().display(""+NUM_READS+MSG_RECORDS_UNLOADED);
		return 0;
	}
	/**
	 * Before a load, makes sure SEQ-FILENAME can be opened through SEQ-FILE, and stops the run
	 * showing the name and status if it cannot; for OP U it does nothing. The errors_ok setting is
	 * 1 from just before this open until after the close, and is set back to 0 only when the open
	 * succeeded.
	 */
	private final int CHECK_SEQ_FILE()
	throws GotoException
	{
		if(1 == (OP.compareTo(CODE_U)==0?1:0))
		{
		}
		else
		{
			// verifies that the sequential file can be opened for input
			Factory.setEnv(ENV_ERRORS_OK.toString(),TEXT_ONE.toString());
			try
			{
				SEQ_FILE.open(SEQ_FILENAME,1,128);
				SEQ_STATUS.set(SEQ_FILE.getFileStatus());
			}
			catch (CobolIOException rf_e)
			{
				SEQ_STATUS.set(SEQ_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
			}
			// Any status other than "00" prints "error on", the name and the status, and stops the
			// run.
			if(1 == (Factory.cmp(SEQ_STATUS.getMemory(),0,ZERO_2.getMemory(),0,2)!=0?1:0))
			{
				// Spaces become low-values and the name is measured up to its first low-value, so
				// only the name itself is shown.
				SEQ_FILENAME.inspect(SPACE,LOW_VALUES);
				NAMELEN.defaultInitialize();
				SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUES},new CobolVar[]{null},new boolean[]{false});
				ScrFactory.getGUIEnviroment().display(""+MSG_ERROR_ON+SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())+TEXT_COLON_SPACE+SEQ_STATUS);
				finalize();
				throw new StopRunException(RETURN_CODE.toint());
			}
			try
			{
				SEQ_FILE.close();
				SEQ_STATUS.set(SEQ_FILE.getFileStatus());
			}
			catch (CobolIOException rf_e)
			{
				SEQ_STATUS.set(SEQ_FILE.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
			}
			Factory.setEnv(ENV_ERRORS_OK.toString(),TEXT_ZERO.toString());
		}
		return 0;
	}
	/**
	 * Calls I$IO function 1 with INPUT-FILENAME, after cutting off its data suffix, and fills
	 * LOGICAL-INFO. A nonzero result is kept in HINPUT-FILE; a zero result shows the error and
	 * clears ESITO, which callers that test it have set to 1 beforehand.
	 */
	private final int OPEN_INPUT_FILE()
	throws GotoException
	{
		INPUT_FILENAME.inspect(SPACE,LOW_VALUES);
		INPUT_FILE_EXTENSION();
		INT_1.moveTo(IO_FUNCTION);
		if(1 == (OP.compareTo(CODE_L)==0?1:0))
		{
			// OP L gives 2 + 1536 = 1538; every other OP, including S and U, gives 0.
			OPEN_MODE.set(INT_2.theValue.lnUnscValue+INT_1536.theValue.lnUnscValue,0,false,false);
		}
		else
		{
			OPEN_MODE.setZero();
		}
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
		{
			ERRORE_IO();
			ESITO.setZero();
		}
		else
		{
			// The handle is kept only on success; on failure HINPUT-FILE keeps its old value.
			RETURN_CODE.moveTo(HINPUT_FILE);
		}
		return 0;
	}
	/**
	 * Asks I$IO (function 4, mode −4) for the record count in NUMBER-OF-RECORDS. It then opens the
	 * file once more through the Isam class, by base name, only to read the deleted-record count
	 * into DEL-RECORDS. It needs HINPUT-FILE and NAMELEN from OPEN-INPUT-FILE.
	 */
	private final int GET_NUMBER_OF_RECORDS()
	throws GotoException
	{
		INT_4.moveTo(IO_FUNCTION);
		INT_NEG_4.moveTo(INFO_MODE);
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),NUMBER_OF_RECORDS.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
		{
			ERRORE_IO();
			ESITO.setZero();
		}
		else
		{
			try{
				// The name is the first NAMELEN characters, the base name without suffix; an
				// exception is only printed, leaving DEL-RECORDS as it was and ESITO unchanged.
				ISAM_INSTANCE=new Isam(INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).toString().trim(),1024,false);
				DEL_RECORDS.set(ISAM_INSTANCE.getDeletedRecords());
				ISAM_INSTANCE.close();
				ISAM_INSTANCE=null;
			}catch(Exception EXCEPTION_OBJECT){
				EXCEPTION_OBJECT.printStackTrace();
			}
		}
		return 0;
	}
	/**
	 * Fills the 256-byte ALFABETO with I$IO function 4 and mode −5 on HINPUT-FILE, clearing ESITO
	 * on failure.
	 */
	private final int GET_COLLATING_SEQUENCE()
	throws GotoException
	{
		INT_4.moveTo(IO_FUNCTION);
		INT_NEG_5.moveTo(INFO_MODE);
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),ALFABETO.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
		{
			ERRORE_IO();
			ESITO.setZero();
		}
		return 0;
	}
	/**
	 * Refreshes LOGICAL-INFO (maximum and minimum record size and number of keys) with function 4
	 * and mode −1. Callers read MAX-REC-SIZE, MIN-REC-SIZE and NUM-KEYS only after this.
	 */
	private final int GET_LOGICAL_INFO()
	throws GotoException
	{
		INT_4.moveTo(IO_FUNCTION);
		INT_NEG_1.moveTo(INFO_MODE);
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
		{
			ERRORE_IO();
			ESITO.setZero();
		}
		return 0;
	}
	/**
	 * For each key from 0 to NUM-KEYS − 1 it fetches KEY-INFO. It appends "segments,dups," and
	 * then "size,offset," for every segment to KEYS-DESCRIPTION. It also fills row key + 1 of
	 * KEYS-DISPLAY for keys 0 to 15, segment cells 1 to 6. Example: one key without duplicates,
	 * one segment of size 8 at offset 0, gives "01,0,008,0000000000" ended by a low-value, and the
	 * row "  0    N      8/0".
	 */
	private final int GET_KEY_DESCRIPTION()
	throws GotoException
	{
		// builds the comma separated key description and fills the display table of the first 16 keys
		INT_4.moveTo(IO_FUNCTION);
		// NUM starts at 1, the first position to write; the loop bound uses NUM-KEYS as last
		// filled by GET-LOGICAL-INFO or the open.
		NUM.set(1L);
		INT_0.moveTo(CURR_KEY);
		while(!(CURR_KEY.theValue.lnUnscValue > NUM_KEYS.tolong() - INT_1.theValue.lnUnscValue))
		{
			// Only 16 rows exist, so keys 16 and above go into KEYS-DESCRIPTION but not into the
			// display table.
			if(1 == (CURR_KEY.theValue.lnUnscValue<INT_16.theValue.lnUnscValue?1:0))
			{
				CURR_KEY.moveTo(DISP_KEY.atEdit(CURR_KEY.theValue.add(INT_1.theValue).intValue()));
			}
			CURR_KEY.moveTo(INFO_MODE);
			try
			{
				RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),KEY_INFO.byRef()}));
			}
			catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
			// An error is shown, and the key is still appended from KEY-INFO as it stands.
			if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
			{
				ERRORE_IO();
			}
			// Each key starts with 2 + 1 + 1 + 1 = 5 characters, e.g. "01,0," for one segment
			// without duplicates.
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),2));
			NUM.addToMe(2L);
			COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			NUM.addToMe(1L);
			DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			if(1 == (CURR_KEY.theValue.lnUnscValue<INT_16.theValue.lnUnscValue?1:0))
			{
				if(1 == (DUPS_ALLOWED.tolong()==INT_0.theValue.lnUnscValue?1:0))
				{
					Factory.cp(CODE_N.getMemory(),DISP_DUPS.atNC(CURR_KEY.theValue.add(INT_1.theValue).intValue()));
				}
				else
				{
					Factory.cp(CODE_Y.getMemory(),DISP_DUPS.atNC(CURR_KEY.theValue.add(INT_1.theValue).intValue()));
				}
			}
			NUM.addToMe(1L);
			COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			NUM.addToMe(1L);
			INT_1.moveTo(CURR_SEG);
			// Each segment adds 3 + 1 + 10 + 1 = 15 characters, so a key with 2 segments takes 5 +
			// 30 = 35.
			while(!(CURR_SEG.theValue.lnUnscValue > NUM_SEGS.tolong()))
			{
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),3));
				// Display cells exist only for segments 1 to 6 of keys 0 to 15.
				if(1 == (1 == (CURR_SEG.theValue.lnUnscValue<INT_7.theValue.lnUnscValue?1:0) && 1 == (CURR_KEY.theValue.lnUnscValue<INT_16.theValue.lnUnscValue?1:0)?1:0))
				{
					KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_SZ.atEdit(new int[]{CURR_KEY.theValue.add(INT_1.theValue).intValue(),CURR_SEG.theValue.intValue()}));
				}
				NUM.addToMe(3L);
				COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
				NUM.addToMe(1L);
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),10));
				if(1 == (1 == (CURR_SEG.theValue.lnUnscValue<INT_7.theValue.lnUnscValue?1:0) && 1 == (CURR_KEY.theValue.lnUnscValue<INT_16.theValue.lnUnscValue?1:0)?1:0))
				{
					// The offset is edited to Z(4)9, so 12 becomes "   12"; that is copied into
					// the cell and shifted left by C$JUSTIFY with L to "12   ".
					KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_OFS);
					DISP_OFS.moveTo(DISP_OFSX.atNC(new int[]{CURR_KEY.theValue.add(INT_1.theValue).intValue(),CURR_SEG.theValue.intValue()}));
					try
					{
						RETURN_CODE.set(Factory.call("C$JUSTIFY",null,new Object[]{DISP_OFSX.at(new int[]{CURR_KEY.theValue.add(INT_1.theValue).intValue(),CURR_SEG.theValue.intValue()}).byRef(),CODE_L.byVal()}));
					}
					catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
				}
				NUM.addToMe(10L);
				COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
				NUM.addToMe(1L);
				CURR_SEG.addToMe(1L);
			}
			CURR_KEY.addToMe(1L);
		}
		// Spaces past the text become low-values, the text length is tallied up to the first
		// low-value, and that last position, the trailing comma, is set to a low-value. The 20
		// characters "01,0,008,0000000000," end as 19 characters plus a low-value.
		KEYS_DESCRIPTION.inspect(SPACE,LOW_VALUES);
		NUM.setZero();
		KEYS_DESCRIPTION.inspect(new NumericVar[]{NUM},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUES},new CobolVar[]{null},new boolean[]{false});
		KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1).setLowValues();
		return 0;
	}
	/**
	 * Measures INPUT-FILENAME up to its first low-value and, when EXT-L is not 0, scans backwards
	 * for the rightmost place where EXT-DAT occurs. From there on the field becomes low-values and
	 * NAMELEN becomes the base length. For "cust.dat" (8) with ".dat" (4) the scan tries positions
	 * 7, 6 and 5, matches at 5, and leaves "cust" with NAMELEN 4. Without a match it reaches 0 and
	 * restores the full length from W-NAMELEN.
	 */
	private final int INPUT_FILE_EXTENSION()
	throws GotoException
	{
		// strips the data file extension from INPUT-FILENAME, NAMELEN ends as the base name length
		NAMELEN.defaultInitialize();
		INPUT_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUES},new CobolVar[]{null},new boolean[]{false});
		if(1 == (EXT_L.theValue.lnUnscValue==INT_0.theValue.lnUnscValue?1:0))
		{
		}
		else
		{
			NAMELEN.moveTo(W_NAMELEN);
			// The condition is always true; the loop ends only through one of its two breaks.
			while(!(null != null))
			{
				NAMELEN.subFromMe(1L);
				if(1 == (NAMELEN.theValue.lnUnscValue==INT_0.theValue.lnUnscValue?1:0))
				{
					W_NAMELEN.moveTo(NAMELEN);
					break;
				}
				if(1 == (INPUT_FILENAME.sub(NAMELEN.theValue.intValue(),EXT_L.theValue.intValue()).compareTo(EXT_DAT)==0?1:0))
				{
					// A sub with only a start position covers the rest of the 256-byte field.
					INPUT_FILENAME.sub(NAMELEN.theValue.intValue()).setLowValues();
					NAMELEN.subFromMe(1L);
					break;
				}
			}
		}
		return 0;
	}
	/**
	 * Creates SHRINK's temporary file, named by the time of day, with I$IO function 3 from the
	 * current PHYSICAL-INFO, LOGICAL-INFO and KEYS-DESCRIPTION, so it gets the input file's record
	 * sizes and keys. It then calls function 1 on it with OPEN-MODE 1 + 1536 = 1537 and keeps the
	 * handle in HOUTPUT-FILE. A failed create returns at once with ESITO 0.
	 */
	private final int CREATE_TEMP_FILE()
	throws GotoException
	{
		Factory.acceptFromTime().moveTo(TEMP_FILENAME);
		TEMP_FILENAME.inspect(SPACE,LOW_VALUES);
		INT_3.moveTo(IO_FUNCTION);
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new Object[]{IO_FUNCTION.byRef(),TEMP_FILENAME.byRef(),INT_0.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
		{
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		INT_1.moveTo(IO_FUNCTION);
		OPEN_MODE.set(INT_1.theValue.lnUnscValue+INT_1536.theValue.lnUnscValue,0,false,false);
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),TEMP_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
		{
			ERRORE_IO();
			ESITO.setZero();
		}
		else
		{
			RETURN_CODE.moveTo(HOUTPUT_FILE);
		}
		return 0;
	}
	/**
	 * Calls I$IO function 2 with HINPUT-FILE, the handle OPEN-INPUT-FILE kept; CLOSE-TEMP-FILE
	 * does the same with HOUTPUT-FILE.
	 */
	private final int CLOSE_INPUT_FILE()
	throws GotoException
	{
		INT_2.moveTo(IO_FUNCTION);
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		return 0;
	}
	private final int CLOSE_TEMP_FILE()
	throws GotoException
	{
		INT_2.moveTo(IO_FUNCTION);
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HOUTPUT_FILE.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		return 0;
	}
	/**
	 * Reads records from HINPUT-FILE one by one with I$IO function 6 until a call returns zero.
	 * Each nonzero result is the record's length, copied to REC-SIZE and used for the output.
	 * NUM-READS counts every record read, which SHRINK and UNLOAD-TO-SEQUENTIAL report.
	 */
	private final int IO_NEXT_CICLE()
	throws GotoException
	{
		// reads every record of the input file; OP "S" copies it to the temp file, OP "U" writes it to the sequential file
		F_NO_LOCK.set(1L);
		KEY_NUM.setZero();
		while(true)
		{
			// Both buffers are cleared on each pass, so bytes past the current record's length
			// never carry over from a longer previous record.
			INPUT_REC_BUFFER.defaultInitialize();
			OUTPUT_REC_BUFFER.defaultInitialize();
			INT_6.moveTo(IO_FUNCTION);
			try
			{
				RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INPUT_REC_BUFFER.byRef(),KEY_NUM.byRef()}));
			}
			catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
			if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
			{
				// F-ERRNO 8, shown by ERRORE-IO as "record not found", is the normal end of the
				// records; any other error is reported, and either way the loop stops.
				if(1 == (F_ERRNO.compareTo(INT_8)!=0?1:0))
				{
					ERRORE_IO();
				}
				break;
			}
			RETURN_CODE.moveTo(REC_SIZE);
			NUM_READS.addToMe(1L);
			if(1 == (OP.compareTo(CODE_S)==0?1:0))
			{
				// Only the first REC-SIZE bytes are copied, and function 9 writes that many to the
				// temporary file; a failed write is reported and ends the copy.
				INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(OUTPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()));
				INT_9.moveTo(IO_FUNCTION);
				try
				{
					RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HOUTPUT_FILE.byRef(),OUTPUT_REC_BUFFER.byRef(),REC_SIZE.byRef()}));
				}
				catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
				if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
				{
					ERRORE_IO();
					break;
				}
			}
			else
			{
				if(1 == (OP.compareTo(CODE_U)==0?1:0))
				{
					if(1 == (SEQ_TYPE.compareTo(CODE_B)==0?1:0))
					{
						// The record is moved into the sequential record area and written with
						// length REC-SIZE, so a 120-byte record writes 120 bytes.
						INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(REC_SEQ);
						try
						{
							SEQ_FILE.write(false,REC_SIZE.toint());
							SEQ_STATUS.set(SEQ_FILE.getFileStatus());
						}
						catch (CobolIOException rf_e)
						{
							SEQ_STATUS.set(SEQ_FILE.getFileStatus());
							if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
						}
					}
					else
					{
						INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(REC_LSEQ);
						try
						{
							LSEQ_FILE.write(false,REC_SIZE.toint());
							SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
						}
						catch (CobolIOException rf_e)
						{
							SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
							if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(rf_e);
						}
					}
				}
				else
				{
					if(1 == (OP.compareTo(CODE_C)==0?1:0))
					{
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Prints "(!) " and then the message for F-ERRNO from a table of 20 codes, or "unknown error"
	 * for any other value. F-SYSERR and F-ERRMSG follow when they hold text. It overwrites
	 * NAMELEN, so callers must not rely on NAMELEN after calling it.
	 */
	private final int ERRORE_IO()
	throws GotoException
	{
		// shows the description of F-ERRNO followed by F-SYSERR and F-ERRMSG when present
		ScrFactory.getGUIEnviroment().display(""+MSG_ERROR_PREFIX,false);
		ERROR_DESC.defaultInitialize();
		NAMELEN.defaultInitialize();
		if(1 == (F_ERRNO.compareTo(INT_1)==0?1:0))
		{
			// The fourth argument limits each copy to the 64 bytes of ERROR-DESC.
			Factory.cp(ERR_SYSTEM.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_2)==0?1:0))
		{
			Factory.cp(ERR_IO_PARAM.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_3)==0?1:0))
		{
			Factory.cp(ERR_TOO_MANY_FILES.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_4)==0?1:0))
		{
			Factory.cp(ERR_MODE_CLASH.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_5)==0?1:0))
		{
			Factory.cp(ERR_RECORD_LOCKED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_6)==0?1:0))
		{
			Factory.cp(ERR_FILE_BROKEN.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_7)==0?1:0))
		{
			Factory.cp(ERR_DUPLICATE_RECORD.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_8)==0?1:0))
		{
			Factory.cp(ERR_RECORD_NOT_FOUND.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_9)==0?1:0))
		{
			Factory.cp(ERR_UNDEFINED_RECORD.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_10)==0?1:0))
		{
			Factory.cp(ERR_DISK_FULL.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_11)==0?1:0))
		{
			Factory.cp(ERR_FILE_LOCKED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_12)==0?1:0))
		{
			Factory.cp(ERR_RECORD_SIZE_CHANGED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_13)==0?1:0))
		{
			Factory.cp(ERR_RECORD_MISMATCH.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_14)==0?1:0))
		{
			Factory.cp(ERR_NO_MEMORY.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_15)==0?1:0))
		{
			Factory.cp(ERR_FILE_NOT_FOUND.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_16)==0?1:0))
		{
			Factory.cp(ERR_NO_PERMISSION.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_17)==0?1:0))
		{
			Factory.cp(ERR_UNSUPPORTED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_18)==0?1:0))
		{
			Factory.cp(ERR_NO_MORE_LOCKS.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_19)==0?1:0))
		{
			Factory.cp(ERR_INTERFACE.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else if(1 == (F_ERRNO.compareTo(INT_20)==0?1:0))
		{
			Factory.cp(ERR_LICENSE_EXPIRED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		else
		{
			Factory.cp(ERR_UNKNOWN.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
		}
		ERROR_DESC.inspect(SPACE,LOW_VALUES);
		// Spaces become low-values and the length up to the first low-value is tallied. F-SYSERR
		// and F-ERRMSG are measured the same way below, and a length of 0 prints nothing for them.
		ERROR_DESC.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUES},new CobolVar[]{null},new boolean[]{false});
		ScrFactory.getGUIEnviroment().display(""+ERROR_DESC.sub(1,NAMELEN.theValue.intValue()));
		NAMELEN.defaultInitialize();
		F_SYSERR.inspect(SPACE,LOW_VALUES);
		F_SYSERR.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUES},new CobolVar[]{null},new boolean[]{false});
		if(1 == (NAMELEN.theValue.lnUnscValue>INT_0.theValue.lnUnscValue?1:0))
		{
			ScrFactory.getGUIEnviroment().display(""+F_SYSERR.sub(1,NAMELEN.theValue.intValue()));
		}
		NAMELEN.defaultInitialize();
		F_ERRMSG.inspect(SPACE,LOW_VALUES);
		F_ERRMSG.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUES},new CobolVar[]{null},new boolean[]{false});
		if(1 == (NAMELEN.theValue.lnUnscValue>INT_0.theValue.lnUnscValue?1:0))
		{
			ScrFactory.getGUIEnviroment().display(""+F_ERRMSG.sub(1,NAMELEN.theValue.intValue()));
		}
		return 0;
	}
	/**
	 * Builds DAT-NAME and IDX-NAME from the base name in INPUT-FILENAME, asks C$FILEINFO for the
	 * size of each and adds them; a 4096-byte data file and a 2048-byte index give TOT-SIZE 6144.
	 * NAMELEN is left as the length of DAT-NAME for the caller's display.
	 */
	private final int GET_FILE_SIZE()
	throws GotoException
	{
		// Each name is the base name up to its first low-value, then the suffix, then a low-value
		// terminator.
		DAT_NAME.string(new CobolVar[]{INPUT_FILENAME,EXT_DAT,LOW_VALUES},new CobolVar[]{LOW_VALUES,null,null},new boolean[]{false,false,false},null);
		try
		{
			RETURN_CODE.set(Factory.call("C$FILEINFO",null,new CobolVar[]{DAT_NAME.byRef(),FILE_INFO.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		// FILE-SIZE is the first 8 bytes of FILE-INFO read as an unsigned binary number; DAT-SIZE
		// and IDX-SIZE keep 8 digits and TOT-SIZE 9.
		FILE_SIZE.moveTo(DAT_SIZE);
		IDX_NAME.string(new CobolVar[]{INPUT_FILENAME,EXT_IDX,LOW_VALUES},new CobolVar[]{LOW_VALUES,null,null},new boolean[]{false,false,false},null);
		try
		{
			RETURN_CODE.set(Factory.call("C$FILEINFO",null,new CobolVar[]{IDX_NAME.byRef(),FILE_INFO.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		FILE_SIZE.moveTo(IDX_SIZE);
		TOT_SIZE.set(DAT_SIZE.theValue.lnUnscValue+IDX_SIZE.theValue.lnUnscValue,0,false,false);
		NAMELEN.defaultInitialize();
		DAT_NAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUES},new CobolVar[]{null},new boolean[]{false});
		return 0;
	}
	/**
	 * Prints rows 1 to NUM-KEYS, at most 16, of KEYS-DISPLAY, as filled by GET-KEY-DESCRIPTION;
	 * row n describes key n − 1.
	 */
	private final int SHOW_KEYS_STRUCTURE()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+KEYS_HEADER);
		ScrFactory.getGUIEnviroment().display(""+KEYS_SUBHEADER);
		INT_1.moveTo(CURR_KEY);
		while(CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong() && CURR_KEY.theValue.lnUnscValue <= INT_16.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().display(""+KEYS_DISPLAY.at(CURR_KEY.theValue.intValue()));
			CURR_KEY.addToMe(1L);
		}
		return 0;
	}
	/**
	 * Turns the optional flags into JCheck arguments and calls JCheck.main with "-r" first and the
	 * base file name last. SEQ-FILENAME holds the first flag and DUP-FLAG the second. A maps to
	 * "-y" and F to "-f"; any other value shows the rebuild usage and stops. Example: "-rebuild
	 * cust F A" gives {"-r", "-f", "-y", "cust"}.
	 */
	private final int REBUILD()
	throws GotoException
	{
		INPUT_FILENAME.inspect(SPACE,LOW_VALUES);
		INPUT_FILE_EXTENSION();
		// the optional flags "A" and "F" become the JCheck options -y and -f
		if(1 == (Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,SPACE.getMemory(),0,1)!=0?1:0))
		{
			// The second flag counts only when its first byte is not a space; without a first flag
			// it is never looked at.
			if(DUP_FLAG.getMemory()[0]!=SPACE.getMemory()[0])
			{
				JCPARMS=new String[4];
				if(1 == (Functions.upperCase(DUP_FLAG).compareTo(CODE_A)==0?1:0))
				{
					JCPARMS[2]=ARG_Y.toString();
				}
				else
				{
					if(1 == (Functions.upperCase(DUP_FLAG).compareTo(CODE_F)!=0?1:0))
					{
						SHOW_USAGE_REBUILD();
						finalize();
						throw new StopRunException(RETURN_CODE.toint());
					}
					JCPARMS[2]=ARG_F.toString();
				}
				if(1 == (Functions.upperCase(SEQ_FILENAME).compareTo(CODE_A)==0?1:0))
				{
					JCPARMS[1]=ARG_Y.toString();
				}
				else
				{
					if(1 == (Functions.upperCase(SEQ_FILENAME).compareTo(CODE_F)!=0?1:0))
					{
						SHOW_USAGE_REBUILD();
						finalize();
						throw new StopRunException(RETURN_CODE.toint());
					}
					JCPARMS[1]=ARG_F.toString();
				}
				JCPARMS[3]=INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).toString();
			}
			else
			{
				JCPARMS=new String[3];
				if(1 == (Functions.upperCase(SEQ_FILENAME).compareTo(CODE_A)==0?1:0))
				{
					JCPARMS[1]=ARG_Y.toString();
				}
				else
				{
					if(1 == (Functions.upperCase(SEQ_FILENAME).compareTo(CODE_F)!=0?1:0))
					{
						SHOW_USAGE_REBUILD();
						finalize();
						throw new StopRunException(RETURN_CODE.toint());
					}
					JCPARMS[1]=ARG_F.toString();
				}
				JCPARMS[2]=INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).toString();
			}
		}
		else
		{
			// With no flags the arguments are just "-r" and the base name.
			JCPARMS=new String[2];
			JCPARMS[1]=INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).toString();
		}
		JCPARMS[0]=ARG_R.toString();
		JCheck.main(JCPARMS);
		return 0;
	}
	/**
	 * Prints a one-line image of the file in the form MAKE-IMG reads back: record sizes, key count
	 * and key description. Sizes 100 and 100 with the single key of the earlier example give
	 * "00100,00100,001,01,0,008,00000".
	 */
	private final int GET_IMG()
	throws GotoException
	{
		OPEN_INPUT_FILE();
		GET_LOGICAL_INFO();
		// Moving the 10-digit sizes into 5-digit fields keeps their low-order five digits.
		MIN_REC_SIZE.moveTo(MIN_RECSIZE);
		MAX_REC_SIZE.moveTo(MAX_RECSIZE);
		NUM_KEYS.moveTo(IMG_NUMKEYS);
		GET_KEY_DESCRIPTION();
		// Trimming drops the trailing low-value and spaces. Replacing ",00000" by "," shortens
		// every 10-digit offset below 100000 to 5 digits, so ",0000000012" becomes ",00012". Sizes
		// have 3 digits and segment counts 2, so the pattern cannot match them.
		IMG_KEYDESC.set(KEYS_DESCRIPTION.toString().trim().replaceAll(",00000",","));
		CLOSE_INPUT_FILE();
		NAMELEN.defaultInitialize();
		// The length is counted up to the first space, so the printed image ends where the key
		// description's text ends.
		IMGSTRING.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true});
		ScrFactory.getGUIEnviroment().display(""+IMGSTRING.sub(1,NAMELEN.theValue.intValue()));
		return 0;
	}
	/**
	 * Creates INPUT-FILENAME from an image string given in SEQ-FILENAME. The first 16 characters
	 * must be the 5-digit, 5-digit and 3-digit fields with their commas, because the key
	 * description is taken from position 17 on. "00100,00100,001,01,0,008,00000" gives sizes 100
	 * and 100, 1 key, and key description "01,0,008,00000".
	 */
	private final int MAKE_IMG()
	throws GotoException
	{
		// the image string holds min size, max size and number of keys followed by the key description
		SEQ_FILENAME.sub(17).moveTo(KEYS_DESCRIPTION);
		// UNSTRING splits characters 1 to 17 at commas into the three number fields; the piece
		// after the third comma has no receiver.
		SEQ_FILENAME.sub(1,17).unstring(new CobolVar[]{COMMA},new boolean[]{false},new CobolVar[]{MIN_REC_SIZE,MAX_REC_SIZE,NUM_KEYS},new CobolVar[]{null,null,null},new NumericVar[]{null,null,null},null,null);
		// Spaces after the description become low-values before it is passed to the create call.
		KEYS_DESCRIPTION.inspect(SPACE,LOW_VALUES);
		INT_3.moveTo(IO_FUNCTION);
		try
		{
			RETURN_CODE.set(Factory.call("I$IO",null,new Object[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),INT_0.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef()}));
		}
		catch (CallOverflowException cs_e){ throw new WrapperException(cs_e); }
		// A zero result shows F-ERRNO as a number instead of ERRORE-IO's text.
		if(1 == (RETURN_CODE.tolong()==INT_0.theValue.lnUnscValue?1:0))
		{
			ScrFactory.getGUIEnviroment().display(""+MSG_MAKE_FAILED+F_ERRNO);
		}
		else
		{
			ScrFactory.getGUIEnviroment().display(""+MSG_FILE_CREATED);
		}
		return 0;
	}
	/**
	 * Reads the first 8 bytes of IDX-NAME and, when the first read returns all 8, prints the
	 * eighth as a signed Java byte; a byte 0x85 would print −123. Any exception prints its trace
	 * and stops the run.
	 */
	private final int PRINT_VERSION()
	throws GotoException
	{
		// shows the eighth byte of the index file as the file version
		try{
			JBINARYFILE=new FileInputStream(IDX_NAME.toString().trim());
			READ_BYTES=new byte[8];
			if(JBINARYFILE.read(READ_BYTES)==INT_8.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().display(""+READ_BYTES[7]);
			}
		}catch(Exception EXCEPTION_OBJECT){
			EXCEPTION_OBJECT.printStackTrace();
			finalize();
			throw new StopRunException(RETURN_CODE.toint());
		}finally{
			closeJBinaryFile();
		}
		return 0;
	}
	/**
	 * Closes JBINARYFILE if it was ever opened and ignores any close error, so it can run in every
	 * finally block.
	 */
	private void closeJBinaryFile()
	{
		try
		{
			if(JBINARYFILE!=null) JBINARYFILE.close();
		}
		catch(Exception close_e)
		{
		}
	}
	/**
	 * Prints the usage header and one line per operation; the shorter SHOW-USAGE paragraphs below
	 * print the header and the line for a single operation.
	 */
	private final int SHOW_USAGE_FULL()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+HELP_INFO_SPACED);
		ScrFactory.getGUIEnviroment().display(""+USAGE_LOAD_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_UNLOAD_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_LOADTEXT_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_UNLOADTEXT_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_LOADR2_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_SHRINK_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_CHECK_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_REBUILD_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_GETIMG_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_MAKEIMG_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_GEN_LINE);
		ScrFactory.getGUIEnviroment().display(""+USAGE_CONVERT_LINE);
		return 0;
	}
	private final int SHOW_USAGE_INFO()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_INFO_CMD);
		return 0;
	}
	private final int SHOW_USAGE_LOAD()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_LOAD);
		return 0;
	}
	private final int SHOW_USAGE_UNLOAD()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_UNLOAD);
		return 0;
	}
	private final int SHOW_USAGE_LOADTEXT()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_LOADTEXT_CMD);
		return 0;
	}
	private final int SHOW_USAGE_UNLOADTEXT()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_UNLOADTEXT);
		return 0;
	}
	private final int SHOW_USAGE_LOADR2()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_LOADR2_CMD);
		return 0;
	}
	private final int SHOW_USAGE_SHRINK()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_SHRINK_CMD);
		return 0;
	}
	private final int SHOW_USAGE_CHECK()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_CHECK);
		return 0;
	}
	private final int SHOW_USAGE_REBUILD()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_REBUILD_CMD);
		return 0;
	}
	private final int SHOW_USAGE_GEN()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_GEN_CMD);
		return 0;
	}
	private final int SHOW_USAGE_CONVERT()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_CONVERT_CMD);
		return 0;
	}
	private final int SHOW_USAGE_GETIMG()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_GETIMG_CMD);
		return 0;
	}
	private final int SHOW_USAGE_MAKEIMG()
	throws GotoException
	{
		ScrFactory.getGUIEnviroment().display(""+USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display(""+USAGE_MAKEIMG_CMD);
		return 0;
	}
}
