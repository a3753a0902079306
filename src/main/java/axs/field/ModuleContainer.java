/*
 * One container per JVM, reached through getInstance. startup builds an object for each matching
 * bean of the object tables, publishes the container and runs a first link pass. It then starts a
 * daemon thread that, on each pass, reloads the tables when reload is set and retries the objects
 * still unlinked. add and remove keep objects, maps, the RMI registry, the scheduler and the
 * listeners in step, and restartModule chains them. The typed getters and firmware calls look
 * objects up by id, and enque answers report requests.
 */
package axs.field;

import axs.db.filter.ValidBeanFilter;
import axs.db.message.DatabaseMessage;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.Store;
import axs.db.util.SelectPerformer;
import axs.field.bridge.cameracontrollable.CameraControllableFM;
import axs.field.bridge.vcrcontrollable.VcrControllableFM;
import axs.field.daemon.apb.ZoneCommander;
import axs.field.objects.DownloadParameters;
import axs.field.objects.SchedulableObject;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.FdLonLinkable;
import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.InputLinkable;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.LinkableListener;
import axs.interfaces.linkable.OutputLinkable;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.FieldDeviceLocal;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.beans.ZoneBean;
import axs.util.MainLib;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.ReportMessage;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.ThreadUtils;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The field objects of this field controller: each enabled object bean of this net device is
 * turned into the object its class name names, started, linked to the others (again and again
 * until every link holds) and put on its scheduler; the container is published as
 * "ModuleContainer". It listens to the object tables, so the objects that replication brings
 * later are built too.
 */
public class ModuleContainer extends BaseContainer implements LinkableContainer {

    /**
     * The name that export, unexport and ping use, since getRMIName and getName return it.
     */
    public static final String RMI_NAME = "ModuleContainer";

    /**
     * The pause the linker thread passes to ThreadUtils.suspend before each pass; wakeUp
     * interrupts the thread to cut it short.
     */
    private static final int LINK_PERIOD = 5000;

    private static ModuleContainer instance;

    /**
     * Files every object as linked or still to link: add files it as not linked, linkAll moves it
     * once link succeeds, and remove drops it.
     */
    private final ContainerMaps maps = new ContainerMaps();
    /**
     * Copy-on-write, so listeners may be added or removed while add and remove loop over them.
     */
    private final List<LinkableListener> listeners = new CopyOnWriteArrayList<LinkableListener>();
    private volatile boolean ready = false;
    private volatile boolean started = false;
    /**
     * Set by enque, then read and cleared by the linker thread, so many table changes within one
     * pause give a single reload.
     */
    private volatile boolean reload = false;
    private Thread linker;

    public static synchronized ModuleContainer getInstance() {
        if (instance == null) instance = new ModuleContainer();
        return instance;
    }

    private ModuleContainer() {
        super("Container");
    }

    @Override
    public String getRMIName() {
        return RMI_NAME;
    }

    @Override
    public String getName() {
        return getRMIName();
    }

    /* LIFE CYCLE */

    /**
     * Builds the objects of this net device, publishes them, links them and keeps linking the
     * ones still unlinked in the background.
     */
    public synchronized void startup() {
        // Runs once per start: shutdown sets started back to false, so a later startup builds
        // everything and a new linker thread again.
        if (started) return;
        started = true;
        // Objects are built before the container is exported and linked, so the first link pass
        // sees all of them.
        load(MainLib.getId());
        export();
        RemoteLibs.setObjectContainer(this);
        linkAll();
        ready = true;
        linker = new Thread("ModuleContainer.linker") {
            @Override
            public void run() {
                // started is checked after every pause and before each step, so shutdown stops the
                // thread within about one pause. reload is cleared before load, so a change that
                // arrives during load gives another reload on the next pass.
                while (started) {
                    ThreadUtils.suspend(LINK_PERIOD);
                    if (started && reload) {
                        reload = false;
                        load(MainLib.getId());
                    }
                    if (started) linkAll();
                }
            }
        };
        linker.setDaemon(true);
        linker.start();
        report("STARTED: " + objects.size() + " objects, linked " + maps.getLinkedOK().size() + ", to link " + maps.getLinkedKO().size());
    }

