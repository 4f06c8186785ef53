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
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds database settings as parallel tables indexed by DB_IDX (DB_NAME, DB_HOST and so on),
 * loaded from the registry or from an INI file and written back by SAVE_CHANGES.
 */
public class COBVUDBCCFG implements VelteraClass, VelteraCall, IsInitial {

	private NumericVar RETURN_CODE;
	private PicX INI_LINE = Factory.getVarAlphanum(INI,(int)0L,(int)1024L,false,null,null,null,"INI-LINE",false,false);
	private PicX OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION,(int)0L,(int)10L,false,null,null,null,"OPERATING-SYSTEM",false,false);
	private PicX USER_HOME = Factory.getVarAlphanum(USER_HOME$0,(int)0L,(int)256L,false,null,null,null,"USER-HOME",false,false);
	private PicX INI_FILE = Factory.getVarAlphanum(INI_FILE$0,(int)0L,(int)256L,false,null,null,null,"INI-FILE",false,false);
	private PicX INI_FILE_BK = Factory.getVarAlphanum(INI_FILE_BK$0,(int)0L,(int)256L,false,null,null,null,"INI-FILE-BK",false,false);
	private NumericVar DB_IDX = Factory.getVarDisplayAcu(DB_IDX$0,(int)0L,(int)3L,false,null,null,null,"DB-IDX",false,(int)3L,(int)0L,false,false,false);
	private PicX DB_NAME = Factory.getVarAlphanum(DB_SETTINGS,(int)0L,(int)32L,false,null,new int[]{(int)0L},new int[]{(int)0L},"DB-NAME",false,false);
	private PicX DB_HOST;
	private PicX DB_PORT;
	private PicX DB_XFDDIR;
	private PicX DB_FPREF;
	private PicX DB_FSUF;
	private PicX DB_FCASE;
	private PicX DB_FLAGS;
	private PicX DB_CHRSET;
	private PicX DB_JBDATE;
	private PicX DB_SIGN;
	private PicX DB_STRNUL;
	private PicX DB_MOC;
	private PicX DB_READO;
	private PicX DB_TRACE;
	private PicX SCR_SETTINGS;
	private PicX SCR_SETTINGS_BK;
	private PicX PROP_NAME;
	private PicX PROP_VALUE;
	private PicX FILE_STATUS;
	private NumericVar TV_ITM;
	private NumericVar OPEN_KEY_HANDLE;
	private NumericVar SUBKEY_HANDLE;
	private NumericVar STATUS_CODE;
	private PicX SUBKEY_NAME;
	private NumericVar NAME_SIZE;
	private NumericVar DATA_TYPE;
	private NumericVar DATA_SIZE;
	private BaseGUIControl TV;
	
	CobolFile file$INI;
	
	// literals, assigned in the static initializer
	static final PicX $334$;
	static final PicX $320$;
	static final PicX $341$;
	static final PicX $329$;
	static final PicX $337$;
	static final PicX $340$;
	static final PicX $325$;
	static final PicX $324$;
	static final PicX $318$;
	static final PicX $58$;
	static final PicX $335$;
	static final PicX $322$;
	static final PicX $332$;
	static final PicX $55$;
	static final PicX $339$;
	static final PicX $204$;
	static final PicX $336$;
	static final PicX $56$;
	static final PicX $50$;
	static final PicX $346$;
	static final PicX $319$;
	static final PicX $342$;
	static final PicX $316$;
	static final PicX $331$;
	static final PicX $57$;
	static final PicX $326$;
	static final PicX $315$;
	static final PicX $230$;
	static final PicX $51$;
	static final PicX $321$;
	static final PicX $52$;
	static final PicX $327$;
	static final PicX $317$;
	static final PicX $49$;
	static final NumericVar $12$;
	static final PicX $323$;
	static final NumericVar $3$;
	static final NumericVar $0$;
	static final PicX $54$;
	static final PicX $53$;
	static final PicX $344$;
	static final PicX $59$;
	static final PicX $333$;
	static final PicX $343$;

	private final int LOAD_FROM_REGISTRY() throws GotoException {
		this.REG_OPEN();
		$3$.moveTo(DB_IDX);
		// one subkey per database; stops when REG_ENUM_KEY reports no more keys
		while ($3$.theValue.lnUnscValue != $12$.theValue.lnUnscValue) {
			try {
				((CobolVar)Factory.call("REG_ENUM_KEY",null,new CobolVar[]{OPEN_KEY_HANDLE.byRef(),DB_IDX.byRef(),SUBKEY_NAME.byRef(),NAME_SIZE.byRef()})).moveTo(STATUS_CODE);
			} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				break;
			}
			try {
				((CobolVar)Factory.call("REG_OPEN_KEY",null,new CobolVar[]{OPEN_KEY_HANDLE.byRef(),SUBKEY_NAME.byRef(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
			} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
			SUBKEY_NAME.moveTo(DB_NAME.at(DB_IDX.num().intValue()));
			// Called after the name is stored and before any query, so each property read below is
			// written over what it sets up.
			this.INIT_DB_DATA();
			// DATA_TYPE is set once per subkey, and the same value is used for every query below.
			DATA_TYPE.set(1L);
			Factory.cp($315$.getMemory(),PROP_NAME.getMemory(),PROP_NAME.getOffset(),(int)32L);
			this.REG_QUERY();
			// A slot is written only when the value differs from $204$; otherwise it keeps what
			// INIT_DB_DATA put there.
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
			// DB_IDX serves as both the enumeration index and the table slot, so each subkey lands
			// in the next slot.
			DB_IDX.addToMe(1L);
		}
		return 0;
	}
	private final int REG_QUERY() throws GotoException {
		// PROP_VALUE is cleared and DATA_SIZE is reset to the full buffer length before every
		// query, because both are passed by reference and the call may change them.
		PROP_VALUE.defaultInitialize();
		this.DATA_SIZE.set(PROP_VALUE.getLength(),(int)0L,false,false);
		try {
			((CobolVar)Factory.call("REG_QUERY_VALUE_EX",null,new CobolVar[]{SUBKEY_HANDLE.byRef(),PROP_NAME.byRef(),DATA_TYPE.byRef(),PROP_VALUE.byRef(),DATA_SIZE.byRef()})).moveTo(STATUS_CODE);
		} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
		return 0;
	}
	private final int REG_OPEN() throws GotoException {
		
		// Fixed root key handle passed to REG_OPEN_KEY and REG_CREATE_KEY; it is replaced by the
		// opened key's handle before the method returns.
		OPEN_KEY_HANDLE.set(2147483649L);
		try {
			((CobolVar)Factory.call("REG_OPEN_KEY",null,new Object[]{OPEN_KEY_HANDLE.byRef(),$329$.byVal(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
		} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
		if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
			try {
				((CobolVar)Factory.call("REG_CREATE_KEY",null,new Object[]{OPEN_KEY_HANDLE.byRef(),$329$.byVal(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
			} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				// Neither opening nor creating the key worked; the program shows a message and
				// stops with RETURN_CODE.
				ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($331$).toString()).setIcon($12$).show(null);
				this.finalize();
				throw new StopRunException(RETURN_CODE.toint());
			}
		}
		// Later enumeration runs under the key opened here, and SUBKEY_HANDLE is then free for
		// each database subkey, so this move must stay after the open or create.
		SUBKEY_HANDLE.moveTo(OPEN_KEY_HANDLE);
		return 0;
	}
	private final int LOAD_FROM_FILE() throws GotoException {
		// The first attempt uses the fixed path $332$; a status of $334$ retries in the user's
		// home directory, and any other status stops the run.
		Factory.cp($332$.getMemory(),INI_FILE.getMemory(),INI_FILE.getOffset(),(int)256L);
		try {
			file$INI.open(INI_FILE,1,128);
			FILE_STATUS.set(file$INI.getFileStatus());
		} catch(CobolIOException __ex) {
			FILE_STATUS.set(file$INI.getFileStatus());
			declaratives(1,2);}
		// A backup is taken only when an existing file opened with status $333$, so a newly
		// created empty file is never backed up.
		if (FILE_STATUS.compareTo($333$) == 0) {
			this.BACKUP_INI();
		} else if (FILE_STATUS.compareTo($334$) == 0) {
			INI_FILE.defaultInitialize();
			// USER_HOME is cut at the first $204$ before $335$ is appended.
			INI_FILE.string(new CobolVar[]{USER_HOME,$335$},new CobolVar[]{$204$,null},new boolean[]{true,false},null);
			
			try {
				file$INI.open(INI_FILE,1,128);
				FILE_STATUS.set(file$INI.getFileStatus());
			} catch(CobolIOException __ex) {
				FILE_STATUS.set(file$INI.getFileStatus());
				declaratives(1,2);}
			if (FILE_STATUS.compareTo($333$) == 0) {
				this.BACKUP_INI();
			} else if (FILE_STATUS.compareTo($334$) == 0) {
				// create an empty file, then reopen it for input
				try {
					// Open mode 2 creates the file, and it is closed and reopened for input so the
					// read loop below reaches end of file straight away.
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
					file$INI.open(INI_FILE,1,128);
					FILE_STATUS.set(file$INI.getFileStatus());
				} catch(CobolIOException __ex) {
					FILE_STATUS.set(file$INI.getFileStatus());
					declaratives(1,2);}
			} else {
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($336$).append(FILE_STATUS).append($337$).append(INI_FILE).toString());
				this.finalize();
				throw new StopRunException(RETURN_CODE.toint());
			}
		} else {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($336$).append(FILE_STATUS).append($337$).append(INI_FILE).toString());
			this.finalize();
			throw new StopRunException(RETURN_CODE.toint());
		}
		boolean INI_EOF = false;
		do {
			try {
				file$INI.readNext(1,null);
				FILE_STATUS.set(file$INI.getFileStatus());
				try {
					// RETURN_CODE takes the result of C$JUSTIFY, so the value a later
					// StopRunException uses can come from here.
					RETURN_CODE.set((Object)Factory.call("C$JUSTIFY",null,new Object[]{INI_LINE.byRef(),$339$.byVal()}));
				} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
				// A line starting with $340$ begins a new database: the next slot gets the rest of
				// the line up to $341$ as its name and is then initialised.
				if (INI_LINE.sub(1,1).compareTo($340$) == 0) {
					DB_IDX.addToMe(1L);
					DB_NAME.at(DB_IDX.num().intValue()).string(new CobolVar[]{INI_LINE.sub(2)},new CobolVar[]{$341$},new boolean[]{false},null);
					this.INIT_DB_DATA();
				} else if (DB_IDX.tolong() > $0$.theValue.lnUnscValue) {
					// Splits at $342$ into name and value; unknown names are ignored, and a
					// repeated name overwrites the earlier value in the same slot.
					INI_LINE.unstring(new CobolVar[]{$342$},new boolean[]{false},new CobolVar[]{PROP_NAME,PROP_VALUE},new CobolVar[]{null,null},new NumericVar[]{null,null},null,null);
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
				INI_EOF = true;
			} catch(CobolIOException __ex) {
				FILE_STATUS.set(file$INI.getFileStatus());
				declaratives(1,2);}
		} while (!INI_EOF);
		
		try {
			file$INI.close();
			FILE_STATUS.set(file$INI.getFileStatus());
		} catch(CobolIOException __ex) {
			FILE_STATUS.set(file$INI.getFileStatus());
			declaratives(1,2);}
		return 0;
	}
	private final int BACKUP_INI() throws GotoException {
		
		INI_FILE_BK.defaultInitialize();
		// Backup name is INI_FILE up to the first $343$, followed by $344$.
		INI_FILE_BK.string(new CobolVar[]{INI_FILE,$344$},new CobolVar[]{$343$,null},new boolean[]{false,false},null);
		
		try {
			RETURN_CODE.set((Object)Factory.call("C$COPY",null,new CobolVar[]{INI_FILE.byRef(),INI_FILE_BK.byRef()}));
		} catch(CallOverflowException __ex) {throw new WrapperException(__ex);} 
		// A failed copy is only displayed, and loading carries on without a backup.
		if (RETURN_CODE.tolong() != $0$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($346$).append(RETURN_CODE).toString());
		}
		return 0;
	}
	private final int SAVE_CHANGES() throws GotoException {
		
		// The selected tree item's HIDDEN-DATA holds its DB_IDX, so the screen values are stored
		// into that slot before saving.
		ScrFactory.getGUIEnviroment().inquireControl(TV).getUsing(TV_ITM,"NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
		this.SCR_TO_DB();
		// On the systems listed here settings are saved to the registry; on all others they are
		// saved to the file.
		if (OPERATING_SYSTEM.compareTo($49$) == 0 || OPERATING_SYSTEM.compareTo($50$) == 0 || OPERATING_SYSTEM.compareTo($51$) == 0 || OPERATING_SYSTEM.compareTo($52$) == 0 || OPERATING_SYSTEM.compareTo($53$) == 0 || OPERATING_SYSTEM.compareTo($54$) == 0 || OPERATING_SYSTEM.compareTo($56$) == 0 || OPERATING_SYSTEM.compareTo($55$) == 0 || OPERATING_SYSTEM.compareTo($57$) == 0 || OPERATING_SYSTEM.compareTo($58$) == 0 || OPERATING_SYSTEM.compareTo($59$) == 0) {
			this.SAVE_REGISTRY();
		} else {
			this.SAVE_FILE();
		}
	// After saving, SCR_SETTINGS_BK is made equal to what was just saved; the copy is a fixed 4429
	// bytes, so both fields must be at least that long.
	System.arraycopy(SCR_SETTINGS.getMemory(),(int)0,SCR_SETTINGS_BK.getMemory(),(int)0,(int)4429L);
	
		return 0;
	}

}
