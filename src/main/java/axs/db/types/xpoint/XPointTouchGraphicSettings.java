/*
 * Holds the graphic options of a touch-type point and packs them into a fixed-size ByteStore
 * block. Clamping setters keep the timeouts and volume in range and keep millisecond copies of the
 * timeouts in step. marshal writes fields in the order shown in the byte-array comment, and
 * unmarshal reads them back in that order through the setters. Three enums map options to stored
 * byte indexes and fall back to a caller default for unknown bytes. Transit message options live
 * in a nested TransitMessageSettings object that is serialized inline, deep-copied by clone and
 * reached through Tm* delegate accessors.
 */
package axs.db.types.xpoint;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.CloneUtils;
import axs.util.TextUtils;

public class XPointTouchGraphicSettings extends GraphicSettings {
    //Constraints
    public static final byte MIN_SESSION_TIMEOUT = 1;
    @SuppressWarnings("FieldCanBeLocal")
    private static final byte DEF_SESSION_TIMEOUT = 3;
    public static final byte MAX_SESSION_TIMEOUT = 30;

    public static final short MIN_INACTIVITY_TIMEOUT = 5;
    @SuppressWarnings("FieldCanBeLocal")
    private static final short DEF_INACTIVITY_TIMEOUT = 60;
    public static final short MAX_INACTIVITY_TIMEOUT = 300;

    /**
     * Volume range applied by setVolume. The default 100 lies inside it, so a fresh object needs
     * no clamping.
     */
    public static final short MIN_VOLUME = 40;
    public static final short MAX_VOLUME = 120;
    public static final short DEF_VOLUME = 100;

    public static final short MAX_ONBATTERYBRIGHTNESS = 100;
    public static final short DEF_ONBATTERYBRIGHTNESS = 25;
    public static final short MIN_ONBATTERYBRIGHTNESS = 20;

    /*
     ----- Byte Array -----
        4: BackgroundId
        1: SessionMessageTimeout
        2: inactivityTimeout
        1: stretch, menuOnly, hideButtonNames, shadeHeaderFooter, disableFooterButton, drawTextOutline, showFooterIcons, cameraShow
        1: buttonSize
        1: timeFormat
        1: timeIdlePlacement
        TransitMessageSettings.size(): TransitMessageSettings
        1: menuOpaque, transitMessageOpaque, hideHeadMenuBar, hideNavigatorBar
        2: volume
        2: onBatteryBrightness
        2: onBatteryPowerOff
     */
    public static final short MAX_ONBATTERYPOWEROFF = 120;
    public static final short DEF_ONBATTERYPOWEROFF = 20;
    public static final short MIN_ONBATTERYPOWEROFF = 20;



    /**
     * This is the sum of the widths marshal writes. Taking TransitMessageSettings.size() as T, it
     * is 4+1+2+1+1+1+1+T+1+2+2+2 = 18+T bytes. size() returns this value, so any field added to
     * marshal must be added here too.
     */
    private static final int SIZE =
        (4)//4:BackgroundId
        + (Byte.BYTES)//1: sessionMessageTimeout
        + (Short.BYTES)//2: inactivityTimeout
        + (Byte.BYTES)//1:stretch, menuOnly, hideButtonNames, shadeHeaderFooter, disableFooterButton, drawTextOutline, showFooterIcons, cameraShow
        + (Byte.BYTES)//1:buttonSize
        + (Byte.BYTES)//1:timeFormat
        + (Byte.BYTES)//1:timeIdlePlacement
        + (TransitMessageSettings.size())//TransitMessageSettings
        + Byte.BYTES //1: menuOpaque, transitMessageOpaque, hideHeadMenuBar, hideNavigatorBar
        + Short.BYTES//2: Volume
        + Short.BYTES//2: onBatteryBrightness
        + Short.BYTES//2: onBatteryPowerOff
        ;

    //Enumeration
    public enum ButtonSize {
        /**
         * Stored indexes differ from declaration order (MEDIUM is 0, SMALL is 1). Persistence uses
         * getIndex, not ordinal, so changing an index number changes how existing stored bytes
         * decode.
         */
        SMALL(1), MEDIUM(0), LARGE(2);

        private final byte index;

        ButtonSize(int index) {
            this.index = (byte)index;
        }

        public byte getIndex() {
            return index;
        }

