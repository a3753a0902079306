/*
 * A card format record, versioned through IMapRecord. It places each field of the card data by
 * position, and for plant code, card code and edition also by cipher count, alongside a total
 * cipher count, technology type, first block and a raw advanced configuration.
 */
package axs.interfaces.db;

/**
 * A card format: where each field of the card data lies and how many ciphers it takes.
 */
public interface ICardFormat extends IMapRecord {
	byte getFormatId();
	void setFormatId(byte formatId);
	/**
	 * Every position and count here is a Java byte, which is signed, so a value above 127 reads
	 * back negative.
	 */
	byte getTotalCiphers();
	void setTotalCiphers(byte ciphers);
	byte getPlantCodePosition();
	void setPlantCodePosition(byte position);
	byte getPlantCodeCiphers();
	void setPlantCodeCiphers(byte ciphers);
	String getPlantCode();
	void setPlantCode(String plantCode);
	byte getCardCodePosition();
	void setCardCodePosition(byte position);
	byte getCardCodeCiphers();
	void setCardCodeCiphers(byte ciphers);
	byte getCardEditionPosition();
	void setCardEditionPosition(byte position);
	byte getCardEditionCiphers();
	void setCardEditionCiphers(byte ciphers);
	/**
	 * Card type, expiry flag, expiry data and CRC carry a position only, with no cipher count.
	 */
	byte getCardTypePosition();
	void setCardTypePosition(byte position);
	byte getExpireDataFlagPosition();
	void setExpireDataFlagPosition(byte position);
	byte getExpireDataPosition();
	void setExpireDataPosition(byte position);
	byte getCrcPosition();
	void setCrcPosition(byte position);
	byte getTechnologyType();
	void setTechnologyType(byte technologyType);
	byte[] getAdvancedConfiguration();
	void setAdvancedConfiguration(byte[] configuration);
	byte getFirstBlock();
	void setFirstBlock(byte firstBlock);
}
