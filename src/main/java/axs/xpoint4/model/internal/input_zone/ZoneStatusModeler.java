/*
 * Builds and refreshes the list-item model for one signed zone status. Both evaluate and
 * reevaluate pass through fill, which sets the name and sign through the inherited fillWithSign
 * and falls back to the generic zone icon. It then picks a status decorator from a fixed priority
 * chain of zone flags. A highlight is set only for partially disabled zones, from the check list
 * that Zones derives from the status.
 */
package axs.xpoint4.model.internal.input_zone;

import axs.interfaces.remote.InputStatusVerifyResult;
import axs.object.status.ZoneStatus;
import axs.xpoint.common.control.internal.Zones;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.model.menu.AbstractModeler;
import axs.xpoint4.resources.XpointResources;

import java.util.Collection;

/**
 * Presents obtained information through the provided {@link DefaultItemModel}.
 * 
 */
public class ZoneStatusModeler extends AbstractModeler<SignedZoneStatus> {

	public ZoneStatusModeler(XpointData data) {
		super(data);
	}

	@Override
	public ItemModel evaluate(SignedZoneStatus signedZoneStatus) {
		return fill(signedZoneStatus, new DefaultItemModel());
	}

	/**
	 * The given model must be the DefaultItemModel that evaluate created, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public ItemModel reevaluate(SignedZoneStatus signedZoneStatus, ItemModel model) {
		return fill(signedZoneStatus, (DefaultItemModel) model);
	}

	private ItemModel fill(SignedZoneStatus status, DefaultItemModel model) {
		// Fill with the name and sign
		fillWithSign(status, model);

		// If no icon was set by the sign, default to INPUT_ZONE.
		if (!model.getIcon().hasIcon()) {
			// This check runs after fillWithSign, so an icon chosen by the sign wins over this
			// default.
			model.setIcon(data().resources().getIcon(XpointResources.XpointIcon.INPUT_ZONE));
		}
		
		ZoneStatus signedZoneStatus = status.getStatus();

		// Fill with the appropriate status icon that matches its status
		model.setDecorator(data().resources().getStatusIcon(getZoneStatusIcon(status)));

		// The highlight starts from NONE on every call, so reevaluating a zone that is no longer
		// partially disabled clears its earlier highlight.
		Highlight decoration = Highlight.NONE;

		if (signedZoneStatus.isPartialDisable()) {
			Collection<InputStatusVerifyResult> checkList = Zones.getCheckList(status);

			// An active LED in the check list always gives ALARM, whatever recovery type the
			// inputs report.
			if (Zones.isLedActive(checkList)) {
				decoration = Highlight.ALARM;
			} else if (!status.getVerifiedInputs().isEmpty()) {
				// The recovery type decides only when the status has verified inputs; otherwise
				// the highlight stays NONE.
				decoration = getHighlight(checkList);
			}
		}

		model.setHighlight(decoration);
		
		return model;
	}

	private static Highlight getHighlight(Collection<InputStatusVerifyResult> checkList) {
		// AUTOMATIC maps to WARNING and MANUAL maps to ALARM. Any other recovery type gives no
		// highlight.
		switch (Zones.getRecoveryType(checkList)) {
		case AUTOMATIC:
			return Highlight.WARNING;
		case MANUAL: 
			return Highlight.ALARM;
		default:
			return Highlight.NONE;
		}
	}

	/** Chooses the most appropriate icon for the given {@code status} */
	private XpointResources.StatusIcon getZoneStatusIcon(SignedZoneStatus status) {
		// The first matching check wins, in the order disabled, unknown, degraded inputs, partial
		// disable, then the regular states. For example, a zone that is both partially disabled
		// and in alarm gets PARTIAL_DISABLED, because the partial-disable check returns before
		// isAlarm is tested.
		ZoneStatus signedZoneStatus = status.getStatus();

		// trivial cases
		if (signedZoneStatus.isDisabled()) {
			return XpointResources.StatusIcon.DISABLED;
		}
		// Unknown status takes precedence over anything but disablement
		if (signedZoneStatus.isUnknown()) {
			return XpointResources.StatusIcon.UNKNOWN;
		}
		if (signedZoneStatus.isTampering() || signedZoneStatus.isShortCutAlarm() || signedZoneStatus.isFailure()) {
			// Tampering, short-cut or failure on a partially disabled zone gets its own icon
			// instead of DEGRADATED.
			if (signedZoneStatus.isPartialDisable()) {
				return XpointResources.StatusIcon.STATUS_ZONE_TAMPERING_DISABLED;
			}
			return XpointResources.StatusIcon.DEGRADATED;
		}
		// Generic - partially disabled (applies to the general status of zone)
		if (signedZoneStatus.isPartialDisable()) {
			// The memory-alarm flag comes from the signed status, not from the zone status.
			if (status.isMemoryAlarm()) {
				return XpointResources.StatusIcon.STATUS_ZONE_PARTIAL_DISABLED_MEMORY_ALARM;
			}
			return XpointResources.StatusIcon.PARTIAL_DISABLED;
		}
		// Regular status
		if (signedZoneStatus.isAlarm()) {
			return XpointResources.StatusIcon.ALARM;
		}
		if (signedZoneStatus.isUnconfigured()) {
			return XpointResources.StatusIcon.UNCONFIGURED;
		}
		// specific cases
		else if (signedZoneStatus.isAlarm() || signedZoneStatus.isMaxNumPeople() || signedZoneStatus.isMinNumPeople() || signedZoneStatus.isCounterError() || signedZoneStatus.isImpossibleControl() || signedZoneStatus.isMaxStayTime()) {
			// Crowd and counting conditions also show as ALARM: maximum or minimum number of
			// people, counter error, impossible control and maximum stay time.
			return XpointResources.StatusIcon.ALARM;
		} else if (signedZoneStatus.isDisarmed()) {
			return XpointResources.StatusIcon.DEGRADATED;
		} else if (signedZoneStatus.isLock()) {
			return XpointResources.StatusIcon.LOCK;
		} else if (signedZoneStatus.isLockEntry() || signedZoneStatus.isLockExit()) {
			return XpointResources.StatusIcon.LOCK_PARTIAL;
		} else if (signedZoneStatus.isOpen()) {
			return XpointResources.StatusIcon.OPEN;
		} else if (signedZoneStatus.isOpenEntry() || signedZoneStatus.isOpenExit()) {
			return XpointResources.StatusIcon.OPEN_PARTIAL;
		} else if (signedZoneStatus.isEmergency()) {
			return XpointResources.StatusIcon.EMERGENCY;
		} else if (signedZoneStatus.isNormal() || signedZoneStatus.isBusy()) {
			// The memory-alarm icon is chosen only for normal or busy zones; other states have
			// already returned their own icon.
			if (status.isMemoryAlarm()) {
				return XpointResources.StatusIcon.MEMORY_ALARM;
			}
			return XpointResources.StatusIcon.NORMAL_ZONE;
		}

		// UNDEFINED is returned when none of the flags checked above is set.
		return XpointResources.StatusIcon.UNDEFINED;
	}

}
