/*
 * Holds the settings of a display: on/off flags for what it shows, the row and column of the date
 * and the time, two text lines and two byte timings. The constructors chain down to the full one,
 * which sends every value through the setters, so positions are masked to 0–15 and null texts
 * become empty. get builds a fixed frame that also carries an id and a language code. marshal and
 * unmarshal exchange the same settings in a different field order, without id or language. clone
 * rebuilds the object through the full constructor.
 */
package axs.object.beans;

import axs.util.BitField16;
import axs.util.ByteStore;
import axs.util.PublicCloneable;
import axs.util.TextUtils;

public class LayoutDisplay implements PublicCloneable
{
  private boolean present;
  private boolean vertical; 
  private boolean showTime; 
  private boolean ampm; 
  private boolean showSec; 
  private boolean showDate; 
  private boolean monthDay; 
  private boolean yearFour; 
  private boolean scrollText0; 
  private boolean scrollText1; 
  private boolean showYear;
  private byte dateRow;
  private byte dateCol;
  private byte timeRow;
  private byte timeCol;
  private String normalText; 
  private String faultText;
  private byte textLightTime;
  private byte scrollTime;
    
  /**
   * Returns a fixed size that is not computed from the fields and differs from TOTAL_LENGTH, which
   * is the length of the frame built by get.
   */
  public static int getSize()
  {
    return 136;
  }
  /**
   * The parts of the frame from get add up to this when each putByteString text takes CHARS bytes:
   * 1 id + 2 flag bytes + 2 position bytes + 32 + 32 text bytes + 2 timing bytes = 71.
   */
  private static final int TOTAL_LENGTH = 71;
  private static final int CHARS = 32;
  /**
   * Exactly CHARS (32) characters long, as is FAULT, so each default fills the whole text width.
   */
  private static final String EXIT_ENTRY = "                OUT >>     << IN";
  private static final String FAULT = "*** FAULT ************ FAULT ***";
  
  /**
   * Language codes for get; all six values fit in the three bits 13–15 of the properties word.
   */
  public static byte LANG_ITALIAN = 0;
  public static byte LANG_FRENCH  = 1;
  public static byte LANG_ENGLISH = 2;
  public static byte LANG_SPANISH = 3;
  public static byte LANG_PORTUGUESE = 4;
  public static byte LANG_GERMAN = 5;
  
  /**
   * Puts the date at row 0, column 0 and the time at row 0, column 8, with EXIT_ENTRY as normal
   * text.
   */
  public LayoutDisplay()
  {
    this((byte)0, (byte)0, (byte) 0, (byte) 8, EXIT_ENTRY);
  }
  
  /**
   * Turns on present, showTime, showSec and showDate, turns off every other flag, and uses FAULT
   * as fault text with textLightTime 30 and scrollTime 12.
   */
  public LayoutDisplay(byte dateRow, byte dateCol, byte timeRow, byte timeCol, String normalText)
  {
    this(true, false, true, false, true, true, false, false, false, false, false, dateRow, dateCol, timeRow, timeCol, normalText, FAULT, (byte) 30, (byte) 12);
  }
  
  public LayoutDisplay(boolean present, boolean vertical, boolean showTime, boolean ampm, boolean showSec, 
                        boolean showDate, boolean monthDay, boolean yearFour, boolean scrollText0, boolean scrollText1, boolean showYear, 
                        byte dateRow, byte dateCol, byte timeRow, byte timeCol, 
                        String normalText, String faultText, byte textLightTime, byte scrollTime)
  {
    setPresent(present);
    setVertical(vertical);
    setShowTime(showTime);
    setAmpm(ampm);
    setShowSec(showSec);
    setShowDate(showDate);
    setMonthDay(monthDay);
    setYearFour(yearFour);
    setScrollText0(scrollText0);
    setScrollText1(scrollText1);
    setShowYear(showYear);
    setDateRow(dateRow);
    setDateCol(dateCol);
    setTimeRow(timeRow);
    setTimeCol(timeCol);
    setNormalText(normalText);
    setFaultText(faultText);
    setTextLightTime(textLightTime);
    setScrollTime(scrollTime);
  }

