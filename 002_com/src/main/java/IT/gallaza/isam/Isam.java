package IT.gallaza.isam;

import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ISAM file: a data file of record slots and an index file of nodes of di_idxsize bytes.
 * <p>
 * Data file: record n (from 1) is the slot at (n-1)*(maxlen+5): the record, its length (int) and
 * ENDREC, or 0 in that last byte once the record is deleted.
 * <p>
 * Index file: a header node (SIGN, version in byte 7, node size, record sizes, number of keys,
 * number of records, heads of the deleted record and deleted node chains), one KEY node per key
 * (flags, parts, root), then the nodes of each key's B+tree: BRANCH nodes of separators and
 * children, LEAF nodes of key values and record numbers, linked both ways. RECDEL nodes list the
 * deleted records and DELETED nodes are free nodes, both kept for reuse. Descending parts are
 * stored complemented, so every key compares as unsigned bytes; duplicates follow record number.
 * <p>
 * Locks are byte ranges of the index file far past its data: each handle holds a shared lock on
 * one of LOCK_SLOTS bytes (ISEXCLLOCK locks them all), each call locks LOCK_OP shared to read or
 * exclusive to update, and a record lock is the byte LOCK_REC + record number.
 */
public class Isam implements IsamConst
{
	public static final int VERSION = 1;

	/* header */
	private static final int H_IDXSIZE = 8, H_MINLEN = 12, H_MAXLEN = 16, H_NKEYS = 20,
		H_NRECORDS = 24, H_DELREC = 32, H_DELNODE = 40, H_SIZE = 48;
	/* KEY node: type, flags, nparts, root, parts (start, leng, type) */
	private static final int K_ROOT = 3, K_PARTS = 11;
	/* LEAF node: type, count, prev, next, entries (key, record); BRANCH node: type, count,
	 * child 0, entries (key, record, child); RECDEL node: type, next, count, records;
	 * DELETED node: type, next */
	private static final int N_COUNT = 1, L_PREV = 3, L_NEXT = 11, L_ENTRIES = 19, B_CHILD = 3,
		B_ENTRIES = 11, R_NEXT = 1, R_COUNT = 9, R_ENTRIES = 11, D_NEXT = 1;
	private static final long LOCK_REC = 1L << 61, LOCK_OPEN = 1L << 62, LOCK_SLOTS = 64,
		LOCK_OP = LOCK_OPEN + LOCK_SLOTS;

	private static String datExt = ".dat", idxExt = ".idx";

	private OSFile idx, dat;
	private final int mode;
	private int version, idxsize, minLen, maxLen, slotSize;
	private long nrecords, delRec, delNode;
	private Key[] keys;
	/* current index (0: record number order) and position */
	private int curIdx;
	private byte[] curKey;
	private long curRec, recNum;
	private boolean pending;
	private final Set<Long> recLocks = new HashSet<Long>();

	private static final class Key
	{
		long addr;
		boolean dups;
		int len;
		int[] start, leng, type;

		byte[] extract(byte[] rec)
		{
			byte[] k = new byte[len];
			for (int i = 0, p = 0; i < start.length; p += leng[i++]) {
				System.arraycopy(rec, start[i], k, p, leng[i]);
				if ((type[i] & ISDESC) != 0)
					for (int j = p; j < p + leng[i]; j++)
						k[j] = (byte) ~k[j];
			}
			return k;
		}

		int cmp(byte[] k1, long r1, byte[] k2, long r2)
		{
			int c = Util.memcmp(k1, 0, k2, 0, len);
			return c != 0 || !dups ? c : Long.compare(r1, r2);
		}
	}

	/**
	 * A tree node; at is the entry of a leaf position or the child taken in a branch.
	 */
	private static final class Node
	{
		long addr, prev, next;
		boolean leaf;
		int at;
		final List<byte[]> k = new ArrayList<byte[]>();
		final List<Long> r = new ArrayList<Long>();
		final List<Long> c = new ArrayList<Long>();

		byte[] key()
		{
			return k.get(at);
		}

		long rec()
		{
			return r.get(at);
		}

		boolean end()
		{
			return at >= k.size();
		}
	}

	public static void setFileNameExtension(String datSuffix, String idxSuffix)
	{
		datExt = datSuffix;
		idxExt = idxSuffix;
	}

