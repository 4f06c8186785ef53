/*
 * Command-line tool that prints the header and key layout of each named ISAM file and, when asked,
 * checks or rebuilds its indexes. Options are parsed first; then each file is opened read-only for
 * the report. Check opens a second handle so that each distinct key found while walking an index
 * can be fetched again by exact match and compared byte for byte. Rebuild reopens the file with an
 * exclusive lock after the read handles are closed. Every failure ends the process through exit,
 * with its own status code and message.
 */
package IT.gallaza.isam;

public class JCheck implements IsamConst
{
    private static final String usage =
    "JCheck [-cry] <file-names>\n"
    + "    -c      check\n"
    + "    -r      rebuild\n"
    + "    -f      force rebuild\n"
    + "    -y      don't ask confirmation";
    
    /**
     * Only the ISDESC bit is tested, so 0x80 prints descending and 0, or any type without that
     * bit, prints ascending.
     */
    static public String skpt(int t)
    {
        if ((t & ISDESC) != 0)
            return "char descending";
        else
            return "char ascending";
    }
    
    /**
     * A null message prints the usage text instead, so exit(1) is the usage error for a bad option
     * or a missing file name.
     */
    public static void exit(int code, String msg) {
        if (msg != null) {
            System.err.println(msg);
        } else {
            System.err.println(usage);
        }
        System.exit(code);
    }
    public static void exit(int code) { exit(code, null); }
    
    static public void main(String[] argv)
    {
        int j, k;
        int i;
        Isam isfld = null;
        DictInfo64 info = new DictInfo64();
        KeyDesc key = new KeyDesc64();
        boolean check = false;
        boolean rebuild = false;
        boolean dontAskConfirm = false;
        boolean force = false;
        
        // Option groups such as -cy are scanned one char at a time. Parsing stops at the first
        // argument that is not a dash followed by something, so a lone "-" counts as a file name.
        // Any unknown letter ends the run with status 1.
        for (i = 0; i < argv.length && argv[i].length() > 0 && argv[i].charAt(0) == '-' && argv[i].length() > 1; ++i) {
            for (j = 1; j < argv[i].length(); ++j) {
                switch (argv[i].charAt(j) ) {
                    case 'c':
                        check = true;
                        break;
                    case 'r':
                        rebuild = true;
                        break;
                    case 'y':
                        dontAskConfirm = true;
                        break;
                    case 'f':
                        force = true;
                        break;
                    default:
                        exit(1);
                }
            }
        }
        
        // At least one file name must follow the options.
        if ((argv.length - i) < 1) exit(1);
        
        while (i < argv.length) {
            try {
                isfld = new Isam(argv[i], ISINPUT | ISMANULOCK, false);
                isfld.indexInfo(info);
                System.out.println("file " + argv[i]); 
                System.out.println("nkeys=" + info.di_nkeys
                + ",recsize=" + info.di_recsize64
                + ",idxsize=" + info.di_idxsize
                + ",nrecords=" + info.di_nrecords64
                + ",version=" + isfld.getVersion()); 
                // Keys are numbered from 1 to di_nkeys for indexInfo. k_flags is compared to
                // ISDUPS as a whole, so any other value prints as ISNODUPS.
                for (j = 1; j <= info.di_nkeys; j  += 1) {
                    isfld.indexInfo(key, j);
                    System.out.println("   key=" + j
                    + ",flags="  + (key.k_flags == ISDUPS ? "ISDUPS" : "ISNODUPS")
                    + ",nparts=" + key.k_nparts);
                    for (k = 0; k < key.k_nparts; k += 1)
                        System.out.println("      part="  + k
                        + ",start=" + key.k_part[k].kp_start
                        + ",leng="  + key.k_part[k].kp_leng
                        + ",type="  + skpt(key.k_part[k].kp_type));
                }
                if (check) {
                    // A separate handle serves the exact-match lookups in check, apart from isfld,
                    // which walks each index with ISNEXT.
                    Isam isfl2 = new Isam(argv[i], ISINPUT | ISMANULOCK, false);
                    check(isfld, isfl2, info);
                    isfl2.close();
                }
                // The read handle is closed before the file is reopened read-write with ISEXCLLOCK
                // for rebuild.
                isfld.close();
                if (rebuild) {
                    isfld = new Isam(argv[i], ISINOUT | ISEXCLLOCK, false);
                    rebuild(isfld, dontAskConfirm, force);
                    isfld.close();
                }
            } catch (IsamException ex) {
                exit(99, ex + "");
            }
            i += 1;
        }
    }
    
