/*
 * Receives an event code with its emission flag, time and source object.
 */
package axs.field.bridge.legacy;

public interface EventProcessor {
  public void processEvent(int code, boolean emission, long date, Object source);
}
