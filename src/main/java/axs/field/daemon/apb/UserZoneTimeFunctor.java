/*
 * A functor run over a MapStore's entries that turns each user-id-to-UserState entry into a
 * ZoneTime holding the user id, current zone and modify time. An entry is dropped when the entry,
 * key or value is null, when the optional filter rejects the state, or when time control is on and
 * the user in the store is missing or lacks time control. A null store, or a null or empty set,
 * returns the shared empty array at once.
 */
package axs.field.daemon.apb;

import axs.db.User;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.types.UserState;
import axs.field.daemon.apb.filter.UserStateFilter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserZoneTimeFunctor implements MapStoreFunctor {
    /**
     * Shared zero-length result, so runs with nothing to report do not allocate.
     */
    protected static final ZoneTime[] NO_ZONE_TIME = new ZoneTime[0];

    private final UserStateFilter filter;

    public UserZoneTimeFunctor(final UserStateFilter filter) {
        this.filter = filter;
    }

    @Override
    public Object function(final MapStore mapped, final Set entries) {
        if (mapped == null || entries == null || entries.size() <= 0) {
            return NO_ZONE_TIME;
        }

        return innerFunction(mapped, entries);
    }

    private Object innerFunction(final MapStore mapped, final Set entries) {
        final List zoneTimes = new LinkedList();
        final Iterator it = entries.iterator();
        // Read once per run, so every entry is judged by the same setting.
        final boolean timeControlOn = Libs.isTimeControl();

        while (it.hasNext()) {
            final Map.Entry userStateEntry = (Map.Entry)it.next();

            if (userStateEntry == null) {
                continue;
            }

            final Integer userId = (Integer)userStateEntry.getKey();

            if (userId == null) {
                continue;
            }

            final UserState userState = (UserState)userStateEntry.getValue();

            if (userState == null) {
                continue;
            }

            if (filter != null && !(filter.filter(userState))) {
                continue;
            }

            if (timeControlOn) {
                // A user missing from the store counts as having no time control and is skipped.
                final User user = (User)mapped.get(userId);

                if (user == null || !user.getTimeControl()) {
                    continue;
                }
            }

            zoneTimes.add(new ZoneTime(userId.intValue(), (userState).getCurrentZoneId(), (userState).getModifyTime()));
        }

        // The list is copied into a typed array only when it is non-empty.
        return zoneTimes.size() > 0 ? (ZoneTime[])zoneTimes.toArray(new ZoneTime[zoneTimes.size()]) : NO_ZONE_TIME;
    }
}
