/*
 * Runs a list of activities in insertion order: add appends entries, and perform walks them once,
 * calling each Activity's perform.
 */
package axs.utilities.activities;

import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.utilities.arrays.SequenceAdder;
import axs.utilities.basic.Activity;
import axs.utilities.basic.ProceduralActivity;

import java.util.ArrayList;
import java.util.List;

/** EJECUCION EN LINEAL DE UNA AGRUPACION DE ACTIVIDADES 
 * 
 * 
 * */ 

public class ListActivity extends ProceduralActivity implements SequenceAdder {
  
  /** Actividades hechas una linealidad */
  private final List activities;
  
  /** Constructor con capacidad inicial */
  public ListActivity(int capacity) {
    activities = new ArrayList(capacity);
  } 
  
  public Object perform() {
    
    // Null entries are skipped, and entries that are not Activity instances are logged and
    // skipped, so one bad entry does not stop the rest.
    for(int i = 0; i < activities.size(); i++) {
      try {
      Activity activity = (Activity)activities.get(i);
      if(activity != null)    activity.perform();
      }
      catch ( ClassCastException e) {
        Logger.drop(e);
        continue;
      }
    }

    return null;
  }

  
  /**
   * There is no type check here; the cast happens only in perform.
   */
  public void add(Object o) {
    activities.add(o);
  }

  
  /** A CADENA PRINTABLE */
  public String toString() {
    return super.toString() + "{" + MapUtils.toString(activities, 5) + "}";
  }

}
