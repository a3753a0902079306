/*
 * Contract for an object that paints itself onto a Graphics and reports its size.
 */
package axs.xpoint.j.comps.ext;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Design
{
	public abstract Dimension getDimension();

	public abstract void design(final Graphics g);
}
