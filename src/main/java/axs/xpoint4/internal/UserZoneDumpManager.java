/*
 * Builds a timestamped UTF-8 text file that lists, for each anti-passback zone linked to this
 * terminal, the users currently in it, and reports progress and the outcome to an
 * OperationObserver. run() first checks that the configured output path is an existing directory;
 * if it is not, run() reports RESULT_INSERT_USB. ZoneList resolves the zones by following the
 * terminal's APB group to its field managers, then to their enabled gates and legacy devices, then
 * to the zones those devices reach. OnFileFunctor runs over the user store and groups matching
 * user states by zone, and writeFile writes one block per zone. Progress moves from 20 through
 * 20–70 while scanning, then 71–100 while writing; any exception aborts the operation.
 */
package axs.xpoint4.internal;

import axs.db.Manager;
import axs.db.ObjectSign;
import axs.db.User;
import axs.db.Zone;
import axs.db.ZoneChangerRecord;
import axs.db.filter.ApbGroupFilter;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.IZoneChanger;
import axs.object.beans.ZoneBean;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint.common.control.internal.UserZoneDumpConstant;
import axs.xpoint.common.observers.Observers;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.google.common.collect.TreeMultimap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Writes a dump of the users present in the zones reachable from the terminal's field managers into a file, reporting
 * progress to the observer.
 */
public class UserZoneDumpManager implements Runnable, UserZoneDumpConstant {
    /**
     * Every written line ends in CRLF, whatever platform the code runs on.
     */
    private static final String CURR_RETURN_WIN = "\r\n";
    private static final String TAB_CHAR = "\t";
    private static final String HEAD_STR_DEBUG = "[UserZoneDumpManager] ";

    private final OperationObserver<Integer> observer;
    private final int netDeviceId;
    private final XpointSettings settings;
    private final RemoteProgressIndicator rpi;
    /**
     * Maps a user type byte to the label written in the file; types without an entry are written
     * as "?".
     */
    private final ImmutableMap<Byte, String> typeLabels;


    public UserZoneDumpManager(OperationObserver<Integer> observer, int netDeviceId, XpointSettings settings, ImmutableMap<Byte, String> typeLabels) {
        this.observer = Preconditions.checkNotNull(observer);
        this.netDeviceId = netDeviceId;
        this.settings = Preconditions.checkNotNull(settings);
        // Each progress call below still catches and logs RemoteException itself, so a progress
        // failure never stops the dump.
        this.rpi = Observers.safeProgressIndicator(this.observer.getProgressIndicator());
        this.typeLabels = typeLabels;
    }

    /**
    * Collects the users present in each zone, writes them down into the dump file and reports the result to the observer.
    */
    @Override
    public void run() {
        try {
            // A missing directory is not treated as a failure: the observer gets RESULT_INSERT_USB
            // and operationEnded, not operationAborted.
            if (!checkDirectoryExist()) {
                observer.operationResult(RESULT_INSERT_USB);
                observer.operationEnded();
                return;
            }
            // Reading the zones happens here, before any progress after the directory check; a
            // RemoteException from the stores goes to the outer catch and aborts the operation.
            ZoneList list = new ZoneList();
            try {
                rpi.progressNotify(20, 0);
            }
            catch (final RemoteException e) {
                Logger.printTrace(e);
            }
            // A null user store is turned into an exception so that the operation aborts instead
            // of writing an empty file.
            MapStore store = (MapStore) Database.get().user();
            if (store == null) throw new RemoteException("Store not found");
            // The functor builds MusteredUser values, and this cast assumes each of them is a
            // MusteredUserImpl.
            final Multimap<Integer, MusteredUserImpl> data = (Multimap<Integer, MusteredUserImpl>) store.applyFunctor(new OnFileFunctor(list
                    .getAllZones()));
            // An IOException while writing propagates to the catch below, so the observer sees
            // operationAborted and no result.
            writeFile(list, data);
            Logger.info(HEAD_STR_DEBUG + "executeLinuxCommand() run ok ");
            try {
                // Waits the configured time after the file has been synced and closed before
                // reporting success; an interruption is only logged and RESULT_OK is still sent.
                Thread.sleep(settings.getUserZoneDumpTimeoutAfterSync());
            }
            catch (final InterruptedException e) {
                Logger.printTrace(e);
            }
            observer.operationResult(RESULT_OK);
            observer.operationEnded();
            return;
        }
        catch (Exception e) {
            // Every failure path ends here with operationAborted, so operationResult and
            // operationEnded are not called.
            Logger.printTrace(e);
            observer.operationAborted();
        }
    }

