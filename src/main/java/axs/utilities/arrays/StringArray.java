package axs.utilities.arrays;

public class StringArray extends Array {
    
    public StringArray(int dimension){
        super(dimension);
    }
    
    /** Obtiene el elemento en la posicion i o null si queda fuera de rango */
    public String getString(int i){
        // A non-String stored through set makes this cast throw.
        return (String)this.get(i);
    }
    
    /** Establece un valor String en la posicion i */
    public void setString(int i, String string) {
        // An out-of-range index is ignored silently.
        this.set(i,string);
    }

}
