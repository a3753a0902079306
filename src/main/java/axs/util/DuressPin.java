/*
 * Derives a four-character duress code from a numeric PIN: even values go up by one, odd values go
 * down by one, and the result is zero-padded with addChars. For example, 1000 gives 1001 and 1007
 * gives 1006.
 */
package axs.util;

public class DuressPin
  {
  public static String generate(String pinString)
    {
    short value = 0;

    try
      {
      // Anything Short.parseShort rejects, such as "10x7" or a number outside the short range,
      // yields "????".
      value = Short.parseShort(pinString);
      }
    catch (Throwable t)
      {
      return "????";
      }

    // Cannot overflow: 32767 is odd and so goes down, while -32768 is even and so goes up.
    short result = isEven(value) ? (short)(value + 1) : (short)(value - 1);

    return BaseTextUtils.addChars(Short.toString(result),4,true,'0');
    }

  private static boolean isEven(short value)
    {
    return ((value % 2) == 0);
    }

  public static void main(String[] arg)
    {
    System.out.println("1000 | " + DuressPin.generate("1000"));
    System.out.println("1001 | " + DuressPin.generate("1001"));
    System.out.println("1002 | " + DuressPin.generate("1002"));
    System.out.println("1003 | " + DuressPin.generate("1003"));
    System.out.println("1004 | " + DuressPin.generate("1004"));
    System.out.println("1005 | " + DuressPin.generate("1005"));
    System.out.println("1006 | " + DuressPin.generate("1006"));
    System.out.println("1007 | " + DuressPin.generate("1007"));
    System.out.println("10x7 | " + DuressPin.generate("10x7"));
    }
  }
