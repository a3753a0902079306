package axs.wsm.beans;

import axs.object.beans.TecnoalarmTecnocellBean;

/**
 * Wrapper for the Tecnocell core bean. The parent constructor's generic core is replaced here, so
 * the class name and bean layout reported are those of this core.
 */
public class ExtTecnoalarmTecnocellBean extends ExtTecnoalarmDeviceBean{
	
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = 7318769492247413833L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmTecnocellBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmTecnocellBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmTecnocellBean) core).getClassName();}
	
	

	
	
}
