/*
 * Base for the views that show one menu level in a fixed item style. setLevel checks the level's
 * style and hands over to showItems, and clearLevel calls clearItems while the level is still set.
 * Subclasses report page availability and header changes through setters that notify the
 * NavigatorMonitor, which reads them back through the public getters.
 */
package axs.xpoint4.view.menu;

import axs.xpoint4.controller.menu.NavigatorMonitor;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.view.basic.BackgroundComponent;

import com.google.common.base.Preconditions;

public abstract class LevelView extends BackgroundComponent
{

	private static final long serialVersionUID = 1L;
	
	private final LevelModel.Style style;
	
	private final NavigatorMonitor monitor;
	
	/**
	 * Null until setLevel and again after clearLevel.
	 */
	private LevelModel level;
	
	private boolean hasNextPage;
	
	private boolean hasPreviousPage;

	public LevelView(LevelModel.Style style, NavigatorMonitor pageRefresh)
	{
		this.style = style;
		this.monitor = Preconditions.checkNotNull(pageRefresh);
	}

	public final LevelModel.Style getStyle()
	{
		return style;
	}
	
	/**
	 * level must not be null; a style other than the view's throws IllegalArgumentException before
	 * anything is replaced.
	 */
	public final void setLevel(LevelModel level, Object constraints)
	{
		// controllo stile
		LevelModel.Style lStyle = level.getItemStyle();
		Preconditions.checkArgument(style==lStyle, "Illegal style; supported=%s, found=%s", style, lStyle);
		this.level = level;
		showItems(constraints);
	}
	
	/**
	 * Does nothing without a level; clearItems runs before level is reset, so subclasses can still
	 * read it.
	 */
	public final void clearLevel()
	{
		if(level != null)
		{
			clearItems();
			this.level = null;
		}
	}
	
	protected LevelModel getLevel()
	{
		return level;
	}
	
	public final boolean isNextPagePresent()
	{
		return hasNextPage;
	}
	
	/**
	 * The monitor is notified on every call, even if the value did not change.
	 */
	protected final void setNextPagePresent(boolean nextPage)
	{
		this.hasNextPage = nextPage;
		monitor.nextPageUpdate();
	}
	
	public final boolean isPreviousPagePresent()
	{
		return hasPreviousPage;
	}
	
	protected final void setPreviousPagePresent(boolean isPreviousPage)
	{
		this.hasPreviousPage = isPreviousPage; 
		monitor.previousPageUpdate();
	}
	
	/**
	 * Empty when no level is set; subclasses may extend it with page information.
	 */
	public String getHeaderName()
	{
		return level != null ? level.getName() : "";
	}
	
	/** comunica al monitor che il nome della pagina è cambiato
	 */
	protected final void notifyHeaderNameChange()
	{
		monitor.nameUpdate();
	}
	
	protected abstract void showItems(Object constraints);
	
	protected abstract void clearItems();
	
	public abstract void toNextPage();
	
	public abstract void toPreviousPage();
	
	/** indica l'oggetto di distinzione fra altri LevelView attuali
	 */
	public abstract Object getConstraints();

}
