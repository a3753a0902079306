/*
 * Exposes a list of local displays through a single getter.
 */
package axs.interfaces.local.support;

import axs.interfaces.local.DisplayLocal;

import java.util.List;

public interface LayoutHaver {
	List<DisplayLocal> getDisplays();

}
