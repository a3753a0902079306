/*
 * Holds the data one xpoint display reads (items, time model, graphic settings, field profiles,
 * reasons and images) and holds back every incoming change until refresh() is called. Producers
 * push changes through the receivers returned by itemReceiver() and its siblings, and each
 * AsyncReceiver buffers them in a change set. refresh() applies those sets to the holders and
 * fires one DataChangeEvent for each type that had changes. User identification skips the buffer,
 * and starting or stopping the Guava service switches data events and the temporal model on or
 * off.
 */
package axs.xpoint4.model;

import axs.db.types.xpoint.XPointTouchGraphicSettings;
import axs.interfaces.db.ITimeModel;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSet;
import axs.util.delta.ChangeSets;
import axs.util.delta.ChangeSource;
import axs.xpoint.common.MenuProfile;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.InternalPresentationServices;
import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.event.DataChangeSupport;
import axs.xpoint4.event.ProfileChangeListener;
import axs.xpoint4.event.ProfileChangeSupport;
import axs.xpoint4.model.item.ItemHierarchy;
import axs.xpoint4.model.time.TemporalModel;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.AbstractService;

import java.util.Collections;
import java.util.Set;

/**
 * Implementation of {@link XpointData} that buffers incoming changes until {@link #refresh()} is called.
 */
public class AsynchXpointData extends AbstractService implements XpointData {

    private final DataChangeSupport dcs = new DataChangeSupport(this);
    private final ProfileChangeSupport pcs = new ProfileChangeSupport(this);

    private final XpointBean xpointBean;
    private final XpointResources resources;
    private final InternalPresentationServices services;

    private final TemporalModel temporalModel;
    private final ItemHierarchy itemHierarchy;
    private final GraphicCfgHolder graphicCfg;
    private final ProfileHolder profiles;
    private final ReasonHolder reasons;

    /**
     * Each buffer wraps the holder it feeds, and the getters below read the holders, so they see
     * buffered changes only after refresh().
     */
    private final AsyncReceiver<ItemBean> itemChangeSet;
    private final AsyncReceiver<ITimeModel> timeChangeSet;
    private final AsyncReceiver<GraphicConfigurationBean> graphicChangeSet;
    private final AsyncReceiver<FieldProfileBean> profileChangeSet;
    private final AsyncReceiver<ReasonBean> reasonChangeSet;
    /**
     * Images are not stored here; this tracker only records which identifiers to announce, because
     * images are fetched from the controller when asked for.
     */
    private final AsynchIdTracker imageChangeSet;

    private final String htmlCharset;

