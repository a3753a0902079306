/*
 * Card range record: an int range id, the first and last CardKey of the range, and the
 * authorization fields inherited from CardAuthorizations. fillBuffer writes the id, both keys, the
 * parent's fields and a 16-byte gap, and initFields reads them back in the same order. The id is
 * the record key. checkRange tells whether a card key falls between the two ends, both included,
 * and the range's card format is taken from its start card.
 */
package axs.db;

import axs.db.types.Authorizations;
import axs.db.types.CardKey;
import axs.interfaces.db.ICardRange;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class CardRange extends CardAuthorizations implements ICardRange,HasCardFormatId,HasOperativeLocation
{
  static final long serialVersionUID = -8639769550514471236L;
  private int rangeId;
  private CardKey startCard;
  private CardKey endCard;
     
  @Override
public String[] getReadOnlyProperties()
  {
          return new String[]{"rangeId"};
  }    
  
  @Override
	public String[] getInvisibleProperties() 
	{
		// The CardKey objects are hidden; their code and format id are exposed through the
		// separate start and end getters and setters.
		String[] add = {"endCard","startCard"};
		return TextUtils.merge(super.getInvisibleProperties(), add);
	}
	 
  @Override
    public int getTableCode()
  {
          return 8;
  }

	@Override
	public boolean normallyClosed() 
	{
		return true;
	}
	
  @Override
    public String getVersion()
   {
           return "2.0";
   }
  
  @Override
    public int getRecordSize()
   {
           return 22+super.getRecordSize() + getFreeSpace();
   }


  private int getFreeSpace() { return 16; }

  @Override
	public int getTotalFreeSpace()
  {
          return super.getTotalFreeSpace() + getFreeSpace();
  }
  
  @Override
    public void fillBuffer(ByteStore buffer)
   {
           // rangeId goes first so getRecordKeyFromByteStore can rewind and read it as the key.
           buffer.putInt(rangeId);
           startCard.copyTo(buffer);
           endCard.copyTo(buffer);
           super.fillBuffer(buffer);
           buffer.move(getFreeSpace());
   }

   @Override
    public void initFields(ByteStore buffer)
   {
           // Keys are created only when missing; existing instances are filled in place.
           if(startCard == null) startCard = new CardKey();
           if(endCard == null) endCard = new CardKey();
           
           rangeId = buffer.getInt();
           startCard.set(buffer);
           endCard.set(buffer);
           super.initFields(buffer);
           buffer.move(getFreeSpace());
   }

  @Override
    public Comparable getRecordKeyFromByteStore(ByteStore buffer)
  {
          buffer.rewind();
          return Integer.valueOf(buffer.getInt());
   }

  @Override
    public Comparable getRecordKey()
  {
          return Integer.valueOf(rangeId);
  }

   public void setKey(int v) 
   {
	   // Negative ids are ignored here, while setRangeId accepts any value.
	   if(v>=0) 
		   rangeId = v; 
   }
   public int getKey() { return rangeId; }
   
   public CardRange()
   {
           this(0, new CardKey(), new CardKey(), new Authorizations(), 0);
   }
   
   public CardRange(int id, CardKey firstCard, CardKey lastCard, Authorizations auth, int version)
   {
           super(null);
           rangeId = id;
           startCard = firstCard;
           endCard = lastCard;
           setAuthorizations(auth);
           setRecordVersion(version);
   }
   
   @Override
    public String toString()
   {
        return super.toString()+
              "[rangeId = "+rangeId+
              ",startCard = "+startCard+
              ",endCard = "+endCard+
              "]";
   }

    @Override
    public int getRangeId() {return rangeId;}
    @Override
    public String getStartCardCode() { return startCard.getCode(); }
    @Override
    public  byte getStartCardFormatId() { return startCard.getFormatId(); }
    
    @Override
    public String getEndCardCode(){ return endCard.getCode(); }
    @Override
    public byte getEndCardFormatId() {return endCard.getFormatId(); }

    @Override
    public void setStartCardCode(String code){startCard.setCode(code);}
    @Override
    public void setStartCardFormatId(byte format) {startCard.setFormatId(format);}

    @Override
    public void setEndCardCode(String code) {endCard.setCode(code);}
    @Override
    public void setEndCardFormatId(byte format)  {endCard.setFormatId(format);}

    public CardKey getEndCard() 
    {
                return endCard;
    }

    public CardKey getStartCard() {
                return startCard;
    }

    public void setEndCard(CardKey endCard) {
                this.endCard = endCard;
    }
    
    @Override
    public void setRangeId(int rangeId) {
        this.rangeId = rangeId;
    }

    public void setStartCard(CardKey startCard) {
                this.startCard = startCard;
    }

   public boolean checkRange(CardKey key)
   {
           // Inclusive on both ends: a key equal to startCard or endCard is in range, with
           // ordering as CardKey.compareTo defines it.
           return getStartCard().compareTo(key) <= 0 && getEndCard().compareTo(key) >= 0;
   }

   /**
    * Returns 0 for every range.
    */
   @Override
	public int getOperativeLocationId() {return 0;}

   /**
    * Follows the start card only; the end card's format id is not consulted.
    */
   @Override
	public byte getCardFormatId() { return getStartCardFormatId(); }
}
