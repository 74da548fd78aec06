/*
 * Checks seven hand-kept id holder classes against the generated R classes. Every declared field
 * of a holder must hold the same int as the R field of that name, and that id must resolve to a
 * resource whose name ends in the field's name. One layout id is also pinned to a literal.
 */
package com.pelberex.studio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceHoldersTest {

    /** Each holder's numbers are the ids aapt gave the same names, and they resolve at run time. */
    @Test
    fun holdersAgreeWithTheBuiltResources() {
        val res = RuntimeEnvironment.getApplication().resources
        val pairs = mapOf(
            ResourceIds::class.java to R.id::class.java,
            LayoutIds::class.java to R.layout::class.java,
            StringResIds::class.java to R.string::class.java,
            DrawableResources::class.java to R.drawable::class.java,
            ColorResources::class.java to R.color::class.java,
            NavGraphIds::class.java to R.xml::class.java,
            StyleResIds::class.java to R.style::class.java,
        )
        // getField throws NoSuchFieldException when a holder has a field that its R class lacks,
        // so a stale name fails the test rather than being skipped.
        for ((holder, r) in pairs) {
            for (field in holder.declaredFields) {
                val id = field.getInt(null)
                assertEquals("${holder.simpleName}.${field.name}", id, r.getField(field.name).getInt(null))
                // Style names with dots appear in R with underscores, so a field such as
                // Theme_PelberexStudio is matched against a resource name ending in
                // Theme.PelberexStudio; other names match as they are.
                assertTrue(res.getResourceName(id).endsWith(field.name.replace('_', '.')) || res.getResourceName(id).endsWith(field.name))
            }
        }
        // Pins the generated id to this exact literal, so any resource change that shifts the
        // numbering fails here.
        assertEquals(2131427382, R.layout.activity_main)
    }
}
