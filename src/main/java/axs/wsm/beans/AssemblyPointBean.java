/*
 * Assembly-point bean that carries a geographic position and reports type code 218 from getType.
 */
package axs.wsm.beans;

import axs.xatlas.types.Geoposition;

public class AssemblyPointBean extends ExtCoreBean {

	private static final long serialVersionUID = 1L;
	private Geoposition geo = new Geoposition();
	
	@Override	
	public short getType() {		
		return 218;		
	}

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}

	
	
}
