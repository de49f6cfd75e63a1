/*
 * Holds a category list and a channel list together, both nullable.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

class TutorialsChannelBean : BaseBean(), Serializable {
    var categoryList: List<CategoryBean>? = null
    var channelList: List<ChannelBean>? = null
}
