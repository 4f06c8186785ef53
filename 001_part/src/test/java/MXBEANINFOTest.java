import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;

import org.junit.jupiter.api.Test;

import com.veltera.rts.Factory;
import com.veltera.types.PicX;

/**
 * MXBEANINFO, called by name with a field.
 */
class MXBEANINFOTest
{
	@Test
	void fillsTheFieldWithTheJvmArgumentsOnePerLine()
	{
		PicX f = Factory.getVarAlphanum(null, 0, 8000, false, null, null, null, "F", false, false);
		Factory.call("mxbeaninfo", null, new Object[] { f.byRef() });
		StringBuilder sb = new StringBuilder();
		// each argument as far as its first blank (STRING ... DELIMITED BY SPACE)
		for (String a : ManagementFactory.getRuntimeMXBean().getInputArguments())
			sb.append(a.split(" ", 2)[0]).append('\n');
		assertEquals(sb.toString(), f.toString().substring(0, sb.length()));
		assertEquals("", f.toString().substring(sb.length()).trim());
	}
}
