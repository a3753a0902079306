/*
 * Descriptor with type code 13 for a site, exposing its geoposition through the Geopositionable
 * getter plus a synoptic id; geo is null and synopticId 0 until set.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.Geoposition;

public class SiteDescriptor extends Descriptor implements Geopositionable {
	
	private static final long serialVersionUID = -4952007029262417874L;
	private Geoposition geo;
	private int synopticId;
	
	public SiteDescriptor() {
		super((short) 13);
	}

	@Override
	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}

	public int getSynopticId() {
		return synopticId;
	}

	public void setSynopticId(int synopticId) {
		this.synopticId = synopticId;
	}	
}
