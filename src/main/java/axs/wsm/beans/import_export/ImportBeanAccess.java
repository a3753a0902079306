/*
 * Store operations the import checker calls to read descriptors and controllables and to read or
 * write beans; every call may fail with a DataException.
 */
package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;

import java.util.Collection;

public interface ImportBeanAccess {

	Collection<Descriptor> getDescriptors(short type) throws DataException;
	
	ControllableDescriptor getControllable(int id) throws DataException;
	
	ExtCoreBean getBean(BeanKey key) throws DataException;
	
	int putBean(ExtCoreBean bean) throws DataException;
	
	Collection<Descriptor> getChildren(BeanKey parent) throws DataException;
	
	/**
	 * Fallback WSM id used when the anchor has no WSM ancestor.
	 */
	int getDefaultWsmId() throws DataException;
}
