// Stand-in for an animation view's SavedState (like Lottie's: animation name, progress, playing, image folder, repeat
// mode and count), read by TypedParcelCreator kind 24.
package app.record;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.TypedParcelCreator;

public final class AnimationSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);

    public String animationName;
    public float progress;
    public boolean isAnimating;
    public String imageAssetsFolder;
    public int repeatMode;
    public int repeatCount;

    public AnimationSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(animationName);
        dest.writeFloat(progress);
        dest.writeInt(isAnimating ? 1 : 0);
        dest.writeString(imageAssetsFolder);
        dest.writeInt(repeatMode);
        dest.writeInt(repeatCount);
    }
}
