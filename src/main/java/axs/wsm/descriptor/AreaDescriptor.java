/*
 * Child descriptor of fixed type 23 that adds a geoposition, exposed through Geopositionable, and
 * a synoptic id; both are plain fields set after construction.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.Geoposition;

public class AreaDescriptor extends ChildDescriptor implements Geopositionable {
	private static final long serialVersionUID = -4952007029262417874L;

	private Geoposition geo;
	private int synopticId;

	public AreaDescriptor() {
		super((short) 23);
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

	public void setSynopticId(int id) {
		this.synopticId = id;
	}

}
