package axs.field.bridge.security.ksenia;

import axs.db.message.DatabaseLockMessage;
import axs.field.bridge.security.DebuggerQueuedSecProtocol;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.interfaces.Debugger;
import axs.object.beans.BeanConstants;
import axs.util.http.HttpClientUtils;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXB;

/**
 * The web pages of the Lares panel, read over HTTP with the panel's login: the status pages of
 * the zones (inputs), outputs and partitions (zones of this system) are read every period and
 * each change is passed on as a status; the log page is read on request. The element at place i
 * of a status page is the object whose acronym is i + 1. Commands are sent as requests of the
 * command page. The events come apart, as SIA messages, through the SIA receiver of SiaSEC.
 */
public class LaresSecProtocol extends DebuggerQueuedSecProtocol {

	public static final String ZONES = "xml/zones/zonesStatus.xml";
	public static final String OUTPUTS = "xml/outputs/outputsStatus.xml";
	public static final String PARTITIONS = "xml/partitions/partitionsStatus.xml";
	public static final String LOGS = "xml/log/log60.xml";
	public static final String COMMAND = "xml/cmd/cmdOk.xml";

	private final Lares device;
	private final HttpClientUtils client;
	/** The last status text of each object, keyed by type and acronym. */
	private final Map<String, String> last = new TreeMap<String, String>();
	/**
	 * Created with a wait of 0, so the status pages are read on the first pass.
	 */
	private final SimpleTimer poll = new SimpleTimer(0);

	public LaresSecProtocol(Lares device) {
		super(device, "Lares");
		this.device = device;
		this.client = new HttpClientUtils(device, false);
		// User from protocol.user, default admin; the password is the panel pin.
		client.setBasicOrDigestAuthentication(device.props().get("protocol.user", "admin"), device.getPin());
	}

	/** Reads one page of the panel. */
	public static byte[] get(Debugger logger, HttpClientUtils client, String ip, int port, Properties p, String page) throws IOException {
		String url = "http://" + ip + ":" + port + "/" + page;
		if (p.get("protocol.set.timestamp", false)) {
			// The timestamp makes every url different; it is joined with & when the page already
			// has a query, as the command page does.
			url += (page.indexOf('?') < 0 ? "?" : "&") + "timestamp=" + System.currentTimeMillis();
		}
		if (logger.isDeepDebug()) logger.debug("GET " + url);
		// Timeout from protocol.timeout, default 5000 ms; the length from protocol.max.length,
		// default 65536.
		return client.get(url, p.get("protocol.timeout", 5000), p.get("protocol.max.length", 65536));
	}

	private byte[] get(String page) throws IOException {
		return get(this, client, device.getIp(), device.getHttpPort(), device.props(), page);
	}

	/** Forgets the statuses of a type, so the next read passes them all on. */
	public void clear(short type) {
		synchronized (last) {
			for (Iterator<String> it = last.keySet().iterator(); it.hasNext();) {
				// Keys are type:number:field, so the prefix "6:" matches type 6 only and not 60 or
				// 61.
				if (it.next().startsWith(type + ":")) it.remove();
			}
		}
	}

	@Override
	protected void doOperation() {
		try {
			Message msg;
			// Queued commands run before the status is read.
			while (!isFinished() && (msg = getNextMessage()) != null) {
				execute(msg);
			}
			if (poll.isElapsed()) {
				// The next read is due protocol.poll.period ms after this one starts, default
				// 2000.
				poll.start(device.props().get("protocol.poll.period", 2000));
				readStatus();
			}
			// Reached only when every command and read of this pass succeeded.
			device.setCommunicationFailure(false);
			suspendThread(device.props().get("protocol.timeout.ok.on.idle", 200));
		} catch (Throwable t) {
			error(t);
			device.setCommunicationFailure(true);
			suspendThread(device.props().get("protocol.timeout.on.ko", 10000));
		}
	}

	private void readStatus() throws IOException {
		ZonesStatus zones = JAXB.unmarshal(new ByteArrayInputStream(get(ZONES)), ZonesStatus.class);
		Zone[] z = zones.getZone() == null ? new Zone[0] : zones.getZone();
		for (int i = 0; i < z.length; i++) {
			// Place i in the page is acronym i + 1: the third zone is acronym "3".
			update((short) 6, i + 1, "status", z[i].getStatus());
			update((short) 6, i + 1, "bypass", z[i].getBypass());
		}
		OutputsStatus outputs = JAXB.unmarshal(new ByteArrayInputStream(get(OUTPUTS)), OutputsStatus.class);
		Output[] o = outputs.getOutput() == null ? new Output[0] : outputs.getOutput();
		for (int i = 0; i < o.length; i++) {
			update((short) 7, i + 1, "status", o[i].getStatus());
		}
		PartitionsStatus partitions = JAXB.unmarshal(new ByteArrayInputStream(get(PARTITIONS)), PartitionsStatus.class);
		String[] p = partitions.getPartition() == null ? new String[0] : partitions.getPartition();
		for (int i = 0; i < p.length; i++) {
			update((short) 2, i + 1, "status", p[i]);
		}
	}

