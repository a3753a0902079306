/*
 * Describes how a card code string is laid out and converts read codes into stored ones: 1-based
 * positions and digit counts for the plant code, card code and edition, plus positions for type,
 * expiry flag, expiry data and CRC. Helpers use that layout to pad, check and slice codes, and
 * getRawCode builds the stored form with the plant and edition written into it. fillBuffer and
 * initFields move the same fields through a ByteStore in one fixed order, basic fields first and
 * the decoding reader configuration after them, keyed by formatId. Setters drop out-of-range
 * values silently, so a rejected value leaves the old one in place.
 */
package axs.db;

import axs.db.store.VersionedRecord;
import axs.db.types.Alarms;
import axs.db.types.CardConstants;
import axs.db.types.DecodingReaderConfiguration;
import axs.interfaces.db.ICardFormat;
import axs.interfaces.db.ICardFormatConstants;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.Swipe;

public class CardFormat  extends VersionedRecord  implements Alarms,CardConstants,ICardFormat
{
    static final long serialVersionUID = -2999207603248455658L;

    private byte formatId;
    private byte totalCiphers;

    private byte plantCodePosition;
    private byte plantCodeCiphers;
    private String plantCode;

    private byte cardCodePosition;
    private byte cardCodeCiphers;
    
    private byte cardEditionPosition;
    private byte cardEditionCiphers;

    private byte cardTypePosition;

    private byte expireDataFlagPosition;
    private byte expireDataPosition;

    private byte crcPosition;
    /**
     * Backs getRecordVersion and setRecordVersion and is stored with putInt by fillBasic; it is
     * separate from getVersion, which returns a fixed string.
     */
    private int version;
    
    private byte technologyType;

    /**
     * Not null in practice: setDecodingReaderConfiguration and setAdvancedConfiguration both put a
     * fresh instance in place of null.
     */
    private DecodingReaderConfiguration decodingReaderConfiguration=new DecodingReaderConfiguration();
    
    private byte firstBlock;

    public static final int MIN_CARD_CODE_POSITION = 0;
    public static final int MAX_CARD_CODE_POSITION = 40;
    
    @Override
	public int getTableCode()
        {
                return 7;
        }

    @Override
	public boolean normallyClosed()
        {
                return true;
        }

    @Override
	public String getVersion()
    {
            return "2.1";
    }

   
    @Override
	public String[] getReadOnlyProperties()
        {
            // formatId is the record key (see getRecordKey), so it is listed as read-only.
            return new String[]{"formatId"};
        }

 /**
  * Brings a code to exactly getCardCodeCiphers characters. Null stays null and an equal length is
  * returned as is. A shorter code is filled with '0' through TextUtils.addChars. A longer one goes
  * to TextUtils.cleanStartChars with '0' and the surplus count, so 10 characters against 8 ciphers
  * passes 2.
  */
 public String getPaddedCode(String code)
        {
                if(code == null) return null;
                if(code.length() == getCardCodeCiphers()) return code;
                if(code.length() < getCardCodeCiphers()) return TextUtils.addChars(code,getCardCodeCiphers(),true,'0');
                return TextUtils.cleanStartChars(code,'0',code.length()-getCardCodeCiphers());
        }

 public static String getCleanCode(String code)
 {
	 return Swipe.getCleanCode(code);
 }
        
  /**
   * Checks the cleaned code length and returns a numeric status. It gives 22 for null or for a
   * code shorter than getMinCiphers, 92 when a fixed total length is set and the cleaned length
   * differs from it, and 2 otherwise. For example, with totalCiphers 16, a 15-character clean code
   * gives 92.
   */
  public short testCardLength(String code)
        {
                if(code == null) return 22;
                String clean = getCleanCode(code);
                if(getTotalCiphers() > 0)
                        return (clean.length() != getTotalCiphers()) ? (short) 92 : (short) 2;
                if(clean.length() < getMinCiphers()) return 22;
                return 2;
        }
        
   /**
    * Comprueba que el código de planta es válido para este formato.
    * @param code código a comprobar
    * @return true si el código pertenece a la planta del formato
    */     
        public final boolean isPlantOk(String code)
        {
                byte plantciphers = getPlantCodeCiphers();
                if(plantciphers <= 0) return true;   // Sin nº planta definido para el formato
                // Positions are 1-based, so the substring starts one earlier. Position 3 with 2
                // ciphers compares code indexes 2..3 with the first 2 characters of getPlantCode.
                // The code must reach that far and a plant code must be set, or substring or
                // equals throws.
                byte position = MathUtils.getByte(getPlantCodePosition()-1);
                String codeTest = code.substring(position,position+plantciphers);
                return codeTest.equals(getPlantCode().substring(0,plantciphers));
        }

