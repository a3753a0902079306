/*
 * Read access to one xpoint's items, time model, graphic settings, profiles, reasons and images,
 * plus registration of listeners for data and profile changes.
 */
package axs.xpoint4.model;

import axs.db.types.xpoint.XPointTouchGraphicSettings;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.xpoint.common.MenuProfile;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.InternalPresentationServices;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.event.ProfileChangeListener;
import axs.xpoint4.resources.XpointResources;

import com.google.common.collect.ImmutableList;

/**
 * Central data store for information about this {@link XpointBean}.
 */
public interface XpointData {
    ImmutableList<ItemBean> childrenOf(int id);

    ItemBean getItem(int id);

    boolean isEnabledTime(int id);

    XpointBean xpointBean();

    XpointResources resources();

    XPointTouchGraphicSettings settings();

    MenuProfile profile();

    ImageResource backgroundImage();

    ImageResource imageById(int id);

    ReasonBean reasonWithCode(int code);

    /**
     * AsynchXpointData applies its buffered changes and fires the resulting events here; until
     * then its item, time, settings, profile and reason queries return the earlier state.
     */
    void refresh();

    void addDataChangeListener(DataChangeListener l);

    void addProfileChangeListener(ProfileChangeListener l);

    void removeDataChangeListener(DataChangeListener l);

    void removeProfileChangeListener(ProfileChangeListener l);

    InternalPresentationServices services();

    String getHtmlCharset();
}
