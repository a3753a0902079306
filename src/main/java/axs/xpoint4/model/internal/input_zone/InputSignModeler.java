/*
 * Turns input zone signs into menu items whose decorator icon and highlight reflect the sign's
 * status. The status comes from the detailed InputStatus flags when they are present and from a
 * numeric reason code otherwise. evaluate builds a new item, while reevaluate refills the item it
 * is given. Both then apply the same status styling through update.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.InputStatusVerifyResult;
import axs.object.status.InputStatus;
import axs.util.logger.Logger;
import axs.xpoint.common.objects.ZoneInputSign;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.AbstractModeler;
import axs.xpoint4.resources.XpointResources.StatusIcon;
import axs.xpoint4.resources.XpointResources.XpointIcon;

public final class InputSignModeler extends AbstractModeler<ZoneInputSign> {

    private final ExtendedDebugger logger = Logger.getDebugger("InputSignModeler");

    public InputSignModeler(XpointData data) {
        super(data);
    }

    @Override
    public ItemModel evaluate(ZoneInputSign sign) {
        return update(sign, modelForSign(sign));
    }

    @Override
    public ItemModel reevaluate(ZoneInputSign sign, ItemModel model) {
        // The cast requires the given model to be a DefaultItemModel, as the items built by
        // evaluate are.
        DefaultItemModel defaultModel = (DefaultItemModel)model;
        fillWithSign(sign, defaultModel);
        return update(sign, defaultModel);
    }

    private ItemModel update(ZoneInputSign sign, DefaultItemModel model) {
        // The generic sensor icon is only a fallback, so an icon already set on the item is kept.
        if (!model.getIcon().hasIcon()) {
            model.setIcon(data().resources().getIcon(XpointIcon.INPUT_ZONE_SENSOR));
        }

        model.setDecorator(data().resources().getStatusIcon(getInputStatusIcon(sign.getStatus())));
        model.setHighlight(getHighlight(sign));
        return model;
    }

    private Highlight getHighlight(ZoneInputSign sign) {
        InputStatusVerifyResult status = sign.getStatus();

        logger.debug("[result=" + status + "]");

        // When flags are present, only an active LED raises an alarm; without flags, the reason
        // codes -9, -11, -12 and -13 do. For example, a null InputStatus with reason -11 gives
        // ALARM.
        InputStatus inputStatus = status.getInputStatus();
        if (inputStatus != null) {
            if (inputStatus.isLedActive()) {
                return Highlight.ALARM;
            }
        } else {
            int sensorStatus = status.getReason();
            if (sensorStatus == -9 || sensorStatus == -11 ||
                    sensorStatus == -12 || sensorStatus == -13) {
                return Highlight.ALARM;
            }
        }

        // Any sign not alarmed becomes WARNING when auto-disable is available, so a status with an
        // inactive LED and auto-disable available is highlighted as a warning.
        return status.isAutoDisableAvailable() ? Highlight.WARNING : Highlight.NONE;
    }

    private StatusIcon getInputStatusIcon(InputStatusVerifyResult result) {
        logger.debug("Input status: " + result);

        if (result.getInputStatus() != null)  {
            return selectIcon(result.getInputStatus());
        }

        // Reason codes share icons in pairs: for example, -12 and -8 both give MEMORY_ALARM, and a
        // code that is not listed, such as 4, gives UNDEFINED.
        switch (result.getReason()) {
            case -13:
            case -3: {
                return StatusIcon.DISABLED;
            }
            case -12:
            case -8: {
                return StatusIcon.MEMORY_ALARM;
            }
            case -11:
            case -10: {
                return StatusIcon.ZONE_PARTIAL_DISABLED;
            }
            case -9:
            case -4: {
                return StatusIcon.PARTIAL_DISABLED;
            }
            case -5:
            case -2: {
                return StatusIcon.NORMAL;
            }
            case 0: {
                return StatusIcon.UNKNOWN;
            }
            case 1:
            case 3: {
                return StatusIcon.DEGRADATED;
            }
            case 2: {
                return StatusIcon.ALARM;
            }
            default: {
                return StatusIcon.UNDEFINED;
            }
        }
    }

    /**
     * Flags are checked in priority order and the first match wins, so a status that is both
     * disabled and in alarm shows DISABLED. Mask alarm, an auto-excluded sensor and a status with
     * no flag set all map to UNDEFINED.
     */
    private StatusIcon selectIcon(InputStatus status) {
        if (status.isDisabled()) {
            return StatusIcon.DISABLED;
        } else if (status.isUnknown()) {
            return StatusIcon.UNKNOWN;
        } else if (status.isTampering() || status.isShortCutAlarm()) {
            return StatusIcon.DEGRADATED;
        } else if (status.isMaskAlarm()) {
            return StatusIcon.UNDEFINED;
        } else if (status.isPartialDisable()) {
            return StatusIcon.PARTIAL_DISABLED;
        } else if (status.isAlarm()) {
            return StatusIcon.ALARM;
        } else if (status.isSensorAutoExcluded()) {
            return StatusIcon.UNDEFINED;
        } else if (status.isLedActive()) {
            return StatusIcon.LED_ACTIVE;
        } else if (status.isMemoryAlarm()) {
            return StatusIcon.MEMORY_ALARM;
        } else if (status.isZonePartialDisable()) {
            return StatusIcon.ZONE_PARTIAL_DISABLED;
        } else if (status.isNormal() || status.isSensorNormal()) {
            return StatusIcon.NORMAL;
        } else {
            return StatusIcon.UNDEFINED;
        }
    }
}
