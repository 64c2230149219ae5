/*
 * Shows a fixed list of FeatureModel tiles in a RecyclerView and forwards taps to a callback. Each
 * holder looks up its icon and title views once. Every bind fills those views from the tile at
 * that position and sets a new click listener. The listener passes the tile through the holder's
 * static helper to the adapter's callback.
 */
package com.caldarel.hdvideoplayer.ui.homeVideo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldarel.hdvideoplayer.R
import com.caldarel.hdvideoplayer.ui.homeVideo.model.FeatureModel

/** The feature row of the home screen; a tap hands the tile to [onFeatureClicked]. */
class HomeFeatureAdapter(
    private val features: List<FeatureModel>,
    private val onFeatureClicked: (FeatureModel) -> Unit
) : RecyclerView.Adapter<HomeFeatureAdapter.FeatureViewHolder>() {

    class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused when the row is recycled, so item_feature_home must
         * contain both ids.
         */
        val icon: ImageView = view.findViewById(R.id.featureIcon)
        val title: TextView = view.findViewById(R.id.featureTitle)

        companion object {
            @JvmStatic
            fun onFeatureClick(feature: FeatureModel, adapter: HomeFeatureAdapter, view: View?) {
                adapter.onFeatureClicked(feature)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder =
        FeatureViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_feature_home, parent, false)
        )

    override fun getItemCount(): Int = features.size

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val feature = features[position]
        holder.icon.setImageResource(feature.icon)
        holder.title.setText(feature.title)
        // The listener is replaced on every bind, so a recycled row reports the tile it now shows,
        // not one it showed before.
        holder.itemView.setOnClickListener { view ->
            FeatureViewHolder.onFeatureClick(feature, this, view)
        }
    }
}
