package axs.field.bridge.x1;

import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.util.ArrayUtils;

/**
 * The Class ReaderStatusLogic. Adds the sending template and tamper statuses
 * to the field device status logic.
 */
public class ReaderStatusLogic extends FieldDeviceStatusLogic {

	/** The Constant STATUS_SENDING_TEMPLATE. */
	private static final int STATUS_SENDING_TEMPLATE = 24;

	/** The Constant STATUS_TAMPER. */
	private static final int STATUS_TAMPER = 29;

	/** The status alarms. */
	protected static final StatusAlarms STATUS_ALARMS[] = (StatusAlarms[]) ArrayUtils.merge(FieldDeviceStatusLogic.STATUS_ALARMS,
			new StatusAlarms[] {
					new StatusAlarms((byte) STATUS_SENDING_TEMPLATE, (short) 257, false),
					new StatusAlarms((byte) STATUS_TAMPER, (short) 41, false), });

	/**
	 * Instantiates a new reader status logic.
	 *
	 * @param emitter
	 *            the emitter
	 * @param logic
	 *            the logic
	 */
	public ReaderStatusLogic(BaseAlarmEmitter emitter, StatusLogicUtils logic) {
		// With no logic given, the default uses the reader table, which extends the base alarms
		// with the two reader statuses.
		super(emitter, (logic == null) ? new ReaderStatusLogicUtils(emitter, STATUS_ALARMS) : logic);
	}

	/*
	 * @see axs.field.bridge.x1.FieldDeviceStatusLogic#getStatusCode(char)
	 */
	protected int getStatusCode(char lowerCase) {
		int code = super.getStatusCode(lowerCase);
		// The base mapping wins; 'D' and 'T' are mapped here only when the base returns -1 for
		// them.
		if (code == -1) {
			if (lowerCase == 'D') {
				return STATUS_SENDING_TEMPLATE;
			} else if (lowerCase == 'T') {
				return STATUS_TAMPER;
			}
		}
		return code;
	}

	/**
	 * The Class ReaderStatusLogicUtils.
	 *
	 */
	public static class ReaderStatusLogicUtils extends FieldDeviceStatusLogic.FieldDeviceStatusLogicUtils {

		/**
		 * Instantiates a new reader status logic utils instance.
		 *
		 * @param emitter
		 *            the emitter
		 * @param list
		 *            the status / alarm code list.
		 */
		public ReaderStatusLogicUtils(GenericAlarmEmitter emitter, StatusAlarms[] list) {
			super(emitter, (list == null) ? ReaderStatusLogic.STATUS_ALARMS : list);
		}

		/*
		 * @see
		 * axs.field.bridge.x1.FieldDeviceStatusLogic
		 * .FieldDeviceStatusLogicUtils#fromCode(int)
		 */
		protected StatusAlarms fromCode(int code) {
			// The reader codes are looked up by their alarm numbers, the same pairs as in
			// STATUS_ALARMS, only when the base lookup finds nothing.
			StatusAlarms alarms = super.fromCode(code);
			if (alarms == null) {
				if (code == STATUS_SENDING_TEMPLATE) {
					return fromAlarm((short) 257);
				} else if (code == STATUS_TAMPER) {
					return fromAlarm((short) 41);
				}
			}
			return alarms;
		}
	}
}
