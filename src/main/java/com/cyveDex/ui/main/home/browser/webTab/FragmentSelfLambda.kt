/*
 * Hands back the captured fragment unchanged on every call.
 */
package com.cyveDex.ui.main.home.browser.webTab

import androidx.fragment.app.Fragment

class FragmentSelfLambda(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
