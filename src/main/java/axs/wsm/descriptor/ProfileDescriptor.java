/*
 * Descriptor with type code 15 that adds a profile typology; a new instance starts as CUSTOM, and
 * setTypology stores any value it is given, null included.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.ProfileTypologyType;

public class ProfileDescriptor extends Descriptor {
	
	private static final long serialVersionUID = -6201518731995801951L;
	private ProfileTypologyType.ProfileTypology typology = ProfileTypologyType.ProfileTypology.CUSTOM;
	
	public ProfileDescriptor() {
		super((short) 15);
	}

	public ProfileTypologyType.ProfileTypology getTypology() {
		return typology;
	}

	public void setTypology(ProfileTypologyType.ProfileTypology typology) {
		this.typology = typology;
	}
}
