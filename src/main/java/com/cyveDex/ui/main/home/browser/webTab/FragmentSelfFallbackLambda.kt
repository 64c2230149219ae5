/*
 * Returns the wrapped fragment itself each time it is called.
 */
package com.cyveDex.ui.main.home.browser.webTab

import androidx.fragment.app.Fragment

class FragmentSelfFallbackLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
