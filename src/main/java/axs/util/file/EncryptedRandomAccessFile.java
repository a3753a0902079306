/*
 * Gives positional, int-offset reads and writes over a RandomAccessFile while scrambling every
 * byte with an Encrypter seeded from the file's bare name. Each write encrypts a copy or a private
 * buffer using the byte's file offset before writing; each read decrypts the caller's buffer in
 * place using the same offset, so data must be read at the offsets it was written to. Public calls
 * rethrow any Throwable as the exception Logger.getIOException supplies.
 */
package axs.util.file;

import axs.util.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;

/**
 * This class encrypts all information written using a key and the position of each byte.
 * Each piece of information will be encrypted differently, depending on the backup file name.
 */
public class EncryptedRandomAccessFile implements FileArray {
    // vars
    private File file = null;
    private RandomAccessFile raf = null;
    /**
     * Shared scratch for writeIntAt; the synchronized block keeps concurrent callers from
     * overwriting each other's bytes before they are written.
     */
    private byte[] writeBuffer = new byte[4];
    private byte[] readBuffer = new byte[4];

    private Encrypter encrypter;

    // constants
    private static final int FILL_LENGTH = 1024 * 100;

    public EncryptedRandomAccessFile(String name, String purpose) throws IOException {
	try {
	    initInternal(name, purpose);
	}
	catch (Throwable t) {
	    throw Logger.getIOException(t);
	}
    }

    public long length() throws IOException {
	try {
	    return raf.length();
	}
	catch (Throwable t) {
	    throw Logger.getIOException(t);
	}
    }

    public void close() throws IOException {
	try {
	    if (raf != null) {
		raf.close();
		// Clearing the reference makes a second close, including the one from finalize, do
		// nothing.
		raf = null;
	    }
	}
	catch (Throwable t) {
	    throw Logger.getIOException(t);
	}
    }

    public void sync() throws java.io.SyncFailedException, IOException {
	try {
	    raf.getFD().sync();
	}
	catch (Throwable t) {
	    throw Logger.getIOException(t);
	}
    }

    public void setLength(long position) throws IOException {
	try {
	    setLengthInternal(position);
	}
	catch (Throwable t) {
	    throw Logger.getIOException(t);
	}
    }

    public int readAt(final int seek, final byte[] buffer) throws IOException {
	return readAt(seek, buffer, buffer.length);
    }

    public void writeIntAt(final int seek, final int value) throws IOException {
	synchronized (writeBuffer) {
	    // Big-endian: 0x01020304 is stored as bytes 01 02 03 04, then encrypted in place in
	    // writeBuffer.
	    writeBuffer[0] = (byte) ((value & 0xFF000000) >>> 24);
	    writeBuffer[1] = (byte) ((value & 0x00FF0000) >>> 16);
	    writeBuffer[2] = (byte) ((value & 0x0000FF00) >>> 8);
	    writeBuffer[3] = (byte) (value & 0x000000FF);

	    try {
		cryptWriteAt(seek, writeBuffer);
	    }
	    catch (Throwable t) {
		throw Logger.getIOException(t);
	    }
	}
    }

    public String getNameOnly() {
		int i = file.getName().lastIndexOf(File.separatorChar);
	    return file.getName().substring(i + 1);
    }

    public long lastModified() {
	return file.lastModified();
    }

    public void writeAt(final int seek, final byte[] buffer, final int len) throws IOException {
	// The clone keeps the caller's array unencrypted, since cryptWriteAt scrambles its buffer in
	// place; setLengthInternal relies on this to reuse one zero buffer for every chunk.
	cryptWriteAt(seek, buffer.clone(), len);
    }

    public void writeAt(final int seek, final byte[] buffer) throws IOException {
	writeAt(seek, buffer, buffer.length);
    }

    public int readAt(final int seek, final byte[] buffer, final int len) throws IOException {
	try {
	    return readAtInternal(seek, buffer, len);
	}
	catch (Throwable t) {
	    throw Logger.getIOException(t);
	}
    }

    public InputStream getInputStream() throws IOException {
	byte[] b = readFully();
	return new ByteArrayInputStream(b);
    }

    public byte[] readFully() throws IOException {
	// The length is cast to int, so the whole file must fit in one array.
	final byte[] bs = new byte[(int) length()];
	readAt(0, bs);
	return bs;
    }

    public int readIntAt(final int seek) throws IOException {
	synchronized (readBuffer) {
	    readAt(seek, readBuffer);

	    // Masks undo sign extension: a stored byte 0xFF reads back as -1 and would otherwise set
	    // all the higher bits.
	    return readBuffer[0] << 24 & 0xFF000000 | readBuffer[1] << 16 & 0x00FF0000 | readBuffer[2] << 8 & 0x0000FF00 | readBuffer[3] & 0x000000FF;
	}
    }

    /* implementation */

    private void initInternal(String name, String purpose) throws IOException {
	file = new File(name);
	raf = new RandomAccessFile(file, purpose);

	// The key is derived from the bare file name, not the full path.
	encrypter = new Encrypter(getNameOnly());
    }

    private boolean setLengthInternal(final long lenght) throws IOException {
	long oldLength = length();

	boolean b = setLenght(file, lenght);

	// New space is written as encrypted zeros so it reads back as zeros; raw zero bytes on disk
	// would decrypt to keystream instead.
	if (oldLength < lenght) {
	    int seek = (int) oldLength;
	    int len = (int) (lenght - oldLength);

	    // zero the new space
	    byte[] b2 = new byte[Math.min(FILL_LENGTH, len)];

	    // Example: growing from 1000 to 250000 bytes writes chunks of 102400, 102400 and 44200 at
	    // offsets 1000, 103400 and 205800.
	    while (len > 0) {
		int i = Math.min(len, b2.length);
		writeAt(seek, b2, i);
		len -= i;
		seek += i;
	    }
	}

	return b;
    }

    /**
     * Tries RandomAccessFile.setLength first, then falls back to FileUtils.setLenght, then to
     * FileUtils.zero, returning the result of whichever step does not throw.
     */
    private boolean setLenght(File file, final long lenghtInBytes) throws IOException {
	try {
	    raf.setLength(lenghtInBytes);
	    return true;
	}
	catch (Throwable t) {
	    try {
		return FileUtils.setLenght(file, lenghtInBytes);
	    }
	    catch (Throwable t2) {
		return FileUtils.zero(file, lenghtInBytes);
	    }
	}
    }

    private int readAtInternal(final int seek, final byte[] buffer, final int len) throws IOException {
	raf.seek(seek);
	int i = Math.min(buffer.length, len);
	int j = raf.read(buffer, 0, i);

	// Decrypts i bytes from buffer index 0 with the keystream for offset seek, matching how
	// cryptWriteAt encrypted them.
	encrypter.crypt(seek, buffer, i);

	return j;
    }

    private void cryptWriteAt(final int seek, byte[] b, final int len) throws IOException {
	raf.seek(seek);
	final int i = Math.min(b.length, len);
	// Encrypts b in place before writing, so callers that need their array intact must pass a
	// copy.
	encrypter.crypt(seek, b, i);
	raf.write(b, 0, i);
    }

    private void cryptWriteAt(final int seek, byte[] b) throws IOException {
	cryptWriteAt(seek, b, b.length);
    }

    protected void finalize() throws Throwable {
	super.finalize();
	close();
    }
}
