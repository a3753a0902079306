package axs.interfaces.intercom;

/**
 * Holds the intercom now shown on a terminal; both null when none is.
 */
public interface IntercomHolder {
	/**
	 * Pass both intercoms together, or null for both when none is shown.
	 */
	void setIntercom(Intercom intercom,Intercom4Wsm intercom4Wsm);
}
