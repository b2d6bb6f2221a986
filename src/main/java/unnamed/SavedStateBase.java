/*
 * Base parcelable state that carries a parent state. EMPTY_STATE stands in for no parent: the
 * constructor stores it as null, while reading from a parcel turns a null parent into EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
  public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
  public static final Parcelable.Creator<SavedStateBase> CREATOR =
          new SavedStateCreator((byte) 0);
  public final Parcelable superState;

  public SavedStateBase(Parcelable superState) {
    if (superState == null) {
      Logger4.fail("superState must not be null");
      throw null;
    }
    this.superState = superState == EMPTY_STATE ? null : superState;
  }

  public SavedStateBase() {
    this.superState = null;
  }

  public SavedStateBase(Parcel in, ClassLoader loader) {
    Parcelable superState = in.readParcelable(loader);
    // For example, a parcel written with a null superState reads back with EMPTY_STATE, not null.
    this.superState = superState != null ? superState : EMPTY_STATE;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.superState, flags);
  }
}
