/*
 * Keyboard object for table code 28 that pairs a KeyboardBean with a KeyboardState, hides
 * cardFormatId, makes className read-only on top of the parent's lists, and builds per-model state
 * through createNps.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.KeyboardState;
import axs.object.beans.KeyboardBean;
import axs.util.TextUtils;

public class Keyboard extends AxsObject
{
    static final long serialVersionUID = 2553737087167454871L;

    @Override
    public int getTableCode() {
    	return 28;
    }

    public KeyboardBean getBean()
    {
    	return (KeyboardBean)getAxsBean();
    }

    @Override
    public String getVersion() {
    	return "2.0";
    }
    
    public Keyboard()
    {
	super(
		new KeyboardBean(),
		new KeyboardState());
    }
    
    @Override
    public String[] getInvisibleProperties() {
	String[] myInvisible = new String[] {
		"cardFormatId"
	};

	String[] retValue = TextUtils.merge(super.getInvisibleProperties(), myInvisible);
	
	return retValue;
    }

    @Override
    public String[] getReadOnlyProperties() {
	String[] myReadOnly = new String[] {
		"className"
	};

	String[] retValue = TextUtils.merge(super.getReadOnlyProperties(), myReadOnly);

	return retValue;
    }

    @Override
    public NonPersistentState createNps(int modelId, long key) {
        return new KeyboardState(modelId, key);
    }

    public KeyboardState getState() {
        return (KeyboardState)getObjectState();
    }

}
