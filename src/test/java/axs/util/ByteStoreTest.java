package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The byte store the protocols build their frames in, as it is written to and read from an
 * object stream.
 */
public class ByteStoreTest {

	@Test
	public void aLargeStoreSurvivesSerialisation() throws Exception {
		final byte[] bytes = new byte[3000];
		for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
		final ByteStore store = new ByteStore(bytes, true);
		store.seek(2001);
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final ObjectOutputStream oo = new ObjectOutputStream(out);
		oo.writeObject(store);
		oo.close();
		final ByteStore read = (ByteStore) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
		assertArrayEquals(bytes, read.array());
		assertEquals(2001, read.getPosition());
	}
}
