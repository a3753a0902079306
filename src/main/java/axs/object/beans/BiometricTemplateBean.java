/*
 * Holds one or more biometric templates in a 5120-byte buffer, together with the user, card and
 * location data tied to them, and converts them to and from a fixed-size byte layout. marshal and
 * unmarshal walk the fields in the same order that getBeanSize counts them. The first 512 template
 * bytes sit in block 0 with the header fields, and the remaining 4608 follow the block 1 fields. A
 * CRC32 over the whole buffer is recomputed after each unmarshal, setTemplate and clearTemplate,
 * and getInternalString reports it as the template hash. The single-template accessors slice the
 * buffer in steps of templateSize.
 */
package axs.object.beans;

import axs.db.types.CardKey;
import axs.util.BiometryUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.zip.CRC32;

public class BiometricTemplateBean extends BaseVersionedBean {

    private static final long serialVersionUID = 7087600926851389413L;

    private static final int FIRST_SIZE = 512; // Tamaño de la plantilla
    public static final int BLOCK_SIZE = 512; // Tamaño de cada uno de los bloques (el primero es igual a él)
    public static final int MAX_BLOCKS = 10;
    public static final int TOTAL_SIZE = BLOCK_SIZE * MAX_BLOCKS;
    /**
     * These reserved bytes are skipped after the card key in block 0. The trailing padding is this
     * value minus 28, which is 83 bytes.
     */
    private static final int FREE_SPACE = 111; // Libre (Bloque 0)

    /**
     * setTemplateNumber accepts this value in place of a count, even though it exceeds MAX_BLOCKS.
     */
    public static final byte MSG_BIOUPDATE_MODIFY_FLAG = 99;

    // Parte de la plantilla (bloque 0)
    private final ByteStore template = new ByteStore(TOTAL_SIZE); // Plantilla(s) biométrica
    private byte templateType = 1;
    private byte bioTechnology = 0;
    private final BitField8 flags = new BitField8(); // bit 0 - under duress
    private int userId;
    private int biometricUserId;
    private int templateSize = 384; // Tamaño de cada uno de los templates
    // Parte posterior (bloque 1)        
    private byte noFinger = (byte) 0;
    private byte administrator = 0;
    // varios templates dentro de la misma trama
    private byte templateNumber = 1;
    private final CardKey card = new CardKey();
    /**
     * This value is only meaningful after updateCrc has run. A fresh instance reports 0 until a
     * template is set, cleared or unmarshalled.
     */
    private final CRC32 crc = new CRC32(); // Calculado para toda la plantilla                
    private int operativeLocationId;
    private long dateTime;
    private int cryptoPolicy = 0;

    @Override
    public short getType() {
        return 95;
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // Only the template type, flags, operative location and crypto policy are set on the copy
        // returned by the base class. The template bytes, user ids and card key are not set here.
        BiometricTemplateBean newDevice = (BiometricTemplateBean) super.cloneTemplate();

        newDevice.setTemplateType(getTemplateType());
        newDevice.flags.set(this.flags.get());
        newDevice.setOperativeLocationId(getOperativeLocationId());
        newDevice.setCryptoPolicy(getCryptoPolicy());

        return newDevice;
    }

