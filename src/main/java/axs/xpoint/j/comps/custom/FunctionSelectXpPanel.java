/*
 * An abstract pooled selector for function keys. The constructor sets colours through a subclass
 * hook and attaches the two switchables as go-back and go-on decorators. Each key comes from
 * getSwapper, which uses the swapper pool when there is one and otherwise the subclass factory
 * createNewFunctionKey. Both add-decorator methods do nothing, and the panel always reports itself
 * as top level.
 */
package axs.xpoint.j.comps.custom;

import axs.xilo.XiloController;
import axs.xpoint.j.comps.PooledSelectXpPanel;
import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.Switchable;
import axs.xpoint.j.comps.Textuale;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.fucus.Speaker;
import axs.xpoint.j.comps.pool.SwapperPool;

import java.awt.LayoutManager;

public abstract class FunctionSelectXpPanel
	extends PooledSelectXpPanel {
		
		private boolean first = false;
		
		public FunctionSelectXpPanel(final Speaker debug, final LayoutManager menu, final Textuale go, final Switchable function, final Switchable functionKey, final XiloController enabledFunctions, final SwapperPool pool) {
			super(debug, menu, 76, 72, 88, go, enabledFunctions, pool);
			// The hook runs inside the superclass constructor, so overrides must not rely on
			// fields that the subclass initialises itself.
			setBackgroundColor();
			setGoBackDecorator(function);
			setGoOnDecorator(functionKey);
		}
		
		public FunctionSelectXpPanel(final Speaker debug, final LayoutManager menu, final Textuale go, final Switchable function, final Switchable functionKey, final SwapperPool pool) {
			// Without a XiloController, null is passed on as the set of enabled functions.
			this(debug, menu, go, function, functionKey, null, pool);
		}
		
		protected abstract void setBackgroundColor ();
		
		protected SwapperXpPanel getSwapper () {
			// The pool path passes first through and leaves it unchanged; only the factory path
			// clears it after creating a key.
			if (getSwapperPool() != null) return getSwapperPool().getSwapper(first);
			final SwapperXpPanel xp = createNewFunctionKey(first);
			if (first) first = false;
			return xp;
		}
		
		protected abstract SwapperXpPanel createNewFunctionKey (final boolean inFirstPosition);
		
		public void addGoBackDecorator (final XpPanel panel) {}
		
		public void addGoOnDecorator (final XpPanel panel) {}
		
		public boolean isTopLevel () {return true;}
}
