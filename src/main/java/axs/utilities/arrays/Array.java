package axs.utilities.arrays;

/**
 * Array of objects
 *
 */

public class Array implements ArrayView {
    
    public Array(int dimension){
        objs = new Object[dimension];
    }
    
    /** Obtiene el elemento en la posicion i. NULL en caso de estar fuera del rango maximo para la capacidad fijada */
    public Object get(int i){
        // Out-of-range indexes, including negative ones, yield null instead of throwing.
        if (isInRange(i)) {
            return objs[i];
        }
        return null;
    }
    
    /** Establece un valor en la posicion i */
    public boolean set(int i, Object obj) {
        if (isInRange(i)) {
            objs[i] = obj; 
            return true;
        }
        return false;
    }
    
    /** Resetea una posicion al valor por defecto del arreglo (nulo) */
    public boolean reset(int i) {
        if (isInRange(i)) {
            objs[i] = null; 
            return true;
        }
        return false;
    }
    
    /** Establece si un objeto en una posicion del array esta o no en null */
    public boolean thereIs(int i){
        // A slot holding null counts as empty, so null cannot be stored as a value.
        if(this.isInRange(i)){return (this.get(i) != null);}
        return false;
    }
    
    /** Determina si la posicion es valida */
    public boolean isInRange(int i) {
        // Valid indexes run from 0 to dimension minus 1.
        return (0 <= i) && (i < objs.length);
    }
    
    /** Establece la dimension del vector */
    public int dimension() {
        return objs.length;
    }
    
    /** Resetea todo el array */
    public void resetAll() {
        for(int i = 0; i < objs.length; i++) {
            reset(i);
        }
    }
    
    private Object[] objs;
}
