package axs.util.geo;

import java.io.Serializable;

/**
 * A geohash: the bits that interleave longitude and latitude halvings, most significant first,
 * and how many of them are significant (at most 58). Packed in a long as the bits left-aligned
 * with the count in the low 6 bits; 0 means no hash.
 */
public final class GeoHash implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final int COUNT_BITS = 6;
	private static final long COUNT_MASK = (1L << COUNT_BITS) - 1;
	/**
	 * 58 bits leave the low 6 for the count, which can hold 0 to 63.
	 */
	public static final int MAX_BITS = 64 - COUNT_BITS;

	/** The significant bits, left-aligned. */
	private final long bits;
	private final int significantBits;

	private GeoHash(long bits, int significantBits) {
		this.significantBits = Math.max(0, Math.min(MAX_BITS, significantBits));
		// Clears bits past the significant ones so equal hashes pack equally; with 20 bits the
		// mask is -1L << 44, keeping the top 20.
		this.bits = significantBits == 0 ? 0L : bits & (-1L << (64 - this.significantBits));
	}

	public long pack() {
		// The low 6 bits of bits are always zero, so OR-ing the count loses nothing.
		return bits | significantBits;
	}

	/** The hash of a packed value, or null for 0. */
	public static GeoHash unpack(long packed) {
		// A 0-bit hash packs to 0 and so comes back as null.
		return packed == 0 ? null : new GeoHash(packed & ~COUNT_MASK, (int) (packed & COUNT_MASK));
	}

	/** A value ordered like the area the hash names: nearby places sort together. */
	public long toFastComparable() {
		return bits;
	}

	/** {@link #toFastComparable()} of a packed hash, as a key. */
	public static Comparable toFastComparableFromPacked(long packed) {
		// Drops the count, so it equals toFastComparable of the unpacked hash.
		return Long.valueOf(packed & ~COUNT_MASK);
	}

	public boolean equals(Object o) {
		return o instanceof GeoHash && ((GeoHash) o).bits == bits && ((GeoHash) o).significantBits == significantBits;
	}

	public int hashCode() {
		return (int) (bits ^ (bits >>> 32)) ^ significantBits;
	}

	public String toString() {
		return Long.toHexString(bits) + "/" + significantBits;
	}
}
