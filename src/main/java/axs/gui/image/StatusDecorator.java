/*
 * Reduces the many per-device status objects of the system to one BriefStatus value, which gives
 * the GUI an icon file name, a file-name suffix and an LED colour. Callers enter through one of
 * the two public getBriefStatus overloads. The descriptor overload checks the enabled flag and any
 * attached status; failing that, it builds a default status for the type code through BeanMetaData
 * and passes it to the Status overload. That overload switches on the status type code, casts to
 * the concrete status class and hands it to one private mapper. Each mapper tests flags in a fixed
 * priority order and returns the first match, falling back to UNDEFINED.
 */
package axs.gui.image;

import axs.object.beans.BeanConstants;
import axs.object.status.BaseStatus;
import axs.object.status.CameraControllableStatus;
import axs.object.status.CameraPresetStatus;
import axs.object.status.DisplayReaderStatus;
import axs.object.status.FieldControllerStatus;
import axs.object.status.FieldManagerStatus;
import axs.object.status.GateStatus;
import axs.object.status.HrPortalStatus;
import axs.object.status.IOXStatus;
import axs.object.status.InputStatus;
import axs.object.status.IsoClassDeviceStatus;
import axs.object.status.KReaderStatus;
import axs.object.status.KeyWatcherStatus;
import axs.object.status.KeyboardStatus;
import axs.object.status.LegacyAcGateStatus;
import axs.object.status.LegacyAcStatus;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.OutputStatus;
import axs.object.status.ParkingDisplayStatus;
import axs.object.status.ReaderStatus;
import axs.object.status.S81Status;
import axs.object.status.SECStatus;
import axs.object.status.ScameRuleStatus;
import axs.object.status.SelectorStatus;
import axs.object.status.SharedLoadGroupStatus;
import axs.object.status.StationStatus;
import axs.object.status.Status;
import axs.object.status.SummaryStatus;
import axs.object.status.TecnoalarmBusDeviceStatus;
import axs.object.status.TecnoalarmBusSirenStatus;
import axs.object.status.TecnoalarmCodeReaderStatus;
import axs.object.status.TecnoalarmInExpansionStatus;
import axs.object.status.TecnoalarmProgramStatus;
import axs.object.status.TecnoalarmRemoteControlStatus;
import axs.object.status.TecnoalarmSchedulerStatus;
import axs.object.status.TecnoalarmWirelessDeviceStatus;
import axs.object.status.TerminalStatus;
import axs.object.status.VcrControllableStatus;
import axs.object.status.WsmStatus;
import axs.object.status.WsmZoneCounterStatus;
import axs.object.status.XioGateStatus;
import axs.object.status.XioReaderStatus;
import axs.object.status.XioTerminalStatus;
import axs.object.status.ZoneStatus;
import axs.wsm.beans.BeanMetaData;
import axs.wsm.descriptor.ControllableDescriptor;

import com.google.common.base.Preconditions;

import java.awt.Color;
import java.util.Locale;

public class StatusDecorator {

    /**
     * Display category for a status: each constant binds an icon file, an LED colour and a suffix
     * built from its own name. Several constants share an icon and colour. UNKNOWN, UNDEFINED and
     * STATUS_UNCHECKED_TRANSIT, for example, all use whiteQuestion.gif with the translucent white
     * LED, so code that must tell them apart has to compare the constant itself, not its icon. The
     * LED constants named here are the static fields declared on the outer class below.
     */
    public enum BriefStatus {
        UNKNOWN("whiteQuestion.gif", LED_TR_WHITE),
        UNDEFINED("whiteQuestion.gif", LED_TR_WHITE),
        /**
         * A null colour, as for ERROR, STATUS_NORMAL, STATUS_DEBUG and STATUS_PRE_ALARM, is
         * replaced by SvgColor.WHITE in the constructor, so getLed never returns null.
         */
        ERROR("error.gif", null),
        STATUS_NORMAL("empty.gif", null),
        STATUS_UNKNOWN("grayQuestion.gif", LED_GRAY),
        STATUS_DISABLE("cyanCross.gif", LED_CYAN),
        STATUS_ALARM("redMark.gif", LED_RED),
        STATUS_FAILURE("yellowQuestion.gif", LED_YELLOW),
        STATUS_DOWNLOAD("blueMark.gif", LED_BLUE),
        STATUS_LOCK("lock.gif", LED_CLOSED),
        STATUS_LOCK_PARTIAL("lockPartial.gif", LED_CLOSED),
        STATUS_OPEN("open.gif", LED_OPEN),
        STATUS_OPEN_PARTIAL("openPartial.gif", LED_OPEN),
        STATUS_UNCONFIGURED("grayMark.gif", LED_GRAY),
        STATUS_EMERGENCY("emergency.gif", LED_EVAC),
        STATUS_OUT_OF_ORDER("dont.gif", LED_CLOSED),
        STATUS_ONLINE("online.gif", LED_YELLOW),
        STATUS_BATTERY_POWER("orangeMark.gif", LED_ORANGE),
        STATUS_POWER_UNKNOWN("orangeQuestion.gif", LED_ORANGE),
        STATUS_APB_SUSPENDED("cyanMark.gif", LED_CYAN),
        STATUS_DEGRADATED("yellowMark.gif", LED_YELLOW),
        STATUS_DEBUG("whiteMark.gif", null),
        STATUS_MAINTENANCE("grayMark.gif", LED_GRAY),
        STATUS_UNCHECKED_TRANSIT("whiteQuestion.gif", LED_TR_WHITE),
        STATUS_ZONE_TAMPERING_DISABLED("yellowCross.gif", LED_YELLOW),
        STATUS_ZONE_FAILURE_DISABLED("redCross.gif", LED_RED),
        STATUS_ZONE_TAMPERING("yellowMark.gif", LED_YELLOW),
        STATUS_ZONE_FAILURE("redMark.gif", LED_RED),
        STATUS_PARTIAL_DISABLE("greenCross.gif", LED_GREEN),
        STATUS_MEMORY_ALARM("icn_red.gif", LED_RED),
        STATUS_SOFT_WARNING("yellowMark.gif", LED_YELLOW),
        STATUS_HARD_WARNING("yellowCross.gif", LED_YELLOW),
        STATUS_PRE_ALARM("whiteMark.gif", null),
        STATUS_SENSOR_AUTO_EXCLUDED("yellowCross.gif", LED_YELLOW),
        STATUS_INPUT_IN_ZONE_PART_DISABL("icn_cyan.gif", LED_CYAN),
        STATUS_LED_ACTIVE("icn_orange.gif", LED_ORANGE),
        STATUS_USER_SELECTED("userSelected.gif", LED_ORANGE),
        STATUS_NO_AUTHORIZATION_CONTROL("yellowMark.gif", LED_YELLOW),
        STATUS_OUTPUT_IN_ZONE_PART_DISABL("icn_cyan.gif", LED_CYAN),
        STATUS_HW_FAILURE("yellowMark.gif", LED_YELLOW),
        STATUS_BUFFER_FULL("grayMark.gif", LED_GRAY),
        STATUS_UNLINKED_IO("blueMark.gif", LED_BLUE),
        STATUS_WSMZONECOUNTER_OUTOFBOUNDMAX("redMark.gif", LED_RED),
        STATUS_WSMZONECOUNTER_OUTOFBOUNDMIN("redMark.gif", LED_RED),
        STATUS_WSMZONECOUNTER_INVALID("redMark.gif", LED_RED),
        /**
         * The two DEFCON levels are the only constants whose icon is a PNG rather than a GIF.
         */
        STATUS_DEFCON_1("red_semaphore.png", LED_RED),
        STATUS_DEFCON_2("yellow_semaphore.png", LED_YELLOW);

