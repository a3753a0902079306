/*
 * Holds gate status as indexed flag bits on top of ControlStatus, adding twelve gate flags at bit
 * indexes 12 to 23. Each getter and setter reads or writes one bit through getBit and setBit, and
 * getInfo returns the merged StatusInfo table built once when the class loads. summarize and
 * normalModality extend the inherited results with gate conditions, and getString appends one
 * token per set flag to the inherited text.
 */
package axs.object.status;

import axs.interfaces.getter.GateGetter;
import axs.interfaces.setter.GateSetter;
import axs.interfaces.status.GateStatusCommand;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Object that holds basic status level attributes.
 */
public class GateStatus extends ControlStatus implements GateSetter, GateGetter, GateStatusCommand {

  static final long serialVersionUID = -111216081834603160L;

  public static final byte NOT_SURVEYED = 12;
  public static final byte OUT_OF_ORDER = 13;
  public static final byte FORCED = 14;
  public static final byte TRANSIT_DENIED = 15;
  public static final byte NOT_CLOSED = 16;
  public static final byte TRANSIT_GRANTED = 17;
  public static final byte ENTRY_NOT_PERFORMED = 18;
  public static final byte EXIT_NOT_PERFORMED = 19;
  public static final byte OPEN_ENTRY_ONE_SHOT = 20;
  public static final byte OPEN_EXIT_ONE_SHOT = 21;
  public static final byte UNCHECKED_TRANSIT = 22;
  public static final byte UNLINKED_IO = 23;

  /**
   * Inherited control entries come first, then one entry per gate bit pairing its index with a
   * message key; a new gate flag is listed by getInfo only if an entry is also added here.
   */
  protected static final StatusInfo[] gateInfo = StatusInfo.merge(ControlStatus.controlInfo,
      new StatusInfo[] { new StatusInfo(NOT_SURVEYED, "Status.notSurveyed"), new StatusInfo(OUT_OF_ORDER, "Status.outOfOrder"),
          new StatusInfo(FORCED, "Status.forced"), new StatusInfo(TRANSIT_DENIED, "Status.transitDenied"), new StatusInfo(NOT_CLOSED, "Status.notClosed"),
          new StatusInfo(TRANSIT_GRANTED, "Status.transitGranted"),
          new StatusInfo(ENTRY_NOT_PERFORMED, "Status.entryNotPerformed"), new StatusInfo(EXIT_NOT_PERFORMED, "Status.exitNotPerformed"),
          new StatusInfo(OPEN_ENTRY_ONE_SHOT, "Status.openEntryOneShot"), new StatusInfo(OPEN_EXIT_ONE_SHOT, "Status.openExitOneShot"),
          new StatusInfo(UNCHECKED_TRANSIT, "Status.uncheckedTransit"), new StatusInfo(UNLINKED_IO, "Status.unlinkedIo") });

  public GateStatus() {
    super();
    // Stamps the gate type after the super constructor has run, so a default-built status always
    // reports TYPE_GATE.
    setType(BeanConstants.TYPE_GATE);
  }

  public GateStatus(StatusValue defautlValues) {
    super(defautlValues);
    setType(BeanConstants.TYPE_GATE);
  }

  /**
   * Unlike the other two constructors, this one does not call setType, so the type stays as the
   * super constructor leaves it.
   */
  public GateStatus(ByteStore byteStore) {
    super(byteStore);
  }

  @Override
  public StatusInfo[] getInfo() {
    return gateInfo;
  }

  @Override
  public boolean normalModality() {
    // Normal modality requires the inherited check to pass and both the unchecked-transit and
    // forced bits to be clear; for example, a forced gate whose control conditions are all normal
    // still returns false.
    return super.normalModality() && !isUncheckedTransit() && !isForced();
  }

  @Override
  public boolean isNotSurveyed() {
    return getBit(NOT_SURVEYED);
  }

  @Override
  public boolean isOutOfOrder() {
    return getBit(OUT_OF_ORDER);
  }

  @Override
  public boolean isForced() {
    return getBit(FORCED);
  }

  @Override
  public boolean isNotClosed() {
    return getBit(NOT_CLOSED);
  }

  @Override
  public boolean isTransitDenied() {
    return getBit(TRANSIT_DENIED);
  }

