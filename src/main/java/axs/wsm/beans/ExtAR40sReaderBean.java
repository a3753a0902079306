/*
 * Installs an AR40sReaderBean as the wrapped core; the rest of the behaviour comes from
 * ExtFdX1Bean.
 */
package axs.wsm.beans;

import axs.object.beans.AR40sReaderBean;

public class ExtAR40sReaderBean extends ExtFdX1Bean {
    static final long serialVersionUID = 7376693162485807287L;
    
    public ExtAR40sReaderBean(){
        core = new AR40sReaderBean();
    }

    public String toString(){        
        return super.toString();
    }
}
