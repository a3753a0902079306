/*
 * IOX field device bean that keeps a filter mode, a battery-failure notify flag, a parent id and a
 * 160-byte extended area reserved for subclasses, and serializes them after the FieldDeviceBean
 * record. The filter mode is held in two booleans whose combination picks one of three modes: slow
 * only, fast only, or both meaning dynamic. The filter setters only switch flags on, so at least
 * one flag is always true and exactly one mode holds. Port validity is checked against per-type
 * input and output limits from BaseBeanMetaData, and link stamps this device's id onto an input or
 * output bean whose port passes that check.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.IOXStatus;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class IOXBean extends FieldDeviceBean {

    static final long serialVersionUID = 4513612585901931463L;

    private static final boolean SEND_POWER_UNKNOWN_EVENT = false;
    private static final int IOX_POWER_CHECK_TIME = 2;

    public static final byte DYNAMIC_FILTER = 2;
    public static final byte FAST_FILTER = 1;
    public static final byte SLOW_FILTER = 0;

    // tabella delle etichette per i filtri
    public static final String[] FILTERS = {"SLOW", "FAST", "DYNAMIC"};
    /**
     * Marshalled as its first 32 bytes, then the parent id, then the remaining 128.
     */
    private static final int EXTENDED_SIZE = 160;
    /**
     * @serial
     */
    private boolean slowFilter = true;
    /**
     * @serial
     */
    private boolean fastFilter = false;
    /**
     * @serial
     */
    private boolean notifyBatteryFailure = false;
    /**
     * Spazio riservato alle proprieta' di specializzazioni della classe
     *
     * @serial
     */
    protected final ByteStore extended = new ByteStore(EXTENDED_SIZE);
    /**
     * Zero means unset; getParentId then falls back to the net device id.
     */
    private int parentId;

    public IOXBean() {
        this(null);
    }

    public IOXBean(Status s) {
        this(s, IOX_TYPO);
    }

    protected IOXBean(Status s, byte mask) {
        // A null status is replaced by a fresh IOXStatus before the parent constructor runs.
        super(s == null ? new IOXStatus() : s);
        // Goes through the overridden setTypology, which accepts only IOX_TYPO.
        setTypology(mask);
        getEventCfg().getSend()[11] = false;
    }

    private int getFreeSpace() {
        return 8;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize() {
        // Flag byte, extended area, parent id int and 8 reserved bytes on top of the parent size.
        return super.getBeanSize() + 1 + EXTENDED_SIZE + 4 + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore byteStore) {
        marshal(byteStore, extended);
    }

    /**
     * Takes the extended buffer as a parameter so a caller can marshal with a buffer other than
     * this bean's own.
     */
    public void marshal(ByteStore byteStore, ByteStore extended) {
        super.marshal(byteStore);
        byte flag = 0;
        // Bit 1 stays clear; dynamic mode shows as bits 2 and 3 both set, since the raw fields are
        // written rather than the getters.
        flag = (byte) TextUtils.setBit(flag, 0, isNotifyBatteryFailure());
        flag = (byte) TextUtils.setBit(flag, 2, fastFilter);
        flag = (byte) TextUtils.setBit(flag, 3, slowFilter);
        byteStore.putByte(flag);
        // Spazio riservato alle proprieta' di sottoclassi
        byteStore.write(extended.array(), 0, 32);
        // Writes the parent id with its fallback, so an unset parent goes out as the net device
        // id.
        byteStore.putInt(getParentId());
        byteStore.write(extended.array(), 32, 128);
        byteStore.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore byteStore) {
        unmarshal(byteStore, extended);
    }

    public void unmarshal(ByteStore byteStore, ByteStore extended) {
        super.unmarshal(byteStore);
        byte flag = byteStore.getByte();
        // The filter setters only act on true, so this order rebuilds the mode: bits 2 and 3 both
        // set end in dynamic, bit 2 alone in fast, bit 3 alone in slow, and neither bit leaves the
        // current mode unchanged.
        setNotifyBatteryFailure(TextUtils.getBit(flag, 0));
        setFastFilter(TextUtils.getBit(flag, 2));
        setSlowFilter(TextUtils.getBit(flag, 3));
        setDynamicFilter(TextUtils.getBit(flag, 2) && TextUtils.getBit(flag, 3));
        // Spazio riservato alle proprieta' di specializzazioni della classe
        extended.clear();
        byteStore.read(extended.array(), 0, 32);
        setParentId(byteStore.getInt());
        // Tolerates a shorter record: if fewer than 136 bytes (128 plus the 8 reserved) remain,
        // only 4 bytes are skipped and the upper 128 extended bytes are not read.
        if (byteStore.available() < 128 + getFreeSpace())
        	byteStore.move(4);
        else {
	        byteStore.read(extended.array(), 32, 128);
	        byteStore.move(getFreeSpace());
        }
    }

    @Override
    public String toString() {
        return "\n\t{" + IOXBean.class.getName() + ":["
                + "parentId=" + getParentId()
                + ",slowFilter=" + isSlowFilter()
                + ",fastFilter=" + isFastFilter()
                + ",notifyBatteryFailure=" + isNotifyBatteryFailure()
                + "]}" + super.toString();
    }

    public boolean isValidInputPort(int pa) {
        return isValidPort(pa, getMaxInput());
    }

    /**
     * A limit of 0 means no valid port and -1 means any port is valid; otherwise ports are
     * 1-based, so with max 8 ports 1..8 pass and 0 or 9 fail.
     */
    private static boolean isValidPort(int pa, int max) {
        if (max == 0) {
            return false;
        } else if (max == -1) {
            return true;
        } else {
            return pa >= 1 && pa <= max;
        }
    }

    /**
     * Slots are zero-based, so slot 0 checks port 1.
     */
    public boolean isValidInputSlot(int sa) {
        return isValidInputPort(sa + 1);
    }
    
    public boolean isValidOutputPort(int pa) {
        return isValidPort(pa, getMaxOutput());
    }

    public boolean isValidOutputSlot(int sa) {
        return isValidOutputPort(sa + 1);
    }

    /**
     * OutputBean is tested first; an object of neither type is ignored.
     */
    public void link(Object bean) {
        if (bean instanceof OutputBean)
            linkOutput((OutputBean) bean);
        else if (bean instanceof InputBean)
            linkInput((InputBean) bean);
    }

    public void linkInput(InputBean input) {
        // si associa l'ingresso solo se valido
        if (isValidInputPort(input.getIoxPortAddress()))
            input.setFdIoxId(getId());
    }

    public void linkOutput(OutputBean output) {
        // si associa l'uscita solo se valida
        if (isValidOutputPort(output.getIoxPortAddress()))
            output.setFdIoxId(getId());
    }

    /**
     * Each filter getter is true only for its exact flag combination, so at most one of the three
     * reports true.
     */
    public boolean isFastFilter() {
        return fastFilter && !slowFilter;
    }

    public boolean isSlowFilter() {
        return slowFilter && !fastFilter;
    }

    public boolean isDynamicFilter() {
        return slowFilter && fastFilter;
    }

    public void setFastFilter(boolean flag) {
        if (flag) {
            fastFilter = true;
            slowFilter = false;
        }
    }

    public void setSlowFilter(boolean flag) {
        if (flag) {
            slowFilter = true;
            fastFilter = false;
        }
    }

    public void setDynamicFilter(boolean flag) {
        if (flag) {
            slowFilter = true;
            fastFilter = true;
        }
    }

    public byte getFilterModality() {
        if (isDynamicFilter())
            return DYNAMIC_FILTER;
        else if (isFastFilter())
            return FAST_FILTER;
        return SLOW_FILTER;
    }

    /**
     * Values other than the three filter constants are ignored and leave the mode as it was.
     */
    public void setFilterModality(byte modality) {
        if (modality == DYNAMIC_FILTER)
            setDynamicFilter(true);
        else if (modality == FAST_FILTER)
            setFastFilter(true);
        else if (modality == SLOW_FILTER)
            setSlowFilter(true);
    }

    @Override
    public void setTypology(byte typology) {
        // Rejects any typology other than IOX_TYPO and skips the parent call when the value is
        // already set.
        if (isValidTypology(typology) && typology != getTypology())
            super.setTypology(typology);
    }

    @Override
    protected boolean isValidTypology(byte typology) {
        return (typology == IOX_TYPO ? true : false);
    }
    
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public int getParentId() {
        // For example, parentId 0 with net device id 12 returns 12.
        return parentId == 0 ? getNetDeviceId() : parentId;
    }

    /**
     * Raw value without the fallback, used for export so that an unset parent is written as 0.
     */
    private int getParentIdInner() {
        return parentId;
    }

    public int getPowerCheckTime() {
        // Nonzero only for power-supplied devices.
        return isPowerSupply() ? IOX_POWER_CHECK_TIME : 0;
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        IOXBean io = (IOXBean) super.cloneTemplate();
        // The setters only act on true, and exactly one of the three modes is true, so the clone
        // takes the source's filter.
        io.setFastFilter(isFastFilter());
        io.setSlowFilter(isSlowFilter());
        io.setDynamicFilter(isDynamicFilter());
        // Carries the extended bytes over so the clone marshals the same reserved data.
        io.extended.write(extended.array());
        return io;
    }

    public boolean isNotifyBatteryFailure() {
        return notifyBatteryFailure;
    }

    public void setNotifyBatteryFailure(boolean notifyBatteryFailure) {
        this.notifyBatteryFailure = notifyBatteryFailure;
    }

    public final int getMaxInput() {
        return BaseBeanMetaData.getMaxInput(getType());
    }

    public final int getMaxOutput() {
        return BaseBeanMetaData.getMaxOutput(getType());
    }

    public static int getExtendedSize() {
        return EXTENDED_SIZE;
    }

    @Override
    public void writeReferences(ReferenceWriter refWriter) {
        super.writeReferences(refWriter);
        refWriter.set1stPassAxsBean("parentId", getParentIdInner());
    }

    @Override
    public void readReferences1stPass(ReferenceReader refReader) {
        super.readReferences1stPass(refReader);
        // Read in the first pass, matching the pass writeReferences uses for this key.
        setParentId(refReader.getBeanId("parentId"));
    }
}
