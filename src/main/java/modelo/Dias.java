/*
 * Days of the week on which a curso is taught.
 */
package modelo;

public enum Dias {
	Lunes,  // 0
	Martes, // 1
	Miercoles, // 2
	Jueves, // 3
	Viernes, // 4
	Sabado, // 5
	Domingo // 6
}
