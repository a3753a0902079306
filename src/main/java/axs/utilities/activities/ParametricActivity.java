package axs.utilities.activities;

import axs.utilities.arrays.ArrayView;

/**
 * Actividad que recibe sus parametros en un ArrayView.
 */

public interface ParametricActivity {
    
    /**
     * Implementations receive their parameters through the view and may not throw checked
     * exceptions.
     */
    public void perform(ArrayView view);

}
