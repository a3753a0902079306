package axs.utilities.activities;

import axs.utilities.arrays.Array;
import axs.utilities.basic.Activity;

/** Vector con validacion con chequeo de interfaz y tipo a las actividades.
 * 
 * 
 * */ 
 
public class ActivityArray extends Array {

  public ActivityArray(int dimension) {
    super(dimension);
  }
  
  
  /** Obtiene la actividad en la posicion solicitada, NULL en caso de que no este alli */
 public Activity getActivity(int index) {
   // Throws ClassCastException if a non-Activity was stored through the inherited set.
   return (Activity)get(index);
 }
 
 
 /** Agrega una actividad en la posicion solicitada */
 public boolean setActivity(int index, Activity o) {
   // Returns false when the index is out of range and stores nothing.
   return set(index, o);
 }
  

}
