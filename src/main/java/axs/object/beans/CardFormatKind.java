package axs.object.beans;

import axs.util.TextUtils;

/**
 * Pairs a card format id with a kind string held to KIND_LENGTH.
 */
public class CardFormatKind {
    /**
     *  Card format kind length.
     */
    public static final int KIND_LENGTH = 4;
    
    /**
     * Card format id.
     */
    public int cardFormatId;
    /**
     * Kind.
     */       
    public String kind;
    
    /**
     * @param cardFormatId
     * @param kind
     */
    public CardFormatKind(int cardFormatId, String kind){
        this.cardFormatId = cardFormatId;
        // The kind is passed through TextUtils.check with KIND_LENGTH before it is stored.
        this.kind = TextUtils.check(kind, KIND_LENGTH);
    }

    @Override
    public String toString() {
        return "["+cardFormatId+","+kind+"]";
    }
    
}
