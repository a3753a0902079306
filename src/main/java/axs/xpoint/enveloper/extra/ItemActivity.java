/*
 * Base for procedural activities that act on one ItemBean, which is stored at construction and
 * read by subclasses through getItem.
 */
package axs.xpoint.enveloper.extra;

import axs.object.beans.ItemBean;
import axs.utilities.basic.ProceduralActivity;

public abstract class ItemActivity extends ProceduralActivity {
	private ItemBean item = null;
	
	public ItemActivity (ItemBean item) {
		this.item = item;
	}
	
	public ItemBean getItem() {
		return item;
	}
}
