/*
 * BaseIdItem subclass whose constructors and factories take the name as given, copy it from
 * another item, or look it up as a resource string; for a type id, the lookup key is the type's
 * string form from BeanUtils.
 */
package axs.gui.util;

import axs.gui.managers.ResourceManager;
import axs.object.beans.BaseIdItem;
import axs.wsm.beans.BeanUtils;

public class IdItem extends BaseIdItem {

	public IdItem(int id, String name) {
		super(id, name);
	}
	
	public IdItem(short typeId) {
		super(typeId, ResourceManager.getString(BeanUtils.typeToString(typeId)));
	}

	public IdItem(BaseIdItem src) {
		super(src.getId(), src.getName());
	}

	public static IdItem[] getArray(BaseIdItem[] src) {
		IdItem[] res = new IdItem[src.length];
		// Copies element by element and keeps the order; a null array or a null element throws
		// NullPointerException.
		for (int i = 0; i < res.length; i++) {
			res[i] = new IdItem(src[i]);
		}
		return res;
	}

	public static IdItem newItem(int id, String name) {
		// Here name is a resource key, not the display text.
		return new IdItem(id, ResourceManager.getString(name));
	}

	public String getValue() {
		return name;
	}
}
