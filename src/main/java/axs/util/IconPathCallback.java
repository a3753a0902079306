package axs.util;

import axs.gui.image.StatusDecorator;

/**
 * Gives the icon of an object type, of a brief status, or of both together, and the placeholder
 * for a missing icon.
 */
public interface IconPathCallback<T> {
	T forBeanType(short beanType);
	T forBriefStatus(StatusDecorator.BriefStatus state);
	T forBeanTypeAndBriefStatus(short beanType, StatusDecorator.BriefStatus state);
	T forFilename(String filename);
	/**
	 * The value to use when one of the other methods finds no icon.
	 */
	T getMissing();
}
