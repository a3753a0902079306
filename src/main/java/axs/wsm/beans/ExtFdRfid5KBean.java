/*
 * Reader wrapper for an FdRfid5KBean. Its function keys, keyboard configuration and stroke timeout
 * are read and written through core by simple forwarding methods.
 */
package axs.wsm.beans;

import axs.object.beans.FdRfid5KBean;
import axs.object.beans.FunctionKey;
import axs.util.KeyboardConfiguration;

/**
 * Bean extending the ReaderBean class
 **/
public class ExtFdRfid5KBean extends ExtReaderBean {


  static final long serialVersionUID = -3434108208028820533L;

  public ExtFdRfid5KBean() {
    super();
    // Assigned after super() has set the parent's core. Every cast below expects an FdRfid5KBean
    // and throws ClassCastException if core holds anything else.
    core = new FdRfid5KBean();
  }


  // -----------------------------
  /**
   * Getter clause for functions
   **/
  public FunctionKey[] getFunctions() {
    return ((FdRfid5KBean) core).getFunctions();
  }

  // -----------------------------
  /**
   * Getter clause for keyboardConfiguration
   **/
  public KeyboardConfiguration getKeyboardConfiguration() {
    return ((FdRfid5KBean) core).getKeyboardConfiguration();
  }

  // -----------------------------
  /**
   * Getter clause for strokeTimeout
   **/
  public byte getStrokeTimeout() {
    // The timeout travels as a byte, so any value outside -128 to 127 cannot be represented by
    // this getter or its setter.
    return ((FdRfid5KBean) core).getStrokeTimeout();
  }

  // ----------------------------------
  /**
   * Setter clause for functions
   **/
  public void setFunctions(FunctionKey[] functions) {
    ((FdRfid5KBean) core).setFunctions(functions);
  }

  // ----------------------------------
  /**
   * Setter clause for keyboardConfiguration
   **/
  public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration) {
    ((FdRfid5KBean) core).setKeyboardConfiguration(keyboardConfiguration);
  }

  // ----------------------------------
  /**
   * Setter clause for strokeTimeout
   **/
  public void setStrokeTimeout(byte strokeTimeout) {
    ((FdRfid5KBean) core).setStrokeTimeout(strokeTimeout);
  }

  @Override
  public String toString() {
    return super.toString();
  }

}
