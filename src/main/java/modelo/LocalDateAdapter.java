/*
 * Stores a LocalDate as ISO text, so parse reads back what toString wrote.
 */
package modelo;

import java.time.LocalDate;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a LocalDate as its ISO text, 2026-12-31.
 */
public class LocalDateAdapter extends XmlAdapter<String, LocalDate> {

	@Override
	public LocalDate unmarshal(String v) {
		// Malformed text makes LocalDate.parse throw a DateTimeParseException.
		return LocalDate.parse(v);
	}

	@Override
	public String marshal(LocalDate v) {
		return v.toString();
	}
}
