/*
 * Holds one menu entry's settings and converts them to and from a fixed-length binary record. The
 * record is written by marshal and read by unmarshal, which must handle the same fields in the
 * same order, with strings padded to fixed widths. Several getters derive their result from other
 * fields: transit implies sendTransaction, which implies instantExit, and having no card confirm
 * implies xlink confirm. marshal writes these derived values. Changing the typology or the
 * application name drops the cached internal-application configuration and recomputes idleCapable.
 * Items whose parent id is XPOINT_CONFIG get a lazily created XPointConfigStringImpl that also
 * serves as session data: setting the application name starts a session, and reading it while the
 * flag is set ends one.
 */
package axs.object.beans;

import axs.db.types.InternalApplication;
import axs.db.types.InternalApplicationConfiguration;
import axs.db.types.TerminalBehavior;
import axs.db.types.xpoint.XPointConfig;
import axs.db.types.xpoint.XPointConfigStringImpl;
import axs.interfaces.Graduable;
import axs.interfaces.session.SessionData;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.TransactionMask;
import axs.utilities.basic.Flag;

/**
 * An <code>ItemBean</code> manages a single entry of a menu: a reason code, a text panel, an enquiry or an
 * internal/external application.
 * <p>
 * As far as the <code>typology</code> of the <code>ItemBean</code> is <code>TYPOLOGY_NA</code>, then it is viewed as a
 * plain menu entry.
 * </p>
 */
public class ItemBean extends BaseVersionedBean implements Graduable, Flag {
    static final long serialVersionUID = -574191327468304798L;
    public static final int ROOT = -1;
    public static final int ROOT_PARENT = -2;
    /**
     * Used as a parent id, this value is what isXPointConfig tests for.
     */
    public static final int XPOINT_CONFIG = -3;
    public static final String XPOINT_CONFIG_NAME = "XpointConfig";
    public static final short ROOT_POSITION = -1;
    public static final int MAX_ITEMS = 512;
    /**
     * Character widths passed to putString and getString for the fixed-size string fields;
     * getBeanSize counts two bytes for each character of each width.
     */
    public static final int MAX_LONG_TEXT_CHARS = 50;
    public static final int MAX_SHORT_TEXT_CHARS = 20;
    public static final int MAX_CMD_TEXT_CHARS = 255;
    public static final int MAX_TAG_SIZE = 5;
    public static final int MAX_METRICS_WIDTH = 140;
    /**
     * Typology codes. Each value is also the index of its name in TYPOLOGIES, which toString uses.
     */
    public static final byte TYPOLOGY_NA = 0;
    public static final byte TYPOLOGY_REASON = 1;
    public static final byte TYPOLOGY_EXTENDED_REASON = 2;
    public static final byte TYPOLOGY_ENQUIRY = 3;
    public static final byte TYPOLOGY_INTERNAL_APPLICATION = 4;
    public static final byte TYPOLOGY_EXTERNAL_APPLICATION = 5;
    public static final byte TYPOLOGY_TEXT_PANEL = 6;
    private static final String[] TYPOLOGIES = {"NA", "REASON", "EXTENDED_REASON", "ENQUIRY", "INTERNAL_APPLICATION", "EXTERNAL_APPLICATION", "TEXT PANEL"};
    /**
     * Bit positions inside bitMask for the two force-direction flags.
     */
    private static final byte FORCE_DIRECTION_ENABLED_INDEX = 0;
    private static final byte FORCE_DIRECTION_ENTRY_INDEX = 1;
    public static final int VERY_FIRST_POSITION = -2;
    public static final int FIRST_POSITION = -1;
    private short position;
    private int parentId;
    private byte typology;
    private byte transactionTypeMask;
    private int reasonId;
    private String tag;
    private String shortName;
    private String description;
    private int actionId;
    private String applicationName;
    private boolean transit;
    private boolean sendTransaction;
    /**
     * Defaults to true, and isInstantExit also reports true whenever isSendTransaction does.
     */
    private boolean instantExit = true;
    private boolean xlinkConfirm;
    private boolean cardConfirm;
    /**
     * Never null: the constructor creates one and setBehavior ignores null.
     */
    private TerminalBehavior behavior;
    private int timeModelId;
    private int sortOrder;
    private boolean secondConfirm;
    /**
     * Single byte holding the force-direction bits; it is marshalled as one byte and copied whole
     * by cloneTemplate.
     */
    private final BitField8 bitMask = new BitField8();
    private int iconImageId;
    private short row;
    private short column;
    private short page;
    private ItemBeanPositionConfiguration itemBeanPositionConfiguration;
    /**
     * Cache of the parsed application name, built on demand for internal applications and dropped
     * whenever the typology or the application name changes.
     */
    private InternalApplicationConfiguration internalAppCfg;
    /**
     * Derived by refreshIdleCapable rather than stored in the record.
     */
    private boolean idleCapable;
    /**
     * Created on first use, and only for items whose parent id is XPOINT_CONFIG.
     */
    private XPointConfigStringImpl xpointConfig = null;