        /**
         * Bare icon file name; never null, because the constructor rejects null.
         */
        private final String iconFile;
        /**
         * Underscore followed by the lower-case constant name, e.g. "_status_alarm" for
         * STATUS_ALARM; read only by insertFileSuffix.
         */
        private final String fileSuffix;
        /**
         * LED colour for this category; never null after construction.
         */
        private final SvgColor led;

        BriefStatus(final String iconFileName, final SvgColor color) {
            // Preconditions.checkNotNull throws NullPointerException for a null name, so a
            // constant cannot be declared without an icon.
            this.iconFile = Preconditions.checkNotNull(iconFileName);
            this.fileSuffix = '_' + name().toLowerCase(Locale.ENGLISH);
            // Constants declared with no LED fall back to white here instead of storing null.
            this.led = color != null ? color : SvgColor.WHITE;
        }

        /**
         * Bare icon name; it does not carry the suffix that insertFileSuffix adds.
         */
        public String getIconFile() {
            return iconFile;
        }

        /**
         * Inserts this constant's suffix before the extension of a file name, splitting at the
         * last '.' in the whole string. Example for STATUS_LOCK: "gate.svg" has its last dot at
         * index 4, so the result is "gate" + "_status_lock" + ".svg" = "gate_status_lock.svg". A
         * name with no dot, such as "gate", just gets the suffix appended: "gate_status_lock". A
         * null name throws NullPointerException from lastIndexOf.
         */
        public String insertFileSuffix(final String fileName) {
            final int lastIndexOf = fileName.lastIndexOf('.');
            // A leading dot, as in ".svg", gives index 0, so the suffix goes in front:
            // "_status_lock.svg".
            if (lastIndexOf >= 0) {
                return fileName.substring(0, lastIndexOf) + fileSuffix + fileName.substring(lastIndexOf);
            } else {
                return fileName + fileSuffix;
            }
        }

        public SvgColor getLed() {
            return led;
        }

        @Override
        public String toString() {
            // Shows the name and the declaration position, e.g. STATUS_ALARM(6); the number shifts
            // if constants are inserted or reordered above it.
            return name() + '(' + ordinal() + ')';
        }
    };

    /**
     * White with alpha 0x70 (112 of 255), so this LED is drawn translucent; it is shared by
     * UNKNOWN, UNDEFINED and STATUS_UNCHECKED_TRANSIT.
     */
    private static final SvgColor LED_TR_WHITE = new SvgColor(new Color(0xFF, 0xFF, 0xFF, 0x70));
    private static final SvgColor LED_RED = new SvgColor(Color.RED);
    private static final SvgColor LED_YELLOW = new SvgColor(Color.YELLOW);
    private static final SvgColor LED_GRAY = new SvgColor(new Color(0xBF, 0xBF, 0xBF));
    private static final SvgColor LED_CYAN = new SvgColor(new Color(0x2F, 0xED, 0xFE));
    private static final SvgColor LED_BLUE = new SvgColor(Color.BLUE);
    /**
     * Same colour value as LED_RED but a separate instance, used for the lock and out-of-order
     * states.
     */
    private static final SvgColor LED_CLOSED = new SvgColor(Color.RED);
    /**
     * LED_OPEN and LED_GREEN hold the same RGB value (0, 163, 0) as separate instances; LED_EVAC,
     * used for emergency, is a slightly brighter (0, 179, 0).
     */
    private static final SvgColor LED_OPEN = new SvgColor(new Color(0x00, 0xA3, 0x00));
    private static final SvgColor LED_EVAC = new SvgColor(new Color(0x00, 0xB3, 0x00));
    private static final SvgColor LED_GREEN = new SvgColor(new Color(0x00, 0xA3, 0x00));
    /**
     * Orange shared by battery power, unknown power, an active LED and user selection.
     */
    private static final SvgColor LED_ORANGE = new SvgColor(new Color(0xFF, 0xAA, 0x00));

    /**
     * Not instantiable: every entry point is static.
     */
    private StatusDecorator() {
    }

    /**
     * Resolves the status for a descriptor that may be null or may not yet carry a status. A
     * present but disabled descriptor returns STATUS_DISABLE before its status is read, so a
     * disabled object shows as disabled whatever flags that status holds. A present status is
     * mapped through the Status overload. Otherwise the type code alone decides: summaries show
     * STATUS_UNKNOWN, and other types get a freshly created default status.
     */
    public static BriefStatus getBriefStatus(final ControllableDescriptor controllableDescriptor, final short type) {

        if (controllableDescriptor != null) {
            if (!controllableDescriptor.isEnabled()) {
                return BriefStatus.STATUS_DISABLE;
            }
            final Status descriptorStatus = controllableDescriptor.getStatus();
            if (descriptorStatus != null) {
                return getBriefStatus(descriptorStatus);
            }
        }

        // Summary objects with no status skip status creation and show as unknown straight away.
        if (type == BeanConstants.TYPE_SUMMARY) {
            return BriefStatus.STATUS_UNKNOWN;
        }

        // BeanMetaData supplies a status instance for the type code; the cast throws
        // ClassCastException if that instance is not a BaseStatus.
        BaseStatus descriptorStatus = (BaseStatus) BeanMetaData.createStatus(type);

        // When BeanMetaData returns null, a plain BaseStatus holding only the type code is used,
        // so the dispatch below still has a type to switch on.
        if (descriptorStatus == null) {
            descriptorStatus = new BaseStatus();
            descriptorStatus.setType(type);
        }
        // los objetos gestionados por el field manager se marcan como unknown
        if (BeanMetaData.isFmManagedObject(descriptorStatus.getType())) {
            // Marking the default status unknown makes any mapper that tests isUnknown early
            // report STATUS_UNKNOWN for field-manager-managed objects that have no status on their
            // descriptor.
            descriptorStatus.setUnknown(true);
        }
        // This method does not attach the default status to the descriptor; a new one is built on
        // each call that reaches this point.
        return getBriefStatus(descriptorStatus);
    }

