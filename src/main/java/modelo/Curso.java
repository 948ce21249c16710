/*
 * Holds one course's schedule and assignment data as a JavaBean for JAXB. The title serves as its
 * XML identifier, and the dates and start time pass through adapters. Fields are set through the
 * constructor or the setters. None of the values is checked, including the maximum number of
 * alumnos and the order of the two dates.
 */
package modelo;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Curso does not override equals, so Objects.equals comparisons in SelmeRex match only the same
 * instance.
 */
public class Curso {

	private   String   titulodelcurso;
	private   String   profesorAsignado;	   
	private   int      numeroMaximodeAlumnos;
	private   LocalDate   fechainicio;
	private   LocalDate   fechafin;
	private   LocalTime   hora;	
	private   ArrayList<Dias>   diasimparte;
	private   String   aula;        

	/**
	 * No-argument constructor that JAXB needs to build the object while reading XML.
	 */
	public Curso() {
		
	}
	
	public Curso(String titulodelcurso, String profesorAsignado, int numeroMaximodeAlumnos, LocalDate fechainicio,
			LocalDate fechafin, LocalTime hora, ArrayList<Dias> diasimparte, String aula) {
		super();
		this.titulodelcurso = titulodelcurso;
		this.profesorAsignado = profesorAsignado;
		this.numeroMaximodeAlumnos = numeroMaximodeAlumnos;
		this.fechainicio = fechainicio;
		this.fechafin = fechafin;
		this.hora = hora;
		// The list is stored as passed, not copied, so later changes by the caller show up in this
		// curso, and getDiasimparte hands out the same list.
		this.diasimparte = diasimparte;
		this.aula = aula;
	}

	/**
	 * The title identifies the curso that a matricula refers to.
	 */
	@XmlID
	public String getTitulodelcurso() {
		return titulodelcurso;
	}

	public void setTitulodelcurso(String titulodelcurso) {
		this.titulodelcurso = titulodelcurso;
	}

	public String getProfesorAsignado() {
		return profesorAsignado;
	}

	public void setProfesorAsignado(String profesorAsignado) {
		this.profesorAsignado = profesorAsignado;
	}

	public int getNumeroMaximodeAlumnos() {
		return numeroMaximodeAlumnos;
	}

	public void setNumeroMaximodeAlumnos(int numeroMaximodeAlumnos) {
		this.numeroMaximodeAlumnos = numeroMaximodeAlumnos;
	}
	@XmlJavaTypeAdapter(LocalDateAdapter.class)
	public LocalDate getFechainicio() {
		return fechainicio;
	}
	public void setFechainicio(LocalDate fechainicio) {
		this.fechainicio = fechainicio;
	}
	@XmlJavaTypeAdapter(LocalDateAdapter.class)
	public LocalDate getFechafin() {
		return fechafin;
	}
	public void setFechafin(LocalDate fechafin) {
		this.fechafin = fechafin;
	}
	/**
	 * The start time goes through LocalTimeAdapter when the course is written to or read from XML.
	 */
	@XmlJavaTypeAdapter(LocalTimeAdapter.class)
	public LocalTime getHora() {
		return hora;
	}

	public void setHora(LocalTime hora) {
		this.hora = hora;
	}

	public ArrayList<Dias> getDiasimparte() {
		return diasimparte;
	}

	public void setDiasimparte(ArrayList<Dias> diasimparte) {
		this.diasimparte = diasimparte;
	}

	public String getAula() {
		return aula;
	}

	public void setAula(String aula) {
		this.aula = aula;
	}
	
	
}