    private int getFreeSpace() {
        // getBeanSize, marshal and unmarshal all call this method, so the 83 trailing bytes stay
        // aligned across the three.
        return FREE_SPACE - 28;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize() {
        // This total must match marshal and unmarshal byte for byte: 1 + 512 + 1 + 4 + 4 + 1 + 4 +
        // 1 + 9 + 111 + 1 + 1 + 4608 + 1 + 4 + 8 + 4 + 83 = 5358 bytes on top of the base bean.
        return super.getBeanSize()
                + 1 // templateType
                + FIRST_SIZE // Datos de la plantilla biométrica
                + 1 // reserved
                + 4 // userId
                + 4 // biometricUserId
                + 1 // flags
                + 4 // templateSize
                + 1 // bioTechnology
                + 9 // (8 + 1) cardkey
                + FREE_SPACE
                + 1 // templateNumber
                + 1 // noFinger
                + TOTAL_SIZE - FIRST_SIZE
                + 1 // administrator
                + 4 // operativeLocationId
                + 8 // long dateTime
                + 4 // int cryptoPolicy
                + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore b) {
        super.marshal(b);
        b.putByte(getTemplateType());
        // Only template bytes 0 to 511 are written here. Bytes 512 to 5119 follow later, after the
        // block 1 header.
        b.write(template.array(), 0, FIRST_SIZE); // Datos de la plantilla biométrica
        b.move(1);
        b.putInt(getUserId());
        b.putInt(getBiometricUserId());
        b.putByte(this.flags.get());
        b.putInt(getTemplateSize());
        b.putByte(getBioTechnology());
        card.copyTo(b); // 8 + 1
        b.move(FREE_SPACE);
        // The count is stored minus one, so a single template goes out as 0 and unmarshal adds the
        // one back.
        b.putByte(MathUtils.getByte(getTemplateNumber() - 1));
        b.putByte(getNoFinger());
        b.write(this.template.array(), FIRST_SIZE, TOTAL_SIZE - FIRST_SIZE);
        b.putByte(getAdministrator());
        b.putInt(getOperativeLocationId());

        b.putLong(getDateTime());

        b.putInt(this.cryptoPolicy);

        b.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore b) {
        super.unmarshal(b);
        setTemplateType(b.getByte());
        // Resetting the position lets the two writes below land at offsets 0 and 512 in turn,
        // because each write continues where the previous one ended.
        this.template.rewind(); // Sirve luego para TODOS
        // Copying from the backing array does not move b, which is why the explicit move follows.
        this.template.write(b.array(), b.getPosition(), FIRST_SIZE); // Datos de la plantilla biométrica
        b.move(FIRST_SIZE);
        b.move(1);
        setUserId(b.getInt());
        setBiometricUserId(b.getInt());
        this.flags.set(b.getByte());
        // The size is assigned as read, with no range check.
        this.templateSize = b.getInt();
        setBioTechnology(b.getByte());
        this.card.set(b);
        b.move(FREE_SPACE);
        // This goes through setTemplateNumber, so a decoded value outside 0 to 10 that is not 99
        // is dropped and the previous count stays.
        setTemplateNumber(MathUtils.getByte(b.getByte() + 1));
        // The setter ignores any value other than 0, 1 and 2; the same applies to administrator
        // below.
        setNoFinger(b.getByte());
        this.template.write(b.array(), b.getPosition(), TOTAL_SIZE - FIRST_SIZE); // Datos de la plantilla biométrica
        b.move(TOTAL_SIZE - FIRST_SIZE);
        setAdministrator(b.getByte());
        setOperativeLocationId(b.getInt());

        setDateTime(b.getLong());

        this.cryptoPolicy = b.getInt();

        b.move(getFreeSpace());
        // The CRC covers the full 5120-byte buffer, including blocks that hold no template.
        updateCrc();
    }

    @Override
    public String getInternalString() {
        return super.getInternalString()
                + ",templateType=" + BiometryUtils.getTemplateTypeString(getTemplateType())
                + ",templateSize=" + getTemplateSize()
                + ",templateHash=" + TextUtils.hex(this.crc.getValue())
                + ",userId=" + getUserId()
                + ",biometricUserId=" + getBiometricUserId()
                + ",underDuress=" + isUnderDuress()
                + ",bioTechnology=" + BiometryUtils.getBioTechnologyString(getBioTechnology())
                + ",cardkey=" + this.card
                + ",templateNumber=" + getTemplateNumber()
                + ",noFinger=" + getNoFinger()
                + ",administrator=" + getAdministrator()
                + ",dateTime=" + new DateTime(getDateTime())
                + ",cryptoPolicy=" + getCryptoPolicy();
    }

    public int getBiometricUserId() {
        return this.biometricUserId;
    }

    public void setBiometricUserId(int biometricUserId) {
        this.biometricUserId = biometricUserId;
    }

    public int getTemplateSize() {
        return this.templateSize;
    }

    public void setTemplateSize(int templateSize) {
        this.templateSize = templateSize;
    }

    /**
     * Returns a copy of templateSize * templateNumber bytes, for example 384 * 2 = 768, and never
     * more than the 5120-byte buffer.
     */
    public ByteStore getTemplate() {
        int ts = getTemplateSize();
        // A templateNumber of 99 would ask for 38016 bytes and is capped at 5120. A count of 0
        // gives an empty store.
        int total = Math.min(ts * getTemplateNumber(), TOTAL_SIZE);
        ByteStore result = new ByteStore(total);
        result.write(this.template.array(), 0, result.size());
        return result;
    }

    public void setTemplate(ByteStore b) {
        if (b != null) {
            // Writing from offset 0 means a new template always replaces the old one and never
            // appends to it.
            this.template.seek(0);
            int size = b.size();
            this.template.write(b.array(), 0, size);
            // Zero-filling the rest stops bytes of a longer earlier template from surviving and
            // feeding the CRC. For 768 input bytes, 4352 zero bytes follow.
            if (size < TOTAL_SIZE) {
                this.template.zero(TOTAL_SIZE - size);
            }
            updateCrc();
        }
    }

    public void clearTemplate() {
        this.template.clear();
        updateCrc();
    }

    public byte getTemplateType() {
        return this.templateType;
    }

    public void setTemplateType(byte templateType) {
        this.templateType = templateType;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The bean id doubles as the template id.
     */
    public int getTemplateId() {
        return getId();
    }

    public boolean isUnderDuress() {
        return this.flags.get(0);
    }

    public void setUnderDuress(boolean bit) {
        this.flags.set(0, bit);
    }

    public byte getBioTechnology() {
        return this.bioTechnology;
    }

    public void setBioTechnology(byte bioTechnology) {
        this.bioTechnology = bioTechnology;
    }

    public String getCardCode() {
        return this.card.getCode();
    }

    public byte getCardFormatId() {
        return this.card.getFormatId();
    }

    public void setCardCode(String code) {
        this.card.setCode(code);
    }

    public void setCardFormatId(byte formatId) {
        this.card.setFormatId(formatId);
    }

    public CardKey getCardKey() {
        return this.card;
    }

    private void updateCrc() {
        this.crc.reset();
        this.crc.update(this.template.array());
    }

    public long getCrc() {
        return this.crc.getValue();
    }

    public byte getNoFinger() {
        return this.noFinger;
    }

    public void setNoFinger(byte noFinger) {
        // Only 0, 1 and 2 are stored. Any other value leaves the field unchanged and raises no
        // error.
        if ((noFinger == 0)
                || (noFinger == 1)
                || (noFinger == 2)) {
            this.noFinger = noFinger;
        }
    }

    public byte getAdministrator() {
        return this.administrator;
    }

    public void setAdministrator(byte administrator) {
        // Same rule as setNoFinger: other values are silently ignored.
        if ((administrator == 0)
                || (administrator == 1)
                || (administrator == 2)) {
            this.administrator = administrator;
        }
    }

    public byte getTemplateNumber() {
        return this.templateNumber;
    }

    public void setTemplateNumber(byte templateNumber) {
        // allowed range: valid numbers (0-10)
        if ((templateNumber >= 0) && (templateNumber <= MAX_BLOCKS)) {
            this.templateNumber = templateNumber;
        } // the modify flag (99) is accepted as well
        else if (templateNumber == MSG_BIOUPDATE_MODIFY_FLAG) {
            this.templateNumber = templateNumber;
        }

    }

    public byte[] getTemplate(int index) {
        // index must stay below templateNumber. With 384-byte templates and a count of 2, index 1
        // reads bytes 384 to 767, while index 2 runs past the 768-byte copy and System.arraycopy
        // throws IndexOutOfBoundsException.
        int ts = getTemplateSize();
        int offset = ts * index;
        byte[] t = getTemplate().array();
        byte[] temp = new byte[ts];
        System.arraycopy(t, offset, temp, 0, ts);
        return temp;
    }

    public void setTemplate(int index, byte[] data) {
        // The offset comes from data.length rather than templateSize, so data is expected to be
        // exactly one template long. For example, index 1 with 384 bytes writes at offset 384.
        int offset = data.length * index;
        // The edit is made on a copy sized templateSize times templateNumber. setTemplate then
        // writes it back, zero-filling everything past that size and refreshing the CRC.
        ByteStore store = getTemplate();
        store.seek(offset);
        store.write(data);
        setTemplate(store);
    }

    public int getOperativeLocationId() {
        return this.operativeLocationId;
    }

    public void setOperativeLocationId(int operativeLocationId) {
        this.operativeLocationId = operativeLocationId;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setCryptoPolicy(int cryptoPolicy) {
        this.cryptoPolicy = cryptoPolicy;
    }

    public int getCryptoPolicy() {
        return cryptoPolicy;
    }
}
