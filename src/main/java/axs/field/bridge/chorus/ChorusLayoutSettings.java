/*
 * Adapts a ChorusLike device to LayoutSettings by forwarding each getter to the device or to its
 * Chorus settings. It keeps no state, so every call reflects what the device returns at that
 * moment.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.LayoutSettings;

public class ChorusLayoutSettings implements LayoutSettings {
    
    private final ChorusLike chorus;
    
    public ChorusLayoutSettings(ChorusLike chorus) {
        this.chorus = chorus;
    }

    @Override
    public int getDisplayFillSize() { return chorus.getDisplayFillSize(); }

    @Override
    public int getDisplayLineSize() { return chorus.getDisplayLineSize(); }
    
    @Override
    public String getFailureLayout() { return chorus.getFailureLayout(); }

    @Override
    public String getGrantedLayout() { return chorus.getGrantedLayout(); }
    
    /**
     * Text options are read from the settings object on each call. Line and fill sizes, layouts
     * and alarm cutting come from device methods that subclasses may override.
     */
    @Override
    public int getTextMaxLines() { return chorus.getChorusSettings().getTextMaxLines(); }

    @Override
    public boolean isTextDecode() { return chorus.getChorusSettings().isTextDecode(); }

    @Override
    public boolean isTextExtendedFormat() { return chorus.getChorusSettings().isTextExtendedFormat(); }

    @Override
    public boolean isCutAlarmString() { return chorus.isCutAlarmString(); }

    @Override
    public int getTextDecodeModality() {
        return chorus.getChorusSettings().getTextDecodeModality();
    }

    @Override
    public boolean isTextCenter() { return chorus.getChorusSettings().isTextCenter(); }
    
}
