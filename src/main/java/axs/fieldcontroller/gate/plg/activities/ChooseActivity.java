/*
 * Activity that runs condition, then act1 if it yielded true or act2 otherwise, always returning
 * null.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.util.logger.Logger;
import axs.utilities.basic.Activity;
import axs.utilities.basic.ProceduralActivity;

public class ChooseActivity extends ProceduralActivity implements Activity {

    private Activity condition = null;
    private Activity act1 = null;
    private Activity act2 = null;
    
    public ChooseActivity( Activity condition , Activity act1 , Activity act2 ) {
        this.condition = condition;
        this.act1 = act1;
        this.act2 = act2;
    }
    
    @Override
    public Object perform() {
    	// Without a condition neither branch runs.
    	if( null == condition )
    		return null;
        try {
			// A condition result that is null or not a Boolean throws here; it is logged like
			// branch failures, and neither branch runs.
			if( ((Boolean)condition.perform()).booleanValue() ) {
				if( null != act1 )
					act1.perform();
			} else {
				if( null != act2 )
					act2.perform();
			}
		} catch ( Throwable e ) {
			Logger.printTrace( e );
		}
        return null;
    }

}
