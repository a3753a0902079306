package axs.wsm.beans;

/**
 * Contiene informazioni su un pool di utenti.
 * Per pool si intende un  "gruppo" di utenti.
 */
public class UserPoolBean
    extends ExtCoreBean
{
    static final long serialVersionUID = 121354845458075310L;
	
    /**
     * Fixed type code that identifies user pool beans.
     */
    public short getType()
    {
        return 223;
    }
}
