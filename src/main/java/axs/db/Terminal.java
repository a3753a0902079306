/*
 * Pairs a terminal bean with its TerminalState as one typed record. INFOS maps two record type
 * numbers to TerminalBean and XpointBean. Creating a terminal by type goes through getNewBean and
 * then getTerminal(AxsBean), which builds the state from the bean's TerminalStatus. getNewRecord
 * uses the same path for an existing bean.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.TerminalState;
import axs.object.beans.AxsBean;
import axs.object.beans.TerminalBean;
import axs.object.beans.XpointBean;
import axs.object.status.TerminalStatus;
import axs.util.TextUtils;

public class Terminal extends TypedAxsObject
{
  static final long serialVersionUID = 8097590469676894198L;
  private static BeanInfos[] INFOS = { 
    new BeanInfos((short) 5, TerminalBean.class), 
    new BeanInfos((short) 72, XpointBean.class) };

  public int getTableCode()
  {
    return 22;
  }

  public String[] getReadOnlyProperties()
  {
    // behavior and behaviorString are added to the inherited read-only properties.
    String[] props = { "behavior", "behaviorString" };
    return TextUtils.merge(super.getReadOnlyProperties(), props);
  }

  public String[] getInvisibleProperties()
  {
    String[] props = new String[0];
    return TextUtils.merge(super.getInvisibleProperties(), props);
  }

  public TerminalBean getBean()
  {
    return (TerminalBean)getAxsBean();
  }

  public String getVersion() {
    return "2.0";
  }

  public Terminal()
  {
    this(new TerminalBean(), new TerminalState());
  }

  public Terminal(TerminalBean terminalBean, TerminalState terminalState)
  {
    super(terminalBean, terminalState);
  }

  public NonPersistentState createNps(int recordId, long slotId)
  {
    return new TerminalState(recordId, slotId, getInnerType());
  }

  public TerminalState getState()
  {
    return (TerminalState)getObjectState();
  }

  protected BeanInfos[] getBeanInfos()
  {
    return INFOS;
  }

  protected Record getNewRecord(AxsBean bean)
  {
    if (bean == null) {
      // Null is replaced here because getTerminal(AxsBean) does not check for null itself.
      bean = new TerminalBean();
    }
    return getTerminal(bean);
  }

  private static Terminal getTerminal(AxsBean bean)
  {
    // The bean's status must be a TerminalStatus, or a ClassCastException is thrown; an XpointBean
    // works only if its status is one.
    TerminalStatus status = (TerminalStatus)bean.getStatus();
    TerminalState state = new TerminalState(status);
    return new Terminal((TerminalBean)bean, state);
  }

  public static Terminal getTerminal(short recordType)
    throws InstantiationException, IllegalAccessException, ClassNotFoundException
  {
    return getTerminal(getNewBean(INFOS, recordType));
  }
}
