/*
 * Accepts remote store keys whose card format id equals the configured byte.
 */
package axs.db.filter;

import axs.db.store.remote.KeyFilter;
import axs.db.types.CardKey;

public class CardCodeKeyFilter implements KeyFilter
{
    static final long serialVersionUID =3189267252149020877L;
    private byte formatId;

    public CardCodeKeyFilter(byte formatId)
    {
        this.formatId = formatId;
    }

    public boolean filter(Object key)
    {
        // Every key is cast to CardKey, so a key of any other type throws ClassCastException.
        return ((CardKey)key).getFormatId() == formatId;
    }
}
