// Stand-in for Play services' AbstractSafeParcelable under a second name.
package parcel;

public abstract class ParcelableBase extends BaseParcelable {
}
