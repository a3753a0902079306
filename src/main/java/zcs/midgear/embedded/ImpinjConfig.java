package zcs.midgear.embedded;

/**
 * POJO class for impinj configuration
 */
public class ImpinjConfig {

	final String readerIp;
	/**
	 * Empty by default, which parseList turns into an empty array.
	 */
	String invertGpos = "", invertGpis = "";
	int wasteReadsOnInventory = 0;
	/**
	 * Null by default; it is passed as is to the reader constructor.
	 */
	short[] activeAntennas = null;
	
	public ImpinjConfig(String readerIp) {
		this.readerIp = readerIp;
	}
	
	/** Lista degli I/O da invertire, separati da uno (o più) spazi (esempio: "1 2 3") */
	public ImpinjConfig setInvertGpos(String invertGpos) {
		this.invertGpos = invertGpos;
		return this;
	}

	/** Lista degli I/O da invertire, separati da uno (o più) spazi (esempio: "1 2 3") */
	public ImpinjConfig setInvertGpis(String invertGpis) {
		this.invertGpis = invertGpis;
		return this;
	}
	
	public ImpinjConfig setWasteReadsOnInventory(int wasteReadsOnInventory) {
		this.wasteReadsOnInventory = wasteReadsOnInventory;
		return this;
	}

	/** Antenne attive del reader */
	public ImpinjConfig setActiveAntennas(short[] activeAntennas) {
		// The array is stored without a copy, so later changes by the caller are seen here.
		this.activeAntennas = activeAntennas;
		return this;
	}
	
	
}
