package axs.db;

import axs.db.store.VersionedRecord;
import axs.db.types.CardKey;
import axs.util.ByteStore;
import axs.util.Integer128;
import axs.util.StringUtils;
import axs.util.TextUtils;

public class ExternalCode extends VersionedRecord implements HasCardFormatId{

    private static final long serialVersionUID = 2813303852595559069L;

    /**
     * Padding bytes after the external code, included in RECORD_SIZE.
     */
    private static final int FREE_SPACE = 8;
    public final static int EXTERN_CODE_SIZE = 255;
    /**
     * Must match the bytes written by fillBuffer and read by initFields.
     */
    private static final int RECORD_SIZE = 547;

    
    private String externalCode = null;
    /**
     * MD5 of external code
     */
    private Integer128 md5ExternalCode = new Integer128(0L, 0L);
    private CardKey card = new CardKey();
    private int version = 0;


    public String getExternalCode() {

        return externalCode;
    }

    public void setExternalCode(String externalCode) {

        this.externalCode = externalCode;
    }

    public Integer128 getMd5ExternalCode() {

        return md5ExternalCode;
    }

    public void setMd5ExternalCode(Integer128 md5ExternalCode) {


        this.md5ExternalCode = md5ExternalCode;
    }

    public void setMd5ExternalCodeString(String md5ExternalCode){

        // An empty or null string resets the hash to zero rather than parsing it.
        this.setMd5ExternalCode(StringUtils.isEmptyString(md5ExternalCode)? new Integer128(0L, 0L): Integer128.fromHexString(md5ExternalCode));
    }

    public CardKey getCard() {

        return card;
    }

    public String getCardCode() {

        return card.getCode();
    }

    public void setCardCode(String s) {

        card.setCode(s);
    }

    public byte getCardFormatId() {

        return card.getFormatId();
    }

    public void setCardFormatId(byte i) {

        card.setFormatId(i);
    }

    public int getRecordVersion() {

        return version;
    }

    public void setRecordVersion(int v) {

        version = v;
    }

    /**
     * @return the table code
     */
    public int getTableCode() {

        return 70;
    }

    public int getRecordSize() {

        return RECORD_SIZE;
    }

    /**
     * Returns a copy of the card key, used as the record key.
     *
     * @return a copy of the card key
     */

    @Override
    public Comparable getRecordKey() {

        // A clone is returned because card is changed in place by getRecordKeyFromByteStore.
        return  (Comparable) card.clone();
    }

    @Override
    public Comparable getSecondaryKey() {

        return md5ExternalCode;
    }

    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore bs) {

        bs.rewind();
        // The card key is the first field of the stored record, so it is read from the start.
        card.set(bs);
        return (Comparable)card.clone();
    }

    @Override
    public Comparable getSecondaryKeyFromByteStore(ByteStore bs) {

        bs.rewind();
        // Skips the card key, which the move assumes is 9 bytes, to reach the hash stored right
        // after it.
        bs.move(9);
        return Integer128.from(bs);
    }

    public boolean isUniqueSecondaryKey() {

        return false;
    }

    /**
     * The byte buffer is filled with the content of the object. The buffer that will be passed to a physical write
     * will have the exact size of the record
     *
     * @param bs the byte array that will contain the record
     */
    public void fillBuffer(ByteStore bs) {

        // Layout: card key, 128-bit hash, version int, external code in EXTERN_CODE_SIZE bytes,
        // then FREE_SPACE padding.
        card.copyTo(bs);
        md5ExternalCode.copyTo(bs);
        bs.putInt(version);
        bs.putString(externalCode, EXTERN_CODE_SIZE);
        bs.move(FREE_SPACE);
    }

    /**
     * Initializes the object with data read from the buffer
     *
     * @param bs the byte array containing the record
     * @see axs.db.store.Record#fillBuffer
     */
    public void initFields(ByteStore bs) {

        card.set(bs);
        md5ExternalCode = Integer128.from(bs);
        version = bs.getInt();
        externalCode = bs.getString(EXTERN_CODE_SIZE);
        bs.move(FREE_SPACE);
    }

    @Override
    public String getVersion() {

        return "1.0";
    }

    @Override
    public boolean normallyClosed() {

        return false;
    }
    public String[] getReadOnlyProperties() {
        return new String[]{"card",
                "cardCode",
                "cardFormatId"};
    }
    public String[] getInvisibleProperties() {
        return TextUtils.merge(super.getInvisibleProperties(), new String[]{"card"});
    }


    public String toString() {

        return super.toString() + "[code=" + card.getCode() + ",format=" + card.getFormatId() + ",esternalCode=" + externalCode + ",md5EsternalCode=" + md5ExternalCode + "]";
    }

}
