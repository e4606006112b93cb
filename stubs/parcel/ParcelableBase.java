// Stand-in for Play services' AbstractSafeParcelable under its other name in the tree.
package parcel;

public abstract class ParcelableBase extends BaseParcelable {
}
