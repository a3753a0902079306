package axs.interfaces.remote;

import axs.interfaces.Identifiable;
import axs.object.status.InputStatus;

/**
 * Result of checking an input of a zone: a reason code, negative for the verdicts and zero or more
 * for the verify codes of the input status, whether the input may be disabled automatically and
 * how many times.
 */
public interface InputStatusVerifyResult extends Identifiable {
	/**
	 * Names of the verify codes 0 to 7 of an input status.
	 */
	String[] REASONS = {
		"UNKNOWN",
		"SHORT_CUT",
		"ALARM",
		"TAMPERING",
		"FAILURE",
		"PREALARM",
		"LED_ACTIVE",
		"MASK"
	};

	short getType();
	/**
	 * Index REASONS only when the value is not negative: 0 to 7 are verify codes, so 2 gives
	 * "ALARM".
	 */
	int getReason();
	boolean isAutoDisableAvailable();
	int getAutoDisableTokens();
	InputStatus getInputStatus();
}