	/** Passes on a changed status text: NORMAL, ALARM, TAMPER, MASK, FAULT; ON, OFF; ARMED, DISARMED; bypass YES, NO. */
	private void update(short type, int number, String field, String value) {
		// A missing field changes nothing and keeps the old text.
		if (value == null) return;
		String key = type + ":" + number + ":" + field;
		String before;
		synchronized (last) {
			// The text is stored before the id lookup, so an object not yet configured is passed
			// on only when its text changes again or clear runs.
			before = last.put(key, value);
		}
		// Compared as received, so a change of case or spaces alone is passed on.
		if (value.equals(before)) return;
		int id = device.getIdFromAcronym(Integer.toString(number), type);
		if (id <= 0) return;
		String v = value.trim().toUpperCase();
		if ("bypass".equals(field)) {
			// The bypass field maps to alarm 65.
			enqueStatus(id, "YES".equals(v), (short) 65);
		} else if (type == BeanConstants.TYPE_INPUT) {
			// One status text sets at most one of the four input alarms and clears the other
			// three.
			enqueStatus(id, "ALARM".equals(v), (short) 66);
			enqueStatus(id, "TAMPER".equals(v), (short) 62);
			enqueStatus(id, "MASK".equals(v), (short) 457);
			enqueStatus(id, "FAULT".equals(v), (short) 458);
		} else if (type == BeanConstants.TYPE_OUTPUT) {
			enqueStatus(id, "ON".equals(v), (short) 67);
		} else {
			// Partitions: DISARMED sets 201; any other text, ARMED included, clears it.
			enqueStatus(id, "DISARMED".equals(v), (short) 201);
		}
	}

	private void execute(Message msg) throws IOException {
		Integer id = msg instanceof IdMessage ? ((IdMessage) msg).id : null;
		switch (msg.getCode()) {
			case 983044:
				// With the stored texts forgotten and the wait set to 0, the next pass reads and
				// passes on every status.
				clear((short) 2);
				clear((short) 6);
				clear((short) 7);
				poll.setTimeToWait(0);
				return;
			case 983068: {
				Logs logs = JAXB.unmarshal(new ByteArrayInputStream(get(LOGS)), Logs.class);
				Log[] l = logs.getLog() == null ? new Log[0] : logs.getLog();
				for (int i = 0; i < l.length; i++) report("LOG: " + l[i]);
				return;
			}
			case 327687:
				// The cast holds only if every message with this code is a DatabaseLockMessage.
				debug("TABLE CHANGED: " + ((DatabaseLockMessage) msg).getTableCode());
				clear((short) 2);
				clear((short) 6);
				clear((short) 7);
				poll.setTimeToWait(0);
				return;
			case 983041:
				// The cast holds only if every message with this code is an OutputActivation.
				command("setOutput", "outputId", id, (short) 7, ((OutputActivation) msg).isActivate() ? "ON" : "OFF");
				return;
			case 983054:
				command("setByPassZone", "zoneId", id, (short) 6, "YES");
				return;
			case 983056:
				command("setByPassZone", "zoneId", id, (short) 6, "NO");
				return;
			case 983052:
				command("setPartition", "partitionId", id, (short) 2, "ARM");
				return;
			case 983053:
				command("setPartition", "partitionId", id, (short) 2, "DISARM");
				return;
			default:
				error("UNHANDLED COMMAND: " + msg);
		}
	}

	private void command(String cmd, String param, Integer id, short type, String value) throws IOException {
		String[] acronym = id == null ? null : device.getAcronym(id, type);
		if (acronym == null || acronym.length == 0) {
			error(cmd + ": NO OBJECT " + id);
			return;
		}
		// e.g. cmd=setOutput, then the pin, then outputId=3 and value=ON.
		String page = COMMAND + "?cmd=" + cmd + "&pin=" + device.getPin() + "&" + param + "=" + acronym[0] + "&value=" + value;
		// The reply is only logged.
		debug(cmd + "(" + acronym[0] + "," + value + ") -> " + new String(get(page)));
	}

	@Override
	protected void close() {
		client.close();
	}

	@Override
	protected boolean hasAvailable() {
		return false;
	}

	@Override
	protected boolean suspendThread(int millis) {
		return ThreadUtils.suspend(millis);
	}
}
