/*
 * Exercises the registry routines through Factory.call in the order the configuration tool uses
 * them: open or create a base key, create subkeys and set a value, enumerate the subkeys by a
 * 1-based index, read a value back, then delete. The BeforeAll hook points the user preferences
 * store at a temporary directory and names a private root node before any routine runs. The
 * AfterAll hook removes that node and flushes. Each result is moved into a fresh 4-byte numeric
 * item, so every assertion compares a plain long status.
 */
package com.veltera.lib;

import static com.veltera.lib.TextRoutinesTest.x;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.nio.file.Path;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The REG_ routines as COBVUDBCCFG calls them, on a private preferences node (registry.root)
 * under a preferences store in a temporary directory.
 */
class RegistryRoutinesTest
{
	/**
	 * JUnit fills this static directory before the BeforeAll method runs, so privateRoot can read
	 * it.
	 */
	@TempDir
	static Path prefs;

	static final String ROOT = "/veltera-registry-test";

	@BeforeAll
	static void privateRoot()
	{
		// Both properties are set before any routine touches preferences, so every key lands under
		// the temporary store and the private root node.
		System.setProperty("java.util.prefs.userRoot", prefs.toString());
		System.setProperty("veltera.registry.root", ROOT);
	}

	@AfterAll
	static void removeRoot() throws Exception
	{
		// Removing the root node deletes every key the test created, and flush writes that removal
		// to the backing store.
		Preferences.userRoot().node(ROOT).removeNode();
		Preferences.userRoot().flush();
		System.clearProperty("veltera.registry.root");
	}

	static NumericVar n(long v)
	{
		// A 4-byte COMP-X item with 10 digits and no scale holds both the key handles and the
		// status codes the routines return.
		NumericVar n = Factory.getVarCompX(Factory.getMem(4), 0, 4, false, null, null, null, "N", false, 10, 0, false,
			false, false);
		n.set(v);
		return n;
	}

	static long call(String name, CobolVar... args)
	{
		// Moving the routine's result into this item turns any numeric result type into a long the
		// same way.
		NumericVar status = n(0);
		((CobolVar) Factory.call(name, null, args)).moveTo(status);
		return status.tolong();
	}

	@Test
	void keysAndValuesAsTheConfigurationToolKeepsThem()
	{
		NumericVar open = n(0x80000001L);
		NumericVar sub = n(0);
		PicX path = Factory.getStrLiteral("Software\\Test\\UDBC");
		// REG-OPEN: a missing key is created
		assertEquals(2, call("REG_OPEN_KEY", open.byRef(), path.byVal(), sub.byRef()));
		// Creating the key that REG_OPEN_KEY reported missing returns 0 and writes its handle into
		// sub, and moving it into open makes the later calls work under that key.
		assertEquals(0, call("REG_CREATE_KEY", open.byRef(), path.byVal(), sub.byRef()));
		sub.moveTo(open);

		PicX name = x("orders", 64);
		PicX prop = x("Hostname", 32);
		PicX value = x("db.local", 4098);
		NumericVar type = n(1);
		NumericVar size = n(8);
		// "db.local" is 8 characters, so size 8 covers the whole value, while the 4098-byte item
		// around it stays padded.
		assertEquals(0, call("REG_CREATE_KEY", open.byRef(), name.byRef(), sub.byRef()));
		assertEquals(0, call("REG_SET_VALUE_EX", sub.byRef(), type.byRef(), value.byRef(), size.byRef(), prop.byRef()));
		// The handle for billing goes into a throwaway item, because only its existence matters
		// for the enumeration below.
		assertEquals(0, call("REG_CREATE_KEY", open.byRef(), x("billing", 64).byRef(), n(0).byRef()));

		// LOAD-FROM-REGISTRY: DB-IDX counts from 1 until a non-zero status
		NumericVar idx = n(1);
		NumericVar nameSize = n(0);
		// Enumeration is in name order, not creation order: index 1 gives billing even though
		// orders was created first.
		assertEquals(0, call("REG_ENUM_KEY", open.byRef(), idx.byRef(), name.byRef(), nameSize.byRef()));
		assertEquals("billing", name.toString().trim());
		idx.set(2L);
		assertEquals(0, call("REG_ENUM_KEY", open.byRef(), idx.byRef(), name.byRef(), nameSize.byRef()));
		assertEquals("orders", name.toString().trim());
		// nameSize receives the length of the returned name, 6 for "orders", not the 64-byte width
		// of the target.
		assertEquals(6, nameSize.tolong());
		idx.set(3L);
		// An index one past the last subkey returns 259 and ends the loop.
		assertEquals(259, call("REG_ENUM_KEY", open.byRef(), idx.byRef(), name.byRef(), nameSize.byRef()));

		NumericVar db = n(0);
		assertEquals(0, call("REG_OPEN_KEY", open.byRef(), x("orders", 64).byRef(), db.byRef()));
		// Opening orders again yields the same handle number it got when created.
		assertEquals(sub.tolong(), db.tolong());
		// The value is cleared, size is set to the buffer capacity and type to 0, so the routine's
		// writes to all three can be seen: 8 bytes, type 1.
		value.defaultInitialize();
		size.set(4098L);
		type.set(0L);
		assertEquals(0, call("REG_QUERY_VALUE_EX", db.byRef(), prop.byRef(), type.byRef(), value.byRef(), size.byRef()));
		assertEquals("db.local", value.toString().trim());
		assertEquals(8, size.tolong());
		assertEquals(1, type.tolong());
		// a value never set leaves PROP-VALUE blank
		value.defaultInitialize();
		// Querying a value that was never set returns 2.
		assertEquals(2, call("REG_QUERY_VALUE_EX", db.byRef(), x("Port", 32).byRef(), type.byRef(), value.byRef(),
			size.byRef()));
		assertEquals("", value.toString().trim());

		// SAVE-REGISTRY deletes the old keys; a missing one is an error
		assertEquals(0, call("REG_DELETE_KEY", open.byRef(), x("orders", 64).byRef()));
		// Deleting the same key a second time returns 2, and so does opening it after the delete.
		assertEquals(2, call("REG_DELETE_KEY", open.byRef(), x("orders", 64).byRef()));
		assertEquals(2, call("REG_OPEN_KEY", open.byRef(), x("orders", 64).byRef(), db.byRef()));
		// A handle number that no open or create returned gives 6.
		assertEquals(6, call("REG_OPEN_KEY", n(12345).byRef(), x("orders", 64).byRef(), db.byRef()));
	}
}
