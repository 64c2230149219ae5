/*
 * Returns the host activity's view model store, so view models kept there outlive this fragment
 * and are shared across the activity.
 */
package com.caldarel.hdvideoplayer.ui.albumb

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
