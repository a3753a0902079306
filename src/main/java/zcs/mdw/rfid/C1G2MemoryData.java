package zcs.mdw.rfid;

/**
 * La classe {@code C1G2MemoryData} si utilizza quando si vuole scrivere dentro un tag o i dati
 * di un {@code accessPassword} o di un {@code killPassword}.
 */
public class C1G2MemoryData {
	
	final int bank;
	
	final int offset;
	
	final String hexData;

	/**
	 * Costruttore della classe.
	 * 
	 * @param bank Il banco di memoria.
	 * @param offset L'offset all'interno del banco in cui si vogliono scrivere i dati.
	 * @param hexData I dati da scrivere codificati in Esedecimale.
	 */
	public C1G2MemoryData(int bank, int offset, String hexData) {
		// Null and empty data are both rejected; the content is not checked to be hexadecimal.
		if (hexData == null) {
			throw new IllegalArgumentException("Il parametro hexData non può essere null");
		} else if (hexData.length() == 0) {
			throw new IllegalArgumentException("Il parametro hexData non può essere vuoto.");
		}
		this.bank = bank;
		this.offset = offset;
		this.hexData = hexData;
	}

	/**
	 * Restituisce il numero del banco di memoria dentro cui scrivere.
	 * 
	 * @return Il numero del banco di memoria dentro cui scrivere.
	 */
	public int getBank() {
		return bank;
	}

	/**
	 * Restituisce l'offset all'interno del banco di memoria scelto in cui scrivere.
	 * 
	 * @return L'offset all'interno del banco di memoria scelto in cui scrivere.
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * Restituisce i dati da scrivere codificati in Esadelcimale.
	 * 
	 * @return I dati da scrivere codificati in Esadelcimale.
	 */
	public String getHexData() {
		return hexData;
	}
	
	

}
