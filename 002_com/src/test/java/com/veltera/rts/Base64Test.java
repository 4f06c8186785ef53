/*
 * Runs Base64.main as a filter on swapped System.in and System.out. The encoded output must match
 * the JDK encoder for the same bytes, and feeding it back with "-d" must restore the text exactly.
 */
package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class Base64Test
{
	private static String filter(String input, String... args) throws Exception
	{
		InputStream in= System.in;
		PrintStream out= System.out;
		ByteArrayOutputStream buf= new ByteArrayOutputStream();
		try
		{
			// ISO-8859-1 maps each byte to one character in both directions, so the round trip
			// cannot alter the text.
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.ISO_8859_1)));
			System.setOut(new PrintStream(buf, true));
			Base64.main(args);
		}
		finally
		{
			// The streams are restored in finally, so an exception in main leaves no other test
			// with replaced console streams.
			System.setIn(in);
			System.setOut(out);
		}
		return buf.toString(StandardCharsets.ISO_8859_1);
	}

	@Test
	void encodesStandardInputAndDecodesItBack() throws Exception
	{
		String text= "first line\nsecond, longer line of text\nlast\n";
		String encoded= filter(text);
		// trim drops any line break the filter prints after the encoded text.
		assertEquals(java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.ISO_8859_1)), encoded.trim());
		assertEquals(text, filter(encoded, "-d"));
	}
}
