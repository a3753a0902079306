/*
 * Builds the status requester for an IsoClass controller: HTTP only if enabled, plus a UDP
 * requester chosen by model.
 */
package axs.field.bridge.isotech;

public class IsoClassComposedStatusRequester extends ComposedStatusRequester
{
  public IsoClassComposedStatusRequester(EthIsoClass eic)
  {
    super(eic, eic.isHttpStatus() ? new IsoClassHttpStatusRequester(eic) : null,
        eic.isWD3000()            ? new UdpStatusShV1Requester(eic)      : new UdpStatusShRequester(eic, eic.getMaxReaders()));
  }
}
