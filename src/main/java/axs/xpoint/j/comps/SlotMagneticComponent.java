/*
 * MagneticComponent with insert and change calls, each taking an int x and a component.
 */
package axs.xpoint.j.comps;

import java.awt.Component;

public interface SlotMagneticComponent extends MagneticComponent {
	
	public void insert(int x, Component c) ;
	public void change(int x, Component c) ;

}
