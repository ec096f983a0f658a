/*
 * A parcelable competition entry made of three strings. They are written and read in a fixed
 * order, so lists of these entries can be passed between screens.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** A competition tile; travels to the home screen in the list_cat extra. */
public final class CategoryItem implements Parcelable {
    public String id;
    public String name;
    public String image;

    public CategoryItem() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: id, name, image. Changing one
     * order without the other silently swaps the values.
     */
    private CategoryItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(image);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
        @Override
        public CategoryItem createFromParcel(Parcel in) {
            return new CategoryItem(in);
        }

        @Override
        public CategoryItem[] newArray(int size) {
            return new CategoryItem[size];
        }
    };
}
