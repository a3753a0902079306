package axs.util;

import axs.db.TimeModel;
import axs.db.types.TimeEnabled;
import axs.field.bridge.tmc.configuration.tables.TraxTableUtils;

import java.util.Date;

/**
 * To convert from numbers & object to string back and forth
 * 
 */
public class Stringifier 
{
  /** Carriage return and line feed */
  public static final String
    CRLF = "\r\n";
  
  /** Filler for numbers and separator between words */
  public static final char 
    FILLER = 0x30,
    SEPARATOR = 0x5F;
  
  /** Number of cyphers in string presentation of ID */
  public static final int
    CYPHERS = 10;
  
  /** Date conversion formats */
  public static final int
    YYMMDDHHMM = 1,
    DDMMYY = 2,
    YYYYMMDD = 3;
  
  public static final String 
    NULL_ID = "" + FILLER + FILLER + FILLER + FILLER + FILLER + FILLER + FILLER + FILLER + FILLER + FILLER;

  private static final int
    BASE_YEAR = 2000;
  
  private static final long
    START_DATE = new DateTime(BASE_YEAR, 1, 1, 0, 0, 0).getTime(),
    STOP_DATE = new DateTime(2099, 12, 31, 23, 59, 59).getTime();
  
  private static final String HEXES = "0123456789ABCDEF";
 

  private static final int 
    MAX_VALUES = 100;
  
  /**
   * Provides string presentation for TimeEnabled
   * 
   * @param te - TimeEnabled
   * 
   * @return string presentation of start & date
   */
  public static String get(TimeEnabled te)
  {
    return 
      get(new DateTime(te.getTsStart()), YYMMDDHHMM) +
      SEPARATOR +
      get(new DateTime(te.getTsExpiration()), YYMMDDHHMM);
  }
   
  /**
   * @see Stringifier#get(DateTime, int)
   */
  public static String get(Date date, int conversionType)
  {
    return get(new DateTime(date), conversionType);
  }
  
  public static byte[] hex(String s)
  {
  	if (s == null || s.length() <= 0)
  		return new byte[0];
    byte[] b = new byte[s.length() / 2];
    // An odd trailing digit is dropped, and invalid digits give -1, which corrupts the byte.
    for (int i = 0, j = 0; i < b.length; i++, j += 2)
      b[i] = (byte)((Character.digit(s.charAt(j), 16) << 4)
          + Character.digit(s.charAt(j + 1), 16));
    return b;
  }

  public static String hex(byte[] data)
  {
    if (data == null)
      return "";
    char[] chars = new char[2 * data.length];
    for (int i = 0, j = 0; i < data.length; i++)
    {
      chars[j++] = HEXES.charAt((data[i] & 0xF0) >> 4);
      chars[j++] = HEXES.charAt(data[i] & 0x0F);
    }
    return new String(chars);
  }
  
  /**
   * Converts date value to convenient string presentation
   * 
   * @param dt - DateTime to convert
   * @param conversionType - date conversion type
   * 
   * @return string presentation
   * 
   * @see #get(Date, int)
   */
  public static String get(DateTime dt, int conversionType)
  {
    long dateTime = dt.getTime();
    // Dates outside 2000-01-01..2099-12-31 are rendered as all FILLER digits of the same width.
    boolean valueDate = dateTime >= START_DATE && dateTime <= STOP_DATE;
    switch (conversionType)
    {
      case Stringifier.YYMMDDHHMM:
        return 
          valueDate ?
              (getNum(dt.getYear() - BASE_YEAR) + 
              getNum(dt.getMonth()) +
              getNum(dt.getDay()) +
              getNum(dt.getHour()) +
              getNum(dt.getMinute()))
            : NULL_ID;

      case Stringifier.DDMMYY:
        return 
          valueDate ?
              (getNum(dt.getDay()) + 
              getNum(dt.getMonth()) +
              getNum(dt.getYear() - BASE_YEAR))
            : "" + FILLER + FILLER + FILLER + FILLER + FILLER + FILLER;
  
      case Stringifier.YYYYMMDD:
        return 
          valueDate ?
              (getNum(dt.getYear(), 4) + 
              getNum(dt.getMonth()) +
              getNum(dt.getDay()))
            : "" + FILLER + FILLER + FILLER + FILLER + 
                   FILLER + FILLER + FILLER + FILLER;
  
      default:
        return "";
    }
  }
  
