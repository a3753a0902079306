/*
 * Lets a set of antennas, possibly spread over several readers, be driven as one unit. The
 * constructor groups the antennas by their parent reader and registers the group with a
 * ReaderDecorator. One decorator per reader is shared by all groups on that reader through a
 * static weak map. Inventory, start and stop go through those decorators, while write, kill,
 * writePwdAndKill and power changes call each reader directly with only that reader's antenna ids.
 * The decorator stops a reader only once every group registered on it has been stopped, so groups
 * sharing a reader do not cut each other's reads short.
 */
package zcs.mdw.devices;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.RfidTagListener;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.rfid.C1G2MemoryData;
import zcs.mdw.rfid.C1G2MemoryPattern;
import zcs.mdw.rfid.Callback;
import zcs.mdw.rfid.KillResult;
import zcs.mdw.rfid.ReportListener;

public class RfidAntennaGroup implements RfidAntennaOperations {

    // Mappa i lettori a cui sono associate le antenne del gruppo; a ciascun lettore corrisponde un insieme
    // di antenne.
    private Map<AntennaGroupSupport, Set<RfidAntenna>> antennasByReader = new LinkedHashMap<>();

    // Per ciascun lettore, contiene un decoratore condiviso da tutti i gruppi.
    private static final Map<AntennaGroupSupport, ReaderDecorator> decoratorsByReader =
            Collections.synchronizedMap(new WeakHashMap<AntennaGroupSupport, ReaderDecorator>());

    /**
     * Used only by equals; the operations work from the per-reader map.
     */
    private final RfidAntenna[] antennas;

    /**
     * Receives readStarted and readStopped for the whole group; set by asyncInventory and cleared
     * by stop, so after a stop nobody is notified until a new inventory is set up.
     */
    private volatile RfidTagListener listener;

    // True se stop() è stato chiamato su questo gruppo.
    private volatile boolean stopped = false;

    /**
     * Costruisce il gruppo per controllare insieme le antenne designate specificate.
     *
     * @param antennas le antenne
     */
    public RfidAntennaGroup(RfidAntenna[] antennas) {

        this.antennas = antennas;

        for (RfidAntenna antenna : antennas) {

            DeviceNode reader = antenna.getParent();

            // Every antenna's reader must implement AntennaGroupSupport; the first one that does
            // not aborts construction before the group is registered anywhere.
            if (!(antenna.getParent() instanceof AntennaGroupSupport)) {
                throw new UnsupportedOperationException(
                        "Il dispositivo " + reader.getPropertyName() + " non supporta il raggruppamento delle antenne.");
            }

            AntennaGroupSupport dev = (AntennaGroupSupport) reader;

            // Crea insieme di antenne del lettore corrente.

            Set<RfidAntenna> groupAntennas = antennasByReader.get(dev);
            if (groupAntennas == null) {
                groupAntennas = new HashSet<>();
                antennasByReader.put(dev, groupAntennas);
            }
            // Antennas equal by their own equals are kept only once per reader.
            groupAntennas.add(antenna);

            // Crea un decoratore per il lettore se non esiste già.

            ReaderDecorator decorator = decoratorsByReader.get(dev);
            // Decorators are shared across groups so that the decision to stop a reader can see
            // every group on it.
            if (decorator == null) {
                decorator = new ReaderDecorator(dev);
                decoratorsByReader.put(dev, decorator);
            }

        }

        // Registra il gruppo presso tutti i decoratori.
        for (AntennaGroupSupport dev : readers()) {
            // Registration happens only after every antenna has been checked, so a failing
            // constructor leaves no half-registered group.
            decoratorFor(dev).addGroup(this);
        }

    }