    @Override
    public synchronized void shutdown() {
        started = false;
        ready = false;
        // A snapshot, since remove takes entries out of objects while this loops.
        Linkable[] all = getLinkables();
        for (int i = 0; i < all.length; i++) remove(all[i]);
        unexport();
        maps.clear();
        report("SHUTDOWN COMPLETE.");
    }

    private void load(int netDeviceId) {
        // Keeps records whose bean is an IClassBean and that the ValidBeanFilter built for this
        // net device accepts; the instanceof test comes first, so other records never reach
        // super.filter.
        ValidBeanFilter filter = new ValidBeanFilter(netDeviceId) {
            @Override
            public boolean filter(MapRecord record) {
                return ((AxsObject) record).getAxsBean() instanceof IClassBean && super.filter(record);
            }
        };
        Object[] tables = RemoteLibs.getObjectTables();
        for (int t = 0; t < tables.length; t++) {
            try {
                if (!(tables[t] instanceof Store)) continue; // a table this host does not keep
                ((Store) tables[t]).addListener(this);
                // A table that is a Store but not a RemoteStore fails this cast; like any failure
                // here, it is logged and only this table is skipped.
                int code = ((axs.db.store.remote.RemoteStore) tables[t]).getTableCode();
                ArrayList records = SelectPerformer.select("ModuleContainer(" + netDeviceId + ")", code, filter);
                for (int i = 0; i < records.size(); i++) {
                    AxsBean bean = ((AxsObject) records.get(i)).getAxsBean();
                    // Ids that already have an object are skipped, so a reload builds only the new
                    // beans, and an existing object keeps its bean.
                    if (getLinkable(bean.getId()) == null) add(bean);
                }
            } catch (Throwable e) {
                error(e);
            }
        }
    }

    /**
     * Builds, starts and publishes the object of the bean; returns it, or null when the bean names
     * no linkable class.
     */
    public Linkable add(AxsBean bean) {
        // A bean that is not an IClassBean, or that has an empty class name, gives null without
        // any log.
        if (!(bean instanceof IClassBean)) return null;
        IClassBean classBean = (IClassBean) bean;
        String className = classBean.getClassName();
        if (TextUtils.isEmpty(className)) return null;
        try {
            // a zone is the zone commander's own object, which takes the zone's commands
            ZoneCommander zones = bean instanceof ZoneBean ? ZoneCommander.getZoneCommander(false, 0) : null;
            // When no zone commander comes back, a zone bean is built from its class name like any
            // other bean.
            Object object = zones != null ? zones.getZoneInfo(new Integer(bean.getId()), true) : ClassUtils.newInstance(className);
            if (!(object instanceof Linkable)) {
                error("NOT A LINKABLE: " + className + " FOR " + bean);
                return null;
            }
            Linkable linkable = (Linkable) object;
            // A zone object is not given the bean; an object built from its class name gets it
            // before startup.
            if (zones == null) linkable.setClassBean(classBean);
            Integer id = new Integer(bean.getId());
            synchronized (objects) {
                // Stored before startup, so lookups made while the object starts or links find it.
                objects.put(id, linkable);
            }
            maps.move(linkable, id, false);
            linkable.startup();
            // Remote objects are exported on their own so other hosts can call them directly.
            if (linkable instanceof Remote) AXSRMIRegistry.exportObject((Remote) linkable);
            if (linkable instanceof SchedulableObject && ((SchedulableObject) linkable).isSchedulerEnabled())
                ((SchedulableObject) linkable).addToScheduler();
            for (LinkableListener l : listeners) l.linkableAdded(linkable);
            debug("ADDED " + linkable);
            return linkable;
        } catch (Throwable e) {
            error("UNABLE TO CREATE " + className + " FOR " + bean + ": " + e);
            return null;
        }
    }

