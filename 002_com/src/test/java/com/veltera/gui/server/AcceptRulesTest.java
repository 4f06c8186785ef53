/*
 * Drives the GUI environment's accept handling with the storage a program would pass: a CRT
 * status, a screen record holding the control id, and an event record. The event record holds a
 * type, two data items and, at byte 24, an action value. manageAccept fills those records from a
 * CobolRecordAccept. isAcceptTerminated, reached through ends, decides from the action byte
 * whether the accept is over. Other tests cover key exception settings, W$BITMAP handles and the
 * cell at a grid's cursor.
 */
package com.veltera.gui.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.Monitor;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * What an accept hands the program for an event or a thread's message, when it ends, the keys'
 * exception values, the bitmaps the controls show and the cell a grid's cursor points at.
 */
class AcceptRulesTest
{
	private final NumericVar crt = Factory.getVarDisplayAcu(null, 0, 5, false, null, null, null, "CRT", false, 5, 0,
		false, false, false);
	private final PicX scr = Factory.getVarAlphanum(null, 0, 10, false, null, null, null, "SCR", false, false);
	private final PicX evt = Factory.getVarAlphanum(null, 0, 25, false, null, null, null, "EVT", false, false);
	// the program's views: CONTROL-ID, EVENT-TYPE, EVENT-DATA-1 and -2
	private final NumericVar id = Factory.getVarCompX(scr, 8, 2, false, null, null, null, "ID", false, 4, 0, false,
		false, false);
	/**
	 * type, data1 and data2 overlay evt at offsets 0, 14 and 16 with lengths 4, 2 and 8, so byte
	 * 24, which ends writes, lies outside all three views.
	 */
	private final NumericVar type = Factory.getVarCompX(evt, 0, 4, false, null, null, null, "T", false, 9, 0, false,
		false, false);
	private final NumericVar data1 = Factory.getVarCompN(evt, 14, 2, false, null, null, null, "D1", false, 0, 0, true,
		false, false);
	private final NumericVar data2 = Factory.getVarCompN(evt, 16, 8, false, null, null, null, "D2", false, 0, 0, true,
		false, false);
	private final CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();

	private boolean ends(CobolRecordAccept r, int action)
	{
		// The action is written straight into the record's memory; CobolVar.changed then marks
		// that single byte as changed before the check runs.
		evt.getMemory()[24] = (byte) action;
		CobolVar.changed(evt.getMemory(), 24, 1);
		return env.isAcceptTerminated(crt, scr, evt, null, r, true);
	}

	@Test
	void anEventGoesToItsProcedureAndEndsTheAcceptOnlyWhenAsked()
	{
		int[] performed = new int[1];
		// The procedure records the first number it is performed with; 7 and 7 are passed as from
		// and to, so performed[0] becomes 7 when the event runs it.
		BaseGUIControl grid = ScrFactory.getGUIGrid("G", null).setId(301).setEventProc((from, to) -> performed[0] = from,
			7, 7, evt);
		// The event carries 2 and 5, which come back in data1 and data2 once manageAccept has
		// filled the records.
		CobolRecordAccept r = CobolRecordAccept.event(grid, CobolGUIEnvironment.MSG_GOTO_CELL, 2, 5, null);
		CobolGUIEnvironment.manageAccept(crt, scr, evt, null, env, r, true, false);
		assertEquals(96, crt.toint());
		assertEquals(301, id.toint());
		assertEquals(16395, type.toint());
		assertEquals(2, data1.toint());
		assertEquals(5, data2.toint());
		assertEquals(7, performed[0]);
		// After a handled event, action 0 and ACTION_IGNORE keep the accept going, while the two
		// terminate actions end it.
		assertFalse(ends(r, 0));
		assertFalse(ends(r, CobolGUIEnvironment.ACTION_IGNORE));
		assertTrue(ends(r, CobolGUIEnvironment.ACTION_TERMINATE));
		assertTrue(ends(r, CobolGUIEnvironment.ACTION_FAIL_TERMINATE));
		// without a procedure an event ends the accept (status 96); keys and buttons always do
		BaseGUIControl check = ScrFactory.getGUICheckBox("C", null).setStyle("NOTIFY");
		assertTrue(ends(CobolRecordAccept.event(check, CobolGUIEnvironment.CMD_CLICKED, 0, 0, null), 0));
		assertTrue(ends(CobolRecordAccept.key(27, null), 0));
	}