	/**
	 * Creates (or empties) the files of an ISAM file with records of minLen to maxLen bytes and
	 * the given keys, the first being the primary key.
	 */
	public static void build(String name, int minLen, int maxLen, KeyDesc[] kd) throws IsamException
	{
		if (minLen <= 0 || minLen > maxLen)
			throw new IsamException(IsamException.EBADARG);
		int size = 1024, maxk = 0;
		for (KeyDesc k : kd) {
			int len = 0;
			if (k.k_nparts < 1 || k.k_nparts > KeyDesc.NPARTS)
				throw new IsamException(IsamException.EBADKEY);
			for (int j = 0; j < k.k_nparts; j++) {
				KeyDesc.KeyPart p = k.k_part[j];
				if (p.kp_start < 0 || p.kp_leng <= 0 || p.kp_start + p.kp_leng > minLen)
					throw new IsamException(IsamException.EBADKEY);
				len += p.kp_leng;
			}
			if (len > MAXKEYSIZE)
				throw new IsamException(IsamException.EBADKEY);
			maxk = Math.max(maxk, len);
		}
		while ((size - B_ENTRIES) / (maxk + 16) < 8)
			size *= 2;
		ByteBuffer b = ByteBuffer.allocate(size * (1 + 2 * kd.length));
		b.put(SIGN).put(7, (byte) VERSION).putInt(H_IDXSIZE, size).putInt(H_MINLEN, minLen)
			.putInt(H_MAXLEN, maxLen).putInt(H_NKEYS, kd.length);
		for (int i = 0; i < kd.length; i++) {
			int a = size * (i + 1), root = size * (kd.length + i + 1);
			b.put(a, KEY_NODE).put(a + 1, (byte) (kd[i].k_flags & ISDUPS))
				.put(a + 2, (byte) kd[i].k_nparts).putLong(a + K_ROOT, root).put(root, LEAF_NODE);
			for (int j = 0; j < kd[i].k_nparts; j++) {
				KeyDesc.KeyPart p = kd[i].k_part[j];
				b.putInt(a + K_PARTS + 9 * j, p.kp_start).putInt(a + K_PARTS + 9 * j + 4, p.kp_leng)
					.put(a + K_PARTS + 9 * j + 8, (byte) p.kp_type);
			}
		}
		int flags = OSFile.O_RDWR | OSFile.O_CREAT | OSFile.O_TRUNC;
		OSFile f = new OSFile();
		f.open(name + datExt, flags);
		f.close();
		f.open(name + idxExt, flags);
		try {
			f.write(b.array());
		} finally {
			f.close();
		}
	}

	/**
	 * Removes both files of an ISAM file.
	 */
	public static void erase(String name) throws IsamException
	{
		OSFile.unlink(name + datExt);
		OSFile.unlink(name + idxExt);
	}

	/**
	 * Opens an ISAM file. mode is ISINPUT, ISOUTPUT or ISINOUT with the lock bits; sync writes
	 * every change through to the disk.
	 */
	public Isam(String name, int mode, boolean sync) throws IsamException
	{
		this.mode = mode;
		int flags = ((mode & 3) == ISINPUT ? OSFile.O_RDONLY : OSFile.O_RDWR) | (sync ? OSFile.O_SYNC : 0);
		OSFile f = new OSFile();
		f.open(name + idxExt, flags);
		idx = f;
		try {
			f = new OSFile();
			f.open(name + datExt, flags);
			dat = f;
			ByteBuffer h = read(idx, 0, H_SIZE);
			if (Util.memcmp(h.array(), 0, SIGN, 0, SIGN.length) != 0)
				throw new IsamException(IsamException.EBADFILE);
			version = h.get(7);
			idxsize = h.getInt(H_IDXSIZE);
			minLen = h.getInt(H_MINLEN);
			maxLen = h.getInt(H_MAXLEN);
			slotSize = maxLen + 5;
			keys = new Key[h.getInt(H_NKEYS)];
			for (int i = 0; i < keys.length; i++)
				keys[i] = readKey(idxsize * (i + 1L));
			lockOpen();
		} catch (IsamException ex) {
			try {
				close();
			} catch (IsamException ex1) {
			}
			throw ex;
		}
		curIdx = keys.length > 0 ? 1 : 0;
	}

	public synchronized void close() throws IsamException
	{
		if (idx == null)
			throw new IsamException(IsamException.ENOTOPEN);
		OSFile i = idx, d = dat;
		idx = dat = null;
		recLocks.clear();
		try {
			if (d != null)
				d.close();
		} finally {
			i.close();
		}
	}

	public OSFile getFd()
	{
		return idx;
	}

	public long getFirstNodeAddr()
	{
		return idxsize;
	}

	public int getVersion()
	{
		return version;
	}

	public int getMinRecSize()
	{
		return minLen;
	}

	/**
	 * Number of the record last read, written, rewritten or deleted.
	 */
	public long getRecNum()
	{
		return recNum;
	}

