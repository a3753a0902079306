package axs.wsm.beans;

import axs.object.beans.TecnoalarmWirelessKeyboardBean;

/**
 * Wrapper for a wireless keyboard core bean. This constructor replaces the generic device core
 * made by the parent, so inherited marshal and unmarshal use this core's layout.
 */
public class ExtTecnoalarmWirelessKeyboardBean extends ExtTecnoalarmDeviceBean{
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = 1032686824993838388L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmWirelessKeyboardBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmWirelessKeyboardBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmWirelessKeyboardBean) core).getClassName();}
	
	
}