        /**
         * Scans the constants linearly. A byte with no match, such as 7, returns $default instead
         * of throwing, so old or corrupt data still decodes.
         */
        static public ButtonSize forIndex(byte index, ButtonSize $default) {
            for (ButtonSize current : ButtonSize.values()) {
                if (current.index == index) return current;
            }
            return $default;
        }
    }

    public enum TimeFormat {
        HOUR_MINUTE_SECOND(0), HOUR_MINUTE(1);

        private final byte index;

        TimeFormat(int index) {
            this.index = (byte)index;
        }

        public byte getIndex() {
            return index;
        }

        /**
         * Same lookup rule as ButtonSize: an unmatched byte yields the caller's default.
         */
        static public TimeFormat forIndex(byte index, TimeFormat $default) {
            for (TimeFormat current : TimeFormat.values()) {
                if (current.index == index) return current;
            }
            return $default;
        }
    }

    public enum TimeIdlePlacement {
        UP(0), CENTER(1), DOWN(2), AS_BUSY(3);

        private final byte index;

        TimeIdlePlacement(int index) {
            this.index = (byte)index;
        }

        public byte getIndex() {
            return index;
        }

        /**
         * Same lookup rule: indexes 0 to 3 match, and any other byte yields the caller's default.
         */
        static public TimeIdlePlacement forIndex(byte index, TimeIdlePlacement $default) {
            for (TimeIdlePlacement current : TimeIdlePlacement.values()) {
                if (current.index == index) return current;
            }
            return $default;
        }
    }

    //Properties
    private int backgroundImageId;
    private boolean stretchBackground;
    /**
     * Stored inverted in bit 1 of the first flag byte, so a zero bit decodes as true.
     */
    private boolean menuOnlyBackground;
    private boolean hideButtonNames;
    private boolean shadeHeaderFooter;
    private boolean drawTextOutline;
    private boolean menuOpaque;
    private boolean transitMessageOpaque; // transit message opaque/transparent

    private boolean hideHeadMenuBar; // show or hide the head menu bar
    private boolean hideNavigatorBar; // show or hide the bottom navigator bar

    /**
     * These defaults equal the fallbacks unmarshal passes to forIndex. An unknown stored byte
     * therefore gives the same value as a new object.
     */
    private ButtonSize buttonSize = ButtonSize.MEDIUM;
    private TimeFormat timeFormat = TimeFormat.HOUR_MINUTE_SECOND;
    private TimeIdlePlacement timeIdlePlacement = TimeIdlePlacement.UP;

    private byte sessionMessageTimeout = DEF_SESSION_TIMEOUT;
    /**
     * Kept in step by setSessionMessageTimeout. The default of 3 seconds gives 3000 ms.
     */
    private int sessionMessageTimeoutMillis = DEF_SESSION_TIMEOUT * 1000;//Calculated from sessionMessageTimeout

    private short inactivityTimeout = DEF_INACTIVITY_TIMEOUT;
    /**
     * Kept in step by setInactivityTimeout. The default of 60 seconds gives 60000 ms.
     */
    private int inactivityTimeoutMillis = DEF_INACTIVITY_TIMEOUT * 1000;//Calculated from inactivityTimeout

    private boolean disableFooterButton;
    /**
     * Defaults to true. It is stored inverted in bit 6, so a zero bit reads as icons shown.
     */
    private boolean showFooterIcons = true;

    /**
     * marshal, unmarshal, clone and every Tm* accessor dereference this object, so it must be
     * non-null when they run.
     */
    private TransitMessageSettings tmSettings = new TransitMessageSettings();
    private boolean cameraShow;

    private short volume = DEF_VOLUME;

    private short onBatteryBrightness = DEF_ONBATTERYBRIGHTNESS;
    private short onBatteryPowerOff = DEF_ONBATTERYPOWEROFF;

    public XPointTouchGraphicSettings() {
        super(XPointTypology.TOUCH);
    }

    public int getBackgroundImageId() {
        return backgroundImageId;
    }

    public void setBackgroundImageId(int backgroundImageId) {
        this.backgroundImageId = backgroundImageId;
    }

    public boolean isStretchBackground() {
        return stretchBackground;
    }

    public void setStretchBackground(boolean stretchBackground) {
        this.stretchBackground = stretchBackground;
    }

