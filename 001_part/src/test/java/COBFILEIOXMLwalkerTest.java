import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.rts.Factory;
import com.veltera.types.PicDisplay;
import com.veltera.types.PicX;

/**
 * COBFILEIOXMLwalker.parse: a file-layout XML into the 372,808-byte result area.
 */
class COBFILEIOXMLwalkerTest
{
	@TempDir
	Path dir;

	/** Parses the layout (null: a file that is not there) into a fresh result area. */
	PicX parse(String xml) throws Exception
	{
		Path f = dir.resolve("layout.xml");
		if (xml != null)
			Files.writeString(f, xml);
		PicX result = Factory.getVarAlphanum(null, 0, 372808, false, null, null, null, "RESULT", false, false);
		new COBFILEIOXMLwalker().parse(f.toString(), result);
		return result;
	}

	/** XML-RETCODE, two signed digits at 0. */
	static int returnCode(PicX result)
	{
		return new PicDisplay(result, 0, 2, 2, 0, null, null, true, "RC", false, false, false).toint();
	}

	static String at(String r, int off, int len)
	{
		return r.substring(off, off + len).trim();
	}

	/** A count; blank, where nothing was written, is 0. */
	static int n(String s)
	{
		return s.isEmpty() ? 0 : Integer.parseInt(s);
	}

	/** Item i: level, elementary, name, child, parent, java name, offset, type, java type, size, digits, scale, max, occurs. */
	static String item(String r, int i)
	{
		int b = 43 + (i - 1) * 315;
		return String.join("|", at(r, b, 2), at(r, b + 2, 1), at(r, b + 3, 60), at(r, b + 63, 32), at(r, b + 95, 32),
			at(r, b + 127, 60), at(r, b + 187, 6), at(r, b + 193, 32), at(r, b + 225, 32), at(r, b + 257, 6),
			at(r, b + 263, 2), at(r, b + 265, 2), at(r, b + 267, 32), at(r, b + 299, 16));
	}

	/** Key k: name, duplicate, each segment's offset size name, each part. */
	static String key(String r, int k)
	{
		int b = 161337 + (k - 1) * 1632;
		List<String> l = new ArrayList<>(List.of(at(r, b, 60), at(r, b + 60, 6)));
		for (int j = 0; j < n(at(r, b + 66, 2)); j++)
			l.add(at(r, b + 70 + j * 70, 5) + " " + at(r, b + 75 + j * 70, 5) + " " + at(r, b + 80 + j * 70, 60));
		for (int j = 0; j < n(at(r, b + 910, 2)); j++)
			l.add(at(r, b + 912 + j * 60, 60));
		return String.join("|", l);
	}

	/** Record line i: level, name, picture, occurs, occurs size, size, offset, filler before and after, parent line. */
	static String line(String r, int i)
	{
		int b = 269896 + (i - 1) * 201;
		return String.join("|", at(r, b, 2), at(r, b + 2, 60), at(r, b + 62, 40), at(r, b + 102, 5), at(r, b + 107, 6),
			at(r, b + 113, 6), at(r, b + 119, 6), at(r, b + 125, 6), at(r, b + 131, 6), at(r, b + 138, 3));
	}

	static List<String> lines(String r)
	{
		List<String> l = new ArrayList<>();
		for (int i = 1; i <= n(at(r, 269893, 3)); i++)
			l.add(line(r, i));
		return l;
	}

