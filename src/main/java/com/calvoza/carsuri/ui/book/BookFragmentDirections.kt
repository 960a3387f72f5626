/*
 * Builds the navigation action from the book screen to the write screen and packs its arguments
 * into a Bundle.
 */
package com.calvoza.carsuri.ui.book

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.BookNewDto
import com.torlafen.carpro2.R

/**
 * The constructor is private, so actions are built only through the companion factory.
 */
class BookFragmentDirections private constructor() {
    /**
     * Writes the keys BookWriteFragmentArgs reads: a null bookDto opens a new entry of defaultType.
     */
    private data class ActionToWriteCarBookFragment(
        val bookDto: BookNewDto?,
        val defaultType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_writeCarBookFragment
        /**
         * This is a getter, so each read returns a new Bundle.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null bookDto is stored as null under its key.
                putParcelable("bookDto", bookDto)
                putString("defaultType", defaultType)
            }
    }

    companion object {
        fun actionToWriteCarBookFragment(bookDto: BookNewDto?, defaultType: String): NavDirections =
            ActionToWriteCarBookFragment(bookDto, defaultType)
    }
}
