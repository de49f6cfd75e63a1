/*
 * Gson-mapped payload for tutorial categories: a recommended channel list, the user's own channel
 * list and hot search words, each nullable when absent.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TutorialsCategoryBean : BaseBean(), Serializable {
    @SerializedName("recommend")
    var recommendCategoryList: List<TutorialChannelBean>? = null

    @SerializedName("user")
    var userCategoryList: List<TutorialChannelBean>? = null

    @SerializedName("hot_words")
    var hotWords: List<String>? = null

    class TutorialChannelBean : BaseBean(), Serializable, Comparable<TutorialChannelBean> {
        @SerializedName("id")
        var id = 0;

        @SerializedName("category")
        var category: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("weight")
        var weight = 0

        /**
         * Sorts by descending weight: with this.weight 5 and other.weight 3 the result is 3 - 5 =
         * -2, so the heavier channel comes first in a sorted list.
         */
        override fun compareTo(other: TutorialChannelBean): Int {
            return other.weight - this.weight
        }
    }

}
