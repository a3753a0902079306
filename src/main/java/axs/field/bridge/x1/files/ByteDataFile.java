package axs.field.bridge.x1.files;

import axs.field.bridge.BaseLegacyDevice;

/**
 * A file whose contents are given as bytes, such as a firmware image sent over the TTY link.
 */
public class ByteDataFile extends BaseFile {

    private final String name;
    private final byte[] data;

    public ByteDataFile(BaseLegacyDevice x2, String name, byte[] data) {
        super(x2);
        this.name = name;
        this.data = data;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Contents longer than max are refused with null, as they would not fit one message.
     */
    @Override
    public byte[] getData(int max) {
        // Null data is returned as null without an error; data of exactly max bytes is still
        // accepted.
        if (data != null && data.length > max) {
            error("FILE " + name + " TOO LONG: " + data.length + " > " + max);
            return null;
        }
        return data;
    }
}
