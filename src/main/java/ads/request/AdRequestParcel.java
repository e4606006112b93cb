/*
 * Holds one ad request as 26 final fields and writes them to a Parcel as tagged fields numbered 1
 * to 26. The constructor swaps null extras, customTargeting and testDevices for empty containers,
 * so those three are never null afterwards. fieldsEqual compares every field except cookieOptions
 * and timestamp, and equals adds timestamp on top. hashCode hashes bundles by key set so that it
 * agrees with equals. writeToParcel must keep each field's number in step with whatever reads the
 * parcel back.
 */
package ads.request;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import base.ObjectUtil;
import common.ParcelWriter;
import parcel.BaseParcelable;
import util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(8);
    public final int sdkVersion;
    public final String hostName;
    public final boolean forceNpa;
    public final int mediationFlags;
    public final long requestTime;
    public final List keywords;
    public final int orientation;
    public final Bundle customTargeting;
    public final String contentUrl;
    public final Location location;
    public final Bundle extras;
    public final ContentInfoParcel contentInfo;
    public final String locationName;
    public final Bundle publisherExtras;
    public final int maxAdContentRating;
    public final long timestamp;
    public final String requestAgent;
    public final StringPair cookieOptions;
    public final String categoryExclusions;
    public final List neighboringContentUrls;
    public final int versionCode;
    public final int requestType;
    public final boolean testMode;
    public final List testDevices;
    public final boolean manualImpression;
    public final String adUnitId;

    /**
     * Parameters map to fields by position. Only extras, customTargeting and testDevices get
     * defaults; keywords, publisherExtras, neighboringContentUrls and the string and parcelable
     * fields stay null when given null.
     */
    public AdRequestParcel(int versionCode, long requestTime, Bundle extras, int requestType, List keywords, boolean forceNpa, int orientation, boolean testMode, String contentUrl, ContentInfoParcel contentInfo, Location location, String locationName, Bundle customTargeting, Bundle publisherExtras, List neighboringContentUrls, String categoryExclusions, String adUnitId, boolean manualImpression, StringPair cookieOptions, int mediationFlags, String hostName, List testDevices, int maxAdContentRating, String requestAgent, int sdkVersion, long timestamp) {
        this.versionCode = versionCode;
        this.requestTime = requestTime;
        if (extras == null) {
            extras = new Bundle();
        }

        this.extras = extras;
        this.requestType = requestType;
        this.keywords = keywords;
        this.forceNpa = forceNpa;
        this.orientation = orientation;
        this.testMode = testMode;
        this.contentUrl = contentUrl;
        this.contentInfo = contentInfo;
        this.location = location;
        this.locationName = locationName;
        if (customTargeting == null) {
            customTargeting = new Bundle();
        }

        this.customTargeting = customTargeting;
        this.publisherExtras = publisherExtras;
        this.neighboringContentUrls = neighboringContentUrls;
        this.categoryExclusions = categoryExclusions;
        this.adUnitId = adUnitId;
        this.manualImpression = manualImpression;
        this.cookieOptions = cookieOptions;
        this.mediationFlags = mediationFlags;
        this.hostName = hostName;
        if (testDevices == null) {
            testDevices = new ArrayList();
        }

        this.testDevices = testDevices;
        this.maxAdContentRating = maxAdContentRating;
        this.requestAgent = requestAgent;
        this.sdkVersion = sdkVersion;
        this.timestamp = timestamp;
    }

    /**
     * Matches two requests while ignoring timestamp and cookieOptions. Bundles are compared
     * through Logger.bundlesEqual and nullable objects through ObjectUtil.equal, and the && chain
     * stops at the first differing field.
     */
    public final boolean fieldsEqual(Object other) {
        AdRequestParcel that;
        if (!(other instanceof AdRequestParcel)) {
            return false;
        } else {
            that = (AdRequestParcel)other;
            return  this.versionCode == that.versionCode && this.requestTime == that.requestTime && Logger.bundlesEqual(this.extras, that.extras) && this.requestType == that.requestType && ObjectUtil.equal(this.keywords, that.keywords) && this.forceNpa == that.forceNpa && this.orientation == that.orientation && this.testMode == that.testMode && ObjectUtil.equal(this.contentUrl, that.contentUrl) && ObjectUtil.equal(this.contentInfo, that.contentInfo) && ObjectUtil.equal(this.location, that.location) && ObjectUtil.equal(this.locationName, that.locationName) && Logger.bundlesEqual(this.customTargeting, that.customTargeting) && Logger.bundlesEqual(this.publisherExtras, that.publisherExtras) && ObjectUtil.equal(this.neighboringContentUrls, that.neighboringContentUrls) && ObjectUtil.equal(this.categoryExclusions, that.categoryExclusions) && ObjectUtil.equal(this.adUnitId, that.adUnitId) && this.manualImpression == that.manualImpression && this.mediationFlags == that.mediationFlags && ObjectUtil.equal(this.hostName, that.hostName) && ObjectUtil.equal(this.testDevices, that.testDevices) && this.maxAdContentRating == that.maxAdContentRating && ObjectUtil.equal(this.requestAgent, that.requestAgent) && this.sdkVersion == that.sdkVersion;
        }
    }

    public final boolean equals(Object other) {
        AdRequestParcel that;
        if (!(other instanceof AdRequestParcel)) {
            return false;
        } else {
            that = (AdRequestParcel)other;
            // Two parcels built from the same data at different timestamps are fieldsEqual but not
            // equal.
            return this.fieldsEqual(other) && this.timestamp == that.timestamp;
        }
    }

    /**
     * Hashes each Bundle by its key set, which bundlesEqual requires to match, so parcels that
     * are equal hash the same.
     */
    public final int hashCode() {
        // cookieOptions is left out to match equals, which never compares it; timestamp is
        // included because equals does compare it.
        return Arrays.hashCode(new Object[]{this.versionCode, this.requestTime, this.extras == null ? null : this.extras.keySet(), this.requestType, this.keywords, this.forceNpa, this.orientation, this.testMode, this.contentUrl, this.contentInfo, this.location, this.locationName, this.customTargeting == null ? null : this.customTargeting.keySet(), this.publisherExtras == null ? null : this.publisherExtras.keySet(), this.neighboringContentUrls, this.categoryExclusions, this.adUnitId, this.manualImpression, this.mediationFlags, this.hostName, this.testDevices, this.maxAdContentRating, this.requestAgent, this.sdkVersion, this.timestamp});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write below must come between this call and finishHeader(headerStart), which
        // closes the block.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Fixed-size values get a header with the field number and byte size, 4 for an int and 8
        // for a long, followed by the raw value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.requestTime);
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.requestType);
        ParcelWriter.writeStringList(parcel, 5, this.keywords);
        ParcelWriter.writeHeader(parcel, 6, 4);
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(this.forceNpa ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.orientation);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.testMode ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, this.contentUrl);
        ParcelWriter.writeParcelable(parcel, 10, this.contentInfo, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.location, flags);
        ParcelWriter.writeString(parcel, 12, this.locationName);
        ParcelWriter.writeBundle(parcel, 13, this.customTargeting);
        ParcelWriter.writeBundle(parcel, 14, this.publisherExtras);
        ParcelWriter.writeStringList(parcel, 15, this.neighboringContentUrls);
        ParcelWriter.writeString(parcel, 16, this.categoryExclusions);
        ParcelWriter.writeString(parcel, 17, this.adUnitId);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.manualImpression ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 19, this.cookieOptions, flags);
        ParcelWriter.writeHeader(parcel, 20, 4);
        parcel.writeInt(this.mediationFlags);
        ParcelWriter.writeString(parcel, 21, this.hostName);
        ParcelWriter.writeStringList(parcel, 22, this.testDevices);
        ParcelWriter.writeHeader(parcel, 23, 4);
        parcel.writeInt(this.maxAdContentRating);
        ParcelWriter.writeString(parcel, 24, this.requestAgent);
        ParcelWriter.writeHeader(parcel, 25, 4);
        parcel.writeInt(this.sdkVersion);
        ParcelWriter.writeHeader(parcel, 26, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
