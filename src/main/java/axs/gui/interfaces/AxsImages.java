package axs.gui.interfaces;

import axs.object.beans.BeanConstants;

/**
 * Names of the client's icon files. The icon of a bean type is its type tag in camel case, for
 * example CARD_FORMAT gives "cardFormat.png".
 */
public final class AxsImages {

	public static final String STATION = "station.png";

	private AxsImages() {
	}

	/**
	 * Null for a type outside the bean type table.
	 */
	public static String getIconFileFor(short beanType) {
		// The type indexes the table directly. A short can be negative, hence the lower bound.
		if (beanType < 0 || beanType >= BeanConstants.info.length) return null;
		String tag = BeanConstants.info[beanType].getString();
		StringBuilder name = new StringBuilder(tag.length() + 4);
		boolean upper = false;
		// Underscores are dropped and capitalize the next character, so "_X" gives "X.png" and a
		// trailing underscore disappears.
		for (char c : tag.toCharArray()) {
			if (c == '_') {
				upper = true;
			} else {
				name.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
				upper = false;
			}
		}
		return name.append(".png").toString();
	}
}
