import com.veltera.gui.server.ScrFactory;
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
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Writes the in-memory database table to the registry (SAVE_REGISTRY) or to an INI file
 * (SAVE_FILE); each entry becomes one subkey or one section, and only the settings that pass their
 * test are written.
 */
public class COBVUDBCCFG implements VelteraClass, VelteraCall, IsInitial {
	private NumericVar RETURN_CODE;

	/* INI File Entries */
	private PicX INI_LINE = Factory.getVarAlphanum(INI, 0, 1024, false, null,
			null, null, "INI-LINE", false, false);
	private PicX INI_FILE = Factory.getVarAlphanum(INI_FILE$0, 0, 256,
			false, null, null, null, "INI-FILE", false, false);

	/* VelteRa Database Entries */
	private NumericVar DB_IDX = Factory.getVarDisplayAcu(DB_IDX$0, 0, 3,
			false, null, null, null, "DB-IDX", false, 3, 0,
			false, false, false);
	private NumericVar DB_COUNT = Factory.getVarInt(DB_COUNT$0, 0, 4,
			false, null, null, null, "DB-COUNT", false, 9, 0,
			false, false, false);
	/**
	 * Each entry is 32 bytes and is picked with at(DB_IDX); the other DB_ fields are read through
	 * the same subscript.
	 */
	private PicX DB_NAME = Factory.getVarAlphanum(DB_SETTINGS, 0, 32, false,
			null, new int[] { 0 }, new int[] { 0 }, "DB-NAME", false, false);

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

	/* Property, file status and Windows Registry entries */
	private PicX PROP_NAME;
	private PicX PROP_VALUE;
	private PicX FILE_STATUS;
	private NumericVar OPEN_KEY_HANDLE;
	private NumericVar SUBKEY_HANDLE;
	private NumericVar STATUS_CODE;
	private PicX SUBKEY_NAME;
	private NumericVar NAME_SIZE;
	private NumericVar DATA_TYPE;
	private NumericVar DATA_SIZE;

	CobolFile file$INI;

	/* Literals, initialized elsewhere in the class */
	static final PicX $320$;
	static final PicX $350$;
	static final PicX $341$;
	static final PicX $357$;
	static final PicX $299$;
	static final PicX $360$;
	static final PicX $351$;
	static final PicX $348$;
	static final LiteralAll $305$;
	static final PicX $312$;
	static final PicX $340$;
	static final PicX $353$;
	static final PicX $325$;
	static final PicX $324$;
	static final PicX $318$;
	static final PicX $363$;
	static final PicX $355$;
	static final PicX $322$;
	static final PicX $356$;
	static final PicX $354$;
	static final PicX $204$;
	static final PicX $301$;
	static final PicX $352$;
	static final PicX $310$;
	static final PicX $361$;
	static final PicX $358$;
	static final PicX $319$;
	static final PicX $359$;
	static final PicX $362$;
	static final PicX $316$;
	static final PicX $311$;
	static final PicX $326$;
	static final PicX $315$;
	static final PicX $230$;
	static final PicX $321$;
	static final PicX $327$;
	static final PicX $317$;
	static final NumericVar $13$;
	static final NumericVar $12$;
	static final PicX $323$;
	static final NumericVar $3$;
	static final NumericVar $0$;
	static final PicX $309$;

	/**
	 * Save data to the Windows Registry
	 * 
	 * @throws GotoException
	 */
	private final int SAVE_REGISTRY() throws GotoException {

		// OPEN_KEY_HANDLE is the parent for the enumerate, delete and create calls below.
		REG_OPEN();

		/*
		 * Remove previous contents
		 */
		$3$.moveTo(DB_IDX);

		// Neither operand changes inside the loop, so it ends when REG_ENUM_KEY returns a non-zero
		// status.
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

			// A non-zero enumeration status ends the delete phase with no message, unlike a failed
			// delete.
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
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				// After the message the run stops, and later entries are not written; keys deleted
				// so far stay deleted.
				ScrFactory.getGUIMessageBox().setText("" + $348$)
						.setIcon($13$).show(null);
				// Finalize before StopRunException because control does not come back here.
				this.finalize();
				throw new StopRunException(RETURN_CODE.toint());
			}

