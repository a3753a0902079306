/*
 * Turns zero-based positions into a percentage of a fixed size, clamped to 0–100, and forwards it
 * to an optional remote indicator only after it has risen by at least that indicator's notifyEvery
 * step.
 */
package axs.db.store;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.TextUtils;

import java.rmi.RemoteException;

/**
 * Local progress indicator
 */
public class SimpleProgressIndicator {
	
// Attributes

	private final RemoteProgressIndicator target;

	private final int size;

	private final int notifyEvery;

	private int current = 0;

	public SimpleProgressIndicator(RemoteProgressIndicator aPI, int aSize) throws RemoteException {
		super();
		target = aPI;
		// A non-positive size becomes 1, so the percentage never divides by zero.
		size = aSize <= 0 ? 1 : aSize;
		notifyEvery = aPI == null ? 0 : aPI.notifyEvery();
	}

	public boolean progressNotify(int pos) throws RemoteException {
        // Example: pos 4 of size 10 becomes 5, giving 50%.
        pos++;// Post incremented...
        int value = mask((100 * pos) / size);
        if (current != value) {
            // Drops and small rises are skipped; current keeps the last forwarded value.
            if (value < current + notifyEvery) {
                return true; // notify only every notifyEvery percent
            }// endif
            // Update
            current = value;
	        // With no target, the new percentage is only recorded.
	        return target == null ? true : target.progressNotify(current, pos);
        }// endif
		return true;
	}
	
	public String toString() {
		return TextUtils.getName(this) + "[" + current + "%]";
	}
	
	//---------------------------------------------------------------------------!
	
	private int mask(int n) {
		if (n < 0) return 0;
		if (n > 100) return 100;
		return n;
	}
    
}// end SimpleProgressIndicator