    public boolean isDrawTextOutline() {
        return drawTextOutline;
    }

    public void setDrawTextOutline(boolean drawTextOutline) {
        this.drawTextOutline = drawTextOutline;
    }

    public boolean isMenuOnlyBackground() {
        return menuOnlyBackground;
    }

    public void setMenuOnlyBackground(boolean menuOnlyBackground) {
        this.menuOnlyBackground = menuOnlyBackground;
    }

    public boolean isHideButtonNames() {
        return hideButtonNames;
    }

    public void setHideButtonNames(boolean hideButtonNames) {
        this.hideButtonNames = hideButtonNames;
    }

    public boolean isShadeHeaderFooter() {
        return shadeHeaderFooter;
    }

    public void setShadeHeaderFooter(boolean shadeHeaderFooter) {
        this.shadeHeaderFooter = shadeHeaderFooter;
    }

    public ButtonSize getButtonSize() {
        return buttonSize;
    }

    public void setButtonSize(ButtonSize buttonSize) {
        // Null is rejected here, which lets marshal call getIndex without a check.
        if (buttonSize == null) throw new NullPointerException();
        this.buttonSize = buttonSize;
    }

    public TimeFormat getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(TimeFormat timeFormat) {
        if (timeFormat == null) throw new NullPointerException();
        this.timeFormat = timeFormat;
    }

    public TimeIdlePlacement getTimeIdlePlacement() {
        return timeIdlePlacement;
    }

    public void setTimeIdlePlacement(TimeIdlePlacement timeIdlePlacement) {
        if (timeIdlePlacement == null) throw new NullPointerException();
        this.timeIdlePlacement = timeIdlePlacement;
    }

    public byte getSessionMessageTimeout() {
        return sessionMessageTimeout;
    }

    public void setSessionMessageTimeout(byte sessionMessageTimeout) {
        // Clamps to 1..30 and then recomputes the millisecond copy. For example, 45 becomes 30
        // (30000 ms) and 0 becomes 1 (1000 ms). Stored bytes above 127 arrive negative and also
        // clamp to 1.
        this.sessionMessageTimeout = (byte)Math.max(MIN_SESSION_TIMEOUT, Math.min(MAX_SESSION_TIMEOUT, sessionMessageTimeout));
        this.sessionMessageTimeoutMillis = this.sessionMessageTimeout * 1000;
    }

    public int getSessionMessageTimeoutMillis() {
        return sessionMessageTimeoutMillis;
    }

    public short getInactivityTimeout() {
        return inactivityTimeout;
    }

    public void setInactivityTimeout(short inactivityTimeout) {
        // Clamps to 5..300 seconds. For example, 2 becomes 5 (5000 ms) and 900 becomes 300 (300000
        // ms).
        this.inactivityTimeout = (short)Math.max(MIN_INACTIVITY_TIMEOUT, Math.min(MAX_INACTIVITY_TIMEOUT, inactivityTimeout));
        this.inactivityTimeoutMillis = this.inactivityTimeout * 1000;
    }

    public int getInactivityTimeoutMillis() {
        return inactivityTimeoutMillis;
    }

    public void setDisableFooterButton(boolean disableFooterButton) {
        this.disableFooterButton = disableFooterButton;
    }

    public boolean isDisableFooterButton() {
        // Reports the button as disabled when its own flag is set or footer icons are hidden, so
        // hiding the icons alone is enough to disable it.
        return disableFooterButton || !isShowFooterIcons();
    }

    public boolean isShowFooterIcons() {
        return showFooterIcons;
    }

    public void setShowFooterIcons(boolean showFooterIcons) {
        this.showFooterIcons = showFooterIcons;
    }

