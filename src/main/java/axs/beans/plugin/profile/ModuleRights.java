package axs.beans.plugin.profile;

import axs.gui.rights.RightSet;
import axs.keys.KeyData;

/**
 * Interfaccia che contiene il metodo utilizzato per aggiungere ad un
 * RightSet gli elementi di profilatura di un bean
 * <p>
 * Each plugin object must provide an object which implements this interface, it
 * is used to associate rights with the bean
 */

public interface ModuleRights
{
    /**
     * Metodo utilizzato per aggiungere a rs gli elementi di profilatura del
     * bean ( autorizzazioni previste per il bean accessibile tramite keyData )
     */
    public void addRights( RightSet rs, KeyData keyData, String subObject );
}
