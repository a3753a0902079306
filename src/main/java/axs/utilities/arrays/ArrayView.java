package axs.utilities.arrays;

/** INTERFACE GENERICA PARA ARREGLOS */

public interface ArrayView {

  /** Retorna el valor solicitado. NULL si esta fuera de rango */
  public Object get(int index);

  /** Establece un valor en la posicion i del array. FALSE si esta fuera del rango requerido */
  public boolean set(int index, Object object);
  
  /** Si en un elemento hay o no un valor seteado (diferente de null) */
  public boolean thereIs(int index);
  
  /** Si una pocision es valida o queda fuera del rango */
  public boolean isInRange(int index);

  /** Dimension del array */
  public int dimension();

}