    public ItemBean() {
        this.behavior = new TerminalBehavior((byte) 4);
    }

    private int getFreeSpace() {
        // Reserved bytes at the end of the marshalled record (67, and the 6 that row, column and
        // page leave of the 12 they had).
        return 67 + 6;
    }

    /**
     * Adds this class's 73 reserved bytes from getFreeSpace to the superclass total.
     */
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    /**
     * ItemBean's own terms add up to 787 bytes beyond the superclass size. Any field added to
     * marshal and unmarshal needs a matching term here so that fixed-length records stay aligned.
     */
    public int getBeanSize() {
        // Byte length of one marshalled record. Strings count two bytes per character, so
        // description takes 50 * 2 = 100 bytes.
        return super.getBeanSize()
                + 2 /*position*/
                + 4 /*parentId*/
                + 1 /*typology*/
                + 1 /*transactionTypeMask*/
                + 4 /*reasonId*/
                + MAX_LONG_TEXT_CHARS * 2 /*longName*/
                + MAX_SHORT_TEXT_CHARS * 2 /*shortName*/
                + 4 /*actionId*/
                + MAX_CMD_TEXT_CHARS * 2 /*applicationName*/
                + 1 /*flags*/
                + 12
                + 4 /*timeModelId*/
                + 4 /*sortOrder*/
                + MAX_TAG_SIZE * 2
                + 1 /*bitMask*/
                + 4 /*iconImageId*/
                + 2 /*row*/
                + 2 /*column*/
                + 2 /*page*/
                + 6 /*TERMINAL_BEHVEXT*/
                + getFreeSpace();

    }

    @Override
    public short getType() {
        return 62;
    }

    @Override
    public void marshal(ByteStore byteStore) {
        // Superclass fields are written before this class's own fields, and unmarshal reads them
        // back in the same order.
        super.marshal(byteStore);
        byteStore.putShort(getPosition());
        byteStore.putInt(getParentId());
        byteStore.putByte(getTypology());
        byteStore.putByte(getTransactionTypeMask());
        byteStore.putInt(getReasonId());
        // The description goes into the slot that getBeanSize and getInternalString call longName.
        byteStore.putString(getDescription(), MAX_LONG_TEXT_CHARS);
        byteStore.putString(getShortName(), MAX_SHORT_TEXT_CHARS);
        byteStore.putInt(getActionId());
        // Reading the name through getApplicationName can end an XPoint session and clear the flag
        // as a side effect of marshalling.
        byteStore.putString(getApplicationName(), MAX_CMD_TEXT_CHARS);
        // Packs six booleans into one byte, from transit at bit 0 to instant exit at bit 5, using
        // the derived getters. With every field false except transit, the byte is 1+2+4+32 = 39:
        // transit forces sendTransaction and instantExit, and having no card confirm forces xlink
        // confirm.
        byteStore.putByte((byte) TextUtils.setBit(
                (byte) TextUtils.setBit(
                        (byte) TextUtils.setBit(
                                (byte) TextUtils.setBit(
                                        (byte) TextUtils.setBit(
                                                (byte) TextUtils.setBit((byte) 0, 0, isTransit()),
                                                1, isSendTransaction()),
                                        2, isXlinkConfirm()),
                                3, isCardConfirm()),
                        4, isSecondConfirm()),
                5, isInstantExit()
        ));
        // The behavior is written in three pieces selected by index 0, 1 and 2, at the same points
        // where unmarshal reads them back with set.
        getBehavior().copyTo(byteStore, 0);
        getBehavior().copyTo(byteStore, 1);
        byteStore.putInt(getTimeModelId());
        byteStore.putInt(getSortOrder());
        byteStore.putString(tag, MAX_TAG_SIZE);
        byteStore.putByte(bitMask.get());
        byteStore.putInt(getIconImageId());
        byteStore.putShort(getRow());
        byteStore.putShort(getColumn());
        byteStore.putShort(getPage());
        getBehavior().copyTo(byteStore, 2);
        // Skips the reserved bytes so the record length equals getBeanSize; both directions
        // must move by the same amount.
        byteStore.move(getFreeSpace());

    }

