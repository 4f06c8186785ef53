package com.veltera.rts;

import com.veltera.types.CobolNum;

import java.util.Enumeration;

/**
 * Runtime view of a data item; the numeric, edited and object variable interfaces all extend it.
 */
public interface ICobolVar extends CobValue
{
	public static final String rcsid = "$Id: ICobolVar.java 15950 2013-05-10 14:47:00Z marco_319 $";
	
	/**
	 * Interface fields are implicitly static final, so these bit flags are constants and combine
	 * with OR.
	 */
	public static int LIKE_NOT_CS = 0x01;
	public static int LIKE_L_TRIM = 0x02;
	public static int LIKE_R_TRIM = 0x04;
	/**
	 * 0x02 | 0x04 = 0x06, both trims at once.
	 */
	public static int LIKE_TRIM = LIKE_L_TRIM | LIKE_R_TRIM;
	
	public boolean set(byte[] s, int type, int len, boolean signed);
	public boolean set(String aValue);
	public boolean set(String aValue, boolean quoteFigConst );
	public boolean set(byte[] b);
	public boolean set(boolean flag);
	public boolean set(byte aValue);
	public boolean set(char aValue);
	public boolean set(short aValue);
	public boolean set(int aValue);
	public boolean set(long aValue);
	public boolean set(float aValue);
	public boolean set(double aValue);
	/**
	 * set(null) does not compile: the String, byte[] and CobolNum overloads all accept null.
	 */
	public boolean set(CobolNum aValue);
	public boolean setUsingMaxLen(byte[] b);
	/** 
	 * Copia il valore di una {@link ICobolVar}.<br>
	 * L'operazione non tiene conto del tipo delle {@link ICobolVar}:
	 * il trasferimento avviene in modo da rispettare i dimensionamenti
	 * degli array e la dimensione delle variabili.<br>
	 * Nel caso di stringhe i cui tipi non coincidono
	 * la stringa viene troncata o completata con spazi a destra.<br>
	 * Nel caso di variabili class il reference count viene aggiornato.
	 */
	public void setValue(ICobolVar v);
	/**
	 * Inizializza la variabile a spaces
	 */
	public void setSpace();
	/**
	 * Confronta due {@link ICobolVar}<br>
	 * Il confronta e' semplice e non tiene conto della tipologia del dato.<br>
	 * Avviene quindi il confronto byte per byte formato al max tra le due <code>ICobolVar</code>.
	 * La comparazione continua ingnorando il padding di una o dell'altra variabile.
	 * @return <code>CobolNum.LT</code> se <code>v1 &lt v2</code>, <code>CobolNum.EQ</code> se <code>v1 == v2</code> e <code>CobolNum.GT</code> se <code>v1 &gt; v2</code>.
	 */
	public int compare(ICobolVar v2);

	/**
	 * Raw Enumerations, so callers must cast each element.
	 */
	public java.util.Enumeration getRedefines();
	public java.util.Enumeration getChildren();
	
	public boolean toboolean();
	public byte tobyte();
	public char tochar();
	public short toshort();
	public int toint();
	public long tolong();
	public float tofloat();
	public double todouble();
	public int getLength();
	
	/**
	 * @see #getLength() 
	 */
	public int length();

	public int getMemoryLength();
	public int getMaxLength();
	
	public boolean isFinal();
	public String basicToString();
	public int[] getDimensions();
	public int getLastDimension();
	public int getType();
	
	public int getOffset();
	
	public ICobolVar intIAt(int n);
	public ICobolVar intIAt(int[] ns);
	public ICobolVar intIAtNoClone(int[] ns);
	
	public ICobolVar intICopy();
	public ICobolVar intISub(int n);
	public ICobolVar intISub(int n, int m);

	/**
	 * Accede al buffer interno che contiene il dato.
	 * @return Un array di byte cosi' come viene conservato internamente nella variabile.
	 */
	public byte[] getBytes();
	
	/**
	 * Della variabile con redefines ritorna la variabile generale
	 */
	public ICobolVar getIParent();
	/**
	 * Overloads are chosen by the declared type of dest, so an INumericVar held as ICobolVar goes
	 * to the first one.
	 */
	public ICobolVar moveTo(ICobolVar dest);
	public ICobolVar moveTo(INumericVar dest);
	public ICobolVar moveTo(IPicNumEdit dest);
	
	/**
	 * This method return true if the get method for floating point numbers should return
	 * double and float with a comma (iso standard) instead of a point.
	 * @return true if a comma is used as decimal point.
	 */
	public boolean isDecimalPointComma();
	
	public Object getOId();
	public void setOId(Object o);
	public String getName();

	public void initialize(int[] dimension, ICobolVar[] depend, boolean extended);

	public int compareTo(CobolNum other);

	public IXMLAttributes getIXMLAttributes();
	
	public ICobolVar link(ICobolVar v);

}
