/*
 * Serves strings by index from a binary table on the classpath, named from a dotted name, a locale
 * and ".cres". createStringProvider finds the stream, the constructor parses it into an array, and
 * getString reads that array under a lock with a one-entry cache. setLocale reparses under the
 * same lock, then calls providerChanged on each listener in a linked list of ChangeNotifier nodes.
 */
package no.mc.tester;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import no.mc.services.AStringProvider;
import no.mc.services.IStringProviderListener;

public class StringProvider extends AStringProvider{
    private static final String RES_FILE_EXT = ".cres";
    String resName;

    private int resCount;
    private int lastIndex;
    private String lastValue;
    private StringProvider.ChangeNotifier notifier;
    private String[] resStrings;
    private final Object lock = new Object();

    StringProvider(String pName, String pLocale, InputStream pFile) {
        resName = pName;

        resLocale = pLocale;
        DataInputStream in = new DataInputStream(pFile);
        lastIndex = -1;
        resCount = -1;
        parseStrings(in);
    }

	private void parseStrings(DataInputStream in) {
	    try {
	        // Layout: a signed 16-bit count, then two bytes per entry that are skipped, then each
	        // string in DataInputStream's modified UTF-8; a count of 3 skips 6 bytes.
	        resCount = in.readShort();
	        resStrings = new String[resCount];
	        in.skipBytes(resCount << 1); // skip offsets
	        for (int i = 0;
	             i < resCount;
	             ++i) {
                resStrings[i] = in.readUTF();
            }
	    } catch (Exception e) {
	        e.printStackTrace();
	    } finally {
	        try {
                in.close();
            } catch (IOException ioe) {
            }
	    }
	}

    public String getString(int pIndex) {
        String value = "<invalid>";
        // A one-entry cache: asking again for the last index returns the stored value.
        // It can be called from different threads.
        synchronized (lock) {
            if (lastIndex != pIndex) {
                try {
                    // Strings not parsed yet
                    if (resCount == -1) {
                        // resCount stays -1 only when readShort failed; setLocale resets and
                        // reparses while holding the lock, so a reader never catches it
                        // mid-reload.
                        return "?";
                    }
                    // An out-of-range index, such as 95 with 95 entries, returns "<invalid>" and
                    // leaves the cache untouched.
                    if (pIndex >= 0 && pIndex < resCount) {
                        lastValue = value = resStrings[pIndex];
                        lastIndex = pIndex;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                value = lastValue;
            }
        }
        return value;
    }

    /**
     * Listeners are compared by identity; a new one is appended at the tail, so providerChanged is
     * called in registration order.
     */
    public final void addProviderListener(IStringProviderListener pListener) {
        if ( pListener != null) {
            StringProvider.ChangeNotifier item = notifier;
            StringProvider.ChangeNotifier previous = null;
            for (; item != null; item = item.next) {
                if ( item.listener == pListener) { // already included
                    return;
                }
                previous = item;
            }
            item = new ChangeNotifier();
            item.listener = pListener;
            if (previous != null) {
                previous.next = item;
            } else {
                notifier = item;
            }
        }
    }

    public final void removeProviderListener(IStringProviderListener pListener) {
        if (pListener != null) {
            StringProvider.ChangeNotifier item = notifier;
            StringProvider.ChangeNotifier previous = null;
            // Only the first matching node is unlinked; its fields are cleared after its successor
            // is spliced in.
            for (; item != null; previous = item, item = item.next) {
                if ( item.listener == pListener) {
                    item.listener = null;
                    if(previous!=null) {
                        previous.next = item.next;
                    } else {
                        notifier = item.next;
                    }
                    item.next = null;
                    break;
                }
            }
        }
    }

	/**
	 * Returns null when no resource stream is found.
	 */
	static final StringProvider createStringProvider(String pName, String pLocale) {
	    StringProvider provider = null;
	    InputStream resFile = getResStream(pName, pLocale);
		if (resFile != null) {
		    provider = new StringProvider(pName, pLocale, resFile);
		}
		return provider;
	}

	static final InputStream getResStream(String pName, String pLocale) {
	    InputStream resStream = null;
	    // For name a.b and locale en this builds /a/b_en.cres; the leading slash makes
	    // Class.getResourceAsStream search from the classpath root.
	    pName = pName.replace('.', '/');
	    pName = "/".concat(pName);
	    String fileName = pName.concat("_").concat(pLocale).concat(RES_FILE_EXT);
        fileName = fileName.replace('\\', '.');
        // Resource is looked up through the BrowserServices class
        resStream = BrowserServices.getBrowserServices().getClass().getResourceAsStream(fileName);
	    return resStream;
	}

    final void setLocale(String pLocale) {
        // The same locale, or a locale with no resource, leaves the current strings and listeners
        // untouched.
        if ( !pLocale.equals(resLocale) ) {
            InputStream newFile = getResStream(resName, pLocale);
            if (newFile != null) {
                synchronized (lock) {
                    lastIndex = -1;
                    resCount = -1;
                    lastValue = null;
                    DataInputStream in = new DataInputStream(newFile);
                    parseStrings(in);
                    resLocale = pLocale;
                }
                // Listeners are called outside the lock, so getString from other threads is not
                // held up while they run.
                for (StringProvider.ChangeNotifier item = notifier; item != null; item = item.next) {
                    item.listener.providerChanged();
                }
            }
        }
    }

    final void destroy() {
        // A later getString would throw inside the synchronized block and return "<invalid>" unless
        // that index is still cached.
        resStrings = null;
    }

    /**
     * One node per listener; as an inner class, each node also refers to its enclosing
     * StringProvider.
     */
    final class ChangeNotifier {
        private IStringProviderListener listener;
        private StringProvider.ChangeNotifier next;
    }

}
