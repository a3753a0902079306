/*
 * Packs byte sections keyed by MagicNumber into one buffer and reads them back. Each section goes
 * out as an int id, an int length and the bytes. A Marshaller collects sections, counts the total
 * size and writes them in enum order. An Unmarshaller parses a ByteStore into a map and skips
 * sections whose id has no constant. A Marshaller can also hand its sections straight to an
 * Unmarshaller without writing bytes.
 */
package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.collection.MapUtils;

import com.google.common.hash.HashCode;

import java.util.EnumMap;
import java.util.Map;

public class ExtendedPayload {

	/**
	 * Maps a wire id back to its constant; the reader treats a null result as an unknown section.
	 */
	private static final Map<Integer, MagicNumber> BY_ID = MapUtils.enumIndex(MagicNumber.class);

	private ExtendedPayload(){
		// Don't instantiate me
	}

	public static Marshaller newMarshaller(){
		return new Marshaller();
	}

	public static Unmarshaller read(final ByteStore array){
		return new Unmarshaller(array);
	}

	public enum MagicNumber implements Identifiable {

		SNMP_CONFIG(0),
		FMC_VARIABLE_STRINGS(1),
		TRAP_VARIABLES(2),
		RMI_HTTP_URI(3),
		RMI_HTTPS_URI(4),
		WSM_RMI_HTTP_URI(5),
		WSM_RMI_HTTPS_URI(6),
		WEB_SERVER_XRING(7),
		FILE_ARCHIVE_PATH(8),
		FILE_ARCHIVE_CRC(9),
		FILE_ARCHIVE_TARGETS(10),
		FILE_ARCHIVE_SIGNATURE(11),
		FILE_ARCHIVE_NAME(12),
		FMC_HTTP_TUNNEL_IDENTIFIER(13),
		FMC_NTP_SERVER(14);

		private final int id;

		MagicNumber(final int id){
			this.id = id;
		}

		@Override
		public int getId(){
			return id;
		}

		/**
		 * The header is two ints, 8 bytes, which is the 8L the Marshaller adds to its size for
		 * each section.
		 */
		private void putSection(final byte[] bytes, final ByteStore array){
			array.putInt(id);
			array.putInt(bytes.length);
			array.write(bytes);
		}

		@Override
		public String toString(){
			return name() + "(" + id + ")";
		}
	}

	public static final class Unmarshaller {

		private final Map<MagicNumber, byte[]> payloads;

		/**
		 * The map is copied, so sections added to the Marshaller later are not seen here; the byte
		 * arrays themselves are shared.
		 */
		private Unmarshaller(final Marshaller marshaller){
			payloads = new EnumMap<>(marshaller.payloads);
		}

		private Unmarshaller(final ByteStore array){
			payloads = new EnumMap<>(MagicNumber.class);
			while (array.hasAvailable()){
				// An unknown id gives null, but its length is still read and checked so that the
				// section can be skipped.
				final MagicNumber number = BY_ID.get(array.getInt());
				final int len = array.getInt();
				// For example, with 10 bytes left a length of 12 throws; for an unknown id the
				// message names null.
				if (len<0 || len>array.available()){
					throw new IllegalStateException("Wrong size for section " + number);
				}
				if (number != null){
					final byte[] bytes = new byte[len];
					array.read(bytes);
					payloads.put(number, bytes);
				}else{
					array.move(len);
				}
			}
		}

		public boolean hasSection(final MagicNumber number){
			return payloads.containsKey(number);
		}

		public ByteStore getSection(final MagicNumber number){
			// Precondition: the section must exist, which getString and getHashCode check with
			// hasSection first.
			return new ByteStore(payloads.get(number));
		}

		public String getString(final MagicNumber number){
			return hasSection(number) ? getSection(number).getString() : "";
		}

		public HashCode getHashCode(final MagicNumber number){
			// An absent section gives null; a present one must hold text that HashCode.fromString
			// accepts, or the call throws.
			return hasSection(number) ? HashCode.fromString(getSection(number).getString()) : null;
		}

	}

	public static final class Marshaller {

		private final Map<MagicNumber, byte[]> payloads = new EnumMap<>(MagicNumber.class);
		private int size = 0;

		private Marshaller(){
		}

		/**
		 * The section size is fixed up front and counted into the payload size at once.
		 */
		public ByteStore newSection(final MagicNumber number, final int sectionSize){
			if (sectionSize < 0){
				throw new IllegalArgumentException("Negative size: " + sectionSize);
			}
			final ByteStore array = new ByteStore(sectionSize);
			putSection(number, array.array());
			return array;
		}

		public void putSection(final MagicNumber number, final byte[] bytes){
			// Each MagicNumber may appear at most once.
			if (payloads.containsKey(number)){
				throw new IllegalStateException("Section already present: " + number);
			}
			// Computed in long so the sum cannot wrap; for example, size 100 plus a 20-byte
			// section gives 128.
			final long newPayloadSize = size + 8L + bytes.length;
			if (newPayloadSize > Integer.MAX_VALUE){
				throw new IllegalStateException("Payload too big (" + newPayloadSize + " bytes)");
			}
			size = (int) newPayloadSize;
			payloads.put(number, bytes);
		}

		public void putString(final MagicNumber number, final String s){
			final int bytes = StringUtils.check(s).length();
			if (bytes > 0){
				// Reserves two bytes per character, so a 5-character string gets a 10-byte
				// section. A zero length adds no section, and getString later returns an empty
				// string for that id.
				newSection(number, bytes * 2).putString(s, bytes);
			}
		}

		public void putHashCode(final MagicNumber number, final HashCode hashCode){
			if (hashCode != null){
				putString(number, hashCode.toString());
			}
		}

		public int getSize(){
			return size;
		}

		public void write(final ByteStore array){
			// Room for the whole payload is checked before any section is written.
			if (array.available() < size){
				throw new IllegalArgumentException("Required " + size +
						" byte(s), only " + array.available() + " available.");
			}
			for (final Map.Entry<MagicNumber, byte[]> entry : payloads.entrySet()){
				entry.getKey().putSection(entry.getValue(), array);
			}
		}

		public ByteStore toByteStore(){
			// Sized exactly to the payload, so the check in write passes.
			final ByteStore array = new ByteStore(size);
			write(array);
			return array;
		}

		public Unmarshaller toUnmarshaller(){
			return new Unmarshaller(this);
		}
	}

}
