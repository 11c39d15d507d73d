/*
 * Abstract common parent of the Parcelable model types such as Note and Checklist, with no members
 * of its own.
 */
package app.model;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
