package com.pelberex.studio.ui.user

import android.app.Application
import androidx.lifecycle.ViewModel
import com.pelberex.studio.App
import com.pelberex.studio.repository.api.CloudApi
import com.tencent.mmkv.MMKV
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * The application the account tests run in. The written-out DI tree is not in the build yet, so
 * proxies play its components for the account screens: the inject methods do nothing (the tree's
 * are empty for these screens), and the view models are built from the cloud API as the tree's
 * SwitchingProvider builds them.
 */
class AccountTestApp : Application(), GeneratedComponentManager<Any> {

    lateinit var cloudApi: CloudApi

    private val viewModels: Map<String, Provider<ViewModel>> = mapOf(
        LoginViewModel::class.java.name to Provider { LoginViewModel(cloudApi) },
        ResetPasswordViewModel::class.java.name to Provider { ResetPasswordViewModel(cloudApi) },
        QRCodePCLoginModel::class.java.name to Provider { QRCodePCLoginModel(cloudApi) },
        LogoutIdentityAuthViewModel::class.java.name to Provider { LogoutIdentityAuthViewModel(cloudApi) },
    )

    private val component: Any = proxy(
        GeneratedComponent::class.java,
        retained("ActivityRetainedComponentBuilderEntryPoint"), retained("ActivityRetainedLifecycleEntryPoint"),
        ActivityRetainedComponent::class.java, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
        ActivityComponent::class.java, DefaultViewModelFactories.ActivityEntryPoint::class.java,
        ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
        LoginActivityInjector::class.java, ResetPasswordActivityInjector::class.java,
        QRCodeScanActivityInjector::class.java, QRCodePCLoginActivityInjector::class.java,
        LogoutIdentityAuthActivityInjector::class.java,
    ) { proxy, method, args ->
        when (method.name) {
            "retainedComponentBuilder" -> builder(ActivityRetainedComponentBuilder::class.java)
            "activityComponentBuilder" -> builder(ActivityComponentBuilder::class.java)
            "getHiltInternalFactoryFactory" -> DefaultViewModelFactories_InternalFactoryFactory_Factory
                .newInstance(viewModels.keys, builder(ViewModelComponentBuilder::class.java) as ViewModelComponentBuilder)
            "getHiltViewModelMap" -> viewModels
            "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "AccountTestApp component"
            else -> null
        }
    }

    /** A builder: its setters return it, build() the component. */
    private fun builder(type: Class<*>): Any = proxy(type) { proxy, method, _ ->
        if (method.name == "build") component else proxy
    }

    private fun proxy(vararg types: Class<*>, answer: (Any, Method, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, types) { p, m, a -> answer(p, m, a) }

    override fun generatedComponent(): Any = component

    /** Entry points nested in a class hilt-android keeps package-private. */
    private fun retained(name: String) =
        Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$$name")

    override fun onCreate() {
        super.onCreate()
        App.appContext = this
        MMKV.initialize(this)
    }
}
