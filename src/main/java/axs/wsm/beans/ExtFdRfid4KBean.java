/*
 * Reader wrapper for an FdRfid4KBean. Getters and setters pass its function-key array, keyboard
 * configuration and stroke timeout straight to and from core.
 */
package axs.wsm.beans;

import axs.object.beans.FdRfid4KBean;
import axs.object.beans.FunctionKey;
import axs.util.KeyboardConfiguration;

/**
 * Bean extending the ReaderBean class
 **/
public class ExtFdRfid4KBean extends ExtReaderBean {


  static final long serialVersionUID = 4879302980289131684L;

  public ExtFdRfid4KBean() {
    super();
    // This must follow super(), which installs the parent's core. Each accessor below casts to
    // FdRfid4KBean and would throw ClassCastException without this replacement.
    core = new FdRfid4KBean();
  }


  // -----------------------------
  /**
   * Getter clause for functions
   **/
  public FunctionKey[] getFunctions() {
    return ((FdRfid4KBean) core).getFunctions();
  }

  // -----------------------------
  /**
   * Getter clause for keyboardConfiguration
   **/
  public KeyboardConfiguration getKeyboardConfiguration() {
    return ((FdRfid4KBean) core).getKeyboardConfiguration();
  }

  // -----------------------------
  /**
   * Getter clause for strokeTimeout
   **/
  public byte getStrokeTimeout() {
    // The timeout is a signed Java byte, so only values from -128 to 127 can pass through this
    // pair.
    return ((FdRfid4KBean) core).getStrokeTimeout();
  }

  // ----------------------------------
  /**
   * Setter clause for functions
   **/
  public void setFunctions(FunctionKey[] functions) {
    ((FdRfid4KBean) core).setFunctions(functions);
  }

  // ----------------------------------
  /**
   * Setter clause for keyboardConfiguration
   **/
  public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration) {
    ((FdRfid4KBean) core).setKeyboardConfiguration(keyboardConfiguration);
  }

  // ----------------------------------
  /**
   * Setter clause for strokeTimeout
   **/
  public void setStrokeTimeout(byte strokeTimeout) {
    ((FdRfid4KBean) core).setStrokeTimeout(strokeTimeout);
  }

  @Override
  public String toString() {
    return super.toString();
  }

}
