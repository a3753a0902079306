package axs.wsm.beans;

import axs.object.beans.TecnoalarmOutExpansionBean;

/**
 * Wrapper for an output expansion core bean. Its core is allocated twice during construction, once
 * by the parent and once here, and only the second one is kept.
 */
public class ExtTecnoalarmOutExpansionBean extends ExtTecnoalarmDeviceBean{
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = -4793878499618477824L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmOutExpansionBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmOutExpansionBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmOutExpansionBean) core).getClassName();}
	
}