	public synchronized void indexInfo(DictInfo64 info) throws IsamException
	{
		begin(false);
		try {
			info.di_nkeys = keys.length;
			info.di_recsize64 = maxLen;
			info.di_idxsize = idxsize;
			info.di_nrecords64 = nrecords;
		} finally {
			end();
		}
	}

	/**
	 * Describes key n, from 1 to di_nkeys.
	 */
	public synchronized void indexInfo(KeyDesc key, int n) throws IsamException
	{
		if (idx == null)
			throw new IsamException(IsamException.ENOTOPEN);
		if (n < 1 || n > keys.length)
			throw new IsamException(IsamException.EBADARG);
		Key k = keys[n - 1];
		key.k_flags = k.dups ? ISDUPS : ISNODUPS;
		key.k_nparts = k.start.length;
		for (int i = 0; i < key.k_part.length; i++) {
			boolean in = i < key.k_nparts;
			key.k_part[i].kp_start = in ? k.start[i] : 0;
			key.k_part[i].kp_leng = in ? k.leng[i] : 0;
			key.k_part[i].kp_type = in ? k.type[i] : 0;
		}
	}

	public synchronized long getDeletedRecords() throws IsamException
	{
		begin(false);
		try {
			return slots() - nrecords;
		} finally {
			end();
		}
	}

	/**
	 * Makes the index described by key current (a key of no parts means record number order) and
	 * positions on the record that mode (ISFIRST, ISLAST, ISEQUAL, ISGREAT, ...) names for the
	 * first len bytes (0: all) of the key value in rec; the next ISNEXT or ISPREV read returns it.
	 */
	public synchronized void start(KeyDesc key, int mode, byte[] rec, int len) throws IsamException
	{
		begin(false);
		try {
			int n = 0;
			if (key.k_nparts > 0) {
				for (n = 1; n <= keys.length && !same(keys[n - 1], key); n++)
					;
				if (n > keys.length)
					throw new IsamException(IsamException.EBADKEY);
			}
			curIdx = n;
			curRec = 0;
			curKey = null;
			position(mode & 0xff, rec, len);
			pending = true;
		} finally {
			end();
		}
	}

	/**
	 * Reads the record that mode names on the current index into rec and returns its length;
	 * ISLOCK (or an ISAUTOLOCK open) locks it.
	 */
	public synchronized int read(byte[] rec, int mode) throws IsamException
	{
		begin(false);
		try {
			long r = curRec;
			byte[] k = curKey;
			boolean p = pending;
			position(mode & 0xff, rec, 0);
			pending = false;
			try {
				lockRecord(curRec, mode);
			} catch (IsamException ex) {
				curRec = r;
				curKey = k;
				pending = p;
				throw ex;
			}
			recNum = curRec;
			int len = readRecord(curRec, rec);
			if (len < 0)
				throw new IsamException(IsamException.EBADFILE);
			return len;
		} finally {
			end();
		}
	}

	/**
	 * Adds a record of len bytes.
	 */
	public synchronized void write(byte[] rec, int len) throws IsamException
	{
		begin(true);
		try {
			checkLen(rec, len);
			byte[][] k = new byte[keys.length][];
			for (int i = 0; i < keys.length; i++) {
				k[i] = keys[i].extract(rec);
				if (!keys[i].dups && findEqual(keys[i], k[i]) != null)
					throw new IsamException(IsamException.EDUPL);
			}
			long r = popDeleted();
			if (r == 0)
				r = slots() + 1;
			writeRecord(r, rec, len);
			for (int i = 0; i < keys.length; i++)
				insert(keys[i], k[i], r);
			nrecords++;
			recNum = r;
			writeHeader();
		} finally {
			end();
		}
	}

	/**
	 * Replaces the record of rec's primary key (the current record if the primary key allows
	 * duplicates).
	 */
	public synchronized void rewrite(byte[] rec, int len) throws IsamException
	{
		begin(true);
		try {
			checkLen(rec, len);
			long r = target(rec);
			testLock(r);
			byte[] old = new byte[maxLen];
			readRecord(r, old);
			byte[][] ok = new byte[keys.length][], nk = new byte[keys.length][];
			for (int i = 0; i < keys.length; i++) {
				ok[i] = keys[i].extract(old);
				nk[i] = keys[i].extract(rec);
				if (!keys[i].dups && !Arrays.equals(ok[i], nk[i]) && findEqual(keys[i], nk[i]) != null)
					throw new IsamException(IsamException.EDUPL);
			}
			for (int i = 0; i < keys.length; i++)
				if (!Arrays.equals(ok[i], nk[i])) {
					remove(keys[i], ok[i], r);
					insert(keys[i], nk[i], r);
				}
			writeRecord(r, rec, len);
			recNum = r;
			writeHeader();
		} finally {
			end();
		}
	}

