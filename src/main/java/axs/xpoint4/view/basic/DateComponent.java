package axs.xpoint4.view.basic;

/**
 * A component that displays a point in time.
 */
public interface DateComponent {

  /**
   * The method for set time
   *
   * @param time
   *          the new milliseconds
   */
  void setMilliseconds( long time );
}
