/*
 * Declares a random-access byte store addressed by int offsets, with positional reads and writes,
 * int helpers, whole-content reads and length, sync and close control; EncryptedRandomAccessFile
 * implements it over an encrypted disk file.
 */
package axs.util.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.SyncFailedException;

public interface FileArray {
    public long length() throws IOException;

    public void close() throws IOException;

    public void sync() throws java.io.SyncFailedException, IOException;

    public void setLength(long position) throws IOException;

    public String getNameOnly();

    public long lastModified();

    public void writeAt(final int seek, final byte[] b, final int len) throws IOException;

    public void writeAt(final int seek, final byte[] b) throws IOException;

    public int readAt(final int seek, final byte[] b) throws IOException;

    public int readAt(final int seek, final byte[] b, final int len) throws IOException;

    public InputStream getInputStream() throws IOException;

    public byte[] readFully() throws IOException;

    public void writeIntAt(final int seek, final int v) throws IOException;

    public int readIntAt(final int seek) throws IOException;

}
