/*
 * Builds a live table of input zones and keeps their status current. run() selects zone records by
 * the setup's selector and wraps each with its sign, an unknown status and its optional secondary
 * I/O bean, filling the shared event list under its write lock. It then hands a read-only view to
 * the observer through InputZoneServiceImpl and schedules InnerCycle every three seconds. Each
 * cycle polls every field-manager remote for its beans, rewrites the matched rows and marks
 * unreported zones unknown, and the terminator cancels the schedule and ends the observer.
 */
package axs.xpoint4.internal;

import axs.db.Iox;
import axs.db.Zone;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.MapRecordFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.db.IObjectSign;
import axs.interfaces.remote.FieldManagerRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.InputStatusVerifyResult;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.IOXBean;
import axs.object.beans.ZoneBean;
import axs.object.status.ZoneStatus;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint.common.objects.EmptyObjectSign;
import axs.xpoint.common.objects.InputZoneAppSetup;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.objects.ZoneInputSign;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.rmi.UnmarshalException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Launched once per operation; the row positions recorded in run() stay valid because this class
 * never adds or removes rows after run() has filled the list.
 */
public class InputZoneManager
implements Runnable
{
   private final OperationSupport support;
   private final TerminationList.Terminator terminator;
   private final InputZoneAppSetup appSetup;
   private final OperationObserver<InputZoneService> observer;
   private final EventList<SignedZoneStatus> zoneList;
   private final RemoteMapStore zoneStore;
   private final RemoteMapStore signStore;
   
   public
   InputZoneManager(
         OperationSupport support,
         Supplier<EventList<SignedZoneStatus>> supplier,
         TerminationList.Terminator terminator,
         OperationObserver<InputZoneService> observer,
         InputZoneAppSetup appSetup)
   {
      this.support = Preconditions.checkNotNull(support);
      this.terminator = Preconditions.checkNotNull(terminator);
      this.observer = Preconditions.checkNotNull(observer);
      this.appSetup = Preconditions.checkNotNull(appSetup);
      this.zoneList = supplier.get();
      Database db = Database.get();
      zoneStore = db.zone();
      signStore = db.objectsign();
   }
   
   @Override
   public void
   run()
   {
      // Groups zone ids by net device id, so the cycle makes one remote status read per device and
      // knows which zones that device should report.
      final SetMultimap<Integer, Integer> multimap = HashMultimap.create();
      // Maps each zone id to its row in zoneList; the size is taken before the add, so it is the
      // index the appended row will occupy, e.g. with three rows already present the next zone
      // gets index 3.
      final Map<Integer, Integer> indexMap = Maps.newHashMap();
      
      // Holding the write lock across the whole load means readers never see a partly filled list.
      zoneList.getReadWriteLock().writeLock().lock();
      try
      {
         for(Zone zone : loadZoneRecords())
         {
            final Integer id = zone.getId();
            multimap.put(zone.getBean().getNetDeviceId(), id);
            indexMap.put(id, zoneList.size());
            
            IObjectSign sign = loadSign(id);
            ZoneBean zoneBean = zone.getBean();
            IOXBean ioxBean = null;
            int sioId = zoneBean.getSecId();
            // A secondary id of 0 leaves ioxBean null, and so does a failed lookup; the service's
            // typology checks then treat the zone as not disabled by its I/O.
            if(sioId != 0)
            {
               try
               { ioxBean = ((Iox)Database.get().iox().get(sioId)).getBean(); }
               catch(RemoteException e)
               { Logger.printTrace(e); }
            }
            zoneList.add(new SignedZoneStatus(
               zone, sign, newUnknownStatus(), zoneBean, ioxBean));
         }
      }
      finally
      { zoneList.getReadWriteLock().writeLock().unlock(); }
      
      // The service is published only after the lock is released, and it gets a read-only view so
      // callers cannot change rows.
      observer.operationResult(new InputZoneServiceImpl(
         support,
         GlazedLists.readOnlyList(zoneList)));
      
      // Both lookups are frozen copies, so the set of polled zones is fixed here; zones added to
      // the database later are not picked up.
      final InnerCycle cycle = new InnerCycle(
         ImmutableSetMultimap.copyOf(multimap),
         ImmutableMap.copyOf(indexMap));
      // A zero initial delay gives an immediate first refresh; with a fixed delay, a slow remote
      // round pushes the next round back instead of overlapping it.
      final ScheduledFuture<?> future =
         support.executor().getScheduler().scheduleWithFixedDelay(
            cycle, 0L, 3L, TimeUnit.SECONDS);
      // The terminator gets a canceller built from the scheduled future and a callback that
      // reports the end to the observer.
      terminator.set(Operations.canceller(future, new Runnable()
      {
         @Override
         public void
         run()
         { observer.operationEnded(); }
      }));
   }
   
   private List<Zone>
   loadZoneRecords()
   {
      try
      {
         final MapRecordFilter filter = zonefilterFor(appSetup);
         return zoneStore.select(filter);
      }
      catch(RemoteException e)
      { Logger.printTrace(e); }
      // On a remote failure the manager runs with no zones: the list stays empty and the cycle has
      // no devices to poll.
      return Collections.emptyList();
   }
   
   private static MapRecordFilter
   zonefilterFor(final InputZoneAppSetup setup)
   {
      // the selector type decides which zones are shown; anything else means all input zones
      switch(setup.getSelectorType())
      {
      case 2:
         return new SingleZoneFilter(setup.getSelectorId());
      case 126:
         return new SummaryZoneFilter(setup.getSelectorId());
      case 3:
         return new NetDeviceZoneFilter(setup.getSelectorId());
      }
      return new InputZoneFilter();
   }
   
   private IObjectSign
   loadSign(Integer id)
   {
      try
      {
         final IObjectSign sign = (IObjectSign)signStore.get(id);
         if(sign != null) return sign;
      }
      catch(RemoteException e)
      { Logger.printTrace(e); }
      // Both a missing sign and a failed read yield the shared empty sign, so rows never hold a
      // null sign.
      return EmptyObjectSign.instance();
   }
   
   private ImmutableList<ZoneInputSign>
   loadInputSigns(final int zoneId)
   {
      try
      {
         final IZoneRemote remote = RemoteLibs.getZoneRemote(zoneId);
         if(remote == null) return ImmutableList.of();
            
         // copyOf materialises the lazy transform once, so loadSign runs for each input now rather
         // than on every later iteration of the list.
         return ImmutableList.copyOf(Collections2.transform(
            callRemoteVerify(remote),
            new Function<InputStatusVerifyResult, ZoneInputSign>()
            {
               @Override
               public ZoneInputSign
               apply(InputStatusVerifyResult verified)
               {
                  return new ZoneInputSign(
                     zoneId, verified, loadSign(verified.getId()));
               }
            }
         ));
      }
      catch(RemoteException e)
      { Logger.printTrace(e); }
      // No zone remote or a remote failure gives an empty list, which the cycle stores as no
      // verified inputs.
      return ImmutableList.of();
   }
   
   private BaseBean[]
   readRemoteStatus(int netDeviceId)
   {
      final FieldManagerRemote remote =
         (FieldManagerRemote)RemoteLibs.getRemote(netDeviceId);
      if(remote != null) try
      { return remote.getBaseBeans(); }
      catch(RemoteException e)
      { Logger.printTrace(e); }
      // An empty array makes the cycle treat every zone of this device as unreported and mark it
      // unknown.
      return new BaseBean[0];
   }
   
   /** Uses the full verification; falls back to verifyInputStatus(true) when the server can't unmarshal it. */
   private Collection<InputStatusVerifyResult>
   callRemoteVerify(IZoneRemote remote)
   throws RemoteException
   {
      try
      { return remote.verifyFullInputStatus(); }
      catch(ServerException e)
      {
         if(e.getCause() instanceof UnmarshalException)
            return remote.verifyInputStatus(true);
         // Any other server-side failure propagates to loadInputSigns, which logs it and returns
         // no inputs.
         throw e;
      }
   }
   
   private static ZoneStatus
   newUnknownStatus()
   {
      // Used both for the initial rows and for zones that a device stops reporting.
      final ZoneStatus status = new ZoneStatus();
      status.setUnknown(true);
      return status;
   }
   
   /**
    * One polling round over all devices, run on the scheduler thread; it mutates rows of the
    * shared list only while holding its write lock.
    */
   private final class InnerCycle
   implements Runnable
   {
      private final ImmutableSetMultimap<Integer, Integer> zonesByFm;
      private final ImmutableMap<Integer, Integer> zoneIndex;
      
      public
      InnerCycle(
         ImmutableSetMultimap<Integer, Integer> zonesByFm,
         ImmutableMap<Integer, Integer> zoneIndex)
      {
         this.zonesByFm = Preconditions.checkNotNull(zonesByFm);
         this.zoneIndex = Preconditions.checkNotNull(zoneIndex);
      }
      
      @Override
      public void
      run()
      {
         for(Integer fmId : zonesByFm.keySet())
         {
            // Starts with every zone expected from this device and removes each one as it is
            // reported, so what remains was not reported this round; a second bean with an already
            // handled id is skipped because it is no longer in the set.
            final Set<Integer> missing = Sets.newHashSet(zonesByFm.get(fmId));
            for(BaseBean baseBean : readRemoteStatus(fmId))
            {
               final Integer id = baseBean.getId();
               // only zone beans (type 2) that belong to this field manager
               if(baseBean.getType() != BeanConstants.TYPE_ZONE ||
                     !missing.contains(id)) continue;
               
               // The remote input verification runs before the lock is taken, so readers are not
               // blocked by network calls.
               final ImmutableList<ZoneInputSign> inputs = loadInputSigns(id);
               zoneList.getReadWriteLock().writeLock().lock();
               try
               {
                  final int indexInList = zoneIndex.get(id);
                  final SignedZoneStatus status =
                     zoneList.get(indexInList);
                  // The row object is mutated in place, and setting the same object back makes the
                  // list fire an update event so views and listeners see the change.
                  status.setStatus(baseBean.getStatus());
                  status.setVerifiedInputs(inputs);
                  zoneList.set(indexInList, status);
               }
               finally
               { zoneList.getReadWriteLock().writeLock().unlock(); }
               missing.remove(id);
            }
            
            // Example: a device expected zones 4, 7 and 9 but reported beans only for 4 and 9;
            // zone 7 is reset to unknown with no verified inputs.
            for(Integer id : missing)
            {
               zoneList.getReadWriteLock().writeLock().lock();
               try
               {
                  final int indexInList = zoneIndex.get(id);
                  final SignedZoneStatus status =
                     zoneList.get(indexInList);
                  status.setStatus(newUnknownStatus());
                  status.setVerifiedInputs(ImmutableList.<ZoneInputSign>of());
                  zoneList.set(indexInList, status);
               }
               finally
               { zoneList.getReadWriteLock().writeLock().unlock(); }
            }
         }
      }
   }
}
