package axs.utilities.arrays;

/*
 * ARREGLO QUE SE INTERPRETA COMO UNA FILA DE COLA FIFO
 * 
 * En el metodo nexElement() se define el avance del sistema
 * 
 * */

public abstract class QueueArray extends Array{
  
  
  public QueueArray(int dimension){
    super(dimension);
  }

  
  /** Obtiene el siguiente objeto en la fila de la cola y la avanza*/
  public Object pop() {
    
    // pop only reads and advances the pointer; the slot keeps its object.
    Object obj = get(getPointer());
    nextElement();
    
    return obj;
  }


  /** Avanza en el puntero de los elementos 
   * 
   * EL PUNTERO NO BORRA NINGUN OBJETO.
   * */
  protected abstract void nextElement();
    
  
//  --------------------------------  Miembros de acceso a puntero   ----------------------------
  
  /** Puntero actual de la fila */
  public int getPointer() { return pointer;  }
  
  
  /** Establece el puntero */
  protected void setPointer(int i) {
    // An out-of-range value is ignored and the pointer keeps its old value.
    if(isInRange(i)) pointer = i;
  }
  
  
  /** Incrementa el puntero pero falsea al llegar a su valor maximo
   *  */
  protected void increment() {
    // The pointer stops at the last slot, so repeated pops there return the same element.
    if(pointer < (dimension() - 1)){
      pointer++;
    }
  }
  
  
  /** Decrementa el puntero pero falsea al llegar a su valor minimo
   * */
  protected void decrement() {
    if(pointer > 0){
      pointer--;
    }
  }
  

  private int pointer = 0;
  

  
}
