/*
 * Loads every class found under com/zenroro/keyboard in the class loader's folders and keeps those
 * that extend Activity. It expects exactly 182 of them. It then starts each with Robolectric's
 * setup and requires android.R.id.content to hold one child, which is there only once a layout has
 * been set.
 */
package com.zenroro.keyboard

import android.app.Activity
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ZenroroActivitiesTest {

    @Test
    fun everyActivitySetsItsLayout() {
        // A package can have more than one root on the classpath, so each root is walked and
        // repeats are dropped.
        val activities = javaClass.classLoader!!.getResources("com/zenroro/keyboard").toList().flatMap { url ->
            val root = File(url.toURI())
            root.walk().filter { it.name.endsWith(".class") }.map { file ->
                Class.forName("com.zenroro.keyboard." + file.relativeTo(root).path.removeSuffix(".class").replace('/', '.'))
            }.toList()
        }.distinct().filter { Activity::class.java.isAssignableFrom(it) }
        assertEquals(182, activities.size)
        for (type in activities) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(type as Class<Activity>).setup().get()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            assertTrue("${type.name} set no layout", content!!.childCount == 1)
        }
    }
}
