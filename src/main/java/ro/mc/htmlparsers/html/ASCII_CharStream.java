package ro.mc.htmlparsers.html;

import java.io.IOException;
import java.io.Reader;

/**
 * The character stream between the HTML source and the token manager. Every character read stays
 * buffered, so the parser can give back (backup) any number of them, also whole script texts.
 * Text that a script writes while the document loads (writeBuff) is inserted at the reading
 * position; once the parser has read all of it, the stream hands control back to the script
 * thread waiting on currentParserLock, and goes on when that thread notifies it again.
 */
public final class ASCII_CharStream {

    private final Reader reader;
    private boolean readerDone;

    // buf[0..end) holds all characters seen so far, pos is the next one to read
    private char[] buf = new char[4096];
    private int pos;
    private int end;

    // end of the text written by a script that is still being read, or -1
    private int writeEnd = -1;

    /** count of characters consumed, used for the progress reports */
    public int streamCounter;

    /** set by the parser before it gives back a whole script text, which this stream allows */
    public boolean mybackup;

    /** lock of the script thread that waits while the parser reads the text it wrote */
    public String currentParserLock;

    public ASCII_CharStream(Reader reader, int startLine, int startColumn) {
        this.reader = reader;
    }

    /**
     * @return the next character, or -1 at the end of the input
     */
    public final int readChar() {
        // The written text has been read in full, so its end is cleared before the script thread
        // gets control back. A writeBuff during that wait then counts its end from pos again.
        if (pos == writeEnd) {
            writeEnd = -1;
            handBackToScript();
        }
        if (pos >= end && !fill())
            return -1;
        streamCounter++;
        return buf[pos++];
    }

    /**
     * Gives back the last amount characters read; they are read again next.
     */
    public final void backup(int amount) {
        // Clamped so pos never goes below 0. streamCounter drops by the same clamped amount.
        if (amount > pos)
            amount = pos;
        pos -= amount;
        streamCounter -= amount;
    }

    /**
     * @return the position of the next character to read, for tokens that must be told apart
     *         when they are read a second time after a backup
     */
    public final int getPosition() {
        return pos;
    }

    /**
     * Inserts text written by a script at the reading position.
     */
    public final synchronized void writeBuff(String text) {
        int len = text.length();
        if (len == 0)
            return;
        ensureCapacity(end + len);
        // The unread characters move right by len so the written text is read next. Example:
        // pos=10, end=15, len=3 moves 10..14 to 13..17, puts the text at 10..12, and end becomes
        // 18.
        System.arraycopy(buf, pos, buf, pos + len, end - pos);
        text.getChars(0, len, buf, pos);
        end += len;
        // If an earlier written text is still being read (writeEnd >= pos), its rest was also
        // pushed right by len, so its end grows by len: writeEnd=20, pos=12, len=5 gives 25.
        writeEnd = (writeEnd >= pos ? writeEnd : pos) + len;
    }

    private void handBackToScript() {
        String lock = currentParserLock;
        if (lock == null)
            return;
        // notify wakes the script thread, and wait releases the lock until that thread notifies
        // back. An interrupt only resumes reading.
        synchronized (lock) {
            lock.notify();
            try {
                lock.wait();
            } catch (InterruptedException ex) {
            }
        }
    }

    private boolean fill() {
        if (readerDone)
            return false;
        try {
            // The buffer is never compacted, because every character must stay available for
            // backup. It only grows, keeping at least 2048 free places for each read.
            ensureCapacity(end + 2048);
            int n = reader.read(buf, end, buf.length - end);
            // A read of 0 characters gives no character now but does not mark the end, so a later
            // call tries again.
            if (n <= 0) {
                readerDone = n < 0;
                return n > 0;
            }
            end += n;
            return true;
        } catch (IOException ex) {
            // A read error ends the input as if the reader had finished.
            readerDone = true;
            return false;
        }
    }

    private void ensureCapacity(int min) {
        if (min > buf.length) {
            // Grows to at least double; only buf[0..end) holds data worth copying.
            char[] bigger = new char[Math.max(min, buf.length * 2)];
            System.arraycopy(buf, 0, bigger, 0, end);
            buf = bigger;
        }
    }
}
