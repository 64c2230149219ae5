/*
 * Yields the host activity's ViewModelStore, so ViewModels obtained through it are kept per
 * activity, not per fragment.
 */
package com.cyveDex.ui.main.home.browser.webTab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreFallbackLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
