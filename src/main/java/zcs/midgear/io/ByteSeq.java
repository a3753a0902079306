package zcs.midgear.io;

import java.io.UnsupportedEncodingException;

/**
 * Base for byte sequences that use Strings as storage. ISO8859-1 maps every byte to exactly one
 * char and back, so strings round-trip losslessly as long as every char stays within 0-255.
 */
public abstract class ByteSeq {

	public static final String CHARSET_NAME = "ISO8859-1";
	
	/**
	 * Applicare l'encoding <code>ISO8859-1</code> comporta che i caratteri
	 * rappresentino dei byte in maniera biunivoca.
	 * 
	 * @param b bytes
	 * @return una stringa
	 */
	public static String b2s(byte[] b) {
		try {
			return new String(b, CHARSET_NAME);
		} catch (UnsupportedEncodingException e) {
			// Impossibile
			throw new RuntimeException(
					"Charset "+CHARSET_NAME+" not available!"
			);
		}
	}
	
	/**
	 * Applicare l'encoding <code>ISO8859-1</code> comporta che i caratteri
	 * rappresentino dei byte in maniera biunivoca.
	 * 
	 * @param s stringa
	 * @return dei byte
	 */
	public static byte[] s2b(String s) {
		try {
			return s.getBytes(CHARSET_NAME);
		} catch (UnsupportedEncodingException e) {
			// Impossibile
			throw new RuntimeException(
					"Charset "+CHARSET_NAME+" not available!"
			);
		}
	}
	
	public static String toPrettyString(byte[] bytes) {
		return fmt(bytes);
	}
	
	public static String toPrettyString(byte _byte) {
		return formatByte(_byte);
	}
	
	protected static String fmt(byte[] arr) {
		StringBuilder str = new StringBuilder();
		for (byte b : arr) {
			str.append(formatByte(b));
		}
		return str.toString();
	}
	
	static String formatByte(byte b) {
		// Bytes are signed, so values 0x80-0xFF are negative here and also take this branch, where
		// they go to ASCII.name instead of the hex form.
		if (b < 32)
			return new StringBuilder("[").append(ASCII.name(b)).append("]").toString();
		else if (b >= 127)
			return new StringBuilder("[0x").append(Integer.toHexString(b & 0x00FF)).append("]").toString();
		else
			return Character.toString((char)b);
	}
	
	// Un indice negativo viene contato a partire dalla fine della sequenza
	protected int absolutize(int pos) {
		// Example with length 4: pos -1 gives 4 (the end), and pos -2 gives 3.
		return (pos<0? (this.length()+1+pos) : pos);
	}
	

//////////////////////////////
// Inspector
//////////////////////////////

	public abstract int length();
	
	/**
	 * @return la copia immutabile di questa sequenza di byte.
	 */
	public abstract ByteStr toByteString(); 

	/**
	 * @param from indice iniziale della sottosequenza.
	 * @param to indice finale della sottosequenza.
	 * @return una sottosequenza come insieme di byte.
	 */
	public abstract ByteStr slice(int from, int to);

	/**
	 * @return un array di byte estratto dal buffer. Le modifiche all'oggetto
	 *         restituito non avranno effetti sul buffer.
	 */
	public abstract byte[] toBytes();
	
	/**
	 * @param from indice iniziale della sottosequenza.
	 * @param to indice finale della sottosequenza.
	 * @return un array di byte estratto dal buffer.
	 */
	public abstract byte[] toBytes(int from, int to);
	
	/**
	 * @param pos indice
	 * @return il byte alla posizione indicata
	 */
	public abstract byte byteAt(int pos);

	/**
	 * @param pos indice
	 * @return il carattere alla posizione indicata
	 */
	public abstract char charAt(int pos);

	/**
	 * @param from indice iniziale della sottosequenza
	 * @param to indice finale della sottosequenza
	 * @return una stringa
	 */
	public abstract String toString(int from, int to);

	/**
	 * @return una rappresentazione pretty di questo buffer
	 */
	public abstract String toPrettyString();

	/**
	 * @return una stringa
	 */
	public abstract String toString();

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ByteSeq) {
			// Compares the ISO8859-1 string forms, so a ByteBuf and a ByteStr holding the same
			// bytes are equal. hashCode is not overridden to match.
			return ((ByteSeq)obj).toString().equals(this.toString());
		}
		return false;
	}
	
}
