/*
 * A key listener that can also acquire focus.
 */
package axs.xpoint.j.comps;

public interface XpKeyFocusAcquirer extends FocusAcquirer, XpKeyListener {
	
}