	/**
	 * Deletes the record of rec's primary key (the current record if the primary key allows
	 * duplicates).
	 */
	public synchronized void delete(byte[] rec) throws IsamException
	{
		begin(true);
		try {
			long r = target(rec);
			testLock(r);
			byte[] old = new byte[maxLen];
			readRecord(r, old);
			for (Key key : keys)
				remove(key, key.extract(old), r);
			markDeleted(r);
			pushDeleted(r);
			nrecords--;
			if (recLocks.remove(r))
				idx.fcntl(ILocking.F_SETLK, new FLock(FLock.F_UNLCK, LOCK_REC + r, 1));
			recNum = r;
			writeHeader();
		} finally {
			end();
		}
	}

	/**
	 * Releases the record locks of this handle.
	 */
	public synchronized void release() throws IsamException
	{
		for (long r : recLocks)
			idx.fcntl(ILocking.F_SETLK, new FLock(FLock.F_UNLCK, LOCK_REC + r, 1));
		recLocks.clear();
	}

	/**
	 * Walks the deleted record chain and returns its length, which must be the number of
	 * deleted records.
	 */
	public synchronized long checkDeleteRecords() throws IsamException
	{
		begin(false);
		try {
			long n = 0, nodes = nodes(), slots = slots();
			for (long a = delRec; a != 0; ) {
				ByteBuffer b = read(idx, a, idxsize);
				int c = b.getShort(R_COUNT) & 0xffff;
				if (b.get(0) != RECDEL_NODE || nodes-- <= 0 || c > (idxsize - R_ENTRIES) / 8)
					throw new IsamException(IsamException.EBADFILE);
				for (int i = 0; i < c; i++, n++) {
					long r = b.getLong(R_ENTRIES + 8 * i);
					if (r < 1 || r > slots || readRecord(r, new byte[0]) >= 0)
						throw new IsamException(IsamException.EBADFILE);
				}
				a = b.getLong(R_NEXT);
			}
			if (n != slots - nrecords)
				throw new IsamException(IsamException.EBADFILE);
			return n;
		} finally {
			end();
		}
	}

	/**
	 * Walks the free node chain and returns its length.
	 */
	public synchronized long checkDeleteNodes() throws IsamException
	{
		begin(false);
		try {
			long n = 0, nodes = nodes();
			for (long a = delNode; a != 0; n++) {
				ByteBuffer b = read(idx, a, 9);
				if (b.get(0) != DELETED_NODE || n >= nodes)
					throw new IsamException(IsamException.EBADFILE);
				a = b.getLong(D_NEXT);
			}
			return n;
		} finally {
			end();
		}
	}

	public void rebuild() throws IsamException
	{
		rebuild(false, null);
	}

	/**
	 * Builds every index again from the data file; the nodes after the KEY nodes are freed first
	 * and reused. A record whose value is taken in a key without duplicates stops the rebuild
	 * with EDUPL, or with force is deleted and reported on out.
	 */
	public synchronized void rebuild(boolean force, PrintStream out) throws IsamException
	{
		begin(true);
		try {
			nrecords = delRec = delNode = 0;
			for (long i = nodes(); i > keys.length; i--)
				freeNode(i * idxsize);
			for (Key key : keys)
				writeLong(key.addr + K_ROOT, newNode(true).addr);
			byte[] rec = new byte[maxLen];
			for (long r = 1, n = slots(); r <= n; r++) {
				int len = readRecord(r, rec);
				for (int i = 0; len >= 0 && i < keys.length; i++)
					if (!keys[i].dups && findEqual(keys[i], keys[i].extract(rec)) != null) {
						if (!force)
							throw new IsamException(IsamException.EDUPL);
						if (out != null)
							out.println("record " + r + " deleted: duplicate key " + (i + 1));
						markDeleted(r);
						len = -1;
					}
				if (len < 0)
					pushDeleted(r);
				else {
					for (Key key : keys)
						insert(key, key.extract(rec), r);
					nrecords++;
				}
			}
		} finally {
			try {
				writeHeader();
			} finally {
				end();
			}
		}
	}

	/* ---- calls ---- */

	private void begin(boolean update) throws IsamException
	{
		if (idx == null || update && (mode & 3) == ISINPUT)
			throw new IsamException(IsamException.ENOTOPEN);
		if ((mode & ISEXCLLOCK) == 0)
			idx.fcntl(ILocking.F_SETLKW, new FLock(update ? FLock.F_WRLCK : FLock.F_RDLCK, LOCK_OP, 1));
		try {
			ByteBuffer h = read(idx, 0, H_SIZE);
			nrecords = h.getLong(H_NRECORDS);
			delRec = h.getLong(H_DELREC);
			delNode = h.getLong(H_DELNODE);
		} catch (IsamException ex) {
			end();
			throw ex;
		}
	}

