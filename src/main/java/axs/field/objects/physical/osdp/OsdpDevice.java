/*
 * Lists what the protocol code needs from a device: address and object identity, retry limits per
 * error kind, feature and command support flags, keys, LED and display settings, and setters for
 * the error states it reports back. Extending Debugger and Finishable lets the same object take
 * debug output and be finished.
 */
package axs.field.objects.physical.osdp;

import axs.db.types.DecodingReaderConfiguration;
import axs.interfaces.Debugger;
import axs.util.Aes128BitPassword;
import axs.util.thread.Finishable;

public interface OsdpDevice extends Debugger, Finishable
{  
  byte getAddress();
  byte getObjectClass();
  byte getObjectType();
  
  byte getOsdpReaderNumber();
  int getNrecProtocolRetries();
  int getNackProtocolRetries();
  int getWackProtocolRetries();
  void setCommandError(boolean commandError);
  Aes128BitPassword getPassword(); // AES128 Bit Password
  boolean isOsdpCrc();
  boolean isOsdpSequence();
  boolean isOsdpCmdSupported(byte commandId);
  boolean isSyncDateTimeSupported();
  boolean isProtocolDebug();
  void setEncryptionFailure(boolean encryptionFailure);
  void setPowerFailure(boolean powerFailure);    
  DecodingReaderConfiguration getDecodingReaderConfiguration(int reader);
  
  String getDateTimeDisplay();
  
  boolean isOsdpRawLittleEndian();
  byte getOsdpLed(OsdpProtocol.Color color);
  String getWinkDisplay();
  byte getOsdpDefaultAddress();
  OsdpProtocol.Color getColorOnIdle();
  boolean isOsdpEncrypted();
  byte[] getCurrentOsdpPassword();
  void setOsdpInstallMode(boolean osdpInstallMode);
}
