package com.veltera.rts;

/**
 * Interfaccia che deve essere implementata in tutte le classi prodotte dal
 * compilatore <br>
 * Permette di controllare la versione di VELTERA che le ha prodotte 
 */
public interface VelteraClass {
	/**
	 * The two methods below have no modifier but are implicitly public, so implementers must
	 * declare them public.
	 */
	public static final String rcsid = "$Id: VelteraClass.java 13950 2012-05-30 09:11:00Z marco_319 $";
        /**
	 * Ritorna la versione di VELTERA che ha prodotto il programma
	 */	
	int velteraVersion();
	/**
	 * Ritorna la versione dell'interprete Veltera in grado di eseguire 
         * la classe corrente
	 */
	int velteraRequired();
	
}
