package com.veltera.rts;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Common authentication utilities
 */
public class Auth
	implements RuntimeErrorsNumbers {

	/**
	 * Crypto algorithm used by encrypt and decrypt.
	 */
	public static final String CRYPT_ALGORITHM = "Blowfish";

	/**
	 * Default hash algorithm used to compute a digest.
	 */
	public static final String DEFAULT_HASH = "SHA-1";
	/**
	 * Old hash algorithm used to compute a digest.
	 */
	public static final String LEGACY_HASH = "LEGACY";
	private static String HASH_ALGORITHM =
		Config.getProperty(".as.digest",DEFAULT_HASH);
	
	public static byte[] nullChallenge() {
		return new byte[16];
	}
	
	public static byte[] newChallenge() {
		byte[] rnd = SecureRandom.getSeed(16);
		byte[] result;
		if (LEGACY_HASH.equalsIgnoreCase(HASH_ALGORITHM))
			result = rnd;
		else {
			byte[] algrthm = HASH_ALGORITHM.getBytes();
			result = new byte[algrthm.length + 1 + rnd.length];
			System.arraycopy(algrthm, 0, result, 0, algrthm.length);
			System.arraycopy(rnd, 0, result, algrthm.length + 1, rnd.length);
		}
		return result;
	}
	
	public static void newChallenge(ICobolVar challenge) {
		byte[] rnd = newChallenge();
		challenge.set(rnd, 0, rnd.length, false);
	}

	/**
	 * Get the hash algorithm used.
	 */
	public static String getHashAlgorithm() {
		return HASH_ALGORITHM;
	}
	
	/**
	 * Set hash algorithm to be used.
	 * 
	 * @see #DEFAULT_HASH
	 * @see #LEGACY_HASH
	 */
	public static void setHashAlgorithm(String alg) {
		HASH_ALGORITHM = alg;
	}
	
	public static String getAlgorithmFromChallenge(ICobolVar challenge) {
		byte[] b = challenge.getBytes();
		if (challenge.getLength() > 16) {
			int i = 0;
			while (b[i] != '\u0000')
				i++;
			challenge.set(b, i+1, b.length - i - 1, false);
			return new String(b, 0, i);
		} else
			return LEGACY_HASH;
	}
	
	/**
	 * Get a hashed digest of {@code cv[1..]}, stored into {@code cv[0]}.
	 * If {@code hashAlgrthm} is set to {@code Auth.LEGACY_HASH}, a <i>MD5</i>
	 * digest is computed, else the digest of the given algorithm.
	 * 
	 * @see #getHashAlgorithm()
	 * @see #DEFAULT_HASH
	 * @see #LEGACY_HASH
	 */
	public static void getDigest(ICobolVar[] cv, String hashAlgrthm) {
		if (cv.length > 1) {
			try {
				MessageDigest md;
				if (LEGACY_HASH.equalsIgnoreCase(hashAlgrthm)) {
					md = MessageDigest.getInstance("MD5");
					for (int i = 1; i < cv.length; i++)
						md.update(cv[i].getBytes(), 0, cv[i].getLength());
				} else { 
					md = MessageDigest.getInstance(hashAlgrthm);
					for (int i = 1; i < cv.length; i++)
						md.update(cv[i].getBytes(), 0, cv[i].length());
				}
				cv[0].set(md.digest());
			} catch (NoSuchAlgorithmException ex) {
				throw new VelteraRuntimeException
					(3, ex.toString());
			}
		} else
			throw new IllegalArgumentException
				(" [" + cv.length + "]");
	}
	
	/**
	 * Encrypt {@code data} using specified {@code key}. The first
	 * {@code key.getLength()} key bytes are used to initialize the key.
	 * The encrypted data are put in the given {@code out} variable.
	 * A crypto algorithm specified by {@code CRYPT_ALGORITHM} is used.
	 * @throws VelteraRuntimeException if crypto is not available
	 * 
	 * @see #CRYPT_ALGORITHM
	 */
	public static void encrypt(ICobolVar data,
		ICobolVar key,
		ICobolVar out) {

		enDeCrypt(data, key, out, false);
	}

	/**
	 * Decrypt {@code data} using specified {@code key}. The first
	 * {@code key.getLength()} key bytes are used to initialize the key.
	 * The decrypted data are put in the given {@code out} variable.
	 * A crypto algorithm specified by {@code CRYPT_ALGORITHM} is used.
	 * @throws VelteraRuntimeException if crypto is not available
	 * 
	 * @see #CRYPT_ALGORITHM
	 */
	public static void decrypt(ICobolVar data,
		ICobolVar key,
		ICobolVar out) {

		enDeCrypt(data, key, out, true);
	}

	private static void enDeCrypt(ICobolVar data,
		ICobolVar key,
		ICobolVar out,
		boolean decrypt) {
		
		int mode = decrypt ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;

		try {
			Cipher cipher =
				Cipher.getInstance(CRYPT_ALGORITHM);
			cipher.init(mode,
				new SecretKeySpec(key.getBytes(),
					0,
					key.getLength(),
					CRYPT_ALGORITHM));
			out.set(cipher.doFinal(data.getBytes(),
				0,
				data.getLength()));
		} catch (NoSuchPaddingException ex) {
			throw new VelteraRuntimeException
				(3, ex.toString());
		} catch (NoSuchAlgorithmException ex) {
			throw new VelteraRuntimeException
				(3, ex.toString());
		} catch (InvalidKeyException ex) {
			throw new VelteraRuntimeException
				(3, ex.toString());
		} catch (IllegalBlockSizeException ex) {
			throw new VelteraRuntimeException
				(3, ex.toString());
		} catch (BadPaddingException ex) {
			throw new VelteraRuntimeException
				(3, ex.toString());
		}
	}
	
	/**
	 * Encode an hex string starting from the given
	 * byte array.
	 */
	public static String encode(byte[] in) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < in.length; i++) {
			switch (in[i] & 0xf0) {
			case 0x00 :
				result.append('0');
				break;
			case 0x10 :
				result.append('1');
				break;
			case 0x20 :
				result.append('2');
				break;
			case 0x30 :
				result.append('3');
				break;
			case 0x40 :
				result.append('4');
				break;
			case 0x50 :
				result.append('5');
				break;
			case 0x60 :
				result.append('6');
				break;
			case 0x70 :
				result.append('7');
				break;
			case 0x80 :
				result.append('8');
				break;
			case 0x90 :
				result.append('9');
				break;
			case 0xa0 :
				result.append('A');
				break;
			case 0xb0 :
				result.append('B');
				break;
			case 0xc0 :
				result.append('C');
				break;
			case 0xd0 :
				result.append('D');
				break;
			case 0xe0 :
				result.append('E');
				break;
			case 0xf0 :
				result.append('F');
				break;
			}
			switch (in[i] & 0x0f) {
			case 0x00 :
				result.append('0');
				break;
			case 0x01 :
				result.append('1');
				break;
			case 0x02 :
				result.append('2');
				break;
			case 0x03 :
				result.append('3');
				break;
			case 0x04 :
				result.append('4');
				break;
			case 0x05 :
				result.append('5');
				break;
			case 0x06 :
				result.append('6');
				break;
			case 0x07 :
				result.append('7');
				break;
			case 0x08 :
				result.append('8');
				break;
			case 0x09 :
				result.append('9');
				break;
			case 0x0a :
				result.append('A');
				break;
			case 0x0b :
				result.append('B');
				break;
			case 0x0c :
				result.append('C');
				break;
			case 0x0d :
				result.append('D');
				break;
			case 0x0e :
				result.append('E');
				break;
			case 0x0f :
				result.append('F');
				break;
			}
		}
		return result.toString();
	}
	
	/**
	 * Decode an hex string starting from the given
	 * ASCII digits array.
	 */
	public static byte[] decode(String ins) {
		char[] in = ins.toCharArray();
		byte[] result = new byte[in.length >> 1];
		
		for (int i = 0, j = 0; i < result.length; i++) {
			switch (in[j]) {
			case '0' :
				result[i] = 0x00;
				break;
			case '1' :
				result[i] = 0x10;
				break;
			case '2' :
				result[i] = 0x20;
				break;
			case '3' :
				result[i] = 0x30;
				break;
			case '4' :
				result[i] = 0x40;
				break;
			case '5' :
				result[i] = 0x50;
				break;
			case '6' :
				result[i] = 0x60;
				break;
			case '7' :
				result[i] = 0x70;
				break;
			case '8' :
				result[i] = (byte)0x80;
				break;
			case '9' :
				result[i] = (byte)0x90;
				break;
			case 'a' :
			case 'A' :
				result[i] = (byte)0xa0;
				break;
			case 'b' :
			case 'B' :
				result[i] = (byte)0xb0;
				break;
			case 'c' :
			case 'C' :
				result[i] = (byte)0xc0;
				break;
			case 'd' :
			case 'D' :
				result[i] = (byte)0xd0;
				break;
			case 'e' :
			case 'E' :
				result[i] = (byte)0xe0;
				break;
			case 'f' :
			case 'F' :
				result[i] = (byte)0xf0;
				break;
			default :
				result[i] = 0x00;
			}
			if (++j < in.length) {
				switch (in[j]) {
				case '0' :
					result[i] |= 0x00;
					break;
				case '1' :
					result[i] |= 0x01;
					break;
				case '2' :
					result[i] |= 0x02;
					break;
				case '3' :
					result[i] |= 0x03;
					break;
				case '4' :
					result[i] |= 0x04;
					break;
				case '5' :
					result[i] |= 0x05;
					break;
				case '6' :
					result[i] |= 0x06;
					break;
				case '7' :
					result[i] |= 0x07;
					break;
				case '8' :
					result[i] |= 0x08;
					break;
				case '9' :
					result[i] |= 0x09;
					break;
				case 'a' :
				case 'A' :
					result[i] |= 0x0a;
					break;
				case 'b' :
				case 'B' :
					result[i] |= 0x0b;
					break;
				case 'c' :
				case 'C' :
					result[i] |= 0x0c;
					break;
				case 'd' :
				case 'D' :
					result[i] |= 0x0d;
					break;
				case 'e' :
				case 'E' :
					result[i] |= 0x0e;
					break;
				case 'f' :
				case 'F' :
					result[i] |= 0x0f;
					break;
				default :
					result[i] |= 0x00;
				}
				j++;
			}
		}
		return result;

	}

}
