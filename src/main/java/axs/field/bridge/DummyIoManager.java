/*
 * Provides a base field device whose I/O bookkeeping is delegated to a DynamicIOManager that is
 * created on first use. Publishers are bound and unbound through that manager, and a successful
 * bind or unbind runs subclass hooks and follow-up commands in a fixed order. Most SECLocal
 * commands here only log an error saying they are not supported, so a subclass must override the
 * ones its hooks or callers reach. Acknowledgements are routed to the device itself, to an input
 * or to an output by id, and output states can be pushed in bulk through setOutputById.
 */
package axs.field.bridge;

import axs.field.bridge.security.DynamicIOManager;
import axs.field.bridge.security.IoMapper;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.interfaces.local.SECLocal;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.InputStatus;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

import java.util.Comparator;

public abstract class DummyIoManager extends BaseAlarmEmitter implements SECLocal
{
  /**
   * Stays null until getIOManager first runs and is never reset afterwards.
   */
  private DynamicIOManager manager = null;
  protected final DynamicIOManager getIOManager() {
    // The base bean id and the comparator and mapper hooks are read only on this first call, so
    // overrides must return their final values by then.
    if (manager == null) {
      manager = new DynamicIOManager(this, getBaseBean().getId(), getInputComparator(), getOutputComparator(), getIoMapper());
    }
    return manager;
  }
  protected Comparator getInputComparator() {
    return null;
  }
  protected Comparator getOutputComparator() {
    return null;
  }
  protected IoMapper getIoMapper() {
    return null;
  }

  public boolean isLinked() {return getIOManager().isLinked();}
  public void unlink() {getIOManager().unlink();}

  /**
   * The order is: bind, then onBind, then mark unknown, then align the partial-disable state, then
   * request status. Any Throwable is logged and swallowed, so a failure partway through leaves the
   * earlier steps done.
   */
  public final void bindObject(BaseBeanPublisher publisher) {
    try {
      boolean b = getIOManager().bind(publisher);
      debug("bindObject("+publisher+") -> (linked:"+isLinked()+",result:"+b+")");
      if (b) {
        onBind(publisher);
        // A publisher bound while communication has failed starts in the unknown state rather than
        // keeping a stale status.
        if (isCommunicationFailure() || isUnknownOnBind()) getIOManager().setUnknown(publisher, true);
        if (isAlignStatusOnBind()) alignStatus(publisher);
        // This is on by default, but the default sendRequestStatus(int) only logs an error, so
        // subclasses that keep it must override that method.
        if (isRequestStatusOnBind()) sendRequestStatus(publisher.getBaseBean().getId());
      } else onNotBound(publisher);
    } catch (Throwable x) {error(x);}
  }

  protected void onBind(BaseBeanPublisher publisher) {}
  protected void onNotBound(BaseBeanPublisher publisher) {}
  public abstract boolean isCommunicationFailure();
  protected boolean isUnknownOnBind() {return false;}
  protected boolean isAlignStatusOnBind() {return false;}
  protected boolean isRequestStatusOnBind() {return true;}
  protected boolean isForceDisableOnUnbind() {return false;}

  private boolean alignStatus(BaseBeanPublisher publisher) {
    try {
      if (publisher == null) return false;
      // The cast requires an InputStatus; any other status throws, is logged, and makes this
      // return false.
      sendPartialDisabled(publisher.getBaseBean().getId(), ((InputStatus)publisher.getBaseBean().getStatus()).isPartialDisable());
      return true;
    } catch (Throwable x) {error(x);}
    return false;
  }

  public final void unbindObject(BaseBeanPublisher publisher) {
    try {
      debug("unbindObject("+publisher+")");
      // Only a successful unbind can force the point disabled and call onUnbind.
      if (getIOManager().unbind(publisher)) {
        if (isForceDisableOnUnbind()) sendDisabled(publisher);
        onUnbind(publisher);
      } else onNotUnbound(publisher);
    } catch (Throwable x) {error(x);}
  }

  protected void onUnbind(BaseBeanPublisher publisher) {debug("onUnbind("+publisher+")");}
  protected void onNotUnbound(BaseBeanPublisher publisher) {debug("onNotUnbound("+publisher+")");}
  private boolean sendDisabled(BaseBeanPublisher publisher) {
    try {
      if (publisher == null) return false;
      // Disables by bean id and always passes true.
      sendDisabled(publisher.getBaseBean().getId(), true);
      return true;
    } catch (Throwable x) {error(x);}
    return false;
  }

  public void getAnalogValues(MessageReceiver receiver) {error("getAnalogValues("+receiver+") is not supported for "+this);}
  public void getSupplyValues(MessageReceiver receiver) {error("getSupplyValues("+receiver+") is not supported for "+this);}

  // ### REDEFINED SECLOCAL METHODS ###
  public boolean isProtocolReady() {return true;}
  public boolean isSendInitialStatus() {return false;}
  public boolean isSendOutputNormality() {return false;}
  public void sendDisabled(int id, boolean b) {error("sendDisabled("+id+","+b+") is not supported for "+this);}
  public void sendPartialDisabled(int id, boolean pd) {error("sendPartialDisabled("+id+","+pd+") is not supported for "+this);}
  public void sendRequestStatus() {error("sendRequestStatus is not supported for "+this);}
  public void sendRequestStatus(int id) {error("sendRequestStatus("+id+") is not supported for "+this);}
  public void setOutputById(int oid, byte outSet, int time) {
    error("setOutputById("+oid+","+outSet+","+time+") is not supported for "+this);
  }
  public void sendRequestStatusByClass(byte cls) {
    error("sendRequestStatusByClass("+cls+") is not supported for "+this);
  }
  public boolean isPollingStatus() {return false;}
  // ### end SECLocal methods

  public final boolean isInputSupported() {return getIOManager().getInputNumber() > 0;}

  public final void setOutput() {
    FieldOutput outputs[] = getIOManager().getOutput();
    for (int i=0; i<outputs.length; i++) {
      FieldOutput output = outputs[i];
      // Activated maps to 1 and anything else to 0, and the time is 0, so each output is driven
      // once with its current state.
      setOutputById(output.getId(), (output.getOutputStatus().isOutputActivated()) ? (byte)1 : (byte)0, 0);
    }
  }

  public void sendAcknowledge(int id) {
    // An id equal to this device's own id acknowledges the device. Otherwise inputs are searched
    // before outputs, so an input wins when it shares an id with an output.
    if (id == getId()) {
      int r = acknowledge();
      debug("acknowledge() = "+r);
    } else {
      FieldInput field = getIOManager().getInputById(id);
      if (field == null) {
        FieldOutput output = getIOManager().getOutputById(id);
        if (output == null) error("Unable to perform sendAcknowledge("+id+")");
        else {
          int r = output.acknowledge();
          debug(output.getTag()+" acknowledge() = "+r);
        }
      } else {
        int r = field.acknowledge();
        debug(field.getTag()+" acknowledge() = "+r);
      }
    }
  }

  /**
   * The setting is looked up by this object's name, and true is the default.
   */
  public boolean isOutputActivatedOnCommand() {return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), true);}
  public void setCommunicationFailure(boolean cf) {
    // Only a change from false to true marks all I/O unknown. Clearing the failure does nothing
    // here, and cf is not stored, because isCommunicationFailure is left to subclasses.
    if (cf && cf != isCommunicationFailure()) getIOManager().setUnknown(true);
  }
}