    /**
     * Reads the index file as fixed nodes of di_idxsize bytes, from getFirstNodeAddr to the end of
     * the file, and tallies them by first byte. The node count uses integer division, so a
     * trailing partial node is never read. Example: length 10240, first node at 1024 and size 512
     * give 18 nodes. Every unknown marker is printed before the method exits with 31.
     */
    private static void checkNodes(Isam is1, DictInfo64 info)
    {
        long seek;
        long i;
        boolean ok = true;
        OSFile f = is1.getFd();
        
        seek = is1.getFirstNodeAddr();
        try {
            byte[] b = new byte[info.di_idxsize];
            long nNode, branch, leaf, deleted, recdel, key;
            nNode = (f.length() - seek) / info.di_idxsize;
            System.out.println("Nodes count      ... " + nNode);
            f.seek(seek);
            branch =
            leaf =
            recdel =
            deleted =
            key = 0;
            for (i = 0; i < nNode; i++) {
                f.read(b);
                switch(b[0])
                {
                    case LEAF_NODE:
                        leaf++;
                        break;
                    case BRANCH_NODE:
                        branch++;
                        break;
                    case DELETED_NODE:
                        deleted++;
                        break;
                    case RECDEL_NODE:
                        recdel++;
                        break;
                    case KEY_NODE:
                        key++;
                        break;
                    default:
                        System.out.println("Unknown node " + Integer.toHexString(b[0] & 0xff) +
                        ",pos=" + seek);
                        ok = false;
                        break;
                }
                // seek only tracks the position for the message; the reads themselves advance from
                // the single seek made before the loop.
                seek = seek + info.di_idxsize;
            }
        } catch (IsamException ex) {
            exit(30, ex + "");
        }
        if (!ok) exit(31, "Invalid node(s)");
    }
    