    public boolean isIdleCapable() {
        return idleCapable;
    }

    @Override
    public void unmarshal(ByteStore byteStore) {
        super.unmarshal(byteStore);
        // parentId is read before the application name, so setApplicationName already knows
        // whether the item is XPoint configuration and starts a session instead of recomputing
        // idleCapable.
        setPosition(byteStore.getShort());
        setParentId(byteStore.getInt());
        // setTypology recomputes idleCapable from the current name. For non-XPoint items,
        // setApplicationName recomputes it again a few steps later from the newly read name.
        setTypology(byteStore.getByte());
        setTransactionTypeMask(byteStore.getByte());
        setReasonId(byteStore.getInt());
        setDescription(byteStore.getString(MAX_LONG_TEXT_CHARS));
        setShortName(byteStore.getString(MAX_SHORT_TEXT_CHARS));
        setActionId(byteStore.getInt());
        setApplicationName(byteStore.getString(MAX_CMD_TEXT_CHARS));

        // Unpacks the flags byte written by marshal into the stored fields; a byte of 39 sets
        // transit, sendTransaction, xlinkConfirm and instantExit.
        byte b = byteStore.getByte();
        setTransit(TextUtils.getBit(b, 0));
        setSendTransaction(TextUtils.getBit(b, 1));
        setXlinkConfirm(TextUtils.getBit(b, 2));
        setCardConfirm(TextUtils.getBit(b, 3));
        setSecondConfirm(TextUtils.getBit(b, 4));
        setInstantExit(TextUtils.getBit(b, 5));

        getBehavior().set(byteStore, 0);
        getBehavior().set(byteStore, 1);

        setTimeModelId(byteStore.getInt());
        setSortOrder(byteStore.getInt());
        setTag(byteStore.getString(MAX_TAG_SIZE));

        bitMask.set(byteStore.getByte());

        setIconImageId(byteStore.getInt());
        setRow(byteStore.getShort());
        setColumn(byteStore.getShort());
        setPage(byteStore.getShort());
        getBehavior().set(byteStore, 2);
        byteStore.move(getFreeSpace());
    }

    /**
     * Comma-separated dump appended to the superclass string. Unlike toString, it reports
     * idleCapable, row, column and page, and it also reads the name through getApplicationName.
     */
    public String getInternalString() {
        return super.getInternalString()
                + ",position=" + getPosition()
                + ",parentId=" + getParentId()
                + ",typology=" + getTypology()
                + ",transactionTypeMask=" + getTransactionTypeMask()
                + ",reasonId=" + getReasonId()
                + ",longName=" + getDescription()
                + ",shortName=" + getShortName()
                + ",actionId=" + getActionId()
                + ",applicationName=" + getApplicationName()
                + ",transit=" + isTransit()
                + ",sendTransaction=" + isSendTransaction()
                + ",xlinkConfirm" + isXlinkConfirm()
                + ",cardConfirm=" + isCardConfirm()
                + ",behavior=" + getBehavior()
                + ",timeModelId=" + getTimeModelId()
                + ",sortOrder=" + getSortOrder()
                + ",secondConfirm=" + isSecondConfirm()
                + ",idleCapable=" + isIdleCapable()
                + ",forceDirectionEnabled=" + isForceDirectionEnabled()
                + ",forceDirectionEntry=" + isForceDirectionEntry()
                + ",row=" + getRow()
                + ",column=" + getColumn()
                + ",page=" + getPage();
    }

    public TerminalBehavior getBehavior() {
        return behavior;
    }

    public void setBehavior(TerminalBehavior behavior) {
        if (behavior != null) {
            this.behavior = behavior;
        }
    }

    public String getBehaviorString() {
        return TextUtils.toString(getBehavior().getValues());
    }

    /**
     * Replaces the behavior's values with bytes parsed from the text form that getBehaviorString
     * produces.
     */
    public void setBehaviorString(String value) {
        getBehavior().setValues(TextUtils.getByteArray(value, 13));
    }

    public int getActionId() {
        return actionId;
    }

