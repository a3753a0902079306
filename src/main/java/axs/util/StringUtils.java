package axs.util;

import axs.util.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class StringUtils
{  
  ///////////////////////////////////// REGULAR EXPRESSIONS ///////////////////////////////////////
  /** IP address octet pattern in decimal presentation */
  public static final String 
    IP_OCTET_PATERN = "25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9]",
    IP_ADDRESS_PATTERN = "^((" + IP_OCTET_PATERN + ")\\.){3}(" + IP_OCTET_PATERN + ")$";
  /** regular MAC address pattern */
  private static final String
	  MAC = "^([0-9A-F][0-9A-F][\\-\\:]){7}[0-9A-F][0-9A-F]$",
	  MAC6 = "^([0-9A-F][0-9A-F][\\-\\:]){5}[0-9A-F][0-9A-F]$";

  ///////////////////////////////// STRING & CLASS MANGLING /////////////////////////////////////// 
  /**
   * Capitalize first letter
   * 
   * @param originalString
   * @return
   */
  public static String firstCapitalize(String originalString)
  {
    // Throws on an empty or null string.
    return originalString.substring(0, 1).toUpperCase() + originalString.substring(1, originalString.length());
  }
  
  /**
   * Capitalize first letter and to lower case other letters of string
   * 
   * @param originalString
   * @return
   */
  public static String firstCapitalizeOtherLowerCase(String originalString)
  {
    return originalString.substring(0, 1).toUpperCase() + originalString.substring(1, originalString.length()).toLowerCase();
  }
  
  /**
   * This function returns name of class without package name 
   * 
   * @param classFullName - class name with precedind package names
   * @return just class name
   */  
  public static String getClassName(String classFullName)
  {
    if (classFullName == null)
      return "null";
    int index = classFullName.lastIndexOf('.');
    return (index == -1) ? classFullName : classFullName.substring(index + 1);
  }

  public static String getClassName(Class<?> c)
  {
    return c == null ? "null" : getClassName(c.getName());
  }
  
  /**
   * This function returns name of class without package name of the object given
   * 
   * @param o - any object
   * 
   * @return just class name or "null" if null reference
   */  
  public static String getClassName(Object o)
  {
    return o == null ? "null" : getClassName(o.getClass());
  }
  
  ///////////////////////////////// MD5 & SHA-256 & ASCII/BINARY CODING /////////////////////////////////
  /**
   * The function encrypts a given a array of bytes with. This is essentially the equivalent of the MessageDigest object, but has been implemented using MD5 algorithm, 
   * in order to make sure that you get the expected results everywhere.
   * 
   * @param asciiData - byte array to be encrypted
   * 
   * @return encrypted data
   * 
   * @see #md5Encrypt(char[], int, int, boolean)
   */
  public static String md5Encrypt(byte[] asciiData)
  {
    return asciiData == null ? null : md5Encrypt(asciiData, 0, asciiData.length);
  }
  
  /**
   * The function encrypts a given a array of chars with. Primary assumes ASCII encoding
   * 
   * @param asciiData - char array to be encrypted
   * 
   * @return encrypted data
   * 
   * @see #sha256Encrypt(char[], int, int)
   */
	public static String md5Encrypt(char[] asciiData)
	{
	  return asciiData == null ? null : md5Encrypt(asciiData, 0, asciiData.length);
	}
	
	/**
   * The function encrypts a given a array of bytes with. This is essentially the equivalent of the MessageDigest object, but has been implemented using MD5 algorithm, 
   * in order to make sure that you get the expected results everywhere.
   *
   * @param asciiData - byte array to be encrypted
   * @param offset - offset to start
   * @param length - length to use during encryption
   * 
   * @return encrypted data
   * @see #md5Encrypt(char[])
	 */
  public static String md5Encrypt(byte[] asciiData, int offset, int length)
  {
    return md5Encrypt(asciiData, offset, length, true);
  }
  
  /**
   * @see #md5Encrypt(byte[], int, int)
   * Updated coding that uses standard conversion for bytes to hex string coding. Compatible with Java MessageDigest()
   * 
   * @param asciiData - byte array to be encrypted
   * @param offset - offset to start
   * @param length - length to use during encryption
   * @param swapNibbles - swap nibbles before conversion to string. Really awful feature we support only to be able cross-check
   * with some other stuff
   */
	public static String md5Encrypt(byte[] asciiData, int offset, int length, boolean swapNibbles)
  {
    try
    {
      MessageDigest m = MessageDigest.getInstance("MD5");
      m.update(asciiData, offset, length);
      // MD5 yields 16 bytes, so the result is always 32 hex chars. The public overloads without
      // the flag swap nibbles, so their output differs from the usual MD5 hex; only the Tomcat
      // variants pass false.
      return byte2HexString(m.digest(), swapNibbles);
    } 
    catch(Exception e) 
    {
      Logger.drop(e);
      return null;
    }
  }
  
  /**
   * @see #md5Encrypt(byte[], int, int, boolean)
   * @param asciiData - byte array to be encrypted
   * @param offset - offset to start
   * @param length - length to use during encryption
   * @param swapNibbles - swap nibbles before conversion to string. Really awful feature we support only to be able cross-check
   * with some other stuff
   * @return HEX string representing md5 value of hashing passed data
   */
  public static String md5Encrypt(char[] asciiData, int offset, int length, boolean swapNibbles)
  {
    try
    {
      // Offset and length count chars, and the digest covers the UTF-8 bytes of that slice.
      byte[] bytes = new String(asciiData, offset, length).getBytes("UTF8");
      return md5Encrypt(bytes, 0, bytes.length, swapNibbles);
    }
    catch (Exception e)
    {
      Logger.drop(e);
      return null;
    }
  }
  
  /**
   * Encrypt data with MD5 encryption. The function returns HEX ascii string.
   * 
   * @param asciiData - char array to be encrypted
   * @param offset - offset to start
   * @param length - length to use during encryption
   * 
   * @return encrypted string
   * 
   * @see #sha256Encrypt(char[], int, int)
   */
  public static String md5Encrypt(char[] asciiData, int offset, int length)
  {
    return md5Encrypt(asciiData, offset, length, true);
  }
  
  /**
   * Performs MD5 encoding like Tomcat does
   * 
   * @param credentials
   * @see 
     org.apache.catalina.realm.RealmBase#Digest(byte[] credentials, String digestAlgorithm, String encoding){ ... }
     org.apache.catalina.util.DigestCaller#run() {...}
   * @return encoded data 
   */
  public static String md5EncryptTomcat(byte[] credentials)
  { 
    return credentials == null ? null : md5Encrypt(credentials, 0, credentials.length, false);
  }
  
  /**
   * Performs MD5 encoding like Tomcat does
   * 
   * @param credentials
   * @see 
     org.apache.catalina.realm.RealmBase#Digest(char[] credentials, String digestAlgorithm, String encoding){ ... }
     org.apache.catalina.realm.RealmBase#authenticate(String username, char[] clientDigest) {... }
     org.apache.catalina.realm.RealmBase#MD5Encoder.encode(byte [] binaryData)
   * @return encoded data 
   */
  public static String md5EncryptTomcat(char[] credentials)
  { 
    try
    {
      return md5EncryptTomcat(new String(credentials).getBytes("UTF8"));
    }
    catch (Exception e)
    {
      Logger.drop(e);
      return null;
    }
  }
	  
  /**
   * The function converts unicode string to ASCII.
   * 
   * @param plainString - source string to be converted to ASCII
   * @param forceConvert - use conversion mode
   * 
   * @return ASCII string
   */
	public static String escapeUnicodeString(String plainString, boolean forceConvert)
  {
	  String ascii = "";
	  char next;
	  for (int i = 0; i < plainString.length(); ++i)
	  {
		  next = plainString.charAt(i);
		  if (forceConvert || next < 0x20 || next > 0x7E) 
		  {
		    ascii += "\\u";
		    String hex = Integer.toHexString(plainString.charAt(i) & 0xFFFF);
        // pad to four hex digits
        for (int pad = hex.length(); pad < 4; pad++)
          ascii += "0";
        ascii += hex.toUpperCase(Locale.ENGLISH);
		  }
		  else
		    ascii += next;
	  }
	  return ascii;
  }
	
	public static byte[] hexString2Byte(String hexString)
	{
	  return hexString2Byte(hexString, false);
	}
  
	public static byte[] hexString2Byte(String hexString, boolean swapNibbles)
	{
	  // An odd trailing hex digit is ignored: "ABC" gives one byte.
	  byte[] binary = new byte[hexString.length() / 2];
	  int index2 = 0;
	  for (int i = 0; i < binary.length; ++i)
	  {
	    // With swapNibbles set, the first digit of each pair is taken as the low nibble, the
	    // reverse of byte2HexString(..., true).
	    if (swapNibbles)
	    {
        byte left = (byte) Character.digit(hexString.charAt(index2++), 16);
        byte right = (byte) Character.digit(hexString.charAt(index2++), 16);
	      binary[i] = MathUtils.getByte(right, left);
	    }
	    else
	      binary[i] = MathUtils.getByte(
          (byte) Character.digit(hexString.charAt(index2++), 16),
          (byte) Character.digit(hexString.charAt(index2++), 16)
        );
	  }
	  return binary;
	}
	
  public static String byte2HexString(byte[] binary)
  {
    return byte2HexString(binary, false);
  }
	
  public static String byte2HexString(byte[] binary, boolean swapNibbles)
  {
    char[] hex = new char[binary.length * 2];
    int index2 = 0;
    for (int i = 0; i < binary.length; ++i)
    {
      if (swapNibbles)
      {
        hex[index2++] = Character.forDigit(MathUtils.getRightNibble(binary[i]) , 16);
        hex[index2++] = Character.forDigit(MathUtils.getLeftNibble(binary[i]), 16);
      }
      else
      {
        hex[index2++] = Character.forDigit(MathUtils.getLeftNibble(binary[i]), 16);
        hex[index2++] = Character.forDigit(MathUtils.getRightNibble(binary[i]), 16);
      }
    }
    return new String(hex);
  }

  /**
   * Low nibble first, unlike byte2HexString(binary).
   */
  public static String byte2digit(byte data)
  {
    return new String(new char[]
    {
      Character.forDigit(MathUtils.getRightNibble(data), 16),
      Character.forDigit(MathUtils.getLeftNibble(data), 16)
    });
  }
  
  /**
   * Joins prefix and name, truncated to 40 characters
   */
  public static String getShortName(String name, String s)
  {
    axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(s + " " + name);
    // Cut to 40 characters after joining, so a long prefix can push the name out entirely.
    if (sb.length() > 40)
      return sb.substring(0,  40);
    return sb.toString();
  }

  public static boolean isEmptyString(String s) 
  {
    return s == null || s.trim().length() == 0;
  }

  public static String check(String s) 
  {
    return s == null ? "" : s;
  }

  public static boolean stringBufferSlider(axs.utilities.strings.StringBuilder sb, int indentLevel) 
  {
    if (sb == null || indentLevel <= 0)
      return false;
    for (int i = 0; i < indentLevel; i++)
      sb.append("   ");
    return true;
  }

  public static String getFileExtension(File file) 
  {
    if (file == null)
      return "";    
    return getFileExtension(file.getName());  
  }

  public static String getFileExtension(String fname)
  {
    if (fname == null)
      return "";
    String ext = "";
    int i = fname.lastIndexOf('.');
    // A leading dot (".bashrc") or trailing dot gives no extension.
    if (i > 0 &&  i < fname.length()-1) 
      ext = fname.substring(i+1).toLowerCase(Locale.ENGLISH);
    return ext;
  }
  
  public static int firstUpperChar(String s)
  {
    // Returns the index of the first char left unchanged by toUpperCase, such as an uppercase
    // letter or a digit. It throws if there is none.
    int i = 0;
    while (Character.toUpperCase(s.charAt(i)) != s.charAt(i++)) ;
    return i-1;
  }
  
  /**
   * Checks if given string matches regular IP address pattern.<br> 
   * @param s
   * @return boolean
   */
  public static boolean checkIpAddress(String s)
  {
    return s == null ? false : s.matches(StringUtils.IP_ADDRESS_PATTERN);
  }
  
  /**
   * Checks if scpecified string matches regular MAC address pattern
   * 
   * @param s - string to control
   * 
   * @return true if string is MAC address. False otherwise
   */
  public static boolean checkMacAddress(String s)
  {
    // Needs 8 groups and uppercase hex; checkRegularMacAddress needs 6.
    return s == null ? false : s.matches(StringUtils.MAC);
  }

  /**
   * Checks if scpecified string matches regular MAC address pattern
   * 
   * @param s - string to control
   * 
   * @return true if string is MAC address. False otherwise
   */
  public static boolean checkRegularMacAddress(String s)
  {
    return s == null ? false : s.matches(StringUtils.MAC6);
  }
  
  public static long toMac(String text)
  {
    // Only ':' separators are removed. Values of 8 bytes with the top bit set overflow parseLong.
    return Long.parseLong(text.replaceAll(":", ""), 16);
  }
  
  public static String toMac(long macValue)
  {
    ByteStore bs = new ByteStore(8); 
    bs.putLong(macValue);
    // Always 8 bytes, so the result has 8 colon-separated groups.
    return toMac(bs.array());
  }
  
  /**
   * toMac(byte[] data)
   * 
   * @param data (could be shorter than 8 bytes, but will be signed)
   * @return
   */
  public static String toMac(byte[] data)
  {
    if (data == null)
      return null;
    
    axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(23);
    
    for (byte b : data)
    {
      if (sb.length() > 0)
        sb.append(':');
      // Each byte is formatted on its own, so negative bytes still give two digits, for example -1
      // gives "ff".
      sb.append(String.format("%02x", b));
    }
    
    return sb.toString().toUpperCase();
  }
  
  /**
   * Returns byte array representing MAC address
   * 
   * @param mac
   * @return
   */
  public static byte[] macToArray(String mac)
  {
    return hexString2Byte(mac.replaceAll(":", ""));
  }
  
  /**
   * Returns human readable throwable
   * 
   * @param e - throwable
   * 
   * @return string
   */
  public static String printThrowable(Throwable e)
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    if (e == null)
      ps.print("[null]");
    else
      e.printStackTrace(ps);
    ps.flush();
    return baos.toString();
  }
  
  /**
   * @param string string
   * @param substring substring
   * @return boolean
   */
  public static boolean isInString(String string,  String substring)
  {
    if (string == null) 
      return false;
    return string.indexOf(substring) >= 0;
  }

  /**
   * @param string string 
   * @return boolean
   */
  public static boolean isInStringIgnoreCase(String string,  String substring)
  {
    // Throws on a null string, unlike isInString.
    return isInString(string.toLowerCase(), substring.toLowerCase());
  }
 
  /**
   * Compares two strings with tolerance to nulls
   * 
   * @param string1 first string
   * @param string2 second string
   * 
   * @return returns 0 if both equal or both null, positive if first greater than second, negative otherwise
   */
  public static int compare(String string1, String string2)
  {
    try
    {
      // Null is compared as the text "null", so null and "null" compare as equal.
      return
        string1 == null ?
          (string2 == null ? 0 : "null".compareTo(string2)) :
          (string2 == null ? string1.compareTo("null") : string1.compareTo(string2));
    }
    catch (Throwable e)
    {
      // Any failure is reported as "first greater".
      return 1;
    }
  }
  
  public static String toString(Object o)
  {
    return toString(o, "null");
  }

  public static String toString(Object o, String nullString)
  {
    return o == null ? nullString : o.toString();
  }

  /** 
   * Performs Sha-256 in binary format and returns result in ASCII HEX representation
   * @param credentials
   * @param start
   * @param length
   * @return
   */
  public static String sha256Encript(byte[] credentials, int start, int length)
  {
    try
    { 
      final MessageDigest md = MessageDigest.getInstance("SHA-256");

      md.update(credentials, start, length);
      
      return byte2HexString(md.digest());
    } 
    catch(NoSuchAlgorithmException e) 
    {
      Logger.drop(e);
      return null;
    }
  }
  
  public static String sha256Encrypt(char[] credentials)
  {
    return credentials == null ? null : sha256Encrypt(credentials, 0, credentials.length);
  }
  
  public static String sha256Encrypt(char[] credentials, int start, int length)
  {
    try
    {
      // The char count is passed as the byte length, so non-ASCII input hashes only a prefix of
      // its UTF-8 bytes.
      return sha256Encript((new String(credentials, start, length)).getBytes("UTF8"), 0, length);
    }
    catch (Exception e)
    {
      Logger.drop(e);
      return null;
    }
  }
}
//---------------------------------- end of StringUtils ---------------------------------------------
