/*
 * Checks what debugger commands report about themselves: id, name, description, usage text, help
 * page and their arguments. Through roundTrip it also checks that commands holding variable names,
 * conditions or breakpoint places keep them after Java serialization. roundTrip writes a command
 * to a byte array and reads a new object back, so the getters called afterwards test that copy.
 */
package com.veltera.debugger.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import com.veltera.debugger.Condition;
import com.veltera.debugger.VarName;

class DebugCommandTest
{
	/**
	 * Usage texts end their lines with the platform separator, so the expected strings are built
	 * with it rather than with a fixed newline.
	 */
	static final String EOL= System.lineSeparator();

	@SuppressWarnings("unchecked")
	static <T> T roundTrip(T cmd) throws Exception
	{
		ByteArrayOutputStream bytes= new ByteArrayOutputStream();
		// The output stream is closed before toByteArray is taken, so everything it buffered has
		// been flushed into the byte array.
		try (ObjectOutputStream out= new ObjectOutputStream(bytes))
		{
			out.writeObject(cmd);
		}
		try (ObjectInputStream in= new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
		{
			return (T) in.readObject();
		}
	}

	@Test
	void noArgumentCommand()
	{
		DebugCommand c= new ContinueCommand();
		assertEquals(1, c.getId());
		assertEquals("continue", c.getStringId());
		assertEquals(" : continue execution until a breakpoint is hit", c.getShortDescription());
		assertEquals("", c.getUsage());
		assertEquals("continue.html", c.getHelpPage());
		assertFalse(c.isWholeWord());
		assertTrue(new FindFromTopCommand("x").isWholeWord());
	}

	@Test
	void numericArgument()
	{
		// Without an argument a step command steps once.
		assertEquals(1, new StepIntoCommand().getStepNumber());
		assertEquals(20, new StepIntoCommand(20).getStepNumber());
		assertEquals("usage:" + EOL + "   step [n]" + EOL, StepIntoCommand.USAGE);
		TraceOnCommand t= new TraceOnCommand(2, "trace.log");
		assertEquals(2, t.getTraceLevel());
		assertEquals("trace.log", t.getLogfileName());
		assertEquals(23.5, AutoOnCommand.Set(23.5).getDelay());
		assertTrue(AutoOnCommand.Set(23.5).isSet());
	}

	@Test
	void variableNameWithCondition() throws Exception
	{
		SetMonitorCommand m= roundTrip(new SetMonitorCommand(new VarName("field-a of rec(2)"), "PicX", true,
				new Condition(">=", "0"), true));
		assertEquals(13, m.getId());
		assertEquals("field-a of rec(2)", m.getVarName().getName());
		assertEquals(">=", m.getCondition().getOperator());
		assertEquals("0", m.getCondition().getValue());
		assertTrue(m.isHexadecimal() && m.isEnabled() && !m.isListing());
		// The property name is null when the command is built from a variable name.
		assertNull(m.getPropertyName());
		assertTrue(m.getUsage().startsWith(" usage:" + EOL + "   monitor [-d] [-x] variable-name "));
		assertTrue(m.getUsage().endsWith("or monitor -l (to list monitors)" + EOL));
		// The no-argument constructor gives a command that lists monitors instead of setting one.
		assertTrue(new SetMonitorCommand().isListing());

		DisplayCommand d= new DisplayCommand(new VarName("field-b"), true, true);
		assertEquals("field-b", d.getVarName().getName());
		assertTrue(d.displayAsHex() && d.displayAsTree() && !d.displayClassVersion());
		assertTrue(new ClearMonitorCommand().isClearAll());
	}

	@Test
	void breakpoint() throws Exception
	{
		// A breakpoint cleared by line number has no paragraph and does not clear all.
		ClearBreakpointCommand line= roundTrip(new ClearBreakpointCommand(120, "JUTIL.cbl", 0, "JUTIL", "/src/JUTIL.cbl"));
		assertEquals(9, line.getId());
		assertEquals(120, line.getLineNumber());
		assertEquals("JUTIL.cbl", line.getFilename());
		assertEquals("JUTIL", line.getProgName());
		assertEquals("/src/JUTIL.cbl", line.getPath());
		assertNull(line.getParagraph());
		assertFalse(line.isClearAll());

		// Cleared by paragraph, the line number stays 0 and the file index is kept as given.
		ClearBreakpointCommand par= new ClearBreakpointCommand("MAIN-PAR", "JUTIL.cbl", 1, "JUTIL", null);
		assertEquals("MAIN-PAR", par.getParagraph());
		assertEquals(0, par.getLineNumber());
		assertEquals(1, par.getFileIndex());

		// The no-argument form clears every breakpoint and has no file index, which shows as -1.
		ClearBreakpointCommand all= new ClearBreakpointCommand();
		assertTrue(all.isClearAll());
		assertEquals(-1, all.getFileIndex());
		assertEquals("usage:" + EOL + "   clear line-number|paragraph [cobol-file]" + EOL
				+ "or clear -a (to clear all breakpoints)" + EOL, all.getUsage());
	}
}
