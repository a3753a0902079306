package axs.interfaces.db;

import axs.interfaces.Identifiable;

/**
 * How an object is shown: its id, name, description, image and the type of its bean.
 */
public interface IObjectSign extends Identifiable {
	String getName();
	String getDescription();
	int getImageId();
	int getParentTableCode();
	short getBeanType();
}
