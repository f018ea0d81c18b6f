/*
 * Ejemplo: guarda cada par clave/valor recibido y luego lee los valores desde una nueva Configuracion.
 * Uso: java -cp target/classes examples/Ejemplo.java idioma es tema oscuro
 */
import dalrevio.languaje.Configuracion;

public class Ejemplo {

    public static void main(String[] args) {
        for (int i = 0; i + 1 < args.length; i += 2) {
            new Configuracion().setProperty(args[i], args[i + 1]);
        }
        Configuracion configuracion = new Configuracion();
        for (int i = 0; i + 1 < args.length; i += 2) {
            System.out.println(args[i] + " = " + configuracion.getProperty(args[i]));
        }
    }
}
