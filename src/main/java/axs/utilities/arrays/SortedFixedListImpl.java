package axs.utilities.arrays;

/** Lista fijada cuyos elementos (de preverlo) son ordenados en base a su implementacion de la interface Comparable. Los elementos null se añaden al final de la lista*/
public class SortedFixedListImpl extends FixedListImpl {
  
  private static final long serialVersionUID = 4694211599764519860L;
  
  
  /* Constructores heredados */
  
  /** Crea una lista fijable con una capacidad inicial especifica */
  public SortedFixedListImpl(int initialCapacity) {
    super(initialCapacity);
  }
 
  /** Crea una lista vacia */
  public SortedFixedListImpl() {
    super();
  }

  
  /** Añade el elemento en caso de que sea posible, en la posicion en la que deberia estar respecto al oredn */
  public boolean add(Object elem) {

    // Null and non-Comparable elements are appended unsorted, so the list is sorted only if every
    // element is comparable.
    if((elem == null) || !(elem instanceof Comparable)) { //si no es comparable solo añade al final  
      return super.add(elem);
    }
    else {
      
      final Comparable c = (Comparable)elem;
      
      /* Busca el punto de inserccion del objeto en esta lista:
       * antes del primer elemento mayor que el o null
       */
      for(int i = 0; i < this.size(); i++) {
        // Inserting before the first strictly greater element keeps equal elements in insertion
        // order.
        if((this.get(i) == null) || (c.compareTo(this.get(i)) < 0)) {
          super.add(i, elem); //añade exactamente en esa posicion    
          return true;
        }
      }
      
      // Appended when no larger element exists, including when the list is empty.
      return super.add(elem); //no hay objeto mayor, debe incluirse al final de la lista
    }
  }

}
