/*
 * Tests the HTTP client and the server-side handler. A local HttpServer listens on a free loopback
 * port and starts once for all tests. /echo replies with the method, raw query, Authorization and
 * Content-Type headers and body, joined by "|", so the client assertions read back exactly what
 * was sent. Other paths serve the XML and JSON fixtures from XMLJSONStreamTest, or a 404 with or
 * without a body. The handler tests build an HTTPHandler from a parameter map and an input stream,
 * then read results through its getters.
 */
package com.veltera.rts;

import static com.veltera.rts.XMLJSONStreamTest.JSON;
import static com.veltera.rts.XMLJSONStreamTest.XML;
import static com.veltera.rts.XMLJSONStreamTest.bob;
import static com.veltera.rts.XMLJSONStreamTest.child;
import static com.veltera.rts.XMLJSONStreamTest.cust;
import static com.veltera.rts.XMLJSONStreamTest.plainItemsHaveNoXMLAttributes;
import static com.veltera.rts.XMLJSONStreamTest.xmlItem;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.veltera.types.PicX;

class HTTPTest
{
	static HttpServer server;
	static String url;

	static void reply(HttpExchange ex, int code, String type, String body) throws IOException
	{
		// The declared length counts UTF-8 bytes, not characters, so bodies with non-ASCII text
		// are framed correctly.
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, b.length);
		ex.getResponseBody().write(b);
		ex.close();
	}

	@BeforeAll
	static void start() throws IOException
	{
		// Port 0 lets the system choose a free port, and the real one is read back to build url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// answers "method|query|Authorization|Content-Type|body"
		server.createContext("/echo", ex -> reply(ex, 200, "text/plain; charset=UTF-8", ex.getRequestMethod() + "|"
			+ ex.getRequestURI().getRawQuery() + "|" + ex.getRequestHeaders().getFirst("Authorization") + "|"
			+ ex.getRequestHeaders().getFirst("Content-Type") + "|"
			+ new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		server.createContext("/cust.xml", ex -> reply(ex, 200, "text/xml", XML));
		server.createContext("/cust.json", ex -> reply(ex, 200, "application/json", JSON));
		server.createContext("/gone", ex -> reply(ex, 404, "text/plain", "gone"));
		server.createContext("/bare", ex -> {
			// A length of -1 sends the 404 status with no body at all.
			ex.sendResponseHeaders(404, -1);
			ex.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stop()
	{
		server.stop(0);
	}

	static PicX x(String s)
	{
		// The item's length is the string's length, so the value fills it without padding.
		PicX v = Factory.getVarAlphanum(null, 0, s.length(), false, null, null, null, null, false, false);
		v.set(s);
		return v;
	}

	static PicX x(int len)
	{
		return Factory.getVarAlphanum(null, 0, len, false, null, null, null, null, false, false);
	}

	@Test
	void client()
	{
		plainItemsHaveNoXMLAttributes();
		HTTPClient c = new HTTPClient();
		PicX res = x(80), code = x(3);
		// The parameters are appended to the existing query with "&", and the space is
		// form-encoded as "+": x=1&a=b+c.
		c.doGet(url + "/echo?x=1", new HTTPData.Params().add(x("a"), x("b c")));
		c.getResponsePlain(res);
		assertEquals("GET|x=1&a=b+c|null|null|", res.toString().trim());
		c.setAuth(x("user"), x("pwd"));
		// The trailing space of "1 " is dropped, so the form body is n=1.
		c.setParameter(x("n"), x("1 "));
		c.doPost(x(url + "/echo"));
		c.getResponsePlain(res);
		// setAuth with a user and a password sends an HTTP Basic Authorization header built from
		// the two.
		assertEquals("POST|null|Basic dXNlcjpwd2Q=|application/x-www-form-urlencoded|n=1", res.toString().trim());
		c.setAuth(x("tok"));
		// The body loses its trailing spaces and the accented character arrives intact as UTF-8.
		c.doPostEx(x(url + "/echo"), x("text/plain; charset=UTF-8"), x("h\u00e9llo  "));
		c.getResponsePlain(res);
		assertEquals("POST|null|Bearer tok|text/plain; charset=UTF-8|h\u00e9llo", res.toString().trim());
		// an item with XML names goes as XML
		PicX n = xmlItem(null, 0, 3, "n", false, false);
		n.set("7");
		c.doPostEx(x(url + "/echo"), x("text/xml"), n);
		c.getResponsePlain(res);
		assertEquals("POST|null|Bearer tok|text/xml|<n>7</n>", res.toString().trim());
		c.getResponseCode(code);
		c.getResponseMessage(res);
		assertEquals("200 OK", code + " " + res.toString().trim());
		// 400 and above: the body comes from the error stream
		c.doGet(url + "/gone");
		c.getResponseCode(code);
		c.getResponseMessage(res);
		assertEquals("404 Not Found", code + " " + res.toString().trim());
		c.getResponsePlain(res);
		// The body of the 404 reply is read even though the status is an error.
		assertEquals("gone", res.toString().trim());
		// with no body at all, just the status
		c.doGet(url + "/bare");
		c.getResponseCode(code);
		c.getResponsePlain(res);
		// With no body the response text is blank, so only the code 404 remains.
		assertEquals("404", code + res.toString().trim());
		PicX g = cust();
		c.doGet(url + "/cust.xml");
		// getResponseXML parses the reply into the cust group, which then equals the bob fixture.
		c.getResponseXML(g);
		assertEquals(bob().toString(), g.toString());
		g = cust();
		c.doGet(url + "/cust.json");
		c.getResponseJSON(g);
		assertEquals(bob().toString(), g.toString());
	}

	@Test
	void handlerInput()
	{
		plainItemsHaveNoXMLAttributes();
		Map<String, Object> in = new LinkedHashMap<>();
		in.put("cust_name", new String[] {"Ann"});
		in.put("amount", new String[] {"3.5"});
		// Creating a handler makes it the one HTTPHandler.get returns, until remove.
		HTTPHandler h = new HTTPHandler(in, new ByteArrayInputStream(XML.getBytes()), null);
		assertSame(h, HTTPHandler.get());
		PicX g = cust(), all = x(40);
		h.accept(child(g, 2));
		// The parameter "3.5" moved into the amount item prints as 3.50 in its XML.
		assertEquals("<amount>3.50</amount>", XMLJSONStreamTest.xml(child(g, 2)));
		h.accept(g);
		assertTrue(XMLJSONStreamTest.xml(g).startsWith("<cust><cust_name>Ann</cust_name><amount>3.50</amount>"));
		// acceptAllParameters writes one name=value line per parameter in map order, which the
		// LinkedHashMap keeps as inserted.
		h.acceptAllParameters(all);
		assertEquals("cust_name=Ann\namount=3.5\n", all.toString().trim() + "\n");
		// a plain string, a byte array (an uploaded file) and an empty array
		in.put("memo", "x");
		in.put("upload", "abc".getBytes());
		in.put("empty", new String[0]);
		h.acceptAllParameters(all = x(60));
		// A plain string is taken as is, a byte array as its text, and an empty array as an empty
		// value.
		assertEquals("cust_name=Ann\namount=3.5\nmemo=x\nupload=abc\nempty=\n", all.toString().trim() + "\n");
		h.acceptFromXML(g);
		assertEquals(bob().toString(), g.toString());
		g = cust();
		new HTTPHandler(in, new ByteArrayInputStream(JSON.getBytes()), null).acceptFromJSON(g);
		assertEquals(bob().toString(), g.toString());
		// remove returns the current handler and clears it, so get then returns null.
		assertSame(HTTPHandler.get(), HTTPHandler.remove());
		assertNull(HTTPHandler.get());
	}

	@Test
	void handlerOutput(@TempDir Path dir) throws IOException
	{
		plainItemsHaveNoXMLAttributes();
		HTTPHandler h = new HTTPHandler(new HashMap());
		h.displayXML(bob());
		assertEquals("text/xml " + XML, h.getOutputMimeType() + " " + h.getOutputMessage());
		// Reading the output message consumes it, so a second read returns null.
		assertNull(h.getOutputMessage());
		h.displayJSON(bob());
		assertEquals("application/json " + JSON, h.getOutputMimeType() + " " + h.getOutputMessage());
		h.displayHTML(bob(), x("<!DOCTYPE html>"));
		// displayHTML puts the given text in front of the item's XML.
		assertEquals("text/html <!DOCTYPE html>" + XML, h.getOutputMimeType() + " " + h.getOutputMessage());
		// a template named by the item's XML identifier, filled from its children's values
		Files.writeString(dir.resolve("page.html"), "<p>%%cust-name%%:%%AMOUNT%%%%NONE%% 5%</p>");
		Config.setEnv("http.html_template_prefix", dir.toString());
		// The 17-byte page holds the 10-byte name and the 7-digit amount, and its XML name selects
		// page.html under the template prefix.
		PicX page = xmlItem(null, 0, 17, "page", false, false);
		Factory.getVarAlphanum(page, 0, 10, false, null, null, null, "CUST-NAME", false, false).set("Ann");
		Factory.getVarDisplayAcu(page, 10, 7, false, null, null, null, "AMOUNT", false, 7, 2, true, false, false)
			.set(35);
		assertTrue(h.processHtmlFile(page));
		assertEquals("text/html <p>Ann       :00035.00 5%</p>", h.getOutputMimeType() + " " + h.getOutputMessage());
		// Each displayText drops trailing spaces and appends, giving "ab".
		h.displayText(x("a "));
		h.displayText(x("b"));
		assertEquals("text/plain ab", h.getOutputMimeType() + " " + h.getOutputMessage());
		Files.writeString(dir.resolve("t.txt"), "hello\n");
		h.displayTextFile(x(dir + "/t.txt"));
		assertEquals("hello\n", h.getOutputMessage());
		// A missing file makes the response an error with code 404.
		h.displayTextFile(x(dir + "/none.txt"));
		assertEquals(HTTPHandler.RESPONSE_TYPE_ERROR + " 404", h.getResponseType() + " " + h.getError());
		h.displayError(500, x("boom "));
		// displayError sets response type 1 and code 500, and keeps the message without its
		// trailing space.
		assertEquals("1 500 boom", h.getResponseType() + " " + h.getError() + " " + h.getOutputMessage());
		h.redirect(x("http://h/p?a=1"), new HTTPData.Params().add(x("b"), x("2")));
		assertTrue(h.isRedirect());
		// The redirect URL gets the extra parameter after its existing query with "&".
		assertEquals("http://h/p?a=1&b=2", h.getOutputMessage());
		HTTPHandler.remove();
		Config.setEnv("http.html_template_prefix", null);
	}

	@Test
	void auth() throws Exception
	{
		PicX ch = x(22);
		Auth.newChallenge(ch);
		// The challenge starts with the algorithm name followed by a NUL byte.
		assertEquals("SHA-1\0", ch.toString().substring(0, 6));
		assertEquals("SHA-1", Auth.getAlgorithmFromChallenge(ch));
		PicX sha = x(20), md5 = x(16), pwd = x("secret");
		// The digest of the second item is written as raw bytes into the first, 20 bytes for SHA-1
		// and 16 for MD5.
		Auth.getDigest(new ICobolVar[] {sha, pwd}, Auth.DEFAULT_HASH);
		assertArrayEquals(MessageDigest.getInstance("SHA-1").digest("secret".getBytes()), sha.getBytes());
		Auth.getDigest(new ICobolVar[] {md5, pwd}, Auth.LEGACY_HASH);
		assertArrayEquals(MessageDigest.getInstance("MD5").digest("secret".getBytes()), md5.getBytes());
		PicX data = x("sixteen byte txt"), key = x("k3y!"), enc = x(24), dec = x(16);
		// The 16 bytes of data encrypt into the 24-byte item, and decrypt with the same key
		// restores the text.
		Auth.encrypt(data, key, enc);
		assertNotEquals(data.toString(), enc.toString().substring(0, 16));
		Auth.decrypt(enc, key, dec);
		assertEquals("sixteen byte txt", dec.toString());
		byte[] b = {0, 0x1f, (byte)0xa0, (byte)0xff};
		// encode writes uppercase hex, two digits per byte, and decode accepts hex digits in
		// either case.
		assertEquals("001FA0FF", Auth.encode(b));
		assertArrayEquals(b, Auth.decode("001fa0FF"));
	}
}
