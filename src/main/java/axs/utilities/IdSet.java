package axs.utilities;

/*
 * Conjunto de generadores de identificadores  
 * 
 * 
 * */

public class IdSet {
  
  /** Incremento o decremento de Ids */
  public static final boolean GO_BACK_DIRECTION = true;
  /**
   * Passed as the direction argument; true makes nextId count down, false makes it count up.
   */
  public static final boolean GO_ON_DIRECTION = false;
    
  
  /** Posicion de partida */
  private int id = 0;
  /** Acumula hacia atras */
  private boolean back = false;
  

  /** Constructor por defecto */
  public IdSet() {
    this(0, false);
  }
  
  /** Constructor de desplazamiento */
  public IdSet(int initialId) {
    this(initialId, false);
  }
  
  
  /** Constructor completo de id */
  public IdSet(int initialId, boolean direction) {
    this.id = initialId;
    this.back = direction;
  }

    
  /** Retorna el siguiente id del conjunto */
  public synchronized int nextId() {
    
    // Post-decrement and post-increment hand out the current value first, so IdSet(5, true) yields
    // 5, 4, 3.
    if(back) {
      return id--;
    }
    else {
      return id++;
    }
  }
  
  
  /** Devuelve el siguiente id al fetcher */
  public Integer nextIntegerId() {
    return new Integer(nextId());
  }
  
  /** Devuelve el siguiente id al fetcher */
  public String nextStringId() {
    return String.valueOf(nextId());
  }
  
  
  /** Retorna el id actual del conjunto (el siguiente a entregar) */
  public synchronized int currentId() {
    // Returns the id the next call to nextId will hand out, without consuming it.
    return id;
  }
  
  
  /** Devuelve el id actual al fetcher */
  public Integer currentIntegerId() {
    return new Integer(currentId());
  }
  
  /** Devuelve el id actual al fetcher */
  public String currentStringId() {
    return String.valueOf(currentId());
  }
 
  
}