    private void remove(Linkable linkable) {
        // The steps run in reverse order of add. The first step that throws is logged and the rest
        // are skipped, yet the entry is still taken out below and listeners are told.
        try {
            if (linkable instanceof SchedulableObject) ((SchedulableObject) linkable).removeFromScheduler();
            linkable.unlink();
            linkable.shutdown();
            if (linkable instanceof Remote) AXSRMIRegistry.unexportObject((Remote) linkable);
        } catch (Throwable e) {
            error(e);
        }
        Integer id = new Integer(linkable.getClassBean().getId());
        synchronized (objects) {
            objects.remove(id);
        }
        maps.remove(id.intValue());
        for (LinkableListener l : listeners) l.linkableRemoved(linkable);
    }

    /** Tries to link every object not linked yet; returns how many are still unlinked. */
    public int linkAll() {
        // ko is the live map of unlinked objects. Its keys are copied under the maps lock and each
        // value is read again, so an object removed meanwhile comes back null and is skipped.
        Map ko = maps.getLinkedKO();
        Object[] keys;
        synchronized (maps.getMapsLock()) {
            keys = ko.keySet().toArray();
        }
        for (int i = 0; i < keys.length; i++) {
            Linkable linkable = (Linkable) ko.get(keys[i]);
            if (linkable == null) continue;
            boolean ok;
            try {
                // false or an exception leaves the object in ko for the next pass.
                ok = linkable.link(this);
            } catch (Throwable e) {
                error(e);
                ok = false;
            }
            if (ok) maps.move(linkable, (Integer) keys[i], true);
        }
        // The count after this pass: for example, 10 to link of which 7 link gives 3.
        return ko.size();
    }

    @Override
    public boolean restartModule(int id) {
        // Rebuilds the object from its same bean. The result is true only if the new object links
        // in the single pass below; otherwise it waits for the linker thread.
        Linkable linkable = getLinkable(id);
        if (linkable == null) return false;
        AxsBean bean = (AxsBean) linkable.getClassBean();
        remove(linkable);
        Linkable fresh = add(bean);
        if (fresh == null) return false;
        linkAll();
        return maps.getLinkedOK().containsKey(new Integer(id));
    }

    /* LOOK UP */

    /** The object of this id when it is of the given type, else null. */
    private <T> T getLinkable(int id, Class<T> type) {
        Linkable l = getLinkable(id);
        return type.isInstance(l) ? type.cast(l) : null;
    }

    @Override
    public GateLinkable getGate(int id) {
        return getLinkable(id, GateLinkable.class);
    }

    @Override
    public Bindable getBindable(int id) {
        return getLinkable(id, Bindable.class);
    }

    @Override
    public KeyboardLinkable getKeyboard(int id) {
        return getLinkable(id, KeyboardLinkable.class);
    }

    @Override
    public ReaderLinkable getReader(int id) {
        return getLinkable(id, ReaderLinkable.class);
    }

    @Override
    public TerminalLinkable getTerminal(int id) {
        return getLinkable(id, TerminalLinkable.class);
    }

    @Override
    public LegacyDeviceLinkable getLegacyDevice(int id) {
        return getLinkable(id, LegacyDeviceLinkable.class);
    }

    @Override
    public IOXLinkable getIOX(int id) {
        return getLinkable(id, IOXLinkable.class);
    }

    @Override
    public FdLonLinkable getFdLon(int id) {
        return getLinkable(id, FdLonLinkable.class);
    }

    @Override
    public InputLinkable getInput(int id) {
        return getLinkable(id, InputLinkable.class);
    }

    @Override
    public OutputLinkable getOutput(int id) {
        return getLinkable(id, OutputLinkable.class);
    }

