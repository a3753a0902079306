package ro.mc.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

/**
 * A Reader for parsing a stream of XML based documents.<BR><BR>
 *
 * It uses the JDK's <code>java.nio.charset</code> decoders, so it accepts the
 * charset names and aliases that <code>Charset.forName</code> knows.<BR><BR>
 *
 * It is capable of dynamically switching to a new encoding (eg. after having
 * parsed the document header). While no encoding is set, every byte is read
 * directly as one char.
 *
 */
public class DynamicEncodingReader extends Reader {

    /**
     * Bytes buffered between reads; the constructor overrides this size with its buflen argument.
     */
    private final static int    defaultSize      = 12288;        // 12K
    /**
     * Read once at class load. getEncoding reports this name whenever no converter is set,
     * although bytes are then mapped straight to chars, not decoded with it.
     */
    private final static String defaultEncoding  =
        Charset.defaultCharset().name();

    // stream to be converted
    private InputStream         inputStream;

    // adapted converter
    private CharsetDecoder converter;
    private String              encoding;

    // buffers
    private byte[]              buffer;
    /**
     * Lets read() reuse the bulk read path without allocating an array per call.
     */
    private char[]              oneCharBuffer;
    /**
     * Set once the input stream reports end of data; every later read returns -1 at once.
     */
    private boolean             finished;
    /**
     * Bytes in buffer from current up to stop are read but not yet turned into chars. Throughout,
     * 0 <= current <= stop <= buffer.length.
     */
    private int                 current;
    private int                 stop;

    /**
     * Constructor with only the input stream and default encoding and
     * buffer size
     *
     * @param   in      The input stream to read from
     */
    public DynamicEncodingReader(InputStream in) {
        this (in, null);
    }

    /**
     * Constructor with the input stream and the encoding and default buffer size
     *
     * @param   in      The input stream to read from
     * @param   encName The encoding to use as initial converter
     */
    public DynamicEncodingReader(InputStream in, String encName) {
        this (in, encName, defaultSize);
    }

    /**
     * Constructor with initial encoding name and given buffer size
     *
     * @param   in          The input stream to read from
     * @param   encName     The encoding to use as initial converter
     * @param   buflen      Buffer size
     */
    public DynamicEncodingReader(InputStream in, String encName,
                                 int buflen) {

        inputStream   = in;
        buffer        = new byte[buflen];
        oneCharBuffer = new char[1];

        // Called before any byte is read, so with a null name it returns 0 and nothing is pushed
        // back; a name the converter lookup rejects also leaves the reader in byte-per-char mode.
        setEncoding(encName, null, 0, 0);
        current = stop = 0;
    }

    /**
     * Read a single character.  This method will block until a character is
     * available, an I/O error occurs, or the end of the stream is reached.
     *
     * @return The character read, as an integer in the range 0 to 65535
     * (<tt>0x00-0xffff</tt>), or -1 if the end of the stream has been reached
     *
     * @exception       IOException  If an I/O error occurs
     */
    public int read() throws IOException {
        if (read(oneCharBuffer, 0, 1) == -1) {
            return -1;
        } else {
            return oneCharBuffer[0];
        }
    }

    /**
     * Read characters into a portion of an array.  This method will block
     * until some characters are available, an I/O error occurs, or the end of
     * the stream is reached.
     *
     * @param cbuf   Destination buffer
     * @param off    Offset at which to start storing characters
     * @param len    Maximum number of characters to read
     *
     * @return The number of characters read, or -1 if the end of the
     * stream has been reached
     *
     * @exception IOException  If an I/O error occurs
     */
    public int read(char cbuf[], int off, int len) throws IOException {

        synchronized(this.lock) {

            // A null buffer marks the reader as closed; close() sets it and every public entry
            // checks it.
            checkClosed();

            if (finished) {
                return -1;
            }
            if (len == 0) {
                return 0;
            }
            // extra check for len
            int aval = cbuf.length - off;
            // Clamps len to the room left in cbuf, so a request such as off 8 and len 10 into a
            // 12-char array reads at most 4 chars.
            len = (len > aval ) ? aval : len;

            // A null encoding means byte-per-char mode; otherwise the charset decoder decodes.
            if (this.encoding == null) {
                return readFast(cbuf, off, len);
            } else {
                return readInternal(cbuf, off, len);
            }
        }
    }

    /**
     * Tell whether this stream is ready to be read.
     *
     * @return True if the next read() is guaranteed not to block for input
     *
     * @exception IOException  If the stream is closed
     */
    public boolean ready()  throws IOException {

        synchronized(this.lock) {

            checkClosed();

            // check if unread data in buffer
            return current < stop || streamReady();
         }
    }

