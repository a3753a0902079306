/*
 * Records a mapping error for one card: the card id, optionally the reference item that failed, a
 * clear code and a free-text message.
 */
package axs.gui.photoid.mapping;

public class ErrorItem
{
	int cardId;
	PhotoIdReferenceItem item;
	String clearCode;
	String message;	
	
	public int getCardId()
	{
		return cardId;
	}

	public void setCardId(int cardId)
	{
		this.cardId = cardId;
	}

	public PhotoIdReferenceItem getItem()
	{
		return item;
	}

	public void setItem(PhotoIdReferenceItem item)
	{
		this.item = item;
	}

	public ErrorItem(int cardId, PhotoIdReferenceItem item)
	{
		super();
		this.cardId = cardId;
		this.item = item;
	}

	public String getClearCode()
	{
		return clearCode;
	}

	public void setClearCode(String clearCode)
	{
		this.clearCode = clearCode;
	}
	
	/**
	 * When a reference item is set, the text is built from its reference name alone, e.g. "Error :
	 * user.photo " with a trailing space, and the stored message is ignored; otherwise the message
	 * is returned as is, possibly null.
	 */
	public String getMessageString()
	{
		if( item != null )
		{
			StringBuilder sb = new StringBuilder("Error : ");
			sb.append( item.getReferenceName() +" " );
			return sb.toString();
		} else
		{
			return message;
		}
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}
}
