/*
 * Display-reader wrapper around an FdX1Bean. It forwards display type, filter modality, keyboard,
 * PIN, stroke timeout and third-format settings to core. It also overrides card format listing,
 * the biometric check and swipe conversion so they consult core.
 */
package axs.wsm.beans;

import axs.object.beans.FdX1Bean;
import axs.object.beans.FunctionKey;
import axs.util.KeyboardConfiguration;

public class ExtFdX1Bean extends ExtDisplayReaderBean {


  static final long serialVersionUID = -4249388887104288713L;


  public ExtFdX1Bean() {
    super();
    // Runs after super(), replacing the display reader's core; all casts in this class assume the
    // FdX1Bean placed here.
    core = new FdX1Bean();
  }


  // -----------------------------
  @Override
  public int[] getAllCardFormatIds() {
    // Overridden so the list of card format ids comes from the FdX1Bean, not from the parent's
    // handling of core.
    return ((FdX1Bean) core).getAllCardFormatIds();
  }

  // -----------------------------
  public byte getDisplayType() {
    return ((FdX1Bean) core).getDisplayType();
  }

  // -----------------------------
  public byte getFilterModality() {
    return ((FdX1Bean) core).getFilterModality();
  }

  // -----------------------------
  public FunctionKey[] getFunctions() {
    return ((FdX1Bean) core).getFunctions();
  }

  // -----------------------------
  public KeyboardConfiguration getKeyboardConfiguration() {
    return ((FdX1Bean) core).getKeyboardConfiguration();
  }

  // -----------------------------
  public byte getKeyboardFormatId() {
    // Read-only in this wrapper, since no matching setter is declared here.
    return ((FdX1Bean) core).getKeyboardFormatId();
  }

  // -----------------------------
  public String getPinCode() {
    // The PIN travels as a String and is neither checked nor masked in this class.
    return ((FdX1Bean) core).getPinCode();
  }

  // -----------------------------
  public byte getStrokeTimeout() {
    // Held as a byte, so the timeout is limited to the Java byte range of -128 to 127.
    return ((FdX1Bean) core).getStrokeTimeout();
  }

  // -----------------------------
  public int getThirdCardFormatId() {
    // This int card format id and the byte format id below are separate properties, each read and
    // written on its own.
    return ((FdX1Bean) core).getThirdCardFormatId();
  }

  // -----------------------------
  public byte getThirdFormatId() {
    return ((FdX1Bean) core).getThirdFormatId();
  }

  // -----------------------------
  @Override
  public boolean isBiometric() {
    // Overridden so the biometric answer comes from the FdX1Bean rather than from the parent's
    // cast.
    return ((FdX1Bean) core).isBiometric();
  }

  // -----------------------------
  public void setDisplayType(byte displayType) {
    ((FdX1Bean) core).setDisplayType(displayType);
  }

  // -----------------------------
  public void setFilterModality(byte filterModality) {
    ((FdX1Bean) core).setFilterModality(filterModality);
  }

  // -----------------------------
  public void setFunctions(FunctionKey[] functions) {
    ((FdX1Bean) core).setFunctions(functions);
  }

  // -----------------------------
  public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration) {
    ((FdX1Bean) core).setKeyboardConfiguration(keyboardConfiguration);
  }

  // -----------------------------
  public void setPinCode(String pinCode) {
    ((FdX1Bean) core).setPinCode(pinCode);
  }

  // -----------------------------
  public void setStrokeTimeout(byte strokeTimeout) {
    ((FdX1Bean) core).setStrokeTimeout(strokeTimeout);
  }

  // -----------------------------
  @Override
  public void setSwipeConversion(byte swipeConversion) {
    ((FdX1Bean) core).setSwipeConversion(swipeConversion);
  }

  // -----------------------------
  public void setThirdCardFormatId(int thirdCardFormatId) {
    ((FdX1Bean) core).setThirdCardFormatId(thirdCardFormatId);
  }

  // -----------------------------
  public void setThirdFormatId(byte thirdFormatId) {
    ((FdX1Bean) core).setThirdFormatId(thirdFormatId);
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();

  }

}
