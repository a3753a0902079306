package axs.interfaces.remote;

import axs.interfaces.Identifiable;

/**
 * An object known by its id and its object type.
 */
public interface IdentifiableType extends Identifiable {
	/**
	 * The type is a short, like beanType in ReferenceWriter.
	 */
	short getType();
}
