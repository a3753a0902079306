package axs.object.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.util.ByteStore;

/**
 * Business object to storage the encoding rules for readers by controller.
 */
public class CardEncodingBean extends BaseVersionedBean {

    private static final long serialVersionUID = 1L;
    private byte cardEncodingId;
    private DecodingReaderConfiguration decodingReaderConfiguration;

    public CardEncodingBean() {
        // The configuration starts non-null. setDecodingReaderConfiguration ignores null, and
        // setConfiguration replaces null with a default, so the field never becomes null.
        this.decodingReaderConfiguration = new DecodingReaderConfiguration();
    }

    private int getFreeSpace() {
        return 50;
    }

    @Override
    public short getType() {
        return 211;
    }

    @Override
    public int getBeanSize() {
        // The configuration is counted as 266 bytes, so its copyTo must write exactly that many
        // for the following 50 reserved bytes to stay aligned. The total is 1 + 266 + 50 = 317
        // bytes beyond the base bean.
        return super.getBeanSize()
                + 1 // cardEncodingId
                + 266 // decodingReaderConfiguration
                + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore b) {
        super.marshal(b);
        b.putByte(getCardEncodingId());
        getDecodingReaderConfiguration().copyTo(b);
        b.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore b) {
        super.unmarshal(b);
        setCardEncodingId(b.getByte());
        // Parses into the existing configuration object rather than creating a new one.
        getDecodingReaderConfiguration().set(b);
        b.move(getFreeSpace());
    }

    // reads cardEncodingId directly from its offset in the marshalled data
    public static byte getCardEncodingIdFromByteStore(final ByteStore bs) {
        // Reads an absolute array index and ignores the store's position. It lands on the id only
        // while the base bean data written by super.marshal spans 25 bytes from the start of the
        // array.
        return bs.array()[25];
    }

    @Override
    public String toString() {
        return "\n\t{" + CardEncodingBean.class.getName() + ":["
                + "cardEncodingId=" + getCardEncodingId()
                + ",decodingReaderConfiguration=" + getDecodingReaderConfiguration().toString()
                + "]}" + super.toString();
    }

    public byte getCardEncodingId() {
        return cardEncodingId;
    }

    public void setCardEncodingId(byte cardEncodingId) {
        this.cardEncodingId = cardEncodingId;
    }

    public DecodingReaderConfiguration getDecodingReaderConfiguration() {
        return decodingReaderConfiguration;
    }

    public void setDecodingReaderConfiguration(DecodingReaderConfiguration decodingReaderConfiguration) {
        if (decodingReaderConfiguration != null) {
            this.decodingReaderConfiguration = decodingReaderConfiguration;
        }
    }

    public byte[] getConfiguration() {
        // The store is sized by the configuration itself, so the returned backing array holds only
        // its bytes.
        ByteStore bs = new ByteStore(this.decodingReaderConfiguration.getSize());
        this.decodingReaderConfiguration.copyTo(bs);
        return bs.array();
    }

    public void setConfiguration(byte[] b) {
        // A null array resets the field to a fresh default configuration. Otherwise the bytes are
        // parsed into the existing object.
        if (b == null) {
            this.decodingReaderConfiguration = new DecodingReaderConfiguration();
        } else { // GOOD WE HAVE DATA
            ByteStore bs = new ByteStore(b);
            this.decodingReaderConfiguration.set(bs);
        }
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        CardEncodingBean clone = (CardEncodingBean) super.cloneTemplate();
        // The clone keeps its own configuration object, filled by a copy through bytes.
        clone.setConfiguration(this.getConfiguration());
        return clone;
    }
}
