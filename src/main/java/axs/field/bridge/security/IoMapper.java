/*
 * Gives the key under which an input bean is grouped or found.
 */
package axs.field.bridge.security;

import axs.object.beans.InputBean;

public interface IoMapper {

	Object getKey(InputBean b);
}
