/*
 * Fixes a label key, a description key and an icon for each navigation, input-zone command and
 * language choice, and turns them into a new DefaultItemModel localized through the resources
 * passed in. The language constants all share the description key Language.sub.
 */
package axs.xpoint4.model.item;

import axs.xpoint4.resources.XpointResources;

/**
 * Enumerative for the localized templates used in {@link DefaultItemModel}
 * 
 *
 */
public enum ItemPattern {

  GO_NEXT_PAGE("Navigation.nextPage", "Navigation.nextPage.desc",
      XpointResources.XpointIcon.NEXT_PAGE),
  GO_PREVIOUS_PAGE( "Navigation.previousPage", "Navigation.previousPage.desc",
      XpointResources.XpointIcon.PREVIOUS_PAGE),
  GO_PARENT( "Navigation.parentMenu", "Navigation.parentMenu.desc",
      XpointResources.XpointIcon.PARENT_MENU),
  PERSONAL_APPS( "Navigation.personalApps", "Navigation.personalApps.desc",
      XpointResources.XpointIcon.USER_APPS),
  EXIT_PERSONAL_APPS( "Navigation.exitPersonalApps", "Navigation.exitPersonalApps.desc",
  XpointResources.XpointIcon.EXIT_USER_APPS),
  SET_INPUT_ZONES_ON("Command.inputZone.setAllOn", "Command.inputZone.setAllOn.desc", 
  XpointResources.XpointIcon.ACTIVATE),
  SET_INPUT_ZONES_OFF("Command.inputZone.setAllOff", "Command.inputZone.setAllOff.desc",
  XpointResources.XpointIcon.DEACTIVATE),
  ITA_FLAG("Language.Italian", "Language.sub",XpointResources.XpointIcon.ITALIANFLAG),
  RO_FLAG("Language.Romaniane", "Language.sub",XpointResources.XpointIcon.ROMENIANEFLAG),
  UK_FLAG("Language.English", "Language.sub",XpointResources.XpointIcon.UKFLAG),
  FR_FLAG("Language.French", "Language.sub",XpointResources.XpointIcon.FRENCHFLAG),
  SP_FLAG("Language.Spanish", "Language.sub",XpointResources.XpointIcon.SPANISHFLAG),
  GER_FLAG("Language.German", "Language.sub",XpointResources.XpointIcon.GERMANFLAG);

  private final String labelKey;
  private final String descriptionKey;
  private final XpointResources.XpointIcon icon;

  private ItemPattern(final String labelKey, final String descriptionKey,
      final XpointResources.XpointIcon icon) {
    this.labelKey = labelKey;
    this.descriptionKey = descriptionKey;
    this.icon = icon;
  }
  
  /**Creates and initializes the DefaultItemModel, according to the enum
   * @param resources XpointResources on which the DefaultItemModel is based
   * @return The DefaultItemModel created
   */
  public DefaultItemModel newModel(final XpointResources resources) {
    // Each call builds a separate model, so a caller may change it without affecting other uses of
    // the same constant. Keys are resolved at call time through the given resources.
    final DefaultItemModel item = new DefaultItemModel();
    item.setLabel(resources.getString(labelKey));
    item.setDescription(resources.getString(descriptionKey));
    item.setIcon(resources.getIcon(icon));
    // Null becomes the null image resource inside setDecorator. The setters fire events, but a
    // model this new has no listeners yet.
    item.setDecorator(null);
    return item;
  }

}
