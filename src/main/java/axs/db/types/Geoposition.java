/*
 * Holds a map position as an on/off flag and two doubles, which copyTo writes and set reads back
 * in the same order. The coordinates go through Double.doubleToLongBits and back, so every bit
 * survives the round trip.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Where an object is on the map: latitude and longitude in degrees, and whether the position is
 * given. On-disk layout, 17 bytes.
 */
public class Geoposition extends ExternalizableDbType {

	static final long serialVersionUID = -7390517210935317772L;

	private boolean enabled;
	private double latitude;
	private double longitude;

	public boolean isEnabled() { return enabled; }

	public void setEnabled(boolean enabled) { this.enabled = enabled; }

	public double getLatitude() { return latitude; }

	public void setLatitude(double latitude) { this.latitude = latitude; }

	public double getLongitude() { return longitude; }

	public void setLongitude(double longitude) { this.longitude = longitude; }

	public byte getUID() { return TYPE_GEOPOSITION; }

	public int getSize() { return 1 + 8 + 8; }

	public void copyTo(ByteStore bs) {
		bs.putBoolean(enabled);
		// doubleToLongBits turns any NaN into the one canonical NaN; every other value is stored
		// exactly.
		bs.putLong(Double.doubleToLongBits(latitude));
		bs.putLong(Double.doubleToLongBits(longitude));
	}

	public void set(ByteStore bs) {
		enabled = bs.getBoolean();
		latitude = Double.longBitsToDouble(bs.getLong());
		longitude = Double.longBitsToDouble(bs.getLong());
	}

	public Geoposition clone() { return (Geoposition) super.clone(); }

	/**
	 * Coordinates are printed only when enabled, but they are kept and stored either way.
	 */
	public String toString() { return "[geo " + (enabled ? latitude + "," + longitude : "none") + "]"; }
}
