/*
 * Decides which biometric templates a terminal should receive. The constructor turns the
 * terminal's authorizations into the set of authorization groups that contain any of them. When
 * ranges are enabled, it also loads the card ranges accepted by the inner
 * CardByAuthorizationGroupIdFilter. filter() accepts a template only if the format check in the
 * superclass passes and its card either has one of those groups as its default or alternative, or
 * lies in a loaded range. The group set is filled once in the constructor and is read afterwards
 * by both the outer and the inner filter.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.Authorization;
import axs.db.AuthorizationGroup;
import axs.db.BiometricTemplate;
import axs.db.CardAuthorizations;
import axs.db.CardCode;
import axs.db.CardRange;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.types.CardKey;
import axs.util.ArrayUtils;
import axs.util.BiometricFilterByFormatId;
import axs.util.logger.Logger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.TreeSet;

public class TemplateFilter extends BiometricFilterByFormatId implements Serializable {

    private static final long serialVersionUID = 4984908330346655455L;

    private final int terminalId;
    /**
     * Holds the ids of groups that contain at least one of the terminal's authorizations; being a
     * TreeSet, it lets auth() yield them in ascending order for compareTo.
     */
    private final TreeSet authorizationGroupIdSet = new TreeSet();
    private final ArrayList ranges;
    private final CardByAuthorizationGroupIdFilter filter;

    /**
     * Dummy filter (terminal id 0), which matches no template.
     *
     * @throws java.rmi.RemoteException
     */
    public TemplateFilter() throws RemoteException {
        // Terminal id 0 makes getAuthorizationIdSet skip the database, so the group set and the
        // ranges stay empty.
        this(0, (byte) 0, new byte[]{0}, new byte[]{0}, new int[0], false);
    }

    public static TemplateFilter dummy() {
        try {
            return new TemplateFilter();
        } catch (Throwable t) {
            // Rethrows any constructor failure through Logger.getRuntimeException, so callers of
            // dummy() need no throws clause.
            throw Logger.getRuntimeException(t);
        }
    }

    public TemplateFilter(int terminalId, byte formatId, byte[] data, byte[] mask, int[] source, boolean enableRanges) throws RemoteException {
        super(formatId, data, mask, source);

        this.terminalId = terminalId;
        // Must come after terminalId is assigned, because getAuthorizationIdSet reads it.
        TreeSet authorizationIdSet = getAuthorizationIdSet();

        // Get authorization group records
        if (authorizationIdSet.size() > 0) {
            ArrayList all = Database.get().authorizationgroup().select(new MapSelectAllFilter());

            for (int i = 0; i < all.size(); i++) {
                AuthorizationGroup group = (AuthorizationGroup) all.get(i);

                // The scan stops at the first 0, which ends the id array. It also stops at the
                // first match, since one hit is enough to include the group. Example: ids {4, 9,
                // 0, 7} with the terminal set {7} do not include the group, because 7 sits after
                // the 0.
                for (int j = 0; j < group.getAuthorizationId().length; j++) {
                    int id = group.getAuthorizationId()[j];
                    if (id == 0) {
                        break;
                    }
                    if (authorizationIdSet.contains(new Integer(id))) {
                        authorizationGroupIdSet.add(new Integer(group.getId()));
                        break;
                    }
                }

            }
        }
        // Created only after the group set is filled, because its test reads that set; ranges are
        // loaded only for a non-empty set with enableRanges, otherwise the list is empty.
        filter = new CardByAuthorizationGroupIdFilter();
        ranges = (authorizationGroupIdSet.size() > 0 && enableRanges) ? Database.get().cardrange().select(filter) : new ArrayList();
    }

    public String toString() {
        return isDummy() ? "DUMMY" : super.toString() + "[" + authorizationGroupIdSet + "," + ranges + "]";
    }

    public boolean isDummy() {
        return terminalId == 0;
    }

    private Integer[] auth() {
        return (Integer[]) authorizationGroupIdSet.toArray(new Integer[authorizationGroupIdSet.size()]);
    }

    /**
     * Orders by the superclass key first, then by the ascending group ids, then by the range
     * lists; auth() gives sorted arrays on both sides, so equal sets compare equal.
     */
    public int compareTo(Object o) {
        int c = super.compareTo(o);
        if (c != 0) {
            return c;
        }
        TemplateFilter tf = (TemplateFilter) o;

        c = ArrayUtils.compareTo(auth(), tf.auth());
        if (c != 0) {
            return c;
        }

        return ArrayUtils.compareTo(ranges.toArray(), tf.ranges.toArray(), true);
    }

    private TreeSet getAuthorizationIdSet() throws RemoteException {
        TreeSet authorizationIdSet = new TreeSet();
        if (terminalId > 0) {
            AuthorizationPerTerminalFilter at = new AuthorizationPerTerminalFilter(terminalId);
            ArrayList list = Database.get().authorization().select(at);

            for (int i = 0; i < list.size(); i++) {
                Authorization a = (Authorization) list.get(i);
                authorizationIdSet.add(new Integer(a.getAuthorizationId()));
            }
        }
        return authorizationIdSet;
    }

    public boolean filter(MapRecord mr) {
        try {
            // With no group, no card can match, so the database lookups below are skipped.
            if (authorizationGroupIdSet.size() <= 0) {
                return false;
            }
            if (!super.filter(mr)) {
                return false;
            }

            CardKey ck = ((BiometricTemplate) mr).getBean().getCardKey();
            CardCode cc = (CardCode) Database.get().cardcode().get(ck);
            // complete=false skips the format check on the card record. A null card code is
            // rejected by the inner filter, and then only the ranges can still match.
            if (filter.filter(cc, false)) {
                return true;
            }
            for (int i = 0; i < ranges.size(); i++) {
                if (((CardRange) ranges.get(i)).checkRange(ck)) {
                    return true;
                }
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
        return false;
    }

    class CardByAuthorizationGroupIdFilter implements MapRecordFilter {

        private static final long serialVersionUID = -9103734413654737911L;

        public boolean filter(MapRecord r) {
            return filter(r, true);
        }

        /**
         * Accepts enabled card records whose default or alternative authorization group is in the
         * outer set. With complete=true, as when selecting card ranges, the superclass format
         * filter must also accept the record.
         */
        public boolean filter(MapRecord r, boolean complete) {
            CardAuthorizations ca = (CardAuthorizations) r;
            if (ca == null) {
                return false;
            }
            if (!ca.isEnabled()) {
                return false;
            }
            if (complete) {
                if (!getFormatIdCardRecordFilter().filter(r)) {
                    return false;
                }
            }
            return authorizationGroupIdSet.contains(new Integer(ca.getDefaultId())) || authorizationGroupIdSet.contains(new Integer(ca.getAlternativeId()));
        }
    }
}
