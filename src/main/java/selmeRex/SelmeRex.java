/*
 * Loads one Academia from academia.xml in the user's home directory with JAXB and keeps it in
 * static fields shared by every instance. Each getter first calls recuperar, which reads the file
 * only once, then returns or filters the lists of alumnos, cursos and matriculas. The constructor
 * writes an empty Academia when the file is missing, and salvar writes the in-memory Academia
 * back.
 */
package selmeRex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import modelo.Academia;
import modelo.Alumno;
import modelo.Curso;
import modelo.Matricula;

public class SelmeRex {

	/**
	 * With a home directory of /home/u this is /home/u/academia.xml.
	 */
	private final String path= System.getProperty("user.home")+"/academia.xml";
	
	
	/**
	 * Static, so the loaded Academia and this flag are shared by all SelmeRex objects, and
	 * creating another one does not trigger a reload.
	 */
	private static boolean cargado = false;
	private static Academia academia = null;

	public SelmeRex(){
		String ANSI_RESET = "\u001B[0m";
		String ANSI_RED = "\u001B[31m";
		File f =new File(path);
		if (f.exists()) {
			System.out.println("Archivo encontrado "+ path );
		}else {
			// Fifty blank lines scroll earlier console output out of view before the warning.
			for (int i=0; i<50; i++)System.out.println();
			System.out.println(ANSI_RED+ "****** ATENCIÓN: No se econtró el archivo academia.xml"+ANSI_RESET);
			System.out.println("****** Creando el archivo academia.xml sin elementos"+ANSI_RESET);
			academia = new Academia();
			// cargado stays false here, so the first getter rereads the file just written and
			// replaces this Academia with the loaded one.
			salvar();
		}
	}
	
	private Academia getAcademia(){
		this.recuperar();
		return academia;
	}
	public List<Matricula> getMatriculas(){
		this.recuperar();
		return academia.getMatriculas();
	}
	/**
	 * Matching is by instance, since Curso keeps Object's equals, so pass a Curso obtained from
	 * this object, for example from getCursoByNombre.
	 */
	public List<Matricula> getMatriculasDeCurso(Curso c){
		this.recuperar();
		
		List<Matricula> matriculas = academia.getMatriculas();
		List<Matricula> result = matriculas
									.stream()
									.filter(a -> Objects.equals(a.getCurso(), c))
									.collect(Collectors.toList());
		return result;
	}
	public List<Matricula> getMatriculasDeCurso(String nombreCurso){
		this.recuperar();
		
		List<Matricula> matriculas = academia.getMatriculas();
		List<Matricula> result = matriculas
									.stream()
									.filter(a -> Objects.equals(a.getCurso().getTitulodelcurso(), nombreCurso))
									.collect(Collectors.toList());
		return result;
	}
	/**
	 * Returns null rather than an empty list when no matricula has that title; an alumno appears
	 * once per matching matricula, in matricula order.
	 */
	public List<Alumno> getAlumnosDeCurso(String nombreCurso){
		this.recuperar();
		List<Matricula> matriculas = academia.getMatriculas();
		List<Matricula> result = matriculas
				.stream()
				.filter(a -> Objects.equals(a.getCurso().getTitulodelcurso(), nombreCurso))
				.collect(Collectors.toList());
		if (result.size() > 0) {
			List<Alumno> misalumnos = new ArrayList<>();
			for (int i = 0; i< result.size(); i++) {
				misalumnos.add(result.get(i).getAlumno());
			}
			return misalumnos;
		}
		return null;
		
	}
	public List<Alumno> getAlumnosDeCurso(Curso c){
		this.recuperar();
		List<Matricula> matriculas = academia.getMatriculas();
		List<Matricula> result = matriculas
				.stream()
				.filter(a -> Objects.equals(a.getCurso(), c))
				.collect(Collectors.toList());
		if (result.size() > 0) {
			List<Alumno> misalumnos = new ArrayList<>();
			for (int i = 0; i< result.size(); i++) {
				misalumnos.add(result.get(i).getAlumno());
			}
			return misalumnos;
		}
		return null;
		
	}
	
	public List<Curso> getCursos() {
		this.recuperar();
		return academia.getCursos();
	}
	
	public List<Alumno> getAlumnos() {
		this.recuperar();
		return academia.getAlumnos();
	}
	/**
	 * Returns the first alumno whose DNI equals the argument, or null; a null dni matches alumnos
	 * that have no DNI.
	 */
	public Alumno getAlumnoByDNI(String dni) {
		this.recuperar();
		List<Alumno> alumnos = academia.getAlumnos();
		List<Alumno> result = alumnos
										.stream()
										.filter(a -> Objects.equals(a.getDni(), dni))
										.collect(Collectors.toList());
		if (result.size() > 0) {
	        return result.get(0);
		}
		return null;
	}
	

public Curso getCursoByNombre(String nombre) {
		this.recuperar();
	
		List<Curso> cursos = academia.getCursos();
		List<Curso> result = cursos
										.stream()
										.filter(a -> Objects.equals(a.getTitulodelcurso(), nombre))
										.collect(Collectors.toList());
		if (result.size() > 0) {
	        return result.get(0);
		}
		return null;
	}

	/**
	 * Loads at most once. A JAXBException is thrown on as a DataBindingException and leaves the flag
	 * unset, so the next getter tries again.
	 */
	private void recuperar(){
		if(!cargado){
			// Clearing first means a failed read leaves academia null instead of holding the
			// previous data.
			academia = null;
			try{
				//cargamos el unmarshaler
				File file = new File(path);
				JAXBContext jaxbContext = JAXBContext.newInstance(Academia.class);

				Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
				
				// Unmarshaling de XML
				academia = (Academia) jaxbUnmarshaller.unmarshal(file);
			}
			catch(JAXBException e){
				throw new DataBindingException(e);
			}  		
			// Set only after a successful read, so later in-memory edits are not replaced by
			// rereading the file.
			cargado = true;
		}
	}
	/**
	 * Writes the current Academia with formatted output, first to standard output and then over
	 * the file; a JAXBException is rethrown as a DataBindingException.
	 */
	public void salvar(){
		try {
        	//cargamos el marshaler
            JAXBContext jaxbContext = JAXBContext.newInstance(Academia.class);
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
            //pretty print
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            //Marshaling del XML
            jaxbMarshaller.marshal(academia, System.out);
            jaxbMarshaller.marshal(academia, new File(path));
        } catch (JAXBException e) {
        	throw new DataBindingException(e);
        }
	}
	
}
