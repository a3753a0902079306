/*
 * Overrides InputZoneFilter's check so that it accepts only the zone whose id equals the zoneId
 * given at construction.
 */
package axs.xpoint4.internal;

import axs.object.beans.ZoneBean;

final class SingleZoneFilter extends InputZoneFilter {

  private static final long serialVersionUID = 1L;

  private final int zoneId;

  public SingleZoneFilter(int zoneId) {
    this.zoneId = zoneId;
  }

  @Override
  protected boolean check(ZoneBean zone) {
    return zone.getId() == zoneId;
  }

}
