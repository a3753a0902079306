package axs.interfaces;

import axs.object.beans.AxsId;

/**
 * A configured object known by its id and by its AxsId, the id together with the object type.
 */
public interface IdentifiableObject extends Identifiable {
	AxsId getAxsId();
}
