package com.veltera.types;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.IPicNumEdit;
import com.veltera.rts.IXMLAttributes;
import com.veltera.rts.VarType;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * A data item: a view over a byte array at an offset and a length. The item that owns the array
 * is the root; sub-fields, redefines, occurrences and reference modifications are views over the
 * root's bytes. Offsets given to the constructors are absolute within the root's array.
 * Alphanumeric behaviour lives here; NumericVar overrides it for numbers.
 */
public abstract class CobolVar implements ICobolVar, Cloneable
{
	public static final String rcsid = "$Id: CobolVar.java $";

	/** Numeric views over each array, so that a write through any view refreshes their theValue. */
	private static final Map<byte[], List<WeakReference<CobolVar>>> ROOTS = new WeakHashMap<>();

	/** The item owning the array (this for a root). */
	protected CobolVar root;
	/** The array and the root's start in it; only used on the root. */
	byte[] mem;
	int base;
	/** Start relative to the root, and length. */
	protected int rel;
	protected int len;
	/** OCCURS: bytes between occurrences and number of occurrences, outermost first. */
	protected int[] step;
	protected int[] count;
	/** Subscripts already applied (an element of an occurs has its first dimensions fixed). */
	protected int fixed;
	protected String name;
	protected CobolVar parent;
	protected CobolVar value;
	protected boolean pComma;
	boolean redefines;
	private Vector<CobolVar> children;
	/** Numeric views over the root, on the root. */
	private List<NumericVar> views;
	private Object oid;
	private CobolVar noClone;
	private IXMLAttributes xmlAttributes;

	/**
	 * An item over where: a byte array (the item is a root, starting at off; null gets a new
	 * array) or a parent item (off is absolute within the parent's root array). A child is
	 * listed among the parent's children; a reference modification is not.
	 */
	protected CobolVar(Object where, int off, int len, int[] step, int[] count, String name, boolean pComma,
		boolean child)
	{
		if (where instanceof CobolVar)
		{
			parent = (CobolVar)where;
			root = parent.root;
			rel = off - root.base;
			if (child)
			{
				if (parent.children == null)
					parent.children = new Vector<>();
				parent.children.add(this);
			}
		}
		else
		{
			root = this;
			mem = where != null ? (byte[])where : new byte[off + Math.max(len, 0)];
			base = off;
		}
		this.len = len;
		this.step = step;
		this.count = count;
		this.name = name;
		this.pComma = pComma;
	}

	/**
	 * Sets the starting value (see defaultInitialize), unless the item is external (shared
	 * storage keeps its bytes) or lies inside an item with a VALUE clause, which set its bytes.
	 */
	public void init(CobolVar value, boolean external)
	{
		this.value = value;
		if (value == null)
		{
			if (external)
				return;
			// over bytes an earlier sibling holds: a redefine, which (with its fields) sets none
			if (parent != null && parent.children != null)
				for (CobolVar c : parent.children)
					if (c != this && c.rel < rel + len && rel < c.rel + c.len)
						redefines = true;
			for (CobolVar p = this; p != null; p = p.parent)
				if (p.redefines || p != this && p.value != null)
					return;
		}
		startValue();
	}

	/** The starting value of a new item: as INITIALIZE gives. */
	protected void startValue()
	{
		defaultInitialize();
	}

	// ---- bytes ----

	public byte[] getMemory()
	{
		return root.mem;
	}

	public int getOffset()
	{
		return root.base + rel;
	}

	/** Offset of occurrence i (1-based) of the first free dimension. */
	public int getOffset(int i)
	{
		return getOffset() + (i - 1) * step[fixed];
	}

	/** Offset of the occurrence with these subscripts. */
	public int getOffset(int[] idx)
	{
		int o = getOffset();
		for (int i = 0; i < idx.length; i++)
			o += (idx[i] - 1) * step[fixed + i];
		return o;
	}

	/** Position (1-based) of this field within its record, as grids take it. */
	public NumericVar getRecordPosition()
	{
		CobolVar top = this;
		while (top.parent != null)
			top = top.parent;
		return com.veltera.rts.Factory.getNumLiteral(rel - top.rel + 1, 9, 0, false);
	}

