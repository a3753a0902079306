/*
 * Holds one CRC data source, a stream, byte array, line array or local file name, and hands it
 * with an id and seed to a TraxCrcCalculator.
 */
package axs.field.bridge.tmc;

import java.io.IOException;
import java.io.InputStream;

/**
 * A Calculator Performer.
 */
public class CrcPerformer {

    private final InputStream stream;
    private final byte[] data;
    private final String[] lines;
    private final String localFileName;
    private final boolean packed;
    /**
     * Passed along with the file name; the other constructors pass 0.
     */
    private final int length;

    public CrcPerformer(InputStream stream) {
        this(stream, null, null, null, false, 0);
    }

    public CrcPerformer(byte[] data) {
        this(null, data, null, null, false, 0);
    }

    public CrcPerformer(String[] lines) {
        this(null, null, lines, null, false, 0);
    }

    public CrcPerformer(String localFileName, boolean packed, int length) {
        this(null, null, null, localFileName, packed, length);
    }

    /**
     * Public constructors pass null for every source but the chosen one; packed and length matter
     * only for the local-file case.
     */
    private CrcPerformer(InputStream stream, byte[] data, String[] lines, String localFileName, boolean packed, int length) {
        this.stream = stream;
        this.data = data;
        this.lines = lines;
        this.localFileName = localFileName;
        this.packed = packed;
        this.length = length;
    }

    /**
     * Picks the source by null checks in the order stream, data, lines, then file; the result and
     * any IOException come from the calculator.
     */
    public int getCrc(TraxCrcCalculator calculator, String id, int seed) throws IOException {
        if (this.stream != null) {
            return calculator.getCrc(id, this.stream, seed);
        } else if (this.data != null) {
            return calculator.getCrc(id, this.data, seed);
        } else if (this.lines != null) {
            return calculator.getCrc(id, this.lines, seed);
        } else {
            // using local file
            return calculator.getCrc(id, this.localFileName, this.packed, this.length, seed);
        }
    }
}
