/*
 * Builds locale-aware collation keys so that muster users and zone counts sort by name. One
 * Collator, built from the resources' locale, is configured once and shared by every method. Null
 * or empty zone names are replaced by a localized unknown-zone name before keying.
 */
package axs.xpoint4.resources;

import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint4.model.internal.muster.CollatedMusteredUser;
import axs.xpoint4.model.internal.muster.CollatedZoneCount;

import ca.odell.glazedlists.calculation.Calculation;

import com.google.common.base.Strings;

import java.text.CollationKey;
import java.text.Collator;

/**
 * Utility class which produce collation objects which uses collator specific to current language.
 */
public class CollationFactory {

  private final Collator collator;
  private final String zoneUnknown;

  public CollationFactory(XpointResources resources) {
    collator = Collator.getInstance(resources.locale());
    // SECONDARY strength makes keys differ by letters and accents but not by case, and canonical
    // decomposition lets composed and decomposed accented forms compare equal.
    collator.setStrength(Collator.SECONDARY);
    collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
    zoneUnknown = resources.getString("Internal.muster.zoneUnknownName");
  }

  public CollatedMusteredUser collateMusteredUser(MusteredUser delegate) {
    return new CollatedMusteredUser(delegate, collator.getCollationKey(delegate.getName()));
  }

  public CollatedZoneCount newZoneCount(Integer startCount, String zoneName, Calculation<Integer> count) {
    return new CollatedZoneCount(startCount, collator.getCollationKey(safe(zoneName)), count);
  }

  public CollationKey collate(String name) {
    return collator.getCollationKey(name);
  }

  public void updateZoneName(CollatedZoneCount zone, String name) {
    String collated = safe(name);
    if (!collated.equals(zone.getName())) {
      zone.setName(collator.getCollationKey(collated));
    }
  }

  /**
   * Null and empty names both map to zoneUnknown, so all unnamed zones share one sort key.
   */
  private String safe(String zoneName) {
    return Strings.isNullOrEmpty(zoneName) ? zoneUnknown : zoneName;
  }
}
