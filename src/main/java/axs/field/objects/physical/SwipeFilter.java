/*
 * Optional process-wide cache of recent swipes, used to spot a card shown again within the
 * timeout. getInstance builds or drops the singleton from the settings. isToPut decides from the
 * settings whether a finished transaction should be recorded, put stores the card (and, if
 * configured, its gate), and contains checks a new swipe against the cache.
 */
package axs.field.objects.physical;

import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.db.types.CardKey;
import axs.db.util.enquiry.EnquiryUtils;
import axs.interfaces.ExtendedDebugger;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.util.maps.TimeredCache;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;

/**
 * Wrapper of a <code>TimeredCache</code>.<br>
 * Stores Swipes via card key (and optionally gate id) & timeout.
 */
public class SwipeFilter {

	private final ExtendedDebugger logger = Logger.getDebugger("SwipeFilter");
	
	private static SwipeFilter instance = null;
	private final TimeredCache cache;
	private final long timeout; // milliseconds

	private final boolean useGateId;
	private final boolean append;

	/**
	 * Returns null and clears the singleton whenever the filter is off, so turning it back on
	 * builds a fresh cache. Once an instance exists, it is reused as it is.
	 */
	public static SwipeFilter getInstance() {
		boolean filterEnabled = AcSettings.isSwipeFilterEnabled();

		int elements;
		long timeout;
		boolean useGateId, append;

		if (filterEnabled) {
			elements = AcSettings.getSwipeFilterElements();
			timeout = AcSettings.getSwipeFilterTimeout();
			useGateId = AcSettings.isSwipeFilterUseGateId();
			append = AcSettings.isSwipeFilterAppend();
		} else {
			elements = 0;
			timeout = 0;
			useGateId = append = filterEnabled;
		}

		synchronized (SwipeFilter.class) {
			if (filterEnabled) {

				if (instance == null) {
					// The timeout setting is in seconds, so 5 becomes 5000 ms.
					instance = new SwipeFilter(elements, timeout * 1000L, useGateId, append);
				}
			} else {
				instance = null;
			}

			return instance;
		}
	}

	private SwipeFilter(int elements, long timeout, boolean useGateId, boolean append) {
		this.cache = new TimeredCache(elements);
		this.timeout = timeout;
		
		this.useGateId = useGateId;
		this.append = append;
	}
	
	public boolean isToPut(Transaction t) {
		
		if (t == null) {
			return false;
		}
				
		// The settings key is performed or not.performed plus the dotted result, passed together
		// with whether the transit was performed.
		String key = t.isTransactionPerformed() ? "performed" : "not.performed";
		return AcSettings.isSwipeFilterPut(key + "." + AlarmUtils.dotted(t.getResult()), Result.isTransitPerformed(t));
	}

	public boolean put(CardKey cardKey, int gateId) {
		return cache.put(new CardFilterKey(cardKey, gateId, useGateId), timeout) != null;
	}

	public boolean contains(Swipe swipe, int gateId) {

		if (swipe.isAlreadyFiltered()) {
			logger.error("SWIPE ALREADY FILTERED: " + swipe);
			return false;
		}

		try {
			CardKey cardKey = EnquiryUtils.getCardKey(swipe);
			
			CardFilterKey k = new CardFilterKey(cardKey, gateId, useGateId);
			TimeredCache.Entry entry = cache.contains(k, timeout, append);
			
			logger.debug("ENTRY[" + k + (append ? ",APPEND" : "") + "] IS " + entry);

			// Without append, any hit is a duplicate. With append, a hit counts only if the cache
			// flags it as put or it was stored for another gate.
			if (entry == null) {
				return false;
			} else if (!append) {
				return true;
			} else {
				CardFilterKey old = (CardFilterKey) entry.object;
				return entry.put || old.gateId != gateId;
			}
		} catch (Throwable t) {
			Logger.printTrace(t);
		}

		return false;
	}

	@Override
	public String toString() {
		return "[timeout=" + timeout + ",cache=" + cache + "]";
	}
}
