/*
 * Describes a station that may or may not carry its own identifier, with an enabled flag, a
 * typology and an operator name. The typology is kept non-null: it starts as STANDARD, the setter
 * ignores null, and deserialization fills it in when the stream leaves it null. Stations sort by
 * whether they have an identifier and by the identified flag before falling back to the base
 * ordering.
 */
package axs.wsm.descriptor;

import axs.util.StringUtils;
import axs.xatlas.types.StationConstants;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Distingue stazioni identificate e non identificabili
 *
 */
public class StationDescriptor extends ControllableDescriptor implements StationConstants {
	
	private static final long serialVersionUID = 7870151991503050310L;
	private boolean enabled;
	
	/**
	 * Indica se la stazione è identificabile (ha un identificativo).
	 */
	private boolean identified;
	
	/**
	 * L'identificativo della stazione.
	 */
	private String identifier;
	/** @see StationConstants.Typology */
	private Typology typology = Typology.STANDARD;
	private String operatorName;
	
	public StationDescriptor() {
		super((short) 19);
	}
	
	public Typology getTypology() {
		return typology;
	}
	
	public void setTypology(Typology typology) {
		// Ignores a null argument and keeps the current typology, so this setter cannot make the
		// field null.
		if (typology!=null)
			this.typology = typology;
	}
	
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		ois.defaultReadObject();
		// Tipologia assente nello stream: la si deduce dall'identificazione
		if (typology==null) {
			// Deserialization does not run this class's field initializers, so the STANDARD
			// default is not applied here; a station with identified false gets
			// DEFAULT_UNIDENTIFIED.
			typology = isIdentified() ? Typology.STANDARD : Typology.DEFAULT_UNIDENTIFIED;
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @return La stazione è identificabile, ossia ha un identificativo proprio.
	 */
	public boolean isIdentified() {
		return identified;
	}

	public void setIdentified(boolean identified) {
		this.identified = identified;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * Looks only at the identifier text, not at the identified flag, so the two can disagree.
	 */
	public boolean isUnidentifiable() {
		return StringUtils.isEmptyString(getIdentifier());
	}

	/**
	 * An empty identifier sorts before a non-empty one, then identified before not identified; for
	 * example, an empty identifier compared with "S1" returns -1. Ties and other object types go
	 * to super.compareTo, and null gives 1.
	 */
	public int compareTo(Object o) {
		if (this==o)
			return 0;
		if (o==null)
			return 1;
		if (o instanceof StationDescriptor) {
			StationDescriptor sd = (StationDescriptor)o;
			if (StringUtils.isEmptyString(getIdentifier())&&!StringUtils.isEmptyString(sd.getIdentifier()))
				return -1;
			if (!StringUtils.isEmptyString(getIdentifier())&&StringUtils.isEmptyString(sd.getIdentifier()))
				return 1;
			if (isIdentified()&&!sd.isIdentified())
				return -1;
			if (!isIdentified()&&sd.isIdentified())
				return 1;
		}
		return super.compareTo(o);
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

}
