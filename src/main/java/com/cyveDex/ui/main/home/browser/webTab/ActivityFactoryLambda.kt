/*
 * Defers fetching the host activity's default ViewModel factory until invoked, so the activity
 * must be attached by then.
 */
package com.cyveDex.ui.main.home.browser.webTab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
