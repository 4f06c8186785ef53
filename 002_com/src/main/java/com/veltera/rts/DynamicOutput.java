package com.veltera.rts;

/**
 * Interface for output operations. e.g. open, close, write, etc.
 * Used by the runtime and implemented by the specific dynamic library.
 * 
 */
public interface DynamicOutput extends IOConstants {
   /**
    * Interface fields are implicitly public static final, so every implementing class exposes this
    * rcsid. In writeAdvancing() currency is an int, while write(ICobolVar, int, boolean) takes it
    * as a boolean, so the two cannot share a currency argument unchanged. The failure detail for a
    * result code comes from getCobErrno().
    */
   public final String rcsid = "$Id: DynamicOutput.java 13950 2012-05-30 09:11:00Z user_b $";
   /**
    * Retrieves an integer value containing the last occurred error.
    * @return errno as specified in {@link IOConstants}
    */
   public int getCobErrno();
   /**
    * Open a file
    * @param fileName  the file name
    * @param openMode  the open mode (input, output, i-o or extend)
    * @param shareMode the share mode
    * @param accessMode the access mode
    * @param append the append flag
    * @param create the create flag
    * @param lock the lock flag
    * @param optional true if the file is optional
    * @param directRS true if direct record structure
    * @return the result code
    */
   public int open(String fileName,
            int openMode,
            int shareMode,
            int accessMode,
            boolean append,
            boolean create,
            boolean lock,
            boolean optional,
            boolean directRS);
   /**
    * Close a file
    * @return the result code
    */
   public int close();
   /**
    * Flush the data in the cache
    * @return the result code
    */
   public int flush();
   /**
    * Write a record
    * @param rec the record ICobolVar which keeps the record content to write
    * @param encoding the encoding
    * @param currency the currency flag
    * @return the result code
    */
   public int write(ICobolVar rec, int encoding, boolean currency);
   /**
    * Write an int value
    * @param byteSize the value to write
    * @return the result code
    */
   public int write(int byteSize);
   /**
    * Write a record according to an advance option
    * @param lines the number of repetitions of the advance option
    * @param advOption the advance option
    * @param rec the record ICobolVar which keeps the record content to write
    * @param encoding the encoding
    * @param currency the currency
    * @return the result code
    */
   public int writeAdvancing(int lines, 
                             int advOption, 
                             ICobolVar rec, 
                             int encoding, 
                             int currency);
   /**
    * Remove a file
    * @param fileName the file to remove
    * @return 0 OK
    */
   public int remove(java.io.File fileName);
   /**
    * Set the minimum record size.
    * @param mrs the minimum record size 
    */
   public void setMinRecSize(int mrs);
}
