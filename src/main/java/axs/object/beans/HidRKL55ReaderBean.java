/*
 * Reader bean built on FdX1Bean that substitutes a new HidRKL55ReaderStatus for a null status and
 * always sets the HID_RKL55_TYPO typology.
 */
package axs.object.beans;

import axs.object.status.HidRKL55ReaderStatus;

public class HidRKL55ReaderBean extends FdX1Bean {

	static final long serialVersionUID = -2837849443641020743L;

	public HidRKL55ReaderBean(){
		this(null);
	}	
	/**
	 * Constructor 
	 */
	public HidRKL55ReaderBean(HidRKL55ReaderStatus status)
	{
		super(status==null ? new HidRKL55ReaderStatus() : status);
		setTypology(HID_RKL55_TYPO);
	}
	
	public String toString(){
		return "\n\t{"+HidRKL55ReaderBean.class.getName()+":[" +"]}" + super.toString();
	}


}