    /**
     * Maps a status to its brief category by its type code. A null status yields UNDEFINED, while
     * a type code not listed in the switch yields UNKNOWN; both share an icon and LED but are
     * different constants. Each case casts to the status class its mapper expects, so a status
     * whose type code and class disagree throws ClassCastException.
     */
    public static BriefStatus getBriefStatus(final Status status) {
        if (status == null) {
            return BriefStatus.UNDEFINED;
        }

        switch (status.getType()) {
            case BeanConstants.TYPE_GATE:
                return getGateBriefStatus((GateStatus) status);
            case BeanConstants.TYPE_ZONE:
                return getZoneBriefStatus((ZoneStatus) status);
            case BeanConstants.TYPE_FM:
                return getFmBriefStatus((FieldManagerStatus) status);
            case BeanConstants.TYPE_FC:
                return getFcBriefStatus((FieldControllerStatus) status);
            // TYPE_TERMINAL and TYPE_XPOINT share the terminal mapper and must both carry a
            // TerminalStatus.
            case BeanConstants.TYPE_TERMINAL:
            case BeanConstants.TYPE_XPOINT:
                return getTerminalBriefStatus((TerminalStatus) status);
            case BeanConstants.TYPE_INPUT:
                return getInputBriefStatus((InputStatus) status);
            case BeanConstants.TYPE_OUTPUT:
                return getOutputBriefStatus((OutputStatus) status);
            case BeanConstants.TYPE_WSM:
                return getWsmBriefStatus((WsmStatus) status);
            // Every type code in this group is read as an IOXStatus and mapped by
            // getIoxBriefStatus.
            case BeanConstants.TYPE_FD_IOX:
            case BeanConstants.TYPE_FD_LN01A:
            case BeanConstants.TYPE_FD_DA02:
            case BeanConstants.TYPE_FD_BC01:
            case BeanConstants.TYPE_FD_LN01B:
            case BeanConstants.TYPE_FD_LN01C:
            case BeanConstants.TYPE_FD_LN01D:
            case BeanConstants.TYPE_FD_LN01E:
            case BeanConstants.TYPE_FD_LN01F:
            case BeanConstants.TYPE_FD_CP01:
            case BeanConstants.TYPE_FD_DA03:
            case BeanConstants.TYPE_EMBEDDED_IOX:
            case BeanConstants.TYPE_EMBEDDED_IOX_XPT:
            case BeanConstants.TYPE_VIRTUAL_IO:
            case BeanConstants.TYPE_FD_BC02:
            case BeanConstants.TYPE_FD_MSH1:
                return getIoxBriefStatus((IOXStatus) status);
            case BeanConstants.TYPE_STATION:
                return getStationBriefStatus((StationStatus) status);
            // Every type code in this long group, plate readers included, must carry a
            // ReaderStatus and goes through getReaderBriefStatus.
            case BeanConstants.TYPE_READER:
            case BeanConstants.TYPE_FD_X1:
            case BeanConstants.TYPE_FD_NEOMAX:
            case BeanConstants.TYPE_WIEGAND_PRINTER:
            case BeanConstants.TYPE_FD_X0:
            case BeanConstants.TYPE_FD_DOOR:
            case BeanConstants.TYPE_LOCK_ONLINE:
            case BeanConstants.TYPE_FE_GA04:
            case BeanConstants.TYPE_FE_DO04:
            case BeanConstants.TYPE_FD_AX_BIO:
            case BeanConstants.TYPE_FD_AX_RF:
            case BeanConstants.TYPE_ISOPOINT:
            case BeanConstants.TYPE_FD_RFID4K:
            case BeanConstants.TYPE_FE_DF04:
            case BeanConstants.TYPE_FE_GF04:
            case BeanConstants.TYPE_PLATE_READER:
            case BeanConstants.TYPE_FD_WB02:
            case BeanConstants.TYPE_FD_RAL:
            case BeanConstants.TYPE_HID_RP10:
            case BeanConstants.TYPE_HID_RPK40:
            case BeanConstants.TYPE_HID_RKL55:
            case BeanConstants.TYPE_FD_RFID5K:
            case BeanConstants.TYPE_AR40S:
            case BeanConstants.TYPE_FD_RFID4:
            case BeanConstants.TYPE_FD_RFID5:
            case BeanConstants.TYPE_ZTA5S:
            case BeanConstants.TYPE_ZTA5SK:
            case BeanConstants.TYPE_FD_RIO:
            case BeanConstants.TYPE_FD_SIKU4:
            case BeanConstants.TYPE_PLATE_READER_BASIC:
            case BeanConstants.TYPE_FALCON_PLATE_READER:
            case BeanConstants.TYPE_SELEA_PLATE_READER:
                return getReaderBriefStatus((ReaderStatus) status);
            case BeanConstants.TYPE_KEYBOARD:
                return getKeyboardBriefStatus((KeyboardStatus) status);
            case BeanConstants.TYPE_DISPLAY_READER:
                return getDisplayReaderBriefStatus((DisplayReaderStatus) status);
            case BeanConstants.TYPE_SHARED_LOAD_GROUP:
                return getSlgBriefStatus((SharedLoadGroupStatus) status);
            // Every type code in this group uses getLegacyDeviceBriefStatus, which reads only
            // LegacyDeviceStatus flags.
            case BeanConstants.TYPE_CANTOR_DEVICE:
            case BeanConstants.TYPE_TLA_DEVICE:
            case BeanConstants.TYPE_ARCO_DEVICE:
            case BeanConstants.TYPE_BIOLOCK_DEVICE:
            case BeanConstants.TYPE_TCA_DEVICE:
            case BeanConstants.TYPE_CHORUS3270_DEVICE:
            case BeanConstants.TYPE_TOTEM_DEVICE:
            case BeanConstants.TYPE_GONGP3_DEVICE:
            case BeanConstants.TYPE_ISOTECH_DEVICE:
            case BeanConstants.TYPE_XIO:
            case BeanConstants.TYPE_SIKU:
            case BeanConstants.TYPE_IDOOR:
            case BeanConstants.TYPE_IDOOR_PLUS:
                return getLegacyDeviceBriefStatus((LegacyDeviceStatus) status);
            // These three type codes use getLegacyAcStatus, which, unlike
            // getLegacyDeviceBriefStatus, maps isForced to STATUS_ALARM.
            case BeanConstants.TYPE_ETHCHORUS_DEVICE:
            case BeanConstants.TYPE_FT_DEVICE:
            case BeanConstants.TYPE_TSTA31_DEVICE:
                return getLegacyAcStatus((LegacyAcStatus) status);
            // These types carry SECStatus, which is mapped exactly like an IOXStatus.
            case BeanConstants.TYPE_FD_SEC:
            case BeanConstants.TYPE_FD_AXL:
            case BeanConstants.TYPE_FD_ESS:
            case BeanConstants.TYPE_FD_JACE:
            case BeanConstants.TYPE_HSYCO:
            case BeanConstants.TYPE_HSYCOIOSERVER:
            case BeanConstants.TYPE_LARESIP:
            case BeanConstants.TYPE_QUASAR:
            case BeanConstants.TYPE_TECNOALARM:
                return getSecBriefStatus((SECStatus) status);
            // This group, multigate variants included, goes through getLegacyAcGateStatus, which
            // adds not-closed, lock, open and emergency states to the legacy device flags.
            case BeanConstants.TYPE_TRAX_DEVICE:
            case BeanConstants.TYPE_SUPERMAX_DEVICE:
            case BeanConstants.TYPE_ULTRAX_DEVICE:
            case BeanConstants.TYPE_SUPERMAXPLUS_DEVICE:
            case BeanConstants.TYPE_ULTRAMAX_DEVICE:
            case BeanConstants.TYPE_SUPERTRAX_DEVICE:
            case BeanConstants.TYPE_INFOTRAX_DEVICE:
            case BeanConstants.TYPE_MAXGATE_DEVICE:
            case BeanConstants.TYPE_TRAXGATE_DEVICE:
            case BeanConstants.TYPE_X1_DEVICE:
            case BeanConstants.TYPE_SUPERTRAX_LITE:
            case BeanConstants.TYPE_X0_DEVICE:
            case BeanConstants.TYPE_SECURITY_X1:
            case BeanConstants.TYPE_AX_DOOR:
            case BeanConstants.TYPE_ONVIF_CBRIDGE:
            case BeanConstants.TYPE_SUPERGLASS4:
            case BeanConstants.TYPE_X3:
            case BeanConstants.TYPE_ZTA5:
            case BeanConstants.TYPE_ZTA5K:
            case BeanConstants.TYPE_AX_DOOR_MULTIGATE:
            case BeanConstants.TYPE_X0_DEVICE_MULTIGATE:
            case BeanConstants.TYPE_X3_MULTIGATE:
            case BeanConstants.TYPE_SUPERTRAX_LITE_MULTIGATE:
            case BeanConstants.TYPE_SUPERGLASS4_MULTIGATE:
            case BeanConstants.TYPE_X7:
            case BeanConstants.TYPE_X2_BIO:
            case BeanConstants.TYPE_X3_BIO_MULTIGATE:
            case BeanConstants.TYPE_ZTA5_MULTIGATE:
            case BeanConstants.TYPE_ZTA5K_MULTIGATE:
                return getLegacyAcGateStatus((LegacyAcGateStatus) status);
            case BeanConstants.TYPE_KREADER:
                return getKReaderBriefStatus((KReaderStatus) status);
            case BeanConstants.TYPE_KEYWATCHER_DEVICE:
                return getKeyWatcherDeviceBriefStatus((KeyWatcherStatus) status);
            case BeanConstants.TYPE_PARKING_DISPLAY:
                return getParkingDisplayBriefStatus((ParkingDisplayStatus) status);
            case BeanConstants.TYPE_SUMMARY:
                return getSummaryBriefStatus((SummaryStatus) status);
            case BeanConstants.TYPE_SELECTOR:
                return getSelectorBriefStatus((SelectorStatus) status);
            // Mechatro locks are dispatched without a cast, because their mapper accepts any
            // Status.
            case BeanConstants.TYPE_MECHATRO_LOCK:
                return getMechatroLockStatus(status);
            case BeanConstants.TYPE_ISOCLASS_DEVICE:
                return getIsoClassDeviceBriefStatus((IsoClassDeviceStatus) status);
            case BeanConstants.TYPE_VCR_CONTROLLABLE:
                return getVcrControllableBriefStatus((VcrControllableStatus) status);
            case BeanConstants.TYPE_CAMERA_CONTROLLABLE:
                return getCameraControllableBriefStatus((CameraControllableStatus) status);
            case BeanConstants.TYPE_CAMERA_PRESET:
                return getCameraPresetBriefStatus((CameraPresetStatus) status);
            case BeanConstants.TYPE_FD_S81:
                return getS81BriefStatus((S81Status) status);
            case BeanConstants.TYPE_WSM_ZONE_COUNTER:
                return getWsmZoneCounterBriefStatus((WsmZoneCounterStatus) status);
            case BeanConstants.TYPE_SCAME_RULE:
                return getScameRuleBriefStatus((ScameRuleStatus) status);
            case BeanConstants.TYPE_XIO_GATE:
                return getXioGateBriefStatus((XioGateStatus) status);
            case BeanConstants.TYPE_XIO_TERMINAL:
                return getXioTerminalBriefStatus((XioTerminalStatus) status);
            case BeanConstants.TYPE_XIO_READER:
                return getXioReaderBriefStatus((XioReaderStatus) status);
            case BeanConstants.TYPE_TA_PROGRAM:
                return getTecnoalarmProgramBriefStatus((TecnoalarmProgramStatus) status);
            case BeanConstants.TYPE_TA_REMOTE_CONTROL:
                return getTecnoalarmRemoteControlBriefStatus((TecnoalarmRemoteControlStatus) status);
            case BeanConstants.TYPE_TA_SCHEDULER:
                return getTecnoalarmSchedulerBriefStatus((TecnoalarmSchedulerStatus) status);
            case BeanConstants.TYPE_TA_BUS_KEYBOARD:
            case BeanConstants.TYPE_TA_KEY_READER:
            case BeanConstants.TYPE_TA_OUT_EXPANSION:
            case BeanConstants.TYPE_TA_WIRELESS_MODULE:
            case BeanConstants.TYPE_TA_TECNOCELL:
                return getTecnoalarmBusDeviceBriefStatus((TecnoalarmBusDeviceStatus) status);
            case BeanConstants.TYPE_TA_WIRELESS_KEYBOARD:
            case BeanConstants.TYPE_TA_WIRELESS_SIREN:
                return getTecnoalarmWirelessDeviceBriefStatus((TecnoalarmWirelessDeviceStatus) status);
            case BeanConstants.TYPE_TA_IN_EXPANSION:
                return getTecnoalarmInExpansionBriefStatus((TecnoalarmInExpansionStatus) status);
            case BeanConstants.TYPE_TA_BUS_SIREN:
                return getTecnoalarmBusSirenBriefStatus((TecnoalarmBusSirenStatus) status);
            case BeanConstants.TYPE_HR_PORTAL:
                return getHrPortalBriefStatus((HrPortalStatus) status);
            // UNKNOWN rather than UNDEFINED marks a type code this switch does not handle.
            default:
                return BriefStatus.UNKNOWN;
        }
    }

