package axs.client.robot;

import axs.client.WsmConnection;
import axs.object.status.StatusUtils;
import axs.wsm.data.query.Filter;
import axs.wsm.data.query.ObjectNameFilter;
import axs.wsm.descriptor.BaseDescriptor;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class WsmConnectionUtils {

	/**
	 * Shared empty result returned on any read failure; callers must not add to it.
	 */
	private final static Collection EMPTY=new LinkedList();
	private final static int []EMPTY_ARRAY=new int [0];
	public final static int ID_NOT_FOUND=-1;
	

	/**
	 * Swallows every failure and returns an empty collection, so errors look like no match.
	 */
	public static Collection getDescriptorsByName(WsmConnection wsmconnection, short beanType, String beanName) {
		try {
			return wsmconnection.readDescriptor(beanType,new ObjectNameFilter(beanName));	
		}
		catch (Throwable t) {
			return EMPTY;
		}
	}
	
	public static Collection getBeansByName(WsmConnection wsmconnection, short beanType, String beanName) {
		try {
			return wsmconnection.readBean(beanType, new ObjectNameFilter(beanName));	
		}
		catch (Throwable t) {
			return EMPTY;
		}
	}
	

	/**
	 * Get the descriptor for name. If it exists its id is returned
	 * @param beanType
	 * @param beanName
	 * @return id if the object exists, {@value #ID_NOT_FOUND } otherwise
	 */
	public static int getId(WsmConnection wsmconnection, short beanType, String beanName) {
		// get it
		Collection collection = getDescriptorsByName(wsmconnection, beanType, beanName);
		// If several descriptors match, only the first is used.
		if (collection.size() > 0) {
			return ((BaseDescriptor) collection.toArray()[0]).getId();
		}
		return ID_NOT_FOUND;
	}
	
	/**
	 * Get the descriptor for name. If it exists its id is returned
	 * @param beanType
	 * @param beanName
	 * @return id if the object exists
	 * @throws ObjectNotFoundException if the object doesn't exist or there's an exception
	 */
	public static int getCheckedId(WsmConnection wsmconnection, short beanType, String beanName) throws ObjectNotFoundException {
		// The catch also wraps the not-found exception thrown above, so the caller always sees the
		// "Exception raised" message with the original as cause.
		try {
			int temp=getId(wsmconnection, beanType, beanName);
			if (temp==ID_NOT_FOUND) {
				throw new ObjectNotFoundException("Id not found for: "+getMessage(wsmconnection, beanType,beanName));
			}
			return temp;
		}
		catch(Throwable t) {
			throw new ObjectNotFoundException("Exception raised searching: "+getMessage(wsmconnection, beanType,beanName),t);
		}
	}
	

	public static int[] getId(WsmConnection wsmconnection,Filter filter) throws ObjectNotFoundException {
		// A null filter reads with type 0, but the catch then fails on filter.toString().
		short beanType=filter==null ? 0 : filter.getBeanType();
		
		try {
			Collection collection = wsmconnection.readDescriptor(beanType,filter);
			if (collection.size() > 0) {
				int []id=new int[collection.size()];
				int ints=0;
				// Empty loop body; the id copy happens in the update clause.
				for(Iterator iter=collection.iterator();iter.hasNext();id[ints++]=((BaseDescriptor)iter.next()).getId()) ;
				return id;					
			}
			// No matches gives a shared zero-length array, never null.
			return EMPTY_ARRAY;
		}
		catch(Throwable t) {
			throw new ObjectNotFoundException("Exception raised searching: "+getMessage(wsmconnection, beanType,filter.toString()),t);			
		}		
	}
	
	public static int getDefaultSiteId(WsmConnection wsmconnection) throws ObjectNotFoundException {
		// Looks up the object of type 13 named "DfltSite"; throws if absent.
		return getCheckedId(wsmconnection,(short) 13,"DfltSite");
	}

	
	
	
	private final static String getMessage(WsmConnection wsmconnection, short beanType, String beanName) {
		return "[wsm="+wsmconnection+",type="+StatusUtils.getType(beanType)+",name="+beanName+"]";
	}

}