  /**
   * The order of the puts is the frame layout, so moving a line shifts every later field for
   * whoever reads the frame.
   */
  public ByteStore get(byte id, byte lang)
  {
    ByteStore bs = new ByteStore(TOTAL_LENGTH);
    bs.putByte(id);
    BitField16 properties = new BitField16();
    properties.set(0,  isPresent());
    properties.set(1,  isVertical());
    properties.set(2,  isShowTime());
    properties.set(3,  isAmpm());
    properties.set(4,  isShowSec());
    properties.set(5,  isShowDate());
    properties.set(6,  isMonthDay());
    properties.set(7,  isYearFour());
    // Bit 8 carries scrollText1 and bit 10 carries scrollText0, out of field order. marshal and
    // unmarshal use the same positions, so change all three together.
    properties.set(8,  isScrollText1());
    properties.set(9,  isShowYear());
    properties.set(10, isScrollText0());
    // The low three bits of lang fill bits 13 to 15. Bits 11 and 12 are not set here.
    properties.set(13, TextUtils.getBit(lang, 0)); 
    properties.set(14, TextUtils.getBit(lang, 1)); 
    properties.set(15, TextUtils.getBit(lang, 2)); 
    bs.putShort(properties.get());
    
    // Packs the row into the high nibble and the column into the low one. The setters keep each
    // value in 0–15, so dateRow 2 and dateCol 5 give 0x25.
    byte flags = (byte) ((getDateRow() << 4) | getDateCol());
    bs.putByte(flags);
    flags = (byte) ((getTimeRow() << 4) | getTimeCol());
    bs.putByte(flags);
    bs.putByteString(getNormalText(), CHARS);
    bs.putByteString(getFaultText(),  CHARS);

    bs.putByte(getTextLightTime());
    bs.putByte(getScrollTime());
    return bs;  
  }

  /**
   * Writes in the order unmarshal reads: the four positions as separate bytes, the two texts, the
   * flag word, then the two timings. Unlike get, it writes no id or language.
   */
  public void marshal(ByteStore bs)
  {
    bs.putByte(dateRow);
    bs.putByte(dateCol);
    bs.putByte(timeRow);
    bs.putByte(timeCol);
    bs.putString(normalText, CHARS);
    bs.putString(faultText,  CHARS);
    
    // Starts from zero, so bits 11–15 are written clear. The bit positions match get, including
    // scrollText1 on bit 8 and scrollText0 on bit 10.
    short flags = 0;
    flags = (short) TextUtils.setBit(flags, 0, present);
    flags = (short) TextUtils.setBit(flags, 1, vertical); 
    flags = (short) TextUtils.setBit(flags, 2, showTime); 
    flags = (short) TextUtils.setBit(flags, 3, ampm); 
    flags = (short) TextUtils.setBit(flags, 4, showSec); 
    flags = (short) TextUtils.setBit(flags, 5, showDate); 
    flags = (short) TextUtils.setBit(flags, 6, monthDay); 
    flags = (short) TextUtils.setBit(flags, 7, yearFour); 
    flags = (short) TextUtils.setBit(flags, 8, scrollText1); 
    flags = (short) TextUtils.setBit(flags, 9, showYear); 
    flags = (short) TextUtils.setBit(flags, 10, scrollText0);
    bs.putShort(flags);
    
    bs.putByte(getTextLightTime());
    bs.putByte(getScrollTime());
  }

  /**
   * Reads, field for field, what marshal writes, starting at the store's current position.
   * Positions and texts are assigned straight to the fields, not through the setters, so no 0xF
   * mask or null check is applied to them.
   */
  public void unmarshal(ByteStore bs)
  {
    dateRow = bs.getByte();
    dateCol = bs.getByte();
    timeRow = bs.getByte();
    timeCol = bs.getByte();
    normalText = bs.getString(CHARS);
    faultText = bs.getString(CHARS);

    short flags = bs.getShort();
    present = TextUtils.getBit(flags, 0);
    vertical = TextUtils.getBit(flags, 1); 
    showTime = TextUtils.getBit(flags, 2); 
    ampm = TextUtils.getBit(flags, 3); 
    showSec = TextUtils.getBit(flags, 4); 
    showDate = TextUtils.getBit(flags, 5); 
    monthDay = TextUtils.getBit(flags, 6); 
    yearFour = TextUtils.getBit(flags, 7); 
    scrollText1 = TextUtils.getBit(flags, 8); 
    showYear = TextUtils.getBit(flags, 9); 
    scrollText0 = TextUtils.getBit(flags, 10);

    setTextLightTime(bs.getByte());
    setScrollTime(bs.getByte());
  }
  
