/*
 * Declares the ID point queries offered on top of OnvifService: last credentials for a context and
 * the full configuration list.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.idpoint.IdPointConfiguration;
import axs.interfaces.OnvifService;

import java.util.List;

public interface IdPointControllerService
    extends OnvifService
{
    public List<IdData> getLastCredential(String ctx);
    public List<IdPointConfiguration> getIdPointConfigurationList();
}
