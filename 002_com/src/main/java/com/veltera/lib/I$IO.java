package com.veltera.lib;

import IT.gallaza.isam.DictInfo64;
import IT.gallaza.isam.Isam;
import IT.gallaza.isam.IsamConst;
import IT.gallaza.isam.IsamException;
import IT.gallaza.isam.KeyDesc;
import IT.gallaza.isam.KeyDesc64;

import com.veltera.io.BaseFile;
import com.veltera.io.JisamHandler;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.HandlesManager;
import com.veltera.rts.IOConstants;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types.CobolVar;

import java.nio.charset.StandardCharsets;

/**
 * I$IO function, ...: indexed files, each call handed to the handler named by the file.index
 * setting (class com.veltera.io.&lt;Name&gt;Handler, jisam by default).
 * <pre>
 *  1 open         name, mode, logical-info    the file's handle (logical-info is filled)
 *  2 close        handle
 *  3 make         name, comment, physical-info, logical-info, keys [, alphabet]
 *  4 info         handle, what, buffer        what: -1 logical info, -4 record count (10
 *                                             digits), n from 0 key n; -2 physical info,
 *                                             -3 comment, -5 alphabet are kept by no handler
 *  6 read next    handle, record [, key]      the record's length, in key order (primary key
 *                                             when key is not given)
 *  9 write, 10 rewrite  handle, record, size
 * 13 delete file  name
 * </pre>
 * Buffers are text: logical info "max,min,keys" (10, 10 and 3 digits, then a zero byte), key
 * info "segments,dups" then 16 times ",size,offset" (2, 1, 3 and 10 digits, then a zero byte),
 * and the key description of make, the keys' "segments,dups,size,offset,..." one after the
 * other. Make reads its fields between the commas whatever their widths, and ignores the
 * physical info, the comment and the alphabet, which the handlers do not keep. The open mode is
 * the ISAM engine's: 0 input, 1 output, 2 input-output, with its lock bits.
 * <p>
 * The result is 0 when the call fails, with the cause in the shared F_ERRNO: 1 system error,
 * 2 bad parameter, 4 mode clash, 5 record locked, 6 file broken, 7 duplicate record, 8 record
 * not found (and end of file), 10 disk full, 11 file locked, 15 file not found, 16 no
 * permission, 17 unsupported, 18 no more locks, 19 no such handler. F_SYSERR gets the engine's
 * error number and F_ERRMSG its description. A call that succeeds sets F_ERRNO to 0.
 */
public class I$IO implements VelteraCall, IOConstants
{
	static final int OPEN = 1, CLOSE = 2, MAKE = 3, INFO = 4, READ_NEXT = 6, WRITE = 9, REWRITE = 10,
		DELETE_FILE = 13;
	private static final int MODE_BITS = 3 | IsamConst.ISLOCK | IsamConst.ISAUTOLOCK | IsamConst.ISMANULOCK
		| IsamConst.ISEXCLLOCK;
	private static final int SEGMENTS = KeyDesc.NPARTS;

	private static final HandlesManager files = new HandlesManager();
	private static CobolVar fErrno, fSyserr, fErrmsg;

	/** An open file: the engine's handle and the key it is being read on. */
	private static class OpenFile
	{
		final Isam isam;
		final int maxLen;
		int key = -1;

		OpenFile(Isam isam) throws IsamException
		{
			this.isam = isam;
			DictInfo64 d = new DictInfo64();
			isam.indexInfo(d);
			maxLen = d.di_recsize64;
		}
	}

	/** A failure with its F_ERRNO. */
	@SuppressWarnings("serial")
	private static class Failure extends Exception
	{
		final int errno;

		Failure(int errno, String msg)
		{
			super(msg);
			this.errno = errno;
		}
	}

	public Object call(Object[] args)
	{
		int op = (int) LibArgs.num(args, 0);
		long result = 0;
		try
		{
			result = run(op, args);
			setError(0, "", "");
		}
		catch (IsamException e)
		{
			String desc = VelteraRuntimeException.getErrorDesc(e.getIserrno());
			setError(errno(e.getIserrno(), op), Integer.toString(e.getIserrno()),
				desc.isEmpty() ? e.getMessage() : desc);
		}
		catch (Failure e)
		{
			setError(e.errno, "", e.getMessage());
		}
		return LibArgs.result(result);
	}

