/*
 * Area bean that extends ExtCoreBean with a geographic position and a synoptic id, and reports
 * type code 23.
 */
package axs.wsm.beans;

import axs.xatlas.types.Geoposition;

public class AreaBean extends ExtCoreBean {

	static final long serialVersionUID = 7641758644388957495L;
	
	/**
	 * Starts as a new Geoposition rather than null, so getGeo returns an object unless setGeo is
	 * given null.
	 */
	private Geoposition geo = new Geoposition();
	private int synopticId = 0;
	
	@Override
	public short getType(){
		return 23;
	}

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
