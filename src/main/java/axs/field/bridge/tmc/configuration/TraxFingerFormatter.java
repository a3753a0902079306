package axs.field.bridge.tmc.configuration;

import axs.db.BiometricTemplate;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.BiometricTemplateBean;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;

/**
 * Formats the selected templates into the FINGER file, one block per call of getData: each
 * template gives the user short code (5 digits), the number of fingers (1 digit) and the
 * templates in hex, cut into records of RECORD_SIZE characters, the last one padded with '0'.
 * The block goes from the end of the previous one; with a chunk size of 0 it holds every template
 * left.
 */
public class TraxFingerFormatter extends ProxyDebugger implements FingerFormatter {

    private final Trax trax;
    private final ITemplateSelectionLogic logic;
    private int chunkSize;
    private int dataSize = 0;

    public TraxFingerFormatter(Trax trax, ITemplateSelectionLogic logic) {
        super(trax);
        this.trax = trax;
        this.logic = logic;
        this.chunkSize = trax.getTraxSettings().get("finger.chunk.size", 50);
    }

    @Override
    public byte[] getData() throws UnsupportedEncodingException {
        int size = logic.size();
        // The next block starts where the previous one ended. It is capped at size, so the count
        // below cannot go negative. With size 120 and chunk 50, the blocks start at 0, 50 and 100
        // and hold 50, 50 and 20 templates; the next call finds 0.
        int from = Math.min(logic.getPosition() + logic.getLength(), size);
        int count = chunkSize <= 0 ? size - from : Math.min(chunkSize, size - from);
        // Set before the early return, so an empty call reports 0 templates.
        dataSize = count;
        if (count <= 0) {
            return new byte[0];
        }
        // Position and length move only when something is sent, so an empty call leaves them as
        // they were.
        logic.setPosition(from);
        logic.setLength(count);
        StringBuilder text = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            BiometricTemplateBean bean = ((BiometricTemplate) logic.getRecords().get(i)).getBean();
            StringBuilder record = new StringBuilder();
            record.append(TextUtils.addChars("" + logic.getShortCode(i), 5, true, '0'));
            // The count is written as a number, so it takes one character only while it is below
            // 10.
            record.append(bean.getNoFinger());
            for (int f = 0; f < bean.getNoFinger(); f++) {
                record.append(TextUtils.toHexString(bean.getTemplate(f)));
            }
            // Pads to a whole number of records. A record 2.5 times RECORD_SIZE long becomes three
            // lines, the last filled with '0'.
            while (record.length() % RECORD_SIZE != 0) {
                record.append('0');
            }
            for (int r = 0; r < record.length(); r += RECORD_SIZE) {
                text.append(record.substring(r, r + RECORD_SIZE)).append('\n');
            }
        }
        byte[] data = text.toString().getBytes("ISO-8859-1");
        // The CRC runs over exactly the bytes returned, block after block, so blocks must be sent
        // in the order they are made.
        logic.updateCrc(data, 0, data.length);
        debug("FINGER BLOCK: " + count + " TEMPLATES FROM " + from + " OF " + size);
        return data;
    }

    /**
     * True once the last template is in a block.
     */
    @Override
    public boolean isComplete() {
        return logic.getToComplete() <= 0;
    }

    @Override
    public boolean applyDecisionalFunctor() {
        return !isComplete();
    }

    @Override
    public void setChunkSize(int amount) {
        chunkSize = amount;
    }

    /**
     * The templates in the last block.
     */
    @Override
    public int getDataSize() {
        return dataSize;
    }

    /**
     * The templates sent so far, the last block included.
     */
    @Override
    public int getSentSize() {
        return logic.getCompleted();
    }
}
