/*
 * FactoryScheduler hands implementations of this reset-and-check contract to the schedulers it
 * builds, and each call reports success as a boolean.
 */
package axs.field;

public interface FSResetPerformer 
{
  public boolean reset();
  public boolean check();
}
