/*
 * Waits 400 ms, then has the tab's view model load whatever text the search field holds at that
 * moment.
 */
package com.cyveDex.ui.main.home.browser.webTab

import com.cyveDex.databinding.FragmentWebTabBinding

suspend fun loadSearchPage(self: WebTabFragment, binding: FragmentWebTabBinding) {
    kotlinx.coroutines.delay(400)
    self.tabViewModel.loadPage(binding.search.text.toString())
}