	private void end() throws IsamException
	{
		if ((mode & ISEXCLLOCK) == 0)
			idx.fcntl(ILocking.F_SETLK, new FLock(FLock.F_UNLCK, LOCK_OP, 1));
	}

	private void writeHeader() throws IsamException
	{
		write(idx, H_NRECORDS, ByteBuffer.allocate(24).putLong(nrecords).putLong(delRec).putLong(delNode));
	}

	private void lockOpen() throws IsamException
	{
		boolean excl = (mode & ISEXCLLOCK) != 0;
		for (long s = 0; s < (excl ? 1 : LOCK_SLOTS); s++) {
			try {
				idx.fcntl(ILocking.F_SETLK, excl ? new FLock(FLock.F_WRLCK, LOCK_OPEN, LOCK_SLOTS)
					: new FLock(FLock.F_RDLCK, LOCK_OPEN + s, 1));
				return;
			} catch (IsamException ex) {
				if (ex.getIserrno() != IsamException.ELOCKED)
					throw ex;
			}
		}
		throw new IsamException(IsamException.EFLOCKED);
	}

	private void lockRecord(long r, int mode) throws IsamException
	{
		if ((this.mode & 3) == ISINPUT || (this.mode & ISEXCLLOCK) != 0)
			return;
		boolean auto = (this.mode & ISAUTOLOCK) != 0;
		if (auto)
			release();
		if ((auto || (mode & ISLOCK) != 0) && !recLocks.contains(r)) {
			idx.fcntl(ILocking.F_SETLK, new FLock(FLock.F_WRLCK, LOCK_REC + r, 1));
			recLocks.add(r);
		}
	}

	/**
	 * Fails with ELOCKED if another handle holds the lock of record r.
	 */
	private void testLock(long r) throws IsamException
	{
		if ((mode & ISEXCLLOCK) != 0 || recLocks.contains(r))
			return;
		FLock l = new FLock(FLock.F_WRLCK, LOCK_REC + r, 1);
		idx.fcntl(ILocking.F_SETLK, l);
		l.l_type = FLock.F_UNLCK;
		idx.fcntl(ILocking.F_SETLK, l);
	}

	private void checkLen(byte[] rec, int len) throws IsamException
	{
		if (len < minLen || len > maxLen || len > rec.length)
			throw new IsamException(IsamException.EBADARG);
	}

	/**
	 * The record a rewrite or delete of rec is for.
	 */
	private long target(byte[] rec) throws IsamException
	{
		if (keys.length > 0 && !keys[0].dups) {
			Node p = findEqual(keys[0], keys[0].extract(rec));
			if (p == null)
				throw new IsamException(IsamException.ENOREC);
			return p.rec();
		}
		if (curRec == 0 || readRecord(curRec, new byte[0]) < 0)
			throw new IsamException(IsamException.ENOCURR);
		return curRec;
	}

	private static boolean same(Key k, KeyDesc d)
	{
		if (k.start.length != d.k_nparts)
			return false;
		for (int i = 0; i < d.k_nparts; i++)
			if (k.start[i] != d.k_part[i].kp_start || k.leng[i] != d.k_part[i].kp_leng
				|| k.type[i] != d.k_part[i].kp_type)
				return false;
		return true;
	}

	/* ---- positioning ---- */

	/**
	 * Makes current the record that read mode m names on the current index.
	 */
	private void position(int m, byte[] rec, int len) throws IsamException
	{
		long r;
		byte[] k = null;
		if (curIdx == 0)
			r = findRec(m);
		else {
			Key key = keys[curIdx - 1];
			Node p = find(key, m, m >= ISEQUAL ? key.extract(rec) : null, len > 0 && len < key.len ? len : key.len);
			r = p == null ? 0 : p.rec();
			if (p != null)
				k = p.key();
		}
		if (r == 0)
			throw new IsamException(m <= ISPREV ? IsamException.EENDFILE
				: m == ISCURR ? IsamException.ENOCURR : IsamException.ENOREC);
		curRec = r;
		curKey = k;
	}

	/**
	 * The record number read mode m names in record number order, or 0.
	 */
	private long findRec(int m) throws IsamException
	{
		long n = slots(), r;
		int step = 1;
		switch (m) {
			case ISFIRST:
				r = 1;
				break;
			case ISLAST:
				r = n;
				step = -1;
				break;
			case ISNEXT:
				r = curRec == 0 ? 1 : pending ? curRec : curRec + 1;
				break;
			case ISPREV:
				r = curRec == 0 ? 0 : pending ? curRec : curRec - 1;
				step = -1;
				break;
			case ISCURR:
				return curRec != 0 && readRecord(curRec, new byte[0]) >= 0 ? curRec : 0;
			default:
				throw new IsamException(IsamException.EBADARG);
		}
		for (; r >= 1 && r <= n; r += step)
			if (readRecord(r, new byte[0]) >= 0)
				return r;
		return 0;
	}

