/*
 * Describes a table by its category, title resource, column headers and default sort column, and
 * lets it be passed in a Parcel. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order, or the values shift into the wrong fields.
 */
package app.table

import android.os.Parcel
import android.os.Parcelable

data class TableDefinition(
  val debugName: String?,
  val category: Int,
  val nameRowTitleResId: Int,
  val defaultSortingHeader: Int,
  val columnHeaders: List<Int>,
  val isPercentageValue: Boolean = false
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(debugName)
    dest.writeInt(category)
    dest.writeInt(nameRowTitleResId)
    dest.writeInt(defaultSortingHeader)
    dest.writeList(columnHeaders)
    // The Boolean is written as 1 or 0 and read back as true only for 1.
    dest.writeInt(if (isPercentageValue) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TableDefinition> = object :
      Parcelable.Creator<TableDefinition> {
      override fun createFromParcel(source: Parcel): TableDefinition {
        return TableDefinition(source)
      }

      override fun newArray(size: Int): Array<TableDefinition?> {
        return arrayOfNulls(size)
      }
    }
  }

  // Reads the fields in the same order as writeToParcel writes them
  constructor(source: Parcel) : this(
    debugName = source.readString(),
    category = source.readInt(),
    nameRowTitleResId = source.readInt(),
    defaultSortingHeader = source.readInt(),
    columnHeaders = ArrayList<Int>().apply { source.readList(this, Int::class.java.classLoader) },
    isPercentageValue = 1 == source.readInt()
  )
}