    public VcrControllableFM getVcrControllableLinkable(int id) {
        return getLinkable(id, VcrControllableFM.class);
    }

    public CameraControllableFM getCameraControllableLinkable(int id) {
        return getLinkable(id, CameraControllableFM.class);
    }

    /* FIRMWARE */

    private FieldDeviceLocal getFieldDevice(Object key) {
        // Keys that are not numbers become id -1 and are looked up like any other id.
        int id = key instanceof Number ? ((Number) key).intValue() : -1;
        return getLinkable(id, FieldDeviceLocal.class);
    }

    @Override
    public boolean askRelease(Object source) {
        FieldDeviceLocal device = getFieldDevice(source);
        if (device == null) return false;
        // The result of fwRelease is not checked: the answer is true whenever the device exists.
        device.fwRelease(null);
        return true;
    }

    @Override
    public boolean download(Object requester, byte[] firmware) {
        FieldDeviceLocal device = getFieldDevice(requester);
        return device != null && device.startFirmwareDownload(firmware, null) == DownloadParameters.DOWNLOAD_START_OK;
    }

    /* LISTENERS, REPORTS */

    @Override
    public void addLinkableListener(LinkableListener listener) {
        listeners.add(listener);
        // The listener is added before the snapshot is taken, so an object added in between may
        // reach it both in the list and through linkableAdded.
        listener.setLinkables(new ArrayList<Linkable>(Arrays.asList(getLinkables())));
    }

    @Override
    public void removeLinkableListener(LinkableListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isReportReady() {
        return ready;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /** The beans of the objects, with the disabled objects of this net device among them. */
    @Override
    public BaseBean[] getBaseBeans() {
        // Enabled beans come first, then the disabled ones; 12 objects and 3 disabled beans give
        // 15.
        BaseBean[] enabled = super.getBaseBeans();
        BaseBean[] disabled = DisabledResolver.getBaseBeans(MainLib.getId());
        BaseBean[] all = new BaseBean[enabled.length + disabled.length];
        System.arraycopy(enabled, 0, all, 0, enabled.length);
        System.arraycopy(disabled, 0, all, enabled.length, disabled.length);
        return all;
    }

    /**
     * A change of an object table has the objects loaded again; a report request (its message one
     * of the REPORT_* codes of LinkableContainer) is answered to its sender.
     */
    @Override
    public void enque(Message message) {
        // Only a flag: the reload itself runs later on the linker thread.
        if (message instanceof DatabaseMessage) reload = true;
        if (!(message instanceof ReportMessage) || !(message.getSender() instanceof MessageReceiver)) return;
        // A payload that is not an Integer counts as REPORT_ALL_OBJECTS. An unknown code selects
        // no objects, and the toString summary is appended in every case.
        int code = message.getMessage() instanceof Integer ? ((Integer) message.getMessage()).intValue() : REPORT_ALL_OBJECTS;
        StringBuilder sb = new StringBuilder();
        Linkable[] all = getLinkables();
        for (int i = 0; i < all.length; i++) {
            // Devices here are the schedulable objects; terminals and gates form the third set.
            boolean device = all[i] instanceof SchedulableObject;
            boolean termGate = all[i] instanceof TerminalLinkable || all[i] instanceof GateLinkable;
            if (code == REPORT_ALL_OBJECTS || (code == REPORT_DEVICES_ONLY && device) || (code == REPORT_TERM_GATE && termGate))
                sb.append(all[i].getReport()).append(TextUtils.getCRLF());
        }
        ((MessageReceiver) message.getSender()).enque(new ReportMessage(this, sb.append(this).toString()));
    }

    @Override
    public void wakeUp() {
        // Read once into a local because startup replaces linker; null before the first startup.
        Thread t = linker;
        if (t != null) t.interrupt();
    }

    @Override
    public String toString() {
        return getRMIName() + "[objects=" + objects.size() + ",linked=" + maps.getLinkedOK().size() + "]";
    }
}
