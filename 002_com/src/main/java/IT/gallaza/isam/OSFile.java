/*
 * Wraps a RandomAccessFile for ISAM I/O. It maps open flags to a Java access mode, turns
 * IOExceptions into IsamException codes, and hands lock requests to an ILocking object. open must
 * be called first, because it sets the mode, file and channel that every other method uses, and
 * close shuts both channel and file. The codes are 110 on EOFException, 130 for a missing file,
 * 131 for an existing file that cannot be opened, 132 for O_EXCL on an existing file, and 133 for
 * other failures. The locking class is chosen once, when the class loads.
 */
package IT.gallaza.isam;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Questa classe rappresenta l'interfaccia di I/O del file ISAM.
 */
public class OSFile
{
    public static final String rcsid = "$Id: OSFile.java,v 1.6 2008/09/30 07:28:54 devuser Exp $";
    
    public static final int O_RDONLY = 0;
    public static final int O_WRONLY = 1;
    public static final int O_RDWR = 2;
    public static final int O_CREAT = 64;
    public static final int O_EXCL = 128;
    public static final int O_TRUNC = 512;
    public static final int O_SYNC = 4096;
    
    private RandomAccessFile osFile;
    private ILocking channel;
    private String jMode;
    private File theFile;
    /**
     * Null only if neither locking class loads; open then hits a NullPointerException on
     * newInstance, which it reports as 133.
     */
    public static final Class LOCK_CLASS;
    
    static {
        Class clazz;
        try {
            clazz = Class.forName("IT.gallaza.isam.RealLocking");
        } catch (Throwable ex) {
            try {
                clazz = Class.forName("IT.gallaza.isam.DummyLocking");
            } catch (ClassNotFoundException ex2) {
                clazz = null;
            }
        }
        LOCK_CLASS = clazz;
    }
    
