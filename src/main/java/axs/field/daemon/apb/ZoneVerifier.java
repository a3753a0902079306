/*
 * Keeps an in-memory set of the record keys of zones that pass a ZoneNetDeviceIdFilter and uses it
 * to validate beans. Registered as a trigger on the zone store through addTrigger, it loads the
 * full set when registration is reported, updates it on each add, delete or modify, and clears it
 * on empty, init and unregister. isValidBean accepts any non-zone bean and a zone bean only if its
 * id is in the set. Every access to the set is under its own lock, and size mirrors the set's size
 * for getName.
 */
package axs.field.daemon.apb;

import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.util.BeanValidator;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanConstants;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.TreeSet;

public class ZoneVerifier implements Trigger, BeanValidator {

   /**
    * Shared across instances only to number names; for example, the second verifier built gets the
    * suffix #2.
    */
   private static int counter = 0;

   private final TreeSet data = new TreeSet();
   private final MapRecordFilter filter;
   private final String name;
   private int size;

   public ZoneVerifier(int netDeviceId) {
      name = TextUtils.getName(this) + "#" + ++counter;
      filter = new ZoneNetDeviceIdFilter(netDeviceId);
   }

   public boolean isValidBean(BaseBean bean) {
      try {
         if (bean == null) {
            return false;
         }
         if (bean.getType() != BeanConstants.TYPE_ZONE) {
            return true;
         }
         Integer ID = new Integer(bean.getId());
         synchronized (data) {
            return data.contains(ID);
         }
      } catch (Throwable T) {
         Logger.printTrace(T);
         return false; // an error counts as an invalid bean
      }
   }

   public void addTrigger() {
      ((Store) Database.get().zone()).addTrigger(this);
   }

   public void removeTrigger() {
      ((Store) Database.get().zone()).removeTrigger(this);
   }

   public String getName() {
      return name + "(" + size + ")";
   }

   public void onAdd(Record record) {
      if (filter.filter((MapRecord) record)) {
         Comparable key = ((MapRecord) record).getRecordKey();
         synchronized (data) {
            data.add(key);
            refreshSize();
         }
      }
   }

   public void onDelete(Record record) {
      if (filter.filter((MapRecord) record)) {
         Comparable key = ((MapRecord) record).getRecordKey();
         synchronized (data) {
            data.remove(key);
            refreshSize();
         }
      }
   }

   public void onEmpty(int count) {
      synchronized (data) {
         clear();
      }
   }

   public void onInit(int count) {
      synchronized (data) {
         clear();
      }
   }

   public void onDownload(int count, boolean error) {
   }

   /**
    * Handled as a delete followed by an add, so a zone that leaves the filter is dropped, one that
    * enters it is added, and one that stays keeps its key.
    */
   public void onModify(Record oldRecord, Record newRecord) {
      onDelete(oldRecord);
      onAdd(newRecord);
   }

   public void onRegister(int count) {
      synchronized (data) {
         refresh();
      }
   }

   public void onUnRegister(int count) {
      synchronized (data) {
         clear();
      }
   }

   // =============================================================================================
   // PRIVATE METHODS
   // =============================================================================================
   private void clear() {
      data.clear();
      refreshSize();
   }

   /**
    * Callers hold the data lock, so the set is rebuilt from a fresh select without readers seeing
    * it half filled; a failure is logged and can leave it partly loaded.
    */
   private void refresh() {
      try {
         clear();
         ArrayList records = Database.get().zone().select(filter);
         for (int i = 0; i < records.size(); i++) {
            MapRecord record = (MapRecord) records.get(i);
            data.add(record.getRecordKey());
         }
         refreshSize();
      } catch (Throwable T) {
         Logger.printTrace(T);
      }
   }

   private void refreshSize() {
      size = data.size();
   }
}
