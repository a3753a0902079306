/*
 * Gathers per-object status events over an alignment cycle and hands them out as one batch.
 * process dispatches on the message code: 1048579 empties the map, and each AlignMessage (1048580)
 * stores an EventMessage under its object id. An AlignCompleteMessage (1048581) adds events built
 * from live status for every configured, enabled object of the requested type still missing from
 * the map, then returns all stored events in ascending id order. The map is the only state, and
 * there is no locking in this class.
 */
package axs.field.bridge.security;

import axs.db.store.Record;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IdentifiableType;
import axs.object.beans.IEnable;
import axs.object.status.InputStatus;
import axs.object.status.OutputStatus;
import axs.object.status.SECStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.ZoneStatus;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.collection.MapUtils;
import axs.util.message.Message;

import java.rmi.Remote;
import java.util.Collection;
import java.util.LinkedList;
import java.util.TreeMap;

public class CompleteStatusAligner extends ProxyDebugger {

	private final SEC sec;

	// ===========================================================

	private final TreeMap<Integer, EventMessage[]> map = new TreeMap<Integer, EventMessage[]>();

	// ===========================================================

	private static final boolean USE_COMPLETE_OUTPUT_NOTIFY = false;

	// ===========================================================

	public CompleteStatusAligner(SEC sec) {
		super(sec);
		this.sec = sec;
	}

	// ===========================================================

	protected boolean isDropDisabledRecords() {
		return true;
	}

	// ===========================================================

	public EventMessage[] process(Message message) {

		// A null message and an unknown code both return null, while handled codes always return
		// an array, possibly an empty one.
		if(message == null) {
			return null;
		}

		switch(message.getCode()) {

			case 1048579: {

				map.clear();

				return new EventMessage[0];

			}

			case 1048580: {

				if(message instanceof AlignMessage) {

					AlignMessage am = (AlignMessage) message;

					Integer key = am.id;

					// The event is timestamped at receipt, and the stored array always holds
					// exactly this one event.
					EventMessage value = new EventMessage(am.id, am.alarmCode, am.value, System.currentTimeMillis(), am.event, am.parameter, am.payload);

					map.put(key, new EventMessage[] { value });

				}

				return new EventMessage[0];

			}


			case 1048581: {

				AlignCompleteMessage acm = (AlignCompleteMessage) message;

				short objectType = acm.getObjectType();
				String filter = acm.getAcronymFilter();

				Record[] records = sec.getConfiguredByType(objectType, filter);

				int added = 0;

				if(records != null) {

					for(int i = 0; i < records.length; i++) {

						Record record = records[i];

						if(record == null) {
							continue;
						}

						if(isDropDisabledRecords() && record instanceof IEnable) {

							IEnable enable = (IEnable) records[i];

							if(!enable.isEnabled()) {

								if(isDeepDebug()) {
									debug("DROPPED DISABLED RECORD: " + enable);
								}

								continue;
							}

						}


						if(record instanceof IdentifiableType) {

							IdentifiableType input = (IdentifiableType) records[i];
							Integer key = input.getId();

							// An object whose status cannot be built stays absent from the map, so
							// the next complete message looks it up again.
							boolean mapContains = map.containsKey(key);

							if(!mapContains) {

								EventMessage[] statusReturn = getEventMessageReturn(input.getId(), input.getType());

								if(statusReturn != null && statusReturn.length > 0) {

									map.put(key, statusReturn);

									if(isDeepDebug()) {
										debug("ADDED: " + ArrayUtils.toString(statusReturn, false, false));
									}

									// This counts events, not objects: an input that answers 66
									// and 448 adds two.
									added += statusReturn.length;
								}

							}

						} else {

							error("THIS IS NOT AN AXS-OBJECT: " + record);

						}

					}

				}


				debug("TOTAL ADDED TRANSITIONS: " + added + " - MAP VALUES: " + map.size());

				// The whole map is returned, including entries for other object types still held
				// from earlier messages.
				Collection<EventMessage[]> values = map.values();
				Collection<EventMessage> success = new LinkedList<EventMessage>();

				for(EventMessage[] value : values) {

					MapUtils.addAll(success, value, false);

				}

				EventMessage[] transitions = success.toArray(new EventMessage[success.size()]);

				if(message instanceof AlignCompleteMessage) {

					// Clearing comes after the result array is built, so this batch is still
					// returned. Without clear, the same entries come back again on the next
					// complete message.
					if(acm.isClear()) {
						map.clear();
					}

				}

				return transitions;

			}

		}

		return null;

	}

	// ===========================================================