	/**
	 * The entry read mode m names in key's tree, for the first plen bytes of key value k, or null.
	 */
	private Node find(Key key, int m, byte[] k, int plen) throws IsamException
	{
		Node p;
		switch (m) {
			case ISFIRST:
				p = seek(key, new byte[key.len], 0);
				break;
			case ISLAST:
				return last(key);
			case ISNEXT:
			case ISPREV:
			case ISCURR:
				if (curRec == 0)
					return m == ISNEXT ? find(key, ISFIRST, k, plen) : null;
				p = seek(key, curKey, curRec);
				boolean same = !p.end() && p.rec() == curRec && Arrays.equals(p.key(), curKey);
				if (m == ISCURR)
					return same ? p : null;
				if (m == ISPREV)
					return same && pending ? p : prev(key, p);
				if (same && !pending)
					p = next(key, p);
				break;
			case ISEQUAL:
			case ISGTEQ:
			case ISLESS:
				p = seek(key, pad(k, plen, (byte) 0), 0);
				if (m == ISLESS)
					return prev(key, p);
				if (m == ISEQUAL && (p.end() || Util.memcmp(p.key(), 0, k, 0, plen) != 0))
					return null;
				break;
			case ISGREAT:
			case ISLTEQ:
				p = seek(key, pad(k, plen, (byte) -1), Long.MAX_VALUE);
				while (!p.end() && Util.memcmp(p.key(), 0, k, 0, plen) == 0)
					p = next(key, p);
				if (m == ISLTEQ)
					return prev(key, p);
				break;
			default:
				throw new IsamException(IsamException.EBADARG);
		}
		return p.end() ? null : p;
	}

	private static byte[] pad(byte[] k, int plen, byte v)
	{
		byte[] t = k.clone();
		Arrays.fill(t, plen, t.length, v);
		return t;
	}

	private Node findEqual(Key key, byte[] k) throws IsamException
	{
		Node p = seek(key, k, 0);
		return p.end() || !Arrays.equals(p.key(), k) ? null : p;
	}

	/* ---- B+tree ---- */

	/**
	 * Goes down to the leaf where entry (k, r) is or would be, positioned on the first entry not
	 * below it; the branches passed are added to path.
	 */
	private Node descend(Key key, byte[] k, long r, List<Node> path) throws IsamException
	{
		Node nd = readNode(key, read(idx, key.addr + K_ROOT, 8).getLong(0));
		while (true) {
			while (!nd.end() && key.cmp(nd.key(), nd.rec(), k, r) < (nd.leaf ? 0 : 1))
				nd.at++;
			if (nd.leaf)
				return nd;
			if (path != null)
				path.add(nd);
			nd = readNode(key, nd.c.get(nd.at));
		}
	}

	/**
	 * Position of the first entry not below (k, r); end() if there is none.
	 */
	private Node seek(Key key, byte[] k, long r) throws IsamException
	{
		return fix(key, descend(key, k, r, null));
	}

	private Node fix(Key key, Node p) throws IsamException
	{
		while (p.end() && p.next != 0)
			p = readNode(key, p.next);
		return p;
	}

	private Node next(Key key, Node p) throws IsamException
	{
		p.at++;
		return fix(key, p);
	}

	private Node prev(Key key, Node p) throws IsamException
	{
		while (p.at == 0) {
			if (p.prev == 0)
				return null;
			p = readNode(key, p.prev);
			p.at = p.k.size();
		}
		p.at--;
		return p;
	}

	private Node last(Key key) throws IsamException
	{
		Node nd = readNode(key, read(idx, key.addr + K_ROOT, 8).getLong(0));
		while (!nd.leaf)
			nd = readNode(key, nd.c.get(nd.c.size() - 1));
		nd.at = nd.k.size();
		return prev(key, nd);
	}

