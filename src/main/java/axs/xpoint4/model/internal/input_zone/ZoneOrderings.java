package axs.xpoint4.model.internal.input_zone;

import axs.interfaces.remote.InputStatusVerifyResult;
import axs.object.status.InputStatus;
import axs.xpoint.common.objects.ZoneInputSign;
import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import java.text.Collator;

/**
 * Namespace for multiple implementations of {@code Ordering<ZoneInputSign>}.
 * 
 */
public class ZoneOrderings {

	private ZoneOrderings() {
		// Prevent instantiation
	}

	/**
	 * Returns an ordering on sequences of {@code ZoneInputSign} which compares the signs first by the
	 * <em>reason code</em> into groups such as "alarm" or "memory alarm", and <em>then</em> by name, with the
	 * properly localized name comparison of informed {@code resources}.
	 */
	public static Ordering<ZoneInputSign> localizedIOOrder(XpointResources resources) {
		// Signs are grouped by the declaration order of ReasonGroup, so reordering its constants
		// changes the display order.
		Ordering<ZoneInputSign> ordering = Ordering.natural().onResultOf(SignToGroup.INSTANCE);
		Collator collator = Collator.getInstance(resources.locale());

		// SECONDARY strength makes accents significant but ignores case, so names differing only
		// in case compare equal and keep their relative input order.
		collator.setStrength(Collator.SECONDARY);
		collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);

		// Names are compared only within the same group, never across groups.
		return ordering.compound(Ordering.from(collator).onResultOf(SignToName.INSTANCE));
	}

	/** Categorization of signs based on InputStatus */
	private static enum ReasonGroup {
		ALARM,
		EXCLUDIBLE_ALARM,
		MEMORY_ALARM,
		DISARMED,
		OTHER;
	}

	private static enum SignToGroup implements Function<ZoneInputSign, ReasonGroup> {
		INSTANCE {
			@Override public ReasonGroup apply(ZoneInputSign sign) {
				InputStatusVerifyResult status = sign.getStatus();

				// A non-null InputStatus takes precedence, and the numeric reason code is only
				// consulted when it is absent.
				if (status.getInputStatus() != null) {
					return selectReasonGroup(status);
				} else if (status.getReason() >= 0) {
					// Any non-negative reason code counts as an alarm.
					return status.isAutoDisableAvailable() ? ReasonGroup.EXCLUDIBLE_ALARM : ReasonGroup.ALARM;
				} else if (status.getReason() == -8) {
					return ReasonGroup.MEMORY_ALARM;
				} else if (status.getReason() == -4 || status.getReason() == -3) {
					return ReasonGroup.DISARMED;
				}

				return ReasonGroup.OTHER;
			}
		};

		protected ReasonGroup selectReasonGroup(InputStatusVerifyResult status) {
			InputStatus st = status.getInputStatus();

			// These checks run in order, so an input that is both in alarm and in memory alarm is
			// grouped as an alarm.
			if (st.isUnknown() || st.isShortCutAlarm() || st.isAlarm() || st.isTampering() || st.isFailure() ||
				st.isPreAlarm() || st.isLedActive() || st.isMaskAlarm()) {
				return status.isAutoDisableAvailable() ? ReasonGroup.EXCLUDIBLE_ALARM : ReasonGroup.ALARM;
			} else if (st.isMemoryAlarm()) {
				return ReasonGroup.MEMORY_ALARM;
			} else if (st.isPartialDisable() || st.isDisabled()) {
				return ReasonGroup.DISARMED;
			} else {
				return ReasonGroup.OTHER;
			}
		}
	}

	private static enum SignToName implements Function<ZoneInputSign, String> {
		INSTANCE {
			@Override public String apply(ZoneInputSign sign) {
				return sign.getName();
			}
		};
	}

}