    public AsynchXpointData(InternalPresentationServices services, DisplayMetrics metrics, String htmlCharset) {
        this.services = Preconditions.checkNotNull(services);

        this.xpointBean = Preconditions.checkNotNull(this.services.controller().getXpointBean());

        // If building the resources throws, the trace is printed and the field stays null, so
        // resources() then returns null.
        XpointResources resources = null;
        try {
            resources
                    = new XpointResources(Preconditions.checkNotNull(this.services.controller().getLocale()), metrics);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.resources = resources;

        this.temporalModel = new TemporalModel();
        this.itemHierarchy = new ItemHierarchy(temporalModel, this);

        this.graphicCfg = new GraphicCfgHolder(xpointBean);
        this.profiles = new ProfileHolder(xpointBean);
        this.reasons = new ReasonHolder();

        this.itemChangeSet = newDeferred(DataChangeEvent.DataType.ITEM, itemHierarchy);
        this.timeChangeSet = newDeferred(DataChangeEvent.DataType.TIME_MODEL, temporalModel);
        this.imageChangeSet = new AsynchIdTracker(DataChangeEvent.DataType.IMAGE);
        this.graphicChangeSet = newDeferred(DataChangeEvent.DataType.GRAPHIC_SETTINGS, graphicCfg);
        this.profileChangeSet = newDeferred(DataChangeEvent.DataType.PROFILE, profiles);
        this.reasonChangeSet = newDeferred(DataChangeEvent.DataType.REASON, reasons);

        this.htmlCharset = htmlCharset;
    }

    @Override
    public String getHtmlCharset() {
        return htmlCharset;
    }

    @Override
    public void refresh() {
        // The profile is taken before any buffered change is applied, so listeners can be given
        // both the old and the new one.
        MenuProfile profile = profiles.getProfile();

        // Items and the time model are applied first. temporalModel.refresh() then says whether
        // its own state moved, which can fire an extra TIME_MODEL event even when no time change
        // was buffered.
        itemChangeSet.applyPending();
        timeChangeSet.applyPending();

        if (temporalModel.refresh()) {
            dcs.fireDataChange(DataChangeEvent.DataType.TIME_MODEL);
        }

        imageChangeSet.applyPending();
        graphicChangeSet.applyPending();
        profileChangeSet.applyPending();
        reasonChangeSet.applyPending();

        // Called on every refresh, whether or not field profiles changed, with the profiles from
        // before and after.
        pcs.fireProfileChange(profile, profiles.getProfile());
    }

    @Override
    public void addDataChangeListener(DataChangeListener listener) {
        dcs.addDataChangeListener(listener);
    }

    @Override
    public void addProfileChangeListener(ProfileChangeListener listener) {
        pcs.addProfileChangeListener(listener);
    }

    @Override
    public void removeDataChangeListener(DataChangeListener listener) {
        dcs.removeDataChangeListener(listener);
    }

    @Override
    public void removeProfileChangeListener(ProfileChangeListener listener) {
        pcs.removeProfileChangeListener(listener);
    }

    @Override
    public ImmutableList<ItemBean> childrenOf(int id) {
        return itemHierarchy.childrenOf(id);
    }

    @Override
    public ItemBean getItem(int id) {
        return itemHierarchy.getItem(id);
    }

    @Override
    public boolean isEnabledTime(int id) {
        return temporalModel.isEnabledTime(id);
    }

    @Override
    public XPointTouchGraphicSettings settings() {
        return graphicCfg.getSettings();
    }

    @Override
    public MenuProfile profile() {
        return profiles.getProfile();
    }

    @Override
    public ImageResource backgroundImage() {
        // Goes through settings(), so when no touch configuration is present the background id
        // comes from a default XPointTouchGraphicSettings.
        return imageById(graphicCfg.getSettings().getBackgroundImageId());
    }

    @Override
    public ImageResource imageById(int id) {
        // Read from the controller on each call rather than buffered, which is why image changes
        // only need an event.
        return services.controller().getImage(id);
    }

    @Override
    public ReasonBean reasonWithCode(int code) {
        return reasons.withCode(code);
    }

    /**
     * Returns the item change receiver.
     */
    public ChangeReceiver<Integer, ItemBean> itemReceiver() {
        return itemChangeSet;
    }

    /**
     * Returns the time model change receiver.
     */
    public ChangeReceiver<Integer, ITimeModel> timeReceiver() {
        return timeChangeSet;
    }

    /**
     * Returns the GraphicConfiguration change receiver.
     */
    public ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver() {
        return graphicChangeSet;
    }

    /**
     * Returns the FieldProfile change receiver.
     */
    public ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver() {
        return profileChangeSet;
    }

    /**
     * Returns the Reason change receiver.
     */
    public ChangeReceiver<Integer, ReasonBean> reasonReceiver() {
        return reasonChangeSet;
    }

    /**
     * Tells this model that an image needs to be refreshed.
     *
     * @param id The identifier of the image, or 0 for 'all images'
     */
    public void imageChanged(int id) {
        // Zero stands for all images: imageChanged(0) makes the next refresh fire one IMAGE event
        // that carries no identifiers.
        if (id != 0) {
            imageChangeSet.changeObject(id);
        } else {
            imageChangeSet.changeAll();
        }
    }

    /**
     * Unlike data changes, user switches take effect at once: the profile change fires now, not on
     * the next refresh.
     */
    public void userIdentified(int id) {
        MenuProfile profile = profiles.getProfile();
        profiles.userIdentified(id);
        pcs.fireProfileChange(profile, profiles.getProfile());
    }

    public void userCleared() {
        MenuProfile profile = profiles.getProfile();
        profiles.userCleared();
        pcs.fireProfileChange(profile, profiles.getProfile());
    }

    @Override
    public XpointResources resources() {
        return resources;
    }

    @Override
    public XpointBean xpointBean() {
        return xpointBean;
    }

    @Override
    public InternalPresentationServices services() {
        return services;
    }

    /**
     * notifyStarted moves the Guava service to RUNNING once events are enabled and the temporal
     * model has been asked to start.
     */
    @Override
    protected void doStart() {
        dcs.enableEvents();
        temporalModel.startAsync();
        notifyStarted();
    }

    @Override
    protected void doStop() {
        // stopAsync only requests the stop, so the temporal model may still be running when events
        // are disabled and notifyStopped is called.
        temporalModel.stopAsync();
        dcs.disableEvents();
        notifyStopped();
    }

    private <V> AsyncReceiver<V> newDeferred(DataChangeEvent.DataType type, ChangeReceiver<Integer, V> receiver) {
        return new AsyncReceiver<>(type, receiver);
    }

    /**
     * Gathers image identifiers between refreshes, with a flag that overrides them. After
     * changeAll, changeObject is ignored until applyPending runs: changeObject(5), changeAll(),
     * changeObject(7) gives one event with no identifiers.
     */
    private final class AsynchIdTracker {
        private final DataChangeEvent.DataType type;
        private Set<Integer> identifiers;
        private boolean allChanged;

        AsynchIdTracker(DataChangeEvent.DataType type) {
            this.type = Preconditions.checkNotNull(type);
            this.identifiers = Sets.newHashSet();
            this.allChanged = false;
        }

        void changeObject(Integer id) {
            if (!allChanged) {
                identifiers.add(id);
            }
        }

        void changeAll() {
            allChanged = true;
            identifiers.clear();
        }

        /**
         * Fires at most one event per call: either a whole-type event or one carrying the
         * identifiers, and nothing if neither is pending.
         */
        public void applyPending() {
            if (allChanged) {
                allChanged = false;
                dcs.fireDataChange(type);
            } else if (!identifiers.isEmpty()) {
                // The set is wrapped and then replaced rather than cleared, so the view given to
                // listeners never changes on later calls to changeObject.
                Set ids = Collections.unmodifiableSet(identifiers);
                identifiers = Sets.newHashSet();
                dcs.fireDataChange(type, ids);
            }
        }
    }

    /**
     * Buffers inserts, updates and deletes for one data type in a hash change set instead of
     * passing them straight to the wrapped holder.
     */
    private final class AsyncReceiver<V> implements ChangeReceiver<Integer, V> {

        private final ChangeSet<Integer, V> store;
        private final ChangeReceiver<Integer, V> receiver;
        private final DataChangeEvent.DataType type;

        private AsyncReceiver(DataChangeEvent.DataType type, ChangeReceiver<Integer, V> receiver) {
            this.receiver = Preconditions.checkNotNull(receiver);
            this.store = ChangeSets.hashChangeSet();
            this.type = Preconditions.checkNotNull(type);
        }

        @Override
        public void insertOrUpdate(Integer id, V value) {
            this.store.insertOrUpdate(id, value);
        }

        @Override
        public void delete(Integer id) {
            this.store.delete(id);
        }

        @Override
        public void deleteAll() {
            this.store.deleteAll();
        }

        /**
         * Only when something was buffered does the wrapped holder get the changes and an event of
         * this type fire; an empty store gives no event.
         */
        public void applyPending() {
            if (!this.store.isEmpty()) {
                this.store.applyTo(this.receiver);
                dcs.fireDataChange(type);
            }
        }

        @Override
        public void takeFrom(ChangeSource<? extends Integer, ? extends V> source) {
            // Routes the source through this buffer's own methods, so bulk changes are held back
            // just like single ones.
            source.applyTo(this);
        }
    }
}
