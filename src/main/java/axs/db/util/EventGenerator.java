/*
 * Builds timestamped alarm events from beans and fills in a cloned status snapshot and a default
 * priority looked up by alarm id. Each overload ends in the five-argument genericEvent. The
 * shorter overloads take ids from the given bean or from a process-wide net device bean held in
 * static state. setNetDeviceBean must register that bean before those overloads yield non-zero
 * ids.
 */
package axs.db.util;

import axs.db.Event;
import axs.db.GenericEvent;
import axs.db.types.Alarms;
import axs.object.beans.BaseBean;
import axs.object.status.Status;

public class EventGenerator implements Alarms
{
  /**
   * Shared by all callers and null until setNetDeviceBean runs; until then the bean-less overloads
   * pass a null bean and id 0.
   */
  private static BaseBean netDeviceBean = null;

  public static GenericEvent genericEvent(BaseBean bean, short alarmId, int objId, boolean isSet)
  {
    return genericEvent(bean, alarmId, objId, isSet, (bean == null ? 0 : bean.getId()));
  }

  public static GenericEvent genericEvent(BaseBean bean, short alarmId, int objId, boolean isSet, int netDeviceId)
  {
    // The status is cloned so later changes to the bean do not alter the event; a null bean gives
    // a null status.
    return new Event(System.currentTimeMillis(), netDeviceId, alarmId, bean == null ? null : (Status) bean.getStatus().clone(), objId, getDefaultPriority(alarmId), isSet);
  }

  public static GenericEvent genericEvent(BaseBean bean, short alarmId, boolean isSet)
  {
    // The bean must be non-null here, because its id is read directly.
    return genericEvent(bean, alarmId, bean.getId(), isSet);
  }

  public static GenericEvent genericEvent(short alarmId, boolean isSet)
  {
    return genericEvent(netDeviceBean, alarmId, (netDeviceBean == null ? 0 : netDeviceBean.getId()), isSet);
  }

  public static GenericEvent genericEvent(short alarmId, boolean isSet, int objId)
  {
    return genericEvent(netDeviceBean, alarmId, (netDeviceBean == null ? 0 : netDeviceBean.getId()), isSet, objId);
  }

  public static boolean isBeanValid()
  {
    BaseBean netBean = getNetDeviceBean();

    return netBean != null && netBean.getId() != 0;
  }

  public static BaseBean getNetDeviceBean()
  {
    return netDeviceBean;
  }

  public static void setNetDeviceBean(BaseBean netDeviceBean)
  {
    EventGenerator.netDeviceBean = netDeviceBean;
  }

  public static byte getDefaultPriority(short alarmId)
  {
    // Ids outside the alarms table get priority 0, for example alarmId -1 or alarms.length.
    return (alarmId < 0 || alarmId >= alarms.length ? 0 : alarms[alarmId].getPriority());
  }
}
