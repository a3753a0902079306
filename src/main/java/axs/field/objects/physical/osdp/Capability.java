/*
 * Collects the capability entries a device reports, one slot per function code 1 to 14, and
 * renders them as readable text. Callers feed each reported entry through set, which keeps at most
 * one Function per code and drops codes outside that range; get reads a slot back and isComplete
 * tells whether every code has arrived. The nested Function keeps the raw code, compliance and
 * number bytes and turns them into labels only when printed, through codeToString,
 * complianceToString and numberToString, each of which switches on the code first.
 */
package axs.field.objects.physical.osdp;

import axs.util.MathUtils;
import axs.util.TextUtils;

public class Capability
{
  /**
   * Slot code-1 holds the entry for that code; a null slot means the code has not been reported
   * yet.
   */
  private final Function[] array;
  public Capability() {array = new Function[14];}
  
  /**
   * True only when all 14 slots are filled, so one missing code keeps it false however many others
   * arrived.
   */
  public boolean isComplete()
  {
    for (int a=0; a<array.length;a++)
      if (array[a] == null) return false;
    
    return true;
  }
  
  /**
   * A later call for the same code replaces the earlier entry. Because code is a signed byte, code
   * 0 gives index -1 and (byte)200 is negative, so both are ignored; code 14 gives index 13, the
   * last slot.
   */
  public void set(byte code, byte compliance, byte number)
  {
    final int a = code-1;
    if (0 <= a && a < array.length) array[a] = new Function(code,compliance,number);    
  }
  
  /**
   * Returns null both for an unreported code and for a code outside 1 to 14, so the result alone
   * cannot tell the two apart.
   */
  public Function get(byte code)
  {
    final int a = code-1;
    return 0 <= a && a < array.length ? array[a] : null;
  }
  
  @Override
  public String toString()
  {
    // Entries come out in code order with commas only between filled slots; with only set(4,2,1)
    // done the result is {[READER_LED_CONTROL,ON_OFF_TIMED(2),LEDS_NUMBER=1]}, and with nothing
    // set it is {}.
    final StringBuilder sb = new StringBuilder();
    for (int a=0; a<array.length; a++)
    {
      if (array[a] != null)
      {
        if (sb.length() > 0) sb.append(',');
        sb.append(array[a].toString());
      }
    }
    
    return "{"+sb+"}";
  }
  
  public static class Function
  {
    /**
     * Raw bytes as reported; they stay undecoded and are interpreted per code only when printed.
     */
    final byte code;
    final byte compliance;
    final byte number;
    public Function(byte code, byte compliance, byte number)
    {
      this.code = code;
      this.compliance = compliance;
      this.number = number;
    }    
    
    @Override
    public String toString()
    {
      // The number part is left out of the brackets when numberToString returns empty, as it does
      // for codes 3 and 7 to 13 and for code 14 with number 0.
      final String str = numberToString(code,number);
      return "["+codeToString(code)+","+complianceToString(code,compliance,number)+(TextUtils.isEmpty(str) ? "" : ","+str)+"]";
    }    
  
    public static String codeToString(byte code)
    {
      switch(code)
      {
        case 1  : return "CONTACT_STATUS_MONITORING";
        case 2  : return "OUTPUT_CONTROL";
        case 3  : return "CARD_DATA_FORMAT";
        case 4  : return "READER_LED_CONTROL";
        case 5  : return "READER_BUZZER";
        case 6  : return "READER_TEXT";

        case 7  : return "DATE_TIME";

        case 8  : return "CRC_TYPE";      
        case 9  : return "ENCRYPTION";

        case 10 : return "RECEIVE_BUFFER_SIZE";
        case 11 : return "LARGEST_COMBINED_MESSAGE_SIZE";
        case 12 : return "SMART_CARD_SUPPORT";
        case 13 : return "READERS";
        case 14 : return "BIOMETRICS";


        default: return "UNKNOWN.CODE("+code+")";
      }
    }

