/*
 * Wraps a device bean and its non-persistent state as one typed record. INFOS maps each record
 * type number to the bean class used for that kind of device. getTecnoalarmDevice(short) asks
 * getNewBean for a bean of the requested type from INFOS, builds a state from that bean's status
 * and pairs the two. getNewRecord takes the same path for an existing bean, replacing a null bean
 * with a plain TecnoalarmDeviceBean. getBean and getState cast the stored bean and state to the
 * device-specific types.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.TecnoalarmDeviceState;
import axs.object.beans.AxsBean;
import axs.object.beans.TecnoalarmBusKeyboardBean;
import axs.object.beans.TecnoalarmBusSirenBean;
import axs.object.beans.TecnoalarmDeviceBean;
import axs.object.beans.TecnoalarmInExpansionBean;
import axs.object.beans.TecnoalarmKeyReaderBean;
import axs.object.beans.TecnoalarmOutExpansionBean;
import axs.object.beans.TecnoalarmProgramBean;
import axs.object.beans.TecnoalarmRemoteControlBean;
import axs.object.beans.TecnoalarmSchedulerBean;
import axs.object.beans.TecnoalarmTecnocellBean;
import axs.object.beans.TecnoalarmWirelessKeyboardBean;
import axs.object.beans.TecnoalarmWirelessModuleBean;
import axs.object.beans.TecnoalarmWirelessSirenBean;
import axs.object.status.BaseStatus;
import axs.util.TextUtils;

public class TecnoalarmDevice extends TypedAxsObject
{
  static final long serialVersionUID = -1482238909234582343L;
  /**
   * Each entry pairs a record type number with the bean class to create for it. getBeanInfos hands
   * this array to the base class, so a new device kind needs a new entry here.
   */
  private static BeanInfos[] INFOS = { 
    new BeanInfos((short) 231, TecnoalarmBusKeyboardBean.class), 
    new BeanInfos((short) 238, TecnoalarmBusSirenBean.class), 
    new BeanInfos((short) 235, TecnoalarmInExpansionBean.class), 
    new BeanInfos((short) 233, TecnoalarmKeyReaderBean.class),
    new BeanInfos((short) 234, TecnoalarmOutExpansionBean.class), 
    new BeanInfos((short) 228, TecnoalarmProgramBean.class), 
    new BeanInfos((short) 229, TecnoalarmRemoteControlBean.class), 
    new BeanInfos((short) 230, TecnoalarmSchedulerBean.class), 
    new BeanInfos((short) 237, TecnoalarmTecnocellBean.class), 
    new BeanInfos((short) 232, TecnoalarmWirelessKeyboardBean.class),
    new BeanInfos((short) 236, TecnoalarmWirelessModuleBean.class), 
    new BeanInfos((short) 239, TecnoalarmWirelessSirenBean.class) };

  public int getTableCode()
  {
    return 76;
  }

  public TecnoalarmDeviceBean getBean()
  {
    return (TecnoalarmDeviceBean)getAxsBean();
  }

  public String getVersion() {
    return "2.0";
  }

  public TecnoalarmDevice(TecnoalarmDeviceBean deviceBean, TecnoalarmDeviceState deviceState)
  {
    super(deviceBean, deviceState);
  }

  public TecnoalarmDevice()
  {
    // The default constructor starts from an empty bean and an empty state.
    this(new TecnoalarmDeviceBean(), new TecnoalarmDeviceState());
  }

  public NonPersistentState createNps(int recordId, long slotId)
  {
    // The non-persistent state is keyed by record id and slot id and carries this object's inner
    // type.
    return new TecnoalarmDeviceState(recordId, slotId, getInnerType());
  }

  public TecnoalarmDeviceState getState()
  {
    return (TecnoalarmDeviceState)getObjectState();
  }

  public String[] getInvisibleProperties()
  {
    String[] props = new String[0];
    return TextUtils.merge(super.getInvisibleProperties(), props);
  }

  public String[] getReadOnlyProperties()
  {
    // Adds className to the inherited read-only properties.
    String[] props = { "className" };
    return TextUtils.merge(super.getReadOnlyProperties(), props);
  }

  protected BeanInfos[] getBeanInfos()
  {
    return INFOS;
  }

  protected Record getNewRecord(AxsBean bean)
  {
    return getTecnoalarmDevice(bean);
  }

  private static TecnoalarmDevice getTecnoalarmDevice(AxsBean bean)
  {
    // A null bean falls back to the base device bean rather than failing.
    if (bean == null) {
      bean = new TecnoalarmDeviceBean();
    }
    // The bean's status must be a BaseStatus, and the bean itself must be a TecnoalarmDeviceBean,
    // or a ClassCastException is thrown.
    BaseStatus status = (BaseStatus)bean.getStatus();
    TecnoalarmDeviceState state = new TecnoalarmDeviceState(status);
    return new TecnoalarmDevice((TecnoalarmDeviceBean)bean, state);
  }

  public static TecnoalarmDevice getTecnoalarmDevice(short recordType)
    throws InstantiationException, IllegalAccessException, ClassNotFoundException
  {
    // getNewBean can throw the declared reflection exceptions, and they pass straight to the
    // caller.
    return getTecnoalarmDevice(getNewBean(INFOS, recordType));
  }
}
