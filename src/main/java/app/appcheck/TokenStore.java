/*
 * Holds the TokenCache that AppCheckManager installs after constructing the store.
 */
package app.appcheck;

import cache.TokenCache;

import support.TagLogger;

public final class TokenStore
{
    public static final int CACHE_MODE = 0;

    public TokenCache token;

    static
    {
        new TagLogger(TokenStore.class.getSimpleName());
    }
}
