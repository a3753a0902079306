/*
 * Holds one component at a time, replaced through insert or change.
 */
package axs.xpoint.j.comps;

import java.awt.Component;

public interface MagneticComponent {
	
	public void insert(Component c);
	public void change(Component c);

}
