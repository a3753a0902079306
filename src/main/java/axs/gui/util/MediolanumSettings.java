/*
 * Exposes two integer organizational-structure settings from the named configuration
 * "MEDIOLANUM_CFG", each read with a built-in default. It seeds no intrinsic defaults, and the
 * bean constructor sets the name through this() before loading.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class MediolanumSettings extends ConfigurationSettings implements Serializable
{

    private static final long serialVersionUID = 1L;

    public static final String CFG_SETTINGS_NAME = name("MEDIOLANUM_CFG");

    private static final String ORGANIZATIONAL_STRUCTURE_OFFSET_SEQUENCE = "organizational.structure.offset.sequence"; 
    private static final String ORGANIZATIONAL_STRUCTURE_INDEX = "organizational.structure.index";
       
    /**
     * Returned when the key is absent: offset 910000 and index 0.
     */
    private static final int DEF_ORGANIZATIONAL_STRUCTURE_OFFSET_SEQUENCE = 910000;
    private static final int DEF_ORGANIZATIONAL_STRUCTURE_INDEX = 0;
    
    
    public MediolanumSettings()
    {
        super("MEDIOLANUM_CFG");
    }

    public MediolanumSettings(ConfigurationBean cfgBean)
    {
        this();
        load(cfgBean);
    }

    /**
     * Left empty, so a new instance stays empty until it is loaded or set.
     */
    @Override
    public void ensureIntrinsicDefaults()
    {
    }

    public int getOrganizationalStructureOffsetSequence()
    {
        return getConfiguration().getProperty(ORGANIZATIONAL_STRUCTURE_OFFSET_SEQUENCE, DEF_ORGANIZATIONAL_STRUCTURE_OFFSET_SEQUENCE);
    }

    public int getOrganizationalStructureIndex()
    {
        return getConfiguration().getProperty(ORGANIZATIONAL_STRUCTURE_INDEX, DEF_ORGANIZATIONAL_STRUCTURE_INDEX);
    }
}
