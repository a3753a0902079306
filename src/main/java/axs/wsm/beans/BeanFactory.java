/*
 * Static entry points that ask BeanMetaData for new beans and statuses by type code, turning a
 * null result into a ClassNotFoundException whose message names the type from BeanConstants.info.
 * Status copies go through StatusUtils or TimestampedStatus, and the insertable types for a given
 * type come from Insertables.
 */
package axs.wsm.beans;

import axs.object.beans.BeanConstants;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.TimestampedStatus;

public class BeanFactory implements BeanConstants {

    public static ExtCoreBean create(short beanType) throws ClassNotFoundException {
        ExtCoreBean instance = BeanMetaData.createBean(beanType);
        if (instance == null) {
            throw new ClassNotFoundException("Type " + beanType + " (" + BeanConstants.info[beanType].getString() + ") not implemented yet.");
        }
        return instance;
    }

    public static Status createStatus(short statusType) throws ClassNotFoundException {
        Status instance = BeanMetaData.createStatus(statusType);
        if (instance == null) {
            throw new ClassNotFoundException("Type " + statusType + " (" + BeanConstants.info[statusType].getString() + ") not implemented yet.");
        }
        return instance;
    }

    public static TimestampedStatus cloneTimestampedStatus( Status original, long timestamp ) {
        // A null original yields null instead of a wrapped status.
        if ( original == null ) return null;
        return new TimestampedStatus(original,timestamp);
    }

    public static Status cloneStatus( Status original ) {
        return StatusUtils.getVerifiedClone(original);
    }

    public static short[] getInsertableBeanType(short type) {
        return Insertables.getInsertables(type);
    }
    
    public static ExtCoreBean createAsDisabled(short beanType) throws ClassNotFoundException {
    	ExtCoreBean object = BeanFactory.create(beanType);
        // Beans that are not ExtAxsBean come back as created, with no enabled flag set.
        if(object instanceof ExtAxsBean){
        	// only bean type 76 is created enabled
        	((ExtAxsBean)object).setEnabled(beanType==76);
        }
    	return object;
    }

}