	/**
	 * Returns the status messages describing the current state of an object
	 *
	 * @param id the object id
	 * @param type the object type
	 *
	 * @return the status messages, or null if none could be built
	 */
	private EventMessage[] getEventMessageReturn(int id, short type) {

		try {

			// Any exception from the lookup, the BaseRemote cast or the status casts below is
			// caught at the end, reported and turned into null. One bad object therefore drops
			// only its own events.
			Remote remote = sec.getRemote(id);

			if(remote == null) {

				error("NO " + StatusUtils.getType(type) + " WAS FOUND WITH ID=" + id);

				return null;

			}

			Status status = ((BaseRemote) remote).getAxsBean().getStatus();

			// Each branch tests its conditions in a fixed priority and returns the code of the
			// first one that holds. For example, a zone that is both disabled and tampering yields
			// only 57.
			switch(type) {

				/* --------------------
				 * ZONE
				 * -------------------- */

				case 2: {

					ZoneStatus vs = (ZoneStatus) StatusUtils.getVerifiedStatus(status);

					if(vs.isDisabled()) {
						return getStatusReturnByAlarmCode(id, (short) 57);
					} else if(vs.isTampering()) {
						return getStatusReturnByAlarmCode(id, (short) 41);
					} else if(vs.isPartialDisable()) {
						return getStatusReturnByAlarmCode(id, (short) 65);
					} else {
						return getStatusReturnByAlarmCode(id, (short) 66);
					}

				}

				/* --------------------
				 * INPUT
				 * -------------------- */

				case 6: {

					InputStatus vs = (InputStatus) StatusUtils.getVerifiedStatus(status);

					if(vs.isDisabled()) {
						return getStatusReturnByAlarmCode(id, (short) 57);
					} else if(vs.isShortCutAlarm()) {
						return getStatusReturnByAlarmCode(id, (short) 64);
					} else if(vs.isCutAlarm()) {
						return getStatusReturnByAlarmCode(id, (short) 63);
					} else if(vs.isTamperAlarm()) {
						return getStatusReturnByAlarmCode(id, (short) 41);
					} else if(vs.isAlarm()) {
						// If the SEC enables memory alarm reporting, as FiringController does, an
						// input in alarm that also has a memory alarm yields two events: 66, then
						// 448.
						if(vs.isMemoryAlarm() && sec.isReturnMemoryAlarmOnCompleteStatusAligner()) {
							return getStatusReturnByAlarmCode(id, new short[] { 66, 448 });
						} else {
							return getStatusReturnByAlarmCode(id, (short) 66);
						}
					} else {
						if(vs.isMemoryAlarm() && sec.isReturnMemoryAlarmOnCompleteStatusAligner()) {
							return getStatusReturnByAlarmCode(id, (short) 448);
						} else {
							return getStatusReturnByAlarmCode(id, (short) 65);
						}
					}

				}

				/* --------------------
				 * OUTPUT
				 * -------------------- */

				case 7: {

					OutputStatus vs = (OutputStatus) StatusUtils.getVerifiedStatus(status);

					if(vs.isCutAlarm()) {
						return getStatusReturnByAlarmCode(id, (short) 63);
					} else {
						return getStatusReturnByAlarmCode(id, (short) 67);
					}

				}

				// Other types fall through to the SEC check below, and a type matching neither
				// gives null.
				default: {

					break;

				}

			}

			/* --------------------
			 * SEC
			 * -------------------- */

			if(type == sec.getType()) {

				// Battery conditions outrank tamper and line failure, and 458 is returned when
				// none of the conditions holds.
				SECStatus vs = (SECStatus) StatusUtils.getVerifiedStatus(status);

				if(vs.isBatteryDisconnected()) {
					return getStatusReturnByAlarmCode(id, (short) 6);
				} else if(vs.isBatteryFailure()) {
					return getStatusReturnByAlarmCode(id, (short) 5);
				} else if(vs.isBatteryPower()) {
					return getStatusReturnByAlarmCode(id, (short) 32);
				} else if(vs.isTamperAlarm()) {
					return getStatusReturnByAlarmCode(id, (short) 41);
				} else if(vs.isTamperBoxAlarm()) {
					return getStatusReturnByAlarmCode(id, (short) 107);
				} else if(vs.isLineFailure()) {
					return getStatusReturnByAlarmCode(id, (short) 235);
				} else {
					return getStatusReturnByAlarmCode(id, (short) 458);
				}

			}

		} catch(Throwable th) {

			error(th);

		}

		return null;
	}

	// ===========================================================

	/**
	 * Returns an array of EventMessage from an alarm code array
	 *
	 * @param id the object id
	 * @param alarmCodes the alarm codes
	 *
	 * @return the array of status events
	 */
	private EventMessage[] getStatusReturnByAlarmCode(int id, short[] alarmCodes) {

		// Builds one event per code in the given order, all for the same id.
		EventMessage[] messages = new EventMessage[alarmCodes.length];

		for(int i = 0; i < messages.length; i++) {

			messages[i] = getEventMessageByAlarmCode(id, alarmCodes[i]);

		}

		return messages;
	}

	// ===========================================================

	/**
	 * Returns an array of EventMessage from a single alarm code
	 *
	 * @param id the object id
	 * @param alarmCode the alarm code
	 *
	 * @return the status events
	 */
	private EventMessage[] getStatusReturnByAlarmCode(int id, short alarmCode) {
		return new EventMessage[] { getEventMessageByAlarmCode(id, alarmCode) };
	}

	// ===========================================================

	/**
	 * Return a single EventMessage from supplied parameters
	 *
	 * @param id the object id
	 * @param alarmCode the alarm code
	 *
	 * @return the status event
	 */
	private EventMessage getEventMessageByAlarmCode(int id, short alarmCode) {
		// Status events always carry value false and event false, so they render as RETURN and
		// print STATUS instead of a date.
		return new EventMessage(id, alarmCode, false, System.currentTimeMillis());
	}

	// ===========================================================

}
