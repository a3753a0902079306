/*
 * Reads an IsoClass controller's HTTP status XML. It sets the firmware release from the hardware
 * section and the device status from its LogicalAlarm entry. The date pattern comes from device
 * properties.
 */
package axs.field.bridge.isotech;

import axs.util.TextUtils;
import axs.util.http.XmlUtils;

import java.text.SimpleDateFormat;

import org.w3c.dom.Element;

/**
 * This is the class to handle the http status.
 */
public class IsoClassHttpStatusRequester extends HttpStatusRequester
{
  /**
   * This is the Constructor for the HttpStatus handler.
   * @param device is the target controller.
   */
  public IsoClassHttpStatusRequester(EthIsoTech device)
  {
    super(device);
  }
  @Override
  protected SimpleDateFormat newFormat()
  {
    final String format = device.props().get("status.http.datetime.format", "dd/MM/yyyy HH:mm:ss");
    return new SimpleDateFormat(format);
  }
  @Override
  protected void parseFirmware(HttpStatus status)
  {
    try
    {
      final Element   hardware  = status.getHardware();
      final Element   element1  = XmlUtils.getDirectChild(hardware, "fw");
      if (element1  == null) error("WARNING: UNABLE TO GET ISOCLASS.FW!");
      // A missing element becomes the text null, so the release still has both halves.
      final String    fw1       = (element1 == null) ? "null" : element1.getFirstChild().getNodeValue();
      final String    address   = Byte.toString(device.getAddress());
      // The Slave entry is picked by the device address as a decimal string.
      final Element   element2  = XmlUtils.getElementByTagNameAndIndex(hardware, "Slave", address);
      if (element2  == null) error("WARNING: UNABLE TO GET ISOPOINT.FW[" + address + "]!");
      final String    fw2       = (element2 == null) ? "null" : element2.getFirstChild().getNodeValue();
      // For example fw 1.2 and slave 3.4 give 1.2 - 3.4.
      final String    fw        = TextUtils.cleanAllSpaces(fw1) + " - " + TextUtils.cleanAllSpaces(fw2);
      debug("FIRMWARE=" + fw);
      device.setFirmwareRelease(fw);
    }
    catch(Throwable t)
    {
      // Errors such as an element with no child text are only logged, and the previous firmware
      // release is kept.
      error(t);
    }
  }
  @Override
  protected void checkApplication(HttpStatus status)
  {
    try
    {
      final String    address   = Byte.toString(device.getAddress());
      final Element   element   = XmlUtils.getElementByTagNameAndIndex(status.getApplication(), "LogicalAlarm", address);
      if (element   == null) error("WARNING: UNABLE TO GET LOGICAL.ALARM!");
      // Without a LogicalAlarm entry for this address the status is set to 0.
      final String    status2   = (element == null) ? "0" : element.getFirstChild().getNodeValue();
      device.debug("LogicalAlarm=[" + status2 + "]");
      device.setStatus(status2);
    }
    catch(Throwable t)
    {
      error(t);
    }
  }
}
