/*
 * Builds the menu, tab, function-key and exit panels. Each call creates a new panel and wraps it
 * in SelectCd, so the compound's group, component and decorator are that same panel.
 */
package axs.xpoint.enveloper;

import axs.utilities.basic.Activity;
import axs.utilities.bundle.WordsForDisplay;
import axs.xilo.XiloPool;
import axs.xpoint.enveloper.extra.ItemGroupCompound;
import axs.xpoint.enveloper.extra.SelectCd;
import axs.xpoint.j.comps.custom.BuildFunctionSelectXpPanel;
import axs.xpoint.j.comps.custom.MenuSelectXpPanel;
import axs.xpoint.j.comps.custom.TabSelectXpPanel;
import axs.xpoint.j.comps.custom.TransparentXpPanel;

/**
 * Produces ItemGroup instances rendered as SelectXpPanel or derivates.
 */
public class SelectXpPanelGraphicProducer implements GraphicProducer {
	
	public ItemGroupCompound getOuterMenu (boolean isTab) {
		if (isTab) {
			TabSelectXpPanel container = new TabSelectXpPanel(null);
			return new SelectCd(container);
		} else {
			MenuSelectXpPanel container = new MenuSelectXpPanel(null);
			return new SelectCd(container);
		}
	}

	public ItemGroupCompound getFunctionKeys() {
		// A global flag picks the layout: a plain menu panel when vertical shortcuts are on, a
		// function-button panel otherwise.
		if (XiloPool.XILO_VERTICAL_SHORTCUTS) {
			MenuSelectXpPanel funber = new MenuSelectXpPanel(null);
			return new SelectCd(funber);
		} else {
			BuildFunctionSelectXpPanel funber = new BuildFunctionSelectXpPanel(null);
			return new SelectCd(funber);
		}
	}
	
	public ItemGroupCompound getInnerMenu() {
		MenuSelectXpPanel container = new MenuSelectXpPanel(null);
		return new SelectCd(container);
	}
	
	public ItemGroupCompound getExitMenu (Activity deepActivity) {
		MenuSelectXpPanel container = new MenuSelectXpPanel(null);
		// Decorators surround the single item: go-back is added before it and go-on after it, both
		// as transparent panels.
		container.addGoBackDecorator(new TransparentXpPanel());
		// The one entry shows two display texts from the word bundle and carries the given deep
		// activity.
		container.addItem(WordsForDisplay.getText(18),
				   WordsForDisplay.getText(21),
				   null,
				   null,
				   deepActivity);		   
		container.addGoOnDecorator(new TransparentXpPanel());
		return new SelectCd(container);
	}
}
