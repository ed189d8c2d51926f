/*
 * Turns MOT test lists and comment lists into Gson JSON strings and back, so Room can keep each
 * list in one text column.
 */
package com.ixlelin.vehiclechecks.model.dvsa

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MotTypeConverter {

    @TypeConverter
    fun fromStringMotTest(value: String?): List<MotTest>? {
        // The TypeToken keeps the generic element type, so Gson builds MotTest objects rather than
        // untyped maps.
        val listType: Type = object : TypeToken<List<MotTest?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayListMotTest(list: List<MotTest?>?): String? {
        val gson = Gson()
        // Gson writes an empty list as "[]" and a null list as "null".
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromStringComments(value: String?): ArrayList<MotComments> {
        val listType: Type = object : TypeToken<ArrayList<MotComments>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayListComments(list: ArrayList<MotComments?>): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

}
