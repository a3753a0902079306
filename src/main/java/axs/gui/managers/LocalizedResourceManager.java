/*
 * Resolves resource ids against custom override properties first and the ProgramResources bundle
 * for a fixed locale second, and formats parameterised texts with that locale. Both sources are
 * fixed in the constructor, and a missing bundle makes construction fail with ResourceBundle's
 * exception.
 */
package axs.gui.managers;

import axs.gui.util.CustomResourceSettings;
import axs.util.StringUtils;
import axs.wsm.data.DataException;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

public class LocalizedResourceManager implements ILocalizedResourceManager
{
    private final Properties overrides;
    private final ResourceBundle bundle;
    private final Locale locale;

    public LocalizedResourceManager(Locale currentLocale, CustomResourceSettings customResources) throws DataException
    {
       this.overrides = customResources.getContents();
       this.bundle = ResourceBundle.getBundle("data/languages/ProgramResources", currentLocale);
       this.locale = currentLocale;
    }

    public String getString(String resId)
    {
        String value = this.overrides.getProperty(resId);
        // An empty override counts as absent and falls through to the bundle.
        if (!StringUtils.isEmptyString(value))
        {
            return value;
        }
        if (this.bundle.containsKey(resId))
        {
            return this.bundle.getString(resId);
        }

        // Unknown ids come back marked, so "save" gives "!save!".
        return '!' + resId + '!';
    }
    
    public String getString(String resId, String defaultValue)
    {
        String value = this.overrides.getProperty(resId);
        if (!StringUtils.isEmptyString(value))
        {
            return value;
        }
        if (this.bundle.containsKey(resId))
        {
            return this.bundle.getString(resId);
        }
        return defaultValue;
    }

    public String getParamString(String resId, Object... params)
    {
        String text = this.getString(resId);
        // params is null only when a null array is passed explicitly; calling with no arguments
        // gives an empty array.
        if (null == params)
        {
            params = new Object[] { "" };
        }
        // The locale decides how numbers and dates among the params are formatted.
        return new MessageFormat(text, this.locale).format(params);
    }
}
