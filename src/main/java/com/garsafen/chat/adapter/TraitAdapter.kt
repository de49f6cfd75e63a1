/*
 * Shows trait chips in a RecyclerView, each with a name, an optional emoji image and a background
 * that depends on the bean's isSelect flag. Adapter positions are mapped onto the list with a
 * modulo. Binding a selected bean records its list index in selectedPosition, and clicks go to an
 * optional listener with both the adapter position and the list index. The listener has to be set
 * before rows bind, because binding attaches a click handler only when one exists.
 */
package com.garsafen.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean

class TraitAdapter(var context: Context, private var traits: List<CategoryInfoBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * List index of the last selected bean that was bound; it stays 0 until such a bind happens.
     */
    var selectedPosition: Int = 0
    private var onItemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return traits.size
    }

    interface OnItemClickListener {
        fun onItemClick(oldPosition: Int, newPosition: Int, item: CategoryInfoBean)
    }

    override fun onBindViewHolder(traitHolder: RecyclerView.ViewHolder, bannerPosition: Int) {
        // Wraps adapter positions onto the list; with 5 traits, position 7 shows traits[2].
        val position = bannerPosition % traits.size
        val traitBean = traits[position]
        val holder = traitHolder as TraitHolder
        // The tag holds the raw adapter position, not the wrapped list index.
        holder.itemView.tag = bannerPosition
        val traitBeanFirst = traits[0]
        if (bannerPosition == 0 && traitBeanFirst.isSelect && position == 0) {
            traitBean.isSelect = true
        }
        holder.tvTrait.text = traitBean.name
        val emoji = traitBean.emoji
        // A null or empty emoji hides the image view, so a recycled row does not show an earlier
        // image.
        if (emoji.isNullOrEmpty()) {
            holder.ivEmoji.visibility = View.GONE
        } else {
            holder.ivEmoji.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, emoji!!, holder.ivEmoji)
        }
        var bgRes: Int
        if (traitBean.isSelect) {
            selectedPosition = position
            bgRes = R.drawable.bg_trait_selected
        } else {
            bgRes = R.drawable.bg_trait_unselect
        }
        holder.rlContainer.setBackgroundResource(bgRes)
        // Rows bound while no listener is set get no click handler.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener { v: View? ->
                onItemClickListener!!.onItemClick(bannerPosition, position, traitBean)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraitHolder {
        val itemView: View = LayoutInflater.from(context).inflate(
            R.layout.item_personal_setting_tv, parent, false
        )
        return TraitHolder(itemView)
    }


    /**
     * Looks up the row's views once, so each bind reuses them.
     */
    inner class TraitHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTrait: TextView

        var ivEmoji: ImageView
        var rlContainer: RoundedRelativeLayout

        init {
            tvTrait = itemView.findViewById(R.id.tv_personal_setting)
            ivEmoji = itemView.findViewById(R.id.iv_emoji)
            rlContainer = itemView.findViewById(R.id.rl_container)
        }
    }
}
