package axs.wsm.beans;

import axs.object.beans.TecnoalarmInExpansionBean;

/**
 * Wrapper for an input expansion core bean. The parent constructor allocates a plain device core
 * first, which this constructor discards and replaces.
 */
public class ExtTecnoalarmInExpansionBean extends ExtTecnoalarmDeviceBean{
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = -8189246455085131331L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmInExpansionBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmInExpansionBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */
	
	

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmInExpansionBean) core).getClassName();}
	
}