   public final String getCleanPlantCode()
   {
	   try
	   {
		   // Cuts the plant code to its digit count. If the plant code is null or still shorter
		   // than the count after getPlantCode's padding, the exception is caught and an empty
		   // string is returned.
		   return getPlantCode().substring(0,getPlantCodeCiphers());
	   }
	   catch(Throwable t)
	   {
		   return "";
	   }
   }
        
   /**
    * Slices the code using this format's card code position and ciphers.
    */
   public String getCode(String code) {return getCode(code,getCardCodePosition(), getCardCodeCiphers());}
        
   /**
    * Obtiene el código de la tarjeta a partir del código pasado en binario y guardado en la base de datos.
    * @param code código en binario
    * @return código de la tarjeta limpio
    */     
    public static String getCode(String code, int position, int ciphers)
    {
    	// position is 1-based: position 5 with 4 ciphers returns indexes 4 to 7. A null or
    	// too-short code throws.
    	return code.substring(position-1, position-1 + ciphers);
    }

   public final String getRawCode(String code) {return getRawCode(code,null);}

   public boolean isEditionPresent(String code)
   {
      // The edition counts as present only when it has digits and lies wholly inside the card
      // code. For example, a code at 3 with 10 ciphers ends at 13, and an edition at 11 with 2
      // ciphers also ends at 13, so it fits. At position 12 the edition would end at 14 and fail.
      int cards = getCardEditionCiphers();
      if(cards<=0) return false;
            
      byte editionPosition = getCardEditionPosition();
      int top1 = editionPosition+cards;
            
      byte codePosition = getCardCodePosition();
      int top2 = codePosition+getCardCodeCiphers();
      
      // La edición debe quedar dentro del código de la tarjeta
      if((codePosition <= editionPosition) && (top2 >= top1)) return true;
      return false;
   }

   public final String getEdition(byte edition)
   {
	   // Returns null when the format has no edition; otherwise the byte's decimal text filled
	   // with '0' to the edition width.
	   return (getCardEditionCiphers() > 0) ? TextUtils.addChars(Byte.toString(edition), getCardEditionCiphers(), true, '0') : null;
   }
   /**
    * Obtiene el código completo binario preparado para almacenar en la base de datos
    * a partir del código leido.
    * @param code código leido
    * @param edition edición de la tarjeta
    * @param padLeft caracter para rellenar a la izquierda del código hasta la posición de inicio indicada
    * @param padRight caracter de relleno a la derecha del código hasta la longitud del código indicada
    * @return código (teórico en binario) de la tarjeta con la planta y la edición añadidas
    */     
   
   public final String getRawCode(String code, String edition, char padLeft,char padRight)
   {
	   if(code == null) code = ""; // Si no viene el código lo inicializo a cadena vacía
           
	   // Déjo el código en padLeft hasta el inicio del código de la tarjeta 
	   for(int i=1; i < getCardCodePosition(); i++) code = padLeft + code; 
            
	   // Déjo el código en padRight hasta el final del código de la tarjeta 
	   while (code.length() < 40) code = code + padRight; 
            
	   // Plant and edition digits overwrite the padded string at their 1-based positions. With
	   // code position 3 and '0' pads, "1234" is now "001234" followed by '0' up to 40 characters.
	   // A code already longer than 40 characters is not shortened by the padding steps.
	   if(getPlantCodeCiphers() > 0)
	   {
		   int ind = getPlantCodePosition()-1;
		   code = TextUtils.replace(getPlantCode(), 0, code, ind, getPlantCodeCiphers());
	   }

	   if(edition != null && edition.length() > 0 && getCardEditionCiphers() > 0)
	   {
		   // The edition is filled to its width before being written, so "5" with 2 ciphers fills
		   // both edition slots.
		   String ed = TextUtils.addChars(edition, getCardEditionCiphers(), true, '0');                
		   code = TextUtils.replace(ed, 0, code, getCardEditionPosition()-1, getCardEditionCiphers());
	   }
            
	   // A fixed total length cuts the result, even a code longer than 40. With total 0, the whole
	   // padded string is kept.
	   if(getTotalCiphers() > 0) code = code.substring(0, getTotalCiphers());
	   return code;
   }
        
