/*
 * Seeds a sample academy through SelmeRex when it holds no cursos, then queries it. On the seeding
 * run it builds two cursos, three alumnos (only the first has a picture) and three matriculas
 * linking them, adds them to the store's lists and saves. Every run then prints each curso's
 * alumno names through both lookup overloads, and looks up one DNI that exists and one that does
 * not.
 */
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.image.WritableImage;

import modelo.Alumno;
import modelo.Curso;
import modelo.Dias;
import modelo.Matricula;
import selmeRex.SelmeRex;

/**
 * Fills academia.xml in the user's home folder on the first run; every run prints the lookups.
 */
public class Ejemplo {

	public static void main(String[] args) {
		SelmeRex selmeRex = new SelmeRex();
		// Only an empty curso list triggers seeding, so later runs reuse the saved data instead of
		// adding it twice.
		if (selmeRex.getCursos().isEmpty()) {
			Curso java = new Curso("Java", "Ana Ruiz", 20, LocalDate.of(2026, 9, 1), LocalDate.of(2027, 6, 30),
					LocalTime.of(18, 30), new ArrayList<>(List.of(Dias.Lunes, Dias.Miercoles)), "Aula 1");
			Curso dibujo = new Curso("Dibujo", "Luis Gil", 10, LocalDate.of(2026, 10, 1), LocalDate.of(2027, 1, 31),
					LocalTime.of(10, 0), new ArrayList<>(List.of(Dias.Sabado)), "Aula 2");
			// una foto de 8x8 con un cuadro rojo sobre blanco
			WritableImage foto = new WritableImage(8, 8);
			// Pixels with x and y both in 2..5 turn red, giving a 4x4 red square inside a
			// two-pixel white border.
			for (int x = 0; x < 8; x++)
				for (int y = 0; y < 8; y++)
					foto.getPixelWriter().setArgb(x, y, x > 1 && x < 6 && y > 1 && y < 6 ? 0xFFFF0000 : 0xFFFFFFFF);
			// The DNI lookup at the end reads this alumno's picture size, so it must be the one
			// given a foto.
			Alumno pepe = new Alumno("11111111A", "Pepe Lopez", 30, "Calle Mayor 1", LocalDate.now(), foto);
			Alumno eva = new Alumno("22222222B", "Eva Sanz", 25, "Plaza Nueva 2", LocalDate.now(), null);
			Alumno juan = new Alumno("33333333C", "Juan Mora", 41, "Calle Sol 3", LocalDate.now(), null);
			selmeRex.getCursos().addAll(List.of(java, dibujo));
			selmeRex.getAlumnos().addAll(List.of(pepe, eva, juan));
			// Each Matricula holds the same alumno and curso objects placed in the store's lists.
			selmeRex.getMatriculas().addAll(List.of(new Matricula(pepe, java), new Matricula(eva, java),
					new Matricula(juan, dibujo)));
			// Nothing reaches academia.xml until salvar is called.
			selmeRex.salvar();
		}
		for (Curso c : selmeRex.getCursos()) {
			System.out.println("Alumnos de " + c.getTitulodelcurso() + " por título: " + nombres(selmeRex.getAlumnosDeCurso(c.getTitulodelcurso())));
			System.out.println("Alumnos de " + c.getTitulodelcurso() + " por curso: " + nombres(selmeRex.getAlumnosDeCurso(c)));
		}
		Alumno alumno = selmeRex.getAlumnoByDNI("11111111A");
		System.out.println("DNI 11111111A: " + alumno.getNombre() + ", foto de " + alumno.getFoto().getWidth() + "x" + alumno.getFoto().getHeight());
		System.out.println("DNI 99999999Z: " + selmeRex.getAlumnoByDNI("99999999Z"));
	}

	/**
	 * A null list, which getAlumnosDeCurso returns for a curso without matriculas, becomes an
	 * empty list of names.
	 */
	private static List<String> nombres(List<Alumno> alumnos) {
		List<String> nombres = new ArrayList<>();
		if (alumnos != null)
			for (Alumno a : alumnos)
				nombres.add(a.getNombre());
		return nombres;
	}
}
