package axs.interfaces;

/**
 * Commands exchanged with a video recorder protocol; the ordinal is the message code.
 */
public enum CameraControllableCommandEnum {
	/**
	 * The ordinal is the message code. Add new commands only at the end, because moving one
	 * changes its code.
	 */
	START_RECORDING,
	STOP_RECORDING,
	GOTO,
	LIST_PRESETS,
	COMMAD_RESULT_LIST_PRESETS,
	COMMAD_ERROR
}
