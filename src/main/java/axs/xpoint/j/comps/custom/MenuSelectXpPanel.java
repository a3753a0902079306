/*
 * A pooled menu panel, never top level, whose scroll indicators are the shared up and down arrow
 * components from Iks.getXpoint(). The optional decorator panes hold those arrows only while this
 * menu is active: activate attaches them and disactivate removes them. This lets one pair of arrow
 * instances move to whichever menu is currently active. Swapper cards come from the pool when one
 * is set, and otherwise are new DecoratedMenuXpPanel instances.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.PooledSelectXpPanel;
import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.Switchable;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.pool.SwapperPool;
import axs.xpoint.j.comps.theme.XpointThemes;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

public class MenuSelectXpPanel extends PooledSelectXpPanel {
	private static final long serialVersionUID = 6010167579779186816L;
	private XpPanel upperPane = null;
	private XpPanel lowerPane = null;
	private boolean first = false;
	
	public MenuSelectXpPanel(SwapperPool pool) {
		super(
			Iks.getXpoint(),
			new FlowLayout(FlowLayout.LEADING),
			74,
			75,	
			88,
			Iks.getXpoint().getDescription(),
			Iks.getXpoint().getXiloController(),
			pool);
		
		setBackground(Color.WHITE);

		// Construction throws ClassCastException if the shared arrow components do not implement
		// Switchable.
		setGoBackDecorator((Switchable)getGoBackComponent());
			
		setGoOnDecorator((Switchable)getGoOnComponent());
	}
	
	protected Component getGoBackComponent() { return Iks.getXpoint().getUpArrow(); }
	protected Component getGoOnComponent() { return Iks.getXpoint().getDownArrow(); }

	/**
	 * Adds the pane at most once, and a null argument gets a TransparentXpPanel. Calling it before
	 * addItem puts it above the items.
	 */
	public void addGoBackDecorator(XpPanel pane) {
		if (upperPane != null) return;
		if (pane != null) upperPane = pane;
		else upperPane = new TransparentXpPanel();
		add(upperPane);		
	}
	
	public void addGoOnDecorator(XpPanel pane) {
		if (lowerPane != null) return;
		if (pane != null) lowerPane = pane;
		else lowerPane = new TransparentXpPanel();
		add(lowerPane);
	}
	
	/**
	 * The arrows are attached before super.activate runs, so they are already in place when the
	 * base class activates.
	 */
	public void activate() {
		if (upperPane != null) upperPane.add(Iks.getXpoint().getUpArrow());
		if (lowerPane != null) lowerPane.add(Iks.getXpoint().getDownArrow());
		super.activate();
	}
	
	public void disactivate() {
		if (upperPane != null) upperPane.remove(Iks.getXpoint().getUpArrow());
		if (lowerPane != null) lowerPane.remove(Iks.getXpoint().getDownArrow());
		super.disactivate();
	}	
	
	public boolean isTopLevel() { return false; }

	protected SwapperXpPanel getSwapper() {
		if (getSwapperPool() != null) return getSwapperPool().getSwapper(first);
		DecoratedMenuXpPanel pane = new DecoratedMenuXpPanel(first);
		if (first) first = false;
		return pane;
	}
	
	public boolean isReady() { return true; }
	
	/**
	 * Read from the current theme on every call, so a theme change applies without rebuilding the
	 * menu.
	 */
	protected int getMaxWindow() { return XpointThemes.getTheme().getMenuSelectRows(); }

	public void postDisactivate() {}
}
