/*
 * Base for a station-linked device that reads its settings from system properties with a
 * per-device override. It sends fixed message codes for mute, reboot and acknowledge, and lists
 * its configured zones, inputs and outputs, or its own record, as TypedName entries. Bind and
 * unbind go to the protocol that subclasses supply through getProtocol.
 */
package axs.field.bridge.security.jace;

import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SEC;
import axs.interfaces.remote.JaceRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.BeanConstants;
import axs.object.beans.JaceBean;
import axs.util.TextUtils;
import axs.util.properties.IProperties;
import axs.util.properties.SystemProperties;

import java.util.Collection;
import java.util.LinkedList;

public abstract class JaceDevice extends SEC implements JaceRemote
{
  private final JaceMessageParser parser = new JaceMessageParser(this);

  protected String getIp() { return getJaceBean().getIp(); }

  /**
   * Looks up "Devices.jace.<name>.<shortName>" first, then "Devices.jace.<name>", then falls back
   * to defaultVal. Example: name "port" on a device whose short name is "J1" tries
   * "Devices.jace.port.J1" before "Devices.jace.port". Errors are logged and give defaultVal.
   */
  public String get(String name, String defaultVal)
  {
    try
    {
      IProperties env = SystemProperties.getInstance();
      String s = "Devices.jace." + name;
      String t = s + "." + getShortName();
      return env.contains(t)?
                 env.get(t, defaultVal):
                 env.contains(s)?
                     env.get(s, defaultVal):defaultVal;
    }
    catch (Throwable t)
    {
      error(t);
      return defaultVal;
    }
  }

  /**
   * A value that does not parse as an int is logged and replaced by defaultVal.
   */
  public int get(String name, int defaultVal)
  {
    try
    {
      return Integer.parseInt(get(name, Integer.toString(defaultVal)));
    }
    catch (Throwable t)
    {
      error(t);
      return defaultVal;
    }
  }

  public final void mute() { sendIdMessage(983061); }

  public void reboot() { sendIdMessage(983048); }

  /**
   * The message is sent before the superclass acknowledge runs, and the superclass result is
   * returned.
   */
  public final int acknowledge()
  {
    sendIdMessage(983057);
    return super.acknowledge();
  }

  public final void setPartialDisable() { sendPartialDisabled(new Integer(getId()), true); }

  public final void resetPartialDisable() { sendPartialDisabled(new Integer(getId()), false); }

  public JaceBean getJaceBean() { return (JaceBean)getBaseBean(); }

  protected abstract JaceProtocol getProtocol();

  protected MessageParser getMessageParser() { return parser; }

  protected String getLogTag() { return "Jace.Link"; }

  protected boolean isZoneEnabled() { return true; }
 
  /**
   * Types 2, 6 and 7 list the configured zones, inputs and outputs, and 148 lists this device's
   * own record; any other type is logged and gives null.
   */
  public Collection<TypedName> getTypedNames(short type, boolean isOnlyActive)
  {
    switch (type)
    {
      case 2:
        return add(null, getConfiguredZones(), isOnlyActive);

      case 6:
        return add(null, getConfiguredInput(), isOnlyActive);

      case 7:
        return add(null, getConfiguredOutput(), isOnlyActive);

      case 148:
        return add(null, getRecord(), isOnlyActive);
    }
    error("getNames(" + BeanConstants.info[type] + "): unable to handle requested type.");
    return null;
  }

  /**
   * Fetches this device's record by its id into a one-element array; on any error it logs and
   * returns null, which add treats as an empty list.
   */
  private final Record[] getRecord()
  {
    try
    {
      Integer[] keys = { new Integer(getId()) };
      Record[] records = { Database.get().iox().get(keys[0]) };
      return records;
    }
    catch (Throwable t)
    {
      error(t);
    }
    return null;
  }

  /**
    * Forwards the bind to the protocol.
    * @param publisher the BaseBeanPublisher that called bind().
    */
  protected void onBind(BaseBeanPublisher publisher)
  {
    getProtocol().onBind(publisher);
  }

  /**
    * Forwards the unbind to the protocol.
    * @param publisher the BaseBeanPublisher that called unbind().
    */
  protected void onUnbind(BaseBeanPublisher publisher)
  {
    getProtocol().onUnbind(publisher);
  }

  protected int getRequestStatusModality() { return 0; }

  protected boolean isZoneBindSupported() { return true; }

  /**
   * Adds one TypedName for each record that is an AxsObject with a non-empty acronym, skipping
   * disabled objects when isOnlyActive is set. A null c starts a new LinkedList, so a null or
   * empty list gives an empty collection.
   */
  private Collection<TypedName> add(Collection<TypedName> c, Record[] list, boolean isOnlyActive)
  {
    if (c == null)
      c = new LinkedList<TypedName>();

    if (list != null)
      for (int i=0; i<list.length; i++)
      {
        Record r = list[i];
        if (r != null && r instanceof AxsObject)
        {
          AxsObject obj = (AxsObject)r;
          String ax = obj.getAxsBean().getAcronym();
          if ((!isOnlyActive || obj.isEnabled()) && !TextUtils.isEmpty(ax))
            c.add(new TypedName(obj.getId(), ax, obj.getType()));
        }
      }
    return c;
  }
}
