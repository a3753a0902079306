package axs.sequence;

/**
 *  An activity performed when a step is exited.
 */
public interface ExitActivity
{
  /**
   * Return value is ignored by StepImpl.exit.
   */
  public Object exitPerform();
} // ExitActivity
