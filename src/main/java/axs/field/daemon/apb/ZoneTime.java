/*
 * Immutable record of a user, a zone and a modification time, printed with the time formatted by
 * TextUtils.getPreciseTime.
 */
package axs.field.daemon.apb;

import axs.util.TextUtils;

public class ZoneTime {

   public final int userId;
   public final int zoneId;
   public final long modifyTime;

   public ZoneTime(int userId, int zoneId, long modifyTime) {
      this.userId = userId;
      this.zoneId = zoneId;
      this.modifyTime = modifyTime;
   }

   public String toString() {
      return "[userId=" + userId + ",zoneId=" + zoneId + ",time=" + TextUtils.getPreciseTime(modifyTime) + "]";
   }
}
