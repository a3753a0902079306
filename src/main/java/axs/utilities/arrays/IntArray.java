package axs.utilities.arrays;

public class IntArray {
    
    public IntArray(int dimension){
        objs = new int[dimension];
    }
    
    public IntArray(int[] buffer){
        // The given array is kept as is, not copied.
        objs = buffer;
    }
    
    /** Obtiene el elemento en la posicion i, o cero si esta fuera del rango maximo para la capacidad fijada */
    public int get(int i){
        if (isInRange(i)) {
            return objs[i];
        }
        // An out-of-range read gives 0, which cannot be told apart from a stored zero.
        return 0;
    }
    
    /** Establece un valor int en la posicion i */
    public void set(int i, int obj) {
        if (isInRange(i)) {
            objs[i] = obj; 
        }
    }
    
    /** Determina si la posicion es valida */
    public boolean isInRange(int i) {
        return (0 <= i) && (i < objs.length);
    }
    
    /** Establece la dimension del vector */
    public int dimension() {
        return objs.length;
    }
    
    /** Obtiene todo el arreglo */
    public int[] getAllArray() {
        return objs;
    }

    public String toString(){
        
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("[ (" + this.dimension() + ") ");
        
        for (int i = 0; i < dimension(); i++) {
            sb.append(this.get(i));
            sb.append(" ");
        }
        
        sb.append("]");
        return sb.toString();
    }
    
    private int[] objs;
}