    /**
     * Priority order: disabled, unknown, unconfigured, inactive, max selected, some selected,
     * normal. An inactive selector shows the open icon with the green LED. isMaxSelected is tested
     * before isSomeSelected, so a selector reporting both shows STATUS_SOFT_WARNING rather than
     * the user-selected icon.
     */
    private static BriefStatus getSelectorBriefStatus(final SelectorStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isInactive()) {
            return BriefStatus.STATUS_OPEN;
        } else if (dStatus.isMaxSelected()) {
            return BriefStatus.STATUS_SOFT_WARNING;
        } else if (dStatus.isSomeSelected()) {
            return BriefStatus.STATUS_USER_SELECTED;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Maintenance outranks normal, and isNormal is tested before isComunicationFailure, so a
     * status with both of those flags set shows STATUS_NORMAL; a communication failure only
     * surfaces when the normal flag is clear.
     */
    private static BriefStatus getHrPortalBriefStatus(final HrPortalStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isMaintenance()) {
            return BriefStatus.STATUS_MAINTENANCE;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isComunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Alarm is tested first, ahead of disabled and unknown, so a disabled summary that also
     * reports an alarm shows STATUS_ALARM. The descriptor overload can still return STATUS_DISABLE
     * for a disabled descriptor before this mapper runs.
     */
    private static BriefStatus getSummaryBriefStatus(final SummaryStatus dStatus) {
        if (dStatus.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * A communication failure on the WSM itself and the at-least-FMC failure flag both show
     * STATUS_FAILURE, and both outrank unconfigured.
     */
    private static BriefStatus getWsmBriefStatus(final WsmStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isAtLeastFmcCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Checks only disabled, unknown, unconfigured and normal, in that order; any other combination
     * is UNDEFINED.
     */
    private static BriefStatus getSlgBriefStatus(final SharedLoadGroupStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Longest priority chain in this class; the order decides the icon when several flags are set.
     * Example: a field manager that is on battery power and has lost communication shows
     * STATUS_FAILURE, because communication failure is tested before battery power.
     * isWsmUnavailable outranks everything but disabled and shows the red alarm mark. The DEFCON
     * levels are tested after isNormal and isConnectionClosed, so they only show when neither of
     * those flags is set.
     */
    private static BriefStatus getFmBriefStatus(final FieldManagerStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isWsmUnavailable()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isDownloadDB()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isMaintenance()) {
            return BriefStatus.STATUS_MAINTENANCE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isWsmCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown() || dStatus.isBatteryDisconnected() || dStatus.isBatteryFailure()) {
            // Unknown power, a disconnected battery and a failed battery all collapse to the same
            // orange question mark.
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isDbUpdateNeeded()) {
            // A needed database update outranks a busy update queue, giving the hard rather than
            // the soft warning.
            return BriefStatus.STATUS_HARD_WARNING;
        } else if (dStatus.isUpdateQueueBusy()) {
            return BriefStatus.STATUS_SOFT_WARNING;
        } else if (dStatus.isNtpOffsetError()
                || dStatus.isNtpServerError()
                || dStatus.isTamperBoxAlarm()
                || dStatus.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isApbSuspended()) {
            return BriefStatus.STATUS_APB_SUSPENDED;
        } else if (dStatus.isNormal() || dStatus.isConnectionClosed()) {
            // A closed connection counts as normal here, not as a failure.
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isDefCon1()) {
            return BriefStatus.STATUS_DEFCON_1;
        } else if (dStatus.isDefCon2()) {
            return BriefStatus.STATUS_DEFCON_2;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Same order as the field manager mapper from the unknown check down, without the WSM,
     * download, maintenance, update and DEFCON branches; a closed connection also counts as
     * normal.
     */
    private static BriefStatus getFcBriefStatus(final FieldControllerStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown() || dStatus.isBatteryDisconnected() || dStatus.isBatteryFailure()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isNtpOffsetError()
                || dStatus.isNtpServerError()
                || dStatus.isTamperBoxAlarm()
                || dStatus.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isApbSuspended()) {
            return BriefStatus.STATUS_APB_SUSPENDED;
        } else if (dStatus.isNormal() || dStatus.isConnectionClosed()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * An auto-excluded device shows as disabled. Tamper alarms are tested before downloading, so a
     * tampered device that is downloading shows STATUS_DEGRADATED, and power states come after
     * download. Debug and deep debug share the white mark. The S81 mapper falls through to this
     * one after its own checks, and every SECStatus is mapped here.
     */
    private static BriefStatus getIoxBriefStatus(final IOXStatus dStatus) {
        if (dStatus.isDisabled() || dStatus.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isTamperAlarm() || dStatus.isTamperBoxAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown() || dStatus.isBatteryDisconnected() || dStatus.isBatteryFailure()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Emergency, failure, maintenance and full buffer are tested before any of the IOX checks, so
     * an S81 in emergency shows STATUS_EMERGENCY even when disabled. A failure here maps to
     * STATUS_DEGRADATED, not STATUS_FAILURE.
     */
    private static BriefStatus getS81BriefStatus(final S81Status dStatus) {
        if (dStatus.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        } else if (dStatus.isFailure()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isMaintenance()) {
            return BriefStatus.STATUS_MAINTENANCE;
        } else if (dStatus.isBufferFull()) {
            return BriefStatus.STATUS_BUFFER_FULL;
        } else {
            // Passing dStatus to getIoxBriefStatus compiles only because S81Status is an
            // IOXStatus; all remaining flags follow the IOX order.
            return getIoxBriefStatus(dStatus);
        }
    }

    /**
     * No SEC-specific flags are consulted; the result is whatever the IOX mapper gives.
     */
    private static BriefStatus getSecBriefStatus(final SECStatus dStatus) {
        return getIoxBriefStatus(dStatus);
    }

    /**
     * The short cut, tamper, cut, mask and failure flags outrank auto-exclusion and alarms, so a
     * tampered input that is also in alarm shows STATUS_DEGRADATED. After that the order is
     * auto-excluded, partial disable, alarm, pre-alarm, active LED, memory alarm, zone partial
     * disable and finally normal or sensor-normal.
     */
    private static BriefStatus getInputBriefStatus(final InputStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isShortCutAlarm() || dStatus.isTamperAlarm() || dStatus.isCutAlarm() || dStatus.isMaskAlarm() || dStatus.isFailure()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isSensorAutoExcluded()) {
            return BriefStatus.STATUS_SENSOR_AUTO_EXCLUDED;
        } else if (dStatus.isPartialDisable()) {
            return BriefStatus.STATUS_PARTIAL_DISABLE;
        } else if (dStatus.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isPreAlarm()) {
            return BriefStatus.STATUS_PRE_ALARM;
        } else if (dStatus.isLedActive()) {
            return BriefStatus.STATUS_LED_ACTIVE;
        } else if (dStatus.isMemoryAlarm()) {
            return BriefStatus.STATUS_MEMORY_ALARM;
        } else if (dStatus.isZonePartialDisable()) {
            return BriefStatus.STATUS_INPUT_IN_ZONE_PART_DISABL;
        } else if (dStatus.isNormal() || dStatus.isSensorNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Partial and zone partial disable are tested before unknown, unlike most mappers here. A
     * failure gets its own STATUS_HW_FAILURE constant and outranks unconfigured. An activated
     * output shows the same red alarm mark as an output alarm.
     */
    private static BriefStatus getOutputBriefStatus(final OutputStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isPartialDisable()) {
            return BriefStatus.STATUS_PARTIAL_DISABLE;
        } else if (dStatus.isZonePartialDisable()) {
            return BriefStatus.STATUS_OUTPUT_IN_ZONE_PART_DISABL;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isFailure()) {
            return BriefStatus.STATUS_HW_FAILURE;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isOutputActivated() || dStatus.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isCutAlarm() || dStatus.isShortCutAlarm() || dStatus.isTamperAlarm()) {
            // Cut, short cut and tamper alarms rank below activation, so an active output with a
            // tamper alarm shows STATUS_ALARM.
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isNormal() || dStatus.isSensorNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * isNotSurveyed is shown like unknown. A forced or not-closed gate shows the alarm mark ahead
     * of any lock or open state. Full states outrank partial ones: a gate reporting both isLock
     * and isLockEntry shows STATUS_LOCK. Lock outranks open, and a busy gate counts as normal.
     * isUncheckedTransit is tested after isNormal and isBusy, so it only shows when both are
     * clear.
     */
    private static BriefStatus getGateBriefStatus(final GateStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown() || dStatus.isNotSurveyed()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnlinkedIo()) {
            return BriefStatus.STATUS_UNLINKED_IO;
        } else if (dStatus.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isForced() || dStatus.isNotClosed()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isLock()) {
            return BriefStatus.STATUS_LOCK;
        } else if (dStatus.isLockEntry() || dStatus.isLockExit()) {
            return BriefStatus.STATUS_LOCK_PARTIAL;
        } else if (dStatus.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        } else if (dStatus.isOpenEntry() || dStatus.isOpenExit()) {
            return BriefStatus.STATUS_OPEN_PARTIAL;
        } else if (dStatus.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        } else if (dStatus.isUserSelected()) {
            return BriefStatus.STATUS_USER_SELECTED;
        } else if (dStatus.isNormal() || dStatus.isBusy()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isUncheckedTransit()) {
            return BriefStatus.STATUS_UNCHECKED_TRANSIT;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Follows the gate order without the not-surveyed, unlinked I/O, forced or not-closed checks,
     * and adds degraded mode, no authorization control and the DEFCON levels. DEFCON is tested
     * before the normal group here, so a terminal reporting both DEFCON 1 and normal shows
     * STATUS_DEFCON_1; the XIO terminal mapper tests them in the opposite order.
     */
    private static BriefStatus getTerminalBriefStatus(final TerminalStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isLock()) {
            return BriefStatus.STATUS_LOCK;
        } else if (dStatus.isLockEntry() || dStatus.isLockExit()) {
            return BriefStatus.STATUS_LOCK_PARTIAL;
        } else if (dStatus.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        } else if (dStatus.isOpenEntry() || dStatus.isOpenExit()) {
            return BriefStatus.STATUS_OPEN_PARTIAL;
        } else if (dStatus.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        } else if (dStatus.isDegradatedMode()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isUserSelected()) {
            return BriefStatus.STATUS_USER_SELECTED;
        } else if (dStatus.isNoAuthorizationControl()) {
            return BriefStatus.STATUS_NO_AUTHORIZATION_CONTROL;
        } else if (dStatus.isDefCon1()) {
            return BriefStatus.STATUS_DEFCON_1;
        } else if (dStatus.isDefCon2()) {
            return BriefStatus.STATUS_DEFCON_2;
        } else if (dStatus.isNormal()
                || dStatus.isBusy()
                || dStatus.isAutomaticOperation() || dStatus.isSemiAutomaticOperation() || dStatus.isManualOperation()
                || dStatus.isCardOperation() || dStatus.isCardCodeOperation() || dStatus.isCardPinOperation() || dStatus.isCardCodePinOperation()
                || dStatus.isCodeOperation() || dStatus.isCodePinOperation()) {
            // Any of the listed operating modes, as well as busy, counts as normal; a terminal
            // with none of the flags tested above is UNDEFINED.
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Only disabled, unknown, unconfigured and normal are consulted.
     */
    private static BriefStatus getXioReaderBriefStatus(final XioReaderStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Follows the reader order without the line failure and tamper checks; an invalid
     * configuration shows as unconfigured and auto-exclusion as disabled.
     */
    private static BriefStatus getXioTerminalBriefStatus(final XioTerminalStatus dStatus) {
        if (dStatus.isDisabled() || dStatus.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured() || dStatus.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isDefCon1()) {
            return BriefStatus.STATUS_DEFCON_1;
        } else if (dStatus.isDefCon2()) {
            return BriefStatus.STATUS_DEFCON_2;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * A reduced gate order: forced shows the alarm mark, then lock, open and emergency, with no
     * partial lock or open states and no not-closed check.
     */
    private static BriefStatus getXioGateBriefStatus(final XioGateStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isForced()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isLock()) {
            return BriefStatus.STATUS_LOCK;
        } else if (dStatus.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        } else if (dStatus.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * A line failure, like a command error, shows STATUS_FAILURE. Tamper is tested before power,
     * so a tampered reader on battery shows STATUS_DEGRADATED. Debug is the last state tested
     * before normal.
     */
    private static BriefStatus getReaderBriefStatus(final ReaderStatus dStatus) {
        if (dStatus.isDisabled() || dStatus.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError() || dStatus.isLineFailure()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured() || dStatus.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Same order as the reader mapper, except that tamper is not consulted.
     */
    private static BriefStatus getDisplayReaderBriefStatus(final DisplayReaderStatus dStatus) {
        if (dStatus.isDisabled() || dStatus.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError() || dStatus.isLineFailure()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured() || dStatus.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Same order as the display reader mapper but without the debug check, so debug flags alone
     * never select a result here.
     */
    private static BriefStatus getParkingDisplayBriefStatus(final ParkingDisplayStatus dStatus) {
        if (dStatus.isDisabled() || dStatus.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError() || dStatus.isLineFailure()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured() || dStatus.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Like the parking display mapper, except that a line failure is not checked.
     */
    private static BriefStatus getKeyboardBriefStatus(final KeyboardStatus dStatus) {
        if (dStatus.isDisabled() || dStatus.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured() || dStatus.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Same checks and order as the parking display mapper, line failure included.
     */
    private static BriefStatus getKReaderBriefStatus(final KReaderStatus dStatus) {
        if (dStatus.isDisabled() || dStatus.isAutoExcluded()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError() || dStatus.isLineFailure()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isUnconfigured() || dStatus.isInvalid()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBatteryPower()) {
            return BriefStatus.STATUS_BATTERY_POWER;
        } else if (dStatus.isPowerUnknown()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isDownloading()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Order: disabled, unknown, communication or command failure, out of order, unconfigured,
     * buffer and data collection problems, time sync or paused collection, debug, normal. A full
     * or nearly full buffer, a data collection anomaly and a tamper alarm all show
     * STATUS_DEGRADATED.
     */
    private static BriefStatus getLegacyDeviceBriefStatus(final LegacyDeviceStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBufferFull()
                || dStatus.isBufferQuiteFull()
                || dStatus.isDataCollectionAnomaly()
                || dStatus.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isNeedSyncTime() || dStatus.isPauseDataCollection()) {
            // A needed time sync or paused data collection borrows the blue download mark.
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Same chain as the legacy device mapper, with a lost slave connection added to the failure
     * branch.
     */
    private static BriefStatus getKeyWatcherDeviceBriefStatus(final KeyWatcherStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if ((dStatus.isCommunicationFailure() || dStatus.isCommandError()) || dStatus.isSlaveCommLost()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBufferFull()
                || dStatus.isBufferQuiteFull()
                || dStatus.isDataCollectionAnomaly()
                || dStatus.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isNeedSyncTime() || dStatus.isPauseDataCollection()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * The legacy device chain with isForced inserted before unconfigured, showing the alarm mark.
     * Transit granted or denied returns UNDEFINED, the same result as no matched flag.
     */
    private static BriefStatus getLegacyAcStatus(final LegacyAcStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        } else if (dStatus.isForced()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isBufferFull()
                || dStatus.isBufferQuiteFull()
                || dStatus.isDataCollectionAnomaly()
                || dStatus.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isNeedSyncTime() || dStatus.isPauseDataCollection()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isTransitDenied() || dStatus.isTransitGranted()) {
            return BriefStatus.UNDEFINED;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Forced is tested before unconfigured but not-closed after it, so an unconfigured gate that
     * is not closed shows STATUS_UNCONFIGURED while a forced one shows STATUS_ALARM. Lock, open
     * and emergency come before the buffer and tamper checks, so an open gate with a full buffer
     * shows STATUS_OPEN.
     */
    private static BriefStatus getLegacyAcGateStatus(final LegacyAcGateStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isOutOfOrder()) {
            return BriefStatus.STATUS_OUT_OF_ORDER;
        } else if (dStatus.isForced()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isNotClosed()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isLock()) {
            return BriefStatus.STATUS_LOCK;
        } else if (dStatus.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        } else if (dStatus.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        } else if (dStatus.isBufferFull()
                || dStatus.isBufferQuiteFull()
                || dStatus.isDataCollectionAnomaly()
                || dStatus.isTamperAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isNeedSyncTime() || dStatus.isPauseDataCollection()) {
            return BriefStatus.STATUS_DOWNLOAD;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isTransitDenied() || dStatus.isTransitGranted() || dStatus.isBusy() || dStatus.isSendingTemplates()) {
            return BriefStatus.UNDEFINED;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Forced, not-closed and open are checked before delegating, so they outrank every legacy
     * device flag, disabled included.
     */
    private static BriefStatus getIsoClassDeviceBriefStatus(final IsoClassDeviceStatus dStatus) {
        if (dStatus.isForced() || dStatus.isNotClosed()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        } else {
            // IsoClassDeviceStatus is a LegacyDeviceStatus, so the remaining flags follow that
            // mapper's order.
            return getLegacyDeviceBriefStatus(dStatus);
        }
    }

    /**
     * Never returns UNDEFINED: a station that is neither disabled nor online shows STATUS_NORMAL.
     */
    private static BriefStatus getStationBriefStatus(final StationStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isOnLine()) {
            return BriefStatus.STATUS_ONLINE;
        } else {
            return BriefStatus.STATUS_NORMAL;
        }
    }

    /**
     * Partial disable is resolved as a sub-case before unconfigured: a partially disabled zone
     * shows the tampering or failure cross when those flags are set, otherwise the green
     * partial-disable cross. Without partial disable, tampering and failure show the plain yellow
     * or red mark instead. Counting limits, counter errors, impossible control and maximum stay
     * time all show the alarm mark.
     */
    private static BriefStatus getZoneBriefStatus(final ZoneStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isPartialDisable()) {
            // Tampering is checked before failure in both the partially disabled and the enabled
            // branch.
            if (dStatus.isTampering()) {
                return BriefStatus.STATUS_ZONE_TAMPERING_DISABLED;
            } else if (dStatus.isFailure()) {
                return BriefStatus.STATUS_ZONE_FAILURE_DISABLED;
            } else {
                return BriefStatus.STATUS_PARTIAL_DISABLE;
            }
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isTampering()) {
            return BriefStatus.STATUS_ZONE_TAMPERING;
        } else if (dStatus.isFailure()) {
            return BriefStatus.STATUS_ZONE_FAILURE;
        } else if (dStatus.isAlarm()
                || dStatus.isMaxNumPeople()
                || dStatus.isMinNumPeople()
                || dStatus.isCounterError()
                || dStatus.isImpossibleControl()
                || dStatus.isMaxStayTime()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isPreAlarm()) {
            return BriefStatus.STATUS_PRE_ALARM;
        } else if (dStatus.isDisarmed()) {
            // A disarmed zone shows STATUS_DEGRADATED, ranked after alarms but before the lock and
            // open states.
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isLock()) {
            return BriefStatus.STATUS_LOCK;
        } else if (dStatus.isLockEntry() || dStatus.isLockExit()) {
            return BriefStatus.STATUS_LOCK_PARTIAL;
        } else if (dStatus.isOpen()) {
            return BriefStatus.STATUS_OPEN;
        } else if (dStatus.isOpenEntry() || dStatus.isOpenExit()) {
            return BriefStatus.STATUS_OPEN_PARTIAL;
        } else if (dStatus.isEmergency()) {
            return BriefStatus.STATUS_EMERGENCY;
        } else if (dStatus.isNormal() || dStatus.isBusy()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isShortCutAlarm()) {
            // A short cut alarm is reached only when the zone is neither normal nor busy.
            return BriefStatus.STATUS_DEGRADATED;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Normal is tested before the failure flags, so failures only show when isNormal is false; an
     * authentication error counts as a failure.
     */
    private static BriefStatus getVcrControllableBriefStatus(final VcrControllableStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isCommunicationFailure() || dStatus.isAuthenticationError() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Motion detection and recording show STATUS_NORMAL, but only after the failure check, so a
     * recording camera with a command error shows STATUS_FAILURE.
     */
    private static BriefStatus getCameraControllableBriefStatus(final CameraControllableStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else if (dStatus.isMotionDetection() || dStatus.isRecording()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Same order as the VCR mapper, without the authentication error.
     */
    private static BriefStatus getCameraPresetBriefStatus(final CameraPresetStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isDebug() || dStatus.isDeepDebug()) {
            return BriefStatus.STATUS_DEBUG;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.isCommunicationFailure() || dStatus.isCommandError()) {
            return BriefStatus.STATUS_FAILURE;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Normal is tested before the bound checks, and a counter flagged both over its maximum and
     * under its minimum shows the maximum variant. The out-of-bound and invalid constants all use
     * the red mark.
     */
    private static BriefStatus getWsmZoneCounterBriefStatus(final WsmZoneCounterStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else if (dStatus.istOutOfBoundMax()) {
            return BriefStatus.STATUS_WSMZONECOUNTER_OUTOFBOUNDMAX;
        } else if (dStatus.istOutOfBoundMin()) {
            return BriefStatus.STATUS_WSMZONECOUNTER_OUTOFBOUNDMIN;
        } else if (dStatus.isInvalid()) {
            return BriefStatus.STATUS_WSMZONECOUNTER_INVALID;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Alarm outranks normal; anything else after the disabled and unknown checks is UNDEFINED.
     */
    private static BriefStatus getScameRuleBriefStatus(final ScameRuleStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Returns STATUS_NORMAL for every mechatro lock status; the status argument is not read.
     */
    private static BriefStatus getMechatroLockStatus(final Status dStatus) {
        return BriefStatus.STATUS_NORMAL;
    }

    /**
     * Offline or isolated modules show the same STATUS_UNKNOWN as an unknown status. Tamper, box
     * tamper and cut alarms show STATUS_DEGRADATED.
     */
    private static BriefStatus getTecnoalarmBusDeviceBriefStatus(final TecnoalarmBusDeviceStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isOffline() || dStatus.isIsolatedModule()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isTamperAlarm() || dStatus.isTamperBoxAlarm() || dStatus.isCutAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus instanceof TecnoalarmCodeReaderStatus && ((TecnoalarmCodeReaderStatus) dStatus).isLockedOnFalseCode()) {
            return BriefStatus.STATUS_LOCK;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * A cut alarm outranks an alarm, and a low battery shows the orange power-unknown mark.
     */
    private static BriefStatus getTecnoalarmWirelessDeviceBriefStatus(final TecnoalarmWirelessDeviceStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isOffline() || dStatus.isIsolatedModule()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isCutAlarm()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isAlarm()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isBatteryLow()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * The degraded branch gathers the tamper, cut, anti-foam, anti-puncture and horn or light
     * failure flags. Power problems come next, and a sounding horn or lit light shows the alarm
     * mark only when no fault or power flag is set.
     */
    private static BriefStatus getTecnoalarmBusSirenBriefStatus(final TecnoalarmBusSirenStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isOffline() || dStatus.isIsolatedModule()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isTamperAlarm()
                || dStatus.isTamperBoxAlarm()
                || dStatus.isCutAlarm()
                || dStatus.isAntiFoamTamper()
                || dStatus.isAntiPunctureTamper()
                || dStatus.isSirenHornFailure()
                || dStatus.isSirenLightFailure()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isBatteryLow() || dStatus.isBatteryFlat() || dStatus.isPowerLow()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isSirenHornOn() || dStatus.isSirenLightOn()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Any of the four outputs being active shows the alarm mark, but only after the degraded and
     * low-battery checks.
     */
    private static BriefStatus getTecnoalarmInExpansionBriefStatus(final TecnoalarmInExpansionStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isOffline() || dStatus.isIsolatedModule()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isTamperAlarm()
                || dStatus.isTamperBoxAlarm()
                || dStatus.isCutAlarm()
                || dStatus.isOverload()
                || dStatus.isMissingFuse()
                || dStatus.isProgramKo()
                || dStatus.isNetworkUnavailable()) {
            return BriefStatus.STATUS_DEGRADATED;
        } else if (dStatus.isBatteryLow()) {
            return BriefStatus.STATUS_POWER_UNKNOWN;
        } else if (dStatus.isOut1() || dStatus.isOut2() || dStatus.isOutSirInt() || dStatus.isOutSirExt()) {
            return BriefStatus.STATUS_ALARM;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Schedule states reuse gate icons: locked shows STATUS_LOCK, pre-insertion STATUS_OPEN and
     * expired STATUS_LOCK_PARTIAL.
     */
    private static BriefStatus getTecnoalarmSchedulerBriefStatus(final TecnoalarmSchedulerStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isScheduleLocked()) {
            return BriefStatus.STATUS_LOCK;
        } else if (dStatus.isSchedulePreinsertion()) {
            return BriefStatus.STATUS_OPEN;
        } else if (dStatus.isScheduleExpired()) {
            return BriefStatus.STATUS_LOCK_PARTIAL;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * Only disabled, unknown, unconfigured and normal are consulted.
     */
    private static BriefStatus getTecnoalarmProgramBriefStatus(final TecnoalarmProgramStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }

    /**
     * An inactive remote control shows the same STATUS_DISABLE as a disabled one, but only after
     * the unknown and unconfigured checks.
     */
    private static BriefStatus getTecnoalarmRemoteControlBriefStatus(final TecnoalarmRemoteControlStatus dStatus) {
        if (dStatus.isDisabled()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isUnknown()) {
            return BriefStatus.STATUS_UNKNOWN;
        } else if (dStatus.isUnconfigured()) {
            return BriefStatus.STATUS_UNCONFIGURED;
        } else if (dStatus.isInactive()) {
            return BriefStatus.STATUS_DISABLE;
        } else if (dStatus.isNormal()) {
            return BriefStatus.STATUS_NORMAL;
        } else {
            return BriefStatus.UNDEFINED;
        }
    }
}
