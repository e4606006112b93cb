// Stand-in for the Google Mobile Ads SDK's settings manager interface (IMobileAdsSettingManager), client side.
package ads.request;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Z9;

import java.util.List;

import wrapper.WrappedObject;

public interface MobileAdsSettingManager {
    void initialize();
    void openDebugMenu(WrappedObject wrapped, String adUnitId);
    void setAdapterCreator(Qa adapterCreator);
    void setRewardedVideoListener(Z9 listener);
    List getVersionInfos();
    void setAppSettings(AppSettingsParcel settings);
    void setAppVersion(String version);
}
