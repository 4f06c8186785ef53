import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class COBVUDBCCFG implements VelteraClass, VelteraCall, IsInitial {
	private NumericVar RETURN_CODE;
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE",
			false, 9, 0, true, false, false, false);
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null,
			"SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	/**
	 * This record is passed by reference to C$OPENSAVEBOX. Its sub-fields sit at fixed
	 * offset+width pairs: 0+256, 256+2, 258+12, 270+80, 350+512, 862+2, 864+128 and 992+128.
	 * Together they fill exactly 1120 bytes, so changing one width shifts every later offset.
	 */
	private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null,
			"OPENSAVE-DATA", false, false);
	private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null,
			"OPNSAV-FILENAME", false, false);
	private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, COBVUDBCCFG.$0$, null, null,
			"OPNSAV-FLAGS", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null,
			"OPNSAV-DEFAULT-EXT", false, false);
	private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE",
			false, false);
	private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null,
			"OPNSAV-FILTERS", false, false);
	private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, COBVUDBCCFG.$0$, null,
			null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null,
			"OPNSAV-DEFAULT-DIR", false, false);
	private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null,
			"OPNSAV-BASENAME", false, false);
	PicX SCR_HOST;
	PicX SCR_PORT;
	PicX SCR_XFDDIR;
	PicX SCR_FPREF;
	PicX SCR_FSUF;
	private PicX SCR_FCASE;
	private PicX SCR_FLAGS;
	private PicX SCR_CHRSET;
	PicX SCR_JBDATE;
	private NumericVar SCR_SIGN;
	private NumericVar SCR_STRNUL;
	PicX SCR_MOC;
	private NumericVar SCR_READO;
	private NumericVar SCR_TRACE;
	private PicX BAK_HOST;
	private PicX BAK_PORT;
	private PicX BAK_XFDDIR;
	private PicX BAK_FPREF;
	private PicX BAK_FSUF;
	private PicX BAK_FCASE;
	private PicX BAK_FLAGS;
	private PicX BAK_CHRSET;
	private PicX BAK_JBDATE;
	private NumericVar BAK_SIGN;
	private NumericVar BAK_STRNUL;
	private PicX BAK_MOC;
	private NumericVar BAK_READO;
	private NumericVar BAK_TRACE;
	private NumericVar I;
	private NumericVar BMP_NEW;
	private NumericVar BMP_SAVE;
	private NumericVar BMP_ABOUT;
	private NumericVar BMP_DEL;
	private NumericVar BMP_REN;
	private NumericVar CONTROLS_STATUS;
	private NumericVar MAIN_MENU;
	private NumericVar TREE_MENU;
	private NumericVar TV_ITMS;
	private PicX TAB_LABEL;
	private BaseGUIControl SETTINGS_GROUP;
	private BaseGUIControl EF_PREF;
	private BaseGUIControl EF_EFD;
	static final PicX $306$;
	static final PicX $367$;
	static final NumericVar $72$;
	static final PicX $376$;
	static final NumericVar $211$;
	static final NumericVar $209$;
	static final NumericVar $208$;
	static final NumericVar $207$;
	static final PicX $373$;
	static final LiteralAll $305$;
	static final PicX $366$;
	static final PicX $377$;
	static final PicX $369$;
	static final PicX $368$;
	static final PicX $204$;
	static final PicX $372$;
	static final PicX $371$;
	static final PicX $370$;
	static final PicX $375$;
	static final NumericVar $102$;
	static final NumericVar $101$;
	static final NumericVar $100$;
	static final PicX $365$;
	static final NumericVar $13$;
	static final NumericVar $12$;
	static final NumericVar $3$;
	static final NumericVar $0$;
	static final NumericVar $22$;
	static final NumericVar $20$;

	/**
	 * Builds the main menu and the tree popup menu. Both reuse the item ids $207$, $12$ and $211$,
	 * so DISABLE_ACTIONS can address the same items in either menu.
	 */
	private final int BUILD_MENUS() throws GotoException {
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { $3$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException coex0) {
			// CallOverflowException is wrapped so the method only needs to declare GotoException.
			// Every call below follows this pattern.
			throw new WrapperException(coex0);
		}
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { $3$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			// Links SUB_HANDLE_1 into MENU_HANDLE as a submenu, together with $365$. The calls
			// that follow add items to SUB_HANDLE_1.
			RETURN_CODE.set(
					(Object) Factory.call("W$MENU", null,
							new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(),
									$0$.byVal(), $365$.byVal(), $0$.byVal(),
									SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$366$.byVal(), $207$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$367$.byVal(), $12$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$368$.byVal(), $208$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$369$.byVal(), $211$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(
					(Object) Factory.call("W$MENU", null, new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(),
							$0$.byVal(), $72$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$370$.byVal(), $101$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// The first submenu is already appended, so SUB_HANDLE_1 can be reused for a second
		// submenu under $371$.
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { $3$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set(
					(Object) Factory.call("W$MENU", null,
							new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(),
									$0$.byVal(), $371$.byVal(), $0$.byVal(),
									SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), SUB_HANDLE_1.byRef(), $0$.byVal(), $0$.byVal(),
							$372$.byVal(), $209$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// Bitmaps are set by item id on MENU_HANDLE, using the same ids given to the items above.
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $207$.byVal(), BMP_NEW.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $12$.byVal(), BMP_REN.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] { $102$.byVal(), MENU_HANDLE.byRef(),
					$208$.byVal(), BMP_SAVE.byRef(), $3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $211$.byVal(), BMP_DEL.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] { $102$.byVal(), MENU_HANDLE.byRef(),
					$209$.byVal(), BMP_ABOUT.byRef(), $3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// MAIN_MENU must take MENU_HANDLE before the $100$ call overwrites it, or the main menu
		// handle is lost.
		MENU_HANDLE.moveTo(MAIN_MENU);
		try {
			RETURN_CODE.set(
					(Object) Factory.call("W$MENU", null, new Object[] { $20$.byVal(), MAIN_MENU.byRef() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			((CobolVar) Factory.call("W$MENU", null,
					new Object[] { $100$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(), $0$.byVal(),
							$366$.byVal(), $207$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(), $0$.byVal(),
							$367$.byVal(), $12$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $13$.byVal(), MENU_HANDLE.byRef(), $0$.byVal(), $0$.byVal(),
							$369$.byVal(), $211$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $207$.byVal(), BMP_NEW.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $12$.byVal(), BMP_REN.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] { $102$.byVal(), MENU_HANDLE.byRef(),
					$208$.byVal(), BMP_SAVE.byRef(), $3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null,
					new Object[] { $102$.byVal(), MENU_HANDLE.byRef(), $211$.byVal(), BMP_DEL.byRef(),
							$3$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// The popup ends up in TREE_MENU. Each call in this method overwrites RETURN_CODE, so only
		// the last result remains.
		MENU_HANDLE.moveTo(TREE_MENU);
		return 0;
	}

	private final int BROWSE_FOLDER() throws GotoException {
		// Every field is reset before each dialog, so nothing from an earlier pick carries over
		// into the request.
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// The filter list fills exactly the 512 bytes of OPNSAV_FILTERS at offset 350.
		Factory.cp($373$.getMemory(), OPNSAV_FILTERS.getMemory(), OPNSAV_FILTERS.getOffset(), 512);
		try {
			RETURN_CODE.set((Object) Factory.call("C$OPENSAVEBOX", null,
					new Object[] { $12$.byVal(), OPENSAVE_DATA.byRef() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// Only a positive return counts as a pick. Otherwise nothing changes, and both paths
		// return 0.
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
					I.subFromMe(1L);
					break;
				}
				I.addToMe(-1L);
			}
			OPNSAV_FILENAME.sub(1, I.theValue.intValue()).moveTo(SCR_XFDDIR);
			I.defaultInitialize();
			// $204$ characters are swapped for $305$ only while $306$ is tallied into I, and they
			// are swapped back right after the tally.
			SCR_XFDDIR.inspect($204$, $305$);
			SCR_XFDDIR.inspect(new NumericVar[] { I }, new int[] { 1 },
					new CobolVar[] { $306$ }, new CobolVar[] { null },
					new CobolVar[] { null }, new boolean[] { false });
			SCR_XFDDIR.inspect(new int[] { 1 }, new CobolVar[] { $305$ },
					new CobolVar[] { $204$ }, new CobolVar[] { null },
					new CobolVar[] { null }, new boolean[] { false });
			// When the tally is nonzero, the path is wrapped between two $377$ literals. The
			// middle part stops at its first $204$.
			if (I.theValue.lnUnscValue > $0$.theValue.lnUnscValue) {
				SCR_XFDDIR.string(new CobolVar[] { $377$, SCR_XFDDIR,
						$377$ }, new CobolVar[] { null, $204$,
						null }, new boolean[] { false, true, false }, null);
			}
			// EF_EFD must be refreshed before UPDATE_FPREFIX runs, because that method may copy
			// this directory into the prefix.
			ScrFactory.getGUIEnviroment().modifyControl(EF_EFD)
					.modifyUsing(SCR_XFDDIR, "NO_TABLE").endModify();
			UPDATE_FPREFIX();
			return 0;
		} else {
			return 0;
		}
	}

	/**
	 * A prefix is overwritten only when all 4098 bytes equal the one-byte $204$ literal. Any other
	 * prefix is kept, and EF_PREF is not refreshed.
	 */
	private final int UPDATE_FPREFIX() throws GotoException {
		// A blank file prefix defaults to the chosen XFD directory
		if (Factory.cmp(SCR_FPREF.getMemory(), 293, 4098, $204$
				.getMemory(), 0, 1) == 0) {
			// SCR_XFDDIR and SCR_FPREF share one byte array. The directory starts at offset 37 and
			// the prefix at offset 293, so 256 directory bytes are copied straight into the start
			// of the prefix.
			byte[] memory = SCR_XFDDIR.getMemory();
			System.arraycopy(memory, 37, memory, 293, 256);
			// The rest of the prefix is padded. 293 + 256 = 549, and 4098 - 256 = 3842 bytes run
			// to the prefix end at 4391.
			Factory.spl(memory, 549, 3842);
			ScrFactory.getGUIEnviroment().modifyControl(EF_PREF).modifyUsing(
				SCR_FPREF, "NO_TABLE").endModify();
		}
		return 0;
	}

	/**
	 * CONTROLS_STATUS works as a latch between $3$ and $0$, so each branch runs once per change of
	 * TV_ITMS. Once the first branch sets $0$ while TV_ITMS is $0$, the second branch cannot fire
	 * in the same call.
	 */
	private final int ABILITATION() throws GotoException {
		if (TV_ITMS.theValue.lnUnscValue == $0$.theValue.lnUnscValue
				&& CONTROLS_STATUS.compareTo($3$) == 0) {
			$0$.moveTo(CONTROLS_STATUS);
			Factory.cp($295$.getMemory(),
					TAB_LABEL.getMemory(), TAB_LABEL.getOffset(), 32);
			UPDATE_TAB();
			// Both the edited SCR_ values and their BAK_ copies are cleared, so no old settings
			// survive once the tree is empty.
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
			// The group is redisplayed after the reset so it shows the cleared fields.
			ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP)
					.endDisplay();
			DISABLE_ACTIONS();
		}
		if (TV_ITMS.theValue.lnUnscValue > $0$.theValue.lnUnscValue
				&& CONTROLS_STATUS.compareTo($0$) == 0) {
			$3$.moveTo(CONTROLS_STATUS);
			ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP)
					.endDisplay();
			ENABLE_ACTIONS();
		}
		return 0;
	}

	private final int DISABLE_ACTIONS() throws GotoException {
		// The $207$ items and T_NEW are disabled only while FLG_BEGIN_ENTRY equals $3$. Clearing
		// the flag first means this happens once per setting of the flag.
		if (FLG_BEGIN_ENTRY.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
			FLG_BEGIN_ENTRY.setZero();
			try {
				RETURN_CODE.set((Object) Factory.call("W$MENU", null,
						new Object[] { $19$.byVal(),
								MAIN_MENU.byRef(), $207$.byVal() }));
			} catch (CallOverflowException coex0) {
				throw new WrapperException(coex0);
			}
			try {
				RETURN_CODE.set((Object) Factory.call("W$MENU", null,
						new Object[] { $19$.byVal(),
								TREE_MENU.byRef(), $207$.byVal() }));
			} catch (CallOverflowException coex0) {
				throw new WrapperException(coex0);
			}
			ScrFactory.getGUIEnviroment().modifyControl(T_NEW).modifyEnabled(
					false).endModify();
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), MAIN_MENU.byRef(), $12$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), MAIN_MENU.byRef(), $211$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), MAIN_MENU.byRef(), $208$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		// TREE_MENU was built without a $208$ item, so only $12$ and $211$ are disabled there.
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), TREE_MENU.byRef(), $12$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[] {
					$19$.byVal(), TREE_MENU.byRef(), $211$
							.byVal() }));
		} catch (CallOverflowException coex0) {
			throw new WrapperException(coex0);
		}
		ScrFactory.getGUIEnviroment().modifyControl(T_REN).modifyEnabled(false)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(T_DEL).modifyEnabled(false)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(T_SAVE).modifyEnabled(false)
				.endModify();
		Factory.setEnv($378$.toString(), $379$.toString());
		return 0;
	}
}
