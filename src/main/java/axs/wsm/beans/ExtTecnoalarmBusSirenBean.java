package axs.wsm.beans;

import axs.object.beans.TecnoalarmBusSirenBean;

/**
 * Wrapper that exposes a siren device core bean. The parent constructor runs first and builds its
 * own core, which this constructor then overwrites, so inherited delegating methods always act on
 * the siren core.
 */
public class ExtTecnoalarmBusSirenBean extends ExtTecnoalarmDeviceBean{
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = 5989765190146884643L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmBusSirenBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmBusSirenBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmBusSirenBean) core).getClassName();}
	
}
