/*
 * Holds a zone's ZoneBean and, for a real zone, refreshes it from a cached Zone record by id,
 * copying the old bean's status value into each newer bean instance so the status carries over
 * when the record reloads. A null bean gives a blank ZoneBean with no record lookup.
 */
package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.store.CachedRecord;
import axs.object.beans.ZoneBean;

public class ZoneRecord {

   private final CachedRecord record;
   private final Integer      id;
   private ZoneBean bean;

   public ZoneRecord(ZoneBean bean) {
      if (bean == null) {
         this.bean = new ZoneBean();
         this.record = null;
         this.id = null;
      } else {
         this.bean = bean;
         this.record = new CachedRecord(27);
         this.id = new Integer(bean.getId());
         getBean();
      }
   }

   public ZoneBean getBean() {
      if (record == null) {
         return bean;
      }
      Zone r = (Zone) record.getRec(id);
      if (r == null) {
         return bean;
      }
      ZoneBean bean = r.getBean();
      if (bean == null) {
         return this.bean;
      }
      if (this.bean != bean) {
         if (this.bean != null) {
            bean.getStatus().setStatusValue(this.bean.getStatus());
         }
         this.bean = bean;
      }
      return bean;
   }

}
