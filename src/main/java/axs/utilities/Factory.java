package axs.utilities;

import axs.utilities.arrays.ArrayView;

/** Fabrica con pseudo lazy loading, su array debe exponerse a traves del metodo getArray */
public abstract class Factory {

  /** Array con las instacias */
  private  ArrayView array = null;

  
  /**
   * Each Factory instance keeps its own array, the one supplied at construction.
   */
  protected Factory(ArrayView array) {
    this.array = array;
  }
 
  
  /** Accede al array de la factory */
  protected ArrayView getArray() {
    return array;
  }

  
  /** Obtiene la instancia solicitada y la genera de no haberla creado */
  protected Object getInstance(int index) {
        
    // An empty slot is filled by makeInstance only when the index is in range; an out-of-range
    // index returns null without calling it.
    if(!array.thereIs(index)) {
                
      if(array.isInRange(index)) {
        makeInstance(index);
      }
      else {
        return null;
      }
    }

    return array.get(index);
  }

  
  /** Metodo para la generacion instancia */
  protected abstract void makeInstance(int index);
 
}
