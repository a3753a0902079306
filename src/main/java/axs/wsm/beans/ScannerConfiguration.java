/*
 * Presents a StationDeviceBean as a scanner configuration. Name, id and enabled state go straight
 * to the bean, while source name, margin, resolution and bit depth are stored as properties under
 * the scanner.* keys in the bean's configuration. Numeric getters read through
 * PropertiesUtils.check, passing the key with the MIN and MAX constants and a fallback. Setters
 * write the raw value with no range check of their own, so what a getter returns after an
 * out-of-range set depends on check. The wrapper holds no state apart from the bean.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

public class ScannerConfiguration implements StationDeviceConfiguration 
{

    public static final String			PROPERTY_SOURCE_NAME	= "scanner.sourceName";
    public static final String			PROPERTY_MARGIN			= "scanner.margin";
    public static final String			PROPERTY_RESOLUTION		= "scanner.resolution";
    public static final String			PROPERTY_BIT_DEPTH		= "scanner.bitDepth";

    public static final int				MIN_RESOLUTION			= 75;
    public static final int				MAX_RESOLUTION			= 1200;
    public static final int				DEFAULT_RESOLUTION		= 75;

    public static final int				MIN_BIT_DEPTH			= 1;
    public static final int				MAX_BIT_DEPTH			= 24;
    public static final int				DEFAULT_BIT_DEPTH		= 8;

    public static final int				MIN_MARGIN				= 0;
    public static final int				MAX_MARGIN				= 50;
    public static final int				DEFAULT_MARGIN			= 10;

    private final StationDeviceBean		bean;

    /**
     * Shares the given bean rather than copying it, so changes made through the wrapper are
     * visible to every other holder of that bean.
     */
    public static ScannerConfiguration wrap(StationDeviceBean bean)
    {
        return new ScannerConfiguration(bean);
    }

    public ScannerConfiguration()
    {
        this(new StationDeviceBean());
    }

    public ScannerConfiguration(StationDeviceBean bean)
    {
        // A null bean is replaced by a fresh one, so bean is never null and every delegate can
        // call it directly.
        this.bean = bean != null ? bean : new StationDeviceBean();
    }

    public ScannerConfiguration copy()
    {
        // Wraps a clone of the bean, so the new configuration does not share the bean object with
        // this one.
        return wrap((StationDeviceBean) getBean().clone());
    }

    @Override
    public StationDeviceBean getBean()
    {
        return bean;
    }

    public int getBitDepth()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_BIT_DEPTH, MIN_BIT_DEPTH, MAX_BIT_DEPTH, DEFAULT_BIT_DEPTH);
    }

    @Override
    public int getId()
    {
        return bean.getId();
    }

    public int getMargin()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_MARGIN, MIN_MARGIN, MAX_MARGIN, DEFAULT_MARGIN);
    }

    @Override
    public String getName()
    {
        return bean.getName();
    }

    public int getResolution()
    {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_RESOLUTION, MIN_RESOLUTION, MAX_RESOLUTION, MIN_RESOLUTION);
    }

    public String getSourceName()
    {
        // An empty string is the fallback for the source name.
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_SOURCE_NAME, "");
    }

    @Override
    public boolean isEnabled()
    {
        return bean.isEnabled();
    }

    public void setBitDepth(int bitDepth)
    {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_BIT_DEPTH, bitDepth);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        bean.setEnabled(enabled);
    }

    @Override
    public void setId(int id)
    {
        bean.setId(id);
    }

    public void setMargin(int margin)
    {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_MARGIN, margin);
    }

    @Override
    public void setName(String name)
    {
        bean.setName(name);
    }

    public void setResolution(int resolution)
    {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_RESOLUTION, resolution);
    }

    public void setSourceName(String sourceName)
    {
        // Writes to the configuration directly rather than through PropertiesUtils, since the
        // value is already a string.
        bean.getConfiguration().setProperty(PROPERTY_SOURCE_NAME, sourceName);
    }

    @Override
    public String toString()
    {
        // Built from the getters, so it shows values as read through check, not the raw stored
        // properties.
        return new axs.utilities.strings.StringBuilder().append(ScannerConfiguration.class.getName()).append(":[").append("name=").append(getName()).append(",sourceName=").append(getSourceName())
                .append(",bitDepth=").append(getBitDepth()).append(",margin=").append(getMargin()).append(",resolution=").append(getResolution()).append(",enabled=").append(isEnabled())
                .append("]").toString();
    }

}
