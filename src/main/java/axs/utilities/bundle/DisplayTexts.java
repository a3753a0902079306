/*
 * Gives display texts by number from a named resource bundle, through a pull factory that makes
 * each text the first time it is asked for. Subclasses supply the bundle name, the count, the key
 * of each id and the text shown when the bundle lacks that key. numbered builds one whose keys are
 * the prefix, a dot and the id. init builds the factory for a locale, and getText builds one on
 * first use if init was not called.
 */
package axs.utilities.bundle;

import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;
import axs.utilities.strings.StringPuller;

import java.util.Locale;

/**
 * Texts of a display bundle by id, for a locale: the key of text id is key(id) and a text
 * missing from the bundle is fallback(id).
 */
abstract class DisplayTexts {

	/**
	 * Replaced on every init call, so texts made for an earlier locale are dropped.
	 */
	private PullFactory factory = null;

	protected abstract String getBundleName();

	protected abstract int size();

	protected abstract String key(int id);

	protected abstract String fallback(int id);

	/**
	 * Texts keyed &lt;bundleName&gt;.&lt;n&gt;; a text the bundle lacks is defaults[n], or empty
	 * past the end of defaults.
	 */
	static DisplayTexts numbered(final String bundleName, final String[] defaults) {
		return new DisplayTexts() {
			@Override
			protected String getBundleName() {
				return bundleName;
			}

			@Override
			protected int size() {
				return defaults.length;
			}

			@Override
			protected String key(int id) {
				return bundleName + "." + id;
			}

			@Override
			protected String fallback(int id) {
				// A negative id or one past the array gives the empty string; for example, with 13
				// defaults, id 13 gives "".
				return id >= 0 && id < defaults.length ? defaults[id] : "";
			}
		};
	}

	final synchronized void init(final Locale locale) {
		factory = new PullFactoryImpl(new StringPuller(size(), locale) {
			@Override
			protected String getBundleName() {
				return DisplayTexts.this.getBundleName();
			}

			@Override
			protected axs.utilities.strings.StringCutter createSplitter() {
				return new axs.utilities.strings.StringCutter() {
					@Override
					public String[] transfer(String s) {
						return new String[] { s };
					}
				};
			}

			@Override
			protected axs.utilities.strings.StringTransfer createJustifier() {
				return new axs.utilities.strings.StringTransfer() {
					@Override
					public String transfer(String s) {
						return s;
					}
				};
			}

			@Override
			protected String getDefaultItemName() {
				return DisplayTexts.this.getBundleName().toUpperCase(Locale.ENGLISH);
			}

			@Override
			protected String getKey(int index) {
				return key(index);
			}

			@Override
			protected String onError(String key) {
				// The failed key is mapped back to its id by scanning every id, so a key that no
				// id produces is shown as itself.
				for (int i = 0; i < size(); i++)
					if (key.equals(key(i)))
						return fallback(i);
				return key;
			}
		});
	}

	final synchronized String getText(final int id) {
		try {
			if (factory == null)
				init(null);
			return (String) factory.getInstance(id, null);
		} catch (Throwable t) {
			// Any throwable from init or from the factory shows the fallback text instead.
			return fallback(id);
		}
	}
}
