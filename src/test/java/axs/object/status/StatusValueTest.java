/*
 * Covers status bits and their change sets, a round trip through the stored form, input
 * verification and the filtered alarm buffer.
 */
package axs.object.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import axs.object.beans.BeanConstants;
import axs.object.status.buffer.AlarmBuffer;
import axs.object.status.buffer.AlarmShell;
import axs.object.status.buffer.IAlarmShellFilter;
import axs.util.ByteStore;

import org.junit.Test;

/**
 * The status bits every object reports, their stored form, and the alarm buffer the security
 * bridges read.
 */
public class StatusValueTest {

	@Test
	public void bitsChangesAndStoredFormAgree() {
		X1DeviceStatus status = new X1DeviceStatus();
		status.setBit(true, 3);
		status.setBit(true, 40);
		status.setBit(true, 64); // out of range, ignored
		assertTrue(status.getBit(40));
		assertFalse(status.getBit(64));

		ByteStore bs = new ByteStore(Status.STATUS_SIZE);
		status.copyTo(bs);
		// Rewinding puts the read position back at the start, so Status reads what copyTo wrote.
		bs.rewind();
		Status read = new Status(bs);
		assertEquals(BeanConstants.TYPE_X1_DEVICE, read.getType());
		assertTrue(read.equalBits(status));

		StatusValue previous = new StatusValue();
		previous.setBit(true, 3);
		// Bit 3 is set on both sides, so only bit 40 shows as changed.
		StatusValue changed = previous.changedBits(status);
		assertTrue(changed.getBit(40));
		assertFalse(changed.getBit(3));
		assertTrue(new StatusValue().isReset());
		// Every one of the 64 bits is set, which as a long is -1.
		assertEquals(-1L, StatusValue.all().getBits());
	}

	@Test
	public void aShortCutInputVerifiesAsShortCutNotTampering() {
		InputStatus input = new InputStatus();
		input.setShortCutAlarm(true);
		assertEquals("SHORT_CUT", InputStatus.verifyToString(input.verify()));
	}

	@Test
	public void alarmBufferKeepsWhatTheFilterAcceptsAndOffersItAgain() {
		AlarmBuffer buffer = AlarmBuffer.getInstance();
		// The buffer is a process-wide instance, so leftovers are drained first.
		while (buffer.get() != null) {
		}
		buffer.setFilter(new IAlarmShellFilter() {
			public boolean filter(AlarmShell shell) {
				return shell.getAlarmId() != 99;
			}
		});
		AlarmShell kept = new AlarmShell(null, 1, (short) 57, true, null);
		assertTrue(buffer.put(kept));
		assertFalse(buffer.put(new AlarmShell(null, 1, (short) 99, true, null)));
		assertSame(kept, buffer.get());
		// unget puts back the shell just taken, so the next get returns it again.
		buffer.unget();
		assertSame(kept, buffer.get());
		assertNull(buffer.get());
		// The filter is cleared so it does not stay on the shared instance.
		buffer.setFilter(null);
	}
}
