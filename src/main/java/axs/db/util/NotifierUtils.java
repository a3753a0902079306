/*
 * Decides whether a bean's event should be reported, and builds it if so. isToNotify checks the
 * event configuration. getGenericEvent builds the event through EventGenerator, then applies the
 * configured alarm id, priority and type id. Failures and suppressed events are logged to the
 * given debugger or to a shared fallback logger.
 */
package axs.db.util;

import axs.db.GenericEvent;
import axs.db.types.AlarmUtils;
import axs.interfaces.Debugger;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;
import axs.object.beans.NetDeviceBean;
import axs.object.status.StatusUtils;
import axs.util.logger.Logger;

public class NotifierUtils
{
  public static int getNetDeviceId(Debugger dbg, BaseBean bean)
  {
    try
    {
      // A net device bean supplies its own id; any other bean falls back to the registered net
      // device bean.
      return bean != null && bean instanceof NetDeviceBean ? bean.getId() : EventGenerator.getNetDeviceBean().getId();
    }catch(final Throwable e)
    {
      // Any failure, including no net device bean being registered, is logged and yields 0.
      logger(dbg).error("Unable to find supervisorId: "+e);

      return 0;
    }
  }

  public static boolean isToNotify(Debugger dbg, BaseBean bean, int key, short alarm, boolean set, boolean verbose)
  {
    // Only result 0 allows notification; the listed negative codes are logged, and any other value
    // is refused silently.
    final int ec = EventsConfiguration.eventCheck(bean, key, alarm, set, verbose);

    switch(ec)
    {
      case 0:
        return true;

      case -2:
        logger(dbg).error("BEAN ID ERROR ON ["+AlarmUtils.getEventString(alarm, set)+"]");
        break;

      case -1:
        logger(dbg).error("BEAN NULL ERROR ON ["+AlarmUtils.getEventString(alarm, set)+"]");
        break;

      case -5:
        logger(dbg).error("ERROR CHECKING ["+AlarmUtils.getEventString(alarm, set)+"]");
        break;

      case -4:
        logger(dbg).debug("Event "+StatusUtils.getDescription(bean.getStatus(),key)+" = "+set+" from obj "+bean.getTag()+" is disabled.");
        break;

      case -3:
        logger(dbg).debug("Event "+StatusUtils.getDescription(bean.getStatus(),key)+" = "+set+" from obj "+bean.getTag()+" is not to send.");
        break;
    }

    return false;
  }

  public static GenericEvent getGenericEvent(Debugger dbg, BaseBean bean, int key, short defaultAlarm, boolean set)
  {
    if(!NotifierUtils.isToNotify(dbg, bean, key, defaultAlarm, set, true))
      return null;

    // A configured alarm id of 0 keeps the default alarm.
    final short customAlarm = EventsConfiguration.getAlarmId(bean, key);

    final GenericEvent ge = EventGenerator.genericEvent(bean, (customAlarm == 0 ? defaultAlarm : customAlarm), getNetDeviceId(dbg, bean), set);

    // Pulse events keep the priority EventGenerator assigned; all other events take the configured
    // one.
    if(!ge.isPulseEvent())
      ge.setPriority(EventsConfiguration.getPriority(bean, key));

    final int typeId = EventsConfiguration.getTypeId(bean, key);

    ge.setTypeId(typeId);

    return ge;
  }

  public static final Debugger logger(Debugger dbg)
  {
    // A null debugger falls back to the logger named "Generic".
    return (dbg == null ? Logger.getDebugger("Generic") : dbg);
  }
}