    /**
     * Most codes map compliance to a fixed label; an unmatched compliance breaks out of the inner
     * switch and ends at the UNKNOWN.COMPLIANCE text below. Codes 10, 11 and 13 print a number
     * instead.
     */
    public static String complianceToString(byte code, byte compliance, byte number)
    {
      switch(code)
      {
        case 1  : switch(compliance)
                  {
                    case 1 : return "MONITOR_REPORT_STATE_WITHOUT_SUPERVISION(1)";
                    case 2 : return "NORMAL_OPEN_CLOSE_STATE_CONFIGURABLE(2)";
                    case 3 : return "OPERATING_MODE_CONFIGURABLE(3)";
                    case 4 : return "CUSTOM_SETTINGS_SUPPORTED(4)";
                  }
                  break;
        case 2  : switch(compliance)
                  {
                    case 1 : return "OPEN_CLOSE_COMMAND_SUPPORTED(1)";
                    case 2 : return "OUTPUT_INACTIVE_STATE_CONFIGURABLE(2)";      
                    case 3 : return "TIMED_OPEN_CLOSE_COMMAND_SUPPORTED(3)";
                    case 4 : return "NORMAL/INVERTED_DRIVE_AND_TIMED_OPERATION_SUPPORTED(4)";
                  }
                  break;
        case 3  : switch(compliance)
                  {
                    case 1 : return "CARD_DATA_BITS_1024_MAX(1)";
                    case 2 : return "CARD_DATA_BCD_ARRAY_256_MAX(2)";      
                    case 3 : return "CARD_DATA_BITS_AND_BCD_SUPPORTED(3)";
                  }
                  break;
        case 4  : switch(compliance)
                  {
                    case 1 : return "ON_OFF_ONLY(1)";
                    case 2 : return "ON_OFF_TIMED(2)";
                    case 3 : return "BI_COLOR_TIMED(3)";
                    case 4 : return "TRI_COLOR_TIMED(4)";
                  }
                  break;
        case 5  : switch(compliance)
                  {
                    case 1 : return "ON_OFF_ONLY(1)";
                    case 2 : return "ON_OFF_TIMED(2)";
                  }
                  break;
        case 6  : switch(compliance)
                  {
                    case 0 : return "NO_TEXT_SUPPORT(0)";
                    case 1 : return "ONE_16_CHARS_ROW(1)";
                    case 2 : return "TWO_16_CHARS_ROWS(2)";
                    case 3 : return "FOUR_16_CHARS_ROWS(3)";
                  }
                  break;

        case 7  : switch(compliance)
                  {
                    case 0 : return "NO_DATE_TIME_SUPPORT(0)";
                    case 1 : return "DATE_TIME_SET_ONLY(1)";
                    case 2 : return "DATE_TIME_UPDATE(2)";
                  }
                  break;


        case 8  : switch(compliance)
                  {
                    case 0 : return "CHECKSUM(0)";
                    case 1 : return "CRC_16(1)";
                  }
                  break;
        case 9  : switch(compliance)
                  {
                    case 0 : return "UNSUPPORTED(0)";
                    case 1 : return "AES128(1)";
                  }            
                  break;

 
        // Here the two bytes form one value: MathUtils.getShort joins number and compliance, and
        // getUnsignedShort keeps it in 0 to 65535 instead of printing a negative short.
        case 10 : return Integer.toString(MathUtils.getUnsignedShort(MathUtils.getShort(number,compliance)));
        case 11 : return Integer.toString(MathUtils.getUnsignedShort(MathUtils.getShort(number,compliance)));
        case 12 : switch (compliance)
                  {
                    case 0 : return "TRANSPARENT_READER_MODE_UNSUPPORTED(0)";
                    case 1 : return "TRANSPARENT_READER_MODE_SUPPORTED(1)";
                  }
                  break;
        // Only the number byte counts for this code; getUnsignedByte shows it as 0 to 255.
        case 13 : return Integer.toString(MathUtils.getUnsignedByte(number));


        // This case has no break of its own; an unmatched compliance falls into default and on to
        // the unknown text, like the other cases.
        case 14 : switch (compliance)
                  {
                    case 0 : return "NO_BIO_SUPPORT(0)";
                    case 1 : return "FINGERPRINT_TEMPLATE_1(1)";
                    case 2 : return "FINGERPRINT_TEMPLATE_2(2)";            
                    case 3 : return "IRIS_TEMPLATE_1(3)";
                    case 4 : return "IRIS_TEMPLATE_2(3)";            
                  }


        default : break;                                            
      }
      return "UNKNOWN.COMPLIANCE("+code+","+compliance+")";

    }

    /**
     * An empty string means there is nothing to add, which Function.toString relies on to drop the
     * trailing field.
     */
    public static String numberToString(byte code, byte number)
    {
      switch(code)
      {
        case 1  : return "INPUT_NUMBER="+Integer.toString(MathUtils.getUnsignedByte(number));
        case 2  : return "OUTPUT_NUMBER="+Integer.toString(MathUtils.getUnsignedByte(number));
        case 3  : return "";
        case 4  : return "LEDS_NUMBER="+Integer.toString(MathUtils.getUnsignedByte(number));
        case 5  : return "BUZZERS_NUMBER="+Integer.toString(MathUtils.getUnsignedByte(number));            
        case 6  : return "DISPLAYS_NUMBER="+Integer.toString(MathUtils.getUnsignedByte(number));

        case 7  : return "";
        case 8  : return "";      
        case 9  : return "";
        case 10 : return "";
        case 11 : return "";
        case 12 : return "";
        case 13 : return "";
        case 14 : return number == 0 ? "" : Integer.toString(MathUtils.getUnsignedByte(number));                


        default : return "UNKNOWN.CODE("+code+")";
      }
    }        
  }
}