	public int getLength()
	{
		return len;
	}

	public int length()
	{
		return len;
	}

	public int getMemoryLength()
	{
		return root.mem.length;
	}

	public int getMaxLength()
	{
		return len;
	}

	public byte[] getBytes()
	{
		byte[] b = new byte[len];
		// a reference past the bytes an any-length item holds (INPUT-DIR "." (2:1)) reads spaces
		int n = Math.max(0, Math.min(len, getMemory().length - getOffset()));
		java.util.Arrays.fill(b, n, len, (byte)' ');
		if (n > 0)
			System.arraycopy(getMemory(), getOffset(), b, 0, n);
		return b;
	}

	/** The bytes this item gives when moved or compared as alphanumeric. */
	protected byte[] alnumBytes()
	{
		return getBytes();
	}

	/** Writes src as an alphanumeric move: truncated, or padded with spaces. */
	protected void putAlnum(byte[] src, int so, int n)
	{
		byte[] m = getMemory();
		int o = getOffset();
		int c = Math.min(n, len);
		if (isJustified() && n < len)
		{
			java.util.Arrays.fill(m, o, o + len - n, (byte)' ');
			System.arraycopy(src, so, m, o + len - n, n);
		}
		else if (isJustified())
			System.arraycopy(src, so + n - len, m, o, len);
		else
		{
			System.arraycopy(src, so, m, o, c);
			java.util.Arrays.fill(m, o + c, o + len, (byte)' ');
		}
		changed();
	}

	protected boolean isJustified()
	{
		return false;
	}

	/** Fills the item by repeating the pattern. */
	protected void fill(byte[] pattern)
	{
		byte[] m = getMemory();
		int o = getOffset();
		for (int i = 0; i < len; i++)
			m[o + i] = pattern.length == 0 ? (byte)' ' : pattern[i % pattern.length];
		changed();
	}

	/** Refreshes the numeric views over the bytes just written through this item. */
	protected void changed()
	{
		changed(getMemory(), getOffset(), len);
	}

	/** Refreshes the numeric views that overlap mem[off, off+n). */
	public static void changed(byte[] mem, int off, int n)
	{
		List<WeakReference<CobolVar>> l;
		synchronized (ROOTS)
		{
			l = ROOTS.get(mem);
			if (l == null)
				return;
			l = new ArrayList<>(l);
		}
		for (WeakReference<CobolVar> w : l)
		{
			CobolVar r = w.get();
			if (r == null || r.mem != mem)
				continue;
			for (NumericVar v : r.views)
			{
				int vo = v.getOffset();
				if (vo < off + n && off < vo + v.len)
					v.refresh();
			}
		}
	}

	/** Registers a numeric view with its root. */
	void addView(NumericVar v)
	{
		CobolVar r = root;
		if (r.views == null)
		{
			r.views = new ArrayList<>();
			register(r);
		}
		r.views.add(v);
	}

	private static void register(CobolVar r)
	{
		synchronized (ROOTS)
		{
			List<WeakReference<CobolVar>> l = ROOTS.computeIfAbsent(r.mem, k -> new ArrayList<>());
			l.removeIf(w -> w.get() == null || w.get() == r);
			l.add(new WeakReference<>(r));
		}
	}

	public ICobolVar link(ICobolVar v)
	{
		if (v == null)
			return this;
		CobolVar s = (CobolVar)v;
		root.mem = s.getMemory();
		root.base = s.getOffset() - rel;
		if (root.views != null)
		{
			register(root);
			for (NumericVar n : root.views)
				n.refresh();
		}
		return this;
	}

	// ---- occurs, reference modification ----

	private CobolVar element(int[] idx, CobolVar into)
	{
		if (dyn != null || inDynamic)
			return dynElement(idx[0]);
		CobolVar c = into != null ? into : copyView();
		c.rel = rel;
		c.fixed = fixed;
		for (int i : idx)
			c.rel += (i - 1) * step[c.fixed++];
		c.refreshSelf();
		return c;
	}

