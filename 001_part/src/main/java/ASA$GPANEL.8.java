import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * The program's working storage lives in these fields and every paragraph shares them. A value
 * left by one paragraph, such as FLAG-PWD-UPD or N, is what the next one sees.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

	private NumericVar RETURN_CODE;
	private PicX PASSWORD_REC = Factory.getVarAlphanum(PASSWORD, 0, 1024, false, null, null, null, "PASSWORD-REC", false, false);
	private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false, 10, 0, false, false, false);
	private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 9, false, ASA$GPANEL.$9$, null, null, "I", false, 9, 0, false, false, false);
	private NumericVar H_BMPGRID = Factory.getVarBinary(H_BMPGRID$0, 0, 4, false, null, null, null, "H-BMPGRID", false, 9, 0, true, false, false, false);
	private NumericVar FLAG_PWD_UPD = Factory.getVarDisplayAcu(FLAG_PWD_UPD$0, 0, 1, false, ASA$GPANEL.$9$, null, null, "FLAG-PWD-UPD", false, 1, 0, false, false, false);
	private NumericVar MB_RETURN = Factory.getVarDisplayAcu(MB_RETURN$0, 0, 1, false, null, null, null, "MB-RETURN", false, 1, 0, true, false, false);
	private NumericVar N = Factory.getVarDisplayAcu(N$0, 0, 10, false, null, null, null, "N", false, 10, 0, false, false, false);
	private NumericVar PID_CHECK = Factory.getVarDisplayAcu(PID_CHECK$0, 0, 10, false, null, null, null, "PID-CHECK", false, 10, 0, false, false, false);
	/**
	 * GD-FILES-REC is the 797-byte row passed as RECORD-TO-ADD. Name is bytes 0-255 (256), open
	 * mode 256-266 (11), lock mode 267-284 (18), key 285-796 (512); 256+11+18+512 = 797. The 11-
	 * and 18-byte copies below rely on these widths.
	 */
	private PicX GD_FILES_REC = Factory.getVarAlphanum(GD_FILES_REC$0, 0, 797, false, null, null, null, "GD-FILES-REC", false, false);
	private PicX GD_FILE_NAME = Factory.getVarAlphanum(GD_FILES_REC, 0, 256, false, null, null, null, "GD-FILE-NAME", false, false);
	private PicX GD_OPEN_MODE = Factory.getVarAlphanum(GD_FILES_REC, 256, 11, false, null, null, null, "GD-OPEN-MODE", false, false);
	private PicX GD_LOCK_MODE = Factory.getVarAlphanum(GD_FILES_REC, 267, 18, false, null, null, null, "GD-LOCK-MODE", false, false);
	private PicX GD_KEY_VALUE = Factory.getVarAlphanum(GD_FILES_REC, 285, 512, false, null, null, null, "GD-KEY-VALUE", false, false);
	private NumericVar W_RIGA_FILES = Factory.getVarDisplayAcu(W_RIGA_FILES$0, 0, 10, false, null, null, null, "W-RIGA-FILES", false, 10, 0, false, false, false);
	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, ASA$GPANEL.$41$, null, null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);
	private PicX PASSFILE;
	private PicX W_USER;
	private PicX W_RESTO;
	private PicX W_ID;
	private PicX W_PASS;
	private NumericVar GD_PWD_ROW;
	private PicX FILE_NAME;
	private NumericVar TID;
	private NumericVar OPEN_MODE;
	private NumericVar LOCK_MODE;
	private PicX KEY_VALUE;
	private NumericVar KEY_LEN;
	private NumericVar H_LOCKS;
	private NumericVar KEY_LEN_MUL2;
	private BaseGUIControl EF_NUM_FILES;
	private BaseGUIControl GD_FILES;
	private BaseGUIControl EF_NUM_PWD;
	private BaseGUIControl GD_PWD;
	CobolFile file$PASSWORD;

	static final PicX $393$;
	static final PicX $401$;
	static final PicX $414$;
	static final NumericVar $64$;
	static final PicX $411$;
	static final PicX $229$;
	static final PicX $406$;
	static final PicX $230$;
	static final PicX $395$;
	static final PicX $382$;
	static final PicX $232$;
	static final PicX $397$;
	static final PicX $416$;
	static final PicX $415$;
	static final PicX $400$;
	static final PicX $399$;
	static final PicX $403$;
	static final NumericVar $60$;
	static final PicX $396$;
	static final NumericVar $72$;
	static final NumericVar $73$;
	static final PicX $410$;
	static final PicX $408$;
	static final NumericVar $74$;
	static final PicX $231$;
	static final PicX $233$;
	static final PicX $405$;
	static final PicX $404$;
	static final NumericVar $48$;
	static final NumericVar $47$;
	static final NumericVar $46$;
	static final NumericVar $45$;
	static final NumericVar $44$;
	static final NumericVar $43$;
	static final NumericVar $42$;
	static final NumericVar $41$;
	static final NumericVar $9$;
	static final PicX $371$;
	static final PicX $372$;
	static final PicX $394$;
	static final PicX $402$;

	/**
	 * Rebuilds GD-FILES from a$list_locks. Call 1 gives the value kept in H-LOCKS and passed to
	 * the later calls, call 2 returns one lock entry per call, and call 3 is made once after the
	 * loop. Column 4's heading and key rendering both depend on VAR-RADIO-VIEW: 1 copies the key
	 * bytes as they are, and any other value sends them through ascii2hex.
	 */
	private final int LOAD_GD_FILES() throws GotoException {
		// Modify GD-FILES MASS-UPDATE=1.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("MASS-UPDATE",$41$).endModify();
		// Modify GD-FILES RESET-GRID=1.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("RESET-GRID",$41$).endModify();
		// Modify GD-FILES-COL-1 CELL-DATA.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[]{1, 1})).modifyProp("CELL-DATA",$393$).endModify();
		// Modify GD-FILES-COL-2 CELL-DATA.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[]{1, 2})).modifyProp("CELL-DATA",$394$).endModify();
		// Modify GD-FILES-COL-3 CELL-DATA.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[]{1, 3})).modifyProp("CELL-DATA",$395$).endModify();
		// If VAR-RADIO-VIEW = 1
		if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue){
			// Modify GD-FILES-COL-4 CELL-DATA
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[]{1, 4})).modifyProp("CELL-DATA",$396$).endModify();
		// If VAR-RADIO-VIEW not = 1
		}else{
			// Modify GD-FILES-COL-4 CELL-DATA
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[]{1, 4})).modifyProp("CELL-DATA",$397$).endModify();
		}
		// Modify GD-FILES INSERTION-INDEX=2.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("INSERTION-INDEX",$42$).endModify();
		// Move 0 to H-LOCKS.
		H_LOCKS.defaultInitialize();
		// Move spaces to FILE-NAME.
		FILE_NAME.defaultInitialize();
		// Move 0 to TID.
		TID.defaultInitialize();
		// Move 0 to OPEN-MODE.
		OPEN_MODE.defaultInitialize();
		// Move 0 to LOCK-MODE.
		LOCK_MODE.defaultInitialize();
		// Move spaces to KEY-VALUE.
		KEY_VALUE.defaultInitialize();
		// Move 0 to KEY-LEN.
		KEY_LEN.defaultInitialize();
		// Move PID-CHECK to TID.
		PID_CHECK.moveTo(TID);
		// Call "a$list_locks" using 1 FILE-NAME TID giving H-LOCKS.
		try{ ((CobolVar)Factory.call("a$list_locks",null,new Object[]{$41$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS); }
		catch(CallOverflowException e){ throw new WrapperException(e); }
		// Read locks until a$list_locks returns 0.
		while ( $41$.theValue.lnUnscValue != $42$.theValue.lnUnscValue){
			// Call "a$list_locks" using 2 H-LOCKS FILE-NAME TID computational-5 OPEN-MODE LOCK-MODE computational-5 KEY-VALUE KEY-LEN returning RETURN-CODE.
			try{ RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$42$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),KEY_LEN.byRef()})); }
			catch(CallOverflowException e){ throw new WrapperException(e); }
			// If RETURN-CODE = 0 stop reading.
			if(RETURN_CODE.tolong() == $9$.theValue.lnUnscValue){
				// A RETURN-CODE of 0 ends the listing, and the handle is still released by the
				// operation-3 call after the loop. The loop condition compares two constants, so
				// this break is its only exit.
				break;
			}
			// Skip key locks held in open mode 1.
			if(KEY_LEN.tolong() > $9$.theValue.lnUnscValue && OPEN_MODE.tolong() == $41$.theValue.lnUnscValue){
				// Entries with a key (KEY-LEN > 0) held in open mode 1 are left out of the grid.
				// The next call overwrites the fields, so nothing needs clearing here.
				continue;
			}
			// Move spaces to GD-FILE-NAME, GD-OPEN-MODE, GD-LOCK-MODE and GD-KEY-VALUE
			GD_FILE_NAME.defaultInitialize();
			GD_OPEN_MODE.defaultInitialize();
			GD_LOCK_MODE.defaultInitialize();
			GD_KEY_VALUE.defaultInitialize();
			// Move FILE-NAME to GD-FILE-NAME
			FILE_NAME.moveTo(GD_FILE_NAME);
			// If OPEN-MODE = 1
			if(OPEN_MODE.num().compareTo($41$.theValue) == 0){
				Factory.cp($229$.getMemory(), GD_OPEN_MODE.getMemory(), GD_OPEN_MODE.getOffset(), 11);
			// If OPEN-MODE = 2
			}else if(OPEN_MODE.num().compareTo($42$.theValue) == 0){
				Factory.cp($230$.getMemory(), GD_OPEN_MODE.getMemory(), GD_OPEN_MODE.getOffset(), 11);
			// If OPEN-MODE = 3
			}else if(OPEN_MODE.num().compareTo($43$.theValue) == 0){
				Factory.cp($231$.getMemory(), GD_OPEN_MODE.getMemory(), GD_OPEN_MODE.getOffset(), 11);
			// If OPEN-MODE = 6
			}else if(OPEN_MODE.num().compareTo($46$.theValue) == 0){
				Factory.cp($232$.getMemory(), GD_OPEN_MODE.getMemory(), GD_OPEN_MODE.getOffset(), 11);
			// If OPEN-MODE = 8
			}else if(OPEN_MODE.num().compareTo($48$.theValue) == 0){
				Factory.cp($233$.getMemory(), GD_OPEN_MODE.getMemory(), GD_OPEN_MODE.getOffset(), 11);
			}
			// If LOCK-MODE GREATER-OR-EQ 2048 Subtract 2048 from LOCK-MODE.
			if(LOCK_MODE.tolong() >= $74$.theValue.lnUnscValue){
				// LOCK-MODE is stripped of the 2048, 1024, 512, 256 and 128 flags from largest to
				// smallest, each at most once, so what remains selects the text below. Example:
				// 2563 becomes 515 after 2048, skips 1024, becomes 3 after 512, and shows the
				// mode-3 text.
				LOCK_MODE.subFromMe(2048L);
			// If LOCK-MODE GREATER-OR-EQ 1024 Subtract 1024 from LOCK-MODE.
			}
			if(LOCK_MODE.tolong() >= $73$.theValue.lnUnscValue){
				LOCK_MODE.subFromMe(1024L);
			// If LOCK-MODE GREATER-OR-EQ 512 Subtract 512 from LOCK-MODE.
			}
			if(LOCK_MODE.tolong() >= $72$.theValue.lnUnscValue){
				LOCK_MODE.subFromMe(512L);
			// If LOCK-MODE GREATER-OR-EQ 256 Subtract 256 from LOCK-MODE.
			}
			if(LOCK_MODE.tolong() >= $64$.theValue.lnUnscValue){
				LOCK_MODE.subFromMe(256L);
			// If LOCK-MODE GREATER-OR-EQ 128 Subtract 128 from LOCK-MODE.
			}
			if(LOCK_MODE.tolong() >= $60$.theValue.lnUnscValue){
				LOCK_MODE.subFromMe(128L);
			// If LOCK-MODE = 0
			}
			// Only remainders 0 to 7 have a text; any other value leaves GD-LOCK-MODE as the
			// spaces set before the open-mode branches.
			if(LOCK_MODE.num().compareTo($9$.theValue) == 0){
				Factory.cp($399$.getMemory(), GD_LOCK_MODE.getMemory(), GD_LOCK_MODE.getOffset(), 18);
			// If LOCK-MODE = 1
			}else if(LOCK_MODE.num().compareTo($41$.theValue) == 0){
				Factory.cp($400$.getMemory(), GD_LOCK_MODE.getMemory(), GD_LOCK_MODE.getOffset(), 18);
			// If LOCK-MODE = 2
			}else if(LOCK_MODE.num().compareTo($42$.theValue) == 0){
				Factory.cp($401$.getMemory(), GD_LOCK_MODE.getMemory(), GD_LOCK_MODE.getOffset(), 18);
			// If LOCK-MODE = 3
			}else if(LOCK_MODE.num().compareTo($43$.theValue) == 0){
				Factory.cp($402$.getMemory(), GD_LOCK_MODE.getMemory(), GD_LOCK_MODE.getOffset(), 18);
			// If LOCK-MODE = 4
			}else if(LOCK_MODE.num().compareTo($44$.theValue) == 0){
				Factory.cp($403$.getMemory(), GD_LOCK_MODE.getMemory(), GD_LOCK_MODE.getOffset(), 18);
			// If LOCK-MODE = 5
			}else if(LOCK_MODE.num().compareTo($45$.theValue) == 0){
				Factory.cp($404$.getMemory(), GD_LOCK_MODE.getMemory(), GD_LOCK_MODE.getOffset(), 18);
			// If LOCK-MODE = 6
			}else if(LOCK_MODE.num().compareTo($46$.theValue) == 0){
				Factory.cp($405$.getMemory(), GD_LOCK_MODE.getMemory(), GD_LOCK_MODE.getOffset(), 18);
			// If LOCK-MODE = 7
			}else if(LOCK_MODE.num().compareTo($47$.theValue) == 0){
				Factory.cp($406$.getMemory(), GD_LOCK_MODE.getMemory(), GD_LOCK_MODE.getOffset(), 18);
			}
			// If KEY-LEN = 0 Move spaces to GD-KEY-VALUE else
			if(KEY_LEN.tolong() == $9$.theValue.lnUnscValue){
				// Move spaces to GD-KEY-VALUE
				GD_KEY_VALUE.defaultInitialize();
			// If VAR-RADIO-VIEW = 1 Move KEY-VALUE to GD-KEY-VALUE (1 : KEY-LEN) else
			}else if(VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue){
				// Move KEY-VALUE to GD-KEY-VALUE (1 : KEY-LEN)
				KEY_VALUE.moveTo(GD_KEY_VALUE.sub(1,KEY_LEN.num().intValue()));
			// Multiply KEY-LEN by 2 giving KEY-LEN-MUL2 Call "ascii2hex" using KEY-VALUE GD-KEY-VALUE (1 : KEY-LEN-MUL2) returning RETURN-CODE.
			}else{
				// The target span is twice KEY-LEN: with KEY-LEN 10, ascii2hex receives
				// GD-KEY-VALUE(1:20).
				KEY_LEN_MUL2.set(KEY_LEN.tolong()*$42$.theValue.lnUnscValue,0,false,false);
				try{ RETURN_CODE.set((Object)Factory.call("ascii2hex",null,new CobolVar[]{KEY_VALUE.byRef(),GD_KEY_VALUE.sub(1,KEY_LEN_MUL2.num().intValue()).byRef()})); }
				catch(CallOverflowException e){ throw new WrapperException(e); }
			}
			// Modify GD-FILES RECORD-TO-ADD=GD-FILES-REC.
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("RECORD-TO-ADD",GD_FILES_REC).endModify();
		}
		// Call "a$list_locks" using 3 H-LOCKS returning RETURN-CODE.
		try{ RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$43$.byVal(),H_LOCKS.byRef()})); }
		catch(CallOverflowException e){ throw new WrapperException(e); }
		// Inquire GD-FILES LAST-ROW in W-RIGA-FILES.
		ScrFactory.getGUIEnviroment().inquireControl(GD_FILES).getProp("LAST-ROW",W_RIGA_FILES).endInquire();
		// Subtract ONE from W-RIGA-FILES Giving N.
		N.set(W_RIGA_FILES.theValue.lnUnscValue-$41$.theValue.lnUnscValue,0,false,false);
		// Modify EF-NUM-FILES VALUE IS N.
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_FILES).modifyUsing(N,"NO_TABLE").endModify();
		// If W-RIGA-FILES GREATER-THAN ONE Move 2 to W-RIGA-FILES.
		if(W_RIGA_FILES.theValue.lnUnscValue > $41$.theValue.lnUnscValue){
			// Row 1 holds the column headings written above, so N = LAST-ROW - 1 is the number of
			// entries. With LAST-ROW 5, EF-NUM-FILES shows 4 and the cursor goes to row 2, the
			// first entry. When only the headings are present, the cursor is left as is.
			W_RIGA_FILES.set(2L);
			// Modify GD-FILES CURSOR-Y=W-RIGA-FILES.
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("CURSOR-Y",W_RIGA_FILES).endModify();
		// Modify GD-FILES MASS-UPDATE=0.
		}
		// MASS-UPDATE goes back to 0 to close the batch opened at the start of the paragraph.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("MASS-UPDATE",$9$).endModify();
		// Always returns 0, so the caller gets no status from the lock listing.
		return 0;
	}
	/**
	 * Acts only when FLAG-PWD-UPD is 1, and the message box answer decides. MB-RETURN 1 calls
	 * SAVE_USERS and then reloads the grid, 2 reloads without saving, and 3 or any other value
	 * leaves grid and flag unchanged. With the flag at 0 nothing happens, not even a reload.
	 */
	private final int REFRESH_GD_PWD() throws GotoException {
		// If FLAG-PWD-UPD = 1
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue){
			// Display Message
			ScrFactory.getGUIMessageBox()
			.setText(new StringBuffer().append("").append($371$).append($372$).append($408$).toString())
			.setType($44$).show(MB_RETURN);
			// If MB-RETURN = 1
			if(MB_RETURN.theValue.compareTo($41$.theValue) == 0){
				// Perform SAVE-USERS-F
				SAVE_USERS();
				// Perform LOAD-GD-PWD-F
				LOAD_GD_PWD();
			// If MB-RETURN = 2
			}else if(MB_RETURN.theValue.compareTo($42$.theValue) == 0){
				// Perform LOAD-GD-PWD-F
				LOAD_GD_PWD();
			// If MB-RETURN = 3
			}else if(MB_RETURN.theValue.compareTo($43$.theValue) == 0){
			}
		}
		return 0;
	}
	/**
	 * Rebuilds GD-PWD from PASSFILE and resets FLAG-PWD-UPD to 0, so REFRESH_GD_PWD does not
	 * prompt again until the flag is set once more. Each data row shows W-USER from its sixth
	 * character and keeps W-PASS as hidden data behind a fixed text in column 2. Column 3 uses
	 * bitmap 2 when W-ID equals $416$ and bitmap 1 otherwise, with the same number stored as
	 * hidden data.
	 */
	private final int LOAD_GD_PWD() throws GotoException {
		// Move 0 to FLAG-PWD-UPD.
		FLAG_PWD_UPD.setZero();
		// Perform ABIL-SAVE-PWD-F.
		ABIL_SAVE_PWD();
		// Modify GD-PWD MASS-UPDATE=1.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$41$).endModify();
		// Modify GD-PWD RESET-GRID=1.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RESET-GRID",$41$).endModify();
		// Modify GD-PWD-COL-1 CELL-DATA.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1, 1})).modifyProp("CELL-DATA",$382$).endModify();
		// Modify GD-PWD-COL-2 CELL-DATA.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1, 2})).modifyProp("CELL-DATA",$409$).endModify();
		// Modify GD-PWD-COL-3 CELL-DATA.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1, 3})).modifyProp("CELL-DATA",$410$).endModify();
		// Modify GD-PWD-COL-4 CELL-DATA.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1, 4})).modifyProp("CELL-DATA",$411$).endModify();
		// Move ONE to GD-PWD-ROW.
		GD_PWD_ROW.set(1L);
		// Modify GD-PWD INSERTION-INDEX=2.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERTION-INDEX",$42$).endModify();
		// Open PASSFILE INPUT.
		try{ file$PASSWORD.open(PASSFILE,1,128); }
		catch(CobolIOException e){ if(!CobolIOException.isErrorsOk(false)) throw new CobolIOException(e); }
		// Move ONE to I.
		$41$.moveTo(I);
		// Read PASSFILE until end of file.
		while ( $41$.theValue.lnUnscValue != $42$.theValue.lnUnscValue){
			// Move spaces to PASSWORD-REC
			PASSWORD_REC.defaultInitialize();
			try{
			// Records whose first character equals $412$ add no row. GD-PWD-ROW starts at 1 and is
			// advanced only for the other records, just before INSERT-ROWS, so data rows run
			// contiguously from row 2.
			try {
				// Read PASSFILE NEXT
				file$PASSWORD.readNext(1,null);
				// If PASSWORD-REC (1 : 1) is not the comment mark
				if(PASSWORD_REC.sub(1,1).compareTo($412$) != 0){ /* comparison condition: String */
					// Add 1 to GD-PWD-ROW.
					GD_PWD_ROW.addToMe(1L);
					// Unstring PASSWORD-REC into W-USER and W-RESTO
					PASSWORD_REC.unstring(new CobolVar[]{$413$},new boolean[]{false},new CobolVar[]{W_USER,W_RESTO},new CobolVar[]{null,null},new NumericVar[]{null,null}
					,null, null);
					// Unstring W-RESTO into W-ID and W-PASS
					W_RESTO.unstring(new CobolVar[]{$414$},new boolean[]{false},new CobolVar[]{W_ID,W_PASS},new CobolVar[]{null,null},new NumericVar[]{null,null}
					,null, null);
					// Modify GD-PWD INSERT-ROWS=ONE.
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS",$41$).endModify();
					// Modify GD-PWD-COL-1 CELL-DATA (GD-PWD-ROW 1) W-USER (6 : )
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 1})).modifyProp("CELL-DATA",W_USER.sub(6)).endModify();
					// Modify GD-PWD-COL-2 HIDDEN-DATA (GD-PWD-ROW 2) W-PASS.
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 2})).modifyProp("HIDDEN-DATA",W_PASS).endModify();
					// Modify GD-PWD-COL-2 CELL-DATA (GD-PWD-ROW 2).
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 2})).modifyProp("CELL-DATA",$415$).endModify();
					// Modify GD-PWD-COL-3 BITMAP H-BMPGRID BITMAP-WIDTH.
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 3})).modifyProp("BITMAP",H_BMPGRID).modifyProp("BITMAP-WIDTH",$56$).endModify();
					// If W-ID matches Modify GD-PWD-COL-3 BITMAP-NUMBER (GD-PWD-ROW 3) HIDDEN-DATA 2 else
					if(W_ID.compareTo($416$) == 0){
						// Modify GD-PWD-COL-3 BITMAP-NUMBER (GD-PWD-ROW 3) HIDDEN-DATA 2
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 3})).modifyProp("BITMAP-NUMBER",$42$).modifyProp("HIDDEN-DATA",$42$).endModify();
					// Modify GD-PWD-COL-3 BITMAP-NUMBER (GD-PWD-ROW 3) HIDDEN-DATA 1.
					}else{
						// Modify GD-PWD-COL-3 BITMAP-NUMBER (GD-PWD-ROW 3) HIDDEN-DATA 1.
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 3})).modifyProp("BITMAP-NUMBER",$41$).modifyProp("HIDDEN-DATA",$41$).endModify();
					}
					// Modify GD-PWD-COL-4 CELL-DATA (GD-PWD-ROW 4) W-ID
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 4})).modifyProp("CELL-DATA",W_ID).endModify();
				}
			}
			catch(AtEndException e){
				// End of file leaves through here, skipping the increment of I, and goes straight
				// to closing PASSFILE.
				break;
			}
			}
			catch(CobolIOException e){ if(!CobolIOException.isErrorsOk(false)) throw new CobolIOException(e); }
			// Add 1 to I.
			I.addToMe(1L);
		}
		// Close PASSFILE.
		try{  file$PASSWORD.close(); }
		catch(CobolIOException e){ if(!CobolIOException.isErrorsOk(false)) throw new CobolIOException(e); }
		// Inquire GD-PWD LAST-ROW in W-RIGA.
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW",W_RIGA).endInquire();
		// Subtract ONE from W-RIGA Giving N.
		N.set(W_RIGA.theValue.lnUnscValue-$41$.theValue.lnUnscValue,0,false,false);
		// Modify EF-NUM-PWD VALUE IS N.
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_PWD).modifyUsing(N,"NO_TABLE").endModify();
		// If W-RIGA GREATER-THAN ONE
		if(W_RIGA.theValue.lnUnscValue > $41$.theValue.lnUnscValue){
			// Move 2 to W-RIGA
			W_RIGA.set(2L);
			// Modify GD-PWD CURSOR-Y=W-RIGA
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y",W_RIGA).endModify();
		// Modify GD-PWD MASS-UPDATE=0.
		}
		// Same row-count rule as GD-FILES: LAST-ROW - 1 entries go to EF-NUM-PWD. MASS-UPDATE 0
		// closes the batch opened above.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$9$).endModify();
		return 0;
	}
}