	private static long run(int op, Object[] args) throws IsamException, Failure
	{
		switch (op)
		{
			case OPEN:
			{
				JisamHandler h = handler();
				OpenFile f = new OpenFile(h.open(BaseFile.resolve(LibArgs.text(args, 1), h.dataSuffix(), true),
					(int) LibArgs.num(args, 2) & MODE_BITS));
				if (LibArgs.item(args, 3) != null)
				{
					info(f, -1, LibArgs.item(args, 3));
				}
				return files.newHandle(f);
			}
			case CLOSE:
			{
				int n = (int) LibArgs.num(args, 1);
				OpenFile f = file(args);
				files.removeHandle(n);
				f.isam.close();
				return 1;
			}
			case MAKE:
			{
				JisamHandler h = handler();
				int[] l = numbers(LibArgs.item(args, 4));
				if (l.length < 3)
				{
					throw new Failure(E_PARAM, "logical info");
				}
				h.build(BaseFile.resolve(LibArgs.text(args, 1), h.dataSuffix(), false), l[1], l[0],
					keys(numbers(LibArgs.item(args, 5)), l[2]));
				return 1;
			}
			case INFO:
				info(file(args), (int) LibArgs.num(args, 2), buffer(args, 3));
				return 1;
			case READ_NEXT:
				return readNext(file(args), buffer(args, 2), (int) LibArgs.num(args, 3));
			case WRITE:
			case REWRITE:
			{
				OpenFile f = file(args);
				CobolVar buf = buffer(args, 2);
				int size = (int) LibArgs.num(args, 3);
				if (size < 0 || size > buf.getLength())
				{
					throw new Failure(E_PARAM, "record size " + size);
				}
				byte[] rec = new byte[size];
				System.arraycopy(buf.getMemory(), buf.getOffset(), rec, 0, size);
				if (op == WRITE)
				{
					f.isam.write(rec, size);
				}
				else
				{
					f.isam.rewrite(rec, size);
				}
				return 1;
			}
			case DELETE_FILE:
			{
				JisamHandler h = handler();
				h.erase(BaseFile.resolve(LibArgs.text(args, 1), h.dataSuffix(), true));
				return 1;
			}
			default:
				throw new Failure(E_NO_SUPPORT, "function " + op);
		}
	}

	/** The handler named by file.index. */
	private static JisamHandler handler() throws Failure
	{
		String name = Config.getProperty("file.index", "").trim().toLowerCase();
		// A blank setting (a program puts back one that was never set) means the default.
		if (name.isEmpty())
			name = "jisam";
		String cls = "com.veltera.io." + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Handler";
		try
		{
			return (JisamHandler) Class.forName(cls).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			throw new Failure(E_INTERFACE, "no handler " + name + " (" + e + ")");
		}
	}

	private static OpenFile file(Object[] args) throws Failure
	{
		Object f = files.getObject((int) LibArgs.num(args, 1));
		if (!(f instanceof OpenFile))
		{
			throw new Failure(E_PARAM, "not an open file");
		}
		return (OpenFile) f;
	}

	private static CobolVar buffer(Object[] args, int i) throws Failure
	{
		CobolVar v = LibArgs.item(args, i);
		if (v == null)
		{
			throw new Failure(E_PARAM, "no buffer");
		}
		return v;
	}

	private static void info(OpenFile f, int what, CobolVar buf) throws IsamException, Failure
	{
		DictInfo64 d = new DictInfo64();
		f.isam.indexInfo(d);
		if (what == -1)
		{
			put(buf, String.format("%010d,%010d,%03d\0", d.di_recsize64, f.isam.getMinRecSize(), d.di_nkeys));
		}
		else if (what == -4)
		{
			put(buf, String.format("%010d", d.di_nrecords64));
		}
		else if (what >= 0)
		{
			KeyDesc k = new KeyDesc64();
			f.isam.indexInfo(k, what + 1);
			StringBuilder s = new StringBuilder(String.format("%02d,%d", k.k_nparts, k.k_flags & IsamConst.ISDUPS));
			for (int i = 0; i < SEGMENTS; i++)
			{
				s.append(String.format(",%03d,%010d", k.k_part[i].kp_leng, k.k_part[i].kp_start));
			}
			put(buf, s.append('\0').toString());
		}
		else
		{
			throw new Failure(E_NO_SUPPORT, "info " + what);
		}
	}

