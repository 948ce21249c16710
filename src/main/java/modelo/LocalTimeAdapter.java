package modelo;

import java.time.LocalTime;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a LocalTime as its ISO text, 18:30.
 */
public class LocalTimeAdapter extends XmlAdapter<String, LocalTime> {

	@Override
	public LocalTime unmarshal(String v) {
		return LocalTime.parse(v);
	}

	@Override
	public String marshal(LocalTime v) {
		// Zero seconds are omitted, so 18:30:00 is written as 18:30.
		return v.toString();
	}
}
