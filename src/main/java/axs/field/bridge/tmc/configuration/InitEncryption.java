/*
 * Queues two UdpCrypt steps with an end-of-transmission step between them, and their keys and
 * second arguments depend on the encryption flag. When encrypted, the fixed key is sent first and
 * then the device password, both with 12. Otherwise the password is sent first and then
 * Protocol.NO_ENCRIPTION, both with 0.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;

public class InitEncryption extends FixedCommandConfigurator
{
  InitEncryption(Trax trax)
  {
    super(trax);
    if(trax.getTraxDeviceBean().isEncrypted())
      {
        add(new UdpCrypt(this, "0123456789ABCDEF", 12));
        add(Eot.getEot(this));
        String pwd = trax.getTraxDeviceBean().getEncryptionPassword();
        add(new UdpCrypt(this, pwd, 12));
      }
    else
      {
        String pwd = trax.getTraxDeviceBean().getEncryptionPassword();
        add(new UdpCrypt(this, pwd,0));
        add(Eot.getEot(this));
        add(new UdpCrypt(this, Protocol.NO_ENCRIPTION, 0));
      }
  }
}
