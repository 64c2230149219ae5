/*
 * Inflates four layouts through their binding classes. For each, assertSame checks that the
 * binding field is the same view that findViewById returns for its id under the root. The cases
 * cover a plain screen, a screen with an included layout, a list item inflated without a parent,
 * and a layout from the com.cyveDex resources.
 */
package com.caldarel.hdvideoplayer.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.caldarel.hdvideoplayer.R
import com.cyveDex.databinding.FragmentHelpBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The layouts and the committed binding classes fit: each bound view is the one its id names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    /**
     * Material widgets need a MaterialComponents theme to inflate, so the application context is
     * wrapped in one.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
    )

    private fun assertBound(root: View, id: Int, view: View) = assertSame(root.findViewById<View>(id), view)

    @Test
    fun committedBindingsInflateTheirLayouts() {
        val screen = FragmentSettingBinding.inflate(inflater)
        assertBound(screen.root, R.id.layout_theme, screen.layoutTheme)

        val withInclude = FragmentSearchAudioBinding.inflate(inflater)
        assertBound(withInclude.root, R.id.search_rv, withInclude.searchRv)
        // For an include, the binding holds a nested binding whose root carries the include's id.
        assertBound(withInclude.root, R.id.app_header, withInclude.appHeader.root)

        val listItem = ItemVideoFormatBinding.inflate(inflater, null, false)
        assertBound(listItem.root, R.id.radioQuality, listItem.radioQuality)

        val downloader = FragmentHelpBinding.inflate(inflater)
        assertBound(downloader.root, com.cyveDex.R.id.get_started_ok_button, downloader.getStartedOkButton)
    }
}
