package axs.wsm.beans;

import axs.object.beans.TecnoalarmKeyReaderBean;

/**
 * Wrapper for a key reader core bean. Overwriting the core after the parent constructor keeps the
 * inherited marshal and unmarshal working on the key reader layout rather than the generic device
 * one.
 */
public class ExtTecnoalarmKeyReaderBean extends ExtTecnoalarmDeviceBean {
	
	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = -8948433806575051118L;

	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTecnoalarmKeyReaderBean()
		{
		
		//Allocate the core bean this extension extends
		core = new TecnoalarmKeyReaderBean();
		
		}//end default constructor method

	/* ======================================================================
	   PUBLIC CORE INTERFACE                                                  
	   ====================================================================== */

	
	/**
	 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
	 * 
	 * @return the {@link axs.interfaces.Serializable} class name.
	 */
	public String getClassName() {return ((TecnoalarmKeyReaderBean) core).getClassName();}
	
}
