package axs.gui.rights;

import axs.login.ProfileRight;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.BeanMetaData;
import axs.xatlas.types.ApplicationArea;
import axs.xatlas.types.ProfileTypologyType;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Set;

/**
 * A set of rights.
 */
public class RightSet {

  /** Collects plain rights (internal). */
  private final Set<ProfileRight> rights =
    Sets.newHashSetWithExpectedSize(1000);

  /** Collects full rights (internal). */
  private final SetMultimap<ProfileRight, ApplicationArea> rightsByArea =
    HashMultimap.create(1000, EnumSet.allOf(ApplicationArea.class).size());

  /** Default areas for added rights, set while running a plusAreas block. */
  private EnumSet<ApplicationArea> defaultAreas = null;

  /**
   * Held once per set and used both to name command rights and to detect them in
   * withImplicitAreas.
   */
  private final String commandPrefix = RightUtils.commandPrefix();

  private final String rightCommandView =
    "panel.controlsPanel.commands.view";

  /** Tests if the right ends with "view" */
  private final Predicate<ProfileRight> readOnly =
    new Predicate<ProfileRight>() {
      public boolean apply(ProfileRight right) {
        return right.getRight().endsWith("view");
      }
    };

  /**
   * Callback for plusAreas; the rights added inside it take the temporary default areas.
   */
  public interface Block {
    void ex(RightSet rs);
  }


  /** Adds a default view or modify right, taken from the Profile layer. */
  public void add(short beanType, String beanRight) {
    addImpl(beanType, beanRight, defaultAreas);
  }

  /** Adds a default view or modify right plus other required areas. */
  public void addPlusAreas(final EnumSet<ApplicationArea> areas,
                           short beanType, String beanRight) {
    // The areas are cloned so the caller's set is never changed; null or empty areas throw.
    final EnumSet<ApplicationArea> rightAreas = checkSome(areas).clone();
    if (defaultAreas != null) {
      rightAreas.addAll(defaultAreas);
    }
    addImpl(beanType, beanRight, rightAreas);
  }

  /**
   * Adds a right for a specific command.
   * @param name name as it would be included (actually prefixed) in the Pane right.
   */
  public void addCommand(short beanType, String name) {
    addImpl(beanType, commandPrefix + name, defaultAreas);
  }

  /**
   * Internal, adds a right for a bean, based on permissions.
   * @param beanType type of the bean protected by the right
   * @param beanRight right name
   * @param areas app areas required by the right, may add more.
   */
  private void addImpl(short beanType, String beanRight, EnumSet<ApplicationArea> areas) {
    final ProfileRight right = new ProfileRight(beanType, beanRight);
    // Every right goes into the plain set; only rights with at least one area can reach limited
    // typologies.
    rights.add(right);
    final EnumSet<ApplicationArea> withAreas = withImplicitAreas(beanType, beanRight, areas);
    if (!withAreas.isEmpty()) {
      rightsByArea.putAll(right, withAreas);
    }
  }

  private EnumSet<ApplicationArea> withImplicitAreas(short beanType, String beanRight,
                                                     EnumSet<ApplicationArea> areas) {
    final EnumSet<ApplicationArea> rightAreas =
      areas != null ? areas.clone() : EnumSet.noneOf(ApplicationArea.class);

    // Only controllable beans and type 126 get implicit areas: a plain "view" right adds five
    // areas, and command rights add COMMANDS and SYSTEM.
    if (BeanMetaData.isControllable(beanType) || beanType == BeanConstants.TYPE_SUMMARY) {
      if (beanRight.equals("view")) {
        rightAreas.add(ApplicationArea.ALARMS);
        rightAreas.add(ApplicationArea.ANALYSIS);
        rightAreas.add(ApplicationArea.COMMANDS);
        rightAreas.add(ApplicationArea.RULES);
        rightAreas.add(ApplicationArea.SYNOPTICS);
      }
      else if (beanRight.equals(rightCommandView) || beanRight.startsWith(commandPrefix)) {
        rightAreas.add(ApplicationArea.COMMANDS);
        rightAreas.add(ApplicationArea.SYSTEM);
      }
    }

    return rightAreas;
  }


  /**
   * Runs a block with default rights in some app area(s).
   * The previous default areas are restored afterwards.
   */
  public void plusAreas(EnumSet<ApplicationArea> areas, Block block) {
    // Previous defaults are merged in so that nested blocks build up their areas. They are
    // restored after the block returns, but not if the block throws.
    final EnumSet<ApplicationArea> previous = defaultAreas;
    final EnumSet<ApplicationArea> addAreas = checkSome(areas).clone();
    if (previous != null) {
      addAreas.addAll(previous);
    }

    defaultAreas = addAreas;
    block.ex(this);
    defaultAreas = previous;
  }


  /** @return a map with rights by profile typology. */
  public ImmutableSetMultimap<ProfileTypologyType.ProfileTypology, ProfileRight> getRights() {
    final Set<ProfileTypologyType.ProfileTypology> types =
      EnumSet.allOf(ProfileTypologyType.ProfileTypology.class);
    final SetMultimap<ProfileTypologyType.ProfileTypology, ProfileRight> result =
      HashMultimap.create(types.size(), 1000);

    for (ProfileTypologyType.ProfileTypology type : types) {
      result.putAll(type, getRightsFor(type));
    }
    return ImmutableSetMultimap.copyOf(result);
  }


  /** Fetches rights for a profile typology type. */
  private Set<ProfileRight> getRightsFor(ProfileTypologyType.ProfileTypology type) {
    // Limited typologies get only rights that map to an area their predicate accepts; GUEST gets
    // only rights ending in "view"; all other typologies get every right.
    if (type.isLimited()) {
      return ImmutableSet.copyOf(Multimaps.filterValues(rightsByArea, type.toAreaPredicate()).keySet());
    }
    else if (type == ProfileTypologyType.ProfileTypology.GUEST) {
      return FluentIterable.from(rights).filter(readOnly).toSet();
    }
    return ImmutableSet.copyOf(rights);
  }

  /** Checks areas for non-emptyness. */
  private EnumSet<ApplicationArea> checkSome(EnumSet<ApplicationArea> set) {
    Preconditions.checkNotNull(set, "null areas.");
    Preconditions.checkArgument(!set.isEmpty(), "At least one area is required.");
    return set;
  }

  /** Diagnostic. */
  @Override
  public String toString() {
    // A tree set gives a sorted and repeatable listing, which relies on ProfileRight being
    // comparable.
    return "[\t" + Joiner.on("\n\t").join(Sets.<ProfileRight>newTreeSet(rights)) + "]";
  }
}
