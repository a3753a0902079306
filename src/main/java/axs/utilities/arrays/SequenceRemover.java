package axs.utilities.arrays;

/** Removedor de objetos propios de secuencias lineales */

public interface SequenceRemover {
  /**
   * Removes an object from a linear sequence.
   */
  public abstract void remove(Object o);
}
