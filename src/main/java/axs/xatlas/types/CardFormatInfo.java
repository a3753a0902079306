/*
 * Describes the layout of a card code. Each field has a position, and the card code, edition and
 * plant code also have a cipher count; the format, first block and technology identifiers and a
 * plant code string complete it. Every numeric field is a byte that starts at 0, and the setters
 * store values unchecked. Any agreement between positions, cipher counts and totalCiphers
 * therefore rests on the callers.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Positions and cipher counts of the fields in a card code, behind CardFormatBean.
 */
public class CardFormatInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Cipher counts exist only for the card code, the edition and the plant code; card type, CRC
	 * and the expiry flag and date carry a position alone.
	 */
	private byte cardCodeCiphers;
	private byte cardCodePosition;
	private byte cardEditionCiphers;
	private byte cardEditionPosition;
	private byte cardTypePosition;
	private byte crcPosition;
	private byte expireDataFlagPosition;
	private byte expireDataPosition;
	/**
	 * Every numeric field uses the byte range -128 to 127, so a caller casting a larger int sees
	 * it wrap: (byte) 200 is stored as -56.
	 */
	private byte firstBlock;
	private byte formatId;
	/**
	 * The only non-numeric field; it is null until set, whereas plantCodeCiphers and
	 * plantCodePosition start at 0.
	 */
	private String plantCode;
	private byte plantCodeCiphers;
	private byte plantCodePosition;
	private byte technologyType;
	/**
	 * Stored on its own rather than computed from the per-field cipher counts, so it can disagree
	 * with their sum.
	 */
	private byte totalCiphers;

	public byte getCardCodeCiphers() {
		return cardCodeCiphers;
	}

	public void setCardCodeCiphers(byte cardCodeCiphers) {
		this.cardCodeCiphers = cardCodeCiphers;
	}

	public byte getCardCodePosition() {
		return cardCodePosition;
	}

	public void setCardCodePosition(byte cardCodePosition) {
		this.cardCodePosition = cardCodePosition;
	}

	public byte getCardEditionCiphers() {
		return cardEditionCiphers;
	}

	public void setCardEditionCiphers(byte cardEditionCiphers) {
		this.cardEditionCiphers = cardEditionCiphers;
	}

	public byte getCardEditionPosition() {
		return cardEditionPosition;
	}

	public void setCardEditionPosition(byte cardEditionPosition) {
		this.cardEditionPosition = cardEditionPosition;
	}

	public byte getCardTypePosition() {
		return cardTypePosition;
	}

	public void setCardTypePosition(byte cardTypePosition) {
		this.cardTypePosition = cardTypePosition;
	}

	public byte getCrcPosition() {
		return crcPosition;
	}

	public void setCrcPosition(byte crcPosition) {
		this.crcPosition = crcPosition;
	}

	public byte getExpireDataFlagPosition() {
		return expireDataFlagPosition;
	}

	public void setExpireDataFlagPosition(byte expireDataFlagPosition) {
		this.expireDataFlagPosition = expireDataFlagPosition;
	}

	public byte getExpireDataPosition() {
		return expireDataPosition;
	}

	public void setExpireDataPosition(byte expireDataPosition) {
		this.expireDataPosition = expireDataPosition;
	}

	public byte getFirstBlock() {
		return firstBlock;
	}

	public void setFirstBlock(byte firstBlock) {
		this.firstBlock = firstBlock;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public String getPlantCode() {
		return plantCode;
	}

	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode;
	}

	public byte getPlantCodeCiphers() {
		return plantCodeCiphers;
	}

	public void setPlantCodeCiphers(byte plantCodeCiphers) {
		this.plantCodeCiphers = plantCodeCiphers;
	}

	public byte getPlantCodePosition() {
		return plantCodePosition;
	}

	public void setPlantCodePosition(byte plantCodePosition) {
		this.plantCodePosition = plantCodePosition;
	}

	public byte getTechnologyType() {
		return technologyType;
	}

	public void setTechnologyType(byte technologyType) {
		this.technologyType = technologyType;
	}

	public byte getTotalCiphers() {
		return totalCiphers;
	}

	public void setTotalCiphers(byte totalCiphers) {
		this.totalCiphers = totalCiphers;
	}
}