	@Test
	void layoutWithGroupsOccursNumericKindsAndKeys() throws Exception
	{
		PicX result = parse("<?xml version=\"1.0\"?>\n<table maxRecLen=\"120\" minRecLen=\"80\">\n"
			+ " <key duplicate=\"false\" segCount=\"1\"><segment offset=\"0\" size=\"6\"/><part name=\"CUST-ID\"/></key>\n"
			+ " <key duplicate=\"true\" segCount=\"2\"><segment offset=\"6\" size=\"20\"/><segment offset=\"0\" size=\"6\"/>"
			+ "<part name=\"CUST-NAME\"/><part name=\"CUST-ID\"/></key>\n"
			+ " <field name=\"CUST-REC\" offset=\"0\" size=\"120\" type=\"Alphanum\" hidden=\"yes\">\n"
			+ "  <field name=\"CUST-ID\" offset=\"0\" size=\"6\" type=\"NumUnsigned\" digits=\"6\" scale=\"0\"/>\n"
			+ "  <field name=\"CUST-NAME\" offset=\"6\" size=\"20\" type=\"Alphanum\"/>\n"
			+ "  <field name=\"BALANCE\" offset=\"26\" size=\"7\" type=\"NumSigned\" digits=\"7\" scale=\"2\"/>\n"
			+ "  <field name=\"DELTA\" offset=\"33\" size=\"6\" type=\"NumSignSep\" digits=\"5\" scale=\"0\"/>\n"
			+ "  <field name=\"SHORT\" offset=\"39\" size=\"2\" type=\"BinarySigned\" digits=\"5\" scale=\"0\"/>\n"
			+ "  <field name=\"AMOUNT\" offset=\"41\" size=\"4\" type=\"PackedSigned\" digits=\"7\" scale=\"2\"/>\n"
			+ "  <field name=\"COUNTER\" offset=\"45\" size=\"4\" type=\"NativeUnsigned\" digits=\"9\" scale=\"0\"/>\n"
			+ "  <field name=\"BIG\" offset=\"49\" size=\"20\" type=\"NumUnsigned\" digits=\"20\" scale=\"0\"/>\n"
			+ "  <occurs number=\"3\"><field name=\"PHONE\" offset=\"70\" size=\"10\" type=\"Alphanum\"/></occurs>\n"
			+ " </field>\n</table>\n");
		String r = result.toString();
		assertEquals("00000120|00000080|010", r.substring(2, 10) + "|" + r.substring(10, 18) + "|" + r.substring(18, 21));
		assertEquals("00|0|CUST-REC|||CustRec|000000|Alphanum|JString|000120||||0", item(r, 1));
		assertEquals("01|1|CUST-ID|||CustId|000000|NumUnsigned|JLong|000006|06|00|999999|0", item(r, 2));
		assertEquals("01|1|BALANCE|||Balance|000026|NumSigned|JBigDecimal|000007|07|02|99999|0", item(r, 4));
		assertEquals("01|1|BIG|||Big|000049|NumUnsigned|JBigInt|000020|20|00|99999999999999999999|0", item(r, 9));
		assertEquals("01|1|PHONE|||Phone|000070|Alphanum|JString|000010||||100003", item(r, 10));
		// keys: a one-segment key is named by its field, one of more segments gets COB__Kn
		assertEquals("02", at(r, 161323, 2));
		assertEquals("CUST-ID|false|00000 00006 CUST-ID|CUST-ID", key(r, 1));
		assertEquals("COB__K02|true|00006 00020 CUST-NAME|00000 00006 CUST-ID|CUST-NAME|CUST-ID", key(r, 2));
		// the one elementary field inside an occurs gives the one array class
		assertEquals("01|java.lang.String[]|JStringArray1", at(r, 265787, 2) + "|" + at(r, 265789, 32) + "|"
			+ at(r, 267837, 32));
		assertEquals(List.of("00|CUST-REC|X(120)|00000||000120|000000|000000|000020|",
			"05|CUST-ID|9(06)|00000||000006|000000|000000||001",
			"05|CUST-NAME|X(20)|00000||000020|000006|000000||001",
			"05|BALANCE|S9(05)V9(02)|00000||000007|000026|000000||001",
			"05|DELTA|S9(05) sign trailing separate|00000||000006|000033|000000||001",
			"05|SHORT|S9(05) COMP-1|00000||000002|000039|000000||001",
			"05|AMOUNT|S9(05)V9(02) COMP-3|00000||000004|000041|000000||001",
			"05|COUNTER|9(09) COMP-5|00000||000004|000045|000000||001",
			"05|BIG|9(20)|00000||000020|000049|000000||001",
			"05|PHONE|X(10)|00003|000030|000010|000070|000001||001"), lines(r));

		assertEquals(0, returnCode(result));
		assertEquals(-1, returnCode(parse("<table><field name=\"A\"></table>")));
		Files.delete(dir.resolve("layout.xml"));
		assertEquals(-2, returnCode(parse(null)));
	}

