/*
 * Returns the host activity's ViewModelStore at call time, so this needs an attached fragment.
 */
package com.cyveDex.ui.main.home.browser.webTab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
