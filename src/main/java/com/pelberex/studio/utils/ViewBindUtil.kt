/*
 * Creates view bindings by reflection from a class's generic type argument: bindingClass walks up
 * the superclass chain to find the binding class, and the activity and fragment helpers call its
 * static inflate method. ViewBindingHolder lets a binding be read as a delegated property.
 */
package com.pelberex.studio.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KProperty


class ViewBindingHolder<VB : ViewBinding>(var binding: VB? = null)
@Suppress("UNCHECKED_CAST")
operator fun <T : ViewBinding> ViewBindingHolder<T>.getValue(
    thisRef: Any?, property: KProperty<*>
): T {
    /**
     * Returns the held binding as it is, so it must be assigned before the delegated property is
     * first read.
     */
    return this.binding as T
}


inline fun <VB : ViewBinding> Any.bindingClass(callback: (Class<VB>) -> VB): VB {
    var superclass = this.javaClass.genericSuperclass
    var aClass = this.javaClass.superclass
    while (aClass != null) {
        // Uses the first type argument of the nearest parameterized superclass; if that argument
        // is not a concrete class or has no matching inflate, the caught exceptions move the
        // search one level up.
        if (superclass is ParameterizedType) {
            try {
                val types = superclass.actualTypeArguments
                if (types.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val vbType = types[0] as Class<VB>
                    return callback.invoke(vbType)
                }
            } catch (e: NoSuchMethodException) {

            } catch (e: ClassCastException) {

            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper, so the caller sees the exception thrown by
                // inflate itself.
                throw e.targetException
            }
        }
        superclass = aClass.genericSuperclass
        aClass = aClass.superclass
    }




    throw IllegalArgumentException("没有找到ViewBinding泛型")
}


fun <VB : ViewBinding> AppCompatActivity.inflateBinding() = bindingClass {
    it.getMethod(
        "inflate", LayoutInflater::class.java
    ).invoke(null, layoutInflater) as VB
}

fun <VB : ViewBinding> Fragment.inflateBinding(
    layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
) = bindingClass {
    // Boolean::class.java is the primitive boolean class, which matches the generated
    // inflate(LayoutInflater, ViewGroup, boolean) signature.
    it.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, layoutInflater, parent, attachToParent) as VB
}