			DB_IDX.addToMe(1L);
		}

		/*
		 * Parse the data to registry
		 */
		$3$.moveTo(DB_IDX);

		// Inclusive bound, so the entry at DB_COUNT is written too; both save paths use the same
		// range.
		while (DB_IDX.tolong() <= DB_COUNT.tolong()) {

			// Entries whose name equals $204$ are skipped, so they get no subkey and no values.
			if (DB_NAME.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {

				/* Create the key */
				SUBKEY_NAME.defaultInitialize();
				// Changes the table entry itself: every $204$ in the name becomes $305$, and
				// SAVE_FILE later sees the changed name. This must come before the STRING so the
				// name is cut at the first former $204$.
				DB_NAME.at(DB_IDX.num().intValue()).inspect($204$, $305$);
				SUBKEY_NAME.string(
						new CobolVar[] { DB_NAME.at(DB_IDX.num().intValue()) },
						new CobolVar[] { $305$ },
						new boolean[] { false }, null);
				// The SUBKEY_HANDLE returned here is the key REG_SET writes into, so every REG_SET
				// for this entry must follow this call.
				try {
					((CobolVar) Factory.call("REG_CREATE_KEY",
							null, new CobolVar[] { OPEN_KEY_HANDLE.byRef(),
									SUBKEY_NAME.byRef(), SUBKEY_HANDLE.byRef() }))
							.moveTo(STATUS_CODE);
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				// Same stop as a failed delete: message, finalize, end of run.
				if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText("" + $348$)
							.setIcon($13$).show(null);
					this.finalize();
					throw new StopRunException(RETURN_CODE.toint());
				}

				/* Host */
				DATA_TYPE.set(1L);
				if (DB_HOST.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {
					// Copies exactly 32 bytes of the literal into PROP_NAME; the literal must
					// supply all 32.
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
					Factory.cp($325$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_MOC.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* READO */
				if (DB_READO.at(DB_IDX.num().intValue()).compareTo($310$) == 0) {
					Factory.cp($326$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_READO.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}

				/* Trace / Debug flag */
				if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo(
						$309$) == 0) {
					Factory.cp($327$.getMemory(), PROP_NAME.getMemory(),
							PROP_NAME.getOffset(), 32);
					DB_TRACE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
			}

			DB_IDX.addToMe(1L);
		}

		return 0;
	}

	/**
	 * Store PROP-VALUE under PROP-NAME in the current subkey
	 */
	private final int REG_SET() throws GotoException {
		// INSPECT TALLYING adds to DATA_SIZE, so it must start at zero or the previous value's
		// count is carried over.
		DATA_SIZE.setZero();
		// This works on the copy in PROP_VALUE, not the table. Turning $204$ into $305$ first
		// makes the tally below stop where the first $204$ was.
		PROP_VALUE.inspect($204$, $305$);
		// Tallies PROP_VALUE into DATA_SIZE, bounded by the first $305$; the resulting length is
		// passed to REG_SET_VALUE_EX.
		PROP_VALUE.inspect(new NumericVar[] { DATA_SIZE }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $305$ },
				new CobolVar[] { null }, new boolean[] { false });
		try {
			((CobolVar) Factory.call("REG_SET_VALUE_EX", null,
					new CobolVar[] { SUBKEY_HANDLE.byRef(), DATA_TYPE.byRef(),
							PROP_VALUE.byRef(), DATA_SIZE.byRef(),
							PROP_NAME.byRef() })).moveTo(STATUS_CODE);
			// Returns 0 whatever the call reported; the outcome is only in STATUS_CODE.
			return 0;
		} catch (CallOverflowException e) {
			// The method declares only GotoException, so the checked CallOverflowException is
			// passed on inside WrapperException. The same applies to every call wrapper in this
			// class.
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
			// Execution continues after declaratives returns, so the writes below still run after
			// a failed open.
			file$INI.open(INI_FILE, 2, 128);
			// FILE_STATUS is set on both the success and the failure path, so it always holds the
			// status of the latest file operation.
			FILE_STATUS.set(file$INI.getFileStatus());
		} catch (CobolIOException e) {
			FILE_STATUS.set(file$INI.getFileStatus());
			declaratives(1, 2);
		}

		/*
		 * Parse the data to INI File
		 */
		$3$.moveTo(DB_IDX);

		// Same range and skip rule as the registry loop, so both outputs list the same entries.
		while (DB_IDX.tolong() <= DB_COUNT.tolong()) {

			if (DB_NAME.at(DB_IDX.num().intValue()).compareTo($204$) != 0) {

				/* Write the section header */
				INI_LINE.defaultInitialize();
				// Repeats the in-place replace from SAVE_REGISTRY. It changes nothing the second
				// time, so either save can run first.
				DB_NAME.at(DB_IDX.num().intValue()).inspect($204$, $305$);
				// Section header = $340$ + name up to its first $305$ + $341$.
				INI_LINE
						.string(new CobolVar[] { $340$,
								DB_NAME.at(DB_IDX.num().intValue()),
								$341$ }, new CobolVar[] { null,
								$305$, null }, new boolean[] { false,
								false, false }, null);

				try {
					// Record length 1024 matches INI_LINE, which was cleared before the STRING so
					// no earlier text is left behind.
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
					// Key line = $350$ + host value cut at its first $204$. Every key line below
					// is built the same way with its own literal.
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
				try {
					file$INI.write(false, 1024);
					FILE_STATUS.set(file$INI.getFileStatus());
				} catch (CobolIOException e) {
					FILE_STATUS.set(file$INI.getFileStatus());
					declaratives(1, 2);
				}
			}

			DB_IDX.addToMe(1L);
		}

		/* Finished writing INI entries */
		try {
			// The file is closed even when earlier writes failed; the close status goes to
			// FILE_STATUS and declaratives like every other operation.
			file$INI.close();
			FILE_STATUS.set(file$INI.getFileStatus());
		} catch (CobolIOException e) {
			FILE_STATUS.set(file$INI.getFileStatus());
			declaratives(1, 2);
		}

		return 0;
	}

}
