/*
 * Contract for reading the last credential data seen at an ID point and paging through ID point
 * configurations via Holder out-parameters.
 */
package axs.field.bridge.onvif.port;

import com.dortedex.vapix.ws.idpoint.IdPointConfiguration;

import java.util.List;

import javax.xml.ws.Holder;

import org.pellatec.ver10.accesscontrol.wsdl.IdData;

public interface IdPointPort {
  
  public List<IdData> getLastCredential(String idpoint);
  public void getIdPointConfigurationList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<IdPointConfiguration>> idpoint);
  
}
