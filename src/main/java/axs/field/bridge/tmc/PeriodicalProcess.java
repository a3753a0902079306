/*
 * Contract for a repeatable task: process() does one round of work and isFired() reports a flag
 * whose meaning implementers define.
 */
package axs.field.bridge.tmc;

public interface PeriodicalProcess
{
   public void process();
   public boolean isFired();
}
