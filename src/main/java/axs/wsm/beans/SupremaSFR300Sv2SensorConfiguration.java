/*
 * Wraps a StationDeviceBean and exposes scanner-module, matcher-module and template-count settings
 * as string properties stored in that bean's configuration. Id, name and enabled state go straight
 * to the bean. Each getter reads its key through PropertiesUtils.check and passes a default
 * string. Each setter writes the raw string back with setProperty. The bean's configuration is
 * therefore the only state, and changes show to anyone who holds the same bean.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

public class SupremaSFR300Sv2SensorConfiguration implements StationDeviceConfiguration {
    // Suprema SFR300-Sv2 scanner properties
    private static final String propertyBaseScannerModule = "SupremaSFR300Sv2SensorDriver.ScannerModule";
    private static final String UFS_TIMEOUT_PROPERTY = propertyBaseScannerModule + ".Timeout";
    private static final String UFS_BRIGHTNESS_PROPERTY = propertyBaseScannerModule + ".Brightness";
    private static final String UFS_SENSITIVITY_PROPERTY = propertyBaseScannerModule + ".Sensitivity";
    /**
     * This key is only written, by setUfsSerial. No getter reads it, so it has no default
     * constant.
     */
    private static final String UFS_SERIAL_PROPERTY = propertyBaseScannerModule + ".Serial";
    private static final String UFS_DETECT_CORE_PROPERTY = propertyBaseScannerModule + ".DetectCore";
    private static final String UFS_TEMPLATE_SIZE_PROPERTY = propertyBaseScannerModule + ".TemplateSize";
    private static final String UFS_USE_SIF_PROPERTY = propertyBaseScannerModule + ".UseSif";

    /**
     * The default is the string "60000", because every value is kept in the configuration as text.
     */
    public static final String DEF_UFS_TIMEOUT_PROPERTY = new Integer(60000).toString();
    public static final String DEF_UFS_BRIGHTNESS_PROPERTY = "Medium (default)";
    public static final String DEF_UFS_SENSITIVITY_PROPERTY = "4 (default)";
    /**
     * Private, unlike the other defaults, and used only by getUfsDetectCore.
     */
    private static final String DEF_UFS_DETECT_CORE_PROPERTY = "Not use core";
    public static final String DEF_UFS_TEMPLATE_SIZE_PROPERTY = "384 (default)";
    public static final String DEF_UFS_USE_SIF_PROPERTY = "Not use SIF (default)";

    // Suprema SFR300-Sv2 matcher properties
    private static final String propertyBaseMatcherModule = "SupremaSFR300Sv2SensorDriver.MatcherModule";
    private static final String UFM_FAST_MODE_PROPERTY = propertyBaseMatcherModule + ".FastMode";
    private static final String UFM_SECURITY_LEVEL_PROPERTY = propertyBaseMatcherModule + ".SecurityLevel";

    public static final String DEF_UFM_FAST_MODE_PROPERTY = "Use fast mode";
    public static final String DEF_UFM_SECURITY_LEVEL_PROPERTY = "Automatic (default)";

    // Suprema SFR300-Sv2 template count property
    private static final String NUMBER_TEMPLATE_PROPERTY = "SupremaSFR300Sv2SensorDriver.number.template";
    public static final String DEF_NUMBER_TEMPLATE_PROPERTY = "1";

    /**
     * Final and never null, because the constructor replaces a null argument with a new
     * StationDeviceBean. Every delegating method can therefore call it without a check.
     */
    private final StationDeviceBean bean;

    public SupremaSFR300Sv2SensorConfiguration() {
        // With no bean given, the wrapper creates its own bean, which only getBean exposes.
        this(new StationDeviceBean());
    }

    public SupremaSFR300Sv2SensorConfiguration(StationDeviceBean bean) {
        this.bean = bean != null ? bean : new StationDeviceBean();
    }

    @Override
    public StationDeviceBean getBean() {
        return this.bean;
    }

    @Override
    public int getId() {
        return this.bean.getId();
    }

    @Override
    public String getName() {
        return this.bean.getName();
    }

    @Override
    public boolean isEnabled() {
        return this.bean.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.bean.setEnabled(enabled);
    }

    @Override
    public void setId(int id) {
        this.bean.setId(id);
    }

    @Override
    public void setName(String name) {
        this.bean.setName(name);
    }
    
    public String getUfsTimeout() {
        // Reads the timeout as text through PropertiesUtils.check, passing "60000" as the default.
        return PropertiesUtils.check(this.bean.getConfiguration(), UFS_TIMEOUT_PROPERTY, DEF_UFS_TIMEOUT_PROPERTY);
    }

    public void setUfsTimeout(String timeout) {
        // The value is stored as given, without parsing or checks, so a non-numeric timeout is
        // kept unchanged.
        this.bean.getConfiguration().setProperty(UFS_TIMEOUT_PROPERTY, timeout);
    }

    public String getUfsBrightness() {
        // Looks up the brightness key, passing the "Medium (default)" string as the default.
        return PropertiesUtils.check(this.bean.getConfiguration(), UFS_BRIGHTNESS_PROPERTY, DEF_UFS_BRIGHTNESS_PROPERTY);
    }

    public void setUfsBrightness(String brightness) {
        this.bean.getConfiguration().setProperty(UFS_BRIGHTNESS_PROPERTY, brightness);
    }

    public String getUfsSensitivity() {
        return PropertiesUtils.check(this.bean.getConfiguration(), UFS_SENSITIVITY_PROPERTY, DEF_UFS_SENSITIVITY_PROPERTY);
    }

    public void setUfsSensitivity(String sensitivity) {
        this.bean.getConfiguration().setProperty(UFS_SENSITIVITY_PROPERTY, sensitivity);
    }

    public void setUfsSerial(String serial) {
        // Writes the serial under its key, where only the configuration itself can read it back.
        this.bean.getConfiguration().setProperty(UFS_SERIAL_PROPERTY, serial);
    }
    
    public String getUfsDetectCore() {
        return PropertiesUtils.check(this.bean.getConfiguration(), UFS_DETECT_CORE_PROPERTY, DEF_UFS_DETECT_CORE_PROPERTY);
    }

    public void setUfsDetectCore(String detectCore) {
        this.bean.getConfiguration().setProperty(UFS_DETECT_CORE_PROPERTY, detectCore);
    }

    public String getUfsTemplateSize() {
        // The template size is kept as a display-style string whose default is "384 (default)",
        // not a bare number.
        return PropertiesUtils.check(this.bean.getConfiguration(), UFS_TEMPLATE_SIZE_PROPERTY, DEF_UFS_TEMPLATE_SIZE_PROPERTY);
    }

    public void setUfsTemplateSize(String templateSize) {
        this.bean.getConfiguration().setProperty(UFS_TEMPLATE_SIZE_PROPERTY, templateSize);
    }

    public String getUfsUseSif() {
        return PropertiesUtils.check(this.bean.getConfiguration(), UFS_USE_SIF_PROPERTY, DEF_UFS_USE_SIF_PROPERTY);
    }

    public void setUfsUseSif(String useSif) {
        this.bean.getConfiguration().setProperty(UFS_USE_SIF_PROPERTY, useSif);
    }

    public String getUfmFastMode() {
        // The matcher keys are read the same way as the scanner keys, each with its own default
        // string.
        return PropertiesUtils.check(this.bean.getConfiguration(), UFM_FAST_MODE_PROPERTY, DEF_UFM_FAST_MODE_PROPERTY);
    }

    public void setUfmFastMode(String fastMode) {
        this.bean.getConfiguration().setProperty(UFM_FAST_MODE_PROPERTY, fastMode);
    }

    public String getUfmSecurityLevel() {
        return PropertiesUtils.check(this.bean.getConfiguration(), UFM_SECURITY_LEVEL_PROPERTY, DEF_UFM_SECURITY_LEVEL_PROPERTY);
    }

    public void setUfmSecurityLevel(String securityLevel) {
        this.bean.getConfiguration().setProperty(UFM_SECURITY_LEVEL_PROPERTY, securityLevel);
    }

    public String getNumberTemplate() {
        // The template count is kept as text, with "1" as the default.
        return PropertiesUtils.check(this.bean.getConfiguration(), NUMBER_TEMPLATE_PROPERTY, DEF_NUMBER_TEMPLATE_PROPERTY);
    }

    public void setNumberTemplate(String numberTemplate) {
        // Stores the count under a key outside both module prefixes, as given, without parsing.
        this.bean.getConfiguration().setProperty(NUMBER_TEMPLATE_PROPERTY, numberTemplate);
    }

}
