/*
 * Interface for any object that can be asked to repaint itself.
 */
package axs.xpoint.j.comps;

public interface Repaintable 
{
	void repaint();
}
