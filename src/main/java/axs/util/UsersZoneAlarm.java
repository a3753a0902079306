package axs.util;

import java.util.Arrays;
import java.util.Set;

/**
 * Payload of a zone alarm that lists the users in the zone: the zone, the alarm, the ids of the
 * known users and the number of users without an id.
 */
public class UsersZoneAlarm extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private static final int[] NO_USERS = new int[0];

	private int zoneId;
	private short alarmId;
	private int unknown;
	private int[] userIds = NO_USERS;

	public int getSize() {
		// The fields are zone int, alarm short, unknown int, user count int, then one int per
		// user. That is 14 + 4n bytes, so 3 users give 26.
		return 4 + 2 + 4 + 4 + 4 * userIds.length;
	}

	public byte getUID() {
		return TYPE_USERS_ZONE_ALARM;
	}

	public void copyTo(ByteStore store) {
		store.putInt(zoneId);
		store.putShort(alarmId);
		store.putInt(unknown);
		// The count comes before the ids so that set knows how many to read.
		store.putInt(userIds.length);
		for (int id : userIds) store.putInt(id);
	}

	public void set(ByteStore store) {
		zoneId = store.getInt();
		alarmId = store.getShort();
		unknown = store.getInt();
		final int n = store.getInt();
		// The count is bounded by the bytes left, four per id, before the array is allocated, so a
		// corrupt count fails here.
		if (n < 0 || n > store.available() / 4) throw new IllegalArgumentException("Invalid user count: " + n);
		userIds = new int[n];
		for (int i = 0; i < n; i++) userIds[i] = store.getInt();
	}

	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	public void setZoneId(Integer zoneId) {
		this.zoneId = zoneId == null ? 0 : zoneId.intValue();
	}

	public void setAlarmId(short alarmId) {
		this.alarmId = alarmId;
	}

	public void setUnknown(int unknown) {
		this.unknown = unknown;
	}

	public void setUserIds(int[] userIds) {
		// The array is copied so later changes to the caller's array do not alter this payload.
		// Null means no users.
		this.userIds = userIds == null ? NO_USERS : userIds.clone();
	}

	public void setUserIds(Set<Integer> userIds) {
		if (userIds == null) {
			this.userIds = NO_USERS;
			return;
		}
		final int[] ids = new int[userIds.size()];
		int i = 0;
		// Null elements become id 0. The array order is the set's iteration order.
		for (Integer id : userIds) ids[i++] = id == null ? 0 : id.intValue();
		this.userIds = ids;
	}

	/**
	 * Compares the stored users with the given ones: 0 when the same ids (in any order) and the
	 * same unknown count, otherwise the sign of the first difference.
	 */
	public int compareTo(int[] ids, int unknown) {
		// Sorting happens on copies, so neither the stored order nor the caller's array is
		// changed.
		final int[] a = userIds.clone();
		final int[] b = ids == null ? NO_USERS : ids.clone();
		Arrays.sort(a);
		Arrays.sort(b);
		// Differing lengths decide before any id is compared, which keeps the index loop within
		// both arrays.
		int c = MathUtils.compareTo(a.length, b.length);
		for (int i = 0; c == 0 && i < a.length; i++) c = MathUtils.compareTo(a[i], b[i]);
		return c != 0 ? c : MathUtils.compareTo(this.unknown, unknown);
	}

	public Object clone() {
		UsersZoneAlarm u = new UsersZoneAlarm();
		u.zoneId = zoneId;
		u.alarmId = alarmId;
		u.unknown = unknown;
		// The id array is copied, so the clone does not share it.
		u.userIds = userIds.clone();
		return u;
	}

	public String toString() {
		return TextUtils.getName(this) + "[zone=" + zoneId + ",alarm=" + alarmId + ",users="
			+ Arrays.toString(userIds) + ",unknown=" + unknown + "]";
	}
}
