/*
 * Holds a non-empty token string with an optional source; fromResponse builds one from a
 * response's value with a null source.
 */
package app.appcheck;

import adapters.ImageAdapter;

import common.Logger;

import core.TokenSource;

public final class AppCheckToken
{
	public final String token;
	public final TokenSource tokenSource;

	public AppCheckToken(String token, TokenSource tokenSource)
	{
		Logger.checkNotEmpty(token);
		this.token = token;
		this.tokenSource = tokenSource;
	}

	/**
	 * The response must be non-null and its value must be a String, or the cast fails.
	 */
	public static AppCheckToken fromResponse(ImageAdapter response)
	{
		Logger.checkNotNull(response);

		return new AppCheckToken((String)response.value, null);
	}
}
