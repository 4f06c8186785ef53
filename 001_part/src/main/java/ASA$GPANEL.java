/*
 * Runs an administration panel for an application server as one GUI program. MAIN checks the
 * terminal and the caller, reads settings from the environment, and builds the main window with a
 * tool bar, a menu bar and a three-page tab control for clients, files with their locks, and the
 * users of the password file. It then loops on accepts and turns each ending status into a call of
 * one of the forty paragraphs that perform numbers. All paragraphs are private methods of one
 * instance and share its working fields, which are views over fixed byte buffers, instead of
 * taking arguments. The grid loaders fill their grids from A$LIST-USERS, a$list_locks and the
 * password file. Each floating dialog (kill, garbage collection, shutdown, settings, password)
 * wraps its own accept loop between FLOATING_INIT and FLOATING_END, and an optional second thread
 * runs TIMEOUT_AUTOREFRESH and sends the main thread one-character messages, so every reload still
 * happens on the main thread.
 */
import com.veltera.as.AppServerImpl;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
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
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.Monitor;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.util.Date;

/**
 * Entry class for the ASA$GPANEL program. It can be started from the command line through main or
 * invoked as an VelteraCall. Its working fields are views over fixed byte buffers that are
 * allocated as each instance is built.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial
{
	/**
	 * Command-line arguments as strings. main sets them through _setCommandLineArgs. When call
	 * finds this still null, it builds the array from its own arguments instead, turning each
	 * non-null one into its toString and leaving null ones null. Either way the same array is also
	 * stored in Factory.get().gArgs, so the instance and the runtime always see one array.
	 */
	java.lang.String[] gArgs;

	/**
	 * The numeric literal 1, assigned in the static block. Almost every flag test in the class
	 * compares against its theValue.lnUnscValue, and field initializers such as FLAG_DELETE's,
	 * VAR_RADIO_VIEW's and SP1_VIS's use it as an initial value. The static block finishes before
	 * any instance exists, so those per-instance initializers always find it set.
	 */
	final static NumericVar $41$;

	/**
	 * The numeric literal 0 from the static block. Flags, counts and the results of the A$ and a$
	 * calls are compared with it. It is also the initial value of most one-digit flags, such as
	 * FLAG_KILL_AS, FLAG_PWD_UPD, CK_VALUE, CLOSE_WIN and W_NEW_USER.
	 */
	final static NumericVar $9$;

	/**
	 * Copies the arguments to this instance and to the shared Factory, so that both hold the same
	 * array. It always returns false, and main ignores the result.
	 */
	public boolean _setCommandLineArgs( java.lang.String[] gArgs )
	{
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return false;
	}

	/**
	 * Starts the program from the command line by building one instance and calling it in a loop
	 * that normally runs once. A NewRunUnitException replaces the call and its arguments and runs
	 * the loop again. A StopRunException ends the loop with its exit code, and any other exception
	 * is shown in an error box and ends it with 255. The code then goes to Factory.stopRun and
	 * System.exit, so this method never returns normally.
	 */
	public static void main( String[] args )
	{
		int _programExitCode;

		// The GUI factory is set before the instance is built, because the constructor already
		// declares every screen through ScrFactory in init$100 to init$500.
		ScreenUtility.setGuiFactory();
		VelteraCall call = new ASA$GPANEL();
		( (ASA$GPANEL)call )._setCommandLineArgs( args );
		// argv is null on the first pass, so call gets no arguments and keeps the command-line
		// gArgs set just above. Only a new run unit supplies an argument array.
		Object[] argv = null;
		// The logger may be null. Every use is guarded, so without a logger the program only skips
		// the ENTER and EXIT lines.
		Logger logger = LoggerFactory.get( 2 );
		for( ; ; )
		{
			try
			{
				// Pushes the call onto the runtime's active-call stack. The NewRunUnitException
				// handler pops it again before it switches to the next program.
				call = Factory.activeCallsPush( call, args );
				if( logger != null )
				{
					logger.info( "ENTER PROGRAM 'ASA$GPANEL' {" );
				}
				// call returns RETURN_CODE, or the value a GobackException carried, as an Object.
				// It is cast to CobolVar and turned into the int exit code. For example,
				// RETURN_CODE holds 1 when MAIN refuses to run and 0 after EXIT_PGM.
				_programExitCode = ( (CobolVar)call.call( argv ) ).toint();
				break;
			}
			catch( final NewRunUnitException e )
			{
				// a new run unit restarts the loop with the program it names
				Factory.activeCallsPop();
				// e.call and e.argv name the next program and its arguments. The loop then pushes
				// and calls that program instead of this one.
				call = e.call;
				argv = e.argv;
			}
			catch( StopRunException e )
			{
				_programExitCode = e.getExitCode();
				break;
			}
			catch( final Exception e )
			{
				// Any other Exception is shown to the user and mapped to exit code 255. This
				// includes a WrapperException that one of the paragraphs built around a
				// CallOverflowException.
				ErrorBox.show( e );
				_programExitCode = 255;
				break;
			}
			finally
			{
				// The finally block logs EXIT on every pass, so a run that switches run units
				// writes one ENTER line and one EXIT line per program called.
				if( logger != null )
				{
					logger.info( "EXIT PROGRAM 'ASA$GPANEL' }" );
				}
			}
		}

		// stopRun receives the code before System.exit ends the JVM with the same value.
		Factory.stopRun( _programExitCode );
		System.exit( _programExitCode );
	}

	/**
	 * velteraVersion and velteraRequired both report 780. call passes this instance to
	 * Version.checkVersion before doing any other work.
	 */
	public int velteraVersion()
	{
		return 780;
	}

	public int velteraRequired()
	{
		return 780;
	}

    /**
     * Hold the compilation flags for compilation.
     */
    public final static java.lang.String[] $comp_flags$ = {
			"ASA$GPANEL", "-jj", "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy" };

	/**
	 * Created in the constructor as an 8-byte signed binary of 18 digits that starts at 0. Most
	 * CALLs store their result here. call returns this item when MAIN ends through a
	 * GobackException that carries no value.
	 */
	private byte[] RETURN_CODE$0;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	/**
	 * One 1024-byte buffer backs the password file's record. PASSWORD spans all of it, and
	 * PASSWORD_REC is a second view of the same bytes. PASSWORD_REC is the record area handed to
	 * Factory.getFileLineSeq8bit in init$500, so every READ and WRITE on PASSFILE goes through
	 * these bytes.
	 */
	byte[] file$PASSWORD$0 = Factory.getMem( 1024 );

	private PicX PASSWORD = Factory.getVarAlphanum( file$PASSWORD$0, 0, 1024, false, null, null, null, "PASSWORD",
			false, false );

	private PicX PASSWORD_REC = Factory.getVarAlphanum( PASSWORD, 0, 1024, false, null, null, null, "PASSWORD-REC",
			false, false );

	/**
	 * acceptFromTerminalInfo fills this at the start of MAIN. Only FILLER$1 is examined, the
	 * single byte at offset 34 (the 35th character). It must equal "Y" or the program stops.
	 */
	private byte[] TERMINAL_ABILITIES$0 = Factory.getMem( 99 );

	private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum( TERMINAL_ABILITIES$0, 0, 99, false, null, null,
			null, "TERMINAL-ABILITIES", false, false );

	private PicX FILLER$1 = Factory.getVarAlphanum( TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false,
			false );

	/**
	 * Handle of the menu bar built by GEN_MENU. ABILITATION_BUTTON, ABIL_SAVE_PWD, KILL_ENABLED,
	 * KILL_DISABLED and CHANGE_VIEW all reach menu items through it, so GEN_MENU must run before
	 * any of them. EXIT_PGM hands it to W$MENU with 2 before the program ends.
	 */
	private byte[] MENU_HANDLE$0 = Factory.getMem( 4 );

	private NumericVar MENU_HANDLE = Factory.getVarBinary( MENU_HANDLE$0, 0, 4, false, null, null, null,
			"MENU-HANDLE", false, 9, 0, true, false, false, false );

	/**
	 * Scratch handle for the submenu being built. GEN_MENU reuses it for each of the five
	 * top-level menus and attaches each one to MENU_HANDLE before making the next.
	 */
	private byte[] SUB_HANDLE_1$0 = Factory.getMem( 4 );

	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary( SUB_HANDLE_1$0, 0, 4, false, null, null, null,
			"SUB-HANDLE-1", false, 9, 0, true, false, false, false );

	/**
	 * A 62-byte font description passed by reference to W$FONT. The subfields below sit at offsets
	 * 0 to 61 of this buffer: device 0-3, name 4-36, character set 37, size 38, the states and
	 * family 39-44, the choose data 45-51, angle 52-53, and the two float scales 54-57 and 58-61.
	 * MAIN clears them all, stores "Monospaced" and size 9, and later reads WFONT_SIZE back after
	 * the call on LABEL_FONT.
	 */
	private byte[] WFONT_DATA$0 = Factory.getMem( 62 );

	private PicX WFONT_DATA = Factory.getVarAlphanum( WFONT_DATA$0, 0, 62, false, null, null, null, "WFONT-DATA",
			false, false );

	private PicX WFONT_FACE_DATA = Factory.getVarAlphanum( WFONT_DATA, 0, 45, false, null, null, null,
			"WFONT-FACE-DATA", false, false );
	private NumericVar WFONT_DEVICE = Factory.getVarObject( WFONT_FACE_DATA, 0, 4, false, $9$, null, null,
			"WFONT-DEVICE", false, 0, 0, false, false, false );

	private PicX WFONT_NAME = Factory.getVarAlphanum( WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME",
			false, false );

	private NumericVar WFONT_CHAR_SET = Factory.getVarCompX( WFONT_FACE_DATA, 37, 1, false, null, null, null,
			"WFONT-CHAR-SET", false, 2, 0, false, false, false );

	/**
	 * WFONT_SIZE is the only subfield MAIN tests. It is set to 9 for the fixed font. For the label
	 * font it is raised by one when it reads back below 9.
	 */
	private NumericVar WFONT_SIZE = Factory.getVarCompX( WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE",
			false, 2, 0, false, false, false );

	private NumericVar WFONT_BOLD_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 39, 1, false, null, null, null,
			"WFONT-BOLD-STATE", false, 2, 0, false, false, false );

	private NumericVar WFONT_ITALIC_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 40, 1, false, null, null, null,
			"WFONT-ITALIC-STATE", false, 2, 0, false, false, false );

	private NumericVar WFONT_UNDERLINE_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 41, 1, false, null, null, null,
			"WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false );

	private NumericVar WFONT_STRIKEOUT_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 42, 1, false, null, null, null,
			"WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false );

	private NumericVar WFONT_PITCH_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 43, 1, false, null, null, null,
			"WFONT-PITCH-STATE", false, 2, 0, false, false, false );

	private NumericVar WFONT_FAMILY = Factory.getVarCompX( WFONT_FACE_DATA, 44, 1, false, null, null, null,
			"WFONT-FAMILY", false, 2, 0, false, false, false );

	private PicX WFONT_CHOOSE_DATA = Factory.getVarAlphanum( WFONT_DATA, 45, 7, false, null, null, null,
			"WFONT-CHOOSE-DATA", false, false );

	private NumericVar WFONT_CHOOSE_FLAGS = Factory.getVarCompX( WFONT_CHOOSE_DATA, 45, 1, false, null, null, null,
			"WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false );

	private NumericVar WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX( WFONT_CHOOSE_DATA, 46, 1, false, null, null,
			null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false );

	private NumericVar WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX( WFONT_CHOOSE_DATA, 47, 1, false, null, null,
			null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false );

	private NumericVar WFONT_CHOOSE_RED = Factory.getVarCompX( WFONT_CHOOSE_DATA, 48, 1, false, null, null, null,
			"WFONT-CHOOSE-RED", false, 2, 0, false, false, false );

	private NumericVar WFONT_CHOOSE_GREEN = Factory.getVarCompX( WFONT_CHOOSE_DATA, 49, 1, false, null, null, null,
			"WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false );

	private NumericVar WFONT_CHOOSE_BLUE = Factory.getVarCompX( WFONT_CHOOSE_DATA, 50, 1, false, null, null, null,
			"WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false );

	private NumericVar WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX( WFONT_CHOOSE_DATA, 51, 1, false, null, null,
			null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false );

	private NumericVar WFONT_ANGLE = Factory.getVarCompX( WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE",
			false, 4, 0, false, false, false );

	private NumericVar WFONT_SCALE_X = Factory.getVarFloat( WFONT_DATA, 54, 4, false, $9$, null, null,
			"WFONT-SCALE-X", false, 0, 0, true, false, false );

	private NumericVar WFONT_SCALE_Y = Factory.getVarFloat( WFONT_DATA, 58, 4, false, $9$, null, null,
			"WFONT-SCALE-Y", false, 0, 0, true, false, false );

	private byte[] SMALL_FONT$0 = Factory.getMem( 4 );

	/**
	 * Bound through FontCmp to the runtime's font named SMALL-FONT. MAIN copies it into LABEL_FONT
	 * when the look-and-feel gives no Label.font, that is, when the handle is 0.
	 */
	private NumericVar SMALL_FONT = Factory
			.getVarObject( SMALL_FONT$0, 0, 4, false, null, null, null, "SMALL-FONT", false, 0, 0, false, false,
					false ).setId( FontCmp.getFont( "SMALL-FONT" ) );

	/**
	 * The 25-byte event record that every event procedure reads and writes. EVENT_TYPE says what
	 * happened. EVENT_DATA_1 and EVENT_DATA_2 carry the grid column and row, or the chosen tab for
	 * T_SETTINGS. EVENT_ACTION is written by the handlers to steer the accept that raised the
	 * event.
	 */
	private byte[] EVENT_STATUS$0 = Factory.getMem( 25 );

	/** Group EVENT-STATUS */
	private PicX EVENT_STATUS = Factory.getVarAlphanum( EVENT_STATUS$0, 0, 25, false, null, null, null,
			"EVENT-STATUS", false, false );

	/** Type of event */
	private NumericVar EVENT_TYPE = Factory.getVarCompX( EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",
			false, 9, 0, false, false, false );

	/**
	 * In GD_PWD_EVT this is the column of the grid cell: 2 is the password, 3 the admin picture
	 * and 4 the ID. In SHOW_SETTINGS it is the chosen tab and is copied to TS_PAGE.
	 */
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN( EVENT_STATUS, 14, 2, false, null, null, null,
			"EVENT-DATA-1", false, 0, 0, true, false, false );

	/**
	 * The grid row of the event. The handlers compare it with W_RIGA, W_RIGA_LOCK_FILES or
	 * LAST-ROW, and copy it to W_RIGA, W_RIGA_LOCK_FILES or GD_PWD_ROW.
	 */
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN( EVENT_STATUS, 16, 8, false, null, null, null,
			"EVENT-DATA-2", false, 0, 0, true, false, false );

	/**
	 * Written by the grid handlers. 4 refuses an entry or a click. 7 is used together with
	 * FLAG_END_ACCEPT or W_PWD_UPDATE to hand the work to MAIN. 1 is used when a new users row has
	 * just been filled with defaults.
	 */
	private NumericVar EVENT_ACTION = Factory.getVarCompX( EVENT_STATUS, 24, 1, false, null, null, null,
			"EVENT-ACTION", false, 2, 0, false, false, false );

	private byte[] SCREEN_CONTROL$0 = Factory.getMem( 10 );

	private PicX SCREEN_CONTROL = Factory.getVarAlphanum( SCREEN_CONTROL$0, 0, 10, false, null, null, null,
			"SCREEN-CONTROL", false, false );

	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu( SCREEN_CONTROL, 0, 1, false, null, null, null,
			"ACCEPT-CONTROL", false, 1, 0, false, false, false );

	private NumericVar CONTROL_ID = Factory.getVarCompX( SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID",
			false, 4, 0, false, false, false );

	private byte[] LM_SCALE$0 = Factory.getMem( 4 );

	private NumericVar LM_SCALE = Factory
			.getVarObject( LM_SCALE$0, 0, 4, false, null, null, null, "LM-SCALE", false, 0, 0, false, false, false )
			.setId( LayoutCmp.getLayout( "LM-SCALE" ) );

	private Date TODAY;

	private Runtime JRUN;

	private GIFEXMLrunner OBJ_LIC;

	private byte[] CRT_STATUS$0 = Factory.getMem( 5 );

	/** Generic CRT-STATUS field */
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu( CRT_STATUS$0, 0, 5, false, null, null, null,
			"CRT-STATUS", false, 5, 0, false, false, false );

	private byte[] H_WIN$0 = Factory.getMem( 4 );

	private NumericVar H_WIN = Factory.getVarObject( H_WIN$0, 0, 4, false, null, null, null, "H-WIN", false, 0, 0,
			false, false, false );

	private byte[] H_TOOL$0 = Factory.getMem( 4 );

	private NumericVar H_TOOL = Factory.getVarObject( H_TOOL$0, 0, 4, false, null, null, null, "H-TOOL", false, 0,
			0, false, false, false );

	private byte[] WIN_KILL$0 = Factory.getMem( 4 );

	private NumericVar WIN_KILL = Factory.getVarObject( WIN_KILL$0, 0, 4, false, null, null, null, "WIN-KILL",
			false, 0, 0, false, false, false );

	private byte[] WIN_GARBAGE$0 = Factory.getMem( 4 );

	private NumericVar WIN_GARBAGE = Factory.getVarObject( WIN_GARBAGE$0, 0, 4, false, null, null, null,
			"WIN-GARBAGE", false, 0, 0, false, false, false );

	private byte[] WIN_SETTINGS$0 = Factory.getMem( 4 );

	private NumericVar WIN_SETTINGS = Factory.getVarObject( WIN_SETTINGS$0, 0, 4, false, null, null, null,
			"WIN-SETTINGS", false, 0, 0, false, false, false );

	private byte[] H_WIN_PWD$0 = Factory.getMem( 4 );

	private NumericVar H_WIN_PWD = Factory.getVarObject( H_WIN_PWD$0, 0, 4, false, null, null, null, "H-WIN-PWD",
			false, 0, 0, false, false, false );

	private byte[] PB_REFRESH$0 = Factory.getMem( 4 );

	private NumericVar PB_REFRESH = Factory.getVarObject( PB_REFRESH$0, 0, 4, false, null, null, null, "PB-REFRESH",
			false, 0, 0, false, false, false );

	private byte[] CH_REFRESH$0 = Factory.getMem( 4 );

	private NumericVar CH_REFRESH = Factory.getVarObject( CH_REFRESH$0, 0, 4, false, null, null, null, "CH-REFRESH",
			false, 0, 0, false, false, false );

	private byte[] FONT_FIXED$0 = Factory.getMem( 4 );

	private NumericVar FONT_FIXED = Factory.getVarObject( FONT_FIXED$0, 0, 4, false, null, null, null, "FONT-FIXED",
			false, 0, 0, false, false, false );

	private byte[] LABEL_FONT$0 = Factory.getMem( 4 );

	private NumericVar LABEL_FONT = Factory.getVarObject( LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT",
			false, 0, 0, false, false, false );

	private byte[] TH_MAIN$0 = Factory.getMem( 4 );

	private NumericVar TH_MAIN = Factory.getVarObject( TH_MAIN$0, 0, 4, false, null, null, null, "TH-MAIN", false,
			0, 0, false, false, false );

	private byte[] TH_AUTOREFRESH$0 = Factory.getMem( 4 );

	private NumericVar TH_AUTOREFRESH = Factory.getVarObject( TH_AUTOREFRESH$0, 0, 4, false, null, null, null,
			"TH-AUTOREFRESH", false, 0, 0, false, false, false );

	private byte[] TH_BEFTIME_ENV$0 = Factory.getMem( 10 );

	private PicX TH_BEFTIME_ENV = Factory.getVarAlphanumPrv( TH_BEFTIME_ENV$0, 0, 10, false, null, null, null,
			"TH-BEFTIME-ENV", false, false );

	private byte[] TH_BEFTIME_CEN$0 = Factory.getMem( 6 );

	private NumericVar TH_BEFTIME_CEN = Factory.getVarDisplayAcu( TH_BEFTIME_CEN$0, 0, 6, false, null, null, null,
			"TH-BEFTIME-CEN", false, 6, 2, false, false, false );

	private byte[] TH_BEFTIME$0 = Factory.getMem( 6 );

	private NumericVar TH_BEFTIME = Factory.getVarDisplayAcu( TH_BEFTIME$0, 0, 6, false, null, null, null,
			"TH-BEFTIME", false, 6, 0, false, false, false );

	private byte[] TH_MSG$0 = Factory.getMem( 1 );

	private PicX TH_MSG = Factory.getVarAlphanumPrv( TH_MSG$0, 0, 1, false, null, null, null, "TH-MSG", false,
			false );

	private byte[] TH_STATUS$0 = Factory.getMem( 2 );

	private PicX TH_STATUS = Factory.getVarAlphanumPrv( TH_STATUS$0, 0, 2, false, null, null, null, "TH-STATUS",
			false, false );

	private byte[] TH_RIGA$0 = Factory.getMem( 10 );

	private NumericVar TH_RIGA = Factory.getVarDisplayAcu( TH_RIGA$0, 0, 10, false, null, null, null, "TH-RIGA",
			false, 10, 0, false, false, false );

	private byte[] FLAG_FLOATING$0 = Factory.getMem( 1 );

	private NumericVar FLAG_FLOATING = Factory.getVarDisplayAcu( FLAG_FLOATING$0, 0, 1, false, $9$, null,
			null, "FLAG-FLOATING", false, 1, 0, false, false, false );

	private byte[] BK_CONTROL_ID$0 = Factory.getMem( 2 );

	private NumericVar BK_CONTROL_ID = Factory.getVarCompX( BK_CONTROL_ID$0, 0, 2, false, null, null, null,
			"BK-CONTROL-ID", false, 4, 0, false, false, false );

	private byte[] FLAG_REFRESH$0 = Factory.getMem( 1 );

	private NumericVar FLAG_REFRESH = Factory.getVarDisplayAcu( FLAG_REFRESH$0, 0, 1, false, null, null, null,
			"FLAG-REFRESH", false, 1, 0, false, false, false );

	private byte[] W_RIGA$0 = Factory.getMem( 10 );

	private NumericVar W_RIGA = Factory.getVarDisplayAcu( W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false,
			10, 0, false, false, false );

	private byte[] I$0 = Factory.getMem( 9 );

	/** Index for internal usage */
	private NumericVar I = Factory.getVarDisplayAcu( I$0, 0, 9, false, $9$, null, null, "I", false, 9, 0,
			false, false, false );

	private byte[] ULIST$0 = Factory.getMem( 4 );

	private NumericVar ULIST = Factory.getVarObject( ULIST$0, 0, 4, false, null, null, null, "ULIST", false, 0, 0,
			false, false, false );

	private int XCODE;

	private byte[] BMP_BOTTONI$0 = Factory.getMem( 4 );

	private NumericVar BMP_BOTTONI = Factory.getVarBinary( BMP_BOTTONI$0, 0, 4, false, null, null, null,
			"BMP-BOTTONI", false, 9, 0, true, false, false, false );

	private byte[] BMP_FLOATING$0 = Factory.getMem( 4 );

	private NumericVar BMP_FLOATING = Factory.getVarBinary( BMP_FLOATING$0, 0, 4, false, null, null, null,
			"BMP-FLOATING", false, 9, 0, true, false, false, false );

	private byte[] H_BMPGRID$0 = Factory.getMem( 4 );

	private NumericVar H_BMPGRID = Factory.getVarBinary( H_BMPGRID$0, 0, 4, false, null, null, null, "H-BMPGRID",
			false, 9, 0, true, false, false, false );

	private byte[] FLAG_DELETE$0 = Factory.getMem( 1 );

    private NumericVar FLAG_DELETE = Factory.getVarDisplayAcu( FLAG_DELETE$0, 0, 1, false, $41$, null, null,
			"FLAG-DELETE", false, 1, 0, false, false, false );

	private byte[] FLAG_KILL_AS$0 = Factory.getMem( 1 );

	/** Flag: stop the whole application server instead of killing a single process */
	private NumericVar FLAG_KILL_AS = Factory.getVarDisplayAcu( FLAG_KILL_AS$0, 0, 1, false, $9$, null, null,
			"FLAG-KILL-AS", false, 1, 0, false, false, false );

	private byte[] FLAG_PWD_UPD$0 = Factory.getMem( 1 );
	private NumericVar FLAG_PWD_UPD = Factory.getVarDisplayAcu( FLAG_PWD_UPD$0, 0, 1, false, $9$, null, null,
			"FLAG-PWD-UPD", false, 1, 0, false, false, false );

	private byte[] KEYF5$0 = Factory.getMem( 0 );
	private PicX KEYF5 = Factory.getVarXAnyLength( KEYF5$0, 0, 0, false, null, null, null, "KEYF5", false, false );

	private byte[] KEYF6$0 = Factory.getMem( 0 );

	private PicX KEYF6 = Factory.getVarXAnyLength( KEYF6$0, 0, 0, false, null, null, null, "KEYF6", false, false );

	private byte[] KEYF7$0 = Factory.getMem( 0 );

	private PicX KEYF7 = Factory.getVarXAnyLength( KEYF7$0, 0, 0, false, null, null, null, "KEYF7", false, false );

	private byte[] KEYF8$0 = Factory.getMem( 0 );

	private PicX KEYF8 = Factory.getVarXAnyLength( KEYF8$0, 0, 0, false, null, null, null, "KEYF8", false, false );

	private byte[] KEYESC$0 = Factory.getMem( 0 );

	private PicX KEYESC = Factory
			.getVarXAnyLength( KEYESC$0, 0, 0, false, null, null, null, "KEYESC", false, false );

	private byte[] COLORMAP_DEF$0 = Factory.getMem( 0 );

	private PicX COLORMAP_DEF = Factory.getVarXAnyLength( COLORMAP_DEF$0, 0, 0, false, null, null, null,
			"COLORMAP-DEF", false, false );

	private byte[] COLORMAP_HIGH$0 = Factory.getMem( 0 );

	private PicX COLORMAP_HIGH = Factory.getVarXAnyLength( COLORMAP_HIGH$0, 0, 0, false, null, null, null,
			"COLORMAP-HIGH", false, false );

	private byte[] COLORMAP_LOW$0 = Factory.getMem( 0 );

	private PicX COLORMAP_LOW = Factory.getVarXAnyLength( COLORMAP_LOW$0, 0, 0, false, null, null, null,
			"COLORMAP-LOW", false, false );

	private byte[] W_PID$0 = Factory.getMem( 9 );

	private PicNumEdit W_PID = Factory.getVarNumEdit( W_PID$0, 0, 9, false, null, null, null, "W-PID", false,
			"Z(8)9", false, '$' );

	private byte[] MB_RETURN$0 = Factory.getMem( 1 );

	private byte[] SUB_HANDLE_2$0 = Factory.getMem( 4 );

	private NumericVar SUB_HANDLE_2 = Factory.getVarBinary( SUB_HANDLE_2$0, 0, 4, false, null, null, null,
			"SUB-HANDLE-2", false, 9, 0, true, false, false, false );

	/**
	 * WIN-TITLE starts as "Application Server - "; W-VERSION, laid over it from offset 21, gets
	 * the runtime's version in MAIN.
	 */
	private byte[] WIN_TITLE$0 = Factory.getMem( 91 );

	private PicX WIN_TITLE = Factory.getVarAlphanum( WIN_TITLE$0, 0, 91, false, $204$, null, null, "WIN-TITLE",
			false, false );

	private byte[] W_CALLEDBY$0;

	private PicX W_CALLEDBY;

	private byte[] N$0 = Factory.getMem( 10 );

	private byte[] CK_VALUE$0 = Factory.getMem( 1 );

	private byte[] CH_AUTO_VAL$0 = Factory.getMem( 1 );

	private byte[] UID$0 = Factory.getMem( 0 );

	private byte[] UNAME$0 = Factory.getMem( 0 );

	private byte[] UADDR$0 = Factory.getMem( 0 );

	private byte[] UCOMP$0 = Factory.getMem( 0 );

	private byte[] PID$0;

	private NumericVar PID;

	private byte[] PROG$0 = Factory.getMem( 0 );

	private byte[] PID_CHECK$0 = Factory.getMem( 10 );

	private byte[] SELF_PID$0 = Factory.getMem( 10 );

	private byte[] SELF_UID$0;

	private PicX SELF_UID;

	private byte[] SELF_UNAME$0;

	private PicX SELF_UNAME;

	private byte[] SELF_UADDR$0;

	private PicX SELF_UADDR;

	private byte[] SELF_UCOMP$0;

	private PicX SELF_UCOMP;

	/**
	 * GD-REC, the row of GD-USERS: TID 0-9, user 10-49, address 50-65, host 66-105, program
	 * 106-205, user information 206-1229.
	 */
	private byte[] GD_REC$0 = Factory.getMem( 1230 );

	private PicX GD_USER;

	private PicX GD_UADDR;

	private PicX GD_UCOMP;

	private PicX GD_USRINF;

	private byte[] THE_REASON$0 = Factory.getMem( 1 );

	private byte[] CLOSE_WIN$0 = Factory.getMem( 1 );

	/** The title of the kill window: "Terminate client:" and the TID, left justified. */
	private byte[] KILL_TITLE$0;

	private PicX KILL_TITLE;

	private PicX GD_PID_DISP;

	private byte[] TAB_C_PAGE$0 = Factory.getMem( 1 );

	/** LICPROPNAME is "license." followed by LICYEAR. */
	private byte[] LICPROPNAME$0 = Factory.getMem( 12 );

	private PicX FILLER$2;

	private byte[] W_LOCKMANAGER$0;

	private PicX W_LOCKMANAGER;

	private byte[] VIS_GD_FILES$0 = Factory.getMem( 1 );

	private byte[] FLAG_CH_AUTO$0;

	private NumericVar FLAG_CH_AUTO;

	/** The visibility flags of the tab pages: page 1, the files of page 1, page 2, page 3. */
	private byte[] VIS_PAGE_VARS$0 = Factory.getMem( 4 );

	private PicX VIS_PAGE_VARS = Factory.getVarAlphanum( VIS_PAGE_VARS$0, 0, 4, false, null, null, null,
			"VIS-PAGE-VARS", false, false );

	private NumericVar VIS_PAGE_1_FILES;

	private byte[] WIN_LINES$0;

	private NumericVar WIN_LINES;

	private byte[] TC_LINES$0;

	private NumericVar TC_LINES;

	private byte[] G_USERS_LINES$0;

	private NumericVar G_USERS_LINES;

	private byte[] GD_FILES_REC$0 = Factory.getMem( 797 );

	private byte[] W_RIGA_FILES$0 = Factory.getMem( 10 );

	private byte[] W_RIGA_LOCK_FILES$0 = Factory.getMem( 10 );

	private byte[] W_RIGA_LOCK_REC$0 = Factory.getMem( 10 );

	private byte[] VAR_RADIO_VIEW$0 = Factory.getMem( 1 );

	private byte[] PREV_RADIO_VIEW$0 = Factory.getMem( 1 );

	private byte[] JAVA_SETTINGS$0;

	private PicX JAVA_SETTINGS;

	private byte[] LIC_INFO$0;

	private PicX LIC_INFO;

	private byte[] LIC_DECPT$0 = Factory.getMem( 0 );

	private byte[] LIC1$0 = Factory.getMem( 0 );

	private byte[] LIC2$0 = Factory.getMem( 0 );

	private byte[] EXPIRATION$0 = Factory.getMem( 0 );

	/** The file names already in GD-LOCK-FILES, CAP-LIST of them. */
	private byte[] LIST_FILE_TABLE$0 = Factory.getMem( 0 );

	private PicX LIST_FILE_TABLE = Factory.getVarAlphanum( LIST_FILE_TABLE$0, 0, 0, false, null, null, null,
			"LIST-FILE-TABLE", false, false );

	private byte[] CAP_LIST$0 = Factory.getMem( 4 );

	private byte[] ENV_NAME$0;

	private PicX ENV_NAME;

	private byte[] ENV_VAL$0;

	private PicX ENV_VAL;

	private byte[] JAVA_STARTUP$0;

	private PicX JAVA_STARTUP;

	private byte[] LINE_SEP$0;

	private PicX LINE_SEP;

	private byte[] HEX_SEP$0;

	private PicX HEX_SEP;

	private byte[] CHECK_ALIVE_INTERVAL$0;

	private PicX CHECK_ALIVE_INTERVAL;

	private byte[] CHECK_ALIVE_TIMEOUT$0;

	private PicX CHECK_ALIVE_TIMEOUT;

	/** The comment that SAVE-USERS writes as the second line of the password file. */
	private byte[] SECOND_LINE$0;

	private PicX SECOND_LINE;

	private byte[] SEL_BG_COLOR$0;

	private NumericVar SEL_BG_COLOR;

	private byte[] SEL_FG_COLOR$0;

	private NumericVar SEL_FG_COLOR;

	private java.util.Properties PROPS;

	private java.util.Enumeration E;

	private byte[] PASSFILE$0;

	private byte[] W_USER$0;

	private byte[] W_RESTO$0;

	private byte[] W_ID$0;

	private byte[] W_PASS$0;

	private byte[] PASSWORD_MD5$0;

	private byte[] GD_PWD_ROW$0;

	private byte[] W_NEW_USER$0;

	private byte[] PWD1$0;

	private byte[] PWD2$0;

	private byte[] FILE_NAME$0;

	private byte[] TID$0;

	private byte[] OPEN_MODE$0;

	private byte[] LOCK_MODE$0;

	private byte[] KEY_VALUE$0;

	private byte[] KEY_LEN$0;

	private byte[] H_LOCKS$0;

	private byte[] KEY_LEN_MUL2$0;

	private byte[] IND$0;

	private byte[] GD_LOCK_FILES_REC$0;

	private byte[] GD_RLOCK_REC$0;

	private byte[] I9$0;

	private byte[] VALUEHIDDEN$0;

	private byte[] PWDHIDDEN$0;

	private byte[] W_PWD_UPDATE$0;

	private byte[] FLAG_END_ACCEPT$0;

	private byte[] FLAG_CHANGE_VIEW$0;

	private byte[] LIC_USERS$0;

	private byte[] WS_LINES$0;

	private byte[] WS_SIZE$0;

	private byte[] TS_PAGE$0;

	private byte[] SETTINGS_COUNT$0;

	private byte[] REC_SETTINGS$0;

	private byte[] SP1_VIS$0;

	private byte[] SP2_VIS$0;

	private byte[] SP3_VIS$0;

	private byte[] SP4_VIS$0;

	private byte[] BTCLIP_VIS$0;

	/** The screens: the tool bar, the main screen (with the radio group of the key view). */
	private byte[] TOOL$0;

	private BaseGUIControl TOOL;

	private BaseGUIControl PB_SHUTDOWN;

	private BaseGUIControl PB_GC;

	private BaseGUIControl PB_SETTINGS;

	private BaseGUIControl PB_KILL;

	private BaseGUIControl RBVIEW;

	private byte[] MASC$0;

	private BaseGUIControl MASC;

	private BaseGUIControl TAB_C;

	private BaseGUIControl LABEL;

	private BaseGUIControl LABEL$1;

	private BaseGUIControl LABEL$2;

	private BaseGUIControl LABEL$3;

	private BaseGUIControl LABEL$4;

	private BaseGUIControl LABEL$5;

	private BaseGUIControl LABEL$6;

	private BaseGUIControl LABEL$7;
	/**
	 * The three interfaces come from the velteRa runtime, so any member they require must keep its
	 * exact signature.
	 */

	CobolFile file$PASSWORD;
    private BaseGUIControl LABEL$8;
    private BaseGUIControl LABEL$9;
    private BaseGUIControl EF_NUM_PWD;
    private BaseGUIControl GD_PWD;
    private byte[] SCR_KILL$0;
    private BaseGUIControl SCR_KILL;
    private BaseGUIControl LABEL$10;
    private BaseGUIControl BITMAP;
    private BaseGUIControl LABEL$11;
    private BaseGUIControl LABEL$12;
    private BaseGUIControl LABEL$13;
    private BaseGUIControl LABEL$14;
    private BaseGUIControl LABEL$15;
    private BaseGUIControl LABEL$16;
    private BaseGUIControl LABEL$17;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PB_KILL1;
    private byte[] SCR_GARBAGE$0;
    private BaseGUIControl SCR_GARBAGE;
    private BaseGUIControl LABEL$18;
    private BaseGUIControl BITMAP$1;
    private BaseGUIControl LABEL$19;
    private BaseGUIControl LABEL$20;
    private BaseGUIControl PUSH_BUTTON$1;
    private BaseGUIControl PB_GARBAGE1;
    private byte[] SCR_SHUTDOWN$0;
    private BaseGUIControl SCR_SHUTDOWN;
    private BaseGUIControl LABEL$21;
    private BaseGUIControl BITMAP$2;
    private BaseGUIControl LABEL$22;
    private BaseGUIControl CK1;
    private BaseGUIControl PB_SHUT;
    private BaseGUIControl PUSH_BUTTON$2;
    private byte[] SCR_SETTINGS$0;
    private BaseGUIControl SCR_SETTINGS;
    private BaseGUIControl T_SETTINGS;
    private byte[] SETTINGS_PAGE1$0;
    private BaseGUIControl SETTINGS_PAGE1;
    private BaseGUIControl G_SETTINGS;
    private byte[] SETTINGS_PAGE2$0;
    private BaseGUIControl SETTINGS_PAGE2;
    private BaseGUIControl E_STARTUP;
    private byte[] SETTINGS_PAGE3$0;
    private BaseGUIControl SETTINGS_PAGE3;
    private BaseGUIControl E_SETTINGS;
    private byte[] SETTINGS_PAGE4$0;
    private BaseGUIControl SETTINGS_PAGE4;
    private BaseGUIControl E_LICENSE;
    private BaseGUIControl PUSH_BUTTON$3;
    private BaseGUIControl PUSH_BUTTON$4;
    private byte[] S_PWD$0;
    private BaseGUIControl S_PWD;
    private BaseGUIControl LABEL$23;
    private BaseGUIControl EF1;
    private BaseGUIControl LABEL$24;
    private BaseGUIControl EF2;
    private BaseGUIControl PUSH_BUTTON$5;
    private BaseGUIControl PUSH_BUTTON$6;
	static final PicX $314$;
    static final PicX $389$;
    static final PicX $393$;
    static final PicX $312$;
    static final PicX $266$;
    static final PicX $509$;
    static final PicX $308$;
    static final PicX $370$;
    static final PicX $495$;
    static final PicX $472$;
    static final PicX $386$;
    static final NumericVar $131$;
    static final NumericVar $127$;
    static final PicX $401$;
    static final PicX $477$;
    static final PicX $354$;
    static final PicX $236$;
    static final PicX $501$;
    static final PicX $414$;
    static final NumericVar $227$;
    static final NumericVar $226$;
    static final NumericVar $225$;
    static final NumericVar $224$;
    static final PicX $456$;
    static final PicX $490$;
    static final NumericVar $217$;
    static final PicX $482$;
    static final NumericVar $216$;
    static final PicX $315$;
    static final PicX $333$;
    static final PicX $244$;
    static final NumericVar $82$;
    static final PicX $481$;
    static final PicX $475$;
    static final NumericVar $223$;
    static final PicX $493$;
    static final NumericVar $258$;
    static final NumericVar $64$;
    static final PicX $411$;
    static final PicX $338$;
    static final PicX $510$;
    static final NumericVar $250$;
    static final NumericVar $255$;
    static final PicX $376$;
    static final PicX $487$;
    static final PicX $507$;
    static final PicX $489$;
    static final NumericVar $242$;
    static final PicX $270$;
    static final PicX $514$;
    static final PicX $243$;
    static final PicX $461$;
    static final PicX $464$;
    static final PicX $248$;
    static final PicX $337$;
    static final PicX $503$;
    static final PicX $267$;
    static final PicX $340$;
    static final PicX $324$;
    static final PicX $229$;
    static final PicX $336$;
    static final PicX $468$;
    static final PicX $235$;
    static final PicX $328$;
    static final PicX $519$;
    static final PicX $421$;
    static final PicX $497$;
    static final PicX $504$;
    static final PicX $406$;
    static final PicX $343$;
    static final PicX $230$;
    static final PicX $335$;
    static final PicX $436$;
    static final PicX $183$;
    static final PicX $444$;
    static final PicX $395$;
    static final PicX $457$;
    static final PicX $454$;
    static final NumericVar $300$;
    static final NumericVar $222$;
    static final NumericVar $259$;
    static final NumericVar $215$;
    static final NumericVar $214$;
    static final NumericVar $213$;
    static final NumericVar $212$;
    static final PicX $334$;
    static final PicX $383$;
    static final PicX $271$;
    static final PicX $339$;
    static final PicX $474$;
    static final PicX $488$;
    static final PicX $318$;
    static final PicX $263$;
    static final PicX $442$;
    static final PicX $382$;
    static final PicX $232$;
    static final PicX $453$;
    static final PicX $397$;
    static final PicX $508$;
    static final PicX $303$;
    static final PicX $385$;
    static final PicX $446$;
    static final PicX $433$;
    static final NumericVar $302$;
    static final PicX $380$;
    static final PicX $498$;
    static final PicX $269$;
    static final PicX $416$;
    static final NumericVar $347$;
    static final PicX $316$;
    static final NumericVar $275$;
    static final PicX $352$;
    static final PicX $415$;
    static final PicX $240$;
	static final LiteralAll $465$;
    static final PicX $287$;
    static final NumericVar $282$;
    static final PicX $400$;
    static final PicX $505$;
    static final PicX $515$;
    static final PicX $204$;
    static final PicX $516$;
    static final PicX $486$;
    static final PicX $206$;
    static final NumericVar $484$;
    static final PicX $353$;
    static final PicX $290$;
    static final PicX $452$;
    static final PicX $423$;
    static final PicX $399$;
    static final PicX $350$;
    static final PicX $283$;
    static final PicX $512$;
    static final PicX $518$;
    static final PicX $373$;
    static final PicX $403$;
    static final NumericVar $60$;
    static final PicX $451$;
    static final PicX $459$;
    static final PicX $455$;
    static final NumericVar $346$;
    static final PicX $311$;
    static final PicX $356$;
    static final PicX $205$;
    static final PicX $396$;
    static final NumericVar $292$;
    static final PicX $392$;
    static final NumericVar $72$;
    static final PicX $369$;
    static final PicX $458$;
    static final PicX $511$;
    static final NumericVar $348$;
    static final NumericVar $249$;
    static final NumericVar $208$;
    static final PicX $470$;
    static final NumericVar $73$;
    static final PicX $280$;
    static final PicX $246$;
    static final PicX $278$;
    static final PicX $305$;
    static final PicX $410$;
    static final PicX $368$;
    static final NumericVar $221$;
    static final PicX $466$;
    static final NumericVar $256$;
    static final NumericVar $200$;
    static final NumericVar $211$;
    static final NumericVar $210$;
    static final PicX $355$;
    static final NumericVar $209$;
    static final PicX $496$;
    static final NumericVar $199$;
    static final NumericVar $198$;
    static final NumericVar $257$;
    static final PicX $301$;
    static final PicX $388$;
    static final PicX $473$;
    static final NumericVar $284$;
    static final PicX $471$;
    static final NumericVar $59$;
    static final NumericVar $102$;
    static final NumericVar $101$;
    static final PicX $408$;
    static final PicX $306$;
    static final NumericVar $74$;
    static final NumericVar $220$;
    static final PicX $520$;
    static final PicX $231$;
    static final PicX $478$;
    static final PicX $506$;
    static final PicX $365$;
    static final PicX $247$;
    static final PicX $447$;
    static final NumericVar $295$;
    static final NumericVar $279$;
    static final PicX $419$;
    static final NumericVar $298$;
    static final NumericVar $363$;
    static final NumericVar $491$;
    static final PicX $366$;
    static final PicX $480$;
    static final PicX $304$;
    static final PicX $391$;
    static final NumericVar $241$;
    static final NumericVar $238$;
    static final PicX $277$;
    static final NumericVar $264$;
    static final PicX $445$;
    static final PicX $434$;
    static final NumericVar $253$;
    static final PicX $431$;
    static final NumericVar $261$;
    static final PicX $463$;
    static final PicX $513$;
    static final PicX $448$;
    static final PicX $384$;
    static final PicX $322$;
    static final PicX $460$;
    static final NumericVar $361$;
    static final PicX $234$;
    static final PicX $381$;
    static final NumericVar $274$;
    static final PicX $500$;
    static final PicX $13$;
    static final PicX $233$;
    static final PicX $405$;
    static final PicX $409$;
    static final PicX $485$;
    static final NumericVar $276$;
    static final NumericVar $359$;
    static final NumericVar $299$;
    static final PicX $310$;
    static final NumericVar $360$;
    static final PicX $367$;
    static final NumericVar $251$;
    static final PicX $479$;
    static final PicX $430$;
    static final PicX $349$;
    static final PicX $499$;
    static final PicX $288$;
    static final PicX $462$;
    static final NumericVar $291$;
    static final PicX $492$;
    static final PicX $374$;
    static final NumericVar $286$;
    static final PicX $289$;
    static final NumericVar $228$;
    static final NumericVar $362$;
    static final PicX $285$;
    static final PicX $281$;
    static final NumericVar $219$;
    static final NumericVar $218$;
    static final NumericVar $272$;
    static final PicX $502$;
    static final NumericVar $358$;
    static final NumericVar $345$;
    static final NumericVar $207$;
    static final NumericVar $297$;
    static final PicX $494$;
    static final NumericVar $57$;
    static final NumericVar $96$;
    static final PicX $325$;
    static final PicX $404$;
    static final PicX $418$;
    static final NumericVar $265$;
    static final PicX $413$;
    static final PicX $293$;
    static final PicX $239$;
    static final NumericVar $94$;
    static final NumericVar $93$;
    static final NumericVar $92$;
    static final NumericVar $357$;
    static final PicX $377$;
    static final NumericVar $88$;
    static final NumericVar $296$;
    static final PicX $329$;
    static final PicX $467$;
    static final PicX $364$;
    static final PicX $237$;
    static final NumericVar $49$;
    static final PicX $252$;
    static final NumericVar $48$;
    static final NumericVar $47$;
    static final PicX $327$;
    static final NumericVar $46$;
    static final NumericVar $123$;
    static final NumericVar $45$;
    static final NumericVar $122$;
    static final NumericVar $44$;
    static final NumericVar $121$;
    static final NumericVar $43$;
    static final NumericVar $351$;
    static final PicX $332$;
    static final NumericVar $120$;
    static final NumericVar $42$;
    static final PicX $262$;
    static final NumericVar $119$;
    static final PicX $412$;
    static final NumericVar $99$;
    static final NumericVar $201$;
    static final PicX $469$;
    static final NumericVar $87$;
    static final NumericVar $56$;
    static final NumericVar $55$;
    static final PicX $245$;
    static final PicX $371$;
    static final NumericVar $54$;
    static final PicX $372$;
    static final NumericVar $53$;
    static final NumericVar $52$;
    static final PicX $342$;
    static final NumericVar $51$;
    static final NumericVar $50$;
    static final PicX $344$;
    static final PicX $294$;
    static final PicX $254$;
    static final PicX $394$;
    static final PicX $307$;
    static final PicX $450$;
    static final PicX $317$;
    static final PicX $402$;

    // Sets up the string and number literals used by the program.
    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (java.lang.NoSuchMethodError e) {
        }
        $314$=Factory.getStrLiteral("-1");
        $389$=Factory.getStrLiteral(" doesn't have permission to use this panel");
        $393$=Factory.getStrLiteral("File Name");
        $312$=Factory.getStrLiteral("as.panel.refresh_timeout");
        $266$=Factory.getStrLiteral("Files list:");
        $509$=Factory.getStrLiteral("&Key View");
        $308$=Factory.getStrLiteral("!");
        $370$=Factory.getStrLiteral("exception=27");
        $495$=Factory.getStrLiteral("License information");
        $472$=Factory.getStrLiteral("a total of ");
        $386$=Factory.getStrLiteral("User information");
        $131$=Factory.getNumLiteral(16404L,5,0,false);
        $127$=Factory.getNumLiteral(16400L,5,0,false);
        $401$=Factory.getStrLiteral("Allowing no others");
        $477$=Factory.getStrLiteral("Timeout for forced kill of clients:");
        $354$=Factory.getStrLiteral("C&lients view");
        $236$=Factory.getStrLiteral("#user.<name>=<id> <passwd>");
        $501$=Factory.getStrLiteral("&Garbage Collector");
        $414$=Factory.getStrLiteral(" ");
        $227$=Factory.getNumLiteral(704L,3,0,false);
        $226$=Factory.getNumLiteral(703L,3,0,false);
        $225$=Factory.getNumLiteral(702L,3,0,false);
        $224$=Factory.getNumLiteral(701L,3,0,false);
        $456$=Factory.getStrLiteral("only for admin functions");
        $490$=Factory.getStrLiteral("Expiration: ");
        $217$=Factory.getNumLiteral(302L,3,0,false);
        $482$=Factory.getStrLiteral("##");
        $216$=Factory.getNumLiteral(301L,3,0,false);
        $315$=Factory.getStrLiteral("as.password");
        $333$=Factory.getStrLiteral("key.escape");
        $244$=Factory.getStrLiteral("ASCII view");
        $82$=Factory.getNumLiteral(-1L,1,0,false);
        $481$=Factory.getStrLiteral("5 seconds");
        $475$=Factory.getStrLiteral("Server JVM PID:");
        $223$=Factory.getNumLiteral(650L,3,0,false);
        $493$=Factory.getStrLiteral("Java startup options");
        $258$=Factory.getNumLiteral(257L,3,0,false);
        $64$=Factory.getNumLiteral(256L,3,0,false);
        $411$=Factory.getStrLiteral("ID");
        $338$=Factory.getStrLiteral("colormap.default");
        $510$=Factory.getStrLiteral("&ASCII");
        $250$=Factory.getNumLiteral(35L,1,1,false);
        $255$=Factory.getNumLiteral(34L,1,1,false);
        $376$=Factory.getStrLiteral("Insert new password");
        $487$=Factory.getStrLiteral("Company:    ");
        $507$=Factory.getStrLiteral("F&iles");
        $489$=Factory.getStrLiteral("Users:      ");
        $242$=Factory.getNumLiteral(1L,1,0,false);
        $270$=Factory.getStrLiteral("Users list:");
        $514$=Factory.getStrLiteral("Reload &Users list [F5]");
        $243$=Factory.getStrLiteral("Terminates selected Client");
        $461$=Factory.getStrLiteral("disabled");
        $464$=Factory.getStrLiteral(" seconds");
        $248$=Factory.getStrLiteral("Save Users list");
        $337$=Factory.getStrLiteral("key.f8");
        $503$=Factory.getStrLiteral("&Clients");
        $267$=Factory.getStrLiteral("Number of Files:");
        $340$=Factory.getStrLiteral("colormap.low");
        $324$=Factory.getStrLiteral("aspanel_icons.gif");
        $229$=Factory.getStrLiteral("Input");
        $336$=Factory.getStrLiteral("key.f7");
        $468$=Factory.getStrLiteral("none");
        $235$=Factory.getStrLiteral("e");
        $328$=Factory.getStrLiteral("Monospaced");
        $519$=Factory.getStrLiteral("00");
        $421$=Factory.getStrLiteral("L");
        $497$=Factory.getStrLiteral("Value");
        $504$=Factory.getStrLiteral("&Terminates Selected [Del]");
        $406$=Factory.getStrLiteral("On transaction");
        $343$=Factory.getStrLiteral("com.veltera.as.locking.BaseLockManager");
        $230$=Factory.getStrLiteral("Output");
        $335$=Factory.getStrLiteral("key.f6");
        $436$=Factory.getStrLiteral("(info not available in the current JVM)");
        $183$=Factory.getStrLiteral(new byte[]{1});
        $444$=Factory.getStrLiteral("hex (");
        $395$=Factory.getStrLiteral("Lock Mode");
        $457$=Factory.getStrLiteral("2");
        $454$=Factory.getStrLiteral("as.authentication");
        $300$=Factory.getNumLiteral(585L,2,1,false);
        $222$=Factory.getNumLiteral(600L,3,0,false);
        $259$=Factory.getNumLiteral(-14675438L,8,0,false);
        $215$=Factory.getNumLiteral(204L,3,0,false);
        $214$=Factory.getNumLiteral(203L,3,0,false);
        $213$=Factory.getNumLiteral(202L,3,0,false);
        $212$=Factory.getNumLiteral(201L,3,0,false);
        $334$=Factory.getStrLiteral("key.f5");
        $383$=Factory.getStrLiteral("Host address");
        $271$=Factory.getStrLiteral("Number of users:");
        $339$=Factory.getStrLiteral("colormap.high");
        $474$=Factory.getStrLiteral(" different client machines");
        $488$=Factory.getStrLiteral("ID:         ");
        $318$=Factory.getStrLiteral("1");
        $263$=Factory.getStrLiteral("Number of locks:");
        $442$=Factory.getStrLiteral("line.separator");
        $382$=Factory.getStrLiteral("User");
        $232$=Factory.getStrLiteral("Extend");
        $453$=Factory.getStrLiteral("Authentication:");
        $397$=Factory.getStrLiteral("Locked Record Key Value (Hex)");
        $508$=Factory.getStrLiteral("Refresh &Files List [F5]");
        $303$=Factory.getStrLiteral("&Close");
        $385$=Factory.getStrLiteral("Launched program");
        $446$=Factory.getStrLiteral(": ");
        $433$=Factory.getStrLiteral("Version:    ");
        $302$=Factory.getNumLiteral(795L,2,1,false);
        $380$=Factory.getStrLiteral("Passwords do not match");
        $498$=Factory.getStrLiteral("&Panel");
        $269$=Factory.getStrLiteral("File locked records list:");
        $416$=Factory.getStrLiteral("0");
        $347$=Factory.getNumLiteral(65793L,5,0,false);
        $316$=Factory.getStrLiteral("-f password.properties");
        $275$=Factory.getNumLiteral(25L,1,1,false);
        $352$=Factory.getStrLiteral("Refresh");
        $415$=Factory.getStrLiteral("...");
        $240$=Factory.getStrLiteral("Server settings");
        $465$=Factory.getAllLiteral(new byte[]{0});
        $287$=Factory.getStrLiteral("Garbage collection operates in soft real time, so an application must be able to tolerate some pauses.");
        $282$=Factory.getNumLiteral(435L,2,1,false);
        $400$=Factory.getStrLiteral("Exclusive");
        $505$=Factory.getStrLiteral("Refresh &Clients List [F5]");
        $515$=Factory.getStrLiteral("&Add User [F7]");
        $204$=Factory.getStrLiteral("Application Server - ");
        $516$=Factory.getStrLiteral("&Save Users list [F8]");
        $486$=Factory.getStrLiteral("/");
        $206$=Factory.getStrLiteral("license.");
        $484$=Factory.getNumLiteral(99991231L,8,0,false);
        $353$=Factory.getStrLiteral("Auto refresh");
        $290$=Factory.getStrLiteral("Shutting down the Application Server will cause all connected clients to be terminated, including this panel. Are you sure you want to proceed?");
        $452$=Factory.getStrLiteral("10999");
        $423$=Factory.getStrLiteral("Server shutdown");
        $399$=Factory.getStrLiteral("None");
        $350$=Factory.getStrLiteral("List.selectionForeground");
        $283$=Factory.getStrLiteral("&Cancel");
        $512$=Factory.getStrLiteral("Us&ers");
        $518$=Factory.getStrLiteral("user.");
        $373$=Factory.getStrLiteral("Save modification before exit?");
        $403$=Factory.getStrLiteral("Allowing writers");
        $60$=Factory.getNumLiteral(128L,3,0,false);
        $451$=Factory.getStrLiteral("port");
        $459$=Factory.getStrLiteral("Check Alive feature:");
        $455$=Factory.getStrLiteral("no authentication");
        $346$=Factory.getNumLiteral(325L,2,1,false);
        $311$=Factory.getStrLiteral("ASA$GADMIN");
        $356$=Factory.getStrLiteral("&Users view");
        $205$=Factory.getStrLiteral("Terminate client:");
        $396$=Factory.getStrLiteral("Locked Record Key Value (ASCII)");
        $292$=Factory.getNumLiteral(513L,3,0,false);
        $392$=Factory.getStrLiteral("] ");
        $72$=Factory.getNumLiteral(512L,3,0,false);
        $369$=Factory.getStrLiteral("exception=703");
        $458$=Factory.getStrLiteral("for every program");
        $511$=Factory.getStrLiteral("&Hex");
        $348$=Factory.getNumLiteral(113L,3,0,false);
        $249$=Factory.getNumLiteral(111L,3,0,false);
        $208$=Factory.getNumLiteral(895L,2,1,false);
        $470$=Factory.getStrLiteral("as.max_connections");
        $73$=Factory.getNumLiteral(1024L,4,0,false);
        $280$=Factory.getStrLiteral("User:");
        $246$=Factory.getStrLiteral("Deletes selected User");
        $278$=Factory.getStrLiteral("TID: ");
        $305$=Factory.getStrLiteral("Confirm password:");
        $410$=Factory.getStrLiteral("Admin");
        $368$=Factory.getStrLiteral("exception=702");
        $221$=Factory.getNumLiteral(501L,3,0,false);
        $466$=Factory.getStrLiteral("Hook program:");
        $256$=Factory.getNumLiteral(109L,3,0,false);
        $200$=Factory.getNumLiteral(106L,3,0,false);
        $211$=Factory.getNumLiteral(105L,3,0,false);
        $210$=Factory.getNumLiteral(104L,3,0,false);
        $355$=Factory.getStrLiteral("&Files view");
        $209$=Factory.getNumLiteral(103L,3,0,false);
        $496$=Factory.getStrLiteral("Setting");
        $199$=Factory.getNumLiteral(102L,3,0,false);
        $198$=Factory.getNumLiteral(101L,3,0,false);
        $257$=Factory.getNumLiteral(100L,3,0,false);
        $301$=Factory.getStrLiteral("Copy to clipboard");
        $388$=Factory.getStrLiteral("User ");
        $473$=Factory.getStrLiteral(" connections from ");
        $284$=Factory.getNumLiteral(255L,2,1,false);
        $471$=Factory.getStrLiteral("512");
        $59$=Factory.getNumLiteral(96L,2,0,false);
        $102$=Factory.getNumLiteral(95L,2,0,false);
        $101$=Factory.getNumLiteral(91L,2,0,false);
        $408$=Factory.getStrLiteral("Save modification before reload?");
        $306$=Factory.getStrLiteral("&OK");
        $74$=Factory.getNumLiteral(2048L,4,0,false);
        $220$=Factory.getNumLiteral(451L,3,0,false);
        $520$=Factory.getStrLiteral("99");
        $231$=Factory.getStrLiteral("I-O");
        $478$=Factory.getStrLiteral("as.stop_thread");
        $506$=Factory.getStrLiteral("Refresh &Records List [F6]");
        $365$=Factory.getStrLiteral("C");
        $247$=Factory.getStrLiteral("Add new User");
        $447$=Factory.getStrLiteral("Application Server IP:");
        $295$=Factory.getNumLiteral(87L,2,0,false);
        $279$=Factory.getNumLiteral(55L,1,1,false);
        $419$=Factory.getStrLiteral("Server Call Session [");
        $298$=Factory.getNumLiteral(83L,2,0,false);
        $363$=Factory.getNumLiteral(81L,2,0,false);
        $491$=Factory.getNumLiteral(80L,2,0,false);
        $366$=Factory.getStrLiteral("exception=101");
        $480$=Factory.getStrLiteral("-9");
        $304$=Factory.getStrLiteral("New password:");
        $391$=Factory.getStrLiteral("[");
        $241$=Factory.getNumLiteral(15L,1,1,false);
        $238$=Factory.getNumLiteral(12L,1,1,false);
        $277$=Factory.getStrLiteral("You're about to terminate the following client connection");
        $264$=Factory.getNumLiteral(189L,2,1,false);
        $445$=Factory.getStrLiteral(")");
        $434$=Factory.getStrLiteral("code_prefix");
        $253$=Factory.getNumLiteral(75L,2,0,false);
        $431$=Factory.getStrLiteral("' not available.");
        $261$=Factory.getNumLiteral(70L,2,0,false);
        $463$=Factory.getStrLiteral(" seconds, Timeout: ");
        $513$=Factory.getStrLiteral("&Deletes Selected [Del]");
        $448$=Factory.getStrLiteral("hostname");
        $384$=Factory.getStrLiteral("Host name");
        $322$=Factory.getStrLiteral("release");
        $460$=Factory.getStrLiteral("as.check_alive_interval");
        $361$=Factory.getNumLiteral(65L,2,0,false);
        $234$=Factory.getStrLiteral("r");
        $381$=Factory.getStrLiteral("TID");
        $274$=Factory.getNumLiteral(60L,2,0,false);
        $500$=Factory.getStrLiteral("&Server");
        $13$=Factory.getStrLiteral("Y");
        $233$=Factory.getStrLiteral("Transaction");
        $405$=Factory.getStrLiteral("Allowing all");
        $409$=Factory.getStrLiteral("Password");
        $485$=Factory.getStrLiteral("NONE");
        $276$=Factory.getNumLiteral(58L,2,0,false);
        $359$=Factory.getNumLiteral(55L,2,0,false);
        $299$=Factory.getNumLiteral(315L,2,1,false);
        $310$=Factory.getStrLiteral(" ");
        $360$=Factory.getNumLiteral(52L,2,0,false);
        $367$=Factory.getStrLiteral("exception=202");
        $251$=Factory.getNumLiteral(50L,2,0,false);
        $479$=Factory.getStrLiteral("Timeout for Panel autorefresh:");
        $430$=Factory.getStrLiteral("License 'veltera.");
        $349$=Factory.getStrLiteral("List.selectionBackground");
        $499$=Factory.getStrLiteral("E&xit");
        $288$=Factory.getStrLiteral("Do you want to proceede?");
        $462$=Factory.getStrLiteral("Interval: ");
        $291$=Factory.getNumLiteral(48L,2,0,false);
        $492$=Factory.getStrLiteral("AppServer settings");
        $374$=Factory.getStrLiteral("To see File view, set file.lock_manager according to velteRa documentation!");
        $286$=Factory.getNumLiteral(46L,2,0,false);
        $289$=Factory.getStrLiteral("&Perform");
        $228$=Factory.getNumLiteral(800L,3,0,false);
        $362$=Factory.getNumLiteral(41L,2,0,false);
        $285$=Factory.getStrLiteral("&Kill");
        $281$=Factory.getStrLiteral("IP: ");
        $219$=Factory.getNumLiteral(402L,3,0,false);
        $218$=Factory.getNumLiteral(401L,3,0,false);
        $272$=Factory.getNumLiteral(285L,2,1,false);
        $502$=Factory.getStrLiteral("Server se&ttings");
        $358$=Factory.getNumLiteral(38L,2,0,false);
        $345$=Factory.getNumLiteral(34L,2,0,false);
        $207$=Factory.getNumLiteral(33L,2,0,false);
        $297$=Factory.getNumLiteral(245L,2,1,false);
        $494$=Factory.getStrLiteral("Java configuration");
        $57$=Factory.getNumLiteral(32L,2,0,false);
        $96$=Factory.getNumLiteral(30L,2,0,false);
        $325$=Factory.getStrLiteral("aspanel_messages.gif");
        $404$=Factory.getStrLiteral("Allowing updaters");
        $418$=Factory.getStrLiteral("This will set the Id to 0");
        $265$=Factory.getNumLiteral(205L,2,1,false);
        $413$=Factory.getStrLiteral("=");
        $293$=Factory.getStrLiteral("I am aware of the effects and wish to proceed.");
        $239$=Factory.getStrLiteral("Perform Garbage Collection");
        $94$=Factory.getNumLiteral(28L,2,0,false);
        $93$=Factory.getNumLiteral(27L,2,0,false);
        $92$=Factory.getNumLiteral(26L,2,0,false);
        $357$=Factory.getNumLiteral(25L,2,0,false);
        $377$=Factory.getStrLiteral("Empty password not allowed");
        $88$=Factory.getNumLiteral(20L,2,0,false);
        $296$=Factory.getNumLiteral(45L,1,1,false);
        $329$=Factory.getStrLiteral("09");
        $467$=Factory.getStrLiteral("as.hook");
        $364$=Factory.getStrLiteral("U");
        $237$=Factory.getStrLiteral("Shutdown the AppServer");
        $49$=Factory.getNumLiteral(9L,1,0,false);
        $252$=Factory.getStrLiteral("Connected Clients list:");
        $48$=Factory.getNumLiteral(8L,1,0,false);
        $47$=Factory.getNumLiteral(7L,1,0,false);
        $327$=Factory.getStrLiteral("BmpGrid.gif");
        $46$=Factory.getNumLiteral(6L,1,0,false);
        $123$=Factory.getNumLiteral(16396L,5,0,false);
        $45$=Factory.getNumLiteral(5L,1,0,false);
        $122$=Factory.getNumLiteral(16395L,5,0,false);
        $44$=Factory.getNumLiteral(4L,1,0,false);
        $121$=Factory.getNumLiteral(16394L,5,0,false);
        $43$=Factory.getNumLiteral(3L,1,0,false);
        $351$=Factory.getNumLiteral(3L,1,1,false);
        $332$=Factory.getStrLiteral("Label.font");
        $120$=Factory.getNumLiteral(16393L,5,0,false);
        $42$=Factory.getNumLiteral(2L,1,0,false);
        $262$=Factory.getStrLiteral("Client locked records list:");
        $119$=Factory.getNumLiteral(16392L,5,0,false);
        $41$=Factory.getNumLiteral(1L,1,0,false);
        $9$=Factory.getNumLiteral(0L,1,0,false);
        $412$=Factory.getStrLiteral("#");
        $99$=Factory.getNumLiteral(19L,2,0,false);
        $201$=Factory.getNumLiteral(18L,2,0,false);
        $469$=Factory.getStrLiteral("Maximum number of connections:");
        $87$=Factory.getNumLiteral(17L,2,0,false);
        $56$=Factory.getNumLiteral(16L,2,0,false);
        $55$=Factory.getNumLiteral(15L,2,0,false);
        $245$=Factory.getStrLiteral("Hex view");
        $371$=Factory.getStrLiteral("Users list updated.");
        $54$=Factory.getNumLiteral(14L,2,0,false);
        $372$=Factory.getStrLiteral(new byte[]{10});
        $53$=Factory.getNumLiteral(13L,2,0,false);
        $52$=Factory.getNumLiteral(12L,2,0,false);
        $342$=Factory.getStrLiteral("file.lock_manager");
        $51$=Factory.getNumLiteral(11L,2,0,false);
        $50$=Factory.getNumLiteral(10L,2,0,false);
        $344$=Factory.getStrLiteral("com.veltera.as.locking.InternalLockManager");
        $294$=Factory.getStrLiteral("&Shutdown");
        $254$=Factory.getStrLiteral("Number of connected clients:");
        $394$=Factory.getStrLiteral("Open Mode");
        $307$=Factory.getStrLiteral("Not in Application Server Environment");
        $450$=Factory.getStrLiteral("Application Server Port:");
        $317$=Factory.getStrLiteral("strip_trailing_spaces");
        $402$=Factory.getStrLiteral("Allowing readers");
    }

	public ASA$GPANEL()
	{
		// Field initializers run before this body, so the items declared with a value there
		// (GD-REC, LICPROPNAME, VIS-PAGE-VARS, LIST-FILE-TABLE, ...) already exist here.
		RETURN_CODE$0 = Factory.getMem( 8 );
		RETURN_CODE = Factory.getVarBinary( RETURN_CODE$0, 0, 8, false, $9$, null, null, "RETURN-CODE", false, 18,
				0, true, false, false );
		TRANSACTION_STATUS$0 = Factory.getMem( 2 );
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false );
		W_CALLEDBY$0 = Factory.getMem( 20 );
		W_CALLEDBY = Factory.getVarAlphanum( W_CALLEDBY$0, 0, 20, false, null, null, null, "W-CALLEDBY", false,
				false );
		PID$0 = Factory.getMem( 10 );
		PID = Factory.getVarDisplayAcu( PID$0, 0, 10, false, null, null, null, "PID", false, 10, 0, false, false,
				false );
		SELF_UID$0 = Factory.getMem( 0 );
		SELF_UID = Factory.getVarXAnyLength( SELF_UID$0, 0, 0, false, null, null, null, "SELF-UID", false, false );
		SELF_UNAME$0 = Factory.getMem( 0 );
		SELF_UNAME = Factory.getVarXAnyLength( SELF_UNAME$0, 0, 0, false, null, null, null, "SELF-UNAME", false,
				false );
		SELF_UADDR$0 = Factory.getMem( 0 );
		SELF_UADDR = Factory.getVarXAnyLength( SELF_UADDR$0, 0, 0, false, null, null, null, "SELF-UADDR", false,
				false );
		SELF_UCOMP$0 = Factory.getMem( 0 );
		SELF_UCOMP = Factory.getVarXAnyLength( SELF_UCOMP$0, 0, 0, false, null, null, null, "SELF-UCOMP", false,
				false );
		GD_USER = Factory.getVarAlphanum( GD_REC, 10, 40, false, null, null, null, "GD-USER", false, false );
		GD_UADDR = Factory.getVarAlphanum( GD_REC, 50, 16, false, null, null, null, "GD-UADDR", false, false );
		GD_UCOMP = Factory.getVarAlphanum( GD_REC, 66, 40, false, null, null, null, "GD-UCOMP", false, false );
		GD_USRINF = Factory.getVarAlphanum( GD_REC, 206, 1024, false, null, null, null, "GD-USRINF", false, false );
		KILL_TITLE$0 = Factory.getMem( 28 );
		KILL_TITLE = Factory.getVarAlphanum( KILL_TITLE$0, 0, 28, false, $205$, null, null, "KILL-TITLE", false,
				false );
		GD_PID_DISP = Factory.getVarAlphanum( KILL_TITLE, 18, 10, false, null, null, null, "GD-PID-DISP", false,
				false );
		FILLER$2 = Factory.getVarAlphanum( LICPROPNAME, 0, 8, false, $206$, null, null, null, false, false );
		W_LOCKMANAGER$0 = Factory.getMem( 50 );
		W_LOCKMANAGER = Factory.getVarAlphanum( W_LOCKMANAGER$0, 0, 50, false, null, null, null, "W-LOCKMANAGER",
				false, false );
		FLAG_CH_AUTO$0 = Factory.getMem( 1 );
		FLAG_CH_AUTO = Factory.getVarDisplayAcu( FLAG_CH_AUTO$0, 0, 1, false, null, null, null, "FLAG-CH-AUTO",
				false, 1, 0, false, false, false );
		VIS_PAGE_1_FILES = Factory.getVarDisplayAcu( VIS_PAGE_VARS, 1, 1, false, null, null, null,
				"VIS-PAGE-1-FILES", false, 1, 0, false, false, false );
		WIN_LINES$0 = Factory.getMem( 3 );
		WIN_LINES = Factory.getVarDisplayAcu( WIN_LINES$0, 0, 3, false, null, null, null, "WIN-LINES", false, 3, 0,
				false, false, false );
		TC_LINES$0 = Factory.getMem( 4 );
		TC_LINES = Factory.getVarDisplayAcu( TC_LINES$0, 0, 4, false, null, null, null, "TC-LINES", false, 4, 1,
				false, false, false );
		G_USERS_LINES$0 = Factory.getMem( 4 );
		G_USERS_LINES = Factory.getVarDisplayAcu( G_USERS_LINES$0, 0, 4, false, null, null, null, "G-USERS-LINES",
				false, 4, 1, false, false, false );
		JAVA_SETTINGS$0 = Factory.getMem( 0 );
		JAVA_SETTINGS = Factory.getVarXAnyLength( JAVA_SETTINGS$0, 0, 0, false, null, null, null, "JAVA-SETTINGS",
				false, false );
		LIC_INFO$0 = Factory.getMem( 0 );
		LIC_INFO = Factory.getVarXAnyLength( LIC_INFO$0, 0, 0, false, null, null, null, "LIC-INFO", false, false );
		// LIST-FILE-ITEM occurs dynamic, CAP-LIST times, each holding one LIST-FILENAME.
		LIST_FILENAME.setInDynamic();
		LIST_FILE_ITEM.setDynamic( CAP_LIST, 0, false );
		ENV_NAME$0 = Factory.getMem( 0 );
		ENV_NAME = Factory.getVarXAnyLength( ENV_NAME$0, 0, 0, false, null, null, null, "ENV-NAME", false, false );
		ENV_VAL$0 = Factory.getMem( 0 );
		ENV_VAL = Factory.getVarXAnyLength( ENV_VAL$0, 0, 0, false, null, null, null, "ENV-VAL", false, false );
		JAVA_STARTUP$0 = Factory.getMem( 0 );
		JAVA_STARTUP = Factory.getVarXAnyLength( JAVA_STARTUP$0, 0, 0, false, null, null, null, "JAVA-STARTUP",
				false, false );
		LINE_SEP$0 = Factory.getMem( 0 );
		LINE_SEP = Factory.getVarXAnyLength( LINE_SEP$0, 0, 0, false, null, null, null, "LINE-SEP", false, false );
		HEX_SEP$0 = Factory.getMem( 8 );
		HEX_SEP = Factory.getVarAlphanum( HEX_SEP$0, 0, 8, false, null, null, null, "HEX-SEP", false, false );
		CHECK_ALIVE_INTERVAL$0 = Factory.getMem( 10 );
		CHECK_ALIVE_INTERVAL = Factory.getVarAlphanum( CHECK_ALIVE_INTERVAL$0, 0, 10, false, null, null, null,
				"CHECK-ALIVE-INTERVAL", false, false );
		CHECK_ALIVE_TIMEOUT$0 = Factory.getMem( 10 );
		CHECK_ALIVE_TIMEOUT = Factory.getVarAlphanum( CHECK_ALIVE_TIMEOUT$0, 0, 10, false, null, null, null,
				"CHECK-ALIVE-TIMEOUT", false, false );
		SECOND_LINE$0 = Factory.getMem( 26 );
		SECOND_LINE = Factory.getVarAlphanum( SECOND_LINE$0, 0, 26, false, $236$, null, null, "SECOND-LINE", false,
				false );
		SEL_BG_COLOR$0 = Factory.getMem( 9 );
		SEL_BG_COLOR = Factory.getVarDisplayAcu( SEL_BG_COLOR$0, 0, 9, false, null, null, null, "SEL-BG-COLOR",
				false, 9, 0, true, false, false );
		SEL_FG_COLOR$0 = Factory.getMem( 9 );
		SEL_FG_COLOR = Factory.getVarDisplayAcu( SEL_FG_COLOR$0, 0, 9, false, null, null, null, "SEL-FG-COLOR",
				false, 9, 0, true, false, false );
		// the password file and its lines
		PASSFILE$0 = Factory.getMem( 64 );
		PASSFILE = Factory.getVarAlphanum( PASSFILE$0, 0, 64, false, null, null, null, "PASSFILE", false, false );
		W_USER$0 = Factory.getMem( 64 );
		W_USER = Factory.getVarAlphanum( W_USER$0, 0, 64, false, null, null, null, "W-USER", false, false );
		W_RESTO$0 = Factory.getMem( 1024 );
		W_RESTO = Factory.getVarAlphanum( W_RESTO$0, 0, 1024, false, null, null, null, "W-RESTO", false, false );
		W_ID$0 = Factory.getMem( 10 );
		W_ID = Factory.getVarAlphanum( W_ID$0, 0, 10, false, null, null, null, "W-ID", false, false );
		W_PASS$0 = Factory.getMem( 0 );
		W_PASS = Factory.getVarXAnyLength( W_PASS$0, 0, 0, false, null, null, null, "W-PASS", false, false );
		PASSWORD_MD5$0 = Factory.getMem( 0 );
		PASSWORD_MD5 = Factory.getVarXAnyLength( PASSWORD_MD5$0, 0, 0, false, null, null, null, "PASSWORD-MD5",
				false, false );
		GD_PWD_ROW$0 = Factory.getMem( 10 );
		GD_PWD_ROW = Factory.getVarDisplayAcu( GD_PWD_ROW$0, 0, 10, false, null, null, null, "GD-PWD-ROW", false,
				10, 0, false, false, false );
		W_NEW_USER$0 = Factory.getMem( 1 );
		W_NEW_USER = Factory.getVarDisplayAcu( W_NEW_USER$0, 0, 1, false, $9$, null, null, "W-NEW-USER", false, 1,
				0, false, false, false );
		PWD1$0 = Factory.getMem( 64 );
		PWD1 = Factory.getVarNational( PWD1$0, 0, 64, false, null, null, null, "PWD1", false, false );
		PWD2$0 = Factory.getMem( 64 );
		PWD2 = Factory.getVarNational( PWD2$0, 0, 64, false, null, null, null, "PWD2", false, false );
		// what a$list_locks gives
		FILE_NAME$0 = Factory.getMem( 256 );
		FILE_NAME = Factory.getVarAlphanum( FILE_NAME$0, 0, 256, false, null, null, null, "FILE-NAME", false,
				false );
		TID$0 = Factory.getMem( 4 );
		TID = Factory.getVarNativeBinary( TID$0, 0, 4, false, null, null, null, "TID", false, 9, 0, false, false,
				false );
		OPEN_MODE$0 = Factory.getMem( 4 );
		OPEN_MODE = Factory.getVarNativeBinary( OPEN_MODE$0, 0, 4, false, null, null, null, "OPEN-MODE", false, 9,
				0, false, false, false );
		LOCK_MODE$0 = Factory.getMem( 4 );
		LOCK_MODE = Factory.getVarNativeBinary( LOCK_MODE$0, 0, 4, false, null, null, null, "LOCK-MODE", false, 9,
				0, false, false, false );
		KEY_VALUE$0 = Factory.getMem( 256 );
		KEY_VALUE = Factory.getVarAlphanum( KEY_VALUE$0, 0, 256, false, null, null, null, "KEY-VALUE", false,
				false );
		KEY_LEN$0 = Factory.getMem( 4 );
		KEY_LEN = Factory.getVarNativeBinary( KEY_LEN$0, 0, 4, false, null, null, null, "KEY-LEN", false, 9, 0,
				false, false, false );
		H_LOCKS$0 = Factory.getMem( 4 );
		H_LOCKS = Factory.getVarObject( H_LOCKS$0, 0, 4, false, null, null, null, "H-LOCKS", false, 0, 0, false,
				false, false );
		KEY_LEN_MUL2$0 = Factory.getMem( 4 );
		KEY_LEN_MUL2 = Factory.getVarDisplayAcu( KEY_LEN_MUL2$0, 0, 4, false, null, null, null, "KEY-LEN-MUL2",
				false, 4, 0, false, false, false );
		IND$0 = Factory.getMem( 9 );
		IND = Factory.getVarDisplayAcu( IND$0, 0, 9, false, null, null, null, "IND", false, 9, 0, false, false,
				false );
		// GD-LOCK-FILES-REC, the row of GD-LOCK-FILES: the file name.
		GD_LOCK_FILES_REC$0 = Factory.getMem( 256 );
		GD_LOCK_FILES_REC = Factory.getVarAlphanum( GD_LOCK_FILES_REC$0, 0, 256, false, null, null, null,
				"GD-LOCK-FILES-REC", false, false );
		GD_FLOCK_FILENAME = Factory.getVarAlphanum( GD_LOCK_FILES_REC, 0, 256, false, null, null, null,
				"GD-FLOCK-FILENAME", false, false );
		// GD-RLOCK-REC, the row of GD-LOCK-REC: TID 0-9, user 10-59, open mode 60-70, lock mode
		// 71-88, key 89-600.
		GD_RLOCK_REC$0 = Factory.getMem( 601 );
		GD_RLOCK_REC = Factory.getVarAlphanum( GD_RLOCK_REC$0, 0, 601, false, null, null, null, "GD-RLOCK-REC",
				false, false );
		GD_RLOCK_TID = Factory.getVarNumEdit( GD_RLOCK_REC, 0, 10, false, null, null, null, "GD-RLOCK-TID", false,
				"Z(9)9", false, '$' );
		GD_RLOCK_USER = Factory.getVarAlphanum( GD_RLOCK_REC, 10, 50, false, null, null, null, "GD-RLOCK-USER",
				false, false );
		GD_RLOCK_OPEN_MODE = Factory.getVarAlphanum( GD_RLOCK_REC, 60, 11, false, null, null, null,
				"GD-RLOCK-OPEN-MODE", false, false );
		GD_RLOCK_LOCK_MODE = Factory.getVarAlphanum( GD_RLOCK_REC, 71, 18, false, null, null, null,
				"GD-RLOCK-LOCK-MODE", false, false );
		GD_RLOCK_KEY_VALUE = Factory.getVarAlphanum( GD_RLOCK_REC, 89, 512, false, null, null, null,
				"GD-RLOCK-KEY-VALUE", false, false );
		I9$0 = Factory.getMem( 9 );
		I9 = Factory.getVarDisplayAcu( I9$0, 0, 9, false, null, null, null, "I9", false, 9, 0, false, false, false );
		VALUEHIDDEN$0 = Factory.getMem( 1 );
		VALUEHIDDEN = Factory.getVarDisplayAcu( VALUEHIDDEN$0, 0, 1, false, null, null, null, "VALUEHIDDEN", false,
				1, 0, false, false, false );
		PWDHIDDEN$0 = Factory.getMem( 100 );
		PWDHIDDEN = Factory.getVarAlphanum( PWDHIDDEN$0, 0, 100, false, null, null, null, "PWDHIDDEN", false,
				false );
		W_PWD_UPDATE$0 = Factory.getMem( 1 );
		W_PWD_UPDATE = Factory.getVarDisplayAcu( W_PWD_UPDATE$0, 0, 1, false, $9$, null, null, "W-PWD-UPDATE",
				false, 1, 0, false, false, false );
		FLAG_END_ACCEPT$0 = Factory.getMem( 1 );
		FLAG_END_ACCEPT = Factory.getVarDisplayAcu( FLAG_END_ACCEPT$0, 0, 1, false, $9$, null, null,
				"FLAG-END-ACCEPT", false, 1, 0, false, false, false );
		FLAG_CHANGE_VIEW$0 = Factory.getMem( 1 );
		FLAG_CHANGE_VIEW = Factory.getVarDisplayAcu( FLAG_CHANGE_VIEW$0, 0, 1, false, $9$, null, null,
				"FLAG-CHANGE-VIEW", false, 1, 0, false, false, false );
		// the settings window
		LIC_USERS$0 = Factory.getMem( 3 );
		LIC_USERS = Factory.getVarAlphanum( LIC_USERS$0, 0, 3, false, null, null, null, "LIC-USERS", false, false );
		WS_LINES$0 = Factory.getMem( 5 );
		WS_LINES = Factory.getVarDisplayAcu( WS_LINES$0, 0, 5, false, $207$, null, null, "WS-LINES", false, 5, 2,
				false, false, false );
		WS_SIZE$0 = Factory.getMem( 5 );
		WS_SIZE = Factory.getVarDisplayAcu( WS_SIZE$0, 0, 5, false, $208$, null, null, "WS-SIZE", false, 5, 2,
				false, false, false );
		TS_PAGE$0 = Factory.getMem( 1 );
		TS_PAGE = Factory.getVarDisplayAcu( TS_PAGE$0, 0, 1, false, $41$, null, null, "TS-PAGE", false, 1, 0, false,
				false, false );
		// REC-SETTINGS occurs dynamic, SETTINGS-COUNT times: a name and its value.
		SETTINGS_COUNT$0 = Factory.getMem( 4 );
		SETTINGS_COUNT = Factory.getVarInt( SETTINGS_COUNT$0, 0, 4, false, null, null, null, "SETTINGS-COUNT",
				false, 9, 0, false, false, false );
		REC_SETTINGS$0 = Factory.getMem( 1040 );
		REC_SETTINGS = Factory.getVarAlphanum( REC_SETTINGS$0, 0, 1040, false, null, new int[] {0}, new int[] {0},
				"REC-SETTINGS", false, false );
		SETTING_NAME = Factory.getVarAlphanum( REC_SETTINGS, 0, 40, false, null, new int[] {0}, new int[] {0},
				"SETTING-NAME", false, false );
		SETTING_NAME.setInDynamic();
		SETTING_VALUE = Factory.getVarAlphanum( REC_SETTINGS, 40, 1000, false, null, new int[] {0}, new int[] {0},
				"SETTING-VALUE", false, false );
		SETTING_VALUE.setInDynamic();
		REC_SETTINGS.setDynamic( SETTINGS_COUNT, 0, false );
		SP1_VIS$0 = Factory.getMem( 1 );
		SP1_VIS = Factory.getVarDisplayAcu( SP1_VIS$0, 0, 1, false, $41$, null, null, "SP1-VIS", false, 1, 0, false,
				false, false );
		SP2_VIS$0 = Factory.getMem( 1 );
		SP2_VIS = Factory.getVarDisplayAcu( SP2_VIS$0, 0, 1, false, $9$, null, null, "SP2-VIS", false, 1, 0, false,
				false, false );
		SP3_VIS$0 = Factory.getMem( 1 );
		SP3_VIS = Factory.getVarDisplayAcu( SP3_VIS$0, 0, 1, false, $9$, null, null, "SP3-VIS", false, 1, 0, false,
				false, false );
		SP4_VIS$0 = Factory.getMem( 1 );
		SP4_VIS = Factory.getVarDisplayAcu( SP4_VIS$0, 0, 1, false, $9$, null, null, "SP4-VIS", false, 1, 0, false,
				false, false );
		BTCLIP_VIS$0 = Factory.getMem( 1 );
		BTCLIP_VIS = Factory.getVarDisplayAcu( BTCLIP_VIS$0, 0, 1, false, $9$, null, null, "BTCLIP-VIS", false, 1,
				0, false, false, false );
		// Screen section.
		init$100();
		init$200();
		init$300();
		init$400();
		init$500();
	}

  public void finalize()
  { ((DataStream) file$PASSWORD).finalize();
  }

  public void syncMemory()
  { TERMINAL_ABILITIES.getMemory();
    MENU_HANDLE.getMemory();
    SUB_HANDLE_1.getMemory();
    SUB_HANDLE_2.getMemory();
    WFONT_DATA.getMemory();
    SMALL_FONT.getMemory();
    EVENT_STATUS.getMemory();
    SCREEN_CONTROL.getMemory();
    LM_SCALE.getMemory();
    CRT_STATUS.getMemory();
    H_WIN.getMemory();
    H_TOOL.getMemory();
    WIN_KILL.getMemory();
    WIN_GARBAGE.getMemory();
    WIN_SETTINGS.getMemory();
    H_WIN_PWD.getMemory();
    PB_REFRESH.getMemory();
    CH_REFRESH.getMemory();
    FONT_FIXED.getMemory();
    LABEL_FONT.getMemory();
    TH_MAIN.getMemory();
    TH_AUTOREFRESH.getMemory();
    TH_BEFTIME_ENV.getMemory();
    TH_BEFTIME_CEN.getMemory();
    TH_BEFTIME.getMemory();
    TH_MSG.getMemory();
    TH_STATUS.getMemory();
    TH_RIGA.getMemory();
    FLAG_FLOATING.getMemory();
    BK_CONTROL_ID.getMemory();
    FLAG_REFRESH.getMemory();
    W_RIGA.getMemory();
    I.getMemory();
    ULIST.getMemory();
    BMP_BOTTONI.getMemory();
    BMP_FLOATING.getMemory();
    H_BMPGRID.getMemory();
    FLAG_DELETE.getMemory();
    FLAG_KILL_AS.getMemory();
    FLAG_PWD_UPD.getMemory();
    KEYF5.getMemory();
    KEYF6.getMemory();
    KEYF7.getMemory();
    KEYF8.getMemory();
    KEYESC.getMemory();
    COLORMAP_DEF.getMemory();
    COLORMAP_HIGH.getMemory();
    COLORMAP_LOW.getMemory();
    W_PID.getMemory();
    MB_RETURN.getMemory();
    WIN_TITLE.getMemory();
    W_CALLEDBY.getMemory();
    N.getMemory();
    CK_VALUE.getMemory();
    CH_AUTO_VAL.getMemory();
    UID.getMemory();
    UNAME.getMemory();
    UADDR.getMemory();
    UCOMP.getMemory();
    PID.getMemory();
    PROG.getMemory();
    PID_CHECK.getMemory();
    SELF_PID.getMemory();
    SELF_UID.getMemory();
    SELF_UNAME.getMemory();
    SELF_UADDR.getMemory();
    SELF_UCOMP.getMemory();
    GD_REC.getMemory();
    THE_REASON.getMemory();
    CLOSE_WIN.getMemory();
    KILL_TITLE.getMemory();
    TAB_C_PAGE.getMemory();
    LICPROPNAME.getMemory();
    W_LOCKMANAGER.getMemory();
    VIS_GD_FILES.getMemory();
    FLAG_CH_AUTO.getMemory();
    VIS_PAGE_VARS.getMemory();
    WIN_LINES.getMemory();
    TC_LINES.getMemory();
    G_USERS_LINES.getMemory();
    GD_FILES_REC.getMemory();
    W_RIGA_FILES.getMemory();
    W_RIGA_LOCK_FILES.getMemory();
    W_RIGA_LOCK_REC.getMemory();
    VAR_RADIO_VIEW.getMemory();
    PREV_RADIO_VIEW.getMemory();
    JAVA_SETTINGS.getMemory();
    LIC_INFO.getMemory();
    LIC_DECPT.getMemory();
    LIC1.getMemory();
    LIC2.getMemory();
    EXPIRATION.getMemory();
    LIST_FILE_TABLE.getMemory();
    IND.getMemory();
    GD_LOCK_FILES_REC.getMemory();
    GD_RLOCK_REC.getMemory();
    PASSFILE.getMemory();
    W_USER.getMemory();
    W_RESTO.getMemory();
    W_ID.getMemory();
    W_PASS.getMemory();
    PASSWORD_MD5.getMemory();
    GD_PWD_ROW.getMemory();
    I9.getMemory();
    VALUEHIDDEN.getMemory();
    PWDHIDDEN.getMemory();
    W_NEW_USER.getMemory();
    W_PWD_UPDATE.getMemory();
    PWD1.getMemory();
    PWD2.getMemory();
    ENV_NAME.getMemory();
    ENV_VAL.getMemory();
    JAVA_STARTUP.getMemory();
    LINE_SEP.getMemory();
    HEX_SEP.getMemory();
    LIC_USERS.getMemory();
    CHECK_ALIVE_INTERVAL.getMemory();
    CHECK_ALIVE_TIMEOUT.getMemory();
    WS_LINES.getMemory();
    WS_SIZE.getMemory();
    TS_PAGE.getMemory();
    REC_SETTINGS.getMemory();
    SP1_VIS.getMemory();
    SP2_VIS.getMemory();
    SP3_VIS.getMemory();
    SP4_VIS.getMemory();
    BTCLIP_VIS.getMemory();
    FLAG_CHANGE_VIEW.getMemory();
    FLAG_END_ACCEPT.getMemory();
    FILE_NAME.getMemory();
    TID.getMemory();
    OPEN_MODE.getMemory();
    LOCK_MODE.getMemory();
    KEY_VALUE.getMemory();
    KEY_LEN.getMemory();
    H_LOCKS.getMemory();
    KEY_LEN_MUL2.getMemory();
    SECOND_LINE.getMemory();
    SEL_BG_COLOR.getMemory();
    SEL_FG_COLOR.getMemory();
  }

  // Declares the tool bar screen: the server, kill, key view and users buttons
  void init$100()
  { TOOL$0 = Factory.getMem(0);
    TOOL = ScrFactory.getControl("TOOL", null, null).setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
    // Each button shows one picture of BMP_BOTTONI and ends the accept with the value of the
    // menu item that does the same.
    PB_SHUTDOWN = ScrFactory.getGUIPushButton("PB_SHUTDOWN", TOOL)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .setAtColumn($41$.theValue.floatValue())
            .setTitle((CobolVar)$237$)
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$41$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$209$)
            .endDeclaration();
    PB_GC = ScrFactory.getGUIPushButton("PB_GC", TOOL)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .addColumn($351$.num().floatValue())
            .setTitle((CobolVar)$239$)
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$42$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$210$)
            .endDeclaration();
    PB_SETTINGS = ScrFactory.getGUIPushButton("PB_SETTINGS", TOOL)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .addColumn($351$.num().floatValue())
            .setTitle((CobolVar)$240$)
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$43$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$211$)
            .endDeclaration();
    PB_KILL = ScrFactory.getGUIPushButton("PB_KILL", TOOL)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .addColumn($238$.num().floatValue())
            .setTitle((CobolVar)$243$)
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$44$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$199$)
            .endDeclaration();
    // RB1 and RB2 share VAR_RADIO_VIEW: 1 shows the keys in ASCII, 2 in hex.
    RBVIEW = ScrFactory.getControl("RBVIEW", TOOL, null).setPrompt(true).endDeclaration();
    RB1 = ScrFactory.getGUIRadioButton("RB1", RBVIEW)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .addColumn($238$.num().floatValue())
            .setTitle((CobolVar)$244$)
            .setPrompt(true)
            .setUsing(VAR_RADIO_VIEW, "NO_TABLE")
            .setProp("GROUP-VALUE", (CobolVar)$242$)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$45$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$212$)
            .endDeclaration();
    RB2 = ScrFactory.getGUIRadioButton("RB2", RBVIEW)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .addColumn($351$.num().floatValue())
            .setTitle((CobolVar)$245$)
            .setPrompt(true)
            .setUsing(VAR_RADIO_VIEW, "NO_TABLE")
            .setProp("GROUP-VALUE", (CobolVar)$42$)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$46$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$212$)
            .endDeclaration();
    PB_DEL_PWD = ScrFactory.getGUIPushButton("PB_DEL_PWD", TOOL)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .addColumn($238$.num().floatValue())
            .setTitle((CobolVar)$246$)
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$47$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$224$)
            .endDeclaration();
    PB_ADD_PWD = ScrFactory.getGUIPushButton("PB_ADD_PWD", TOOL)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .addColumn($351$.num().floatValue())
            .setTitle((CobolVar)$247$)
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$48$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$225$)
            .endDeclaration();
    PB_SAVE_PWD = ScrFactory.getGUIPushButton("PB_SAVE_PWD", TOOL)
            .setStyle("SELF-ACT")
            .setStyle("BITMAP")
            .setSize($56$.theValue.floatValue(),
            $56$.theValue.floatValue())
            .addColumn($351$.num().floatValue())
            .setTitle((CobolVar)$248$)
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_BOTTONI)
            .setProp("BITMAP-NUMBER", (CobolVar)$49$)
            .setProp("BITMAP-WIDTH", (CobolVar)$56$)
            .setProp("EXCEPTION-VALUE", (CobolVar)$226$)
            .endDeclaration();
  }

  // Declares the main screen: the tab control and the grids of its three pages
  void init$200()
  { MASC$0 = Factory.getMem(0);
    MASC = ScrFactory.getControl("MASC", null, null).setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
    // The pages' controls lie over the tab control, each shown only while its page flag is on.
    TAB_C = ScrFactory.getGUITabControl("TAB_C", MASC)
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setLines(TC_LINES)
            .setSizes($249$.theValue.floatValue())
            .setAtLine($41$.theValue.floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setId(600F)
            .setPrompt(true)
            .endDeclaration();
    // Page 1: the connected clients and, with a lock manager, the files and locks of the
    // selected one.
    LABEL = ScrFactory.getGUILabel("LABEL", MASC)
            .setAtLine($250$.num().floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setTitle((CobolVar)$252$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_1)
            .endDeclaration();
    LABEL$1 = ScrFactory.getGUILabel("LABEL$1", MASC)
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($94$.theValue.floatValue())
            .setAtLine($250$.num().floatValue())
            .setAtColumn($261$.theValue.floatValue())
            .setTitle((CobolVar)$254$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_1)
            .endDeclaration();
    EF_NUM_CLIENTS = ScrFactory.getGUIEntryField("EF_NUM_CLIENTS", MASC)
            .setStyle("3-D")
            .setStyle("READ-ONLY")
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($255$.num().floatValue())
            .setAtColumn($257$.theValue.floatValue())
            .setPrompt(true)
            .setVisible(VIS_PAGE_1)
            .endDeclaration();
    // Rows and cursor moves of the clients grid run GD-USERS-EVT (paragraph 19).
    GD_USERS = ScrFactory.getGUIGrid("GD_USERS", MASC)
            .setStyle("VSCROLL")
            .setStyle("COLUMN-HEADINGS")
            .setStyle("TILED-HEADINGS")
            .setStyle("ADJUSTABLE-COLUMNS")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setSizesInCell(true)
            .setLines(G_USERS_LINES)
            .setSizes($256$.theValue.floatValue())
            .setAtLine($45$.theValue.floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setId(100F)
            .setPrompt(true)
            .setVisible(VIS_PAGE_1)
            .setEventProc(this, 19, 19, EVENT_STATUS)
            .setProp("HEADING-COLOR", (CobolVar)$258$)
            .setProp("VIRTUAL-WIDTH", (CobolVar)$249$)
            .setProp("PROTECTION", (CobolVar)$41$)
            .setProp("CURSOR-FRAME-WIDTH", (CobolVar)$9$)
            .setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
            .setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
            .endDeclaration();
    LABEL$2 = ScrFactory.getGUILabel("LABEL$2", MASC)
            .setAtLine($264$.num().floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setTitle((CobolVar)$262$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_1_FILES)
            .endDeclaration();
    LABEL$3 = ScrFactory.getGUILabel("LABEL$3", MASC)
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($94$.theValue.floatValue())
            .setAtLine($264$.num().floatValue())
            .setAtColumn($261$.theValue.floatValue())
            .setTitle((CobolVar)$263$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_1_FILES)
            .endDeclaration();
    EF_NUM_FILES = ScrFactory.getGUIEntryField("EF_NUM_FILES", MASC)
            .setStyle("3-D")
            .setStyle("READ-ONLY")
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($264$.num().floatValue())
            .setAtColumn($257$.theValue.floatValue())
            .setPrompt(true)
            .setVisible(VIS_PAGE_1_FILES)
            .endDeclaration();
    GD_FILES = ScrFactory.getGUIGrid("GD_FILES", MASC)
            .setStyle("VSCROLL")
            .setStyle("COLUMN-HEADINGS")
            .setStyle("TILED-HEADINGS")
            .setStyle("ADJUSTABLE-COLUMNS")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setSizesInCell(true)
            .setSize($53$.theValue.floatValue(),
            $256$.theValue.floatValue())
            .setAtLine($265$.num().floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setId(101F)
            .setPrompt(true)
            .setVisible(VIS_PAGE_1_FILES)
            .setProp("HEADING-COLOR", (CobolVar)$258$)
            .setProp("VIRTUAL-WIDTH", (CobolVar)$249$)
            .setProp("PROTECTION", (CobolVar)$41$)
            .setProp("CURSOR-FRAME-WIDTH", (CobolVar)$9$)
            .setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
            .setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
            .endDeclaration();
    // Page 2: the files that sessions hold and the locks on the selected one.
    LABEL$4 = ScrFactory.getGUILabel("LABEL$4", MASC)
            .setAtLine($250$.num().floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setTitle((CobolVar)$266$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_2)
            .endDeclaration();
    LABEL$5 = ScrFactory.getGUILabel("LABEL$5", MASC)
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($94$.theValue.floatValue())
            .setAtLine($250$.num().floatValue())
            .setAtColumn($261$.theValue.floatValue())
            .setTitle((CobolVar)$267$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_2)
            .endDeclaration();
    EF_NUM_LOCK_FILES = ScrFactory.getGUIEntryField("EF_NUM_LOCK_FILES", MASC)
            .setStyle("3-D")
            .setStyle("READ-ONLY")
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($255$.num().floatValue())
            .setAtColumn($257$.theValue.floatValue())
            .setPrompt(true)
            .setVisible(VIS_PAGE_2)
            .endDeclaration();
    // Cursor moves in the files grid run GD-LOCK-FILES-EVT (paragraph 20).
    GD_LOCK_FILES = ScrFactory.getGUIGrid("GD_LOCK_FILES", MASC)
            .setStyle("VSCROLL")
            .setStyle("COLUMN-HEADINGS")
            .setStyle("TILED-HEADINGS")
            .setStyle("ADJUSTABLE-COLUMNS")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setSizesInCell(true)
            .setSize($53$.theValue.floatValue(),
            $256$.theValue.floatValue())
            .setAtLine($45$.theValue.floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setId(200F)
            .setPrompt(true)
            .setVisible(VIS_PAGE_2)
            .setEventProc(this, 20, 20, EVENT_STATUS)
            .setProp("HEADING-COLOR", (CobolVar)$258$)
            .setProp("VIRTUAL-WIDTH", (CobolVar)$249$)
            .setProp("PROTECTION", (CobolVar)$41$)
            .setProp("CURSOR-FRAME-WIDTH", (CobolVar)$9$)
            .setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
            .setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
            .endDeclaration();
    LABEL$6 = ScrFactory.getGUILabel("LABEL$6", MASC)
            .setAtLine($264$.num().floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setTitle((CobolVar)$269$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_2)
            .endDeclaration();
    LABEL$7 = ScrFactory.getGUILabel("LABEL$7", MASC)
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($94$.theValue.floatValue())
            .setAtLine($264$.num().floatValue())
            .setAtColumn($261$.theValue.floatValue())
            .setTitle((CobolVar)$263$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_2)
            .endDeclaration();
    EF_NUM_LOCK_REC = ScrFactory.getGUIEntryField("EF_NUM_LOCK_REC", MASC)
            .setStyle("3-D")
            .setStyle("READ-ONLY")
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($264$.num().floatValue())
            .setAtColumn($257$.theValue.floatValue())
            .setPrompt(true)
            .setVisible(VIS_PAGE_2)
            .endDeclaration();
    GD_LOCK_REC = ScrFactory.getGUIGrid("GD_LOCK_REC", MASC)
            .setStyle("VSCROLL")
            .setStyle("COLUMN-HEADINGS")
            .setStyle("TILED-HEADINGS")
            .setStyle("ADJUSTABLE-COLUMNS")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setSizesInCell(true)
            .setSize($53$.theValue.floatValue(),
            $256$.theValue.floatValue())
            .setAtLine($265$.num().floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setId(201F)
            .setPrompt(true)
            .setVisible(VIS_PAGE_2)
            .setProp("HEADING-COLOR", (CobolVar)$258$)
            .setProp("VIRTUAL-WIDTH", (CobolVar)$249$)
            .setProp("PROTECTION", (CobolVar)$41$)
            .setProp("CURSOR-FRAME-WIDTH", (CobolVar)$9$)
            .setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
            .setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
            .endDeclaration();
    // Page 3: the users of the password file, edited in the grid.
    LABEL$8 = ScrFactory.getGUILabel("LABEL$8", MASC)
            .setAtLine($250$.num().floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setTitle((CobolVar)$270$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_3)
            .endDeclaration();
    LABEL$9 = ScrFactory.getGUILabel("LABEL$9", MASC)
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($94$.theValue.floatValue())
            .setAtLine($250$.num().floatValue())
            .setAtColumn($261$.theValue.floatValue())
            .setTitle((CobolVar)$271$)
            .setPrompt(true)
            .setVisible(VIS_PAGE_3)
            .endDeclaration();
    EF_NUM_PWD = ScrFactory.getGUIEntryField("EF_NUM_PWD", MASC)
            .setStyle("3-D")
            .setStyle("READ-ONLY")
            .setStyle("RIGHT")
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($255$.num().floatValue())
            .setAtColumn($257$.theValue.floatValue())
            .setPrompt(true)
            .setVisible(VIS_PAGE_3)
            .endDeclaration();
    // Entries, bitmap clicks and cursor moves in the users grid run GD-PWD-EVT (paragraph 21).
    GD_PWD = ScrFactory.getGUIGrid("GD_PWD", MASC)
            .setStyle("VSCROLL")
            .setStyle("COLUMN-HEADINGS")
            .setStyle("TILED-HEADINGS")
            .setStyle("ADJUSTABLE-COLUMNS")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setSizesInCell(true)
            .setSize($272$.num().floatValue(),
            $256$.theValue.floatValue())
            .setAtLine($45$.theValue.floatValue())
            .setAtColumn($43$.theValue.floatValue())
            .setId(300F)
            .setPrompt(true)
            .setVisible(VIS_PAGE_3)
            .setEventProc(this, 21, 21, EVENT_STATUS)
            .setProp("HEADING-COLOR", (CobolVar)$258$)
            .setProp("VIRTUAL-WIDTH", (CobolVar)$256$)
            .setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
            .setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
            .endDeclaration();
  }

  // Declares the kill and garbage collection windows' screens
  void init$300()
  { SCR_KILL$0 = Factory.getMem(0);
    SCR_KILL = ScrFactory.getControl("SCR_KILL", null, null).setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
    LABEL$10 = ScrFactory.getGUILabel("LABEL$10", SCR_KILL)
            .setSizesInCell(true)
            .setSizes($251$.theValue.floatValue())
            .setAtLine($241$.num().floatValue())
            .setAtColumn($48$.theValue.floatValue())
            .setTitle((CobolVar)$243$)
            .setPrompt(true)
            .endDeclaration();
    BITMAP = ScrFactory.getGUIBitmap("BITMAP", SCR_KILL)
            .setSize($57$.theValue.floatValue(),
            $57$.theValue.floatValue())
            .setAtLine($41$.theValue.floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_FLOATING)
            .setProp("BITMAP-NUMBER", (CobolVar)$41$)
            .setProp("BITMAP-WIDTH", (CobolVar)$57$)
            .endDeclaration();
    LABEL$11 = ScrFactory.getGUILabel("LABEL$11", SCR_KILL)
            .setSizesInCell(true)
            .setSizes($276$.theValue.floatValue())
            .setAtLine($250$.num().floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setTitle((CobolVar)$277$)
            .setPrompt(true)
            .endDeclaration();
    LABEL$12 = ScrFactory.getGUILabel("LABEL$12", SCR_KILL)
            .setAtLine($45$.theValue.floatValue())
            .setAtColumn($50$.theValue.floatValue())
            .setTitle((CobolVar)$278$)
            .setPrompt(true)
            .endDeclaration();
    LABEL$13 = ScrFactory.getGUILabel("LABEL$13", SCR_KILL)
            .setSizesInCell(true)
            .setSizes($358$.theValue.floatValue())
            .setAtLine($45$.theValue.floatValue())
            .setAtColumn($55$.theValue.floatValue())
            .setTitle((CobolVar)GD_PID_DISP)
            .setPrompt(true)
            .endDeclaration();
    LABEL$14 = ScrFactory.getGUILabel("LABEL$14", SCR_KILL)
            .setAtLine($46$.theValue.floatValue())
            .setAtColumn($50$.theValue.floatValue())
            .setTitle((CobolVar)$280$)
            .setPrompt(true)
            .endDeclaration();
    LABEL$15 = ScrFactory.getGUILabel("LABEL$15", SCR_KILL)
            .setSizesInCell(true)
            .setSizes($358$.theValue.floatValue())
            .setAtLine($46$.theValue.floatValue())
            .setAtColumn($55$.theValue.floatValue())
            .setTitle((CobolVar)GD_USER)
            .setPrompt(true)
            .endDeclaration();
    LABEL$16 = ScrFactory.getGUILabel("LABEL$16", SCR_KILL)
            .setAtLine($47$.theValue.floatValue())
            .setAtColumn($50$.theValue.floatValue())
            .setTitle((CobolVar)$281$)
            .setPrompt(true)
            .endDeclaration();
    LABEL$17 = ScrFactory.getGUILabel("LABEL$17", SCR_KILL)
            .setSizesInCell(true)
            .setSizes($358$.theValue.floatValue())
            .setAtLine($47$.theValue.floatValue())
            .setAtColumn($55$.theValue.floatValue())
            .setTitle((CobolVar)GD_UADDR)
            .setPrompt(true)
            .endDeclaration();
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", SCR_KILL)
            .setStyle("CANCEL-BUTTON")
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($49$.theValue.floatValue())
            .setAtColumn($282$.num().floatValue())
            .setTitle((CobolVar)$283$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$93$)
            .endDeclaration();
    PB_KILL1 = ScrFactory.getGUIPushButton("PB_KILL1", SCR_KILL)
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($49$.theValue.floatValue())
            .setAtColumn($284$.num().floatValue())
            .setTitle((CobolVar)$285$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$218$)
            .endDeclaration();
    SCR_GARBAGE$0 = Factory.getMem(0);
    SCR_GARBAGE = ScrFactory.getControl("SCR_GARBAGE", null, null).setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
    LABEL$18 = ScrFactory.getGUILabel("LABEL$18", SCR_GARBAGE)
            .setSizesInCell(true)
            .setSizes($276$.theValue.floatValue())
            .setAtLine($41$.theValue.floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setTitle((CobolVar)$239$)
            .setPrompt(true)
            .endDeclaration();
    BITMAP$1 = ScrFactory.getGUIBitmap("BITMAP$1", SCR_GARBAGE)
            .setSize($57$.theValue.floatValue(),
            $57$.theValue.floatValue())
            .setAtLine($275$.num().floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_FLOATING)
            .setProp("BITMAP-NUMBER", (CobolVar)$42$)
            .setProp("BITMAP-WIDTH", (CobolVar)$57$)
            .endDeclaration();
    LABEL$19 = ScrFactory.getGUILabel("LABEL$19", SCR_GARBAGE)
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize($44$.theValue.floatValue(),
            $286$.theValue.floatValue())
            .setAtLine($275$.num().floatValue())
            .setAtColumn($48$.theValue.floatValue())
            .setTitle((CobolVar)$287$)
            .setPrompt(true)
            .endDeclaration();
    LABEL$20 = ScrFactory.getGUILabel("LABEL$20", SCR_GARBAGE)
            .setAtLine($47$.theValue.floatValue())
            .setAtColumn($48$.theValue.floatValue())
            .setTitle((CobolVar)$288$)
            .setPrompt(true)
            .endDeclaration();
    PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", SCR_GARBAGE)
            .setStyle("CANCEL-BUTTON")
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($49$.theValue.floatValue())
            .setAtColumn($282$.num().floatValue())
            .setTitle((CobolVar)$283$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$93$)
            .endDeclaration();
    PB_GARBAGE1 = ScrFactory.getGUIPushButton("PB_GARBAGE1", SCR_GARBAGE)
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($49$.theValue.floatValue())
            .setAtColumn($284$.num().floatValue())
            .setTitle((CobolVar)$289$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$220$)
            .endDeclaration();
  }

  // Declares the shutdown window's screen and the settings window's tabs and first pages
  void init$400()
  { SCR_SHUTDOWN$0 = Factory.getMem(0);
    SCR_SHUTDOWN = ScrFactory.getControl("SCR_SHUTDOWN", null, null).setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
    LABEL$21 = ScrFactory.getGUILabel("LABEL$21", SCR_SHUTDOWN)
            .setSizesInCell(true)
            .setSizes($276$.theValue.floatValue())
            .setAtLine($41$.theValue.floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setTitle((CobolVar)$237$)
            .setPrompt(true)
            .endDeclaration();
    BITMAP$2 = ScrFactory.getGUIBitmap("BITMAP$2", SCR_SHUTDOWN)
            .setSize($57$.theValue.floatValue(),
            $57$.theValue.floatValue())
            .setAtLine($275$.num().floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setPrompt(true)
            .setProp("BITMAP-HANDLE", (CobolVar)BMP_FLOATING)
            .setProp("BITMAP-NUMBER", (CobolVar)$43$)
            .setProp("BITMAP-WIDTH", (CobolVar)$57$)
            .endDeclaration();
    LABEL$22 = ScrFactory.getGUILabel("LABEL$22", SCR_SHUTDOWN)
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize($44$.theValue.floatValue(),
            $251$.theValue.floatValue())
            .setAtLine($275$.num().floatValue())
            .setAtColumn($48$.theValue.floatValue())
            .setTitle((CobolVar)$290$)
            .setPrompt(true)
            .endDeclaration();
    // Checking CK1 runs CK-SD-EVENT (paragraph 27), which enables PB_SHUT.
    CK1 = ScrFactory.getGUICheckBox("CK1", SCR_SHUTDOWN)
            .setStyle("NOTIFY")
            .setSizesInCell(true)
            .setSizes($291$.theValue.floatValue())
            .setAtLine($47$.theValue.floatValue())
            .setAtColumn($48$.theValue.floatValue())
            .setTitle((CobolVar)$293$)
            .setPrompt(true)
            .setUsing(CK_VALUE, "NO_TABLE")
            .setEventProc(this, 27, 27, EVENT_STATUS)
            .endDeclaration();
    PB_SHUT = ScrFactory.getGUIPushButton("PB_SHUT", SCR_SHUTDOWN)
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($49$.theValue.floatValue())
            .setAtColumn($284$.num().floatValue())
            .setTitle((CobolVar)$294$)
            .setPrompt(true)
            .setEnabled(false)
            .setProp("EXCEPTION-VALUE", (CobolVar)$221$)
            .endDeclaration();
    PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", SCR_SHUTDOWN)
            .setStyle("CANCEL-BUTTON")
            .setSizesInCell(true)
            .setSizes($52$.theValue.floatValue())
            .setAtLine($49$.theValue.floatValue())
            .setAtColumn($282$.num().floatValue())
            .setTitle((CobolVar)$283$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$93$)
            .endDeclaration();
    SCR_SETTINGS$0 = Factory.getMem(0);
    SCR_SETTINGS = ScrFactory.getControl("SCR_SETTINGS", null, null).setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
    // A tab change raises the event that SHOW-SETTINGS turns into the pages' visibility.
    T_SETTINGS = ScrFactory.getGUITabControl("T_SETTINGS", SCR_SETTINGS)
            .setStyle("PERMANENT")
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize($94$.theValue.floatValue(),
            $295$.theValue.floatValue())
            .setAtLine($241$.num().floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setId(650F)
            .setPrompt(true)
            .endDeclaration();
    SETTINGS_PAGE1$0 = Factory.getMem(0);
    SETTINGS_PAGE1 = ScrFactory.getControl("SETTINGS_PAGE1", SCR_SETTINGS, null)
            .setPrompt(true).endDeclaration();
    G_SETTINGS = ScrFactory.getGUIGrid("G_SETTINGS", SETTINGS_PAGE1)
            .setStyle("PERMANENT")
            .setStyle("VSCROLL")
            .setStyle("COLUMN-HEADINGS")
            .setStyle("TILED-HEADINGS")
            .setStyle("ADJUSTABLE-COLUMNS")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setSize($297$.num().floatValue(),
            $298$.theValue.floatValue())
            .setAtLine($296$.num().floatValue())
            .setAtColumn($44$.theValue.floatValue())
            .setPrompt(true)
            .setVisible(SP1_VIS)
            .setProp("HEADING-COLOR", (CobolVar)$258$)
            .setProp("PROTECTION", (CobolVar)$41$)
            .endDeclaration();
    SETTINGS_PAGE2$0 = Factory.getMem(0);
    SETTINGS_PAGE2 = ScrFactory.getControl("SETTINGS_PAGE2", SCR_SETTINGS, null)
            .setPrompt(true).endDeclaration();
    E_STARTUP = ScrFactory.getGUIEntryField("E_STARTUP", SETTINGS_PAGE2)
            .setStyle("PERMANENT")
            .setStyle("MULTILINE")
            .setStyle("READ-ONLY")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setStyle("VSCROLL-BAR")
            .setFont(FONT_FIXED)
            .setSize($297$.num().floatValue(),
            $298$.theValue.floatValue())
            .setAtLine($296$.num().floatValue())
            .setAtColumn($44$.theValue.floatValue())
            .setColor($292$.theValue.intValue())
            .setPrompt(true)
            .setVisible(SP2_VIS)
            .setUsing(JAVA_STARTUP, "NO_TABLE")
            .endDeclaration();
    SETTINGS_PAGE3$0 = Factory.getMem(0);
    SETTINGS_PAGE3 = ScrFactory.getControl("SETTINGS_PAGE3", SCR_SETTINGS, null)
            .setPrompt(true).endDeclaration();
    E_SETTINGS = ScrFactory.getGUIEntryField("E_SETTINGS", SETTINGS_PAGE3)
            .setStyle("PERMANENT")
            .setStyle("MULTILINE")
            .setStyle("READ-ONLY")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setStyle("VSCROLL-BAR")
            .setFont(FONT_FIXED)
            .setSize($297$.num().floatValue(),
            $298$.theValue.floatValue())
            .setAtLine($296$.num().floatValue())
            .setAtColumn($44$.theValue.floatValue())
            .setColor($292$.theValue.intValue())
            .setPrompt(true)
            .setVisible(SP3_VIS)
            .setUsing(JAVA_SETTINGS, "NO_TABLE")
            .endDeclaration();
    SETTINGS_PAGE4$0 = Factory.getMem(0);
    SETTINGS_PAGE4 = ScrFactory.getControl("SETTINGS_PAGE4", SCR_SETTINGS, null)
            .setPrompt(true).endDeclaration();
  }

  // Declares the license and settings controls, the password screen and the password file
  void init$500()
  { E_LICENSE = ScrFactory.getGUIEntryField("E_LICENSE", SETTINGS_PAGE4)
            .setStyle("PERMANENT")
            .setStyle("MULTILINE")
            .setStyle("READ-ONLY")
            .setStyle("HEIGHT-IN-CELLS")
            .setStyle("WIDTH-IN-CELLS")
            .setStyle("VSCROLL-BAR")
            .setFont(FONT_FIXED)
            .setSize($297$.num().floatValue(),
            $298$.theValue.floatValue())
            .setAtLine($296$.num().floatValue())
            .setAtColumn($44$.theValue.floatValue())
            .setColor($292$.theValue.intValue())
            .setPrompt(true)
            .setVisible(SP4_VIS)
            .setUsing(LIC_INFO, "NO_TABLE")
            .endDeclaration();
    PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", SCR_SETTINGS)
            .setStyle("PERMANENT")
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize($42$.theValue.floatValue(),
            $88$.theValue.floatValue())
            .setAtLine($299$.num().floatValue())
            .setAtColumn($300$.num().floatValue())
            .setTitle((CobolVar)$301$)
            .setPrompt(true)
            .setVisible(BTCLIP_VIS)
            .setProp("EXCEPTION-VALUE", (CobolVar)$219$)
            .endDeclaration();
    PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", SCR_SETTINGS)
            .setStyle("PERMANENT")
            .setStyle("CANCEL-BUTTON")
            .setLinesInCell(true)
            .setSizesInCell(true)
            .setSize($42$.theValue.floatValue(),
            $50$.theValue.floatValue())
            .setAtLine($299$.num().floatValue())
            .setAtColumn($302$.num().floatValue())
            .setTitle((CobolVar)$303$)
            .setPrompt(true)
            .endDeclaration();
    S_PWD$0 = Factory.getMem(0);
    S_PWD = ScrFactory.getControl("S_PWD", null, null).setStyle("TEMPORARY")
            .setPrompt(true).endDeclaration();
    LABEL$23 = ScrFactory.getGUILabel("LABEL$23", S_PWD)
            .setAtLine($42$.theValue.floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setTitle((CobolVar)$304$)
            .setPrompt(true)
            .endDeclaration();
    EF1 = ScrFactory.getGUIEntryField("EF1", S_PWD)
            .setStyle("SECURE")
            .setSizesInCell(true)
            .setSizes($56$.theValue.floatValue())
            .setAtLine($42$.theValue.floatValue())
            .setAtColumn($201$.theValue.floatValue())
            .setPrompt(true)
            .endDeclaration();
    LABEL$24 = ScrFactory.getGUILabel("LABEL$24", S_PWD)
            .setAtLine($44$.theValue.floatValue())
            .setAtColumn($42$.theValue.floatValue())
            .setTitle((CobolVar)$305$)
            .setPrompt(true)
            .endDeclaration();
    EF2 = ScrFactory.getGUIEntryField("EF2", S_PWD)
            .setStyle("SECURE")
            .setSizesInCell(true)
            .setSizes($56$.theValue.floatValue())
            .setAtLine($44$.theValue.floatValue())
            .setAtColumn($201$.theValue.floatValue())
            .setPrompt(true)
            .endDeclaration();
    PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", S_PWD)
            .setStyle("DEFAULT-BUTTON")
            .setSizesInCell(true)
            .setSizes($50$.theValue.floatValue())
            .setAtLine($47$.theValue.floatValue())
            .setAtColumn($47$.theValue.floatValue())
            .setTitle((CobolVar)$306$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$53$)
            .endDeclaration();
    PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", S_PWD)
            .setSizesInCell(true)
            .setSizes($50$.theValue.floatValue())
            .setAtLine($47$.theValue.floatValue())
            .setAtColumn($99$.theValue.floatValue())
            .setTitle((CobolVar)$283$)
            .setPrompt(true)
            .setProp("EXCEPTION-VALUE", (CobolVar)$93$)
            .endDeclaration();
    file$PASSWORD = Factory.getFileLineSeq8bit("PASSWORD", 1024, PASSWORD_REC, 0, false);
  }

  public Object call(Object[] args)
  { Version.checkVersion(this);
    if (gArgs == null && args != null)
    { gArgs = new String[args.length];
      for (int i = 0; i < args.length; i++)
        if (args[i] != null)
          gArgs[i] = args[i].toString();
      Factory.get().gArgs = gArgs;
    }
    ScrFactory.getGUIEnviroment().setProgName("ASA$GPANEL");
    try
    { perform(1, 40);
    }
    catch (GobackException ge)
    { if (ge.getReturnValue() != null)
        return ge.getReturnValue();
    }
    finally
    { finalize();
    }
    return RETURN_CODE;
  }

  // Runs the paragraphs from the given one through exitLabel, falling through in order
  public void perform(int paragraph, int exitLabel)
  { boolean exitPerform = true;
    do
      try
      { switch (paragraph)
        { case 1:
            paragraph = MAIN(); if (exitLabel == 1) { exitPerform = false; break; }
          case 2:
            paragraph = EXECUTE_REFRESH(); if (exitLabel == 2) { exitPerform = false; break; }
          case 3:
            paragraph = ABILITATION_BUTTON(); if (exitLabel == 3) { exitPerform = false; break; }
          case 4:
            paragraph = ABIL_SAVE_PWD(); if (exitLabel == 4) { exitPerform = false; break; }
          case 5:
            paragraph = DELETE_PWD_ROW(); if (exitLabel == 5) { exitPerform = false; break; }
          case 6:
            paragraph = ADD_PWD_ROW(); if (exitLabel == 6) { exitPerform = false; break; }
          case 7:
            paragraph = EXIT_PGM(); if (exitLabel == 7) { exitPerform = false; break; }
          case 8:
            paragraph = FLOATING_INIT(); if (exitLabel == 8) { exitPerform = false; break; }
          case 9:
            paragraph = FLOATING_END(); if (exitLabel == 9) { exitPerform = false; break; }
          case 10:
            paragraph = ASK_PWD(); if (exitLabel == 10) { exitPerform = false; break; }
          case 11:
            paragraph = EVENTS_WINDOW(); if (exitLabel == 11) { exitPerform = false; break; }
          case 12:
            paragraph = REFRESH_AUTO(); if (exitLabel == 12) { exitPerform = false; break; }
          case 13:
            paragraph = LOAD_LIST(); if (exitLabel == 13) { exitPerform = false; break; }
          case 14:
            paragraph = LOAD_GD_FILES(); if (exitLabel == 14) { exitPerform = false; break; }
          case 15:
            paragraph = REFRESH_GD_PWD(); if (exitLabel == 15) { exitPerform = false; break; }
          case 16:
            paragraph = LOAD_GD_PWD(); if (exitLabel == 16) { exitPerform = false; break; }
          case 17:
            paragraph = LOAD_GD_LOCK_FILES(); if (exitLabel == 17) { exitPerform = false; break; }
          case 18:
            paragraph = LOAD_GD_LOCK_REC(); if (exitLabel == 18) { exitPerform = false; break; }
          case 19:
            paragraph = GD_USERS_EVT(); if (exitLabel == 19) { exitPerform = false; break; }
          case 20:
            paragraph = GD_LOCK_FILES_EVT(); if (exitLabel == 20) { exitPerform = false; break; }
          case 21:
            paragraph = GD_PWD_EVT(); if (exitLabel == 21) { exitPerform = false; break; }
          case 22:
            paragraph = CHANGE_BITMAP(); if (exitLabel == 22) { exitPerform = false; break; }
          case 23:
            paragraph = SELEZIONA_GD_USERS(); if (exitLabel == 23) { exitPerform = false; break; }
          case 24:
            paragraph = KILL_CLIENT(); if (exitLabel == 24) { exitPerform = false; break; }
          case 25:
            paragraph = PERFORM_GARBAGE(); if (exitLabel == 25) { exitPerform = false; break; }
          case 26:
            paragraph = POWER_OFF(); if (exitLabel == 26) { exitPerform = false; break; }
          case 27:
            paragraph = CK_SD_EVENT(); if (exitLabel == 27) { exitPerform = false; break; }
          case 28:
            paragraph = KILL(); if (exitLabel == 28) { exitPerform = false; break; }
          case 29:
            paragraph = GC(); if (exitLabel == 29) { exitPerform = false; break; }
          case 30:
            paragraph = CHANGE_VIEW(); if (exitLabel == 30) { exitPerform = false; break; }
          case 31:
            paragraph = KILL_DISABLED(); if (exitLabel == 31) { exitPerform = false; break; }
          case 32:
            paragraph = KILL_ENABLED(); if (exitLabel == 32) { exitPerform = false; break; }
          case 33:
            paragraph = GET_SETTINGS(); if (exitLabel == 33) { exitPerform = false; break; }
          case 34:
            paragraph = UNSTRING_LIC_DATA(); if (exitLabel == 34) { exitPerform = false; break; }
          case 35:
            paragraph = SHOW_SETTINGS(); if (exitLabel == 35) { exitPerform = false; break; }
          case 36:
            paragraph = COPY_TO_CLIP(); if (exitLabel == 36) { exitPerform = false; break; }
          case 37:
            paragraph = BMP_EVT(); if (exitLabel == 37) { exitPerform = false; break; }
          case 38:
            paragraph = GEN_MENU(); if (exitLabel == 38) { exitPerform = false; break; }
          case 39:
            paragraph = SAVE_USERS(); if (exitLabel == 39) { exitPerform = false; break; }
          case 40:
            paragraph = TIMEOUT_AUTOREFRESH(); if (exitLabel == 40) { exitPerform = false; break; }
          default:
            exitPerform = false; break;
        }
      }
      catch (GotoException ge)
      { paragraph = ge.parNum;
      }
      catch (ExitSectionException ese)
      { exitPerform = false;
      }
    while (exitPerform);
  }


    private final int MAIN() throws GotoException{
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
            if (FILLER$1.compareTo($13$)  !=  0)
                {
                ScrFactory.getGUIMessageBox().setText($307$.toString())
                    .setTitle($308$)
                    .setIcon($43$)
                    .show(null);
                    RETURN_CODE.set($41$);
                    throw GobackException.go;
                }

            W_CALLEDBY.defaultInitialize();
            VIS_PAGE_1.defaultInitialize();
            VIS_PAGE_1_FILES.defaultInitialize();
            VIS_PAGE_2.defaultInitialize();
            VIS_PAGE_3.defaultInitialize();

            try{
                RETURN_CODE.set(Factory.call("C$CALLEDBY",null,new CobolVar[]{W_CALLEDBY.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
                if ((Factory.cmp(W_CALLEDBY.getMemory(),0,20,$310$.getMemory(), 0,1) == 0))
                    {
                    VIS_PAGE_1.set(1L);
                    TAB_C_PAGE.set(1L);
                    CONTROL_ID.set(100L);
                    }
                else if ((Factory.cmp(W_CALLEDBY.getMemory(),0,20,$311$.getMemory(), 0,10) == 0))
                    {
                    VIS_PAGE_3.set(1L);
                    TAB_C_PAGE.set(3L);
                    CONTROL_ID.set(300L);
                    }
                else
                    {
                    RETURN_CODE.set($41$);
                    throw GobackException.go;
                    }

            TH_BEFTIME_ENV.defaultInitialize();
            try{
                TH_BEFTIME_ENV.set(Factory.acceptFromEnv($312$.toString(),true));
                if ((Factory.cmp(TH_BEFTIME_ENV.getMemory(),0,10,$314$.getMemory(), 0,2) == 0))
                    {
                    TH_BEFTIME.setZero();
                    CH_AUTO_VAL.setZero() ;
                    FLAG_CH_AUTO.setZero() ;
                    }
                else
                    {
                    CH_AUTO_VAL.set(1L);
                    FLAG_CH_AUTO.set(1L);
                    TH_BEFTIME_ENV.moveConv(TH_BEFTIME_CEN);
                    TH_BEFTIME.set(TH_BEFTIME_CEN.num().multiply($257$.theValue),false,false);
                    if ((TH_BEFTIME.theValue.lnUnscValue == $9$.theValue.lnUnscValue))
                        {
                        TH_BEFTIME.set(10L);
                        }
                    }
            }
            catch(AcceptException ex){
                TH_BEFTIME.set(500L);
                CH_AUTO_VAL.setZero() ;
                FLAG_CH_AUTO.set(1L);
            }
            PASSFILE.set(Factory.acceptFromEnv($315$.toString(),false));
                if ((Factory.cmp(PASSFILE.getMemory(),0,64,$310$.getMemory(), 0,1) == 0))
                    {
                    Factory.cp($316$.getMemory(),PASSFILE.getMemory(),PASSFILE.getOffset(),64);
                    }

            Factory.setEnv($317$.toString(),$318$.toString());
            try{
                RETURN_CODE.set(Factory.call("A$CURRENT_USER",null,new CobolVar[]{SELF_UID.byRef(),SELF_UNAME.byRef(),SELF_UADDR.byRef(),SELF_UCOMP.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                ((CobolVar)Factory.call("A$GETTHREAD",null,null)).moveTo(SELF_PID);
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                RETURN_CODE.set(Factory.call("C$VERSION",null,new CobolVar[]{W_VERSION.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }

            I.defaultInitialize();
            W_VERSION.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$322$},new CobolVar[]{null},new boolean[]{false});

            W_VERSION.sub(I.theValue.add($49$.theValue).intValue(),4).moveTo(LICYEAR);

            try{
                ((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$43$.byVal(),$324$.byVal()})).moveTo(BMP_BOTTONI);
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                ((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$43$.byVal(),$325$.byVal()})).moveTo(BMP_FLOATING);
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                ((CobolVar)Factory.call("w$bitmap",null,new Object[]{$43$.byVal(),$327$.byVal()})).moveTo(H_BMPGRID);
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }

            WFONT_DEVICE.defaultInitialize();
            WFONT_NAME.defaultInitialize();
            WFONT_CHAR_SET.defaultInitialize();
            WFONT_SIZE.defaultInitialize();
            WFONT_BOLD_STATE.defaultInitialize();
            WFONT_ITALIC_STATE.defaultInitialize();
            WFONT_UNDERLINE_STATE.defaultInitialize();
            WFONT_STRIKEOUT_STATE.defaultInitialize();
            WFONT_PITCH_STATE.defaultInitialize();
            WFONT_FAMILY.defaultInitialize();
            WFONT_CHOOSE_FLAGS.defaultInitialize();
            WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
            WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
            WFONT_CHOOSE_RED.defaultInitialize();
            WFONT_CHOOSE_GREEN.defaultInitialize();
            WFONT_CHOOSE_BLUE.defaultInitialize();
            WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
            WFONT_ANGLE.defaultInitialize();
            WFONT_SCALE_X.defaultInitialize();
            WFONT_SCALE_Y.defaultInitialize();

            Factory.cp($328$.getMemory(),WFONT_NAME.getMemory(),WFONT_NAME.getOffset(),33);
            $329$.moveTo(WFONT_SIZE) ;
            try{
                RETURN_CODE.set(Factory.call("W$FONT",null,new Object[]{$198$.byVal(),FONT_FIXED.byRef(),WFONT_DATA.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }

            try{
                RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{$41$.byVal(),$332$.byVal(),LABEL_FONT.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
                if ((LABEL_FONT.tolong() == $9$.theValue.lnUnscValue))
                    {
                    SMALL_FONT.moveTo(LABEL_FONT);
                    }
                else
                    {
                    try{
                        RETURN_CODE.set(Factory.call("W$FONT",null,new Object[]{$200$.byVal(),LABEL_FONT.byRef(),WFONT_DATA.byRef()}));
                    }catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                        if ((WFONT_SIZE.tolong() < $49$.theValue.lnUnscValue))
                            {
                            WFONT_SIZE.addToMe(1L);
                            try{
                                RETURN_CODE.set(Factory.call("W$FONT",null,new Object[]{$198$.byVal(),LABEL_FONT.byRef(),WFONT_DATA.byRef()}));
                            }catch(CallOverflowException e){
                                throw new WrapperException(e);
                            }
                            }
                    }
            KEYESC.set(Factory.acceptFromEnv($333$.toString(),false));
            KEYF5.set(Factory.acceptFromEnv($334$.toString(),false));
            KEYF6.set(Factory.acceptFromEnv($335$.toString(),false));
            KEYF7.set(Factory.acceptFromEnv($336$.toString(),false));
            KEYF8.set(Factory.acceptFromEnv($337$.toString(),false));
            COLORMAP_DEF.set(Factory.acceptFromEnv($338$.toString(),false));
            COLORMAP_HIGH.set(Factory.acceptFromEnv($339$.toString(),false));
            COLORMAP_LOW.set(Factory.acceptFromEnv($340$.toString(),false));

            try{
                RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$338$.byVal()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$339$.byVal()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$340$.byVal()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            W_LOCKMANAGER.set(Factory.acceptFromEnv($342$.toString(),false));
                if ((Factory.cmp(W_LOCKMANAGER.getMemory(),0,50,$343$.getMemory(), 0,38) == 0)
                 || (Factory.cmp(W_LOCKMANAGER.getMemory(),0,50,$344$.getMemory(), 0,42) == 0))
                    {
                    VIS_GD_FILES.set(1L);
                        if ((VIS_PAGE_1.tolong() == $41$.theValue.lnUnscValue))
                            {
                            VIS_PAGE_1_FILES.set(1L);
                            }

                    G_USERS_LINES.set(13L);
                    }
                else
                    {
                    $272$.moveTo(G_USERS_LINES);
                    }

            WIN_LINES.set(34L);
            $346$.moveTo(TC_LINES);
            synchronized(ScrFactory.getGUIEnviroment()){
                ScrFactory.getGUIDisplayWindow("STANDARD")
                    .setGraphical(true)
                    .setLines(WIN_LINES)
                    .setSizes($348$.theValue.floatValue())
                    .setTitle(WIN_TITLE)
                    .setTitlePosition(2)
                    .setVisible(false)
                    .setControlFont(LABEL_FONT)
                    .setColor($347$.theValue.intValue())
                    .setUserGray(true)
                    .setUserWhite(true)
                    .setWithSystemMenu(true)
                    .setResizable(true)
                    .setMinSize($348$)
                    .setMinLines(WIN_LINES)
                    .setLayoutManager(LM_SCALE)
                    .setHandle(H_WIN)
                    .endDisplay();
            }
            try{
                RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{$42$.byVal(),$349$.byVal(),SEL_BG_COLOR.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }
            try{
                RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{$42$.byVal(),$350$.byVal(),SEL_FG_COLOR.byRef()}));
            }catch(CallOverflowException e){
                throw new WrapperException(e);
            }

            ScrFactory.getGUIDisplayToolBar().setCellHeight($50$)
                .setCellWidth($50$)
                .setLines($43$.theValue.floatValue())
                .setStyle("MOVEABLE")
                .setHandle(H_TOOL)
                .endDisplay();
            ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(TOOL,H_TOOL),H_TOOL).endDisplay();
                if ((FLAG_CH_AUTO.theValue.lnUnscValue == $9$.theValue.lnUnscValue))
                    {
                    ScrFactory.getGUIEnviroment().display(H_TOOL,
                         ScrFactory.getGUIPushButton("PUSH-BUTTON",(BaseGUIControl) null)
                    .setOperationTime("DISPLAY")
                    .setStyle("PERMANENT")
                    .setStyle("SELF-ACT")
                    .setStyle("BITMAP")
                    .setSize($56$.theValue.floatValue(),$56$.theValue.floatValue())
                    .addColumn($351$.num().floatValue())
                    .setTitle((CobolVar) $352$)
                    .setProp("BITMAP-HANDLE",(CobolVar) BMP_BOTTONI)
                    .setProp("BITMAP-NUMBER",(CobolVar) $56$)
                    .setProp("BITMAP-WIDTH",(CobolVar) $56$)
                    .setProp("EXCEPTION-VALUE",(CobolVar) $198$)
                    .setHandle(PB_REFRESH)
                     ).endDisplay();
                    }
                else
                    {
                    ScrFactory.getGUIEnviroment().display(H_TOOL,
                         ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl) null)
                    .setOperationTime("DISPLAY")
                    .setStyle("PERMANENT")
                    .setStyle("SELF-ACT")
                    .setStyle("BITMAP")
                    .setSize($56$.theValue.floatValue(),$56$.theValue.floatValue())
                    .addColumn($351$.num().floatValue())
                    .setTitle((CobolVar) $353$)
                    .setUsing((CobolVar) CH_AUTO_VAL,"NO_TABLE")
                    .setProp("BITMAP-HANDLE",(CobolVar) BMP_BOTTONI)
                    .setProp("BITMAP-NUMBER",(CobolVar) $87$)
                    .setProp("BITMAP-WIDTH",(CobolVar) $56$)
                    .setProp("EXCEPTION-VALUE",(CobolVar) $228$)
                    .setHandle(CH_REFRESH)
                     ).endDisplay();
                    }

            ScrFactory.getGUIEnviroment().display(MASC).endDisplay() ;
            ScrFactory.getGUIEnviroment().modifyControl(TAB_C)
                .modifyProp("TAB-TO-ADD",$354$)
                .modifyProp("TAB-TO-ADD",$355$)
                .modifyProp("TAB-TO-ADD",$356$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(TAB_C)
                .modifyUsing(TAB_C_PAGE,"NO_TABLE")
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
                .modifyProp("DATA-COLUMNS",GD_PID.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_USER.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_UADDR.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_UCOMP.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_PROG.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_USRINF.getRecordPosition())
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .modifyProp("DISPLAY-COLUMNS",$49$)
                .modifyProp("DISPLAY-COLUMNS",$93$)
                .modifyProp("DISPLAY-COLUMNS",$291$)
                .modifyProp("DISPLAY-COLUMNS",$261$)
                .modifyProp("DISPLAY-COLUMNS",$101$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
                .modifyProp("DATA-COLUMNS",GD_FILE_NAME.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_OPEN_MODE.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_LOCK_MODE.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_KEY_VALUE.getRecordPosition())
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .modifyProp("DISPLAY-COLUMNS",$357$)
                .modifyProp("DISPLAY-COLUMNS",$358$)
                .modifyProp("DISPLAY-COLUMNS",$359$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES)
                .modifyProp("DATA-COLUMNS",GD_FLOCK_FILENAME.getRecordPosition())
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
                .modifyProp("DATA-COLUMNS",GD_RLOCK_TID.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_RLOCK_USER.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_RLOCK_OPEN_MODE.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_RLOCK_LOCK_MODE.getRecordPosition())
                .modifyProp("DATA-COLUMNS",GD_RLOCK_KEY_VALUE.getRecordPosition())
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .modifyProp("DISPLAY-COLUMNS",$49$)
                .modifyProp("DISPLAY-COLUMNS",$93$)
                .modifyProp("DISPLAY-COLUMNS",$360$)
                .modifyProp("DISPLAY-COLUMNS",$361$)
                .endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
                .modifyProp("DISPLAY-COLUMNS",$41$)
                .modifyProp("DISPLAY-COLUMNS",$362$)
                .modifyProp("DISPLAY-COLUMNS",$363$)
                .modifyProp("DISPLAY-COLUMNS",$102$)
                .modifyProp("ALIGNMENT",$364$)
                .modifyProp("ALIGNMENT",$365$)
                .modifyProp("ALIGNMENT",$365$)
                .modifyProp("ALIGNMENT",$365$)
                .endModify();
            GEN_MENU();
            LOAD_LIST();
                if ((VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                    {
                    LOAD_GD_LOCK_FILES();
                    }

            LOAD_GD_PWD();
            Factory.setEnv($334$.toString(),$366$.toString());
            Factory.setEnv($335$.toString(),$367$.toString());
            Factory.setEnv($336$.toString(),$368$.toString());
            Factory.setEnv($337$.toString(),$369$.toString());
            Factory.setEnv($333$.toString(),$370$.toString());
            GET_SETTINGS();
            ABILITATION_BUTTON();
            ScrFactory.getGUIEnviroment().modifyWindow(H_WIN)
                .modifyVisible(true)
                .endModify();
            TH_MAIN.set(Factory.getCurrentThreadId());
                if (TH_BEFTIME.theValue.lnUnscValue > $9$.theValue.lnUnscValue)
                    {
                    TH_AUTOREFRESH.setZero();
                    REFRESH_AUTO();
                    }

            while (!( null!=null )){
                ACCEPT_CONTROL.set(4L);
                CobolRecordAccept accept = null;
                try{
                    do{
                            accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,
                                                SCREEN_CONTROL,
                                                EVENT_STATUS,
                                                null,
                                                ScrFactory.getGUIEnviroment(),
                                                ScrFactory.getGUIEnviroment()
                                                    .setThread(TH_AUTOREFRESH,false)
                                                    .accept(CRT_STATUS,
                                                                SCREEN_CONTROL,
                                                                EVENT_STATUS,
                                                                null,
                                                                null,
                                                                MASC,
                                                                true,
                                                                null,
                                                                accept,
                                                                false),true,false);

                        if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) == 2)
                            continue;
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
                                                SCREEN_CONTROL,
                                                EVENT_STATUS,
                                                null,
                                                accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
                                                SCREEN_CONTROL,
                                                EVENT_STATUS,
                                                null,
                                                accept,
                                                true);
                    }while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
                                                SCREEN_CONTROL,
                                                EVENT_STATUS,
                                                null,
                                                accept,
                                                true));
                }catch(AcceptException e){}
                 //Accept. [END]

                if ((CRT_STATUS.theValue.compareTo($198$.theValue) == 0))
                    {
                    EXECUTE_REFRESH();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($228$.theValue) == 0))
                    {
                    EXECUTE_REFRESH();
                    REFRESH_AUTO();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($199$.theValue) == 0))
                    {
                        if ((FLAG_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                            {
                            KILL_CLIENT();
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($224$.theValue) == 0))
                    {
                        if ((TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue))
                            {
                            ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
                                .getProp("CURSOR-Y",GD_PWD_ROW)
                                .endInquire();
                            DELETE_PWD_ROW();
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($225$.theValue) == 0))
                    {
                        if ((TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue))
                            {
                            ADD_PWD_ROW();
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($227$.theValue) == 0))
                    {
                    REFRESH_GD_PWD();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($226$.theValue) == 0))
                    {
                        if ((TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue))
                            {
                                if ((FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                    {
                                    SAVE_USERS();
                                    LOAD_GD_PWD();
                                    }

                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($209$.theValue) == 0))
                    {
                    POWER_OFF();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($210$.theValue) == 0))
                    {
                    PERFORM_GARBAGE();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($211$.theValue) == 0))
                    {
                    SHOW_SETTINGS();
                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($102$.theValue) == 0))
                    {
                    try{
                        Factory.receive(TH_AUTOREFRESH,TH_MSG,false,null,null,null,null);
                    }catch(ThreadException e){}
                        if ((TH_MSG.getMemory()[0] == $234$.getMemory()[0]))
                            {
                            FLAG_REFRESH.set(1L);
                                if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                    {
                                    LOAD_LIST();
                                    }
                                else if ((TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0))
                                    {
                                    LOAD_GD_LOCK_FILES();
                                    }

                            FLAG_REFRESH.setZero();
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($93$.theValue) == 0))
                    {
                        if ((FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                            {
                            ScrFactory.getGUIMessageBox().setText($371$.toString()
                                +$372$.toString()
                                +$373$.toString()).setType($44$).show(MB_RETURN);
                                if ((MB_RETURN.theValue.compareTo($41$.theValue) == 0))
                                    {
                                    SAVE_USERS();
                                    break;
                                    }
                                else if ((MB_RETURN.theValue.compareTo($42$.theValue) == 0))
                                    {
                                    break;
                                    }
                                else if ((MB_RETURN.theValue.compareTo($43$.theValue) == 0))
                                    {}

                            }
                        else
                            {
                            break;
                            }

                    continue;
                    }

                if ((CRT_STATUS.theValue.compareTo($59$.theValue) == 0))
                    {
                    if ((EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue))
                        {
                            if ((FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                {
                                ScrFactory.getGUIMessageBox().setText($371$.toString()
                                    +$372$.toString()
                                    +$373$.toString()).setType($44$).show(MB_RETURN);
                                    if ((MB_RETURN.theValue.compareTo($41$.theValue) == 0))
                                        {
                                        SAVE_USERS();
                                        break;
                                        }
                                    else if ((MB_RETURN.theValue.compareTo($42$.theValue) == 0))
                                        {
                                        break;
                                        }
                                    else if ((MB_RETURN.theValue.compareTo($43$.theValue) == 0))
                                        {}

                                }
                            else
                                {
                                break;
                                }

                        }

                    if ((FLAG_END_ACCEPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                        {
                        FLAG_END_ACCEPT.setZero();
                            if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                {
                                KILL_CLIENT();
                                }
                            else if ((TAB_C_PAGE.theValue.compareTo($43$.theValue) == 0))
                                {
                                DELETE_PWD_ROW();
                                }

                        }

                    if ((W_PWD_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                        {
                        W_PWD_UPDATE.setZero();
                        ASK_PWD();
                        }

                            if ((W_NEW_USER.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                {
                                ASK_PWD();
                                    if ((W_NEW_USER.theValue.lnUnscValue == $42$.theValue.lnUnscValue))
                                        {
                                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
                                            .modifyProp("RECORD-TO-DELETE",GD_PWD_ROW)
                                            .modifyProp("CURSOR-Y",Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($41$.theValue).intValue(),18,0,false))
                                            .endModify();
                                        }
                                    else if ((FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue))
                                        {
                                        FLAG_PWD_UPD.set(1L);
                                        ABIL_SAVE_PWD();
                                        }

                                W_NEW_USER.setZero();
                                }

                    if ((EVENT_TYPE.tolong() == $47$.theValue.lnUnscValue))
                        {
                            if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                {
                                VIS_PAGE_1.defaultInitialize();
                                VIS_PAGE_1_FILES.defaultInitialize();
                                VIS_PAGE_2.defaultInitialize();
                                VIS_PAGE_3.defaultInitialize();
                                VIS_PAGE_1.set(1L);
                                    if ((VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                        {
                                        VIS_PAGE_1_FILES.set(1L);
                                        }

                                    if ((PID_CHECK.theValue.lnUnscValue == SELF_PID.theValue.lnUnscValue))
                                        {
                                        KILL_DISABLED();
                                        }
                                    else
                                        {
                                        KILL_ENABLED();
                                        }

                                CONTROL_ID.set(100L);
                                }
                            else if ((TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0))
                                {
                                    if ((VIS_GD_FILES.theValue.lnUnscValue == $9$.theValue.lnUnscValue))
                                        {
                                        ScrFactory.getGUIMessageBox().setText($374$.toString()).show(null);
                                            if ((VIS_PAGE_1.tolong() == $41$.theValue.lnUnscValue))
                                                {
                                                TAB_C_PAGE.set(1L);
                                                }
                                            if ((VIS_PAGE_3.tolong() == $41$.theValue.lnUnscValue))
                                                {
                                                TAB_C_PAGE.set(3L);
                                                }

                                        ScrFactory.getGUIEnviroment().modifyControl(TAB_C)
                                            .modifyUsing(TAB_C_PAGE,"NO_TABLE")
                                            .endModify();
                                        }
                                    else
                                        {
                                        VIS_PAGE_1.defaultInitialize();
                                        VIS_PAGE_1_FILES.defaultInitialize();
                                        VIS_PAGE_2.defaultInitialize();
                                        VIS_PAGE_3.defaultInitialize();
                                        VIS_PAGE_2.set(1L);
                                        KILL_DISABLED();
                                        }

                                CONTROL_ID.set(200L);
                                }
                            else if ((TAB_C_PAGE.theValue.compareTo($43$.theValue) == 0))
                                {
                                KILL_DISABLED();
                                VIS_PAGE_1.defaultInitialize();
                                VIS_PAGE_1_FILES.defaultInitialize();
                                VIS_PAGE_2.defaultInitialize();
                                VIS_PAGE_3.defaultInitialize();
                                VIS_PAGE_3.set(1L);
                                CONTROL_ID.set(300L);
                                }

                                if ((FLAG_CHANGE_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                                    {
                                    FLAG_CHANGE_VIEW.setZero();
                                        if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                            {
                                            LOAD_GD_FILES();
                                            }
                                        else if ((TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0))
                                            {
                                            LOAD_GD_LOCK_REC();
                                            }

                                    }

                        ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
                        ABILITATION_BUTTON();
                        }

                    continue;
                    }

                if ((VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
                    {
                    if ((CRT_STATUS.theValue.compareTo($212$.theValue) == 0))
                        {
                        ScrFactory.getGUIEnviroment().inquireControl(RB1).getUsing(VAR_RADIO_VIEW,"NO_TABLE").endInquire();
                        CHANGE_VIEW();
                        continue;
                        }

                    if ((CRT_STATUS.theValue.compareTo($216$.theValue) == 0))
                        {
                        VAR_RADIO_VIEW.set(1L);
                        CHANGE_VIEW();
                        continue;
                        }

                    if ((CRT_STATUS.theValue.compareTo($217$.theValue) == 0))
                        {
                        VAR_RADIO_VIEW.set(2L);
                        CHANGE_VIEW();
                        continue;
                        }

                    if ((CRT_STATUS.theValue.compareTo($214$.theValue) == 0))
                        {
                        LOAD_GD_LOCK_FILES();
                        continue;
                        }

                    if ((CRT_STATUS.theValue.compareTo($213$.theValue) == 0))
                        {
                            if ((TAB_C_PAGE.theValue.compareTo($41$.theValue) == 0))
                                {
                                LOAD_GD_FILES();
                                continue;
                                }
                            else if ((TAB_C_PAGE.theValue.compareTo($42$.theValue) == 0))
                                {
                                LOAD_GD_LOCK_REC();
                                }

                        }

                    }

            }

            EXIT_PGM();
        return 0;
    }
	private NumericVar TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false, null, null, null, "TAB-C-PAGE", false, 1, 0, false, false, false);
	private NumericVar VIS_GD_FILES = Factory.getVarDisplayAcu(VIS_GD_FILES$0, 0, 1, false, null, null, null, "VIS-GD-FILES", false, 1, 0, false, false, false);
	private NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 0, 1, false, null, null, null, "VIS-PAGE-1", false, 1, 0, false, false, false);
	private NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 2, 1, false, null, null, null, "VIS-PAGE-2", false, 1, 0, false, false, false);
	private NumericVar VIS_PAGE_3 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 3, 1, false, null, null, null, "VIS-PAGE-3", false, 1, 0, false, false, false);
	private NumericVar GD_PWD_ROW;
	private BaseGUIControl RB1;
	private BaseGUIControl RB2;
	private BaseGUIControl PB_DEL_PWD;
	private BaseGUIControl PB_ADD_PWD;
	private BaseGUIControl PB_SAVE_PWD;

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

	private final int ABILITATION_BUTTON() throws GotoException
	{
		if (1 == ((VIS_PAGE_1.tolong() == $41$.theValue.lnUnscValue)?1:0))
		{
			if (VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			{
				try
				{
					RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $213$.byVal()}));
				}
				catch (com.veltera.rts.CallOverflowException coe)
				{
					throw new com.veltera.rts.WrapperException(coe);
				}

				try
				{
					RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $216$.byVal()}));
				}
				catch (com.veltera.rts.CallOverflowException coe)
				{
					throw new com.veltera.rts.WrapperException(coe);
				}

				try
				{
					RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $217$.byVal()}));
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
					RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $213$.byVal()}));
				}
				catch (com.veltera.rts.CallOverflowException coe)
				{
					throw new com.veltera.rts.WrapperException(coe);
				}

			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $198$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $214$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $215$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $224$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $227$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $225$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $226$.byVal()}));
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
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $198$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $213$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $214$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $215$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $224$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $227$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $225$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $226$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $216$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $217$.byVal()}));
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
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $198$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $213$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $214$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $215$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $224$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $225$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $227$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $216$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $217$.byVal()}));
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

	private final int ABIL_SAVE_PWD() throws GotoException
	{
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD).modifyEnabled(true).endModify();
			try
			{
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$48$.byVal(), MENU_HANDLE.byRef(), $226$.byVal()}));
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
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$49$.byVal(), MENU_HANDLE.byRef(), $226$.byVal()}));
			}
			catch (com.veltera.rts.CallOverflowException coe)
			{
				throw new com.veltera.rts.WrapperException(coe);
			}

		}

		return 0;
	}

	private final int DELETE_PWD_ROW() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
		if (GD_PWD_ROW.theValue.lnUnscValue <= W_RIGA.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", GD_PWD_ROW).endModify();
			if (GD_PWD_ROW.theValue.lnUnscValue == W_RIGA.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($41$.theValue).intValue(), 18, 0, false)).endModify();
			}
			else
			{
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", GD_PWD_ROW).endModify();
			}

			if (FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue)
			{
				FLAG_PWD_UPD.set(1L);
				ABIL_SAVE_PWD();
			}

		}

		return 0;
	}

	private final int ADD_PWD_ROW() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", Factory.getNumLiteral(W_RIGA.theValue.add($41$.theValue).intValue(), 18, 0, false)).modifyProp("Y", Factory.getNumLiteral(W_RIGA.theValue.add($41$.theValue).intValue(), 18, 0, false)).modifyProp("CURSOR-X", $41$).modifyProp("X", $41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $96$).endModify();
		return 0;
	}

	private final int EXIT_PGM() throws GotoException
	{
		Factory.setEnv($334$.toString(), KEYF5.toString());
		Factory.setEnv($335$.toString(), KEYF6.toString());
		Factory.setEnv($336$.toString(), KEYF7.toString());
		Factory.setEnv($337$.toString(), KEYF8.toString());
		Factory.setEnv($333$.toString(), KEYESC.toString());
		Factory.setEnv($338$.toString(), COLORMAP_DEF.toString());
		Factory.setEnv($339$.toString(), COLORMAP_HIGH.toString());
		Factory.setEnv($340$.toString(), COLORMAP_LOW.toString());
		if (TH_BEFTIME.theValue.lnUnscValue > $9$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(CH_REFRESH).modifyFrom($9$).endModify();
			REFRESH_AUTO();
		}

		ScrFactory.getGUIEnviroment().destroy(H_WIN);
		try
		{
			RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{$42$.byVal(), BMP_BOTTONI.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}

		try
		{
			RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{$42$.byVal(), BMP_FLOATING.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}

		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$42$.byVal(), MENU_HANDLE.byRef()}));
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

	private final int FLOATING_INIT() throws GotoException
	{
		CONTROL_ID.moveTo(BK_CONTROL_ID);
		FLAG_FLOATING.set(1L);
		return 0;
	}

	private final int FLOATING_END() throws GotoException
	{
		BK_CONTROL_ID.moveTo(CONTROL_ID);
		CRT_STATUS.setZero();FLAG_FLOATING.setZero();
		return 0;
	}
	private NumericVar N =
		Factory.getVarDisplayAcu(N$0, 0, 10, false, null, null, null, "N", false, 10, 0, false, false, false);
	private NumericVar CH_AUTO_VAL =
		Factory.getVarDisplayAcu(CH_AUTO_VAL$0, 0, 1, false, null, null, null, "CH-AUTO-VAL", false, 1, 0, false, false, false);
	private PicX UID = Factory.getVarXAnyLength(UID$0, 0, 0, false, null, null, null, "UID", false, false);
	private PicX UNAME = Factory.getVarXAnyLength(UNAME$0, 0, 0, false, null, null, null, "UNAME", false, false);
	private PicX UADDR = Factory.getVarXAnyLength(UADDR$0, 0, 0, false, null, null, null, "UADDR", false, false);
	private PicX UCOMP = Factory.getVarXAnyLength(UCOMP$0, 0, 0, false, null, null, null, "UCOMP", false, false);
	private NumericVar CLOSE_WIN =
		Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, ASA$GPANEL.$9$, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
	private PicX W_PASS;
	private PicX PASSWORD_MD5;
	private NumericVar W_NEW_USER;
	private PicN PWD1;
	private PicN PWD2;
	private BaseGUIControl EF_NUM_CLIENTS;
	private final int ASK_PWD() throws GotoException {
		FLOATING_INIT();
		ScrFactory
			.getGUIDisplayWindow("FLOATING")
			.setGraphical(true)
			.setSize($48$.theValue.floatValue(), $345$.theValue.floatValue())
			.setTitle($376$)
			.setTitlePosition(2)
			.setEventProc(this, 11, 11, EVENT_STATUS)
			.setControlFont(LABEL_FONT)
			.setWithSystemMenu(true)
			.setResizable(true)
			.setMinSize($345$)
			.setMinLines($48$)
			.setLayoutManager(LM_SCALE)
			.setHandle(H_WIN_PWD)
			.endDisplay();
		PWD1.defaultInitialize();
		PWD2.defaultInitialize();
		ScrFactory.getGUIEnviroment().display(S_PWD).endDisplay();
		while((CRT_STATUS.theValue.lnUnscValue != $93$.theValue.lnUnscValue)
			&& (CLOSE_WIN.theValue.lnUnscValue != $41$.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept = null;
				do {
					accept =
						CobolGUIEnvironment.manageAccept(
							CRT_STATUS,
							SCREEN_CONTROL,
							EVENT_STATUS,
							null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory
								.getGUIEnviroment()
								.accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_PWD, true, null, accept, false),
							true,
							false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory
							.getGUIEnviroment()
							.responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory
							.getGUIEnviroment()
							.manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while(!ScrFactory
					.getGUIEnviroment()
					.isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch(AcceptException e) {
			}
			if ((CRT_STATUS.theValue.lnUnscValue == $59$.theValue.lnUnscValue)
				&& (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue))
				break;
			if (CRT_STATUS.theValue.lnUnscValue == $53$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(EF1).getUsing(PWD1, "NO_TABLE").endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(EF2).getUsing(PWD2, "NO_TABLE").endInquire();
				if (PWD1.compareTo(PWD2) == 0) {
					if (PWD1.compareTo($310$) == 0) {
						ScrFactory
							.getGUIMessageBox()
							.setText(new StringBuffer().append("").append($377$).toString())
							.setIcon($43$)
							.show(null);
					} else {
						// store the digest of the new password, encoded, in the grid row
						try {
							RETURN_CODE.set(
								Factory.call("A$GET_DIGEST", null, new CobolVar[] {W_PASS.byRef(), PWD1.byRef()}));
						} catch(CallOverflowException e) {
							throw new WrapperException(e);
						}
						try {
							RETURN_CODE.set(
								Factory.call("A$ENCODE", null, new CobolVar[] {PASSWORD_MD5.byRef(), W_PASS.byRef()}));
						} catch(CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory
							.getGUIEnviroment()
							.modifyControl(GD_PWD.at(new int[] {GD_PWD_ROW.theValue.intValue(), 2}))
							.modifyProp("HIDDEN-DATA", PASSWORD_MD5)
							.endModify();
						if (FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue) {
							FLAG_PWD_UPD.set(1L);
							ABIL_SAVE_PWD();
						}
						CRT_STATUS.set(27L);
						CLOSE_WIN.set(1L);
					}
				} else {
					ScrFactory
						.getGUIMessageBox()
						.setText(new StringBuffer().append("").append($380$).toString())
						.setIcon($43$)
						.show(null);
				}
			}
		}
		if ((W_NEW_USER.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			&& ((CRT_STATUS.theValue.lnUnscValue != $93$.theValue.lnUnscValue)
				|| (CLOSE_WIN.theValue.lnUnscValue != $41$.theValue.lnUnscValue))) {
			W_NEW_USER.set(2L);
		}
		CLOSE_WIN.setZero();
		ScrFactory.getGUIEnviroment().destroy(H_WIN_PWD);
		FLOATING_END();
		return 0;
	}
	private final int EVENTS_WINDOW() throws GotoException {
		if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}
	private final int REFRESH_AUTO() throws GotoException {
		ScrFactory
			.getGUIEnviroment()
			.inquireControl(CH_REFRESH)
			.getUsing(CH_AUTO_VAL, "NO_TABLE")
			.endInquire();
		if (CH_AUTO_VAL.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// start the auto-refresh thread if it is not running yet
			if (TH_AUTOREFRESH.theValue.lnUnscValue == $9$.theValue.lnUnscValue)
				new Monitor(TH_AUTOREFRESH, Factory.getCurrentMonitor()) {
					final Object owner = Factory.peekCall(1);
					final Object[] callArgs = Factory.peekCallParams();
					public void launch() {
						try {
							Factory.activeCallsPush(owner, callArgs);
							try {
								ASA$GPANEL.this.TIMEOUT_AUTOREFRESH();
							} finally {
								Factory.activeCallsPop();
							}
						} catch(StopRunException e) {
						} catch(Throwable e) {
							ErrorBox.show(e);
						}
					}
				}
				.start();
		} else {
			// stop the running auto-refresh thread and wait for it to end
			if (TH_AUTOREFRESH.theValue.lnUnscValue != $9$.theValue.lnUnscValue) {
				Factory.send(TH_AUTOREFRESH, $235$, false);
				try {
					Factory.waitEnd(TH_AUTOREFRESH, false, null, null, null, null);
				} catch(ThreadException e) {
				}
				TH_AUTOREFRESH.setZero();
			}
		}
		return 0;
	}
	private final int LOAD_LIST() throws GotoException {
		if (FLAG_REFRESH.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			ScrFactory
				.getGUIEnviroment()
				.inquireControl(GD_USERS)
				.getProp("CURSOR-Y", TH_RIGA)
				.endInquire();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS)
			.modifyProp("MASS-UPDATE", $41$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("RESET-GRID", $41$).endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 1}))
			.modifyProp("CELL-DATA", $381$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 2}))
			.modifyProp("CELL-DATA", $382$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 3}))
			.modifyProp("CELL-DATA", $383$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 4}))
			.modifyProp("CELL-DATA", $384$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 5}))
			.modifyProp("CELL-DATA", $385$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS.at(new int[] {1, 6}))
			.modifyProp("CELL-DATA", $386$)
			.endModify();
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS)
			.modifyProp("INSERTION-INDEX", $42$)
			.endModify();
		try {
			((CobolVar) Factory.call("A$LIST-USERS", null, new Object[] {$41$.byVal()})).moveTo(ULIST);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (ULIST.tolong() < $41$.theValue.lnUnscValue) {
			ScrFactory
				.getGUIMessageBox()
				.setText(new StringBuffer().append("").append($388$).append(SELF_UNAME).append($389$).toString())
				.setTitle($308$)
				.setIcon($43$)
				.show(null);
			EXIT_PGM();
		}
		// add one grid row per connected user until the list is exhausted
		while($41$.theValue.lnUnscValue != $42$.theValue.lnUnscValue) {
			GD_PID.defaultInitialize();
			GD_USER.defaultInitialize();
			GD_UADDR.defaultInitialize();
			GD_UCOMP.defaultInitialize();
			GD_PROG.defaultInitialize();
			GD_USRINF.defaultInitialize();
			try {
				RETURN_CODE.set(
					Factory.call("A$LIST-USERS", null, new Object[] {$42$.byVal(), ULIST.byRef(), UID.byRef(), UNAME.byRef(), UADDR.byRef(), UCOMP.byRef(), PID.byRef(), PROG.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			if (RETURN_CODE.tolong() == $9$.theValue.lnUnscValue)
				break;
			try {
				RETURN_CODE.set(Factory.call("A$USERINFO", null, new Object[] {$42$.byVal(), GD_USRINF.byRef(), PID.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			PID.moveTo(GD_PID).moveTo(PID_CHECK);
			GD_USER.defaultInitialize();
			GD_USER.string(
				new CobolVar[] {$391$, UID, $392$, UNAME},
				new CobolVar[] {null, null, null, null},
				new boolean[] {false, false, false, false},
				null);
			UADDR.moveTo(GD_UADDR);
			UCOMP.moveTo(GD_UCOMP);
			PROG.moveTo(GD_PROG);
			ScrFactory
				.getGUIEnviroment()
				.modifyControl(GD_USERS)
				.modifyProp("RECORD-TO-ADD", GD_REC)
				.endModify();
		}
		try {
			RETURN_CODE.set(Factory.call("A$LIST-USERS", null, new Object[] {$43$.byVal(), ULIST.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory
			.getGUIEnviroment()
			.inquireControl(GD_USERS)
			.getProp("LAST-ROW", W_RIGA)
			.endInquire();
		N.set(W_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(EF_NUM_CLIENTS)
			.modifyUsing(N, "NO_TABLE")
			.endModify();
		if (W_RIGA.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
			if (FLAG_REFRESH.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				if (TH_RIGA.theValue.lnUnscValue < W_RIGA.theValue.lnUnscValue)
					TH_RIGA.moveTo(W_RIGA);
				ScrFactory
					.getGUIEnviroment()
					.modifyControl(GD_USERS)
					.modifyProp("CURSOR-Y", W_RIGA)
					.endModify();
			} else {
				W_RIGA.set(2L);
				ScrFactory
					.getGUIEnviroment()
					.modifyControl(GD_USERS)
					.modifyProp("CURSOR-Y", W_RIGA)
					.endModify();
			}
			SELEZIONA_GD_USERS();
		}
		ScrFactory
			.getGUIEnviroment()
			.modifyControl(GD_USERS)
			.modifyProp("MASS-UPDATE", $9$)
			.endModify();
		return 0;
	}

	private NumericVar MB_RETURN = Factory.getVarDisplayAcu(MB_RETURN$0, 0, 1, false, null, null, null, "MB-RETURN", false, 1, 0, true, false, false);
	private NumericVar PID_CHECK = Factory.getVarDisplayAcu(PID_CHECK$0, 0, 10, false, null, null, null, "PID-CHECK", false, 10, 0, false, false, false);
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
			try{ RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[]{$42$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),KEY_LEN.byRef()})); }
			catch(CallOverflowException e){ throw new WrapperException(e); }
			// If RETURN-CODE = 0 stop reading.
			if(RETURN_CODE.tolong() == $9$.theValue.lnUnscValue){
				break;
			}
			// Skip key locks held in open mode 1.
			if(KEY_LEN.tolong() > $9$.theValue.lnUnscValue && OPEN_MODE.tolong() == $41$.theValue.lnUnscValue){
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
				KEY_LEN_MUL2.set(KEY_LEN.tolong()*$42$.theValue.lnUnscValue,0,false,false);
				try{ RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[]{KEY_VALUE.byRef(),GD_KEY_VALUE.sub(1,KEY_LEN_MUL2.num().intValue()).byRef()})); }
				catch(CallOverflowException e){ throw new WrapperException(e); }
			}
			// Modify GD-FILES RECORD-TO-ADD=GD-FILES-REC.
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("RECORD-TO-ADD",GD_FILES_REC).endModify();
		}
		// Call "a$list_locks" using 3 H-LOCKS returning RETURN-CODE.
		try{ RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[]{$43$.byVal(),H_LOCKS.byRef()})); }
		catch(CallOverflowException e){ throw new WrapperException(e); }
		// Inquire GD-FILES LAST-ROW in W-RIGA-FILES.
		ScrFactory.getGUIEnviroment().inquireControl(GD_FILES).getProp("LAST-ROW",W_RIGA_FILES).endInquire();
		// Subtract ONE from W-RIGA-FILES Giving N.
		N.set(W_RIGA_FILES.theValue.lnUnscValue-$41$.theValue.lnUnscValue,0,false,false);
		// Modify EF-NUM-FILES VALUE IS N.
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_FILES).modifyUsing(N,"NO_TABLE").endModify();
		// If W-RIGA-FILES GREATER-THAN ONE Move 2 to W-RIGA-FILES.
		if(W_RIGA_FILES.theValue.lnUnscValue > $41$.theValue.lnUnscValue){
			W_RIGA_FILES.set(2L);
			// Modify GD-FILES CURSOR-Y=W-RIGA-FILES.
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("CURSOR-Y",W_RIGA_FILES).endModify();
		// Modify GD-FILES MASS-UPDATE=0.
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("MASS-UPDATE",$9$).endModify();
		return 0;
	}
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
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$9$).endModify();
		return 0;
	}

   private PicX PROG = Factory.getVarXAnyLength(PROG$0, 0, 0, false, null, null, null, "PROG", false, false);
   private NumericVar W_RIGA_LOCK_FILES = Factory.getVarDisplayAcu(W_RIGA_LOCK_FILES$0, 0, 10, false, null, null, null, "W-RIGA-LOCK-FILES", false, 10, 0, false, false, false);
   private NumericVar W_RIGA_LOCK_REC = Factory.getVarDisplayAcu(W_RIGA_LOCK_REC$0, 0, 10, false, null, null, null, "W-RIGA-LOCK-REC", false, 10, 0, false, false, false);
   private NumericVar CAP_LIST = Factory.getVarInt(CAP_LIST$0, 0, 4, false, null, null, null, "CAP-LIST", false, 9, 0, false, false, false);
   private PicX LIST_FILE_ITEM = Factory.getVarAlphanum(LIST_FILE_TABLE, 0, 0, false, null, new int[]{0}, new int[]{0}, "LIST-FILE-ITEM", false, false);
   private PicX LIST_FILENAME = Factory.getVarXAnyLength(LIST_FILE_ITEM, 0, 0, false, null, new int[]{0}, new int[]{0}, "LIST-FILENAME", false, false);
   private NumericVar IND;
   private PicX GD_LOCK_FILES_REC;
   private PicX GD_FLOCK_FILENAME;
   private PicX GD_RLOCK_REC;
   private PicNumEdit GD_RLOCK_TID;
   private PicX GD_RLOCK_USER;
   private PicX GD_RLOCK_OPEN_MODE;
   private PicX GD_RLOCK_LOCK_MODE;
   private PicX GD_RLOCK_KEY_VALUE;
   private BaseGUIControl EF_NUM_LOCK_FILES;
   private BaseGUIControl GD_LOCK_FILES;
   private BaseGUIControl EF_NUM_LOCK_REC;
   private BaseGUIControl GD_LOCK_REC;

   private final int LOAD_GD_LOCK_FILES() throws GotoException {
      if ( this.FLAG_REFRESH.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
         ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES).getProp("CURSOR-Y", this.TH_RIGA).endInquire();
      }
      this.LIST_FILE_ITEM.dynInitialize((Object)null);
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("MASS-UPDATE", ASA$GPANEL.$41$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("RESET-GRID", ASA$GPANEL.$41$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES.at(new int[]{1, 1})).modifyProp("CELL-DATA", ASA$GPANEL.$393$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("INSERTION-INDEX", ASA$GPANEL.$42$).endModify();
      this.H_LOCKS.defaultInitialize();
      this.FILE_NAME.defaultInitialize();
      this.TID.defaultInitialize();
      this.OPEN_MODE.defaultInitialize();
      this.LOCK_MODE.defaultInitialize();
      this.KEY_VALUE.defaultInitialize();
      this.KEY_LEN.defaultInitialize();

      try {
         ((CobolVar)Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$41$.byVal(), null, this.FILE_NAME.byRef(), this.TID.byRef()})).moveTo(this.H_LOCKS);
      } catch (CallOverflowException e) {
         throw new WrapperException(e);
      }

      // runs until a$list_locks reports no further lock
      while(ASA$GPANEL.$41$.theValue.lnUnscValue != ASA$GPANEL.$42$.theValue.lnUnscValue) {
         try {
            this.RETURN_CODE.set(Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$42$.byVal(), this.H_LOCKS.byRef(), this.FILE_NAME.byRef(), this.TID.byRef(), this.OPEN_MODE.byRef(), this.LOCK_MODE.byRef(), this.KEY_VALUE.byRef(), this.KEY_LEN.byRef()}));
         } catch (CallOverflowException e) {
            throw new WrapperException(e);
         }

         if ( this.RETURN_CODE.tolong() == ASA$GPANEL.$9$.theValue.lnUnscValue ) {
            break;
         }
         if ( this.CAP_LIST.tolong() > ASA$GPANEL.$9$.theValue.lnUnscValue ) {
            ASA$GPANEL.$41$.moveTo(this.IND);

            while(this.IND.theValue.lnUnscValue <= this.CAP_LIST.tolong() && this.FILE_NAME.compareTo(this.LIST_FILENAME.at(this.IND.theValue.intValue())) != 0) {
               this.IND.addToMe(1L);
            }
         }

         if ( (this.CAP_LIST.tolong() == ASA$GPANEL.$9$.theValue.lnUnscValue || this.CAP_LIST.tolong() > ASA$GPANEL.$9$.theValue.lnUnscValue && this.IND.theValue.lnUnscValue > this.CAP_LIST.tolong()) && (this.KEY_LEN.tolong() <= ASA$GPANEL.$9$.theValue.lnUnscValue || this.OPEN_MODE.tolong() != ASA$GPANEL.$41$.theValue.lnUnscValue) ) {
            this.GD_FLOCK_FILENAME.defaultInitialize();
            this.FILE_NAME.moveTo(this.GD_FLOCK_FILENAME);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("RECORD-TO-ADD", this.GD_LOCK_FILES_REC).endModify();
            this.FILE_NAME.moveTo(this.LIST_FILENAME.at(this.CAP_LIST.num().add(ASA$GPANEL.$41$.theValue).intValue()));
         }
      }

      try {
         this.RETURN_CODE.set(Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$43$.byVal(), this.H_LOCKS.byRef()}));
      } catch (CallOverflowException e) {
         throw new WrapperException(e);
      }

      ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES).getProp("LAST-ROW", this.W_RIGA_LOCK_FILES).endInquire();
      this.N.set(this.W_RIGA_LOCK_FILES.theValue.lnUnscValue - ASA$GPANEL.$41$.theValue.lnUnscValue, 0, false, false);
      ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_FILES).modifyUsing(this.N, "NO_TABLE").endModify();
      if ( this.W_RIGA_LOCK_FILES.theValue.lnUnscValue > ASA$GPANEL.$41$.theValue.lnUnscValue ) {
         if ( this.FLAG_REFRESH.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
            if ( this.TH_RIGA.theValue.lnUnscValue < this.W_RIGA_LOCK_FILES.theValue.lnUnscValue ) {
               this.TH_RIGA.moveTo(this.W_RIGA_LOCK_FILES);
            }

            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("CURSOR-Y", this.W_RIGA_LOCK_FILES).endModify();
         } else {
            this.W_RIGA_LOCK_FILES.set((long)2);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("CURSOR-Y", this.W_RIGA_LOCK_FILES).endModify();
         }
      }

      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("MASS-UPDATE", ASA$GPANEL.$9$).endModify();
      this.LOAD_GD_LOCK_REC();
      return 0;
   }

   private final int LOAD_GD_LOCK_REC() throws GotoException {
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("Y", this.W_RIGA_LOCK_FILES).endModify();
      ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES).getProp("RECORD-DATA", this.GD_LOCK_FILES_REC).endInquire();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("MASS-UPDATE", ASA$GPANEL.$41$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("RESET-GRID", ASA$GPANEL.$41$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 1})).modifyProp("CELL-DATA", ASA$GPANEL.$381$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 2})).modifyProp("CELL-DATA", ASA$GPANEL.$382$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 3})).modifyProp("CELL-DATA", ASA$GPANEL.$394$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 4})).modifyProp("CELL-DATA", ASA$GPANEL.$395$).endModify();
      if ( this.VAR_RADIO_VIEW.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 5})).modifyProp("CELL-DATA", ASA$GPANEL.$396$).endModify();
      } else {
         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC.at(new int[]{1, 5})).modifyProp("CELL-DATA", ASA$GPANEL.$397$).endModify();
      }

      if ( this.W_RIGA_LOCK_FILES.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
         this.N.setZero();
         ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_REC).modifyUsing(this.N, "NO_TABLE").endModify();
         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("MASS-UPDATE", ASA$GPANEL.$9$).endModify();
         return 0;
      } else {
         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("INSERTION-INDEX", ASA$GPANEL.$42$).endModify();
         this.H_LOCKS.defaultInitialize();
         this.FILE_NAME.defaultInitialize();
         this.TID.defaultInitialize();
         this.OPEN_MODE.defaultInitialize();
         this.LOCK_MODE.defaultInitialize();
         this.KEY_VALUE.defaultInitialize();
         this.KEY_LEN.defaultInitialize();
         this.GD_FLOCK_FILENAME.moveTo(this.FILE_NAME);

         try {
            ((CobolVar)Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$41$.byVal(), null, this.FILE_NAME.byRef(), this.TID.byRef()})).moveTo(this.H_LOCKS);
         } catch (CallOverflowException e) {
            throw new WrapperException(e);
         }

         // runs until a$list_locks reports no further lock
         while(ASA$GPANEL.$41$.theValue.lnUnscValue != ASA$GPANEL.$42$.theValue.lnUnscValue) {
            try {
               this.RETURN_CODE.set(Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$42$.byVal(), this.H_LOCKS.byRef(), this.FILE_NAME.byRef(), this.TID.byRef(), this.OPEN_MODE.byRef(), this.LOCK_MODE.byRef(), this.KEY_VALUE.byRef(), this.KEY_LEN.byRef()}));
            } catch (CallOverflowException e) {
               throw new WrapperException(e);
            }

            if ( this.RETURN_CODE.tolong() == ASA$GPANEL.$9$.theValue.lnUnscValue ) {
               break;
            }

            if ( this.KEY_LEN.tolong() <= ASA$GPANEL.$9$.theValue.lnUnscValue || this.OPEN_MODE.tolong() != ASA$GPANEL.$41$.theValue.lnUnscValue ) {
               this.GD_RLOCK_TID.defaultInitialize();
               this.GD_RLOCK_USER.defaultInitialize();
               this.GD_RLOCK_OPEN_MODE.defaultInitialize();
               this.GD_RLOCK_LOCK_MODE.defaultInitialize();
               this.GD_RLOCK_KEY_VALUE.defaultInitialize();
               this.TID.moveTo(this.GD_RLOCK_TID);

               try {
                  this.RETURN_CODE.set(Factory.call("A$GET_USER", (Object)null, new CobolVar[]{this.TID.byRef(), this.UID.byRef(), this.UNAME.byRef(), this.UADDR.byRef(), this.UCOMP.byRef(), this.PROG.byRef()}));
               } catch (CallOverflowException e) {
                  throw new WrapperException(e);
               }

               this.UNAME.moveTo(this.GD_RLOCK_USER);
               if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$41$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$229$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               } else if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$42$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$230$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               } else if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$43$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$231$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               } else if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$46$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$232$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               } else if ( this.OPEN_MODE.num().compareTo(ASA$GPANEL.$48$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$233$.getMemory(), this.GD_RLOCK_OPEN_MODE.getMemory(), this.GD_RLOCK_OPEN_MODE.getOffset(), 11);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$74$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)2048);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$73$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)1024);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$72$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)512);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$64$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)256);
               }

               if ( this.LOCK_MODE.tolong() >= ASA$GPANEL.$60$.theValue.lnUnscValue ) {
                  this.LOCK_MODE.subFromMe((long)128);
               }

               if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$9$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$399$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$41$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$400$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$42$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$401$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$43$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$402$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$44$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$403$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$45$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$404$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$46$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$405$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               } else if ( this.LOCK_MODE.num().compareTo(ASA$GPANEL.$47$.theValue) == 0 ) {
                  Factory.cp(ASA$GPANEL.$406$.getMemory(), this.GD_RLOCK_LOCK_MODE.getMemory(), this.GD_RLOCK_LOCK_MODE.getOffset(), 18);
               }

               if ( this.KEY_LEN.tolong() == ASA$GPANEL.$9$.theValue.lnUnscValue ) {
                  this.GD_RLOCK_KEY_VALUE.defaultInitialize();
               } else if ( this.VAR_RADIO_VIEW.theValue.lnUnscValue == ASA$GPANEL.$41$.theValue.lnUnscValue ) {
                  this.KEY_VALUE.moveTo(this.GD_RLOCK_KEY_VALUE.sub(1, this.KEY_LEN.num().intValue()));
               } else {
                  this.KEY_LEN_MUL2.set(this.KEY_LEN.tolong() * ASA$GPANEL.$42$.theValue.lnUnscValue, 0, false, false);

                  try {
                     this.RETURN_CODE.set(Factory.call("ascii2hex", (Object)null, new CobolVar[]{this.KEY_VALUE.byRef(), this.GD_RLOCK_KEY_VALUE.sub(1, this.KEY_LEN_MUL2.num().intValue()).byRef()}));
                  } catch (CallOverflowException e) {
                     throw new WrapperException(e);
                  }
               }

               ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("RECORD-TO-ADD", this.GD_RLOCK_REC).endModify();
            }
         }

         try {
            this.RETURN_CODE.set(Factory.call("a$list_locks", (Object)null, new Object[]{ASA$GPANEL.$43$.byVal(), this.H_LOCKS.byRef()}));
         } catch (CallOverflowException e) {
            throw new WrapperException(e);
         }

         ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_REC).getProp("LAST-ROW", this.W_RIGA_LOCK_REC).endInquire();
         this.N.set(this.W_RIGA_LOCK_REC.theValue.lnUnscValue - ASA$GPANEL.$41$.theValue.lnUnscValue, 0, false, false);
         ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_REC).modifyUsing(this.N, "NO_TABLE").endModify();
         if ( this.W_RIGA_LOCK_REC.theValue.lnUnscValue > ASA$GPANEL.$41$.theValue.lnUnscValue ) {
            this.W_RIGA_LOCK_REC.set((long)2);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("CURSOR-Y", this.W_RIGA_LOCK_REC).endModify();
         }

         ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC).modifyProp("MASS-UPDATE", ASA$GPANEL.$9$).endModify();
         return 0;
      }
   }


    private NumericVar SELF_PID = Factory.getVarDisplayAcu(SELF_PID$0, 0, 10, false, null, null, null, "SELF-PID", false, 10, 0, false, false, false);

    private PicX GD_REC = Factory.getVarAlphanum(GD_REC$0, 0, 1230, false, null, null, null, "GD-REC", false, false);

	private PicNumEdit GD_PID = Factory.getVarNumEdit(GD_REC, 0, 10, false, null, null, null, "GD-PID", false, "Z(9)9", false, '$');

    private PicX GD_PROG = Factory.getVarAlphanum(GD_REC, 106, 100, false, null, null, null, "GD-PROG", false, false);

    private PicX THE_REASON = Factory.getVarAlphanumPrv(THE_REASON$0, 0, 1, false, null, null, null, "THE-REASON", false, false);

    private NumericVar I9;

    private NumericVar VALUEHIDDEN;

    private PicX PWDHIDDEN;

    private NumericVar W_PWD_UPDATE;

    private NumericVar FLAG_END_ACCEPT;

    private BaseGUIControl GD_USERS;

    /**
     * GD-USERS-EVT
     * 
     * @throws GotoException
     */
    private final int GD_USERS_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo($122$.theValue) != 0 && EVENT_TYPE.num().compareTo($123$.theValue) != 0 && EVENT_TYPE.num().compareTo($131$.theValue) != 0) {
            if (EVENT_TYPE.num().compareTo($119$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("ENTRY-REASON", THE_REASON).endInquire();
                if (THE_REASON.getMemory()[0] == $183$.getMemory()[0] && FLAG_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    FLAG_END_ACCEPT.set(1L);
                    $47$.moveTo(EVENT_ACTION);
                } else {
                    $44$.moveTo(EVENT_ACTION);
                }
            }
        } else if (EVENT_DATA_2.tolong() != W_RIGA.theValue.lnUnscValue) {
            EVENT_DATA_2.moveTo(W_RIGA);
            SELEZIONA_GD_USERS();
        }

        return 0;
    }

    /**
     * GD-LOCK-FILES-EVT
     * 
     * @throws GotoException
     */
    private final int GD_LOCK_FILES_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo($122$.theValue) == 0 || EVENT_TYPE.num().compareTo($123$.theValue) == 0 || EVENT_TYPE.num().compareTo($131$.theValue) == 0) {
            if (EVENT_DATA_2.tolong() != W_RIGA_LOCK_FILES.theValue.lnUnscValue) {
                EVENT_DATA_2.moveTo(W_RIGA_LOCK_FILES);
                LOAD_GD_LOCK_REC();
            }

        }

        return 0;
    }

    /**
     * GD-PWD-EVT
     * 
     * @throws GotoException
     */
    private final int GD_PWD_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo($127$.theValue) == 0) {
            CHANGE_BITMAP();
        } else if (EVENT_TYPE.num().compareTo($119$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("ENTRY-REASON", THE_REASON).endInquire();
            if (THE_REASON.getMemory()[0] == $183$.getMemory()[0]) {
                FLAG_END_ACCEPT.set(1L);
                EVENT_DATA_2.moveTo(GD_PWD_ROW);
                $47$.moveTo(EVENT_ACTION);
                return 0;
            }

            if (EVENT_DATA_1.num().compareTo($42$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 1 })).getProp("CELL-DATA", W_USER).endInquire();
                if (W_USER.compareTo($310$) == 0) {
                    $44$.moveTo(EVENT_ACTION);
                } else {
                    $47$.moveTo(EVENT_ACTION);
                    W_PWD_UPDATE.set(1L);
                    EVENT_DATA_2.moveTo(GD_PWD_ROW);
                }
            } else if (EVENT_DATA_1.num().compareTo($43$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 1 })).getProp("CELL-DATA", W_USER).endInquire();
                if (W_USER.compareTo($310$) != 0) {
                    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("ENTRY-REASON", THE_REASON).endInquire();
                    if (THE_REASON.getMemory()[0] == $310$.getMemory()[0]) {
                        CHANGE_BITMAP();
                    }
                }

                $44$.moveTo(EVENT_ACTION);
            } else if (EVENT_DATA_1.num().compareTo($44$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 1 })).getProp("CELL-DATA", W_USER).endInquire();
                if (W_USER.compareTo($310$) == 0) {
                    $44$.moveTo(EVENT_ACTION);
                } else {
                    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).getProp("CELL-DATA", W_ID).endInquire();
                    if (W_ID.compareTo($416$) == 0) {
                        $44$.moveTo(EVENT_ACTION);
                    }

                }

            }

        } else if (EVENT_TYPE.num().compareTo($120$.theValue) == 0) {
            if (EVENT_DATA_1.num().compareTo($41$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 1 })).getProp("CELL-DATA", W_USER).endInquire();
                if (W_USER.compareTo($310$) == 0) {
                    $44$.moveTo(EVENT_ACTION);
                } else {
                    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
                    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 2 })).getProp("HIDDEN-DATA", PWDHIDDEN).endInquire();
                    if (EVENT_DATA_2.tolong() > GD_PWD_ROW.theValue.lnUnscValue && Factory.cmp(PWDHIDDEN.getMemory(), 0, 100, $310$.getMemory(), 0, 1) == 0) {
                        EVENT_DATA_2.moveTo(GD_PWD_ROW);
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", $41$).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 3 })).modifyProp("BITMAP", H_BMPGRID).modifyProp("BITMAP-WIDTH", $56$).modifyProp("BITMAP-NUMBER", $41$).modifyProp("HIDDEN-DATA", $41$).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).modifyProp("CELL-DATA", $318$).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 2 })).modifyProp("CELL-DATA", $415$).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", $9$).endModify();
                        W_NEW_USER.set(1L);
                        $41$.moveTo(EVENT_ACTION);
                    }
                }

            } else if (EVENT_DATA_1.num().compareTo($44$.theValue) == 0) {
                ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).getProp("CELL-DATA", I9).endInquire();

                if (!I9.isNumeric()) {
                    $44$.moveTo(EVENT_ACTION);
                } else {
                    ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).modifyProp("CELL-DATA", I9).endModify();
                    if (I9.theValue.lnUnscValue == $9$.theValue.lnUnscValue) {
                        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 3 })).modifyProp("BITMAP-NUMBER", $42$).modifyProp("HIDDEN-DATA", $42$).endModify();
                    }

                }

            }

            if (EVENT_ACTION.tolong() != $44$.theValue.lnUnscValue && EVENT_ACTION.tolong() != $41$.theValue.lnUnscValue && FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue) {
                FLAG_PWD_UPD.set(1L);
                ABIL_SAVE_PWD();
            }

        } else if (EVENT_TYPE.num().compareTo($121$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
            if (EVENT_DATA_2.tolong() > GD_PWD_ROW.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", EVENT_DATA_2).modifyProp("CURSOR-Y", GD_PWD_ROW).endModify();
            }

        }

        return 0;
    }

    /**
     * CHANGE-BITMAP
     *
     * @throws GotoException
     */
    private final int CHANGE_BITMAP() throws GotoException {
        ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 3 })).getProp("HIDDEN-DATA", VALUEHIDDEN).endInquire();
        if (VALUEHIDDEN.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 3 })).modifyProp("BITMAP-NUMBER", $42$).modifyProp("HIDDEN-DATA", $42$).endModify();
            ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($418$).toString()).setIcon($42$).show(null);
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).modifyProp("CELL-DATA", $416$).endModify();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 3 })).modifyProp("BITMAP-NUMBER", $41$).modifyProp("HIDDEN-DATA", $41$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { EVENT_DATA_2.num().intValue(), 4 })).modifyProp("CELL-DATA", $318$).endModify();
        }

        if (FLAG_PWD_UPD.theValue.lnUnscValue == $9$.theValue.lnUnscValue) {
            FLAG_PWD_UPD.set(1L);
            ABIL_SAVE_PWD();
        }

        return 0;
    }

    /**
     * SELEZIONA-GD-USERS
     * 
     * @throws GotoException
     */
    private final int SELEZIONA_GD_USERS() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("Y", W_RIGA).endModify();
        ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("RECORD-DATA", GD_REC).endInquire();
        GD_PID.moveTo(PID_CHECK);
        if (PID_CHECK.theValue.lnUnscValue == SELF_PID.theValue.lnUnscValue || GD_PROG.sub(1, 21).compareTo($419$) == 0) {
            KILL_DISABLED();
        } else {
            KILL_ENABLED();
        }

        if (VIS_GD_FILES.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            LOAD_GD_FILES();
        }

        return 0;
    }

    /**
     * KILL-CLIENT
     * 
     * @throws GotoException
     */
    private final int KILL_CLIENT() throws GotoException {
        FLOATING_INIT();
        GD_PID.moveTo(GD_PID_DISP);
        try {
            RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] { GD_PID_DISP.byRef(), $421$.byVal() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($52$.theValue.floatValue(), $274$.theValue.floatValue()).setTitle(KILL_TITLE).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($274$).setMaxSize($274$).setMinLines($52$).setMaxLines($52$).setHandle(WIN_KILL).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_KILL).endDisplay();
        while (!(CRT_STATUS.theValue.lnUnscValue == $93$.theValue.lnUnscValue || (CRT_STATUS.theValue.lnUnscValue == $59$.theValue.lnUnscValue && EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue))) {
            try {
                CobolRecordAccept accept = null;
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_KILL, true, null, accept, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                    }
                } while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)));
            } catch (AcceptException e) {
                if (CRT_STATUS.theValue.lnUnscValue == $218$.theValue.lnUnscValue) {
                    try {
                        RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $45$.byVal(), $44$.byVal() }));
                    } catch (CallOverflowException e2) {
                        throw new WrapperException(e2);
                    }
                    KILL();
                    LOAD_LIST();
                    try {
                        RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $45$.byVal(), $41$.byVal() }));
                    } catch (CallOverflowException e2) {
                        throw new WrapperException(e2);
                    }
                    // the window closes once the kill has been carried out
                    break;
                }
            }
        }

        ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
        FLOATING_END();
        return 0;
    }

    /**
     * PERFORM-GARBAGE
     * 
     * @throws GotoException
     */
    private final int PERFORM_GARBAGE() throws GotoException {
        FLOATING_INIT();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($52$.theValue.floatValue(), $274$.theValue.floatValue()).setTitle($239$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($274$).setMaxSize($274$).setMinLines($52$).setMaxLines($52$).setHandle(WIN_GARBAGE).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_GARBAGE).endDisplay();
        while (!(CRT_STATUS.theValue.lnUnscValue == $93$.theValue.lnUnscValue || (CRT_STATUS.theValue.lnUnscValue == $59$.theValue.lnUnscValue && EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue))) {
            try {
                CobolRecordAccept accept = null;
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_GARBAGE, true, null, accept, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                    }
                } while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true)));
            } catch (AcceptException e) {
                if (CRT_STATUS.theValue.lnUnscValue == $220$.theValue.lnUnscValue) {
                    GC();
                    // the window closes once the collection has run
                    break;
                }
            }
        }
        ScrFactory.getGUIEnviroment().destroy(WIN_GARBAGE);
        FLOATING_END();

        return 0;

    }


	private PicX W_VERSION = Factory.getVarAlphanum(WIN_TITLE, 21, 70, false, null, null, null, "W-VERSION", false,
			false);

	private NumericVar CK_VALUE = Factory.getVarDisplayAcu(CK_VALUE$0, 0, 1, false, $9$, null, null, "CK-VALUE", false,
			1, 0, false, false, false);

	private PicX LICPROPNAME = Factory.getVarAlphanum(LICPROPNAME$0, 0, 12, false, null, null, null, "LICPROPNAME",
			false, false);

	/** Year held in the last four characters of LICPROPNAME */
	private NumericVar LICYEAR = Factory.getVarDisplayAcu(LICPROPNAME, 8, 4, false, null, null, null, "LICYEAR", false,
			4, 0, false, false, false);

	private NumericVar PREV_RADIO_VIEW = Factory.getVarDisplayAcu(PREV_RADIO_VIEW$0, 0, 1, false, $41$, null, null,
			"PREV-RADIO-VIEW", false, 1, 0, false, false, false);

	private NumericVar FLAG_CHANGE_VIEW;

	private final int POWER_OFF() throws GotoException
	{
		FLOATING_INIT();
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($52$.theValue.floatValue(),
				$274$.theValue.floatValue()).setTitle($423$).setTitlePosition(2)
				.setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($274$)
				.setMaxSize($274$).setMinLines($51$).setMaxLines($51$).setHandle(WIN_KILL)
				.endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_SHUTDOWN).endDisplay();
		do
		{
			if (null != null)
				break;
			try
			{
				CobolRecordAccept accept = null;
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
		ScrFactory.getGUIEnviroment().destroy(SCR_SHUTDOWN);
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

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
				// Any exception here, including one from reading GD_PID, is shown to the user, and
				// the pause still follows.
				AppServerImpl.kill(GD_PID.toint(), XCODE);
			}
			catch (Exception e)
			{
				ErrorBox.show(e);
			}
			
			// Pause after the kill
			
			try 
			{
				RETURN_CODE.set(Factory.call("C$SLEEP",null, new Object[]{$42$.byVal()}));
			}catch (CallOverflowException callOverflowException)
			{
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
		JRUN.gc();
		return 0;
	}

	private final int CHANGE_VIEW() throws GotoException
	{
		if (VAR_RADIO_VIEW.theValue.lnUnscValue != PREV_RADIO_VIEW.theValue.lnUnscValue)
		{
			if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			{
				try 
				{
					RETURN_CODE.set(Factory.call("w$menu",null, new Object[]{$46$.byVal(),MENU_HANDLE.byRef(),$216$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
				try 
				{
					RETURN_CODE.set(Factory.call("w$menu",null, new Object[]{$47$.byVal(),MENU_HANDLE.byRef(),$217$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
			}
			else
			{
				try 
				{
					RETURN_CODE.set(Factory.call("w$menu",null, new Object[]{$46$.byVal(),MENU_HANDLE.byRef(),$217$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
				try 
				{
					RETURN_CODE.set(Factory.call("w$menu",null, new Object[]{$47$.byVal(),MENU_HANDLE.byRef(),$216$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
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

	private final int KILL_DISABLED() throws GotoException
	{
		if (FLAG_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{
			try 
			{
				RETURN_CODE.set(Factory.call("W$MENU",null, new Object[]{$49$.byVal(),MENU_HANDLE.byRef(),$199$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(false).endModify();
			FLAG_DELETE.setZero();
		}
		return 0;
	}

	private final int KILL_ENABLED() throws GotoException
	{
		if (FLAG_DELETE.theValue.lnUnscValue == $9$.theValue.lnUnscValue)
		{
			try 
			{
				RETURN_CODE.set(Factory.call("W$MENU",null, new Object[]{$48$.byVal(),MENU_HANDLE.byRef(),$199$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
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
			LIC_INFO.string(new CobolVar[]{$430$, LICPROPNAME, $431$}, new CobolVar[]{null, null, null},
					new boolean[]{false, false, false}, null);
		}
		LIC_INFO.string(new CobolVar[]{LIC_INFO, $372$, $433$, W_VERSION.sub(17)}, new CobolVar[]{null, null, null,
				$310$}, new boolean[]{false, false, false, true}, null);
		try
		{
			try 
			{
				RETURN_CODE.set(Factory.call("C$UNSET",null, new Object[]{$434$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
			try 
			{
				RETURN_CODE.set(Factory.call("MXBEANINFO",null, new CobolVar[]{JAVA_STARTUP.byRef()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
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
			if (ENV_NAME.compareTo($442$) == 0)
			{
				ENV_VAL.moveTo(LINE_SEP);
				try 
				{
					RETURN_CODE.set(Factory.call("ASCII2HEX",null, new CobolVar[]{LINE_SEP.byRef(),HEX_SEP.byRef()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
				ENV_VAL.defaultInitialize();
				ENV_VAL.string(new CobolVar[]{$444$, HEX_SEP, $445$}, new CobolVar[]{null, $310$, null},
						new boolean[]{false, true, false}, null);
			}
			JAVA_SETTINGS.string(new CobolVar[]{JAVA_SETTINGS, ENV_NAME, $446$, ENV_VAL, $372$}, new CobolVar[]{$310$,
					$310$, null, $310$, null}, new boolean[]{true, true, false, true, false}, null);
		}
		// The settings rows start at 1: I still holds what LOAD-GD-PWD counted.
		I.setZero();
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
				RETURN_CODE.set(Factory.call("J$NETADDRESS",null, new CobolVar[]{ENV_NAME.byRef(),ENV_VAL.byRef()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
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
			RETURN_CODE.set(Factory.call("C$JUSTIFY",null, new Object[]{SETTING_VALUE.at(I.theValue.intValue()).byRef(),$421$.byVal()}));}catch(CallOverflowException callOverflowException){throw new WrapperException(callOverflowException);}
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

    private PicX LIC_DECPT = Factory.getVarXAnyLength(LIC_DECPT$0, 0, 0, false, null, null, null, "LIC-DECPT", false, false);
    private PicX LIC1 = Factory.getVarXAnyLength(LIC1$0, 0, 0, false, null, null, null, "LIC1", false, false);
    private PicX LIC2 = Factory.getVarXAnyLength(LIC2$0, 0, 0, false, null, null, null, "LIC2", false, false);
    private PicX EXPIRATION = Factory.getVarXAnyLength(EXPIRATION$0, 0, 0, false, null, null, null, "EXPIRATION", false, false);
    private PicX LIC_USERS;
    private NumericVar WS_LINES;
    private NumericVar WS_SIZE;
    private NumericVar TS_PAGE;
    private NumericVar SETTINGS_COUNT;
    private PicX REC_SETTINGS;
    private PicX SETTING_NAME;
    private PicX SETTING_VALUE;
    private NumericVar SP1_VIS;
    private NumericVar SP2_VIS;
    private NumericVar SP3_VIS;
    private NumericVar SP4_VIS;
    private NumericVar BTCLIP_VIS;

    private final int UNSTRING_LIC_DATA() throws GotoException {
        LIC_DECPT.unstring(new CobolVar[] { $482$ }, new boolean[] { false }, new CobolVar[] { LIC1, LIC2 }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null);
        LIC2.sub(8, 3).moveTo(LIC_USERS);
        LIC_USERS.inspect(new int[] { 2 }, new CobolVar[] { ASA$GPANEL.$416$ }, new CobolVar[] { ASA$GPANEL.$310$ }, new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
        try {
            RETURN_CODE.set(Factory.call("C$TRIM", null, new CobolVar[] { LIC_USERS.byRef() }));
        } catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        LIC_DECPT.defaultInitialize();
        EXPIRATION.defaultInitialize();
        if (LIC2.sub(11).compareTo(ASA$GPANEL.$484$) == 0) {
            ASA$GPANEL.$485$.moveTo(EXPIRATION);
        } else {
            EXPIRATION.string(new CobolVar[] { LIC2.sub(11, 4), ASA$GPANEL.$486$, LIC2.sub(15, 2), ASA$GPANEL.$486$, LIC2.sub(17, 2) }, new CobolVar[] { null, null, null, null, null }, new boolean[] { false, false, false, false, false }, null);
        }
        LIC_DECPT.string(new CobolVar[] { ASA$GPANEL.$487$, LIC1.sub(11), ASA$GPANEL.$372$, ASA$GPANEL.$488$, LIC2.sub(1, 6), ASA$GPANEL.$372$, ASA$GPANEL.$489$, LIC2.sub(8, 3), ASA$GPANEL.$372$, ASA$GPANEL.$490$, EXPIRATION }, new CobolVar[] { null, ASA$GPANEL.$310$, null, null, null, null, null, null, null, null, null }, new boolean[] { false, true, false, false, false, false, false, false, false, false, false }, null);
        return 0;
    }

    private final int SHOW_SETTINGS() throws GotoException {
        this.FLOATING_INIT();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize(ASA$GPANEL.$207$.theValue.floatValue(), ASA$GPANEL.$208$.num().floatValue()).setTitle(ASA$GPANEL.$240$).setTitlePosition(2).setVisible(false).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize(ASA$GPANEL.$208$).setMinLines(ASA$GPANEL.$207$).setLayoutManager(LM_SCALE).setHandle(WIN_SETTINGS).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("DATA-COLUMNS", SETTING_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", SETTING_VALUE.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", ASA$GPANEL.$491$).modifyProp("DISPLAY-COLUMNS", ASA$GPANEL.$41$).modifyProp("DISPLAY-COLUMNS", ASA$GPANEL.$96$).endModify();
        ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS).modifySize(WS_LINES.theValue.floatValue(), WS_SIZE.theValue.floatValue()).endModify();
        ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS).modifyVisible(true).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyProp("RESET-TABS", ASA$GPANEL.$41$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyProp("TAB-TO-ADD", ASA$GPANEL.$492$).modifyProp("TAB-TO-ADD", ASA$GPANEL.$493$).modifyProp("TAB-TO-ADD", ASA$GPANEL.$494$).modifyProp("TAB-TO-ADD", ASA$GPANEL.$495$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyUsing(TS_PAGE, "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("RESET-GRID", ASA$GPANEL.$41$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", ASA$GPANEL.$496$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", ASA$GPANEL.$497$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("MASS-UPDATE", ASA$GPANEL.$41$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("INSERTION-INDEX", ASA$GPANEL.$42$).endModify();
        ASA$GPANEL.$41$.moveTo(I);
        while (I.theValue.lnUnscValue <= SETTINGS_COUNT.tolong()) {
            ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("RECORD-TO-ADD", REC_SETTINGS.at(I.theValue.intValue())).endModify();
            I.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("MASS-UPDATE", ASA$GPANEL.$9$).endModify();
        while (true) {
            if (null != null) {
                break;
            }
            try {
                CobolRecordAccept cobolRecordAccept = null;
                do {
                    cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_SETTINGS, true, null, cobolRecordAccept, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true));
            } catch (AcceptException ex) {}
            if (CRT_STATUS.theValue.lnUnscValue == ASA$GPANEL.$93$.theValue.lnUnscValue || (CRT_STATUS.theValue.lnUnscValue == ASA$GPANEL.$59$.theValue.lnUnscValue && EVENT_TYPE.tolong() == ASA$GPANEL.$41$.theValue.lnUnscValue)) {
                break;
            }
            if (CRT_STATUS.theValue.lnUnscValue == ASA$GPANEL.$59$.theValue.lnUnscValue && EVENT_TYPE.tolong() == ASA$GPANEL.$47$.theValue.lnUnscValue) {
                SP1_VIS.setZero();
                SP2_VIS.setZero();
                SP3_VIS.setZero();
                SP4_VIS.setZero();
                BTCLIP_VIS.setZero();
                EVENT_DATA_1.moveTo(TS_PAGE);
                if (EVENT_DATA_1.num().compareTo(ASA$GPANEL.$41$.theValue) == 0) {
                    SP1_VIS.set(1L);
                } else if (EVENT_DATA_1.num().compareTo(ASA$GPANEL.$42$.theValue) == 0) {
                    SP2_VIS.set(1L);
                    BTCLIP_VIS.set(1L);
                } else if (EVENT_DATA_1.num().compareTo(ASA$GPANEL.$43$.theValue) == 0) {
                    SP3_VIS.set(1L);
                    BTCLIP_VIS.set(1L);
                } else if (EVENT_DATA_1.num().compareTo(ASA$GPANEL.$44$.theValue) == 0) {
                    SP4_VIS.set(1L);
                    BTCLIP_VIS.set(1L);
                }
                ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
            }
            if (CRT_STATUS.theValue.lnUnscValue != ASA$GPANEL.$219$.theValue.lnUnscValue) {
                continue;
            }
            this.COPY_TO_CLIP();
        }
        ScrFactory.getGUIEnviroment().inquireWindow(WIN_SETTINGS).getColumns(WS_SIZE).getLines(WS_LINES).endInquire();
        ScrFactory.getGUIEnviroment().destroy(WIN_SETTINGS);
        this.FLOATING_END();
        return 0;
    }

    private final int BMP_EVT() throws GotoException {
        return 0;
    }

    private final int COPY_TO_CLIP() throws GotoException {
        if (TS_PAGE.theValue.compareTo(ASA$GPANEL.$42$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(E_STARTUP).modifyProp("CURSOR", ASA$GPANEL.$82$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_STARTUP).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", ASA$GPANEL.$42$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_STARTUP).modifyProp("CURSOR", ASA$GPANEL.$9$).endModify();
        } else if (TS_PAGE.theValue.compareTo(ASA$GPANEL.$43$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(E_SETTINGS).modifyProp("CURSOR", ASA$GPANEL.$82$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_SETTINGS).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", ASA$GPANEL.$42$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_SETTINGS).modifyProp("CURSOR", ASA$GPANEL.$9$).endModify();
        } else if (TS_PAGE.theValue.compareTo(ASA$GPANEL.$44$.theValue) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(E_LICENSE).modifyProp("CURSOR", ASA$GPANEL.$82$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_LICENSE).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", ASA$GPANEL.$42$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(E_LICENSE).modifyProp("CURSOR", ASA$GPANEL.$9$).endModify();
        }
        return 0;
    }
	
	/**
	 * Builds the menu bar in MENU_HANDLE (W$MENU 1 makes a menu, 3 adds an item with its text
	 * and the status it ends the accept with, or a submenu, 10 shows the bar): Panel, Server,
	 * Clients, Files with the key view, Users. Each item gives the exception value of the button
	 * or key that does the same.
	 */
	private final int GEN_MENU() throws GotoException
	{
		try
		{
			((CobolVar) Factory.call("W$MENU", null, new Object[]{$41$.byVal()})).moveTo(MENU_HANDLE);
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		// &Panel
		try
		{
			((CobolVar) Factory.call("W$MENU", null, new Object[]{$41$.byVal()})).moveTo(SUB_HANDLE_1);
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $499$.byVal(), $93$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), MENU_HANDLE.byRef(), $9$.byVal(), $9$.byVal(), $498$.byVal(), $9$.byVal(), SUB_HANDLE_1.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		// &Server
		try
		{
			((CobolVar) Factory.call("W$MENU", null, new Object[]{$41$.byVal()})).moveTo(SUB_HANDLE_1);
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $501$.byVal(), $210$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $502$.byVal(), $211$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $64$.byVal(), $310$.byVal(), $9$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $294$.byVal(), $209$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), MENU_HANDLE.byRef(), $9$.byVal(), $9$.byVal(), $500$.byVal(), $9$.byVal(), SUB_HANDLE_1.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		// &Clients
		try
		{
			((CobolVar) Factory.call("W$MENU", null, new Object[]{$41$.byVal()})).moveTo(SUB_HANDLE_1);
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $504$.byVal(), $199$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $64$.byVal(), $310$.byVal(), $9$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $505$.byVal(), $198$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $506$.byVal(), $213$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), MENU_HANDLE.byRef(), $9$.byVal(), $9$.byVal(), $503$.byVal(), $9$.byVal(), SUB_HANDLE_1.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		// F&iles, with the &Key View submenu in SUB_HANDLE_2
		try
		{
			((CobolVar) Factory.call("W$MENU", null, new Object[]{$41$.byVal()})).moveTo(SUB_HANDLE_1);
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $508$.byVal(), $214$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $64$.byVal(), $310$.byVal(), $9$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			((CobolVar) Factory.call("W$MENU", null, new Object[]{$41$.byVal()})).moveTo(SUB_HANDLE_2);
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_2.byRef(), $9$.byVal(), $9$.byVal(), $510$.byVal(), $216$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_2.byRef(), $9$.byVal(), $9$.byVal(), $511$.byVal(), $217$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $509$.byVal(), $215$.byVal(), SUB_HANDLE_2.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), MENU_HANDLE.byRef(), $9$.byVal(), $9$.byVal(), $507$.byVal(), $9$.byVal(), SUB_HANDLE_1.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		// Us&ers
		try
		{
			((CobolVar) Factory.call("W$MENU", null, new Object[]{$41$.byVal()})).moveTo(SUB_HANDLE_1);
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $513$.byVal(), $224$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $514$.byVal(), $227$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $64$.byVal(), $310$.byVal(), $9$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $515$.byVal(), $225$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), SUB_HANDLE_1.byRef(), $9$.byVal(), $9$.byVal(), $516$.byVal(), $226$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$43$.byVal(), MENU_HANDLE.byRef(), $9$.byVal(), $9$.byVal(), $512$.byVal(), $9$.byVal(), SUB_HANDLE_1.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		// The bar goes in the main window; the key view starts on ASCII (VAR-RADIO-VIEW 1).
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$50$.byVal(), MENU_HANDLE.byRef()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$46$.byVal(), MENU_HANDLE.byRef(), $216$.byVal()}));
		}
		catch (com.veltera.rts.CallOverflowException coe)
		{
			throw new com.veltera.rts.WrapperException(coe);
		}
		return 0;
	}

	/**
	 * Writes GD-PWD back to PASSFILE, the form LOAD-GD-PWD reads: two comment lines (when it was
	 * written, and the form of the lines), then "user.<name>=<id> <passwd>" for each row with a
	 * name, the password being the encoded digest kept as the hidden data of column 2.
	 */
	private final int SAVE_USERS() throws GotoException
	{
		// Open PASSFILE OUTPUT.
		try{ file$PASSWORD.open(PASSFILE,2,128); }
		catch(CobolIOException e){ if(!CobolIOException.isErrorsOk(false)) throw new CobolIOException(e); }
		TODAY = new Date();
		PASSWORD_REC.defaultInitialize();
		PASSWORD_REC.string(new CobolVar[]{$412$, Factory.getStrLiteral(TODAY.toString())}, new CobolVar[]{null, null},
				new boolean[]{false, false}, null);
		try{ file$PASSWORD.write(false,1024); }
		catch(CobolIOException e){ if(!CobolIOException.isErrorsOk(false)) throw new CobolIOException(e); }
		SECOND_LINE.moveTo(PASSWORD_REC);
		try{ file$PASSWORD.write(false,1024); }
		catch(CobolIOException e){ if(!CobolIOException.isErrorsOk(false)) throw new CobolIOException(e); }
		// Row 1 holds the headings; the users are rows 2 to LAST-ROW.
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW",W_RIGA).endInquire();
		GD_PWD_ROW.set(2L);
		while (GD_PWD_ROW.theValue.lnUnscValue <= W_RIGA.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 1})).getProp("CELL-DATA",W_USER).endInquire();
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 2})).getProp("HIDDEN-DATA",W_PASS).endInquire();
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(), 4})).getProp("CELL-DATA",W_ID).endInquire();
			// A row left without a name is not written.
			if (W_USER.compareTo($310$) != 0)
			{
				PASSWORD_REC.defaultInitialize();
				PASSWORD_REC.string(new CobolVar[]{$518$, W_USER, $413$, W_ID, $414$, W_PASS},
						new CobolVar[]{null, $310$, null, $310$, null, $310$},
						new boolean[]{false, true, false, true, false, true}, null);
				try{ file$PASSWORD.write(false,1024); }
				catch(CobolIOException e){ if(!CobolIOException.isErrorsOk(false)) throw new CobolIOException(e); }
			}
			GD_PWD_ROW.addToMe(1L);
		}
		// Close PASSFILE.
		try{  file$PASSWORD.close(); }
		catch(CobolIOException e){ if(!CobolIOException.isErrorsOk(false)) throw new CobolIOException(e); }
		return 0;
	}

	// Waits for thread messages; on timeout it may ask the main thread to refresh, and it ends on the end message.
	private final int TIMEOUT_AUTOREFRESH() throws GotoException {
		while(true){
			if (null!=null){
				/*EXIT*/ 
				return 0;
			} 
			
			try{
				Factory.receive(TH_MAIN,TH_MSG,false,TH_BEFTIME,null,null,TH_STATUS);
			}
			catch (ThreadException e){
			}
			;
			if (TH_STATUS.compareTo($519$)!=0){
				if (TH_STATUS.compareTo($520$)==0){
					if (FLAG_FLOATING.theValue.lnUnscValue==$9$.theValue.lnUnscValue){
						if (TAB_C_PAGE.theValue.lnUnscValue==$41$.theValue.lnUnscValue || (TAB_C_PAGE.theValue.lnUnscValue==$42$.theValue.lnUnscValue && VIS_GD_FILES.theValue.lnUnscValue==$41$.theValue.lnUnscValue)){
							Factory.send(TH_MAIN,$234$,false);
						} 
					} 
				} 
			} 
			else{
				if (TH_MSG.getMemory()[0]==$235$.getMemory()[0]){
					/*EXIT*/ 
					return 0;
				} 
			} 
		} 
	}
}
