/*
 * Keys TimeModel records by their integer id and uses each record itself as the value. It holds no
 * state, so the single instance from instance() can be shared.
 */
package axs.xpoint4.store;

import axs.db.TimeModel;

public class TimeModelConverter implements RecordConverter<TimeModel, Integer, TimeModel> {
	private static final TimeModelConverter INSTANCE = new TimeModelConverter();

	@Override
	public Integer keyFromId(Object id) {
		// An id that is not an Integer throws ClassCastException.
		return (Integer) id;
	}

	@Override
	public Integer keyFromRecord(TimeModel r) {
		return r.getId();
	}

	@Override
	public TimeModel valueFromRecord(TimeModel r) {
		return r;
	}

	public static TimeModelConverter instance() {
		return INSTANCE;
	}
}
