/*
 * Answers an online access request with a two-character flag, "01" or "00", and optional display
 * text laid out in rows of 16 columns. It can be built from a boolean and text or parsed from a
 * payload, and it writes the flag followed by the text, if there is any.
 */
package axs.field.bridge.siku.protocol;

import axs.util.TextUtils;

public class OnlineReplyMessage extends GenericSikuMsg {

  public static final int COLS = 16;
  
  private final String enabled;
  private final String text;

  public OnlineReplyMessage(boolean enabled, String text) {
    // true maps to "01", which toString reports as granted; false maps to "00".
    this(enabled ? "01" : "00", text);
  }
  
  private OnlineReplyMessage(String enabled, String text) {
    this.enabled = enabled;
    this.text = text;
  }

  public OnlineReplyMessage(String payload) {
    // The first two payload characters are the flag and the rest is text, so a payload shorter
    // than 2 characters throws.
    this(payload.substring(0, 2), payload.substring(2));
  }
  
  public String getText(int row) {
    // Row 0 is characters 0-15 and row 1 is 16-31; empty text gives 16 spaces, while text shorter
    // than the row's end throws.
    return TextUtils.isEmpty(text) ? TextUtils.getChars(' ', COLS) : text.substring(row*COLS, (row + 1)*COLS);
  }
  
  @Override
  public int getDataMessage(byte[] msg, int pos) {
    pos = SikuUtils.addString(TextUtils.trunc(enabled, 2, true, '0'), msg, pos);
    // When text is present it is written at width 32, which is two rows of COLS.
    return TextUtils.isEmpty(text) ? pos : SikuUtils.addString(TextUtils.trunc(text, COLS*2, true, ' '), msg, pos);
  }
  
  @Override
  public String toString() {
    return "[" + ("01".equals(enabled) ? "ACCESS GRANTED" : "ACCESS DENIED") + (TextUtils.isEmpty(text) ? "" : ("," + text)) + "]"; 
  }

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'0','5'};
  }
}
