/*
 * Loads and saves a properties file kept in a KowkaC2 folder under the user's directory, falling
 * back to a bundled classpath resource when that file is missing. Stored values pass through
 * KCrypt.getAES on write and KCrypt.getAESDecrypt on read, and both paths build the folder from
 * getUserDirectory.
 */
package dalrevio.languaje;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

import dalrevio.utils.KCrypt;

public class Configuracion extends Properties {

    private static final long serialVersionUID = 1L;

    /**
     * Carga la configuración desde el directorio del usuario; si no existe,
     * usa la configuración incluida en el JAR.
     */
    public Configuracion() {
        String rutaConfig = getUserDirectory() + "//KowkaC2//";
        try (FileReader lector = new FileReader(rutaConfig + "config.properties")) {
            load(lector);
        } catch (FileNotFoundException ex) {
            getProperties("/dalrevio/properties/config.properties");
        } catch (IOException ex) {
            Logger.getLogger(Configuracion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void getProperties(String property) {
        try {
            // An IOException here is swallowed, so a failed resource load also leaves the
            // properties empty.
            load(this.getClass().getResourceAsStream(property));
        } catch(IOException e) {
        }
    }

    /**
     * Encapsula el objeto KCrypt
     *
     * @see KCrypt
    */
    @Override
    public synchronized Object setProperty(String key, String value) {
        Object retorno = null;

        // TODO: Falta hacer algunos filtros del tipo de dato.

        value = KCrypt.getAES(value);
        String rutaConfig = getUserDirectory() + "//KowkaC2//";

        try {
            File directory = new File(rutaConfig);
            if (!directory.exists()) {
                // mkdir creates only the last folder level, so a missing parent makes the stream
                // below throw, and the catch prints it.
                directory.mkdir();
            }
            
            OutputStream output = new FileOutputStream(rutaConfig + "config.properties");
            retorno = KCrypt.getAESDecrypt((String) super.setProperty(key, value));
            
            store(output, null);
            output.close();

        } catch (IOException io) {
            io.printStackTrace();
            throw new UncheckedIOException(io);
        }
        return retorno;
    }

    /**
     * Encapsula el objeto KCrypt decodificando el valor recuperado.
     *
     * @see KCrypt
    */
    @Override
    public synchronized String getProperty(String key) {
        return KCrypt.getAESDecrypt(super.getProperty(key));
    }

    private String getUserDirectory() {
        String rutaConfig = System.getProperty("user.home");
        try {
            // Matches os.name values such as "Windows 10"; on other systems the base is the user's home.
            if (System.getProperty("os.name").contains("indow")) {
                JFileChooser fr = new JFileChooser();
                FileSystemView fw = fr.getFileSystemView();
                rutaConfig = fw.getDefaultDirectory().toString();
            }
            return rutaConfig;
        } catch (Exception e) {
            e.printStackTrace();
            return rutaConfig;
        }
    }
}
