/*
 * Details of one log entry, referenced from Log: identifier, time, data, event, generator and
 * means. All six are kept as raw strings exactly as the reply carries them, and JAXB binds them by
 * field access.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Trace {
	private String _id;
	/**
	 * Left as text; nothing here parses it into a date or number.
	 */
	private String _time;
	private String _data;
	private String _event;
	private String _generator;
	private String _means;

	public String getId() {
		return _id;
	}

	@XmlElement
	public void setId(String id) {
		_id = id;
	}

	public String getTime() {
		return _time;
	}

	@XmlElement
	public void setTime(String time) {
		_time = time;
	}

	public String getData() {
		return _data;
	}

	@XmlElement
	public void setData(String data) {
		_data = data;
	}

	public String getEvent() {
		return _event;
	}

	@XmlElement
	public void setEvent(String event) {
		_event = event;
	}

	public String getGenerator() {
		return _generator;
	}

	@XmlElement
	public void setGenerator(String generator) {
		_generator = generator;
	}

	public String getMeans() {
		return _means;
	}

	@XmlElement
	public void setMeans(String means) {
		_means = means;
	}

	@Override
	public String toString() {
		// Any field the reply did not set prints as null.
		return "Trace[id=" + _id + ", time=" + _time + ", data=" + _data
				+ ", event=" + _event + ", generator=" + _generator + ", means="
				+ _means + "]";
	}

}
