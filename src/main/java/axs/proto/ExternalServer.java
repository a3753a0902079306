/*
 * Builds an ExternalService from a type string. The serial bridge name is instantiated by class
 * name, and the CEI name is obtained by a reflective call to getCeiFieldServer with type, port and
 * address read from FmcSettings. Unknown types and any failure give null, with the trace printed
 * only in launcher debug mode.
 */
package axs.proto;

import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.properties.FmcSettings;
import axs.util.properties.StoreSettings;
import axs.util.thread.ExternalService;
import axs.utilities.reflection.Transmitter;

public class ExternalServer
{
	public static final String SERIAL_BRIDGE_SERVER = "axs.field.bridge.sec.converter.SerialBridgeServer";
	public static final String CEI_FIELD_SERVER = "CeiFieldServer";

	public static ExternalService getExternalService(String type)
	{
		try
		{
			// A null type throws inside the try, so it also yields null.
			if (type.equals(SERIAL_BRIDGE_SERVER))
			{
				return (ExternalService) ClassUtils.newInstance(SERIAL_BRIDGE_SERVER);
			}
			else if (type.equals(CEI_FIELD_SERVER))
			{
				return (ExternalService) Transmitter.transmit("axs.field.bridge.sec.cei.CeiServerFactory", "getCeiFieldServer", new Object[] {
						Integer.valueOf(FmcSettings.getCFSType()),
						Integer.valueOf(FmcSettings.getCFSPort()),
						Integer.valueOf(FmcSettings.getCFSAddress())
					},
					new Class[] { int.class, int.class, int.class });
			}

			return null;
		}
		catch (Throwable e)
		{
			if (StoreSettings.isLauncherDebug())
				Logger.printTrace(e);

			return null;
		}
	}
}