    //Serialization
    @Override
    protected void marshal(ByteStore byteStore) {
        // The order of writes here defines the stored layout and must match unmarshal byte for
        // byte.
        byteStore.putInt(getBackgroundImageId());
        byteStore.putByte(getSessionMessageTimeout());
        byteStore.putShort(getInactivityTimeout());
        //Boolean settings
        BitField8 field8 = new BitField8();
        field8.set(0, isStretchBackground());
        // Bits 1 and 6 hold negated values, so an all-zero flag byte decodes as menu-only
        // background on and footer icons shown.
        field8.set(1, !isMenuOnlyBackground());
        field8.set(2, isHideButtonNames());
        field8.set(3, isShadeHeaderFooter());
        // The derived value is written. With icons hidden, bit 4 is stored set, and after
        // unmarshal disableFooterButton stays true even if icons are later shown.
        field8.set(4, isDisableFooterButton());
        field8.set(5, isDrawTextOutline());
        field8.set(6, !isShowFooterIcons());
        field8.set(7, isCameraShow());
        byteStore.putByte(field8.get());

        byteStore.putByte(getButtonSize().getIndex());
        byteStore.putByte(getTimeFormat().getIndex());
        byteStore.putByte(getTimeIdlePlacement().getIndex());
        //Memorize tmSettings
        getTmSettings().copyTo(byteStore);
        // The second flag byte uses bits 0 to 3 only. The upper four bits are left clear.
        BitField8 field8_2 = new BitField8();
        field8_2.set(0, isMenuOpaque());
        field8_2.set(1, isTransitMessageOpaque());
        field8_2.set(2, hideHeadMenuBar);
        field8_2.set(3, hideNavigatorBar);
        byteStore.putByte(field8_2.get());
        // Volume
        byteStore.putShort(getVolume());
        // Brightness and power-off each take two bytes and close the block, matching the last two
        // terms of SIZE.
        byteStore.putShort(getOnBatteryBrightness());
        byteStore.putShort(getOnBatteryPowerOff());
    }

    @Override
    protected void unmarshal(ByteStore byteStore) {
        setBackgroundImageId(byteStore.getInt());
        // Reading through the setters means the timeouts and volume are clamped on load, while
        // brightness and power-off are taken as stored.
        setSessionMessageTimeout(byteStore.getByte());
        setInactivityTimeout(byteStore.getShort());

        BitField8 field8 = new BitField8(byteStore.getByte());
        setStretchBackground(field8.get(0));
        setMenuOnlyBackground(!field8.get(1));
        setHideButtonNames(field8.get(2));
        setShadeHeaderFooter(field8.get(3));
        setDisableFooterButton(field8.get(4));
        setDrawTextOutline(field8.get(5));
        setShowFooterIcons(!field8.get(6));
        setCameraShow(field8.get(7));

        // A byte that matches no index falls back to the same defaults a new object has.
        setButtonSize(ButtonSize.forIndex(byteStore.getByte(), ButtonSize.MEDIUM));
        setTimeFormat(TimeFormat.forIndex(byteStore.getByte(), TimeFormat.HOUR_MINUTE_SECOND));
        setTimeIdlePlacement(TimeIdlePlacement.forIndex(byteStore.getByte(), TimeIdlePlacement.UP));
        //Restore tmSettings
        getTmSettings().set(byteStore);
        BitField8 field8_2 = new BitField8(byteStore.getByte());
        setMenuOpaque(field8_2.get(0));
        setTransitMessageOpaque(field8_2.get(1));
        setHideHeadMenuBar(field8_2.get(2));
        setHideNavigatorBar(field8_2.get(3));
        // Volume
        setVolume(byteStore.getShort());
        setOnBatteryBrightness(byteStore.getShort());
        setOnBatteryPowerOff(byteStore.getShort());
    }

    @Override
    protected int size() {
        // Fixed block size, which must equal the number of bytes marshal writes.
        return SIZE;
    }

    //Object
    @Override
    public String toString() {
        // The text shows disableFooterButton through its getter, so it also appears true whenever
        // footer icons are hidden.
        return  TextUtils.getName(getClass()) + ":[" +
                ",backgroundImageId=" + getBackgroundImageId() + "["+
                "stretch=" + isStretchBackground()+
                ",menuOnly=" + isMenuOnlyBackground() +
                ",shadeHeaderFooter=" + isShadeHeaderFooter() +
                ",menuOpaque=" +isMenuOpaque()+
                ",transitMessageOpaque=" +isTransitMessageOpaque()+
                "]" +
                ",buttons=[" +
                "names=" + (isHideButtonNames() ? "hide" : "show") +
                ",size=" + getButtonSize() +
                "]" +
                ",time=[" +
                "format=" + getTimeFormat() +
                ",idlePlacement=" + getTimeIdlePlacement() +
                "]" +
                ",sessionMessageTimeout=" + getSessionMessageTimeout() +
                ",inactivityTimeout=" + getInactivityTimeout() +
                ",showFooterIcons=" + isShowFooterIcons() +
                ",disableFooterButton=" + isDisableFooterButton() +
                ",drawTextOutline=" + isDrawTextOutline() +
                ",TmSettings=" + getTmSettings().toString() +
                ",cameraShow=" + isCameraShow() +
                ",Volume=" + getVolume() +
                ", ishideMenuBar=" + isHideHeadMenuBar() +
                ", ishideNavigorBar=" + isHideNavigatorBar() +
                ", onbatterybrightness=" + getOnBatteryBrightness() +
                ", onbatterypowerogg=" + getOnBatteryPowerOff() +
                "]";
    }

