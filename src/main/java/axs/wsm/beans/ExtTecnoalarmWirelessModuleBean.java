package axs.wsm.beans;

import axs.object.beans.TecnoalarmWirelessModuleBean;

/**
 * Wrapper for a wireless module core bean. Inherited methods cast the core to the device type, so
 * this core must stay a subtype of it for them to work.
 */
public class ExtTecnoalarmWirelessModuleBean extends ExtTecnoalarmDeviceBean{
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = -2894557390810603059L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmWirelessModuleBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmWirelessModuleBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmWirelessModuleBean) core).getClassName();}
	
    
}
