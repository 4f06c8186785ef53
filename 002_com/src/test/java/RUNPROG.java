/*
 * Test program for run units. main pushes it, calls it, and loops while a NewRunUnitException
 * names the next program and its arguments. The loop ends on a normal return, on STOP RUN, or on
 * any other exception. call takes a word list from its first argument, or from the stored command
 * line when it has none, and acts on the first word.
 */
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;

/**
 * A program for the run-unit tests, with the generated main loop. Its first argument (or the
 * command line) says what it does: "goback N", "stop N", "chain WORDS", "call NAME WORDS", "fail".
 */
public class RUNPROG implements VelteraClass, VelteraCall
{
	public static void main(String[] args)
	{
		int exitCode= 0;
		// ts stays null on the first pass, so call reads the command line saved in gArgs; after a
		// chain it holds the arguments the NewRunUnitException carried.
		Object[] ts= null;
		VelteraCall program= new RUNPROG();
		Factory.get().gArgs= args;
		while (true)
		{
			try
			{
				program= Factory.activeCallsPush(program, args);
				exitCode= ((CobolVar)program.call(ts)).toint();
				break;
			}
			catch (NewRunUnitException e)
			{
				// The finished unit is popped before the chained program is pushed on the next
				// pass.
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
				exitCode= 255;
				break;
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

	public void finalize()
	{
	}

	public void perform(int a, int b)
	{
	}

	public Object call(Object[] args)
	{
		Version.checkVersion(this);
		// The split keeps at most three words, so "call SUB a b" gives SUB as the program name and
		// "a b" as its one argument.
		String[] w= (args == null || args.length == 0 ? Factory.acceptFromCommandLine(Factory.get().gArgs).toString()
			: args[0].toString()).trim().split(" ", 3);
		try
		{
			switch (w[0])
			{
			case "goback":
				// The value comes back out of call through the catch below, so "goback 7" makes
				// main exit with code 7.
				throw new GobackException(Factory.getNumLiteral(Long.parseLong(w[1]), 3, 0, false));
			case "stop":
				throw new StopRunException(Integer.parseInt(w[1]));
			case "chain":
				Factory.chainProgram("runprog", new CobolVar[] { Factory.getStrLiteral(w[1] + " " + w[2]) });
			case "call":
				return Factory.call(w[1], null, new Object[] { Factory.getStrLiteral(w[2]) });
			default:
				throw new IllegalStateException("boom");
			}
		}
		catch (GobackException e)
		{
			return e.getReturnValue();
		}
	}
}
