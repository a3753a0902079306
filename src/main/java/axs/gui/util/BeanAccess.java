/*
 * Contract for a data source that reads, writes and deletes beans and their descriptors, with each
 * kind chosen by a short beanType code. Reads can be narrowed by a Filter or by controllable ids.
 * The source also exposes the session context: resources, station, operator, locale and time zone.
 * Every data call may throw DataException, and the collections are raw, so callers cast their
 * elements.
 */
package axs.gui.util;

import axs.gui.managers.ILocalizedResourceManager;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.StationBean;
import axs.wsm.data.DataException;
import axs.wsm.data.query.Filter;
import axs.wsm.descriptor.BaseDescriptor;

import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;

public interface BeanAccess {
	BaseDescriptor readDescriptor(int id, short beanType) throws DataException;

	Collection 	readDescriptors(short beanType) throws DataException ;

	
	Collection 	readDescriptors(short beanType, Filter filter) throws DataException ;
	
	Collection 	readControllables(int ... controllable) throws DataException ;
	
	
	Collection 	readDescriptors(short beanType, int ... controllable) throws DataException ;
	
	ExtCoreBean  	readBean(int id, short beanType) throws DataException;
	Collection 		readBeans(short beanType, Filter filter) throws DataException;

	/**
	 * Writing yields a BaseDescriptor rather than a bean.
	 */
	BaseDescriptor  writeBean(ExtCoreBean bean) throws DataException;
	boolean 		deleteBean(int id, short beanType) throws DataException;
	
	ConfigurationSettings loadSettings(String settingsName, ConfigurationSettings settings) throws DataException;	
	
	ILocalizedResourceManager getResources();
	StationBean getStation();
	OperatorBean getOperator();
	Locale getLocale();
	TimeZone getTimeZone();
}
