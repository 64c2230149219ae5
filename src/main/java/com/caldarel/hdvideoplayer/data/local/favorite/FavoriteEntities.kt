/*
 * Room row for one favorite video that also travels between screens as a Parcelable. writeToParcel
 * writes seven fields and CREATOR reads them back in the same order, so adding, removing or
 * reordering a field must change both sides together, or values land in the wrong properties.
 */
package com.caldarel.hdvideoplayer.data.local.favorite

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.caldarel.hdvideoplayer.utils.ItemType

/**
 * Leave id null so Room assigns one on insert. type defaults to FRAME when not given.
 * Parcelable (written out, as no parcelize plugin runs) so a row can be handed to the player as
 * an extra.
 */
@Keep
@Entity(tableName = "FAVORITE_TABLE_DATA")
data class FavoriteEntities(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val name: String? = null,
    var duration: Long? = null,
    val url: String? = null,
    val timeStump: Long? = null,
    val updatedTimeStump: Long? = null,
    val type: ItemType = ItemType.FRAME,
) : Parcelable {

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue writes a type tag before the value, so a null id survives the round trip,
        // which writeInt could not express.
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeValue(duration)
        dest.writeString(url)
        dest.writeValue(timeStump)
        dest.writeValue(updatedTimeStump)
        // The enum goes out by constant name. On the read side a null string falls back to FRAME,
        // while a name that is not an ItemType constant makes valueOf throw.
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteEntities> = object : Parcelable.Creator<FavoriteEntities> {
            override fun createFromParcel(source: Parcel): FavoriteEntities = FavoriteEntities(
                id = source.readValue(Int::class.java.classLoader) as Int?,
                name = source.readString(),
                duration = source.readValue(Long::class.java.classLoader) as Long?,
                url = source.readString(),
                timeStump = source.readValue(Long::class.java.classLoader) as Long?,
                updatedTimeStump = source.readValue(Long::class.java.classLoader) as Long?,
                type = ItemType.valueOf(source.readString() ?: ItemType.FRAME.name)
            )

            // Bundle and Parcel use this to size typed arrays; entries start null until filled.
            override fun newArray(size: Int): Array<FavoriteEntities?> = arrayOfNulls(size)
        }
    }
}