  @Override
  public boolean isTransitGranted() {
    return getBit(TRANSIT_GRANTED);
  }

  @Override
  public boolean isEntryNotPerformed() {
    return getBit(ENTRY_NOT_PERFORMED);
  }

  @Override
  public boolean isExitNotPerformed() {
    return getBit(EXIT_NOT_PERFORMED);
  }

  public boolean isOpenEntryOneShot() {
    return getBit(OPEN_ENTRY_ONE_SHOT);
  }

  public boolean isOpenExitOneShot() {
    return getBit(OPEN_EXIT_ONE_SHOT);
  }

  @Override
  public boolean isUncheckedTransit() {
    return getBit(UNCHECKED_TRANSIT);
  }

  public boolean isUnlinkedIo() {
    return getBit(UNLINKED_IO);
  }

  public void setOpenEntryOneShot(boolean oosetter) {
    setBit(oosetter, OPEN_ENTRY_ONE_SHOT);
  }

  public void setOpenExitOneShot(boolean oosetter) {
    setBit(oosetter, OPEN_EXIT_ONE_SHOT);
  }

  public void setOutOfOrder(boolean oosetter) {
    setBit(oosetter, OUT_OF_ORDER);
  }

  public void setForced(boolean forced) {
    setBit(forced, FORCED);
  }

  public void setNotClosed(boolean state) {
    setBit(state, NOT_CLOSED);
  }

  @Override
  public void setTransitDenied(boolean state) {
    setBit(state, TRANSIT_DENIED);
  }

  @Override
  public void setTransitGranted(boolean state) {
    setBit(state, TRANSIT_GRANTED);
  }

  @Override
  public void setEntryNotPerformed(boolean state) {
    setBit(state, ENTRY_NOT_PERFORMED);
  }

  @Override
  public void setExitNotPerformed(boolean state) {
    setBit(state, EXIT_NOT_PERFORMED);
  }

  @Override
  public void setNotSurveyed(boolean state) {
    setBit(state, NOT_SURVEYED);
  }

  @Override
  public void setUncheckedTransit(boolean state) {
    setBit(state, UNCHECKED_TRANSIT);
  }

  /**
   * Shorthand from the command interface that only raises the unchecked-transit bit; clearing it
   * needs setUncheckedTransit(false).
   */
  @Override
  public void setUncheckedTransit() {
    setUncheckedTransit(true);
  }

  public void setUnlinkedIo(boolean state) {
    setBit(state, UNLINKED_IO);
  }

  @Override
  public SummaryStatus summarize() {
    SummaryStatus sumSt = super.summarize();

    // Only out of order, forced and not closed raise the alarm here; the transit, one-shot,
    // unlinked and not-surveyed flags leave the inherited summary as it is.
    if (isOutOfOrder() || isForced() || isNotClosed())
      sumSt.setAlarm(true);

    return sumSt;
  }

  @Override
  protected String getString() {
    String statusString = super.getString();

    // Tokens follow this fixed order, not bit order: with bits 12 and 13 both set, OUT_OF_ORDER is
    // appended before NOT_SURVEYED even though NOT_SURVEYED has the lower index.
    if (isOutOfOrder())
      statusString += "OUT_OF_ORDER ";
    if (isNotSurveyed())
      statusString += "NOT_SURVEYED ";
    if (isForced())
      statusString += "FORCED ";
    if (isTransitDenied())
      statusString += "TRANSIT_DENIED ";
    if (isNotClosed())
      statusString += "NOT_CLOSED ";
    if (isTransitGranted())
      statusString += "TRANSIT_GRANTED ";
    if (isEntryNotPerformed())
      statusString += "ENTRY_NOT_PERFORMED ";
    if (isExitNotPerformed())
      statusString += "EXIT_NOT_PERFORMED ";
    if (isOpenEntryOneShot())
      statusString += "OPEN_ENTRY_ONE_SHOT ";
    if (isOpenExitOneShot())
      statusString += "OPEN_EXIT_ONE_SHOT ";
    if (isUncheckedTransit())
      statusString += "UNCHECKED_TRANSIT ";
    if (isUnlinkedIo())
      statusString += "UNLINKED_IO";

    return statusString;
  }
}
