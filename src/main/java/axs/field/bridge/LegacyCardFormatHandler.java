package axs.field.bridge;

import axs.db.CardFormat;
import axs.interfaces.Debugger;
import axs.object.beans.BaseBeanMetaData;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Handles card formats.
 */
public class LegacyCardFormatHandler extends ProxyDebugger implements CardFormatHandler {
  /**
   * Holds one cache slot per configured format id; index i of formatIds and cache always refer to
   * the same format.
   */
  private final short type;
  private final byte[] formatIds;
  private final CachedCardFormat[] cache;

  public LegacyCardFormatHandler(Debugger debugger, short type, byte[] formatIds) {
    super(debugger);
    this.type = type;
    this.formatIds = formatIds;
    cache = new CachedCardFormat[formatIds.length];
    for (int i = 0; i < cache.length; i++) cache[i] = new CachedCardFormat();
  }

  /**
   * Gets the card format by its ID. 
   * @param id The id of the card format.
   * @return The card format or null if not found.
   */
  public CardFormat getCardFormat(byte id) {
    // Linear scan; slots that fail to load are skipped, so null means no loaded format has this
    // id.
    for (int i = 0; i < cache.length; i++) {
      CardFormat cardFormat = getCachedCardFormat(i);
      if (cardFormat != null && cardFormat.getFormatId() == id) return cardFormat;
    }
    return null;
  }

  /**
   * Gets the card format.
   * @param index index of the card format
   * @return The card format
   */
  public CardFormat getCardFormat(int index) {
    return getCachedCardFormat(index);
  }

  /**
   * Gets the cached card format.
   * @param index index of the card format
   * @return The card format or null on error.
   */
  private CardFormat getCachedCardFormat(int index) {
    try {
      return cache[index].getCardFormat(getFormatId(index));
    } catch (Throwable x) {error(x);}
    return null;
  }

  /**
   * Gets the format identifier for the card format with the given index.
   * The first index is 0.
   * @param index index of the card format
   * @return The format identifier. Zero on error.
   */
  public byte getFormatId(int index) {
    try {
      return formatIds[index];
    } catch (Throwable x) {error(x);}
    return 0;
  }

  /**
   * Gets card format by code.
   * @param code code of the card format
   * @return The card format. Null if not found.
   */
  public CardFormat getCardFormat(String code) {
    // With a single format the code is not checked at all; format 0 is always returned.
    if (!isMultipleFormat()) return getCardFormat(0);
    for (int i = 0; i < cache.length; i++) {
      try {
        // Get the card format by the index
        CardFormat cardFormat = getCardFormat(i);
        
        // Check plant code
        if (!checkPlantCode(code, cardFormat)) continue;
        
        return cardFormat;
      } catch (Throwable x) {error(x);}
    }
    return null;
  }

  /**
   * Checks plant code on the beginning of the code string.
   * @param code code string
   * @param cardFormat card format
   * @return true if the code string starts with the plant code
   */
  protected final boolean checkPlantCode(String code, CardFormat cardFormat) {
    String plantCode = getPlantCode(cardFormat);
    // Compares only the plant-code length from the start of the code; e.g. plant code "0123"
    // matches "0123456".
    int result = TextUtils.compareTo(code, 0, plantCode, 0, plantCode.length());
    boolean ok = result == 0;
    debug("RAW:["+code+"],CODE:["+plantCode+"],CF:"+cardFormat+",RES:["+result+"],"+((ok)?"[FOUND]":"[NOT-FOUND!]"));
    return ok;
  }
  
  /**
   * Even total of plant and card digits makes getPlantCode add a leading "0"; e.g. 3 + 5 = 8 gives
   * "0" plus the plant code.
   */
  public static boolean isEven(CardFormat cf) {
    int len = cf.getPlantCodeCiphers() + cf.getCardCodeCiphers();
    return MathUtils.isEven(len);
  }
  
  public String getPlantCode(CardFormat cf) {
    return (isEven(cf)?"0":"") + cf.getCleanPlantCode();
  }
  
  private boolean differentAndNotNull(CardFormat cf1, CardFormat cf2) {
    return cf1 != null && cf2 != null && cf1.getFormatId() != cf2.getFormatId();
  }

  /**
   * Checks if current device/protocol uses more than one format.
   * @return Boolean 
   */
  public boolean isMultipleFormat() {
    try {
      if (!BaseBeanMetaData.hasSecondCardFormat(type)) return false; // no second card format at all
 
      CardFormat first = getCardFormat(0);
      CardFormat second = getCardFormat(1);
      if (differentAndNotNull(first, second)) return true;

      if (!BaseBeanMetaData.hasThirdCardFormat(type)) return false; // no third card format at all
 
      CardFormat third = getCardFormat(2);
      if (differentAndNotNull(first, third)) return true;
 
      // With a loaded first format equal to the others, there is only one effective format.
      if (first != null) return false; // no differences in the multiple formats
      
      error("FATAL ERROR: PRIMARY CARD FORMAT IS NULL!");
      // The second and third formats are compared only when the first one is missing.
      if (differentAndNotNull(second, third)) return true;
    } catch (Throwable ignore) {}
    return false;
  }
  
  @Override
  public final boolean update() {
    // Every slot is updated even after one fails; true only when all succeed.
    int allUpdated = 0;
    for (int i = 0; i < cache.length; i++) if (cache[i].update()) allUpdated++;
    return allUpdated == cache.length;
  }

  @Override
  public boolean isDataChanged(int index) {
    try {
      return cache[index].isDataChanged();
    } catch (Throwable x) {}
    return false;
  }
}