    /**
    * This is the responsible of writing down the file containing all the information required format.
    *  
    * @param list contains the zones to export and their names
    * @param data contains the information going to be exported
    * @throws Exception is thrown if there is an IOException 
    * 			while writing into the file containing the association
    */
    private void writeFile(final ZoneList list, final Multimap<Integer, MusteredUserImpl> data) throws Exception {
        try {
            rpi.progressNotify(71, 0);
        }
        catch (final RemoteException e) {
            Logger.printTrace(e);
        }

        // The second-resolution timestamp gives each run its own file name, of the form path +
        // name + "-" + stamp + "." + extension. Because the path is concatenated without a
        // separator, the file lands inside the directory only if the configured path ends with
        // one.
        GregorianCalendar t = new GregorianCalendar();
        SimpleDateFormat fm = new SimpleDateFormat("yyyyMMdd-HHmmss"); //$NON-NLS-1$
        String timeStamp = fm.format(t.getTime());

        final String filename = settings.getUserZoneDumpPathFile() + settings.getUserZoneDumpNameFile() + "-" + timeStamp + "."
                + settings.getUserZoneDumpExtensionFile();
        BufferedWriter writer = null;
        try {
            // Opened with append=false, so an existing file with the same name is truncated.
            final FileOutputStream fos = new FileOutputStream(filename, false);
            // Open the file as UTF-8:
            writer = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8")); //$NON-NLS-1$

            // Zones without an ObjectSign map to an empty name, so their header shows nothing
            // between the start string and the bracket.
            final Map<Integer, String> zoneNames = list.getZoneNames();
            int userExported = 0;
            final String formatDate = settings.getUserZoneDumpDateFormat();
            // The same configured pattern formats both the zone header time and each user's
            // timestamp.
            final SimpleDateFormat formatter = new SimpleDateFormat(formatDate);

            // Zones are written in the iteration order of ZoneList's immutable set.
            for (final Integer zoneKey : list.getAllZones()) {
                String nameOfZone = zoneNames.get(zoneKey);
                long l = System.currentTimeMillis();
                // Header line: configured start string, a space, the zone name, the current time
                // in brackets, then a colon.
                writer.write(settings.getUserZoneDumpStartString() + " " + nameOfZone + "[" + convertDate(formatter, l) + "]" + ":"
                        + CURR_RETURN_WIN);

                // For a zone with no users, the multimap returns an empty collection, so the zone
                // still gets its header and a blank line.
                final Collection<MusteredUserImpl> internalUser = data.get(zoneKey);
                MusteredUserImpl temp = null;
                // one line for each user present in the zone
                for (final Iterator<MusteredUserImpl> itMusteredUserImpl = internalUser.iterator(); itMusteredUserImpl.hasNext();) {
                    // Users come out in the TreeMultimap's value order: by name, then type, then
                    // id.
                    temp = itMusteredUserImpl.next();
                    // Each user line is type label, tab, formatted timestamp, tab, name and a
                    // trailing tab before CRLF.
                    writer.write(convertTypeToString(temp.getUserType()) + TAB_CHAR + convertDate(formatter, temp.getTimestamp()) + TAB_CHAR
                            + temp.getName() + TAB_CHAR + CURR_RETURN_WIN);
                    writer.flush();
                    userExported++;
                    // Spreads 71–100 over all users in all zones, because data.size() counts every
                    // pair. With 58 users, the 29th gives 71 + 29*29/58 = 85 and the last gives
                    // 100. The long cast keeps the product from overflowing, and data.size() is
                    // never zero here because the loop only runs when entries exist.
                    int perUser = 71 + (int) ((long) userExported * 29 / data.size());

                    try {
                        rpi.progressNotify(perUser, userExported);
                    }
                    catch (final RemoteException e) {
                        Logger.printTrace(e);

                    }
                }
                // A blank line separates one zone block from the next.
                writer.write(CURR_RETURN_WIN);
                writer.flush();
            }
            writer.flush();
            // Forces the written bytes to the storage device before success can be reported.
            fos.getFD().sync();
        }
        finally {
            // Runs whether writing succeeded or failed, so the writer and its stream are released
            // on both paths.
            IOUtils.closeQuietly(writer);
        }

    }

