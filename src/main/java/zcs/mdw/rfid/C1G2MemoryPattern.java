package zcs.mdw.rfid;

public class C1G2MemoryPattern {
	
	final int bank;
	
	final int offset;
	
	final String data;
	
	final String mask;

	/**
	 * Questo metodo restituisce un oggetto {@code C1G2MemoryPattern} che permette solo la comunicazione
	 * con un singolo TAGS con EPC come parametro. Questo è un pattern parzialmente utilizzabile per
	 * produrre il parametro includePattern.
	 * 
	 * @param epc L'EPC da usare per la creazione del pattern.
	 * @return L'oggetto pattern creato a partire dal paramentro {@code epc}.
	 */
	public static C1G2MemoryPattern singleEpc(String epc) {
		// The EPC is left-padded with '0' to 24 characters; a longer EPC is kept unchanged and
		// then fails the mask length check.
		String paddedEpc = leftPad(epc, 24, '0');
		return new C1G2MemoryPattern(
				0x01,
				0x20,
				paddedEpc,
				"ffffffffffffffffffffffff"
			);
	}

	/**
	 * Adds padChar until s reaches width; for example "1A" with width 4 gives "001A". A null s
	 * throws.
	 */
	private static String leftPad(String s, int width, char padChar) {
		StringBuilder builder = new StringBuilder();
		for (int j = 0; j < width - s.length(); j++) {
			builder.append(padChar);
		}
		builder.append(s);
		return builder.toString();
	}
	
	/**
	 * Costruttore della classe per la preparazione dell'EPC tramite pattern.
	 *
	 * @param bank Il banco di memoria da utilizzare.
	 * @param offset L'offset all'interno del banco di memoria per l'inizio del pattern.
	 * @param data I dati da cercare.
	 * @param mask Una maschera della stessa lunghezza di {@code data} che definisce la parte di
	 * 		  dati da cercare e quella da ignorare.
	 */
	public C1G2MemoryPattern(int bank, int offset, String data, String mask) {
		// Only lengths are compared; a null data or mask throws NullPointerException.
		if (data.length() != mask.length()) {
			throw new IllegalArgumentException("C1G2MemoryPattern : data e mask devono avere la stessa lunghezza!");
		}
		this.bank = bank;
		this.offset = offset;
		this.data = data;
		this.mask = mask;
	}

	/**
	 * Restitusce il banco di memoria in cui si vuole eseguire il confronto del pattern.
	 *
	 * @return Il banco di memoria in cui si vuole eseguire il confronto del pattern.
	 */
	public int getBank() {
		return bank;
	}
	
	/**
	 * Restituisce l'offset all'interno del banco di memoria in cui si vuole eseguire il
	 * confronto del pattern.
	 * 
	 * @return L'offset all'interno del banco di memoria in cui si vuole eseguire il confronto
	 * 		   del pattern.
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * Restituisce i dati di cui si vuole fare confronto.
	 * 
	 * @return I dati di cui si vuole fare confronto.
	 */
	public String getData() {
		return data;
	}

	/**
	 * Restituisce una maschera per la definizione della parte di dati da ignorare nel confronto.
	 * Per ogni bit verano presi in considerazione i dati soltanto se corrispondenti a dei {@code 1}
	 * del valore restituito dal metodo.
	 * 
	 * @return Una maschera per la definizione della parte di dati da ignorare nel confronto.
	 */
	public String getMask() {
		return mask;
	}
	
}