    /**
     * Runs checkNodes, then counts records by a sequential walk, then walks each index. Each index
     * walk must give the same count, and the first record of each distinct key must match an
     * exact-match read on is2. Error 110, which OSFile raises at end of file, is taken here as the
     * end of the data.
     */
    public static void check(Isam is1, Isam is2, DictInfo64 info)
    {
        int i;
        long nrec, urec, srec, timeStart;
        KeyDesc key = new KeyDesc64();
        KeyDesc key0 = new KeyDesc64();
        byte[] recNew, recOld;
        long drec;
        
        srec = drec = 0;
        
        checkNodes(is1, info);
        recNew = new byte[info.di_recsize64];
        recOld = new byte[info.di_recsize64];
        // A key with no parts is used for the sequential walk over all records.
        key0.k_flags = 0;
        key0.k_nparts = 0;
        
        try {
            is1.start(key0, ISFIRST, null, 0);
        } catch (IsamException ex) {
            // Error 110 on start is tolerated; any other error ends the run with status 4.
            if (ex.getIserrno() != 110)
                exit(4, "Cannot start first: " + ex);
        }
        System.out.print("Sequential read  ...");
        try {
            while(true) {
                is1.read(recNew, ISNEXT);
                srec += 1;
            }
        } catch (IsamException ex) {
            // Reading more records than the header counts is treated as a corrupt tree.
            if (ex.getIserrno() != 110) exit(5, "Error on read next: " + ex);
            else if (srec > info.di_nrecords64)
                exit(14, "Corrupted tree: found " + srec + " record(s)");
        }
        System.out.println(" Ok (" + srec + " record(s) found)");
        for (i = 1; i <= info.di_nkeys; i += 1) {
            try {
                timeStart = System.currentTimeMillis();
                is1.indexInfo(key, i);
                // Both buffers are cleared before each index so nothing carries over from the
                // previous key.
                Util.memset(recNew, (byte) 0, info.di_recsize64);
                Util.memset(recOld, (byte) 0, info.di_recsize64);
                nrec = urec = 0;
                System.out.print("Checking index " + i + " phase1 ...");
                // With no records found, the index walk is skipped and nrec stays 0, which matches
                // srec.
                if (srec > 0) {
                    is1.start(key, ISFIRST, recNew, 0);
                    while(true) {
                        try {
                            is1.read(recNew, ISNEXT);
                        } catch (IsamException ex1) {
                            if (ex1.getIserrno() != 110)
                                exit(9, "Error on read next: " + ex1);
                            else
                                break;
                        }
                        nrec += 1;
                        // Stops the walk once it passes the header's record count instead of
                        // walking a damaged index any further.
                        if (nrec > info.di_nrecords64) {
                            exit(16, "Corrupted tree: found " + nrec + " record(s)");
                        }
                        // Only the first record of each run of equal keys is checked. It is saved
                        // in recOld, looked up by key on is2 into recNew, and must come back
                        // identical.
                        if (notEqual(recNew, recOld, key)) {
                            urec += 1;
                            Util.memcpy(recOld, 0, recNew, 0, info.di_recsize64);
                            try {
                                is2.read(recNew, ISEQUAL);
                            } catch (IsamException ex1) {
                                exit(9, "Error on read equal: " + ex1);
                            }
                            if (Util.memcmp(recNew, 0, recOld, 0, info.di_recsize64) != 0 ) {
                                exit(6, "Corrupted tree, recnum=" + is1.getRecNum());
                            }
                        }
                    }
                }
                // Each index must yield exactly as many records as the sequential walk.
                if (nrec != srec) {
                    exit(18, " Invalid record(s) count idx: expected " + srec +
                    " found " + nrec);
                } else {
                    System.out.println(" Ok (time=" +
                    (System.currentTimeMillis() - timeStart) + " ms, "
                    + urec + " unique key(s))");
                }
            } catch (IsamException ex1) {
                exit(11, "Error : " + ex1);
            }
        }
        System.out.print("Checking del.rec.chain  ...");
        try {
            drec = is1.checkDeleteRecords();
        } catch (IsamException ex1) {
            exit(20, "Error " + ex1);
        }
        System.out.println(" Ok (" +  drec + " record(s))");
        // The sequential count must equal the header's record count; drec appears only in the
        // message.
        if (srec != info.di_nrecords64) {
            exit(21, "Tree inconsistency: rec=" + srec +
            ",delrec=" + drec +
            "!= totrec=" + info.di_nrecords64);
        }
        System.out.print("Checking del.node.chain ...");
        try {
            drec = is1.checkDeleteNodes();
        } catch (IsamException ex1) {
            exit(20, "Error " + ex1);
        }
        System.out.println(" Ok (" + drec + " node(s))");
    }
    
    public static void rebuild(Isam is1) { rebuild(is1, false, false); }
    /**
     * Without dontAskConfirm, one byte is read from standard input, and only 'y' or 'Y' goes on. A
     * read error leaves c at 0, which cancels the rebuild. force picks the rebuild overload that
     * also receives System.out.
     */
    public static void rebuild(Isam is1, boolean dontAskConfirm, boolean force) {
        int c;
        if (dontAskConfirm) {
            c = (int) 'y';
        } else {
            System.out.println("WARNING!! this operation delete and rebuild the index");
            System.out.println("Do you want to continue? (y/n)");
            c = 0;
            try {
                c = System.in.read();
            } catch (Exception ex) {
            }
        }
        if (c == 'y' || c == 'Y') {
            try {
                System.out.print("rebuilding ... ");
                if (force)
                    is1.rebuild(force, System.out);
                else
                    is1.rebuild();
                System.out.println("Ok");
            } catch (IsamException ex) {
                exit(9, "Error in rebuilding: " + ex);
            }
        }
    }
    
    /**
     * Compares only the byte ranges of the key parts and returns true at the first part that
     * differs; a part with start 4 and leng 2 compares bytes 4 and 5. A key with no parts never
     * differs, so every record counts as the same key.
     */
    static boolean notEqual(byte[] rec1, byte[] rec2, KeyDesc key)
    {
        int j;
        
        if (key.k_nparts > 0) {
            for (j = 0; j < key.k_nparts; ++j) {
                if (Util.memcmp(rec1, key.k_part[j].kp_start,
                rec2, key.k_part[j].kp_start,
                key.k_part[j].kp_leng) != 0)
                    return true;
            }
        }
        return false;
    }
}