    /**
     * Reading the name is also how an XPoint session is closed. When the flag is set on an XPoint
     * configuration item, the flag is cleared first and then the session ends, so only the first
     * read after setFlag(true) ends it. Returns null only if no name was ever set, because the
     * setter turns null into an empty string.
     */
    public String getApplicationName() {
        if (isFlag()) {
            setFlag(false);
            getSessionData().endSession();
        }
        return applicationName;
    }

    /**
     * Returns null for any other typology. For internal applications it parses the name once and
     * reuses the result until the typology or the name changes.
     */
    public InternalApplicationConfiguration getInternalApplicationConfiguration() {
        if (getTypology() == TYPOLOGY_INTERNAL_APPLICATION) {
            if (internalAppCfg == null) {
                internalAppCfg =
                        InternalApplication.parseApplicationString(getApplicationName());
            }
            return internalAppCfg;
        }
        return null;
    }

    public boolean isCardConfirm() {
        return cardConfirm;
    }

    /**
     * With card confirm on, this is true exactly when the xlinkConfirm field is false, because
     * isXlinkConfirm is true whenever card confirm is off.
     */
    public boolean isOnlyCardConfirm() {
        return isCardConfirm() && !isXlinkConfirm();
    }

    /**
     * Reduces to cardConfirm and the xlinkConfirm field both being set.
     */
    public boolean isCardXlinkConfirm() {
        return isCardConfirm() && isXlinkConfirm();
    }

    public String getDescription() {
        return description;
    }

    public int getParentId() {
        return parentId;
    }

    public int getReasonId() {
        return reasonId;
    }

    /**
     * Transit implies sending a transaction, whatever the stored field says.
     */
    public boolean isSendTransaction() {
        return sendTransaction || isTransit();
    }

    public String getShortName() {
        return shortName;
    }

    public int getTimeModelId() {
        return timeModelId;
    }

    public byte getTransactionTypeMask() {
        return transactionTypeMask;
    }

    public boolean isTransit() {
        return transit;
    }

    public byte getTypology() {
        return typology;
    }

