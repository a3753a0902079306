/*
 * A Named object that can also report a geographic position through getGeo.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.Geoposition;

public interface Geopositionable extends Named {

  public Geoposition getGeo();

}
