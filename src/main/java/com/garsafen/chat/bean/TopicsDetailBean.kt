/*
 * Bean that adds no fields of its own and carries only what BaseBean holds.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

class TopicsDetailBean : BaseBean()
