/*
 * Bus device status whose constructor tags each instance with type 237.
 */
package axs.object.status;

public class TecnoalarmWirelessModuleStatus  extends TecnoalarmBusDeviceStatus
{
   public TecnoalarmWirelessModuleStatus()
   {
      super();
      setType((short) 237);
   }
}
