/*
 * Reader bean built on a DisplayReaderStatus that always reports a display.
 */
package axs.object.beans;

import axs.object.status.DisplayReaderStatus;

/**
 * Lettore di schede con display. 
 */
public class DisplayReaderBean extends ReaderBean {

	static final long serialVersionUID = -1071904827098492492L;

	public DisplayReaderBean(){
		// A null status, including the one passed here, is replaced by a fresh DisplayReaderStatus
		// in the other constructor.
		this((DisplayReaderStatus) null);
	}

	public DisplayReaderBean(DisplayReaderStatus status){
		super(status != null ? status : new DisplayReaderStatus());
	}

	public final boolean isDisplay(){
		return true;
	}

	public String toString(){
		return "\n\t{" + DisplayReaderBean.class.getName() + "}" + super.toString();
	}

}
