package axs.utilities.arrays;

import java.util.HashMap;
import java.util.Map;

/** Array View cuyo acceso se basara con un mapa */
public class MapArrayView implements ArrayView {
  
  
  /** Mapa de respaldo */
  private Map map = new HashMap();
  
  /** Obtiene el valor deseado deesa posicion */
  public Object get(int index) {
    // Every int is mapped to its Integer key, so any index, negative or not, is accepted.
    return this.get(new Integer(index));
  }
  
  /** Estable un valor en esa posicion */
  public boolean set(int index, Object object) {
    return this.set(new Integer(index), object);
  }
  
  
  /** Establece si hay o no un objeto seteado en este espacio */
  public boolean thereIs(int index) {
    return this.thereIs(new Integer(index));
  }
  
  /** Establece si una posicion dada esta en el rango valido del arreglo */
  public boolean isInRange(int index) {
    return this.isInRange(new Integer(index));
  }

  /** Obtiene el valor deseado deesa posicion */
  public Object get(Integer index) { 
    return map.get(index);
  }

  /** Establece un valor en esa posicion
   * 
   * true, puesto que toda la dimension de las llaves enteras (i) es valida
   * */  
  public boolean set(Integer index, Object object) {
    this.map.put(index, object);
    return true;
  }
  
  
  /** Establece si hay o no un objeto seteado en este espacio  */
  public boolean thereIs(Integer index) {
    return (this.get(index) != null);
  }
  
  
  /** Establece si una posicion dada esta en el rango valido del arreglo
   * 
   * true, puesto que toda la dimension de las llaves enteras (i) es valida
   *  */
  public boolean isInRange(Integer index) {
    // Every key is valid, so thereIs is the only way to detect an unset position.
    return true;
  }
  
  
  /** Establece la dimension del array */
  public int dimension() {
    // The number of stored keys, not the highest index plus one; set(100, x) alone gives dimension
    // 1.
    return this.map.size();
  }

}
