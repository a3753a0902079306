/*
 * Declares the lookups the export needs from stored data: descriptors by key or type,
 * controllables by plain id, full beans and child descriptors, each able to fail with a
 * DataException.
 */
package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;

import java.util.Collection;

/**
 * The interface required of beans to export.
 *
 */
public interface ExportBeanAccess
{

	public Descriptor getDescriptor(BeanKey beanKey) throws DataException;
	
	public Collection<Descriptor> getDescriptors(short beanType) throws DataException;
	
	public ControllableDescriptor getControllable(int id) throws DataException;
	
	public ExtCoreBean getBean(BeanKey beanKey) throws DataException;
	
	public Collection<Descriptor> getChildren(BeanKey beanKey) throws DataException;
	
}
