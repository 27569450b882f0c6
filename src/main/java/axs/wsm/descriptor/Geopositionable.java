package axs.wsm.descriptor;

import axs.xatlas.types.Geoposition;

/**
 * An object placed on the map.
 */
public interface Geopositionable {

	Geoposition getGeo();
}
