/*
 * Tests SelmeRex against a real academia.xml kept in a temporary home folder. Before each test
 * user.home points at a fresh directory and the static load flag is cleared by reflection, so the
 * next getter reads that folder instead of reusing the previous test's data. The tests cover
 * creating an empty file, failing on a malformed one, a save-and-reload round trip of every field
 * including picture pixels and matricula references, lookups by DNI and title, and per-curso
 * queries.
 */
package selmeRex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javax.xml.bind.DataBindingException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import modelo.Alumno;
import modelo.Curso;
import modelo.Dias;
import modelo.Matricula;

class SelmeRexTest {

	@TempDir
	Path casa;

	@BeforeEach
	void casaNueva() throws Exception {
		// user.home must change before the flag is cleared so the next read uses the new folder.
		System.setProperty("user.home", casa.toString());
		recargar();
	}

	// SelmeRex loads once per JVM: clearing its flag makes the next getter read the file again.
	private static void recargar() throws Exception {
		// The private field is reached by name, so renaming it makes every test fail with
		// NoSuchFieldException.
		Field cargado = SelmeRex.class.getDeclaredField("cargado");
		cargado.setAccessible(true);
		cargado.set(null, false);
	}

	private static WritableImage foto() {
		WritableImage foto = new WritableImage(3, 2);
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 2; y++)
				foto.getPixelWriter().setArgb(x, y, 0xFF000000 | (x * 80 << 16) | (y * 120 << 8) | 0x40);
		return foto;
	}

	// Two cursos, two alumnos (one with a foto) and one matricula in Java, saved, then read back.
	private static SelmeRex guardarYRecargar() throws Exception {
		SelmeRex store = new SelmeRex();
		Curso java = new Curso("Java", "Ana", 20, LocalDate.of(2026, 9, 1), LocalDate.of(2027, 6, 30),
				LocalTime.of(18, 30), new ArrayList<>(List.of(Dias.Lunes, Dias.Miercoles)), "A1");
		store.getCursos().add(java);
		store.getCursos().add(new Curso("Dibujo", "Luis", 10, LocalDate.of(2026, 10, 1),
				LocalDate.of(2027, 1, 31), LocalTime.of(10, 0), new ArrayList<>(List.of(Dias.Sabado)), "B2"));
		Alumno pepe = new Alumno("111A", "Pepe", 30, "Calle Mayor 1", LocalDate.of(2026, 8, 15), foto());
		store.getAlumnos().add(pepe);
		store.getAlumnos().add(new Alumno("222B", "Eva", 25, "Plaza 2", LocalDate.of(2026, 8, 20), null));
		store.getMatriculas().add(new Matricula(pepe, java));
		store.salvar();
		// Clearing the flag after saving makes the returned store read the file, so the tests
		// check what was written rather than objects held in memory.
		recargar();
		return new SelmeRex();
	}

	@Test
	void abrirSinArchivoEscribeUnoVacio() {
		SelmeRex store = new SelmeRex();
		// Just constructing the store writes an empty file when none exists.
		assertTrue(new File(casa.toFile(), "academia.xml").exists());
		assertTrue(store.getCursos().isEmpty());
		assertTrue(store.getAlumnos().isEmpty());
		assertTrue(store.getMatriculas().isEmpty());
	}

	@Test
	void archivoMalFormadoFallaYSeVuelveALeer() throws Exception {
		File archivo = new File(casa.toFile(), "academia.xml");
		Files.writeString(archivo.toPath(), "<academia>");
		SelmeRex store = new SelmeRex();
		// Reading the truncated XML surfaces as a DataBindingException from the first getter.
		assertThrows(DataBindingException.class, store::getCursos);
		assertTrue(archivo.delete());
		// The test expects the failed read not to mark the data as loaded, so after this
		// constructor writes a new empty file, the first store's getter reads it and finds no
		// cursos.
		new SelmeRex();
		assertTrue(store.getCursos().isEmpty());
	}

	@Test
	void cargarLeeCadaCampo() throws Exception {
		SelmeRex store = guardarYRecargar();
		Curso java = store.getCursos().get(0);
		assertEquals("Java", java.getTitulodelcurso());
		assertEquals("Ana", java.getProfesorAsignado());
		assertEquals(20, java.getNumeroMaximodeAlumnos());
		assertEquals(LocalDate.of(2026, 9, 1), java.getFechainicio());
		assertEquals(LocalDate.of(2027, 6, 30), java.getFechafin());
		assertEquals(LocalTime.of(18, 30), java.getHora());
		assertEquals(List.of(Dias.Lunes, Dias.Miercoles), java.getDiasimparte());
		assertEquals("A1", java.getAula());
		Alumno pepe = store.getAlumnos().get(0);
		assertEquals("111A", pepe.getDni());
		assertEquals("Pepe", pepe.getNombre());
		assertEquals(30, pepe.getEdad());
		assertEquals("Calle Mayor 1", pepe.getDireccion());
		assertEquals(LocalDate.of(2026, 8, 15), pepe.getFechadealta());
		Image foto = pepe.getFoto();
		Image original = foto();
		assertEquals(3, foto.getWidth());
		assertEquals(2, foto.getHeight());
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 2; y++)
				assertEquals(original.getPixelReader().getArgb(x, y), foto.getPixelReader().getArgb(x, y));
		assertNull(store.getAlumnos().get(1).getFoto());
		Matricula matricula = store.getMatriculas().get(0);
		// assertSame checks that references are rebuilt as the very objects in the loaded lists,
		// not copies.
		assertSame(pepe, matricula.getAlumno());
		assertSame(java, matricula.getCurso());
	}

	@Test
	void buscarAlumnoPorDniYCursoPorTitulo() throws Exception {
		SelmeRex store = guardarYRecargar();
		assertEquals("Eva", store.getAlumnoByDNI("222B").getNombre());
		// A missing key gives null rather than an exception.
		assertNull(store.getAlumnoByDNI("999Z"));
		assertEquals("B2", store.getCursoByNombre("Dibujo").getAula());
		assertNull(store.getCursoByNombre("Piano"));
	}

	@Test
	void matriculasYAlumnosDeCurso() throws Exception {
		SelmeRex store = guardarYRecargar();
		Curso java = store.getCursoByNombre("Java");
		Alumno pepe = store.getAlumnoByDNI("111A");
		assertEquals(List.of(pepe), store.getAlumnosDeCurso("Java"));
		assertEquals(List.of(pepe), store.getAlumnosDeCurso(java));
		// With one matricula saved, Java's matriculas equal the whole list.
		assertEquals(store.getMatriculas(), store.getMatriculasDeCurso("Java"));
		assertEquals(store.getMatriculas(), store.getMatriculasDeCurso(java));
		assertTrue(store.getMatriculasDeCurso("Dibujo").isEmpty());
		// With no matriculas, alumno lookups give null while matricula lookups give an empty list.
		assertNull(store.getAlumnosDeCurso("Dibujo"));
		assertNull(store.getAlumnosDeCurso(store.getCursoByNombre("Dibujo")));
	}
}
