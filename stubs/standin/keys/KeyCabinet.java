package standin.keys;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.Lines;
import standin.Pty;

/**
 * STAND-IN (not a part of the product): a key cabinet on a serial line (a pseudo-terminal), for
 * tests and tries without the device. It reads the frames the key bridge writes and answers them:
 * <pre>
 * sync(0x5A 0xA5, or reversed) crc(2) length(2) command(2) payload(length)
 * </pre>
 * (big-endian numbers; the crc is the CRC-16 with polynomial 0xA001, seed 0, of the bytes from the
 * length to the end). Each command gets a frame of the same command back, from the cabinet's own
 * state: its user, key and restriction databases (records by id, as the bridge writes them; the
 * cabinet holds KEYS keys of its own), its setup options, its serial number. A payload that starts
 * with 0 is "done"; 46 ends a record read (no more data); an empty alarm list answers 69. No key
 * is ever taken out of it, it logs no transaction and raises no alarm. Frames with a wrong crc get
 * no answer and are counted.
 * <p>
 * Run alone: {@code java standin.keys.KeyCabinet}; it prints the serial port.
 */
public class KeyCabinet {

	public static final int SETUP_START = 0x6A;
	public static final int SETUP_OPTIONS = 0x6C;
	public static final String SERIAL_NUMBER = "001234";
	public static final int KEYS = 4;
	private static final int BU_STARTFILE = 0xB2, BU_GETNEXTRECORD = 0xB4, REQ_CRC_DATA = 0x7E,
			UPD_USER_DB_RECORD = 0x4B, UPD_KEY_DB_RECORD = 0x52, UPD_RESTRIC_NODE_DB_RECORD = 0x57,
			KEY_IN_USE_GET = 0x11E6, REQ_UNREPORTED_TRANS_CNT = 0x1004, GET_ALARM_RECORD = 0xC2;
	private static final int DEL = 2, NO_MORE_DATA = 46, NO_OTHER_ALARM = 69;

	private final Pty pty;
	private final byte[] options = new byte[52];
	/** The records of the user (0), key (1) and restriction (2) databases by id. */
	private final List<TreeMap<Integer, byte[]>> databases = new ArrayList<TreeMap<Integer, byte[]>>();
	private byte[][] backup = new byte[0][];
	private int next;
	private volatile int badFrames;
	private volatile boolean closed;

	public KeyCabinet() throws IOException {
		for (int db = 0; db < 3; db++) databases.add(new TreeMap<Integer, byte[]>());
		for (int key = 1; key <= KEYS; key++) {
			byte[] record = new byte[44]; // number(2) name(16) name2(9) ...
			record[1] = (byte) key;
			byte[] name = ("KEY " + key).getBytes();
			System.arraycopy(name, 0, record, 2, name.length);
			databases.get(1).put(key, record);
		}
		pty = new Pty();
		Lines.serve(pty, this::serve, "KeyCabinet");
	}

	/** The serial port the bridge opens. */
	public String getPort() {
		return pty.getSlave();
	}

	public void close() {
		closed = true;
		pty.close();
	}

	/** The record of the id in the database (0 users, 1 keys, 2 restrictions), null when none. */
	public synchronized byte[] getRecord(int db, int id) {
		return databases.get(db).get(id);
	}

	public int getBadFrames() {
		return badFrames;
	}

	private void serve(InputStream in, OutputStream out) throws IOException {
		int previous = -1;
		while (!closed) {
			int b = in.read();
			if (b < 0) return;
			if (!(previous == 0x5A && b == 0xA5 || previous == 0xA5 && b == 0x5A)) {
				previous = b;
				continue;
			}
			previous = -1;
			byte[] head = read(in, 6);
			int length = number(head, 2);
			byte[] frame = new byte[4 + length];
			System.arraycopy(head, 2, frame, 0, 4);
			System.arraycopy(read(in, length), 0, frame, 4, length);
			if (crc(frame, 0, frame.length) != number(head, 0)) {
				badFrames++;
				continue;
			}
			int command = number(frame, 2);
			byte[] payload = new byte[length];
			System.arraycopy(frame, 4, payload, 0, length);
			out.write(reply(command, answer(command, payload)));
			out.flush();
		}
	}

