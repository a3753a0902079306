package axs.wsm.beans;

import axs.object.beans.TecnoalarmWirelessSirenBean;

/**
 * Wrapper for a wireless siren core bean. Its core replaces the generic one from the parent
 * constructor before any inherited method can use it.
 */
public class ExtTecnoalarmWirelessSirenBean extends ExtTecnoalarmDeviceBean{

	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = 1729186635240323964L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmWirelessSirenBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmWirelessSirenBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */
	
	public String getClassName() {return ((TecnoalarmWirelessSirenBean) core).getClassName();}
	
}
