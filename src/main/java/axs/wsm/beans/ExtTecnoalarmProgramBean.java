package axs.wsm.beans;

import axs.object.beans.TecnoalarmProgramBean;

/**
 * Wrapper for a program core bean. Inherited size, marshal and unmarshal calls reach this core
 * because it replaces the one built by the parent constructor.
 */
public class ExtTecnoalarmProgramBean extends ExtTecnoalarmDeviceBean{
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = 1677758652328119519L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmProgramBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmProgramBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmProgramBean) core).getClassName();}
	
	
}
