/*
 * Contract for an intercom that is given call data and peer availability, then starts calling.
 */
package axs.xpoint.j.comps.custom.intercom;

public interface FieldIntercom {

  public void setCallingCompound(
    final CallingCompound callingCompound
  );

  public void setAvailablePeer(
    final boolean isAvailablePeer
  );

  public void startCalling();

}
