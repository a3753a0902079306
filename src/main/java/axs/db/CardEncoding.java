package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.CardEncodingBean;
import axs.util.ByteStore;

/**
 * A CardEncoding record, backed by a {@link CardEncodingBean} and
 * keyed secondarily by its card encoding id.
 */
public class CardEncoding extends AxsLogic
{
	static final long serialVersionUID = 1L;
	public CardEncoding()
	{
		this(null);
	}

	public CardEncoding(CardEncoding encoding)
	{
		// A null source gets a fresh default bean. Otherwise the given encoding is passed straight
		// to the parent constructor.
		super(encoding == null ? new CardEncodingBean(): encoding);
	}

  /**
	 * {@inheritDoc}
	 */
	@Override
	public String getVersion()
	{
		return "2.0";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getTableCode()
	{
		return 71;
	}

  public CardEncodingBean getBean() {
		return (CardEncodingBean) getVersionedBean();
	}

  	/**
  	 * The secondary key is the bean's card encoding id. The byte-store variant below must give the
  	 * same value for a stored record.
  	 */
  	@Override
	public Comparable getSecondaryKey()
	{
		return getBean().getCardEncodingId();
	}

	@Override
	public Comparable getSecondaryKeyFromByteStore(ByteStore buffer)
	{
		return CardEncodingBean.getCardEncodingIdFromByteStore(buffer);
	}
}
