/*
 * Finds every generated *Binding class in the databinding package and calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection. A failing class adds a line with its
 * deepest cause. One assertion then reports all the broken layouts at once instead of stopping at
 * the first.
 */
package com.pelberex.studio.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.pelberex.studio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsInflateTest {

    /** Every binding class in the build inflates its layout and finds each of its views. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // Sets the app theme first, so layouts that use theme attributes can resolve them.
        activity.setTheme(R.style.Theme_PelberexStudio)
        val inflater = LayoutInflater.from(activity)
        // Lists the classes as files on disk, so this works only while the compiled classes sit in
        // a directory rather than in a jar.
        val dir = File(javaClass.getResource("/com/pelberex/studio/databinding")!!.toURI())
        val failures = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted().mapNotNull { name ->
            val type = Class.forName("com.pelberex.studio.databinding." + name.removeSuffix(".class"))
            try {
                // In Kotlin, Boolean::class.java is the primitive boolean class, which matches
                // inflate's attachToParent parameter.
                val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                (inflate.invoke(null, inflater, null, false) as ViewBinding).root
                // Returning null marks success, and mapNotNull drops it; a thrown Throwable
                // becomes a message instead.
                null
            } catch (e: Throwable) {
                "${type.simpleName}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // Uses the joined failures as the message, so a failing run names every broken binding
        // with the innermost cause. Reflection wraps that cause in an InvocationTargetException,
        // hence the walk down the cause chain.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
