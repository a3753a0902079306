/*
 * Turns numeric gate status codes into status bits and alarms on a GenericAlarmEmitter, using a
 * table of StatusAlarms. Subclasses decide which codes mean normal state and which table entry a
 * code maps to. setStatusChanged clears all table bits when a normal code arrives as true.
 * Otherwise it sets the mapped bit only if it differs from the emitter's current bit, first
 * clearing other locked bits when raising a locked one. processEvent forwards events with the
 * mapped index and alarm.
 */
package axs.field.bridge.legacy;

import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.object.beans.BaseBean;
import axs.object.status.StatusValue;

public abstract class StatusLogicUtils implements EventProcessor 
{
   private final GenericAlarmEmitter emitter;
   private final StatusAlarms[] alarms;

   public StatusLogicUtils(GenericAlarmEmitter em, StatusAlarms[] alarms) {
      this.emitter = em;
      // A null table becomes an empty one, so the loops below need no null checks.
      this.alarms = (alarms == null ? new StatusAlarms[0] : alarms);
   }

   protected abstract boolean isStatusNormal(int code);
   protected abstract StatusAlarms fromCode(int code);

   protected final StatusAlarms fromIndex(byte index) {
      // The first entry with a matching index wins; null is returned when none matches.
      for (int i = 0; i < alarms.length; i++) {
         if (alarms[i].index == index) {
            return alarms[i];
         }
      }
      // Unknown index
      return null;
   }

   protected final StatusAlarms fromAlarm(short alarm) {
      // Unlike fromIndex, this never returns null: an unknown alarm gets a synthetic unlocked
      // entry with index -1.
      for (int i = 0; i < alarms.length; i++) {
         if (alarms[i].alarm == alarm) {
            return alarms[i];
         }
      }
      // Unknown alarm
      return new StatusAlarms((byte) -1, alarm, false);
   }

   public final void setStatusChanged(int code, boolean value) {
      if (isStatusNormal(code)) {
         // A normal code with value true clears every table bit regardless of its current state;
         // false changes nothing.
         if (value) {
            for (int i = 0; i < alarms.length; i++) {
               emitter.setStatusBit(alarms[i].index, false, alarms[i].alarm);
            }
         } else {
            // Nothing to do
         }
      } else {
         setStatusNotNormal(code, value);
      }
   }

   //////////////////////////////////////////////////////////////////////////////////
   //                               Event Processor                                //
   //////////////////////////////////////////////////////////////////////////////////

   @Override
   public final void processEvent(int code, boolean value, long lng, Object obj) 
   {
      BaseBean baseBean = null;
      StatusAlarms sa = fromCode(code);
      // Unmapped codes are saved with index -1 and alarm 0; the bean passed is always null.
      byte index = (sa == null ? (byte) -1 : sa.index);
      short alarm = (sa == null ? (short) 0 : sa.alarm);
      emitter.saveEvent(baseBean, index, alarm, value, obj, lng);
   }
   
   private void setStatusNotNormal(int code, boolean value) {
      GenericAlarmEmitter em = emitter;
      StatusAlarms sa = fromCode(code);
      if (sa == null) {
         // Nothing we can do if no mapping for code found
         em.error("INVALID GATE-CODE RECEIVED: [" + code + "," + value + "]");
         return;
      }

      byte index = sa.index;
      short alarm = sa.alarm;
      // The index is validated by StatusValue before the emitter's bit is read; an invalid index
      // is only logged, together with the entry.
      if (StatusValue.isValidIndex(index)) {
         boolean current = em.getStatusBit(index);
         if (value != current) {
            // If this index is locked, clear the other locked indexes
            if (value) {
               boolean reset = false;
               // The locked flag comes from the first table entry sharing the index. If entries 1
               // and 2 are both locked, raising 1 clears 2 before 1 is set.
               for (int i = 0; i < alarms.length; i++) {
                  if (index == alarms[i].index) {
                     reset = alarms[i].locked;
                     break;
                  }
               }
               if (reset) {
                  for (int i = 0; i < alarms.length; i++) {
                     if (index != alarms[i].index && alarms[i].locked) {
                        em.setStatusBit(alarms[i].index, false, alarms[i].alarm);
                     }
                  }
               }
            }
            // Send value only if really changed
            em.setStatusBit(index, value, alarm);
         }
      } else {
         em.error("INVALID STATUS BIT: [" + code + "," + value + "]: " + sa);
      }
   }
}
