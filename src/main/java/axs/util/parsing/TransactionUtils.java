/*
 * Provides helpers around transactions. One copies a user's short name, identifier and type into a
 * request from the user store. Others order and deduplicate Transaction records, and another
 * stamps arrival and departure zone ids onto a transaction. compareTo is the single ordering rule,
 * equals is derived from it, and both take a time tolerance skip. fromLock adapts a lock bean to
 * ApbZoneChanger so that setZone can treat locks and other zone changers alike.
 */
package axs.util.parsing;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.TransactionSortedIndex;
import axs.interfaces.ApbZoneChanger;
import axs.interfaces.Debugger;
import axs.object.beans.MechatronicsLockBean;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

import java.util.Collection;
import java.util.Iterator;

public class TransactionUtils {

	public static User setUser(final Debugger bug, final TransactionRequest tr, final int userId) {
		User user = null;
		try {
			// An id of zero or below skips the lookup and clears the request fields, the same
			// result as an id with no stored user.
			if (userId > 0) {
				// The user store is keyed by a boxed Integer, so the int id is wrapped before the
				// lookup.
				final Integer u = new Integer(userId);
				user = (User) Database.get().user().get(u);
				if (user == null) {
					tr.getUser().setString("");
					tr.getIdentifier().setString("");
					tr.getUserType().set((byte) 0);
				} else {
					tr.getUser().setString(user.getShortName());
					tr.getIdentifier().setString(user.getIdentifier());
					tr.getUserType().set(user.getUserType());
				}
			} else {
				tr.getUser().setString("");
				tr.getIdentifier().setString("");
				tr.getUserType().set((byte) 0);
			}
		} catch (final Throwable e) {
			ProxyDebugger.instance(bug).error(e);
		}
		return user;
	}

	public static boolean equals(final Transaction tr1, final Transaction tr2, final long skip) {
		return compareTo(tr1, tr2, skip) == 0;
	}

	/**compare 2 Transaction*/
	public static int compareTo(final Transaction tr1, final Transaction tr2, final long skip) {
		int ret = 0;
		// Identical references or two nulls compare equal, and a null sorts before any non-null
		// transaction.
		if (tr1 == tr2 || tr1 == null && tr2 == null) {
			ret = 0;
		} else if (tr1 == null) {
			ret = -1;
		} else if (tr2 == null) {
			ret = 1;
		} else if (Math.abs(tr1.getTsDate() - tr2.getTsDate()) > skip) {
			ret = MathUtils.compareTo(tr1.getTsDate(), tr2.getTsDate());
		} else if ((ret = MathUtils.compareTo(tr1.getTerminalId(), tr2.getTerminalId())) != 0) {

		} else if ((ret = tr1.getCard().compareTo(tr2.getCard())) != 0) {

		} else {
			ret = MathUtils.compareTo(tr1.isEntry(), tr2.isEntry());
		}
		return ret;
	}

	public static boolean addTransaction(final Collection list, final Transaction tr) {
		boolean ret = false;
		// The assignment ret = true runs only when both arguments are non-null, so a null list or
		// transaction returns false without touching the list.
		if (list != null && tr != null && (ret = true)) {
			if (list.size() > 0) {
				// Duplicates are judged by TransactionSortedIndex equality, not by
				// Transaction.equals. A match with any stored element rejects tr.
				final TransactionSortedIndex trIdx = new TransactionSortedIndex(tr);
				for (final Iterator it = list.iterator(); it.hasNext();) {
					final Transaction o = (Transaction) it.next();
					if (trIdx.equals(new TransactionSortedIndex(o))) {
						ret = false;
						break;
					}
				}
			}
			if (ret) {
				// Returns the result of list.add, so a collection that refuses the element also
				// yields false.
				ret = list.add(tr);
			}
		}
		return ret;
	}

	/**return true if p is null or length is 0*/
	public static boolean noHashes(final String[] p) {
		return p == null || p.length <= 0;
	}

	public static ApbZoneChanger fromLock(final MechatronicsLockBean mlb) {
		// The returned changer never reports a drop zone, and with a null lock both zone ids come
		// back as 0.
		return new ApbZoneChanger() {

			@Override
			public boolean isApbDropZone() {
				return false;
			}

			@Override
			public int getLeaveZoneId(final boolean direction) {
				return mlb == null ? 0 : mlb.getLeaveZoneId(direction);
			}

			@Override
			public int getArrivalZoneId(final boolean direction) {
				return mlb == null ? 0 : mlb.getArrivalZoneId(direction);
			}

		};

	}

	public static Transaction setZone(final Transaction tr, final ApbZoneChanger zoneChanger,
			final boolean direction) {
		if (tr != null) {
			// A null changer or a drop-zone changer sets both zone ids to 0; otherwise both ids
			// are taken for the given direction.
			final boolean noZone = zoneChanger == null || zoneChanger.isApbDropZone();
			tr.setArrivalZoneId(noZone ? 0 : zoneChanger.getArrivalZoneId(direction));
			tr.setDepartureZoneId(noZone ? 0 : zoneChanger.getLeaveZoneId(direction));
		}
		return tr;
	}
}
