/*
 * Stores one dictionary word as an ObjectBox entity; the id is assignable, so callers may supply
 * it rather than the store.
 */
package com.garsafen.chat.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DictBean(@Id(assignable = true) var id: Long = 0,
                    var word: String,
                    var pinYin: String = "",
                    var frequency: Double = 0.0,
                    var wordsIndexes: String = "",
                    var importance: Int = 0)
