/*
 * Binds the behaviour inherited from ExtReaderBean to a HidRP10ReaderBean core, installed by the
 * constructor; toString only returns the parent's text unchanged.
 */
package axs.wsm.beans;

import axs.object.beans.HidRP10ReaderBean;

public class ExtHidRP10ReaderBean extends ExtReaderBean
{
    static final long serialVersionUID = -2750350732619273480L;

    public ExtHidRP10ReaderBean()
    {
        core = new HidRP10ReaderBean();
    }

    @Override
    public String toString()
    {
        return super.toString();
    }
}