    /**
     * True whenever card confirm is off, so the stored field decides only when card confirm is on.
     */
    public boolean isXlinkConfirm() {
        return xlinkConfirm || !isCardConfirm();
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Null becomes an empty string, and the cached configuration is dropped so the next request
     * parses the new name. XPoint configuration items start a session on their
     * XPointConfigStringImpl. Other items recompute idleCapable, which for internal applications
     * parses this name.
     */
    public void setApplicationName(String applicationName) {
        this.applicationName = (applicationName != null ? applicationName : "");
        internalAppCfg = null;//Hard-reset of the internal application configuration.
        if (isXPointConfig()) {
            getSessionData().startSession();
        } else {
            refreshIdleCapable();
        }
    }

    public void setCardConfirm(boolean cardConfirm) {

        this.cardConfirm = cardConfirm;

    }

    public void setDescription(String description) {
        this.description = (description != null ? description : "");
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public void setSendTransaction(boolean sendTransaction) {
        this.sendTransaction = sendTransaction;
    }

    public void setShortName(String shortName) {
        this.shortName = (shortName != null ? shortName : "");
    }

    public void setTimeModelId(int timeModelId) {
        this.timeModelId = timeModelId;
    }

    public void setTransactionTypeMask(byte transactionTypeMask) {
        this.transactionTypeMask = transactionTypeMask;
    }

    public void setTransit(boolean transit) {
        this.transit = transit;
    }

    /**
     * The cached configuration is dropped before idleCapable is recomputed, so an
     * internal-application typology parses the current application name rather than reusing a
     * stale result.
     */
    public void setTypology(byte anITEMTypology) {
        this.typology = anITEMTypology;
        internalAppCfg = null;//Hard-reset of the internal application configuration.
        refreshIdleCapable();
    }

    public boolean isForceDirectionEnabled() {
        return bitMask.get(FORCE_DIRECTION_ENABLED_INDEX);
    }

    public void setForceDirectionEnabled(boolean forceDirectionEnabled) {
        bitMask.set(FORCE_DIRECTION_ENABLED_INDEX, forceDirectionEnabled);
    }

    public boolean isForceDirectionEntry() {
        return bitMask.get(FORCE_DIRECTION_ENTRY_INDEX);
    }

    public void setForceDirectionEntry(boolean forceDirectionEntry) {
        bitMask.set(FORCE_DIRECTION_ENTRY_INDEX, forceDirectionEntry);
    }

    public void setXlinkConfirm(boolean xlinkConfirm) {
        this.xlinkConfirm = xlinkConfirm;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isSecondConfirm() {
        return this.secondConfirm;
    }

    public void setSecondConfirm(boolean secondConfirm) {
        this.secondConfirm = secondConfirm;
    }

    public short getPosition() {
        return position;
    }

    public void setPosition(short position) {
        this.position = position;
    }

    /**
     * Size of the superclass part of the record, which marshal writes just before position.
     */
    public int getPositionInByteStore() {
        return super.getBeanSize();
    }

    /**
     * Orders items by sortOrder. Null gives 1, the same object gives 0 and a non-ItemBean throws
     * ClassCastException. Otherwise it returns the difference, so sort orders 5 and 3 give 2.
     */
    public int metric(Object obj) {
        if (obj == null) {
            return 1;
        }
        if (this == obj) {
            return 0;
        }
        if (!(obj instanceof ItemBean)) {
            throw new ClassCastException(obj.getClass().getName());
        }
        ItemBean that = (ItemBean) obj;
        return this.getSortOrder() - that.getSortOrder();
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * This test gates every use of the XPoint configuration object and its session.
     */
    public boolean isXPointConfig() {
        return getParentId() == XPOINT_CONFIG;
    }

    /**
     * Returns null for other items. Otherwise it builds one instance bound to this item on the
     * first call and returns that instance afterwards.
     */
    private XPointConfigStringImpl getXPointConfigStringImpl() {
        if (!isXPointConfig()) {
            return null;
        }
        if (xpointConfig == null) {
            xpointConfig = new XPointConfigStringImpl(this);
        }
        return xpointConfig;
    }

    public XPointConfig getXPointConfig() {
        return getXPointConfigStringImpl();
    }

    /**
     * The XPoint configuration object also acts as the session data. Both callers check
     * isXPointConfig first, so they never receive null here.
     */
    private SessionData getSessionData() {
        return getXPointConfigStringImpl();
    }

    /**
     * Set by callers to ask the next getApplicationName call to end the XPoint session.
     */
    private boolean flag = false;

    /**
     * Reads false for non-XPoint items even if the field is set.
     */
    public boolean isFlag() {
        return (flag && isXPointConfig());
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * The typology byte indexes TYPOLOGIES, so codes 0 to 6 print their names. Like marshal, this
     * reads the name through getApplicationName, so printing can end an XPoint session.
     */
    public String toString() {
        return (new StringBuilder())
                .append("\n\t{").append(ItemBean.class.getName()).append(":[")
                .append("tag=").append(getTag())
                .append(",shortName=").append(getShortName())
                .append(",description=").append(getDescription())
                .append(",applicationName=").append(getApplicationName())
                .append(",position=").append(getPosition())
                .append(",parentId=").append(getParentId())
                .append(",typology=").append(TYPOLOGIES[getTypology()])
                .append(",reasonId=").append(getReasonId())
                .append(",actionId=").append(getActionId())
                .append(",transit=").append(isTransit())
                .append(",xlinkConfirm=").append(isXlinkConfirm())
                .append(",sendTransaction=").append(isSendTransaction())
                .append(",instantExit=").append(isInstantExit())
                .append(",cardConfirm=").append(isCardConfirm())
                .append(",timeModelId=").append(getTimeModelId())
                .append(",sortOrder=").append(getSortOrder())
                .append(",secondConfirm=").append(isSecondConfirm())
                .append(",transactionMask=").append(TransactionMask.toString(getTransactionTypeMask()))
                .append(",behavior=").append(getBehavior())
                .append(",forceDirectionEnabled=").append(isForceDirectionEnabled())
                .append(",forceDirectionEntry=").append(isForceDirectionEntry())
                .append(",iconImageId=").append(getIconImageId())
                .append("]}")
                .append(super.toString())
                .toString();
    }

    /**
     * False for plain menu entries. For any other typology it is true exactly when
     * isSendTransaction is, which includes transit items.
     */
    public boolean isMandatoryReason() {
        if (isMenuItem()) {
            return false;
        }
        if (isSendTransaction()) {
            return true;
        }
        return false;
    }

    public boolean isMenuItem() {
        return getTypology() == TYPOLOGY_NA;
    }

    // Browser and HTML page applications cannot run while idle.
    private void refreshIdleCapable() {
        switch (getTypology()) {
            case TYPOLOGY_EXTERNAL_APPLICATION:
            case TYPOLOGY_NA:
            case TYPOLOGY_REASON:
            case TYPOLOGY_ENQUIRY:
            case TYPOLOGY_TEXT_PANEL:
                idleCapable = true;
                break;
            case TYPOLOGY_EXTENDED_REASON:
                idleCapable = false;
                break;
            case TYPOLOGY_INTERNAL_APPLICATION:
                // Uses the cached configuration, or parses it from the current application name if
                // none is cached.
                InternalApplicationConfiguration cfg = this.getInternalApplicationConfiguration();
                InternalApplication c = cfg.getApplication();
                idleCapable = !(c == InternalApplication.IA_APPLICATION_BROWSER
                        || c == InternalApplication.IA_APPLICATION_HTML_PAGE);
                break;
            // Typology codes not listed above count as idle capable.
            default:
                idleCapable = true;
        }
    }

    /**
     * Only enquiry items have an id, held as the decimal text of the application name. A missing
     * or non-numeric name yields -100, so "42" gives 42 and "abc" gives -100.
     */
    public int getEnquiryId() {
        if (getTypology() != ItemBean.TYPOLOGY_ENQUIRY) {
            throw new IllegalStateException("This item is not an enquiry.");
        } else {
            final String enquiryId = this.getApplicationName();
            if (enquiryId == null) {
                return -100;
            } else {
                try {
                    return Integer.parseInt(enquiryId);
                } catch (NumberFormatException e) {
                    return -100;
                }
            }
        }
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // Copies through the setters, so derived getter results become stored values: a transit
        // source gives the clone a sendTransaction field of true. The behavior is cloned rather
        // than shared.
        ItemBean clon = (ItemBean) super.cloneTemplate();
        clon.setActionId(getActionId());
        clon.setApplicationName(getApplicationName());
        clon.setBehavior((TerminalBehavior) getBehavior().clone());
        clon.setCardConfirm(isCardConfirm());
        clon.setDescription(getDescription());
        clon.setFlag(isFlag());
        clon.setParentId(getParentId());
        clon.setReasonId(getReasonId());
        clon.setSecondConfirm(isSecondConfirm());
        clon.setSendTransaction(isSendTransaction());
        clon.setShortName(getShortName());
        clon.setTag(getTag());
        clon.setTimeModelId(getTimeModelId());
        clon.setTransactionTypeMask(getTransactionTypeMask());
        clon.setTransit(isTransit());
        // Set after the application name, so the clone's idleCapable is recomputed with both the
        // typology and the name in place.
        clon.setTypology(getTypology());
        clon.setXlinkConfirm(isXlinkConfirm());
        clon.bitMask.set(bitMask.get());
        clon.setIconImageId(getIconImageId());
        return clon;
    }

    public boolean isInstantExit() {
        // Sending a transaction, which transit also implies, forces instant exit.
        return instantExit || isSendTransaction();
    }

    public void setInstantExit(boolean instantExit) {
        this.instantExit = instantExit;
    }

    public int getIconImageId() {
        return iconImageId;
    }

    public void setIconImageId(int iconImageId) {
        this.iconImageId = iconImageId;
    }

    public short getRow() {
        return row;
    }

    public void setRow(short row) {
        this.row = row;
    }

    public short getPage() {
        return page;
    }

    public void setPage(short page) {
        this.page = page;
    }

    public short getColumn() {
        return column;
    }

    public void setColumn(short column) {
        this.column = column;
    }

    /**
     * Returns a new snapshot of row, column and page on every call. Editing the snapshot changes
     * nothing here until it is passed to setItemBeanPositionConfiguration.
     */
    public ItemBeanPositionConfiguration getItemBeanPositionConfiguration() {
        itemBeanPositionConfiguration = new ItemBeanPositionConfiguration(this);
        return itemBeanPositionConfiguration;
    }

    /**
     * Copies the three values in and does not keep the argument itself.
     */
    public void setItemBeanPositionConfiguration(
            ItemBeanPositionConfiguration itemBeanPositionConfiguration) {
        setRow(itemBeanPositionConfiguration.getRow());
        setColumn(itemBeanPositionConfiguration.getColumn());
        setPage(itemBeanPositionConfiguration.getPage());
    }
}
