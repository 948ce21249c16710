package modelo;

import javax.xml.bind.annotation.XmlIDREF;

/**
 * One alumno enrolled in one curso. Both are written as references, so after a load they are the
 * very objects of the academy's lists.
 */
public class Matricula {

	private Alumno alumno;
	private Curso curso;

	// JAXB needs this no-argument constructor to unmarshal.
	public Matricula() {
		
	}

	/**
	 * Use the objects held in the academy's lists. The XML keeps only their ids, and the ids are
	 * resolved against those lists on load.
	 */
	public Matricula(Alumno alumno, Curso curso) {
		this.alumno = alumno;
		this.curso = curso;
	}

	@XmlIDREF
	public Alumno getAlumno() {
		return alumno;
	}

	public void setAlumno(Alumno alumno) {
		this.alumno = alumno;
	}

	@XmlIDREF
	public Curso getCurso() {
		return curso;
	}

	public void setCurso(Curso curso) {
		this.curso = curso;
	}
}