   /**
     * Close the stream.
     *
     * @exception IOException  If an I/O error occurs
     */
    public void close() throws IOException {

        synchronized(this.lock) {
            // Closing twice is a no-op, because the null buffer shows the first close already ran.
            if (buffer == null) {
                return;
            }
            buffer      = null;
            inputStream.close();
            inputStream = null;
            converter     = null;
        }
    }

    /**
     * Get the name of the canonical character encoding being used by this
     * stream object. If no encoding has been set, the platform default
     * encoding is returned.
     *
     * @return The name of the encoding to use in this stream
     */
    public String getEncoding() {
        if (this.encoding == null) {
            return defaultEncoding;
        } else {
            return this.encoding;
        }
    }

    /**
     * Change the character encoding used by this stream reader object.
     *
     * <p>If certain data has already been read from the stream through one
     * character-decoder, it may have to be pushed back into the byte buffer
     * so that it is read again with the new encoding.</p>
     *
     * @param encName  Name of the new character encoding, or null to read
     * every byte directly as one char
     *
     * @param unreadCharBuf  A char[] buffer holding any "left-over" data which
     * has to be "put back" into the byte buffer
     *
     * @param charPos  The offset of the data to push back in
     * <code>unreadCharBuf</code>
     *
     * @param charSize  The amount of chars to be pushed back
     *
     * @return    The number of chars pushed back, 0 if nothing changed, or -1
     * if the stream is closed or an error occurred
     */
    public int setEncoding(String encName, char[] unreadCharBuf, int charPos,
                           int charSize) {

        // handle closed stream
        if (this.buffer == null) {
            return -1;
        }
        // no encName specified - switch is not necessary
        if (encName == null && this.encoding == null) {
            // Already in byte-per-char mode, so a null name changes nothing.
            return 0;
        }

        // The closed check and the null/null check above run outside the lock.
        synchronized(this.lock) {
            String other            = null;
            CharsetDecoder conv  = null;

            // encName is NOT null : try to create a new converter
            if (encName != null) {

                // canonical name
                try {
                    conv  = Charset.forName(encName).newDecoder();
                    // Stores the converter's canonical name, so that two aliases of one encoding
                    // compare equal below and no switch happens.
                    other = conv.charset().name();

                } catch (Exception ex) {
                    System.err.println("ERROR REPORT : " + ex.getMessage());
                    ex.printStackTrace();
                    return -1;
                }

                // same encoding
                if (other.equals(this.encoding)) {
                    return 0;
                }
            }

            // push back the already read data into the byte buffer
            if (unreadCharBuf != null && charSize > 0) {
                // Byte-per-char mode gives one byte for each char, so pushing back charSize chars
                // just steps current back by charSize, never below 0.
                if (this.encoding == null) {
                    if (charSize > current) {
                        charSize = current;
                    }
                    current -= charSize;
                } else {
                    try {
                        // Re-encodes the pushed-back chars with the encoding being left, writing
                        // them at the front of buffer, ahead of the bytes not yet read.
                        ByteBuffer bytes = Charset.forName(this.encoding).encode(
                            CharBuffer.wrap(unreadCharBuf, charPos, charSize));
                        int count = bytes.remaining();
                        bytes.get(buffer, 0, count);

                        // Moves the unread bytes so they follow the count re-encoded bytes
                        // directly.
                        if (current < stop) {
                            System.arraycopy(buffer, current, buffer,
                                             count, stop - current);
                        }
                        // The consumed region of current bytes is swapped for count bytes. For
                        // example current 10, stop 30 and count 4 give stop 24 and current 0.
                        stop   -= current - count;
                        current = 0;

                    } catch (Exception ex) {
                        System.err.println("ERROR REPORT : " + ex.getMessage());
                        ex.printStackTrace();
                        return -1;
                    }
                }

                System.out.println(" ******** LAST ENCODE [" + this.encoding +
                                   "] current : "    + current +
                                   " stop: "         + stop);
            } else {
                charSize = 0;
            }

            // conv can be null (if no converter has been specified)
            converter = conv;
            // other is still null when encName is null, which returns the reader to byte-per-char
            // mode.
            encoding  = other;
            return charSize;
        }
    }

    /** Check to make sure that the stream has not been closed */
    private final void checkClosed() throws IOException {
        if (buffer == null) {
            throw new IOException("Stream closed");
        }
    }

    // check if stream contains readable data
    private final boolean streamReady() {
        try {
            // Any error from available() is reported as not ready rather than thrown.
            return inputStream.available() > 0;
        } catch (Exception ex) {
            return false;
        }
    }

