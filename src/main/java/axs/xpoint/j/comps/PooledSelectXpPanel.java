/*
 * Abstract select panel that adds a SwapperPool given at construction and passes every other
 * argument unchanged to SelectXpPanel. Subclasses read the pool through getSwapperPool; the setter
 * is private, so the pool cannot be replaced after construction.
 */
package axs.xpoint.j.comps;

import axs.xilo.XiloController;
import axs.xpoint.j.comps.fucus.Speaker;
import axs.xpoint.j.comps.pool.SwapperPool;

import java.awt.LayoutManager;

public abstract class PooledSelectXpPanel extends SelectXpPanel 
{
	private SwapperPool swapperPool = null;

	public PooledSelectXpPanel(Speaker boss, LayoutManager layout, int selectKey, int page_up_key, int page_down_key, Textuale associate, XiloController xilo_controller, SwapperPool swapper_pool) 
	{
		super(boss, layout, selectKey, page_up_key, page_down_key, associate, xilo_controller);
		
		setSwapperPool(swapper_pool);
	}
	
	protected SwapperPool getSwapperPool() 
	{
		return swapperPool;
	}

	private void setSwapperPool(SwapperPool swapper_pool) 
	{
		this.swapperPool = swapper_pool;
	}
}
