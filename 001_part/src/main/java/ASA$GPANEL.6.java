import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASA$GPANEL implements com.veltera.rts.VelteraClass, com.veltera.rts.VelteraCall, com.veltera.rts.IsInitial
{
	private NumericVar RETURN_CODE;
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
	private NumericVar H_WIN = Factory.getVarObject(H_WIN$0, 0, 4, false, null, null, null, "H-WIN", false, 0, 0, false, false, false);
	private NumericVar CH_REFRESH = Factory.getVarObject(CH_REFRESH$0, 0, 4, false, null, null, null, "CH-REFRESH", false, 0, 0, false, false, false);
	private NumericVar FONT_FIXED = Factory.getVarObject(FONT_FIXED$0, 0, 4, false, null, null, null, "FONT-FIXED", false, 0, 0, false, false, false);
	private NumericVar LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
	private NumericVar TH_BEFTIME = Factory.getVarDisplayAcu(TH_BEFTIME$0, 0, 6, false, null, null, null, "TH-BEFTIME", false, 6, 0, false, false, false);
	private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false, 10, 0, false, false, false);
	private NumericVar BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0, 0, 4, false, null, null, null, "BMP-BOTTONI", false, 9, 0, true, false, false, false);
	private NumericVar BMP_FLOATING = Factory.getVarBinary(BMP_FLOATING$0, 0, 4, false, null, null, null, "BMP-FLOATING", false, 9, 0, true, false, false, false);
	/**
	 * FLAG_PWD_UPD starts from $9$. DELETE_PWD_ROW and ABIL_SAVE_PWD treat $9$ as unchanged and
	 * $41$ as pending save.
	 */
	private NumericVar FLAG_PWD_UPD = Factory.getVarDisplayAcu(FLAG_PWD_UPD$0, 0, 1, false, ASA$GPANEL.$9$, null, null, "FLAG-PWD-UPD", false, 1, 0, false, false, false);
	/**
	 * KEYF5 has no fixed length, so it holds whatever is moved into it before EXIT_PGM writes it
	 * back.
	 */
	private PicX KEYF5 = Factory.getVarXAnyLength(KEYF5$0, 0, 0, false, null, null, null, "KEYF5", false, false);
	private NumericVar TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false, null, null, null, "TAB-C-PAGE", false, 1, 0, false, false, false);
	private NumericVar VIS_GD_FILES = Factory.getVarDisplayAcu(VIS_GD_FILES$0, 0, 1, false, null, null, null, "VIS-GD-FILES", false, 1, 0, false, false, false);
	/**
	 * VIS_PAGE_1, VIS_PAGE_2 and VIS_PAGE_3 are one-digit flags laid over VIS_PAGE_VARS at offsets
	 * 0, 2 and 3. Writing VIS_PAGE_VARS changes all three.
	 */
	private NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 0, 1, false, null, null, null, "VIS-PAGE-1", false, 1, 0, false, false, false);
	private NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 2, 1, false, null, null, null, "VIS-PAGE-2", false, 1, 0, false, false, false);
	private NumericVar VIS_PAGE_3 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 3, 1, false, null, null, null, "VIS-PAGE-3", false, 1, 0, false, false, false);
	private NumericVar GD_PWD_ROW;
	private BaseGUIControl RB1;
	private BaseGUIControl RB2;
	private BaseGUIControl PB_DEL_PWD;
	private BaseGUIControl PB_ADD_PWD;
	private BaseGUIControl PB_SAVE_PWD;
	private BaseGUIControl GD_PWD;

	static final NumericVar $227$;
	static final NumericVar $226$;
	static final NumericVar $225$;
	static final NumericVar $224$;
	static final NumericVar $217$;
	static final NumericVar $216$;
	static final PicX $333$;
	static final PicX $338$;
	static final PicX $337$;
	static final PicX $340$;
	static final NumericVar $215$;
	static final NumericVar $214$;
	static final NumericVar $213$;
	static final NumericVar $198$;
	static final NumericVar $96$;
	static final NumericVar $49$;
	static final NumericVar $48$;
	static final NumericVar $43$;
	static final NumericVar $42$;
	static final NumericVar $41$;
	static final NumericVar $9$;

	/**
	 * TAB_C_PAGE picks which page gets reloaded. The values $41$, $42$ and $43$ each map to one
	 * loader, and any other value returns without refreshing anything.
	 */
	private final int EXECUTE_REFRESH() throws GotoException
	{
		if (TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0)
		{
			LOAD_LIST();
		}
		else
		if (TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0)
		{
			LOAD_GD_LOCK_FILES();
		}
		else
		if (TAB_C_PAGE.theValue.compareTo($43$.theValue) == 0)
		{
			REFRESH_GD_PWD();
		}
		return 0;
	}

	/**
	 * Sets the menu items and push buttons for the visible page. Pages are tested in order 1, 2,
	 * 3, and only the first whose flag equals $41$ is handled. If none matches, nothing changes.
	 * Each W$MENU result overwrites RETURN_CODE, so only the last call's code survives.
	 */
	private final int ABILITATION_BUTTON() throws GotoException
	{
		if (1 == ((VIS_PAGE_1.tolong() == $41$.theValue.lnUnscValue)?1:0))
		{
			// On page 1, VIS_GD_FILES decides whether items $213$, $216$, $217$ and both radio
			// buttons come on. The else branch switches off only $213$ and leaves $216$, $217$,
			// RB1 and RB2 as they were.
			if (VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			{
				try
				{
					RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $213$.byVal()}));
				}
				catch (com.veltera.rts.CallOverflowException coe)
				{
					// The call overflow is rethrown wrapped, so callers of this method only see
					// GotoException in its signature. The same pattern follows every W$MENU and
					// W$BITMAP call below.
					throw new com.veltera.rts.WrapperException(coe);
				}

				try
				{
					RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $216$.byVal()}));
				}
				catch (com.veltera.rts.CallOverflowException coe)
				{
					throw new com.veltera.rts.WrapperException(coe);
				}

				try
				{
					RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $217$.byVal()}));
				}
				catch (com.veltera.rts.CallOverflowException coe)
				{
					throw new com.veltera.rts.WrapperException(coe);
				}

				ScrFactory.getGUIEnviroment().modifyControl(RB1).modifyEnabled(true).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(RB2).modifyEnabled(true).endModify();
			}
			else
			{
				try
				{
					RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $213$.byVal()}));
				}
				catch (com.veltera.rts.CallOverflowException coe)
				{
					throw new com.veltera.rts.WrapperException(coe);
				}

			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $198$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $214$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $215$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $224$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			// Item $227$ is switched off here, but page 3 passes $48$ for it. Keep the item lists
			// of the three branches in step when adding a menu entry.
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $227$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $225$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $226$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD).modifyEnabled(false).endModify();
		}
		else
		if (1 == ((VIS_PAGE_2.tolong() == $41$.theValue.lnUnscValue)?1:0))
		{
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $198$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $213$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $214$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $215$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $224$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $227$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $225$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $226$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $216$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $217$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(RB1).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(RB2).modifyEnabled(true).endModify();
		}
		else
		if (1 == ((VIS_PAGE_3.tolong() == $41$.theValue.lnUnscValue)?1:0))
		{
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $198$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $213$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $214$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $215$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $224$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $225$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $227$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $216$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $217$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(RB1).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(RB2).modifyEnabled(false).endModify();
			ABIL_SAVE_PWD();
		}

		return 0;
	}

	/**
	 * Keeps PB_SAVE_PWD and menu item $226$ in agreement. The item gets $48$ when the button is
	 * enabled and $49$ when it is disabled.
	 */
	private final int ABIL_SAVE_PWD() throws GotoException
	{
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD).modifyEnabled(true).endModify();
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $226$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD).modifyEnabled(false).endModify();
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $226$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

		}

		return 0;
	}

	/**
	 * Removes the grid row numbered by GD_PWD_ROW, read against LAST-ROW first. A row number past
	 * the last row deletes nothing and leaves the flag untouched.
	 */
	private final int DELETE_PWD_ROW() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
		if (GD_PWD_ROW.theValue.lnUnscValue <= W_RIGA.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", GD_PWD_ROW).endModify();
			// When the deleted row was the last one, the cursor steps back by $41$ onto the new
			// last row. Otherwise it stays on the same row number, which now holds the following
			// row.
			if (GD_PWD_ROW.theValue.lnUnscValue == W_RIGA.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($41$.theValue).intValue(), 18, 0, false)).endModify();
			}
			else
			{
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", GD_PWD_ROW).endModify();
			}

			// The flag is raised only while it still equals $9$. So the save controls are
			// re-evaluated on the first deletion only, and later deletions skip ABIL_SAVE_PWD.
			if (FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue)
			{
				FLAG_PWD_UPD.set(1L);
				ABIL_SAVE_PWD();
			}

		}

		return 0;
	}

	/**
	 * Appends a row and puts the cursor on it. LAST-ROW must be read before INSERT-ROWS, because
	 * both the cursor and Y are computed from that earlier value plus $41$.
	 */
	private final int ADD_PWD_ROW() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", Factory.getNumLiteral(W_RIGA.theValue.add($41$.theValue).intValue(), 18, 0, false)).modifyProp("Y", Factory.getNumLiteral(W_RIGA.theValue.add($41$.theValue).intValue(), 18, 0, false)).modifyProp("CURSOR-X", $41$).modifyProp("X", $41$).endModify();
		// Raises an ACTION event with $96$ on the grid. The resulting status lands in CRT_STATUS,
		// SCREEN_CONTROL and EVENT_STATUS.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $96$).endModify();
		return 0;
	}

	/**
	 * Leaves the program and never returns normally. It always ends by throwing GobackException
	 * after setting RETURN_CODE to $9$, so the int result is never produced.
	 */
	private final int EXIT_PGM() throws GotoException
	{
		// Writes the saved KEYF5..KEYF8, KEYESC and COLORMAP_* values back into the environment
		// before the window goes away.
		Factory.setEnv($334$.toString(), KEYF5.toString());
		Factory.setEnv($335$.toString(), KEYF6.toString());
		Factory.setEnv($336$.toString(), KEYF7.toString());
		Factory.setEnv($337$.toString(), KEYF8.toString());
		Factory.setEnv($333$.toString(), KEYESC.toString());
		Factory.setEnv($338$.toString(), COLORMAP_DEF.toString());
		Factory.setEnv($339$.toString(), COLORMAP_HIGH.toString());
		Factory.setEnv($340$.toString(), COLORMAP_LOW.toString());
		// When TH_BEFTIME is above $9$, CH_REFRESH is set to $9$ and REFRESH_AUTO runs. This
		// happens before H_WIN is destroyed, while the check box still exists.
		if (TH_BEFTIME.theValue.lnUnscValue > $9$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(CH_REFRESH).modifyFrom($9$).endModify();
			REFRESH_AUTO();
		}

		// The window is destroyed first. Then both bitmaps, the menu and the two fonts are
		// released, each through its own handle.
		ScrFactory.getGUIEnviroment().destroy(H_WIN);
		try
		{
			RETURN_CODE.set((Object) Factory.call("W$BITMAP", null, new Object[]{$42$.byVal(), BMP_BOTTONI.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}

		try
		{
			RETURN_CODE.set((Object) Factory.call("W$BITMAP", null, new Object[]{$42$.byVal(), BMP_FLOATING.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}

		try
		{
			RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$42$.byVal(), MENU_HANDLE.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}

		ScrFactory.getGUIEnviroment().destroy(FONT_FIXED);
		ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
		RETURN_CODE.set($9$);
		throw com.veltera.rts.GobackException.go;
	}

	/**
	 * Saves CONTROL_ID into BK_CONTROL_ID and raises FLAG_FLOATING. It must be paired with
	 * FLOATING_END, or the saved id is never put back.
	 */
	private final int FLOATING_INIT() throws GotoException
	{
		CONTROL_ID.moveTo(BK_CONTROL_ID);
		FLAG_FLOATING.set(1L);
		return 0;
	}

	/**
	 * Restores CONTROL_ID from the copy taken in FLOATING_INIT. It also clears CRT_STATUS and
	 * FLAG_FLOATING, so a status from inside the floating section does not leak out.
	 */
	private final int FLOATING_END() throws GotoException
	{
		BK_CONTROL_ID.moveTo(CONTROL_ID);
		CRT_STATUS.setZero();FLAG_FLOATING.setZero();
		return 0;
	}
}
