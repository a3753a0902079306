package axs.utilities.strings;

import axs.utilities.basic.PrintOutUtils;
import axs.utilities.bundle.BundleUtils;
import axs.utilities.factory.Puller;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is a class to provide data from a resource file with a definite format.
 * The puller create array which stores cooked strings. It manages resetting via
 * <code>clear()</code> method and a correct management of wrong indexes
 * without any crash ability. The items of the puller are defined by a file name
 * and the items names described in that file by <code>getKey(int)</code>
 * method. From this basement, the up method is <code>Object
 * getInstance(int)</code>
 */

public abstract class StringPuller implements Puller {
	private String[] strings = null;
	private ResourceBundle bundle = null;
	private StringCutter splitter = null;
	private StringTransfer justifier = null;
	private StringTaylor union = null;
	private int capacity;

	/**
	 * clear must run before the bundle and helpers are built so the array already has capacity
	 * slots.
	 */
	public StringPuller(int capacity, Locale locale) {
		this.capacity = capacity;
		clear();
		// getBundleName and the create methods are subclass hooks called from the constructor, so
		// they must not rely on subclass fields that are still unset.
		bundle = BundleUtils.getBundle(getBundleName(), locale);
		splitter = createSplitter();
		justifier = createJustifier();
		union = new StringUnion();
	}

	/**
	 * Might be designed in subclass for clearing item (only).
	 */	
	public void clear() {
		strings = new String[capacity];
	}

	protected abstract String getBundleName();

	/**
	 * Subclass have to define a construction of a splitter.
	 */
	protected abstract StringCutter createSplitter();

	/**
	 * Subclass have to define a construction of a justifier.
	 */
	protected abstract StringTransfer createJustifier();

	private String[] getStrings() {
		return strings;
	}

	private StringCutter getSplitter() {
		return splitter;
	}

	private StringTransfer getJustifier() {
		return justifier;
	}

	private StringTaylor getUnion() {
		return union;
	}

	private ResourceBundle getBundle() {
		return bundle;
	}

	/**
	 * Cut a string into elements. Each element is then passed through the
	 * justifier, and the elements are assembled again by the union.
	 */
	private String tayling(String s) {
		String[] el = getSplitter().transfer(s);
		for (int i = 0; i < el.length; i++) {
			el[i] = getJustifier().transfer(el[i]);
		}
		return getUnion().transfer(el);
	}

	public boolean readyInstance(int pos) {
		return (getInstance(pos) != null);
	}

	/**
	 * Get the stored string at given position. A wrong position yields a
	 * default text built from <code>getDefaultItemName()</code> and the
	 * position.
	 */
	public Object getInstance(int pos) {
		// A negative or too large position throws and is turned into a default text, so callers
		// never see an index error.
		try {
			// A slot that was never filled returns null, which readyInstance reports as not ready.
			return getStrings()[pos];
		} catch (Throwable t) {
			return manageWrongPosition(pos);
		}
	}

	private Object manageWrongPosition(int pos) {
		// For position 7 the text is the default item name, a newline, then "NUMBER 7", passed
		// through the same splitter and justifier.
		StringBuilder sb = new StringBuilder(32);
        sb.append(getDefaultItemName());
        sb.append("\nNUMBER ");
		sb.append(pos);
		return tayling(sb.toString());
	}
    /** Defined the default message when wrong position index is fired. */ 
	protected abstract String getDefaultItemName();

	public void makeInstance(int pos, Object object) {
		String key = null;
		// If no key exists for the position, nothing is stored and the slot stays unchanged.
		try {
			key = getKey(pos);
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(), t);
			return;
		}
		try {
			storeString(pos, getBundle().getString(key));
		} catch (Throwable t) {
			// A key missing from the bundle stores onError's text, by default the key itself,
			// instead of failing.
			storeString(pos, onError(key));
		}
	}

	/**
	 * Defines the string stored when the key cannot be read from the bundle.
	 */
	protected String onError(String key) {
		return key;
	}

	/** Manned by the subclass : get key from index. */
	protected abstract String getKey(int index);

	private void storeString(int index, String string) {
		// Stored strings are already processed, so getInstance returns them without further work.
		getStrings()[index] = tayling(string);
	}
}
