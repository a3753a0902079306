package axs.utilities.activities;

import axs.utilities.arrays.ArrayView;

/**
 * Actividad que recibe sus parametros en un ArrayView y puede lanzar cualquier Throwable.
 */

public interface GeneralParametricActivity{
    
    /**
     * Any Throwable may escape, so callers must catch it broadly.
     */
    public void perform(ArrayView view) throws Throwable;

}
