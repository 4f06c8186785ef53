/*
 * Shared constants for the ISAM code, which classes pick up by implementing this interface, as
 * JCheck does. They cover read modes for start and read, lock and open-mode flags meant to be
 * OR-ed together, key flags, and the marker byte at the start of each index node.
 */
package IT.gallaza.isam;

public interface IsamConst
{
    static final byte SIGN[] = {'p', 'i', 'c', 'o', 'I', 's'};
    
    static final int ISFIRST = 0;
    static final int ISLAST = 1;
    static final int ISNEXT = 2;
    static final int ISPREV = 3;
    static final int ISCURR = 4;
    static final int ISEQUAL = 5;
    static final int ISGREAT = 6;
    static final int ISGTEQ = 7;
    static final int ISLESS = 8;
    static final int ISLTEQ = 9;
    
    /**
     * Lock flags sit above 0xFF, so they can be OR-ed with an open mode without clashing, as in
     * ISINPUT | ISMANULOCK.
     */
    static final int ISLOCK = 0x100;	
    static final int ISAUTOLOCK = 0x200; /* lock/unlockrec */
    static final int ISMANULOCK = 0x400; /* lock/unlockrec */
    static final int ISEXCLLOCK = 0x800;
    static final int ISWAIT = 0x1000;
    static final int ISTESTLOCK = 0x2000;
    
    static final int ISINPUT = 0;
    static final int ISOUTPUT = 1;
    static final int ISINOUT = 2;
    static final int ISTRANS = 4;
    static final int ISNOLOG = 8;
    
    static final int ISVARLEN = 0x10;
    static final int ISFIXLEN = 0x0;
    static final int ISNODUPS = 0;
    static final int ISDUPS = 1;
    static final int COMPRESS = 14;	
    
    static final int CHARTYPE = 0;
    static final int CHARSIZE = 1;
    static final int MAXTYPE = 2;
    
    /**
     * ISDESC is a bit inside a key part type; skpt in JCheck tests only this bit.
     */
    static final int ISDESC = 0x80;	
    static final int MAXKEYSIZE = 255;
    static final byte ENDREC = 0x0a;
    /**
     * These values mark the first byte of each index node; checkNodes counts nodes by them and
     * reports any other byte as unknown.
     */
    static final byte BRANCH_NODE = (byte) 0xbf;
    static final byte LEAF_NODE = (byte) 0xff;
    static final byte DELETED_NODE = (byte) 0xdf;
    static final byte RECDEL_NODE = (byte) 0xef;
    static final byte KEY_NODE = (byte) 0xcf;
}
