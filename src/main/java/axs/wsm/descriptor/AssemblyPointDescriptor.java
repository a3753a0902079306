/*
 * Child descriptor of fixed type 218 that adds only a geoposition, returned through
 * Geopositionable and null until setGeo is called.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.Geoposition;

public class AssemblyPointDescriptor extends ChildDescriptor implements Geopositionable {
    private static final long serialVersionUID = 1L;
    
    private Geoposition geo;

    public AssemblyPointDescriptor() {
        super((short) 218);
    }

    @Override
    public Geoposition getGeo() {
        return geo;
    }

    public void setGeo(Geoposition geo) {
        this.geo = geo;
    }

}
