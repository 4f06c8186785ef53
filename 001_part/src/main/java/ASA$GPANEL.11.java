import com.veltera.as.AppServerImpl;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Program state is kept in COBOL-style fields built through Factory. Some of them overlay others:
 * EVENT_TYPE lies in the first 4 bytes of EVENT_STATUS, LICYEAR in the last 4 of LICPROPNAME.
 */
public class ASA$GPANEL
		implements VelteraClass, VelteraCall, IsInitial
{

	private NumericVar RETURN_CODE;

	/**
	 * Passed by reference to every w$menu and W$MENU call, so all menu changes act on this one
	 * handle.
	 */
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE",
			false, 9, 0, true, false, false, false);

	/** Group EVENT-STATUS */
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS",
			false, false);

	/** Type of event */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",
			false, 9, 0, false, false, false);

	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null,
			"SCREEN-CONTROL", false, false);

	/**
	 * Created on first use in GC.
	 */
	private Runtime JRUN;

	private GIFEXMLrunner OBJ_LIC;

	/** Generic CRT-STATUS field */
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS",
			false, 5, 0, false, false, false);

	private NumericVar WIN_KILL = Factory.getVarObject(WIN_KILL$0, 0, 4, false, null, null, null, "WIN-KILL", false, 0,
			0, false, false, false);
	private NumericVar LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT",
			false, 0, 0, false, false, false);

	/** Index for internal usage */
	private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 9, false, $9$, null, null, "I", false, 9, 0, false, false,
			false);

	private int XCODE;

	private NumericVar FLAG_DELETE = Factory.getVarDisplayAcu(FLAG_DELETE$0, 0, 1, false, $41$, null, null,
			"FLAG-DELETE", false, 1, 0, false, false, false);

	/** Flag: stop the whole application server instead of killing a single process */
	private NumericVar FLAG_KILL_AS = Factory.getVarDisplayAcu(FLAG_KILL_AS$0, 0, 1, false, $9$, null, null,
			"FLAG-KILL-AS", false, 1, 0, false, false, false);

	/**
	 * Edit picture Z(8)9 blanks leading zeros but always keeps the last digit; for example, 4711
	 * becomes five blanks followed by 4711.
	 */
	private PicNumEdit W_PID = Factory.getVarNumEdit(W_PID$0, 0, 9, false, null, null, null, "W-PID", false, "Z(8)9",
			false, '$');

	/**
	 * Overlays WIN_TITLE from offset 21 for 70 characters. GET_SETTINGS appends it from position
	 * 17.
	 */
	private PicX W_VERSION = Factory.getVarAlphanum(WIN_TITLE, 21, 70, false, null, null, null, "W-VERSION", false,
			false);

	private NumericVar CK_VALUE = Factory.getVarDisplayAcu(CK_VALUE$0, 0, 1, false, $9$, null, null, "CK-VALUE", false,
			1, 0, false, false, false);

	/**
	 * The first 10 characters of GD_REC. KILL converts this text to the process id it targets.
	 */
	private PicNumEdit GD_PID = Factory.getVarNumEdit(GD_REC, 0, 10, false, null, null, null, "GD-PID", false, "Z(9)9",
			false, '$');

	private NumericVar TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false, null, null, null, "TAB-C-PAGE",
			false, 1, 0, false, false, false);

	/**
	 * The whole 12-character value is also the property name read in GET_SETTINGS.
	 */
	private PicX LICPROPNAME = Factory.getVarAlphanum(LICPROPNAME$0, 0, 12, false, null, null, null, "LICPROPNAME",
			false, false);

	/** Year held in the last four characters of LICPROPNAME */
	private NumericVar LICYEAR = Factory.getVarDisplayAcu(LICPROPNAME, 8, 4, false, null, null, null, "LICYEAR", false,
			4, 0, false, false, false);

	/**
	 * CHANGE_VIEW acts only while this differs from PREV_RADIO_VIEW, then copies it across, so
	 * repeated calls do nothing.
	 */
	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, $41$, null, null,
			"VAR-RADIO-VIEW", false, 1, 0, false, false, false);

	private NumericVar PREV_RADIO_VIEW = Factory.getVarDisplayAcu(PREV_RADIO_VIEW$0, 0, 1, false, $41$, null, null,
			"PREV-RADIO-VIEW", false, 1, 0, false, false, false);

	/**
	 * This field has no initializer, so it must be set before CHANGE_VIEW runs.
	 */
	private NumericVar FLAG_CHANGE_VIEW;

	private BaseGUIControl PB_KILL, RBVIEW, SCR_SHUTDOWN, CK1, PB_SHUT;

	static final NumericVar $217$;

	static final NumericVar $216$;

	static final PicX $423$;

	static final NumericVar $221$;

	static final NumericVar $199$;

	static final NumericVar $59$;

	static final NumericVar $274$;

	static final NumericVar $93$;

	static final NumericVar $49$;

	static final NumericVar $48$;

	static final NumericVar $47$;

	static final NumericVar $46$;

	static final NumericVar $44$;

	static final NumericVar $42$;

	static final NumericVar $41$;

	static final NumericVar $9$;

	static final NumericVar $52$;

	static final NumericVar $51$;

	private final int POWER_OFF() throws GotoException
	{
		FLOATING_INIT();
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($52$.theValue.floatValue(),
				$274$.theValue.floatValue()).setTitle($423$).setTitlePosition(2)
				.setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($274$)
				.setMaxSize($274$).setMinLines($51$).setMaxLines($51$).setHandle(WIN_KILL)
				.endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_SHUTDOWN).endDisplay();
		// Accepts repeat until CRT_STATUS equals $93$, or equals $59$ with EVENT_TYPE equal to
		// $41$.
		do
		{
			if (null != null)
				break;
			// An AcceptException ends the current accept quietly; the status checks below then use
			// whatever CRT_STATUS already holds.
			try
			{
				CobolRecordAccept accept = null;
				// The previous accept record is passed back into each accept. Events whose action
				// is not 2 are answered and their exceptions handled before the next round, until
				// the runtime reports the accept as terminated.
				do
				{
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory
							.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL,
							EVENT_STATUS, null, null, SCR_SHUTDOWN, true, null, accept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, accept, true);
					}
				}
				while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
						null, accept, true)));
			}
			catch (AcceptException e)
			{}
			// Status $221$ sets FLAG_KILL_AS before calling KILL, which uses that flag to choose
			// between stopping the server and killing one process. The break skips the loop
			// condition, so the screen and window are still destroyed afterwards.
			if (CRT_STATUS.theValue.lnUnscValue == $221$.theValue.lnUnscValue)
			{
				FLAG_KILL_AS.set(1L);
				KILL();
				break;
			}
		}
		while (CRT_STATUS.theValue.lnUnscValue != $93$.theValue.lnUnscValue
				&& (CRT_STATUS.theValue.lnUnscValue != $59$.theValue.lnUnscValue || EVENT_TYPE
						.tolong() != $41$.theValue.lnUnscValue));
		// The screen is destroyed before the window that holds it, then FLOATING_END pairs with
		// the FLOATING_INIT call at the top.
		ScrFactory.getGUIEnviroment().destroy(SCR_SHUTDOWN);
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

	/**
	 * Only event type $44$ is handled. PB_SHUT is enabled only while CK1 reads $41$.
	 */
	private final int CK_SD_EVENT() throws GotoException
	{
		if (EVENT_TYPE.tolong() == $44$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(CK1).getUsing(CK_VALUE, "NO_TABLE").endInquire();
			if (CK_VALUE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(true).endModify();
			}
			else
			{
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

	private final int KILL() throws GotoException
	{
		if (FLAG_KILL_AS.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			AppServerImpl.stop(XCODE);
		}
		else
		{
			try
			{
				// Any exception here is discarded, including one from reading GD_PID, so a failed
				// kill still goes on to the pause.
				AppServerImpl.kill(GD_PID.toint(), XCODE);
			}
			catch (Exception e)
			{}
			
			// Pause after the kill
			
			try 
			{
				RETURN_CODE.set((Object) Factory.call("C$SLEEP",null, new Object[]{$42$.byVal()}));
			}catch (CallOverflowException callOverflowException)
			{
				// CallOverflowException is checked, so it is rethrown wrapped in WrapperException.
				throw new WrapperException(callOverflowException);
			}
		}
		return 0;
	}

	private final int GC() throws GotoException
	{
		if (JRUN == null)
		{
			JRUN = Runtime.getRuntime();
		}
		// gc is only a request; the JVM may not collect right away.
		JRUN.gc();
		return 0;
	}

	/**
	 * Swaps items $216$ and $217$ between the $46$ and $47$ requests depending on the view.
	 * Afterwards only tab page $41$ or $42$ reloads its grid.
	 */
	private final int CHANGE_VIEW() throws GotoException
	{
		if (VAR_RADIO_VIEW.theValue.lnUnscValue != PREV_RADIO_VIEW.theValue.lnUnscValue)
		{
			if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			{
				try 
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null, new Object[]{$46$.byVal(),MENU_HANDLE.byRef(),$216$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
				try 
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null, new Object[]{$47$.byVal(),MENU_HANDLE.byRef(),$217$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
			}
			else
			{
				try 
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null, new Object[]{$46$.byVal(),MENU_HANDLE.byRef(),$217$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
				try 
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null, new Object[]{$47$.byVal(),MENU_HANDLE.byRef(),$216$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
			}
			ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
			VAR_RADIO_VIEW.moveTo(PREV_RADIO_VIEW);
			FLAG_CHANGE_VIEW.set(1L);
			if (TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0)
			{
				LOAD_GD_FILES();
			}
			else if (TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0)
			{
				LOAD_GD_LOCK_REC();
			}
		}
		return 0;
	}

	/**
	 * Acts only while FLAG_DELETE equals $41$, and clears the flag, so menu item $199$ and PB_KILL
	 * change together once.
	 */
	private final int KILL_DISABLED() throws GotoException
	{
		if (FLAG_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			try 
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null, new Object[]{$49$.byVal(),MENU_HANDLE.byRef(),$199$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(false).endModify();
			FLAG_DELETE.setZero();
		}
		return 0;
	}

	/**
	 * Acts only while FLAG_DELETE equals $9$, then sets it, which keeps this call from repeating
	 * the enable.
	 */
	private final int KILL_ENABLED() throws GotoException
	{
		if (FLAG_DELETE.theValue.lnUnscValue == $9$.theValue.lnUnscValue)
		{
			try 
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null, new Object[]{$48$.byVal(),MENU_HANDLE.byRef(),$199$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(true).endModify();
			FLAG_DELETE.set(1L);
		}
		return 0;
	}

	private final int GET_SETTINGS() throws GotoException
	{
		try
		{
			LIC_INFO.set(Factory.acceptFromEnv(LICPROPNAME.toString(), true));
			OBJ_LIC = new GIFEXMLrunner();
			try
			{
				// On any exception the exception itself is stored in LIC_DECPT and
				// UNSTRING_LIC_DATA is skipped; either way LIC_DECPT is copied back into LIC_INFO
				// below.
				LIC_DECPT.set(OBJ_LIC.GIFEXMLrunner(LIC_INFO.toString().trim(), LICYEAR.toint()));
				UNSTRING_LIC_DATA();
			}
			catch (Exception E)
			{
				LIC_DECPT.set(E);
			}
			LIC_DECPT.moveTo(LIC_INFO);
		}
		catch (AcceptException e)
		{
			// When the property is missing, LIC_INFO is built from LICPROPNAME between $430$ and
			// $431$.
			LIC_INFO.string(new CobolVar[]{$430$, LICPROPNAME, $431$}, new CobolVar[]{null, null, null},
					new boolean[]{false, false, false}, null);
		}
		LIC_INFO.string(new CobolVar[]{LIC_INFO, $372$, $433$, W_VERSION.sub(17)}, new CobolVar[]{null, null, null,
				$310$}, new boolean[]{false, false, false, true}, null);
		// Only ClassFormatError is caught; JAVA_STARTUP then receives $436$.
		try
		{
			try 
			{
				RETURN_CODE.set((Object) Factory.call("C$UNSET",null, new Object[]{$434$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
			try 
			{
				RETURN_CODE.set((Object) Factory.call("MXBEANINFO",null, new CobolVar[]{JAVA_STARTUP.byRef()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
		}
		catch (ClassFormatError e)
		{
			$436$.moveTo(JAVA_STARTUP);
		}
		PROPS = System.getProperties();
		E = PROPS.propertyNames();
		while (E.hasMoreElements())
		{
			ENV_NAME.set(E.nextElement());
			ENV_VAL.set(PROPS.getProperty(ENV_NAME.toString().trim()));
			// This one property is stored in hex form, wrapped between $444$ and $445$, so it is
			// not listed as raw characters.
			if (ENV_NAME.compareTo($442$) == 0)
			{
				ENV_VAL.moveTo(LINE_SEP);
				try 
				{
					RETURN_CODE.set((Object) Factory.call("ASCII2HEX",null, new CobolVar[]{LINE_SEP.byRef(),HEX_SEP.byRef()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
				// STRING writes only as far as its data reaches, so the field is cleared first;
				// otherwise the tail of the old value would remain.
				ENV_VAL.defaultInitialize();
				ENV_VAL.string(new CobolVar[]{$444$, HEX_SEP, $445$}, new CobolVar[]{null, $310$, null},
						new boolean[]{false, true, false}, null);
			}
			JAVA_SETTINGS.string(new CobolVar[]{JAVA_SETTINGS, ENV_NAME, $446$, ENV_VAL, $372$}, new CobolVar[]{$310$,
					$310$, null, $310$, null}, new boolean[]{true, true, false, true, false}, null);
		}
		I.addToMe(1L);
		$447$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try
		{
			ENV_VAL.set(Factory.acceptFromEnv($448$.toString(), true));
		}
		catch (AcceptException e)
		{
			try 
			{
				RETURN_CODE.set((Object) Factory.call("J$NETADDRESS",null, new CobolVar[]{ENV_NAME.byRef(),ENV_VAL.byRef()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		I.addToMe(1L);
		$450$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try
		{
			ENV_VAL.set(Factory.acceptFromEnv($451$.toString(), true));
		}
		catch (AcceptException e)
		{
			$452$.moveTo(ENV_VAL);
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		I.addToMe(1L);
		$453$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try
		{
			ENV_VAL.set(Factory.acceptFromEnv($454$.toString(), true));
		}
		catch (AcceptException e)
		{
			$318$.moveTo(ENV_VAL);
		}
		// When ENV_VAL matches none of the three values, this row's SETTING_VALUE is not written
		// and keeps its previous content.
		if (ENV_VAL.compareTo($416$) == 0)
		{
			$455$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		else if (ENV_VAL.compareTo($318$) == 0)
		{
			$456$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		else if (ENV_VAL.compareTo($457$) == 0)
		{
			$458$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		I.addToMe(1L);
		$459$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try
		{
			ENV_VAL.set(Factory.acceptFromEnv($460$.toString(), true));
			// The value is split at $310$ into interval and timeout. A missing property gives
			// $461$.
			ENV_VAL.unstring(new CobolVar[]{$310$}, new boolean[]{false}, new CobolVar[]{CHECK_ALIVE_INTERVAL,
					CHECK_ALIVE_TIMEOUT}, new CobolVar[]{null, null}, new NumericVar[]{null, null}, null, null);
			SETTING_VALUE.at(I.theValue.intValue()).string(new CobolVar[]{$462$, CHECK_ALIVE_INTERVAL, $463$,
					CHECK_ALIVE_TIMEOUT, $464$}, new CobolVar[]{null, $310$, null, $310$, null}, new boolean[]{false,
					true, false, true, false}, null);
			SETTING_VALUE.at(I.theValue.intValue()).inspect(new int[]{1}, new CobolVar[]{$465$},
					new CobolVar[]{$310$}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
		}
		catch (AcceptException e)
		{
			$461$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		I.addToMe(1L);
		$466$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try
		{
			ENV_VAL.set(Factory.acceptFromEnv($467$.toString(), true));
			ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		catch (AcceptException e)
		{
			$468$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		I.addToMe(1L);
		$469$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try
		{
			ENV_VAL.set(Factory.acceptFromEnv($470$.toString(), true));
		}
		catch (AcceptException e)
		{
			$471$.moveTo(ENV_VAL);
		}
		SETTING_VALUE.at(I.theValue.intValue()).string(new CobolVar[]{$472$, ENV_VAL, $473$, LIC_USERS, $474$},
				new CobolVar[]{null, null, null, null, null}, new boolean[]{false, false, false, false, false}, null);
		SETTING_VALUE.at(I.theValue.intValue()).inspect(new int[]{1}, new CobolVar[]{$465$},
				new CobolVar[]{$310$}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
		I.addToMe(1L);
		$475$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try 
		{
			((CobolVar)Factory.call("C$GETPID",null, null)).moveTo(W_PID);}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
		W_PID.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		try 
		{
			RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null, new Object[]{SETTING_VALUE.at(I.theValue.intValue()).byRef(),$421$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
		I.addToMe(1L);
		$477$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try
		{
			ENV_VAL.set(Factory.acceptFromEnv($478$.toString(), true));
		}
		catch (AcceptException e)
		{
			$314$.moveTo(ENV_VAL);
		}
		// A missing property is defaulted to $314$, so absence and an explicit $314$ both show
		// $468$.
		if (ENV_VAL.compareTo($314$) == 0)
		{
			$468$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		else
		{
			SETTING_VALUE.at(I.theValue.intValue()).string(new CobolVar[]{ENV_VAL, $464$},
					new CobolVar[]{null, null}, new boolean[]{false, false}, null);
			SETTING_VALUE.at(I.theValue.intValue()).inspect(new int[]{1}, new CobolVar[]{$465$},
					new CobolVar[]{$310$}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
		}
		I.addToMe(1L);
		$479$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try
		{
			ENV_VAL.set(Factory.acceptFromEnv($312$.toString(), true));
		}
		catch (AcceptException e)
		{
			$480$.moveTo(ENV_VAL);
		}
		// A missing property defaults to $480$ and shows $481$; $314$ shows $468$; any other value
		// is shown with $464$ appended.
		if (ENV_VAL.compareTo($480$) == 0)
		{
			$481$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		else if (ENV_VAL.compareTo($314$) == 0)
		{
			$468$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}
		else
		{
			SETTING_VALUE.at(I.theValue.intValue()).string(new CobolVar[]{ENV_VAL, $464$},
					new CobolVar[]{null, null}, new boolean[]{false, false}, null);
			SETTING_VALUE.at(I.theValue.intValue()).inspect(new int[]{1}, new CobolVar[]{$465$},
					new CobolVar[]{$310$}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
		}
		return 0;
	}
}
