package axs.xpoint4.model.item;

/**
 * Visual emphasis of an item model, applied to its view.
 *
 */
public enum Highlight {

  /**
   * No emphasis, the default style.
   */
  NONE,

  /**
   * Draws the user's attention to a warning.
   */
  WARNING,

  /**
   * Signals an alarm.
   */
  ALARM;

}
