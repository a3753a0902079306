/*
 * Command that reads input states from a "%I" reply as an array of one-digit values, one per
 * character.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

public class InputCommand extends TraxCommand
{
  public static final String COMMAND = "%I";
  private static final String    REPLY   = "%I";
  
  /**
   * Null until a matching reply is parsed, which is exactly what isValid tests; after a reply it
   * holds one entry per character of the trimmed text.
   */
  private int[] values = null;
  
  
  public InputCommand(int i, ProtocolParser protocolParser)
  {    
    this(""+i, protocolParser);
  }

  public InputCommand(String command, ProtocolParser protocolParser)
  {
    super(protocolParser, COMMAND+command, REPLY, false, false);
  }

  @Override
  public boolean match(Trax trax, String message)
  {
    // When the base match fails, values keeps whatever an earlier reply left in it.
    boolean rc = super.match(trax, message);
    if(rc)
      try
        {
          // One digit per character after "%I", so "%I 10110000" gives eight values. Each digit is
          // parsed from the trimmed text, so a space after the prefix does not shift which character
          // is read.
          int startOfValues = message.indexOf(REPLY)+REPLY.length();
          String valuesText = message.substring(startOfValues).trim();
          values = new int[valuesText.length()];
          for (int i = 0; i < values.length; i++)
            try
              {
                values[i] = Integer.parseInt(valuesText.substring(i, i+1));
                trax.debug("INPUT["+value+"] REPLY IS: values["+i+"]="+values[i]);
              }
            catch(Throwable e)
              {
                // A character that is not a digit is logged and stored as 0, so it reads as off
                // and the remaining characters are still parsed.
                trax.error("Unable to get input ["+message+"]["+startOfValues+"]["+i+"]["+e+"]");
                values[i] = 0;
              }
        }
      catch(Throwable e)
      {
        trax.error("Unable to get input ["+message+"]["+e+"]");
      }
    return rc;
  }

  /**
   * Returns the field itself rather than a copy, so changes a caller makes are seen by isOn.
   */
  public int[] getValue()
  {
    return values;
  }

  public boolean isValid()
  {
    return values!=null;
  }
  
  public boolean isOn()
  {
    return isOn(0);
  }
  
  /**
   * Also true when no reply has arrived, because isOn then returns false.
   */
  public boolean isOff()
  {
    return !isOn();
  }

  public boolean isOn(int number)
  {
    // Example with values from "10110000": isOn(0) is true, isOn(1) is false, and isOn(8) is false
    // because the index is out of range.
    if ((values == null) || (number < 0) || (number >= values.length))
      return false;
    return values[number]==1;
  }

}
