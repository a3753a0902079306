/*
 * Shows a zone's name and mustered count as a single localized text that updates whenever the zone
 * count fires a name or count change. The label registers its own listener on the current
 * CollatedZoneCount, which is also what makes that object start observing its count calculation.
 * setZoneCount moves this listener from the old zone count to the new one, then redraws the text.
 */
package axs.xpoint4.model.internal.muster;

import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.ResizableTextLabel;

import com.google.common.base.Preconditions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Label which displays a pair {@code (zone name, zone mustered count)}.
 */
public final class ZoneCountLabel extends ResizableTextLabel {
    
    public ZoneCountLabel(CollatedZoneCount zoneCount, XpointResources resources) {
        this.resources = Preconditions.checkNotNull(resources);
        this.zoneCount = Preconditions.checkNotNull(zoneCount);
        this.zoneCount.addPropertyChangeListener(zoneListener);
        updateText();
    }
    
    public void setZoneCount(CollatedZoneCount zoneCount) {
        // The null check comes first, so a rejected argument leaves the listener registered on the
        // current zone count.
        Preconditions.checkNotNull(zoneCount);
        this.zoneCount.removePropertyChangeListener(zoneListener);
        this.zoneCount = zoneCount;
        this.zoneCount.addPropertyChangeListener(zoneListener);
        updateText();
    }
    
    public Integer getZoneId() {
        return zoneCount.getId();
    }
    
    private static final long serialVersionUID = 1L;
    
    private CollatedZoneCount zoneCount;
    private XpointResources resources;
    private final PropertyChangeListener zoneListener = new PropertyChangeListener() {
        @Override public void propertyChange(PropertyChangeEvent e) {
            updateText();
        }
    };
    
    private void updateText() {
        // The text is rebuilt from the resource pattern, using the current name and the count just
        // read from the calculation.
        setText(resources.getParamString("Internal.muster.zoneLabel", zoneCount.getName(), zoneCount.getCount()));
    }
    
}