	private static int readNext(OpenFile f, CobolVar buf, int key) throws IsamException
	{
		if (f.key != key)
		{
			KeyDesc k = new KeyDesc64();
			DictInfo64 d = new DictInfo64();
			f.isam.indexInfo(d);
			if (d.di_nkeys > 0)
			{
				f.isam.indexInfo(k, key + 1);
			}
			f.isam.start(k, IsamConst.ISFIRST, null, 0);
			f.key = key;
		}
		byte[] rec = new byte[f.maxLen];
		int len = f.isam.read(rec, IsamConst.ISNEXT);
		int n = Math.min(len, buf.getLength());
		System.arraycopy(rec, 0, buf.getMemory(), buf.getOffset(), n);
		CobolVar.changed(buf.getMemory(), buf.getOffset(), n);
		return len;
	}

	/** The numbers between the commas of a buffer, up to its first zero byte. */
	private static int[] numbers(CobolVar buf) throws Failure
	{
		if (buf == null)
		{
			throw new Failure(E_PARAM, "no buffer");
		}
		String s = buf.toString();
		int z = s.indexOf('\0');
		String[] f = (z >= 0 ? s.substring(0, z) : s).trim().split(",");
		int[] n = new int[f.length];
		try
		{
			for (int i = 0; i < f.length; i++)
			{
				n[i] = Integer.parseInt(f[i].trim());
			}
		}
		catch (NumberFormatException e)
		{
			throw new Failure(E_PARAM, "not a number: " + s.trim());
		}
		return n;
	}

	/** The keys of a key description: segments, dups, then size and offset of each segment. */
	private static KeyDesc[] keys(int[] n, int count) throws Failure
	{
		KeyDesc[] keys = new KeyDesc[count];
		int p = 0;
		for (int i = 0; i < count; i++)
		{
			if (p + 2 > n.length || n[p] < 1 || n[p] > SEGMENTS || p + 2 + 2 * n[p] > n.length)
			{
				throw new Failure(E_PARAM, "key description of key " + i);
			}
			KeyDesc k = keys[i] = new KeyDesc64();
			k.k_nparts = n[p++];
			k.k_flags = n[p++] != 0 ? IsamConst.ISDUPS : IsamConst.ISNODUPS;
			for (int j = 0; j < k.k_nparts; j++)
			{
				k.k_part[j].kp_leng = n[p++];
				k.k_part[j].kp_start = n[p++];
				k.k_part[j].kp_type = IsamConst.CHARTYPE;
			}
		}
		return keys;
	}

	/** Writes text into a buffer, as much as it holds. */
	private static void put(CobolVar buf, String s)
	{
		byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
		int n = Math.min(b.length, buf.getLength());
		System.arraycopy(b, 0, buf.getMemory(), buf.getOffset(), n);
		CobolVar.changed(buf.getMemory(), buf.getOffset(), n);
	}

	/** The F_ERRNO of an engine error. */
	private static int errno(int iserrno, int op)
	{
		switch (iserrno)
		{
			case IsamException.EDUPL:
			case 108:
				return E_DUPLICATE;
			case IsamException.ENOTOPEN:
			case 125:
				return E_MODE_CLASH;
			case IsamException.EBADARG:
			case IsamException.EBADKEY:
			case 114:
				return E_PARAM;
			case IsamException.EBADFILE:
				return op == OPEN ? E_MISSING_FILE : E_BROKEN;
			case IsamException.ELOCKED:
				return E_REC_LOCKED;
			case IsamException.EENDFILE:
			case IsamException.ENOREC:
			case IsamException.ENOCURR:
				return E_NOT_FOUND;
			case IsamException.EFLOCKED:
			case 106:
				return E_FILE_LOCKED;
			case 126:
				return E_NO_SUPPORT;
			case 127:
				return E_DISK_FULL;
			case 129:
				return E_NO_LOCKS;
			case 130:
				return E_MISSING_FILE;
			case 131:
				return E_PERMISSION;
			default:
				return E_SYSTEM;
		}
	}

	private static synchronized void setError(int n, String sys, String msg)
	{
		if (fErrno == null)
		{
			fErrno = Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2, true, null, null, null,
				"F-ERRNO", false, 0, 0, true, false, false);
			fSyserr = Factory.getVarAlphanum(Factory.getSharedMem("F_SYSERR", 16), 0, 16, true, null, null, null,
				"F-SYSERR", false, false);
			fErrmsg = Factory.getVarAlphanum(Factory.getSharedMem("F_ERRMSG", 256), 0, 256, true, null, null, null,
				"F-ERRMSG", false, false);
		}
		fErrno.set((long) n);
		fSyserr.set(sys);
		fErrmsg.set(msg == null ? "" : msg);
	}

	public void perform(int entryNumber, int return_point)
	{
	}

	public void finalize()
	{
	}
}
