/*
 * Bundles three views of one rendered item group: the group, its AWT component and its go
 * decorator. The fields are final and set only through the protected constructor, so subclasses
 * such as SelectCd choose them.
 */
package axs.xpoint.enveloper.extra;

import axs.xpoint.j.comps.GoDecorable;
import axs.xpoint.j.comps.ItemGroup;

import java.awt.Component;

/**
 * Contains data to render itemGroups in various different modes.
 */
public class ItemGroupCompound {
	private final ItemGroup itemGroup;
	private final Component component;
	private final GoDecorable goDecorable;
	
	protected ItemGroupCompound (ItemGroup group, Component component, GoDecorable decorable) {
		itemGroup = group;
		this.component = component;
		goDecorable = decorable;
	}
	
	public Component getComponent() {
		return component;
	}
	
	public GoDecorable getGoDecorable() {
		return goDecorable;
	}
	
	public ItemGroup getItemGroup() {
		return itemGroup;
	}
}
