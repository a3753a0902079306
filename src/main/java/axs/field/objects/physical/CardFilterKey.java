/*
 * Immutable key made of a card key plus a gate id that counts only when useGate is set; equality
 * comes from compareTo, so keys sort and match by the same rule.
 */
package axs.field.objects.physical;

import axs.db.types.CardKey;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

public class CardFilterKey
        implements Comparable
    {
    public final CardKey cardkey;
    public final int gateId;
    public final boolean useGate;
    
    public CardFilterKey(CardKey cardkey, int gateId, boolean useGate)
        {
        this.cardkey = cardkey;
        this.gateId = gateId;
        this.useGate = useGate;
        }
    
    public String toString()
        {
        return TextUtils.getName(this)+"["+
            cardkey + "," +
            gateId + "," +
            useGate + "]";
        }
        
    public int compareTo(Object other)
        {
        if(this == other)
            return 0;
        if(other == null)
            return 1;
        if(!(getClass() == other.getClass()))
            throw new ClassCastException(other.getClass().getName());
        CardFilterKey _other = (CardFilterKey)other;
        int result;
        // Order is useGate first, then gateId only for gate-bound keys, then card key; with
        // useGate false, keys differing only in gateId compare equal, e.g. (k,1,false) and
        // (k,2,false).
        if((result = MathUtils.compareTo(useGate, _other.useGate)) != 0)
            return result;
        if(useGate && ((result = MathUtils.compareTo(gateId, _other.gateId)) != 0))
            return result;
        return cardkey.compareTo(_other.cardkey);
        }
        
    public boolean equals(Object other)
        {
        try
            {
            // A key of another class makes compareTo throw, which maps to false here; null gives 1
            // and so also false.
            return compareTo(other) == 0;
            }
        catch(ClassCastException ex)
            {
            return false;
            }
        }
        
    public final int hashCode()
        {
        return HashCode.getHashCode(this, super.hashCode());
        }
    }
