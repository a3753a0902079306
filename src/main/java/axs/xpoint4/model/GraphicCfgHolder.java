/*
 * Keeps graphic configurations by identifier, filled through the MapReceiver change methods, and
 * picks out the one the xpoint refers to. getSettings() returns that configuration's settings only
 * when it exists and has TOUCH typology; otherwise every call returns a new default
 * XPointTouchGraphicSettings.
 */
package axs.xpoint4.model;

import axs.db.types.xpoint.XPointTouchGraphicSettings;
import axs.db.types.xpoint.XPointTypology;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.XpointBean;
import axs.util.delta.MapReceiver;

import java.util.HashMap;

class GraphicCfgHolder extends MapReceiver<Integer, GraphicConfigurationBean> {
    private final Integer settingsId;

    public GraphicCfgHolder(XpointBean bean) {
        super(new HashMap<Integer, GraphicConfigurationBean>());
        this.settingsId = bean.getGraphicCfgId();
    }

    public XPointTouchGraphicSettings getSettings() {
        GraphicConfigurationBean bean = this.getMap().get(settingsId);
        return (bean != null && bean.getTypology() == XPointTypology.TOUCH)
                ? (XPointTouchGraphicSettings) bean.getSettings()
                : new XPointTouchGraphicSettings();
    }
}
