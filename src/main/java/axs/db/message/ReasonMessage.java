/*
 * Carries a reason id as a boxed Integer payload of type 917506, plus an optional TransactionSetup
 * extension and a transit flag that start as null and false.
 */
package axs.db.message;

import axs.interfaces.Identifiable;
import axs.interfaces.local.support.TransactionSetup;
import axs.util.message.Message;

/**
 * A Reason Message
 */
public class ReasonMessage extends Message implements Identifiable
{
    private TransactionSetup extension = null;
    private boolean noTransit = false;

    public ReasonMessage(Object source, int id)
    {
        super(917506, source, new Integer(id));
    }

    public ReasonMessage(Object source, int id, boolean noTransit)
    {
        super(917506, source, new Integer(id));
        this.noTransit = noTransit;
    }

    /**
     * @see axs.interfaces.Identifiable#getId()
     */
    public int getId()
    {
        // Unboxes the id that either constructor stored as the payload.
        return ((Integer) getMessage()).intValue();
    }

    public TransactionSetup getExtension()
    {
        return extension;
    }

    public void setExtension(TransactionSetup extension)
    {
        this.extension = extension;
    }

    public boolean isNoTransit()
    {
        return noTransit;
    }

    public void setNoTransit(boolean noTransit)
    {
        this.noTransit = noTransit;
    }

    public String toString()
    {
        // Appends the extension when set, then a transit marker; with no extension and noTransit
        // true the suffix is [NO-TRANSIT].
        return super.toString() + (getExtension() == null ? "[" : "[" +
            getExtension() + ",") + (isNoTransit() ? "NO-TRANSIT" : "TRANSIT") + "]";
    }
}
