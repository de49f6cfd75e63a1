/*
 * A frame that stacks two full-size layers: a toolbar container, and a row with the composing text
 * followed by a horizontal candidate list. updateVisibility shows exactly one layer. The candidate
 * row shows while there is composing text or at least one candidate, and the toolbar shows
 * otherwise. setCandidates replaces the adapter's word list and pick callback together, and a tap
 * reports the tapped position through that callback.
 */
package com.valmetia.imemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmetia.imemodule.databinding.SdkItemRecyclerviewCandidatesBarBinding

/**
 * 候选栏：无候选词时展示工具栏，输入拼音时展示拼音与候选词
 */
class CandidatesBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val toolBarContainer = LinearLayout(context)
    private val candidatesContainer = LinearLayout(context)
    private val composingView = TextView(context)
    private val candidatesView = RecyclerView(context)
    private val adapter = CandidatesAdapter()
    /**
     * Kept next to the TextView so that updateVisibility can test for emptiness; an empty string
     * counts as not typing.
     */
    private var composing = ""

    init {
        addView(toolBarContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 8 dp converted to pixels and truncated; for example, density 2.75 gives 22 px.
        val padding = (8 * resources.displayMetrics.density).toInt()
        composingView.gravity = Gravity.CENTER_VERTICAL
        composingView.setPadding(padding, 0, padding, 0)
        candidatesContainer.orientation = LinearLayout.HORIZONTAL
        candidatesContainer.addView(composingView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        candidatesView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        candidatesView.adapter = adapter
        // Width 0 with weight 1 gives the list all the space left after the composing text.
        candidatesContainer.addView(candidatesView, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        // Starts hidden, so the toolbar shows until text or candidates arrive.
        candidatesContainer.visibility = View.GONE
        addView(candidatesContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Replaces any earlier toolbar view. Detaching the view from a previous parent first avoids
     * the exception addView throws for a view that already has a parent.
     */
    fun addToolBarView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        toolBarContainer.removeAllViews()
        toolBarContainer.addView(view, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showComposing(text: String) {
        composing = text
        composingView.text = text
        updateVisibility()
    }

    /**
     * An empty list, as sent by KeyboardManager.cleanCandidate, switches back to the toolbar
     * unless composing text remains. The full refresh and the scroll to position 0 make each new
     * list start at its first word.
     */
    fun setCandidates(words: List<String>, onPick: ((Int) -> Unit)?) {
        adapter.words = words
        adapter.onPick = onPick
        adapter.notifyDataSetChanged()
        candidatesView.scrollToPosition(0)
        updateVisibility()
    }

    private fun updateVisibility() {
        val typing = composing.isNotEmpty() || adapter.words.isNotEmpty()
        candidatesContainer.visibility = if (typing) View.VISIBLE else View.GONE
        toolBarContainer.visibility = if (typing) View.GONE else View.VISIBLE
    }

    private class CandidateHolder(val binding: SdkItemRecyclerviewCandidatesBarBinding) : RecyclerView.ViewHolder(binding.root)

    private class CandidatesAdapter : RecyclerView.Adapter<CandidateHolder>() {
        var words: List<String> = emptyList()
        var onPick: ((Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateHolder =
            CandidateHolder(SdkItemRecyclerviewCandidatesBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The click reads bindingAdapterPosition when tapped rather than the bound position, so a
         * holder that moved since binding reports its current index. NO_POSITION, which is
         * returned during a pending update, is ignored.
         */
        override fun onBindViewHolder(holder: CandidateHolder, position: Int) {
            holder.binding.gvItem.text = words[position]
            holder.binding.gvItem.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onPick?.invoke(pos)
            }
        }

        override fun getItemCount(): Int = words.size
    }
}