  /**
   * Some labels differ from the field names: ampm prints as showTimeEnglish, monthDay as
   * showDateEnglish and yearFour as showCompleteYear.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append( getClass().getName() + ":");    
    sb.append("[dateRow="           + getDateRow()          + ",");
    sb.append("dateCol="            + getDateCol()          + ",");
    sb.append("timeRow="            + getTimeRow()          + ",");
    sb.append("timeCol="            + getTimeCol()          + ",");
    sb.append("normalText="         + getNormalText()    + ","); 
    sb.append("faultText="          + getFaultText()     + ","); 
    sb.append("displayPresent="     + isPresent()        + ",");
    sb.append("displayVertical="    + isVertical()       + ",");
    sb.append("showTime="           + isShowTime()       + ",");
    sb.append("showTimeEnglish="    + isAmpm()           + ",");
    sb.append("showSeconds="        + isShowSec()        + ","); 
    sb.append("showDate="           + isShowDate()       + ","); 
    sb.append("showDateEnglish="    + isMonthDay()       + ","); 
    sb.append("showCompleteYear="   + isYearFour()     + ",");  
    sb.append("enableTextScroll0="  + isScrollText0()       + ",");
    sb.append("enableTextScroll1="  + isScrollText1()       + ",");
    sb.append("enableShowYear="     + isShowYear()          + ",");
    sb.append("textLightTime="      + getTextLightTime()    + ",");
    sb.append("scrollTime="         + getScrollTime()       + "]");
    return sb.toString();
  }
  
  public boolean isAmpm()
  {
    return ampm;
  }

  public byte getDateCol()
  {
    return dateCol;
  }

  public byte getDateRow()
  {
    return dateRow;
  }

  public byte getTimeCol()
  {
    return timeCol;
  }

  public byte getTimeRow()
  {
    return timeRow;
  }

  public boolean isMonthDay()
  {
    return monthDay;
  }

  public boolean isPresent()
  {
    return present;
  }

  public boolean isScrollText0()
  {
    return scrollText0;
  }

  public boolean isScrollText1()
  {
    return scrollText1;
  }

  public boolean isShowDate()
  {
    return showDate;
  }

  public boolean isShowSec()
  {
    return showSec;
  }

  public boolean isShowTime()
  {
    return showTime;
  }

  public boolean isShowYear()
  {
    return showYear;
  }

  public boolean isVertical()
  {
    return vertical;
  }

  public boolean isYearFour()
  {
    return yearFour;
  }

  public void setAmpm(boolean ampm)
  {
    this.ampm = ampm;
  }

  /**
   * Keeps only the low four bits, so each position fits a nibble in get; setDateCol((byte) 0x13)
   * stores 3.
   */
  public void setDateCol(byte dateCol)
  {
    this.dateCol = (byte) (dateCol & 0xF);
  }

  public void setDateRow(byte dateRow)
  {
    this.dateRow = (byte) (dateRow & 0xF);
  }

  public void setTimeCol(byte timeCol)
  {
    this.timeCol = (byte) (timeCol & 0xF);
  }

  public void setTimeRow(byte timeRow)
  {
    this.timeRow = (byte) (timeRow & 0xF) ;
  }

  public void setMonthDay(boolean monthDay)
  {
    this.monthDay = monthDay;
  }

  public void setPresent(boolean present)
  {
    this.present = present;
  }

  public void setScrollText0(boolean scrollText0)
  {
    this.scrollText0 = scrollText0;
  }

  public void setScrollText1(boolean scrollText1)
  {
    this.scrollText1 = scrollText1;
  }

  public void setShowDate(boolean showDate)
  {
    this.showDate = showDate;
  }

  public void setShowSec(boolean showSec)
  {
    this.showSec = showSec;
  }

  public void setShowTime(boolean showTime)
  {
    this.showTime = showTime;
  }

  public void setShowYear(boolean showYear)
  {
    this.showYear = showYear;
  }

  public void setVertical(boolean vertical)
  {
    this.vertical = vertical;
  }

  public void setYearFour(boolean yearFour)
  {
    this.yearFour = yearFour;
  }

  public String getFaultText()
  {
    return faultText;
  }
  
  public String getNormalText()
  {
    return normalText;
  }
  
  public void setFaultText(String faultText)
  {
    this.faultText = (faultText != null) ? faultText : "";
  }

  /**
   * A null argument is stored as an empty string, so the getters never return null after a null
   * set.
   */
  public void setNormalText(String normalText)
  {
    this.normalText = (normalText != null) ? normalText : "";
  }

  public byte getTextLightTime()
  {
    return textLightTime;
  }

  public void setTextLightTime(byte textLightTime)
  {
    this.textLightTime = textLightTime;
  }

  public byte getScrollTime()
  {
    return scrollTime;    
  }

  public void setScrollTime(byte scrollTime)
  {
    this.scrollTime = scrollTime;        
  }

  /**
   * Going through the full constructor runs every setter again on the copy. The strings are shared
   * references, and Java strings are immutable.
   */
  public LayoutDisplay clone()
  {
    LayoutDisplay ld = new LayoutDisplay(present, vertical, showTime, ampm, showSec, showDate, monthDay, yearFour,
        scrollText0, scrollText1, showYear, dateRow, dateCol, timeRow, timeCol, normalText, faultText,
        textLightTime, scrollTime);
    return ld;
  }
}
