/*
 * Checks that device settings records survive being flattened into one byte array and rebuilt from
 * those bytes alone, and that the small value types inside them refuse or trim bad input. The
 * first test writes nine records of different classes with ExtDbTypeUtils.toByteArray, reads them
 * back with fromByteArray, and casts each by position. The other tests exercise range checks, the
 * unit choice of TimeField and the bit names of TransactionMask.
 */
package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.object.beans.HttpRequestReaderSettings;

import org.junit.Test;

/**
 * Device settings stored in a database column as typed records and rebuilt from the bytes alone,
 * and the one-byte time periods and transaction masks inside them.
 */
public class ExtDbTypesTest {

	@Test
	public void typedRecordsComeBackFromTheirBytes() {
		final IdentifierConfiguration identifier = new IdentifierConfiguration();
		identifier.setFormatIds(new byte[] { 3, 7 });
		identifier.setSecondFormatId((byte) 9);
		identifier.setSwipeConversion((byte) 2);
		final ConnectionLogicSettings logic = new ConnectionLogicSettings();
		logic.setEnabled(true);
		logic.setCheckEvents(true);
		final HttpRequestReaderSettings http = new HttpRequestReaderSettings();
		http.setExternalServerEnabled(true);

		final byte[] bytes = ExtDbTypeUtils.toByteArray(new ExtDbType[] {
			new PackedStringType("54321"), new PackedStringType("AB-", 40),
			new NetIdentifier("gate.local", 12, 4001, 1), identifier, new TraxTimeType("07:45"),
			new UnsignedShort(0, 65535, 40000), new TicketStringType("T-0042"), logic, http });
		// The array comes back with each record in its original position and class, which is what
		// lets the casts below go by index.
		final ExtDbType[] back = ExtDbTypeUtils.fromByteArray(bytes);
		assertEquals(9, back.length);

		assertEquals("54321", ((PackedStringType) back[0]).getString());
		// A string made without a width takes its length as its width, here five; the second
		// string keeps its declared 40 though it holds three characters.
		assertEquals(5, ((PackedStringType) back[0]).getChars());
		assertEquals("AB-", ((PackedStringType) back[1]).getString());
		assertEquals(40, ((PackedStringType) back[1]).getChars());

		final NetIdentifier net = (NetIdentifier) back[2];
		assertEquals("gate.local", net.getIp());
		assertEquals(12, net.getId());
		assertEquals(4001, net.getPt());
		assertEquals(1, net.getSocketType());

		final IdentifierConfiguration id = (IdentifierConfiguration) back[3];
		// Only two format ids were set, yet four come back, the rest zero; getFormatId returns the
		// first of them.
		assertArrayEquals(new byte[] { 3, 7, 0, 0 }, id.getFormatIds());
		assertEquals(3, id.getFormatId());
		assertEquals(9, id.getSecondFormatId());
		assertEquals(2, id.getSwipeConversion());

		assertEquals("07:45", ((TraxTimeType) back[4]).getString());
		assertEquals(40000, ((UnsignedShort) back[5]).getValue());
		assertEquals("T-0042", ((TicketStringType) back[6]).getString());

		final ConnectionLogicSettings l = (ConnectionLogicSettings) back[7];
		assertTrue(l.isEnabled());
		assertTrue(l.isCheckEvents());
		assertFalse(l.isCheckAlarms());
		// These timeouts were never set, so the round trip must carry the defaults as well as the
		// set flags.
		assertEquals(60000L, l.getDataTimeoutOnConnectedMillis());
		assertEquals(300000L, l.getDataTimeoutOnUnconnectedMillis());

		assertTrue(((HttpRequestReaderSettings) back[8]).isExternalServerEnabled());
		assertFalse(((HttpRequestReaderSettings) back[8]).isSaveTransactionServerEnabled());
	}

	@Test
	public void valuesOutOfRangeAreRefused() {
		final UnsignedByte b = new UnsignedByte(1, 10, 5);
		assertFalse(b.setValue(11));
		assertFalse(b.setString("x"));
		// Both refused calls return false and leave the value at 5.
		assertEquals(5, b.getValue());
		final TraxTimeType t = new TraxTimeType("10:20");
		// A time without its colon is refused and the old time stays.
		assertFalse(t.setString("1020"));
		assertEquals("10:20", t.getString());
		final PackedStringType p = new PackedStringType(3);
		p.setString("ABCDE");
		// A string longer than the width is cut to fit, not refused.
		assertEquals("ABC", p.getString());
	}

	@Test
	public void timeFieldPicksTheSmallestUnitThatHoldsThePeriod() {
		assertEquals(45000L, new TimeField(45000L).toMillis());
		final TimeField ninetyMinutes = new TimeField(90 * 60000L);
		assertEquals(TimeField.HOURS, ninetyMinutes.getUnit());
		assertEquals(60, ninetyMinutes.toMinutes());
		// 63 seconds stays in seconds, but 64 seconds becomes one minute, dropping the extra four;
		// 1000 days is cut to 63 days.
		assertEquals(TimeField.SECONDS, new TimeField(63000L).getUnit());
		assertEquals(60000L, new TimeField(64000L).toMillis());
		assertEquals(63 * 86400000L, new TimeField(1000L * 86400000L).toMillis());
		final TimeField copy = new TimeField();
		copy.set(new TimeField(5, TimeField.MINUTES).get());
		assertEquals(5, copy.toMinutes());
	}

	@Test
	public void transactionMaskNamesTheKindsOfItsBits() {
		final TransactionMask mask = new TransactionMask((byte) 0x0A);
		assertTrue(mask.isTimeAttendance());
		assertFalse(mask.isAccessControl());
		assertTrue(mask.isCustom1());
		// 0x0A sets two bits, read as time attendance and custom 1.
		assertEquals("[TA,C1]", TransactionMask.toString((byte) 0x0A));
		mask.setCanteen(true);
		assertEquals("TA+CANTEEN+C1", TransactionMask.toSmallString(mask.getTransactionType(), "+"));
	}
}
