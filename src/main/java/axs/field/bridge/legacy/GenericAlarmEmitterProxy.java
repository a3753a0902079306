/*
 * Wraps a GenericAlarmEmitter and forwards status-bit and event-saving calls to it unchanged. The
 * same object also serves as the debugger behind ProxyDebugger.
 */
package axs.field.bridge.legacy;

import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.object.beans.BaseBean;
import axs.util.ProxyDebugger;

public class GenericAlarmEmitterProxy extends ProxyDebugger implements GenericAlarmEmitter {

  private final GenericAlarmEmitter emitter;

  public GenericAlarmEmitterProxy(GenericAlarmEmitter emitter) {
    super(emitter);
    this.emitter = emitter;
  }

  /**
   * The forwarding methods are final, so subclasses cannot change what reaches the wrapped
   * emitter.
   */
  @Override public final void setStatusBit(byte bit, boolean set, short type) {
    emitter.setStatusBit(bit, set, type);
  }

  @Override public final boolean getStatusBit(byte bit) {
    return emitter.getStatusBit(bit);
  }

  @Override public final void saveEvent(BaseBean device, int index, short type, boolean set, Object source,
      long alarmTime) {
    emitter.saveEvent(device, index, type, set, source, alarmTime);
  }

}