   public final String getRawCode(String code,String edition) {return getRawCode(code,edition,'0','0');}

        
    /**
     * Gap after the basic fields, skipped with move on both write and read.
     */
    private int getFreeSpace() { return 14; }

    @Override
	public int getTotalFreeSpace()
    {
            return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
	public int getRecordSize()
    {
            // Basic fields plus the 14-byte gap, followed by 266 bytes that fillAdvanced can write
            // into.
            return 21+getFreeSpace()+266;
    }
    @Override
	public int getLegacyRecordSize()
    {
            return 45;
    }
    @Override
	public void fillBuffer(ByteStore buffer)
    { 
            // initFields reads in this same sequence, and the advanced part starts right after the
            // gap.
            fillBasic(buffer);
            fillAdvanced(buffer);
    }

    private void fillBasic(ByteStore buffer)
    { 
            // formatId goes first; getRecordKeyFromByteStore relies on that when it rewinds and
            // reads one byte.
            buffer.putByte(getFormatId());
            buffer.putByte(getTotalCiphers());
            buffer.putByte(getPlantCodePosition());
            buffer.putByte(getPlantCodeCiphers());
            buffer.putBCD(plantCode,3);
            buffer.putByte(getCardCodePosition());
            buffer.putByte(getCardCodeCiphers());
            buffer.putByte(getCardEditionPosition());
            buffer.putByte(getCardEditionCiphers());
            buffer.putByte(getCardTypePosition());
            buffer.putByte(getExpireDataFlagPosition());
            buffer.putByte(getExpireDataPosition());
            buffer.putByte(getCrcPosition());
            buffer.putInt(getRecordVersion());
            buffer.putByte(getTechnologyType());
            buffer.putByte(getFirstBlock());
            buffer.move(getFreeSpace());
    }

    private void fillAdvanced(ByteStore data)
    { 
    	// If fewer bytes remain than the configuration needs, nothing is written, and the buffer
    	// keeps only the basic fields.
    	if(data.available()<getDecodingReaderConfiguration().getSize())
    		return;
    	getDecodingReaderConfiguration().copyTo(data);
    }
    
    @Override
	public void initFields(ByteStore buffer)
    {
    	initBasic(buffer); 
    	initAdvanced(buffer);
    }
    
    private void initBasic(ByteStore buffer)
    {
        // Must mirror fillBasic field by field. Values pass through the setters, so out-of-range
        // bytes are dropped and the previous values stay; a stored formatId of 0 is ignored.
        setFormatId(buffer.getByte());
        setTotalCiphers(buffer.getByte());
        setPlantCodePosition(buffer.getByte());
        setPlantCodeCiphers(buffer.getByte());
        setPlantCode(buffer.getBCD(3));
        // The position is checked against the card code ciphers held before the new ciphers are
        // read; the ciphers are then checked against the new position.
        setCardCodePosition(buffer.getByte());
        setCardCodeCiphers(buffer.getByte());
        setCardEditionPosition(buffer.getByte());
        setCardEditionCiphers(buffer.getByte());
        setCardTypePosition(buffer.getByte());
        setExpireDataFlagPosition(buffer.getByte());
        setExpireDataPosition(buffer.getByte());
        setCrcPosition(buffer.getByte());
        setRecordVersion(buffer.getInt());
        setTechnologyType(buffer.getByte());
        setFirstBlock(buffer.getByte());
        buffer.move(getFreeSpace());            
    }

    private void initAdvanced(ByteStore data)
    {
    	// A buffer too short for the configuration leaves the current one unchanged.
    	if(data.available()<getDecodingReaderConfiguration().getSize())
    		return;
    	getDecodingReaderConfiguration().set(data);
    }
    
    
    @Override
	public Comparable getRecordKeyFromByteStore(ByteStore buffer)
    {
            // Rewinds because formatId is the first byte written by fillBasic.
            buffer.rewind();
            return Byte.valueOf(buffer.getByte());
    }

    @Override
	public Comparable getRecordKey()
    {
            return Byte.valueOf(getFormatId());
    }

    public void setKey(byte key) { setFormatId(key); }
    public byte getKey() { return getFormatId(); }
        
    /**
     * All-zero layout with no plant code. setFormatId ignores 0, so formatId keeps its default of
     * 0.
     */
    public CardFormat() { this((byte)0,(byte)0,(byte)0,(byte)0,null,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0,0); }
        
           
    public CardFormat(byte formatId, byte cifrastotales,byte posplanta,byte cifrasplanta,
                      String plant,
                      byte poscode,byte cifrascode,
                      byte posedition,byte nroedition,
                      byte postype,
                      byte posifexpdata,byte posexpdate,
                      byte poscrc,
                      int version)
    { 
            super(null);
            setFormatId(formatId);
            setTotalCiphers(cifrastotales);

            setPlantCodePosition(posplanta);
            setPlantCodeCiphers(cifrasplanta);
            setPlantCode(plant);


            // The position is set before the ciphers. setCardCodePosition checks against the
            // ciphers held so far, then setCardCodeCiphers checks the new end against the
            // position.
            setCardCodePosition(poscode);
            setCardCodeCiphers(cifrascode);

            setCardEditionPosition(posedition);
            setCardEditionCiphers(nroedition);

            setCardTypePosition(postype);

            setExpireDataFlagPosition(posifexpdata);
            setExpireDataPosition(posexpdate);

            setCrcPosition(poscrc);
            
            setRecordVersion(version);
    }
    @Override
	public String toString()
    {
            return super.toString()+"["+
                   "formatId="+getFormatId()+
                   ",totalCiphers="+getTotalCiphers()+
                   ",plantCodePosition="+getPlantCodePosition()+
                   ",plantCodeCiphers="+getPlantCodeCiphers()+
                   ",plantCode="+getPlantCode()+
                   ",cardCodePosition="+getCardCodePosition()+
                   ",cardCodeCiphers="+getCardCodeCiphers()+
                   ",cardEditionPosition="+getCardEditionPosition()+
                   ",cardEditionCiphers="+getCardEditionCiphers()+
                   ",cardTypePosition="+getCardTypePosition()+
                   ",expireDataFlagPosition="+getExpireDataFlagPosition()+
                   ",expireDataPosition="+getExpireDataPosition()+
                   ",crcPosition="+getCrcPosition()+
                   ",technologyType="+TextUtils.getString(ICardFormatConstants.TYPES, getTechnologyType())+
                   "]";
    }

    
    // Getters 
    @Override
	public byte getFormatId() { return formatId; }
        
    @Override
	public byte getTotalCiphers() { return totalCiphers; }
        
    @Override
	public byte getPlantCodePosition() { return plantCodePosition; }
        
    @Override
	public byte getPlantCodeCiphers() { return plantCodeCiphers; }
        
    @Override
	public String getPlantCode()
    {
            if(plantCode == null) return null;
            // The stored plant code holds at most 6 characters (see setPlantCode), while up to 7
            // ciphers are allowed. Only in the 7-cipher case is it filled with '0' to the cipher
            // count.
            if(plantCodeCiphers > plantCode.length() && plantCodeCiphers > 6)
            {
            	return TextUtils.addChars(plantCode,plantCodeCiphers,true,'0');
            }
            return plantCode;
    }
        
    @Override
	public byte getCardCodePosition() { return cardCodePosition; }
    	
    @Override
	public byte getCardCodeCiphers() { return cardCodeCiphers; }
        
    @Override
	public byte getCardEditionPosition() { return cardEditionPosition; }
        
    @Override
	public byte getCardTypePosition() { return cardTypePosition; }
        
    @Override
	public byte getExpireDataFlagPosition() { return expireDataFlagPosition; }
        
    @Override
	public byte getExpireDataPosition() { return expireDataPosition; }
        
    @Override
	public byte getCrcPosition() { return crcPosition; }
        
    // Setters
    @Override
	public void setTotalCiphers(byte no)
    {
            // Invalid values are ignored, not clamped. 0 means no fixed total, as testCardLength,
            // getMinCiphers and getRawCode treat it.
            if(no < 0 || no > 40) return;
            totalCiphers = no;
    }

    @Override
	public void setPlantCodePosition(byte no)
    {
            // Plant position must stay below 40.
            if(no < 0 || no >= 40) return;
            plantCodePosition = no;
    }
    @Override
	public void setPlantCodeCiphers(byte no)
    {
            // Plant codes have 0 to 7 digits.
            if(no < 0 || no > 7) return;
            plantCodeCiphers = no;
    }
    @Override
	public void setPlantCode(String plant)
    {
            // Stores at most 6 characters through BaseTextUtils.setMaxChars.
            plantCode = BaseTextUtils.setMaxChars(plant,6,false);
    }
        
    @Override
	public void setCardCodePosition(byte no)
    {
            if(no < 0) return;
            // The code's last 1-based character must not pass 40. Position 35 with 6 ciphers ends
            // at 40 and is kept; position 36 would end at 41 and is dropped.
            if(no + getCardCodeCiphers()-1 > 40) return;
            cardCodePosition = no;
    }
        
    @Override
	public void setCardCodeCiphers(byte no)
    {
            if(no < 0) return;
            if(no + getCardCodePosition()-1 > 40) return;
            cardCodeCiphers = no;
    }
        
    @Override
	public void setCardEditionPosition(byte no)
    {
            if(no < 0 || no > 40) return;
            cardEditionPosition = no;
    }
        
    @Override
	public void setCardTypePosition(byte no)
    {
            if(no < 0 || no > 40) return;
            cardTypePosition = no;
    }
        
    @Override
	public void setExpireDataFlagPosition(byte no)
    {
            if(no < 0 || no > 40) return;
            expireDataFlagPosition = no;
    }
        
    @Override
	public void setExpireDataPosition(byte no)
    {
            if(no < 0) return;
            // Expiry data takes 4 characters from this position, so values above 36 are dropped.
            if(no + 4 > 40) return;
            expireDataPosition = no;
    }
        
    @Override
	public void setCrcPosition(byte no)
    {
            if(no < 0 || no > 40) return;
            crcPosition = no;
    }
        
    @Override
	public byte getCardEditionCiphers() { return cardEditionCiphers; }

    @Override
	public void setCardEditionCiphers(byte no)
    {
            // Edition width is 0 to 2 digits.
            if(no < 0 || no > 2) return;
            cardEditionCiphers = no;
    }
    @Override
	public void setFormatId(byte v) 
    {
            // Ids of 0 or below are ignored, leaving the current id.
            if(v<=0) return;
            formatId = v; 
    }
    @Override
	public int getRecordVersion() { return version; }
    @Override
	public void setRecordVersion(int v) { version = v; }
        
     public byte getMinCiphers()
     {
         // Without a fixed total, the minimum is the furthest 1-based end among the card code,
         // edition and plant code. For example, a code at 1 with 10 ciphers ends at 10, an edition
         // at 11 with 2 ends at 12, and an unused plant at 0 with 0 ends at -1, giving 12.
         if(getTotalCiphers() > 0) return getTotalCiphers();
         byte min = (byte) (getCardCodePosition()+getCardCodeCiphers()-1);
         byte ed = (byte) (getCardEditionPosition()+getCardEditionCiphers()-1);
         
         min = (byte) Math.max(min, ed);
         
         byte plant = (byte) (getPlantCodePosition()+getPlantCodeCiphers()-1);
         
         return (byte) Math.max(min, plant);
     }

	@Override
	public byte getTechnologyType()
	{
		return technologyType;
	}

	@Override
	public void setTechnologyType(byte technologyType)
	{
		// The type indexes ICardFormatConstants.TYPES, which toString uses for its label, so
		// out-of-range values are ignored.
		if (technologyType < 0 || technologyType >= ICardFormatConstants.TYPES.length)
		{
			return;
		}
		this.technologyType = technologyType;
	}

	
	public void setDecodingReaderConfiguration(DecodingReaderConfiguration dec) 
	{
		// Null is replaced by a fresh configuration.
		this.decodingReaderConfiguration = dec==null?new DecodingReaderConfiguration():dec;
	}

	public DecodingReaderConfiguration getDecodingReaderConfiguration() 
	{
		return decodingReaderConfiguration;
	}
	
	@Override
	public byte[] getAdvancedConfiguration() 
	{
		// Serialises the configuration into a buffer sized for it and returns the backing array.
		ByteStore data = new ByteStore(decodingReaderConfiguration.getSize());
		decodingReaderConfiguration.copyTo(data);
		return data.array();
	}

	@Override
	public void setAdvancedConfiguration(byte[] conf) {
		// Null resets to a fresh configuration; otherwise the bytes are read into the existing
		// instance instead of replacing it.
		if(conf==null){
			decodingReaderConfiguration = new DecodingReaderConfiguration();
		}
		else {
			ByteStore data = new ByteStore(conf);
			decodingReaderConfiguration.set(data);
		}
		
	}
	
	@Override
	public byte getFirstBlock() {
		return firstBlock;
	}

	@Override
	public void setFirstBlock(byte firstBlock) {
		// No range check, unlike the other setters.
		this.firstBlock = firstBlock;
	}
}