	@Test
	void occursToThreeLevelsAndFillersBeforeAndAfter() throws Exception
	{
		String r = parse("<table>\n <field name=\"REC\" offset=\"0\" size=\"100\" hidden=\"\">\n"
			+ "  <field name=\"HEAD\" offset=\"2\" size=\"4\" type=\"Alphanum\"/>\n"
			+ "  <occurs number=\"2\"><field name=\"L1\" offset=\"8\" size=\"40\" hidden=\"\">\n"
			+ "   <occurs number=\"3\"><field name=\"L2\" offset=\"8\" size=\"12\" hidden=\"\">\n"
			+ "    <occurs number=\"2\"><field name=\"QTY\" offset=\"8\" size=\"5\" type=\"NumUnsigned\" digits=\"5\"/></occurs>\n"
			+ "    <field name=\"NOTE\" offset=\"19\" size=\"1\" type=\"Alphanum\"/>\n"
			+ "   </field></occurs>\n"
			+ "  </field></occurs>\n"
			+ "  <field name=\"TAIL\" offset=\"90\" size=\"4\" type=\"Alphanum\"/>\n"
			+ " </field>\n</table>\n").toString();
		// QTY sits three occurs deep; NOTE, outside QTY's occurs, keeps the two around it
		assertEquals("03|1|QTY|||Qty|000008|NumUnsigned|JLong|000005|05||99999|3000020000300002", item(r, 5));
		assertEquals("03|1|NOTE|||Note|000019|Alphanum|JString|000001||||20000200003", item(r, 6));
		assertEquals("02|long[][][]|JLongArray3|java.lang.String[][]|JStringArray2", at(r, 265787, 2) + "|"
			+ at(r, 265789, 32) + "|" + at(r, 267837, 32) + "|" + at(r, 265821, 32) + "|" + at(r, 267869, 32));
		// filler before: from the group's start, or from the end of the previous sibling (all its
		// occurrences); filler after: what the group holds beyond its children
		assertEquals(List.of("00|REC|X(100)|00000||000100|000000|000000|000006|",
			"05|HEAD|X(4)|00000||000004|000002|000002||001",
			"05|L1|X(40)|00002|000080|000040|000008|000002|000004|001",
			"10|L2|X(12)|00003|000072|000012|000008|000000||003",
			"15|QTY|9(05)|00002|000060|000005|000008|000000||004",
			"15|NOTE|X(1)|00000|000006|000001|000019|000001||004",
			"05|TAIL|X(4)|00000||000004|000090|000002||001"), lines(r));
	}

	@Test
	void anOccursWithoutANumberLeavesTheOuterOne() throws Exception
	{
		String r = parse("<table>\n <field name=\"REC\" offset=\"0\" size=\"30\" hidden=\"\">\n"
			+ "  <occurs number=\"2\"><field name=\"L1\" offset=\"0\" size=\"15\" hidden=\"\">\n"
			+ "   <occurs><field name=\"A\" offset=\"0\" size=\"5\" type=\"Alphanum\"/></occurs>\n"
			+ "   <field name=\"B\" offset=\"5\" size=\"10\" type=\"Alphanum\"/>\n"
			+ "  </field></occurs>\n </field>\n</table>\n").toString();
		// B, after the occurs without a number, is still one of L1's two
		assertEquals("02|1|B|||B|000005|Alphanum|JString|000010||||100002", item(r, 4));
	}

	@Test
	void segmentsMatchFieldsByOffsetAndSizeAndNamesTurnCamelCase() throws Exception
	{
		String r = parse("<table>\n"
			+ " <key segCount=\"1\"><segment offset=\"0\" size=\"6\"/></key>\n"
			+ " <key segCount=\"1\"><segment offset=\"10\" size=\"3\"/></key>\n"
			+ " <field name=\"ORDER-REC\" offset=\"0\" size=\"20\" hidden=\"\">\n"
			+ "  <field name=\"order_id-no\" offset=\"0\" size=\"6\" type=\"Alphanum\"/>\n"
			+ "  <field name=\"LINE__OF__ORDER\" offset=\"6\" size=\"4\" type=\"Alphanum\"/>\n"
			+ "  <field name=\"QTY__ORDER\" offset=\"10\" size=\"4\" type=\"Alphanum\"/>\n"
			+ " </field>\n</table>\n").toString();
		// the group at offset 0 is longer than the segment; QTY__ORDER has the offset, not the size
		assertEquals("order_id-no||00000 00006 order_id-no", key(r, 1));
		assertEquals("||00010 00003 ", key(r, 2));
		// camel case after the first letter; child and parent only from a name with both "__" parts
		List<String> names = new ArrayList<>();
		for (int i = 1; i <= 4; i++)
			names.add(String.join("|", List.of(item(r, i).split("\\|", -1)).subList(2, 6)));
		assertEquals(List.of("ORDER-REC|||OrderRec", "order_id-no|||orderIdNo", "LINE__OF__ORDER|LINE|ORDER|LineOfOrder",
			"QTY__ORDER|||QtyOrder"), names);
	}
}
