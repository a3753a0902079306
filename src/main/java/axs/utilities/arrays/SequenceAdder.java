package axs.utilities.arrays;

/** Añadidor de objetos propios de secuencias lineales */

public interface SequenceAdder {
  /**
   * Appends an object to a linear sequence.
   */
  public abstract void add(Object o);
}
