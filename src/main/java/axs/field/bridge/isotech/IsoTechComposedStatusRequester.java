/*
 * Pairs an optional HTTP status requester with a UDP one for an IsoTech controller.
 */
package axs.field.bridge.isotech;

public class IsoTechComposedStatusRequester extends ComposedStatusRequester
{
  public IsoTechComposedStatusRequester(EthIsoTech eit)
  {
    super(eit, eit.isHttpStatus() ? new HttpStatusRequester(eit) : null, new UdpStatusRequester(eit));
  }
}
