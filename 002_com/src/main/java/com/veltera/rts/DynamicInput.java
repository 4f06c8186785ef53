package com.veltera.rts;

import java.io.IOException;

/**
 * Interface for input operations. e.g. open, close, read and readLine.
 * Used by the runtime and implemented by the specific dynamic library.
 * 
 */
public interface DynamicInput extends IOConstants {
   /**
    * Interface fields are implicitly public static final, so every implementing class exposes this
    * rcsid. Extending IOConstants lets implementations use its codes unqualified. Methods return
    * result codes, and the failure detail comes from getCobErrno().
    */
   public final String rcsid = "$Id: DynamicInput.java 16273 2013-07-01 17:16:34Z user_b $";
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
    * @return the result code
    */
   public int open(String fileName,
            int openMode,
            int shareMode,
            int accessMode,
            boolean append,
            boolean create,
            boolean lock,
            boolean optional);
   /**
    * Close a file
    * @return the result code
    */
   public int close();
   /**
    * Read characters from the stream
    * @param buff the buff
    * @param len the len
    * @param advance the advance
    * @return the result code
    * @throws IOException on read errors
    */
   public int read(char[] buff, int len, int advance) throws IOException;
   /**
    * Read bytes from the stream
    * @param buff the buf
    * @param len the len
    * @param advance the advance
    * @return the result code
    * @throws IOException on read errors
    */
   public int read(byte[] buff, int len, int advance) throws IOException;
   /**
    * Read a line from the stream
    * @return the line 
    * @throws IOException on read errors
    */
   public String readLine() throws IOException;
}
