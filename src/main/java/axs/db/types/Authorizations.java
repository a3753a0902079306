package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * The authorization group of a card and its validity, with an alternative group that replaces it
 * while the alternative validity holds. On-disk layout, 42 bytes: default id, validity,
 * alternative id, alternative validity.
 */
public class Authorizations extends ExternalizableDbType {

	static final long serialVersionUID = -7730946541870342906L;

	private int defaultId;
	/**
	 * Both validities start non-null and the setters refuse null, so copyTo and set always have an
	 * object to use.
	 */
	private TimeEnabled validity = new TimeEnabled();
	private int alternativeId;
	private TimeEnabled alternativeValidity = new TimeEnabled();

	public int getDefaultId() { return defaultId; }

	public void setDefaultId(int defaultId) { this.defaultId = defaultId; }

	public TimeEnabled getValidity() { return validity; }

	/** A null validity is ignored. */
	public void setValidity(TimeEnabled validity) { if (validity != null) this.validity = validity; }

	public int getAlternativeId() { return alternativeId; }

	public void setAlternativeId(int alternativeId) { this.alternativeId = alternativeId; }

	public TimeEnabled getAlternativeValidity() { return alternativeValidity; }

	public void setAlternativeValidity(TimeEnabled alternativeValidity) {
		if (alternativeValidity != null) this.alternativeValidity = alternativeValidity;
	}

	public byte getUID() { return TYPE_AUTHORIZATIONS; }

	/**
	 * The 42 bytes of the layout hold only if each TimeEnabled takes 17: 4 + 17 + 4 + 17.
	 */
	public int getSize() { return 4 + validity.getSize() + 4 + alternativeValidity.getSize(); }

	public void copyTo(ByteStore bs) {
		bs.putInt(defaultId);
		validity.copyTo(bs);
		bs.putInt(alternativeId);
		alternativeValidity.copyTo(bs);
	}

	/**
	 * Reads in the same order copyTo writes; changing one side breaks stored records.
	 */
	public void set(ByteStore bs) {
		defaultId = bs.getInt();
		// Reads into the held objects, so a TimeEnabled given to a setter or taken from a getter
		// is overwritten.
		validity.set(bs);
		alternativeId = bs.getInt();
		alternativeValidity.set(bs);
	}

	public String toString() {
		return "[default=" + defaultId + validity + ",alternative=" + alternativeId + alternativeValidity + "]";
	}
}
