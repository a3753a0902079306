/*
 * Routes bean status changes to one of two persistence paths. Flags that
 * TerminalMessage.StatusFlag reports as grouped go to this subclass's inherited handling. The
 * overridden update hands those to the matching StatusFlag, together with the controller. All
 * other flags go to a separate plain StatusPersistanceLayer instance, and no change is ever
 * discarded.
 */
package axs.fieldcontroller.terminal;

import axs.db.ObjectStatus;
import axs.db.util.StatusPersistanceLayer;
import axs.object.beans.BaseBean;

/**
 * Special persistance methods
 */

public class TerminalStatusPersistanceLayer extends StatusPersistanceLayer {

  private final StatusPersistanceLayer regular=new StatusPersistanceLayer();
  private final TerminalMessage controller;

  public TerminalStatusPersistanceLayer(TerminalMessage controller) {
    this.controller=controller;
  }

  @Override
  public void notifyChange(BaseBean bean, int modifiedFirstByte, short modifiedSecondByte, boolean value) {
    // Only the low 8 bits of the int code take part in the grouped-flag test.
    if (TerminalMessage.StatusFlag.isGroupedFlag((byte)modifiedFirstByte)) {
      super.notifyChange(bean, modifiedFirstByte, modifiedSecondByte, value);
    }
    else regular.notifyChange(bean, modifiedFirstByte, modifiedSecondByte, value);
  }

  @Override
  public boolean mustDiscardThisStatusChange(BaseBean changedBean, int newFirstByte, boolean value) {
    // Returns false for every change, so none is dropped.
    return false;
  }

  @Override
  protected boolean update(ObjectStatus os, int code, boolean value) {
    // The flag lookup is used without a check, so code must map to a grouped flag.
    TerminalMessage.StatusFlag flag=TerminalMessage.StatusFlag.getGroupedFlag((byte)code);
    return flag.persist(value,os,controller);
  }
}
