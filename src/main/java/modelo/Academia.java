package modelo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of academia.xml. The getters hand out the live lists: callers add to them and then save.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Academia {

	/**
	 * JAXB reads and writes these fields directly because access is FIELD. Starting them empty
	 * keeps the getters non-null for a new academy.
	 */
	private List<Curso> cursos = new ArrayList<>();
	private List<Alumno> alumnos = new ArrayList<>();
	private List<Matricula> matriculas = new ArrayList<>();

	// JAXB needs this no-argument constructor to unmarshal.
	public Academia() {
		
	}

	public List<Curso> getCursos() {
		return cursos;
	}

	public List<Alumno> getAlumnos() {
		return alumnos;
	}

	public List<Matricula> getMatriculas() {
		return matriculas;
	}
}