    // Metodi Object

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RfidAntennaGroup)) {
            return false;
        }
        RfidAntennaGroup other = (RfidAntennaGroup) o;
        // Two groups are equal when their arrays hold equal antennas in the same order, and this
        // equality decides which instance a ReaderDecorator keeps.
        return Arrays.equals(antennas, other.antennas);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with the array-based equals; every group falls into the
        // same bucket and HashSet lookups rely on equals alone.
        return 1;
    }

    // Metodi comuni

    private void fireReadStarted() {
        if (listener != null) {
            listener.readStarted();
        }
    }

    private void fireReadStopped() {
        if (listener != null) {
            listener.readStopped(RfidTagListener.StopReason.REQUEST);
        }
    }

    private int[] antennaIdsFor(AntennaGroupSupport reader) {
        Set<RfidAntenna> readerAntennas = antennasByReader.get(reader);
        // Ids come out in the set's unspecified iteration order; callers pass only keys from
        // readers(), so the set is never missing.
        int[] ids = new int[readerAntennas.size()];
        int i = 0;
        for (RfidAntenna antenna : readerAntennas) {
            ids[i++] = antenna.getAntennaID();
        }
        return ids;
    }

    private Set<AntennaGroupSupport> readers() {
        return antennasByReader.keySet();
    }

    private ReaderDecorator decoratorFor(AntennaGroupSupport reader) {
        return decoratorsByReader.get(reader);
    }

    // Metodi pubblici

    @Override
    public void asyncInventory(RfidTagListener listener, int strategy) throws DeviceException {
        this.listener = listener;
        for (AntennaGroupSupport dev : readers()) {
            decoratorFor(dev).asyncInventory(listener, antennaIdsFor(dev));
        }
    }

    private void startReaders() throws DeviceException {
        // Clearing the flag first means that a decorator asked to stop by another group sees this
        // group as running and keeps the reader going.
        stopped = false;  // Start can be called after stop, too!
        for (AntennaGroupSupport dev : readers()) {
            decoratorFor(dev).start();
        }
        // Fired only after every reader has started; if one of them throws, the listener is not
        // told.
        fireReadStarted();
    }

    @Override
    public void write(C1G2MemoryPattern matcher, int section, C1G2MemoryData data, String password,
                      ReportListener listener) throws DeviceException {
        for (AntennaGroupSupport dev : readers()) {
            dev.write(antennaIdsFor(dev), matcher, section, data, password, listener);
        }
    }

    @Override
    public void kill(C1G2MemoryPattern matcher, int section, int size, String password,
                     Callback<KillResult> callback) throws DeviceException {
        for (AntennaGroupSupport dev : readers()) {
            dev.kill(antennaIdsFor(dev), matcher, section, size, password, callback);
        }
    }

    @Override
    public void writePwdAndKill(C1G2MemoryPattern matcher, int section, String accessPwd, String killPwd,
                                ReportListener listener) throws DeviceException {
        for (AntennaGroupSupport dev : readers()) {
            dev.writePwdAndKill(antennaIdsFor(dev), matcher, section, accessPwd, killPwd, listener);
        }
    }

    // Metodi RfidAntennaOperations

    @Override
    public void start() throws DeviceException {
        startReaders();
    }

    @Override
    public void stop(RfidTagListener.StopReason reason) throws DeviceException {
        // Must be set before the decorators are asked, because each decorator checks this flag on
        // every registered group including this one; otherwise the reader would never stop.
        stopped = true;
        // Notifies before the listener is cleared, otherwise it would receive nothing.
        fireReadStopped();
        listener = null;
        for (AntennaGroupSupport reader : readers()) {
            decoratorFor(reader).stop(reason);
        }
    }

    @Override
    public void setPowerIndex(int power) throws DeviceException {
        for (AntennaGroupSupport dev : readers()) {
            dev.setPowerIndex(power, antennaIdsFor(dev));
        }
    }

    // Decoratore che inoltra le richieste al lettore e lo ferma solo quando tutti i gruppi registrati sono fermi.
    // Prerequisito: stop() deve essere chiamato su tutti i gruppi registrati o il lettore non si ferma mai.
    private static class ReaderDecorator implements AntennaGroupSupport {

        private final AntennaGroupSupport reader;
        private final Set<RfidAntennaGroup> groups = new HashSet<>();

        private ReaderDecorator(AntennaGroupSupport reader) {
            this.reader = reader;
        }

        /**
         * HashSet.add keeps an existing equal element, so the old one is removed first and the
         * newest group with the same antennas becomes the one whose stopped flag is checked.
         */
        private synchronized void addGroup(RfidAntennaGroup group) {
            groups.remove(group);
            groups.add(group);
        }

        @Override
        public synchronized void asyncInventory(RfidTagListener listener, int[] antennaIds) throws DeviceException {
            reader.asyncInventory(listener, antennaIds);
        }

        @Override
        public synchronized void start() throws DeviceException {
            reader.start();
        }

        @Override
        public synchronized void stop(RfidTagListener.StopReason reason) throws DeviceException {
            // Example: groups A and B share a reader; A.stop finds B still running and sends
            // nothing to the reader, then B.stop finds both stopped and stops it.
            boolean canStop = true;
            for (RfidAntennaGroup group : groups) {
                if (!group.stopped) {
                    canStop = false;
                    break;
                }
            }
            if (canStop) {
                reader.stop(reason);
            }
        }

        @Override
        public void setPowerIndex(int power, int[] antennaNumbers) throws DeviceException {
            reader.setPowerIndex(power, antennaNumbers);
        }

        @Override
        public void write(int[] antennaIds, C1G2MemoryPattern matcher, int section, C1G2MemoryData data,
                          String password, ReportListener listener) throws DeviceException {
            reader.write(antennaIds, matcher, section, data, password, listener);
        }

        @Override
        public void kill(int[] antennaIds, C1G2MemoryPattern matcher, int section, int size, String password,
                         Callback<KillResult> callback) throws DeviceException {
            reader.kill(antennaIds, matcher, section, size, password, callback);
        }

        @Override
        public void writePwdAndKill(int[] antennaIds, C1G2MemoryPattern matcher, int section, String accessPwd,
                                    String killPwd, ReportListener listener) throws DeviceException {
            reader.writePwdAndKill(antennaIds, matcher, section, accessPwd, killPwd, listener);
        }

    }

}
