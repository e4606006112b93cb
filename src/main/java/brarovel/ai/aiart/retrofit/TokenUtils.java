package brarovel.ai.aiart.retrofit;

/**
 * Request token maker read by TokenHelper.appendToken. Its code was native; here the params are
 * returned unchanged, so the token equals the request's Uid.
 */
public final class TokenUtils {
    public static final TokenUtils INSTANCE = new TokenUtils();

    private TokenUtils() {
    }

    /**
     * Identity: whatever string is passed, including null, is returned as the token.
     */
    public final String paramsToken(String params) {
        return params;
    }
}