	private void insert(Key key, byte[] k, long r) throws IsamException
	{
		List<Node> path = new ArrayList<Node>();
		Node nd = descend(key, k, r, path);
		nd.k.add(nd.at, k);
		nd.r.add(nd.at, r);
		while (nd.k.size() > cap(key, nd.leaf)) {
			// split: the upper half goes to a new node and a separator to the parent
			Node right = newNode(nd.leaf);
			int n = nd.k.size(), h = n / 2;
			byte[] sk = nd.k.get(h);
			long sr = nd.r.get(h);
			right.k.addAll(nd.k.subList(nd.leaf ? h : h + 1, n));
			right.r.addAll(nd.r.subList(nd.leaf ? h : h + 1, n));
			nd.k.subList(h, n).clear();
			nd.r.subList(h, n).clear();
			if (nd.leaf) {
				right.prev = nd.addr;
				right.next = nd.next;
				nd.next = right.addr;
				if (right.next != 0)
					writeLong(right.next + L_PREV, right.addr);
			} else {
				right.c.addAll(nd.c.subList(h + 1, n + 1));
				nd.c.subList(h + 1, n + 1).clear();
			}
			writeNode(key, nd);
			writeNode(key, right);
			if (path.isEmpty()) {
				Node root = newNode(false);
				root.c.add(nd.addr);
				writeLong(key.addr + K_ROOT, root.addr);
				nd = root;
			} else
				nd = path.remove(path.size() - 1);
			nd.k.add(nd.at, sk);
			nd.r.add(nd.at, sr);
			nd.c.add(nd.at + 1, right.addr);
		}
		writeNode(key, nd);
	}

	/**
	 * Removes entry (k, r); a leaf left empty is freed with the branches left without children
	 * (a root left without children becomes an empty leaf), and a root branch left with one child
	 * gives way to it.
	 */
	private void remove(Key key, byte[] k, long r) throws IsamException
	{
		List<Node> path = new ArrayList<Node>();
		Node nd = descend(key, k, r, path);
		if (nd.end() || nd.rec() != r || !Arrays.equals(nd.key(), k))
			throw new IsamException(IsamException.EBADFILE);
		nd.k.remove(nd.at);
		nd.r.remove(nd.at);
		if (nd.k.isEmpty() && !path.isEmpty()) {
			if (nd.prev != 0)
				writeLong(nd.prev + L_NEXT, nd.next);
			if (nd.next != 0)
				writeLong(nd.next + L_PREV, nd.prev);
			do {
				freeNode(nd.addr);
				nd = path.remove(path.size() - 1);
				nd.c.remove(nd.at);
				if (!nd.k.isEmpty()) {
					nd.k.remove(Math.max(nd.at - 1, 0));
					nd.r.remove(Math.max(nd.at - 1, 0));
				}
			} while (nd.c.isEmpty() && !path.isEmpty());
			if (nd.c.isEmpty())
				nd.leaf = true;
			if (path.isEmpty() && nd.c.size() == 1) {
				writeLong(key.addr + K_ROOT, nd.c.get(0));
				freeNode(nd.addr);
				return;
			}
		}
		writeNode(key, nd);
	}

	private int cap(Key key, boolean leaf)
	{
		return leaf ? (idxsize - L_ENTRIES) / (key.len + 8) : (idxsize - B_ENTRIES) / (key.len + 16);
	}

	private Node readNode(Key key, long addr) throws IsamException
	{
		ByteBuffer b = read(idx, addr, idxsize);
		Node nd = new Node();
		nd.addr = addr;
		nd.leaf = b.get(0) == LEAF_NODE;
		int n = b.getShort(N_COUNT) & 0xffff;
		if (!nd.leaf && b.get(0) != BRANCH_NODE || n > cap(key, nd.leaf))
			throw new IsamException(IsamException.EBADFILE);
		if (nd.leaf) {
			nd.prev = b.getLong(L_PREV);
			nd.next = b.getLong(L_NEXT);
			b.position(L_ENTRIES);
		} else {
			nd.c.add(b.getLong(B_CHILD));
			b.position(B_ENTRIES);
		}
		for (int i = 0; i < n; i++) {
			byte[] k = new byte[key.len];
			b.get(k);
			nd.k.add(k);
			nd.r.add(b.getLong());
			if (!nd.leaf)
				nd.c.add(b.getLong());
		}
		return nd;
	}

	private void writeNode(Key key, Node nd) throws IsamException
	{
		ByteBuffer b = ByteBuffer.allocate(idxsize);
		b.put(nd.leaf ? LEAF_NODE : BRANCH_NODE).putShort((short) nd.k.size());
		if (nd.leaf)
			b.putLong(nd.prev).putLong(nd.next);
		else
			b.putLong(nd.c.get(0));
		for (int i = 0; i < nd.k.size(); i++) {
			b.put(nd.k.get(i)).putLong(nd.r.get(i));
			if (!nd.leaf)
				b.putLong(nd.c.get(i + 1));
		}
		write(idx, nd.addr, b);
	}

	private Node newNode(boolean leaf) throws IsamException
	{
		Node nd = new Node();
		nd.leaf = leaf;
		nd.addr = alloc(leaf ? LEAF_NODE : BRANCH_NODE);
		return nd;
	}

