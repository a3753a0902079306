package axs.wsm.beans.import_export;

import axs.object.beans.BeanConstants;
import axs.wsm.beans.BeanMetaData;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.ExtCoreBean;

import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Set;

public final class BeanImportExport
	{

	/** 
	 * Returns true if beans of the type are exported; either explicitly or implicitly of their container. 
	 */
	static boolean isExportable(short beanType, Set<ExportedOptionals> optionals)
		{
		// An optional type listed in the set is exported whatever the switch below would decide.
		if (ExportedOptionals.isIncluded(optionals, beanType))
			return true;

		switch (beanType)
			{
			case BeanConstants.TYPE_WSM:
			case BeanConstants.TYPE_STATION:
				return false;

			case BeanConstants.TYPE_ACTION:
				return true;

			default:
					{
					// Creates a throwaway bean only to test its class, so every call for an
					// unlisted type builds an instance.
					ExtCoreBean bean = BeanMetaData.createBean(beanType);

					if (bean instanceof ExtAxsBean)
						return true;
					}

				return false;
			}
		}


	/**
	 * Returns true if beans of the type are ignored on export and import.
	 * @param exported specifies the bean type explicitly exported. 
	 */
	static boolean isIgnored(short beanType, Set<ExportedOptionals> exported)
		{
		// Ignored means an optional type that is not in the exported set; types that are not
		// optional are never ignored.
		return ExportedOptionals.isIncluded(Sets.complementOf(exported, ExportedOptionals.class), beanType);
		}

	

	/**
	 * 
	 * @param beanType
	 * @return true if export should recurse by resolving relations from the bean type.
	 */
	public static boolean isExportAnchor(short beanType) {
		switch(beanType) {
		case BeanConstants.TYPE_FM:
		case BeanConstants.TYPE_WSM:
		case BeanConstants.TYPE_ACTION:
			return true;
		case BeanConstants.TYPE_IMAGE:
			return false;
		default:
			// use optionals to determine whether the optional types may anchor the export
			return ExportedOptionals.isIncluded(EnumSet.allOf(ExportedOptionals.class), beanType);
		}
	}
	
	/**
	 * 
	 * @param beanType
	 * @return true if import should recurse by resolving relations from the bean type.
	 */	
	public static boolean isImportAnchor(short beanType) {
		switch(beanType) {
		case BeanConstants.TYPE_WSM:
			return true;
		default:
			return false;
		}
		
	}
	
	
  private BeanImportExport()
    {
    }
	}
