/*
 * Wraps a Provider; TaskRunnable's Set constructor maps each wrapper to it.
 */
package app.ui;

import inject.Provider;

public final class ColorWrapper
{
    public final Provider source;

    public ColorWrapper(Provider source)
    {
        this.source = source;
    }
}
