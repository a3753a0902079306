package axs.wsm.beans;

import axs.object.beans.TecnoalarmRemoteControlBean;

/**
 * Wrapper for a remote control core bean. The core assignment here must come after the parent
 * constructor, which Java guarantees, otherwise the generic device core would win.
 */
public class ExtTecnoalarmRemoteControlBean extends ExtTecnoalarmDeviceBean{
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = 2787481942223076093L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmRemoteControlBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmRemoteControlBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmRemoteControlBean) core).getClassName();}
	
}
