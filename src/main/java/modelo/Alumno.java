/*
 * Holds one student's data as a JavaBean that JAXB maps to and from XML. The DNI serves as the XML
 * identifier, and the date and photo pass through adapters. Getters and setters read and write the
 * fields directly, with no checks.
 */
package modelo;

import java.time.LocalDate;

import javafx.scene.image.Image;

import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fixes the element order in the XML, which differs from the field order: direccion comes before
 * edad.
 */
@XmlType(propOrder={     // establecemos el orden de los campos
	    "dni",
	    "nombre",	   
	    "direccion",
	    "edad",
	    "fechadealta",
	    "foto"
	})
public class Alumno {

	private String dni;
	private String nombre;
	private int edad;   
	private String direccion;
	private LocalDate fechadealta;
	private Image foto;
	
	
	// The empty constructor lets JAXB create the object before filling it through the setters.
	public Alumno () {
		
	}
	public Alumno(String dni, String Nombre, int Edad, String Direccion, LocalDate Fechadealta, Image foto) {
		this.dni = dni;
		this.nombre = Nombre;
		this.edad = Edad;
		this.direccion = Direccion;
		this.fechadealta = Fechadealta;
		this.foto = foto;
	}
	
	// The DNI identifies the alumno that a matricula refers to.
	@XmlID
	public String getDni() {
		return dni;
	}

	public void setDni(String dni) {
		this.dni = dni;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String Nombre) {
		nombre = Nombre;
	}
	public int getEdad() {
		return edad;
	}
	public void setEdad(int Edad) {
		edad = Edad;
	}
	public String getDireccion() {
		return direccion;
	}
	public void setDireccion(String Direccion) {
		direccion = Direccion;
	}
	// JAXB passes the date through LocalDateAdapter and the photo through AdaptadorImagen when
	// writing and reading XML.
	@XmlJavaTypeAdapter(LocalDateAdapter.class)
	public LocalDate getFechadealta() {
		return fechadealta;
	}
	
	public void setFechadealta(LocalDate Fechadealta) {
		fechadealta = Fechadealta;
	}
	
	@XmlJavaTypeAdapter(AdaptadorImagen.class)
	public Image getFoto() {
		return foto;
	}
	public void setFoto(Image foto) {
		this.foto = foto;
	}
	
	
	
}
