/*
 * Adds to ExtSECBean the flags that mute the buzzer and the horn on return and the flag that
 * activates the output on test, each read and written directly on an ESSBean.
 */
package axs.wsm.beans;

import axs.object.beans.ESSBean;

public class ExtESSBean extends ExtSECBean {
	static final long serialVersionUID = -2635921922402177886L;
	
	public ExtESSBean() {
		super();
		// Overwrites the core set by the parent constructor; every cast below needs an ESSBean
		// here.
		core = new ESSBean();
	}

	public boolean isMuteBuzzOnReturn() {
		return ((ESSBean)core).isMuteBuzzOnReturn();
	}

	public boolean isMuteHornOnReturn() {
		return ((ESSBean)core).isMuteHornOnReturn();
	}

	public boolean isOutActivedOnTest() {
		return ((ESSBean)core).isOutActivedOnTest();
	}

	public void setMuteBuzzOnReturn(boolean mute) {
		((ESSBean)core).setMuteBuzzOnReturn(mute);
	}

	public void setMuteHornOnReturn(boolean mute) {
		((ESSBean)core).setMuteHornOnReturn(mute);
	}

	public void setOutActivedOnTest(boolean active) {
		((ESSBean)core).setOutActivedOnTest(active);
	}

	@Override
	public String toString() {
		return super.toString();
	}
	
}
