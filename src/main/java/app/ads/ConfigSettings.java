/*
 * Collects app start-up settings from a Context and an optional parameter object into public
 * fields, keeping the application context rather than the one passed in.
 */
package app.ads;

import android.content.Context;
import android.os.BaseBundle;

public final class ConfigSettings
{
    public final Context appContext;
    public String appIdentifier;
    public String appId;
    public String appInstanceId;
    public String appName;
    public boolean collectionEnabled;
    public Boolean dataCollectionDefaultEnabled;
    public com.google.android.gms.internal.measurement.b0_2 settings;
    public final Long timestamp;
    public long startTime;


    public ConfigSettings(Context context, com.google.android.gms.internal.measurement.b0_2 initParams, Long timestamp)
    {
        // Collection defaults to enabled and is only overwritten when initParams is given. With a
        // null initParams, every field except appContext, timestamp and collectionEnabled keeps
        // its Java default: null strings, startTime 0 and a null dataCollectionDefaultEnabled.
        collectionEnabled = true;
        common.Checks.notNull(context);
        // Both the argument and its application context must be non-null, since each passes
        // through Checks.notNull.
        Context applicationContext = context.getApplicationContext();
        common.Checks.notNull(applicationContext);
        appContext = applicationContext;
        this.timestamp = timestamp;
        if (initParams != null)
        {
            settings = initParams;
            appId = initParams.w;
            appInstanceId = initParams.v;
            appName = initParams.u;
            collectionEnabled = initParams.t;
            startTime = initParams.s;
            appIdentifier = initParams.y;
            BaseBundle extras = initParams.x;
            // The flag stays null when there is no extras bundle. With a bundle that lacks the
            // key, it becomes true.
            if (extras != null)
                dataCollectionDefaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);

        }
    }
}
