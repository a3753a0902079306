package axs.sequence;

/**
 *  This interface should be implemented by all commands that
 *  want to know when they exited from a step tag.
 */
public interface DoubleDecker
{
  /**
   * Returned activity is registered as an exit command of the step the command is added to.
   */
  public ExitActivity getExitActivity();
} // DoubleDecker