    /**
     * Riapre file e canale se non sono piu' validi.
     */
    private void checkReopen() throws IsamException
    {
        // status adds 1 if the file descriptor is valid and 2 if the channel is open. A value of 0
        // reopens both; 1 closes the file and reopens; 2 closes the channel and reopens; 3 means
        // both are alive and nothing is done.
        int status = 0;
        
        try {
            status += osFile.getFD().valid() ? 1 : 0;
            status += channel.isOpen() ? 2 : 0;
        } catch(IOException ex) {
        }
        try {
            switch (status) {
                case 0:
                    osFile = new RandomAccessFile(theFile, jMode);
                    channel.init(osFile);
                    break;
                case 1:
                    try {
                        osFile.close();
                    } catch(IOException ex1) {}
                    osFile = new RandomAccessFile(theFile, jMode);
                    channel.init(osFile);
                    break;
                case 2:
                    channel.close();
                    osFile = new RandomAccessFile(theFile, jMode);
                    channel.init(osFile);
                    break;
            }
        } catch(IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    public OSFile() { }
    
    /**
     * Apertura file.
     */
    public synchronized void open(String name, int mode) throws IsamException
    {
        // Only the two low access bits choose the mode, and O_SYNC adds synchronous writes of
        // content and metadata. With both bits set, the value 3 falls to the default and the file
        // opens read-only.
        switch (mode & (O_WRONLY|O_RDWR)) {
            case O_RDWR:
            case O_WRONLY:
                if ((mode & O_SYNC) != 0) {
                    jMode = "rws";
                } else {
                    jMode = "rw";
                }
                break;
            case O_RDONLY:
            default:
                jMode = "r";
                break;
        }
        
        theFile = new File(name);
        try {
            if ((mode & O_CREAT) != 0) {
                // With O_CREAT, O_TRUNC first deletes the file so that createNewFile makes it
                // empty. O_EXCL then fails with 132 if the file already existed.
                if ((mode & O_TRUNC) != 0) theFile.delete();
                boolean isNew = theFile.createNewFile();
                if ((mode & O_EXCL) != 0 && !isNew) {
                    throw new IsamException(132);
                }
            }
            // Without O_CREAT, a missing file gives 130.
            if (!theFile.exists()) {
                throw new IsamException(130);
            }
            osFile = new RandomAccessFile(theFile, jMode);
            channel = (ILocking) LOCK_CLASS.newInstance();
            channel.init(osFile);
        } catch (NullPointerException ex) {
            throw new IsamException(133, ex);
        } catch (InstantiationException ex) {
            throw new IsamException(133, ex);
        } catch (IllegalAccessException ex) {
            throw new IsamException(133, ex);
        } catch (FileNotFoundException ex) {
            // An existing file that cannot be opened in this mode gives 131; a missing one gives
            // 130.
            if (theFile.exists())
                throw new IsamException(131, ex);
            else
                throw new IsamException(130, ex);
        } catch (IOException ex) {
            throw new IsamException(133, ex);
        }
    }
    
    
    /**
     * Legge bytes.
     */
    public int read(byte[] b) throws IsamException {
        return read(b, 0, b.length);
    }
    
    /**
     * Legge bytes.
     */
    public synchronized int read(byte[] b, int offs, int len) throws IsamException
    {
        try {
            // Returns the number of bytes read, which may be less than len. RandomAccessFile.read
            // returns -1 at end of file instead of throwing.
            return osFile.read(b, offs, len);
        } catch (EOFException ex) {
            throw new IsamException(110, ex);
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Legge un char (dato di tipo intero).
     */
    public synchronized char readChar() throws IsamException
    {
        try {
            // Reads two bytes, high byte first; reaching end of file before both bytes gives 110.
            return osFile.readChar();
        } catch (EOFException ex) {
            throw new IsamException(110, ex);
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Legge un intero.
     */
    public synchronized int readInt() throws IsamException
    {
        try {
            // Reads four bytes, high byte first; reaching end of file early gives 110.
            return osFile.readInt();
        } catch (EOFException ex) {
            throw new IsamException(110, ex);
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Fornisce la posizione di I/O corrente.
     */
    public synchronized long tell() throws IsamException
    {
        try {
            return osFile.getFilePointer();
        } catch (EOFException ex) {
            throw new IsamException(110, ex);
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Fornisce lunghezza del file.
     */
    public synchronized long length() throws IsamException
    {
        try {
            return osFile.length();
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Cambia la posizione di I/O corrente.
     */
    public synchronized void seek(long pos) throws IsamException
    {
        try {
            osFile.seek(pos);
        } catch (EOFException ex) {
            throw new IsamException(110, ex);
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Scrivi bytes.
     */
    public void write(byte[] b) throws IsamException {
        write(b, 0, b.length);
    }
    
    /**
     * Scrivi bytes.
     */
    public synchronized void write(byte[] b, int offset, int len) throws IsamException
    {
        try {
            osFile.write(b, offset, len);
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Scrivi un char (dato di tipo intero).
     */
    public synchronized void writeChar(int c) throws IsamException
    {
        try {
            // Writes the low 16 bits of c as two bytes, high byte first.
            osFile.writeChar(c);
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Scrivi un intero.
     */
    public synchronized void writeInt(int i) throws IsamException
    {
        try {
            osFile.writeInt(i);
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Chiudi il file.
     */
    public synchronized void close() throws IsamException
    {
        try {
            // The channel is closed before the file it was built on.
            channel.close();
            osFile.close();
        } catch (IOException ex) {
            throw new IsamException(ex);
        }
    }
    
    /**
     * Gestione dei lock.
     */
    public synchronized void fcntl(int cmd, FLock arg) throws IsamException
    {
        // checkReopen runs in finally, so after any lock call, whether it failed or not, a closed
        // file or channel is reopened. A failed reopen replaces any exception thrown by fcntl.
        try {
            channel.fcntl(cmd, arg);
        } finally {
            checkReopen();
        }
    }
    
    public static void unlink(String name) throws IsamException
    {
        File f = new File(name);
        // A missing file gives 130; a failed delete gives 133.
        if (!f.exists()) throw new IsamException(130);
        if (!f.delete()) throw new IsamException(133);
    }
    
    public static void rename(String src, String dst) throws IsamException
    {
        File fs = new File(src), fd = new File(dst);
        if (!fs.exists()) throw new IsamException(130);
        if (!fs.renameTo(fd)) throw new IsamException(133);
    }
}
