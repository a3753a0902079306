/*
 * Immutable, serializable value holding a formatted address and its coordinates, which the
 * constructor rounds to six decimal places. Two results are equal, by equals and hashCode alike,
 * only when the address text and both rounded coordinates match. The address must be non-null;
 * nothing else is checked, so out-of-range coordinates are kept as given.
 */
package axs.gui.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class AxsGeocodingResult implements Serializable {
	private static final long serialVersionUID = -6707889953747819132L;
	private final String formattedAddress;
	private final BigDecimal latitude;
	private final BigDecimal longitude;
	
	public AxsGeocodingResult(String address, double latitude, double longitude) {
		if (address == null)
			throw new NullPointerException("formattedAddress is null.");
		formattedAddress = address;
		// BigDecimal.valueOf goes through the double's shortest decimal text, then HALF_EVEN sends
		// ties to the even digit: 45.1234565 becomes 45.123456, while 45.1234575 becomes
		// 45.123458. Fixing the scale at 6 also keeps BigDecimal.equals, which compares scale,
		// consistent.
		this.latitude = BigDecimal.valueOf(latitude).setScale(6, RoundingMode.HALF_EVEN);
		this.longitude = BigDecimal.valueOf(longitude).setScale(6, RoundingMode.HALF_EVEN);
	}
	
	public String getFormattedAddress() {
		return formattedAddress;
	}
	public BigDecimal getLatitude() {
		return latitude;
	}
	public BigDecimal getLongitude() {
		return longitude;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + formattedAddress.hashCode();
		result = prime * result + latitude.hashCode();
		result = prime * result + longitude.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a base instance.
		if (getClass() != obj.getClass())
			return false;
		AxsGeocodingResult other = (AxsGeocodingResult) obj;
		return formattedAddress.equals(other.formattedAddress) &&
				latitude.equals(other.latitude) &&
				longitude.equals(other.longitude);
	}

	@Override
	public String toString() {
		return "[Lat=" + latitude + ",lng=" + longitude + ",addr=" + formattedAddress + "]";
	}
}
