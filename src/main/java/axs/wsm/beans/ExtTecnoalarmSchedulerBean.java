package axs.wsm.beans;

import axs.object.beans.TecnoalarmSchedulerBean;

/**
 * Wrapper for a scheduler core bean. All inherited device accessors work on it through the cast in
 * the parent, relying on this core being a subtype of that type.
 */
public class ExtTecnoalarmSchedulerBean extends ExtTecnoalarmDeviceBean{
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = 1571690770375062410L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmSchedulerBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmSchedulerBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmSchedulerBean) core).getClassName();}
	
	
}
