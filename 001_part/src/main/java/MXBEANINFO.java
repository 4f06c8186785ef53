/*
 * Gathers the JVM's input arguments from the runtime management bean into JAVA-STARTUP as
 * newline-separated text. The main method pushes the program onto the runtime's active-call stack
 * and runs call(), which links JAVA-STARTUP to the caller's first argument when there is one.
 * call() then runs section 1 through perform, which dispatches to MAIN. The result is RETURN-CODE
 * unless a goback carries its own value.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.List;

public class MXBEANINFO
	implements VelteraClass, VelteraCall
{
	String[] gArgs;

	public boolean _setCommandLineArgs(String[] args)
	{
		Factory factory= Factory.get();
		gArgs= args;
		factory.gArgs= args;
		return false;
	}

	public static void main(String[] args)
	{
		int exitCode= 0;
		// ts starts null, so the first call() sees zero arguments and links nothing to
		// JAVA-STARTUP.
		Object[] ts= null;
		ScreenUtility.setGuiFactory();
		VelteraCall program= new MXBEANINFO();
		((MXBEANINFO)program)._setCommandLineArgs( args );
		Logger logger= LoggerFactory.get(2);
		// The loop repeats only on NewRunUnitException, which pops the current call and restarts
		// with e.call and e.argv; every other outcome breaks out.
		while (true)
		{
			try
			{
				program= Factory.activeCallsPush(program, args);
				if (logger != null)
					logger.info("ENTER PROGRAM 'MXBEANINFO' {");
				// The exit code is the integer value of whatever call() returns: RETURN-CODE, or a
				// value carried by a goback.
				exitCode= ((CobolVar)program.call(ts)).toint();
				break;
			}
			catch (NewRunUnitException e)
			{
				Factory.activeCallsPop();
				program= e.call;
				ts= e.argv;
			}
			catch (StopRunException e)
			{
				exitCode= e.getExitCode();
				break;
			}
			catch (Exception e)
			{
				ErrorBox.show(e);
				// Any other exception is shown to the user and ends the run with exit code 255.
				exitCode= 255;
				break;
			}
			finally
			{
				// Runs on every pass, so a restart for a new run unit also logs an exit line
				// first.
				if (logger != null)
					logger.info("EXIT PROGRAM 'MXBEANINFO' }");
			}
		}
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	public int velteraVersion()
	{
		return 780;
	}

	public int velteraRequired()
	{
		return 780;
	}

	@Override
	public void finalize()
	{
	}

	public static final String[] $comp_flags$= {"MXBEANINFO" ,"-jj" ,"-sp=C:\\ALL\\dev\\iscobol\\branches\\b780_2014_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy"};

	static
	{
            try {
		// A NoSuchMethodError is swallowed, so class loading still succeeds on a runtime that
		// lacks checkCompileFlags.
		Factory.checkCompileFlags($comp_flags$);
            } catch (NoSuchMethodError err) {}
	}

	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	private RuntimeMXBean BEAN;
	private List MXLIST;
	private byte[] IMem= Factory.getMem(9);
	private NumericVar I= Factory.getVarDisplayAcu(IMem, 0, 9, false, zeroLiteral, null, null, "I", false, 9, 0, false, false, false);
	private byte[] ENV_VAL$0= Factory.getMem(0);
	private PicX ENV_VAL= Factory.getVarXAnyLength(ENV_VAL$0, 0, 0, false, null, null, null, "ENV-VAL", false, false);
	public byte[] JAVA_STARTUP$0= null;
	public PicX JAVA_STARTUP= Factory.getVarXAnyLength(JAVA_STARTUP$0, 0, 0, false, null, null, null, "JAVA-STARTUP", false, false);

	public MXBEANINFO()
	{
		RETURN_CODE$0= Factory.getMem(8);
		RETURN_CODE= Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, zeroLiteral, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0= Factory.getMem(2);
		TRANSACTION_STATUS= Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public void syncMemory()
	{
		I.getMemory();
		ENV_VAL.getMemory();
		JAVA_STARTUP.getMemory();
	}

	public Object call(Object[] args)
	{
		Version.checkVersion(this);
		// A null argument array counts as zero arguments.
		int n= args == null ? 0 : args.length;
		switch(n)
		{
		// With one or more arguments, only args[0] is linked to JAVA-STARTUP; any further
		// arguments are ignored.
		default:
			JAVA_STARTUP.link( (CobolVar)args[0] );
			break;
		case 0:
			break;
		}
		try
		{
			perform(1, 1);
		}
		catch (GobackException e)
		{
			// A goback without a return value falls through to returning RETURN-CODE.
			if (e.getReturnValue() != null)
			{
				CobolVar _cv= e.getReturnValue();
				return _cv;
			}
		}
		catch (Throwable e)
		{
			throw e;
		}
		return RETURN_CODE;
	}

	/**
	 * Only section 1 exists: with once equal to 1 it returns right after MAIN, and otherwise it
	 * falls into default, which also returns. A GotoException loops to its section number, and any
	 * number other than 1 ends the loop.
	 */
	public void perform(int firstSec, int once)
	{
		int nextSec= firstSec;
		boolean loop= true;
		while (loop)
		{
			try
			{
				switch (nextSec)
				{
				case 1:
					nextSec= MAIN();
					if (once == 1)
						return;
				default:
					return;
				}
			}
			catch (GotoException _ge)
			{
				nextSec= _ge.parNum;
			}
			catch (ExitSectionException _me)
			{
				return;
			}
		}
	}

	// Appends every JVM input argument to JAVA-STARTUP, each followed by a newline
	private final int MAIN()
		throws GotoException
	{
		BEAN= ManagementFactory.getRuntimeMXBean();
		MXLIST= BEAN.getInputArguments();
		zeroLiteral.moveTo(I);
		// If the JVM reports no input arguments, the loop body never runs and JAVA-STARTUP keeps
		// its linked value.
		while (I.tolong() != MXLIST.size() )
		{
			ENV_VAL.set ( MXLIST.get ( I.toint() ) );
			JAVA_STARTUP.string ( new CobolVar[] { JAVA_STARTUP , ENV_VAL , newlineLiteral } , new CobolVar[] { spaceLiteral , spaceLiteral , null } , new boolean[] { true, true, false }, null);
			I.addToMe ( 1L );
		}
		return 0;
	}
	static final PicX spaceLiteral= Factory.getStrLiteral(" ");
	static final PicX newlineLiteral= Factory.getStrLiteral(new byte[]{'\n'});
	static final NumericVar zeroLiteral= Factory.getNumLiteral(0L, 1, 0, false);
}
