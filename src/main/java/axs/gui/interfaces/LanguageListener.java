/*
 * Callback that receives the new Locale when the language changes.
 */
package axs.gui.interfaces;

import java.util.Locale;

public interface LanguageListener
{
	public void languageXatlasChanged(Locale newLocale);
}
