/*
 * Runs the Test program in a child JVM with jna.library.path set, sends three newlines, requires
 * exit code 0 and compares its printed lines with expected ones.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The Test program's native calls through DynamicCall, on the stand-in libtest.so. */
class NativeCallTest
{
	private static List<String> runTest(String libraryPath) throws Exception
	{
		List<String> cmd = new ArrayList<>(Arrays.asList(
			new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-Djna.library.path=" + libraryPath, "-cp", System.getProperty("java.class.path"), "Test"));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		p.getOutputStream().write("\n\n\n".getBytes());
		p.getOutputStream().close();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
		assertEquals(0, p.waitFor(), out);
		return Arrays.asList(out.split("\n"));
	}

	@Test
	void callsByValueAndByReference() throws Exception
	{
		// libtest.so is built beside this class's folder, in the module's build directory.
		File dir = new File(NativeCallTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
		List<String> out = runTest(dir.getPath());
		String arch = "[" + System.getProperty("os.arch") + "]";
		assertEquals(Arrays.asList(arch,
			"5", "argv[0]=[PIPPO]",
			"5", "argv[0]=[Pluto]",
			"prima=12345678", "305419897", "dopo=12345678",
			"prima=12345678", "305419897", "dopo=12345679",
			"prima=A,12345678", "66", "dopo=B,123456ba",
			"prima=B,123456ba", "67", "dopo=C,123456fd"), out);
	}

	@Test
	void missingLibraryPrintsOnlyTheArchitecture() throws Exception
	{
		assertEquals(Arrays.asList("[" + System.getProperty("os.arch") + "]"), runTest("/nonexistent"));
	}
}
