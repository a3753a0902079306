/*
 * A plate reader bean for a family of models chosen by a seleaType byte from 0 to 5. Its extended
 * store holds four action and type bytes, and the free counter records what is left of the store
 * after them.
 */
package axs.object.beans;

import axs.object.status.SeleaPlateReaderStatus;
import axs.util.ByteStore;

public class SeleaPlateReaderBean extends PlateReaderBean {
  private static final long serialVersionUID = 3664390308644986832L;

  public static final byte SELEA_PLATE_504 = 0;
  public static final byte SELEA_PLATE_512 = 1;
  public static final byte SELEA_PLATE_SIMPLE = 2;
  public static final byte SELEA_PLATE_704_TKM = 3;
  public static final byte SELEA_PLATE_805 = 4;
  public static final byte SELEA_PLATE_750 = 5;

  /** Lista dei tipi di Selea supportati. */
  public static String[] TYPES = { "SELEA_PLATE_504", "SELEA_PLATE_512", "SELEA_PLATE_SIMPLE", "SELEA_PLATE_704_TKM", "SELEA_PLATE_805", "SELEA_PLATE_750" };

  private byte seleaType = SELEA_PLATE_504;

  /**
   * Costruttore.
   */
  public SeleaPlateReaderBean() {
    this(null);
  }

  /**
   * Costruttore.
   * 
   * @param status
   *          lo status.
   */
  public SeleaPlateReaderBean(SeleaPlateReaderStatus status) {
    // A null status is replaced by a new one, and the typology is forced to the plate-reader
    // value.
    super((status != null) ? status : new SeleaPlateReaderStatus());
    setTypology(SELEA_PLATE_READER_TYPO);
  }

  @Override
  public boolean isTcp() {
    return false;
  }

  @Override
  protected void marshallExtended(ByteStore bs) {
    // The four bytes are written from the start of the store in this order; unmarshallExtended
    // reads them in the same order. free is the number of bytes left after them.
    bs.rewind();
    bs.putByte(getOnDirectionUnknown());
    bs.putByte(getOnAdr());
    bs.putByte(getOnTrail());
    bs.putByte(getSeleaType());
    setFree(bs.available());
  }

  @Override
  protected void unmarshallExtended(ByteStore bs) {
    bs.rewind();
    setOnDirectionUnknown(bs.getByte());
    setOnAdr(bs.getByte());
    setOnTrail(bs.getByte());
    setSeleaType(bs.getByte());
    setFree(bs.available());
  }

  public byte getSeleaType() {
    return seleaType;
  }

  public void setSeleaType(byte seleaType) {
    // The value is not range-checked, so values outside 0–5 have no entry in TYPES.
    this.seleaType = seleaType;
  }
}
