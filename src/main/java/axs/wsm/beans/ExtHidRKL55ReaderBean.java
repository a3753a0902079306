/*
 * Binds the behaviour inherited from ExtFdX1Bean to a HidRKL55ReaderBean core, installed by the
 * constructor; toString only returns the parent's text unchanged.
 */
package axs.wsm.beans;

import axs.object.beans.HidRKL55ReaderBean;

public class ExtHidRKL55ReaderBean extends ExtFdX1Bean
{
    static final long serialVersionUID = 1324995389794570309L;

    public ExtHidRKL55ReaderBean()
    {
        core = new HidRKL55ReaderBean();
    }

    @Override
    public String toString()
    {
        return super.toString();
    }
}