	private synchronized byte[] answer(int command, byte[] payload) {
		switch (command) {
			case SETUP_START: {
				byte[] r = new byte[2 + SERIAL_NUMBER.length()];
				for (int i = 0; i < SERIAL_NUMBER.length(); i++) r[2 + i] = (byte) SERIAL_NUMBER.charAt(i);
				return r;
			}
			case SETUP_OPTIONS:
				if (payload[0] == 0) { // a reading: the options, their first byte the status
					byte[] r = options.clone();
					r[0] = 0;
					return r;
				}
				System.arraycopy(payload, 0, options, 0, options.length);
				return new byte[0];
			case BU_STARTFILE:
				backup = databases.get(payload[0]).values().toArray(new byte[0][]);
				next = 0;
				return new byte[0];
			case BU_GETNEXTRECORD: {
				if (next >= backup.length) return new byte[] {NO_MORE_DATA};
				byte[] record = backup[next++];
				byte[] r = new byte[1 + record.length];
				System.arraycopy(record, 0, r, 1, record.length);
				return r;
			}
			case REQ_CRC_DATA: { // from the id asked, up to the count asked: id(2) crc(2) checksum(2)
				ByteArrayOutputStream r = new ByteArrayOutputStream();
				int count = payload[3];
				for (Map.Entry<Integer, byte[]> e : databases.get(payload[0]).tailMap(number(payload, 1)).entrySet()) {
					if (count-- == 0) break;
					byte[] record = e.getValue();
					r.write(e.getKey() >> 8);
					r.write(e.getKey());
					r.write(record, record.length - 4, 4); // a record ends with its crc and checksum
				}
				return r.toByteArray();
			}
			case UPD_USER_DB_RECORD:
			case UPD_KEY_DB_RECORD:
			case UPD_RESTRIC_NODE_DB_RECORD: { // mode(1) id(2) record, then the trailer(4)
				TreeMap<Integer, byte[]> db = databases.get(command == UPD_USER_DB_RECORD ? 0 : command == UPD_KEY_DB_RECORD ? 1 : 2);
				if (payload[0] == DEL) db.remove(number(payload, 1));
				else db.put(number(payload, 1), Arrays.copyOfRange(payload, 3, payload.length - 4));
				return new byte[0];
			}
			case KEY_IN_USE_GET:
				return new byte[] {NO_MORE_DATA};
			case REQ_UNREPORTED_TRANS_CNT:
				return new byte[2];
			case GET_ALARM_RECORD:
				return new byte[] {NO_OTHER_ALARM};
			default:
				return new byte[0];
		}
	}

	private static byte[] reply(int command, byte[] payload) {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		f.write(payload.length >> 8);
		f.write(payload.length);
		f.write(command >> 8);
		f.write(command);
		f.write(payload, 0, payload.length);
		byte[] body = f.toByteArray();
		int crc = crc(body, 0, body.length);
		ByteArrayOutputStream r = new ByteArrayOutputStream();
		r.write(0x5A);
		r.write(0xA5);
		r.write(crc >> 8);
		r.write(crc);
		r.write(body, 0, body.length);
		return r.toByteArray();
	}

	private static byte[] read(InputStream in, int n) throws IOException {
		byte[] b = new byte[n];
		for (int i = 0; i < n; i++) {
			int c = in.read();
			if (c < 0) throw new IOException("closed");
			b[i] = (byte) c;
		}
		return b;
	}

	private static int number(byte[] b, int i) {
		return (b[i] & 0xFF) << 8 | b[i + 1] & 0xFF;
	}

	/** CRC-16, polynomial 0xA001 (reflected), seed 0. */
	static int crc(byte[] b, int from, int to) {
		int crc = 0;
		for (int i = from; i < to; i++) {
			crc ^= b[i] & 0xFF;
			for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
		}
		return crc;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("SERIAL PORT " + new KeyCabinet().getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