	/** A shallow copy sharing the root's bytes. */
	protected CobolVar copyView()
	{
		try
		{
			CobolVar c = (CobolVar)super.clone();
			c.noClone = null;
			return c;
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e);
		}
	}

	/** Hook for numeric views to re-read their value after being moved. */
	protected void refreshSelf()
	{
	}

	protected CobolVar at0(int... idx)
	{
		return element(idx, null);
	}

	/** Like at, but reuses one object for this item: valid until the next atNC call. */
	protected CobolVar atNC0(int... idx)
	{
		if (noClone == null)
			noClone = copyView();
		return element(idx, noClone);
	}

	// ---- OCCURS DYNAMIC: each occurrence has its own bytes, made on first use ----

	private Dyn dyn;
	private boolean inDynamic;

	/** Occurrences of a dynamic table, per item owning storage (the table, or an ANY LENGTH field). */
	private static class Dyn
	{
		final NumericVar countVar;
		final Map<CobolVar, List<CobolVar>> rows = new java.util.HashMap<>();
		int size;

		Dyn(NumericVar countVar)
		{
			this.countVar = countVar;
		}
	}

	/** Makes this item a dynamic table whose occurrence count countVar shows. */
	public void setDynamic(NumericVar countVar, int initial, boolean b)
	{
		dyn = new Dyn(countVar);
		if (countVar != null)
			countVar.set(0L);
	}

	/** Marks this item as a field of the enclosing dynamic table's occurrences. */
	public void setInDynamic()
	{
		inDynamic = true;
	}

	/** Empties the dynamic table. */
	public void dynInitialize(Object o)
	{
		CobolVar t = this;
		while (t.dyn == null && t.parent != null)
			t = t.parent;
		if (t.dyn == null)
			return;
		t.dyn.rows.clear();
		t.dyn.size = 0;
		if (t.dyn.countVar != null)
			t.dyn.countVar.set(0L);
	}

	private CobolVar dynElement(int i)
	{
		CobolVar t = this;
		while (t.dyn == null && t.parent != null)
			t = t.parent;
		if (t.dyn == null)
			throw new IllegalStateException("no dynamic table for " + name);
		Dyn d = t.dyn;
		CobolVar owner = this instanceof PicXAnyLength ? this : t;
		List<CobolVar> l = d.rows.computeIfAbsent(owner, k -> new ArrayList<>());
		while (l.size() < i)
		{
			CobolVar r = owner.copyView();
			r.root = r;
			r.mem = new byte[owner.len];
			r.base = 0;
			r.rel = 0;
			r.fixed = owner.fixed + 1;
			r.dyn = null;
			r.inDynamic = false;
			r.views = null;
			java.util.Arrays.fill(r.mem, (byte)' ');
			r.defaultInitialize();
			l.add(r);
		}
		if (i > d.size)
		{
			d.size = i;
			if (d.countVar != null)
				d.countVar.set((long)i);
		}
		CobolVar row = l.get(i - 1);
		if (owner == this)
			return row;
		CobolVar v = copyView();
		v.root = row;
		v.rel = rel - t.rel;
		v.fixed = fixed + 1;
		v.dyn = null;
		v.inDynamic = false;
		v.refreshSelf();
		return v;
	}

	public ICobolVar intIAt(int n)
	{
		return at0(n);
	}

	public ICobolVar intIAt(int[] ns)
	{
		return at0(ns);
	}

	public ICobolVar intIAtNoClone(int[] ns)
	{
		return atNC0(ns);
	}

	/** Reference modification (1-based): an alphanumeric view of part of this item. */
	public PicX sub(int from)
	{
		return sub(from, len - from + 1);
	}

	public PicX sub(int from, int n)
	{
		return new PicX(this, getOffset() + from - 1, Math.max(n, 0));
	}

	public ICobolVar intISub(int n)
	{
		return sub(n);
	}

	public ICobolVar intISub(int n, int m)
	{
		return sub(n, m);
	}

	public int[] getDimensions()
	{
		if (count == null)
			return new int[0];
		int[] d = new int[count.length - fixed];
		System.arraycopy(count, fixed, d, 0, d.length);
		return d;
	}

	public int getLastDimension()
	{
		return count == null || fixed >= count.length ? 0 : count[count.length - 1];
	}

	/** Runs the action on every occurrence of the dimensions not yet subscripted. */
	protected void forEachOccurrence(java.util.function.Consumer<CobolVar> action)
	{
		if (count == null || fixed >= count.length)
		{
			action.accept(this);
			return;
		}
		for (int i = 1; i <= count[fixed]; i++)
		{
			CobolVar c = copyView();
			c.rel = rel + (i - 1) * step[fixed];
			c.fixed = fixed + 1;
			c.forEachOccurrence(action);
		}
	}

	// ---- parameters ----

	public CobolVar byRef()
	{
		return this;
	}

	/** A copy over its own bytes, so the callee cannot change this item. */
	public CobolVar byVal()
	{
		CobolVar c = copyView();
		c.root = c;
		c.mem = getBytes();
		c.base = 0;
		c.rel = 0;
		c.views = null;
		c.refreshSelf();
		c.byValue = true;
		return c;
	}

	private boolean byValue;

	/** Whether this item is a copy made by byVal, which a native call takes as a value. */
	public boolean isByVal()
	{
		return byValue;
	}

	public ICobolVar intICopy()
	{
		return byVal();
	}

	// ---- moves ----

	public boolean set(CobolVar src)
	{
		if (src == null)
			return false;
		if (src instanceof LiteralAll || src instanceof NumericLiteralAll)
			fill(src.alnumBytes());
		else
		{
			byte[] b = src.alnumBytes();
			putAlnum(b, 0, b.length);
		}
		return false;
	}

	public void setValue(ICobolVar v)
	{
		set((CobolVar)v);
	}

	public boolean set(Object o)
	{
		if (o == null)
			return false;
		if (o instanceof CobolVar)
			return set((CobolVar)o);
		if (o instanceof String)
			return set((String)o);
		if (o instanceof byte[])
			return set((byte[])o);
		if (o instanceof CobolNum)
			return set((CobolNum)o);
		if (o instanceof Double || o instanceof Float)
			return set(((Number)o).doubleValue());
		if (o instanceof Number)
			return set(((Number)o).longValue());
		if (o instanceof Boolean)
			return set(((Boolean)o).booleanValue());
		if (o instanceof Character)
			return set(((Character)o).charValue());
		return set(o.toString());
	}

	public boolean set(String s)
	{
		byte[] b = s == null ? new byte[0] : s.getBytes(StandardCharsets.ISO_8859_1);
		putAlnum(b, 0, b.length);
		return false;
	}

	public boolean set(String s, boolean quoteFigConst)
	{
		return set(s);
	}

	public boolean set(byte[] b)
	{
		putAlnum(b, 0, b.length);
		return false;
	}

	/** Moves n bytes of s from offset off. */
	public boolean set(byte[] s, int off, int n, boolean signed)
	{
		putAlnum(s, off, n);
		return false;
	}

	public boolean setUsingMaxLen(byte[] b)
	{
		return set(b);
	}

	public boolean set(boolean flag)
	{
		return set(flag ? 1L : 0L);
	}

	public boolean set(byte v)
	{
		return set((long)v);
	}

	public boolean set(char v)
	{
		return set(String.valueOf(v));
	}

	public boolean set(short v)
	{
		return set((long)v);
	}

	public boolean set(int v)
	{
		return set((long)v);
	}

	public boolean set(long v)
	{
		return set(new CobolNum(v, 0));
	}

	public boolean set(float v)
	{
		return set((double)v);
	}

	public boolean set(double v)
	{
		return set(CobolNum.valueOf(v));
	}

	/** A number moved to an alphanumeric item gives its digits, without sign or point. */
	public boolean set(CobolNum n)
	{
		return set(n, false, false);
	}

	public boolean set(CobolNum n, boolean rounded, boolean sizeError)
	{
		String s = n.toBigDecimal().abs().toPlainString().replace(".", "");
		return set(s);
	}

	public boolean set(long unscaled, int scale, boolean rounded, boolean sizeError)
	{
		return set(new CobolNum(unscaled, scale), rounded, sizeError);
	}

	public CobolVar moveTo(CobolVar dest)
	{
		dest.set(this);
		return dest;
	}

	public PicX moveTo(PicX dest)
	{
		dest.set(this);
		return dest;
	}

	public NumericVar moveTo(NumericVar dest)
	{
		dest.set(this);
		return dest;
	}

	public PicNumEdit moveTo(PicNumEdit dest)
	{
		dest.set(this);
		return dest;
	}

	/** MOVE with conversion: the number the text shows goes into dest. */
	public NumericVar moveConv(NumericVar dest)
	{
		dest.set(CobolNum.parse(toString().trim(), pComma));
		return dest;
	}

	public ICobolVar moveTo(ICobolVar dest)
	{
		return moveTo((CobolVar)dest);
	}

	public ICobolVar moveTo(INumericVar dest)
	{
		return moveTo((CobolVar)dest);
	}

	public ICobolVar moveTo(IPicNumEdit dest)
	{
		return moveTo((CobolVar)dest);
	}

	public void setSpace()
	{
		fill(new byte[] {' '});
	}

	public void setLowValues()
	{
		fill(new byte[] {0});
	}

	/** MOVE ALL ZEROES: every byte becomes the digit zero. */
	public void setAllZero()
	{
		fill(new byte[] {'0'});
	}

	/** MOVE ZERO: zero for numbers, zero digits for alphanumerics. */
	public void setZero()
	{
		setAllZero();
	}

	/**
	 * Gives every occurrence its starting value: the VALUE clause, else spaces for alphanumerics
	 * and zero for numbers. A group without VALUE does this for its sub-fields, skipping
	 * redefines and fillers without VALUE.
	 */
	public void defaultInitialize()
	{
		forEachOccurrence(CobolVar::initializeOne);
	}

	private void initializeOne()
	{
		if (value != null)
		{
			set(value);
			return;
		}
		if (children == null)
		{
			initializeElementary();
			return;
		}
		for (CobolVar c : children)
		{
			if (c.redefines || (c.name == null && c.value == null))
				continue;
			CobolVar v = c.copyView();
			v.root = root;
			v.rel = c.rel + rel - c.parent.rel;
			v.fixed = fixed;
			v.forEachOccurrence(CobolVar::initializeOne);
		}
	}

	protected void initializeElementary()
	{
		setSpace();
	}

	public void initialize(int[] dimension, ICobolVar[] depend, boolean extended)
	{
		defaultInitialize();
	}

	public void setAsRedefines()
	{
		redefines = true;
	}

	// ---- comparison ----

	/** Compares as alphanumeric, the shorter operand padded with spaces (or its ALL pattern). */
	public int compareTo(CobolVar o)
	{
		if (o instanceof NumericVar && this instanceof NumericVar)
			return ((NumericVar)this).num().compareTo(((NumericVar)o).num());
		byte[] a = alnumBytes();
		byte[] b = o.alnumBytes();
		if (o instanceof LiteralAll || o instanceof NumericLiteralAll)
			return compareBytes(a, repeat(b, a.length));
		return compareBytes(a, b);
	}

	static byte[] repeat(byte[] p, int n)
	{
		byte[] r = new byte[n];
		for (int i = 0; i < n && p.length > 0; i++)
			r[i] = p[i % p.length];
		return r;
	}

	static int compareBytes(byte[] a, byte[] b)
	{
		return compareBytes(a, 0, a.length, b, 0, b.length);
	}

	/** Unsigned byte comparison, the shorter operand padded with spaces. */
	public static int compareBytes(byte[] a, int ao, int al, byte[] b, int bo, int bl)
	{
		int n = Math.max(al, bl);
		for (int i = 0; i < n; i++)
		{
			int x = i < al ? a[ao + i] & 0xFF : ' ';
			int y = i < bl ? b[bo + i] & 0xFF : ' ';
			if (x != y)
				return x < y ? CobolNum.LT : CobolNum.GT;
		}
		return CobolNum.EQ;
	}

	public int compare(ICobolVar v2)
	{
		return compareTo((CobolVar)v2);
	}

	public int compareTo(CobolNum other)
	{
		return num().compareTo(other);
	}

	public int compareTo(long other)
	{
		return compareTo(new CobolNum(other, 0));
	}

	public int compareTo(String other)
	{
		byte[] b = other.getBytes(StandardCharsets.ISO_8859_1);
		byte[] a = alnumBytes();
		return compareBytes(a, b);
	}

	/** The numeric value of the text: a number if it reads as one, else its digits. */
	public CobolNum num()
	{
		return CobolNum.parse(toString().trim(), pComma);
	}

	public boolean isNumeric()
	{
		for (byte b : getBytes())
			if (b < '0' || b > '9')
				return false;
		return len > 0;
	}

	// ---- conversions ----

	public String toString()
	{
		return new String(getBytes(), StandardCharsets.ISO_8859_1);
	}

	public String basicToString()
	{
		return toString();
	}

	public boolean toboolean()
	{
		return tolong() != 0;
	}

	public byte tobyte()
	{
		return (byte)tolong();
	}

	public char tochar()
	{
		return len > 0 ? (char)(getMemory()[getOffset()] & 0xFF) : ' ';
	}

	public short toshort()
	{
		return (short)tolong();
	}

	public int toint()
	{
		return (int)tolong();
	}

	public long tolong()
	{
		return num().longValue();
	}

	public float tofloat()
	{
		return num().floatValue();
	}

	public double todouble()
	{
		return num().doubleValue();
	}

	// ---- STRING, UNSTRING, INSPECT ----

	/**
	 * STRING src DELIMITED BY delim (null: BY SIZE) INTO this [WITH POINTER ptr]. With all[i] the
	 * delimiter is the run of it that ends src[i] (as inspect's rev), so inner spaces stay. Writes
	 * only the bytes it joins; returns true on overflow.
	 */
	public boolean string(CobolVar[] src, CobolVar[] delim, boolean[] all, NumericVar ptr)
	{
		byte[] m = getMemory();
		int o = getOffset();
		int p = ptr == null ? 1 : ptr.toint();
		if (p < 1 || p > len)
			return true;
		boolean over = false;
		// the sources are read before anything is written, so a source may be this item itself
		byte[][] b = new byte[src.length][];
		for (int i = 0; i < src.length; i++)
			b[i] = src[i].alnumBytes();
		for (int i = 0; i < src.length && !over; i++)
		{
			byte[] s = b[i];
			int n = s.length;
			if (delim != null && delim[i] != null)
			{
				byte[] d = delim[i].getBytes();
				int k = indexOf(s, 0, s.length, d);
				if (all != null && all[i])
					for (k = s.length; d.length > 0 && k >= d.length && indexOf(s, k - d.length, k, d) == k - d.length; )
						k -= d.length;
				if (k >= 0)
					n = k;
			}
			for (int j = 0; j < n; j++)
			{
				if (p > len)
				{
					over = true;
					break;
				}
				m[o + p++ - 1] = s[j];
			}
		}
		changed();
		if (ptr != null)
			ptr.set((long)p);
		return over;
	}

	static int indexOf(byte[] s, int from, int to, byte[] d)
	{
		if (d.length == 0)
			return -1;
		for (int i = from; i + d.length <= to; i++)
		{
			int j = 0;
			while (j < d.length && s[i + j] == d[j])
				j++;
			if (j == d.length)
				return i;
		}
		return -1;
	}

	/**
	 * UNSTRING this DELIMITED BY [ALL] delims INTO targets [DELIMITER IN delimIn] [COUNT IN
	 * countIn] [WITH POINTER ptr] [TALLYING IN tally]. Returns true on overflow.
	 */
	public boolean unstring(CobolVar[] delims, boolean[] all, CobolVar[] targets, CobolVar[] delimIn,
		NumericVar[] countIn, NumericVar ptr, NumericVar tally)
	{
		byte[] s = alnumBytes();
		int p = ptr == null ? 0 : ptr.toint() - 1;
		if (p < 0 || p >= s.length)
			return true;
		int t = 0;
		for (; t < targets.length && p < s.length; t++)
		{
			int end = s.length, dl = 0, di = -1;
			if (delims != null)
				for (int d = 0; d < delims.length; d++)
				{
					byte[] db = delims[d].getBytes();
					int k = indexOf(s, p, s.length, db);
					if (k >= 0 && k < end)
					{
						end = k;
						dl = db.length;
						di = d;
					}
				}
			int next = end + dl;
			if (di >= 0 && all != null && all[di])
			{
				byte[] db = delims[di].getBytes();
				while (next + db.length <= s.length && indexOf(s, next, next + db.length, db) == next)
					next += db.length;
			}
			byte[] piece = java.util.Arrays.copyOfRange(s, p, end);
			if (targets[t] != null)
			{
				if (targets[t] instanceof NumericVar)
					targets[t].set(new String(piece, StandardCharsets.ISO_8859_1));
				else
					targets[t].set(piece);
			}
			if (delimIn != null && delimIn[t] != null)
				delimIn[t].set(java.util.Arrays.copyOfRange(s, end, Math.min(end + dl, s.length)));
			if (countIn != null && countIn[t] != null)
				countIn[t].set((long)piece.length);
			p = next;
		}
		if (ptr != null)
			ptr.set((long)(p + 1));
		if (tally != null)
			tally.set(tally.tolong() + t);
		return p < s.length;
	}

	/**
	 * INSPECT this REPLACING TRAILING what BY by: the run of what that ends the item (the programs
	 * write REPLACING ALL with the form below).
	 */
	public void inspect(CobolVar what, CobolVar by)
	{
		byte[] s = alnumBytes();
		byte[] w = what.getBytes();
		byte[] b = by instanceof LiteralAll ? repeat(by.getBytes(), w.length) : by.getBytes();
		for (int k = s.length; w.length > 0 && b.length >= w.length && k >= w.length
			&& indexOf(s, k - w.length, k, w) == k - w.length; k -= w.length)
			System.arraycopy(b, 0, s, k - w.length, w.length);
		System.arraycopy(s, 0, getMemory(), getOffset(), s.length);
		changed();
	}

	/** Modes: 1 ALL, 2 LEADING, 3 FIRST, 4 CHARACTERS. */
	static final int ALL = 1, LEADING = 2, FIRST = 3, CHARACTERS = 4;

	/**
	 * INSPECT this TALLYING tally[i] FOR mode[i] what[i] [BEFORE before[i]] [AFTER after[i]].
	 * With rev[i] the BEFORE delimiter is the run of it that ends the item, so CHARACTERS BEFORE
	 * SPACE counts the length without trailing spaces.
	 */
	public void inspect(NumericVar[] tally, int[] mode, CobolVar[] what, CobolVar[] before, CobolVar[] after,
		boolean[] rev)
	{
		byte[] s = alnumBytes();
		for (int i = 0; i < mode.length; i++)
		{
			int[] r = range(s, before, after, rev, i);
			byte[] w = what == null || what[i] == null ? null : what[i].getBytes();
			long n = 0;
			for (int p = r[0]; p < r[1]; )
			{
				int l = w == null ? 1 : w.length;
				boolean hit = w == null || (p + l <= r[1] && indexOf(s, p, p + l, w) == p);
				if (hit)
				{
					n++;
					p += l;
					if (mode[i] == FIRST)
						break;
				}
				else if (mode[i] == LEADING)
					break;
				else
					p++;
			}
			tally[i].set(tally[i].tolong() + n);
		}
	}

	/** INSPECT this REPLACING mode[i] what[i] BY by[i] [BEFORE before[i]] [AFTER after[i]]. */
	public void inspect(int[] mode, CobolVar[] what, CobolVar[] by, CobolVar[] before, CobolVar[] after,
		boolean[] rev)
	{
		byte[] s = alnumBytes();
		boolean[] done = new boolean[s.length];
		for (int i = 0; i < mode.length; i++)
		{
			int[] r = range(s, before, after, rev, i);
			byte[] b = by[i].getBytes();
			byte[] w = what == null || what[i] == null ? null : what[i] instanceof LiteralAll ? b.length > 1
				? repeat(what[i].getBytes(), b.length) : what[i].getBytes() : what[i].getBytes();
			int l = w == null ? 1 : w.length;
			if (by[i] instanceof LiteralAll)
				b = repeat(b, l);
			for (int p = r[0]; p + l <= r[1]; )
			{
				boolean free = true;
				for (int k = p; k < p + l; k++)
					free &= !done[k];
				if (free && (w == null || indexOf(s, p, p + l, w) == p))
				{
					for (int k = 0; k < l; k++)
					{
						s[p + k] = b[k % b.length];
						done[p + k] = true;
					}
					p += l;
					if (mode[i] == FIRST)
						break;
				}
				else if (mode[i] == LEADING)
					break;
				else
					p++;
			}
		}
		System.arraycopy(s, 0, getMemory(), getOffset(), s.length);
		changed();
	}

	/** INSPECT this CONVERTING from TO to [BEFORE before] [AFTER after]. */
	public void inspect(CobolVar from, CobolVar to, CobolVar before, CobolVar after, boolean rev)
	{
		byte[] s = alnumBytes();
		byte[] f = from.getBytes();
		byte[] t = to instanceof LiteralAll ? repeat(to.getBytes(), f.length) : to.getBytes();
		int[] r = range(s, new CobolVar[] {before}, new CobolVar[] {after}, new boolean[] {rev}, 0);
		for (int p = r[0]; p < r[1]; p++)
			for (int k = 0; k < f.length; k++)
				if (s[p] == f[k])
				{
					s[p] = t[k];
					break;
				}
		System.arraycopy(s, 0, getMemory(), getOffset(), s.length);
		changed();
	}

	private static int[] range(byte[] s, CobolVar[] before, CobolVar[] after, boolean[] rev, int i)
	{
		int from = 0, to = s.length;
		if (after != null && after[i] != null)
		{
			byte[] a = after[i].getBytes();
			int k = indexOf(s, 0, s.length, a);
			from = k < 0 ? s.length : k + a.length;
		}
		if (before != null && before[i] != null)
		{
			byte[] b = before[i].getBytes();
			int k;
			if (rev != null && rev[i])
			{
				k = s.length;
				while (k - b.length >= from && indexOf(s, k - b.length, k, b) == k - b.length)
					k -= b.length;
			}
			else
				k = indexOf(s, from, s.length, b);
			if (k >= 0)
				to = k;
		}
		return new int[] {from, Math.max(from, to)};
	}

	// ---- identity ----

	public String getName()
	{
		return name;
	}

	public ICobolVar getIParent()
	{
		return parent;
	}

	public Enumeration getChildren()
	{
		return children == null ? Collections.emptyEnumeration() : children.elements();
	}

	public Enumeration getRedefines()
	{
		Vector<CobolVar> r = new Vector<>();
		if (children != null)
			for (CobolVar c : children)
				if (c.redefines)
					r.add(c);
		return r.elements();
	}

	public boolean isFinal()
	{
		return false;
	}

	public int getType()
	{
		return children == null ? VarType.ALPHANUMERIC : VarType.GROUP;
	}

	public boolean isDecimalPointComma()
	{
		return pComma;
	}

	public Object getOId()
	{
		return oid;
	}

	public void setOId(Object o)
	{
		oid = o;
	}

	/** Null unless the item was given XML names: the XML streams and HTTP calls then use the item's own. */
	public IXMLAttributes getIXMLAttributes()
	{
		return xmlAttributes;
	}

	public void setIXMLAttributes(IXMLAttributes a)
	{
		xmlAttributes = a;
	}
}