	@Test
	void aCellPutAtTheCursorOfAnEmptyGridIsKept()
	{
		BaseGUIControl grid = ScrFactory.getGUIGrid("G", null);
		PicX cell = Factory.getVarAlphanum(null, 0, 3, false, null, null, null, "CELL", false, false);
		cell.set("abc");
		// Y 2 and X 3 set the grid's cursor before CELL-DATA is given, so the value is stored at
		// that cell even though the grid had no rows.
		env.modifyControl(grid).modifyProp("Y", Factory.getNumLiteral(2, 1, 0, false))
			.modifyProp("X", Factory.getNumLiteral(3, 1, 0, false)).modifyProp("CELL-DATA", cell).endModify();
		// Clearing the field first means the "abc" checked below can only come from the inquiry.
		cell.set("");
		env.inquireControl(grid.at(new int[] { 2, 3 })).getProp("CELL-DATA", cell).endInquire();
		assertEquals("abc", cell.toString());
	}

	@Test
	void aMessageOfTheThreadTheAcceptIsTiedToEndsItWith95()
	{
		// Skipped where no display exists, since this test shows a real window.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
		NumericVar win = Factory.getVarObject(null, 0, 4, false, null, null, null, "W", false, 0, 0, false, false, false);
		ScrFactory.getGUIDisplayWindow("STANDARD").setSize(5, 20).setHandle(win).endDisplay();
		NumericVar main = Factory.getVarInt(null, 0, 4, false, null, null, null, "M", false, 9, 0, false, false, false);
		NumericVar th = Factory.getVarInt(null, 0, 4, false, null, null, null, "TH", false, 9, 0, false, false, false);
		// main holds this thread's id, and the started Monitor sends its message to that id.
		main.set(Factory.getCurrentThreadId());
		new Monitor(th, Monitor.current())
		{
			@Override
			public void launch()
			{
				Factory.send(main, Factory.getStrLiteral("r"), false);
			}
		}.start();
		BaseGUIControl screen = ScrFactory.getControl("S", null, null);
		CobolRecordAccept r = CobolGUIEnvironment.manageAccept(crt, scr, evt, null, env,
			env.setThread(th, false).accept(crt, scr, evt, null, null, screen, true, null, null, false), true, false);
		assertEquals(95, crt.toint());
		assertTrue(ends(r, 0));
		// the message is still there for the program to receive
		PicX msg = Factory.getVarAlphanum(null, 0, 1, false, null, null, null, "MSG", false, false);
		Factory.receive(th, msg, true, null, null, null, null);
		assertEquals("r", msg.toString());
		env.destroy(win);
	}

	@Test
	void keysGiveTheExceptionValuesOfTheirSettings()
	{
		assertEquals(27, GUIWindow.exception("escape"));
		assertEquals(5, GUIWindow.exception("f5"));
		assertEquals(0, GUIWindow.exception("delete"));
		// Config settings override the default exception values; the finally block clears them so
		// later tests see the defaults again.
		Config.setEnv("key.f5", "exception=102");
		Config.setEnv("key.escape", "exception=0");
		try
		{
			assertEquals(102, GUIWindow.exception("f5"));
			assertEquals(0, GUIWindow.exception("escape"));
		}
		finally
		{
			Config.setEnv("key.f5", null);
			Config.setEnv("key.escape", null);
		}
	}

	@Test
	void aBitmapIsCutIntoPicturesAndAMissingFileGivesAnErrorHandle(@TempDir Path dir) throws Exception
	{
		File f = dir.resolve("b.png").toFile();
		ImageIO.write(new BufferedImage(48, 16, BufferedImage.TYPE_INT_RGB), "png", f);
		NumericVar h = Factory.getVarBinary(null, 0, 4, false, null, null, null, "H", false, 9, 0, true, false, false);
		((CobolVar) Factory.call("W$BITMAP", null, new Object[] { 3, f.getPath() })).moveTo(h);
		// A loaded 48 by 16 bitmap gives a positive handle; asked at width 16, picture 3 comes
		// back 16 pixels wide and picture 4 the full 48.
		assertTrue(h.toint() > 0);
		assertEquals(16, BaseGUIControl.icon(h, 3, 16).getIconWidth());
		assertEquals(48, BaseGUIControl.icon(h, 4, 16).getIconWidth());
		Factory.call("W$BITMAP", null, new Object[] { 2, h });
		// After W$BITMAP is called with 2 and the handle, the handle yields no icon.
		assertEquals(null, BaseGUIControl.icon(h, 1, 16));
		// A missing file gives the handle -1 instead of throwing.
		assertEquals(-1, ((CobolVar) Factory.call("W$BITMAP", null, new Object[] { 3, dir + "/none.png" })).toint());
	}
}
