package dalrevio.languaje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class ConfiguracionTest {

    private File archivo;

    @Before
    public void usarOtroDirectorioDeUsuario() throws Exception {
        System.setProperty("user.home", Files.createTempDirectory("usuario").toString());
        archivo = new File(System.getProperty("user.home"), "KowkaC2/config.properties");
    }

    @Test
    public void sinArchivoUsaLaConfiguracionIncluida() {
        assertNull(new Configuracion().getProperty("idioma"));
    }

    @Test
    public void guardaVariosValoresCifrados() throws Exception {
        new Configuracion().setProperty("idioma", "es");
        new Configuracion().setProperty("tema", "oscuro");

        Configuracion configuracion = new Configuracion();
        assertEquals("es", configuracion.getProperty("idioma"));
        assertEquals("oscuro", configuracion.getProperty("tema"));
        assertEquals("es", configuracion.setProperty("idioma", "en"));
        String contenido = Files.readString(archivo.toPath());
        assertFalse(contenido.contains("=es"));
        assertFalse(contenido.contains("oscuro"));
    }

    @Test
    public void unValorNoCifradoSeLeeComoNull() throws Exception {
        archivo.getParentFile().mkdirs();
        Files.writeString(archivo.toPath(), "idioma=es\n");
        assertNull(new Configuracion().getProperty("idioma"));
    }
}
