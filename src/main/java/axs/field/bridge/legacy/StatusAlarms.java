/*
 * Immutable link between a status-bit index and an alarm code. The locked flag lets
 * StatusLogicUtils keep locked indexes mutually exclusive. toString prints [index,alarm
 * text,LOCKED] and leaves the last slot empty when unlocked.
 */
package axs.field.bridge.legacy;

import axs.db.types.AlarmUtils;

/**
 * Defines a single entry in an array of status/alarm mappings.
 */
public class StatusAlarms {

   /**
    * fromAlarm uses -1 here for alarms that have no table entry.
    */
   public final byte index;
   public final short alarm;
   public final boolean locked;

   public StatusAlarms(byte index, short alarm, boolean locked) {
      this.index = index;
      this.alarm = alarm;
      this.locked = locked;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[");
      sb.append(index);
      sb.append(",");
      sb.append(AlarmUtils.getAlarmString(alarm));
      sb.append(",");
      if (locked) {
         sb.append("LOCKED");
      }
      sb.append("]");
      return sb.toString();
   }
}