	/* ---- nodes and chains ---- */

	private long nodes() throws IsamException
	{
		return (idx.length() - idxsize) / idxsize;
	}

	/**
	 * Takes a node from the free chain, or adds one at the end, and writes it empty of the type.
	 */
	private long alloc(byte type) throws IsamException
	{
		long a = delNode;
		if (a != 0)
			delNode = read(idx, a + D_NEXT, 8).getLong(0);
		else
			a = idxsize * (1 + nodes());
		write(idx, a, ByteBuffer.allocate(idxsize).put(0, type));
		return a;
	}

	private void freeNode(long a) throws IsamException
	{
		write(idx, a, ByteBuffer.allocate(idxsize).put(DELETED_NODE).putLong(delNode));
		delNode = a;
	}

	private void pushDeleted(long r) throws IsamException
	{
		if (delRec != 0) {
			ByteBuffer b = read(idx, delRec, idxsize);
			int n = b.getShort(R_COUNT) & 0xffff;
			if (R_ENTRIES + 8 * (n + 1) <= idxsize) {
				write(idx, delRec, b.putShort(R_COUNT, (short) (n + 1)).putLong(R_ENTRIES + 8 * n, r));
				return;
			}
		}
		long a = alloc(RECDEL_NODE);
		write(idx, a, ByteBuffer.allocate(idxsize).put(RECDEL_NODE).putLong(delRec).putShort((short) 1).putLong(r));
		delRec = a;
	}

	/**
	 * A deleted record number to reuse, or 0.
	 */
	private long popDeleted() throws IsamException
	{
		if (delRec == 0)
			return 0;
		ByteBuffer b = read(idx, delRec, idxsize);
		int n = b.getShort(R_COUNT) & 0xffff;
		long r = b.getLong(R_ENTRIES + 8 * (n - 1));
		if (n > 1)
			write(idx, delRec, b.putShort(R_COUNT, (short) (n - 1)));
		else {
			long a = delRec;
			delRec = b.getLong(R_NEXT);
			freeNode(a);
		}
		return r;
	}

	private Key readKey(long addr) throws IsamException
	{
		ByteBuffer b = read(idx, addr, K_PARTS + 9 * KeyDesc.NPARTS);
		int n = b.get(2);
		if (b.get(0) != KEY_NODE || n < 1 || n > KeyDesc.NPARTS)
			throw new IsamException(IsamException.EBADFILE);
		Key k = new Key();
		k.addr = addr;
		k.dups = (b.get(1) & ISDUPS) != 0;
		k.start = new int[n];
		k.leng = new int[n];
		k.type = new int[n];
		for (int i = 0; i < n; i++) {
			k.start[i] = b.getInt(K_PARTS + 9 * i);
			k.leng[i] = b.getInt(K_PARTS + 9 * i + 4);
			k.type[i] = b.get(K_PARTS + 9 * i + 8) & 0xff;
			k.len += k.leng[i];
		}
		return k;
	}

	/* ---- records ---- */

	private long slots() throws IsamException
	{
		return dat.length() / slotSize;
	}

	/**
	 * Reads record r into rec (as much as fits) and returns its length, or -1 if it is deleted.
	 */
	private int readRecord(long r, byte[] rec) throws IsamException
	{
		ByteBuffer b = read(dat, (r - 1) * slotSize, slotSize);
		if (b.get(slotSize - 1) != ENDREC)
			return -1;
		int len = b.getInt(maxLen);
		System.arraycopy(b.array(), 0, rec, 0, Math.min(len, rec.length));
		return len;
	}

	private void writeRecord(long r, byte[] rec, int len) throws IsamException
	{
		write(dat, (r - 1) * slotSize, ByteBuffer.allocate(slotSize).put(rec, 0, len).putInt(maxLen, len)
			.put(slotSize - 1, ENDREC));
	}

	private void markDeleted(long r) throws IsamException
	{
		write(dat, r * slotSize - 1, ByteBuffer.allocate(1));
	}

	/* ---- i/o ---- */

	private static ByteBuffer read(OSFile f, long pos, int n) throws IsamException
	{
		byte[] b = new byte[n];
		f.seek(pos);
		for (int i = 0, k; i < n; i += k)
			if ((k = f.read(b, i, n - i)) <= 0)
				throw new IsamException(IsamException.EBADFILE);
		return ByteBuffer.wrap(b);
	}

	private static void write(OSFile f, long pos, ByteBuffer b) throws IsamException
	{
		f.seek(pos);
		f.write(b.array());
	}

	private void writeLong(long pos, long v) throws IsamException
	{
		write(idx, pos, ByteBuffer.allocate(8).putLong(0, v));
	}
}
