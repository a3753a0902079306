/*
 * Callback contract for variable changes, unknown state, errors and closing.
 */
package axs.field.bridge.sec.hsyco;

public interface HsycoListener {

  String[] vars();

  void onUnknown();

  void onError(Throwable t);

  void onChange(String key, Object val);
  
  void onClose();  
}