    /**
     * Convert the type to a String for the file
     * 
     * @param type the user type
     * @return the label of the type, or "?" if none is known
     */
    private String convertTypeToString(Byte type) {
        return Objects.firstNonNull(typeLabels.get(type), "?");
    }

    /**
     * Convert the date in dateFormat
     * 
     * @param s date to convert
     * @param l the time in milliseconds to format
     * @return string that contains date and hour
     */
    private final String convertDate(final SimpleDateFormat s, final long l) {
        return s.format(new Date(l));
    }

    /**
     * Returns false both when the path is missing and when it names a regular file.
     */
    private boolean checkDirectoryExist() {
        final File out = new File(settings.getUserZoneDumpPathFile());
        return out.isDirectory();
    }

    /**
     * Scans the user-state entries handed over by applyFunctor. It keeps each entry whose state's
     * zone key is in the dump's zone set and files a MusteredUserImpl for that user under that
     * zone key.
     */
    private final class OnFileFunctor implements MapStoreFunctor {
        private final Predicate<Map.Entry<Integer, UserState>> predicate;
        private final MapStore userStore;
        private final Comparator<MusteredUser> userOrder;

        private OnFileFunctor(final ImmutableSet<Integer> updatedZones) {
            this.predicate = new Predicate<Map.Entry<Integer, UserState>>() {

                @Override
                public boolean apply(Map.Entry<Integer, UserState> t) {
                    // Entries with a null key or null state are skipped rather than failing the
                    // scan.
                    if (t == null || t.getKey() == null) return false;
                    UserState status = t.getValue();
                    return status != null && updatedZones.contains(UserStateManager.getZoneKey(status));
                }
            };
            // The User record is fetched by the same key as the state entry.
            this.userStore = (MapStore) Database.get().user();
            this.userOrder = new Comparator<MusteredUser>() {
                @Override
                public int compare(MusteredUser u1, MusteredUser u2) {
                    // The id is compared last so that two users with the same name and type stay
                    // distinct. TreeMultimap values form a sorted set, and elements the comparator
                    // finds equal would be merged.
                    return ComparisonChain.start().compare(u1.getName(), u2.getName()).compare(u1.getUserType(), u2.getUserType())
                            .compare(u1.getId(), u2.getId()).result();
                }
            };
        }

        @Override
        public Multimap<Integer, MusteredUser> function(MapStore us, Set s) {
            // Zone keys are kept in natural order; users within a zone are kept in userOrder.
            final Multimap<Integer, MusteredUser> out = TreeMultimap.create(Ordering.natural(), this.userOrder);
            // A null or empty entry set gives an empty multimap, and writeFile then writes only
            // zone headers.
            if (s == null || s.isEmpty()) {
                return out;
            }
            final int size = s.size();
            int i = 0;
            for (Object object : s) {
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
                i++;
                if (predicate.apply((Map.Entry<Integer, UserState>) entry)) {
                    Integer key = (Integer) entry.getKey();
                    User u = (User) userStore.get(key);
                    final UserState us1 = (UserState) entry.getValue();
                    out.put(UserStateManager.getZoneKey(us1), new MusteredUserImpl(u, us1));
                }
                // Progress 20–70 is spread over every scanned entry, matched or not. For 200
                // entries, the 100th gives 20 + 100*50/200 = 45.
                int perUser = 20 + (int) ((long) i * 50 / size);
                try {
                    UserZoneDumpManager.this.rpi.progressNotify(perUser, i);
                }
                catch (final RemoteException e) {
                    Logger.printTrace(e);
                }
            }
            return out;
        }
    }

    /**
     * Resolves the dump's zone ids and names once, at construction, from the remote stores; both
     * are fixed afterwards.
     */
    private final class ZoneList {
        private final RemoteMapStore fmStore;
        private final RemoteMapStore gateStore;
        private final RemoteMapStore legacyStore;
        private final RemoteMapStore zoneStore;
        private final RemoteMapStore signStore;
        private final Map<Integer, String> zoneNames;
        private final ImmutableSet<Integer> allZones;