    @Override
    public XPointTouchGraphicSettings clone() {
        // This relies on the base clone; tmSettings is then deep-copied here, so a clone has its
        // own TransitMessageSettings object with the same options as the source.
        XPointTouchGraphicSettings copy = (XPointTouchGraphicSettings)super.clone();
        copy.tmSettings = CloneUtils.clone(tmSettings);
        return copy;
    }

    public TransitMessageSettings getTmSettings() {
        return tmSettings;
    }

    public void setTmSettings(TransitMessageSettings tmSettings) {
        // The reference is stored as given. The Tm* accessors below act on whichever instance is
        // set here.
        this.tmSettings = tmSettings;
    }

    /**
     * Each Tm* accessor delegates straight to tmSettings, so it reads and writes the same data
     * that marshal stores inline.
     */
    public boolean isTmDateHourRow() {
        return tmSettings.isDateHourRow();
    }

    public void setTmDateHourRow(boolean dateHourRow) {
        tmSettings.setDateHourRow(dateHourRow);
    }

    public boolean isTmDirectionRow() {
        return tmSettings.isDirectionRow();
    }

    public void setTmDirectionRow(boolean directionRow) {
        tmSettings.setDirectionRow(directionRow);
    }

    public boolean isTmMsgStringRow() {
        return tmSettings.isMsgStringRow();
    }

    public void setTmMsgStringRow(boolean msgStringRow) {
        tmSettings.setMsgStringRow(msgStringRow);
    }

    public boolean isTmNameRow() {
        return tmSettings.isNameRow();
    }

    public void setTmNameRow(boolean nameRow) {
        tmSettings.setNameRow(nameRow);
    }

    public String getTmMsgString() {
        return tmSettings.getMsgString();
    }

    public void setTmMsgString(String msgString) {
        tmSettings.setMsgString(msgString);
    }

    public boolean isCameraShow() {
        return cameraShow;
    }

    public void setCameraShow(boolean cameraShow) {
        this.cameraShow = cameraShow;
    }

    public boolean isMenuOpaque() {
        return menuOpaque;
    }

    public void setMenuOpaque(boolean menuOpaque) {
        this.menuOpaque = menuOpaque;
    }

    public boolean isTransitMessageOpaque() {
        return transitMessageOpaque;
    }

    public void setTransitMessageOpaque(boolean transitMessageOpaque) {
        this.transitMessageOpaque = transitMessageOpaque;
    }

    public short getVolume() {
        return volume;
    }

    public void setVolume(short volume) {
        // Clamps to 40..120. For example, 150 stores 120 and 0 stores 40.
        this.volume = (short) Math.max(MIN_VOLUME, Math.min(MAX_VOLUME, volume));
    }

    public boolean isHideHeadMenuBar() {
        return hideHeadMenuBar;
    }

    public void setHideHeadMenuBar(boolean hideHeadMenuBar) {
        this.hideHeadMenuBar = hideHeadMenuBar;
    }

    public boolean isHideNavigatorBar() {
        return hideNavigatorBar;
    }

    public void setHideNavigatorBar(boolean hideNavigatorBar) {
        this.hideNavigatorBar = hideNavigatorBar;
    }

    public short getOnBatteryBrightness() {
        return onBatteryBrightness;
    }

    public void setOnBatteryBrightness(short onBatteryBrightness) {
        this.onBatteryBrightness = onBatteryBrightness;
    }

    public short getOnBatteryPowerOff() {
        return onBatteryPowerOff;
    }

    public void setOnBatteryPowerOff(short onBatteryPowerOff) {
        this.onBatteryPowerOff = onBatteryPowerOff;
    }
}
