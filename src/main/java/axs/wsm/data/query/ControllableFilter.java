package axs.wsm.data.query;

/**
 * Filtro generico utilizzato nella ricerca di controllabili.
 */

public class ControllableFilter extends DeviceFilter {
	private static final long serialVersionUID = 2770998626043749822L;

	/**
	 * A null Boolean leaves that kind of object out of the criteria; TRUE or FALSE selects it.
	 */
	private Boolean terminalObject = null;
	private Boolean gateObject = null;
	private Boolean legacyObject = null;
	private int transactionType = 0;
	private int fm = 0;
	private int[] excludedIdList = null;

	/**
	 * Shares bean type 159 with ControllableTypeFilter.
	 */
	@Override
	public short getBeanType() {
		return 159;
	}

	public Boolean getTerminalObject() {
		return terminalObject;
	}

	/**
	 * Discrimina gli oggetti terminal
	 * @param terminalObject
	 */
	public void setTerminalObject(Boolean terminalObject) {
		this.terminalObject = terminalObject;
	}

	public Boolean getGateObject() {
		return gateObject;
	}

	/**
	 * Discrimina gli oggetti gate
	 * @param gateObject
	 */
	public void setGateObject(Boolean gateObject) {
		this.gateObject = gateObject;
	}

	public Boolean getLegacyObject() {
		return legacyObject;
	}

	/**
	 * Discrimina gli oggetti legacy
	 * @param legacyObject
	 */
	public void setLegacyObject(Boolean legacyObject) {
		this.legacyObject = legacyObject;
	}

	/**
	 * Discrimina le tipologie del controllabile
	 * @return int indicante la tipologia da restituire
	 */
	public int getTransactionType() {
		return transactionType;
	}

	/**
	 * Discrimina le tipologie del controllabile
	 * @param transactionType
	 */
	public void setTransactionType(int transactionType) {
		this.transactionType = transactionType;
	}

	public int getFm() {
		return fm;
	}

	public void setFm(int fm) {
		this.fm = fm;
	}

	public int[] getExcludedIdList() {
		return excludedIdList;
	}
	

	/**
	 * Consente di definire un elenco di dispositivi che non dovranno essere
	 * inclusi nella ricerca. Il campo è di tipo array.
	 * @param excludedIdList An array of integer corresponding to the ids of devices to be excluded from the research.
	 */
	public void setExcludedIdList(int[] excludedIdList) {
		// Stored as given, not copied; null means no device is excluded.
		this.excludedIdList = excludedIdList;
	}

	/**
	 * Consente di definire un dispositivo che non dovrà essere
	 * inclusi nella ricerca.
	 * Internamente lo definisce come un array di interi.
	 * @param id The id of the device to be excluded from the research.
	 */
	public void setExcludedId(int id) {
		setExcludedIdList(new int[]{id});
	}

}
