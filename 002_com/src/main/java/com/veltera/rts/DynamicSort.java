package com.veltera.rts;

import com.veltera.io.CobolFile;

/**
 * Interface for Sort/Merge operations. e.g. release/return records, etc.
 * Used by the runtime and implemented by the specific dynamic library.
 * 
 */
public interface DynamicSort extends IOConstants {
   /**
    * Interface fields are implicitly public static final, so every implementing class exposes this
    * rcsid. initSort and initMerge take identical parameter lists, so one set of keys, files and
    * status variables can feed either. Failures are read through getCobErrno().
    */
   public final String rcsid = "$Id: DynamicSort.java 13950 2012-05-30 09:11:00Z user_b $";
   /**
    * InitSort
    * @param keyFields the key fields
    * @param fileStatus FILE STATUS Variable
    * @param sortKey contains information about keys and collations
    * @param input array of InputCobolFiles
    * @param statusInput array of FILE STATUS Variable for InputFiles
    * @param output array of OutputCobolFiles
    * @param statusOutput array of FILE STATUS Variable for OutputFiles
    * @return ok
    */
   public int initSort(String keyFields,
            ICobolVar fileStatus,
            SortKey sortKey,
            CobolFile[] input,
            ICobolVar[] statusInput,
            CobolFile[] output,
            ICobolVar[] statusOutput);
   /**
    * InitMerge
    * @param keyFields the key fields
    * @param fileStatus FILE STATUS Variable
    * @param sortKey contains information about keys and collations
    * @param input array of InputCobolFiles
    * @param statusInput array of FILE STATUS Variable for InputFiles
    * @param output array of OutputCobolFiles
    * @param statusOutput array of FILE STATUS Variable for OutputFiles
    * @return ok
    */
   public int initMerge(String keyFields,
            ICobolVar fileStatus,
            SortKey sortKey,
            CobolFile[] input,
            ICobolVar[] statusInput,
            CobolFile[] output,
            ICobolVar[] statusOutput);
   /**
    * Release a record 
    * @return ok
    */
   public int releaseRecord();
   /**
    * End input
    * @return ok
    */
   public int endInput();
   /**
    * Return a record
    * @return ok
    */
   public int returnRecord();
   /**
    * End output
    * @return ok
    */
   public int endOutput();
   /**
    * Retrieves an integer value containing the last occurred error.
    * @return errno as specified in {@link IOConstants}
    */
   public int getCobErrno();
}