  /**
   * Convert boolean to single char
   * 
   * @param value - boolean to convert
   * 
   * @return string presentation
   */
  public static String get(boolean value)
  {
    return value ? "1" : "0";
  }
  
  /**
   * Convert integer value to two cipher string
   * 
   * @param num - number
   * 
   * @return string presentation
   * 
   * @see #getNum(int, int)
   */
  public static String getNum(int num)
  {
    return getNum(num, 2);
  }
  
  public static String getNum(int num, int precision)
  {
    // Pads with FILLER to the given precision, for example getNum(7) gives "07".
    return TextUtils.append(Integer.toString(num), precision, Stringifier.FILLER);
  }

  public static String getInt(int num)
  {
    return getInt(num, CYPHERS);
  }
  
  public static String getInt(int num, int precision)
  {
    return TextUtils.append(Integer.toString(num), precision, Stringifier.FILLER);
  }
  
  public static int getInt(String str)
  {
    if (str == null || str.length() <= 0)
      return 0;
    // Strips leading FILLER chars before parsing. All fillers give 0, and non-digits throw
    // NumberFormatException.
    if (str.length() == 1)
      return Integer.parseInt(str);
    for (int i = 0; i < str.length(); i++)
    {
      if (str.charAt(i) != FILLER)
        return Integer.parseInt(i == 0 ? str : str.substring(i));
    }
    return 0;
  }
  
  /**
   * Returns string presentation of text string spaces appended to fixed length
   * @param data
   * @param maxChars
   * @return
   */
  public static String getString(String data, int maxChars)
  {
    String result = data == null ? "" : data;
    if (result.length() == maxChars)
      return result;
    if (result.length() < maxChars)
      return TextUtils.addSpaces(result, maxChars, false);
    // Pads with spaces or truncates, so the result always has exactly maxChars.
    return result.substring(0, maxChars);
  }
  
  public static String getTimeModel(TimeModel model, int dayOfWeek)
  {
    return 
      TraxTableUtils.getNum(model.getStartHour(dayOfWeek)) +
      TraxTableUtils.getNum(model.getStartMin(dayOfWeek)) +
      SEPARATOR +
      TraxTableUtils.getNum(model.getEndHour(dayOfWeek)) +
      TraxTableUtils.getNum(model.getEndMin(dayOfWeek)) +
      SEPARATOR +
      (model.isEnabled(dayOfWeek, 0) ? '1' : '0') +
      (model.isEnabled(dayOfWeek, 1) ? '1' : '0') +
      (model.isEnabled(dayOfWeek, 2) ? '1' : '0') +
      (model.isEnabled(dayOfWeek, 3) ? '1' : '0') +
      (model.isEnabled(dayOfWeek, 4) ? '1' : '0') +
      (model.isEnabled(dayOfWeek, 5) ? '1' : '0') +
      (model.isEnabled(dayOfWeek, 6) ? '1' : '0') +
      (model.isEnabled(dayOfWeek, -1) ? '1' : '0');
  }
  
  /**
   * toAsciiArray
   * 
   * @param string input string
   * 
   * @return byte array
   */
  public static byte[] toAsciiArray(String string)
  {
    return ByteStore.toBytes(string);
  }
  
  /**
   * toString
   * 
   * @param asciiEncoded string
   * 
   * @return string
   */
  public static String toString(String asciiEncoded)
  {
    // Decodes the hex to bytes and builds the string with the platform default charset.
    return new String(hex(asciiEncoded));
  }

  public static String toHexString(String string)
  {
    return hex(ByteStore.toBytes(string));
  }
  
  public static final String toString(byte[] a)
  {
    return ArrayUtils.toString(a, false, false, MAX_VALUES);
  }
  
  public static final String toString(int[] a)
  {
    return ArrayUtils.toString(a, false, false, MAX_VALUES);
  }

}
// ----------------------------------- end of Stringifier -----------------------------------------
