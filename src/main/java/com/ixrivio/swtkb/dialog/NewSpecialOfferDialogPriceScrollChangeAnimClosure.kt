package com.ixrivio.swtkb.dialog

import com.garsafen.chat.databinding.DialogNewSpecialOfferBinding
import java.util.concurrent.atomic.AtomicReference

// Shows each price in turn every 120 ms; after the last one it stops and continues with the dismiss step.
class NewSpecialOfferDialogPriceScrollChangeAnimClosure (private val index: AtomicReference<Int?>, private val prices: ArrayList<String>, private val dialog: NewSpecialOfferDialog,private val binding: DialogNewSpecialOfferBinding): Runnable{
    override fun run() {
        try {
            // A null index throws here, is caught below, and stops the loop without the dismiss
            // step.
            val position = index.get()!!
            // With three prices, runs show indexes 0, 1 and 2, and the fourth run (index 3)
            // switches containers.
            if (position > prices.size - 1) {
                // Clears any pending post of this runnable so the loop cannot resume after
                // switching.
                dialog.mainHandler.removeCallbacks(this)
                dialog.playContainerSwitchAnimation(binding)
                return
            }
            binding.tvPrice.text = prices[position]
            // The next run is queued before the index advances, so it must not run before the set
            // below.
            dialog.mainHandler.postDelayed(this, 120L)
            index.set(position + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
