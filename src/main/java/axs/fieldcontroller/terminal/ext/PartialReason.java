/*
 * Builds a reason code from a fixed first digit plus up to MAX_OTHER_CIPHERS further digits, and
 * shows it while it is being typed. Missing digits are padded on the left. Once enough digits are
 * in, the full code is looked up in a cache shared by all instances to show its description
 * instead.
 */
package axs.fieldcontroller.terminal.ext;

public class PartialReason implements IPartialReason {
  /**
   * Static, so every instance shares one map. The constructor refreshes it, and the map reloads
   * only when the reason store has changed.
   */
  private static final ReasonDescriptionCache CACHE=new ReasonDescriptionCache();
  private int index=0;
  private final StringBuffer descr;
  private final int MAX_OTHER_CIPHERS;
  private final String FIRST_CIPHER;
  private final int SHOW_DESCRIPTION_MIN_CHARS;
  private final String NO_DESCRIPTION_MESSAGE;
  
  public PartialReason(int firstCipher, int maxOtherCiphers, int showDescriptionMinChars, String noDescriptionMessage) {
    MAX_OTHER_CIPHERS=maxOtherCiphers;
    FIRST_CIPHER=String.valueOf(firstCipher);
    
    descr=new StringBuffer(MAX_OTHER_CIPHERS);
    SHOW_DESCRIPTION_MIN_CHARS=showDescriptionMinChars;
    NO_DESCRIPTION_MESSAGE=noDescriptionMessage;
    CACHE.refresh();
  }
  
  
  public void addCipher(int c) {
    // Digits beyond the limit are silently ignored.
    if (isComplete()) return;
    
    descr.append(c);
    index++;
  }

  public boolean isComplete() {
    return index>=MAX_OTHER_CIPHERS;
  }
  
  public String getValue() {
    // Worked example: with first digit 3, max 3 and one added digit 7, the padding is two '0'
    // characters, giving "3" + "00" + "7" = "3007".
    return FIRST_CIPHER+getValue('0');
  }

  
  public String getDesinenceValue(char zeroChar) {
    // Below the minimum digit count, the padded digits are shown. At or above it, the cache
    // description is shown; failing that, the no-description message if one was given; otherwise,
    // again, the padded digits.
    if (index>=SHOW_DESCRIPTION_MIN_CHARS) {
      String found=CACHE.getDescription(getValue());
      if (found!=null) return found;
      if (NO_DESCRIPTION_MESSAGE!=null) return NO_DESCRIPTION_MESSAGE;
    }
    
    return getValue(zeroChar);
  }
  
  
  
  private String getValue(char zeroChar) {
    StringBuffer result=new StringBuffer(MAX_OTHER_CIPHERS+1);
    
    for (int i=0; i<MAX_OTHER_CIPHERS-index; i++) result.append(zeroChar);
    
    result.append(descr.toString());
    
    return result.toString();
  }
  
}