        /**
         * Just a transformer from any axs object to its substitute of {@link Integer} containing its "id"
         */
        private final Function<AxsObject, Integer> OBJECT_TO_ID = new Function<AxsObject, Integer>() {
            @Override
            public Integer apply(final AxsObject o) {
                return o.getId();
            }
        };

        ZoneList() throws RemoteException {
            final Database mngr = Database.get();
            this.fmStore = mngr.manager();
            this.gateStore = mngr.gate();
            this.legacyStore = mngr.legacydevice();
            this.zoneStore = mngr.zone();
            this.signStore = mngr.objectsign();
            // Produces an empty zone set when the terminal has no APB group, since no field
            // managers are returned.
            Set<Integer> fmZones = readGateZones(readFieldManagers(netDeviceId));
            final Map<Integer, String> tzoneNames = Maps.newHashMap();
            for (final Iterator<Integer> it = fmZones.iterator(); it.hasNext();) {
                final Integer zoneId = it.next();
                final Zone zone = (Zone) this.zoneStore.get(zoneId);
                // External zones are rejected only when the "only internal zone" setting is on; a
                // null zone is handled by the next check.
                final boolean zoneAccepted = !(cannotTakeExternalZones() && zone != null && zone.getBean().isExternal());
                // Drops zones that are missing, not of APB typology, or rejected as external.
                // Removing through the iterator shrinks fmZones itself, so allZones holds only the
                // kept zones.
                if (zone == null || zone.getBean().getTypology() != ZoneBean.TYPO_APB || !zoneAccepted) {
                    it.remove();
                    continue;
                }
                else {
                    // Read name of zone from objectsign
                    ObjectSign or = (ObjectSign) signStore.get(zoneId);
                    if (or == null) {
                        // A zone without an ObjectSign is still kept, with an empty name.
                        tzoneNames.put(zone.getId(), "");
                    }
                    else {
                        tzoneNames.put(zone.getId(), or.getName());
                    }
                }
            }
            // The copy keeps the HashSet's iteration order, which is the order the zones are
            // written in.
            this.allZones = ImmutableSet.copyOf(fmZones);
            this.zoneNames = tzoneNames;
        }

        private boolean cannotTakeExternalZones() {
            return settings.getUserZoneDumpOnlyInternalZone();
        }

        private ImmutableSet<Integer> readFieldManagers(int terminalDevice) throws RemoteException {
            final Manager terminal = (Manager) this.fmStore.get(terminalDevice);
            // The terminal's Manager record is looked up by its net device id; an APB group id of
            // 0 means no group.
            final int apbGroup = terminal.getBean().getApbGroupId();
            if (apbGroup != 0) {
                // Selects every field manager in the same APB group, with the global APB-start
                // setting passed as the filter's first argument.
                final ApbGroupFilter filter = new ApbGroupFilter(AcSettings.isApbStartOnFmDisabled(), apbGroup);
                return ImmutableSet.copyOf(Lists.transform(this.fmStore.select(filter), OBJECT_TO_ID));
            }
            return ImmutableSet.of();
        }

        private Set<Integer> readGateZones(final ImmutableSet<Integer> fmIds) throws RemoteException {
            // Returns a mutable empty set because the constructor removes elements from whatever
            // is returned.
            if (fmIds.isEmpty()) return Sets.newHashSet();
            final ZoneChangerFilter filter = new ZoneChangerFilter(fmIds);
            // The gate store and the legacy device store are queried with the same
            // ZoneChangerFilter, and their results are read as one sequence.
            final Iterable gates = Iterables.concat(this.gateStore.select(filter), this.legacyStore.select(filter));
            final Set<Integer> tmp = Sets.newHashSet();
            for (final ZoneChangerRecord record : (Iterable<ZoneChangerRecord>) gates) {
                final IZoneChanger bean = record.getBean();
                final int enterid = bean.getEnteringReachedZone();
                // A zone id of 0 means no zone on that side, so each device adds zero, one or two
                // zones; the set merges zones shared by several devices.
                if (enterid != 0) {
                    tmp.add(enterid);
                }
                final int exitid = bean.getExitingReachedZone();
                if (exitid != 0) {
                    tmp.add(exitid);
                }
            }
            return tmp;
        }

        public Map<Integer, String> getZoneNames() {
            return this.zoneNames;
        }

        public ImmutableSet<Integer> getAllZones() {
            return this.allZones;
        }
    }
}
