/*
 * Runs as a service thread that reads the temperature after each pause, averages a full batch of
 * samples, and raises or clears the field manager's high-temperature flag.
 */
package axs.hardware;

import axs.field.bridge.export.BaseServiceThread;
import axs.interfaces.Debugger;
import axs.interfaces.setter.FieldManagerSetter;
import axs.net.telnet.command.FMCInfoCommand;
import axs.util.ProxyDebugger;
import axs.util.Sampler;
import axs.util.thread.ThreadUtils;

public class TempMonitor extends BaseServiceThread {

	private final Sampler temperature;
	private final FieldManagerSetter setter;
	private final Debugger debugger;
	private final int suspend;
	private final int max;
	private final int min;

	public TempMonitor(final FieldManagerSetter setter, final Debugger debugger, final int suspend, final int sampleSize, final int max, final int min) {
		this.temperature = new Sampler(sampleSize);
		this.setter = setter;
		this.debugger = ProxyDebugger.instance(debugger);
		this.suspend = suspend;
		this.max = max;
		this.min = min;
	}

	@Override
	public void run() {
		while (!isFinished()) {
			try {
				ThreadUtils.suspend(suspend);
				String temp = FMCInfoCommand.temp();
				if (!"N/A".equals(temp)) {
					// Drops the last two characters of the reading, then parses and rounds what is
					// left, so a reading whose number part is 41.6 gives 42.
					long t = Math.round(Double.parseDouble(temp.substring(0, temp.length() - 2)));
					temperature.put(t);
					if (temperature.isComplete()) {
						long aver = temperature.getAverage();
						debugger.debug("CURRENT TEMPERATURE IS: " + temperature);
						// An average strictly between min and max leaves the flag as it is. With
						// max 70 and min 60, an average of 65 changes nothing.
						if (aver >= max) {
							setter.setHighTemperature(true);
						}
						if (aver <= min) {
							setter.setHighTemperature(false);
						}
						// Clearing the sampler makes each decision rest on a fresh batch of
						// sampleSize readings.
						temperature.reset();
					}
				}
			} catch (Throwable e) {
				// Errors are only reported, so a bad reading skips this round but the loop keeps
				// going.
				debugger.error(e);
			}
		}
	}

}
