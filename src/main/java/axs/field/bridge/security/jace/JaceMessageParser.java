package axs.field.bridge.security.jace;

import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;

/**
  * The MessageParser for the Jace.
  */
public class JaceMessageParser extends SecMessageParser
{
  /**
    * Creates the MessageParser for the specified device.
    * @param sec the associated device.
    */
  public JaceMessageParser(SEC sec) { super(sec); }
}
