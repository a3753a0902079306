/*
 * Audio line that carries no sound. write discards its bytes and read fills the buffer with the
 * lowest byte value; both then sleep so that the call takes about as long as playing those bytes
 * at the format's frame rate. The open, start, stop, drain and flush calls do nothing. Buffer size
 * and availability are fixed at 4096, the line always reports itself closed and inactive, and it
 * offers no controls or line info.
 */
package axs.sound;

import axs.util.MathUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

class DummyDataLine implements SourceDataLine,TargetDataLine {

    private AudioFormat format;

    public DummyDataLine( AudioFormat format ) {
        this.format = format;
    }


    public void open(AudioFormat format) throws LineUnavailableException {
    }

    public void open(AudioFormat format, int bufferSize) throws LineUnavailableException {
    }

    public int write(byte[] b, int off, int len) { // mandatory
        // With zero elapsed time the sleep is half the playback time. For example, len 8000 at
        // frame rate 8000 gives 1000 ms, halved to 500.
        int timeout = getTimeout(0, 0, len);
        ThreadUtils.suspend( timeout );
        return len;
    }

    public int read(byte[] b, int off, int len) { // mandatory

        long t0 = TimeUtils.currentTimeMillis();
        // Each filled byte is -128, the lowest signed byte value.
        for ( int i = off; i < len; i++ )
            b[i] = Byte.MIN_VALUE;

        long t1 = TimeUtils.currentTimeMillis();
        // The time spent filling is subtracted twice before halving. For example, 1000 ms playback
        // with a 10 ms fill gives (1000 - 20) / 2 = 490.
        int timeout = getTimeout(t0, t1, len);
        ThreadUtils.suspend( timeout );
        return len;
    }

    private int getTimeout(long t0, long t1, int len) {
        long half_td = MathUtils.abs(t1 - t0);
        // len * 1000 is computed in int, then divided by the float frame rate and rounded to whole
        // milliseconds.
        return (int) (Math.round(len * 1000 / getFormat().getFrameRate()) - half_td - half_td) / 2;
    }

    public float getLevel() { // mandatory
        return 0;
    }

    public int available() { // mandatory
        // Constant, whatever has been written or read.
        return 4096;
    }

    public int getBufferSize() {
        return 4096;
    }

    public int getFramePosition() {
        return 0;
    }

    public long getLongFramePosition() { // mandatory
        return 0;
    }

    public long getMicrosecondPosition() {
        return 0;
    }

    public void drain() {
        // What for?
    }

    public void stop() {
        // Nothing to stop
    }

    public void flush() {
        // Nothing to flush
    }

    public void start() {
        // Nothing to start
    }

    public boolean isActive() {
        return false;
    }

    public boolean isRunning() {
        return false; // Nothing to run
    }

    public AudioFormat getFormat() { // mandatory
        return format;
    }


    public void close() {
        // Nothing to do
    }

    public void open() throws LineUnavailableException {
        // Nothing to do
    }

    public boolean isOpen() {
        // Reports closed even after open, since open stores nothing.
        return false;
    }

    public javax.sound.sampled.Control[] getControls() {
        return null;
    }

    public boolean isControlSupported(javax.sound.sampled.Control.Type control) {
        return false;
    }

    @Override
    public void addLineListener(LineListener listener) {

    }

    @Override
    public void removeLineListener(LineListener listener) {

    }

    @Override
    public Control getControl(Control.Type control) {
        return null;
    }

    @Override
    public Line.Info getLineInfo() {
        return null;
    }
}
