import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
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
	java.lang.String[] gArgs;

	final static NumericVar $41$;

	final static NumericVar $9$;

	/**
	 * Sets the arguments both on this instance and on the shared Factory. It always returns false.
	 */
	public boolean _setCommandLineArgs( java.lang.String[] gArgs )
	{
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return false;
	}

	public static void main( String[] args )
	{
		int _programExitCode;

		// This runs before the instance is created, because the field initializers look up fonts
		// and layouts.
		ScreenUtility.setGuiFactory();
		VelteraCall call = new ASA$GPANEL();
		( (ASA$GPANEL)call )._setCommandLineArgs( args );
		Object[] argv = null;
		Logger logger = LoggerFactory.get( 2 );
		// Each pass runs one program. Only a NewRunUnitException goes round again; every other
		// outcome sets the exit code and leaves the loop.
		for( ; ; )
		{
			try
			{
				// The call to run is whatever the push returns, not necessarily the object passed
				// in.
				call = Factory.activeCallsPush( call, args );
				// The logger may be null, and then no ENTER/EXIT lines are written.
				if( logger != null )
				{
					logger.info( "ENTER PROGRAM 'ASA$GPANEL' {" );
				}
				// The result must be a CobolVar. Any other result, or any failure inside the
				// program, ends in the generic handler with code 255.
				_programExitCode = ( (CobolVar)call.call( argv ) ).toint();
				break;
			}
			catch( final NewRunUnitException e )
			{
				// a new run unit restarts the loop with the program it names
				Factory.activeCallsPop();
				call = e.call;
				// The next run unit receives the arguments carried by the exception. The first
				// pass always passes null.
				argv = e.argv;
			}
			catch( StopRunException e )
			{
				_programExitCode = e.getExitCode();
				break;
			}
			catch( final Exception e )
			{
				ErrorBox.show( e );
				_programExitCode = 255;
				break;
			}
			finally
			{
				if( logger != null )
				{
					logger.info( "EXIT PROGRAM 'ASA$GPANEL' }" );
				}
			}
		}

		// The runtime is shut down before System.exit, which ends the JVM even if other threads
		// are still running.
		Factory.stopRun( _programExitCode );
		System.exit( _programExitCode );
	}

	public int velteraVersion()
	{
		return 780;
	}

	public int velteraRequired()
	{
		return 780;
	}

	public final static java.lang.String[] $comp_flags$ = {
			"ASA$GPANEL", "-jj", "-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy" };

	private byte[] RETURN_CODE$0;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	byte[] file$PASSWORD$0 = Factory.getMem( 1024 );

	private PicX PASSWORD = Factory.getVarAlphanum( file$PASSWORD$0, 0, 1024, false, null, null, null, "PASSWORD",
			false, false );

	/**
	 * PASSWORD-REC is a second view over the same 1024 bytes as PASSWORD, so writing either
	 * changes both.
	 */
	private PicX PASSWORD_REC = Factory.getVarAlphanum( PASSWORD, 0, 1024, false, null, null, null, "PASSWORD-REC",
			false, false );

	private byte[] TERMINAL_ABILITIES$0 = Factory.getMem( 99 );

	private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum( TERMINAL_ABILITIES$0, 0, 99, false, null, null,
			null, "TERMINAL-ABILITIES", false, false );

	/**
	 * A one-byte view at offset 34 of the 99-byte buffer. Changing TERMINAL-ABILITIES changes it
	 * too.
	 */
	private PicX FILLER$1 = Factory.getVarAlphanum( TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false,
			false );

	private byte[] MENU_HANDLE$0 = Factory.getMem( 4 );

	private NumericVar MENU_HANDLE = Factory.getVarBinary( MENU_HANDLE$0, 0, 4, false, null, null, null,
			"MENU-HANDLE", false, 9, 0, true, false, false, false );

	private byte[] SUB_HANDLE_1$0 = Factory.getMem( 4 );

	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary( SUB_HANDLE_1$0, 0, 4, false, null, null, null,
			"SUB-HANDLE-1", false, 9, 0, true, false, false, false );

	/**
	 * Layout of the 62 bytes: face data 0-44, choose data 45-51, angle 52-53, scale X 54-57, scale
	 * Y 58-61.
	 */
	private byte[] WFONT_DATA$0 = Factory.getMem( 62 );

	private PicX WFONT_DATA = Factory.getVarAlphanum( WFONT_DATA$0, 0, 62, false, null, null, null, "WFONT-DATA",
			false, false );

	private PicX WFONT_FACE_DATA = Factory.getVarAlphanum( WFONT_DATA, 0, 45, false, null, null, null,
			"WFONT-FACE-DATA", false, false );

	private NumericVar WFONT_DEVICE = Factory.getVarObject( WFONT_FACE_DATA, 0, 4, false, $9$, null, null,
			"WFONT-DEVICE", false, 0, 0, false, false, false );

	/**
	 * The name occupies bytes 4-36 (33 bytes). Bytes 0-3 hold the device and 37-44 the one-byte
	 * settings.
	 */
	private PicX WFONT_NAME = Factory.getVarAlphanum( WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME",
			false, false );

	private NumericVar WFONT_CHAR_SET = Factory.getVarCompX( WFONT_FACE_DATA, 37, 1, false, null, null, null,
			"WFONT-CHAR-SET", false, 2, 0, false, false, false );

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

	/**
	 * Offsets 45-51 fall inside the 7 choose-data bytes only when counted from the start of
	 * WFONT-DATA, so these offsets are absolute within the group.
	 */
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

	/**
	 * The angle is two bytes (52-53), right after the last choose byte at 51.
	 */
	private NumericVar WFONT_ANGLE = Factory.getVarCompX( WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE",
			false, 4, 0, false, false, false );

	private NumericVar WFONT_SCALE_X = Factory.getVarFloat( WFONT_DATA, 54, 4, false, $9$, null, null,
			"WFONT-SCALE-X", false, 0, 0, true, false, false );

	private NumericVar WFONT_SCALE_Y = Factory.getVarFloat( WFONT_DATA, 58, 4, false, $9$, null, null,
			"WFONT-SCALE-Y", false, 0, 0, true, false, false );

	private byte[] SMALL_FONT$0 = Factory.getMem( 4 );

	/**
	 * Bound to the font named SMALL-FONT when the instance is built, not when it is used.
	 */
	private NumericVar SMALL_FONT = Factory
			.getVarObject( SMALL_FONT$0, 0, 4, false, null, null, null, "SMALL-FONT", false, 0, 0, false, false,
					false ).setId( FontCmp.getFont( "SMALL-FONT" ) );

	/**
	 * Layout of the 25 bytes: type 0-3, data-1 14-15, data-2 16-23, action 24. Bytes 4-13 have no
	 * field here.
	 */
	private byte[] EVENT_STATUS$0 = Factory.getMem( 25 );

	private PicX EVENT_STATUS = Factory.getVarAlphanum( EVENT_STATUS$0, 0, 25, false, null, null, null,
			"EVENT-STATUS", false, false );

	private NumericVar EVENT_TYPE = Factory.getVarCompX( EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",
			false, 9, 0, false, false, false );

	private NumericVar EVENT_DATA_1 = Factory.getVarCompN( EVENT_STATUS, 14, 2, false, null, null, null,
			"EVENT-DATA-1", false, 0, 0, true, false, false );

	private NumericVar EVENT_DATA_2 = Factory.getVarCompN( EVENT_STATUS, 16, 8, false, null, null, null,
			"EVENT-DATA-2", false, 0, 0, true, false, false );

	private NumericVar EVENT_ACTION = Factory.getVarCompX( EVENT_STATUS, 24, 1, false, null, null, null,
			"EVENT-ACTION", false, 2, 0, false, false, false );

	private byte[] SCREEN_CONTROL$0 = Factory.getMem( 10 );

	private PicX SCREEN_CONTROL = Factory.getVarAlphanum( SCREEN_CONTROL$0, 0, 10, false, null, null, null,
			"SCREEN-CONTROL", false, false );

	/**
	 * The accept control is byte 0. Control id is bytes 8-9, and bytes 1-7 have no field here.
	 */
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu( SCREEN_CONTROL, 0, 1, false, null, null, null,
			"ACCEPT-CONTROL", false, 1, 0, false, false, false );

	private NumericVar CONTROL_ID = Factory.getVarCompX( SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID",
			false, 4, 0, false, false, false );

	private byte[] LM_SCALE$0 = Factory.getMem( 4 );

	/**
	 * Bound to the layout named LM-SCALE when the instance is built.
	 */
	private NumericVar LM_SCALE = Factory
			.getVarObject( LM_SCALE$0, 0, 4, false, null, null, null, "LM-SCALE", false, 0, 0, false, false, false )
			.setId( LayoutCmp.getLayout( "LM-SCALE" ) );

	private Date TODAY;

	private Runtime JRUN;

	private GIFEXMLrunner OBJ_LIC;

	private byte[] CRT_STATUS$0 = Factory.getMem( 5 );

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

	/**
	 * A two-byte field, the same width as CONTROL-ID.
	 */
	private NumericVar BK_CONTROL_ID = Factory.getVarCompX( BK_CONTROL_ID$0, 0, 2, false, null, null, null,
			"BK-CONTROL-ID", false, 4, 0, false, false, false );

	private byte[] FLAG_REFRESH$0 = Factory.getMem( 1 );

	private NumericVar FLAG_REFRESH = Factory.getVarDisplayAcu( FLAG_REFRESH$0, 0, 1, false, null, null, null,
			"FLAG-REFRESH", false, 1, 0, false, false, false );

	private byte[] W_RIGA$0 = Factory.getMem( 10 );

	private NumericVar W_RIGA = Factory.getVarDisplayAcu( W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false,
			10, 0, false, false, false );

	private byte[] I$0 = Factory.getMem( 9 );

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

	private NumericVar FLAG_KILL_AS = Factory.getVarDisplayAcu( FLAG_KILL_AS$0, 0, 1, false, $9$, null, null,
			"FLAG-KILL-AS", false, 1, 0, false, false, false );

	private byte[] FLAG_PWD_UPD$0 = Factory.getMem( 1 );

	private NumericVar FLAG_PWD_UPD = Factory.getVarDisplayAcu( FLAG_PWD_UPD$0, 0, 1, false, $9$, null, null,
			"FLAG-PWD-UPD", false, 1, 0, false, false, false );

	/**
	 * The KEY, COLORMAP buffers start with zero bytes of storage.
	 */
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

	/**
	 * Mask Z(8)9 blanks leading zeros but always keeps the last digit. 42 shows as seven spaces
	 * then "42", and 0 as eight spaces then "0".
	 */
	private PicNumEdit W_PID = Factory.getVarNumEdit( W_PID$0, 0, 9, false, null, null, null, "W-PID", false,
			"Z(8)9", false, '$' );

	private byte[] MB_RETURN$0 = Factory.getMem( 1 );

}
