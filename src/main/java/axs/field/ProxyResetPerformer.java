/*
 * Forwards reset and check, with their results unchanged, to the performer given at construction.
 */
package axs.field;

public class ProxyResetPerformer implements FSResetPerformer
{
  public ProxyResetPerformer(FSResetPerformer performer)
  { this.performer = performer;
  }
  public boolean reset()
  { return performer.reset();
  }
  public boolean check()
  { return performer.check();
  }
  private final FSResetPerformer performer;
}
