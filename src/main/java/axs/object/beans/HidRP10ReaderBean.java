/*
 * Bean for the RP10 reader type that passes its status to ReaderBean, or a new HidRP10ReaderStatus
 * when given null, and sets the HID_RP10_TYPO typology.
 */
package axs.object.beans;

import axs.object.status.HidRP10ReaderStatus;

/**
 * <p>Bean for the HID RP10 reader</p>
 */
public class HidRP10ReaderBean extends ReaderBean {

	static final long serialVersionUID = 1381039564226745348L;

	/**
	 * Ctor
	 */
	public HidRP10ReaderBean(){
		this(null);
	}	
	/**
	 * Ctor 
	 * @param status
	 */
	public HidRP10ReaderBean(HidRP10ReaderStatus status)
	{
		super(status==null ? new HidRP10ReaderStatus() : status);
		setTypology(HID_RP10_TYPO);
	}
	
	public String toString(){
		// Adds an empty section naming this class before the superclass text.
		return "\n\t{"+HidRP10ReaderBean.class.getName()+":[" +"]}" + super.toString();
	}

	
}
