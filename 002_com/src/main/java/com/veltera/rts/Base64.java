/*
 * Converts bytes to and from the standard Base64 alphabet with '=' padding, over a range of a byte
 * array. Both directions handle whole groups in a loop and then one padded tail group, using
 * private helpers whose switch fall-through writes only the wanted bytes. A command-line entry
 * point streams standard input through either direction.
 */
package com.veltera.rts;

public class Base64 {

	private static final byte ZERO = 0;
	
	private static final byte[] sym = 
	{
		'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P',
		'Q','R','S','T','U','V','W','X','Y','Z','a','b','c','d','e','f',
		'g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v',
		'w','x','y','z','0','1','2','3','4','5','6','7','8','9','+','/'
	};
	
	/**
	 * Reverse lookup indexed by symbol byte: alphabet symbols map to their 6-bit value, '=' maps
	 * to 0, and every other entry holds 0xFF.
	 */
	private static final byte[] dcd = new byte[255];
	static {
		for (int i = 0; i < dcd.length; i++)
			dcd[i] = (byte)0xFF;
		for (int i = 0; i < sym.length; i++)
			dcd[sym[i]] = (byte)i;
		dcd['='] = 0;
	}
	
	private static void getDecoded
		(byte c0, byte c1, byte c2, byte c3,
		 byte[] out,
		 int offs,
		 int len) {
		 
		// Cases fall through, so len 3 writes all three bytes, len 2 the first two, and len 1 only
		// the first.
		switch (len) {
			case 3 : out[offs+2] = (byte)(((c2<<6)&0xc0) | (c3&0x3f));
			case 2 : out[offs+1] = (byte)(((c1<<4)&0xf0) | ((c2>>>2)&0x0f));
			case 1 : out[offs]   = (byte)(((c0<<2)&0xfc) | ((c1>>>4)&0x03));
		}
	}
		
	public static byte[] decode(byte[] data, int offs, int len) {
		// Only whole 4-symbol groups are accepted; any other length returns null.
		if (len < 4 || (len % 4) != 0)
			return null;
		int outLen, rest;
		// Trailing padding sets the output size: "TWE=" has len 4 and one '=', so outLen is 3 - 1
		// = 2 and rest is 1.
		if (data[offs + len - 1] == '=') {
			if (data[offs + len - 2] == '=') {
				outLen = (len / 4) * 3 - 2;
				rest = 2;
			} else {
				outLen = (len / 4) * 3 - 1;
				rest = 1;
			}
		} else {
			outLen = (len / 4) * 3;
			rest = 0;
		}
		// A padded final group is left out of the main loop and decoded afterwards with the exact
		// byte count.
		int fullLen = len - (rest == 0 ? 0 : 4);
		byte[] result = new byte[outLen];
		int i = offs;
		int outIdx = 0;
		for (i = offs; i < offs + fullLen; outIdx += 3) {
			getDecoded
				(dcd[data[i++]],
				 dcd[data[i++]],
				 dcd[data[i++]],
				 dcd[data[i++]],
				 result, outIdx, 3);
		}
		if (rest == 1)
			getDecoded
				(dcd[data[i++]],
				 dcd[data[i++]],
				 dcd[data[i++]],
				 ZERO,
				 result, outIdx, 2);
		else if (rest == 2)
			getDecoded
				(dcd[data[i++]],
				 dcd[data[i++]],
				 ZERO,
				 ZERO,
				 result, outIdx, 1);
		return result;
	}
	
	public static byte[] decode(byte[] data) {
		return decode(data, 0, data.length);
	}
	
	private static void getEncoded
		(byte b0, byte b1, byte b2, 
		 byte[] out,
		 int offs,
		 int len) {
		 
		switch (len) {
			case 4 : out[offs+3] = sym[(b2&0x3f)];
			case 3 : out[offs+2] = sym[((b1<<2)&0x3c) + ((b2>>>6)&0x03)];
			case 2 : out[offs+1] = sym[((b0<<4)&0x30) + ((b1>>>4)&0x0f)];
			case 1 : out[offs]   = sym[(b0>>>2)&0x3f];
		}
	}
	
	public static byte[] encode(byte[] data, int offs, int len) {
		int rest = len % 3;
		int fullLen = len - rest;
		// Example: len 5 gives rest 2 and fullLen 3, so the output holds one full group plus one
		// padded group, 8 bytes.
		byte[] result =
			new byte[(fullLen / 3) * 4 + (rest == 0 ? 0 : 4)];
		int outIdx = 0;
		int i = offs;
		for (; i < offs + fullLen; outIdx += 4) {
			getEncoded
				(data[i++], data[i++], data[i++],
				 result, outIdx, 4);
		}
		if (rest == 2) {
			getEncoded
				(data[i++], data[i++], ZERO,
				 result, outIdx, 3);
			outIdx += 3;
			// After three symbols for the two trailing bytes, the fourth position gets a single
			// '='.
			result[outIdx] = '=';
		} else if (rest == 1) {
			getEncoded
				(data[i++], ZERO, ZERO,
				 result, outIdx, 2);
			outIdx += 2;
			result[outIdx++] = '=';
			result[outIdx] = '=';
		}
		return result;
	}
	
	public static byte[] encode(byte[] data) {
		return encode(data, 0, data.length);
	}

    public static void main(String[] argv)
    	throws Exception {

    	boolean decode = false;
    	if (argv.length > 0 && argv[0].equals("-d")) {
    		decode = true;
    	}
    	int rc;
    	byte[] out;
		int idx = 0;
		if (decode) {
	    	byte[] buffer = new byte[1024];
			do {
				rc = System.in.read(buffer, idx, 1);
				// Bytes at or below space end a chunk, so whitespace and line breaks separate the
				// encoded runs; a chunk is also decoded when the 1024-byte buffer fills.
				if (rc == 1 && buffer[idx] > ' ') {
					idx++;
					if (idx < buffer.length)
						continue;
				}
	    		if (idx > 0) {
	    			if ((out = decode(buffer, 0, idx)) != null) {
						for (int i = 0; i < out.length; i++)
		   					System.out.write(out, i, 1);
						idx = 0;
	    			} else
	    				System.err.println("Invalid MIME format!");
	    		}
			} while (rc == 1);
    	} else {
	    	// 57 is a multiple of 3, so every full chunk encodes without padding into one
	    	// 76-character output line.
	    	byte[] buffer = new byte[57];
			do {
				rc = System.in.read(buffer, idx, 1);
				if (rc == 1) {
					idx++;
					if (idx < buffer.length)
						continue;
				}
				if (idx > 0) {
					out = encode(buffer, 0, idx);
					for (int i = 0; i < out.length; i++)
						System.out.write(out, i, 1);
					idx = 0;
					System.out.println("");
				}
			} while (rc == 1);
    	}
    }
}
