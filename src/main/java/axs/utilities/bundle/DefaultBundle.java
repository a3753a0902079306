package axs.utilities.bundle;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * A bundle without texts, used when no bundle file is found: every lookup fails and the caller
 * shows its fallback.
 */
public class DefaultBundle extends ResourceBundle {

	@Override
	protected Object handleGetObject(String key) {
		// Null here makes getString throw MissingResourceException, so the caller falls back.
		return null;
	}

	@Override
	public Enumeration<String> getKeys() {
		return Collections.emptyEnumeration();
	}
}