    // Read every byte directly as one char (no encoding set)
    private final int readFast(char[] cbuf, int off, int len) throws IOException {

        // The buffer already holds more bytes than requested, so this path does no I/O.
        if (len < (stop - current)) {
            for (int i = 0; i < len; i++) {
                cbuf[off + i] = (char) buffer[current + i];
            }
            // update current
            current += len;
            return len;
        }

        // Recorded before the refill, so end of stream with bytes still buffered returns them now
        // and -1 only on a later call.
        int inBuffer = stop - current;

        // shift
        if (stop == buffer.length  && current > 0) {
            System.out.println(" ******************************* SHIFT " +
                               "current : "    + current +
                               " stop: "         + stop);

            System.arraycopy(buffer, current, buffer, 0, stop-current);
            stop    -= current;
            current = 0;
        }

        // fill buffer
        int count = buffer.length - stop;
        // May block. A return of 0 or -1 is taken as end of stream.
        count = inputStream.read(buffer, stop, count);
        if (count > 0) {
            stop += count;
        } else {
            finished = true;
        }

        // no more data
        if (finished && inBuffer == 0) {
            return -1;
        }

        // copy data in cbuf
        count = stop - current;
        if (count > len) count = len;
        for (int i = 0; i < count; i++) {
            cbuf[off + i] = (char) buffer[current + i];
        }
        // update current
        current += count;
        return count;
    }

    // Read data with buffer filling
    private final int readInternal(char[] cbuf, int off, int len) throws IOException {

        int count     = 0;

        // destination buffer bounds
        int start     = off;
        // Local stop is the exclusive end in cbuf and hides the field, so the field is written as
        // this.stop in this method.
        int stop      = len + off;

        System.out.println(" ******** READ-INTERN > current/stop ["    +
                           this.current + "/" + this.stop + "] buffer "
                           + "[len="      + cbuf.length
                           + " start="    + start+ " stop=" + stop + "]");

        // shift
        if (this.stop == this.buffer.length  && this.current > 0) {
            System.out.println(" ******************************* SHIFT " +
                               "current : " + this.current +
                               " stop: "    + this.stop);

            System.arraycopy(this.buffer, this.current, this.buffer,
                             0, this.stop - this.current);
            this.stop    -= this.current;
            this.current  = 0;
        }

        // handle unprocessed data in local buffer
        if (current < this.stop) {
            count = convert(cbuf, start, stop);
        }

        // (non-)blocking read from input stream
        while (count < len && this.stop != this.buffer.length
               && (count <= 0 || streamReady()) ) {

            //  re-read and re-convert the input "byte-stream"
            int countRead = this.inputStream.read(this.buffer, this.stop,
                    this.buffer.length - this.stop);

            if (countRead != -1) {        // got some data
                this.stop += countRead;
                // copy converted data in destination buffer
                count += convert(cbuf, start+count, stop);

            } else {                    // end of stream

                this.finished = true;
                // At end of stream the converter may still hold chars from a partial byte
                // sequence, so it is flushed into the remaining space.
                count += flush(cbuf, start+count, stop);
                if (count == 0) {
                    return -1;
                }
                break;
            }
        }
        return count;
    }

    // convert buffered data
    private final int convert(char[] cbuf, int start, int stop) throws IOException {

        int count = 0;

        if (this.current < this.stop) {

            System.out.println(" ******** CONVERT > current/stop ["      +
                               this.current + "/" + this.stop + "] buffer "
                               + "[len=" + cbuf.length + " start=" + start + " stop=" + stop + "]");
            // A full cbuf is not an error: the rest stays buffered for the next call.
            ByteBuffer in = ByteBuffer.wrap(this.buffer, this.current, this.stop - this.current);
            CharBuffer out = CharBuffer.wrap(cbuf, start, stop - start);
            CoderResult result = this.converter.decode(in, out, false);
            if (result.isError()) {
                result.throwException();
            }
            count = out.position() - start;
            // Bytes up to the input position are consumed even when the conversion stopped early.
            this.current = in.position();

            System.out.println(" ******** CONVERT > current : " +
                               this.current + " count: " + count);
        }
        return count;
    }

    // flush bytes converter after reading
    private final int flush(char[] cbuf, int start, int stop) throws IOException {

        // Counts the chars written before the destination filled.
        ByteBuffer in = ByteBuffer.wrap(this.buffer, this.current, this.stop - this.current);
        CharBuffer out = CharBuffer.wrap(cbuf, start, stop - start);
        this.converter.decode(in, out, true);
        this.converter.flush(out);
        this.current = in.position();
        // Flushing ends the decoder's input: it is reset, so that it can decode again.
        this.converter.reset();
        return out.position() - start;
    }
}
