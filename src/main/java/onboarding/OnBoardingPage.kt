package onboarding

import android.os.Parcel
import android.os.Parcelable

/**
 * One onboarding page of the club config: which screen shows it, and its title, text and image.
 */
data class OnBoardingPage(
    val screenType: String,
    val titleRes: Int,
    val descriptionRes: Int,
    val imageRes: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenType)
        dest.writeInt(titleRes)
        dest.writeInt(descriptionRes)
        dest.writeInt(imageRes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnBoardingPage> {
        override fun createFromParcel(source: Parcel) =
            OnBoardingPage(source.readString()!!, source.readInt(), source.readInt(), source.readInt())

        override fun newArray(size: Int): Array<OnBoardingPage?> = arrayOfNulls(size)
    }
}
