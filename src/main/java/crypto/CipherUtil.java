package crypto;

/**
 * Holder of the decryption step for the stored face-swap endpoint. There is no decoder here: the
 * value is returned as it is.
 */
public final class CipherUtil {
    private CipherUtil() {
    }

    /**
     * Identity: null or any string comes back unchanged.
     */
    public static String decrypt(String value) {
        return value;
    }
}
