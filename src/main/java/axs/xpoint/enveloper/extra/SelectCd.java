package axs.xpoint.enveloper.extra;

import axs.xpoint.j.comps.SelectXpPanel;

/**
 * itemgroup: a SelectXpPanel
 * component: the SelectXpPanel
 * goDecorable: the SelectXpPanel
 */
public class SelectCd extends ItemGroupCompound {
	
	/**
	 * The panel serves as item group, component and go-decorable at once.
	 */
	public SelectCd (SelectXpPanel item) {
		super(item, item, item);
	}
}
