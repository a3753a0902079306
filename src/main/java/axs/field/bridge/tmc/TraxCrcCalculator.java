/*
 * Computes a checksum over table data. If the named table exists in the Trax tables, printable
 * characters are XOR-folded into a 32-bit value; otherwise Crc16 is used. Every overload looks the
 * table up the same way. The XOR path carries its running value in the start argument, so callers
 * can chain calls.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.crc.Crc16;
import axs.util.file.IOUtils;

import java.io.IOException;
import java.io.InputStream;

public class TraxCrcCalculator extends ProxyDebugger {
    private final Trax trax;
    private final XorPerformer xor = new XorPerformer();
    /**
     * MASK and MOVE pair by index, so position p mod 4 puts a byte into one lane: p 0 uses the top
     * byte (shift 24) and p 3 the low byte.
     */
    private static final int[] MASK = new int[] { 0xff000000, 0x00ff0000, 0x0000ff00, 0x000000ff };
    private static final int[] MOVE = new int[] { 24, 16, 8, 0 };

    public TraxCrcCalculator(Trax trax) {
        super(trax);
        this.trax = trax;
    }

    /**
     * Null entries are skipped, and an empty array returns start. Each result becomes the next
     * start. With no table the Crc16 result does not depend on start, so the value is that of the
     * last non-null string.
     */
    public int getCrc(String table, String[] string, int start) {
        int result = start;
        for (int i = 0; i < string.length; i++) {
            if (string[i] != null) {
                ByteStore store = new ByteStore(string[i].length());
                store.putByteString(string[i], string[i].length());
                result = getCrc(table, store.array(), result);
            }
        }
        return result;
    }

    public int getCrc(String table, byte[] b, int off, int len, int crc) {
        ITraxTable t = trax.getTables().getTable(table);
        // With no table, the Crc16 covers only the given range, and crc takes no part.
        return t == null ? Crc16.getCrc(b, off, len) : xor.update(b, off, len, t.getRecordLength(), crc);
    }

    public int getCrc(String table, byte[] b, int start) {
        return getCrc(table, b, 0, b.length, start);
    }

    public int getCrc(String table, InputStream in, int start) throws IOException {
        ITraxTable t = trax.getTables().getTable(table);
        return t == null ? Crc16.getCrc(in) : xor.update(in, t.getRecordLength(), start);
    }

    /**
     * The stream is closed in the finally block, even when the checksum throws.
     */
    public int getCrc(String table, String name, boolean addId, int time, int start) throws IOException {
        ITraxTable t = trax.getTables().getTable(table);
        InputStream in = null;
        try {
            in = TraxUtils.getInputStream(name, addId, time);
            return t == null ? Crc16.getCrc(in) : xor.update(in, t.getRecordLength(), start);
        } finally {
            IOUtils.closeQuietly(in);
        }
    }
    /**
     * This is the same table test the getCrc overloads use to choose the XOR path.
     */
    public boolean isXor(String table) {
        return trax.getTables().getTable(table) != null;
    }

    class XorPerformer {
        /**
         * counter advances only on printable bytes and returns to 0 after rlen of them. With rlen
         * 5, the fifth byte of a record gets position 4, which maps to lane 0. For example, "AB"
         * gives start ^ 0x41420000. If rlen is 1 or less, every byte lands in lane 0.
         */
        public int update(final byte[] buffer, int offset, int length, int rlen, int start) {
            int counter = 0;
            for (int i = 0; i < length; i++) {
                byte b = buffer[i + offset];
                // byte is signed, so values 128 to 255 are negative here and are skipped as well.
                if (b < 32 || b > 126)
                    continue;
                start ^= getInt(b, counter++);
                if (counter >= rlen) {
                    counter = 0;
                }
            }
            return start;
        }

        /**
         * Reads one byte at a time to end of stream, using the same rules as the array version; it
         * does not close the stream.
         */
        public int update(InputStream in, int rlen, int start) throws IOException {
            int counter = 0;
            int r;
            while ((r = in.read()) != -1) {
                byte b = (byte) r;
                if (b < 32 || b > 126)
                    continue;
                start ^= getInt(b, counter++);
                if (counter >= rlen) {
                    counter = 0;
                }
            }
            return start;
        }

        private int getInt(byte value, int pos) {
            pos &= 3;
            return (value << MOVE[pos]) & MASK[pos];
        }
    }
}
