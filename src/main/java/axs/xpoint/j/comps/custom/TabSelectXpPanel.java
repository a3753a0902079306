/*
 * Builds the strip of tabs with arrow controls at the top of the display. It passes fixed sizes
 * and the display description to PooledSelectXpPanel and supplies each tab, taken from the
 * SwapperPool when one is given or else built as a new TabXpPanel. The left and right arrows
 * become both the scroll components and their own decorators. It reports itself as always ready
 * and top level.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.PooledSelectXpPanel;
import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.Switchable;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.pool.SwapperPool;
import axs.xpoint.j.comps.theme.XpointThemes;
import axs.xpoint.lib.Colors;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;

/**
 * TabSelectXpPanel. Un'implementazione di <code>PooledSelectXpPanel</code> che, in assenza di pool, utilizza come swapper un <code>TabXpPanel</code>.
 *
 */

public class TabSelectXpPanel extends PooledSelectXpPanel {

	private static final long serialVersionUID = 5878400691477508093L;

	private boolean first=true;
	
	public TabSelectXpPanel(SwapperPool swapperPool) {
	    super(Iks.getXpoint(), new FlowLayout(FlowLayout.LEADING, 0, 0), 76, 72, 88, Iks.getXpoint().getDescription(), Iks.getXpoint().getXiloController(), swapperPool);
	    setBackground(Colors.BASE_COLOR_BD);
	    setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));
	    // Both arrow components must implement Switchable, or these casts throw ClassCastException
	    // while the panel is being built.
	    setGoBackDecorator((Switchable)getGoBackComponent());
	    setGoOnDecorator((Switchable)getGoOnComponent());
	}
	
	/**
	 * Without a pool, only the first TabXpPanel built gets true, because first is cleared after
	 * that one. With a pool, the current flag is passed through unchanged.
	 */
	protected SwapperXpPanel getSwapper(){
		if(getSwapperPool()!=null){
			return getSwapperPool().getSwapper(first);
		}
		TabXpPanel tPanel=new TabXpPanel(first);
		if(first){
		    first=false;
		}
		return tPanel;
	}
	
	public void addGoBackDecorator(XpPanel ximago) {
	    // questi metodi sono forzatamente vuoti!
    }

    public void addGoOnDecorator(XpPanel ximago) {
	// questi metodi sono forzatamente vuoti!
    }
    
    /**
     * The number of visible tabs comes from the active theme.
     */
    protected int getMaxWindow() {
	return XpointThemes.getTheme().getTabSelectColumn();
    }
    
    protected Component getGoBackComponent() {
	return Iks.getXpoint().getUpperLeftArrow();
    }
    
    protected Component getGoOnComponent() {
	return Iks.getXpoint().getUpperRightArrow();
    }
    
    public boolean isTopLevel() {
	return true;
    }
    
    public boolean isReady() {
	return true;
    }
    
        
}
