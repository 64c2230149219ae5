/*
 * Binds CustomInAppModel plans into data-bound rows and keeps exactly one selected after a tap.
 * The isSelected flag lives on the plan objects themselves, so the list passed in is mutated:
 * bind() reads the flag to activate the row, and onPlanClick rewrites it across the whole list
 * before calling the callback.
 */
package com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.databinding.ItemSubscriptionPlanBinding

/**
 * The subscription plans of the purchase screen; a tap selects a plan (the selected one is
 * activated) and tells [callback].
 */
class AdapterSubscriptionPlans(
    private var plans: List<CustomInAppModel>,
    private val callback: SubscriptionPlanCallback
) : RecyclerView.Adapter<AdapterSubscriptionPlans.ViewHolder>() {

    fun setPlans(plans: List<CustomInAppModel>) {
        this.plans = plans
        // Rebinds every row, because the new list may differ in both length and content.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemSubscriptionPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(plan: CustomInAppModel) {
            binding.setProductDetails(plan)
            binding.setClickListener { view -> onPlanClick(this, callback, view) }
            binding.itemLayout.isActivated = plan.isSelected
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSubscriptionPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = plans.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(plans[position])
    }

    private fun onPlanClick(holder: ViewHolder, callback: SubscriptionPlanCallback, view: View) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the row is being removed or has pending changes, so the tap is
        // ignored.
        if (position == RecyclerView.NO_POSITION) return
        // Every plan is rewritten, not just the old and new picks, because the previous selection
        // is not tracked.
        plans.forEachIndexed { index, plan -> plan.isSelected = index == position }
        notifyDataSetChanged()
        callback.onPlanSelected(plans[position])
    }
}
