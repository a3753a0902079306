/*
 * Counts alarm events per event code and ON/OFF state in a shared sorted map, and lets callers
 * acknowledge them, which reads and clears the counts. setCounter records each occurrence and
 * passes it to the AutomaticAlarmProcessor, and acknowledging hands the cleared ON and OFF counts
 * to that processor's checkAlarm. Subclasses decide whether filtering is enabled and whether
 * global or per-event acknowledgement is allowed. With filtering off, acknowledgement returns -1
 * and no alarm codes are reported. A single AcknowledgeNotifier can be attached to hear of global
 * acknowledgements, identified by the target's id.
 */
package axs.object.status;

import axs.db.types.AlarmCode;
import axs.db.types.AlarmUtils;
import axs.interfaces.AlarmNotifier;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.util.Map;
import java.util.TreeMap;

//-------------------------------------------------------------------
public abstract class AlarmFilter
   extends BaseStatusLogger
   implements AlarmEmitter, Identifiable
//-------------------------------------------------------------------
{
   private final AutomaticAlarmProcessor alarmProcessor;

   //---------------------------------------------
   // Interface abstract methods, to be
   // overridden in subclasses
   //---------------------------------------------

   protected abstract boolean isGlobalAcknoledgeSupported();
   protected abstract boolean isPartialAcknoledgeSupported();
   @Override
   public abstract boolean isFilterEnabled();

   protected final Debugger logger;
   private AcknowledgeNotifier acknowledger = null;
   private final BaseBeanPublisher target;

   /**
    * Maps an AlarmCode (event plus ON/OFF) to its occurrence count; setCounter, getKeys,
    * getCounter(short) and mapToString lock on the map itself.
    */
   private final Map filterMap = new TreeMap();

   //-------------------------------------------------------------------
   public AlarmFilter(final BaseBeanPublisher target,
                      final AlarmNotifier notifier)
   //-------------------------------------------------------------------
   {
      // Uses the target as the debugger when it is one, otherwise a shared generic logger.
      this.logger = (target instanceof Debugger) ? (Debugger) target : Logger.getDebugger("Generic");
      this.target = target;
      this.alarmProcessor = new AutomaticAlarmProcessor(this, target, notifier);
   }

   // -----------------   STATUS LOGGER ------------------------------
   //-------------------------------------------------------------------
   @Override
   public final void notifyChange(final BaseBean bb, int type, short event, boolean dbOnly)
   //-------------------------------------------------------------------
   {
      notifyChange(bb, type, event, dbOnly, null);
   }

   //-------------------------------------------------------------------
   @Override
   public final void notifyStatusChange(byte event, boolean setEvent, short pulseDds)
   //-------------------------------------------------------------------
   {
      notifyStatusChange(event, setEvent, pulseDds, null);
   }

   //-------------------------------------------------------------------
   @Override
   public final void notifyStatusChange(byte event, boolean setEvent, short pulseDds, Object initiator)
   //-------------------------------------------------------------------
   {
      // the change is always reported for the target's bean
      notifyChange(target.getBaseBean(), event, pulseDds, setEvent, initiator);
   }

   /**
    * A failure while building the tag, such as a missing bean, is put into the returned text
    * instead of being thrown.
    */
   private String tag()
   {
      try
      {
         return TextUtils.getName(this) + "[" + target.getBaseBean().getTag() + "]";
      }
      catch (Throwable ex)
      {
         return TextUtils.getName(this) + ".tag.error(" + ex + ")";
      }
   }

   @Override
   public int acknowledge()
   {
      if (!isFilterEnabled()) return -1;

      // The notifier is told before the support check, so it hears of a global acknowledgement
      // even when this filter then acknowledges nothing.
      notifyAcknowledge();

      if (!isGlobalAcknoledgeSupported())
      {
         logger.debug(tag() + " GLOBAL acknowledge() IS NOT SUPPORTED.");
         return 0;
      }
      AlarmCode[] alarms = getAlarmCodes();
      if (alarms.length <= 0)
      {
         logger.debug(tag() + " acknowledge() HAS NO ALARM CODES.");
         return 0;
      }

      // A code with both ON and OFF entries appears twice here, but the first pass clears both
      // counts, so the second pass adds 0.
      int count = 0;
      for (int i = 0; i < alarms.length; i++)
      {
         count += acknowledge(alarms[i].getValue(), true);
      }

      logger.debug(tag() + " acknowledge()=" + count);
      return count;
   }

   @Override
   public int acknowledge(short event)
   {
      // Per-event acknowledgement does not notify the AcknowledgeNotifier.
      if (!isFilterEnabled()) return -1;

      return acknowledge(event, false);
   }

   public final boolean isFilterPulse(short event)
   {
      return BaseSettings.isPulseFilterEnabled(event);
   }

   @Override
   public String toString()
   {
      return (isFilterEnabled()) ? mapToString() : "[FILTER DISABLED]";
   }

   @Override
   public final AlarmCode[] getAlarmCodes()
   {
      if (!isFilterEnabled()) return new AlarmCode[0];

      // The keys are a snapshot taken under the map lock, in the map's sorted order.
      Object[] keys = getKeys();
      AlarmCode[] alarms = new AlarmCode[keys.length];
      for (int i = 0; i < keys.length; i++)
      {
         alarms[i] = (AlarmCode) keys[i];
      }
      return alarms;
   }

   @Override
   public void ping()
   {
      // nothing to be done
   }

   @Override
   public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
   {
      // Only the first non-null notifier is kept; the return value tells the caller whether its
      // own notifier was installed.
      if (acknowledger == null && notifier != null)
      {
         acknowledger = notifier;
      }
      return acknowledger;
   }

   @Override
   public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
   {
      // Removal needs the same instance; any other notifier leaves the current one in place, and
      // null is returned once it is removed.
      if (acknowledger == notifier)
      {
         acknowledger = null;
      }
      return acknowledger;
   }

   public final BaseBean getBaseBean()
   {
      return (target == null)
              ? null
              : target.getBaseBean();
   }

   public boolean handleEvent(int type, IGenericEvent e)
   {
      return target.handleEvent(this, type, e);
   }

   @Override
   public final int getId()
   {
      return (target == null) ? 0 : target.getId();
   }

   private boolean notifyAcknowledge()
   {
      try
      {
         // Reads the field once, so a concurrent unset cannot change it between the null check and
         // the call.
         AcknowledgeNotifier n = acknowledger;
         if (n == null) return false;

         final int id = getId();
         // Ids of 0 or below are not reported, including the 0 that getId returns when there is no
         // target.
         if (id <= 0) return false;

         n.notifyAcknowledge(id);
         return true;
      }
      catch (Throwable ex)
      {
         logger.error(ex);
         return false;
      }
   }

   private int acknowledge(short event, boolean flushAll)
   {
      int count = 0;
      boolean isPulse = AlarmUtils.isPulse(event);

      // Without pulse, flush or partial support, nothing is cleared and 0 is returned.
      if (isPulse || flushAll || isPartialAcknoledgeSupported())
      {
         int c = getCounter(event, false, true);
         // A non-pulse event is cleared only when it has a pending ON count; one with only OFF
         // occurrences is left alone. For example, ON 2 and OFF 1 returns 3 and removes both
         // entries.
         if (isPulse || c > 0)
         {
            count = getCounter(event);
            logger.debug(tag() + " Alarms: " + ArrayUtils.toString(getAlarmCodes()));
         }
      }
      logger.error(tag() + " acknowledge(" + AlarmUtils.getAlarmString(event)
              + "," + flushAll + "," + isPulse + ")=" + count);

      return count;
   }

   /**
    * @return true if this is the first counter increment
    */
   protected final boolean setCounter(short event, boolean isOn)
   {
      return setCounter(event, -1, isOn);
   }

   protected final boolean setCounter(short event, int counter, boolean isOn)
   {
      // The processor is updated before the local count, and outside the map lock.
      this.alarmProcessor.set(event, counter);

      final AlarmCode alarm = new AlarmCode(event, isOn);

      synchronized (filterMap)
      {
         Integer count = (Integer) filterMap.get(alarm);
         // A missing entry starts at 1 and returns true for the first increment; later calls add 1
         // and return false.
         if (count == null)
         {
            filterMap.put(alarm, new Integer(1));
            return true;
         }
         filterMap.put(alarm, new Integer(count.intValue() + 1));
         return false;
      }
   }

   private Object[] getKeys()
   {
      synchronized (filterMap)
      {
         return MapUtils.getKeys(filterMap);
      }
   }

   /**
    * @return the sum of the ON counter and the OFF counter
    */
   private int getCounter(short event)
   {
      int count1, count2, full;

      synchronized (filterMap)
      {
         count1 = getCounter(event, true, true);
         count2 = getCounter(event, true, false);

         // checkAlarm runs while the lock is held, so both counts it sees were removed together
         // with no increment in between.
         alarmProcessor.checkAlarm(event, count1, count2);

         full = count1 + count2;
      }
      return full;
   }

   /**
    * Takes no lock itself; getCounter(short) calls it inside the filterMap lock. With reset set,
    * the entry is removed, so the next setCounter for it starts again at 1.
    */
   private int getCounter(short event, boolean reset, boolean isOn)
   {
      final AlarmCode alarm = new AlarmCode(event, isOn);

      Integer count = (Integer) filterMap.get(alarm);
      if (count == null)
      {
         return 0;
      }

      if (reset)
      {
         filterMap.remove(alarm);
      }
      return count.intValue();
   }

   private String mapToString()
   {
      synchronized (filterMap)
      {
         return filterMap.toString();
      }
   }

}
