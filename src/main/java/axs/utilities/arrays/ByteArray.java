package axs.utilities.arrays;

public class ByteArray {
    
    public ByteArray(int dimension){
        objs = new byte[dimension];
    }
    
    public ByteArray(byte[] buffer){
        objs = buffer;
    }
    
    /** Obtiene el elemento en la posicion i, o cero si esta fuera del rango maximo para la capacidad fijada */
    public int get(int i){
        if (isInRange(i)) {
            // The byte is sign-extended, so stored 0xFF reads as -1.
            return objs[i];
        }
        // An out-of-range read gives 0, which cannot be told apart from a stored zero.
        return 0;
    }
    
    /** Establece un valor byte en la posicion i */
    public void set(int i, byte obj) {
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
    public byte[] getAllArray() {
        // Returns the backing array itself, so changes made to it affect this object.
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
    
    private byte[] objs;
}
