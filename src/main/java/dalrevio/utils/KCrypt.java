/*
 * Cifra y descifra con AES los valores que Configuracion guarda en su archivo de propiedades.
 */
package dalrevio.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class KCrypt {

    private static final SecretKeySpec CLAVE = new SecretKeySpec(
            "ConfiguracionAES".getBytes(StandardCharsets.UTF_8), "AES");

    /**
     * Cifra el texto con AES.
     *
     * @param texto el texto plano, o null
     * @return el texto cifrado en Base64, o null si el texto es null
     */
    public static String getAES(String texto) {
        if (texto == null) {
            return null;
        }
        try {
            Cipher cifrador = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cifrador.init(Cipher.ENCRYPT_MODE, CLAVE);
            byte[] cifrado = cifrador.doFinal(texto.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(cifrado);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Descifra un texto que getAES cifró.
     *
     * @param cifrado el texto en Base64, o null
     * @return el texto plano, o null si es null o no se puede descifrar
     */
    public static String getAESDecrypt(String cifrado) {
        if (cifrado == null) {
            return null;
        }
        try {
            Cipher cifrador = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cifrador.init(Cipher.DECRYPT_MODE, CLAVE);
            byte[] plano = cifrador.doFinal(Base64.getDecoder().decode(cifrado));
            return new String(plano, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
